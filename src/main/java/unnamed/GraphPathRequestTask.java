/*
 * Sends a form POST of the given parameters plus the access token to the stored path through
 * OpenGraphHttpTask. That task reports back to a KontagentCallback holding the id and tag. With no
 * current access token, the run only logs and sends nothing. Errors are logged and not reported.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.AccessToken;

import java.util.HashMap;
import java.util.Map;

class GraphPathRequestTask
implements Runnable {
        final FacebookManager manager;
        final Map params;
        final String path;
        final String kontagentId;
        final String kontagentTag;

        GraphPathRequestTask(FacebookManager owner, Map map, String string, String string2, String string3) {
            this.manager = owner;
            this.params = map;
            this.path = string;
            this.kontagentId = string2;
            this.kontagentTag = string3;
        }

        @Override
        public void run() {
            try {
                this.manager.pendingTask = null;
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken == null) {
                    GameLog.logInfo("Error. FaceBookPathRequest. Session is closed.");
                } else {
                    Object object;
                    // The token sent is read from FacebookSession, not from the AccessToken
                    // checked above. That check only decides whether to send.
                    String string = FacebookSession.getAccessToken();
                    // the token itself is not written to the log
                    GameLog.logError("Access Token: %s", "***");
                    // The map must be a HashMap with String keys and values; otherwise the casts
                    // throw and the catch below logs the failure.
                    HashMap hashMap = (HashMap)this.params;
                    Bundle bundle = new Bundle();
                    for (Object object2 : hashMap.keySet()) {
                        object = (String)object2;
                        bundle.putString((String)object, (String)hashMap.get(object));
                    }
                    // Added after the map is copied, so it replaces any access_token entry in the
                    // parameters.
                    bundle.putString("access_token", string);
                    OpenGraphHttpTask task = new OpenGraphHttpTask(this.path, bundle, new KontagentCallback(this.kontagentId, this.kontagentTag));
                    task.execute(new Void[0]);
                }
            }
            catch (Exception e) {
                GameLog.logError("pathRequestTask failed! %s", e.toString());
            }
        }
    }
