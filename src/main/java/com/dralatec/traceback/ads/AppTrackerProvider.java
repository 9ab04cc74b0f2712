/*
 * Acts as the adapter provider for one ad SDK: it reports the SDK's name (rebuilt at runtime by
 * decode), its entry class, no credentials and no adapter. Every method shares the static counters
 * cursor and counter, advancing one of them by a fixed step modulo 128 and testing the parity of
 * the sum. On some parities a method throws instead of returning, so the outcome depends on the
 * order of earlier calls. decode maps each input unit through the alphabet table, reading the
 * input back to front.
 */
package com.dralatec.traceback.ads;

import com.apptracker.android.track.AppTracker;
import com.dralatec.traceback.IAgent;

public final class AppTrackerProvider implements AdapterProvider {
    // Flow counters; their parity picks the trap branches below.
    private static int cursor = 1;
    /**
     * Subtracted from every table entry that decode looks up.
     */
    private static int offset = 2;
    private static int counter;
    /**
     * Indexed by an input unit adjusted by shift; an index outside it throws
     * ArrayIndexOutOfBoundsException, which sneakyThrow passes on unchanged.
     */
    private static char[] alphabet = {};
    private static boolean useChars = true;
    /**
     * The byteText path is taken whenever useBytes is set; useChars is consulted only when
     * useBytes is false.
     */
    private static boolean useBytes = true;

    @Override
    public final String getSdkName() {
        int i = cursor + 111;
        counter = i % 128;
        // From the initial cursor of 1, i is 112, which is even, so shift is 127.
        String intern = decode(null, null, i % 2 != 0 ? 114 : 127, "").intern();
        int i2 = counter + 79;
        cursor = i2 % 128;
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        int i = cursor + 75;
        counter = i % 128;
        Class<?> sdkClass = AppTracker.class;
        // From cursor 1, i is 76, which is even, so the class is returned; any even cursor makes
        // the sum odd and the call throws.
        if (i % 2 != 0) {
            ((AppTrackerProvider) null).baseHashCode();
        }
        return sdkClass;
    }

    @Override
    public final Credentials getCredentials() {
        int i = counter + 93;
        cursor = i % 128;
        // From counter 0, i is 93, which is odd, so null is returned.
        if (i % 2 == 0) {
            ((AppTrackerProvider) null).baseHashCode();
        }
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent iAgent) {
        int i = counter + 89;
        cursor = i % 128;
        int i2 = cursor + 123;
        counter = i2 % 128;
        // From counter 0, cursor becomes 89 and i2 is 212 % 128 = 84, which is even, so null is
        // returned; an odd i2 reaches the division by zero and throws ArithmeticException.
        if (i2 % 2 == 0) {
            return null;
        }
        int trap = 51 / 0;
        return null;
    }

    private static String decode(String charText, int[] codes, int shift, String byteText) {
        try {
            byte[] bytes = null;
            if (byteText != null) {
                int i = counter + 57;
                cursor = i % 128;
                // Java bytes are signed, so an ISO-8859-1 unit above 127 becomes negative before
                // shift is added to it.
                bytes = byteText.getBytes("ISO-8859-1");
            }
            char[] chars = null;
            if (charText != null) {
                int i = cursor + 81;
                counter = i % 128;
                chars = charText.toCharArray();
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            char[] table = alphabet;
            int off = offset;
            if (!useBytes) {
                if (useChars) {
                    int length = chars.length;
                    char[] out = new char[length];
                    int i = counter + 103;
                    cursor = i % 128;
                    for (int i4 = 0; i4 < length; i4++) {
                        // The output is the input reversed: with length 3, out[0] comes from
                        // chars[2].
                        out[i4] = (char) (table[chars[length - 1 - i4] - shift] - off);
                    }
                    return new String(out);
                }
                int length = codes.length;
                char[] out = new char[length];
                int i5 = 0;
                while (i5 < length) {
                    int i6 = cursor + 113;
                    counter = i6 % 128;
                    // An odd i6 throws ArithmeticException from length / 0 before anything is
                    // stored.
                    if (i6 % 2 != 0) {
                        out[i5] = (char) (table[codes[length / 0 + i5] * shift] + off);
                        i5 += 99;
                    } else {
                        out[i5] = (char) (table[codes[length - 1 - i5] - shift] - off);
                        i5++;
                    }
                    int i7 = counter + 47;
                    cursor = i7 % 128;
                }
                return new String(out);
            }
            int length = bytes.length;
            char[] out = new char[length];
            for (int i8 = 0; i8 < length; i8++) {
                // This path adds shift, while the char and int paths subtract it.
                out[i8] = (char) (table[bytes[length - 1 - i8] + shift] - off);
            }
            return new String(out);
        } catch (Throwable th) {
            // Checked exceptions such as UnsupportedEncodingException escape without being
            // declared.
            throw sneakyThrow(th);
        }
    }

    /**
     * Because the cast to T is erased, the throwable leaves with its real type; the
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Invoked on a null receiver to raise a NullPointerException.
    private int baseHashCode() {
        return super.hashCode();
    }
}
