/*
 * Forwards each layout change of the view it is attached to to a PageEntryLayoutHandler; any
 * Throwable from the handler is caught and passed to LogHelper.logError with two decoded strings
 * and false.
 */
package com.dralatec.traceback.ads;

import android.view.View;

final class PageEntryLayoutListener implements View.OnLayoutChangeListener {
    private PageEntryLayoutHandler handler;

    private static long cipherKey = 195065090615098664L;

    // Decrypts an obfuscated string; the first four chars are the per-string key.
    private static String decode(String src) {
        char[] chars = src == null ? null : src.toCharArray();
        char[] decoded = CharCipher.decryptChars(cipherKey, chars);
        // Each char after the first four is XORed with one of those four and with (i - 4) *
        // cipherKey, the long result being cut to its low 16 bits.
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char)(decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    PageEntryLayoutListener(PageEntryLayoutHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Catching Throwable keeps a handler error from propagating out of the layout pass.
        try {
            handler.onLayoutChanged(v);
        } catch (Throwable t) {
            LogHelper.logError(
                    decode("").intern(),
                    decode("").intern(),
                    t, false);
        }
    }
}
