/*
 * A list preset with the single publish permission "publish_actions".
 */
package unnamed;

import java.util.ArrayList;

final class PublishPermissionList extends ArrayList<String>
{
    PublishPermissionList()
    {
        super();
        add("publish_actions");
    }
}
