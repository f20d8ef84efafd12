/*
 * Names the supported app stores. fromName matches a store name ignoring case, so "google" gives
 * GOOGLE, and returns null for null or any unknown name.
 */
package unnamed;

public enum StoreType {
    GOOGLE("GOOGLE"),
    AMAZON("AMAZON");

    public final String storeName;

    StoreType(String storeName) {
        this.storeName = storeName;
    }

    public static StoreType fromName(String name)
    {
        for(StoreType storeType : StoreType.values()) {
            if(storeType.storeName.equalsIgnoreCase(name)) {
                return storeType;
            }
        }

        return null;
    }
}
