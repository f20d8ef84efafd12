/*
 * Holds three strings and a parameter map and, when run, passes them in the same order to
 * graphRequest on the shared manager.
 */
package unnamed;

import java.util.Map;

public final class FacebookRequestTask
implements Runnable {
    final String first;
    final String second;
    final String third;
    final Map params;

    public FacebookRequestTask(String string, String string2, String string3, Map map) {
        this.first = string;
        this.second = string2;
        this.third = string3;
        this.params = map;
    }

    @Override
    public void run() {
        FacebookManager.getManager().graphRequest(this.first, this.second, this.third, this.params);
    }
}
