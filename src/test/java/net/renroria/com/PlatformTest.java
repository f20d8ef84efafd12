/*
 * Drives the platform helpers after a normal launch and checks each one against what Robolectric's
 * shadows record. SystemUtils is checked for the store, app name, device text, locale,
 * orientation, links, network and vibration. AndroidOS is checked for the device details and the
 * settings pushed to the engine, the run helpers for which thread a task lands on, and AppConfig,
 * Logger and PeakPay for what they answer or log. Every test shares the @Before launch, whose
 * fixed locale, manufacturer and model make the expected strings predictable. The recorded native
 * calls are cleared first, so each test reads only its own.
 */
package net.renroria.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;

import com.crashlytics.android.Crashlytics;
import com.evravo.game.AndroidOS;
import com.evravo.game.AppConfig;
import com.evravo.game.GameApplication;
import com.evravo.game.peakpay.PeakPayJniExport;

import io.fabric.sdk.android.Fabric;

import net.renroria.logger.Logger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.Host;
import standin.NativeCalls;
import unnamed.StoreType;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    private Host host;

    @Before
    public void launch() {
        NativeCalls.clear();
        // French default locale: the locale getters below give only the language part, fr.
        Locale.setDefault(Locale.FRANCE);
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("X1");
        host = Host.launch(null);
    }

    @Test
    public void systemUtilsReportTheAppAndTheDevice() {
        Activity activity = host.top();
        // No platform metadata is changed here, so the launch runs as Google; AmazonPlatformTest
        // covers other values.
        assertEquals(StoreType.GOOGLE, SystemUtils.getPlatform(activity));
        assertEquals("Game", SystemUtils.getAppName(activity));
        assertEquals("Acme X1 (15)", SystemUtils.getDeviceInfo());
        assertEquals("fr", SystemUtils.getLocale());

        ShadowBuild.setModel("Acme Z2");
        // The model is read on each call rather than cached. A model that already contains the
        // manufacturer's name is shown as is: Acme with Acme Z2 gives Acme Z2 (15), not Acme Acme
        // Z2 (15).
        assertEquals("Acme Z2 (15)", SystemUtils.getDeviceInfo());
    }

    @Test
    @Config(qualifiers = "land")
    public void aLandscapeDisplayGetsPortraitRequestedAtStart() {
        // The qualifier starts the display in landscape, and the launch requests portrait on its
        // own.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, host.top().getRequestedOrientation());
    }

    @Test
    public void aPortraitDisplayKeepsItsOrientation() {
        // Returns false when the display already has the asked orientation, and true when it has
        // to change it.
        assertFalse(SystemUtils.forceScreenOrientation(host.top(), ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        assertTrue(SystemUtils.forceScreenOrientation(host.top(), ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, host.top().getRequestedOrientation());
    }

    @Test
    public void goToUrlOpensTheAddress() {
        assertTrue(SystemUtils.goToUrl("https://example.org/help"));
        // Idling the main looper runs any work goToUrl posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/help", started.getDataString());
    }

    @Test
    public void isOnlineFollowsTheActiveNetwork() {
        assertTrue(SystemUtils.isOnline());
        ConnectivityManager connectivity = (ConnectivityManager) host.top().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(SystemUtils.isOnline());
    }

    @Test
    public void setVibrateTakesSeconds() {
        // 0.25 seconds times 1000 gives the 250 milliseconds the vibrator shadow records.
        SystemUtils.setVibrate(0.25f);
        Vibrator vibrator = (Vibrator) host.top().getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(250, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void androidOsReportsTheDeviceAndSendsItsSettingsToTheEngine() {
        // Before any ANDROID_ID is stored, the getter gives an empty string, not null.
        assertEquals("", AndroidOS.getAndroidId());
        Settings.Secure.putString(host.top().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", AndroidOS.getAndroidId());

        String dataDir = host.top().getFilesDir().getAbsolutePath();
        assertEquals(dataDir, AndroidOS.getDataDir());
        assertEquals("Acme X1", AndroidOS.getDeviceName());
        // AndroidOS formats the device differently from SystemUtils: Acme X1 (Android 15) here,
        // against Acme X1 (15) there.
        assertEquals("Acme X1 (Android 15)", AndroidOS.getDeviceInfo());
        assertEquals("fr", AndroidOS.getPreferedLanguage());

        AndroidOS.sendDeviceSettingsToNativeCode();
        // The engine gets five values in this order: data dir, language, device info, manufacturer
        // and the Android version text.
        assertEquals(Arrays.asList(dataDir, "fr", "Acme X1 (Android 15)", "Acme", "Android 15"),
                NativeCalls.of("AndroidOS.nativeSetDeviceSettings").get(0).args);
    }

    @Test
    public void anMdpiDisplayIsNotRetina() {
        assertEquals(0, AndroidOS.isRetinaDisplay());
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void anHdpiDisplayIsRetina() {
        assertEquals(1, AndroidOS.isRetinaDisplay());
    }

    @Test
    public void launchExtrasReachTheEngine() {
        Bundle extras = new Bundle();
        extras.putString("activationAction", "daily_bonus");
        extras.putString("startupWindow", "shop");
        // A second launch carries the extras, and each extra reaches the engine through its own
        // call.
        Host.launch(extras);

        assertEquals(List.of("daily_bonus"), NativeCalls.of("AndroidOS.setActivationAction").get(0).args);
        assertEquals(List.of("shop"), NativeCalls.of("AndroidOS.setStartupWindow").get(0).args);
    }

    @Test
    public void theRunHelpersRunTheirTasks() throws Exception {
        Thread main = Thread.currentThread();
        Thread[] ranOn = new Thread[4];
        // Counts down once for each of the two background tasks, so the await below waits for
        // both.
        CountDownLatch background = new CountDownLatch(2);

        GameApplication.runOnMainThread(() -> ranOn[0] = Thread.currentThread());
        GameApplication.runOnGLThread(() -> ranOn[1] = Thread.currentThread());
        GameApplication.runOnBackgroundThread(() -> { ranOn[2] = Thread.currentThread(); background.countDown(); });
        Application.runOnThreadDirect(10, () -> { ranOn[3] = Thread.currentThread(); background.countDown(); });
        assertTrue(background.await(5, TimeUnit.SECONDS));
        // Drains the main looper so any task the first two helpers queued has run before the
        // checks. The GL helper, too, runs its task on the main thread here.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(main, ranOn[0]);
        assertEquals(main, ranOn[1]);
        assertNotEquals(main, ranOn[2]);
        assertNotEquals(main, ranOn[3]);
    }

    @Test
    public void runOnThreadRunsTheTaskOnTheMainThreadAfterTheDelay() throws Exception {
        Thread[] ranOn = new Thread[1];
        // Waiting well past the 50 delay lets the task run, and it lands on the test's own main
        // thread.
        Application.runOnThread(50, () -> ranOn[0] = Thread.currentThread());
        host.waitFor(300);
        assertEquals(Thread.currentThread(), ranOn[0]);
    }

    @Test
    public void appConfigAsksTheEngine() {
        // amazon-kindle answers no here, so isAmazonKindle is false; an unknown key gives null,
        // not an empty string.
        assertEquals("no", AppConfig.getConfigValue("amazon-kindle"));
        assertFalse(AppConfig.isAmazonKindle());
        assertNull(AppConfig.getConfigValue("no-such-key"));
        assertEquals(List.of("amazon-kindle"), NativeCalls.of("AppConfig.c").get(0).args);
    }

    @Test
    public void loggerForwardsToCrashlyticsOnlyWhileReportingIsOn() {
        Logger.writeData("level 3 loaded");
        Logger.logException(new IllegalStateException("broken"));
        // One log comes from writeData and one from logException while Fabric counts as
        // initialized.
        assertEquals(2, ShadowLog.getLogsForTag("Crashlytics").size());
        assertTrue(Crashlytics.getInstance() != null);

        // Clearing Fabric's initialized flag stops Logger from forwarding, so the count stays at
        // 2.
        ReflectionHelpers.setStaticField(Fabric.class, "initialized", false);
        Logger.writeData("not sent");
        assertEquals(2, ShadowLog.getLogsForTag("Crashlytics").size());
    }

    @Test
    public void peakPayStartPurchaseLogsItsArguments() {
        PeakPayJniExport.startPurchase("gems_100", "user7");
        // The arguments are logged under JavaGameLib in exactly this format.
        assertEquals("PeakPayJniExport.startPurchase(itemId:'gems_100', userId:'user7')",
                ShadowLog.getLogsForTag("JavaGameLib").get(0).msg);
    }
}
