/*
 * Builds a "pgr/" tracking URL from the common parameters, a timestamp in seconds and the current
 * session id, and stores it as a "url" database task. Unlike the other events, it carries no
 * payload of its own.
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

public class PgrEvent extends Event {

	public PgrEvent(Context context) {
		super(context);
	}

	@Override
	public void scheduleMessage() {
		Map<String, String> params = new HashMap<String, String>();
		this.addCommonParams(params);
		this.addTimestamp(params);
		// add current session id
		params.put("session_id", Peak.getSessionId());

		// insert db task
		String url = (new UrlBuilder()).buildUrl("pgr/", params);
		// A null URL from UrlBuilder means nothing is stored and only a warning is logged.
		if (url != null) {
			try {
				DbOpenHelper.getInstance(this.context).insertTask("url", url);
			}
			catch (PeakApiException e) {
				PeakLog.logErrorWithThrowable("Peak-Event", "PGR scheduled failed.", e);
			}
		}
		else {
			PeakLog.logWarning("Peak-Event", "Ignoring PGR message due to URL error");
		}
	}
}
