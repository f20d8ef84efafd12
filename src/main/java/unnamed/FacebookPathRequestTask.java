/*
 * Holds four strings and two maps and, when run, passes them unchanged and in the same order to
 * pathRequest on the shared manager. The maps are stored by reference, so changes made before run
 * are seen.
 */
package unnamed;

import java.util.Map;

public final class FacebookPathRequestTask
implements Runnable {
    final String first;
    final String second;
    final String third;
    final String fourth;
    final Map params;
    final Map extraParams;

    public FacebookPathRequestTask(String string, String string2, String string3, String string4, Map map, Map map2) {
        this.first = string;
        this.second = string2;
        this.third = string3;
        this.fourth = string4;
        this.params = map;
        this.extraParams = map2;
    }

    @Override
    public void run() {
        FacebookManager.getManager().pathRequest(this.first, this.second, this.third, this.fourth, this.params, this.extraParams);
    }
}
