/*
 * Calls getUserData on the shared manager with the stored access token when run.
 */
package unnamed;

public final class GetUserTask
implements Runnable {
    final String accessToken;

    public GetUserTask(String string) {
        this.accessToken = string;
    }

    @Override
    public void run() {
        FacebookManager.getManager().getUserData(this.accessToken);
    }
}
