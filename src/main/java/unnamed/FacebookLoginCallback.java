/*
 * Forwards Facebook login results to FacebookWrapper.loginCallback, logging each outcome under the
 * "FacebookWrapper" tag. On success it passes the access token string; on cancel or error it
 * passes an empty string, so the receiver gets no other sign of failure.
 */
package unnamed;

import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import net.renroria.facebook.FacebookWrapper;

public class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    final FacebookWrapper wrapper;

    public FacebookLoginCallback(FacebookWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public void onLoginSuccess(LoginResult loginResult) {
        Log.d("FacebookWrapper", "FB:onSuccess");

        FacebookWrapper.loginCallback(loginResult.getAccessToken().getToken());
    }

    @Override
    public void onCancel() {
        Log.d("FacebookWrapper", "FB:onCancel");

        FacebookWrapper.loginCallback("");
    }

    @Override
    public void onError(FacebookException exception) {
        Log.d("FacebookWrapper", "FB:onError");

        FacebookWrapper.loginCallback("");
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        onLoginSuccess(loginResult);
    }
}
