package unnamed;

import com.evravo.game.amazon.AmazonJni;

/**
 * Runnable which is invoked in order to post in app purchasing - event 'success'
 */
public final class NotifyPurchaseSuccessTask implements Runnable
{
    public NotifyPurchaseSuccessTask(String transactionId)
    {
        this.transactionId = transactionId;
    }

    @Override
    public void run()
    {
        GameLog.logInfo("AmazonJNI:notifyPurchaseSuccess(transactionId:'%s')", transactionId);
        // The second flag is always false on this path; only the failed task passes a cheating
        // flag.
        AmazonJni.notifyPurchaseResult(true, false, transactionId);
    }
    
    final String transactionId; 
}
