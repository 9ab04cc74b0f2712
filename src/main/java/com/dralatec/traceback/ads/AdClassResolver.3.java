package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.video.VASTVideoView;

public final class AdClassResolver extends ScriptBridge {
    private static int flag;
    private String value;

    /**
     * Wraps a VAST video view listener, reporting each callback through the
     * owning resolver before forwarding it to the wrapped listener.
     */
    class VastViewListenerBridge implements VASTVideoView.VASTVideoViewListener, ValueProvider {
        private static int seed = 1;
        private static int shift = 186;
        private static int counter;
        private AdClassResolver outer = AdClassResolver.this;
        private VASTVideoView.VASTVideoViewListener delegate;
        private CallHandler handler;

        VastViewListenerBridge(VASTVideoView.VASTVideoViewListener delegate, CallHandler params) {
            this.delegate = delegate;
            handler = params;
        }

        @Override
        public void onLoaded() {
            int step = counter + 87;
            seed = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                outer.dispatch(this, handler,
                        decode(10619, true,
                        "",
                        90, 87).intern());
                if ((delegate != null ? 86 : 71) != 86) {
                    int next = counter + 93;
                    seed = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            } else {
                outer.dispatch(this, handler,
                        decode(283, false,
                        "",
                        30, 9).intern());
                if ((delegate != null ? 1 : zero) != 1) {
                    int next = counter + 93;
                    seed = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            }
            int next = seed + 71;
            counter = next % 128;
            int nextParity = next % 2;
            delegate.onLoaded();
            int last = counter + 93;
            seed = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onFailed() {
            int current = counter;
            int fallback = 55;
            int step = current + 55;
            seed = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                outer.dispatch(this, handler,
                        decode(23208, false,
                        "",
                        100, 0).intern());
                if ((delegate == null ? 40 : fallback) != 40) {
                    delegate.onFailed();
                }
            } else {
                outer.dispatch(this, handler,
                        decode(283, false,
                        "",
                        30, 1).intern());
                if ((delegate != null ? 26 : 49) != 49) {
                    delegate.onFailed();
                }
            }
            int next = counter + 75;
            seed = next % 128;
            if (next % 2 == 0) {
                try {
                    ((VastViewListenerBridge) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onClicked() {
            outer.dispatch(this, handler,
                    decode(283, false,
                    "",
                    31, 19).intern());
            int marker = delegate != null ? 79 : 23;
            int one = 1;
            if (marker != 23) {
                delegate.onClicked();
                int step = seed + 1;
                counter = step % 128;
                if (step % 2 != 0) {}
            }
            int step = seed + 37;
            counter = step % 128;
            if ((step % 2 == 0 ? 0 : one) != 0) {
                try {
                    int quotient = 58 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = counter + 19;
            seed = step % 128;
            int parity = step % 2;
            AdClassResolver owner = outer;
            CallHandler callHandler = handler;
            int zero = 0;
            owner.dispatch(this, callHandler,
                    decode(285, false,
                    "",
                    39, 12).intern(), event);
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.onIncentiveEarned(event);
            }
            int next = seed + 93;
            counter = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdLeftApplication() {
            int step = counter + 121;
            seed = step % 128;
            int marker = step % 2 == 0 ? 17 : 93;
            int one = 1;
            if (marker != 93) {
                outer.dispatch(this, handler,
                        decode(4809, false,
                        "",
                        43, 3).intern());
                if ((delegate != null ? 14 : 81) == 14) {
                    delegate.onAdLeftApplication();
                }
            } else {
                outer.dispatch(this, handler,
                        decode(284, true,
                        "",
                        41, 3).intern());
                if (delegate != null) {
                    delegate.onAdLeftApplication();
                }
            }
            int next = counter + 79;
            seed = next % 128;
            if ((next % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                ((VastViewListenerBridge) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void close() {
            int step = seed + 85;
            counter = step % 128;
            int parity = step % 2;
            outer.dispatch(this, handler,
                    decode(284, true,
                    "",
                    27, 14).intern());
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.close();
                int next = counter + 41;
                seed = next % 128;
                if (next % 2 == 0) {}
            }
            int next = counter + 107;
            seed = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public final Object getValue() {
            int step = seed + 31;
            counter = step % 128;
            int parity = step % 2;
            VASTVideoView.VASTVideoViewListener listener = this.delegate;
            int next = counter + 57;
            seed = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return listener;
            }
            try {
                int quotient = 57 / 0;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Shifts each char, rotates the result and optionally reverses it.
        private static String decode(int offset, boolean reverse, String encoded, int length, int rotation) {
            Object source = encoded;
            int step = seed + 55;
            counter = step % 128;
            int parity = step % 2;
            if (encoded != null) {
                int next = seed + 117;
                counter = next % 128;
                if ((next % 2 != 0 ? 3 : 60) != 60) {
                    source = encoded.toCharArray();
                    try {
                        int nullLength = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = encoded.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            char[] shifted = new char[length];
            int start = 0;
            int index = 0;
            while (index < length) {
                shifted[index] = (char) (chars[index] + offset);
                shifted[index] -= shift;
                index++;
                int next = seed + 17;
                counter = next % 128;
                int nextParity = next % 2;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, shifted, rest, rotation);
                System.arraycopy(copy, rotation, shifted, 0, rest);
            }
            char[] result;
            if ((reverse ? 1 : 0) != 0) {
                int next = counter + 33;
                seed = next % 128;
                if (next % 2 == 0) {
                    result = new char[length];
                    start = 1;
                } else {
                    result = new char[length];
                }
                for (; start < length; start++) {
                    result[start] = shifted[length - start - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
