/*
 * Calls FBNativeCalls.notifyCompletion, with no arguments, when run.
 */
package unnamed;

import com.evravo.game.facebook.FBNativeCalls;

public final class FbNativeCallCompletionRunnable implements Runnable
{
    @Override
    public void run()
    {
        FBNativeCalls.notifyCompletion();
    }
}
