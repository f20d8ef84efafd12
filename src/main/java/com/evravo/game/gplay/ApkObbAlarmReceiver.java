/*
 * Hands each received alarm intent to DownloadAlarmHelper, naming ApkObbDownloaderService as the
 * service to use, and logs any Exception instead of letting it leave onReceive.
 */
package com.evravo.game.gplay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.GameLog;
import unnamed.DownloadAlarmHelper;

public class ApkObbAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try{
            GameLog.logInfo("ApkObbAlarmReceiver.onReceive");
            DownloadAlarmHelper.handleIntent(context, intent, ApkObbDownloaderService.class);
        }catch(Exception ex){
            GameLog.logError("ApkObbAlarmReceiver.onReceive error - %s", ex.toString());
        }
    }
}
