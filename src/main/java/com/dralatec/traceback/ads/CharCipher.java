package com.dralatec.traceback.ads;

// Stands for the SDK's missing string-decoding step and decodes nothing: each method returns its data unchanged.
final class CharCipher {

    private CharCipher() {
    }

    /**
     * key is never read, and the same array comes back, not a copy, so changing the result changes
     * the caller's data.
     */
    static char[] apply(long key, char[] data) {
        return data;
    }

    static char[] applyCipher(long key, char[] data) {
        return data;
    }

    static char[] cipherChars(long key, char[] data) {
        return data;
    }

    static char[] decode(long key, char[] data) {
        return data;
    }

    static char[] decodeBlock(long key, char[] data) {
        return data;
    }

    static char[] decrypt(long key, char[] data) {
        return data;
    }

    static char[] decryptChars(long key, char[] data) {
        return data;
    }

    static char[] transform(long key, char[] data) {
        return data;
    }
}
