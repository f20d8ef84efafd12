/*
 * Captures an alarm key now and defers the cancel until run. Whoever executes the Runnable decides
 * which thread does the cancel.
 */
package unnamed;

import net.renroria.alarm.AlarmHelper;

/**
 * Cancels one alarm through the AlarmHelper instance.
 */
public final class RemoveAlarmEvent implements Runnable {
    final String eventKey;

    public RemoveAlarmEvent(String eventKey) {
        this.eventKey = eventKey;
    }

    @Override
    public void run() {
        AlarmHelper.cancelAlarmFor(AlarmHelper.getInstance(), eventKey);
    }
}
