/*
 * Walks up the parent chain from a WebView and returns the topmost View, the last one whose parent
 * is not a View.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;

final class RootViewResolver extends WebViewBridge {

  @Override
  final Object createHandler(WebView webView) {
    View root = webView;
    while (true) {
      ViewParent parent = root.getParent();
      if (!(parent instanceof View)) {
        return root;
      }
      root = (View) parent;
    }
  }
}
