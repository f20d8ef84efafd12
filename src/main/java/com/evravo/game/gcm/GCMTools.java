package com.evravo.game.gcm;

import com.evravo.game.AppConfig;

/**
 * The push side of the game: the sender id comes from the app config, and a push token is handed
 * to native code.
 */
public class GCMTools
{
    public static String getSenderId()
    {
        return AppConfig.getConfigValue("gcm-sender-id");
    }

    public static native void setPushToken(String pushToken);
}
