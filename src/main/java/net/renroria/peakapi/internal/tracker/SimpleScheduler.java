/*
 * Owns the tracker's background work: a ServiceInvoker that syncs stored tasks and a
 * SessionTimeUpdater that tracks the session, each run every five seconds on its own single-thread
 * scheduled executor, plus a one-thread executor that runs dispatched events. start() creates or
 * recreates both periodic loops, and notifySessionEnd and start mark the session's trips to
 * background and foreground. disable() stops the loops while the event executor keeps accepting
 * events. The public send methods turn calls into events through MessageFactory, attaching the
 * current session id where one is needed.
 */
package net.renroria.peakapi.internal.tracker;

import android.content.Context;
import android.os.HandlerThread;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.renroria.peakapi.internal.PeakLog;
import net.renroria.peakapi.internal.db.DbOpenHelper;
import net.renroria.peakapi.internal.db.EventStatus;
import net.renroria.peakapi.internal.tracker.events.Event;
import net.renroria.peakapi.internal.tracker.events.SessionEvent$State;

public class SimpleScheduler extends HandlerThread {

  private Context context;

  private MessageFactory messageFactory;

  private ServiceInvoker serviceInvoker;

  private SessionTimeUpdater sessionTimeUpdater;

  private ExecutorService eventExecutor;

  private ScheduledExecutorService serviceInvokerScheduledExecutor = null;

  private ScheduledExecutorService sessionTimeUpdaterScheduledExecutor = null;

