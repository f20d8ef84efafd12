/*
 * Checks what happens to an event's row in the events table when the server answers with an error
 * status.
 */
package net.renroria.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsRetryTest extends TrackerFixture {
    @Test
    public void aFailedSendIsKeptForRetryUnlessTheRequestIsTooLarge() throws Exception {
        Analytics.startSession("key1", true, false);
        awaitState(1);
        server.setStatus(500);
        Analytics.sendEvent("level_up", AnalyticsEventTest.items());

        // After a 500, the row stays with retry 1 and status 3, and a _debug marker naming the
        // failure is added to its value.
        ContentValues row = awaitRows("evt", rows -> rows.size() == 1 && rows.get(0).getAsInteger("retry") == 1).get(0);
        assertEquals(3, (int) row.getAsInteger("status"));
        assertTrue(row.getAsString("value").contains("_debug=IOException_HTTP500_"));

        // A 413 answer on the retry deletes the row instead of keeping it.
        server.setStatus(413);
        awaitRows("evt", rows -> rows.isEmpty());
    }
}
