package unnamed;

import android.content.Context;

import com.amazon.device.iap.model.UserData;

public class PurchaseDatabase
{
    private final ReceiptStore store;

    /**
     * Obtains an instance of the PurchaseDatabase. Due to the fact that the
     * underlying database remains open for the duration of this object's life-cycle,
     * it is recommended that the {@link #activate()} method be invoked at the point where you
     * want to begin using this object.
     *
     * @param context The context to utilize when interacting with the local data source.
     */
    public PurchaseDatabase(final Context context)
    {
        store = new ReceiptStore(context);
    }

    /** Activates the <code>PurchaseDatabase</code> for use. */
    public void activate()
    {
        try
        {
            store.open();
        }
        catch (Exception ex)
        {
            GameLog.logError("Amazon:PurchaseDatabase:activate failed. %s", ex.toString());
        }
    }

    /** Deactivates the <code>PurchaseDatabase</code> */
    public void deactivate()
    {
        try
        {
            store.close();
        }
        catch (Exception ex)
        {
            GameLog.logError("Amazon:PurchaseDatabase:deactivate failed. %s", ex.toString());
        }
    }

    /**
     * Records the fact that the given user has purchased this item,
     * so the system knows that the item was bought before.
     *
     * @param receiptId The receipt identifier of the purchase request
     * @param userId the Amazon user id of the purchase requestor.
     */
    public void recordPurchase(final String receiptId, final String userId)
    {
        store.insertPurchase(receiptId, userId, PurchaseStatus.PAID);
    }

    /**
     * Updates the status of the purchase in the database.
     */
    boolean updateStatus(final String receiptId, PurchaseStatus oldStatus, PurchaseStatus newStatus)
    {
        return store.updatePurchaseStatus(receiptId, oldStatus, newStatus);
    }

    /**
     * Returns the information whether the given user has a recorded purchase that has not been granted yet.
     *
     * @param receiptId The receipt identifier of the purchase request
     * @param userData the user data of the current response
     *
     * @return True if a record exists and it is neither fulfilled nor unavailable
     */
    public boolean needsFulfillment(final String receiptId, final UserData userData)
    {
        PurchaseRecord record = store.getPurchaseRecord(receiptId, userData.getUserId());
        // if we get back a non-null response and the purchase has already been fulfilled, return false
        return record != null && PurchaseStatus.FULFILLED != record.getStatus() && PurchaseStatus.UNAVAILABLE != record.getStatus();
    }
}
