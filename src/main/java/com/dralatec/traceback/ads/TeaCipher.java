package com.dralatec.traceback.ads;

public final class TeaCipher {

    // Runs 16 TEA-style rounds in place on a two-char block, stepping the sum down.
    public static void transformBlock(char[] v, char k1, char k2, char k3, char k4) {
        int c1 = 40503;
        char c = '\ue370';
        int n = 16;
        while (n-- > 0) {
            v[1] -= (v[0] << 4) + k3 ^ v[0] + c ^ (v[0] >>> 5) + k4;
            v[0] -= (v[1] << 4) + k1 ^ v[1] + c ^ (v[1] >>> 5) + k2;
            c -= c1;
        }
    }
}
