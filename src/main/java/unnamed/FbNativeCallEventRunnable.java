/*
 * Calls FBNativeCalls.notifyEvent, with no arguments, when run.
 */
package unnamed;

import com.evravo.game.facebook.FBNativeCalls;

public final class FbNativeCallEventRunnable implements Runnable
{
    @Override
    public void run()
    {
        FBNativeCalls.notifyEvent();
    }
}
