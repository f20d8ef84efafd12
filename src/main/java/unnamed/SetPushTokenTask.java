/*
 * Runnable posted by AdmRegistrar with an existing ADM registration id, which it passes to
 * GCMTools.setPushToken when run.
 */
package unnamed;

import com.evravo.game.gcm.GCMTools;

class SetPushTokenTask implements Runnable {

    SetPushTokenTask(AdmRegistrar owner, String regId)
    {
        registrar = owner;
    	registrationId = regId;
    }
    
    final AdmRegistrar registrar;
    final String registrationId;
    
    @Override
    public void run()
    {
        GCMTools.setPushToken(registrationId);
    }
}
