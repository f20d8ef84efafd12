/*
 * Stand-in for the GCM client library's intent service: each delivered GCM intent goes to its
 * callback. No GCM server reaches this machine, so nothing registers or arrives on its own.
 */
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {
    protected GCMBaseIntentService() {
        super("GCMIntentService");
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
            onMessage(this, intent);
        } else if (intent.hasExtra("error")) {
            onError(this, intent.getStringExtra("error"));
        } else if (intent.hasExtra("unregistered")) {
            onUnregistered(this, intent.getStringExtra("unregistered"));
        } else if (intent.hasExtra("registration_id")) {
            onRegistered(this, intent.getStringExtra("registration_id"));
        }
    }

    protected abstract String[] getSenderIds(Context context);

    protected abstract void onMessage(Context context, Intent intent);

    protected abstract void onError(Context context, String errorId);

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void onUnregistered(Context context, String registrationId);
}
