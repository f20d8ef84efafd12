/*
 * Runs each submitted task later on the Android main thread by posting it to a Handler on the main
 * looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

class MainThreadExecutor implements Executor
{
    @Override
    public void execute(Runnable r)
    {
        new Handler(Looper.getMainLooper()).post(r);
    }    
}
