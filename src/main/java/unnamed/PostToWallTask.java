/*
 * Holds the target, title, caption, description, link and picture for one wall post. When run, it
 * logs them all and passes them in the same order to postToWall on the shared manager, so posting
 * happens on whichever thread runs it.
 */
package unnamed;

public final class PostToWallTask
implements Runnable {
    final String target;
    final String title;
    final String caption;
    final String description;
    final String link;
    final String picture;

    public PostToWallTask(String string, String string2, String string3, String string4, String string5, String string6) {
        this.target = string;
        this.title = string2;
        this.caption = string3;
        this.description = string4;
        this.link = string5;
        this.picture = string6;
    }

    @Override
    public void run() {
        GameLog.logInfo("PostToWall(target:'%s', title:'%s', caption:'%s', descr:'%s', link:'%s', pic:'%s')", this.target, this.title, this.caption, this.description, this.link, this.picture);
        FacebookManager.getManager().postToWall(this.target, this.title, this.caption, this.description, this.link, this.picture);
    }
}
