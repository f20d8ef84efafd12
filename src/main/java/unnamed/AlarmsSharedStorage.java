package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps serialized alarms in the "cngame_alarms_prefs" preferences file, one entry per
 * notification-id string.
 */
public class AlarmsSharedStorage {
    /**
     * Static, so every instance, including the ones created per call, serializes access to the
     * same preferences file.
     */
    private static Object LOCK = new Object();

    // Specifies Android-Context (to retrieve application settings, etc.)
    private Context context;

    public AlarmsSharedStorage(Context context) {
            this.context = context;
    }

    /**
     * Persist an alarm. Adds or updates an existing item. If item exists it will be updated (overwritten). 
     * Stores the value (message) which could be deserialized back into Alarm.class using Alarm.fromString(value)
     */
    public void putAlarm(String id, String message) {
        synchronized(AlarmsSharedStorage.LOCK) {
            SharedPreferences prefs = context.getSharedPreferences("cngame_alarms_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(id, message);
            // commit() writes synchronously before the lock is released, so a following
            // getAllAlarms sees the change.
            editor.commit();
        }
    }

    /**
     * Remove an alarm. 
     */
    public void removeAlarm(String id) {
        synchronized(AlarmsSharedStorage.LOCK) {
            SharedPreferences prefs = context.getSharedPreferences("cngame_alarms_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(id);
            editor.commit();
        }
    }

    /**
     * Retrieve all alarms. 
     */
    public List<String> getAllAlarms() {
        GameLog.logDebug("AlarmsSharedStorage: Reading all values from shared storage ...");
        synchronized(AlarmsSharedStorage.LOCK) {
            List<String> messages = new ArrayList<String>();
            SharedPreferences prefs = context.getSharedPreferences("cngame_alarms_prefs", Context.MODE_PRIVATE);
            Map<String,?> keys = prefs.getAll();
    
            // Iteration order is unspecified. An empty file gives an empty list, never null.
            for(Map.Entry<String,?> entry : keys.entrySet()){
                GameLog.logVerbose("AlarmsSharedStorage: found alarm %s", entry.getKey().toString());
                // Every stored value is returned. Values are expected to be Alarm.toString() text.
                messages.add(entry.getValue().toString());
            }
            GameLog.logVerbose("AlarmsSharedStorage: Found %d alarms stored", messages.size());
            return messages;
        }
    }

}
