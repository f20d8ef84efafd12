package unnamed;

import com.evravo.game.amazon.AmazonJni;

/**
 * Runnable which is invoked in order to post in app purchasing - event 'failed'
 */
public final class NotifyPurchaseFailedTask implements Runnable
{
    public NotifyPurchaseFailedTask(boolean cheating, String transactionId)
    {
        this.cheating = cheating;
        this.transactionId = transactionId;
    }

    @Override
    public void run()
    {
        GameLog.logInfo("AmazonJNI:notifyPurchaseFailed(cheating:'%s', transactionId:'%s')", cheating ? "yes" : "no", transactionId);
        // Same native call as the success task, with the first flag false and the cheating flag
        // passed through.
        AmazonJni.notifyPurchaseResult(false, cheating, transactionId);
    }
    
    final boolean cheating; 
    final String transactionId; 
}
