package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.RewardVideoListener;

public final class MIntegralAdapter extends ScriptBridge {
    private static int counter;
    private static long seed;

    // Wraps a Mintegral reward-video listener: each callback is reported through dispatch,
    // then passed on to the wrapped listener if there is one.
    class RewardVideoForwarder implements RewardVideoListener, ValueProvider {
        /**
         * Both counters are static, so every forwarder advances the same pair. Each update keeps
         * the sum modulo 128, which holds them in 0..127 while they start non-negative. For
         * example, flowIndex 1 plus 37 gives 38, and 38 % 128 is 38.
         */
        private static int flowIndex = 1;
        private static int flowState;
        // Key for decoding the encoded event names (placeholder values).
        private static int[] key = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

        private CallHandler adapter;
        private RewardVideoListener listener;
        /**
         * Holds the enclosing adapter, so every callback reports through the same dispatch
         * whichever forwarder receives it.
         */
        private MIntegralAdapter outer = MIntegralAdapter.this;

        /**
         * The listener may be null. Each callback then still reports its event and only skips the
         * forwarding.
         */
        RewardVideoForwarder(RewardVideoListener listener, CallHandler adapter) {
            this.listener = listener;
            this.adapter = adapter;
        }

        @Override
        public void onVideoLoadSuccess(String s) {
            int step = flowIndex + 37;
            flowState = step % 128;
            int parity = step % 2;
            // Reporting comes before forwarding, so the event is recorded even if the wrapped
            // listener throws. Here 20 ints decode to 40 chars, of which the first 38 are kept.
            outer.dispatch(this, adapter,
                    decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347, 914939947,
                    -1349900273, -1170500731, 1195026508, -1635935583, 623635770, 1800070675, -2079458347,
                    914939947, -1403698642, 1226139286, -647427890, -305581085, -1951050602, -1846526760}, 38)
                    .intern(), s);
            if (listener != null) {
                int next = flowIndex + 115;
                flowState = next % 128;
                if ((next % 2 != 0 ? 64 : 17) != 17) {
                    listener.onVideoLoadSuccess(s);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener.onVideoLoadSuccess(s);
                }
                int after = flowState + 107;
                flowIndex = after % 128;
                if (after % 2 == 0) {}
            }
            int last = flowState + 5;
            flowIndex = last % 128;
            if ((last % 2 == 0 ? 67 : 47) != 67) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public void onLoadSuccess(String s) {
            int step = flowState + 73;
            flowIndex = step % 128;
            int branch = step % 2 == 0 ? 52 : 29;
            if (branch != 29) {
                MIntegralAdapter owner = outer;
                CallHandler handler = adapter;
                String event = decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347,
                        914939947, -1349900273, -1170500731, 1195026508, -1635935583, 770824038, -1104914044,
                        2071450665, 599409052, 1862855772, 590125112, -1187641748, -1109502656}, 85).intern();
                Object[] args = new Object[1];
                args[1] = s;
                owner.dispatch(this, handler, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                // The 18 ints decode to 36 chars; the first 33 are kept.
                outer.dispatch(this, adapter,
                        decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347, 914939947,
                        -1349900273, -1170500731, 1195026508, -1635935583, 770824038, -1104914044, 2071450665,
                        599409052, 1862855772, 590125112, -1187641748, -1109502656}, 33).intern(), s);
                if (listener == null) {
                    return;
                }
            }
            int next = flowIndex + 75;
            flowState = next % 128;
            if ((next % 2 != 0 ? 5 : 81) != 5) {
                listener.onLoadSuccess(s);
            } else {
                listener.onLoadSuccess(s);
                try {
                    ((RewardVideoForwarder) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public void onVideoLoadFail(String s) {
            // This event is reported whether or not a listener is set. The 18 ints yield 36 chars,
            // and 35 of them are kept.
            outer.dispatch(this, adapter,
                    decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347, 914939947,
                    -1349900273, -1170500731, 1195026508, -1635935583, 623635770, 1800070675, -2079458347,
                    914939947, 229995893, 1592178717, -900038358, 1195928285}, 35).intern(), s);
            if (listener != null) {
                int step = flowIndex + 85;
                flowState = step % 128;
                int parity = step % 2;
                listener.onVideoLoadFail(s);
                int next = flowIndex + 117;
                flowState = next % 128;
                if (next % 2 != 0) {}
            }
        }

        @Override
        public void onAdShow() {
            int step = flowIndex + 109;
            flowState = step % 128;
            int parity = step % 2;
            // The callback has no arguments, so an empty array is passed. The 14 ints give 28
            // chars, and all of them are kept.
            outer.dispatch(this, adapter,
                    decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347, 914939947,
                    -1349900273, -1170500731, 1195026508, -1635935583, -111522642, -1084017432, 308194664,
                    -1164830239}, 28).intern(),
                    new Object[0]);
            if (listener != null) {
                listener.onAdShow();
            }
            int next = flowState + 79;
            flowIndex = next % 128;
            if ((next % 2 == 0 ? 66 : 80) != 66) {
                return;
            }
            try {
                ((RewardVideoForwarder) null).superHashCode();
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public void onAdClose(boolean b, String s, float v) {
            int step = flowIndex + 39;
            flowState = step % 128;
            int branch = step % 2 != 0 ? 87 : 82;
            if (branch != 87) {
                // The primitives are boxed so they can be passed as Object arguments alongside the
                // string. The 16 ints give 32 chars, of which 29 are kept.
                outer.dispatch(this, adapter,
                        decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347, 914939947,
                        -1349900273, -1170500731, 1195026508, -1635935583, -111522642, -1084017432, 1704150060,
                        -895144185, -1617096813, -945935511}, 29).intern(), Boolean.valueOf(b), s, Float.valueOf(v));
                if (listener == null) {
                    return;
                }
            } else {
                MIntegralAdapter owner = outer;
                CallHandler handler = adapter;
                String event = decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347,
                        914939947, -1349900273, -1170500731, 1195026508, -1635935583, -111522642, -1084017432,
                        1704150060, -895144185, -1617096813, -945935511}, 67).intern();
                Object[] args = new Object[4];
                args[1] = b;
                args[0] = s;
                args[4] = v;
                owner.dispatch(this, handler, event, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdClose(b, s, v);
            int next = flowState + 91;
            flowIndex = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onShowFail(String s) {
            MIntegralAdapter owner = outer;
            CallHandler handler = adapter;
            // intern makes equal event names share one String instance. The 16 ints decode to 32
            // chars, of which 30 are kept.
            String event = decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347,
                    914939947, -1349900273, -1170500731, 1195026508, -1635935583, -550018930, 1531377446,
                    1898489233, 589793946, 1489467487, 1037486016}, 30).intern();
            // One slot for the single callback argument, the placement id string.
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = s;
            owner.dispatch(this, handler, event, args);
            if (listener != null) {
                int step = flowState + 17;
                flowIndex = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    listener.onShowFail(s);
                } else {
                    listener.onShowFail(s);
                    try {
                        ((RewardVideoForwarder) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
            int next = flowIndex + 111;
            flowState = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public void onVideoAdClicked(String s) {
            int step = flowIndex + 49;
            flowState = step % 128;
            int parity = step % 2;
            // The 18 ints decode to exactly 36 chars, so nothing is cut off.
            outer.dispatch(this, adapter,
                    decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347, 914939947,
                    -1349900273, -1170500731, 1195026508, -1635935583, 623635770, 1800070675, -2059267976,
                    -6237679, -560564176, 688833277, -1273711752, 878551169}, 36).intern(), s);
            if (listener != null) {
                listener.onVideoAdClicked(s);
                int next = flowState + 47;
                flowIndex = next % 128;
                if (next % 2 == 0) {}
            }
        }

        @Override
        public void onVideoComplete(String s) {
            MIntegralAdapter owner = outer;
            CallHandler handler = adapter;
            // The name is decoded before dispatch. The 18 ints give 36 chars, and 35 are kept.
            String event = decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347,
                    914939947, -1349900273, -1170500731, 1195026508, -1635935583, 623635770, 1800070675,
                    -1985213305, 1473670207, 849688989, -581909754, 871950007, 1900009035}, 35).intern();
            int one = 1;
            owner.dispatch(this, handler, event, s);
            if (listener != null) {
                int step = flowIndex + 125;
                flowState = step % 128;
                int branch = step % 2 != 0 ? 0 : one;
                listener.onVideoComplete(s);
                if (branch == 0) {
                    try {
                        int quotient = 67 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
            int next = flowState + 69;
            flowIndex = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onEndcardShow(String s) {
            int step = flowState + 93;
            flowIndex = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                outer.dispatch(this, adapter,
                        decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347, 914939947,
                        -1349900273, -1170500731, 1195026508, -1635935583, -280605281, 69990912, -2120872742,
                        -763844007, 382508684, 999102085, 826249377, 458829735}, 126).intern(), s);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, adapter,
                        decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347, 914939947,
                        -1349900273, -1170500731, 1195026508, -1635935583, -280605281, 69990912, -2120872742,
                        -763844007, 382508684, 999102085, 826249377, 458829735}, 33).intern(), s);
                if (listener == null) {
                    return;
                }
            }
            listener.onEndcardShow(s);
            int next = flowState + 117;
            flowIndex = next % 128;
            int remainder = next % 2;
        }

        /**
         * Returns the wrapped listener, which is null when none was given. The counter updates
         * around it do not change the result.
         */
        @Override
        public final Object getValue() {
            int step = flowState + 15;
            flowIndex = step % 128;
            int parity = step % 2;
            RewardVideoListener current = listener;
            int next = flowState + 65;
            flowIndex = next % 128;
            int remainder = next % 2;
            return current;
        }

        // Decodes pairs of ints into blocks of four chars and keeps the first length chars.
        private static String decode(int[] encoded, int length) {
            // Each int carries two chars, high 16 bits first, so encoded.length must be even. The
            // length argument may be at most twice encoded.length; for example, 18 ints give 36
            // chars.
            char[] block = new char[4];
            char[] out = new char[encoded.length << 1];
            // A copy is taken on every call, so whatever process does to the round key stays in
            // the copy. Each call therefore starts from the same static key.
            int[] roundKey = key.clone();
            int index = 0;
            while (index < encoded.length) {
                int step = flowState + 47;
                flowIndex = step % 128;
                int parity = step % 2;
                // The cast to char keeps only the low 16 bits of the shifted value.
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                int pair = index + 1;
                block[2] = (char) (encoded[pair] >> 16);
                block[3] = (char) encoded[pair];
                BlockCipher.process(block, roundKey, false);
                // Pair index i fills output slots 2i to 2i+3; for example, index 4 writes slots 8
                // through 11.
                int offset = index << 1;
                out[offset] = block[0];
                out[offset + 1] = block[1];
                out[offset + 2] = block[2];
                out[offset + 3] = block[3];
                index += 2;
                int next = flowState + 115;
                flowIndex = next % 128;
                int remainder = next % 2;
            }
            // Output beyond length is dropped. Asking for more chars than were produced throws
            // StringIndexOutOfBoundsException.
            return new String(out, 0, length);
        }

        /**
         * super is Object here, so this returns the identity-based hash.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
