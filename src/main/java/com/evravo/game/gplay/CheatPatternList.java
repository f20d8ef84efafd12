/*
 * A string list seeded with two encoded entries at construction; the given callback is kept in a
 * package-visible field.
 */
package com.evravo.game.gplay;

import java.util.ArrayList;

import unnamed.CheatCallback;

public class CheatPatternList extends ArrayList<String> {
    final CheatCallback callback;
    public CheatPatternList (CheatCallback callback) {
        this.callback = callback;
        this.add("YW5kcm9pZC5jbGllbnRzLmdvb2dsZS5jb20=");
        this.add("bXRhbGsuZ29vZ2xlLmNvbQ==");
    }
}
