/*
 * Reads the Fyber app id and token from AppConfig and reports whether both are set. Session start
 * and offer-wall display are not run directly; each is handed to GameApplication.scheduleTask with
 * a delay of 1000.
 */
package com.evravo.game.fyber;

import com.evravo.game.AppConfig;
import com.evravo.game.GameApplication;
import com.evravo.game.common.DontObfuscate;

import unnamed.FyberOfferWallLauncher;
import unnamed.FyberSessionStarter;

@DontObfuscate
public class FyberApp {
    public static String getAppId() {return AppConfig.getConfigValue("fyber-app-id");}
    public static String getToken() {return AppConfig.getConfigValue("fyber-token");}

    public static Boolean isConfigured() {
        String appId = getAppId();
        String token = getToken();
        // The null checks come first, so a missing key yields false instead of calling isEmpty on
        // null.
        return appId != null && token != null && !appId.isEmpty() && !token.isEmpty();
    }

    @DontObfuscate
    public static void startSession(String userID){GameApplication.scheduleTask(1000, new FyberSessionStarter(userID));}

    @DontObfuscate
    public static void showOfferWall(){GameApplication.scheduleTask(1000, new FyberOfferWallLauncher());}
}
