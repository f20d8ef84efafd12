/*
 * Builds a named custom event, enriches it, encodes it and stores it as an evt URL task.
 * enrichData parses the data value as JSON and writes device_id and aid into it, replacing any
 * values already there and logging a warning. The order in scheduleMessage matters: enrichData
 * must run before encodeData, because after encoding the data value is Base64 and no longer parses
 * as JSON.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomEvent extends BaseEvent {

    private final Map<String, String> params;

    public CustomEvent(final Context context, final String name, final Map<String, String> params, final String sessionId) {
        super(context);
        // A null map is replaced by an empty one so the puts below cannot fail. A map the caller
        // passes in is used as is and changed in place, so n and session_id stay in it.
        this.params = (params == null) ? new HashMap<String, String>() : params;
        this.params.put("n", name);
        this.params.put("session_id", sessionId);
    }

    private void enrichData(Map<String, String> params) {
        try {
            JSONObject data;
            if (params.containsKey("data") && !PeakUtils.isBlank(params.get("data"))) {
                String rawData = params.get("data");
                try {
                    data = new JSONObject(rawData);
                } catch (JSONException e) {
                    PeakLog.logException(TAG, "Error enriching the 'data' value of evt message; the 'data' is not json, cannot add device_id.", e);
                    // Data that is not JSON is left untouched. It is still Base64-encoded later,
                    // but it gets no device_id or aid.
                    return;
                }
            } else {
                // No 'data', creating one
                data = new JSONObject();
            }

            // device_id
            String deviceId = IdHelper.getDeviceId();
            if (!PeakUtils.isBlank(deviceId)) {
                if (data.has("device_id")) {
                    PeakLog.logWarning(TAG,
                            "Overwriting the 'data' value of evt message, the 'device_id' field value: '"
                                    + data.get("device_id") + "' is being replaced with: '" + deviceId
                                    + "'.");
                }
                data.put("device_id", deviceId);
            } else {
                PeakLog.logWarning(TAG, "Couldn't get device_id.");
            }

            // aid
            String aid = IdHelper.getAidInfo().getAid();
            if (!PeakUtils.isBlank(aid)) {
                if (data.has("aid")) {
                    PeakLog.logWarning(TAG,
                            "Overwriting the 'data' value of evt message, the 'aid' field value: '"
                                    + data.get("aid") + "' is being replaced with: '" + aid
                                    + "'.");
                }
                data.put("aid", aid);
            } else {
                PeakLog.logWarning(TAG, "Couldn't get aid.");
            }

            // The enriched JSON replaces the raw string; an id that could not be found is just
            // omitted. For example, {"x":1} becomes {"x":1,"device_id":...,"aid":...} when both
            // ids are found.
            params.put("data", data.toString());
        } catch (Exception e) {
            PeakLog.logException(TAG, "Error while enriching the 'data' value of evt message.", e);
        }
    }

    @Override
    public void scheduleMessage() {
        enrichData(params);
        addCommonParams(params);
        addTimestamp(params);
        // Runs after ts and the common parameters are added, but those are separate query keys.
        // Only the data value is encoded.
        encodeData(params);

        String url = new UrlBuilder().buildUrl("evt/", params);

        if (url != null) {
            try {
                PeakDbHelper.getInstance(context).insertTask("url", url);
            } catch (PeakException exception) {
                PeakLog.logException(TAG, "Custom message scheduled failed.", exception);
            }
        } else {
            PeakLog.logWarning(TAG, "Ignoring EVT message due to URL error");
        }
    }
}
