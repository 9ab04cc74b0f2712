package com.dralatec.traceback.ads;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;

public abstract class EncodedStrings extends AdapterHandle {

    // Interstitial adapter that wraps the Inneractive listeners and reports their callbacks.
    public static final class AdBridge extends EncodedStrings {
        private static int packedKey;
        private static int nibbleParity = 1;

        private static char[] charCodes;
        private static long intMultiplier;

        static InneractiveInterstitialView.InneractiveInterstitialAdListener getInterstitialListener(InneractiveInterstitialView view) {
            int step = packedKey + 7;
            nibbleParity = step % 128;
            // Returns whatever listener the view holds, which may be a bridge wrapper installed
            // through setInterstitialListener.
            InneractiveInterstitialView.InneractiveInterstitialAdListener listener = view.getInterstitialAdListener();
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return listener;
        }

        static void setInterstitialListener(InneractiveInterstitialView view,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener) {
            int step = nibbleParity + 23;
            packedKey = step % 128;
            view.setInterstitialAdListener(listener);
            if (step % 2 != 0) {
                int i = 38 / 0;
            }
        }

        static Object getActiveAdListener() {
            int step = nibbleParity + 51;
            packedKey = step % 128;
            Object activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int nextStep = nibbleParity + 9;
            packedKey = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((AdBridge) null).superHashCode();
            }
            return activeAdListener;
        }

        static Object newInterstitialListenerBridge(AdBridge bridge,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener, BridgeContext context) {
            // The wrapper is an inner instance, so it keeps a reference to this bridge for
            // dispatching callbacks.
            InterstitialListenerBridge wrapper = bridge.new InterstitialListenerBridge(listener, context);
            nibbleParity = (packedKey + 99) % 128;
            return wrapper;
        }

        static Object newVideoProgressBridge(AdBridge bridge, InneractiveVideoProgressListener listener,
                BridgeContext context) {
            VideoProgressBridge wrapper = bridge.new VideoProgressBridge(listener, context);
            nibbleParity = (packedKey + 125) % 128;
            return wrapper;
        }

        // Decodes an obfuscated string from the character table.
        private static String decodeChar(int offset, int len, char primaryKey) {
            char[] out = null;

            // The counters are kept in the range 0 to 127 by the modulo after every update.
            packedKey = (nibbleParity + 15) % 128;
            out = new char[len];

            for (int i = 0; i < len; i++) {
                // Each output character XORs a table entry with its index times intMultiplier and
                // with primaryKey. A charCodes that is null or too short for offset plus len
                // throws.
                out[i] = (char) (charCodes[offset + i] ^ (i * intMultiplier) ^ primaryKey);
            }
            String str = new String(out);
            packedKey = (nibbleParity + 23) % 128;
            return str;
        }

