/*
 * Runs the app with the manifest's android.app.platform metadata changed before launch, and checks
 * which store and game services the managers then pick. setPlatform(String) rewrites the metadata
 * and clears the cached platform and both managers' services. The next launch or init therefore
 * reads the new value, even when it is called after a launch, as the refusal test does.
 */
package net.renroria.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import net.renroria.gcenter.GCenterManager;
import net.renroria.iap.IAPManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import standin.Host;
import standin.NativeCalls;

/** The same app on another store: the manifest's android.app.platform set to another value. */
@RunWith(RobolectricTestRunner.class)
public class AmazonPlatformTest {

    @Before
    public void setPlatform() {
        // Runs before every test, so Host.launch inside each test already sees AMAZON.
        setPlatform("AMAZON");
    }

    private static void setPlatform(String platform) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        metaData.putString("android.app.platform", platform);
        // The platform and both services are cached in static fields. Without nulling them here,
        // the metadata written above would be ignored once anything had read it.
        ReflectionHelpers.setStaticField(SystemUtils.class, "platform", null);
        ReflectionHelpers.setStaticField(IAPManager.class, "service", null);
        ReflectionHelpers.setStaticField(GCenterManager.class, "service", null);
    }

    @Test
    public void amazonUsesTheAmazonStoreAndIgnoresGameServices() throws Exception {
        NativeCalls.clear();
        Host host = Host.launch(null);
        assertEquals("AmazonPurchaseService", ReflectionHelpers.getStaticField(IAPManager.class, "service").getClass().getSimpleName());

        IAPManager.purchaseProduct("gems_500", "inapp");
        GCenterManager.showLeaderboard("lb_score");
        GCenterManager.showAchievements();
        GCenterManager.submitLeaderboardScore("lb_score", 1200);
        GCenterManager.submitAchievementProgress("ach_first", 40);
        host.waitFor(300);

        // The purchase answer matches the one the Google store gives for an unpaid purchase in
        // IAPManagerTest: the product id, an empty string and code 4.
        assertEquals(List.of("gems_500", "", 4), NativeCalls.of("IAPManager.onPurchaseHandler").get(0).args);
        // No screen was started for the leaderboard or achievements calls, and both client tags
        // stay empty below. On this platform, game-service calls do nothing.
        assertEquals("nothing", host.lastStarted());
        assertTrue(ShadowLog.getLogsForTag("LeaderboardsClient").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("AchievementsClient").isEmpty());
        assertNull(GCenterManager.getAchievement("ach_first"));
    }

    @Test
    public void anUnknownPlatformIsRefused() {
        Host.launch(null);
        setPlatform("NOKIA");
        // The metadata now holds an unknown value and the caches are cleared, so each init reads
        // it and throws.
        assertThrows(IllegalArgumentException.class, IAPManager::init);
        assertThrows(IllegalArgumentException.class, GCenterManager::init);
    }
}
