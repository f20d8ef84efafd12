/*
 * Mutable holder for one purchases row: receipt id, user id and status, filled field by field from
 * a database cursor.
 */
package unnamed;

public class PurchaseRecord
{
    /**
     * Holds UNKNOWN when the stored status text is not a PurchaseStatus name.
     */
    private PurchaseStatus status;
    private String receiptId;
    private String userId;

    public PurchaseStatus getStatus()
    {
        return status;
    }

    public void setStatus(PurchaseStatus status)
    {
        this.status = status;
    }

    public void setReceiptId(final String receiptId)
    {
        this.receiptId = receiptId;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(final String userId)
    {
        this.userId = userId;
    }
}
