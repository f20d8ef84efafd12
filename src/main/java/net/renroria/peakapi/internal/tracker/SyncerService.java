/*
 * Sends stored tasks as HTTP GET requests to their stored URLs, one sync pass at a time. Each pass
 * prunes old tasks, fetches up to 500 and enqueues a call per task with a TaskConsumer as
 * callback. A task id sits in sentTaskIds from just before enqueue until the consumer reports back
 * through onTaskConsumed, so a later pass skips tasks whose request is still open.
 */
package net.renroria.peakapi.internal.tracker;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import net.renroria.peakapi.Peak;
import net.renroria.peakapi.internal.PeakLog;
import net.renroria.peakapi.internal.db.DbOpenHelper;
import net.renroria.peakapi.internal.db.Task;

import okhttp3.Request;

class SyncerService implements TaskConsumer$TaskConsumeListener {

  private final Context context;

  private boolean initialized = false;

  /**
   * Set for the length of a pass so that overlapping calls to syncTasks return at once.
   */
  private AtomicBoolean syncing = new AtomicBoolean(false);

  private List<Long> sentTaskIds;

  public SyncerService(Context context) {
    PeakLog.logDebug("Peak-SyncerService", "Sync Service is created.");
    this.context = context;
    initTaskList();
  }

  private void initTaskList() {
    try {
      // Synchronized because onTaskConsumed removes ids from HTTP callback threads while a pass
      // adds and reads them.
      sentTaskIds = Collections.synchronizedList(new ArrayList<Long>());
      initialized = true;
    } catch (Exception e) {
      initialized = false;
      PeakLog.logErrorWithThrowable("Peak-SyncerService", "Cannot initialize!", e);
    }
  }

  void syncTasks() {
    PeakLog.logDebug("Peak-SyncerService", "In SyncerService Invoke!");

    if (!initialized) {
      PeakLog.logWarning("Peak-SyncerService", "Not ready to serve");
      return;
    }

    if (syncing.compareAndSet(false, true)) {
      PeakLog.logDebug("Peak-SyncerService", "Syncing tasks..");
      sendPendingTasks();
      PeakLog.logDebug("Peak-SyncerService", "Sync Service is completed.");
      syncing.set(false);
    } else {
      PeakLog.logDebug("Peak-SyncerService", "Already started; ignoring...");
    }
  }

  private void sendPendingTasks() {
    try {
      DbOpenHelper dbHelper = DbOpenHelper.getInstance(context);
      dbHelper.removeOldTasks();
      List<Task> tasksToSend = dbHelper.fetchTasks(500);
      if (tasksToSend == null || tasksToSend.isEmpty()) {
        PeakLog.logDebug("Peak-SyncerService", "No tasks to complete. Done.");
        return;
      }
      PeakLog.logFormatted("Peak-SyncerService", "Tasks size:%d", tasksToSend.size());
      while (tasksToSend.size() > 0) {
        Task task = tasksToSend.remove(0);
        // Skips a task whose earlier request has not yet answered, so no task is sent twice at
        // once.
        if (sentTaskIds.contains(task.getId())) {
          continue;
        }

        TaskConsumer taskConsumer = new TaskConsumer(task, dbHelper, this);
        boolean taskSent = false;

        // Retry until the HTTP client accepts the call.
        while (!taskSent) {
          try {
            PeakLog.logFormatted("Peak-SyncerService", "Sending task #%d: %s", task.getId(), task.getValue());
            // Added before enqueue so that a fast callback removing the id cannot run before the
            // add.
            sentTaskIds.add(task.getId());
            Peak.getHttpClient().newCall(new Request.Builder().url(task.getValue()).get().build()).enqueue(taskConsumer);
            if (task.isFailed()) {
              PeakLog.logDebug("Peak-SyncerService", "Task Failed. Ignored due to errors.");
            }
            taskSent = true;
            // The 100 ms pause spaces the calls; an interrupt here escapes to the outer catch and
            // ends the pass.
            Thread.sleep(100);
          } catch (RejectedExecutionException e1) {
            sentTaskIds.remove(Long.valueOf(task.getId()));
            try {
              PeakLog.logDebug("Peak-SyncerService", "Sync queues are full. Waiting..");
              Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
          }
        }
      }
    } catch (Exception e) {
      PeakLog.logErrorWithThrowable("Peak-SyncerService", "Consuming tasks ended with not expected error:", e);
    }
  }

  @Override
  public void onTaskConsumed(Task task) {
    // Boxing to Long makes this remove by value, not by index.
    sentTaskIds.remove(Long.valueOf(task.getId()));
  }
}
