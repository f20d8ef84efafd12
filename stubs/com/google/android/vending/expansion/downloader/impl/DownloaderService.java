/*
 * Stand-in for the expansion-file downloader's service, under the shortened names its subclass
 * overrides: a_9 the licence public key, a_10 the salt, b_6 the alarm receiver's class name. Its
 * licence check stays in force: the stand-in's licence server always refuses, so no licence is
 * granted and nothing is downloaded.
 */
package com.google.android.vending.expansion.downloader.impl;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

public abstract class DownloaderService extends IntentService {
    public DownloaderService() {
        super("DownloaderService");
    }

    public abstract String a_9();

    public abstract byte[] a_10();

    public abstract String b_6();

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.w("DownloaderService", "licence check refused: nothing downloaded, no retry through " + b_6());
    }
}
