/*
 * Captures two strings at construction and passes them, in the same order, to
 * FBNativeCalls.notifyStringPair when run.
 */
package unnamed;

import com.evravo.game.facebook.FBNativeCalls;

public final class FbNativeCallStringPairRunnable implements Runnable
{
    final String first;
    final String second;

    public FbNativeCallStringPairRunnable(final String first, final String second)
    {
        this.first = first;
        this.second = second;
    }
    @Override
    public void run()
    {
        FBNativeCalls.notifyStringPair(first, second);
    }
}
