package com.selmelia.mengine.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.selmelia.rh.MainActivity;
import com.selmelia.testing.Game;
import com.selmelia.twitter.TwitterStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MTwitterManagerTest
{
    // One server for the run: twitter4j reads its URLs for authentication links only once.
    private static TwitterStandIn twitter;
    private MainActivity game;
    private final List<String> results = new ArrayList<>();

    @Before
    public void start() throws Exception
    {
        if (twitter == null)
        {
            twitter = TwitterStandIn.start(0);
            twitter.twitter4jProperties().forEach(System::setProperty);
        }
        game = Game.start();
        MTwitterManager.registerLoginCallback(callback("login"));
        MTwitterManager.registerUpdateStatusCallback(callback("status"));
    }

    private MTwitterManager.MTwitterCallback callback(final String job)
    {
        return new MTwitterManager.MTwitterCallback()
        {
            public void onSuccess() { results.add(job + " ok"); }
            public void onFailed() { results.add(job + " failed"); }
        };
    }

    private static List<TwitterStandIn.Status> statusesOf(long userId)
    {
        List<TwitterStandIn.Status> statuses = twitter.statuses();
        statuses.removeIf(status -> status.userId != userId);
        return statuses;
    }

    private void waitFor(String... expected) throws Exception
    {
        assertTrue(Game.idleUntil(() -> results.size() >= expected.length));
        assertEquals(Arrays.asList(expected), results);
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
        HttpURLConnection signIn = (HttpURLConnection) new URL(shadowOf(view).getLastLoadedUrl() + "&user_id=" + userId).openConnection();
        signIn.setInstanceFollowRedirects(false);
        String callback = signIn.getHeaderField("Location");
        if (forge)
            callback = callback.replaceAll("oauth_verifier=\\w+", "oauth_verifier=forged");
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, callback));
        assertTrue(page.isFinishing());
        shadowOf(game).receiveResult(request, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    @Test
    public void logsInThroughTheWebViewAndPostsAStatusWithAnImage() throws Exception
    {
        twitter.setName(42, "Ann Example");
        assertFalse(MTwitterManager.TwitterIsLogged());
        MTwitterManager.TwitterLogin();
        signInThroughWebView(42, false);
        waitFor("login ok");
        assertTrue(MTwitterManager.TwitterIsLogged());
        assertEquals("Ann Example", MTwitterManager.TwitterGetUserName());

        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 0, 1};
        MTwitterManager.TwitterUpdateStatus("Level 3 cleared", twitter.putMedia("level3.png", image));
        waitFor("login ok", "status ok");
        assertEquals(1, statusesOf(42).size());
        assertEquals("Level 3 cleared", statusesOf(42).get(0).text);
        assertArrayEquals(image, statusesOf(42).get(0).media);

        // once logged in, a login answers at once
        MTwitterManager.TwitterLogin();
        waitFor("login ok", "status ok", "login ok");
        assertNull(shadowOf(game).peekNextStartedActivityForResult());
    }

    @Test
    public void aStatusNeedsALoginAndGoesWithoutAnImageThatCannotBeHad() throws Exception
    {
        MTwitterManager.TwitterUpdateStatus("Before login", twitter.putMedia("a.png", new byte[] {1}));
        waitFor("status failed");

        MTwitterManager.TwitterLogin();
        signInThroughWebView(7, false);
        MTwitterManager.TwitterUpdateStatus("No picture", twitter.baseUrl() + "media/missing.png");
        waitFor("status failed", "login ok", "status ok");
        assertEquals("user7", MTwitterManager.TwitterGetUserName());
        assertEquals(1, statusesOf(7).size());
        assertEquals("No picture", statusesOf(7).get(0).text);
        assertNull(statusesOf(7).get(0).media);
    }

    @Test
    public void aForgedVerifierFailsTheLoginAndTheNextLoginStartsAfresh() throws Exception
    {
        MTwitterManager.TwitterLogin();
        signInThroughWebView(9, true);
        waitFor("login failed");
        assertFalse(MTwitterManager.TwitterIsLogged());

        MTwitterManager.TwitterLogin();
        signInThroughWebView(9, false);
        waitFor("login failed", "login ok");
        assertTrue(MTwitterManager.TwitterIsLogged());
    }
}
