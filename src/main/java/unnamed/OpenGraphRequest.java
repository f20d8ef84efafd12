/*
 * Builds and sends an asynchronous Graph API POST that publishes an Open Graph action for the
 * current user. The path joins FacebookSession.userId, the namespace and the action; for example,
 * user "42", namespace "game" and action "win" give "42/game:win". The body holds one parameter,
 * named by objectKey, whose value is JSON built from objectProperties and extraData. setExtraData
 * must be called before post.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenGraphRequest {
    /**
     * Package-visible, as is callbackTag, so that OpenGraphCallback can read it.
     */
    String action;
    private String objectKey;
    String callbackTag;
    private String namespace;
    private Map<String, String> objectProperties;
    private Map<String, String> extraData;

    public OpenGraphRequest(String action, String objectKey, String callbackTag, String namespace, Map<String, String> objectProperties) {
        this.action = action;
        this.objectKey = objectKey;
        this.callbackTag = callbackTag;
        this.namespace = namespace;
        this.objectProperties = objectProperties;
        this.extraData = null;
    }

    private Bundle buildBundle() throws JSONException {
        Bundle bundle = new Bundle();
        bundle.putString(this.objectKey, this.buildObjectJson());
        return bundle;
    }

    /**
     * Only title, description, url and image are taken from objectProperties. A missing property
     * yields null, and JSONObject.put then leaves that key out.
     */
    private String buildObjectJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("title", this.objectProperties.get("title"));
        jSONObject.put("description", this.objectProperties.get("description"));
        jSONObject.put("url", this.objectProperties.get("url"));
        jSONObject.put("image", this.objectProperties.get("image"));
        jSONObject.put("data", this.buildExtraDataJson());
        return jSONObject.toString();
    }

    /**
     * Throws NullPointerException when extraData was never set; post catches that and returns
     * false.
     */
    private JSONObject buildExtraDataJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        for (String string : this.extraData.keySet()) {
            jSONObject.put(string, this.extraData.get(string));
        }
        return jSONObject;
    }

    public void setExtraData(Map<String, String> hashMap) {
        this.extraData = hashMap;
    }

    public boolean post() {
        try {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            String string = String.format("%s/%s:%s", new Object[]{FacebookSession.userId, this.namespace, this.action});
            GraphRequest graphRequest = GraphRequest.newGraphPathRequest(accessToken, string, (GraphRequest.Callback)new OpenGraphCallback(this));
            Bundle bundle = this.buildBundle();
            graphRequest.setParameters(bundle);
            graphRequest.setHttpMethod(HttpMethod.POST);
            graphRequest.executeAsync();
            return true;
        }
        catch (Exception e) {
            GameLog.logError("FacebookGraphRequest failed. %s", e.toString());
            // false only means that building or sending the request failed here. The server's
            // reply is handled later by OpenGraphCallback.
            return false;
        }
    }
}
