/*
 * Builds an APA request from the common parameters, a timestamp and the current session id, then
 * stores its URL as a pending task row in the database to be sent later. It logs how long this
 * takes.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ApaEvent extends BaseEvent {

    public ApaEvent(Context context) {
        super(context);
    }

    @Override
    public void scheduleMessage() {
        final long startTime = System.currentTimeMillis();
        final Map<String, String> params = new HashMap<String, String>();

        addCommonParams(params);
        addTimestamp(params);
        params.put("session_id", SdkMain.getSessionId());

        String url = new UrlBuilder().buildUrl("apa/", params);

        // buildUrl returns null on any error. In that case nothing is stored and only a warning is
        // logged.
        if (url != null) {
            try {
                PeakDbHelper.getInstance(context).insertTask("url", url);
                PeakLog.logFormatted(TAG, "APA message scheduled in %d ms.", System.currentTimeMillis() - startTime);
            } catch (PeakException exception) {
                PeakLog.logException(TAG, "APA message scheduled failed.", exception);
            }
        } else {
            PeakLog.logWarning(TAG, "Ignoring APA message due to URL error");
        }
    }
}
