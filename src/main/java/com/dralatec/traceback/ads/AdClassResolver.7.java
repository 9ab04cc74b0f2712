package com.dralatec.traceback.ads;

import com.millennialmedia.InlineAd;
import com.millennialmedia.XIncentivizedEventListener;

public final class AdClassResolver extends ScriptBridge {
    private static int sCounter;
    private static char[] sCharTable;
    private String tag;

    // Forwards every inline ad callback to the script callback, then to the wrapped listener.
    class InlineListenerBridge implements InlineAd.InlineListener, ValueProvider {
        private static int sRound = 1;
        private static int sCharOffset = 25;
        private static int sTick;
        private AdClassResolver owner = AdClassResolver.this;
        private InlineAd.InlineListener target;
        private CallHandler callback;

        InlineListenerBridge(InlineAd.InlineListener target, CallHandler lua) {
            this.target = target;
            this.callback = lua;
        }

        @Override
        public void onRequestSucceeded(InlineAd inlineAd) {
            int step = sTick + 83;
            sRound = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                owner.dispatch(this, callback,
                        decode(58, true,
                        "",
                        121, 26).intern(), inlineAd);
                if ((target != null ? 35 : 36) != 36) {
                    target.onRequestSucceeded(inlineAd);
                }
            } else {
                owner.dispatch(this, callback,
                        decode(126, false,
                        "",
                        33, 26).intern(), inlineAd);
                if ((target != null ? 1 : zero) != 0) {
                    target.onRequestSucceeded(inlineAd);
                }
            }
            int nextStep = sRound + 87;
            sTick = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus errorStatus) {
            int step = sRound + 41;
            sTick = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callback,
                    decode(126, true,
                    "",
                    30, 16).intern(), inlineAd, errorStatus);
            if ((target != null ? 1 : 0) != 0) {
                int innerStep = sRound + 91;
                sTick = innerStep % 128;
                int innerParity = innerStep % 2;
                target.onRequestFailed(inlineAd, errorStatus);
                int nextStep = sTick + 39;
                sRound = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        @Override
        public void onClicked(InlineAd inlineAd) {
            int step = sRound + 15;
            sTick = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callback,
                    decode(124, true,
                    "",
                    24, 10).intern(), inlineAd);
            if ((target != null ? 0 : 1) != 1) {
                target.onClicked(inlineAd);
                int nextStep = sRound + 15;
                sTick = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onResize(InlineAd inlineAd, int width, int height) {
            int step = sRound + 59;
            sTick = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callback,
                    decode(126, false,
                    "",
                    23, 19).intern(), inlineAd, Integer.valueOf(width), Integer.valueOf(height));
            if ((target == null ? 1 : 0) == 0) {
                target.onResize(inlineAd, width, height);
                int nextStep = sTick + 53;
                sRound = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize) {
            int step = sTick + 3;
            sRound = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callback,
                    decode(126, false,
                    "",
                    24, 10).intern(), inlineAd, Integer.valueOf(width), Integer.valueOf(height), Boolean.valueOf(toOriginalSize));
            if ((target == null ? 1 : 0) != 1) {
                target.onResized(inlineAd, width, height, toOriginalSize);
                int nextStep = sRound + 69;
                sTick = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onExpanded(InlineAd inlineAd) {
            owner.dispatch(this, callback,
                    decode(125, true,
                    "",
                    25, 13).intern(), inlineAd);
            if ((target != null ? 0 : 1) == 0) {
                int step = sTick + 55;
                sRound = step % 128;
                int parity = step % 2;
                target.onExpanded(inlineAd);
                int nextStep = sRound + 69;
                sTick = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onCollapsed(InlineAd inlineAd) {
            AdClassResolver resolver = this.owner;
            CallHandler handler = callback;
            int zero = 0;
            resolver.dispatch(this, handler,
                    decode(126, false,
                    "",
                    26, 21).intern(), inlineAd);
            if ((target != null ? 0 : 1) != 1) {
                int step = sRound + 97;
                sTick = step % 128;
                int parity = step % 2;
                target.onCollapsed(inlineAd);
            }
            int nextStep = sTick + 125;
            sRound = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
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
        public void onAdLeftApplication(InlineAd inlineAd) {
            int step = sRound + 125;
            sTick = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callback,
                    decode(125, false,
                    "",
                    34, 27).intern(), inlineAd);
            if ((target != null ? 92 : 20) == 92) {
                target.onAdLeftApplication(inlineAd);
                int nextStep = sRound + 87;
                sTick = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public final Object getValue() {
            int step = sRound + 53;
            sTick = step % 128;
            int parity = step % 2;
            InlineAd.InlineListener listener = target;
            int nextStep = sTick + 47;
            sRound = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        // Shifts each char, optionally rotates the buffer and reverses it.
        private static String decode(int shift, boolean reverse, String encoded, int length, int rotation) {
            Object source = encoded;
            int index = 0;
            if ((encoded != null ? 1 : 0) == 1) {
                int step = sTick + 113;
                sRound = step % 128;
                int parity = step % 2;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] shifted = new char[length];
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (chars[i] + shift);
                shifted[i] -= sCharOffset;
            }
            if ((rotation > 0 ? 0 : 1) == 0) {
                int step = sTick + 83;
                sRound = step % 128;
                int parity = step % 2;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
            }
            char[] result;
            if ((reverse ? 53 : 13) != 53) {
                result = shifted;
            } else {
                result = new char[length];
                int step = sRound + 119;
                sTick = step % 128;
                if (step % 2 != 0) {}
                for (; index < length; index++) {
                    result[index] = shifted[length - index - 1];
                }
            }
            return new String(result);
        }
    }

    // Forwards incentivized events to the script callback, then to the wrapped listener.
    class ConfigHolder implements XIncentivizedEventListener, ValueProvider {
        private static int sRound = 1;
        private static int sTick;
        private static long sKey = -8290194291473996211L;
        private AdClassResolver owner = AdClassResolver.this;
        private XIncentivizedEventListener target;
        private CallHandler callback;

        ConfigHolder(XIncentivizedEventListener target, CallHandler lua) {
            this.target = target;
            this.callback = lua;
        }

        @Override
        public boolean onVideoComplete() {
            owner.dispatch(this, callback,
                    decode("")
                    .intern());
            XIncentivizedEventListener listener = target;
            int one = 1;
            if ((listener != null ? 1 : 0) != 1) {
                int step = sRound + 123;
                sTick = step % 128;
                if ((step % 2 != 0 ? 0 : one) != 0) {
                    return false;
                }
                try {
                    int trap = 91 / 0;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int step = sTick + 3;
            sRound = step % 128;
            int parity = step % 2;
            boolean handled = target.onVideoComplete();
            int nextStep = sTick + 119;
            sRound = nextStep % 128;
            int nextParity = nextStep % 2;
            return handled;
        }

        @Override
        public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = sRound + 31;
            sTick = step % 128;
            if ((step % 2 != 0 ? 24 : 47) != 47) {
                AdClassResolver resolver = owner;
                CallHandler handler = callback;
                String eventName = decode("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = event;
                resolver.dispatch(this, handler, eventName, args);
                if (target == null) {
                    return false;
                }
            } else {
                owner.dispatch(this, callback,
                        decode("")
                        .intern(), event);
                if ((target != null ? 97 : 81) != 97) {
                    return false;
                }
            }
            boolean handled = target.onCustomEvent(event);
            int nextStep = sTick + 37;
            sRound = nextStep % 128;
            if (nextStep % 2 == 0) {
                try {
                    ((AdClassResolver.ConfigHolder) null).super$hashCode();
                    return handled;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return handled;
        }

        @Override
        public final Object getValue() {
            int step = sTick + 15;
            sRound = step % 128;
            XIncentivizedEventListener listener;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                listener = target;
                try {
                    ((AdClassResolver.ConfigHolder) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = target;
            }
            return listener;
        }

        // Decrypts with the key, then unmasks every char after the four-char header.
        private static String decode(String encoded) {
            Object source = encoded;
            int step = sRound + 17;
            sTick = step % 128;
            if ((step % 2 != 0 ? 22 : 69) != 69) {
                int marker;
                try {
                    ((AdClassResolver.ConfigHolder) null).super$hashCode();
                    marker = encoded != null ? 55 : 98;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker != 98) {
                    source = encoded.toCharArray();
                }
            } else if (encoded != null) {
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] decrypted = StringCipher.decrypt(sKey, chars);
            for (int i = 4; i < decrypted.length; i++) {
                int innerStep = sTick + 59;
                sRound = innerStep % 128;
                int parity = innerStep % 2;
                decrypted[i] = (char) (int) (decrypted[i] ^ decrypted[i % 4] ^ (i - 4) * sKey);
            }
            return new String(decrypted, 4, decrypted.length - 4);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
