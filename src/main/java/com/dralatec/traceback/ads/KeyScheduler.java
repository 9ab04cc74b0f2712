package com.dralatec.traceback.ads;

// Stands for the SDK's missing string-decoding step and decodes nothing: the key is left unchanged.
final class KeyScheduler {

    private KeyScheduler() {
    }

    /**
     * Has no effect: key, state and index are neither read nor written.
     */
    static void step(char[] key, char[] state, int index) {
    }
}
