/*
 * Shows a short toast on the application context saying the Google account is not connected, run
 * as a Runnable; the stored manager is not used.
 */
package unnamed;

import android.widget.Toast;

import com.evravo.game.GameApplication;
import com.evravo.game.gplay.GPlayManager;

/** Shows toast to the user about not connected Google account. */
public class GPlayNotConnectedRunnable implements Runnable {
    
    final GPlayManager manager;
    
    public GPlayNotConnectedRunnable(GPlayManager manager) {
        this.manager = manager;
    }
    
    @Override
    public void run() {
        Toast.makeText(GameApplication.getContext(), "Google account is not connected.", Toast.LENGTH_SHORT).show();
    }
}
