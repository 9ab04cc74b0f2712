/*
 * Updates two char arrays in place at slot (index+3)%4: lane0 gets a product-sum mod 65535, lane1
 * a sum divided by 65535.
 */
package com.dralatec.traceback.ads;

public final class CipherMix {

    /**
     * Two-lane char mixer. Not a secure cipher.
     */
    public static void mix(char[] lane0, char[] lane1, int index) {
        int iAmod = lane0[index % 4] * 32718 + lane1[(index + 2) % 4];

        char step = 65535;

        char i2mod4 = (char) ((iAmod) % step);

        lane1[(index + 3) % 4] = (char) ((lane0[(index + 3) % 4] * 32718 + lane1[(index + 2) % 4]) / step);

        lane0[(index + 3) % 4] = i2mod4;
    }
}
