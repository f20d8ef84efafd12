/*
 * Robolectric tests for AlarmHelper's schedule, fire, reschedule and remove paths. They check the
 * AlarmStorage records, the AlarmManager alarms, the posted notifications and the intents those
 * carry. AlarmHelper's calls are followed by host.waitFor before anything is checked.
 */
package net.renroria.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import net.renroria.com.AppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystem;

import java.util.List;

import standin.Host;
import unnamed.AlarmStorage;

@RunWith(RobolectricTestRunner.class)
public class AlarmHelperTest {
    private Host host;
    /**
     * Reads the same records AlarmHelper writes, so tests see what was stored.
     */
    private AlarmStorage storage;

    @Before
    public void launch() {
        host = Host.launch(null);
        storage = new AlarmStorage(Host.app());
    }

    /**
     * Returns the Intent saved in the alarm's PendingIntent, which is what the receiver gets when
     * the alarm fires.
     */
    private static Intent intentOf(ShadowAlarmManager.ScheduledAlarm alarm) {
        return shadowOf(alarm.operation).getSavedIntent();
    }

    @Test
    public void aScheduledAlarmPostsItsNotificationWhenItFires() throws Exception {
        AlarmHelper.scheduleAlarm("daily", "Come back!", 60);
        host.waitFor(300);

        assertEquals("Come back!", storage.getRecord("daily").getText());
        List<ShadowAlarmManager.ScheduledAlarm> alarms = host.alarms();
        assertEquals(1, alarms.size());
        assertEquals(AlarmManager.RTC_WAKEUP, alarms.get(0).getType());
        // An offset of 60 must land about 60000 ms after now, with 1000 ms allowed for elapsed
        // time, so the offset is taken as seconds.
        assertEquals(60_000, alarms.get(0).getTriggerAtMs() - ShadowSystem.currentTimeMillis(), 1000);
        assertEquals("daily", intentOf(alarms.get(0)).getStringExtra("alarmId"));
        assertEquals(alarms.get(0).getTriggerAtMs(), intentOf(alarms.get(0)).getLongExtra("alarmTime", 0));

        host.fireAlarms();
        List<Notification> notifications = host.notifications();
        assertEquals(1, notifications.size());
        assertEquals("Game", notifications.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come back!", notifications.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(notifications.get(0).contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("daily", opens.getStringExtra("alarmId"));
        // Firing consumes the record, so a stored alarm exists only while it is pending.
        assertNull(storage.getRecord("daily"));
    }

    @Test
    public void reschedulingSupersedesTheEarlierAlarm() throws Exception {
        AlarmHelper.scheduleAlarm("daily", "Come back!", 60);
        host.waitFor(300);
        long staleTime = intentOf(host.alarms().get(0)).getLongExtra("alarmTime", 0);
        AlarmHelper.scheduleAlarm("daily", "Your gems are waiting", 120);
        host.waitFor(300);

        assertEquals(1, host.alarms().size());
        // A replayed broadcast with the right id but the earlier alarmTime must post nothing and
        // keep the newer record. Matching therefore uses the time as well as the id.
        Host.app().sendBroadcast(new Intent(Host.app(), AlarmReceiver.class)
                .putExtra("alarmId", "daily").putExtra("alarmTime", staleTime));
        host.idle();
        assertTrue(host.notifications().isEmpty());
        assertEquals("Your gems are waiting", storage.getRecord("daily").getText());
    }

    @Test
    public void removedAlarmsAreGone() throws Exception {
        AlarmHelper.scheduleAlarm("daily", "Come back!", 60);
        AlarmHelper.scheduleAlarm("weekly", "A week passed", 600);
        host.waitFor(300);
        AlarmHelper.removeAlarm("daily");
        host.waitFor(300);

        assertNull(storage.getRecord("daily"));
        assertNotNull(storage.getRecord("weekly"));
        // Removing one id cancels only that alarm, and the weekly one stays registered.
        assertEquals(1, host.alarms().size());

        AlarmHelper.scheduleAlarm("daily", "Come back!", 60);
        host.waitFor(300);
        AlarmHelper.removeAlarms();
        host.waitFor(300);
        // removeAlarms clears every stored key and every registered alarm, including one scheduled
        // after the earlier single remove.
        assertTrue(storage.getAllKeys().isEmpty());
        assertTrue(host.alarms().isEmpty());
    }

    @Test
    public void aBroadcastForABadRecordPostsNothing() {
        // Writes unparseable text straight into the alarm_storage preferences, bypassing
        // AlarmStorage, to reach the receiver's parse failure path.
        Host.app().getSharedPreferences("alarm_storage", Context.MODE_PRIVATE).edit().putString("daily", "garbage").commit();
        Host.app().sendBroadcast(new Intent(Host.app(), AlarmReceiver.class).putExtra("alarmId", "daily").putExtra("alarmTime", 0L));
        host.idle();

        // An unparseable record is removed rather than left behind, and no notification is posted.
        assertNull(storage.getRecord("daily"));
        assertTrue(host.notifications().isEmpty());
    }
}
