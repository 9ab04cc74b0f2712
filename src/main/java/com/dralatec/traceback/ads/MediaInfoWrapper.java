/*
 * Forwards MediaPlayer info events: onInfo passes the event codes what and extra to an
 * InfoCallback inside a try block, logs any Throwable through LogHelper.logError with two strings
 * built by decodeString, and then returns what the listener from getValue() returns, or false when
 * there is none. The callback's boolean result is discarded, so it cannot change the value handed
 * back to MediaPlayer. Static counters guardCounter and guardIndex, shared by all instances, step
 * modulo 128 and their parity chooses branches.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Wraps {@link android.media.MediaPlayer.OnInfoListener}
 */
public final class MediaInfoWrapper extends ListenerHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {

    public interface InfoCallback {
        boolean handleInfo(MediaInfoWrapper that, MediaPlayer mp, int what, int extra);
    }

    // fields
    private InfoCallback callback;

    public MediaInfoWrapper(MediaPlayer.OnInfoListener mOnInfoListener, InfoCallback callback) {
        super(mOnInfoListener);
        this.callback = callback;
    }

    @Override
    public final boolean onInfo(final MediaPlayer mediaPlayer, final int what, final int extra) {
        // guardIndex starts at 0, so the first call has step 103, takes the odd else branch and
        // leaves guardCounter at 103.
        int step = guardIndex + 103;
        guardCounter = step % 128;
        try {
            if (step % 2 == 0) {
                callback.handleInfo(this, mediaPlayer, what, extra);
                // even counter path always throws
                ((MediaInfoWrapper) null).superHashCode();
            } else {
                callback.handleInfo(this, mediaPlayer, what, extra);
            }
        } catch (Throwable t) {
            LogHelper.logError(decodeString(-51, 597299519, 229583859, (short) -45, (byte) 0).intern(), decodeString(-54, 597299505, 229583888, (short) 16, (byte) 0).intern(), t, false);
        }

        if (getValue() != null) {
            int next = guardCounter + 83;
            guardIndex = next % 128;
            boolean onInfo;
            if (next % 2 != 0) {
                onInfo = getValue().onInfo(mediaPlayer, what, extra);
                // odd counter path always throws
                int trap = 39 / 0;
            } else {
                onInfo = getValue().onInfo(mediaPlayer, what, extra);
            }
            return onInfo;
        }
        int next = guardCounter + 55;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            // odd counter path always throws
            int trap = 62 / 0;
        }
        return false;
    }



    private static int stringKeyA = -597299436;
    private static byte[] byteTable = {};
    private static int stringKeyB = 81;
    private static short[] shortTable;
    private static int guardCounter = 1;
    private static int stringKeyC = -229583859;
    private static int guardIndex;

    // Decodes an obfuscated string constant from the lookup tables.
    private static String decodeString(int i, int i2, int i3, short s, byte b) {
        StringBuilder sb = new StringBuilder();
        // A length of exactly -1 means the real length is read from the table at offset stringKeyC
        // + i3; otherwise it is i + stringKeyB, and a length of 0 or less yields an empty string.
        int length = i + stringKeyB;
        boolean fromTable;
        if (length == -1) {
            int step = guardCounter + 35;
            guardIndex = step % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            int step = guardCounter + 23;
            guardIndex = step % 128;
            if (byteTable == null) {
                length = (short) (shortTable[stringKeyC + i3] + stringKeyB);
            } else {
                length = (byte) (byteTable[stringKeyC + i3] + stringKeyB);
                int next = guardCounter + 81;
                guardIndex = next % 128;
            }
        }
        if (length > 0) {
            int step = guardIndex + 13;
            guardCounter = step % 128;
            // When step is odd the start index is i3 + length - 2 + stringKeyC, plus one if the
            // length came from the table; for the two calls in onInfo, i3 + stringKeyC is 0 and 29
            // respectively.
            int start;
            if (step % 2 == 0) {
                start = i3 / length >>> 5 << stringKeyC;
            } else {
                start = i3 + length - 2 + stringKeyC;
            }
            int i4 = start + (fromTable ? 1 : 0);
            // The first char is i2 + stringKeyA; each later one adds (table entry + s) XOR b to
            // the previous char, reading the table backwards from i4, with char arithmetic
            // wrapping modulo 65536.
            char c = (char) (i2 + stringKeyA);
            sb.append(c);
            for (int i5 = 1; i5 < length; i5++) {
                short delta;
                if (byteTable == null) {
                    delta = (short) (shortTable[i4] + s);
                } else {
                    delta = (byte) (byteTable[i4] + s);
                }
                c += delta ^ b;
                i4 = i4 - 1;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
