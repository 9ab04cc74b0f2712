package com.selmelia.mengine.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.selmelia.rh.MainActivity;
import com.selmelia.testing.EngineLog;
import com.selmelia.testing.Game;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Calls MFacebookManager as the engine would and reads its answers back from the engine log.
 */
@RunWith(RobolectricTestRunner.class)
public class MFacebookManagerTest
{
    /**
     * Each answer is logged as this prefix, the message text, then a closing quote and
     * parenthesis.
     */
    private static final String MESSAGE = "SN2 nativeFacebookMessage(\"";

    private MainActivity game;
    private long mark;
    /**
     * Messages already returned, so each call to message() gives the next one in order.
     */
    private int seen;

    @Before
    public void start() throws Exception
    {
        // Cleared before the game starts, so no test begins logged in and no recovery finds an old
        // token.
        AccessToken.setCurrentAccessToken(null);
        game = Game.start();
        // Taken after startup, so messages sent while the game starts are not counted.
        mark = EngineLog.mark();
    }

    /** The next message that reached nativeFacebookMessage, as the engine got it. */
    private String message() throws Exception
    {
        // Up to 200 × 50 ms, about 10 s, idling the main looper each round because answers can be
        // posted there.
        for (int i = 0; i < 200; i++)
        {
            Game.idle();
            List<String> lines = EngineLog.since(mark, MESSAGE);
            if (lines.size() > seen)
            {
                String line = lines.get(seen++);
                // Drops the prefix and the trailing two characters, leaving the message text.
                return line.substring(MESSAGE.length(), line.length() - 2);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no message reached nativeFacebookMessage");
    }

    private JSONObject answer(String tag) throws Exception
    {
        // A tagged answer is a two-item array: the tag, then a JSON object.
        JSONArray message = new JSONArray(message());
        assertEquals(tag, message.getString(0));
        assertEquals(2, message.length());
        return message.getJSONObject(1);
    }

    /** The login screen answers: RESULT_OK signs in, an error message fails, anything else cancels. */
    private Intent loginScreen(int resultCode, Intent data)
    {
        // Lets the posted login activity start happen before it is looked up.
        Game.idle();
        Intent screen = shadowOf(game).getNextStartedActivityForResult().intent;
        shadowOf(game).receiveResult(screen, resultCode, data);
        return screen;
    }

    private void logIn(String permission) throws Exception
    {
        MFacebookManager.FacebookLogin(new String[] {permission}, false);
        loginScreen(Activity.RESULT_OK, null);
        // Takes the login answer so that the next message() returns the answer to the call under
        // test.
        answer("Login");
    }

    private static String userId()
    {
        return AccessToken.getCurrentAccessToken().getUserId();
    }

    private static JSONArray graph(String path) throws Exception
    {
        // Reads the graph through the SDK with the current token, not through MFacebookManager.
        return GraphRequest.newGraphPathRequest(AccessToken.getCurrentAccessToken(), path, null)
                .executeAndWait().getJSONObject().getJSONArray("data");
    }

    @Test
    public void loginRecoveryAccountInfoAndLogout() throws Exception
    {
        assertFalse(MFacebookManager.FacebookIsLogged());
        MFacebookManager.FacebookLogin(new String[] {"public_profile", "user_friends"}, false);
        Intent screen = loginScreen(Activity.RESULT_OK, null);
        // Permissions go to the login screen as given, in order.
        assertEquals(Arrays.asList("public_profile", "user_friends"), screen.getStringArrayListExtra(LoginManager.EXTRA_PERMISSIONS));
        JSONObject login = answer("Login");
        assertTrue(login.getBoolean("loginAnswer"));
        assertFalse(login.getBoolean("recoverySession") || login.getBoolean("canceled"));
        assertEquals(AccessToken.getCurrentAccessToken().getToken(), login.getString("accessToken"));
        assertTrue(MFacebookManager.FacebookIsLogged());

        MFacebookManager.FacebookLogin(new String[0], true);
        assertEquals("{\"loginAnswer\":true,\"recoverySession\":true,\"accessToken\":\"" + AccessToken.getCurrentAccessToken().getToken() + "\"}",
                answer("Login").toString());
        assertNull(shadowOf(game).peekNextStartedActivityForResult());
        // A cached token that has expired recovers nothing, as FacebookIsLogged() says.
        AccessToken cached = AccessToken.getCurrentAccessToken();
        // An expiry of Date(0) is long past, so this token is expired.
        AccessToken.setCurrentAccessToken(new AccessToken(cached.getToken(), cached.getUserId(), cached.getPermissions(), new Date(0)));
        MFacebookManager.FacebookLogin(new String[0], true);
        // A failed recovery carries neither accessToken nor canceled.
        assertEquals("{\"loginAnswer\":false,\"recoverySession\":true}", answer("Login").toString());
        assertFalse(MFacebookManager.FacebookIsLogged());
        // Restores the valid token for the calls that follow.
        AccessToken.setCurrentAccessToken(cached);

        MFacebookManager.FacebookGetAccountInfo("me?fields=id");
        // Account info is the graph reply's fields plus error:false.
        assertEquals("{\"id\":\"" + userId() + "\",\"error\":false}", answer("AccountInfo").toString());

        MFacebookManager.FacebookLogout();
        // After logout there is no token left to recover.
        MFacebookManager.FacebookLogin(new String[0], true);
        assertEquals("{\"loginAnswer\":false,\"recoverySession\":true}", answer("Login").toString());
        assertFalse(MFacebookManager.FacebookIsLogged());
        MFacebookManager.FacebookGetAccountInfo("me?fields=id");
        assertEquals("{\"error\":true}", answer("AccountInfo").toString());
    }

    @Test
    public void cancelledOrFailedLoginAnswersWithoutAToken() throws Exception
    {
        MFacebookManager.FacebookLogin(new String[] {"public_profile"}, false);
        loginScreen(Activity.RESULT_CANCELED, null);
        // Backing out of the login screen with no data counts as cancelled.
        assertEquals("{\"loginAnswer\":false,\"recoverySession\":false,\"canceled\":true}", answer("Login").toString());

        MFacebookManager.FacebookLogin(new String[] {"public_profile"}, false);
        // A result with an error message is a failure, not a cancel, so canceled is false.
        loginScreen(Activity.RESULT_CANCELED, new Intent().putExtra(LoginManager.EXTRA_ERROR, "net down"));
        assertEquals("{\"loginAnswer\":false,\"recoverySession\":false,\"canceled\":false}", answer("Login").toString());
        assertFalse(MFacebookManager.FacebookIsLogged());
    }

    @Test
    public void gameRequestsAreSentListedAndDeleted() throws Exception
    {
        logIn("public_profile");

        // Recipients is a comma-separated list: the player's own id and 555. The method is stored
        // upper-cased (ASKFOR).
        MFacebookManager.FacebookSendRequest("{\"Title\":\"Help\",\"Message\":\"Send a life\",\"Recipients\":\"" + userId()
                + ",555\",\"Method\":\"askfor\",\"objectId\":\"life\",\"data\":\"lvl3\"}");
        assertEquals("{\"error\":false}", answer("SendRequest").toString());

        // An empty path lists the player's own requests, owned by "me".
        MFacebookManager.FacebookGetAllRequests("");
        JSONObject mine = answer("Requests");
        assertEquals("me", mine.getString("owner"));
        JSONObject request = mine.getJSONArray("data").getJSONObject(0);
        // Only the request sent to the player's own id is listed here.
        assertEquals(1, mine.getJSONArray("data").length());
        assertEquals("Help|Send a life|ASKFOR|life|lvl3", request.getString("title") + "|" + request.getString("message") + "|"
                + request.getString("action_type") + "|" + request.getString("object_id") + "|" + request.getString("data"));

        // The owner is taken from the path's first segment.
        MFacebookManager.FacebookGetAllRequests("555/apprequests");
        JSONObject theirs = answer("Requests");
        assertEquals("555", theirs.getString("owner"));
        assertEquals("555", theirs.getJSONArray("data").getJSONObject(0).getString("to"));

        MFacebookManager.FacebookDeleteRequest(request.getString("id"));
        assertEquals("{\"error\":false}", answer("DeleteRequest").toString());
        // A request that was already deleted answers error:true.
        MFacebookManager.FacebookDeleteRequest(request.getString("id"));
        assertEquals("{\"error\":true}", answer("DeleteRequest").toString());
        MFacebookManager.FacebookGetAllRequests("");
        assertEquals(0, answer("Requests").getJSONArray("data").length());
    }

    @Test
    public void requestMethodsObjectIdsAndRecipients() throws Exception
    {
        MFacebookManager.FacebookSendRequest("{\"Recipients\":\"601\",\"Method\":\"invite\"}");
        // Sending a request fails without a login.
        assertEquals("{\"error\":true}", answer("SendRequest").toString());

        logIn("public_profile");
        MFacebookManager.FacebookSendRequest("{\"Recipients\":\"602\",\"Method\":\"Invite\",\"Message\":\"Join\"}");
        assertEquals("{\"error\":false}", answer("SendRequest").toString());
        MFacebookManager.FacebookSendRequest("{\"Recipients\":\"603\",\"Method\":\"SEND\"}");
        assertEquals("{\"error\":true}", answer("SendRequest").toString());
        MFacebookManager.FacebookSendRequest("{\"Recipients\":\"604\",\"Method\":\"turn\"}");
        assertEquals("{\"error\":false}", answer("SendRequest").toString());
        // An empty recipient list is a cancel, not an error.
        MFacebookManager.FacebookSendRequest("{\"Recipients\":\"\",\"Method\":\"invite\"}");
        assertEquals("{\"error\":false,\"canceled\":true}", answer("SendRequest").toString());
        // A method outside the handled ones fails.
        MFacebookManager.FacebookSendRequest("{\"Recipients\":\"605\",\"Method\":\"poke\"}");
        assertEquals("{\"error\":true}", answer("SendRequest").toString());

        JSONObject invite = graph("602/apprequests").getJSONObject(0);
        assertFalse(invite.has("action_type") || invite.has("data"));
        assertEquals("Join", invite.getString("message"));
        assertEquals(0, graph("603/apprequests").length());
        assertEquals("TURN", graph("604/apprequests").getJSONObject(0).getString("action_type"));
    }

    @Test
    public void friendsAndInvitableFriendsNeedALogin() throws Exception
    {
        MFacebookManager.FacebookGetFriends("me/friends?fields=name");
        assertEquals("{\"error\":true}", answer("FriendsInfo").toString());
        MFacebookManager.FacebookGetInvitablesFriends("me/invitable_friends?fields=name,picture");
        assertEquals("{\"error\":true}", answer("InvitableFriends").toString());

        logIn("user_friends");
        MFacebookManager.FacebookGetFriends("me/friends?fields=name");
        // Friends answer with an error field; invitable friends answer without one.
        assertEquals("{\"data\":[],\"error\":false}", answer("FriendsInfo").toString());
        MFacebookManager.FacebookGetInvitablesFriends("me/invitable_friends?fields=name,picture");
        assertEquals("{\"data\":[]}", answer("InvitableFriends").toString());
    }

    @Test
    public void shareAndPublishGoToTheFeedAfterAPublishLogin() throws Exception
    {
        logIn("public_profile");
        // Sharing needs only the basic login.
        MFacebookManager.FacebookShare("https://example.org/level/3");
        assertEquals("{\"error\":false}", answer("Share").toString());

        MFacebookManager.FacebookPublishWithGraph("{\"message\":\"Level 3 cleared\"}");
        // Publishing first asks for a login with publish_actions alone.
        Intent screen = loginScreen(Activity.RESULT_OK, null);
        assertEquals(Arrays.asList("publish_actions"), screen.getStringArrayListExtra(LoginManager.EXTRA_PERMISSIONS));
        // Publish answers are bare strings, not tagged arrays.
        assertEquals("FB_DIALOG_SUCCESS", message());
        MFacebookManager.FacebookPublishWithGraph("not json");
        assertEquals("FB_DIALOG_SUCCESS", message());
        assertNull(shadowOf(game).peekNextStartedActivityForResult());

        JSONArray feed = graph("me/feed");
        int last = feed.length() - 1;
        // Feed order: the shared link, the message post, then the empty post.
        assertEquals("https://example.org/level/3", feed.getJSONObject(last - 2).getString("link"));
        assertEquals("Level 3 cleared", feed.getJSONObject(last - 1).getString("message"));
        assertFalse(feed.getJSONObject(last).has("message"));
    }

    @Test
    public void shareAndPublishFailWithoutALoginOrAfterADeclinedPublishLogin() throws Exception
    {
        MFacebookManager.FacebookShare("https://example.org/level/4");
        assertEquals("{\"error\":true}", answer("Share").toString());
        MFacebookManager.FacebookPublishWithGraph("{\"message\":\"Level 4\"}");
        assertEquals("FB_DIALOG_ERROR", message());

        logIn("public_profile");
        int posts = graph("me/feed").length();
        MFacebookManager.FacebookPublishWithGraph("{\"message\":\"Level 4\"}");
        loginScreen(Activity.RESULT_CANCELED, null);
        assertEquals("FB_DIALOG_ERROR", message());
        MFacebookManager.FacebookPublishWithGraph("{\"message\":\"Level 4\"}");
        loginScreen(Activity.RESULT_CANCELED, new Intent().putExtra(LoginManager.EXTRA_ERROR, "declined"));
        assertEquals("FB_DIALOG_ERROR", message());
        // a login that grants all but publish_actions fails the post instead of asking again
        MFacebookManager.FacebookPublishWithGraph("{\"message\":\"Level 4\"}");
        loginScreen(Activity.RESULT_OK, new Intent().putStringArrayListExtra(LoginManager.EXTRA_PERMISSIONS, new ArrayList<>()));
        assertEquals("FB_DIALOG_ERROR", message());
        // the post is dropped, so the next login answers as a login
        MFacebookManager.FacebookLogin(new String[] {"user_friends"}, false);
        loginScreen(Activity.RESULT_OK, null);
        // The dropped post does not take this login's answer.
        assertTrue(answer("Login").getBoolean("loginAnswer"));
        assertEquals(posts, graph("me/feed").length());
    }

    @Test
    public void appEventsAndAutoLogging() throws Exception
    {
        // Counted first, so only the events logged by this test are compared.
        int before = AppEventsLogger.getLoggedEvents().size();
        MFacebookManager.FacebookLogPurchase(0.99f, "EUR");
        MFacebookManager.FacebookLogCompletedTutorial("intro");
        MFacebookManager.FacebookLogSpentCredits(30f, "booster");
        MFacebookManager.FacebookLogAchievedLevel("12");
        MFacebookManager.FacebookLogEvent("opened_chest");
        MFacebookManager.FacebookLogAddToCart("gems", "pack_small", "USD");
        MFacebookManager.FacebookLogAddToWishlist("gems", "pack_big", "JPY");
        MFacebookManager.FacebookSetAutoLogAppEvents(false);
        Game.idle();
        assertFalse(FacebookSdk.getAutoLogAppEventsEnabled());
        MFacebookManager.FacebookSetAutoLogAppEvents(true);
        Game.idle();
        assertTrue(FacebookSdk.getAutoLogAppEventsEnabled());

        // Seven events in call order; switching auto-logging logs none.
        List<Bundle> events = AppEventsLogger.getLoggedEvents().subList(before, before + 7);
        String[] expected = {
                "_eventName=fb_mobile_purchase _valueToSum=0.99 fb_currency=EUR",
                "_eventName=fb_mobile_tutorial_completion fb_content_id=intro fb_success=1",
                "_eventName=fb_mobile_spent_credits _valueToSum=30.0 fb_content_id=booster fb_content_type=product",
                "_eventName=fb_mobile_level_achieved fb_level=12",
                "_eventName=opened_chest",
                "_eventName=fb_mobile_add_to_cart fb_content_id=pack_small fb_content_type=gems fb_currency=USD",
                "_eventName=fb_mobile_add_to_wishlist fb_content_id=pack_big fb_content_type=gems fb_currency=JPY"};
        for (int i = 0; i < expected.length; i++)
        {
            List<String> pairs = new ArrayList<>();
            for (String key : events.get(i).keySet())
                pairs.add(key + "=" + events.get(i).get(key));
            // Sorted, so key order in the Bundle does not matter.
            pairs.sort(null);
            assertEquals(expected[i], String.join(" ", pairs));
        }
    }

    @Test
    public void jsonHelpersFallBackOnMissingOrMistypedValues() throws Exception
    {
        // "7" parses as an int, "true" as a boolean, and the number 5 reads as the string "5".
        JSONObject json = MFacebookManager.ParseJSONObject("{\"n\":\"7\",\"on\":\"true\",\"s\":5,\"o\":{\"k\":1}}");
        assertEquals(7, MFacebookManager.getIntFromJSON(json, "n"));
        assertTrue(MFacebookManager.getBooleanFromJSON(json, "on"));
        assertEquals("5", MFacebookManager.getStringFromJSON(json, "s"));
        assertEquals(1, ((JSONObject) MFacebookManager.getObjectFromJSON(json, "o")).getInt("k"));
        // On a missing or mistyped value the helpers fall back to 0, false, "" and "".
        assertEquals(0, MFacebookManager.getIntFromJSON(json, "o"));
        assertFalse(MFacebookManager.getBooleanFromJSON(json, "s"));
        assertEquals("", MFacebookManager.getStringFromJSON(json, "missing"));
        // The missing object comes back as an empty string, not null.
        assertEquals("", MFacebookManager.getObjectFromJSON(json, "missing"));
        // Text that is not a JSON object parses to an empty object.
        assertEquals(0, MFacebookManager.ParseJSONObject("[1,2]").length());
    }
}
