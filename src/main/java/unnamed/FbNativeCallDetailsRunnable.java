/*
 * Captures three strings and a flag at construction and passes them in the same order to
 * FBNativeCalls.notifyDetails when run, so the values are fixed before the call is scheduled.
 */
package unnamed;

import com.evravo.game.facebook.FBNativeCalls;

public final class FbNativeCallDetailsRunnable implements Runnable
{
    final String first;
    final String second;
    final String third;
    final boolean flag;

    public FbNativeCallDetailsRunnable(final String first, final String second, final String third, final boolean flag)
    {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }
    @Override
    public void run()
    {
        FBNativeCalls.notifyDetails(first, second, third, flag);
    }
}
