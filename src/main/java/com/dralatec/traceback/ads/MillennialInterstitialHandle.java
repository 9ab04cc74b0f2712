package com.dralatec.traceback.ads;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;

public final class MillennialInterstitialHandle extends AdapterHandle {
    private static int routeIndex;
    private static int routeSeed = 1;
    private String label;

    // Reports every interstitial adapter callback, then passes it on to the wrapped listener.
    class ListenerProxy implements InterstitialAdapter.InterstitialAdapterListener, ValueProvider {
        private static int music2 = 1;
        private static int music3;
        private static char[] music = {};
        private static long music1 = 8306647885112124511L;
        private MillennialInterstitialHandle outer = MillennialInterstitialHandle.this;
        private InterstitialAdapter.InterstitialAdapterListener externalListener;
        private CallHandler handle;

        ListenerProxy(InterstitialAdapter.InterstitialAdapterListener r1, CallHandler r2) {
            this.externalListener = r1;
            this.handle = r2;
        }

        @Override
        public void initSucceeded() {
            music3 = (music2 + 93) % 128;
            this.outer.dispatch(this, this.handle, decodeString(0, 41, '\u4eae').intern());
            if (this.externalListener != null) {
                music2 = (music3 + 63) % 128;
                boolean odd = music2 % 2 != 0;
                this.externalListener.initSucceeded();
                if (!odd) {
                    ((ListenerProxy) null).super$hashCode();
                }
            }
        }

        public void initFailed() {
            music2 = (music3 + 23) % 128;
            if (music2 % 2 == 0) {
                this.outer.dispatch(this, this.handle, decodeString(1, 60, '\u4eae').intern());
                if (this.externalListener == null) {
                    return;
                }
            } else {
                this.outer.dispatch(this, this.handle, decodeString(0, 41, '\u4eae').intern());
                if (this.externalListener == null) {
                    return;
                }
            }
            this.externalListener.initSucceeded();
            music3 = (music2 + 27) % 128;
        }

        public void shown() {
            music3 = (music2 + 31) % 128;
            this.outer.dispatch(this, this.handle, decodeString(0, 41, '\u4eae').intern());
            if (this.externalListener != null) {
                this.externalListener.initSucceeded();
            }
            music3 = (music2 + 19) % 128;
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            this.outer.dispatch(this, this.handle, decodeString(41, 38, '\0').intern(), interstitialErrorStatus);
            if (this.externalListener != null) {
                music3 = (music2 + 61) % 128;
                boolean odd = music3 % 2 != 0;
                this.externalListener.showFailed(interstitialErrorStatus);
                if (odd) {
                    int length = ((Object[]) null).length;
                }
            }
            music2 = (music3 + 5) % 128;
        }

        @Override
        public void onClosed() {
            music2 = (music3 + 53) % 128;
            if (music2 % 2 == 0) {
                this.outer.dispatch(this, this.handle, decodeString(83, 39, '\u869f').intern(), new Object[1]);
                if (this.externalListener != null) {
                    this.externalListener.onClosed();
                }
            } else {
                this.outer.dispatch(this, this.handle, decodeString(79, 36, '\u869f').intern());
                if (this.externalListener != null) {
                    this.externalListener.onClosed();
                }
            }
            music3 = (music2 + 87) % 128;
        }

        @Override
        public void onClicked() {
            this.outer.dispatch(this, this.handle, decodeString(115, 37, '\u166c').intern());
            if (this.externalListener != null) {
                music3 = (music2 + 25) % 128;
                this.externalListener.onClicked();
                music3 = (music2 + 87) % 128;
            }
        }

        @Override
        public void onExpired() {
            music2 = (music3 + 121) % 128;
            if (music2 % 2 != 0) {
                this.outer.dispatch(this, this.handle, decodeString(152, 37, '\0').intern());
                if (this.externalListener == null) {
                    return;
                }
            } else {
                this.outer.dispatch(this, this.handle, decodeString(19581, 20, '\0').intern(), new Object[1]);
                if (this.externalListener == null) {
                    return;
                }
            }
            music2 = (music3 + 25) % 128;
            this.externalListener.onExpired();
        }

        @Override
        public void onAdLeftApplication() {
            music2 = (music3 + 43) % 128;
            if (music2 % 2 != 0) {
                this.outer.dispatch(this, this.handle, decodeString(189, 47, '\ued79').intern());
                if (this.externalListener == null) {
                    music2 = (music3 + 9) % 128;
                    return;
                }
            } else {
                this.outer.dispatch(this, this.handle, decodeString(5636, 17, '\ued79').intern());
                if (this.externalListener == null) {
                    music2 = (music3 + 9) % 128;
                    return;
                }
            }
            music3 = (music2 + 9) % 128;
            this.externalListener.onAdLeftApplication();
            music2 = (music3 + 9) % 128;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            music2 = (music3 + 53) % 128;
            this.outer.dispatch(this, this.handle, decodeString(236, 45, '\0').intern(), xIncentiveEvent);
            if (this.externalListener != null) {
                this.externalListener.onIncentiveEarned(xIncentiveEvent);
                music3 = (music2 + 25) % 128;
            }
        }

        @Override
        public void onUnload() {
            this.outer.dispatch(this, this.handle, decodeString(281, 36, '\u50cd').intern());
            if (this.externalListener != null) {
                music2 = (music3 + 13) % 128;
                this.externalListener.onUnload();
            }
            music3 = (music2 + 99) % 128;
            if (music3 % 2 != 0) {
                int i = 46 / 0;
            }
        }

        @Override
        public final Object getValue() {
            music2 = (music3 + 119) % 128;
            Object obj = this.externalListener;
            music3 = (music2 + 73) % 128;
            if (music3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return obj;
        }

        // Decodes one entry of the string table.
        private static String decodeString(int destStart, int destSize, char seed) {
            music3 = (music2 + 23) % 128;
            char[] toCharArray = new char[destSize];
            int i2 = 0;
            while (i2 < destSize) {
                music2 = (music3 + 101) % 128;
                toCharArray[i2] = (char) ((int) (music[destStart + i2] ^ i2 * music1 ^ seed));
                i2++;
                music2 = (music3 + 105) % 128;
            }
            return new String(toCharArray);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
