/*
 * Runnable that builds one Adjust event from a token, copies each entry of an optional parameter
 * map onto it as a callback parameter, and tracks it. A failure at any step is logged and the
 * event is dropped.
 */
package unnamed;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import java.util.Map;

public final class AdjustEventTracker implements Runnable
{
    public AdjustEventTracker(String eventToken, Map callbackParams)
    {
        this.eventToken = eventToken;
        this.callbackParams = callbackParams;
    }

    @Override
    public void run()
    {
        try {
            // Pass each callback parameter on to the event individually.
            AdjustEvent event = new AdjustEvent(eventToken);
            // A null map is allowed and yields an event with no callback parameters.
            if (callbackParams != null)
            {
                for (Object key : callbackParams.keySet()) 
                {        
                    // Keys and values must be Strings, since any other type throws
                    // ClassCastException, which the catch turns into a logged failure with no
                    // event sent.
                    String k = (String)key;
                    String value = (String)callbackParams.get(k);
                    event.addCallbackParameter(k, value);
                }
            }
            Adjust.trackEvent(event);
        }
        catch (Exception exc) {
            GameLog.logError("Adjust sendEvent failure. %s", exc.toString());
        }
    }

    final String eventToken; 
    final Map callbackParams;
    
}
