/*
 * Turns app calls into events and runs them. Each schedule method gets an event from
 * RequestFactory, binds it to the current invoker and that invoker's scheduler, and submits it to
 * a single-worker executor. start launches two jobs that repeat every 5 seconds: the sync invoker
 * and the session time updater. disable marks the session backgrounded and shuts both jobs down.
 * Before any event is queued, the constructor asks the database to move rows with in-progress
 * status to failed.
 */
package unnamed;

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

public class SimpleScheduler extends HandlerThread {

    private static final String TAG = "Nimbus-SimpleScheduler";

    private Context context;

    private RequestFactory taskFactory;

    private AutoStopSyncTask serviceInvoker;

    private ScheduledExecutorService serviceInvokerScheduler = null;

    private SessionTimeUpdater sessionTimeUpdater;

    private ScheduledExecutorService sessionTimeUpdaterScheduler = null;

    private ExecutorService executor;

    public SimpleScheduler(Context context) {
        super(TAG, MIN_PRIORITY);
        this.context = context;
        this.taskFactory = new RequestFactory(context);
        resetInProgressTasks();
        // There is one worker and a 30-slot queue. With one event running and 30 waiting, the next
        // submit is rejected, and schedule logs it and drops the event.
        this.executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(30));
    }

    private void schedule(BaseEvent event) {
        try {
            // Binds the event to whatever invoker exists right now. Before start or after disable
            // these fields are null, so the event still stores its task but its run then ends in
            // the generic catch.
            event.init(serviceInvoker, serviceInvokerScheduler);
            executor.submit(event);
        } catch (RejectedExecutionException rejectedException) {
            PeakLog.logException(TAG, "Queue is full, event request dropped.", rejectedException);
        } catch (Exception exception) {
            PeakLog.logException(TAG, "Unexpected exception in scheduling:", exception);
        }
    }

    private synchronized void resetInProgressTasks() {
        PeakDbHelper dbHelper = PeakDbHelper.getInstance(context);
        dbHelper.updateOldEvents(TaskStatus.INPROGRESS.getCode(), TaskStatus.FAILED.getCode());
    }

    /* Service Invoker Methods */

    private void startServiceInvoker() {
        // On a restart the old scheduler is shut down at once, so only the new invoker keeps
        // ticking.
        if (serviceInvokerScheduler != null) {
            serviceInvokerScheduler.shutdownNow();
        }

        serviceInvoker = new AutoStopSyncTask(this, context);
        serviceInvokerScheduler = Executors.newSingleThreadScheduledExecutor();
        // With zero initial delay the first sync attempt runs immediately, then every 5 seconds
        // after that.
        serviceInvokerScheduler.scheduleAtFixedRate(serviceInvoker, 0, 5, TimeUnit.SECONDS);
    }

    /* Session Time Updater Methods */

    private void startSessionTimeUpdater() {
        if (sessionTimeUpdaterScheduler != null) {
            sessionTimeUpdaterScheduler.shutdownNow();
        }

        // The updater object is created once. A later start reuses it through onForeground instead
        // of replacing it.
        if (sessionTimeUpdater == null) {
            sessionTimeUpdater = new SessionTimeUpdater(this, context);
        } else {
            sessionTimeUpdater.onForeground(this, context);
        }
        sessionTimeUpdaterScheduler = Executors.newSingleThreadScheduledExecutor();
        sessionTimeUpdaterScheduler.scheduleAtFixedRate(sessionTimeUpdater, 0, 5, TimeUnit.SECONDS);
    }

    private void stopSchedulers() {
        // The session is marked backgrounded before the periodic jobs stop. shutdown lets a tick
        // already running finish, unlike the shutdownNow used on restart.
        endSession();
        try {
            if (serviceInvokerScheduler != null) {
                serviceInvokerScheduler.shutdown();
                serviceInvokerScheduler = null;
            }
        } catch (Exception e) {
            PeakLog.logErrorMessage(TAG, "Shutting down serviceInvokerScheduledExecutor failed!");
        }

        try {
            if (sessionTimeUpdaterScheduler != null) {
                sessionTimeUpdaterScheduler.shutdown();
                sessionTimeUpdaterScheduler = null;
            }
        } catch (Exception e) {
            PeakLog.logErrorMessage(TAG, "Shutting down sessionTimeUpdaterScheduledExecutor failed!");
        }
    }

    /**
     * While no updater exists this returns a fixed placeholder and starts one, so later calls get
     * the updater's id. Custom and device events scheduled before then carry the placeholder.
     */
    public synchronized String getSessionId() {
        if (sessionTimeUpdater != null) {
            return sessionTimeUpdater.getSessionId();
        } else {
            startSessionTimeUpdater();
        }

        return "n/a1";
    }

    public synchronized void endSession() {
        try {
            if (sessionTimeUpdater != null) {
                sessionTimeUpdater.markBackgrounded();
            }
        } catch (Exception e) {
            PeakLog.logErrorMessage(TAG, "Notify end failed for session updater!");
        }
    }

    void scheduleSessionTime(long activeTime, long backGroundTime, String sessionId) {
        BaseEvent sessionRequest = taskFactory.createSessionRequest(activeTime, backGroundTime, sessionId);
        schedule(sessionRequest);
    }

    public void scheduleSessionStart(String sessionId) {
        BaseEvent event = taskFactory.createPendingRequest(SessionEvent.SessionState.START, sessionId);
        schedule(event);
    }

    public void scheduleCustomEvent(final String name, final Map<String, String> params) {
        // The session id is read when the event is scheduled, not when it runs on the executor.
        BaseEvent event = taskFactory.createPostRequest(name, params, getSessionId());
        schedule(event);
    }

    public void scheduleDeviceInfo(Map<String, String> params) {
        BaseEvent event = taskFactory.createMapRequest(params, getSessionId());
        schedule(event);
    }

    public synchronized void disable() {
        PeakLog.logDebug(TAG, "Disabling simple scheduler");
        stopSchedulers();
        this.serviceInvoker = null;
    }

    public void scheduleSessionBackground(String sessionId) {
        BaseEvent event = taskFactory.createPendingRequest(SessionEvent.SessionState.BACKGROUND, sessionId);
        schedule(event);
    }

    public void schedulePageView() {
        BaseEvent event = taskFactory.createBasicRequest();
        schedule(event);
    }

    public void scheduleSessionForeground(String sessionId) {
        BaseEvent event = taskFactory.createPendingRequest(SessionEvent.SessionState.FOREGROUND, sessionId);
        schedule(event);
    }

    void scheduleApa() {
        BaseEvent event = taskFactory.createBatchRequest();
        schedule(event);
    }

    @Override
    public synchronized void start() {
        PeakLog.logDebug(TAG, "Starting simple scheduler.");
        try {
            long startTime = System.currentTimeMillis();
            startServiceInvoker();
            startSessionTimeUpdater();
            PeakLog.logFormatted(TAG, "Starting NimbusApi background counters took %d ms.", System.currentTimeMillis() - startTime);
        } catch (Exception e) {
            // Any failure while starting the two jobs disables the scheduler, which shuts down
            // whichever job had already started.
            PeakLog.logException(TAG, "Starting was not successful. Disabling...", e);
            disable();
        }
    }
}
