/*
 * Robolectric tests that start LocalNotificationService directly with intents. A request with
 * isCancel false must register one alarm. Once fired, that alarm posts a notification under the
 * given id with the given title, message and target activity. A request with isCancel true must
 * leave no alarm registered.
 */
package net.renroria.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import net.renroria.com.AppActivity;
import net.renroria.peakapi.utils.localnotificaiton.LocalNotificationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationServiceTest {
    private Host host;

    @Before
    public void launch() {
        host = Host.launch(null);
    }

    private void start(Intent intent) throws Exception {
        host.startService(LocalNotificationService.class, intent);
    }

    /**
     * Builds the full extras of a scheduling request. Delay and id are put as ints, and id 7 is
     * the notification id looked up after firing.
     */
    private static Intent request() {
        return new Intent(Host.app(), LocalNotificationService.class).putExtra("isCancel", false)
                .putExtra("targetClass", AppActivity.class.getName()).putExtra("title", "Energy full")
                .putExtra("message", "Come and play").putExtra("delay", 5).putExtra("id", 7);
    }

    @Test
    public void aRequestedNotificationIsPostedWhenItsAlarmFires() throws Exception {
        start(request());
        // Starting the service only registers an alarm, and nothing is posted until it fires.
        assertEquals(1, host.alarms().size());

        host.fireAlarms();
        NotificationManager manager = (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(7);
        assertEquals("Energy full", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come and play", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(AppActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aCancelRequestRemovesThePendingNotification() throws Exception {
        start(request());
        // The cancel intent carries no id, yet it must clear the pending alarm.
        start(new Intent(Host.app(), LocalNotificationService.class).putExtra("isCancel", true));

        assertTrue(host.alarms().isEmpty());
    }
}
