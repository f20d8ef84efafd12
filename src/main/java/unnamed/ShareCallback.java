/*
 * Reports a share dialog's outcome to native code through notifyPostOnWall: success passes false,
 * and cancel and error pass true. Neither the share result nor the stored task is read.
 */
package unnamed;

import com.evravo.game.facebook.FBNativeCalls;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

class ShareCallback
implements FacebookCallback {
        final ShareLinkTask shareTask;

        ShareCallback(ShareLinkTask owner) {
            this.shareTask = owner;
        }

        public void handleShareResult(Sharer.Result result) {
            FBNativeCalls.notifyPostOnWall(false);
        }

        @Override
        public void onCancel() {
            FBNativeCalls.notifyPostOnWall(true);
        }

        @Override
        public void onError(FacebookException facebookException) {
            FBNativeCalls.notifyPostOnWall(true);
        }

        /**
         * The SDK delivers the result untyped, and it is cast to Sharer.Result.
         */
        @Override
        public void onSuccess(Object object) {
            this.handleShareResult((Sharer.Result)object);
        }
    }
