/*
 * Handles the outcome of one task's HTTP call. Either way it first tells the listener, so the task
 * id leaves the in-flight set. A successful response deletes the task from the database. A failure
 * or non-success response either deletes the task, for status 413 or 414, or marks it failed and
 * raises its retry count with an error code. Response bodies are closed on each path that has a
 * response.
 */
package net.renroria.peakapi.internal.tracker;

import java.io.IOException;
import java.util.Locale;

import net.renroria.peakapi.internal.PeakLog;
import net.renroria.peakapi.internal.db.DbOpenHelper;
import net.renroria.peakapi.internal.db.Task;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

class TaskConsumer implements Callback {

  private final Task task;

  private final TaskConsumer$TaskConsumeListener listener;

  private final DbOpenHelper dbHelper;

  public TaskConsumer(Task task, DbOpenHelper dbHelper, TaskConsumer$TaskConsumeListener listener) {
    this.task = task;
    this.dbHelper = dbHelper;
    this.listener = listener;
  }

  @Override
  public void onResponse(Call call, Response response) {
    listener.onTaskConsumed(task);
    if (response != null && response.isSuccessful()) {
      try {
        PeakLog.logFormatted("Peak-TaskConsumer", "Completed task #%d: %s", task.getId(), task.getValue());
        dbHelper.removeTask(task.getId());
      } catch (Exception e) {
        PeakLog.logErrorWithThrowable("Peak-TaskConsumer", "Error when trying remove due to success:", e);
      } finally {
        closeResponse(response);
      }
    } else {
      // A null response also lands here, giving the message "Unexpected code null" and status 0.
      handleFailure(response, new IOException("Unexpected code " + response));
    }
  }

  @Override
  public void onFailure(Call call, IOException e) {
    listener.onTaskConsumed(task);
    handleFailure(null, e);
  }

  private void handleFailure(Response response, IOException e) {
    final int responseCode = response == null ? 0 : response.code();
    try {
      PeakLog.logErrorWithThrowable("Peak-TaskConsumer", String.format("Failed task #%d: %s", task.getId(), task.getValue()), e);
      String className = "";
      String message = "";
      // The 413/414 check sits inside this branch, so it runs only when the exception has a
      // message; every call from onResponse has one.
      if (e != null && e.getMessage() != null) {
        className = e.getClass().getSimpleName();
        PeakLog.logErrorWithThrowable("Peak-TaskConsumer", String.format("Failed task #%d details: StatusCode: '%d', Throwable: '%s: %s'", task.getId()
            , responseCode, e.getClass().getName(), e.getMessage()), e);
        if (responseCode == 413 || responseCode == 414) {
          PeakLog.logError("Peak-TaskConsumer", String.format("Failed task #%d is being deleted from DB due to large request URI, it won't be retried.", task.getId()));
          dbHelper.removeTask(task.getId());
          return;
        }
        message = e.getMessage().toLowerCase(Locale.ENGLISH);
      }
      // Example: an IOException with status 500 gives "IOException_HTTP500_" followed by the
      // lowercased message; with no message and status 0 the result is "_HTTP0_".
      String error = className + "_HTTP" + responseCode + "_" + message;
      task.markFailed();
      dbHelper.increaseRetry(task.getId(), error);
    } catch (Exception e1) {
      PeakLog.logErrorWithThrowable("Peak-TaskConsumer", "Error when trying log error to db:", e1);
    } finally {
      closeResponse(response);
    }
  }

  private void closeResponse(Response response) {
    if (response == null) return;
    try {
      ResponseBody body = response.body();
      if (body != null) {
        body.close();
      }
    } catch (Exception e) {
      PeakLog.logErrorWithThrowable("Peak-TaskConsumer", "Failed to close http response body", e);
    }
  }
}
