/*
 * Runnable that calls refreshSession on the shared manager when run.
 */
package unnamed;

public final class RefreshSessionTask
implements Runnable {
    @Override
    public void run() {
        FacebookManager.getManager().refreshSession();
    }
}
