/*
 * Opens the feed share dialog on the manager's activity for a link with a title, description,
 * image and tagged people. Without a current access token it only logs and reports nothing. Any
 * exception reports true through notifyPostOnWall, matching what ShareCallback sends for cancel
 * and error.
 */
package unnamed;

import android.net.Uri;

import com.evravo.game.facebook.FBNativeCalls;
import com.facebook.AccessToken;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.util.Arrays;
import java.util.List;

class ShareLinkTask
implements Runnable {
        final FacebookManager manager;
        final String peopleIds;
        final String linkUrl;
        final String title;
        final String description;
        final String imageUrl;

        ShareLinkTask(FacebookManager owner, String string, String string2, String string3, String string4, String string5) {
            this.manager = owner;
            this.peopleIds = string;
            this.linkUrl = string2;
            this.title = string3;
            this.description = string4;
            this.imageUrl = string5;
        }

        @Override
        public void run() {
            try {
                // Cleared first so the manager drops this task even when sharing fails.
                this.manager.pendingTask = null;
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken == null) {
                    GameLog.logInfo("Error. FaceBookPathRequest. Session is closed.");
                } else {
                    // Splits on commas and any whitespace around them, so "11, 22 ,33" gives
                    // ["11","22","33"]. An empty string gives a list with one empty id, and a null
                    // string throws and is reported by the catch below.
                    List<String> list = Arrays.asList(this.peopleIds.split("\\s*,\\s*"));
                    ShareLinkContent shareLinkContent = new ShareLinkContent.Builder().setContentUrl(Uri.parse((String)this.linkUrl)).setContentTitle(this.title).setContentDescription(this.description).setImageUrl(Uri.parse((String)this.imageUrl)).setPeopleIds(list).build();
                    // The dialog and its callback are made once and kept on the manager, so later
                    // shares reuse the callback registered first.
                    if (this.manager.shareDialog == null) {
                        this.manager.shareDialog = new ShareDialog(this.manager.getActivity());
                        this.manager.shareDialog.registerCallback(this.manager.callbackManager, new ShareCallback(this));
                    }
                    this.manager.shareDialog.show(shareLinkContent, ShareDialog.Mode.FEED);
                }
            }
            catch (Exception e) {
                GameLog.logError("postToWall failed! %s", e.toString());
                FBNativeCalls.notifyPostOnWall(true);
            }
        }
    }
