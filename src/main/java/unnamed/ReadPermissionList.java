/*
 * A list preset with four Facebook read permission names.
 */
package unnamed;

import java.util.ArrayList;

final class ReadPermissionList extends ArrayList<String>
{
    ReadPermissionList()
    {
        super();
        add("email");
        add("user_birthday");
        add("public_profile");
        add("user_friends");
    }
}
