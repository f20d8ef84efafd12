/*
 * Bridges Peak's calls to a SimpleScheduler by posting each send to a Handler on the main looper,
 * so scheduler work runs on the main thread whatever thread called. initServices creates the
 * handler and scheduler once, startTracker also starts the scheduler, and stopTracker ends the
 * session directly without posting. Every post method needs initServices to have run first, since
 * it uses mainHandler and scheduler.
 */
package net.renroria.peakapi;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

import net.renroria.peakapi.internal.PeakLog;
import net.renroria.peakapi.internal.tracker.SimpleScheduler;

public class PeakApiServices {

    /**
     * Created once by initServices and kept, so later initServices calls reuse it.
     */
    volatile SimpleScheduler scheduler;
    private Handler mainHandler;

    static void startTracker(Context ctx) {
        try {
            long s = System.currentTimeMillis();
            // Repeats the setup done in Peak.init; both null checks then find the objects already
            // set, so nothing is created twice.
            initServices(ctx);
            getInstance().scheduler.start();
            // The logged time covers setup and scheduler start, in milliseconds.
            PeakLog.logDebug("Peak-PeakApiServices", String.format("Tracker init took %d ms from UI thread.",
                    (System.currentTimeMillis() - s)));
        } catch (Exception e) {
            PeakLog.logErrorWithThrowable("Peak-PeakApiServices", "Can not start tracker:", e);
        }
    }

    static void initServices(Context ctx) {

        if (getInstance().mainHandler == null) {
            getInstance().mainHandler = new Handler(ctx.getMainLooper());
        }
        if (getInstance().scheduler == null) {
            getInstance().scheduler = new SimpleScheduler(ctx);
        }
    }

    static void stopTracker() {
        if (getInstance().scheduler != null) {
            // Runs at once on the calling thread, unlike the sends below, which run later on the
            // main looper.
            getInstance().scheduler.notifySessionEnd();
        }
    }

    static void trackEvent(String eventName, Map<String, String> extra) {
        // Copies into final locals for the posted Runnable, and the private method below takes
        // final parameters too.
        final String e = eventName;
        final Map<String, String> p = extra;
        getInstance().postTrackEvent(e, p);
    }

    public static void sendUserInfo(Map<String, String> extra) {
        final Map<String, String> p = extra;
        getInstance().postUserInfo(p);
    }

    static void flush() {
        getInstance().postFlush();
    }

    public static void trackAction(String action) {
        final String a = action;
        // The action string reaches scheduler.sendSessionStart.
        getInstance().postAction(a);
    }

    static void setUserId(String userid) {
        final String u = userid;
        // This value reaches scheduler.sendSessionBackground, and PeakLifeCycleManager passes the
        // session id here on pause.
        getInstance().postUserId(u);
    }

    public static void sendSessionEvent(String event) {
        final String e = event;
        // The event string reaches scheduler.sendSessionForeground.
        getInstance().postSessionEvent(e);
    }

    private void postTrackEvent(final String eventName, final Map<String, String> extra) {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                scheduler.sendCustomEvent(eventName, extra);
            }
        });
    }

    private void postUserInfo(final Map<String, String> extra) {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                scheduler.sendDeviceInformation(extra);
            }
        });
    }

    private void postFlush() {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                // Posts scheduler.sendApaEvent, which Peak.start requests on the first run.
                scheduler.sendApaEvent();
            }
        });
    }

    private void postAction(final String action) {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                scheduler.sendSessionStart(action);
            }
        });
    }

    private void postUserId(final String userid) {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                scheduler.sendSessionBackground(userid);
            }
        });
    }

    private void postSessionEvent(final String event) {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                scheduler.sendSessionForeground(event);
            }
        });
    }

    static String getSessionId() {
        // Needs initServices to have created the scheduler first.
        return getInstance().scheduler.getSessionId();

    }

    PeakApiServices() {

    }

    private static class PeakApiServicesInstanceHolder {
        static PeakApiServices instance = new PeakApiServices();
    }

    /**
     * Returns the single instance that the holder class creates lazily.
     */
    private static synchronized PeakApiServices getInstance() {
        return PeakApiServicesInstanceHolder.instance;
    }

}
