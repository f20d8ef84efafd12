/*
 * Receives the outcome of an OG action request: on success it forwards the stored tag and event
 * name to FBNativeCalls, and on failure it only logs an error.
 */
package unnamed;

import com.evravo.game.facebook.FBNativeCalls;

/** Path request callback. */
public class PathRequestCallback {
	
	private String eventName;
	private String kontagentTag;
	
	public PathRequestCallback(String eventName, String kontagentTag) {
		this.eventName = eventName;
		this.kontagentTag = kontagentTag;
	}
	
	public void onCompleted2(boolean success)
	{
		GameLog.logDebug("PathRequestCallback finished. succes=%s", (success ? "true" : "false"));
		
		// Unlike GraphRequestCallback2, a failed request sends nothing.
		if (!success)
		{
			GameLog.logError("PathRequestCallback onCompleted (failed)");
		}
		else
		{
			GameLog.logDebug("PathRequestCallback onCompleted(success). Sending kontagentTag to backend: '%s'", this.kontagentTag);
			FBNativeCalls.sendKontagentTag(this.kontagentTag, this.eventName);
			
		}
	}
}
