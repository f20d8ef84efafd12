package unnamed;

import net.renroria.alarm.AlarmHelper;

/**
 * Cancels every stored alarm through the AlarmHelper instance.
 */
public final class RemoveAllAlarmsEvent implements Runnable {
    @Override
    public void run() {
        AlarmHelper.cancelAllFor(AlarmHelper.getInstance());
    }
}
