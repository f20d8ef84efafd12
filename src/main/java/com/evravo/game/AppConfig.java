/*
 * Reads configuration values from native code by key, and derives a Kindle flag from one of those
 * values.
 */
package com.evravo.game;

public class AppConfig
{
    public native static String c(String key);
    
    public static String getConfigValue(String key)
    {
        return c(key);
    }

    public static boolean isAmazonKindle()
    {
        String amazonKindle = getConfigValue("amazon-kindle");
        return "yes".equals(amazonKindle);
    }
}
