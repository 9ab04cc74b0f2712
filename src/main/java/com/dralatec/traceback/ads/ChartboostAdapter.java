/*
 * Provides the Chartboost SDK as an AdapterProvider: it reports an SDK name, the Chartboost class,
 * a Credentials pair and a ChartboostBridge wrapped around the given IAgent. Every string it hands
 * out is built by the private decode routine, which maps input units through the static char
 * table, subtracts the static offset and is then interned. The static counters branchState and
 * branchStep are shared by all instances and are updated both by the public methods and by decode.
 */
package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

final public class ChartboostAdapter implements AdapterProvider {

    private static int branchState = 1;
    private static int branchStep;
    /**
     * Subtracted from every looked-up table entry in decode.
     */
    private static int offset = 187;
    private static char[] table = {};
    /**
     * Selects the decode path; reverseBytes is checked first, so while it is true the byteText
     * path runs and this flag is not consulted.
     */
    private static boolean reverseChars = true;
    private static boolean reverseBytes = true;

    @Override
    public final String getSdkName() {
        int before = branchStep + 75;
        branchState = before % 128;
        int parityBefore = before % 2;
        String first = decode(null, null, 127, "").intern();
        int after = branchStep + 39;
        branchState = after % 128;
        if (after % 2 == 0) {
            try {
                ((ChartboostAdapter) null).superHashCode();
                return first;
            } catch (Throwable error) {
                throw error;
            }
        }
        return first;
    }

    @Override
    public final Class getSdkClass() {
        int before = branchStep + 121;
        branchState = before % 128;
        int parityBefore = before % 2;
        // A class literal does not run Chartboost's static initialisation, so returning it leaves
        // the SDK untouched.
        Class<Chartboost> sdkClass = Chartboost.class;
        int after = branchStep + 27;
        branchState = after % 128;
        int parityAfter = after % 2;
        return sdkClass;
    }

    @Override
    public final Credentials getCredentials() {
        Credentials credentials = new Credentials(decode(null, null, 127, "").intern(), decode(null, null, 127, "").intern());
        int next = branchStep + 113;
        branchState = next % 128;
        if (next % 2 == 0) {
            try {
                int trap = 24 / 0;
                return credentials;
            } catch (Throwable error) {
                throw error;
            }
        }
        return credentials;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        // The bridge gets a decoded string along with the caller's agent.
        ChartboostBridge chartboostBridge = new ChartboostBridge(decode(null, null, 127, "").intern(), agent);
        int next = branchStep + 23;
        branchState = next % 128;
        int parity = next % 2;
        return chartboostBridge;
    }

    // Decodes an obfuscated string by reversed lookup into the character table.
    private static String decode(String charText, int[] codes, int start, String byteText) {
        // Any failure, including the checked UnsupportedEncodingException declared by getBytes,
        // leaves through rethrow unchanged rather than wrapped.
        try {
            byte[] byteData = null;
            int index = 0;
            if (byteText != null) {
                int before = branchState + 53;
                branchStep = before % 128;
                if (before % 2 != 0) {
                    // ISO-8859-1 encodes each char below 256 as a single byte, so byteData has one
                    // entry per input char.
                    byteData = byteText.getBytes("ISO-8859-1");
                    try {
                        ((ChartboostAdapter) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    byteData = byteText.getBytes("ISO-8859-1");
                }
            }
            char[] charData = charText != null ? charText.toCharArray() : null;
            char[] lookup = table;
            int delta = offset;
            if (reverseBytes) {
                int next = branchState + 1;
                branchStep = next % 128;
                int parity = next % 2;
                int length = byteData.length;
                char[] result = new char[length];
                while (index < length) {
                    int loopStart = branchStep + 119;
                    branchState = loopStart % 128;
                    int startParity = loopStart % 2;
                    // Reads byteData back to front and adds start to each byte before the lookup.
                    // For example, with length 3, index 0 reads byteData[2]; a byte of 10 with
                    // start 127 reads lookup[137] and yields lookup[137] - 187. Java bytes are
                    // signed, so a char above 127 contributes a negative value.
                    result[index] = (char) (lookup[byteData[length - 1 - index] + start] - delta);
                    index++;
                    int loopEnd = branchState + 91;
                    branchStep = loopEnd % 128;
                    int endParity = loopEnd % 2;
                }
                return new String(result);
            }
            if (reverseChars) {
                int length = charData.length;
                char[] result = new char[length];
                int next = branchStep + 1;
                branchState = next % 128;
                int parity = next % 2;
                int position = 0;
                while (position < length) {
                    int loopState = branchState + 41;
                    branchStep = loopState % 128;
                    if (loopState % 2 != 0) {
                        result[position] = (char) (lookup[charData[length / 1 + position] >> start] % delta);
                        position += 33;
                        continue;
                    }
                    // Same reversed mapping over the chars of charText, except that start is
                    // subtracted here instead of added.
                    result[position] = (char) (lookup[charData[length - 1 - position] - start] - delta);
                    position++;
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            int next = branchStep + 113;
            branchState = next % 128;
            if (next % 2 == 0) {}
            for (; index < length; index++) {
                // Final path over the int codes, read from the last element to the first, with
                // start subtracted before the lookup.
                result[index] = (char) (lookup[codes[length - 1 - index] - start] - delta);
            }
            return new String(result);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The cast to the type variable T is erased at run time, so any Throwable, checked or not,
     * passes out of callers that declare no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
