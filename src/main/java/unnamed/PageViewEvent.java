/*
 * Builds a page view request from the common parameters, a timestamp and the current session id,
 * and stores its pgr URL as a task row. If the URL is null or the insert fails, the failure is
 * only logged and the event is dropped.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PageViewEvent extends BaseEvent {

    public PageViewEvent(Context context) {
        super(context);
    }

    @Override
    public void scheduleMessage() {
        final Map<String, String> params = new HashMap<String, String>();
        addCommonParams(params);
        addTimestamp(params);

        params.put("session_id", SdkMain.getSessionId());

        String url = new UrlBuilder().buildUrl("pgr/", params);
        if (url != null) {
            try {
                PeakDbHelper.getInstance(context).insertTask("url", url);
            } catch (PeakException exception) {
                PeakLog.logException(TAG, "PGR scheduled failed.", exception);
            }
        } else {
            PeakLog.logWarning(TAG, "Ignoring PGR message due to URL error");
        }
    }
}
