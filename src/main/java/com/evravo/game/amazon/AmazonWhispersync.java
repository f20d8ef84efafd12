/*
 * Static accessors for string values in the Amazon Whispersync game data map. Each call fetches
 * the map through getGameDataMap, which asks AmazonGameManager to ensure a connection first.
 * Failures are logged and turned into fallback results: getString yields null, setString false,
 * and getKeysAndValues whatever entries were added before the error.
 */
package com.evravo.game.amazon;

import com.amazon.ags.api.AmazonGamesClient;
import com.amazon.ags.api.whispersync.GameDataMap;
import com.amazon.ags.api.whispersync.model.SyncableString;
import com.evravo.game.common.DontObfuscate;
import com.evravo.game.common.SafeJniMap;

import java.util.Set;

import unnamed.AmazonGameManager;
import unnamed.GameLog;

@DontObfuscate
public class AmazonWhispersync
{
	@DontObfuscate
	public static String getString(String key)
	{
		// Stays null when the key has no string entry or the lookup fails.
		String v = null;
		try
		{
			SyncableString s = getGameDataMap().getLatestString(key);
			if(s != null)
			{
				v = s.getValue();
			}
			
		}
		catch(Exception e)
		{
			GameLog.logWarning("AmazonWhispersync: getString('%s') FAILED. %s", key, e.toString());
		}
		return v;
	}

	@DontObfuscate
	public static boolean setString(String key, String value)
	{
		boolean changed = false;
		try
		{
			SyncableString s = getGameDataMap().getLatestString(key);
			// true means set was called, not that the stored value differed; a null entry leaves
			// it false.
			if(s != null)
			{
				s.set(value);
				changed = true;
			}
			
		}
		catch(Exception e)
		{
			GameLog.logWarning("AmazonWhispersync: setString('%s', '%s') FAILED. %s", key, value, e.toString());
		}
		return changed;
	}
	
	@DontObfuscate
	public static SafeJniMap getKeysAndValues()
	{
		SafeJniMap map = new SafeJniMap();
		
		try
		{
			GameDataMap dataMap = getGameDataMap();
			Set<String> keys = dataMap.getLatestStringKeys();
			
			// A null key set yields an empty map; entries whose value is null are left out.
			if(keys != null)
			{
				for(String key : keys)
				{
					SyncableString s = dataMap.getLatestString(key);
					if(s != null)
					{
						String value = s.getValue();
						if(value != null)
						{
							GameLog.logDebug("AmazonWhispersync: key['%s'] = '%s'", key, value);
							map.put(key, value);
						}
					}
				}
			}
			
		}
		catch(Exception e)
		{
			GameLog.logWarning("AmazonWhispersync: getKeys() FAILED. %s", e.toString());
		}
		
		return map;
	}

	
	/**
	 * ensureConnected runs before getWhispersyncClient on every access.
	 */
	private static GameDataMap getGameDataMap()
	{
		AmazonGameManager amazonMng = AmazonGameManager.getInstance();
		amazonMng.ensureConnected();
		
		return AmazonGamesClient.getWhispersyncClient().getGameData();
	}
	
}
