/*
 * Runnable that logs out through the shared FacebookManager and notifies the game.
 */
package unnamed;

public final class LogoutTask implements Runnable
{
    @Override
    public void run()
    {
        FacebookManager manager = FacebookManager.getInstance();
        manager.logout();
    }
}
