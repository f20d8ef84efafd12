/*
 * Stand-in for the Android device and launcher around the app, on Robolectric: it starts the
 * launcher activity, runs activities the app starts on top of it, delivers lifecycle events and
 * activity results, fires alarms and reads notifications and views.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public final class Host {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<ShadowActivity.IntentForResult> forResult = new ArrayList<>();
    private String lastStarted = "nothing";

    /** Starts the app's launcher activity, as the launcher does, with the given extras. */
    public static Host launch(Bundle extras) {
        Host host = new Host();
        host.idle();
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        host.stack.add(Robolectric.buildActivity(activityClass(intent), intent).setup());
        host.idle();
        return host;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    public String lastStarted() {
        return lastStarted;
    }

    /** Runs what is due on the main thread, starts the app's activities it asked for, and closes
     *  finished ones, until nothing changes. */
    public void idle() {
        boolean changed = true;
        while (changed) {
            // The host's clock keeps up with the wall clock, as a device's does (it never goes back).
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            ShadowActivity.IntentForResult result;
            while ((result = shadowOf(app()).getNextStartedActivityForResult()) != null) {
                forResult.add(result);
            }
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) {
                changed = true;
                lastStarted = describe(next);
                for (ShadowActivity.IntentForResult started : forResult) {
                    if (started.requestCode >= 0 && started.intent.filterEquals(next)) {
                        lastStarted += " for result " + started.requestCode;
                    }
                }
                forResult.clear();
                Class<? extends Activity> cls = activityClass(next);
                if (cls != null) {
                    stack.get(stack.size() - 1).pause();
                    stack.add(Robolectric.buildActivity(cls, next).setup());
                }
            } else if (stack.size() > 1 && top().isFinishing()) {
                changed = true;
                stack.remove(stack.size() - 1).pause().stop().destroy();
                stack.get(stack.size() - 1).resume();
            }
        }
    }

    /** Lets background work finish for ms milliseconds of real time, running the main thread. */
    public void waitFor(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        idle();
    }

    public void pause() {
        stack.get(stack.size() - 1).pause();
    }

    public void resume() {
        stack.get(stack.size() - 1).resume();
    }

    public void destroy() {
        stack.get(stack.size() - 1).stop().destroy();
    }

    public void back() {
        top().onBackPressed();
    }

    /** Delivers an activity result to the top activity, as when a started screen returns. */
    public void result(int requestCode, int resultCode, Intent data) throws Exception {
        Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        method.setAccessible(true);
        method.invoke(top(), requestCode, resultCode, data);
    }

    /** Creates the app's service and hands it the intent, as startService does. */
    public void startService(Class<?> cls, Intent intent) throws Exception {
        Object service = Robolectric.buildService(cls.asSubclass(android.app.Service.class), intent).create().get();
        Method method = cls.getDeclaredMethod("onHandleIntent", Intent.class);
        method.setAccessible(true);
        method.invoke(service, intent);
    }

    public List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /** Moves the clock to the last scheduled alarm and delivers every alarm; returns how many. */
    public int fireAlarms() {
        ShadowAlarmManager alarmManager = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        List<ShadowAlarmManager.ScheduledAlarm> due = alarmManager.getScheduledAlarms();
        long latest = ShadowSystem.currentTimeMillis();
        for (ShadowAlarmManager.ScheduledAlarm alarm : due) {
            latest = Math.max(latest, alarm.getTriggerAtMs());
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(latest - ShadowSystem.currentTimeMillis()));
        for (ShadowAlarmManager.ScheduledAlarm alarm : due) {
            alarmManager.fireAlarm(alarm);
        }
        idle();
        return due.size();
    }

    public List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** A view of the top activity by its id name, such as feedback_name. */
    public View view(String idName) {
        Activity top = top();
        return top.findViewById(top.getResources().getIdentifier(idName, "id", top.getPackageName()));
    }

    /** The top activity's title and its views that have ids: id, class, text. */
    public List<String> describeViews() {
        List<String> lines = new ArrayList<>();
        lines.add("activity " + top().getClass().getSimpleName() + " title=\"" + top().getTitle() + "\"");
        addViews(top().getWindow().getDecorView().findViewById(android.R.id.content), lines);
        return lines;
    }

    private void addViews(View view, List<String> lines) {
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            StringBuilder line = new StringBuilder(top().getResources().getResourceEntryName(view.getId()) + " " + view.getClass().getSimpleName());
            if (view instanceof TextView) {
                line.append(" \"").append(((TextView) view).getText()).append("\"");
                if (((TextView) view).getError() != null) {
                    line.append(" error=\"").append(((TextView) view).getError()).append("\"");
                }
            }
            if (view instanceof Spinner) {
                Spinner spinner = (Spinner) view;
                line.append(" selected=").append(spinner.getSelectedItem()).append(" of ").append(spinner.getCount());
            }
            lines.add(line.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addViews(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }

    public static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(intent.getComponent() != null
                ? intent.getComponent().getShortClassName() : String.valueOf(intent.getAction()));
        if (intent.getData() != null) {
            text.append(" ").append(intent.getData());
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            Set<String> keys = new TreeSet<>(extras.keySet());
            for (String key : keys) {
                text.append(" ").append(key).append("=").append(extras.get(key));
            }
        }
        return text.toString();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        if (intent.getComponent() == null) {
            return null;
        }
        try {
            Class<?> cls = Class.forName(intent.getComponent().getClassName());
            return Activity.class.isAssignableFrom(cls) ? (Class<? extends Activity>) cls : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
