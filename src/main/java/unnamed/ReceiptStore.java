package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class ReceiptStore
{
    private SQLiteDatabase database;
    private final ReceiptDatabaseHelper dbHelper;
    private final String[] columns =
    {
            "receipt_id",
            "user_id",
            "status",
    };

    /**
     * Creates a new instance of ReceiptStore.
     */
    public ReceiptStore(Context context)
    {
        dbHelper = new ReceiptDatabaseHelper(context);
    }

    /**
     * Opens the database for writing.
     */
    public void open()
    {
       database = dbHelper.getWritableDatabase();
    }

    /**
     * Closes the connection to the database.
     */
    public void close()
    {
       dbHelper.close();
    }

    /**
     * Inserts a new purchase information to the database.
     *
     * @param receiptId Identifies the receipt, received from Amazon Appstore Service.
     * @param userId Identified of the user, received from Amazon Appstore Service.
     * @param status The status of the purchase.
     */
    public void insertPurchase(String receiptId, String userId, PurchaseStatus status)
    {
        GameLog.logInfo("Amazon:DB:createPurchase(receiptId:'%s', userId:'%s', status:'%s')", receiptId, userId, status.toString());

        ContentValues values = new ContentValues();
        values.put("receipt_id", receiptId);
        values.put("user_id", userId);
        values.put("status", status.toString());

        try
        {
            database.insertOrThrow("purchases", null, values);
        }
        catch (SQLException e)
        {
            GameLog.logWarning("Amazon:A purchase with given receipt id already exists, simply discard the new purchase record");
        }
    }

    private PurchaseRecord readRecord(final Cursor cursor)
    {
        final PurchaseRecord record = new PurchaseRecord();
        record.setReceiptId(cursor.getString(cursor.getColumnIndex("receipt_id")));
        record.setUserId(cursor.getString(cursor.getColumnIndex("user_id")));
        try
        {
            record.setStatus(PurchaseStatus.valueOf(cursor.getString(cursor.getColumnIndex("status"))));
        }
        catch (final Exception ex)
        {
            record.setStatus(PurchaseStatus.UNKNOWN);
        }
        return record;
    }

    public final PurchaseRecord getPurchaseRecord(final String receiptId, final String userId)
    {
        GameLog.logInfo("Amazon:getPurchaseRecord: receiptId (%s), userId (%s)", receiptId, userId);

        final String whereClause = "receipt_id = ?";
        final Cursor cursor = database.query("purchases", columns, whereClause, new String[] {receiptId}, null, null, null);

        cursor.moveToFirst();
        if (cursor.isAfterLast())
        {
            GameLog.logInfo("Amazon:getPurchaseRecord: no record found for receipt id (%s)", receiptId);
            cursor.close();
            return null;
        }
        else
        {
            final PurchaseRecord record = readRecord(cursor);
            cursor.close();
            if (record.getUserId() != null && record.getUserId().equalsIgnoreCase(userId))
            {
                GameLog.logInfo("Amazon:getPurchaseRecord: record found for receipt id (%s)", receiptId);
                return record;
            }
            else
            {
                GameLog.logInfo("Amazon:getPurchaseRecord: user id not match, receipt id (%s) userId (%s)", receiptId, userId);
                return null;
            }
        }
    }

    /**
     * Updates the status of the specified purchase.
     *
     * @param receiptId Identifies the receipt, received from Amazon Appstore Service.
     * @param oldStatus The old status of the purchase.
     * @param newStatus The new status of the purchase.
     * @return True, if any record is updated.
     */
    public boolean updatePurchaseStatus(String receiptId, PurchaseStatus oldStatus, PurchaseStatus newStatus)
    {
        GameLog.logInfo("Amazon:updatePurchaseStatus: receiptId (%s), status:(%s -> %s)", receiptId, oldStatus, newStatus);

        String where = "receipt_id = ?";
        String[] whereArgs = new String[] {receiptId};

        // In case of old status is specified, the old status also needs to be the same.
        if (oldStatus != null)
        {
            where += " and status = ?";
            whereArgs = new String[] {receiptId, oldStatus.toString()};
        }

        ContentValues updatedValues = new ContentValues();
        updatedValues.put("status", newStatus.toString());

        int affectedRecords = database.update("purchases", updatedValues, where, whereArgs);
        GameLog.logInfo("Amazon:updatePurchaseStatus: updated %d", affectedRecords);

        return affectedRecords > 0;
    }
}
