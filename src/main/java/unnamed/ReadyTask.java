/*
 * Runnable that calls ready on the shared manager when run.
 */
package unnamed;

public final class ReadyTask
implements Runnable {
    @Override
    public void run() {
        FacebookManager.getManager().ready();
    }
}
