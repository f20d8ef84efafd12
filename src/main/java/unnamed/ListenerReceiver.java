/*
 * BroadcastReceiver that ignores the context and intent of every broadcast it gets and calls
 * onBroadcastReceived on the ExpandablePanel.ReceiverListener it was built with.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ListenerReceiver extends BroadcastReceiver {

    final ExpandablePanel.ReceiverListener listener;

    ListenerReceiver(ExpandablePanel.ReceiverListener listener) {
        this.listener = listener;
    }

    @Override public void onReceive(Context context, Intent intent) {
        listener.onBroadcastReceived();
    }
}
