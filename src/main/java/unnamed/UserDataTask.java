/*
 * Runnable that requests the signed-in user's data through the shared FacebookManager.
 */
package unnamed;

public final class UserDataTask implements Runnable
{
    @Override
    public void run()
    {
        FacebookManager manager = FacebookManager.getInstance();

        manager.getUserData();
    }
}
