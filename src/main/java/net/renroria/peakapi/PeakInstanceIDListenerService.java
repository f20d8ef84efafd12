/*
 * Each time the instance ID token is refreshed, it restarts PeakGcmRegistrationService with the
 * sender id saved under "gcm.sender.id". If no sender id is saved, it passes null.
 */
package net.renroria.peakapi;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

import unnamed.PeakUtils;

public class PeakInstanceIDListenerService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        Intent gcmRegistrationIntent = PeakGcmRegistrationService.createIntent(this, PeakUtils.getString("gcm.sender.id", null));
        startService(gcmRegistrationIntent);
    }
}
