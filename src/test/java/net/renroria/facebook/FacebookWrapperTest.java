/*
 * Exercises the Facebook wrapper's login, session getters, logout and friend and user queries,
 * reading every answer from the engine callbacks NativeCalls recorded. The current access token is
 * static, so it is cleared before each launch. login() stores a token by calling the wrapper and
 * idling the host. The queries then look at that token to choose between a JSON answer and an
 * empty string.
 */
package net.renroria.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.AccessToken;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Set;

import standin.Host;
import standin.NativeCalls;

@RunWith(RobolectricTestRunner.class)
public class FacebookWrapperTest {
    private Host host;

    @Before
    public void launch() {
        AccessToken.setCurrentAccessToken(null);
        NativeCalls.clear();
        host = Host.launch(null);
    }

    private String lastArgument(String nativeMethod) {
        List<NativeCalls.Call> calls = NativeCalls.of(nativeMethod);
        // Gives the first argument of the newest recorded call. With no call recorded, get(-1)
        // throws rather than returning null.
        return (String) calls.get(calls.size() - 1).args.get(0);
    }

    private String login() {
        FacebookWrapper.login();
        // The first login completes only once the host is idled, so the callback is read after
        // that.
        host.idle();
        return lastArgument("FacebookWrapper.nativeLoginCallback");
    }

    @Test
    public void loginGivesTheEngineATokenAndReusesItWhileValid() {
        String token = login();
        assertFalse(token.isEmpty());

        // With a valid token already current, login answers at once, without idling, and hands
        // over the same token again: two callbacks, equal tokens.
        FacebookWrapper.login();
        assertEquals(2, NativeCalls.of("FacebookWrapper.nativeLoginCallback").size());
        assertEquals(token, lastArgument("FacebookWrapper.nativeLoginCallback"));
    }

    @Test
    public void sessionStateFollowsLoginAndLogout() {
        assertFalse(FacebookWrapper.isLoggedIn());
        // Logged out, the getters give empty strings, not null.
        assertEquals("", FacebookWrapper.getAccessToken());
        assertEquals("", FacebookWrapper.getUserId());

        String token = login();
        assertTrue(FacebookWrapper.isLoggedIn());
        assertEquals(token, FacebookWrapper.getAccessToken());
        assertEquals("100001", FacebookWrapper.getUserId());

        FacebookWrapper.logout();
        // Logout sends exactly one logout callback and clears every getter back to empty.
        assertEquals(1, NativeCalls.of("FacebookWrapper.nativeLogoutCallback").size());
        assertFalse(FacebookWrapper.isLoggedIn());
        assertEquals("", FacebookWrapper.getAccessToken());
        assertEquals("", FacebookWrapper.getUserId());
    }

    @Test
    public void queryUserGivesTheUsersJson() throws Exception {
        login();
        FacebookWrapper.queryUser();
        host.idle();

        JSONObject user = new JSONObject(lastArgument("FacebookWrapper.nativeQueryUserCallback"));
        assertEquals("100001", user.getString("id"));
        assertEquals("Ann", user.getString("first_name"));
        assertTrue(user.has("picture"));
    }

    @Test
    public void queryUserLoggedOutGivesAnEmptyString() {
        FacebookWrapper.queryUser();
        host.idle();
        assertEquals("", lastArgument("FacebookWrapper.nativeQueryUserCallback"));
    }

    @Test
    public void queryFriendsGivesThePageAskedFor() throws Exception {
        login();
        FacebookWrapper.queryFriends(0, 2);
        host.idle();
        JSONArray first = new JSONObject(lastArgument("FacebookWrapper.nativeQueryFriendsCallback")).getJSONArray("data");
        FacebookWrapper.queryFriends(2, 2);
        host.idle();
        JSONArray second = new JSONObject(lastArgument("FacebookWrapper.nativeQueryFriendsCallback")).getJSONArray("data");

        assertEquals(2, first.length());
        assertEquals(2, second.length());
        assertEquals("100002", first.getJSONObject(0).getString("id"));
        // queryFriends(0, 2) starts its page at 100002 and queryFriends(2, 2) at 100004, two
        // entries later, with each page holding two.
        assertEquals("100004", second.getJSONObject(0).getString("id"));
        assertNotEquals(first.toString(), second.toString());
    }

    @Test
    public void queryFriendsLoggedOutOrWithoutTheFriendsPermissionGivesAnEmptyString() {
        FacebookWrapper.queryFriends(0, 2);
        // Logged out, the empty answer comes back without idling the host.
        assertEquals("", lastArgument("FacebookWrapper.nativeQueryFriendsCallback"));

        // This token never expires, since Long.MAX_VALUE is past any clock time, but it carries
        // only public_profile. The missing friends permission alone makes the answer empty.
        AccessToken.setCurrentAccessToken(new AccessToken("EAAtoken", "100001", Set.of("public_profile"), Long.MAX_VALUE));
        FacebookWrapper.queryFriends(0, 2);
        host.idle();
        assertEquals("", lastArgument("FacebookWrapper.nativeQueryFriendsCallback"));
    }
}
