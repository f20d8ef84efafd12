/*
 * Shows a game request dialog on the manager's activity for one recipient, with the given message
 * and title. Any failure while building or showing the dialog reports 0 to native code.
 */
package unnamed;

import com.evravo.game.facebook.FBNativeCalls;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.GameRequestDialog;

class GameRequestTask
implements Runnable {
        final FacebookManager manager;
        final String recipientId;
        final String message;
        final String requestTitle;

        GameRequestTask(FacebookManager object, String string, String string2, String string3) {
            this.manager = object;
            this.recipientId = string;
            this.message = string2;
            this.requestTitle = string3;
        }

        @Override
        public void run() {
            // Cleared up front so the manager no longer holds this task, even if the request fails
            // below.
            this.manager.pendingTask = null;
            try {
                GameRequestContent gameRequestContent = new GameRequestContent.Builder().setTo(this.recipientId).setMessage(this.message).setTitle(this.requestTitle).build();
                // The dialog and its callback are created once and kept on the manager. Later
                // tasks reuse them, so the callback registered by the first task serves all later
                // ones.
                if (this.manager.gameRequestDialog == null) {
                    this.manager.gameRequestDialog = new GameRequestDialog(this.manager.getActivity());
                    this.manager.gameRequestDialog.registerCallback(this.manager.callbackManager, new GameRequestCallback(this));
                }
                this.manager.gameRequestDialog.show(gameRequestContent);
            }
            catch (Exception e) {
                GameLog.logError("applicationRequest failed. %s", e.toString());
                FBNativeCalls.notifyAppRequests(0);
            }
        }
    }
