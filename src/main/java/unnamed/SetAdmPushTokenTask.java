/*
 * Runnable that carries an AdmService and a push token and, when run, passes the token to
 * GCMTools.setPushToken on the running thread.
 */
package unnamed;

import com.evravo.game.amazon.adm.AdmService;
import com.evravo.game.gcm.GCMTools;

public class SetAdmPushTokenTask implements Runnable {

    public SetAdmPushTokenTask(AdmService owner, String pushToken)
    {
        service = owner;
        this.pushToken = pushToken;
    }

    final AdmService service;
    final String pushToken;

    @Override
    public void run()
    {
        GCMTools.setPushToken(pushToken);
    }
}
