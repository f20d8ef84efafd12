package unnamed;

/**
 * Passes its three strings to applicationRequest on the shared manager, in the same order.
 */
public final class FacebookApplicationRequestTask
implements Runnable {
    final String first;
    final String second;
    final String third;

    public FacebookApplicationRequestTask(String string, String string2, String string3) {
        this.first = string;
        this.second = string2;
        this.third = string3;
    }

    @Override
    public void run() {
        FacebookManager.getInstance().applicationRequest(this.first, this.second, this.third);
    }
}
