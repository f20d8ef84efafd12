/*
 * When run, opens the stored URL with an ACTION_VIEW intent from the given activity. Failures,
 * such as no app able to handle the URI, are logged under the "SystemUtils" tag and not rethrown.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Opens a URL from the given activity.
 */
public final class OpenUrlRunnable implements Runnable {
    final String url;
    final Activity activity;

    public OpenUrlRunnable(String url, Activity activity) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(i);
        }
        catch(Exception ex)
        {
            Log.e("SystemUtils", "goToUrl failed", ex);
        }
    }
}
