/*
 * Checks one event end to end against the local tracking server. After the session opens, the
 * event becomes an events row, is sent as an evt request, and the row is deleted on success.
 */
package net.renroria.analytics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.EngineBuffers;
import standin.TrackingServer;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventTest extends TrackerFixture {
    /**
     * Builds the encoded item list the engine would pass. LinkedHashMap keeps level before coins,
     * and AnalyticsRetryTest reuses this list.
     */
    static byte[] items() {
        Map<String, String> items = new LinkedHashMap<>();
        items.put("level", "3");
        items.put("coins", "20");
        return EngineBuffers.itemList(items);
    }

    @Test
    public void anEventIsStoredSentAndDeletedOnSuccess() throws Exception {
        Analytics.startSession("key1", true, false);
        awaitState(1);
        Analytics.sendEvent("level_up", items());

        TrackingServer.Request event = awaitRequest("evt", request -> true);
        assertEquals("level_up", event.params.get("n"));
        assertEquals("3", event.params.get("level"));
        assertEquals("20", event.params.get("coins"));
        awaitRows("evt", rows -> rows.isEmpty());
        // Counting evt requests catches an event that was sent more than once.
        assertEquals(1, server.requests().stream().filter(request -> request.kind.equals("evt")).count());
    }
}
