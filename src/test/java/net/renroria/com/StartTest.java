/*
 * Checks what a first launch sets up and that a second instance skips it. A task-root launch
 * initialises Fabric, logs to OneSignal, keeps the screen on, picks the Google store and game
 * services from the manifest, and copies the bundled data under the files directory. An activity
 * that is not the task root gets neither the flag nor the copied data.
 */
package net.renroria.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.WindowManager;

import io.fabric.sdk.android.Fabric;

import net.renroria.gcenter.GCenterManager;
import net.renroria.iap.IAPManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Reads a manager's static service field through plain reflection; setAccessible lets the read
     * pass Java access checks.
     */
    private static Object service(Class<?> manager) throws Exception {
        Field field = manager.getDeclaredField("service");
        field.setAccessible(true);
        return field.get(null);
    }

    @Test
    public void launchSetsUpTheAppForTheManifestsPlatform() throws Exception {
        Activity activity = Host.launch(null).top();

        assertTrue(Fabric.isInitialized());
        assertFalse(ShadowLog.getLogsForTag("OneSignal").isEmpty());
        assertTrue(activity instanceof AppActivity);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals("GooglePurchaseService", service(IAPManager.class).getClass().getSimpleName());
        assertEquals("GoogleGameService", service(GCenterManager.class).getClass().getSimpleName());
        assertTrue(new File(activity.getFilesDir(), "assets/Data/readme.txt").isFile());
    }

    @Test
    public void anInstanceThatIsNotTheTaskRootSkipsTheSetup() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
        // The task-root flag has to be set before create(), since the setup is decided while the
        // activity is created.
        shadowOf(controller.get()).setIsTaskRoot(false);
        AppActivity activity = controller.create().get();

        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertFalse(new File(activity.getFilesDir(), "assets/Data").exists());
    }
}
