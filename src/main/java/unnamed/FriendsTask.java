/*
 * Runnable that asks the shared FacebookManager to start fetching friends.
 */
package unnamed;

public final class FriendsTask implements Runnable
{
    @Override
    public void run()
    {
        FacebookManager manager = FacebookManager.getInstance();
        manager.getFriends();
    }
}
