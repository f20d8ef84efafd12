/*
 * Runnable that carries graph request arguments to FacebookManager.graphRequest on the shared
 * instance.
 */
package unnamed;

import java.util.Map;

public final class GraphRequestLauncher implements Runnable
{
    final String target;
    final String title;
    final String caption;
    final String description;
    final Map params;
    final Map extraParams;


    public GraphRequestLauncher(String target, String title, String caption, String description, Map params, Map extraParams)
    {
        this.target = target;
        this.title = title;
        this.caption = caption;
        this.description = description;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public void run()
    {
        FacebookManager manager = FacebookManager.getInstance();
        // Arguments map by position: target becomes graphAction, title objectId, caption
        // objectKey, description objectType, and params the fields map.
        manager.graphRequest(target, title, caption, description, params, extraParams);
    }
}
