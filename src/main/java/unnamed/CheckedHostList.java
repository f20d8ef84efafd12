/*
 * Supplies the Base64-encoded host names that the owning detector decodes and resolves, filled
 * with two entries at construction.
 */
package unnamed;

import java.util.ArrayList;

/** Base64 encoded host names to check. */
class CheckedHostList extends ArrayList<String> {
    
    final CheaterDetector owner;
    
    CheckedHostList(CheaterDetector owner) {
        this.owner = owner;
        
        this.add("YW5kcm9pZC5jbGllbnRzLmdvb2dsZS5jb20=");
        this.add("bXRhbGsuZ29vZ2xlLmNvbQ==");
    }
}
