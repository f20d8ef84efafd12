/*
 * Runnable that logs all six post arguments and forwards them unchanged to
 * FacebookManager.postToWall on the shared instance.
 */
package unnamed;

public final class PostToWallLauncher implements Runnable
{
    final String target;
    final String title;
    final String caption;
    final String description;
    final String link;
    final String picture;

    public PostToWallLauncher(String target, String title, String caption, String description, String link, String picture)
    {
        this.target = target;
        this.title = title;
        this.caption = caption;
        this.description = description;
        this.link = link;
        this.picture = picture;
    }

    @Override
    public void run()
    {
        // caption is visible in this log, but postToWall does not pass it on to PostToWallTask.
        GameLog.logDebug("PostToWall(target:'%s', title:'%s', caption:'%s', descr:'%s', link:'%s', pic:'%s')",
                target, title, caption, description, link, picture);

        FacebookManager manager = FacebookManager.getInstance();
        manager.postToWall(target, title, caption, description, link, picture);
    }
}
