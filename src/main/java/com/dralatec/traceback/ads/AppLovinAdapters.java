package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.al.sdk.AppLovinSdk;

/** Holds the AppLovin providers that CheckRegistry lists. */
public final class AppLovinAdapters {

    /**
     * Provider for the AppLovin SDK class in the Upsight mediation package. It has no credentials
     * and creates no bridge, so AdsManager starts no connector for it.
     */
    public final static class UpsightAppLovinAdapter implements AdapterProvider {

        /**
         * Both counters stay in 0..127 (modulo 128) and only choose branches.
         */
        private static int branchState = 1;
        private static int branchStep;
        private static int[] cipherKey = {};

        @Override
        public final String getSdkName() {
            int before = branchState + 59;
            branchStep = before % 128;
            // Which of the two strings comes back depends on the parity of branchState + 59.
            String name = (before % 2 != 0
                    ? decode(new int[]{}, 18)
                    : decode(new int[]{}, 40)).intern();
            int after = branchStep + 27;
            branchState = after % 128;
            if (after % 2 == 0) {
                try {
                    ((UpsightAppLovinAdapter) null).superHashCode();
                    return name;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int before = branchStep + 63;
            branchState = before % 128;
            int parityBefore = before % 2;
            Class<AppLovinSdk> clazz = AppLovinSdk.class;
            int after = branchStep + 25;
            branchState = after % 128;
            int parityAfter = after % 2;
            return clazz;
        }

        @Override
        public final Credentials getCredentials() {
            int before = branchStep + 117;
            branchState = before % 128;
            int parityBefore = before % 2;
            int after = branchState + 1;
            branchStep = after % 128;
            int parityAfter = after % 2;
            return null;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            int before = branchState + 7;
            branchStep = before % 128;
            int parityBefore = before % 2;
            int after = branchState + 51;
            branchStep = after % 128;
            int parityAfter = after % 2;
            // Returning null is what makes AdsManager.addConnectors skip this provider.
            return null;
        }

        // Decodes an obfuscated string from packed 32-bit blocks.
        private static String decode(int[] data, int length) {
            int before = branchStep + 29;
            branchState = before % 128;
            char[] out;
            int[] roundKey;
            char[] block;
            if (before % 2 == 0) {
                block = new char[2];
                out = new char[data.length / 0];
                roundKey = cipherKey.clone();
            } else {
                block = new char[4];
                out = new char[data.length << 1];
                // Each call works on its own copy of cipherKey, so the static array is left as it
                // is.
                roundKey = cipherKey.clone();
            }
            int index = 0;
            // Each int holds two chars, high 16 bits first, and two ints make one four-char block
            // for BlockCipher. data.length must be even, since each pass reads data[index + 1].
            while (index < data.length) {
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int nextIndex = index + 1;
                block[2] = (char) (data[nextIndex] >> 16);
                block[3] = (char) data[nextIndex];
                BlockCipher.processBlock(block, roundKey, false);
                int outIndex = index << 1;
                out[outIndex] = block[0];
                out[outIndex + 1] = block[1];
                out[outIndex + 2] = block[2];
                out[outIndex + 3] = block[3];
                index += 2;
                int loopState = branchState + 49;
                branchStep = loopState % 128;
                if (loopState % 2 != 0) {}
            }
            // Only the first length chars are kept, so 6 ints decode to 12 chars and length 10
            // keeps 10. length may not exceed twice data.length.
            return new String(out, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Provider for com.applovin.sdk.AppLovinSdk. Unlike the Upsight one, it has credentials and
     * creates an AppLovinBridge, so AdsManager starts a connector on it.
     */
    public final static class AppLovinSdkAdapter implements AdapterProvider {

        /**
         * Seeds CharCipher.transform and the per-char mixing in decode, so changing it changes
         * every string decoded here.
         */
        private static long key = 4878108204185791211L;
        private static int branchState = 1;
        private static int branchStep;

        @Override
        public final String getSdkName() {
            int before = branchState + 85;
            branchStep = before % 128;
            int parityBefore = before % 2;
            String name = decode("").intern();
            int after = branchState + 113;
            branchStep = after % 128;
            int parityAfter = after % 2;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int before = branchStep + 49;
            branchState = before % 128;
            Class<com.applovin.sdk.AppLovinSdk> clazz;
            if (before % 2 == 0) {
                clazz = com.applovin.sdk.AppLovinSdk.class;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                clazz = com.applovin.sdk.AppLovinSdk.class;
            }
            return clazz;
        }

        @Override
        public final Credentials getCredentials() {
            // Both parts are decoded again on every call, and each call returns a new Credentials.
            Credentials credentials = new Credentials(decode("").intern(), decode("").intern());
            int next = branchState + 77;
            branchStep = next % 128;
            int parity = next % 2;
            return credentials;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            // Never returns null, so addConnectors starts a connector on this bridge.
            AppLovinBridge createAdapter = new AppLovinBridge(decode("").intern(), agent);
            int next = branchStep + 15;
            branchState = next % 128;
            int parity = next % 2;
            return createAdapter;
        }

        // Decodes an obfuscated string; the first four decoded chars seed the XOR stream.
        private static String decode(String empty) {
            char[] block = null;
            int before = branchState + 61;
            branchStep = before % 128;
            if (before % 2 != 0) {
                try {
                    ((AppLovinSdkAdapter) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
                if (empty != null) {
                    block = empty.toCharArray();
                }
            } else if (empty != null) {
                block = empty.toCharArray();
            }
            // This local array hides the long field, which is why the field is named
            // AppLovinSdkAdapter.key below.
            char[] key = CharCipher.transform(AppLovinSdkAdapter.key, block);
            int next = branchStep + 111;
            branchState = next % 128;
            int parity = next % 2;
            // From index 4 on, each char is XORed with one of the first four chars (i % 4) and
            // with (i - 4) times the long key, cut to 16 bits; for example, i = 6 mixes in key[2]
            // and 2 times the key.
            int i = 4;
            while (i < key.length) {
                key[i] = (char) (key[i] ^ key[i % 4] ^ (i - 4) * AppLovinSdkAdapter.key);
                i++;
                int loopState = branchState + 53;
                branchStep = loopState % 128;
                int loopParity = loopState % 2;
            }
            // The first four chars only seed the mixing and are dropped, so 10 chars give a 6-char
            // string; fewer than four throws.
            return new String(key, 4, key.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}
