/*
 * Wraps Google Play Games sign-in and the achievements, leaderboards and events clients for the
 * native engine. The constructor builds a GoogleSignInClient. When an account is already
 * remembered, it also starts a silent sign-in. Interactive sign-in starts with startSignInIntent
 * and returns through handleOnActivityResult, which the host activity must forward. Both paths end
 * either in onConnected, which creates the game clients and reports success to native once the
 * player lookups finish, or in onDisconnected, which clears the clients and tokens and reports
 * GAMECENTER_ERROR. The report and show methods do nothing while their client is null.
 */
package com.selmelia.mengine.lib;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.PlayersClient;

public class MGameCenterHelper {
    /**
     * Request codes that let handleOnActivityResult tell the sign-in, achievements and
     * leaderboards screens apart.
     */
    private static final int RC_SIGN_IN = 9001;
    private static final int RC_ACHIEVEMENTS = 5001;
    private static final int RC_LEADERBOARDS = 5002;

    /**
     * Status values passed as the second argument of nativeGameCenterCallback together with the
     * "login" event.
     */
    private static final int GAMECENTER_SUCCES = 0;
    private static final int GAMECENTER_ERROR = 1;

    /**
     * Null until onConnected runs for an account and reset to null by onDisconnected, so the null
     * checks below act as the test for being connected.
     */
    private AchievementsClient mAchievementsClient;
    private LeaderboardsClient mLeaderboardsClient;
    private PlayersClient mPlayersClient;
    private EventsClient mEventsClient;

    private GoogleSignInClient mGoogleSignInClient;

    private Activity mMainActivity;

    /**
     * Results of the last sign-in; onDisconnected resets all three to empty strings.
     */
    private String mPlayerId = "";
    private String mServerAuthCode = "";
    private String mIdToken = "";

    public MGameCenterHelper(Activity in_activity) {
        mMainActivity = in_activity;
        // Starts from the default games sign-in options; a web client ID found in the manifest
        // meta-data adds a server auth code, an ID token and the profile scope.
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        try {
            PackageManager pm = mMainActivity.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(mMainActivity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String webClientId = bundle.getString("MGAMECENTER_WEBCLIENT_ID");

            // A missing or empty MGAMECENTER_WEBCLIENT_ID keeps the default games options, so no
            // server auth code or ID token is requested and the getters return empty strings.
            if (webClientId != null && !webClientId.isEmpty()) {
                builder.requestServerAuthCode(webClientId);
                builder.requestIdToken(webClientId);
                builder.requestScopes(new Scope(Scopes.PROFILE));
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // If the package lookup throws NameNotFoundException, the builder keeps what it had and
        // the client is still created.
        mGoogleSignInClient = GoogleSignIn.getClient(mMainActivity, builder.build());

        // Only an account remembered from an earlier sign-in triggers the silent attempt;
        // otherwise nothing connects until startSignInIntent is called.
        if (isSignedIn()) {
            signInSilently();
        }
    }

    /**
     * Must be called from the activity's onActivityResult. For RC_SIGN_IN, a successful result
     * stores the tokens and connects, while a failed, cancelled or null result disconnects and
     * reports the error to native.
     */
    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result != null && result.isSuccess() && result.getSignInAccount() != null) {
                mServerAuthCode = result.getSignInAccount().getServerAuthCode();
                mIdToken = result.getSignInAccount().getIdToken();
                onConnected(result.getSignInAccount());
            } else {
                onDisconnected();
            }
        } else if (requestCode == RC_ACHIEVEMENTS || requestCode == RC_LEADERBOARDS) {
            // A result code of 10001 returned from the achievements or leaderboards screen signs
            // the player out.
            if (resultCode == 10001) {
                signOut();
            }
        }
    }

    public String getPlayerId() {
        return mPlayerId;
    }

    public String getServerAuthCode() {
        // The account can hold null for these values when they were not requested, so null is
        // mapped to an empty string.
        return mServerAuthCode == null ? "" : mServerAuthCode;
    }

    public String getIdToken() {
        return mIdToken == null ? "" : mIdToken;
    }

    private void signInSilently() {
        // The listener is bound to the activity, so it runs on the main thread and is dropped if
        // the activity stops first.
        mGoogleSignInClient.silentSignIn().addOnCompleteListener(mMainActivity,
                task -> {
                    if (task.isSuccessful() && task.getResult() != null) {
                        GoogleSignInAccount signInAccount = task.getResult();
                        mServerAuthCode = signInAccount.getServerAuthCode();
                        mIdToken = signInAccount.getIdToken();
                        onConnected(signInAccount);
                    } else {
                        onDisconnected();
                    }
                });
    }

