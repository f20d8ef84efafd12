/*
 * Holds the title, description, image Uri and caption of a link to share, fixed at construction;
 * the class exposes no accessors.
 */
package unnamed;

import android.net.Uri;

public class ShareLinkData2 {

	private final String title;

	private final String description;

	private final Uri imageUri;

	private final String caption;

	public ShareLinkData2(String title, String description, Uri imageUri, String caption) {
	    this.title = title;
	    this.description = description;
	    this.imageUri = imageUri;
	    this.caption = caption;
	}
}
