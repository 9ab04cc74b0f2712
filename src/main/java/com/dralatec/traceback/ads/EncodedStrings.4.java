package com.dralatec.traceback.ads;

import android.view.ViewGroup;
import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;

public abstract class EncodedStrings extends AdapterHandle {


    public static final class AdAccessorHelper extends EncodedStrings {

        private static int accessCounter = 1;
        private static int lastCounter;
        private static char[] decodeTable6;
        private static long decodeKey10;

        static Object getLayout(InneractiveFullscreenAdActivity activity) {
            int base = accessCounter + 53;
            lastCounter = (base % 128);
            int parity = base % 2;
            ViewGroup layout = activity.getLayout();
            int base2 = lastCounter + 73;
            accessCounter = (base2 % 128);
            int parity2 = base2 % 2;
            return layout;
        }

        static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
            int base = accessCounter + 57;
            lastCounter = (base % 128);
            int parity = base % 2 != 0 ? 14 : 15;
            InneractiveUnitController controller = spot.getSelectedUnitController();
            if (parity != 15) {
                ((AdAccessorHelper) null).super$hashCode();
            }
            return controller;
        }

        static Object getSelectedContentController(InneractiveUnitController controller) {
            int base = accessCounter + 33;
            lastCounter = (base % 128);
            int parity = base % 2;
            InneractiveContentController contentController = controller.getSelectedContentController();
            int base2 = lastCounter + 109;
            accessCounter = (base2 % 128);
            int parity2 = base2 % 2;
            return contentController;
        }

