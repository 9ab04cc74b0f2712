package com.selmelia.mengine.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.selmelia.rh.MainActivity;
import com.selmelia.testing.EngineLog;
import com.selmelia.testing.Game;
import com.selmelia.twitter.TwitterStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MTwitterManagerTest
{
    private static final String LOGIN_OK = "SN2 nativeTwitterCallback(\"login\", 0)";
    private static final String LOGIN_FAILED = "SN2 nativeTwitterCallback(\"login\", 1)";
    private static final String STATUS_OK = "SN2 nativeTwitterCallback(\"updateStatus\", 0)";
    private static final String STATUS_FAILED = "SN2 nativeTwitterCallback(\"updateStatus\", 1)";

    // One server for the run: twitter4j reads its URLs for authentication links only once.
    private static TwitterStandIn twitter;
    private MainActivity game;
    private long mark;

    @Before
    public void start() throws Exception
    {
        // Port 0 lets the system pick a free port. The properties carry that server's URLs to
        // twitter4j, and they are set before the first Game.start.
        if (twitter == null)
        {
            twitter = TwitterStandIn.start(0);
            twitter.twitter4jProperties().forEach(System::setProperty);
        }
        // The mark is taken before the game starts, so results() sees only this test's callbacks.
        mark = EngineLog.mark();
        game = Game.start();
    }

    /** The Twitter results that reached the engine since the game started. */
    private List<String> results()
    {
        try
        {
            return EngineLog.since(mark, "SN2 nativeTwitterCallback(");
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    private static List<TwitterStandIn.Status> statusesOf(long userId)
    {
        // The server is shared by every test in the run, so statuses are kept only for the given
        // user.
        List<TwitterStandIn.Status> statuses = twitter.statuses();
        statuses.removeIf(status -> status.userId != userId);
        return statuses;
    }

    private void waitFor(String... expected) throws Exception
    {
        // Waits for at least as many results as expected, then compares the whole list. An extra
        // or misordered callback fails the test.
        assertTrue(Game.idleUntil(() -> results().size() >= expected.length));
        assertEquals(Arrays.asList(expected), results());
    }

    /**
     * The web view step: the page at the authentication URL signs the user in and sends the web
     * view to the callback URL; forge replaces the verifier in it. The activity's result goes back
     * to the game as the system hands it.
     */
    private void signInThroughWebView(long userId, boolean forge) throws Exception
    {
        assertTrue(Game.idleUntil(() -> shadowOf(game).peekNextStartedActivityForResult() != null));
        Intent request = shadowOf(game).getNextStartedActivityForResult().intent;
        MTwitterActivity page = Robolectric.buildActivity(MTwitterActivity.class, request).setup().get();
        WebView view = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // This request does what the user would do on the page: user_id picks who signs in on the
        // server.
        HttpURLConnection signIn = (HttpURLConnection) new URL(shadowOf(view).getLastLoadedUrl() + "&user_id=" + userId).openConnection();
        // Redirects are not followed, so the callback URL can be read from the Location header.
        signIn.setInstanceFollowRedirects(false);
        String callback = signIn.getHeaderField("Location");
        if (forge)
            callback = callback.replaceAll("oauth_verifier=\\w+", "oauth_verifier=forged");
        // The web view client must claim the callback URL, and the sign-in activity must then
        // finish with its result.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, callback));
        assertTrue(page.isFinishing());
        // The result is passed back by hand, with the same request intent the game started.
        shadowOf(game).receiveResult(request, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    @Test
    public void logsInThroughTheWebViewAndPostsAStatusWithAnImage() throws Exception
    {
        twitter.setName(42, "Ann Example");
        assertFalse(MTwitterManager.TwitterIsLogged());
        MTwitterManager.TwitterLogin();
        signInThroughWebView(42, false);
        waitFor(LOGIN_OK);
        assertTrue(MTwitterManager.TwitterIsLogged());
        assertEquals("Ann Example", MTwitterManager.TwitterGetUserName());

        // These exact bytes must come back as the posted status's media.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 0, 1};
        MTwitterManager.TwitterUpdateStatus("Level 3 cleared", twitter.putMedia("level3.png", image));
        waitFor(LOGIN_OK, STATUS_OK);
        assertEquals(1, statusesOf(42).size());
        assertEquals("Level 3 cleared", statusesOf(42).get(0).text);
        assertArrayEquals(image, statusesOf(42).get(0).media);

        // once logged in, a login answers at once
        MTwitterManager.TwitterLogin();
        waitFor(LOGIN_OK, STATUS_OK, LOGIN_OK);
        // The second login started no new sign-in activity.
        assertNull(shadowOf(game).peekNextStartedActivityForResult());
    }

    @Test
    public void aStatusNeedsALoginAndGoesWithoutAnImageThatCannotBeHad() throws Exception
    {
        // Before any login, the update fails without waiting for anything.
        MTwitterManager.TwitterUpdateStatus("Before login", twitter.putMedia("a.png", new byte[] {1}));
        waitFor(STATUS_FAILED);

        MTwitterManager.TwitterLogin();
        signInThroughWebView(7, false);
        // The missing image does not fail the update: the status is posted with no media.
        MTwitterManager.TwitterUpdateStatus("No picture", twitter.baseUrl() + "media/missing.png");
        waitFor(STATUS_FAILED, LOGIN_OK, STATUS_OK);
        // No name was set for user 7, so this is the server's name for that id.
        assertEquals("user7", MTwitterManager.TwitterGetUserName());
        assertEquals(1, statusesOf(7).size());
        assertEquals("No picture", statusesOf(7).get(0).text);
        assertNull(statusesOf(7).get(0).media);
    }

    @Test
    public void aForgedVerifierOrAFailedUserLookUpFailsTheLoginAndTheNextLoginStartsAfresh() throws Exception
    {
        MTwitterManager.TwitterLogin();
        // With forge set, the verifier in the callback no longer matches, so the login fails.
        signInThroughWebView(9, true);
        waitFor(LOGIN_FAILED);
        assertFalse(MTwitterManager.TwitterIsLogged());

        // the login's client asks for users/show where the server has nothing
        System.setProperty("twitter4j.restBaseURL", twitter.baseUrl() + "gone/");
        try
        {
            MTwitterManager.TwitterLogin();
            signInThroughWebView(9, false);
            // Results add up from the test's mark, so the earlier failure is still listed first.
            waitFor(LOGIN_FAILED, LOGIN_FAILED);
        }
        finally
        {
            // The server's URLs are restored even if the wait fails, so later logins and later
            // tests reach it again.
            twitter.twitter4jProperties().forEach(System::setProperty);
        }
        assertFalse(MTwitterManager.TwitterIsLogged());

        // Both failures left nothing behind: the same user now logs in.
        MTwitterManager.TwitterLogin();
        signInThroughWebView(9, false);
        waitFor(LOGIN_FAILED, LOGIN_FAILED, LOGIN_OK);
        assertTrue(MTwitterManager.TwitterIsLogged());
    }
}
