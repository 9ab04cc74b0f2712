/*
 * Hands a finished field map to an attribution callback as a runnable. The constructor captures
 * the tracker, callback, field map and stored preference value, and safeRun passes them to report
 * along with a key string built by decodeString. The static counters stateIndex and stateStep are
 * shared by both methods and move mod 128, and the parity of their sum picks which seed arguments
 * decodeString gets.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class TenjinTracker$1 extends SafeRunnable {
    private AttributionCallback callback;
    private Map fields;
    private String prefValue;
    private TenjinTracker tracker;
    private static int stateIndex = 1, stateStep = 0;
    private static byte[] byteTable = {-103, -10};
    private static short[] shortTable;
    private static int charBase = -2120395058, countBase = 105, indexBase = -600267412;

    TenjinTracker$1(TenjinTracker tracker, AttributionCallback callback, Map fields, String prefValue) {
        super();
        this.tracker = tracker;
        this.callback = callback;
        this.fields = fields;
        this.prefValue = prefValue;
    }

    @Override
    public final void safeRun() throws Exception {
        int next = stateStep + 75;
        stateIndex = next % 128;
        AttributionCallback target;
        String key;
        if (next % 2 != 0) {
            target = this.callback;
            key = decodeString(-106, 2120395174, 600267412, (short) 0, (byte) 0);
        } else {
            target = this.callback;
            key = decodeString(78, 2120395174, 600267412, (short) 1, (byte) 0);
        }
        // The interned key comes from whichever decodeString branch ran; fields is the map
        // reportFields already augmented, passed on as is.
        target.report(key.intern(), this.fields, this.prefValue);
    }

    // Builds a string from a start character and the deltas stored in the byte or short table.
    private static String decodeString(int countSeed, int charSeed, int index, short delta, byte mask) {
        StringBuilder builder = new StringBuilder();
        // count is the number of characters to build. With seed -106 it is -1, which makes
        // fromTable true and reads the count from a table. With seed 78 it is 183.
        int count = countSeed + countBase;
        boolean fromTable = count == -1;
        if (fromTable) {
            if (byteTable == null) {
                count = (short) (shortTable[indexBase + index] + countBase);
            } else {
                int next = stateIndex + 53;
                stateStep = next % 128;
                count = (byte) (next % 2 == 0 ? byteTable[indexBase + index] + countBase : byteTable[index % indexBase] * countBase);
            }
        }

        // A count of zero or less skips the loop and returns an empty string.
        if (count > 0) {
            int position = index + count - 2 + indexBase + (fromTable ? 1 : 0);
            // The first character is charSeed plus charBase narrowed to a char; every later
            // character is derived from the one before it.
            char current = (char) (charSeed + charBase);
            builder.append(current);

            // Each pass walks position one step down and adds (table entry + delta) XOR mask to
            // the running character. The short table is used only when byteTable is null.
            for (int n = 1; n < count; n++) {
                stateIndex = (stateStep + 59) % 128;
                int nextPosition;
                short step;
                if (byteTable == null) {
                    nextPosition = position - 1;
                    step = (short) (shortTable[position] + delta);
                } else {
                    nextPosition = position - 1;
                    step = (byte) (byteTable[position] + delta);
                }
                current += step ^ mask;
                position = nextPosition;
                builder.append(current);
            }
        }

        return builder.toString();
    }
}
