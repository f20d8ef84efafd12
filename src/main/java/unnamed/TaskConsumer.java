/*
 * OkHttp callback for one stored task. On a successful (2xx) response the row is removed.
 * Otherwise handleFailure either deletes the row for status 413 or 414, or records an error code
 * and increases its retry count. Both callbacks first tell the listener the call is finished, and
 * response bodies are closed in finally blocks.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

class TaskConsumer implements Callback {

    private static final String TAG = "Nimbus-TaskConsumer";

    private final Task task;

    private final PeakDbHelper database;

    private final TaskListener listener;

    public TaskConsumer(Task task, PeakDbHelper database, TaskListener listener) {
        this.task = task;
        this.database = database;
        this.listener = listener;
    }

    private void closeResponse(Response response) {
        if (response == null) {
            return;
        }

        try {
            ResponseBody body = response.body();
            if (body != null) {
                body.close();
            }
        } catch (Exception exception) {
            PeakLog.logException(TAG, "Failed to close http response body", exception);
        }
    }

    private void handleFailure(Response response, IOException exception) {
        // Stays 0 when there is no response, as in onFailure, so the delete branch below can fire
        // only for a real HTTP status.
        int statusCode = 0;
        if (response != null) {
            statusCode = response.code();
        }

        try {
            PeakLog.logException(TAG, String.format("Failed task #%d: %s", task.getId(), task.getValue()), exception);

            String faultCode = "";
            String exceptionDetails = "";
            // Everything under this check needs an exception message. Without one, faultCode and
            // the details stay empty and the 413/414 delete is not reached.
            if (exception != null && exception.getMessage() != null) {
                faultCode = exception.getClass().getSimpleName();
                exceptionDetails = exception.getMessage().toLowerCase(Locale.ENGLISH);

                PeakLog.logException(
                        TAG,
                        String.format(
                                "Failed task #%d details: StatusCode: '%d', Throwable: '%s: %s'", task.getId(), statusCode, exception.getClass().getName(), exception.getMessage()),
                        exception
                );

                // 413: entity too large, 414: URI too long; retrying cannot succeed
                if (statusCode == 413 || statusCode == 414) {
                    PeakLog.logErrorMessage(
                            TAG,
                            String.format("Failed task #%d is being deleted from DB due to large request URI, it won't be retried.", task.getId())
                    );
                    database.removeTask(task.getId());
                    return;
                }
            }

            // For example, a 500 reply gives IOException_HTTP500_ followed by the lower-cased
            // message "unexpected code ...", while a network error gives its exception class name
            // with HTTP0.
            String errorCode = faultCode + "_HTTP" + statusCode + "_" + exceptionDetails;
            // Marks the in-memory Task as failed and records the error code against its row.
            task.markFailed();
            database.increaseRetry(task.getId(), errorCode);
        } catch (Exception exception2) {
            PeakLog.logException(TAG, "Error when trying log error to db:", exception2);
        } finally {
            closeResponse(response);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Called before the status check so the id is released on both the success and failure
        // paths.
        listener.onTaskDone(task);
        if (response == null || !response.isSuccessful()) {
            // A reply that is not 2xx is turned into an IOException so it shares the failure path
            // with network errors. Its status code still reaches the 413/414 check.
            handleFailure(response, new IOException("Unexpected code " + response));
            return;
        }

        try {
            PeakLog.logFormatted(TAG, "Completed task #%d: %s", task.getId(), task.getValue());
            database.removeTask(task.getId());
        } catch (Exception exception) {
            PeakLog.logException(TAG, "Error when trying remove due to success:", exception);
        } finally {
            closeResponse(response);
        }
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        listener.onTaskDone(task);
        handleFailure(null, exception);
    }

    interface TaskListener {
        void onTaskDone(Task task);
    }
}
