/*
 * Stores queued tasks and key-value properties in one SQLite database reached through a single
 * shared instance. Each task and property method is synchronized on that instance, opens the
 * database with getWritableDatabase and closes it in finally through closeQuietly, so no handle
 * outlives a call. Tasks move from CREATED to INPROGRESS when fetched, to FAILED with a higher
 * retry count through increaseRetry, and leave the table through removeTask or the trim to the
 * newest 500 rows in removeOldTasks. A cached row count lets fetchTasks and removeOldTasks skip
 * queries, and the methods that add or delete events rows clear it.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PeakDbHelper extends SQLiteOpenHelper {
  private static PeakDbHelper instance = null;
  /**
   * Number of rows in events, or null when unknown; filled by countEvents and set back to null
   * when events rows are added or deleted.
   */
  private Integer cachedCount = null;
  private PeakDbHelper(Context context) {
    super(context, "peakapidb", null, 1);
  }

  /**
   * Returns the cached count without querying when present; otherwise runs count(*), closes the
   * cursor even if reading fails, and caches the result.
   */
  private int countEvents(SQLiteDatabase db) {
    if(cachedCount != null) return cachedCount;
    Cursor res = null;
    int c;
    try {
      res = db.rawQuery("select count(*) from events", null);
      res.moveToFirst();
      c = res.getInt(0);
    } finally {
      if(res != null) res.close();
    }
    this.cachedCount = c;
    return c;
  }

  /**
   * Called from setProperty only when no row has this name, so each name keeps a single row.
   */
  private synchronized long insertProperty(SQLiteDatabase db,String key, String value) {
    ContentValues v = new ContentValues();
    v.put("name", key);
    v.put("value", value);
    return db.insert("properties", null, v);
  }

  private SQLiteDatabase getDb() {
    return this.getWritableDatabase();
  }

  /**
   * Creates the single instance with the first caller's Context; later calls ignore their
   * argument.
   */
  public static synchronized PeakDbHelper getInstance(Context context){
    if(instance == null) {
      instance = new PeakDbHelper(context);
    }
    return instance;
  }

  /**
   * Returns the value of the first matching row, or null when there is none; closes the cursor but
   * leaves the database open for the caller.
   */
  private String queryProperty(SQLiteDatabase db, String key) {
    Cursor res = null;
    try {
      res = db.query("properties", new String[]{"value"},
          "name  = ?", new String[]{String.valueOf(key)}, null, null, null, null);
      if (res != null && res.moveToNext()) {
        return res.getString(0);
      }
    } finally {
      closeQuietly(res, null);
    }
    return null;
  }

  /**
   * Each close is tried on its own and failures are only logged, so a failing cursor close still
   * lets the database close.
   */
  private void closeQuietly(Cursor c, SQLiteDatabase db) {
    try{
      if(c != null) c.close();
    } catch(Exception ex) {
      PeakLog.logException("Peak-DbOpenHelper", "Can not close cursor",ex);
    }
    try {
      if(db != null) db.close();
    } catch(Exception ex) {
      PeakLog.logException("Peak-DbOpenHelper", "Can not close db", ex);
    }
  }

  /**
   * Updates every row with this name; the affected row count is only logged.
   */
  private synchronized void updateProperty(SQLiteDatabase db,String key, String value) {
    ContentValues values = new ContentValues();
    values.put("value", value);
    int updated =  db.update("properties", values,
        "name" + " = ?", new String[]{key});
    PeakLog.logFormatted("Peak-DbOpenHelper", "Rows updated: %d", updated);
  }

  /**
   * Returns the new row id from insert; new tasks start with CREATED status and retry 0, and any
   * exception is wrapped in PeakException.
   */
  public synchronized long insertTask(String type, String value) throws PeakException {
    cachedCount = null;
    SQLiteDatabase db = null;
    try {
      PeakLog.logFormatted("Peak-DbOpenHelper", "Creating task: %s", value);
      db = getDb();
      ContentValues values = new ContentValues();
      values.put("type", type);
      values.put("value", value);
      values.put("status", TaskStatus.CREATED.getCode());
      values.put("retry", 0);
      return db.insert("events", null, values);
    } catch (Exception ex) {
      throw new PeakException("Can not insertProperty task", ex);
    } finally {
      closeQuietly(null, db);
    }
  }

  /**
   * Returns null both for a missing key and for any failure while reading.
   */
  public synchronized String getProperty(String key) {
    SQLiteDatabase db = null;
    try {
      db  = getDb();
      String result = queryProperty(db, key);
      PeakLog.logFormatted("Peak-DbOpenHelper", "Read-> Key:%s Value:%s", key, result);
      return result;
    } catch(Exception ex) {
      return null;
    } finally {
      closeQuietly(null, db);
    }
  }

  public synchronized List<Task> fetchTasks(int maxItems) {
    // A cached count of zero returns null without opening the database, while an empty table found
    // by the query yields an empty list, so callers must handle both.
    if(cachedCount != null && cachedCount == 0) return null;
    List<Task> tasks = new LinkedList<>();
    Cursor cursor = null;
    SQLiteDatabase db = null;
    try {
      PeakLog.logFormatted("Peak-DbOpenHelper", "Fetching max %d items from db (status in CREATED and FAILED only).", maxItems);
      db = getDb();
      // Selects up to maxItems rows whose status is CREATED (0) or FAILED (3); the limit is passed
      // as text, e.g. 20 becomes "20".
      cursor =
          db.query("events",
              new String[]{"id", "type", "value", "status", "retry"},
              "status IN (?, ?)", new String[]{String.valueOf(TaskStatus.CREATED.getCode()), String.valueOf(TaskStatus.FAILED.getCode())},
              null, null, null, String.valueOf(maxItems));
      List<Long> fetchedIds = new ArrayList<>();
      while (cursor.moveToNext()) {
        long id = cursor.getLong(0);
        String type = cursor.getString(1);
        String value = cursor.getString(2);
        TaskStatus status = TaskStatus.fromCode(cursor.getInt(3));
        int retry = cursor.getInt(4);
        tasks.add(new Task(id, type, value, status, retry));
        fetchedIds.add(id);
      }
      // With no rows the method returns here, and finally still closes the cursor and the
      // database.
      if (fetchedIds.isEmpty()) return tasks;
      else {
        // The cursor is closed and nulled before the updates so finally does not close it again.
        closeQuietly(cursor, null);
        cursor = null;
      }
      PeakLog.logFormatted("Peak-DbOpenHelper","Fetched %d tasks, updating status to INPROGRESS.", fetchedIds.size());
      // Marks each fetched row INPROGRESS one statement at a time, so later fetches skip them
      // until their status is set back to CREATED or FAILED, e.g. by updateOldEvents(1, 0). If an
      // update throws, the tasks already read are still returned.
      for (Long id : fetchedIds) {
        db.execSQL(
            "UPDATE events SET status=" +
                TaskStatus.INPROGRESS.getCode() +
                " WHERE id=" +
                id);
      }
    } catch (Exception ex) {
      PeakLog.logException("Peak-DbOpenHelper", "Can not retrieve tasks", ex);
    } finally {
      closeQuietly(cursor, db);
    }
    return tasks;
  }

  public synchronized void removeOldTasks() {
    PeakLog.logDebug("Peak-DbOpenHelper", "Removing old tasks..");
    // Skips the work when a known count is under 500; an unknown count falls through to
    // countEvents.
    if(cachedCount != null && cachedCount < 500) return;
    SQLiteDatabase db = null;
    try {
      db = getDb();
      int count = countEvents(db);
      PeakLog.logFormatted("Peak-DbOpenHelper", "Items in db: %d", count);

      // Keeps the 500 rows with the highest ids and deletes the rest, e.g. 620 rows lose the 120
      // lowest ids; exactly 500 deletes nothing.
      if (count > 500) {
        cachedCount = null;
        int removed =
            db
                .delete("events",
                    "id NOT IN (SELECT id FROM events  ORDER BY id DESC LIMIT 500)", null);
        PeakLog.logFormatted("Peak-DbOpenHelper", "Items removed due to max: %d", removed);
      }
    } catch (Exception ex) {
      PeakLog.logException("Peak-DbOpenHelper", "Can not remove old tasks!", ex);
    } finally {
      closeQuietly(null, db);
    }
  }

  /**
   * Moves every event whose status code equals oldStatus to newStatus, e.g. 1 to 0 turns
   * INPROGRESS rows back into CREATED; the codes are TaskStatus.getCode values.
   */
  public synchronized void updateOldEvents(int oldStatus, int newStatus) {
    SQLiteDatabase db = null;
    try {
      PeakLog.logFormatted(
          "Peak-DbOpenHelper",
          "Updating old events: %s -> %s",
          TaskStatus.fromCode(oldStatus),
          TaskStatus.fromCode(newStatus));
      db = getDb();
      ContentValues values = new ContentValues();
      values.put("status", newStatus);
      int rows =
          db.update("events", values, "status=?", new String[] { Integer.toString(oldStatus) });
      PeakLog.logFormatted(
          "Peak-DbOpenHelper",
          "%d rows updated from %s -> to %s",
          rows,
          TaskStatus.fromCode(oldStatus),
          TaskStatus.fromCode(newStatus));
    } catch (Exception ex) {
      PeakLog.logException("Peak-DbOpenHelper", "Can not UPDATE old tasks.", ex);
    } finally {
      closeQuietly(null, db);
    }
  }

  public synchronized void removeTask(long id) {
    cachedCount = null;
    SQLiteDatabase db = null;
    try {
      PeakLog.logFormatted("Peak-DbOpenHelper", "Removing task %d", id);
      db = getDb();
      int deleted =
          db.delete("events", "id" + " = ?", new String[] { String.valueOf(id) });
      PeakLog.logFormatted("Peak-DbOpenHelper", "Removed items: %d", deleted);
    } catch (Exception e) {
      PeakLog.logException("Peak-DbOpenHelper", "Can not remove task.", e);
    } finally {
      closeQuietly(null, db);
    }
  }

  /**
   * Marks the task FAILED, adds one to retry and stores the value rewritten by
   * UrlBuilder.addDebugParam with addItem.
   */
  public synchronized void increaseRetry(long taskId, String addItem) {
    Cursor cursor = null;
    SQLiteDatabase db = null;
    try {
      PeakLog.logFormatted("Peak-DbOpenHelper", "Increasing retry for task %d", taskId);
      db = getDb();
      cursor = db.query("events", new String[] { "retry", "value" },
          "id" + "  = ?", new String[] { String.valueOf(taskId) }, null, null, null, null);

      if (cursor == null) {
        return;
      }

      // If no row has this id the cursor is empty, the read below throws, and the catch only logs
      // it.
      cursor.moveToFirst();
      int retryCount = Integer.parseInt(cursor.getString(0));
      String updatedValue = UrlBuilder.addDebugParam(cursor.getString(1), addItem);

      // A stored count above 4, e.g. 5, is only logged; the task is still updated to retry 6 and
      // kept.
      if (retryCount > 4) {
        PeakLog.logFormatted("Peak-DbOpenHelper",
            "Task %d WAS NOT deleted although it exceeded max retry count with %d retries."
            , taskId, retryCount);
      }

      ContentValues values = new ContentValues();
      values.put("status", TaskStatus.FAILED.getCode());
      values.put("value", updatedValue);
      values.put("retry", retryCount + 1);
      db.update("events", values, "id" + " = " + taskId, null);
      PeakLog.logFormatted("Peak-DbOpenHelper", "Task %d retry " +
          "count increased to %d", taskId, retryCount + 1);
    } catch (Exception ex) {
      String message = "Can not increase retry of task %d. Have to ignore.";
      PeakLog.logException("Peak-DbOpenHelper", String.format(message,taskId), ex);
    } finally {
      closeQuietly(cursor, db);
    }
  }

  /**
   * Upserts in two steps within one synchronized call: a lookup by name, then updateProperty or
   * insertProperty; any failure becomes PeakException.
   */
  public synchronized void setProperty(String key, String value) throws PeakException {
    SQLiteDatabase db  = null;
    Cursor res = null;
    try {
      db  = getDb();
      res = db.query("properties", new String[]{"value"},
          "name  = ?", new String[]{String.valueOf(key)}, null, null, null, null);
      if (res != null && res.moveToNext()) {
        updateProperty(db,key, value);
      } else {
        insertProperty(db,key, value);
      }
      PeakLog.logFormatted("Peak-DbOpenHelper", "Write-> Key:%s Value:%s", key, value);
    } catch (Exception e) {
      throw new PeakException("Can not store!", e);
    } finally {
      closeQuietly(res, db);
    }
  }

  /**
   * Creates both tables on first open; events.status holds TaskStatus codes and retry counts
   * failures.
   */
  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL(
        "CREATE TABLE events(" +
            "id"+
            " INTEGER PRIMARY KEY," +
            "type TEXT," +
            "value TEXT," +
            "retry INTEGER," +
            "status INTEGER"+
            ")");

    db.execSQL(
        "CREATE TABLE properties(" +
            "id"+
            " INTEGER PRIMARY KEY," +
            "name TEXT," +
            "value TEXT"+
            ")");

    PeakLog.logDebug("Peak-DbOpenHelper", "Tables for PeakApi created.");
  }

  /**
   * The constructor passes version 1 and upgrades do nothing.
   */
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
