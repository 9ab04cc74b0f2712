/*
 * Wraps Google Play Games sign-in, achievements and leaderboards for a MainActivity. Silent or
 * interactive sign-in leads to onConnected, which builds the achievements, leaderboards and
 * players clients and tells the listener once the player id arrives. A failed sign-in or a
 * sign-out clears those clients and calls onDisconnected. The activity must forward
 * onActivityResult to handleOnActivityResult so that interactive sign-in can finish. The report
 * and show methods do nothing while the client they need is null.
 */
package com.selmelia.rh;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesActivityResultCodes;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.tasks.Task;

// Handling of the Google Play Game Services on behalf of a MainActivity.

public class GameCenterHelper
{
    /**
     * Callbacks for the outcome of sign-in; mListener is read when a callback runs, so a listener
     * set right after construction can still receive the result of the silent sign-in started
     * there.
     */
    interface GameCenterHelperListener
    {
        void onConnected();
        void onDisconnected();
    }

    public GameCenterHelper(MainActivity activity)
    {
        mMainActivity = activity;

        mGoogleSignInClient = GoogleSignIn.getClient(mMainActivity,
                new GoogleSignInOptions.
                        Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).
                        build());

        // Only a cached account triggers a silent attempt, so a first-time player must go through
        // startSignInIntent.
        if (isSignedIn()) {
            signInSilently();
        }
    }

    public void handleOnActivityResult(int request, int result, Intent data)
    {
        if (request == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // Throws ApiException when the sign-in screen failed or was cancelled, which is
                // then handled as a disconnect.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                onConnected(account);
            } catch (ApiException apiException) {
                onDisconnected();
            }
        }
        else if (request == RC_ACHIEVEMENTS || request == RC_LEADERBOARDS) {
            // A reconnect-required result from the achievements or leaderboards screen signs the
            // player out, which clears the clients through onDisconnected.
            if (result == GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED) {
                signOut();
            }
        }
    }

    public void setListener(GameCenterHelperListener listener)
    {
        mListener = listener;
    }

    public String getPlayerId()
    {
        return mPlayerId;
    }

    public void signInSilently()
    {
        // Passing the activity ties the completion callback to that activity's lifecycle.
        mGoogleSignInClient.silentSignIn().addOnCompleteListener(mMainActivity,  task -> {
            if (task.isSuccessful()) {
                onConnected(task.getResult());
            } else {
                onDisconnected();
            }
        });
    }

    public void startSignInIntent()
    {
        mMainActivity.startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }

    public void signOut()
    {
        // With no cached account nothing is signed out and the listener hears nothing.
        if (!isSignedIn()) {
            return;
        }

        mGoogleSignInClient.signOut().addOnCompleteListener(mMainActivity, task -> {
            onDisconnected();
        });
    }

    public boolean isSignedIn()
    {
        // Checks only the cached account, so the clients may still be null; callers test both.
        return GoogleSignIn.getLastSignedInAccount(mMainActivity) != null;
    }

    public void reportAchievmentsProgress(String achievementId, float progress)
    {
        if (isSignedIn() && mAchievementsClient != null) {
            // Only completion counts: a progress of 100 unlocks, while 99.99 or 50 does nothing,
            // so partial progress is never sent.
            if (progress > 99.99f) {
                mAchievementsClient.unlock(achievementId);
            }
        }
    }

    public void showAchievements()
    {
        // Unlike the report methods, this does not check isSignedIn and relies only on the client
        // being set.
        if (mAchievementsClient != null) {
            mAchievementsClient.getAchievementsIntent()
                    .addOnSuccessListener(
                            intent -> mMainActivity.
                                    startActivityForResult(intent, RC_ACHIEVEMENTS));
        }
    }

    public void reportLeaderboardScore(String leaderboarId, long score)
    {
        if (isSignedIn() && mLeaderboardsClient != null) {
            mLeaderboardsClient.submitScore(leaderboarId, score);
        }
    }

    public void showLeaderboard(String leaderboardId)
    {
        if (mLeaderboardsClient != null) {
            mLeaderboardsClient.getLeaderboardIntent(leaderboardId).addOnSuccessListener(
                    intent -> mMainActivity.startActivityForResult(intent, RC_LEADERBOARDS));
        }
    }

    private void onConnected(GoogleSignInAccount account)
    {
        mAchievementsClient = Games.getAchievementsClient(mMainActivity, account);
        mLeaderboardsClient = Games.getLeaderboardsClient(mMainActivity, account);
        mPlayersClient      = Games.getPlayersClient(mMainActivity, account);

        // The listener is notified only after both the player and the player-id lookups succeed;
        // if either fails, the clients stay set but no callback fires.
        mPlayersClient.getCurrentPlayer().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                mPlayersClient.getCurrentPlayerId().addOnSuccessListener(mPlayerId -> {
                    this.mPlayerId = mPlayerId;
                    if (mListener != null) {
                        mListener.onConnected();
                    }
                });
            }
        });
    }

    private void onDisconnected()
    {
        // Nulling the clients is what turns the report and show methods into no-ops.
        mAchievementsClient  = null;
        mLeaderboardsClient  = null;
        mPlayersClient       = null;

        if (mListener != null) {
            mListener.onDisconnected();
        }
    }

    /**
     * These request codes route results in handleOnActivityResult, so they must not clash with
     * other codes the activity uses.
     */
    private final static int RC_SIGN_IN = 9001;
    private final static int RC_ACHIEVEMENTS = 5001;
    private final static int RC_LEADERBOARDS = 5002;

    private Activity mMainActivity = null;
    private GameCenterHelperListener mListener = null;
    private GoogleSignInClient mGoogleSignInClient;
    private AchievementsClient mAchievementsClient;
    private LeaderboardsClient mLeaderboardsClient;
    private PlayersClient mPlayersClient;
    /**
     * Stays empty until the first connect and keeps its last value after a disconnect.
     */
    private String mPlayerId = "";
}
