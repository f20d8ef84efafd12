/*
 * Stand-in for the MultiDex install: one dex file here, so there is nothing to attach.
 */
package unnamed;

import android.content.Context;

public class BaseContextAttacher {
    public static void attach(Context context) {
    }
}
