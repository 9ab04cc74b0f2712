/*
 * Supplies three AdapterProvider implementations, each tying one Vungle SDK class to a name, a
 * pair of credential strings and a handler built around an IAgent. Every string a factory returns
 * comes from its private decode, which passes the encoded text two chars at a time through
 * TeaCipher.transformBlock with that factory's four char keys and then reads a length prefix from
 * the first decoded char. Each factory keeps its own pair of static int counters that its methods
 * and its decode update in turn, so calls share state within a factory but not across factories.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

/**
 * Factory class for creating adapters for specific service types.
 * Each factory class encapsulates the logic for instantiating and configuring adapters.
 *
 * @see PublisherFactory
 * @see ApiClientFactory
 * @see NetworkClientFactory
 */
public final class ServiceFactories {
    /**
     * Factory for Vungle Publisher SDK adapters.
     */
    public static final class PublisherFactory implements AdapterProvider {
        @Override
        public final String getSdkName() {
            // The counters stay in 0..127 because each update takes a sum modulo 128; with the
            // initial stateB of 0, next is 117 and seedB becomes 117.
            int next = stateB + 117;
            seedB = next % 128;
            // The name is decoded before the second counter step, so decode's own updates to seedB
            // and stateB happen in between.
            String name = decode("").intern();
            if (next % 2 == 0) {
                // deliberately fails on this branch
                int unused = 28 / 0;
            }
            int after = seedB + 113;
            stateB = after % 128;
            int parity = after % 2;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = seedB + 19;
            stateB = next % 128;
            // The class literal is returned unchanged whatever value the counter step produces.
            Class<VunglePub> sdkClass = VunglePub.class;
            if (next % 2 != 0) {
                // deliberately fails on this branch
                ((PublisherFactory) null).superHashCode();
            }
            return sdkClass;
        }

        @Override
        public final Credentials getCredentials() {
            // Java evaluates the two arguments left to right, so decode runs twice and advances
            // seedB and stateB twice before the counter step below.
            Credentials credentials = new Credentials(
                    decode("").intern(),
                    decode("").intern()
            );
            int next = stateB + 65;
            seedB = next % 128;
            if (next % 2 == 0) {
                // deliberately fails on this branch
                ((PublisherFactory) null).superHashCode();
            }
            return credentials;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            // The handler gets a decoded name together with the caller's agent; nothing here keeps
            // a reference to it, so each call builds a new handler.
            AdapterHandlers.VunglePubHandler handler = new AdapterHandlers.VunglePubHandler(decode("").intern(), agent);
            int next = seedB + 49;
            stateB = next % 128;
            if (next % 2 != 0) {
                // deliberately fails on this branch
                int length = ((Object[]) null).length;
            }
            return handler;
        }

        /**
         * These counters are shared by every method of PublisherFactory and its decode; each
         * update writes one of them from the other plus a constant, modulo 128.
         */
        private static int seedB = 1;
        private static int stateB = 0;
        /**
         * These are fixed keys for TeaCipher.transformBlock; decode passes them in the order
         * charKeyB3, charKeyB4, charKeyB1, charKeyB2.
         */
        private static char charKeyB1 = '\uF40F';
        private static char charKeyB2 = '\uFCD8';
        private static char charKeyB3 = '\uEE83';
        private static char charKeyB4 = '\u5A78';

