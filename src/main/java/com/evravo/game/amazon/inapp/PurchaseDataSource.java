package com.evravo.game.amazon.inapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import unnamed.Logger;
import unnamed.PurchaseDbHelper;
import unnamed.PurchaseRecord;

/**
 * Wraps the "purchases" table. open() must run before any insert, query or update, because the
 * database field stays null until then.
 */
public class PurchaseDataSource {
    // Database fields
    private SQLiteDatabase database;
    private final PurchaseDbHelper dbHelper;
    private final String[] columns = {"receipt_id", "user_id", "status"};

    public PurchaseDataSource(Context context) {
        dbHelper = new PurchaseDbHelper(context);
    }

    public void open() {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    public void createPurchase2(String receiptId, String userId, PurchaseStatus status) {
        Logger.debug("Amazon:DB:createPurchase(receiptId:'%s', userId:'%s', status:'%s')", receiptId, userId, status.toString());
        ContentValues values = new ContentValues();
        values.put("receipt_id", receiptId);
        values.put("user_id", userId);
        values.put("status", status.toString());

        // if a purchase with the same receiptId is already in the database
        // the insert will fail
        // in this case, simply do nothing
        try {
            // Any SQLException is caught here, not only a duplicate receipt id, so the caller
            // never learns whether the row was stored.
            database.insertOrThrow("purchases", null, values);
        } catch (android.database.SQLException e) {
            // but simply discard the new purchase record
            Logger.warn("Amazon:A purchase with given receipt id already exists, simply discard the new purchase record");
        }
    }

    // read one record from the passed in cursor
    private PurchaseRecord readRecord(Cursor cursor) {
        PurchaseRecord record = new PurchaseRecord();
        record.setReceiptId(cursor.getString(cursor.getColumnIndex("receipt_id")));
        record.setUserId(cursor.getString(cursor.getColumnIndex("user_id")));
        try {
            // Status is stored as the enum constant's name. valueOf throws on null or unrecognised
            // text, so such rows read back as UNKNOWN instead of failing.
            record.setStatus(PurchaseStatus.valueOf(cursor.getString(cursor.getColumnIndex("status"))));
        } catch (Exception e) {
            record.setStatus(PurchaseStatus.UNKNOWN);
        }
        return record;
    }

    // getPurchaseRecord() will check both receiptId and userId
    // return null if no record or record's user_id does not match
    public final PurchaseRecord getPurchaseRecord(String receiptId, String userId) {
        Logger.debug("Amazon:getPurchaseRecord: receiptId (%s), userId (%s)", receiptId, userId);
        PurchaseRecord purchase = null;
        Cursor cursor = database.query(
                "purchases",
                columns,
                "receipt_id = ?",
                new String[]{receiptId},
                null, null, null);

        // On an empty result moveToFirst leaves the cursor after the last row, which the next
        // check detects. Only the first matching row is ever read.
        cursor.moveToFirst();
        if (cursor.isAfterLast()) {
            Logger.debug("Amazon:getPurchaseRecord: no record found for receipt id (%s)", receiptId);
            // no record found
            cursor.close();
        } else {
            PurchaseRecord record = readRecord(cursor);
            cursor.close();
            // if the user id does not match, we cannot return the purchase record
            if (record.getUserId() != null && record.getUserId().equalsIgnoreCase(userId)) {
                Logger.debug("Amazon:getPurchaseRecord: record found for receipt id (%s)", receiptId);
                purchase = record;
            } else {
                Logger.debug("Amazon:getPurchaseRecord: user id not match, receipt id (%s) userId (%s)", receiptId, userId);
            }
        }
        return purchase;
    }

    // if a current status is given, the stored status must match it as well
    // otherwise the update is not considered a success
    public boolean updatePurchaseStatus(String receiptId, PurchaseStatus currStatus, PurchaseStatus newStatus) {
        Logger.debug("Amazon:updatePurchaseStatus: receiptId (%s), status:(%s -> %s)", receiptId, currStatus, newStatus);
        String condition = "receipt_id = ?";
        String[] args = new String[]{receiptId};

        // With a null currStatus the row is updated whatever its stored status. Otherwise it
        // changes only if the stored status still equals currStatus, e.g. PAID to FULFILLED only
        // while the row is PAID.
        if (currStatus != null) {
            condition = condition + " and " + "status" + " = ?";
            args = new String[]{receiptId, currStatus.toString()};
        }
        ContentValues values = new ContentValues();
        // newStatus must not be null, since its name is what gets stored.
        values.put("status", newStatus.toString());

        int updated = database.update("purchases", values, condition, args);
        Logger.debug("Amazon:updatePurchaseStatus: updated %d", updated);
        // True if at least one row changed; a missing receipt or a status mismatch gives false.
        return updated > 0;
    }

}
