/*
 * Stand-in for Amazon Device Messaging's receiver: hands each delivered ADM intent to the handler
 * service given to its constructor. No ADM server reaches this machine.
 */
package com.amazon.device.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ADMMessageReceiver extends BroadcastReceiver {
    private final Class<?> handlerClass;

    public ADMMessageReceiver(Class<?> handlerClass) {
        this.handlerClass = handlerClass;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.startService(new Intent(intent).setClass(context, handlerClass));
    }
}
