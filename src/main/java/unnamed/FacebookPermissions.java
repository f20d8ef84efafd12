/*
 * Shared static lists of the Facebook publish and read permission names.
 */
package unnamed;

import java.util.List;

public class FacebookPermissions
{
    public final static List<String> publishPermissions = new PublishPermissionList();
    public final static List<String> readPermissions = new ReadPermissionList();
}
