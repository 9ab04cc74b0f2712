/*
 * InMobi provider that reports InMobiSdk as its SDK class and builds its name, credentials and
 * InMobiNetwork adapter from strings rebuilt by decodeString. Each decoded string comes from a
 * shift, a rotation and a reversal of the chars of its input. Static counters advanced on each
 * call choose between branches.
 */
package com.dralatec.traceback.ads;

import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

public final class InMobiProvider implements AdapterProvider {
    @Override
    public String getSdkName() {
        int count = stepIndex + 9;
        tempCounter = count % 128;
        // Arguments are the amount added per char, the reverse flag, the source chars, the output
        // length and the rotation count.
        String name = decodeString(173, true, "", 24, 5).intern();
        count = tempCounter + 81;
        stepIndex = count % 128;
        if (count % 2 == 0) {
            return name;
        }
        // throws NullPointerException on this path
        int length = ((Object[]) null).length;
        return name;
    }

    @Override
    public Class getSdkClass() {
        int count = stepIndex + 5;
        tempCounter = count % 128;
        count = stepIndex + 61;
        tempCounter = count % 128;
        return InMobiSdk.class;
    }

    @Override
    public Credentials getCredentials() {
        Credentials credentials = new Credentials(decodeString(182, true, "", 17, 17).intern(), decodeString(125, true, "", 3, 2).intern());
        int count = stepIndex + 61;
        tempCounter = count % 128;
        return credentials;
    }

    @Override
    public ScriptBridge createAdapter(IAgent agent) {
        InMobiNetwork network = new InMobiNetwork(decodeString(184, true, "", 6, 6).intern(), agent);
        int count = tempCounter + 99;
        stepIndex = count % 128;
        if (count % 2 == 0) {
            return network;
        }
        // throws NullPointerException on this path
        ((InMobiProvider) null).superHashCode();
        return network;
    }

    private static int offset = 78;
    // scratch counters updated on every call
    private static int stepIndex;

    /**
     * Builds length chars from m, each raised by u and lowered by offset, then rotates them left
     * by shift and reverses them when churp is set.
     */
    private static String decodeString(int u, boolean churp, String m, int length, int shift) {
        int count = stepIndex + 99;
        tempCounter = count % 128;
        if (count % 2 == 0) {
            // throws ArithmeticException on this path
            int crash = 64 / 0;
        }
        char[] bytes = m != null ? m.toCharArray() : null;
        char[] decodeTable = new char[length];
        for (int i = 0; i < length; i++) {
            count = tempCounter + 25;
            stepIndex = count % 128;
            // The net change is u minus offset: with u 173 and offset 78, a source char of code 10
            // becomes 105.
            decodeTable[i] = (char) (bytes[i] + u);
            decodeTable[i] -= offset;
        }

        // Same left rotation as the HyprMX decoder: shift 2 on abcde yields cdeab.
        if (shift > 0) {
            char[] h = new char[decodeTable.length];
            System.arraycopy(decodeTable, 0, h, 0, h.length);
            System.arraycopy(h, 0, decodeTable, decodeTable.length - shift, shift);
            System.arraycopy(h, shift, decodeTable, 0, decodeTable.length - shift);
        }

        // Reverses the chars, so the last rotated char comes first.
        if (churp) {
            count = stepIndex + 101;
            tempCounter = count % 128;
            int start = count % 2 == 0 ? 1 : 0;
            char[] h = decodeTable;
            decodeTable = new char[length];
            for (int i = start; i < h.length; i++) {
                decodeTable[i] = h[h.length - i - 1];
            }
        }

        return new String(decodeTable);
    }

    private static int tempCounter = 1;

    private int superHashCode() {
        return super.hashCode();
    }
}
