/*
 * Handles the Graph response for the current user's profile. On success it stores the id in
 * FacebookSession.userId and sends the id, name, email, gender and picture URL to native code. On
 * a response error it sends an all-empty result instead.
 */
package unnamed;

import com.evravo.game.facebook.FBNativeCalls;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

class UserDataCallback
implements GraphRequest.GraphJSONObjectCallback {
        final FacebookManager manager;

        UserDataCallback(FacebookManager owner) {
            this.manager = owner;
        }

        @Override
        public void onCompleted(JSONObject jSONObject, GraphResponse graphResponse) {
            String string;
            GameLog.logInfo("FacebookApplication.getUserData onCompleted");
            boolean bl = false;
            // The do/while(false) acts as a block that break can leave early. bl records whether
            // the empty result is sent afterwards.
            do {
                if (graphResponse.getError() != null) {
                    GameLog.logInfo("FacebookApplication.getUserData RESULT ERROR ");
                    bl = true;
                    break;
                }
                // A null object without an error breaks with bl still false, so native code gets
                // no notification at all.
                if (jSONObject == null) {
                    break;
                }
                if ((string = jSONObject.optString("id")) != null) {
                    FacebookSession.userId = string;
                    JSONObject jSONObject2 = jSONObject.optJSONObject("picture");
                    String string2 = "";
                    if (jSONObject2 != null) {
                        JSONObject jSONObject3 = jSONObject2.optJSONObject("data");
                        if (jSONObject3 != null) {
                            string2 = jSONObject3.optString("url");
                        }
                    }
                    // optString returns an empty string for a missing key, so an absent email,
                    // name or gender is sent as "".
                    String string3 = jSONObject.optString("email");
                    String string4 = jSONObject.optString("name");
                    String string5 = jSONObject.optString("gender");
                    GameLog.logInfo("FacebookApplication.getUserData RESULT OK ");
                    // The fifth argument is always empty. The picture URL stays "" when
                    // picture.data is missing.
                    FBNativeCalls.notifyUserInfoFinished(string, string4, string3, string5, "", string2);
                    bl = false;
                    break;
                }
                GameLog.logInfo("FacebookApplication.getUserData RESULT EMPTY USER_ID ");
                bl = true;
                break;
            } while (false);
            if (bl) {
                FBNativeCalls.notifyUserInfoFinished("", "", "", "", "", "");
            }
        }
    }
