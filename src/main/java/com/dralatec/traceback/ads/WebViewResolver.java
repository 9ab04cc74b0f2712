/*
 * Returns the result of ViewFinder.getActivity for the given WebView.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

final class WebViewResolver extends WebViewBridge {

  @Override
  final Object createHandler(WebView webView) {
    return ViewFinder.getActivity(webView);
  }
}
