/*
 * Runnable that forwards a path request to the shared FacebookManager.
 */
package unnamed;

import java.util.Map;

public final class PathRequestLauncher implements Runnable
{
    final String target;
    final String title;
    final String message;
    final Map params;

    public PathRequestLauncher(String target, String title, String message, Map params)
    {
        this.target = target;
        this.title = title;
        this.message = message;
        this.params = params;
    }

    @Override
    public void run()
    {
        FacebookManager manager = FacebookManager.getInstance();
        // title and message are passed as the success and error callback names of pathRequest.
        manager.pathRequest(target, title, message, params);
    }
}
