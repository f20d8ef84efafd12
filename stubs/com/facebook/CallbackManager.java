/*
 * Stand-in for the Facebook SDK's CallbackManager: the handle a login callback is registered with.
 */
package com.facebook;

public interface CallbackManager {
    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() { };
        }
    }
}
