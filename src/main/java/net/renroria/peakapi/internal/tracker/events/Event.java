/*
 * Base for tracker events: each subclass builds its parameter map with the shared helpers here and
 * stores a URL task in scheduleMessage. run then hands the ServiceInvoker to the executor right
 * after the task is stored. setDispatch must be called before run; otherwise the execute call
 * throws a NullPointerException, which run logs.
 */
package net.renroria.peakapi.internal.tracker.events;

import android.content.Context;
import android.util.Base64;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import net.renroria.peakapi.Peak;
import net.renroria.peakapi.internal.PeakLog;
import net.renroria.peakapi.internal.tracker.ServiceInvoker;
import net.renroria.peakapi.utils.IdHelper;
import net.renroria.peakapi.utils.PeakUtils;

public abstract class Event implements Runnable {

	protected final Context context;
	private ServiceInvoker invoker;
	private ExecutorService executor;

	Event(Context context) {
		this.context = context;
	}

	void addTimestamp(Map<String, String> params) {
		if (params.get("ts") == null) {
			long ts = System.currentTimeMillis() / 1000;
			params.put("ts", String.valueOf(ts));
		}
	}

	void addCommonParams(Map<String, String> params) {
		try {
			// An existing non-blank sender id is kept. If the lookup throws, the method returns
			// without adding "sdk_v" or "device_id".
			if (PeakUtils.isBlank(params.get("s"))) {
				params.put("s", Peak.getDeviceId());
			}
		}
		catch (Exception e) {
			PeakLog.logErrorWithThrowable("Peak-Event", "Cannot enrich with senderId", e);
			return;
		}

		try {
			params.put("sdk_v", String.valueOf("1.5.7"));
			params.put("device_id", IdHelper.getAndroidId());
		}
		catch (Exception ignored) {
			// ignored
		}
	}

	void encodeData(Map<String, String> params) {
		try {
			String data = params.get("data");
			if (PeakUtils.isNotBlank(data)) {
				// NO_WRAP keeps the encoded value on one line, with no line breaks inside the URL
				// parameter.
				String encodedData = Base64.encodeToString(data.getBytes(), Base64.NO_WRAP);
				params.put("data", encodedData);
			}
		}
		catch (Exception e) {
			PeakLog.logErrorWithThrowable("Peak-Event", "Cannot encode data", e);
		}
	}

	protected abstract void scheduleMessage();

	@Override
	public void run() {
		try {
			scheduleMessage();

			PeakLog.logDebug("Peak-Event", "Forcing execution of serviceInvoker now!");
			executor.execute(invoker);
		}
		catch (RejectedExecutionException rPE) {
			PeakLog.logError("Peak-Event", "Queue is at maximum capacity, request ignored.");
		}
		catch (Exception e) {
			PeakLog.logErrorWithThrowable("Peak-Event", "Unknown exception raised:", e);
		}
	}

	public void setDispatch(ServiceInvoker svcInvoker, ExecutorService executor) {
		this.invoker = svcInvoker;
		this.executor = executor;
	}
}
