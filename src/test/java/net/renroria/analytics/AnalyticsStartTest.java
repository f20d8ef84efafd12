/*
 * Checks that startSession opens a session and sends the device and first-run requests.
 */
package net.renroria.analytics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Host;
import standin.TrackingServer;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsStartTest extends TrackerFixture {
    @Test
    public void startSessionOpensASessionAndSendsTheDeviceAndFirstRun() throws Exception {
        Analytics.startSession("key1", true, false);

        TrackingServer.Request start = awaitState(1);
        // The cpu request must carry the same session_id as the state 1 request.
        awaitRequest("cpu", request -> request.params.get("session_id").equals(start.params.get("session_id")));
        awaitRequest("apa", request -> true);
        // The s param, getSenderId and the keySessionSenderId preference must agree.
        assertEquals(start.params.get("s"), Analytics.getSenderId());
        assertEquals(start.params.get("s"), Host.app().getSharedPreferences("peakapi", 0).getString("keySessionSenderId", null));
    }
}
