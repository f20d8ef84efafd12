/*
 * Reports a Facebook login outcome to native code, except while a publish login is in progress.
 * Cancel and error always reset loginPending and publishInProgress, while success resets them only
 * during a publish login.
 */
package unnamed;

import com.evravo.game.GameApplication;
import com.evravo.game.facebook.FBNativeCalls;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * Receives the result of a Facebook login. Success, cancel and error all clear the manager's
 * pendingRequest, but only success runs it first.
 */
class LoginCallback
implements FacebookCallback {
        final FacebookManager manager;

        LoginCallback(FacebookManager owner) {
            this.manager = owner;
        }

        /**
         * During a publish login, success ends that login quietly; otherwise notifyLogin(1, "")
         * reports it. In both cases any pending request is then posted to the main thread.
         */
        public void handleLoginResult(LoginResult loginResult) {
            if (this.manager.publishInProgress) {
                FacebookManager.loginPending = false;
                this.manager.publishInProgress = false;
            } else {
                GameLog.logInfo("FacebookLogin: session is already opened");
                FBNativeCalls.notifyLogin(1, "");
            }
            if (this.manager.pendingRequest != null) {
                // Posted before the field is cleared. The Runnable is already handed over, so
                // clearing the field does not cancel it.
                GameApplication.runOnMainThread(this.manager.pendingRequest);
                this.manager.pendingRequest = null;
            }
        }

        @Override
        public void onCancel() {
            this.manager.pendingRequest = null;
            if (!this.manager.publishInProgress) {
                GameLog.logDebug("FacebookLogin Callback:: Login Failed!");
                FBNativeCalls.notifyLogin(0, "Canceled");
            }
            FacebookManager.loginPending = false;
            this.manager.publishInProgress = false;
        }

        @Override
        public void onError(FacebookException facebookException) {
            this.manager.pendingRequest = null;
            // Native code is told of the failure only for ordinary logins; a failed publish login
            // just resets the flags. The message is the exception's text, or "unknown" when there
            // is no exception.
            if (!this.manager.publishInProgress) {
                GameLog.logDebug("FacebookLogin Callback:: Login Failed!");
                String string = "unknown";
                if (facebookException != null) {
                    string = facebookException.toString();
                    GameLog.logInfo(facebookException);
                }
                FBNativeCalls.notifyLogin(0, string);
            }
            FacebookManager.loginPending = false;
            this.manager.publishInProgress = false;
        }

        @Override
        public void onSuccess(Object object) {
            this.handleLoginResult((LoginResult)object);
        }
    }
