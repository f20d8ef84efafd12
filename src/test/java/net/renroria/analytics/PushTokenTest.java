/*
 * Starts the registration service with a blank token and then a real one. It checks the
 * registration_id preference and the push_token the tracker sends.
 */
package net.renroria.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;

import net.renroria.peakapi.PeakGcmRegistrationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class PushTokenTest extends TrackerFixture {
    @Test
    public void theRegistrationServiceStoresTheTokenAndSendsIt() throws Exception {
        Analytics.startSession("key1", true, false);
        awaitState(1);
        SharedPreferences prefs = Host.app().getSharedPreferences("peakapi", 0);

        host.startService(PeakGcmRegistrationService.class, PeakGcmRegistrationService.createIntent(Host.app(), " "));
        // A token of only a space is not stored.
        assertNull(prefs.getString("registration_id", null));

        host.startService(PeakGcmRegistrationService.class, PeakGcmRegistrationService.createIntent(Host.app(), "1234567890"));
        String token = prefs.getString("registration_id", null);
        // The stored value adds a GCM prefix and the app package around the raw token. That full
        // string is what the cpu request carries as push_token.
        assertEquals("GCM:1234567890:net.renroria.lostjewels", token);
        awaitRequest("cpu", request -> token.equals(request.params.get("push_token")));
    }
}