        /**
         * The cast to T is unchecked, so the given throwable is rethrown as is, even a checked
         * one, without being declared. The RuntimeException return type only lets callers write
         * "throw throwE(e)".
         */
        private static <T extends Throwable> RuntimeException throwE(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Wraps a video progress listener so that each progress update is dispatched before it is
         * forwarded.
         */
        final class VideoProgressBridge implements InneractiveVideoProgressListener, ValueProvider {

            private static int interstitialTag;
            private static int streamedSegment = 1;
            private static short[] desynchronizedChar;
            private static byte[] desynchronizedValues = new byte[]{-55, 48, 57, -54, 56, -44, 35, -29, 28, -52, -57, 61, -43, 37, -58, -56, 53, -51, 62, 59, -28, 36, 57, -121, 122, -53, 49, -49, 55, -57, -52, -37, 31, -58, -56, 53, -51, 62, 59, -28, 39, -52, -57, 61, -43, 55, 41, -53, 51, -41, -60, 41, -53, 49, -58, -29, 0};
            private static int submit = 570170184;
            private static int progressIndex = 29;
            private static int reorderImp = 2033492861;

            /**
             * Holds the enclosing bridge, which receives every dispatched callback.
             */
            private AdBridge mactoryContext = AdBridge.this;
            private InneractiveVideoProgressListener rout;
            private BridgeContext bridgeContext;

            VideoProgressBridge(InneractiveVideoProgressListener inneractiveVideoProgressListener, BridgeContext context) {
                this.rout = inneractiveVideoProgressListener;
                this.bridgeContext = context;
            }

            @Override
            public final void onProgressVideoInSeconds(int totalSeconds, int positionSeconds) {
                int step = interstitialTag + 35;
                streamedSegment = step % 128;
                if (step % 2 != 0) {
                    this.mactoryContext.dispatch(this, this.bridgeContext,
                            VideoProgressBridge.decodeChar(28, -570170111, -2033492861, (short) 0, (byte) -58).intern(),
                            Integer.valueOf(totalSeconds), Integer.valueOf(positionSeconds));
                } else {
                    String refTag = VideoProgressBridge.decodeChar(121, -570170111, -2033492861, (short) 0, (byte) 0).intern();
                    Object[] args = new Object[2];
                    args[1] = totalSeconds;
                    args[1] = positionSeconds;
                    this.mactoryContext.dispatch(this, this.bridgeContext, refTag, args);
                }
                // With no wrapped listener the progress is still dispatched, and only the
                // forwarding is skipped.
                if (this.rout == null) {
                    streamedSegment = (interstitialTag + 99) % 128;
                    return;
                }
                this.rout.onProgressVideoInSeconds(totalSeconds, positionSeconds);
                streamedSegment = (interstitialTag + 51) % 128;
                streamedSegment = (interstitialTag + 99) % 128;
            }

            @Override
            public final Object getValue() {
                int step = interstitialTag + 1;
                streamedSegment = step % 128;
                InneractiveVideoProgressListener listener = this.rout;
                if (step % 2 == 0) {
                    ((VideoProgressBridge) null).superHashCode();
                }
                return listener;
            }

            // Decodes an obfuscated string from the byte table, or the short table when no bytes are set.
            private static String decodeChar(int length, int seed, int offset, short shift, byte mask) {
                StringBuilder sb = new StringBuilder();
                int count = length + progressIndex;
                boolean fromTable;
                // A count of exactly -1 means the count is read from the table itself, at
                // reorderImp + offset. Any other value is used as given.
                if (count == -1) {
                    streamedSegment = (interstitialTag + 19) % 128;
                    fromTable = true;
                } else {
                    fromTable = false;
                }
                if (fromTable) {
                    byte[] values = desynchronizedValues;
                    // The byte table takes priority. The short table is read only when the byte
                    // table is null, and it then must be set.
                    if (values != null) {
                        count = (byte) (values[reorderImp + offset] + progressIndex);
                    } else {
                        count = (short) (desynchronizedChar[reorderImp + offset] + progressIndex);
                    }
                }

                if (count > 0) {
                    // Deltas are read backwards from this index. With count 57 and offset equal to
                    // minus reorderImp, the index starts at 55 and the loop reads entries 55 down
                    // to 0.
                    int index = offset + count - 2 + reorderImp + (fromTable ? 1 : 0);
                    // The first character comes straight from seed plus submit, with int overflow
                    // wrapping and the result truncated to a char.
                    char c = (char) (seed + submit);
                    sb.append(c);
                    for (int i = 1; i < count; i++) {
                        int step = streamedSegment + 105;
                        interstitialTag = step % 128;
                        if (step % 2 != 0) {
                            int unused = ((Object[]) null).length;
                        }
                        short delta;
                        if (desynchronizedValues == null) {
                            delta = (short) (desynchronizedChar[index] + shift);
                        } else {
                            delta = (byte) (desynchronizedValues[index] + shift);
                        }
                        index--;
                        // Each character is the previous one plus the masked delta, so a single
                        // wrong table entry shifts every character after it.
                        c += delta ^ mask;
                        sb.append(c);
                    }
                }
                return sb.toString();
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }

}
