/*
 * Connects the game service surface to Google Play Games. init builds a sign-in client, and
 * onResume tries a silent sign-in. A successful sign-in, from that path or from the interactive
 * flow whose result arrives through onActivityResult, creates the achievements and leaderboards
 * clients. Those two clients act as the signed-in flag: score and achievement calls are dropped
 * while they are null, and the show methods try interactive sign-in instead. Any sign-in failure
 * clears both clients.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.tasks.Task;

import net.renroria.logger.Logger;

public class GoogleGameService extends GameServiceBase {
    /**
     * Null until init runs; signIn reads it without a check, so init has to run before
     * showLeaderboard or showAchievements.
     */
    private GoogleSignInClient signInClient = null;
    private AchievementsClient achievementsClient = null;
    private LeaderboardsClient leaderboardsClient = null;

    @Override
    public void init() {
        super.init();

        // The guard makes repeated init calls keep the first client.
        if (signInClient == null) {
            GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build();
            signInClient = GoogleSignIn.getClient(getContext(), signInOptions);
        }
    }

    @Override
    public void showLeaderboard(final String leaderboardId) {
        // When not signed in, the leaderboard request is not kept; the caller has to ask again
        // after sign-in completes.
        if (leaderboardsClient != null) {
            leaderboardsClient.getLeaderboardIntent(leaderboardId)
                    .addOnSuccessListener(this::launchLeaderboard)
                    .addOnFailureListener(GoogleGameService::logLeaderboardError);
        } else {
            signIn();
        }
    }

    @Override
    public void submitScore(String leaderboardId, int score) {
        if (leaderboardsClient != null) {
            leaderboardsClient.submitScore(leaderboardId, score);
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Must equal the request code signIn passes to startActivityForResult, or sign-in results
        // would fall through unhandled.
        final int RC_SIGN_IN = 9001;

        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when the returned intent carries a failed sign-in
                // status.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                onSignedIn(account);
            } catch (ApiException apiException) {
                Log.d("GCenterGoogle", "RC_SIGN_IN: " + apiException.getStatusCode(), apiException);
                clearClients();
            }

            // Sign-in results count as handled whether they succeeded or failed.
            return true;
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the clients are rebuilt each time the activity returns and
        // cleared if the silent attempt fails.
        signInSilently();
    }

    @Override
    public void unlockAchievement(final String achievementId, final int additionalSteps) {
        if (achievementsClient != null) {
            achievementsClient.increment(achievementId, additionalSteps);
            // Mirrors progress locally by adding the steps to the stored float; for example 2 and
            // then 3 steps on one id give 5.0, which buildEntryBytes can serialize. Steps are
            // counted only when the client exists.
            ValueEntry known = entries.get(achievementId);
            entries.put(achievementId, new ValueEntry(achievementId, (known != null ? known.getValue() : 0) + additionalSteps));
        }
    }

    @Override
    public void showAchievements() {
        if (achievementsClient != null) {
            achievementsClient.getAchievementsIntent()
                    .addOnSuccessListener(this::launchAchievements)
                    .addOnFailureListener(GoogleGameService::logAchievementsError);

        } else {
            signIn();
        }
    }

    private void launchAchievements(Intent intent) {
        // Both UI launches use 5001, and onActivityResult only checks 9001, so their results are
        // reported as unhandled.
        final int RC_ACHIEVEMENTS_UI = 5001;

        // The cast needs the Cocos2d-x context to be an activity; any failure, including a failed
        // cast, is logged locally and through Logger.logException.
        if (getContext() != null && intent != null) {
            try {
                ((Activity) getContext()).startActivityForResult(intent, RC_ACHIEVEMENTS_UI);
            } catch (Exception ex) {
                Log.e("GCenterGoogle", "showAchievements", ex);
                Logger.logException(ex);
            }
        }
    }

    private static void logAchievementsError(Exception exception) {
        Log.e("GCenterGoogle", "showAchievements", exception);
    }

    private void signIn() {
        // Skips the prompt whenever GoogleSignIn already holds a last signed-in account.
        if (isSignedIn() == false) {
            Intent intent = signInClient.getSignInIntent();
            ((Activity) getContext()).startActivityForResult(intent, 9001);
        }
    }

    private void clearClients() {
        achievementsClient=null;
        leaderboardsClient=null;
    }

    private void signInSilently() {
        Log.d("GCenterGoogle", "signInSilently()");

        if (signInClient == null) {
            return;
        }

        // Passing the activity scopes the listener to it; the Tasks API removes activity-scoped
        // listeners when that activity stops.
        signInClient.silentSignIn().addOnCompleteListener((Activity) getContext(), task -> onSilentSignInComplete(task));
    }

    private void onSilentSignInComplete(Task<GoogleSignInAccount> task) {
        if (task.isSuccessful()) {
            Log.d("GCenterGoogle", "signInSilently(): success");
            onSignedIn(task.getResult());
        }
        else {
            Log.d("GCenterGoogle", "signInSilently(): failure", task.getException());
            clearClients();
        }
    }

    private void onSignedIn(GoogleSignInAccount account) {
        // Both clients come from the same account and are set and cleared together.
        achievementsClient = Games.getAchievementsClient(getContext(), account);
        leaderboardsClient = Games.getLeaderboardsClient(getContext(), account);
    }

    private boolean isSignedIn() {
        // Reads the account that GoogleSignIn last stored, not the local clients.
        return GoogleSignIn.getLastSignedInAccount(getContext()) != null;
    }

    private void launchLeaderboard(Intent intent) {
        final int RC_LEADERBOARD_UI = 5001;

        if (getContext() != null && intent != null) {
            try {
                ((Activity) getContext()).startActivityForResult(intent, RC_LEADERBOARD_UI);
            } catch (Exception ex) {
                Log.e("GCenterGoogle", "showLeaderboard", ex);
                Logger.logException(ex);
            }
        }
    }

    private static void logLeaderboardError(Exception ex) {
        Log.e("GCenterGoogle", "showLeaderboard", ex);
    }
}
