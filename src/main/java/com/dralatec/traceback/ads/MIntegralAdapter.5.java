package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;
import java.util.List;

public final class MIntegralAdapter extends ScriptBridge {

    private static int sequence3;
    private static int cursor = 1;
    private static char[] charTable;
    private static long decodeKey;

    /**
     * Reports Mintegral native ad callbacks through the owner and then forwards them to the wrapped listener.
     */
    class NativeAdForwarder implements NativeListener.NativeAdListener, ValueProvider {
        private static char gridWidth = '\u0005';
        private static char[] alphabet = {};

        private NativeListener.NativeAdListener delegate;
        private CallHandler handler;
        private MIntegralAdapter owner;
        private static int sequence;
        private static int sequenceTail = 1;

        NativeAdForwarder(NativeListener.NativeAdListener listener, CallHandler handler) {
            this.owner = MIntegralAdapter.this;
            this.delegate = listener;
            this.handler = handler;
        }

        @Override
        public void onAdLoaded(List<Campaign> list, int i) {
            int i2 = 2;
            sequence = (sequenceTail + 103) % 128;
            if (sequence % 2 != 0) {
                i2 = 15;
            }
            if (i2 != 2) {
                String name = decode("", (byte) 3, 122).intern();
                Object[] objArr = new Object[4];
                objArr[1] = list;
                objArr[1] = i;
                this.owner.dispatch(this, this.handler, name, objArr);
                if (this.delegate != null) {
                    this.delegate.onAdLoaded(list, i);
                }
            } else {
                this.owner.dispatch(this, this.handler, decode("", (byte) 5, 27).intern(), list, Integer.valueOf(i));
                if (this.delegate != null) {
                    this.delegate.onAdLoaded(list, i);
                }
            }
            sequence = (sequenceTail + 65) % 128;
            if (sequence % 2 != 0) {
                // Deliberately throws when this branch is taken.
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdLoadError(String str) {
            sequence = (sequenceTail + 43) % 128;
            int i = sequence % 2;
            this.owner.dispatch(this, this.handler, decode("", (byte) 29, 30).intern(), (Object) str);
            int i2 = this.delegate != null ? 94 : 91;
            if (i2 == 94) {
                this.delegate.onAdLoadError(str);
                sequence = (sequenceTail + 77) % 128;
                i2 = sequence % 2;
            }
        }

        @Override
        public void onAdClick(Campaign campaign) {
            int i = 34;
            sequenceTail = (sequence + 97) % 128;
            int i2 = sequenceTail % 2;
            this.owner.dispatch(this, this.handler, decode("", (byte) 105, 26).intern(), (Object) campaign);
            if (this.delegate != null) {
                i = 76;
            }
            if (i == 76) {
                sequenceTail = (sequence + 59) % 128;
                i = sequenceTail % 2;
                this.delegate.onAdClick(campaign);
            }
        }

        @Override
        public void onAdFramesLoaded(List<Frame> list) {
            boolean z = true;
            this.owner.dispatch(this, this.handler, decode("", (byte) 71, 33).intern(), (Object) list);
            if (this.delegate != null) {
                z = false;
            }
            if (!z) {
                sequenceTail = (sequence + 11) % 128;
                boolean trap = sequenceTail % 2 == 0;
                this.delegate.onAdFramesLoaded(list);
                if (trap) {
                    // Deliberately throws when this branch is taken.
                    ((NativeAdForwarder) null).superHashCode();
                }
                sequenceTail = (sequence + 73) % 128;
            }
            sequenceTail = (sequence + 79) % 128;
            if (sequenceTail % 2 == 0) {
                // Deliberately throws when this branch is taken.
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onLoggingImpression(int i) {
            int i2 = 4;
            sequenceTail = (sequence + 31) % 128;
            if (sequenceTail % 2 == 0) {
                i2 = 17;
            }
            if (i2 != 4) {
                String name = decode("", (byte) 116, 34).intern();
                Object[] objArr = new Object[1];
                objArr[1] = i;
                this.owner.dispatch(this, this.handler, name, objArr);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.dispatch(this, this.handler, decode("", (byte) 32, 36).intern(), ((Object) Integer.valueOf(i)));
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onLoggingImpression(i);
            sequence = (sequenceTail + 25) % 128;
        }

        @Override
        public final Object getValue() {
            NativeListener.NativeAdListener listener;
            sequence = (sequenceTail + 29) % 128;
            if (sequence % 2 == 0) {
                listener = this.delegate;
            } else {
                listener = this.delegate;
                // Deliberately throws when this branch is taken.
                int length = ((Object[]) null).length;
            }
            sequenceTail = (sequence + 37) % 128;
            return listener;
        }

        /**
         * Decodes an obfuscated string pair by pair over the character grid.
         */
        private static String decode(String encoded, byte shift, int length) {
            Object source = encoded;
            if (encoded != null) {
                sequence = (sequenceTail + 41) % 128;
                if (sequence % 2 != 0) {
                    source = encoded.toCharArray();
                    // Deliberately throws when this branch is taken.
                    int trap = 76 / 0;
                } else {
                    source = encoded.toCharArray();
                }
                sequence = (sequenceTail + 41) % 128;
            }
            char[] chars = (char[]) source;
            char[] table = alphabet;
            char width = gridWidth;
            char[] result = new char[length];
            // A trailing unpaired character is only shifted.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = chars[i];
                    int next = i + 1;
                    char second = chars[next];
                    if (first == second) {
                        sequence = (sequenceTail + 17) % 128;
                        result[i] = (char) (first - shift);
                        result[next] = (char) (second - shift);
                    } else {
                        int firstRow = PairCipher.rowOf(first, width);
                        int firstColumn = PairCipher.columnOf(first, width);
                        int secondRow = PairCipher.rowOf(second, width);
                        int secondColumn = PairCipher.columnOf(second, width);
                        if (firstColumn == secondColumn) {
                            int firstShiftedRow = PairCipher.wrapNext(firstRow, width);
                            int secondShiftedRow = PairCipher.wrapNext(secondRow, width);
                            int firstIndex = PairCipher.cellIndex(firstShiftedRow, firstColumn, width);
                            int secondIndex = PairCipher.cellIndex(secondShiftedRow, secondColumn, width);
                            result[i] = table[firstIndex];
                            result[next] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int firstShiftedColumn = PairCipher.wrapNext(firstColumn, width);
                            int secondShiftedColumn = PairCipher.wrapNext(secondColumn, width);
                            int firstIndex = PairCipher.cellIndex(firstRow, firstShiftedColumn, width);
                            int secondIndex = PairCipher.cellIndex(secondRow, secondShiftedColumn, width);
                            result[i] = table[firstIndex];
                            result[next] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipher.cellIndex(firstRow, secondColumn, width);
                            int secondIndex = PairCipher.cellIndex(secondRow, firstColumn, width);
                            result[i] = table[firstIndex];
                            result[next] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}
