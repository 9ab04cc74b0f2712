package com.dralatec.traceback.ads;

import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

public final class MintegralBridge extends ScriptBridge {
    class InterVideoOutCallback implements InterVideoOutListener, ValueProvider {
        // Counters that steer the branch parity checks below.
        private static int parityState = 0;
        private static int paritySeed = 1;

        private static char[] encodedChars = {};

        private static long decodeKey = -1276747632108758736L;

        private MintegralBridge owner;

        private InterVideoOutListener delegate;

        private CallHandler callHandler;

        InterVideoOutCallback(InterVideoOutListener interVideoOutListener, CallHandler callHandler) {
            this.owner = MintegralBridge.this;
            this.delegate = interVideoOutListener;
            this.callHandler = callHandler;
        }

        // Decodes a string from the encoded character table.
        private static String decode(int i2, int i3, char c2) {
            char[] chars = new char[i3];
            int i4 = 0;
            while (true) {
                if ((i4 < i3 ? (char) 1 : 0) == 0) {
                    String str = new String(chars);
                    int i5 = paritySeed + 115;
                    parityState = i5 % 128;
                    if (i5 % 2 != 0) {
                    }
                    return str;
                }
                chars[i4] = (char) ((int) (((long) encodedChars[i2 + i4]) ^ (((long) c2) ^ (((long) i4) * decodeKey))));
                i4++;
                int i6 = paritySeed + 103;
                parityState = i6 % 128;
                int i7 = i6 % 2;
            }
        }

