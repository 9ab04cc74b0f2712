/*
 * Polls the Tenjin SDK's String-valued map until it holds the key that hasRequiredKey checks, then
 * logs and forwards a copy of it through TenjinTracker.reportFields. Each failed check reposts
 * this same runnable on the tracker's main-thread handler after 5000 ms, with no limit on
 * attempts. decodeString turns packed ints into the log tag and message through BlockCipher.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

final class TenjinTracker$4$5 extends SafeRunnable {
    private static int stateIndex = 1;
    private static int stateStep;
    private static int[] keyTable = {};
    private TenjinTracker$4 owner;

    TenjinTracker$4$5(TenjinTracker$4 outer) {
        super();
        this.owner = outer;
    }

    @Override
    public final void safeRun() {
        // The map is copied, so the flag that reportFields adds lands in the copy rather than in
        // the map the SDK holds.
        HashMap fields = new HashMap<>(owner.tracker.getFieldMap(owner.sdk, String.class));
        if (!TenjinTracker.hasRequiredKey(fields)) {
            // The same instance is rescheduled, so polling continues until the key appears.
            owner.tracker.mainHandler.postDelayed(this, 5000L);
            int next = stateIndex + 37;
            stateStep = next % 128;
            if (next % 2 != 0) {
                ((TenjinTracker$4$5) null).hashCode();
                return;
            }
            return;
        }
        int next = stateIndex + 3;
        stateStep = next % 128;
        String tag;
        String message;
        if (next % 2 == 0) {
            tag = decodeString(new int[]{}, 22).intern();
            message = decodeString(new int[]{}, 20);
        } else {
            tag = decodeString(new int[]{}, 123).intern();
            message = decodeString(new int[]{}, 109);
        }
        LogUtils.LogDebug(tag, message.intern());
        TenjinTracker.reportFields(owner.tracker, fields, owner.callback, owner.prefValue);
    }

    // Decrypts the packed ints in blocks of four characters.
    private static String decodeString(int[] rawData, int length) {
        stateIndex = (stateStep + 11) % 128;
        char[] block = new char[4];
        // Each int packs two chars, the high 16 bits first and then the low 16 bits, so the output
        // holds twice as many chars as there are ints.
        char[] result = new char[rawData.length << 1];
        // The key is cloned so that each call starts from the same keyTable contents, even if
        // processBlock changes the array it is given.
        int[] key = keyTable.clone();
        int index = 0;
        // Each pass consumes two ints, which is one four-char block, so rawData needs an even
        // length.
        while (index < rawData.length) {
            block[0] = (char) (rawData[index] >> 16);
            block[1] = (char) rawData[index];
            int nextIndex = index + 1;
            block[2] = (char) (rawData[nextIndex] >> 16);
            block[3] = (char) rawData[nextIndex];
            BlockCipher.processBlock(block, key, false);
            int out = index << 1;
            result[out] = block[0];
            result[out + 1] = block[1];
            result[out + 2] = block[2];
            result[out + 3] = block[3];
            index += 2;
            stateIndex = (stateStep + 7) % 128;
        }

        // length truncates the decoded buffer and drops any trailing chars beyond it.
        String decoded = new String(result, 0, length);
        int next = stateStep + 85;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
            return decoded;
        }
        return decoded;
    }
}
