package com.dralatec.traceback.ads;

import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.SizableStateManager;

public final class AdClassResolver extends ScriptBridge {
    private static int flowCounter;
    private static char[] encodedChars;
    private String TAG;

    // Forwards MMWebView callbacks to the wrapped listener after reporting them to the call handler.
    class MMWebViewBridge implements MMWebView.MMWebViewListener, ValueProvider {
        private static int flowCounter = 1;
        private static int flowToggle;
        private static char[] encodedChars = {};
        private static long cipherKey = -1070536562727564975L;
        private AdClassResolver owner = AdClassResolver.this;
        private MMWebView.MMWebViewListener listener;
        private CallHandler sink;

        MMWebViewBridge(MMWebView.MMWebViewListener listener, CallHandler sink) {
            this.listener = listener;
            this.sink = sink;
        }

        @Override
        public void close() {
            owner.dispatch(this, sink, decode(215, 23, '\ucb42').intern());
            if ((listener != null ? 0 : 1) != 1) {
                int next = flowCounter + 35;
                flowToggle = next % 128;
                int parity = next % 2;
                listener.close();
                int next2 = flowCounter + 89;
                flowToggle = next2 % 128;
                if (next2 % 2 != 0) {}
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams params) {
            AdClassResolver resolver = owner;
            CallHandler handler = sink;
            String name = decode(167, 24, '\u561c').intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = params;
            resolver.dispatch(this, handler, name, args);
            if ((listener != null ? 1 : 0) != 0) {
                int next = flowToggle + 71;
                flowCounter = next % 128;
                int parity = next % 2;
                boolean expand = listener.expand(params);
                int next2 = flowCounter + 101;
                flowToggle = next2 % 128;
                if ((next2 % 2 != 0 ? 1 : zero) != 1) {
                    return expand;
                }
                try {
                    int length = ((Object[]) null).length;
                    return expand;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }

        @Override
        public void onAdLeftApplication() {
            int next = flowCounter + 17;
            flowToggle = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                owner.dispatch(this, sink, decode(58, 52, '\0').intern(), new Object[1]);
                if (listener != null) {
                    listener.onAdLeftApplication();
                }
            } else {
                owner.dispatch(this, sink, decode(104, 37, '\0').intern());
                if (listener != null) {
                    listener.onAdLeftApplication();
                }
            }
            int next2 = flowToggle + 31;
            flowCounter = next2 % 128;
            if ((next2 % 2 == 0 ? 90 : 21) != 90) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onClicked() {
            owner.dispatch(this, sink, decode(77, 27, '\0').intern());
            if ((listener != null ? 1 : 0) != 0) {
                int next = flowCounter + 47;
                flowToggle = next % 128;
                int parity = next % 2;
                listener.onClicked();
                int next2 = flowCounter + 61;
                flowToggle = next2 % 128;
                if (next2 % 2 != 0) {}
            }
            int next3 = flowCounter + 5;
            flowToggle = next3 % 128;
            if (next3 % 2 != 0) {
                try {
                    ((MMWebViewBridge) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onFailed() {
            owner.dispatch(this, sink, decode(26, 26, '\0').intern());
            if ((listener != null ? 95 : 37) == 95) {
                int next = flowToggle + 33;
                flowCounter = next % 128;
                if ((next % 2 == 0 ? 4 : 53) != 4) {
                    listener.onFailed();
                } else {
                    listener.onFailed();
                    try {
                        ((MMWebViewBridge) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next2 = flowToggle + 101;
                flowCounter = next2 % 128;
                if (next2 % 2 == 0) {}
            }
        }

        @Override
        public void onLoaded() {
            int next = flowCounter + 47;
            flowToggle = next % 128;
            int branch = next % 2 != 0 ? 95 : 31;
            int zero = 0;
            notifyListener: {
                if (branch != 31) {
                    owner.dispatch(this, sink, decode(0, 65, '\0').intern(), new Object[1]);
                    if ((listener == null ? 1 : zero) != 0) {
                        break notifyListener;
                    }
                } else {
                    owner.dispatch(this, sink, decode(0, 26, '\0').intern());
                    if ((listener != null ? 23 : 45) == 45) {
                        break notifyListener;
                    }
                }
                int next2 = flowToggle + 103;
                flowCounter = next2 % 128;
                int parity = next2 % 2;
                listener.onLoaded();
            }
            int next3 = flowCounter + 29;
            flowToggle = next3 % 128;
            if (next3 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onReady() {
            int next = flowToggle + 27;
            flowCounter = next % 128;
            int parity = next % 2;
            AdClassResolver resolver = owner;
            CallHandler handler = sink;
            String name = decode(52, 25, '\u40a9').intern();
            int zero = 0;
            resolver.dispatch(this, handler, name);
            if ((listener != null ? 0 : 1) != 1) {
                int next2 = flowToggle + 61;
                flowCounter = next2 % 128;
                int branch = next2 % 2 == 0 ? 1 : zero;
                listener.onReady();
                if (branch == 1) {
                    try {
                        ((MMWebViewBridge) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onUnload() {
            int next = flowCounter + 51;
            flowToggle = next % 128;
            int parity = next % 2;
            owner.dispatch(this, sink, decode(141, 26, '\0').intern());
            if ((listener == null ? 1 : 0) == 0) {
                listener.onUnload();
                int next2 = flowToggle + 7;
                flowCounter = next2 % 128;
                int parity2 = next2 % 2;
            }
        }

        @Override
        public void setOrientation(int n) {
            int next = flowToggle + 1;
            flowCounter = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                AdClassResolver resolver = owner;
                CallHandler handler = sink;
                String name = decode(8967, 84, '\0').intern();
                Object[] args = new Object[0];
                args[1] = n;
                resolver.dispatch(this, handler, name, args);
                if ((listener != null ? 25 : 7) != 7) {
                    listener.setOrientation(n);
                }
            } else {
                owner.dispatch(this, sink, decode(238, 32, '\0').intern(), Integer.valueOf(n));
                if ((listener != null ? 37 : 14) != 14) {
                    listener.setOrientation(n);
                }
            }
            int next2 = flowToggle + 123;
            flowCounter = next2 % 128;
            int parity = next2 % 2;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            int next = flowCounter + 109;
            flowToggle = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity != 0) {
                owner.dispatch(this, sink, decode(21696, 15, '\ud95e').intern(), resizeParams);
                if (listener == null) {
                    return false;
                }
            } else {
                owner.dispatch(this, sink, decode(191, 24, '\ud95e').intern(), resizeParams);
                if ((listener != null ? 56 : 39) != 56) {
                    return false;
                }
            }
            boolean b = listener.resize(resizeParams);
            int next2 = flowCounter + 9;
            flowToggle = next2 % 128;
            if ((next2 % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((MMWebViewBridge) null).super$hashCode();
                    return b;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return b;
        }

        @Override
        public final Object getValue() {
            int next = flowCounter + 51;
            flowToggle = next % 128;
            int parity = next % 2;
            MMWebView.MMWebViewListener current = listener;
            int next2 = flowCounter + 5;
            flowToggle = next2 % 128;
            int parity2 = next2 % 2;
            return current;
        }

        // Decodes a slice of the encoded character table.
        private static String decode(int offset, int count, char mask) {
            int next = flowCounter + 25;
            flowToggle = next % 128;
            int parity = next % 2;
            char[] chars = new char[count];
            int zero = 0;
            for (int index = 0; (index < count ? 1 : 0) != 0; index++) {
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * cipherKey ^ mask);
            }
            String decoded = new String(chars);
            int next2 = flowToggle + 91;
            flowCounter = next2 % 128;
            if ((next2 % 2 != 0 ? 1 : zero) != 0) {
                return decoded;
            }
            try {
                int length = ((Object[]) null).length;
                return decoded;
            } catch (Throwable e) {
                throw e;
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Forwards bid request callbacks to the wrapped listener after reporting them to the call handler.
    class BidRequestBridge implements BidRequestListener, ValueProvider {
        private static int flowCounter = 1;
        private static int flowToggle;
        private static char cipherChar = '\u3a71';
        private static int cipherInt;
        private static long cipherLong;
        private AdClassResolver owner = AdClassResolver.this;
        private BidRequestListener listener;
        private CallHandler sink;

        BidRequestBridge(BidRequestListener listener, CallHandler sink) {
            this.listener = listener;
            this.sink = sink;
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus bidRequestErrorStatus) {
            int next = flowCounter + 17;
            flowToggle = next % 128;
            int parity = next % 2;
            owner.dispatch(this, sink,
                    decode("", "\0\0\0\0",
                    "",
                    '\0', 0).intern(), bidRequestErrorStatus);
            if ((listener != null ? 57 : 4) != 4) {
                int next2 = flowToggle + 1;
                flowCounter = next2 % 128;
                int parity2 = next2 % 2;
                listener.onRequestFailed(bidRequestErrorStatus);
            }
        }

        @Override
        public void onRequestSucceeded(String s) {
            int next = flowCounter + 67;
            flowToggle = next % 128;
            if ((next % 2 != 0 ? 81 : 12) != 81) {
                owner.dispatch(this, sink,
                        decode("", "\0\0\0\0",
                        "",
                        '\0', -1444454492).intern(), s);
                if ((listener != null ? 53 : 63) == 63) {
                    return;
                }
            } else {
                AdClassResolver resolver = owner;
                CallHandler handler = sink;
                String name = decode("", "\0\0\0\0",
                        "",
                        '\0', -1444454492).intern();
                Object[] args = new Object[1];
                args[1] = s;
                resolver.dispatch(this, handler, name, args);
                if (listener == null) {
                    return;
                }
            }
            int next2 = flowCounter + 17;
            flowToggle = next2 % 128;
            if (next2 % 2 != 0) {
                listener.onRequestSucceeded(s);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onRequestSucceeded(s);
            }
        }

        @Override
        public final Object getValue() {
            int next = flowToggle + 63;
            flowCounter = next % 128;
            BidRequestListener current;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                current = listener;
                try {
                    int quotient = 58 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = listener;
            }
            int next2 = flowCounter + 107;
            flowToggle = next2 % 128;
            int parity = next2 % 2;
            return current;
        }

        // Decodes a string with a key stream advanced by KeyScheduler.
        private static String decode(String key, String state, String data, char mask, int offset) {
            Object keySource = key;
            int next = flowCounter + 39;
            flowToggle = next % 128;
            int parity = next % 2;
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
            char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
            if ((key != null ? 38 : 7) != 7) {
                keySource = key.toCharArray();
                int next2 = flowToggle + 53;
                flowCounter = next2 % 128;
                int parity2 = next2 % 2;
            }
            char[] keyChars = (char[]) ((char[]) keySource).clone();
            char[] stateCopy = (char[]) stateChars.clone();
            keyChars[0] = (char) (mask ^ keyChars[0]);
            stateCopy[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            for (int index = 0; (index < length ? 0 : 1) == 0; index++) {
                int next3 = flowCounter + 59;
                flowToggle = next3 % 128;
                int parity3 = next3 % 2;
                KeyScheduler.step(keyChars, stateCopy, index);
                result[index] = (char) (int) (dataChars[index] ^ keyChars[(index + 3) % 4] ^ cipherLong ^ cipherInt ^ cipherChar);
            }
            return new String(result);
        }
    }
}
