/*
 * Holds a content link, tags and an image link; a null tag list is stored as an empty list.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class ShareLinkData
{
    private Uri contentUri;
    private List<ShareLinkData2> tags;
    private Uri imageUri;

    public ShareLinkData(Uri contentUri, List<ShareLinkData2> tags, Uri imageUri)
    {
        this.contentUri = contentUri;
        this.tags = tags == null ? Collections.<ShareLinkData2>emptyList() : tags;
        this.imageUri = imageUri;
    }
}
