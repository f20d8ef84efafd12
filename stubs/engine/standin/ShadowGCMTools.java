/*
 * The engine stand-in's side of GCMTools's native: see NativeCalls.
 */
package standin;

import com.evravo.game.gcm.GCMTools;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GCMTools.class)
public class ShadowGCMTools {
    @Implementation
    protected static void setPushToken(String pushToken) {
        NativeCalls.record("GCMTools.setPushToken", pushToken);
    }
}
