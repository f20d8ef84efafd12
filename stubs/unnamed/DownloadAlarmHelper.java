/*
 * Stand-in for the expansion-file downloader's alarm helper: hands the alarm on to the downloader
 * service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class DownloadAlarmHelper {
    public static void handleIntent(Context context, Intent intent, Class<?> serviceClass) {
        context.startService(new Intent(intent).setClass(context, serviceClass));
    }
}
