/*
 * IntentService that gets a GCM registration token for the sender id carried in its start intent
 * and stores it under "registration_id". It then tracks the SDK's current event data. createIntent
 * builds the only intent shape it reads. onHandleIntent runs on the IntentService worker thread,
 * where the blocking token call is allowed.
 */
package net.renroria.peakapi;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

import unnamed.ApiServices;
import unnamed.PeakLog;
import unnamed.PeakUtils;
import unnamed.SdkMain;

public class PeakGcmRegistrationService extends IntentService {

    private final static String SERVICE_INTENT_NAME = "Acme-GCM";
    private final static String KEY_SENDER_ID = "key.sender.id";

    public static Intent createIntent(Context context, String senderId) {
        final Intent intent = new Intent(context, PeakGcmRegistrationService.class);
        intent.putExtra(KEY_SENDER_ID, senderId);
        return intent;
    }

    public PeakGcmRegistrationService() {
        super(SERVICE_INTENT_NAME);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        final String senderId = intent.getStringExtra(KEY_SENDER_ID);
        // A missing or blank sender id ends the work, with no token fetch and no tracking.
        if (PeakUtils.isBlank(senderId)) {
            return;
        }

        try {
            // The lock is on the class object, so this block is serialised with any other code
            // that locks on PeakGcmRegistrationService.class.
            synchronized (PeakGcmRegistrationService.class) {
                final InstanceID instanceID = InstanceID.getInstance(this);
                final String registrationToken = instanceID.getToken(senderId, "GCM", null);
                PeakUtils.putString("registration_id", registrationToken);

                PeakLog.logDebug(SERVICE_INTENT_NAME, "onHandleIntent triggered: Sending CPU event.");

                // "dev_sent_by" is set to "sdk" before the event data is read, so the tracked map
                // includes it.
                SdkMain.putData("dev_sent_by", "sdk");
                ApiServices.trackData(PeakUtils.copyMap(SdkMain.getEventData()));
            }
        } catch (IOException e) {
            // On IOException nothing is stored and no event is tracked. The service does not
            // retry.
            PeakLog.logErrorMessage(SERVICE_INTENT_NAME, "Cannot get push token from InstanceID.");
        }
    }

}
