/*
 * Supplies the Base64-encoded address prefixes that the owning detector compares resolved
 * addresses against.
 */
package unnamed;

import java.util.ArrayList;

class IpPrefixList extends ArrayList<String> {
    
    final CheaterDetector owner;
    
    IpPrefixList(CheaterDetector owner) {
        this.owner = owner;
        
        this.add("MTI3Lg==");
    }
}
