package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.tenjin.android.TenjinSDK;

final class TenjinTracker$4 extends SafeRunnable {
    final TenjinTracker tracker;
    final TenjinSDK sdk;
    final AttributionCallback callback;
    final String prefValue;
    private int attempts;
    private static int stateIndex = 1;
    private static int stateStep = 0;
    private static char[] charTable = {};
    private static char mask = '\u0006';

    TenjinTracker$4(TenjinTracker tracker, TenjinSDK sdk, AttributionCallback callback, String prefValue) {
        super();
        this.tracker = tracker;
        this.sdk = sdk;
        this.callback = callback;
        this.prefValue = prefValue;
        this.attempts = 2;
    }

    @Override
    public final void safeRun() throws Exception {
        if (TenjinTracker.hasLongKey(this.tracker, this.sdk) || this.tracker.isCallbackPresent(this.sdk)) {
            LogUtils.LogDebug(decodePairs("", (byte) 27, 22).intern(),
                    decodePairs("", (byte) 36, 42).intern());
            (new TenjinTracker$4$5(this)).run();
            stateIndex = (stateStep + 21) % 128;
            return;
        }
        if (this.attempts <= 0) {
            LogUtils.LogDebug(decodePairs("", (byte) 27, 22).intern(),
                    decodePairs("", (byte) 109, 46).intern());
            TenjinTracker.requestFields(this.tracker, this.sdk, this.callback, this.prefValue);
            return;
        }
        stateIndex = (stateStep + 101) % 128;
        LogUtils.LogDebug(decodePairs("", (byte) 27, 22).intern(),
                decodePairs("", (byte) 17, 29).intern());
        --this.attempts;
        this.tracker.mainHandler.postDelayed(this, 15000L);
        stateIndex = (stateStep + 123) % 128;
    }

    // Decodes the characters pairwise through the character table.
    private static String decodePairs(String data, byte mode, int len) {
        int next = stateStep + 9;
        stateIndex = next % 128;
        char[] inputChars = null;
        if (next % 2 != 0) {
            if (data != null) {
                inputChars = data.toCharArray();
            }
        } else {
            int trap = ((Object[]) null).length;
            if (data != null) {
                inputChars = data.toCharArray();
            }
        }

        char[] table = charTable;
        char key = mask;
        char[] result = new char[len];
        if (len % 2 != 0) {
            stateStep = (stateIndex + 17) % 128;
            --len;
            result[len] = (char) (inputChars[len] - mode);
        }

        if (len > 1) {
            for (int index = 0; index < len; index += 2) {
                char c1 = inputChars[index];
                int pairIndex = index + 1;
                char c2 = inputChars[pairIndex];
                if (c1 != c2) {
                    int firstRow = CharIndex.divide(c1, key);
                    int firstColumn = CharIndex.remainder(c1, key);
                    int secondRow = CharIndex.divide(c2, key);
                    int secondColumn = CharIndex.remainder(c2, key);
                    if (firstColumn == secondColumn) {
                        int firstPrevious = CharIndex.previousIndex(firstRow, key);
                        int secondPrevious = CharIndex.previousIndex(secondRow, key);
                        int firstTarget = CharIndex.multiplyAdd(firstPrevious, firstColumn, key);
                        int secondTarget = CharIndex.multiplyAdd(secondPrevious, secondColumn, key);
                        result[index] = table[firstTarget];
                        result[pairIndex] = table[secondTarget];
                    } else if (firstRow == secondRow) {
                        int firstPrevious = CharIndex.previousIndex(firstColumn, key);
                        int secondPrevious = CharIndex.previousIndex(secondColumn, key);
                        int firstTarget = CharIndex.multiplyAdd(firstRow, firstPrevious, key);
                        int secondTarget = CharIndex.multiplyAdd(secondRow, secondPrevious, key);
                        result[index] = table[firstTarget];
                        result[pairIndex] = table[secondTarget];
                    } else {
                        int firstTarget = CharIndex.multiplyAdd(firstRow, secondColumn, key);
                        int secondTarget = CharIndex.multiplyAdd(secondRow, firstColumn, key);
                        result[index] = table[firstTarget];
                        result[pairIndex] = table[secondTarget];
                        stateStep = (stateIndex + 103) % 128;
                    }
                } else {
                    int step = stateStep + 101;
                    stateIndex = step % 128;
                    if (step % 2 == 0) {
                        result[index] = (char) (c1 - mode);
                        result[index >>> 1] = (char) (c2 / mode);
                    } else {
                        result[index] = (char) (c1 - mode);
                        result[pairIndex] = (char) (c2 - mode);
                    }
                }
            }
        }

        return new String(result);
    }
}
