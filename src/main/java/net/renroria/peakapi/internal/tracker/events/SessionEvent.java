/*
 * Queues a "ses/" session message carrying the session id and a numeric state, plus session and
 * screen time in whole seconds for STOP. The duration constructor always sets STOP; the other
 * constructor takes any state and leaves both times at -1.
 */
package net.renroria.peakapi.internal.tracker.events;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import net.renroria.peakapi.internal.PeakLog;
import net.renroria.peakapi.internal.db.DbOpenHelper;
import net.renroria.peakapi.internal.exceptions.PeakApiException;
import net.renroria.peakapi.internal.tracker.UrlBuilder;

public class SessionEvent extends Event {

	private State state;
	private int sessionTime = -1;
	private int screenTime = -1;

	private String sessionId;

	public SessionEvent(Context context, String sessionId, State state) {
		super(context);
		this.sessionId = sessionId;
		this.state = state;
	}

	public SessionEvent(Context context, String sessionId, long sessionLength, long pauseSessionLength) {
		super(context);
		this.sessionId = sessionId;
		this.state = State.STOP;
		// Screen time excludes paused time: 12600 ms with 3100 ms paused gives 13 and 10 seconds,
		// since 12.6 and 9.5 both round up.
		this.sessionTime = Math.round(sessionLength / 1000f);
		this.screenTime = Math.round((sessionLength - pauseSessionLength) / 1000f);
	}

	@Override
	public void scheduleMessage() {
		Map<String, String> params = new HashMap<String, String>();
		this.addCommonParams(params);
		this.addTimestamp(params);

		// String.valueOf turns a null session id into "null" rather than failing.
		params.put("session_id", String.valueOf(sessionId));
		params.put("state", String.valueOf(state.getValue()));

		// A STOP passed through the state constructor sends -1 for both times.
		if (state == State.STOP) {
			params.put("session_time", String.valueOf(sessionTime));
			params.put("screen_time", String.valueOf(screenTime));
		}

		String url = (new UrlBuilder()).buildUrl("ses/", params);
		if (url != null) {
			try {
				DbOpenHelper.getInstance(this.context).insertTask("url", url);
			}
			catch (PeakApiException e) {
				PeakLog.logErrorWithThrowable("Peak-Event", "SES scheduled failed.", e);
			}
		}
		else {
			PeakLog.logWarning("Peak-Event", "Ignoring SES message due to URL error");
		}
	}

	/**
	 * Session states; the value is sent as the "state" parameter.
	 */
	public enum State {
		START(1),
		BACKGROUND(2),
		FOREGROUND(3),
		STOP(4);

		private int value;

		private State(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}
	}
}
