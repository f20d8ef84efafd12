/*
 * Walks the user's friend lists through paged Graph API requests, forwards each friend found to
 * native code, and ends with one notifyGetFriendsFinished call. start resets the state and sends
 * the first request. Each response comes back through FriendsPageCallback to handleFriendsPage,
 * which parses the page and then asks for the next page, switches to the second phase or finishes.
 * pageIndex, invitableOnly and pagingCursor carry progress between these asynchronous calls, so
 * one fetch must end before start is called again.
 */
package unnamed;

import android.os.Bundle;

import com.evravo.game.facebook.FBNativeCalls;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class FriendsFetcher {
    private int pageIndex;
    /**
     * True in the first phase, when requests go to "me/friends", and false in the second, which
     * uses "me/invitable_friends". The flag is also passed on with each friend.
     */
    private boolean invitableOnly;
    private final int pageSize = 50;
    private String pagingCursor;

    /**
     * Reads id, name and picture URL in that order. A missing field throws and leaves it and the
     * later ones empty, so a friend without a picture is still reported with an empty URL. Entries
     * without an id are dropped.
     */
    private void parseFriend(JSONObject jSONObject) {
        String string = "";
        String string2 = "";
        String string3 = "";
        try {
            string = jSONObject.getString("id");
            string2 = jSONObject.getString("name");
            JSONObject jSONObject2 = jSONObject.getJSONObject("picture");
            JSONObject jSONObject3 = jSONObject2.getJSONObject("data");
            string3 = jSONObject3.getString("url");
        }
        catch (Exception e) {
            // missing fields stay empty
        }
        if (string == null || string.isEmpty()) {
            return;
        }
        FBNativeCalls.notifyNewFriendDetected(string, string2, string3, this.invitableOnly);
    }

    private void requestFriendsPage() {
        Bundle bundle = new Bundle();
        String string = !this.invitableOnly ? "me/invitable_friends" : "me/friends";
        bundle.putString("fields", "picture.type(square),name");
        bundle.putInt("limit", 50);
        // Without a cursor the page is chosen by offset; for example, pageIndex 2 gives offset
        // 100. Once a response has supplied an after cursor, that cursor is used instead.
        if (this.pagingCursor == null || this.pagingCursor.isEmpty()) {
            bundle.putInt("offset", 50 * this.pageIndex);
        } else {
            bundle.putString("after", this.pagingCursor);
        }
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        GraphRequest graphRequest = GraphRequest.newGraphPathRequest((AccessToken)accessToken, (String)string, (GraphRequest.Callback)new FriendsPageCallback(this));
        graphRequest.setParameters(bundle);
        graphRequest.executeAsync();
    }

    public void start() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            FBNativeCalls.notifyGetFriendsFinished(false);
            return;
        }
        this.pageIndex = 0;
        this.invitableOnly = true;
        this.pagingCursor = "";
        this.requestFriendsPage();
    }

    public void handleFriendsPage(GraphResponse graphResponse) {
        try {
            JSONObject jSONObject = graphResponse.getJSONObject();
            JSONArray jSONArray = null;
            if (jSONObject != null) {
                jSONArray = jSONObject.optJSONArray("data");
            }
            // A missing data array ends the current phase. The first phase restarts as the second
            // from the beginning, and the second phase reports success.
            if (jSONArray == null) {
                if (this.invitableOnly) {
                    this.invitableOnly = false;
                    this.pageIndex = 0;
                    this.pagingCursor = "";
                    this.requestFriendsPage();
                } else {
                    FBNativeCalls.notifyGetFriendsFinished(true);
                }
                return;
            }
            int n = jSONArray.length();
            int n2 = 0;
            while (n2 < n) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(n2);
                this.parseFriend(jSONObject2);
                ++n2;
            }
            // Cleared first so that a page without paging.cursors.after ends the phase instead of
            // reusing the old cursor.
            this.pagingCursor = "";
            JSONObject jSONObject3 = jSONObject.optJSONObject("paging");
            if (jSONObject3 != null && jSONObject3.has("cursors")) {
                jSONObject3 = jSONObject3.optJSONObject("cursors");
                if (jSONObject3 != null && jSONObject3.has("after")) {
                    this.pagingCursor = jSONObject3.getString("after");
                }
            }
            // An empty page or a missing cursor ends the phase. pagingCursor is already empty
            // here, so the second phase starts at offset 0.
            if (n == 0 || this.pagingCursor == null || this.pagingCursor.isEmpty()) {
                if (this.invitableOnly) {
                    this.invitableOnly = false;
                    this.pageIndex = 0;
                    this.requestFriendsPage();
                } else {
                    FBNativeCalls.notifyGetFriendsFinished(true);
                }
            } else {
                this.pageIndex = 1 + this.pageIndex;
                this.requestFriendsPage();
            }
        }
        catch (Exception e) {
            GameLog.logError("FacebookGetFriends failed '%s'", e.toString());
            FBNativeCalls.notifyGetFriendsFinished(false);
        }
    }
}
