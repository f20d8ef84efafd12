/*
 * When run, initializes SdkMain with the Cocos2d-x context and API key, choosing the test or
 * production environment from testMode. Logging is enabled first only when initFirst is set, so it
 * is already on during init. Any exception from init goes to Logger.logException instead of
 * propagating.
 */
package unnamed;

import net.renroria.logger.Logger;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Initializes the SDK with the Cocos2d-x context.
 */
public final class SdkInitTask implements Runnable {
    final boolean initFirst;
    final String apiKey;
    final boolean testMode;

    public SdkInitTask(boolean initFirst, String apiKey, boolean testMode) {
        this.initFirst = initFirst;
        this.apiKey = apiKey;
        this.testMode = testMode;
    }

    @Override
    public void run() {
        if(initFirst) {
            SdkMain.enableLogging();
        }

        try {
            SdkMain.init(Cocos2dxActivity.getContext(), apiKey, testMode ? SdkMain.Environment.TEST : SdkMain.Environment.PRODUCTION);
        }
        catch(final Exception ex)
        {
            Logger.logException(ex);
        }
    }
}
