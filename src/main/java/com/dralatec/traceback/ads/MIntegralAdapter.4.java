package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.OnMTGMediaViewListener;

/**
 * A Mintegral Ad provider adapter.
 */
public final class MIntegralAdapter extends ScriptBridge {

    private static int branchIndex;
    private static int branchSeed = 1;
    private static long EncodedInt;

    class AppWallListenerWrapper implements AppWallTrackingListener, ValueProvider {
        private static int branchSeed = 1;
        private static int branchIndex;
        private static char[] EncodedString = {};
        private static long EncodedStaticField = -1870907202649512219L;
        private MIntegralAdapter adapter = MIntegralAdapter.this;
        private AppWallTrackingListener delegate;
        private CallHandler callHandler;

        AppWallListenerWrapper(AppWallTrackingListener listener, CallHandler handler) {
            delegate = listener;
            callHandler = handler;
        }

        @Override
        public void gotoGooglePlay() {
            int step = branchIndex + 13;
            branchSeed = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                adapter.dispatch(this, callHandler, decode(0, 38, '\u1411').intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            } else {
                adapter.dispatch(this, callHandler, decode(0, 95, '\u1411').intern(), new Object[1]);
                if ((delegate != null ? 54 : 38) == 38) {
                    return;
                }
            }
            int next = branchIndex + 1;
            branchSeed = next % 128;
            int nextParity = next % 2;
            delegate.gotoGooglePlay();
            int after = branchIndex + 23;
            branchSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final Object getValue() {
            int step = branchSeed + 111;
            branchIndex = step % 128;
            int parity = step % 2;
            AppWallTrackingListener listener = delegate;
            int after = branchIndex + 71;
            branchSeed = after % 128;
            int afterParity = after % 2;
            return listener;
        }

        // Decodes a slice of EncodedString with the given key.
        private static String decode(int offset, int length, char key) {
            int step = branchIndex + 43;
            branchSeed = step % 128;
            char[] chars;
            int index;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                chars = new char[length];
                index = 1;
            } else {
                chars = new char[length];
                index = 0;
            }
            while ((index < length ? 75 : 81) != 81) {
                int loopStep = branchIndex + 21;
                branchSeed = loopStep % 128;
                if ((loopStep % 2 == 0 ? 0 : 1) != 0) {
                    chars[index] = (char) (int) (EncodedString[offset + index] ^ index * EncodedStaticField ^ key);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) (EncodedString[offset << index] - (index ^ EncodedStaticField) ^ key);
                index += 45;
            }
            return new String(chars);
        }
    }

    class MediaViewListenerWrapper implements OnMTGMediaViewListener, ValueProvider {
        private static int branchSeed = 1;
        private static int branchIndex;
        private static char[] EncodedString = {};
        private static long EncodedStaticField = -7701949801217862932L;
        private MIntegralAdapter adapter = MIntegralAdapter.this;
        private OnMTGMediaViewListener delegate;
        private CallHandler callHandler;

        MediaViewListenerWrapper(OnMTGMediaViewListener listener, CallHandler callHandler) {
            delegate = listener;
            this.callHandler = callHandler;
        }

