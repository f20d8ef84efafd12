/*
 * Process-wide application that installs MultiDex, stores itself for static context access, starts
 * Crashlytics and OneSignal, and offers two helpers that start a DelayedThread for a task, one
 * passing the task as is and one wrapped in a MainThreadRunnable.
 */
package net.renroria.com;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.evravo.game.GameApplication;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.ndk.CrashlyticsNdk;
import com.onesignal.OneSignal;

import io.fabric.sdk.android.Fabric;

import unnamed.DelayedThread;
import unnamed.MainThreadRunnable;

public class Application extends GameApplication {
    private static Application instance2;

    public static void runOnThreadDirect(int msec, final Runnable task) {
        // A null task is dropped without starting any thread; otherwise the task goes to
        // DelayedThread without the MainThreadRunnable wrapper used by runOnThread.
        if(task == null) {
            return;
        }
        final DelayedThread tt = new DelayedThread(msec, task);
        tt.start();
    }

    /**
     * Runs the wrapped task on a thread started with the given delay.
     *
     * @param delay
     * @param task
     */
    public static void runOnThread(int delay, Runnable task) {
        if(task == null) {
            return;
        }
        final DelayedThread tt = new DelayedThread(delay, new MainThreadRunnable(task));
        tt.start();
    }

    public static Context getAppContext2() {
        // Usable only after onCreate has assigned instance2; before that the field is still null.
        return Application.instance2.getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes from secondary dex files can
        // load during startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate so getAppContext2 already works while the superclass
        // initializes.
        instance2 = this;
        super.onCreate();

        Fabric.with(this, new Crashlytics(), new CrashlyticsNdk());

        // OneSignal Initialization
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }
}
