/*
 * Runnable that calls clearSession on the shared manager when run.
 */
package unnamed;

public final class ClearSessionTask
implements Runnable {
    @Override
    public void run() {
        FacebookManager.getManager().clearSession();
    }
}
