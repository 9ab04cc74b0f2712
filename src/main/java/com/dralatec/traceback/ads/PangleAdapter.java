/*
 * Supplies the Pangle entry class TTAdSdk, an SDK name, a Credentials pair and a PangleAdBridge
 * bound to the given IAgent, implementing AdapterProvider. Each string comes from decode, which
 * turns pairs of ints into four chars through BlockCipher with the static cipherKey. It then cuts
 * the output to the requested length and the caller interns it.
 */
package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;

final public class PangleAdapter implements AdapterProvider {

    private static int branchState = 1;
    private static int branchStep;
    /**
     * decode passes BlockCipher a fresh clone on each call, so whatever processBlock does to its
     * key argument cannot change this array.
     */
    private static int[] cipherKey = {};

    @Override
    public final String getSdkName() {
        int before = branchStep + 73;
        branchState = before % 128;
        int parityBefore = before % 2;
        String result = decode(new int[]{}, 35).intern();
        int after = branchState + 125;
        branchStep = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        try {
            ((PangleAdapter) null).superHashCode();
            return result;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final Class getSdkClass() {
        int before = branchState + 27;
        branchStep = before % 128;
        int parityBefore = before % 2;
        Class<TTAdSdk> value = TTAdSdk.class;
        int after = branchStep + 83;
        branchState = after % 128;
        if (after % 2 != 0) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final Credentials getCredentials() {
        // The two credential parts are cut to 20 and 3 decoded chars respectively.
        Credentials credentials = new Credentials(decode(new int[]{}, 20).intern(), decode(new int[]{}, 3).intern());
        int next = branchStep + 117;
        branchState = next % 128;
        int parity = next % 2;
        return credentials;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        PangleAdBridge value = new PangleAdBridge(decode(new int[]{}, 9).intern(), agent);
        int next = branchState + 43;
        branchStep = next % 128;
        int parity = next % 2;
        return value;
    }

    // Decodes an obfuscated string from packed 32-bit blocks.
    private static String decode(int[] data, int length) {
        int before = branchState + 39;
        branchStep = before % 128;
        int parity = before % 2;
        char[] block = new char[4];
        // Two output chars per input int: each pair data[i], data[i+1] fills four slots starting
        // at 2*i, so i = 2 writes key[4] to key[7].
        char[] key = new char[data.length << 1];
        int[] value = cipherKey.clone();
        // Expects an even data length; an odd length makes data[i + 1] run past the end.
        for (int i = 0; i < data.length; i += 2) {
            int loopState = branchStep + 107;
            branchState = loopState % 128;
            int loopParity = loopState % 2;
            // The high and low 16 bits of each int become separate chars, and the char cast keeps
            // only the low 16 bits.
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int j = i + 1;
            block[2] = (char) (data[j] >> 16);
            block[3] = (char) data[j];
            BlockCipher.processBlock(block, value, false);
            int k = i << 1;
            key[k] = block[0];
            key[k + 1] = block[1];
            key[k + 2] = block[2];
            key[k + 3] = block[3];
        }
        // length must not exceed 2 * data.length or the String constructor throws, so a request of
        // 35 chars needs at least 18 ints.
        return new String(key, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
