/*
 * Captures a boolean state and passes it to FBNativeCalls.notifyState when run.
 */
package unnamed;

import com.evravo.game.facebook.FBNativeCalls;

public final class FbNativeCallStateRunnable implements Runnable
{
    final boolean state;

    public FbNativeCallStateRunnable(boolean state)
    {
        this.state = state;
    }
    @Override
    public void run()
    {
        FBNativeCalls.notifyState(state);
    }
}
