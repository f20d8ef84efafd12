package com.evravo.game.gplay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppLogger;
import unnamed.DownloadAlarmHelper;

public class ApkObbAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception is logged and swallowed, because one escaping onReceive would crash the
        // app process.
        try{
            AppLogger.info("ApkObbAlarmReceiver.onReceive");
            DownloadAlarmHelper.handleIntent(context, intent, ApkObbDownloaderService.class);
        }catch(Exception ex){
            AppLogger.error("ApkObbAlarmReceiver.onReceive error - %s", ex.toString());
        }
    }
}
