package com.dralatec.traceback.ads;

import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.exception.AdReceiveFailed;
import com.smaato.soma.video.RewardedVideoListener;

public final class AdBridgeHandlers extends ScriptBridge {
    private static int branchState;

    class RewardedVideoListenerProxy implements RewardedVideoListener, ValueProvider {
        private static int branchState;
        private static int branchSeed = 1;
        private static char[] encoded = {};
        private static long mask = -4785897058416701710L;
        private AdBridgeHandlers owner = AdBridgeHandlers.this;
        private RewardedVideoListener listener;
        private CallHandler context;

        RewardedVideoListenerProxy(RewardedVideoListener listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRewardedVideoStarted() {
            int next = branchSeed + 23;
            branchState = next % 128;
            int parity = next % 2;
            owner.dispatch(this, context, decode(0, 44, '\ue8b9').intern());
            if ((listener != null ? 1 : 0) != 0) {
                listener.onRewardedVideoStarted();
                int after = branchState + 47;
                branchSeed = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onFirstQuartileCompleted() {
            AdBridgeHandlers handlers = owner;
            CallHandler handler = context;
            String event = decode(44, 46, '\uf347').intern();
            int zero = 0;
            handlers.dispatch(this, handler, event);
            if ((listener != null ? 26 : 40) != 40) {
                int next = branchSeed + 99;
                branchState = next % 128;
                if (next % 2 != 0) {
                    listener.onFirstQuartileCompleted();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onFirstQuartileCompleted();
                }
            }
            int after = branchState + 87;
            branchSeed = after % 128;
            if ((after % 2 != 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onSecondQuartileCompleted() {
            int next = branchState + 79;
            branchSeed = next % 128;
            int parity = next % 2;
            owner.dispatch(this, context, decode(90, 47, '\ub572').intern());
            if ((listener != null ? 26 : 49) != 49) {
                int step = branchState + 59;
                branchSeed = step % 128;
                int stepParity = step % 2;
                listener.onSecondQuartileCompleted();
                int after = branchState + 41;
                branchSeed = after % 128;
                if (after % 2 == 0) {}
            }
        }

        @Override
        public void onThirdQuartileCompleted() {
            int next = branchSeed + 95;
            branchState = next % 128;
            int selector = next % 2 != 0 ? 52 : 36;
            int zero = 0;
            if (selector != 36) {
                owner.dispatch(this, context, decode(29747, 99, '\u62f6').intern());
                if (listener != null) {
                    listener.onThirdQuartileCompleted();
                }
            } else {
                owner.dispatch(this, context, decode(137, 46, '\u62f6').intern());
                if ((listener != null ? 1 : zero) == 1) {
                    listener.onThirdQuartileCompleted();
                }
            }
            int after = branchSeed + 43;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onRewardedVideoCompleted() {
            int next = branchState + 77;
            branchSeed = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                owner.dispatch(this, context, decode(24177, 10, '\0').intern(), new Object[1]);
                if ((listener != null ? 39 : 50) == 39) {
                    listener.onRewardedVideoCompleted();
                }
            } else {
                owner.dispatch(this, context, decode(183, 46, '\0').intern());
                if ((listener != null ? 95 : 49) == 95) {
                    listener.onRewardedVideoCompleted();
                }
            }
            int after = branchSeed + 119;
            branchState = after % 128;
            if (after % 2 != 0) {
                try {
                    ((RewardedVideoListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onReadyToShow() {
            int next = branchState + 37;
            branchSeed = next % 128;
            int selector = next % 2 == 0 ? 21 : 29;
            int zero = 0;
            if (selector != 29) {
                owner.dispatch(this, context, decode(19225, 16, '\0').intern(), new Object[1]);
                if (listener != null) {
                    listener.onReadyToShow();
                }
            } else {
                owner.dispatch(this, context, decode(229, 35, '\0').intern());
                if ((listener != null ? 1 : zero) == 1) {
                    listener.onReadyToShow();
                }
            }
            int after = branchState + 59;
            branchSeed = after % 128;
            if (after % 2 == 0) {
                try {
                    ((RewardedVideoListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onWillShow() {
            int next = branchSeed + 79;
            branchState = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                owner.dispatch(this, context, decode(14687, 9, '\u1c5c').intern(), new Object[1]);
                if ((listener != null ? 93 : 20) != 93) {
                    return;
                }
            } else {
                owner.dispatch(this, context, decode(264, 32, '\u1c5c').intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onWillShow();
            int after = branchSeed + 15;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onWillOpenLandingPage() {
            int next = branchState + 91;
            branchSeed = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                owner.dispatch(this, context, decode(296, 43, '\ua2e5').intern());
                if ((listener != null ? 1 : zero) == 0) {
                    return;
                }
            } else {
                owner.dispatch(this, context, decode(28887, 34, '\ua2e5').intern(), new Object[1]);
                if ((listener != null ? 38 : 55) == 55) {
                    return;
                }
            }
            listener.onWillOpenLandingPage();
            int after = branchSeed + 71;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onWillClose() {
            AdBridgeHandlers handlers = owner;
            CallHandler handler = context;
            int zero = 0;
            handlers.dispatch(this, handler, decode(339, 33, '\0').intern());
            if ((listener != null ? 24 : 47) != 47) {
                int next = branchSeed + 111;
                branchState = next % 128;
                int odd = next % 2 != 0 ? 1 : zero;
                listener.onWillClose();
                if (odd == 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int after = branchSeed + 25;
                branchState = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onFailedToLoadAd() {
            int next = branchSeed + 79;
            branchState = next % 128;
            int selector = next % 2 != 0 ? 42 : 40;
            int zero = 0;
            if (selector != 42) {
                owner.dispatch(this, context, decode(372, 38, '\0').intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context, decode(30642, 69, '\0').intern(), new Object[1]);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            }
            listener.onFailedToLoadAd();
            int after = branchSeed + 35;
            branchState = after % 128;
            if (after % 2 != 0) {}
        }

        @Override
        public final Object getValue() {
            int next = branchSeed + 37;
            branchState = next % 128;
            RewardedVideoListener wrapped;
            if ((next % 2 != 0 ? 22 : 31) != 22) {
                wrapped = listener;
            } else {
                wrapped = listener;
                try {
                    ((RewardedVideoListenerProxy) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return wrapped;
        }

        // Decodes a slice of the encoded table by XOR with the index-scaled mask and the given key.
        private static String decode(int offset, int length, char key) {
            int next = branchState + 77;
            branchSeed = next % 128;
            char[] chars;
            int index;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                chars = new char[length];
                index = 0;
            } else {
                chars = new char[length];
                index = 1;
            }
            int step = branchSeed + 111;
            branchState = step % 128;
            int stepParity = step % 2;
            while ((index < length ? 0 : 1) != 1) {
                chars[index] = (char) (int) (encoded[offset + index] ^ index * mask ^ key);
                index++;
                int loopStep = branchState + 119;
                branchSeed = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            String result = new String(chars);
            int after = branchSeed + 123;
            branchState = after % 128;
            if ((after % 2 != 0 ? 7 : 71) != 7) {
                return result;
            }
            try {
                int size = ((Object[]) null).length;
                return result;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AdListenerProxy implements AdListenerInterface, ValueProvider {
        private static int branchState;
        private static int branchSeed = 1;
        private static char keyFourth = '\u5a17';
        private static char keyThird = '\u2b53';
        private static char keySecond = '\u3ac9';
        private static char keyFirst = '\u7697';
        private AdBridgeHandlers owner = AdBridgeHandlers.this;
        private AdListenerInterface listener;
        private CallHandler context;

        AdListenerProxy(AdListenerInterface listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onReceiveAd(AdDownloaderInterface downloader, ReceivedBannerInterface banner) throws AdReceiveFailed {
            int next = branchSeed + 19;
            branchState = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                owner.dispatch(this, context,
                        decode("")
                        .intern(), downloader, banner);
                if ((listener != null ? 25 : 13) == 13) {
                    return;
                }
            } else {
                AdBridgeHandlers handlers = owner;
                CallHandler handler = context;
                String event = decode("")
                        .intern();
                Object[] args = new Object[3];
                args[0] = downloader;
                args[1] = banner;
                handlers.dispatch(this, handler, event, args);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            }
            int after = branchState + 57;
            branchSeed = after % 128;
            int afterParity = after % 2;
            listener.onReceiveAd(downloader, banner);
        }

        @Override
        public final Object getValue() {
            int next = branchSeed + 61;
            branchState = next % 128;
            AdListenerInterface wrapped;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                wrapped = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                wrapped = listener;
            }
            return wrapped;
        }

        // Decodes the string pair by pair; the first decoded char holds the result length.
        private static String decode(String encodedText) {
            Object source = encodedText;
            if (encodedText != null) {
                int next = branchState + 91;
                branchSeed = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    source = encodedText.toCharArray();
                } else {
                    source = encodedText.toCharArray();
                    try {
                        int fault = 24 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            char[] chars = (char[]) source;
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            int step = branchState + 9;
            branchSeed = step % 128;
            if (step % 2 == 0) {}
            for (int index = 0; index < chars.length; index += 2) {
                int loopStep = branchState + 51;
                branchSeed = loopStep % 128;
                int loopParity = loopStep % 2;
                pair[0] = chars[index];
                int second = index + 1;
                pair[1] = chars[second];
                PairDecoder.decodePair(pair, keyFirst, keySecond, keyThird, keyFourth);
                decoded[index] = pair[0];
                decoded[second] = pair[1];
            }
            char length = decoded[0];
            return new String(decoded, 1, length);
        }
    }
}
