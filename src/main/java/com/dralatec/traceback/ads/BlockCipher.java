/*
 * Encrypts or decrypts one 64-bit block of four 16-bit chars with a 16-round Feistel network over
 * 18 subkeys and a round function that mixes four lookup tables; the block is overwritten in place
 * and its two halves are also returned.
 */
package com.dralatec.traceback.ads;

public final class BlockCipher {

    public static int[] processBlock(char[] block, int[] subKeys, boolean encrypt) {
        // Chars are unsigned, so the shift and add pack two chars into one 32-bit half: 0x0001 and
        // 0x0002 give 0x00010002.
        int left = (block[0] << 16) + block[1];
        int right = (block[2] << 16) + block[3];

        if (!encrypt) {
            // Decryption runs the same rounds with the subkeys reversed in place, and they are put
            // back in order after the rounds.
            reverseArray(subKeys);
        }

        for (int round = 0; round < 16; round++) {
            int tmpRight = left ^ subKeys[round];
            left = right ^ roundFunction(tmpRight);
            right = tmpRight;
        }
        left ^= subKeys[16];
        right ^= subKeys[17];
        int[] result = new int[]{right, left};

        block[0] = (char) (right >>> 16);
        block[1] = (char) right;
        block[2] = (char) (left >>> 16);
        block[3] = (char) left;

        if (!encrypt) {
            reverseArray(subKeys);
        }

        return result;

    }

    private static void reverseArray(final int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int temp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = temp;
        }
    }

    private static int roundFunction(int keySection) {
        // Splits the input into four bytes, and each byte indexes its own table.
        return ((BlockCipherTables.instance.tables[0][keySection >>> 24]
                + BlockCipherTables.instance.tables[1][keySection >>> 16 & 255])
                ^ BlockCipherTables.instance.tables[2][keySection >>> 8 & 255])
                + BlockCipherTables.instance.tables[3][keySection & 255];
    }
}
