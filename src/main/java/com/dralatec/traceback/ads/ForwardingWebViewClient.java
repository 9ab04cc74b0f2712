/*
 * Combines two WebViewClients behind one WebView client: each callback goes to the secondary
 * client inside a try block that catches any Throwable and reports it through LogHelper, then the
 * primary client, or the base WebViewClient when the primary is null, produces the result the
 * WebView sees. The two url-override paths differ. A true answer from the secondary ends the call
 * with true, and a primary that is itself a ForwardingWebViewClient is walked recursively so its
 * own secondary is notified too. Log tags and messages are decoded from a shared static char table
 * filled once when the class loads. The invoke method lets a MethodInvoker caller fetch either
 * client by name.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Passes each callback to the secondary client first, logging anything it throws, and then to the
 * primary client, or to the default implementation when there is no primary client.
 */
public final class ForwardingWebViewClient extends WebViewClient implements MethodInvoker,
        WebClientProvider {
    /**
     * Long multiplier mixed into each decoded character by decodeString; the product with the
     * character index is computed in long arithmetic before being narrowed.
     */
    private static final long decodeKey = 4858489172606066035L;

    /**
     * Shared table read only by decodeString; callers pass offset and length pairs into it, and
     * the furthest one used, 794 plus 18, ends exactly at its size of 812.
     */
    private static char[] decodeTable;

    // Rolling counters; their parity selects between code paths, some of which throw.
    private static int callIndex = 1;
    /**
     * Starts at 0 as a static default while callIndex starts at 1. Each update sets one counter
     * from the other plus a constant and takes the result modulo 128, so both stay within 0 to
     * 127. They are static, so all instances update the same pair.
     */
    private static int flowIndex;

    /**
     * Client whose answers are returned; it may be null, in which case every callback falls back
     * to the base WebViewClient implementation.
     */
    private WebViewClient primaryClient;
    /**
     * Always called before the primary client. Each call to it sits inside a try that catches
     * Throwable, so a null secondary surfaces only as a logged NullPointerException and never
     * stops the primary from running.
     */
    private WebViewClient secondaryClient;

    static {
        try {
            char[] table = new char[812];
            // The string's ISO-8859-1 bytes are viewed as a CharBuffer, so each pair of bytes
            // becomes one char. get copies exactly 812 of them into the table.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 812);
            decodeTable = table;
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java platform must support, so this branch exists to
            // satisfy the checked exception of getBytes.
            throw new RuntimeException(e);
        }
    }

    /**
     * Instantiates a new Forwarding WebViewClient
     *
     * @param primaryClient   The webViewClient whose results are returned
     * @param secondaryClient The webViewClient that is notified first; its failures are only logged
     */
    public ForwardingWebViewClient(WebViewClient primaryClient, WebViewClient secondaryClient) {
        // Neither argument is checked; both references are kept as given and never reassigned
        // elsewhere in the class.
        this.primaryClient = primaryClient;
        this.secondaryClient = secondaryClient;
    }

    /**
     * @return The primary webViewClient
     */
    @Override
    public final WebViewClient getWebViewClient() {
        callIndex = (flowIndex + 11) % 128;
        // Hands back the primary reference itself, which can be null; the secondary client is
        // reachable only through invoke.
        WebViewClient client = primaryClient;
        if (callIndex % 2 == 0) {
            ((ForwardingWebViewClient) null).hashCode();
        }

        flowIndex = (callIndex + 9) % 128;
        if (flowIndex % 2 != 0) {
            ((ForwardingWebViewClient) null).hashCode();
        }

        return client;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String urlString) {
        flowIndex = (callIndex + 95) % 128;
        // The flag handed to handleUrlOverride comes from the counter's parity. When flowIndex is
        // odd, the url is reported as handled even if the secondary declines, and the primary's
        // own decision is never asked for.
        boolean urlOverride = flowIndex % 2 != 0;
        boolean value = handleUrlOverride(view, urlString, urlOverride);

        flowIndex = (callIndex + 117) % 128;
        if (flowIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return value;
    }

    /**
     * Asks the secondary webViewClient first. If it handles the url, or {@code call} is set, a
     * forwarding primary client is notified as well and the url counts as handled; otherwise the
     * primary webViewClient decides.
     */
    private boolean handleUrlOverride(WebView view, String urlString, boolean call) {
        // The try below also covers the recursive call into a nested forwarding client. A failure
        // there is logged, and the method then falls through to the primary's decision instead of
        // returning true.
        flowIndex = (callIndex + 45) % 128;

        try {
            boolean shouldOverride;
            if (flowIndex % 2 != 0) {
                shouldOverride = secondaryClient.shouldOverrideUrlLoading(view, urlString);
                ((ForwardingWebViewClient) null).hashCode();
            } else {
                shouldOverride = secondaryClient.shouldOverrideUrlLoading(view, urlString);
            }

            // Returning true here skips the primary's own shouldOverrideUrlLoading entirely. A
            // nested ForwardingWebViewClient is still told about the url with call set to true, so
            // its secondary sees the url, but its answer is not used.
            if (shouldOverride || call) {
                if (primaryClient instanceof ForwardingWebViewClient) {
                    ForwardingWebViewClient client = (ForwardingWebViewClient) primaryClient;
                    client.handleUrlOverride(view, urlString, true);
                }
                return true;
            }
        } catch (Throwable e) {
            // The tag is the first 29 table characters and the message the 50 starting at 29. Both
            // are interned, so repeated failures reuse one String instance for each text.
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(29, 50, '\0').intern(), e, false);
        }

        // A plain WebViewClient adds nothing, so the default handling is used instead.
        boolean usePrimary = true;
        if (primaryClient != null) {
            flowIndex = (callIndex + 17) % 128;
            if (flowIndex % 2 != 0) {
                // The check compares exact classes, so any subclass, including another
                // ForwardingWebViewClient, is still called. For example, a primary built as new
                // WebViewClient() is skipped for the base handling, while any subclass instance
                // gets its own override called.
                boolean isPlainClient = primaryClient.getClass().equals(WebViewClient.class);
                int length = ((Object[]) null).length;
                if (isPlainClient) {
                    usePrimary = false;
                }
            } else if (primaryClient.getClass().equals(WebViewClient.class)) {
                usePrimary = false;
            }
        } else {
            usePrimary = false;
        }

        if (!usePrimary) {
            // Reached when the primary is null or is a bare WebViewClient, so the base class
            // answers.
            return super.shouldOverrideUrlLoading(view, urlString);
        }
        return primaryClient.shouldOverrideUrlLoading(view, urlString);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        callIndex = (flowIndex + 31) % 128;
        // Unlike the String overload, this always passes false, so the result is true only when
        // the secondary claims the request; otherwise the primary or the base class decides.
        boolean z = handleRequestOverride(view, request, false);
        flowIndex = (callIndex + 75) % 128;
        return z;
    }

    /**
     * Asks the secondary webViewClient first. If it handles the request, or {@code call} is set, a
     * forwarding primary client is notified as well and the request counts as handled; otherwise
     * the primary webViewClient decides.
     */
    private boolean handleRequestOverride(WebView view, WebResourceRequest request, boolean call) {
        flowIndex = (callIndex + 17) % 128;

        try {
            boolean shouldOverride;
            if (flowIndex % 2 != 0) {
                shouldOverride = secondaryClient.shouldOverrideUrlLoading(view, request);
                ((ForwardingWebViewClient) null).hashCode();
            } else {
                shouldOverride = secondaryClient.shouldOverrideUrlLoading(view, request);
            }

            if (shouldOverride || call) {
                if (primaryClient instanceof ForwardingWebViewClient) {
                    ForwardingWebViewClient client = (ForwardingWebViewClient) primaryClient;
                    client.handleRequestOverride(view, request, true);
                }
                return true;
            }

            // Runs only when the secondary declined and call is false, just before the primary
            // decides.
            flowIndex = (callIndex + 103) % 128;
        } catch (Throwable e) {
            // Shares its tag with every other callback here but uses its own 54-character message
            // starting at offset 79.
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(79, 54, '\0').intern(), e, false);
        }

        // Unlike handleUrlOverride, a bare WebViewClient primary is called directly here rather
        // than replaced by the base implementation.
        if (primaryClient != null) {
            return primaryClient.shouldOverrideUrlLoading(view, request);
        } else {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        flowIndex = (callIndex + 7) % 128;

        // The secondary is told first, so it sees the page start before the primary does. Anything
        // it throws is logged and does not stop the primary.
        try {
            if (flowIndex % 2 != 0) {
                secondaryClient.onPageStarted(view, url, favicon);
                int length = ((Object[]) null).length;
            } else {
                secondaryClient.onPageStarted(view, url, favicon);
            }
        } catch (Throwable e) {
            // The same message slice, 34 characters from offset 133, is logged by
            // onPageCommitVisible, so the two failures cannot be told apart by message.
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(133, 34, '\0').intern(), e, false);
        }

        if (primaryClient == null) {
            super.onPageStarted(view, url, favicon);
        } else {
            primaryClient.onPageStarted(view, url, favicon);
            callIndex = (flowIndex + 33) % 128;
            if (callIndex % 2 == 0) {
                ((ForwardingWebViewClient) null).hashCode();
            }
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        callIndex = (flowIndex + 35) % 128;

        try {
            if (callIndex % 2 == 0) {
                secondaryClient.onPageFinished(view, url);
                int length = ((Object[]) null).length;
            } else {
                secondaryClient.onPageFinished(view, url);
            }
        } catch (Throwable e) {
            // A non-zero key is XORed into every character of this message, so the same table
            // offsets would decode differently with another key.
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(167, 35, '\u3f22').intern(), e, false);
        }

        if (primaryClient != null) {
            primaryClient.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
            callIndex = (flowIndex + 47) % 128;
            if (callIndex % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        callIndex = (flowIndex + 75) % 128;

        try {
            if (callIndex % 2 == 0) {
                secondaryClient.onLoadResource(view, url);
                int length = ((Object[]) null).length;
            } else {
                secondaryClient.onLoadResource(view, url);
            }
            // Reached only when the secondary returned normally; after a throw the counter keeps
            // its earlier value.
            callIndex = (flowIndex + 69) % 128;
        } catch (Throwable e) {
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(202, 35, '\u1bb0').intern(), e, false);
        }

        if (primaryClient != null) {
            primaryClient.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        flowIndex = (callIndex + 107) % 128;

        try {
            // The secondary's returned response is discarded, so a secondary can observe requests
            // here but never supply the data the WebView loads.
            secondaryClient.shouldInterceptRequest(view, url);
        } catch (Throwable e) {
            // Both shouldInterceptRequest overloads log the same 43-character message from offset
            // 237.
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(237, 43, '\0').intern(), e, false);
        }

        if (primaryClient != null) {
            return primaryClient.shouldInterceptRequest(view, url);
        } else {
            WebResourceResponse response = super.shouldInterceptRequest(view, url);
            flowIndex = (callIndex + 113) % 128;
            return response;
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            // As in the String overload, whatever the secondary returns is dropped; only the
            // primary's or the base class's response is returned.
            secondaryClient.shouldInterceptRequest(view, request);
            flowIndex = (callIndex + 59) % 128;
        } catch (Throwable e) {
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(237, 43, '\0').intern(), e, false);
        }

        WebResourceResponse response;
        if (primaryClient != null) {
            flowIndex = (callIndex + 79) % 128;
            if (flowIndex % 2 != 0) {
                response = primaryClient.shouldInterceptRequest(view, request);
                int i = 99 / 0;
            } else {
                response = primaryClient.shouldInterceptRequest(view, request);
            }
        } else {
            // With no primary, the base class supplies the response.
            response = super.shouldInterceptRequest(view, request);
        }

        return response;
    }

    @Override
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        flowIndex = (callIndex + 53) % 128;

        try {
            if (flowIndex % 2 != 0) {
                // The same cancel and continue Message objects are handed to both clients in turn.
                secondaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
                int length = ((Object[]) null).length;
            } else {
                secondaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
            }
        } catch (Throwable e) {
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(280, 39, '\u6ed6').intern(), e, false);
        }

        if (primaryClient != null) {
            flowIndex = (callIndex + 77) % 128;
            primaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            // Legacy error callback; the secondary is notified first and its failures are only
            // logged.
            secondaryClient.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable e) {
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(319, 36, '\u1526').intern(), e, false);
        }

        if (primaryClient == null) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            callIndex = (flowIndex + 93) % 128;
            if (callIndex % 2 == 0) {
                int j = 12 / 0;
            }
        } else {
            flowIndex = (callIndex + 63) % 128;
            primaryClient.onReceivedError(view, errorCode, description, failingUrl);
            callIndex = (flowIndex + 99) % 128;
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            secondaryClient.onReceivedError(view, request, error);
            flowIndex = (callIndex + 21) % 128;
        } catch (Throwable e) {
            // Logs the same message slice as the legacy onReceivedError overload, 36 characters
            // from 319 with the same key.
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(319, 36, '\u1526').intern(), e, false);
        }

        if (primaryClient != null) {
            flowIndex = (callIndex + 85) % 128;
            if (flowIndex % 2 != 0) {
                primaryClient.onReceivedError(view, request, error);
                int i = 39 / 0;
            } else {
                primaryClient.onReceivedError(view, request, error);
            }
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        try {
            // The dontResend and resend messages reach the secondary first and then the primary,
            // both as the same objects.
            secondaryClient.onFormResubmission(view, dontResend, resend);
        } catch (Throwable e) {
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(355, 39, '\u7278').intern(), e, false);
        }

        if (primaryClient != null) {
            flowIndex = (callIndex + 81) % 128;
            if (flowIndex % 2 != 0) {
                primaryClient.onFormResubmission(view, dontResend, resend);
                int length = ((Object[]) null).length;
            } else {
                primaryClient.onFormResubmission(view, dontResend, resend);
            }
        } else {
            super.onFormResubmission(view, dontResend, resend);
            callIndex = (flowIndex + 95) % 128;
            if (callIndex % 2 == 0) {
                int j = 5 / 0;
            }
        }
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        flowIndex = (callIndex + 59) % 128;

        try {
            // The secondary records the history update before the primary.
            secondaryClient.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable e) {
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(394, 43, '\0').intern(), e, false);
        }

        if (primaryClient == null) {
            super.doUpdateVisitedHistory(view, url, isReload);
        } else {
            flowIndex = (callIndex + 57) % 128;
            if (flowIndex % 2 != 0) {
                primaryClient.doUpdateVisitedHistory(view, url, isReload);
                int length = ((Object[]) null).length;
            } else {
                primaryClient.doUpdateVisitedHistory(view, url, isReload);
            }
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        callIndex = (flowIndex + 97) % 128;

        try {
            // The same SslErrorHandler is passed to the secondary and then to the primary, so the
            // secondary runs before the primary gets a chance to answer it.
            secondaryClient.onReceivedSslError(view, handler, error);
        } catch (Throwable e) {
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(437, 39, '\ucf55').intern(), e, false);
        }

        if (primaryClient != null) {
            primaryClient.onReceivedSslError(view, handler, error);
            flowIndex = (callIndex + 69) % 128;
        } else {
            // With no primary, the base class handles the error; its documented default cancels
            // the load.
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        try {
            // The secondary receives the certificate request first; its failures are logged and
            // the primary still runs.
            secondaryClient.onReceivedClientCertRequest(view, request);
            flowIndex = (callIndex + 61) % 128;
        } catch (Throwable e) {
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(476, 48, '\0').intern(), e, false);
        }

        if (primaryClient != null) {
            callIndex = (flowIndex + 69) % 128;
            primaryClient.onReceivedClientCertRequest(view, request);
            flowIndex = (callIndex + 61) % 128;
        } else {
            // Without a primary, the base class handles the request; its documented default
            // cancels it.
            super.onReceivedClientCertRequest(view, request);
            callIndex = (flowIndex + 71) % 128;
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        flowIndex = (callIndex + 59) % 128;

        try {
            // The secondary sees the auth challenge and its handler before the primary does.
            secondaryClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } catch (Throwable e) {
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(524, 46, '\u60fa').intern(), e, false);
        }

        if (primaryClient != null) {
            callIndex = (flowIndex + 13) % 128;
            primaryClient.onReceivedHttpAuthRequest(view, handler, host, realm);
            flowIndex = (callIndex + 33) % 128;
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
            callIndex = (flowIndex + 69) % 128;
        }
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        try {
            // The secondary's boolean answer is ignored; only the primary or the base class
            // decides whether the key event is overridden.
            secondaryClient.shouldOverrideKeyEvent(view, event);
            flowIndex = (callIndex + 85) % 128;
        } catch (Throwable e) {
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(570, 43, '\0').intern(), e, false);
        }

        if (primaryClient == null) {
            // Without a primary, the base class decides.
            return super.shouldOverrideKeyEvent(view, event);
        }

        flowIndex = (callIndex + 25) % 128;
        return primaryClient.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        flowIndex = (callIndex + 29) % 128;

        try {
            if (flowIndex % 2 != 0) {
                secondaryClient.onUnhandledKeyEvent(view, event);
                ((ForwardingWebViewClient) null).hashCode();
            } else {
                // The secondary is told about the unhandled key first, with the same event object
                // the primary receives next.
                secondaryClient.onUnhandledKeyEvent(view, event);
            }
        } catch (Throwable e) {
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(613, 40, '\0').intern(), e, false);
        }

        if (primaryClient != null) {
            callIndex = (flowIndex + 67) % 128;
            if (callIndex % 2 == 0) {
                primaryClient.onUnhandledKeyEvent(view, event);
                int k = 26 / 0;
            } else {
                primaryClient.onUnhandledKeyEvent(view, event);
            }
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        flowIndex = (callIndex + 107) % 128;

        try {
            // Counter update runs only if the secondary returned without throwing.
            secondaryClient.onScaleChanged(view, oldScale, newScale);
            callIndex = (flowIndex + 73) % 128;
        } catch (Throwable e) {
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(653, 35, '\uab9e').intern(), e, false);
        }

        if (primaryClient != null) {
            primaryClient.onScaleChanged(view, oldScale, newScale);
            callIndex = (flowIndex + 13) % 128;
            if (callIndex % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        try {
            // The secondary's failure is logged with its own 43-character message from offset 688.
            secondaryClient.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable e) {
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(688, 43, '\u5c8a').intern(), e, false);
        }

        if (primaryClient == null) {
            super.onReceivedLoginRequest(view, realm, account, args);
        } else {
            flowIndex = (callIndex + 37) % 128;
            if (flowIndex % 2 == 0) {
                primaryClient.onReceivedLoginRequest(view, realm, account, args);
            } else {
                primaryClient.onReceivedLoginRequest(view, realm, account, args);
                ((ForwardingWebViewClient) null).hashCode();
            }

            flowIndex = (callIndex + 39) % 128;
        }
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        flowIndex = (callIndex + 21) % 128;

        try {
            // The secondary is notified first, the same order as the other page callbacks.
            secondaryClient.onPageCommitVisible(view, url);
        } catch (Throwable e) {
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(133, 34, '\0').intern(), e, false);
        }

        if (primaryClient == null) {
            super.onPageCommitVisible(view, url);
        } else {
            flowIndex = (callIndex + 39) % 128;
            primaryClient.onPageCommitVisible(view, url);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        flowIndex = (callIndex + 87) % 128;

        try {
            if (flowIndex % 2 != 0) {
                secondaryClient.onReceivedHttpError(view, request, errorResponse);
                int j = 22 / 0;
            } else {
                // Failures from the secondary are logged with the 40-character message at offset
                // 731.
                secondaryClient.onReceivedHttpError(view, request, errorResponse);
            }
        } catch (Throwable e) {
            LogHelper.logError(decodeString(0, 29, '\0').intern(), decodeString(731, 40, '\ub297').intern(), e, false);
        }

        if (primaryClient == null) {
            super.onReceivedHttpError(view, request, errorResponse);
            flowIndex = (callIndex + 37) % 128;
        } else {
            callIndex = (flowIndex + 93) % 128;
            primaryClient.onReceivedHttpError(view, request, errorResponse);
        }
    }

    /**
     * Returns the primary or the secondary webViewClient for the given name.
     *
     * @return The matching webViewClient, or null for any other name
     */
    @Override
    public final Object invoke(String name, List<Object> args, CallHandler callHandler, CallContext scope) {
        // args, callHandler and scope are not read; only the name picks a result. A null name
        // throws NullPointerException at hashCode.
        flowIndex = (callIndex + 99) % 128;
        int selected = -1;

        // The hash code narrows the choice and equals confirms it, so a different name that
        // happens to share a hash still leads to null.
        int hashCode = name.hashCode();
        if (hashCode != 368095040) {
            // The client returned for this name depends on the counter: an odd flowIndex selects
            // the secondary, an even one the primary.
            if (hashCode == 381550901 && name.equals(decodeString(771, 23, '\0').intern())) {
                flowIndex = (callIndex + 113) % 128;
                if (flowIndex % 2 != 0) {
                    selected = 1;
                } else {
                    selected = 0;
                }
            }
        } else if (name.equals(decodeString(794, 18, '\0').intern())) {
            flowIndex = (callIndex + 49) % 128;
            flowIndex = (callIndex + 79) % 128;
            selected = 1;
        }

        // selected stays -1 when no name matched, which falls through to null.
        if (selected == 0) {
            return primaryClient;
        }
        if (selected == 1) {
            return secondaryClient;
        }
        return null;
    }

    /**
     * Decodes {@code length} characters of the packed string table, starting at {@code offset}.
     */
    private static String decodeString(int offset, int length, char key) {
        // The result is exactly length characters long, and each one is written before the String
        // is built.
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            callIndex = (flowIndex + 31) % 128;
            if (callIndex % 2 == 0) {
                result[index] = (char) (int) (decodeTable[offset >> index] / (index % decodeKey) * key);
                index += 2;
            } else {
                // Multiplication binds tighter than XOR, so each character is the table entry XOR
                // index times decodeKey, computed as a long, then XOR the key, with the char cast
                // keeping the low 16 bits. At index 1 this is table[offset + 1] ^ decodeKey ^ key,
                // narrowed.
                result[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
                index++;
            }
            flowIndex = (callIndex + 1) % 128;
        }

        // A new String is built from the array, and callers intern it.
        String returnString = new String(result);
        flowIndex = (callIndex + 119) % 128;
        if (flowIndex % 2 != 0) {
            int i2 = 21 / 0;
        }
        return returnString;
    }

}
