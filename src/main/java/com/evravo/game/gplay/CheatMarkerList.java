/*
 * A string list seeded with one encoded entry at construction, which also keeps the given
 * callback.
 */
package com.evravo.game.gplay;

import java.util.ArrayList;

import unnamed.CheatCallback;

public class CheatMarkerList extends ArrayList<String> {
    final CheatCallback callback;
    public CheatMarkerList (CheatCallback callback) {
        this.callback = callback;
        this.add("MTI3Lg==");
    }
}
