/*
 * The start: the engine stand-in's console. It runs the app under Robolectric (the host), starts
 * the tracking server stand-in and points the app at it, launches Application and AppActivity,
 * then reads engine and host commands, one per line, from standard input or the file named by
 * its argument, and prints what comes back. See the README for the commands.
 */
package standin;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystem;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Console {
    private static final String[] PACKAGES = {
        "com.evravo.game", "com.evravo.game.feedback", "com.evravo.game.peakpay", "com.evravo.game.gplay",
        "net.renroria.com", "net.renroria.iap", "net.renroria.gcenter", "net.renroria.facebook",
        "net.renroria.analytics", "net.renroria.alarm", "net.renroria.logger", "net.renroria.peakapi",
        "net.renroria.peakapi.utils.localnotificaiton", "unnamed",
    };

    /** The framework's own warnings, which say nothing about the app. */
    private static final List<String> FRAMEWORK_TAGS = List.of("OverlayConfig", "WindowOnBackDispatcher");

    public static void main(String[] args) {
        if (args.length > 0 && !args[0].isEmpty()) {
            System.setProperty("console.input", args[0]);
        }
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        private int logsShown = 0;

        @Test
        public void run() throws Exception {
            TrackingServer server = new TrackingServer();
            System.setProperty("tracker.url", server.url());
            String launchExtras = System.getProperty("console.extras", "");
            Host host = Host.launch(launchExtras.isEmpty() ? null : extras(launchExtras));
            printLogs();
            String input = System.getProperty("console.input");
            BufferedReader in = input != null ? Files.newBufferedReader(Paths.get(input))
                    : new BufferedReader(new InputStreamReader(System.in));
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.equals("quit")) {
                    break;
                }
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                try {
                    execute(host, tokens(line));
                    host.idle();
                } catch (Exception e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    System.out.println("error: " + cause);
                }
                printLogs();
            }
            server.stop();
        }

        private void printLogs() {
            List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
            for (int i = logsShown; i < logs.size(); i++) {
                ShadowLog.LogItem item = logs.get(i);
                if (item.type >= Log.INFO && !FRAMEWORK_TAGS.contains(item.tag)) {
                    System.out.println("log " + "VDIWEA".charAt(item.type - 2) + "/" + item.tag + ": " + item.msg);
                }
            }
            logsShown = logs.size();
        }
    }

    static void execute(Host host, List<String> words) throws Exception {
        String command = words.get(0);
        switch (command) {
            case "pause": host.pause(); return;
            case "resume": host.resume(); return;
            case "destroy": host.destroy(); return;
            case "back": host.back(); return;
            case "started": System.out.println(host.lastStarted()); return;
            case "result":
                host.result(Integer.parseInt(words.get(1)), Integer.parseInt(words.get(2)),
                        words.size() > 3 ? new Intent().putExtra("data", words.get(3)) : null);
                return;
            case "ui":
                host.describeViews().forEach(System.out::println);
                return;
            case "set": ((TextView) host.view(words.get(1))).setText(words.get(2)); return;
            case "select": ((Spinner) host.view(words.get(1))).setSelection(Integer.parseInt(words.get(2))); return;
            case "click": host.view(words.get(1)).performClick(); return;
            case "wait": host.waitFor(Long.parseLong(words.get(1))); return;
            case "service":
                host.startService(findClass(words.get(1)), new Intent(Host.app(), findClass(words.get(1)))
                        .putExtras(extras(words.size() > 2 ? words.get(2) : "")));
                return;
            case "alarms":
                for (ShadowAlarmManager.ScheduledAlarm alarm : host.alarms()) {
                    System.out.println("alarm type=" + alarm.getType() + " in "
                            + (alarm.getTriggerAtMs() - ShadowSystem.currentTimeMillis()) / 1000 + " s: "
                            + Host.describe(org.robolectric.Shadows.shadowOf(alarm.operation).getSavedIntent()));
                }
                return;
            case "fire": System.out.println(host.fireAlarms() + " alarm(s) fired"); return;
            case "notifications":
                for (Notification notification : host.notifications()) {
                    System.out.println("notification \"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                            + "\" \"" + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + "\" opens "
                            + Host.describe(org.robolectric.Shadows.shadowOf(notification.contentIntent).getSavedIntent()));
                }
                return;
            default:
                call(host, command, words.subList(1, words.size()));
        }
    }

    /** Class.method arg ...: calls a public static method of the app and prints its result. */
    static void call(Host host, String target, List<String> args) throws Exception {
        int dot = target.lastIndexOf('.');
        Class<?> cls = findClass(target.substring(0, dot));
        String name = target.substring(dot + 1);
        for (Method method : cls.getMethods()) {
            if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers())
                    && method.getParameterCount() == args.size()) {
                Class<?>[] types = method.getParameterTypes();
                Object[] values = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    values[i] = Context.class.isAssignableFrom(types[i]) ? host.top() : convert(types[i], args.get(i));
                }
                Object result = method.invoke(null, values);
                if (method.getReturnType() != void.class) {
                    System.out.println("= " + (result instanceof byte[]
                            ? EngineBuffers.describeItem((byte[]) result) : NativeCalls.format(result)));
                }
                return;
            }
        }
        throw new NoSuchMethodException(target + " with " + args.size() + " argument(s)");
    }

    static Class<?> findClass(String name) throws ClassNotFoundException {
        if (name.contains(".")) {
            return Class.forName(name);
        }
        for (String pkg : PACKAGES) {
            try {
                return Class.forName(pkg + "." + name);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        throw new ClassNotFoundException(name);
    }

    static Object convert(Class<?> type, String text) {
        if (type == int.class) return Integer.parseInt(text);
        if (type == long.class) return Long.parseLong(text);
        if (type == float.class) return Float.parseFloat(text);
        if (type == double.class) return Double.parseDouble(text);
        if (type == boolean.class) return Boolean.parseBoolean(text);
        if (type == String[].class) return text.split(",");
        if (type == Map.class) return new java.util.HashMap<>(map(text));
        if (type == byte[].class) return EngineBuffers.itemList(map(text));
        return text;
    }

    /** k=v;k2=v2 */
    static Map<String, String> map(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : text.split(";")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                map.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        return map;
    }

    /** k=v;k2=v2 as intent extras: whole numbers as int, true/false as boolean, the rest as text;
     *  'single quotes' keep a value as text. */
    static Bundle extras(String text) {
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : map(text).entrySet()) {
            String value = entry.getValue();
            if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
                extras.putString(entry.getKey(), value.substring(1, value.length() - 1));
            } else if (value.matches("-?\\d+")) {
                extras.putInt(entry.getKey(), Integer.parseInt(value));
            } else if (value.equals("true") || value.equals("false")) {
                extras.putBoolean(entry.getKey(), Boolean.parseBoolean(value));
            } else {
                extras.putString(entry.getKey(), value);
            }
        }
        return extras;
    }

    /** Splits a line into words; "double quotes" keep spaces and allow an empty word. */
    static List<String> tokens(String line) {
        List<String> words = new ArrayList<>();
        Matcher matcher = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line);
        while (matcher.find()) {
            words.add(matcher.group(1) != null ? matcher.group(1) : matcher.group(2));
        }
        return words;
    }
}
