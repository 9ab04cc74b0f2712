package com.selmelia.mengine.lib;

import static com.selmelia.testing.EngineLog.await;
import static com.selmelia.testing.EngineLog.mark;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.selmelia.rh.MainActivity;
import com.selmelia.testing.Game;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Drives MGameCenterHelper through sign-in screens and checks what reaches the games clients and
 * the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class MGameCenterHelperTest
{
    /**
     * The callback's second argument is 0 when signed in and 1 when signed out.
     */
    private static final String SIGNED_IN = "SN2 nativeGameCenterCallback(\"login\", 0)";
    private static final String SIGNED_OUT = "SN2 nativeGameCenterCallback(\"login\", 1)";

    private MainActivity game;

    @Before
    public void noAccountOnTheDevice() throws Exception
    {
        // Clears any last account before the game starts, so startup finds nothing to sign in
        // silently.
        GoogleSignIn.getClient(null, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).signOut();
        game = Game.start();
    }

    /** The sign-in screen answers with the chosen account (null: the player backed out). */
    private void signIn(String account) throws Exception
    {
        // Taken before the screen opens, so await sees only this sign-in's callback.
        long mark = mark();
        game.mGameCenterHelper.startSignInIntent();
        Intent screen = shadowOf(game).getNextStartedActivityForResult().intent;
        shadowOf(game).receiveResult(screen, account == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                account == null ? null : new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, account));
        Game.idle();
        assertTrue(await(mark, account == null ? SIGNED_OUT : SIGNED_IN));
    }

    @Test
    public void signedInPlayerReportsAchievementsScoresAndEvents() throws Exception
    {
        MGameCenterHelper helper = game.mGameCenterHelper;
        assertFalse(helper.isSignedIn());
        signIn("ann@example.org");
        assertEquals("ann@example.org", helper.getPlayerId());
        assertEquals(GoogleSignIn.getLastSignedInAccount(game).getServerAuthCode(), helper.getServerAuthCode());
        assertEquals(GoogleSignIn.getLastSignedInAccount(game).getIdToken(), helper.getIdToken());
        // Both codes are non-empty after sign-in.
        assertFalse(helper.getServerAuthCode().isEmpty() || helper.getIdToken().isEmpty());

        // Only 100 unlocks an achievement; 99.99 does not.
        helper.reportAchievmentsProgress("first-win", 100f);
        helper.reportAchievmentsProgress("ten-wins", 99.99f);
        helper.reportLeaderboardScore("weekly", 1200);
        helper.reportEvent("games-played", 2);
        // Event increments add up: 2 + 1 = 3.
        helper.reportEvent("games-played", 1);
        assertEquals(Collections.singleton("first-win"), AchievementsClient.getUnlocked("ann@example.org"));
        assertEquals(Collections.singletonList(1200L), LeaderboardsClient.getSubmitted("ann@example.org", "weekly"));
        assertEquals(3, EventsClient.getCount("ann@example.org", "games-played"));

        helper.showLeaderboard("weekly");
        helper.showAchievements();
        Game.idle();
        // the screens started last come first
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", shadowOf(game).getNextStartedActivityForResult().intent.getAction());
        assertEquals("weekly", shadowOf(game).getNextStartedActivityForResult().intent
                .getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));
    }

    @Test
    public void returningPlayerSignsInSilentlyUntilSignOut() throws Exception
    {
        signIn("bo@example.org");
        String firstCode = game.mGameCenterHelper.getServerAuthCode();

        long mark = mark();
        game = Game.start();
        // Restarting the game signs the last account in silently, with a new server auth code.
        assertTrue(await(mark, SIGNED_IN));
        MGameCenterHelper helper = game.mGameCenterHelper;
        assertEquals("bo@example.org", helper.getPlayerId());
        assertNotEquals(firstCode, helper.getServerAuthCode());
        assertEquals(GoogleSignIn.getLastSignedInAccount(game).getServerAuthCode(), helper.getServerAuthCode());

        mark = mark();
        helper.signOut();
        Game.idle();
        assertTrue(await(mark, SIGNED_OUT));
        assertFalse(helper.isSignedIn());
        // Each value is an empty string after sign-out, not null.
        assertEquals("", helper.getPlayerId() + helper.getServerAuthCode() + helper.getIdToken());
        helper.reportAchievmentsProgress("first-win", 100f);
        // Reports after sign-out are dropped.
        assertTrue(AchievementsClient.getUnlocked("bo@example.org").isEmpty());
    }

    @Test
    public void backingOutOfSignInOrAReconnectFromAScreenDisconnects() throws Exception
    {
        MGameCenterHelper helper = game.mGameCenterHelper;
        signIn("cy@example.org");
        // Backing out of sign-in signs the player out, and every report after it is dropped.
        signIn(null);
        helper.reportAchievmentsProgress("first-win", 100f);
        helper.reportLeaderboardScore("weekly", 5);
        helper.reportEvent("games-played", 1);
        assertTrue(AchievementsClient.getUnlocked("cy@example.org").isEmpty());
        assertTrue(LeaderboardsClient.getSubmitted("cy@example.org", "weekly").isEmpty());
        assertEquals(0, EventsClient.getCount("cy@example.org", "games-played"));

        signIn("cy@example.org");
        helper.showLeaderboard("weekly");
        Game.idle();
        long mark = mark();
        // A screen returning result code 10001 signs the player out.
        shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivityForResult().intent, 10001, null);
        Game.idle();
        assertTrue(await(mark, SIGNED_OUT));
        assertFalse(helper.isSignedIn());
    }
}
