/*
 * Holds two adapter providers for related ad SDKs, each reporting a decoded name, an SDK class, a
 * credentials pair and a script bridge built from a decoded string and the caller's agent.
 * InneractiveProvider rebuilds strings with the same table lookup used by the other providers,
 * reading input back to front. FyberAdProvider unpacks int arrays into four-char blocks and runs
 * each block through BlockCipher.processBlock. Both classes keep their own static counters; every
 * call advances them modulo 128, and some parities make a method throw, so results depend on the
 * order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.dralatec.traceback.IAgent;

/**
 * Providers for the legacy Inneractive SDK and the Fyber-branded Inneractive SDK.
 */
public final class InneractiveProviders {

    /** Legacy Inneractive SDK (com.inneractive.api.ads). */
    public static final class InneractiveProvider implements AdapterProvider {
        // Flow counters; their parity picks the trap branches below.
        private static int cursor = 1;
        /**
         * Subtracted from each looked-up table entry, so it shifts every output char down by 259.
         */
        private static int offset = 259;
        private static int counter;
        private static char[] alphabet = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;

        @Override
        public final String getSdkName() {
            int i = counter + 61;
            cursor = i % 128;
            // From counter 0, i is 61, which is odd, so shift is 127.
            String intern = decode(null, null, i % 2 == 0 ? 20 : 127, "").intern();
            int i2 = counter + 15;
            cursor = i2 % 128;
            if (i2 % 2 == 0) {
                // From counter 0, i2 is 15, which is odd, so the name is returned.
                int length = ((Object[]) null).length;
            }
            return intern;
        }

        @Override
        public final Class getSdkClass() {
            int i = counter + 43;
            cursor = i % 128;
            Class<?> sdkClass = com.inneractive.api.ads.sdk.InneractiveAdManager.class;
            // From counter 0, i is 43, which is odd, so no exception is raised.
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int i2 = cursor + 21;
            counter = i2 % 128;
            return sdkClass;
        }

        @Override
        public final Credentials getCredentials() {
            // The arguments are evaluated left to right, and each decode call advances cursor, so
            // the two calls do not see the same counter state.
            Credentials credentials = new Credentials(decode(null, null, 127, "").intern(), decode(null, null, 127, "").intern());
            int i = counter + 39;
            cursor = i % 128;
            return credentials;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent iAgent) {
            EncodedStrings.InterstitialBridge interstitialBridge = new EncodedStrings.InterstitialBridge(decode(null, null, 127, "").intern(), iAgent);
            int i = cursor + 53;
            counter = i % 128;
            // From cursor 1, i is 54, which is even, so the bridge is returned; an odd i throws
            // ArithmeticException, and the bridge built above is lost.
            if (i % 2 == 0) {
                return interstitialBridge;
            }
            int trap = 45 / 0;
            return interstitialBridge;
        }

        private static String decode(String charText, int[] codes, int shift, String byteText) {
            try {
                int i1 = counter + 109;
                cursor = i1 % 128;
                // decode itself throws ArithmeticException whenever counter + 109 is even, for
                // example when counter is 1; with counter 0 the sum is 109 and decoding continues.
                if (i1 % 2 == 0) {
                    int trap = 68 / 0;
                }
                byte[] bytes = null;
                if (byteText != null) {
                    bytes = byteText.getBytes("ISO-8859-1");
                }
                char[] chars = charText != null ? charText.toCharArray() : null;
                char[] table = alphabet;
                int off = offset;
                int i3 = 0;
                if (useBytes) {
                    // bytes is non-null only when byteText was given, so this path needs byteText.
                    int length = bytes.length;
                    char[] out = new char[length];
                    while (i3 < length) {
                        out[i3] = (char) (table[bytes[length - 1 - i3] + shift] - off);
                        i3++;
                        int i4 = counter + 3;
                        // counter does not change inside the loop, so every iteration stores the
                        // same value into cursor.
                        cursor = i4 % 128;
                    }
                    String result = new String(out);
                    int i5 = counter + 87;
                    cursor = i5 % 128;
                    return result;
                }
                if (useChars) {
                    int length = chars.length;
                    char[] out = new char[length];
                    for (int i4 = 0; i4 < length; i4++) {
                        out[i4] = (char) (table[chars[length - 1 - i4] - shift] - off);
                    }
                    return new String(out);
                }
                int length = codes.length;
                char[] out = new char[length];
                // i3 is still 0 here because the byte path, which advances it, has already
                // returned.
                for (; i3 < length; i3++) {
                    out[i3] = (char) (table[codes[length - 1 - i3] - shift] - off);
                }
                return new String(out);
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /** Fyber-branded Inneractive SDK (com.fyber.inneractive.sdk). */
    public static final class FyberAdProvider implements AdapterProvider {
        // Flow counters; their parity picks the trap branches below.
        private static int counter;
        private static int cursor = 1;
        /**
         * Cloned for each decode call, so changes BlockCipher.processBlock makes to its key
         * argument never reach this shared array.
         */
        private static int[] key = {};

        @Override
        public final String getSdkName() {
            int i = cursor + 91;
            counter = i % 128;
            // The second argument is the output length, so the name is 55 chars long.
            String intern = decode(new int[]{}, 55).intern();
            int i2 = cursor + 23;
            counter = i2 % 128;
            return intern;
        }

        @Override
        public final Class getSdkClass() {
            int i = cursor + 109;
            counter = i % 128;
            Class<?> sdkClass = InneractiveAdManager.class;
            if (i % 2 != 0) {
                ((FyberAdProvider) null).baseHashCode();
            }
            return sdkClass;
        }

        @Override
        public final Credentials getCredentials() {
            // The two credential strings are cut to 25 and 3 chars.
            Credentials credentials = new Credentials(decode(new int[]{}, 25).intern(), decode(new int[]{}, 3).intern());
            int i = cursor + 21;
            counter = i % 128;
            return credentials;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent iAgent) {
            EncodedStrings.AdAccessorHelper adAccessorHelper = new EncodedStrings.AdAccessorHelper(decode(new int[]{}, 13).intern(), iAgent);
            int i = counter + 59;
            cursor = i % 128;
            return adAccessorHelper;
        }

        private static String decode(int[] iArr, int i) {
            int i2 = counter + 103;
            cursor = i2 % 128;
            char[] cArr = new char[4];
            // Each int carries two 16-bit chars and each pair of ints makes one four-char block,
            // so 4 ints give 8 chars. An odd-length array throws when iArr[i3 + 1] is read.
            char[] cArr2 = new char[iArr.length << 1];
            int[] roundKey = key.clone();
            for (int i3 = 0; i3 < iArr.length; i3 += 2) {
                // The high half comes before the low half: 0x00010002 yields chars 1 and 2.
                cArr[0] = (char) (iArr[i3] >> 16);
                cArr[1] = (char) iArr[i3];
                int i4 = i3 + 1;
                cArr[2] = (char) (iArr[i4] >> 16);
                cArr[3] = (char) iArr[i4];
                BlockCipher.processBlock(cArr, roundKey, false);
                int i5 = i3 << 1;
                cArr2[i5] = cArr[0];
                cArr2[i5 + 1] = cArr[1];
                cArr2[i5 + 2] = cArr[2];
                cArr2[i5 + 3] = cArr[3];
            }
            // The requested length trims block padding; if it is larger than cArr2, the
            // constructor throws StringIndexOutOfBoundsException.
            String str = new String(cArr2, 0, i);
            int i6 = counter + 7;
            cursor = i6 % 128;
            return str;
        }

        // Invoked on a null receiver to raise a NullPointerException.
        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