    public void startSignInIntent() {
        mMainActivity.startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }

    public void signOut() {
        // Every sign-out completion, successful or not, goes through onDisconnected, so native
        // receives a "login" callback with GAMECENTER_ERROR.
        mGoogleSignInClient.signOut().addOnCompleteListener(mMainActivity,
                task -> onDisconnected());
    }

    public boolean isSignedIn() {
        // Checks only the account cached by GoogleSignIn, so it can be true before onConnected has
        // created the game clients.
        return GoogleSignIn.getLastSignedInAccount(mMainActivity) != null;
    }

    public void reportAchievmentsProgress(String achievementId, float progressPercent) {
        if (isSignedIn()) {
            if (mAchievementsClient != null) {
                // Progress is not reported step by step: only a value above 99.99, such as 100,
                // unlocks the achievement, and a value such as 50 does nothing.
                if (progressPercent > 99.99f) {
                    mAchievementsClient.unlock(achievementId);
                }
            }
        }
    }

    /**
     * Does not check isSignedIn; a non-null client is the only gate, and if the intent task fails,
     * no screen is started.
     */
    public void showAchievements() {
        if (mAchievementsClient != null) {
            mAchievementsClient.getAchievementsIntent()
                    .addOnSuccessListener(intent -> mMainActivity.startActivityForResult(intent, RC_ACHIEVEMENTS));
        }
    }

    public void reportLeaderboardScore(String leaderboardID, long newScore) {
        if (isSignedIn()) {
            if (mLeaderboardsClient != null) {
                // No result of the submission is reported back to native.
                mLeaderboardsClient.submitScore(leaderboardID, newScore);
            }
        }
    }

    public void showLeaderboard(String leaderboardID) {
        if (mLeaderboardsClient != null) {
            mLeaderboardsClient.getLeaderboardIntent(leaderboardID)
                    .addOnSuccessListener(intent -> mMainActivity.startActivityForResult(intent, RC_LEADERBOARDS));
        }
    }

    public void reportEvent(String eventId, int incrementAmount) {
        if (isSignedIn()) {
            if (mEventsClient != null) {
                mEventsClient.increment(eventId, incrementAmount);
            }
        }
    }

    /**
     * Native gets the success callback only after both getCurrentPlayer and getCurrentPlayerId
     * succeed; if either fails, it is a disconnect and native gets GAMECENTER_ERROR.
     */
    private void onConnected(GoogleSignInAccount googleSignInAccount) {
        // The clients are created for this account and replace any from an earlier connection.
        mAchievementsClient = Games.getAchievementsClient(mMainActivity, googleSignInAccount);
        mLeaderboardsClient = Games.getLeaderboardsClient(mMainActivity, googleSignInAccount);
        mEventsClient = Games.getEventsClient(mMainActivity, googleSignInAccount);
        mPlayersClient = Games.getPlayersClient(mMainActivity, googleSignInAccount);

        mPlayersClient.getCurrentPlayer().addOnCompleteListener(
                task -> {
                    if (task.isSuccessful()) {
                        // The ID is fetched only after getCurrentPlayer succeeds. The success
                        // callback is posted to the GL thread because these listeners run on the
                        // main thread.
                        mPlayersClient.getCurrentPlayerId().addOnCompleteListener(idTask -> {
                            if (idTask.isSuccessful()) {
                                this.mPlayerId = idTask.getResult();
                                MEngineHelper.runOnGLThread(() -> MEngineActivity.nativeGameCenterCallback("login", GAMECENTER_SUCCES));
                            } else {
                                onDisconnected();
                            }
                        });
                    } else {
                        onDisconnected();
                    }
                });
    }

    /**
     * Shared end of every failure path and of signOut. The null clients turn the report and show
     * methods into no-ops until the next successful sign-in, and native is notified on the GL
     * thread.
     */
    private void onDisconnected() {
        mAchievementsClient = null;
        mLeaderboardsClient = null;
        mEventsClient = null;
        mPlayersClient = null;
        mPlayerId = "";
        mServerAuthCode = "";
        mIdToken = "";
        MEngineHelper.runOnGLThread(() -> MEngineActivity.nativeGameCenterCallback("login", GAMECENTER_ERROR));
    }
}
