/*
 * Persists alarm records as one string per alarm id in a private shared-preferences file named
 * "alarm_storage". Every method reopens that file from the stored context and runs inside one
 * static lock, so reads and writes from all instances in the process are serialized. saveRecord
 * stores data.toString() under data.getAlarmId(), and getRecord hands that string back to
 * AlarmData.parse, so the two must agree on the format. Writes use commit, which finishes the disk
 * write before the call returns.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class AlarmStorage {
    /**
     * Static so that separate AlarmStorage instances still share a single lock.
     */
    private static final Object lock = new Object();
    private Context context;

    public AlarmStorage(Context context) {
        this.context = context;
    }

    public AlarmData getRecord(String alarmID) {
        synchronized (lock) {
            SharedPreferences prefs = context.getSharedPreferences("alarm_storage", Context.MODE_PRIVATE);
            if (prefs == null) {
                return null;
            }

            // Checked first so an unknown id returns null without ever reaching AlarmData.parse.
            if (!prefs.contains(alarmID)) {
                return null;
            }

            String jsonRecord = prefs.getString(alarmID, "");

            return AlarmData.parse(jsonRecord);
        }
    }

    public List<String> getAllKeys() {
        synchronized (lock) {
            SharedPreferences prefs = context.getSharedPreferences("alarm_storage", Context.MODE_PRIVATE);
            if (prefs == null) {
                return new ArrayList<>();
            }

            // The key set is copied into a new list, so later writes do not change what the caller
            // holds.
            return new ArrayList<>(prefs.getAll().keySet());
        }
    }

    public void clearAll() {
        synchronized (lock) {
            SharedPreferences prefs = context.getSharedPreferences("alarm_storage", Context.MODE_PRIVATE);
            if (prefs == null) {
                return;
            }

            SharedPreferences.Editor edit = prefs.edit();

            edit.clear();

            edit.commit();
        }
    }

    public void saveRecord(AlarmData data) {
        synchronized (lock) {
            SharedPreferences prefs = context.getSharedPreferences("alarm_storage", Context.MODE_PRIVATE);
            if (prefs == null) {
                return;
            }

            SharedPreferences.Editor edit = prefs.edit();

            // Saving a record whose id is already stored replaces the earlier record.
            edit.putString(data.getAlarmId(), data.toString());

            edit.commit();
        }
    }

    public void removeRecord(String alarmId) {
        synchronized (lock) {
            SharedPreferences prefs = context.getSharedPreferences("alarm_storage", Context.MODE_PRIVATE);
            if (prefs == null) {
                return;
            }

            SharedPreferences.Editor edit = prefs.edit();

            edit.remove(alarmId);

            edit.commit();
        }
    }
}
