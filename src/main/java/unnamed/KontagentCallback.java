package unnamed;

import com.evravo.game.facebook.FBNativeCalls;

/**
 * Tells native code when a path request has finished.
 */
public class KontagentCallback {
    private String kontagentTag;
    private String kontagentId;

    public KontagentCallback(String kid, String kTag) {
        this.kontagentId = kid;
        this.kontagentTag = kTag;
    }

    public void handleResult(boolean ok) {
        Logger3.info("PathRequestCallback finished. succes=%s", ok ? "true" : "false");
        // Failure is only logged. Native code is notified only on success, with the tag first and
        // then the id.
        if (!ok) {
            Logger3.error("PathRequestCallback onCompleted (failed)", new Object[0]);
        } else {
            Logger3.info("PathRequestCallback onCompleted(success). Sending kontagentTag to backend: '%s'", this.kontagentTag);
            FBNativeCalls.postPathRequestFinished(this.kontagentTag, this.kontagentId);
        }
    }
}
