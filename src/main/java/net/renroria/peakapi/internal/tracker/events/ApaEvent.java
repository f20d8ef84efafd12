/*
 * Builds an "apa/" tracking URL from the sender id, SDK version, device id, a timestamp in seconds
 * and the current session id, and stores it as a "url" task in the local database for later
 * dispatch. It also logs how long scheduling took, measured from the start of scheduleMessage.
 */
package net.renroria.peakapi.internal.tracker.events;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import net.renroria.peakapi.Peak;
import net.renroria.peakapi.internal.PeakLog;
import net.renroria.peakapi.internal.db.DbOpenHelper;
import net.renroria.peakapi.internal.exceptions.PeakApiException;
import net.renroria.peakapi.internal.tracker.UrlBuilder;

public class ApaEvent extends Event {

	public ApaEvent(Context context) {
		super(context);
	}

	@Override
	public void scheduleMessage() {
		// Start time for the elapsed milliseconds logged after the insert.
		long start = System.currentTimeMillis();
		Map<String, String> params = new HashMap<String, String>();
		this.addCommonParams(params);
		this.addTimestamp(params);
		// add current session id
		params.put("session_id", Peak.getSessionId());

		// insert db task
		String url = (new UrlBuilder()).buildUrl("apa/", params);
		if (url != null) {
			try {
				DbOpenHelper.getInstance(this.context).insertTask("url", url);
				PeakLog.logFormatted("Peak-Event", "APA message scheduled in %d ms.", (System.currentTimeMillis() - start));
			}
			catch (PeakApiException e) {
				PeakLog.logErrorWithThrowable("Peak-Event", "APA message scheduled failed.", e);
			}
		}
		else {
			PeakLog.logWarning("Peak-Event", "Ignoring APA message due to URL error");
		}
	}
}
