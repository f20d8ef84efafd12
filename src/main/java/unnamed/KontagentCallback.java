/*
 * Receives the result of an OpenGraphHttpTask post. Only success calls postPathRequestFinished,
 * with the tag first and the id second. A failure is only logged, so native code hears nothing.
 */
package unnamed;

import com.evravo.game.facebook.FBNativeCalls;

public class KontagentCallback {
    private String kontagentTag;
    private String kontagentId;

    public KontagentCallback(String kid, String kTag) {
        this.kontagentId = kid;
        this.kontagentTag = kTag;
    }

    public void handleResult(boolean ok) {
        GameLog.logInfo("PathRequestCallback finished. succes=%s", ok ? "true" : "false");
        if (!ok) {
            GameLog.logError("PathRequestCallback onCompleted (failed)");
        } else {
            GameLog.logInfo("PathRequestCallback onCompleted(success). Sending kontagentTag to backend: '%s'", this.kontagentTag);
            FBNativeCalls.postPathRequestFinished(this.kontagentTag, this.kontagentId);
        }
    }
}
