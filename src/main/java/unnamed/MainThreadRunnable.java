/*
 * When run, posts the wrapped task to the UI thread of the current Cocos2d-x activity. A failure
 * to post, such as a context that is not that activity, is logged instead of thrown.
 */
package unnamed;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Runs a task on the Cocos2d-x activity's UI thread.
 */
public final class MainThreadRunnable implements Runnable {
    final Runnable task;

    public MainThreadRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(task);
        }
        catch(Exception ex) {
            android.util.Log.d("Application", "runOnMainThread failed.", ex);
        }
    }
}
