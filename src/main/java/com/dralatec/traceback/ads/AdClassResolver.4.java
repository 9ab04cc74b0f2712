package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.video.VPAIDWebView;

public final class AdClassResolver extends ScriptBridge {
    private static long decodeKey9;
    private String tag;

    // Reports every VPAID callback through the outer dispatcher, then forwards it to the wrapped listener.
    class VideoListener2 implements VPAIDWebView.VPAIDVideoViewListener, ValueProvider {
        private static int guardCounter = 1;
        private static int guardIndex;
        private static char[] encryptedChars = {};
        private static long xorKey = 148914188279254029L;
        private AdClassResolver outer = AdClassResolver.this;
        private VPAIDWebView.VPAIDVideoViewListener listener;
        private CallHandler tracker;

        VideoListener2(VPAIDWebView.VPAIDVideoViewListener listener, CallHandler tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
            int step = guardCounter + 35;
            guardIndex = step % 128;
            int parity = step % 2;
            this.outer.dispatch(this, this.tracker, decryptString(0, 40, '\0').intern(), incentiveEvent);
            if ((this.listener != null ? 10 : 96) == 10) {
                int next = guardIndex + 101;
                guardCounter = next % 128;
                if ((next % 2 == 0 ? 45 : 29) != 45) {
                    this.listener.onIncentiveEarned(incentiveEvent);
                } else {
                    this.listener.onIncentiveEarned(incentiveEvent);
                    try {
                        ((VideoListener2) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onLoaded() {
            int step = guardCounter + 123;
            guardIndex = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                this.outer.dispatch(this, this.tracker, decryptString(35, 60, '\0').intern());
                if (this.listener != null) {
                    this.listener.onLoaded();
                }
            } else {
                this.outer.dispatch(this, this.tracker, decryptString(40, 31, '\0').intern());
                if ((this.listener != null ? 65 : 95) != 95) {
                    this.listener.onLoaded();
                }
            }
            int next = guardCounter + 93;
            guardIndex = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onFailed() {
            int step = guardCounter + 109;
            guardIndex = step % 128;
            int parity = step % 2;
            this.outer.dispatch(this, this.tracker, decryptString(71, 31, '\u52ef').intern());
            VPAIDWebView.VPAIDVideoViewListener current = this.listener;
            if (current != null) {
                current.onFailed();
                int afterCall = guardCounter + 15;
                guardIndex = afterCall % 128;
                if (afterCall % 2 != 0) {}
            }
            int next = guardCounter + 67;
            guardIndex = next % 128;
            if ((next % 2 != 0 ? 63 : 61) != 61) {
                try {
                    int trap = 8 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onReady() {
            this.outer.dispatch(this, this.tracker, decryptString(102, 30, '\0').intern());
            if ((this.listener != null ? 32 : 96) == 32) {
                int step = guardIndex + 35;
                guardCounter = step % 128;
                int parity = step % 2;
                this.listener.onReady();
                int next = guardCounter + 11;
                guardIndex = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onClicked() {
            this.outer.dispatch(this, this.tracker, decryptString(132, 32, '\0').intern());
            if ((this.listener != null ? 1 : 0) == 1) {
                int step = guardCounter + 21;
                guardIndex = step % 128;
                if ((step % 2 != 0 ? 6 : 93) != 93) {
                    this.listener.onClicked();
                    try {
                        int trap = 14 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.listener.onClicked();
                }
            }
            int next = guardCounter + 45;
            guardIndex = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onAdLeftApplication() {
            int step = guardCounter + 77;
            guardIndex = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity != 0) {
                this.outer.dispatch(this, this.tracker, decryptString(5211, 24, '\0').intern(), new Object[1]);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.outer.dispatch(this, this.tracker, decryptString(164, 42, '\0').intern());
                if ((this.listener != null ? 0 : one) != 0) {
                    return;
                }
            }
            this.listener.onAdLeftApplication();
            int next = guardCounter + 29;
            guardIndex = next % 128;
            if (next % 2 != 0) {}
        }

        @Override
        public void onUnload() {
            this.outer.dispatch(this, this.tracker, decryptString(206, 31, '\u5a0c').intern());
            if ((this.listener != null ? 1 : 0) != 0) {
                int step = guardCounter + 25;
                guardIndex = step % 128;
                int parity = step % 2;
                this.listener.onUnload();
            }
            int next = guardCounter + 57;
            guardIndex = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            int step = guardCounter + 97;
            guardIndex = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                this.outer.dispatch(this, this.tracker, decryptString(10580, 5, '\0').intern(), expandParams);
                if (this.listener == null) {
                    return false;
                }
            } else {
                this.outer.dispatch(this, this.tracker, decryptString(237, 29, '\0').intern(), expandParams);
                if ((this.listener != null ? 0 : 1) == 1) {
                    return false;
                }
            }
            int next = guardCounter + 119;
            guardIndex = next % 128;
            int nextParity = next % 2;
            return this.listener.expand(expandParams);
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            this.outer.dispatch(this, this.tracker, decryptString(266, 29, '\0').intern(), resizeParams);
            if ((this.listener != null ? 1 : 0) != 0) {
                int step = guardIndex + 93;
                guardCounter = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    this.listener.resize(resizeParams);
                } else {
                    this.listener.resize(resizeParams);
                    try {
                        ((VideoListener2) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int next = guardIndex + 109;
            guardCounter = next % 128;
            int nextParity = next % 2;
            return false;
        }

        @Override
        public void close() {
            int step = guardIndex + 115;
            guardCounter = step % 128;
            int parity = step % 2;
            this.outer.dispatch(this, this.tracker, decryptString(295, 28, '\u1d75').intern());
            if ((this.listener != null ? 85 : 77) != 77) {
                this.listener.close();
            }
            int next = guardIndex + 79;
            guardCounter = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void setOrientation(int orientation) {
            int step = guardCounter + 33;
            guardIndex = step % 128;
            int parity = step % 2;
            this.outer.dispatch(this, this.tracker, decryptString(323, 37, '\0').intern(), Integer.valueOf(orientation));
            if ((this.listener != null ? 78 : 29) == 78) {
                int next = guardCounter + 59;
                guardIndex = next % 128;
                int nextParity = next % 2;
                this.listener.setOrientation(orientation);
            }
        }

        @Override
        public final Object getValue() {
            int step = guardCounter + 113;
            guardIndex = step % 128;
            VPAIDWebView.VPAIDVideoViewListener current;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                current = this.listener;
            } else {
                current = this.listener;
                try {
                    int trap = 39 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        // XOR-decodes a slice of encryptedChars using the position-scaled xorKey and the given key.
        private static String decryptString(int offset, int length, char key) {
            int step = guardIndex + 61;
            guardCounter = step % 128;
            int parity = step % 2;
            int index = 0;
            char[] buffer = new char[length];
            while ((index < length ? 57 : 94) != 94) {
                buffer[index] = (char) (int) (encryptedChars[offset + index] ^ index * xorKey ^ key);
                index++;
                int next = guardCounter + 73;
                guardIndex = next % 128;
                int nextParity = next % 2;
            }
            return new String(buffer);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
