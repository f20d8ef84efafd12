/*
 * Captures an int code and passes it to FBNativeCalls.notifyCode when run.
 */
package unnamed;

import com.evravo.game.facebook.FBNativeCalls;

public final class FbNativeCallCodeRunnable implements Runnable
{
    final int code;

    public FbNativeCallCodeRunnable(final int code)
    {
        this.code = code;
    }
    @Override
    public void run()
    {
        FBNativeCalls.notifyCode(code);
    }
}
