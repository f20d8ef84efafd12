/*
 * A string-to-string hash map that can write all its entries out as a JSON object string.
 */
package com.evravo.game.common;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GameLog;

public class SafeJniMap extends HashMap<String, String>
{
    private static final long serialVersionUID = 1L;
    
    public String getKeyValueJson()
    {
        JSONObject redirectParams = new JSONObject();
        try
        {
            Iterator<String> keys = this.keySet().iterator();
            while (keys.hasNext())
            {
                String key = keys.next();
                // Keys come out in HashMap iteration order, not insertion order; a JSONException
                // stops the loop, and the entries added up to that point are still returned.
                redirectParams.put(key, this.get(key));
            }
        }
        catch (JSONException ex)
        {
            GameLog.logError("SafeJniMap::getKeyValueJson ERROR." + ex.toString());
        }
        return redirectParams.toString();
    }
    
    public void insert(String key, String value) {
        this.put(key, value);
    }
}
