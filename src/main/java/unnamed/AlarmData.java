package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One scheduled alarm. AlarmStorage keeps it as the JSON text of toString and reads it back with
 * parse.
 */
public class AlarmData {
    private final String alarmId;
    private final long time;
    private final String text;

    public AlarmData(String alarmId, long time, String text) {
        this.alarmId = alarmId;
        this.time = time;
        this.text = text;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public long getTime() {
        return time;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("alarmId", alarmId).put("time", time).put("text", text).toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Returns null for a record that is not an alarm's JSON.
     */
    public static AlarmData parse(String record) {
        try {
            JSONObject json = new JSONObject(record);
            return new AlarmData(json.getString("alarmId"), json.getLong("time"), json.getString("text"));
        } catch (Exception e) {
            return null;
        }
    }
}
