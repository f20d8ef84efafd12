/*
 * Runnable without state that logs, then signals through AmazonJni that the product details query
 * has finished.
 */
package unnamed;

import com.evravo.game.amazon.AmazonJni;

public final class NotifyQueryDetailsFinishedTask implements Runnable
{
    @Override
    public void run()
    {
        GameLog.logInfo("AmazonJNI:notifyQueryProductDetailsFinished");
        AmazonJni.notifyQueryProductDetailsFinished();
    }
}
