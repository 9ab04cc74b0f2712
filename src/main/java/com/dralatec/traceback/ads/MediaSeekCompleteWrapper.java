/*
 * Forwards MediaPlayer seek-complete events: onSeekComplete calls the SeekCompleteCallback inside
 * a try block, logs any Throwable through LogHelper.logError with texts from decodeString, then
 * passes the player to the listener from getValue() if it is non-null. The static counters
 * guardIndex and guardCounter are shared by all instances, and their parity chooses branches.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Wraps {@link android.media.MediaPlayer.OnSeekCompleteListener}
 */
public final class MediaSeekCompleteWrapper extends ListenerHolder<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {

    public interface SeekCompleteCallback {
        void handleSeekComplete(MediaSeekCompleteWrapper that, MediaPlayer mp);
    }

    // fields
    private SeekCompleteCallback callback;

    public MediaSeekCompleteWrapper(MediaPlayer.OnSeekCompleteListener mSeekCompleteListener, SeekCompleteCallback callback) {
        super(mSeekCompleteListener);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(final MediaPlayer mediaPlayer) {
        // guardIndex is only changed by decodeString, so without a failure next below is 0 + 27 =
        // 27, which is odd and takes the plain else branch.
        int step = guardIndex + 57;
        guardCounter = step % 128;
        try {
            this.callback.handleSeekComplete(this, mediaPlayer);
        } catch (Throwable t) {
            LogHelper.logError(decodeString("").intern(), decodeString("").intern(), t, false);
        }
        if (getValue() != null) {
            int next = guardIndex + 27;
            guardCounter = next % 128;
            if (next % 2 == 0) {
                getValue().onSeekComplete(mediaPlayer);
                // even counter path always throws
                ((MediaSeekCompleteWrapper) null).superHashCode();
            } else {
                getValue().onSeekComplete(mediaPlayer);
            }
        }
    }


    private static long stringKeyLong = -1690032137636197363L;
    private static int guardCounter = 1;
    private static int guardIndex;

    // Decodes an obfuscated string constant.
    private static String decodeString(String s) {
        char[] charArray = null;
        if (s != null) {
            int step = guardCounter + 107;
            guardIndex = step % 128;
            if (step % 2 != 0) {
                charArray = s.toCharArray();
                // odd counter path always throws
                int trap = ((Object[]) null).length;
            } else {
                charArray = s.toCharArray();
            }
        }
        // CharCipher.transform produces the working array; its first four chars act as a key, each
        // later char is XORed with root[i % 4] and (i - 4) * stringKeyLong, and only chars from
        // index 4 on are returned.
        char[] root = CharCipher.transform(stringKeyLong, charArray);
        for (int i = 4; i < root.length; i++) {
            root[i] = (char) (int) (root[i] ^ root[i % 4] ^ (i - 4) * stringKeyLong);
        }
        String str = new String(root, 4, root.length - 4);
        int next = guardIndex + 95;
        guardCounter = next % 128;
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
