/*
 * Turns the outcome of a game request dialog into one notifyAppRequests call: 1 on success, and 0
 * on cancel or error. Neither the result object nor the stored task is read.
 */
package unnamed;

import com.evravo.game.facebook.FBNativeCalls;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.widget.GameRequestDialog;

class GameRequestCallback
implements FacebookCallback {
        final GameRequestTask requestTask;

        GameRequestCallback(GameRequestTask owner) {
            this.requestTask = owner;
        }

        public void handleRequestResult(GameRequestDialog.Result result) {
            FBNativeCalls.notifyAppRequests(1);
        }

        @Override
        public void onCancel() {
            FBNativeCalls.notifyAppRequests(0);
        }

        @Override
        public void onError(FacebookException facebookException) {
            FBNativeCalls.notifyAppRequests(0);
        }

        /**
         * The SDK delivers the result untyped, and it is cast to GameRequestDialog.Result.
         */
        @Override
        public void onSuccess(Object object) {
            this.handleRequestResult((GameRequestDialog.Result)object);
        }
    }