        static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
            int base = accessCounter + 79;
            lastCounter = (base % 128);
            int parity = base % 2 != 0 ? 0 : 1;
            InneractiveContentController.EventsListener listener = controller.getEventsListener();
            if (parity == 0) {
                ((AdAccessorHelper) null).super$hashCode();
            }
            int base2 = lastCounter + 79;
            accessCounter = (base2 % 128);
            if (base2 % 2 == 0) {
                ((AdAccessorHelper) null).super$hashCode();
                return listener;
            }
            return listener;
        }

        static void setEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            int base = accessCounter + 107;
            lastCounter = (base % 128);
            int parity = base % 2 != 0 ? 1 : 0;
            controller.setEventsListener(listener);
            if (parity == 1) {
                int n = 86 / 0;
            }
        }

        static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
            int base = accessCounter + 39;
            lastCounter = (base % 128);
            int parity = base % 2 != 0 ? 1 : 0;
            InneractiveAdSpot adSpot = controller.getAdSpot();
            if (parity != 0) {
                int n = 32 / 0;
            }
            return adSpot;
        }

        static Enum toUnitDisplayType(String name) {
            int index = -1;
            switch (name.hashCode()) {
                case -2032180703:
                    if (name.equals(decodeString(1558, 7, '\0').intern())) {
                        index = 7;
                    }
                    break;
                case -1841345251:
                    if (name.equals(decodeString(1544, 6, '\u475e').intern())) {
                        int base = lastCounter + 17;
                        accessCounter = (base % 128);
                        int parity = base % 2;
                        index = 5;
                    }
                    break;
                case -1372958932:
                    if (name.equals(decodeString(1504, 12, '\u10d9').intern())) {
                        index = 0;
                    }
                    break;
                case -1201514634:
                    if (name.equals(decodeString(1550, 8, '\uee68').intern())) {
                        int base = accessCounter + 111;
                        lastCounter = (base % 128);
                        index = base % 2 != 0 ? 125 : 6;
                    }
                    break;
                case -77725029:
                    if (name.equals(decodeString(1516, 9, '\ub12f').intern())) {
                        index = 1;
                    }
                    break;
                case 73622449:
                    if (name.equals(decodeString(1525, 5, '\0').intern())) {
                        int base = accessCounter + 31;
                        lastCounter = (base % 128);
                        index = base % 2 != 0 ? 3 : 2;
                    }
                    break;
                case 543046670:
                    if (name.equals(decodeString(1536, 8, '\0').intern())) {
                        int base = lastCounter + 65;
                        accessCounter = (base % 128);
                        int parity = base % 2;
                        index = 4;
                    }
                    break;
                case 1951953708:
                    if (name.equals(decodeString(1530, 6, '\u3758').intern())) {
                        int base = accessCounter + 61;
                        lastCounter = (base % 128);
                        index = base % 2 != 0 ? 2 : 3;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return UnitDisplayType.INTERSTITIAL;
                case 1:
                    return UnitDisplayType.LANDSCAPE;
                case 2:
                    return UnitDisplayType.MRECT;
                case 3:
                    return UnitDisplayType.BANNER;
                case 4:
                    return UnitDisplayType.REWARDED;
                case 5:
                    return UnitDisplayType.SQUARE;
                case 6:
                    return UnitDisplayType.VERTICAL;
                case 7:
                    return UnitDisplayType.DEFAULT;
                default:
                    return null;
            }
        }

        static int getMraidWebViewId() {
            int base = accessCounter + 67;
            lastCounter = (base % 128);
            int webViewId;
            if (base % 2 == 0) {
                webViewId = R.id.inneractive_webview_mraid;
            } else {
                webViewId = R.id.inneractive_webview_mraid;
                int length = ((Object[]) null).length;
            }
            return webViewId;
        }

        static VideoViewListenerWrapper newVideoViewListenerWrapper(AdAccessorHelper helper,
                IArichMediaVideoView.BaseVideoViewListener listener, CallHandler eventInfo) {
            VideoViewListenerWrapper wrapper = helper.new VideoViewListenerWrapper(listener, eventInfo);
            int base = lastCounter + 83;
            accessCounter = (base % 128);
            if (base % 2 == 0) {
                int n = 13 / 0;
                return wrapper;
            }
            return wrapper;
        }

        static AdAccessorHelper.FullscreenAdEventsListenerWrapper newFullscreenAdEventsListenerWrapper(AdAccessorHelper helper,
                InneractiveFullscreenAdEventsListener listener, CallHandler eventInfo) {
            AdAccessorHelper.FullscreenAdEventsListenerWrapper wrapper = helper.new FullscreenAdEventsListenerWrapper(listener, eventInfo);
            int base = lastCounter + 103;
            accessCounter = (base % 128);
            if (base % 2 == 0) {
                int n = 33 / 0;
                return wrapper;
            }
            return wrapper;
        }

        static VideoContentListenerWrapper newVideoContentListenerWrapper(AdAccessorHelper helper,
                VideoContentListener listener, CallHandler eventInfo) {
            VideoContentListenerWrapper wrapper = helper.new VideoContentListenerWrapper(listener, eventInfo);
            int base = lastCounter + 39;
            accessCounter = (base % 128);
            if (base % 2 == 0) {
                int n = 28 / 0;
                return wrapper;
            }
            return wrapper;
        }

        static Object newInternalBrowserListenerWrapper(AdAccessorHelper helper,
                InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallHandler eventInfo) {
            InternalBrowserListenerWrapper wrapper = helper.new InternalBrowserListenerWrapper(listener, eventInfo);
            int base = accessCounter + 101;
            lastCounter = (base % 128);
            if (base % 2 == 0) {
                return wrapper;
            }
            int length = ((Object[]) null).length;
            return wrapper;
        }

        // Decodes a string of length i from the table, starting at offset n, with key c
        private static String decodeString(int n, int i, char c) {
            int base = accessCounter + 99;
            lastCounter = (base % 128);
            int parity = base % 2;
            char[] tmpChars = new char[i];
            int base2 = accessCounter + 17;
            lastCounter = (base2 % 128);
            int parity2 = base2 % 2;
            int idx = 0;
            while (idx < i) {
                int base3 = lastCounter + 85;
                accessCounter = (base3 % 128);
                if (base3 % 2 == 0) {
                    tmpChars[idx] = (char) (int) ((decodeTable6[n >>> idx] + (idx & decodeKey10)) % c);
                    idx += 93;
                } else {
                    tmpChars[idx] = (char) (int) (decodeTable6[n + idx] ^ idx * decodeKey10 ^ c);
                    idx++;
                }
            }
            return new String(tmpChars);
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Reports internal browser callbacks to the owner, then forwards them to the wrapped listener
        class InternalBrowserListenerWrapper implements InneractiveInternalBrowserActivity.InternalBrowserListener, ValueProvider {

            private static int counter = 1;
            private static int lastCounter;
            private static char decodeKeyChar = '\uf026';
            private static int decodeOffset;
            private static long decodeKey;
            private AdAccessorHelper owner = AdAccessorHelper.this;
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private CallHandler eventData;

            private static String decodeString(String s, String s2, String s3, char c, int i) {
                Object obj = s;
                Object obj2 = s2;
                Object obj3 = s3;
                if (s3 != null) {
                    int base = counter + 81;
                    lastCounter = (base % 128);
                    if (base % 2 == 0) {
                        obj3 = s3.toCharArray();
                    } else {
                        obj3 = s3.toCharArray();
                        int length = ((Object[]) null).length;
                    }
                }
                char[] cArr3 = (char[]) obj3;
                if (s2 != null) {
                    int base2 = counter + 1;
                    lastCounter = (base2 % 128);
                    if (base2 % 2 != 0) {
                        obj2 = s2.toCharArray();
                        int n = 56 / 0;
                    } else {
                        obj2 = s2.toCharArray();
                    }
                }
                char[] objs2 = (char[]) obj2;
                if (s != null) {
                    obj = s.toCharArray();
                }
                char[] objs3 = ((char[]) obj).clone();
                char[] objs4 = objs2.clone();
                objs3[0] ^= c;
                objs4[2] += (char) i;
                int len = cArr3.length;
                char[] tmpChars = new char[len];
                int idx = 0;
                while (idx < len) {
                    CipherMix.mix(objs3, objs4, idx);
                    tmpChars[idx] = (char) (int) (cArr3[idx] ^ objs3[(idx + 3) % 4] ^ decodeKey ^ decodeOffset ^ decodeKeyChar);
                    idx++;
                }
                return new String(tmpChars);
            }

            InternalBrowserListenerWrapper(InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallHandler eventInfo) {
                this.listener = listener;
                this.eventData = eventInfo;
            }

            @Override
            public void onInternalBrowserDismissed() {
                owner.dispatch(this, eventData,
                        decodeString("", "", "", (char) 0x0, 0).intern());
                if (listener != null) {
                    int base = lastCounter + 35;
                    counter = (base % 128);
                    if (base % 2 != 0) {
                        listener.onInternalBrowserDismissed();
                    } else {
                        listener.onInternalBrowserDismissed();
                        int n = 65 / 0;
                    }
                }
                int base = lastCounter + 119;
                counter = (base % 128);
                int n = base % 2;
            }

            @Override
            public final Object getValue() {
                int base = counter + 77;
                lastCounter = (base % 128);
                int n = base % 2;
                InneractiveInternalBrowserActivity.InternalBrowserListener listener1 = listener;
                int base2 = lastCounter + 91;
                counter = (base2 % 128);
                if (base2 % 2 != 0) {
                    return listener1;
                }
                int length = ((Object[]) null).length;
                return listener1;
            }

            @Override
            public void onApplicationInBackground() {
                int base = counter + 5;
                lastCounter = (base % 128);
                if (base % 2 == 0) {
                    owner.dispatch(this, eventData,
                            decodeString("", "", "", (char) 0x0, -1592413463).intern());
                    if (listener == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, eventData,
                            decodeString("", "", "", (char) 0x0, -1592413463).intern(), new Object[0x1]);
                    if (listener == null) {
                        return;
                    }
                }
                listener.onApplicationInBackground();
                base = counter + 1;
                lastCounter = (base % 128);
                int n = base % 2;
            }
        }

        // Reports video view callbacks to the owner, then forwards them to the wrapped listener
        class VideoViewListenerWrapper implements IArichMediaVideoView.BaseVideoViewListener, ValueProvider {

            private static char decodeKeyD = '\ufdaf';
            private static int counter = 1;
            private static char decodeKeyA = '\u4ab4';
            private static int lastCounter;
            private static char decodeKeyB = '\uf811';
            private static char decodeKeyC = '\ue3c8';

            private AdAccessorHelper owner = AdAccessorHelper.this;
            private IArichMediaVideoView.BaseVideoViewListener listener;
            private CallHandler eventData;

            private static String decodeString(String s) {
                Object obj = s;
                int base = lastCounter + 9;
                counter = (base % 128);
                int n = base % 2;
                if (s != null) {
                    obj = s.toCharArray();
                    base = lastCounter + 93;
                    counter = (base % 128);
                    n = base % 2;
                }
                char[] cs = (char[]) obj;
                char[] objs = new char[cs.length];
                char[] chars = new char[2];
                base = lastCounter + 11;
                counter = (base % 128);
                n = base % 2;
                for (int idx = 0; idx < cs.length; idx += 2) {
                    base = lastCounter + 25;
                    counter = (base % 128);
                    n = base % 2;
                    chars[0] = cs[idx];
                    chars[1] = cs[idx + 1];
                    TeaCipher.transformBlock(chars, decodeKeyC, decodeKeyD, decodeKeyB, decodeKeyA);
                    objs[idx] = chars[0];
                    objs[idx + 1] = chars[1];
                }
                return new String(objs, 1, (int) objs[0]);
            }

            VideoViewListenerWrapper(IArichMediaVideoView.BaseVideoViewListener listener, CallHandler eventInfo) {
                this.listener = listener;
                this.eventData = eventInfo;
            }

            @Override
            public void onVideoError(boolean status) {
                int base = counter + 69;
                lastCounter = (base % 128);
                if (base % 2 == 0) {
                    owner.dispatch(this, eventData,
                            decodeString("").intern(), status);
                    if (listener != null) {
                        listener.onVideoError(status);
                    }
                } else {
                    owner.dispatch(this, eventData,
                            decodeString("").intern(), status);
                    if (listener != null) {
                        listener.onVideoError(status);
                    }
                }
                base = lastCounter + 109;
                counter = (base % 128);
                int n = base % 2;
            }

            @Override
            public void onVideoCompleted(boolean status) {
                int base = lastCounter + 37;
                counter = (base % 128);
                int n = base % 2;
                owner.dispatch(this, eventData,
                        decodeString("").intern(), status);
                if (listener == null) {
                    return;
                }
                base = lastCounter + 19;
                counter = (base % 128);
                boolean grp = base % 2 == 0;
                listener.onVideoCompleted(status);
                if (grp) {
                    ((VideoViewListenerWrapper) null).super$hashCode();
                }
            }

            @Override
            public final Object getValue() {
                int base = lastCounter + 29;
                counter = (base % 128);
                IArichMediaVideoView.BaseVideoViewListener listener1;
                if (base % 2 != 0) {
                    listener1 = listener;
                } else {
                    listener1 = listener;
                    int length = ((Object[]) null).length;
                }
                return listener1;
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }
    }
}
