/*
 * Receives the outcome of the game request dialog and reports it to the native game side: 1 after
 * a successful send, 0 on cancel or error.
 */
package unnamed;

import com.evravo.game.facebook.FBNativeCalls;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.widget.GameRequestDialog;

class AppRequestCallback implements FacebookCallback<GameRequestDialog.Result>
{
    final AppRequestTask task;

    AppRequestCallback(AppRequestTask task)
    {
        this.task = task;
    }

    @Override
    public void onSuccess(GameRequestDialog.Result result)
    {
        handleAppRequestResult(result);
    }

    public void handleAppRequestResult(GameRequestDialog.Result resultRaw)
    {
        // The result object is not read, so every success is reported the same way.
        FBNativeCalls.onApplicationRequest(1);
    }

    @Override
    public void onCancel()
    {
        FBNativeCalls.onApplicationRequest(0);
    }

    @Override
    public void onError(FacebookException error)
    {
        FBNativeCalls.onApplicationRequest(0);
    }
}
