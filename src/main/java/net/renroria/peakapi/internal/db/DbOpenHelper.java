/*
 * Keeps queued events and name/value properties in one SQLite database behind a single shared
 * instance. insertTask adds an event as CREATED with retry 0, and fetchTasks claims up to a given
 * number of CREATED or FAILED rows by switching them to INPROGRESS. After that, removeTask deletes
 * a row, and increaseRetry puts it back as FAILED so a later fetch picks it up again.
 * removeOldTasks keeps the table to the newest ids. Every public method holds the instance lock,
 * opens the writable database and closes it in finally, and shares cachedItemCount as a cache of
 * the row count.
 */
package net.renroria.peakapi.internal.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.renroria.peakapi.internal.Constants;
import net.renroria.peakapi.internal.PeakLog;
import net.renroria.peakapi.internal.exceptions.PeakApiException;
import net.renroria.peakapi.internal.tracker.UrlBuilder;

public class DbOpenHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "peakapidb";
    private static final String EVENTS_TABLE_NAME = "events";
    private static final String PROPERTIES_TABLE_NAME = "properties";
    private static final int DATABASE_VERSION = 1;

    private static final String TAG = "Peak-DbOpenHelper";

    /**
     * Created on the first getInstance call; later calls return it and ignore their Context.
     */
    private static DbOpenHelper instance;
    /**
     * Cached row count of the events table, filled only by countItems; null means unknown. Every
     * path that inserts or deletes rows resets it to null.
     */
    private Integer cachedItemCount = null;

    private DbOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public synchronized static DbOpenHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DbOpenHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // The status column stores EventStatus codes (0 to 3), and retry counts failed attempts.
        final String CREATE_EVENTS_TABLE_QUERY =
                "CREATE TABLE " + EVENTS_TABLE_NAME +
                "(" +
                "id INTEGER PRIMARY KEY," +
                "type TEXT," +
                "value TEXT," +
                "retry INTEGER," +
                "status INTEGER" +
                ")";

        database.execSQL(CREATE_EVENTS_TABLE_QUERY);

        final String CREATE_PROPERTIES_TABLE_QUERY =
                "CREATE TABLE " + PROPERTIES_TABLE_NAME +
                "(" +
                "id INTEGER PRIMARY KEY," +
                "name TEXT," +
                "value TEXT" +
                ")";

        database.execSQL(CREATE_PROPERTIES_TABLE_QUERY);
        PeakLog.logDebug(TAG, "Tables for PeakApi created.");
    }

    private SQLiteDatabase getDatabase() {
        return this.getWritableDatabase();
    }

    /**
     * Either argument may be null. Close failures are logged, never thrown, so a finally block can
     * always call this.
     */
    private void closeQuietly(Cursor cursor, SQLiteDatabase database) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
                PeakLog.logErrorWithThrowable(TAG, "Can not close cursor", e);
            }
        }

        if (database != null) {
            try {
                database.close();
            } catch (Exception e) {
                PeakLog.logErrorWithThrowable(TAG, "Can not close db", e);
            }
        }
    }

    /**
     * Deletes by primary key; an unknown id deletes zero rows, and errors are only logged.
     */
    public synchronized void removeTask(long id) {
        SQLiteDatabase db = null;
        try {
            cachedItemCount = null;
            PeakLog.logFormatted(TAG, "Removing task %d", id);
            db = getDatabase();
            int deletedRowCount = db.delete(EVENTS_TABLE_NAME, "id = ?", new String[]{String.valueOf(id)});
            PeakLog.logFormatted(TAG, "Removed items: %d", deletedRowCount);
        } catch (Exception e) {
            PeakLog.logErrorWithThrowable(TAG, "Can not remove task.", e);
        } finally {
            closeQuietly(null, db);
        }
    }

    /**
     * Marks the row FAILED and adds one to its retry count. It also replaces the stored value with
     * what UrlBuilder.appendDebugInfo returns for the old value and debug. The row count is
     * unchanged, so the cache is left as it is.
     */
    public synchronized void increaseRetry(long id, String debug) {
        SQLiteDatabase db = null;
        Cursor c = null;
        try {
            PeakLog.logFormatted(TAG, "Increasing retry for task %d", id);
            db = getDatabase();
            c = db.query(
                    EVENTS_TABLE_NAME,
                    new String[]{"retry", "value"},
                    "id  = ?",
                    new String[]{String.valueOf(id)},
                    null,
                    null,
                    null,
                    null);

            if (c != null) {
                // If no row has this id, the read that follows throws, and the exception is only
                // logged in the catch below.
                c.moveToFirst();
                int retry = Integer.parseInt(c.getString(0));
                String value = c.getString(1);
                value = UrlBuilder.appendDebugInfo(value, debug);

                // Beyond four retries this only logs. The update below still runs, so a row at
                // retry 5 becomes retry 6 and stays fetchable as FAILED.
                if (retry > 4) {
                    PeakLog.logFormatted(TAG, "Task %d WAS NOT deleted although it exceeded max retry count with %d retries.", id, retry);
                }
                ContentValues values = new ContentValues();
                // FAILED is one of the two statuses fetchTasks selects, which puts the row back
                // into the queue.
                values.put("status", EventStatus.FAILED.getCode());
                values.put("value", value);
                values.put("retry", retry + 1);
                db.update(EVENTS_TABLE_NAME, values, "id = " + id, null);
                PeakLog.logFormatted(TAG, "Task %d retry count increased to %d", id, retry + 1);
            }
        } catch (Exception e) {
            PeakLog.logErrorWithThrowable(TAG, String.format("Can not increase retry of task %d. Have to ignore.", id), e);
        } finally {
            closeQuietly(c, db);
        }
    }

    /**
     * Stores a new CREATED event with retry 0 and returns its row id. Any exception is wrapped in
     * PeakApiException rather than logged.
     */
    public synchronized long insertTask(String type, String value) throws PeakApiException {
        long rowId;
        SQLiteDatabase db = null;
        try {
            cachedItemCount = null;
            PeakLog.logFormatted(TAG, "Creating task: %s", value);
            db = getDatabase();
            ContentValues values = new ContentValues();
            values.put("type", type);
            values.put("value", value);
            values.put("status", EventStatus.CREATED.getCode());
            values.put("retry", 0);

            // SQLiteDatabase.insert returns -1 when the insert fails without throwing, so callers
            // may get -1 here.
            rowId = db.insert(EVENTS_TABLE_NAME, null, values);
        } catch (Exception e) {
            throw new PeakApiException("Can not insertProperty task", e);
        } finally {
            closeQuietly(null, db);
        }
        return rowId;
    }

    // Returns tasks whose status is CREATED or FAILED and marks them INPROGRESS; null when the cached count is zero.
    public synchronized List<Task> fetchTasks(int count) {
        // Returns null only once countItems has seen zero rows and nothing has been inserted
        // since. Otherwise the database is queried.
        if (cachedItemCount != null && cachedItemCount == 0) {
            return null;
        }

        Cursor c = null;
        SQLiteDatabase db = null;
        List<Task> tasks = new LinkedList<Task>();
        try {
            PeakLog.logFormatted(TAG, "Fetching max %d items from db (status in CREATED and FAILED only).", count);
            db = getDatabase();

            final String WHERE_CLAUSE = "status IN (?, ?)";
            // The limit is the count argument and there is no ORDER BY, so which rows come back
            // when more than count match is left to SQLite.
            c = db.query(
                    EVENTS_TABLE_NAME,
                    new String[]{"id", "type", "value", "status", "retry"},
                    WHERE_CLAUSE,
                    new String[]{String.valueOf(EventStatus.CREATED.getCode()), String.valueOf(EventStatus.FAILED.getCode())},
                    null,
                    null,
                    null,
                    String.valueOf(count));

            List<Long> taskIds = new ArrayList<Long>();
            while (c.moveToNext()) {
                long id = c.getLong(0);
                String type = c.getString(1);
                String value = c.getString(2);
                EventStatus status = EventStatus.fromCode(c.getInt(3));
                int retry = c.getInt(4);

                tasks.add(new Task(id, type, value, status, retry));
                taskIds.add(id);
            }

            // Each fetched row is switched to INPROGRESS so that the next fetchTasks call does not
            // return it again while it is being handled.
            if (!taskIds.isEmpty()) {
                PeakLog.logFormatted(TAG, "Fetched %d tasks, updating status to INPROGRESS.", taskIds.size());

                for (Long id : taskIds) {
                    String update = "UPDATE " + EVENTS_TABLE_NAME + " SET status=" + EventStatus.INPROGRESS.getCode() + " WHERE id=" + id;
                    db.execSQL(update);
                }
            }
        } catch (Exception e) {
            PeakLog.logErrorWithThrowable(TAG, "Can not retrieve tasks", e);
        } finally {
            closeQuietly(c, db);
        }

        return tasks;
    }

    /**
     * Trims the events table to the DB_CLEANUP_MAX_COUNT rows with the highest ids, whatever their
     * status. It does this only when the count is above that limit.
     */
    public synchronized void removeOldTasks() {
        PeakLog.logDebug(TAG, "Removing old tasks..");

        // A known cached count below 500 skips the database entirely. A null cache, or a cached
        // count of 500 or more, leads to a count.
        if (cachedItemCount != null && cachedItemCount < Constants.DB_CLEANUP_MAX_COUNT) {
            return;
        }

        SQLiteDatabase db = null;
        try {
            db = getDatabase();
            int itemCount = countItems(db);

            PeakLog.logFormatted(TAG, "Items in db: %d", itemCount);

            // With 620 rows, the 500 highest ids are kept and the other 120 are deleted. With
            // exactly 500 rows, nothing is deleted.
            if (itemCount > Constants.DB_CLEANUP_MAX_COUNT) {
                cachedItemCount = null;
                final String WHERE_CLAUSE = "id NOT IN (SELECT id FROM " + EVENTS_TABLE_NAME + "  ORDER BY id DESC LIMIT " + Constants.DB_CLEANUP_MAX_COUNT + ")";
                PeakLog.logFormatted(TAG, "Items removed due to max: %d", db.delete(EVENTS_TABLE_NAME, WHERE_CLAUSE, null));
            }
        } catch (Exception e) {
            PeakLog.logErrorWithThrowable(TAG, "Can not remove old tasks!", e);
        } finally {
            closeQuietly(null, db);
        }
    }

    /**
     * Runs under the lock of its only caller, removeOldTasks. It returns the cache when set, and
     * otherwise runs count(*) and stores the result.
     */
    private int countItems(SQLiteDatabase db) {
        if (cachedItemCount != null) {
            return cachedItemCount;
        }

        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select count(*) from " + EVENTS_TABLE_NAME, null);
            cursor.moveToFirst();
            cachedItemCount = cursor.getInt(0);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return cachedItemCount;
    }

    /**
     * Upsert by name: if any row has this name it is updated, otherwise a new row is inserted.
     * Failures are thrown as PeakApiException.
     */
    public synchronized void storeProperty(String key, String value) throws PeakApiException {
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            database = getDatabase();
            cursor = database.query(PROPERTIES_TABLE_NAME, new String[]{"value"}, "name  = ?", new String[]{String.valueOf(key)}, null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                // updateProperty changes every row with this name, not just the first one found.
                updateProperty(database, key, value);
            } else {
                insertProperty(database, key, value);
            }
            PeakLog.logFormatted(TAG, "Write-> Key:%s Value:%s", key, value);
        } catch (Exception e) {
            throw new PeakApiException("Can not store!", e);
        } finally {
            closeQuietly(cursor, database);
        }
    }

    /**
     * Both helpers take the lock again, which Java allows because storeProperty already holds it.
     * They use the caller's open database and do not close it.
     */
    private synchronized long insertProperty(SQLiteDatabase database, String key, String value) {

        ContentValues values = new ContentValues();
        values.put("name", key);
        values.put("value", value);

        return database.insert(PROPERTIES_TABLE_NAME, null, values);
    }

    private synchronized void updateProperty(SQLiteDatabase db, String key, String value) {
        ContentValues values = new ContentValues();
        values.put("value", value);
        int result = db.update(PROPERTIES_TABLE_NAME, values, "name" + " = ?", new String[]{key});

        PeakLog.logFormatted(TAG, "Rows updated: %d", result);
    }

    /**
     * Returns null both when the name is absent and when any exception occurs, so callers cannot
     * tell these cases apart.
     */
    public synchronized String readProperty(String key) {
        SQLiteDatabase database = null;
        String result;
        try {
            database = getDatabase();
            result = queryProperty(database, key);
            PeakLog.logFormatted(TAG, "Read-> Key:%s Value:%s", key, result);
        } catch (Exception e) {
            return null;
        } finally {
            closeQuietly(null, database);
        }

        return result;
    }

    /**
     * Returns the value of the first matching row, or null if there is none. It closes only the
     * cursor and leaves the database to readProperty.
     */
    private String queryProperty(SQLiteDatabase database, String key) {
        Cursor cursor = null;
        try {
            cursor = database.query(PROPERTIES_TABLE_NAME, new String[]{"value"}, "name  = ?", new String[]{String.valueOf(key)}, null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                return cursor.getString(0);
            } else {
                return null;
            }
        } finally {
            closeQuietly(cursor, null);
        }
    }

    /**
     * Moves every row with the old status code to the new one. For example, codes 1 and 0 return
     * all INPROGRESS rows to CREATED, so fetchTasks can return them again. Errors are only logged.
     */
    public synchronized void updateEventStatus(int oldStatusCode, int newStatusCode) {
        PeakLog.logFormatted(TAG, "Updating old events: %s -> %s", EventStatus.fromCode(oldStatusCode), EventStatus.fromCode(newStatusCode));

        SQLiteDatabase database = null;
        try {
            database = getDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("status", newStatusCode);
            int affected = database.update(EVENTS_TABLE_NAME, contentValues, "status=?", new String[]{Integer.toString(oldStatusCode)});
            PeakLog.logFormatted(TAG, "%d rows updated from %s -> to %s", affected, EventStatus.fromCode(oldStatusCode), EventStatus.fromCode(newStatusCode));
        } catch (Exception e) {
            PeakLog.logErrorWithThrowable(TAG, "Can not UPDATE old tasks.", e);
        } finally {
            closeQuietly(null, database);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
