/*
 * Checks how pausing and resuming the host moves the analytics session, using the state and
 * session_id params of successive ses requests.
 */
package net.renroria.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import standin.TrackingServer;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsLifecycleTest extends TrackerFixture {
    @Test
    public void aShortAbsenceKeepsTheSessionAndALongOneStartsANewSession() throws Exception {
        Analytics.startSession("key1", true, false);
        String session = awaitState(1).params.get("session_id");

        // A pause sends state 2 and a resume sends state 3, both under the open session's id.
        host.pause();
        assertEquals(session, awaitState(2).params.get("session_id"));
        host.resume();
        assertEquals(session, awaitState(3).params.get("session_id"));

        host.pause();
        // Four minutes of clock time is the long absence. The next resume must close the old
        // session with state 4 and a session_time of at least 180, then open one with a new id.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(4));
        host.resume();
        TrackingServer.Request stop = awaitState(4);
        assertEquals(session, stop.params.get("session_id"));
        assertTrue(Integer.parseInt(stop.params.get("session_time")) >= 180);
        String next = awaitRequest("ses", request -> request.params.get("state").equals("1")
                && !request.params.get("session_id").equals(session)).params.get("session_id");
        assertNotEquals(session, next);
    }
}
