/*
 * Runnable that forwards a target, title and message to FacebookManager.applicationRequest on the
 * shared instance, which passes message before title to AppRequestTask.
 */
package unnamed;

public final class ApplicationRequestTask implements Runnable
{
    final String target;
    final String title;
    final String message;

    public ApplicationRequestTask(String target, String title, String message)
    {
        this.target = target;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run()
    {
        FacebookManager manager = FacebookManager.getInstance();
        manager.applicationRequest(target, title, message);
    }
}
