/*
 * A list of Facebook permission names holding only the publish permission.
 */
package com.evravo.game.facebook;

import java.util.ArrayList;

public final class PublishPermissions extends ArrayList<String> {
    public PublishPermissions() {
        add("publish_actions");
    }
}
