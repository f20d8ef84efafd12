/*
 * Holds process-wide static references to the application, the current activity and a context, and
 * uses them to move work between threads and to apply launch parameters. The activity must be set
 * through setActivity before the thread helpers or the intent handling can work. runOnMainThread
 * and runOnGLThread dispatch through that activity, while runOnBackgroundThread needs no activity.
 * Launch extras are read from a bundle and forwarded to native code through AndroidOS, and
 * notification text is looked up in stored alarms.
 */
package com.evravo.game;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import net.renroria.com.SystemUtils;

import unnamed.Alarm;
import unnamed.AlarmsSharedStorage;
import unnamed.DelayedTask;
import unnamed.GameLog;
import unnamed.GLThreadDispatcher;

public abstract class GameApplication extends Application
{
    /**
     * Null until setActivity is called.
     */
    private static Activity activity;
    private static Context appContext;
    private static GameApplication instance;
    
    public static Activity getActivity() {
        return activity;
    }
    
    public static Context getAppContext() {
        return appContext;
    }
    
    public static GameApplication getInstance() {
        return instance;
    }
    
    public static void setActivity(Activity act) {
        activity = act;
    }
    
    public static void setAppContext(Context context){
        appContext = context;
    }
    
    public static void runOnMainThread(Runnable action)
    {
        if (null == action)
        {
            return;
        }
        
        try
        {
            // With no activity set, this throws a NullPointerException, which is caught and only
            // logged, so the action is dropped.
            activity.runOnUiThread(action);
        }
        catch (Exception e)
        {
            GameLog.logError("Application.runOnMainThread failed. %s", e.toString());
        }
    }
    
    /**
     * The action is dropped with an error log when the activity is null or does not implement
     * GLThreadDispatcher.
     */
    public static void runOnGLThread(Runnable action)
    {
        if (null == action)
        {
            return;
        }
        
        try
        {
            if (activity instanceof GLThreadDispatcher)
            {
                ((GLThreadDispatcher) activity).runOnGLThread(action);
            }
            else
            {
                GameLog.logError("ERROR: Main Activity doesn't implement OpenGLThreadActivity interface");
            }
        }
        catch (Exception e) {
            GameLog.logError("Application.runOnGLThread failed. %s", e.toString());
        }
    }
    
    /**
     * Null actions are ignored; every other call creates a new DelayedTask.
     */
    public static void runOnBackgroundThread(Runnable action) {
        if (null == action) {
            return;
        }
        
        // Each call builds its own task, so no task object is shared between calls.
        DelayedTask thread = new DelayedTask(action);
        thread.execute();
    }
    
    public void applyIntentExtras() {
        try {
            // Reads the extras of the intent that started the stored activity; a null activity or
            // intent throws, and that is caught and logged.
            Bundle bundle = activity.getIntent().getExtras();
            applyLaunchBundle(bundle);
        }
        catch (Exception e) {
            GameLog.logError("setActivationAction failed. %s", e.toString());
        }
    }
    
    public void applyLaunchBundle(Bundle bundle) {
        try {
            if (null != bundle) {
                // The two keys are handled independently, so one bundle may set both, with the
                // activation action applied first; a key that is present but holds a null value is
                // still forwarded.
                if (bundle.containsKey("activationAction")) {
                    String action = bundle.getString("activationAction");
                    GameLog.logInfo("setActivationAction to ('%s')", action);
                    AndroidOS.setActivationAction(action);
                }
                
                if (bundle.containsKey("startupWindow")) {
                    String startupWindowName = bundle.getString("startupWindow");
                    GameLog.logInfo("setStartupWindow to ('%s')", startupWindowName);
                    AndroidOS.setStartupWindow(startupWindowName);
                }
            }
        } catch (Exception e) {
            GameLog.logError("setActivationAction failed. %s", e.toString());
        }
    }
    
    public String getAppTitle() {
        return SystemUtils.getAppName(this);
    }
    
    /**
     * The message stored for that alarm id, or null when none is stored.
     */
    public String getNotificationText(int notificationId) {
        // Loads the stored specs anew on each call and scans them in order: specs that parse to
        // null are skipped, and the first one with a matching id wins.
        for (String spec : new AlarmsSharedStorage(this).getAllAlarms()) {
            Alarm alarm = Alarm.fromString(spec);
            if (alarm != null && alarm.getId() == notificationId) {
                return alarm.getMessage();
            }
        }
        return null;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        // Until this has run, getInstance returns null.
        instance = this;
    }
}
