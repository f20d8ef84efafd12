/*
 * The engine stand-in's side of AndroidOS's natives: see NativeCalls.
 */
package standin;

import com.evravo.game.AndroidOS;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric runs these bodies in place of AndroidOS's methods, so each call is only recorded and
 * printed by NativeCalls.record.
 */
@Implements(AndroidOS.class)
public class ShadowAndroidOS {
    @Implementation
    protected static void nativeSetDeviceSettings(String dataDir, String preferedLanguage, String deviceInfo,
            String deviceManufacturer, String systemVersion) {
        NativeCalls.record("AndroidOS.nativeSetDeviceSettings", dataDir, preferedLanguage, deviceInfo, deviceManufacturer, systemVersion);
    }

    @Implementation
    protected static void setActivationAction(String activationAction) {
        NativeCalls.record("AndroidOS.setActivationAction", activationAction);
    }

    @Implementation
    protected static void setStartupWindow(String startupWindowName) {
        NativeCalls.record("AndroidOS.setStartupWindow", startupWindowName);
    }

    @Implementation
    protected static void setStartupWindowExInt(String name, int param) {
        NativeCalls.record("AndroidOS.setStartupWindowExInt", name, param);
    }

    @Implementation
    protected static void setStartupWindowExStr(String name, String param) {
        NativeCalls.record("AndroidOS.setStartupWindowExStr", name, param);
    }
}
