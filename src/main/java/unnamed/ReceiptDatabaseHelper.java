/*
 * Creates and opens the local SQLite file that stores Amazon purchase receipts in one purchases
 * table.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ReceiptDatabaseHelper extends SQLiteOpenHelper
{
    private static final String DATABASE_NAME = "amazon_receipts.db";

    private static final int DATABASE_VERSION = 1;

    /**
     * @param context The context for the database operations.
     */
    public ReceiptDatabaseHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Constructs the initial database.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase)
    {
        // receipt_id is the primary key, so a second row for the same receipt is rejected; status
        // holds the PurchaseStatus name as text.
        final String createPurchases =
            "create table purchases" +
            "(receipt_id text primary key not null, user_id text not null, status text not null );";

        sqLiteDatabase.execSQL(createPurchases);
    }

    /**
     * With the version fixed at 1 this is not reached; a version increase would leave the existing
     * table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
    {
        // No upgrade steps.
    }
}
