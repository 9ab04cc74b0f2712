/*
 * Acts as the adapter provider for one ad SDK: it reports a decoded name, the SDK's controller
 * class, a decoded credentials pair and a bridge built from a decoded string and the caller's
 * agent. decode passes text through CharCipher.transform with a fixed seed, then unmixes every
 * char after the first four using those four as a repeating key, and drops them. The static
 * counters move on every call, and their parity can make some methods throw.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

public final class SlotProvider implements AdapterProvider {
    // Flow counters; their parity picks the trap branches below.
    private static int cursor = 1;
    /**
     * Used both by CharCipher.transform and in the per-char mix inside decode.
     */
    private static long seed = 6490077484020786097L;
    private static int counter;

    @Override
    public final String getSdkName() {
        int i = counter + 109;
        cursor = i % 128;
        String name = decode("").intern();
        int i2 = cursor + 63;
        counter = i2 % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int i = cursor + 59;
        counter = i % 128;
        Class<?> sdkClass = SlotController.class;
        int i2 = cursor + 25;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            ((SlotProvider) null).baseHashCode();
        }
        return sdkClass;
    }

    @Override
    public final Credentials getCredentials() {
        // Both strings pass through decode, so each call advances cursor.
        Credentials credentials = new Credentials(decode("").intern(), decode("").intern());
        int i = cursor + 35;
        counter = i % 128;
        if (i % 2 != 0) {
            ((SlotProvider) null).baseHashCode();
        }
        return credentials;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent iAgent) {
        LsmAdBridge bridge = new LsmAdBridge(decode("").intern(), iAgent);
        int i = cursor + 75;
        counter = i % 128;
        return bridge;
    }

    private static String decode(String input) {
        char[] chars = input != null ? input.toCharArray() : null;
        char[] arr = CharCipher.transform(seed, chars);
        int i1 = counter + 91;
        cursor = i1 % 128;
        for (int i2 = 4; i2 < arr.length; i2++) {
            // Only the low 16 bits survive the cast. The char at position 5, for example, is xored
            // with arr[1] and with seed × 1.
            arr[i2] = (char) (arr[i2] ^ arr[i2 % 4] ^ (i2 - 4) * seed);
        }
        // The first four chars act only as the key and are left out; an array shorter than four
        // gives a negative count, and the constructor throws.
        String result = new String(arr, 4, arr.length - 4);
        int i3 = counter + 31;
        cursor = i3 % 128;
        return result;
    }

    // Invoked on a null receiver to raise a NullPointerException.
    private int baseHashCode() {
        return super.hashCode();
    }
}
