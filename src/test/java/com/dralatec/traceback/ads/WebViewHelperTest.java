package com.dralatec.traceback.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewHelperTest
{
    @Test
    public void opensALinkAndAnIntentUrlInTheAppsTheyName()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);

        // A plain https link is started as an ACTION_VIEW intent with the URL as its data.
        assertTrue(WebViewHelper.handleIntentUrl(webView, "https://example.com/page"));
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://example.com/page"), link.getData());

        assertTrue(WebViewHelper.handleIntentUrl(webView, "intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end"));
        Intent app = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.scanner", app.getPackage());
        assertEquals(Uri.parse("zxing://scan/"), app.getData());

        // A URL that cannot be parsed as an intent returns false.
        assertFalse(WebViewHelper.handleIntentUrl(webView, "intent:#Intent;S.broken"));
    }
}
