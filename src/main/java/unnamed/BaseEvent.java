/*
 * Base class for every event type. run() first has the subclass store its request as a task row
 * through scheduleMessage. It then hands the invoker to the executor at once, so stored rows are
 * sent without waiting for the next periodic run. init must be called before run, because both of
 * those fields are null until then. The helpers fill a shared parameter map, and encodeData must
 * come last because it replaces data with its Base64 form.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public abstract class BaseEvent implements Runnable {

    protected static final String TAG = "Nimbus-Event";

    protected final Context context;

    private ExecutorService executor;

    private AutoStopSyncTask invoker;

    BaseEvent(Context context) {
        this.context = context;
    }

    public void init(AutoStopSyncTask serviceInvoker, ExecutorService serviceInvokerScheduler) {
        this.invoker = serviceInvoker;
        this.executor = serviceInvokerScheduler;
    }

    protected abstract void scheduleMessage();

    void addTimestamp(Map<String, String> params) {
        // A ts value the caller already supplied is kept. Otherwise ts is set to the current time
        // in whole seconds, so 5,999 ms becomes 5.
        if (params.get("ts") == null) {
            params.put("ts", String.valueOf(System.currentTimeMillis() / 1000L));
        }
    }

    void addCommonParams(Map<String, String> params) {
        try {
            if (PeakUtils.isBlank(params.get("s"))) {
                params.put("s", SdkMain.getDeviceId());
            }
        } catch (Exception e) {
            PeakLog.logException(TAG, "Cannot enrich with senderId", e);
            // A failure here returns early, so sdk_v and device_id are left out as well.
            return;
        }

        try {
            params.put("sdk_v", "1.5.7");
            params.put("device_id", IdHelper.getDeviceId());
        } catch (Exception e) {
            // ignore
        }

    }

    void encodeData(Map<String, String> params) {
        try {
            String data = params.get("data");
            if (PeakUtils.isNotBlank(data)) {
                params.put("data", Base64.encodeToString(data.getBytes(), Base64.NO_WRAP));
            }
        } catch (Exception e) {
            PeakLog.logException(TAG, "Cannot encode data", e);
        }
    }

    @Override
    public void run() {
        try {
            scheduleMessage();
            PeakLog.logDebug(TAG, "Forcing execution of serviceInvoker now!");
            executor.execute(invoker);
        } catch (RejectedExecutionException rejectedException) {
            PeakLog.logErrorMessage(TAG, "Queue is at maximum capacity, request ignored.");
        } catch (Exception exception) {
            PeakLog.logException(TAG, "Unknown exception raised:", exception);
        }
    }
}
