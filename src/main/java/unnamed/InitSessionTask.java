/*
 * Runnable that calls initSession on the shared manager when run.
 */
package unnamed;

public final class InitSessionTask
implements Runnable {
    @Override
    public void run() {
        FacebookManager.getManager().initSession();
    }
}
