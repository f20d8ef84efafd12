/*
 * Returns this device's Android id from the secure settings. It needs the application context that
 * GameApplication holds, which MainActivity.onCreate sets.
 */
package unnamed;

import android.provider.Settings;

import com.evravo.game.GameApplication;

/**
 * Reads the device's Android id through the application context.
 */
public class DeviceIdentity {
    private static final DeviceIdentity instance = new DeviceIdentity();

    public static DeviceIdentity getInstance() {
        return instance;
    }

    public String getAndroidId() {
        return Settings.Secure.getString(GameApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
