/*
 * Builds a game request for one recipient and shows it in a dialog owned by FacebookManager,
 * reusing that dialog across calls. Failures while building or showing are logged and reported to
 * the game as 0, the same value AppRequestCallback sends for cancel or error.
 */
package unnamed;

import com.evravo.game.facebook.FBNativeCalls;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.GameRequestDialog;

class AppRequestTask implements Runnable
{
    final FacebookManager manager;
    final String toUserId;
    final String message;
    final String title;

    AppRequestTask(FacebookManager manager, String toUserId, String message, String title)
    {
        this.manager = manager;
        this.toUserId = toUserId;
        this.message = message;
        this.title = title;
    }

    @Override
    public void run()
    {
        // Clears the manager's pending slot, since this request is now running and no longer
        // waiting for publish permission.
        manager.pendingRequest = null;
        try
        {
            GameRequestContent content = (new GameRequestContent.Builder())
                    .setTo(toUserId)
                    .setMessage(message)
                    .setTitle(title)
                    .build();

            // The dialog and its callback are created only once, so the callback keeps the task
            // that first created it and later requests reuse that registration.
            if (manager.gameRequestDialog == null)
            {
                manager.gameRequestDialog = new GameRequestDialog(manager.getActivity());

                manager.gameRequestDialog.registerCallback(manager.callbackManager, new AppRequestCallback(this));
            }

            manager.gameRequestDialog.show(content);
        }
        catch (Exception e)
        {
            GameLog.logError("applicationRequest failed. %s", e.toString());
            FBNativeCalls.onApplicationRequest(0);
        }
    }
}
