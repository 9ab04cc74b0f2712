package com.dralatec.traceback.ads;

import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.VASTAdListener;

import java.io.UnsupportedEncodingException;

public final class AdBridgeHandlers extends AdapterHandle {
    private static int counter = 1;
    private static int cycleB = 0;
    private static char[] charTable;
    private static long cachedTicket;
    class VastAdListenerAdapter implements VASTAdListener, ValueProvider {
        private static int stateA = 1;
        private static int stateB = 0;
        private static char separator = (char) 6;
        private static char[] alphabetChars = new char[0];

        private AdBridgeHandlers owner = AdBridgeHandlers.this;
        private VASTAdListener delegate;
        private CallHandler tracker;

        VastAdListenerAdapter(VASTAdListener delegate, CallHandler tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onReadyToShow() {
            stateA = ((stateB + 65) % 128);
            if ((stateB + 65) % 2 != 0) {
                owner.dispatch(this, tracker, decode("", (byte) 58, 28).intern());
                if (delegate == null) return;
            } else {
                owner.dispatch(this, tracker, decode("", (byte) 100, 117).intern(), new Object[1]);
                if (delegate == null) return;
            }
            delegate.onReadyToShow();
            stateB = ((stateA + 13) % 128);
            int i = (stateA + 13) % 2;
        }

        @Override
        public void onWillShow() {
            stateB = ((stateA + 97) % 128);
            int i = (stateA + 97) % 2;
            owner.dispatch(this, tracker, decode("", (byte) 37, 25).intern());
            if (delegate != null) {
                delegate.onWillShow();
            }
            stateB = ((stateA + 113) % 128);
            i = (stateA + 113) % 2;
        }

        @Override
        public void onWillOpenLandingPage() {
            stateB = ((stateA + 77) % 128);
            if ((stateA + 77) % 2 != 0) {
                owner.dispatch(this, tracker, decode("", (byte) 62, 3).intern());
                if (delegate == null) return;
            } else {
                owner.dispatch(this, tracker, decode("", (byte) 64, 36).intern());
                if (delegate == null) return;
            }
            delegate.onWillOpenLandingPage();
            stateB = ((stateA + 85) % 128);
            int i = (stateA + 85) % 2;
        }

        @Override
        public void onWillClose() {
            stateB = ((stateA + 25) % 128);
            int i = (stateA + 25) % 2;
            if (i == 0) {
                owner.dispatch(this, tracker, decode("", (byte) 86, 26).intern());
                if (delegate != null) {
                    delegate.onWillClose();
                }
            } else {
                owner.dispatch(this, tracker, decode("", (byte) 101, 18).intern());
                if (delegate != null) {
                    delegate.onWillClose();
                }
            }
            stateA = ((stateB + 119) % 128);
            i = (stateB + 119) % 2;
        }

        @Override
        public void onFailedToLoadAd() {
            stateA = ((stateB + 85) % 128);
            int i = (stateB + 85) % 2;
            owner.dispatch(this, tracker, decode("", (byte) 86, 31).intern());
            if (delegate != null) {
                delegate.onFailedToLoadAd();
                stateB = ((stateA + 13) % 128);
                i = (stateA + 13) % 2;
            }
        }

        @Override
        public final Object getValue() {
            stateA = ((stateB + 19) % 128);
            VASTAdListener listener = delegate;
            if ((stateB + 19) % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            stateA = ((stateB + 1) % 128);
            int i = (stateB + 1) % 2;
            return listener;
        }

        // Pairwise substitution over alphabetChars, keyed by separator.
        private static String decode(String y, byte days, int index) {
            stateB = ((stateA + 111) % 128);
            int i = (stateA + 111) % 2;
            char[] chars = (y != null ? y.toCharArray() : null);
            char[] symbols = alphabetChars;
            char divisor = separator;
            char[] out = new char[index];
            if (index % 2 != 0) {
                out[--index] = (char) (chars[index] - days);
            }
            if (index > 1) {
                stateA = ((stateB + 45) % 128);
                i = (stateB + 45) % 2;
                for (int i2 = 0; i2 < index; i2 += 2) {
                    char c1 = chars[i2];
                    char c2 = chars[i2 + 1];
                    if (c1 == c2) {
                        stateA = ((stateB + 83) % 128);
                        i = (stateB + 83) % 2;
                        out[i2] = (char) (c1 - days);
                        out[i2 + 1] = (char) (c2 - days);
                    } else {
                        int q1 = IntMath.divide(c1, divisor);
                        int r1 = IntMath.remainder(c1, divisor);
                        int q2 = IntMath.divide(c2, divisor);
                        int r2 = IntMath.remainder(c2, divisor);
                        if (r1 == r2) {
                            int i5 = IntMath.previousIndex(q1, divisor);
                            int i6 = IntMath.previousIndex(q2, divisor);
                            int i7 = IntMath.multiplyAdd(i5, r1, divisor);
                            int i8 = IntMath.multiplyAdd(i6, r2, divisor);
                            out[i2] = symbols[i7];
                            out[i2 + 1] = symbols[i8];
                        } else if (q1 == q2) {
                            stateB = ((stateA + 107) % 128);
                            i = (stateA + 107) % 2;
                            int i3 = IntMath.previousIndex(r1, divisor);
                            int i4 = IntMath.previousIndex(r2, divisor);
                            int i5 = IntMath.multiplyAdd(q1, i3, divisor);
                            int i6 = IntMath.multiplyAdd(q2, i4, divisor);
                            out[i2] = symbols[i5];
                            out[i2 + 1] = symbols[i6];
                        } else {
                            int i3 = IntMath.multiplyAdd(q1, r2, divisor);
                            int i4 = IntMath.multiplyAdd(q2, r1, divisor);
                            out[i2] = symbols[i3];
                            out[i2 + 1] = symbols[i4];
                        }
                    }
                }
            }
            return new String(out);
        }
    }
    class InterstitialListenerAdapter implements InterstitialAdListener, ValueProvider {
        private static int stateA = 1;
        private static int stateB = 0;
        private static int key = 296;
        private static char[] alphabet = new char[0];
        private static boolean forwardOrder = true;
        private static boolean reverseOrder = true;
        private AdBridgeHandlers owner = AdBridgeHandlers.this;

        private InterstitialAdListener delegate;
        private CallHandler tracker;

        InterstitialListenerAdapter(InterstitialAdListener delegate, CallHandler tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onReadyToShow() {
            stateB = ((stateA + 19) % 128);
            if ((stateA + 19) % 2 != 0) {
                owner.dispatch(this, tracker, decode(null, null, 124, "").intern());
                if (delegate == null) return;
            } else {
                owner.dispatch(this, tracker, decode(null, null, 127, "").intern());
                if (delegate == null) return;
            }
            stateA = ((stateB + 17) % 128);
            int i = (stateB + 17) % 2;
            delegate.onReadyToShow();
        }

        @Override
        public void onWillShow() {
            stateA = ((stateB + 51) % 128);
            int i = (stateB + 51) % 2;
            owner.dispatch(this, tracker, decode(null, null, 127, "").intern());
            if (delegate != null) {
                stateB = ((stateA + 117) % 128);
                boolean even = (stateA + 117) % 2 == 0;
                delegate.onWillShow();
                if (!even) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onWillOpenLandingPage() {
            owner.dispatch(this, tracker, decode(null, null, 127, "").intern());
            if (!(delegate != null)) return;
            stateA = ((stateB + 17) % 128);
            int i = (stateB + 17) % 2;
            delegate.onWillOpenLandingPage();
            stateB = ((stateA + 51) % 128);
            i = (stateA + 51) % 2;
        }

        @Override
        public void onWillClose() {
            owner.dispatch(this, tracker, decode(null, null, 127, "").intern());
            if (delegate != null) {
                stateA = ((stateB + 115) % 128);
                int i = (stateB + 115) % 2;

                delegate.onWillClose();
            }
            stateB = ((stateA + 31) % 128);
            int i = (stateA + 31) % 2;
        }

        @Override
        public void onFailedToLoadAd() {
            stateB = ((stateA + 53) % 128);
            if ((stateA + 53) % 2 == 0) {
                owner.dispatch(this, tracker, decode(null, null, 127, "").intern());
                if (delegate == null) return;
            } else {
                owner.dispatch(this, tracker, decode(null, null, 55, "").intern(), new Object[1]);
                if (delegate == null) return;
            }
            stateB = ((stateA + 109) % 128);
            int i = (stateA + 109) % 2;
            delegate.onFailedToLoadAd();
            stateB = ((stateA + 45) % 128);
            i = (stateA + 45) % 2;
        }

        @Override
        public final Object getValue() {
            stateB = ((stateA + 57) % 128);
            InterstitialAdListener listener = this.delegate;
            if ((stateA + 57) % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Reverses the input and maps each element through the alphabet table, shifted by key.
        private static String decode(String y, int[] subset, int type, String cipherText) {
            byte[] data;
            try {
                data = cipherText != null ? cipherText.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            char[] symbols = null;
            if (y != null) {
                stateB = ((stateA + 25) % 128);
                int i = (stateA + 25) % 2;
                symbols = y.toCharArray();
            }
            char[] alphabetMap = alphabet;
            int offset = key;
            if (reverseOrder) {
                stateB = ((stateA + 119) % 128);
                int i = (stateA + 119) % 2;
                int size = data.length;
                char[] out = new char[size];
                int i2 = 0;
                for (; i2 < size; i2++) {
                    out[i2] = (char) (alphabetMap[data[size - 1 - i2] + type] - offset);
                }
                String result = new String(out);
                stateB = ((stateA + 61) % 128);
                i = (stateA + 61) % 2;
                return result;
            }
            if (forwardOrder) {
                stateA = ((stateB + 119) % 128);
                int i = (stateB + 119) % 2;
                int size = symbols.length;
                char[] out = new char[size];
                int i2 = 0;
                for (; i2 < size; i2++) {
                    out[i2] = (char) (alphabetMap[symbols[size - 1 - i2] - type] - offset);
                }
                return new String(out);
            }
            int size = subset.length;
            char[] out = new char[size];
            int i3 = 0;
            while (true) {
                if (i3 >= size) {
                    String result = new String(out);
                    stateA = ((stateB + 65) % 128);
                    if ((stateB + 65) % 2 == 0) {
                        try {
                            ((InterstitialListenerAdapter) null).superHashCode();
                            return result;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return result;
                }
                out[i3] = (char) (alphabetMap[subset[size - 1 - i3] - type] - offset);
                i3++;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
