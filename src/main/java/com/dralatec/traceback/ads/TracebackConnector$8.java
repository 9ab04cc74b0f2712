/*
 * Reports an activity becoming active or inactive to the bridge, but only for activities that
 * CallInfo.access$6700 accepts against the name list given at construction. Each callback decodes
 * a suffix with decodeString. notifyIfAllowed puts another decoded string in front of that suffix,
 * sends the event once right away with the third flag true, then again on the connector thread
 * with it false. decodeString rebuilds strings from keyTable through optional mask-based
 * unfolding, rotation, reversal and subtraction of a shift. The static counters stepState and
 * stepIndex are rewritten on every call.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class TracebackConnector$8 implements ActivityListener {
    private static int stepState = 1;
    private static int stepIndex;
    private static char[] keyTable = {};
    /**
     * Both the immediate dispatch and the one on the connector thread go to this bridge.
     */
    final CallInfo bridge;
    /**
     * Each check passes this list, together with the activity, to CallInfo.access$6700.
     */
    private List activityNames;

    TracebackConnector$8(CallInfo connector, List list) {
        this.bridge = connector;
        this.activityNames = list;
    }

    @Override
    public final void onActivityInactive(Activity activity) {
        // Both branches pass identical arguments to decodeString, so the parity only moves the
        // counters.
        int step = stepIndex + 119;
        stepState = step % 128;
        notifyIfAllowed((step % 2 != 0
                ? decodeString(new int[]{}, false, "")
                : decodeString(new int[]{}, false, "")).intern(),
                activity, activityNames);
        int nextStep = stepState + 23;
        stepIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        try {
            int failure = 14 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onActivityActive(Activity activity) {
        int step = stepState + 99;
        stepIndex = step % 128;
        int parity = step % 2;
        notifyIfAllowed(decodeString(new int[]{}, false, "").intern(), activity, activityNames);
        int nextStep = stepIndex + 9;
        stepState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private void notifyIfAllowed(String str, Activity activity, List<String> names) {
        int step = stepIndex + 31;
        stepState = step % 128;
        int branch = step % 2 == 0 ? 70 : 71;
        // The check runs before any event name is built, so a rejected activity returns without
        // touching the bridge.
        boolean allowed = CallInfo.access$6700(activity, names);
        if (branch != 71) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (!allowed) {
                return;
            }
        } else if (!allowed) {
            return;
        }
        // The prefix is decoded with reverse set to true, unlike the suffixes from the two
        // callbacks.
        String fullEventName = decodeString(new int[]{}, true, "").intern() + str;
        CallInfo.access$6500(this.bridge, fullEventName, true, false, Collections.singletonList(activity));
        // The anonymous task captures fullEventName and activity, which are effectively final, and
        // repeats the dispatch on the connector thread with the third flag false.
        this.bridge.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() throws Exception {
                CallInfo.access$6500(TracebackConnector$8.this.bridge, fullEventName, false, false, Collections.singletonList(activity));
            }
        });
        int nextStep = stepState + 7;
        stepIndex = nextStep % 128;
        int parity = nextStep % 2;
    }

    // Decodes a string from the key table: params holds offset, length, shift and rotation.
    private static String decodeString(int[] params, boolean reverse, String mask) {
        try {
            int step = stepIndex + 63;
            stepState = step % 128;
            int parity = step % 2;
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            int index = 0;
            // params needs at least four entries, and offset + length must fit within keyTable or
            // arraycopy throws IndexOutOfBoundsException.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = keyTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] decoded;
            if (maskBytes != null) {
                decoded = new char[length];
                int maskStep = stepState + 87;
                stepIndex = maskStep % 128;
                int maskParity = maskStep % 2;
                char previous = '\0';
                // Each char becomes twice its input minus the previous output, plus one when the
                // mask byte matches. For example, 65 then 66 with no extra one give 130, then 132
                // - 130 = 2. Whether a mask byte of 1 or of 0 adds the one depends on the counter
                // parity, and maskBytes must be at least length long.
                for (int position = 0; position < length; position++) {
                    int loopStep = stepIndex + 103;
                    stepState = loopStep % 128;
                    if (loopStep % 2 != 0 ? maskBytes[position] == 1 : maskBytes[position] == 0) {
                        decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                    } else {
                        decoded[position] = (char) ((chars[position] << 1) - previous);
                        int elseStep = stepState + 7;
                        stepIndex = elseStep % 128;
                        int elseParity = elseStep % 2;
                    }
                    previous = decoded[position];
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                int rotationStep = stepIndex + 105;
                stepState = rotationStep % 128;
                if (rotationStep % 2 == 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 1, copy, 1, length);
                    int split = length >> rotation;
                    System.arraycopy(copy, 1, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                } else {
                    // For odd counter sums the text rotates left by rotation. With length 5 and
                    // rotation 2, split is 3 and 'abcde' becomes 'cdeab'.
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
            }
            char[] result;
            // Position i receives decoded[length - 1 - i], so 'abc' becomes 'cba'.
            if (reverse) {
                int reverseStep = stepIndex + 109;
                stepState = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                result = new char[length];
                int position = 0;
                while (position < length) {
                    result[position] = decoded[length - position - 1];
                    position++;
                    int loopStep = stepState + 37;
                    stepIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                }
            } else {
                result = decoded;
            }
            // A positive shift subtracts params[2] from every char, and the compound assignment
            // wraps modulo 65536 below zero.
            if (shift > 0) {
                for (; index < length; index++) {
                    int shiftStep = stepState + 69;
                    stepIndex = shiftStep % 128;
                    int shiftParity = shiftStep % 2;
                    result[index] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable error) {
            // Any failure, including the checked exception getBytes can throw, is rethrown as is
            // and never wrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type is never produced; it only lets callers write throw sneakyThrow(...) so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }
}
