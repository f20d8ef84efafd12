package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ProductInfoCache {

    /**
     * Holds a reference to the Singleton instance
     */
    private static final ProductInfoCache INSTANCE = new ProductInfoCache();
    
    private Map<String, ProductInfo> cache = new HashMap<String, ProductInfo>();
    
    /**
     * Private constructor to enforce Singleton pattern
     */
    private ProductInfoCache() {
    }

    /**
     * Public method to request the Singleton instance of this class
     */
    public static ProductInfoCache getInstance() {
        return INSTANCE;
    }
    
    /**
     * Retrieves a value from hashMap
     * Thread-safe
     * @param key
     * @return the cached price, or an empty string if there is none
     */
    public String getValue(String key)
    {
        // Only the lookup is locked; getPrice runs on the stored object after the lock is
        // released.
        ProductInfo ret = null;
        synchronized(this) // protect the HashMap here
        {
            ret = cache.get(key);
        }
        
        // A missing key and a null value both return an empty string, so callers cannot tell them
        // apart.
        if (ret == null)
            return "";
        else
            return String.valueOf(ret.getPrice());
    }

    
    /**
     * Put a value into hashMap
     * Thread-safe
     * @param key
     * @param value
     */
    public void put(String key, ProductInfo value)
    {
        synchronized(this) {   // protect the HashMap here
            // Replaces any earlier entry for the key. A stored null reads back as an empty string.
            cache.put(key, value);
        }
    }
}
