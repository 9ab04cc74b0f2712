/*
 * Forwards MediaPlayer completion events: onCompletion first hands the player and this wrapper to
 * a CompletionCallback inside a try block, logs anything it throws through LogHelper.logError, and
 * then passes the same player to the listener from getValue() when that is non-null. Static
 * counters guardCounter and guardIndex, shared by every instance, are stepped modulo 128 on each
 * call, and their parity picks branches. decodeString builds the log texts only at the moment of
 * failure.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Wraps {@link android.media.MediaPlayer.OnCompletionListener}
 */
public final class MediaCompletionWrapper extends ListenerHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {

    public interface CompletionCallback {
        void handleCompletion(MediaCompletionWrapper that, MediaPlayer mp);
    }

    // fields
    private CompletionCallback callback;

    /**
     * The listener is handed to ListenerHolder's constructor; callback is used on every
     * onCompletion without a null check, so a null one fails inside the try and is only logged.
     */
    public MediaCompletionWrapper(MediaPlayer.OnCompletionListener mOnCompletionListener, CompletionCallback callback) {
        super(mOnCompletionListener);
        this.callback = callback;
    }

    @Override
    public final void onCompletion(final MediaPlayer mediaPlayer) {
        // With guardCounter at its start value of 1, step is 76, so the even branch runs and
        // guardIndex becomes 76.
        int step = guardCounter + 75;
        guardIndex = step % 128;
        try {
            if (step % 2 == 0) {
                callback.handleCompletion(this, mediaPlayer);
            } else {
                callback.handleCompletion(this, mediaPlayer);
                // odd counter path always throws
                int trap = 3 / 0;
            }
            int next = guardCounter + 3;
            guardIndex = next % 128;
        } catch (Throwable t) {
            // Catching Throwable means a failing callback is logged and never stops the wrapped
            // listener below from running.
            LogHelper.logError(decodeString("", "\0\0\0\0", "", (char) 0, 0).intern(), decodeString("", "\0\0\0\0", "", (char) 0, -1484763045).intern(), t, false);
        }

        if (getValue() != null) {
            int next = guardCounter + 75;
            guardIndex = next % 128;
            getValue().onCompletion(mediaPlayer);
        }
    }



    private static char stringKeyChar = 63163;
    private static int stringKeyA;
    private static long stringKeyLong;
    private static int guardCounter = 1;
    private static int guardIndex;

    // Decodes an obfuscated string constant; s3 holds the data, s and s2 the keys.
    private static String decodeString(String s, String s2, String s3, char c, int i) {
        char[] charArray = null;
        int step = guardCounter + 109;
        guardIndex = step % 128;
        if (step % 2 != 0) {
            // odd counter path always throws
            ((MediaCompletionWrapper) null).superHashCode();
        }
        if (s3 != null) {
            charArray = s3.toCharArray();
            int next = guardCounter + 69;
            guardIndex = next % 128;
        }
        char[] charArray2 = s2 != null ? s2.toCharArray() : null;
        // Works on clones of the key arrays, so the XOR into copyOf[0] and the addition of i into
        // copyOf2[2] change only this call's keys; the loop then fills cArr, one output char per
        // input char on the path that steps i2 by one.
        char[] copyOf = (s != null ? s.toCharArray() : null).clone();
        char[] copyOf2 = charArray2.clone();
        copyOf[0] = (char) (c ^ copyOf[0]);
        copyOf2[2] += (char) i;
        int length = charArray.length;
        char[] cArr = new char[length];
        int i2 = 0;
        while (i2 < length) {
            int loopStep = guardIndex + 109;
            guardCounter = loopStep % 128;
            if (loopStep % 2 == 0) {
                CipherMix.mix(copyOf, copyOf2, i2);
                cArr[i2] = (char) (int) (((charArray[i2] | copyOf[i2 + 4 >>> 4]) & stringKeyLong) / stringKeyA * stringKeyChar);
                i2 += 108;
                continue;
            }
            CipherMix.mix(copyOf, copyOf2, i2);
            cArr[i2] = (char) (int) (charArray[i2] ^ copyOf[(i2 + 3) % 4] ^ stringKeyLong ^ stringKeyA ^ stringKeyChar);
            i2++;
        }
        return new String(cArr);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
