/*
 * A list of Facebook read permission names, filled with four entries when constructed.
 */
package com.evravo.game.facebook;

import java.util.ArrayList;

public final class ReadPermissions extends ArrayList<String> {
    public ReadPermissions() {
        add("email");
        add("user_birthday");
        add("public_profile");
        add("user_friends");
    }
}
