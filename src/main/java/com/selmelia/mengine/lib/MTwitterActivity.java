package com.selmelia.mengine.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the Twitter authentication page given in EXTRA_URL. When the page redirects to the
 * twitter_callback URL, it finishes with RESULT_OK and the OAuth verifier, under the key named by
 * the twitter_oauth_verifier string resource.
 */
public class MTwitterActivity extends Activity
{
    public static final String EXTRA_URL = "extra_url";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Both are read from string resources, so each build can set its own callback URL and
        // parameter name.
        final String callbackUrl = getStringResByName("twitter_callback");
        final String oAuthVerifier = getStringResByName("twitter_oauth_verifier");

        WebView webView = new WebView(this);
        setContentView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any other URL is left for the web view to load as usual.
                if (!url.startsWith(callbackUrl))
                    return false;
                Uri uri = Uri.parse(url);
                // The same resource names both the query parameter and the result extra; a missing
                // parameter gives a null extra.
                setResult(RESULT_OK, new Intent().putExtra(oAuthVerifier, uri.getQueryParameter(oAuthVerifier)));
                finish();
                // True: the web view does not load the callback URL itself.
                return true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    private String getStringResByName(String name)
    {
        int resId = getResources().getIdentifier(name, "string", getPackageName());
        // getIdentifier gives 0 when no such string resource exists.
        return resId != 0 ? getString(resId) : "";
    }
}
