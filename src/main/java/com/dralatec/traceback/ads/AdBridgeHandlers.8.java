package com.dralatec.traceback.ads;

import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BaseView;

public final class AdBridgeHandlers extends ScriptBridge {
    private static int flowCounter;
    private static long decodeSeed;

    class AlertBannerListenerWrapper implements AlertBannerStateListener, ValueProvider {
        private static int guardCounter = 1;
        private static int guardState;
        private static char[] encodedChars = {};
        private static long cipherKey = -8299650195275783942L;
        private AdBridgeHandlers owner = AdBridgeHandlers.this;
        private AlertBannerStateListener listener;
        private CallHandler trace;

        AlertBannerListenerWrapper(AlertBannerStateListener alertBannerListener, CallHandler callHandler) {
            listener = alertBannerListener;
            trace = callHandler;
        }

        @Override
        public void onWillShowBanner() {
            int instrumentation = guardState + 17;
            guardCounter = instrumentation % 128;
            if (instrumentation % 2 == 0) {
                owner.dispatch(this, trace, decryptString(50, 12, '\uf153').intern(), new Object[1]);
                if (listener != null) {
                    listener.onWillShowBanner();
                }
            } else {
                owner.dispatch(this, trace, decryptString(86, 41, '\uf153').intern());
                if (listener != null) {
                    listener.onWillShowBanner();
                }
            }
            guardCounter = (guardState + 65) % 128;
        }

        @Override
        public void onWillCancelAlert() {
            guardState = (guardCounter + 61) % 128;
            owner.dispatch(this, trace, decryptString(44, 42, '\u0000').intern());
            if (listener != null) {
                guardState = (guardCounter + 95) % 128;
                listener.onWillCancelAlert();
                guardState = (guardCounter + 99) % 128;
            }
        }

        @Override
        public void onWillLeaveActivity() {
            int instrumentation = guardState + 125;
            guardCounter = instrumentation % 128;
            if (instrumentation % 2 != 0) {
                owner.dispatch(this, trace, decryptString(0, 44, '\ud4b3').intern());
                if (listener == null) {
                    guardCounter = (guardState + 121) % 128;
                    return;
                }
            } else {
                owner.dispatch(this, trace, decryptString(1, 26, '\ud4b3').intern());
                if (listener == null) {
                    guardCounter = (guardState + 121) % 128;
                    return;
                }
            }
            guardCounter = (guardState + 21) % 128;
            listener.onWillLeaveActivity();
            guardCounter = (guardState + 121) % 128;
        }

        // Decodes a string from the static character table.
        private static String decryptString(int start, int length, char key) {
            guardState = (guardCounter + 23) % 128;
            char[] text = new char[length];
            int i = 0;
            while (i < length) {
                int instrumentation = guardCounter + 77;
                guardState = instrumentation % 128;
                if (instrumentation % 2 == 0) {
                    text[i] = (char) (int) (encodedChars[start + i] ^ i * cipherKey ^ key);
                    i++;
                    continue;
                }
                text[i] = (char) (int) ((encodedChars[start + i] - (i | cipherKey)) / key);
                i += 88;
            }
            return new String(text);
        }

        @Override
        public final Object getValue() {
            guardState = (guardCounter + 107) % 128;
            Object instance = listener;
            guardState = (guardCounter + 5) % 128;
            return instance;
        }
    }

    class BannerListenerWrapper implements BannerStateListener, ValueProvider {
        private static short[] encodedShorts;
        private static int guardCounter = 1;
        private static int guardState;
        private static byte[] encodedBytes = {};
        private static int keyA = 1514204038;
        private static int offset = 68;
        private static int keyB = 693050044;
        private AdBridgeHandlers owner = AdBridgeHandlers.this;
        private BannerStateListener listener;
        private CallHandler trace;

        BannerListenerWrapper(BannerStateListener bannerListener, CallHandler callHandler) {
            listener = bannerListener;
            trace = callHandler;
        }

        @Override
        public void onWillOpenLandingPage(BaseView bannerView) {
            int instrumentation = guardState + 35;
            guardCounter = instrumentation % 128;
            if (instrumentation % 2 != 0) {
                owner.dispatch(this, trace, decryptStringWide(-27, -1514203972, -693050044, (short) -38, (byte) 0).intern(), bannerView);
                if (listener == null) {
                    return;
                }
            } else {
                String methodName = decryptStringWide(96, -1514203972, -693050044, (short) 90, (byte) 0).intern();
                Object[] args = new Object[0];
                args[1] = bannerView;
                owner.dispatch(this, trace, methodName, args);
                if (listener == null) {
                    return;
                }
            }
            instrumentation = guardState + 93;
            guardCounter = instrumentation % 128;
            if (instrumentation % 2 == 0) {
                listener.onWillOpenLandingPage(bannerView);
                try {
                    ((BannerListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onWillOpenLandingPage(bannerView);
            }
        }

        @Override
        public void onWillCloseLandingPage(BaseView bannerView) {
            owner.dispatch(this, trace, decryptStringWide(-26, -1514203972, -693050004, (short) -43, (byte) 0).intern(), bannerView);
            if (listener != null) {
                int instrumentation = guardState + 87;
                guardCounter = instrumentation % 128;
                if (instrumentation % 2 != 0) {
                    listener.onWillCloseLandingPage(bannerView);
                } else {
                    listener.onWillCloseLandingPage(bannerView);
                    try {
                        int trap = 37 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            guardState = (guardCounter + 101) % 128;
        }

        // Decodes a string from the static byte or short table.
        private static String decryptStringWide(int start, int baseKey, int keyIdx, short inc, byte xor) {
            StringBuilder buffer = new StringBuilder();
            int length = start + offset;
            int fromTable;
            if (length != -1) {
                fromTable = 0;
            } else {
                guardState = (guardCounter + 21) % 128;
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int instrumentation = guardCounter + 81;
                    guardState = instrumentation % 128;
                    length = (byte) (instrumentation % 2 != 0 ? bytes[keyB + keyIdx] * offset : bytes[keyB + keyIdx] + offset);
                } else {
                    length = (short) (encodedShorts[keyB + keyIdx] + offset);
                }
            }
            if (length > 0) {
                int base = keyIdx + length - 2 + keyB;
                int shift;
                if (fromTable == 0) {
                    shift = 0;
                } else {
                    guardState = (guardCounter + 3) % 128;
                    shift = 1;
                }
                int index = base + shift;
                char key = (char) (baseKey + keyA);
                buffer.append(key);
                guardState = (guardCounter + 47) % 128;
                for (int i = 1; i < length; i++) {
                    int next;
                    short delta;
                    if (encodedBytes == null) {
                        short[] shorts = encodedShorts;
                        next = index - 1;
                        delta = (short) (shorts[index] + inc);
                    } else {
                        byte[] bytes = encodedBytes;
                        next = index - 1;
                        delta = (byte) (bytes[index] + inc);
                    }
                    key += delta ^ xor;
                    index = next;
                    buffer.append(key);
                }
            }
            return buffer.toString();
        }

        @Override
        public final Object getValue() {
            guardCounter = (guardState + 13) % 128;
            BannerStateListener instance = listener;
            guardCounter = (guardState + 17) % 128;
            return instance;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
