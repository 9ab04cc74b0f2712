/*
 * Forwards View touch events: onTouch hands the view and MotionEvent to a TouchCallback inside a
 * try block, logs any Throwable through LogHelper.logError with two strings from decodeString, and
 * then returns the result of the listener from getValue(), or false when there is none. The
 * callback's own boolean is therefore never what decides whether the touch is consumed. Static
 * counters guardCounter and guardIndex, shared across instances, are stepped modulo 128, and their
 * parity steers decodeString.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * Wraps {@link android.view.View.OnTouchListener}
 */
public final class TouchListenerWrapper extends ListenerHolder<View.OnTouchListener> implements View.OnTouchListener {

    public interface TouchCallback {
        boolean handleTouch(TouchListenerWrapper that, View v, MotionEvent event);
    }

    // fields
    private TouchCallback callback;

    public TouchListenerWrapper(View.OnTouchListener mOnTouchListener, TouchCallback callback) {
        super(mOnTouchListener);
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Starting from guardCounter = 1, step is 56 and guardIndex becomes 56, a value used by
        // later sums and parity checks.
        int step = guardCounter + 55;
        guardIndex = step % 128;
        try {
            callback.handleTouch(this, view, motionEvent);
            int next = guardCounter + 17;
            guardIndex = next % 128;
        } catch (Throwable t) {
            LogHelper.logError(decodeString(-15, 1746403712, 538206430, (short) -88, (byte) 0).intern(), decodeString(-15, 1746403698, 538206461, (short) -90, (byte) 0).intern(), t, false);
        }

        if (getValue() != null) {
            int next = guardCounter + 101;
            guardIndex = next % 128;
            return getValue().onTouch(view, motionEvent);
        }
        return false;
    }



    private static int stringKeyA = -1746403629;
    private static byte[] byteTable = {};
    private static int stringKeyB = 14;
    private static short[] shortTable;
    private static int guardCounter = 1;
    private static int stringKeyC = -538206430;
    private static int guardIndex;

    // Decodes an obfuscated string constant from the lookup tables.
    private static String decodeString(int i, int i2, int i3, short s, byte b) {
        StringBuilder sb = new StringBuilder();
        // A length of -1 switches to reading the length from the table only when the counter step
        // is even; any other length is used as given, i + stringKeyB, and a length of 0 or less
        // yields an empty string.
        int length = i + stringKeyB;
        int extra = 0;
        boolean fromTable;
        if (length == -1) {
            int step = guardCounter + 35;
            guardIndex = step % 128;
            fromTable = step % 2 == 0;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            int step = guardCounter + 53;
            guardIndex = step % 128;
            if (byteTable == null) {
                length = (short) (shortTable[stringKeyC + i3] + stringKeyB);
            } else {
                int next = guardCounter + 3;
                guardIndex = next % 128;
                length = (byte) (next % 2 != 0 ? byteTable[stringKeyC + i3] * stringKeyB : byteTable[stringKeyC + i3] + stringKeyB);
            }
        }
        if (length > 0) {
            int step = guardCounter + 103;
            guardIndex = step % 128;
            // i3 + stringKeyC is 0 for the first call in onTouch and 31 for the second, so start
            // sits at length - 2 plus that offset, moved up by one only when the length came from
            // the table and the next step is odd.
            int start = i3 + length - 2 + stringKeyC;
            if (fromTable) {
                int next = guardIndex + 83;
                guardCounter = next % 128;
                if (next % 2 != 0) {
                    extra = 1;
                }
            }
            int i4 = start + extra;
            char c = (char) (i2 + stringKeyA);
            sb.append(c);
            for (int i5 = 1; i5 < length; i5++) {
                int nextIndex;
                int value;
                // On the usual path each char is the previous one plus (table entry + s) XOR b,
                // with i4 moving down by one; the cast to char keeps the running value modulo
                // 65536.
                if (byteTable == null) {
                    nextIndex = i4 - 1;
                    value = c + ((short) (shortTable[i4] + s) ^ b);
                } else {
                    int next = guardIndex + 29;
                    guardCounter = next % 128;
                    if (next % 2 == 0) {
                        nextIndex = i4 + 49;
                        value = c % ((byte) (byteTable[i4] - s) | b);
                    } else {
                        nextIndex = i4 - 1;
                        value = c + ((byte) (byteTable[i4] + s) ^ b);
                    }
                }
                c = (char) value;
                i4 = nextIndex;
                sb.append(c);
            }
        }
        return sb.toString();
    }

}
