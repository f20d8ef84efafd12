/*
 * Captures an int code and a message so that FBNativeCalls.notifyCodeMessage can be called later,
 * on whichever thread runs it.
 */
package unnamed;

import com.evravo.game.facebook.FBNativeCalls;

public final class FbNativeCallCodeMessageRunnable implements Runnable
{
    final int code;
    final String message;

    public FbNativeCallCodeMessageRunnable(int code, String message)
    {
        this.code = code;
        this.message = message;
    }
    @Override
    public void run()
    {
        FBNativeCalls.notifyCodeMessage(code, message);
    }
}
