package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Wrapper for Android MediaPlayer prepared listeners.
 * Extends ListenerHolder to maintain access to the wrapped listener.
 */
public final class PreparedListenerWrapper extends ListenerHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private static int seedGt = 1;
    private static int stateGt = 0;
    private static long keyGt = -5501298529946012590L;

    /**
     * Callback interface for media preparation events.
     * Called when a media resource is prepared for playback.
     */
    public interface OnPreparedCallback {
        /**
         * Called when a media resource is prepared for playback.
         * @param listenerWrapper The wrapper instance that handled the prepared event
         * @param mediaPlayer The MediaPlayer instance being prepared
         */
        void onMediaPrepared(PreparedListenerWrapper listenerWrapper, MediaPlayer mediaPlayer);
    }

    private OnPreparedCallback callback;

    /**
     * Constructor.
     * @param listener Optional listener to be notified of prepared events
     * @param callback The callback implementation to handle prepared events
     */
    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener, OnPreparedCallback callback) {
        super(listener);
        this.callback = callback;
    }

    /**
     * Called when a media resource is prepared for playback.
     * Notifies the callback and forwards the event to the wrapped listener if present.
     * @param mp The MediaPlayer instance that is ready for playback
     */
    @Override
    public final void onPrepared(MediaPlayer mp) {
        int i2 = seedGt + 79;
        stateGt = i2 % 128;
        int i4 = i2 % 2;
        try {
            this.callback.onMediaPrepared(this, mp);
            int i5 = seedGt + 9;
            stateGt = i5 % 128;
        } catch (Throwable th) {
            LogHelper.logError(decode("").intern(), decode("").intern(), th, false);
        }
        if (getValue() != null) {
            getValue().onPrepared(mp);
        }
    }

    /**
     * Decodes obfuscated strings into plaintext.
     *
     * @param encoded String to be decoded
     * @return deobfuscated String
     */
    private static String decode(String encoded) {
        int i = seedGt + 17;
        stateGt = i % 128;
        if (i % 2 != 0) {
            // deliberately fails on this branch
            ((PreparedListenerWrapper) null).superHashCode();
        }
        char[] charArr = null;
        if (encoded != null) {
            int step = seedGt + 49;
            stateGt = step % 128;
            int parity = step % 2;
            charArr = encoded.toCharArray();
        }
        char c = charArr[0];
        char[] charArr2 = new char[charArr.length - 1];
        for (int i3 = 1; i3 < charArr.length; i3++) {
            charArr2[i3 - 1] = (char) (charArr[i3] ^ (i3 * c) ^ keyGt);
        }
        return new String(charArr2);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
