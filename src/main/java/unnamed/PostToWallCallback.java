/*
 * Turns the share dialog outcome into one call to FBNativeCalls.onPostToWall, whose flag is false
 * on success and true on cancel or error.
 */
package unnamed;

import com.evravo.game.facebook.FBNativeCalls;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

class PostToWallCallback implements FacebookCallback<Sharer.Result>
{
    final PostToWallTask task;

    PostToWallCallback(PostToWallTask task)
    {
        this.task = task;
    }

    @Override
    public void onSuccess(Sharer.Result result)
    {
        handleShareResult(result);
    }

    /**
     * The share result is not inspected, so every success reports false.
     */
    public void handleShareResult(Sharer.Result resultRaw)
    {
        FBNativeCalls.onPostToWall(false);
    }

    @Override
    public void onCancel()
    {
        FBNativeCalls.onPostToWall(true);
    }

    @Override
    public void onError(FacebookException error)
    {
        FBNativeCalls.onPostToWall(true);
    }
}
