/*
 * Walks the Google game services manager through sign-in and use. Each test clears the cached
 * signed-in account and the manager's service before launching, so launch runs a fresh init and a
 * silent sign-in that fails. signIn() opens a screen while signed out, which starts the sign-in
 * activity for request 9001, then delivers RESULT_OK for that request. Only after that do scores
 * and achievement progress reach the clients, which log them under their own tags.
 */
package net.renroria.gcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import standin.EngineBuffers;
import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class GCenterManagerTest {
    private Host host;

    @Before
    public void launch() {
        // Both fields are static and would otherwise carry a signed-in account or an old service
        // into the next test.
        ReflectionHelpers.setStaticField(GoogleSignIn.class, "signedInAccount", null);
        ReflectionHelpers.setStaticField(GCenterManager.class, "service", null);
        host = Host.launch(null);
    }

    private boolean logged(String tag, String message) {
        // Matches a whole message exactly, not part of one.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    private void signIn() throws Exception {
        GCenterManager.showLeaderboard("lb_score");
        host.waitFor(300);
        host.result(9001, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void resumeTriesASilentSignInThatFailsWithoutAnAccount() throws Exception {
        assertTrue(logged("GCenterGoogle", "signInSilently(): failure"));

        GCenterManager.submitLeaderboardScore("lb_score", 1200);
        GCenterManager.submitAchievementProgress("ach_first", 40);
        host.waitFor(300);
        // Without an account, the score and progress are dropped, so neither client logged
        // anything.
        assertTrue(ShadowLog.getLogsForTag("LeaderboardsClient").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("AchievementsClient").isEmpty());
    }

    @Test
    public void theScreensAskForSignInFirstThenOpen() throws Exception {
        GCenterManager.showLeaderboard("lb_score");
        host.waitFor(300);
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN for result 9001", host.lastStarted());

        host.result(9001, Activity.RESULT_OK, new Intent());
        GCenterManager.showLeaderboard("lb_score");
        host.waitFor(300);
        // Once signed in, the same call opens the leaderboard for that id under request 5001, as
        // achievements do below.
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARD leaderboardId=lb_score for result 5001", host.lastStarted());

        GCenterManager.showAchievements();
        host.waitFor(300);
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS for result 5001", host.lastStarted());
    }

    @Test
    public void scoresAndProgressReachTheClientsWhenSignedIn() throws Exception {
        signIn();
        GCenterManager.submitLeaderboardScore("lb_score", 1200);
        GCenterManager.submitAchievementProgress("ach_first", 40);
        host.waitFor(300);

        assertTrue(logged("LeaderboardsClient", "submitScore lb_score = 1200"));
        assertTrue(logged("AchievementsClient", "increment ach_first by 40"));
    }

    @Test
    public void getAchievementGivesTheProgressAddedSoFar() throws Exception {
        signIn();
        GCenterManager.submitAchievementProgress("ach_first", 40);
        host.waitFor(300);
        GCenterManager.submitAchievementProgress("ach_first", 20);
        host.waitFor(300);

        // Progress adds up across calls: 40 then 20 gives 60.0, and an id never submitted gives
        // null.
        assertEquals("Item{key=\"ach_first\", value=60.0}", EngineBuffers.describeItem(GCenterManager.getAchievement("ach_first")));
        assertNull(GCenterManager.getAchievement("ach_unknown"));
    }

    @Test
    public void aCancelledSignInDropsBothClients() throws Exception {
        signIn();
        // A cancelled result for the sign-in request, even after a success, logs the status and
        // drops both clients, so the submits below never reach them.
        host.result(9001, Activity.RESULT_CANCELED, null);
        GCenterManager.submitLeaderboardScore("lb_score", 1200);
        GCenterManager.submitAchievementProgress("ach_first", 40);
        host.waitFor(300);

        assertTrue(logged("GCenterGoogle", "RC_SIGN_IN: 12501"));
        assertTrue(ShadowLog.getLogsForTag("LeaderboardsClient").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("AchievementsClient").isEmpty());
    }

    @Test
    public void aLaterResumeSignsInSilently() throws Exception {
        signIn();
        host.pause();
        // Clearing the service and calling init and then onCreate rebuilds the manager as at
        // start. The account GoogleSignIn still holds lets the next resume sign in silently.
        ReflectionHelpers.setStaticField(GCenterManager.class, "service", null);
        GCenterManager.init();
        GCenterManager.onCreate();
        host.resume();
        GCenterManager.submitLeaderboardScore("lb_score", 900);
        host.waitFor(300);

        assertTrue(logged("GCenterGoogle", "signInSilently(): success"));
        assertTrue(logged("LeaderboardsClient", "submitScore lb_score = 900"));
        // Only the score sent after the new resume reached the client in this test.
        assertFalse(logged("LeaderboardsClient", "submitScore lb_score = 1200"));
    }
}
