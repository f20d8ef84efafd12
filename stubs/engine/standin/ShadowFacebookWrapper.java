/*
 * The engine stand-in's side of FacebookWrapper's natives: see NativeCalls.
 */
package standin;

import net.renroria.facebook.FacebookWrapper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Each FacebookWrapper callback here is only recorded by NativeCalls.record, under its name.
 */
@Implements(FacebookWrapper.class)
public class ShadowFacebookWrapper {
    @Implementation
    protected static void nativeLoginCallback(String accessToken) {
        NativeCalls.record("FacebookWrapper.nativeLoginCallback", accessToken);
    }

    @Implementation
    protected static void nativeLogoutCallback() {
        NativeCalls.record("FacebookWrapper.nativeLogoutCallback");
    }

    @Implementation
    protected static void nativeQueryUserCallback(String jsonData) {
        NativeCalls.record("FacebookWrapper.nativeQueryUserCallback", jsonData);
    }

    @Implementation
    protected static void nativeQueryFriendsCallback(String jsonData) {
        NativeCalls.record("FacebookWrapper.nativeQueryFriendsCallback", jsonData);
    }
}
