/*
 * Calls syncToken on the shared manager with the stored token when run.
 */
package unnamed;

public final class TokenSyncTask
implements Runnable {
    final String token;

    public TokenSyncTask(String string) {
        this.token = string;
    }

    @Override
    public void run() {
        FacebookManager.getManager().syncToken(this.token);
    }
}
