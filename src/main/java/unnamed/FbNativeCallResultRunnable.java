/*
 * Captures a boolean result and hands it to FBNativeCalls.notifyResult when the runnable executes.
 */
package unnamed;

import com.evravo.game.facebook.FBNativeCalls;

public final class FbNativeCallResultRunnable implements Runnable
{
    final boolean result;

    public FbNativeCallResultRunnable(final boolean result)
    {
        this.result = result;
    }
    @Override
    public void run()
    {
        FBNativeCalls.notifyResult(result);
    }
}
