/*
 * Runs as a periodic task that sends stored tasks to the server through SyncerService while the
 * network is up. It stops its SimpleScheduler after four hours or on any error, and each instance
 * has its own SyncerService and its own auto-stop deadline.
 */
package net.renroria.peakapi.internal.tracker;

import android.content.Context;

import java.util.GregorianCalendar;

import net.renroria.peakapi.internal.PeakLog;
import net.renroria.peakapi.utils.PeakUtils;

public class ServiceInvoker implements Runnable {

  private final SyncerService syncerService;

  private final Context context;

  private final SimpleScheduler scheduler;

  private GregorianCalendar autoStopTime = new GregorianCalendar();

  public ServiceInvoker(SimpleScheduler simpleScheduler, Context context) {
    // The deadline is four hours after construction; the new ServiceInvoker made on each scheduler
    // start begins a new window.
    autoStopTime.add(GregorianCalendar.HOUR_OF_DAY, 4);
    this.scheduler = simpleScheduler;
    this.context = context;
    syncerService = new SyncerService(context);
  }

  @Override
  public void run() {
    if (new GregorianCalendar().after(autoStopTime)) {
      PeakLog.logDebug("Peak-ServiceInvoker", "Auto stop activated.");
      scheduler.disable();
      return;
    }
    try {
      if (PeakUtils.isNetworkAvailable(context)) {
        syncerService.syncTasks();
      } else {
        PeakLog.logDebug("Peak-ServiceInvoker", "Syncing tasks requested however ignored due to connectivity problems.");
      }
    } catch (Exception e) {
      scheduler.disable();
      PeakLog.logError("Peak-ServiceInvoker", "Can not invoke intent syncing service!");
    }
  }

}
