/*
 * Runnable that calls resume on the shared manager when run.
 */
package unnamed;

public final class ResumeTask
implements Runnable {
    @Override
    public void run() {
        FacebookManager.getManager().resume();
    }
}
