/*
 * Periodic job that syncs stored tasks while the network is up, and turns its scheduler off once
 * four hours have passed since construction or when syncing throws.
 */
package unnamed;

import android.content.Context;

import java.util.GregorianCalendar;

public class AutoStopSyncTask implements Runnable {
  private final SimpleScheduler listener;
  private final Context context;
  private final SyncerService syncer;
  /**
   * Set to construction time and then moved four hours ahead in the constructor; run compares the
   * current clock against it.
   */
  private GregorianCalendar stopTime = new GregorianCalendar();
  public AutoStopSyncTask(SimpleScheduler schedulerImpl, Context context) {
    this.stopTime.add(GregorianCalendar.HOUR_OF_DAY, 4); // stays on for max 4 hours
    this.listener = schedulerImpl;
    this.context = context;
    this.syncer = new SyncerService(context);
  }

  @Override public void run() {
    if (new GregorianCalendar().after(stopTime)) {
      PeakLog.logDebug("Peak-ServiceInvoker", "Auto stop activated.");
      this.listener.disable();
    } else {
      try {
        if (PeakUtils.isNetworkAvailable(context))
          syncer.syncTasks();
        else PeakLog.logDebug("Peak-ServiceInvoker",
            "Syncing tasks requested however ignored due to connectivity problems.");
      } catch (Exception e) {
        // Any failure, including one from syncTasks, disables the scheduler, so later runs stop
        // instead of retrying.
        this.listener.disable();
        PeakLog.logErrorMessage("Peak-ServiceInvoker", "Can not invoke intent syncing service!");
      }
    }
  }
}
