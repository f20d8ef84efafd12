/*
 * Stand-in for the native game engine's side of the JNI calls: each native method of the app that
 * the engine implements is shadowed (Shadow*.java) to print its call with its arguments and record
 * it here. byte[] arguments are printed decoded, the way the engine reads them.
 */
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NativeCalls {
    /** One call that reached the engine: "Class.method" and its arguments. */
    public static final class Call {
        public final String name;
        public final List<Object> args;

        Call(String name, Object[] args) {
            this.name = name;
            this.args = Arrays.asList(args);
        }

        @Override
        public String toString() {
            StringBuilder text = new StringBuilder("native " + name + "(");
            for (int i = 0; i < args.size(); i++) {
                text.append(i > 0 ? ", " : "").append(format(args.get(i)));
            }
            return text.append(")").toString();
        }
    }

    private static final List<Call> calls = new ArrayList<>();

    static void record(String name, Object... args) {
        Call call = new Call(name, args);
        synchronized (calls) {
            calls.add(call);
        }
        System.out.println(call);
    }

    /** The calls recorded so far, oldest first. */
    public static List<Call> all() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The recorded calls of one native method, oldest first. */
    public static List<Call> of(String name) {
        List<Call> result = new ArrayList<>();
        for (Call call : all()) {
            if (call.name.equals(name)) {
                result.add(call);
            }
        }
        return result;
    }

    public static void clear() {
        synchronized (calls) {
            calls.clear();
        }
    }

    static String format(Object value) {
        if (value instanceof String) {
            return "\"" + ((String) value).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        }
        if (value instanceof byte[]) {
            return EngineBuffers.describeProductList((byte[]) value);
        }
        return String.valueOf(value);
    }
}
