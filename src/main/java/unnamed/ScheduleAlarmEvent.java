/*
 * Captures an alarm's id, text and time offset at construction and passes them to AlarmHelper only
 * when run. The executing thread decides where scheduling happens, and each instance schedules one
 * fixed alarm.
 */
package unnamed;

import net.renroria.alarm.AlarmHelper;

/**
 * Schedules an alarm through the AlarmHelper instance.
 */
public final class ScheduleAlarmEvent implements Runnable {
    final String alarmId;
    final String text;
    final int alarmTimeDiff;

    public ScheduleAlarmEvent(String alarmId, String text, int alarmTimeDiff) {
        this.alarmId = alarmId;
        this.text = text;
        this.alarmTimeDiff = alarmTimeDiff;
    }

    @Override
    public void run() {
        AlarmHelper.scheduleAlarmFor(AlarmHelper.getInstance(), alarmId, text, alarmTimeDiff);
    }
}