        private static java.lang.String decode(java.lang.String encoded) {
            int next = seedB + 51;
            stateB = next % 128;
            if (next % 2 != 0) {
                // deliberately fails on this branch
                int unused = 98 / 0;
            }
            // A null argument leaves input null, so input.length below throws
            // NullPointerException; callers must pass a non-null string.
            char[] input = null;
            if (encoded != null) {
                int step = seedB + 79;
                stateB = step % 128;
                input = encoded.toCharArray();
                if (step % 2 != 0) {
                    // deliberately fails on this branch
                    int length = ((Object[]) null).length;
                }
            }
            // output has the same length as input, and the input length must be even because each
            // pass reads both input[i] and input[i + 1].
            char[] output = new char[input.length];
            // temp is reused as the two-char block that transformBlock rewrites in place; the
            // rewritten pair is copied into output before the next pair overwrites it.
            char[] temp = new char[2];
            
            for (int i = 0; i < input.length; i += 2) {
                int step = seedB + 15;
                stateB = step % 128;
                int parity = step % 2;
                temp[0] = input[i];
                temp[1] = input[i + 1];

                com.dralatec.traceback.ads.TeaCipher.transformBlock(temp, charKeyB3, charKeyB4, charKeyB1, charKeyB2);
                
                output[i] = temp[0];
                output[i + 1] = temp[1];
            }
            
            // The first decoded char is a length, not text: if output has 6 chars and output[0] is
            // 3, the result is output[1] to output[3]. A prefix larger than output.length - 1
            // makes the String constructor throw.
            int offset = 1;
            char length = output[0];
            java.lang.String result = new java.lang.String(output, offset, length);
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Factory for Vungle API Client adapters.
     */
    public static final class ApiClientFactory implements AdapterProvider {
        @Override
        public final String getSdkName() {
            // Unlike PublisherFactory, this method steps the counters both before and after
            // decoding, reading seedA each time; from seedA 1 the first step sets stateA to 44.
            int next = seedA + 43;
            stateA = next % 128;
            int parity = next % 2;
            String name = decode("").intern();
            int after = seedA + 31;
            stateA = after % 128;
            int afterParity = after % 2;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            // The counter runs from stateA into seedA and then back; from stateA 0, seedA becomes
            // 21 and stateA 58, which is even, so the early return is taken.
            int next = stateA + 21;
            seedA = next % 128;
            int parity = next % 2;
            Class<VungleApiClient> sdkClass = VungleApiClient.class;
            int after = seedA + 37;
            stateA = after % 128;
            if (after % 2 == 0) {
                return sdkClass;
            }
            // deliberately fails on this branch
            ((ApiClientFactory) null).superHashCode();
            return sdkClass;
        }

        @Override
        public final Credentials getCredentials() {
            // Both credentials are decoded left to right, so the counter step after them sees the
            // values decode left.
            Credentials credentials = new Credentials(
                    decode("").intern(),
                    decode("").intern()
            );
            int next = stateA + 91;
            seedA = next % 128;
            int parity = next % 2;
            return credentials;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            AdapterHandlers.VungleApiHandler handler = new AdapterHandlers.VungleApiHandler(decode("").intern(), agent);
            int next = stateA + 7;
            seedA = next % 128;
            int parity = next % 2;
            return handler;
        }

        private static int seedA = 1;
        private static int stateA = 0;
        /**
         * These are the keys for this factory's decode, passed in the order charKeyA2, charKeyA4,
         * charKeyA3, charKeyA1.
         */
        private static char charKeyA1 = '\uBBF5';
        private static char charKeyA2 = '\uC73B';
        private static char charKeyA3 = '\u9819';
        private static char charKeyA4 = '\uD163';

        /**
         * This uses the same two-char block and length-prefix scheme as PublisherFactory.decode,
         * with its own keys and key order; apart from the steps around toCharArray, its counter
         * updates run once before the loop rather than inside it.
         */
        private static java.lang.String decode(java.lang.String encoded) {
            char[] input = null;
            if (encoded != null) {
                int step = stateA + 31;
                seedA = step % 128;
                int parity = step % 2;
                input = encoded.toCharArray();
                int after = stateA + 27;
                seedA = after % 128;
                int afterParity = after % 2;
            }
            char[] output = new char[input.length];
            char[] temp = new char[2];
            int next = stateA + 101;
            seedA = next % 128;
            int parity = next % 2;
            
            for (int i = 0; i < input.length; i += 2) {
                temp[0] = input[i];
                temp[1] = input[i + 1];

                com.dralatec.traceback.ads.TeaCipher.transformBlock(temp, charKeyA2, charKeyA4, charKeyA3, charKeyA1);
                
                output[i] = temp[0];
                output[i + 1] = temp[1];
            }
            
            int offset = 1;
            char length = output[0];
            java.lang.String result = new java.lang.String(output, offset, length);
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Factory for Vungle Warren network API client adapters.
     */
    public static final class NetworkClientFactory implements AdapterProvider {
        @Override
        public final String getSdkName() {
            // From the initial seedD of 1, next is 84, so stateD becomes 84 before the name is
            // decoded.
            int next = seedD + 83;
            stateD = next % 128;
            String name = decode("").intern();
            if (next % 2 != 0) {
                // deliberately fails on this branch
                int unused = 72 / 0;
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = stateD + 21;
            seedD = next % 128;
            // This class is the VungleApiClient from com.vungle.warren.network, a different class
            // from the com.vungle.warren one that ApiClientFactory returns.
            Class<com.vungle.warren.network.VungleApiClient> sdkClass = com.vungle.warren.network.VungleApiClient.class;
            if (next % 2 == 0) {
                // deliberately fails on this branch
                int length = ((Object[]) null).length;
            }
            int after = seedD + 23;
            stateD = after % 128;
            int parity = after % 2;
            return sdkClass;
        }

        @Override
        public final Credentials getCredentials() {
            Credentials credentials = new Credentials(
                    decode("").intern(),
                    decode("").intern()
            );
            int next = seedD + 21;
            stateD = next % 128;
            int parity = next % 2;
            return credentials;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            // Each call builds a new VungleWarrenHandler from a decoded name and the given agent.
            AdapterHandlers.VungleWarrenHandler handler = new AdapterHandlers.VungleWarrenHandler(decode("").intern(), agent);
            int next = stateD + 43;
            seedD = next % 128;
            if (next % 2 == 0) {
                // deliberately fails on this branch
                ((NetworkClientFactory) null).superHashCode();
            }
            return handler;
        }

        private static int seedD = 1;
        private static int stateD = 0;
        /**
         * These are the keys for this factory's decode, passed in the order charKeyD4, charKeyD1,
         * charKeyD2, charKeyD3.
         */
        private static char charKeyD1 = '\uD366';
        private static char charKeyD2 = '\u0202';
        private static char charKeyD3 = '\uBF8F';
        private static char charKeyD4 = '\u437E';

        private static java.lang.String decode(java.lang.String encoded) {
            // A null argument makes input null, and input.length on the next line then throws
            // NullPointerException.
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char[] output = new char[input.length];
            char[] temp = new char[2];
            int next = seedD + 111;
            stateD = next % 128;
            int parity = next % 2;
            
            int i = 0;
            // This while loop steps i by 2 and does the same pairing as the other decoders, with
            // counter updates before and after each block; an odd input length makes input[i + 1]
            // throw on the last pass.
            while (i < input.length) {
                int step = seedD + 13;
                stateD = step % 128;
                int stepParity = step % 2;
                temp[0] = input[i];
                temp[1] = input[i + 1];

                com.dralatec.traceback.ads.TeaCipher.transformBlock(temp, charKeyD4, charKeyD1, charKeyD2, charKeyD3);
                
                output[i] = temp[0];
                output[i + 1] = temp[1];
                i += 2;
                int after = stateD + 85;
                seedD = after % 128;
                int afterParity = after % 2;
            }
            
            int offset = 1;
            // As in the other decoders, output[0] holds the result length and the text starts at
            // index 1.
            char length = output[0];
            java.lang.String result = new java.lang.String(output, offset, length);
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