  public SimpleScheduler(Context context) {
    super("Peak-SimpleScheduler", 1);
    this.context = context;
    messageFactory = new MessageFactory(context);
    // Rows left in the INPROGRESS state are set to FAILED as soon as the scheduler is built.
    resetInProgressEvents();
    // One worker thread and a queue of 30: once 30 events wait behind the running one, further
    // submissions are rejected and dropped in dispatchEvent.
    eventExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(30));
  }

  private synchronized void resetInProgressEvents() {
    DbOpenHelper.getInstance(context).updateEventStatus(EventStatus.INPROGRESS.getCode(), EventStatus.FAILED.getCode());
  }

  /**
   * Overrides HandlerThread.start without calling super.start(), so no looper thread is started
   * here. Each call restarts both periodic loops, and any exception disables the scheduler.
   */
  @Override
  public synchronized void start() {
    PeakLog.logDebug("Peak-SimpleScheduler", "Starting simple scheduler.");
    try {
      long startedAt = System.currentTimeMillis();
      startServiceInvoker();
      startSessionTimeUpdater();
      PeakLog.logFormatted("Peak-SimpleScheduler", "Starting PeakApi background counters took %d ms.", (System.currentTimeMillis() - startedAt));
    } catch (Exception e) {
      PeakLog.logErrorWithThrowable("Peak-SimpleScheduler", "Starting was not successful. Disabling...", e);
      disable();
    }
  }

  private void startServiceInvoker() {
    if (serviceInvokerScheduledExecutor != null) {
      serviceInvokerScheduledExecutor.shutdownNow();
    }
    // A fresh ServiceInvoker brings a fresh four-hour auto-stop window and a new SyncerService
    // with an empty in-flight list.
    serviceInvoker = new ServiceInvoker(this, this.context);
    serviceInvokerScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
    serviceInvokerScheduledExecutor.scheduleAtFixedRate(serviceInvoker, 0, 5, TimeUnit.SECONDS);
  }

  private void startSessionTimeUpdater() {
    if (sessionTimeUpdaterScheduledExecutor != null) {
      sessionTimeUpdaterScheduledExecutor.shutdownNow();
    }
    // The updater is kept across restarts so the session can go on; a restart calls
    // onSessionResumed, which continues or replaces the session depending on the background gap.
    if (sessionTimeUpdater == null) {
      sessionTimeUpdater = new SessionTimeUpdater(this, this.context);
    } else {
      sessionTimeUpdater.onSessionResumed(this, this.context);
    }
    sessionTimeUpdaterScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
    sessionTimeUpdaterScheduledExecutor.scheduleAtFixedRate(sessionTimeUpdater, 0, 5, TimeUnit.SECONDS);
  }

  public synchronized void notifySessionEnd() {
    try {
      if (sessionTimeUpdater != null) {
        sessionTimeUpdater.onSessionEnd();
      }
    } catch (Exception e) {
      PeakLog.logError("Peak-SimpleScheduler", "Notify end failed for session updater!");
    }
  }

  /**
   * Uses shutdown, not shutdownNow, so a run already under way completes, which lets
   * ServiceInvoker call this from inside its own run. serviceInvoker becomes null, so later events
   * get null for both dispatch arguments.
   */
  public synchronized void disable() {
    PeakLog.logDebug("Peak-SimpleScheduler", "Disabling simple scheduler");
    shutdownExecutors();
    this.serviceInvoker = null;
  }

  private void shutdownExecutors() {
    // Marks the session as backgrounded so the next start measures the gap.
    notifySessionEnd();
    try {
      if (serviceInvokerScheduledExecutor != null) {
        serviceInvokerScheduledExecutor.shutdown();
        serviceInvokerScheduledExecutor = null;
      }
    } catch (Exception e) {
      PeakLog.logError("Peak-SimpleScheduler", "Shutting down serviceInvokerScheduledExecutor failed!");
    }
    try {
      if (sessionTimeUpdaterScheduledExecutor != null) {
        sessionTimeUpdaterScheduledExecutor.shutdown();
        sessionTimeUpdaterScheduledExecutor = null;
      }
    } catch (Exception e) {
      PeakLog.logError("Peak-SimpleScheduler", "Shutting down sessionTimeUpdaterScheduledExecutor failed!");
    }
  }

  private void dispatchEvent(Event event) {
    try {
      event.setDispatch(serviceInvoker, serviceInvokerScheduledExecutor);
      // Submit only queues the event; a RejectedExecutionException here means the 30-slot queue is
      // full.
      eventExecutor.submit(event);
    } catch (RejectedExecutionException e) {
      PeakLog.logErrorWithThrowable("Peak-SimpleScheduler", "Queue is full, event request dropped.", e);
    } catch (Exception e) {
      PeakLog.logErrorWithThrowable("Peak-SimpleScheduler", "Unexpected exception in scheduling:", e);
    }
  }

  public void sendApaEvent() {
    dispatchEvent(messageFactory.createApaEvent());
  }

  public void sendCustomEvent(String customEventName, Map<String, String> customEventData) {
    dispatchEvent(messageFactory.createCustomEvent(customEventName, customEventData, getSessionId()));
  }

  public void sendDeviceInformation(Map<String, String> deviceInfo) {
    dispatchEvent(messageFactory.createDeviceInformationEvent(deviceInfo, getSessionId()));
  }

  void sendPgrEvent() {
    dispatchEvent(messageFactory.createPgrEvent());
  }

  public void sendSessionStart(String sessionId) {
    dispatchEvent(messageFactory.createSessionStateEvent(SessionEvent$State.START, sessionId));
  }

  public void sendSessionBackground(String sessionId) {
    dispatchEvent(messageFactory.createSessionStateEvent(SessionEvent$State.BACKGROUND, sessionId));
  }

  public void sendSessionForeground(String sessionId) {
    dispatchEvent(messageFactory.createSessionStateEvent(SessionEvent$State.FOREGROUND, sessionId));
  }

  void sendSessionDuration(long duration, long durationInBg, String sessionId) {
    dispatchEvent(messageFactory.createSessionDurationEvent(duration, durationInBg, sessionId));
  }

  public synchronized String getSessionId() {
    // Returns "n/a1" when no updater exists yet; the call then starts one, so only later calls get
    // a real session id.
    String sessionId = "n/a1";
    if (sessionTimeUpdater != null) {
      sessionId = sessionTimeUpdater.getSessionId();
    } else {
      startSessionTimeUpdater();
    }
    return sessionId;
  }
}
