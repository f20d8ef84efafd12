/*
 * Sends stored task rows over the network. syncTasks lets only one pass run at a time. Each pass
 * prunes old rows, fetches up to 500, and enqueues one HTTP call per row with a TaskConsumer as
 * its callback. Sends are paced 100 ms apart. If an enqueue is rejected, the pass waits one second
 * and retries the same row.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Request;

/**
 * Sends stored tasks over HTTP. sentTaskIds holds the ids of requests still in flight. Each id is
 * removed in onTaskDone when its callback arrives, or at once when the client rejects the call, so
 * a row fetched again before then is not sent twice.
 */
class SyncerService implements TaskConsumer.TaskListener {

    private static final String TAG = "Nimbus-SyncerService";

    private List<Long> sentTaskIds;

    /**
     * Stays false until initTaskList succeeds, and syncTasks does nothing while it is false.
     */
    private boolean ready = false;

    private AtomicBoolean running = new AtomicBoolean(false);

    private final Context context;

    public SyncerService(Context context) {
        PeakLog.logDebug(TAG, "Sync Service is created.");
        this.context = context;
        initTaskList();
    }

    private void initTaskList() {
        try {
            // A synchronized list, because OkHttp callbacks remove ids from their own threads
            // while a pass reads and adds them.
            sentTaskIds = Collections.synchronizedList(new ArrayList<Long>());
            ready = true;
        } catch (Exception exception) {
            ready = false;
            PeakLog.logException(TAG, "Cannot initialize!", exception);
        }
    }

    private void consumeTasks() {
        try {
            PeakDbHelper dbHelper = PeakDbHelper.getInstance(context);
            dbHelper.removeOldTasks();
            List<Task> tasks = dbHelper.fetchTasks(500);

            if (tasks == null || tasks.isEmpty()) {
                PeakLog.logDebug(TAG, "No tasks to complete. Done.");
                return;
            }

            PeakLog.logFormatted(TAG, "Tasks size:%d", tasks.size());

            while (tasks.size() > 0) {
                Task task = tasks.remove(0);

                // Ignore sent tasks
                if (sentTaskIds.contains(task.getId())) {
                    // A row that is still in flight from an earlier pass is skipped so it is not
                    // sent twice.
                    continue;
                }

                TaskConsumer taskConsumer = new TaskConsumer(task, dbHelper, this);

                boolean finish = false;
                while (!finish) {
                    try {
                        PeakLog.logFormatted(TAG, "Sending task #%d: %s", task.getId(), task.getValue());
                        // The id is added before enqueue. If it were added after, a callback that
                        // fired quickly could remove it first and leave a stale id that blocks the
                        // row for good.
                        sentTaskIds.add(task.getId());
                        Request request = new Request.Builder().url(task.getValue()).build();
                        SdkMain.getHttpClient().newCall(request).enqueue(taskConsumer);
                        finish = true;

                        if (task.isFailed()) {
                            PeakLog.logDebug(TAG, "Task Failed. Ignored due to errors.");
                        }

                        // Paces the sends. An interrupt here is not caught by the inner handler,
                        // so it ends the whole pass through the outer catch.
                        Thread.sleep(100);
                    } catch (RejectedExecutionException rejectedException) {
                        sentTaskIds.remove(task.getId());
                        try {
                            PeakLog.logDebug(TAG, "Sync queues are full. Waiting..");
                            Thread.sleep(1000);
                            // The same row is retried after the wait. An interrupt during the wait
                            // is ignored and the retry still happens.
                            finish = false;
                        } catch (InterruptedException interruptedException) {
                        }
                    }
                }
            }
        } catch (Exception exception) {
            PeakLog.logException(TAG, "Consuming tasks ended with not expected error:", exception);
        }
    }

    void syncTasks() {
        PeakLog.logDebug(TAG, "In SyncerService Invoke!");

        if (!ready) {
            PeakLog.logWarning(TAG, "Not ready to serve");
            return;
        }

        // Only the caller that flips running from false to true runs a pass. Overlapping calls log
        // a message and return at once.
        if (running.compareAndSet(false, true)) {
            PeakLog.logDebug(TAG, "Syncing tasks..");
            consumeTasks();
            PeakLog.logDebug(TAG, "Sync Service is completed.");
            // running is reset after the pass. consumeTasks catches its own exceptions, so
            // ordinary failures still reach this line.
            running.set(false);
        } else {
            PeakLog.logDebug(TAG, "Already started; ignoring...");
        }
    }

    @Override
    public void onTaskDone(Task task) {
        sentTaskIds.remove(task.getId());
    }
}
