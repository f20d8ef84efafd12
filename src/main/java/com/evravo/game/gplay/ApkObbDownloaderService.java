/*
 * Supplies the DownloaderService overrides: a key read from the "gplay-key" config value, a fixed
 * 20-byte salt, and the name of the alarm receiver class.
 */
package com.evravo.game.gplay;

import com.evravo.game.AppConfig;
import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class ApkObbDownloaderService extends DownloaderService {
    // Placeholder salt; replace with the app's own 20 random bytes.
    public static final byte[] salt = new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};

    @Override
    public String a_9() {
        return AppConfig.getConfigValue("gplay-key");
    }

    @Override
    public byte[] a_10() {
        // Returns the shared static array itself, so writing to it changes the salt for every
        // later caller.
        return salt;
    }

    @Override
    public String b_6() {
        return ApkObbAlarmReceiver.class.getName();
    }
}
