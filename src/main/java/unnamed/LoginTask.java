/*
 * Runnable that starts a read-permission login through the shared FacebookManager.
 */
package unnamed;

public final class LoginTask implements Runnable
{
    @Override
    public void run()
    {
        FacebookManager manager = FacebookManager.getInstance();
        manager.login();
    }
}
