/*
 * Runnable that turns on ads test mode through the shared FacebookManager.
 */
package unnamed;

public final class EnableAdsTestingTask implements Runnable
{
    @Override
    public void run()
    {
        FacebookManager manager = FacebookManager.getInstance();
        manager.enableAdsTesting();
    }
}
