/*
 * Queues a custom "evt/" message that combines the caller's event name, parameters and session id
 * with a JSON "data" value carrying device id and advertising id. That value is then
 * Base64-encoded and built into a URL stored as a database task. The constructor only sets the
 * name and session id, and scheduleMessage does all enrichment, encoding and storage.
 */
package net.renroria.peakapi.internal.tracker.events;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import net.renroria.peakapi.internal.PeakLog;
import net.renroria.peakapi.internal.db.DbOpenHelper;
import net.renroria.peakapi.internal.exceptions.PeakApiException;
import net.renroria.peakapi.internal.tracker.UrlBuilder;
import net.renroria.peakapi.utils.IdHelper;
import net.renroria.peakapi.utils.PeakUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomEvent extends Event {

	private final Map<String, String> params;

	public CustomEvent(Context context, String eventName, Map<String, String> eventParams, String sessionId) {
		super(context);
		// The caller's map is kept and written to directly, so "n" and "session_id" overwrite any
		// keys of those names it already held.
		this.params = (eventParams == null) ? new HashMap<String, String>() : eventParams;
		params.put("n", eventName);
		params.put("session_id", sessionId);
	}

	@Override
	public void scheduleMessage() {
		// Enrichment must run before encodeData, because it parses "data" as JSON and would fail
		// on the Base64 form.
		this.enrichData(this.params);
		this.addCommonParams(this.params);
		this.addTimestamp(this.params);
		this.encodeData(this.params);

		String url = (new UrlBuilder()).buildUrl("evt/", this.params);
		if (url != null) {
			try {
				DbOpenHelper.getInstance(this.context).insertTask("url", url);
			}
			catch (PeakApiException e) {
				PeakLog.logErrorWithThrowable("Peak-Event", "Custom message scheduled failed.", e);
			}
		}
		else {
			PeakLog.logWarning("Peak-Event", "Ignoring EVT message due to URL error");
		}

	}

	@SuppressWarnings("all")
	private void enrichData(Map<String, String> params) {
		try {
			JSONObject dataJson;
			// A missing or blank "data" starts a fresh JSON object. Text that is not JSON ends
			// enrichment and leaves "data" as it was, so it is still encoded and sent unchanged.
			if (params.containsKey("data") && !PeakUtils.isBlank(params.get("data"))) {
				String data = params.get("data");
				try {
					dataJson = new JSONObject(data);
				}
				catch (JSONException e) {
					PeakLog.logErrorWithThrowable(
							"Peak-Event",
							"Error enriching the 'data' value of evt message; the 'data' is not json, cannot add device_id.",
							e);
					return;
				}
			}
			else {
				dataJson = new JSONObject();
			}

			String androidId = IdHelper.getAndroidId();
			if (!PeakUtils.isBlank(androidId)) {
				if (dataJson.has("device_id")) {
					PeakLog.logWarning(
							"Peak-Event",
							"Overwriting the 'data' value of evt message, the 'device_id' field value: '" + dataJson.get("device_id") + "' is being replaced with: '" + androidId + "'.");
				}

				dataJson.put("device_id", androidId);
			}
			else {
				PeakLog.logWarning("Peak-Event", "Couldn't get device_id.");
			}


			String aid = IdHelper.getAidInfo().getAid();
			if (!PeakUtils.isBlank(aid)) {
				if (dataJson.has("aid")) {
					PeakLog.logWarning(
							"Peak-Event",
							"Overwriting the 'data' value of evt message, the 'aid' field value: '" + dataJson.get("aid") + "' is being replaced with: '" + aid + "'.");
				}

				dataJson.put("aid", aid);
			}
			else {
				PeakLog.logWarning("Peak-Event", "Couldn't get aid.");
			}

			// Any failure before this point leaves the original "data" in the map.
			params.put("data", dataJson.toString());
		}
		catch (Exception e) {
			PeakLog.logErrorWithThrowable("Peak-Event", "Error while enriching the 'data' value of evt message.", e);
		}
	}
}