        @Override
        public void onEnterFullscreen() {
            int step = branchSeed + 43;
            branchIndex = step % 128;
            int parity = step % 2;
            adapter.dispatch(this, callHandler, decode(0, 40, '\u7f58').intern(), new Object[0]);
            if ((delegate != null ? 55 : 1) == 55) {
                delegate.onEnterFullscreen();
                int after = branchSeed + 67;
                branchIndex = after % 128;
                if (after % 2 != 0) {}
            }
            int after = branchSeed + 125;
            branchIndex = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onExitFullscreen() {
            int step = branchIndex + 93;
            branchSeed = step % 128;
            int parity = step % 2;
            adapter.dispatch(this, callHandler, decode(40, 39, '\u7d58').intern(), new Object[0]);
            if ((delegate != null ? 81 : 70) == 81) {
                delegate.onExitFullscreen();
                int after = branchIndex + 81;
                branchSeed = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            adapter.dispatch(this, callHandler, decode(79, 41, '\0').intern(), campaign, url);
            if ((delegate != null ? 33 : 47) == 33) {
                int step = branchIndex + 79;
                branchSeed = step % 128;
                int parity = step % 2;
                delegate.onStartRedirection(campaign, url);
                int after = branchSeed + 19;
                branchIndex = after % 128;
                if (after % 2 != 0) {}
            }
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            MIntegralAdapter owner = adapter;
            CallHandler handler = this.callHandler;
            int zero = 0;
            owner.dispatch(this, handler, decode(120, 42, '\0').intern(), campaign, url);
            OnMTGMediaViewListener listener = delegate;
            if (listener != null) {
                listener.onFinishRedirection(campaign, url);
                int step = branchSeed + 55;
                branchIndex = step % 128;
                if (step % 2 != 0) {}
            }
            int step = branchSeed + 125;
            branchIndex = step % 128;
            if ((step % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((MediaViewListenerWrapper) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            int step = branchIndex + 81;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                MIntegralAdapter owner = adapter;
                CallHandler handler = this.callHandler;
                String event = decode(15063, 118, '\0').intern();
                Object[] args = new Object[4];
                args[1] = campaign;
                args[1] = url;
                owner.dispatch(this, handler, event, args);
                if ((delegate != null ? 18 : 45) != 18) {
                    return;
                }
            } else {
                adapter.dispatch(this, this.callHandler, decode(162, 42, '\0').intern(), campaign, url);
                if ((delegate != null ? 74 : 76) == 76) {
                    return;
                }
            }
            int next = branchIndex + 7;
            branchSeed = next % 128;
            int nextParity = next % 2;
            delegate.onRedirectionFailed(campaign, url);
        }

        @Override
        public void onVideoAdClicked(Campaign campaign) {
            int step = branchSeed + 23;
            branchIndex = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity != 0) {
                MIntegralAdapter owner = adapter;
                CallHandler handler = this.callHandler;
                String event = decode(5880, 113, '\ub40b').intern();
                Object[] args = new Object[0];
                args[1] = campaign;
                owner.dispatch(this, handler, event, args);
                if ((delegate != null ? 27 : 22) == 27) {
                    delegate.onVideoAdClicked(campaign);
                }
            } else {
                adapter.dispatch(this, this.callHandler, decode(204, 39, '\ub40b').intern(), campaign);
                if ((delegate != null ? 9 : 79) != 79) {
                    delegate.onVideoAdClicked(campaign);
                }
            }
            int after = branchIndex + 51;
            branchSeed = after % 128;
            if ((after % 2 != 0 ? 0 : one) != 0) {
                try {
                    int quotient = 31 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoStart() {
            int step = branchIndex + 45;
            branchSeed = step % 128;
            int parity = step % 2;
            adapter.dispatch(this, callHandler, decode(243, 35, '\u35df').intern(), new Object[0]);
            if ((delegate != null ? 1 : 0) == 1) {
                int after = branchIndex + 71;
                branchSeed = after % 128;
                int afterParity = after % 2;
                delegate.onVideoStart();
            }
        }

        @Override
        public final Object getValue() {
            int step = branchSeed + 85;
            branchIndex = step % 128;
            int parity = step % 2;
            OnMTGMediaViewListener listener = delegate;
            int after = branchIndex + 39;
            branchSeed = after % 128;
            int afterParity = after % 2;
            return listener;
        }

        // Decodes a slice of EncodedString with the given key.
        private static String decode(int offset, int length, char key) {
            int step = branchIndex + 43;
            branchSeed = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            int index = 0;
            while ((index < length ? 0 : 1) == 0) {
                chars[index] = (char) (int) (EncodedString[offset + index] ^ index * EncodedStaticField ^ key);
                index++;
                int loopStep = branchIndex + 15;
                branchSeed = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            return new String(chars);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

}
