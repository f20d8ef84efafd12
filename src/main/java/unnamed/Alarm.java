/*
 * Immutable value holding a notification id, a trigger time in milliseconds and a message text.
 * toString and fromString form a space-separated text round trip used when alarms are persisted.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Alarm {
    private int id;
    private long timeMillis;
    private String message;

    public Alarm(int id, long timeMillis, String message) {
        this.id = id;
        this.timeMillis = timeMillis;
        this.message = message;
    }

    public int getId() {
        return id;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Bundles this alarm into a string which can be de-serialized again with fromString(). 
     */
    @Override
    public String toString() {
        return String.format("%d %d %s", id, timeMillis, message);
    }

    public static Alarm fromString(String str) {
        // expected format: AlarmId AlarmTime Message
        try {
            String strpattern ="^(\\d+)\\s(\\d+)\\s(.*)$";
            Pattern p = Pattern.compile(strpattern);
            Matcher m = p.matcher(str);
            // Example: "7 5000 Wake up" gives id 7, time 5000 and message "Wake up". Negative
            // numbers, a message containing a line break, or input with no separator after the
            // time fail to match and return null.
            if (m.matches() && (m.groupCount() == 3))
            {
                // An id beyond the int range throws here and lands in the catch, which also yields
                // null.
                int id = Integer.parseInt(m.group(1));
                long time = Long.parseLong(m.group(2));
                String message = m.group(3);
                Alarm alarm = new Alarm(id, time, message);
                return alarm;
            }
        }
        catch (Exception exc)
        {
            GameLog.logVerbose("Alarm.fromString Error - cannot desearilze '%s'", str);
        }
            
        GameLog.logVerbose("Alarm.fromString FAILED. String: '%s'", str);
        return null;
    }
}
