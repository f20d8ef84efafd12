package com.evravo.game.amazon.inapp;

/**
 * Constant names are stored as text, so renaming one makes existing rows read back as UNKNOWN.
 */
public enum PurchaseStatus {

    PAID, FULFILLED, UNAVAILABLE,

    // used for any stored status that cannot be parsed
    UNKNOWN
};