        @Override
        public void onAdClose(boolean flag, String str, float amount) {
            int i2 = paritySeed + 33;
            parityState = i2 % 128;
            int i3 = i2 % 2;
            CallHandler handler = this.callHandler;
            MintegralBridge bridge = this.owner;
            String eventName = decode(142, 31, '\uc2c1').intern();
            Object[] args = new Object[3];
            args[0] = Boolean.valueOf(flag);
            args[1] = str;
            args[2] = Float.valueOf(amount);
            bridge.dispatch(this, handler, eventName, args);
            if ((this.delegate != null ? '4' : 14) == '4') {
                int i4 = parityState + 57;
                paritySeed = i4 % 128;
                boolean evenRound = i4 % 2 == 0;
                this.delegate.onAdClose(flag, str, amount);
                if (evenRound) {
                    try {
                        ((InterVideoOutCallback) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        @Override
        public void onAdShow() {
            this.owner.dispatch(this, this.callHandler, decode(112, 30, '\0').intern(), new Object[0]);
            if (this.delegate != null) {
                int i4 = parityState + 57;
                paritySeed = i4 % 128;
                int i5 = i4 % 2;
                this.delegate.onAdShow();
                int i6 = paritySeed + 1;
                parityState = i6 % 128;
                int i7 = i6 % 2;
            }
            int i8 = paritySeed + 69;
            parityState = i8 % 128;
            if (i8 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onEndcardShow(String str) {
            int i2 = paritySeed + 125;
            parityState = i2 % 128;
            if (i2 % 2 != 0) {
                MintegralBridge bridge = this.owner;
                CallHandler handler = this.callHandler;
                String eventName = decode(17969, 124, '\0').intern();
                Object[] args = new Object[1];
                args[1] = str;
                bridge.dispatch(this, handler, eventName, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.dispatch(this, this.callHandler, decode(326, 35, '\0').intern(), str);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onEndcardShow(str);
            int i3 = parityState + 53;
            paritySeed = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public final Object getValue() {
            int i2 = paritySeed + 109;
            parityState = i2 % 128;
            InterVideoOutListener listener = this.delegate;
            if (i2 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i3 = paritySeed + 119;
            parityState = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return listener;
        }

        @Override
        public void onLoadSuccess(String str) {
            int i2 = paritySeed + 83;
            parityState = i2 % 128;
            if (i2 % 2 == 0) {
                this.owner.dispatch(this, this.callHandler, decode(0, 35, '\u1bba').intern(), str);
                if (this.delegate == null) {
                    int i3 = parityState + 87;
                    paritySeed = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
            } else {
                MintegralBridge bridge = this.owner;
                CallHandler handler = this.callHandler;
                String eventName = decode(0, 47, '\u1bba').intern();
                Object[] args = new Object[1];
                args[1] = str;
                bridge.dispatch(this, handler, eventName, args);
                if (this.delegate == null) {
                    int i3 = parityState + 87;
                    paritySeed = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
            }
            try {
                int i6 = parityState + 35;
                paritySeed = i6 % 128;
                int i7 = i6 % 2;
                this.delegate.onLoadSuccess(str);
                int i10 = parityState + 81;
                paritySeed = i10 % 128;
                int i11 = i10 % 2;
                int i12 = parityState + 87;
                paritySeed = i12 % 128;
                int i13 = i12 % 2;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onShowFail(String str) {
            int i2 = parityState + 61;
            paritySeed = i2 % 128;
            int i3 = i2 % 2;
            this.owner.dispatch(this, this.callHandler, decode(173, 32, '\0').intern(), str);
            if (this.delegate != null) {
                this.delegate.onShowFail(str);
            }
            int i6 = paritySeed + 51;
            parityState = i6 % 128;
            if (i6 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onVideoAdClicked(String str) {
            int i2 = parityState + 35;
            paritySeed = i2 % 128;
            int i3 = i2 % 2;
            this.owner.dispatch(this, this.callHandler, decode(205, 38, '\0').intern(), str);
            if (this.delegate != null) {
                int i4 = paritySeed + 105;
                parityState = i4 % 128;
                boolean oddRound = i4 % 2 != 0;
                this.delegate.onVideoAdClicked(str);
                if (oddRound) {
                    try {
                        int i5 = 24 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        @Override
        public void onVideoAdClicked(boolean flag, String str) {
            int i2 = paritySeed + 113;
            parityState = i2 % 128;
            int i3 = i2 % 2;
            this.owner.dispatch(this, this.callHandler, decode(243, 46, '\uc781').intern(), Boolean.valueOf(flag), str);
            if (this.delegate != null) {
                int i4 = paritySeed + 41;
                parityState = i4 % 128;
                boolean oddRound = i4 % 2 != 0;
                this.delegate.onVideoAdClicked(flag, str);
                if (oddRound) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            int i5 = parityState + 107;
            paritySeed = i5 % 128;
            if (i5 % 2 == 0) {
                try {
                    ((InterVideoOutCallback) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onVideoComplete(String str) {
            int i2 = parityState + 17;
            paritySeed = i2 % 128;
            boolean notifyDelegate;
            if (i2 % 2 == 0) {
                MintegralBridge bridge = this.owner;
                CallHandler handler = this.callHandler;
                String eventName = decode(5624, 19, '\0').intern();
                Object[] args = new Object[0];
                args[0] = str;
                bridge.dispatch(this, handler, eventName, args);
                notifyDelegate = this.delegate != null;
            } else {
                this.owner.dispatch(this, this.callHandler, decode(289, 37, '\0').intern(), str);
                notifyDelegate = this.delegate != null;
            }
            if (notifyDelegate) {
                try {
                    this.delegate.onVideoComplete(str);
                    int i5 = parityState + 125;
                    paritySeed = i5 % 128;
                    int i6 = i5 % 2;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i7 = parityState + 73;
            paritySeed = i7 % 128;
            if (i7 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onVideoLoadFail(String str) {
            int i2 = parityState + 11;
            paritySeed = i2 % 128;
            int i3 = i2 % 2;
            this.owner.dispatch(this, this.callHandler, decode(75, 37, '\uea36').intern(), str);
            if (this.delegate != null) {
                try {
                    int i4 = parityState + 3;
                    paritySeed = i4 % 128;
                    int i5 = i4 % 2;
                    this.delegate.onVideoLoadFail(str);
                    int i6 = paritySeed + 121;
                    parityState = i6 % 128;
                    int i7 = i6 % 2;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onVideoLoadSuccess(String str) {
            int i2 = paritySeed + 49;
            parityState = i2 % 128;
            int i3 = i2 % 2;
            this.owner.dispatch(this, this.callHandler, decode(35, 40, '\0').intern(), str);
            if (this.delegate != null) {
                this.delegate.onVideoLoadSuccess(str);
                int i6 = paritySeed + 73;
                parityState = i6 % 128;
                int i7 = i6 % 2;
            }
            int i8 = parityState + 97;
            paritySeed = i8 % 128;
            if (i8 % 2 != 0) {
                return;
            }
            try {
                ((InterVideoOutCallback) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private static int sequence3 = 0;

    private static long lastEventTime = 0;

    private int superHashCode() {
        return super.hashCode();
    }
}
