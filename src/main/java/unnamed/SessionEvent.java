/*
 * Builds a session state request. The timing constructor always produces a STOP event with active
 * and screen times rounded to seconds. The other constructor takes any state and leaves both times
 * at -1. scheduleMessage sends the state as its number and adds the two times only for STOP.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SessionEvent extends BaseEvent {

    private int sessionTime = -1;

    private int screenTime = -1;

    private String sessionId;

    private SessionState state;

    public SessionEvent(final Context context, final String sessionId, long activeTime, long backgroundTime) {
        super(context);
        this.sessionId = sessionId;
        this.state = SessionState.STOP;

        this.sessionTime = Math.round(activeTime / 1000.0f);
        // Times are rounded to whole seconds. For example, activeTime 12,400 ms and backgroundTime
        // 3,600 ms give sessionTime 12 and screenTime round(8.8) = 9.
        this.screenTime = Math.round((activeTime - backgroundTime) / 1000.0f);
    }

    public SessionEvent(final Context context, final String sessionId, SessionState state) {
        super(context);
        this.sessionId = sessionId;
        this.state = state;
    }

    @Override
    public void scheduleMessage() {
        final Map<String, String> params = new HashMap<String, String>();

        addCommonParams(params);
        addTimestamp(params);

        // String.valueOf turns a null id into the text "null" rather than throwing.
        params.put("session_id", String.valueOf(this.sessionId));
        params.put("state", String.valueOf(this.state.getValue()));

        if (this.state == SessionState.STOP) {
            params.put("session_time", String.valueOf(this.sessionTime));
            params.put("screen_time", String.valueOf(this.screenTime));
        }
        String url = new UrlBuilder().buildUrl("ses/", params);

        if (url != null) {
            try {
                PeakDbHelper.getInstance(context).insertTask("url", url);
            } catch (PeakException exception) {
                PeakLog.logException(TAG, "SES scheduled failed.", exception);
            }
        } else {
            PeakLog.logWarning(TAG, "Ignoring SES message due to URL error");
        }
    }

    public enum SessionState {
        /**
         * The numbers in parentheses are what is sent as the state query parameter.
         */
        START(1), BACKGROUND(2), FOREGROUND(3), STOP(4);

        private int value;

        SessionState(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }
}
