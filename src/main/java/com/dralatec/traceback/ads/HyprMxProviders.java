/*
 * Two AdapterProvider implementations for the HyprMX SDK, one tied to PlacementType and one to
 * Offer, each supplying an SDK name, the SDK class, a Credentials pair and a ScriptBridge that
 * wraps a decoded name and the caller's IAgent. Every string value is rebuilt at call time by a
 * private static routine of its own provider from a static char table. Each public method also
 * advances two static counters shared by all methods of its class, and the parity of those sums
 * picks between branches.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

public final class HyprMxProviders {
    /**
     * Provider for HyprMX placements; its SDK name, credentials and bridge name all come from
     * decode, which is driven by a stage array of four ints.
     */
    public static final class PlacementProvider implements AdapterProvider {
        @Override
        public String getSdkName() {
            // Each step adds a fixed amount and reduces mod 128, so stepIndex and tempCounter
            // start at 0 and 1 and stay within 0..127.
            int count = stepIndex + 123;
            tempCounter = count % 128;
            String name = decode(new int[]{}, true, "").intern();
            count = tempCounter + 21;
            stepIndex = count % 128;
            if (count % 2 == 0) {
                return name;
            }
            // throws NullPointerException on this path
            ((PlacementProvider) null).superHashCode();
            return name;
        }

        @Override
        public Class getSdkClass() {
            int count = stepIndex + 37;
            tempCounter = count % 128;
            if (count % 2 == 0) {
                // throws NullPointerException on this path
                ((PlacementProvider) null).superHashCode();
            }
            return PlacementType.class;
        }

        @Override
        public Credentials getCredentials() {
            Credentials credentials = new Credentials(decode(new int[]{}, true, "").intern(), decode(new int[]{}, true, "").intern());
            int count = tempCounter + 89;
            stepIndex = count % 128;
            return credentials;
        }

        @Override
        public ScriptBridge createAdapter(IAgent agent) {
            // decode is called here with xori false, so the reversal stage is skipped for the
            // bridge name.
            HyprMXBridge.AdBridge bridge = new HyprMXBridge.AdBridge(decode(new int[]{}, false, "").intern(), agent);
            int count = tempCounter + 49;
            stepIndex = count % 128;
            if (count % 2 == 0) {
                return bridge;
            }
            // throws NullPointerException on this path
            ((PlacementProvider) null).superHashCode();
            return bridge;
        }

        /**
         * Source characters for decode, which copies a slice of them starting at stage[0] and
         * stage[1] long.
         */
        private static char[] decodeTable = {};

        // scratch counters updated on every call
        private static int stepIndex;
        private static int tempCounter = 1;

        /**
         * stage holds the slice start, slice length, an amount to subtract from every char, and a
         * rotation count; the bytes of symbols choose, per position, whether a 1 is added in the
         * running-difference stage.
         */
        private static String decode(int[] stage, boolean xori, String symbols) {
            try {
                int count = stepIndex + 57;
                tempCounter = count % 128;
                // A charset name the platform doesn't support raises UnsupportedEncodingException,
                // which the catch below rethrows unchecked through sneakyThrow.
                byte[] bytes = symbols != null ? symbols.getBytes("") : null;
                int step = stage[0];
                int len = stage[1];
                int neg = stage[2];
                int length = stage[3];

                char[] data = new char[len];
                System.arraycopy(decodeTable, step, data, 0, len);

                char[] output;
                if (bytes != null) {
                    output = new char[len];
                    char temp = 0;
                    // Each char is doubled, has 1 added when its byte is 1, then has the previous
                    // output subtracted: data 5 with byte 1 gives 11 - 0 = 11, then data 7 with
                    // byte 0 gives 14 - 11 = 3.
                    for (int i = 0; i < len; i++) {
                        count = tempCounter + 37;
                        stepIndex = count % 128;
                        if (bytes[i] == 1) {
                            int iv = ((data[i])) << 1;
                            output[i] = (char) ((iv + 1 - temp));
                            count = tempCounter + 7;
                            stepIndex = count % 128;
                        } else {
                            output[i] = (char) ((((data[i])) << 1) - temp);
                        }
                        temp = output[i];
                    }
                } else {
                    output = data;
                }

                // Rotates left by length: with len 5 and length 2, abcde becomes cdeab, since the
                // first two chars move to the end and the rest shift to the front.
                if (length > 0) {
                    char[] pdata = new char[len];

                    System.arraycopy(output, 0, pdata, 0, len);
                    System.arraycopy(pdata, 0, output, len - length, length);
                    System.arraycopy(pdata, length, output, 0, len - length);
                }

                // When xori is set the chars are written back in reverse order.
                if (xori) {
                    data = output;
                    output = new char[len];
                    int i = 0;
                    while (i < len) {
                        count = tempCounter + 17;
                        stepIndex = count % 128;
                        if (count % 2 == 0) {
                            output[i] = data[len - i - 1];
                            i++;
                        } else {
                            output[i] = data[len >>> i << 1];
                            i += 86;
                        }
                    }
                }

                // Lowers every char by stage[2] when that value is positive.
                if (neg > 0) {
                    count = stepIndex + 97;
                    tempCounter = count % 128;
                    for (int i = 0; i < len; i++) {
                        output[i] -= stage[2];
                    }
                }
                return new String(output);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Provider for HyprMX offers; its strings come from decodeString, indexed through the class's
     * own table and offset.
     */
    public static final class OfferProvider implements AdapterProvider {
        @Override
        public String getSdkName() {
            int count = tempCounter + 49;
            stepIndex = count % 128;
            // The mm index offset is 72 when count is odd and 127 when even, so the same call can
            // read different table entries depending on counter state.
            String name = decodeString(null, null, count % 2 != 0 ? 72 : 127, "").intern();
            count = stepIndex + 85;
            tempCounter = count % 128;
            return name;
        }

        @Override
        public Class getSdkClass() {
            int count = stepIndex + 37;
            tempCounter = count % 128;
            count = tempCounter + 119;
            stepIndex = count % 128;
            return Offer.class;
        }

        @Override
        public Credentials getCredentials() {
            Credentials credentials = new Credentials(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern());
            int count = stepIndex + 53;
            tempCounter = count % 128;
            if (count % 2 == 0) {
                // throws ArithmeticException on this path
                int crash = 50 / 0;
            }
            return credentials;
        }

        @Override
        public ScriptBridge createAdapter(IAgent agent) {
            HyprMXBridge.OfferBridge bridge = new HyprMXBridge.OfferBridge(decodeString(null, null, 127, "").intern(), agent);
            int count = tempCounter + 23;
            stepIndex = count % 128;
            return bridge;
        }

        private static char[] decodeTable = {  };

        /**
         * Subtracted from every char that decodeString reads out of the table.
         */
        private static int offset = 155;
        // scratch counters updated on every call
        private static int stepIndex;
        private static int tempCounter = 1;

        /**
         * Reads each output char from decodeTable using one of three index sources (charType
         * bytes, encodedXored chars or shift), walked back to front and offset by mm, then lowers
         * it by offset.
         */
        private static String decodeString(String encodedXored, int[] shift, int mm, String charType) {
            try {
                int count = tempCounter + 83;
                stepIndex = count % 128;
                byte[] kS = null;
                if (charType != null) {
                    count = stepIndex + 53;
                    tempCounter = count % 128;
                    kS = charType.getBytes("");
                    count = tempCounter + 57;
                    stepIndex = count % 128;
                }
                char[] bytes = encodedXored != null ? encodedXored.toCharArray() : null;
                char[] decodeTable = HyprMxProviders.OfferProvider.decodeTable;
                int position = offset;

                if (key1) {
                    char[] result = new char[kS.length];
                    for (int i = 0; i < result.length; i++) {
                        // Indices are read from the last byte backward and shifted up by mm: with
                        // kS {2, 0} and mm 1, result[0] is decodeTable[1] - 155 and result[1] is
                        // decodeTable[3] - 155.
                        result[i] = (char) (decodeTable[kS[kS.length - 1 - i] + mm] - position);
                        count = tempCounter + 55;
                        stepIndex = count % 128;
                    }
                    return new String(result);
                } else if (key2) {
                    char[] result = new char[bytes.length];
                    for (int i = 0; i < result.length; i++) {
                        result[i] = (char) (decodeTable[bytes[bytes.length - 1 - i] - mm] - position);
                    }
                    return new String(result);
                } else {
                    char[] result = new char[shift.length];
                    for (int i = 0; i < result.length; i++) {
                        count = tempCounter + 45;
                        stepIndex = count % 128;
                        result[i] = (char) (decodeTable[shift[shift.length - 1 - i] - mm] - position);
                    }
                    return new String(result);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Both flags start true and no shown code changes them, so decodeString takes its first
         * branch, the one reading charType bytes.
         */
        private static boolean key1 = true;
        private static boolean key2 = true;
    }
}
