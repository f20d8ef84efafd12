/*
 * Handles a Facebook Graph response by logging a null response or any request error. It then
 * forwards the stored tag and event name to FBNativeCalls whether the request succeeded or not.
 */
package unnamed;

import com.evravo.game.facebook.FBNativeCalls;
import com.facebook.FacebookRequestError;
import com.facebook.GraphResponse;

/** Graph request callback. */
public class GraphRequestCallback2 {
	
	private String eventName;
	private String kontagentTag;
	
	public GraphRequestCallback2(String eventName, String kontagentTag) {
		this.eventName = eventName;
		this.kontagentTag = kontagentTag;
	}
	
	public void onResponse(GraphResponse response)
	{
		if (response == null)
		{
			GameLog.logError("GraphRequestCallback: response is null");
		}
		else
		{
			final FacebookRequestError error = response.getError();
			if (error != null)
			{
				GameLog.logError("GraphRequestCallback: %s %s", error.getErrorMessage(), error.toString());
			}
		}
		
		// Reached on every path, including a null response.
		FBNativeCalls.sendKontagentTag(this.kontagentTag, this.eventName);
	}
}
