package com.dralatec.traceback.ads;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.exception.StartingVideoFailed;

/**
 * Wrappers that report Smaato video calls through this handle before forwarding them
 * to the wrapped object.
 */
public final class AdBridgeHandlers extends AdapterHandle {
    private static int sCallCounter = 1;
    private static int sCallMirror;
    private static char[] sAlphabet;
    private static long sCipherKey;

    class TrackedVideoListener implements VideoListener, ValueProvider {
        private static int sCallCounter = 1;
        private static int sCharOffset = 123;
        private static int sCallMirror;

        private AdBridgeHandlers owner = AdBridgeHandlers.this;
        private VideoListener mDelegate;
        private CallHandler mTracker;

        TrackedVideoListener(VideoListener listener, CallHandler tracker) {
            mDelegate = listener;
            mTracker = tracker;
        }

        @Override
        public void onVideoPrepared(VideoInterface videoInterface) throws StartingVideoFailed {
            owner.dispatch(this, mTracker, decode(224, true, "", 29, 10).intern(), videoInterface);
            if (mDelegate != null) {
                int step = sCallCounter + 53;
                sCallMirror = step % 128;
                int parity = step % 2;
                mDelegate.onVideoPrepared(videoInterface);
                int nextStep = sCallCounter + 113;
                sCallMirror = nextStep % 128;
            }
        }

        @Override
        public void onVideoFinished(VideoInterface videoInterface) {
            int step = sCallCounter + 77;
            sCallMirror = step % 128;
            int parity = step % 2;
            owner.dispatch(this, mTracker, decode(223, true, "", 29, 16).intern(), videoInterface);
            if (mDelegate != null) {
                int nextStep = sCallMirror + 109;
                sCallCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                mDelegate.onVideoFinished(videoInterface);
            }
        }

        @Override
        public final Object getValue() {
            int step = sCallMirror + 55;
            sCallCounter = step % 128;
            VideoListener delegate;
            if (step % 2 == 0) {
                delegate = mDelegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate = mDelegate;
            }
            return delegate;
        }

        // Decodes an obfuscated string: shifts each char, rotates the array, then optionally reverses it.
        private static String decode(int offset, boolean reverse, String encoded, int length, int rotation) {
            Object source = encoded;
            if (encoded != null) {
                int step = sCallMirror + 35;
                sCallCounter = step % 128;
                int parity = step % 2;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] shifted = new char[length];
            int index = 0;
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (chars[i] + offset);
                shifted[i] -= sCharOffset;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, shifted, tail, rotation);
                System.arraycopy(copy, rotation, shifted, 0, tail);
            }
            char[] result;
            if (!reverse) {
                result = shifted;
            } else {
                int step = sCallCounter + 25;
                sCallMirror = step % 128;
                int parity = step % 2;
                result = new char[length];
                while (index < length) {
                    int loopStep = sCallMirror + 97;
                    sCallCounter = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        result[index] = shifted[(length >> index) + 1];
                        index += 100;
                        continue;
                    }
                    result[index] = shifted[length - index - 1];
                    index++;
                }
            }
            return new String(result);
        }
    }

    final class TrackedVideoInterface implements VideoInterface, ValueProvider {
        private static int sCallCounter = 1;
        private static int sCallMirror;
        private static char sGridSize = '\u0005';
        private static char[] sAlphabet = {};

        private AdBridgeHandlers owner = AdBridgeHandlers.this;
        private VideoInterface mDelegate;
        private CallHandler mTracker;

        TrackedVideoInterface(VideoInterface videoInterface, CallHandler tracker) {
            mDelegate = videoInterface;
            mTracker = tracker;
        }

        @Override
        public final void start() {
            int step = sCallCounter + 81;
            sCallMirror = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, mTracker, decode("", (byte) 18, 124).intern());
                if (mDelegate != null) {
                    mDelegate.start();
                }
            } else {
                owner.dispatch(this, mTracker, decode("", (byte) 84, 20).intern());
                if (mDelegate != null) {
                    mDelegate.start();
                }
            }
            int nextStep = sCallMirror + 17;
            sCallCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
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
        public final void stop() {
            int step = sCallCounter + 21;
            sCallMirror = step % 128;
            int parity = step % 2;
            owner.dispatch(this, mTracker, decode("", (byte) 114, 19).intern());
            if (mDelegate != null) {
                mDelegate.stop();
            }
            int nextStep = sCallMirror + 93;
            sCallCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final void pause() {
            int step = sCallCounter + 59;
            sCallMirror = step % 128;
            int parity = step % 2;
            owner.dispatch(this, mTracker, decode("", (byte) 57, 20).intern());
            if (mDelegate != null) {
                int nextStep = sCallMirror + 63;
                sCallCounter = nextStep % 128;
                if (nextStep % 2 == 0) {
                    mDelegate.pause();
                    try {
                        int quotient = 55 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    mDelegate.pause();
                }
            }
        }

        @Override
        public final VideoInterface.VideoState getState() {
            owner.dispatch(this, mTracker, decode("", (byte) 65, 23).intern());
            VideoInterface delegate = mDelegate;
            if (delegate != null) {
                int step = sCallMirror + 125;
                sCallCounter = step % 128;
                int parity = step % 2;
                return mDelegate.getState();
            }
            int step = sCallMirror + 89;
            sCallCounter = step % 128;
            if (step % 2 != 0) {
                return null;
            }
            try {
                ((TrackedVideoInterface) null).super$hashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object getValue() {
            int step = sCallMirror + 49;
            sCallCounter = step % 128;
            VideoInterface delegate;
            if (step % 2 == 0) {
                delegate = mDelegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate = mDelegate;
            }
            return delegate;
        }

        // Decodes an obfuscated string pair by pair on a character grid (same row, same column or rectangle swap).
        private static String decode(String encoded, byte shift, int length) {
            Object source = encoded;
            int step = sCallMirror + 115;
            sCallCounter = step % 128;
            check: {
                if (step % 2 != 0) {
                    if (encoded == null) {
                        break check;
                    }
                } else {
                    int present;
                    try {
                        ((TrackedVideoInterface) null).super$hashCode();
                        present = encoded != null ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (present != 1) {
                        break check;
                    }
                }
                int nextStep = sCallMirror + 83;
                sCallCounter = nextStep % 128;
                int parity = nextStep % 2;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] alphabet = sAlphabet;
            char gridSize = sGridSize;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    char first = chars[index];
                    int nextIndex = index + 1;
                    char second = chars[nextIndex];
                    if (first == second) {
                        decoded[index] = (char) (first - shift);
                        decoded[nextIndex] = (char) (second - shift);
                    } else {
                        int firstRow = CipherGrid.row(first, gridSize);
                        int firstColumn = CipherGrid.column(first, gridSize);
                        int secondRow = CipherGrid.row(second, gridSize);
                        int secondColumn = CipherGrid.column(second, gridSize);
                        if (firstColumn != secondColumn) {
                            if (firstRow == secondRow) {
                                int shiftedFirst = CipherGrid.shift(firstColumn, gridSize);
                                int shiftedSecond = CipherGrid.shift(secondColumn, gridSize);
                                int firstCell = CipherGrid.cell(firstRow, shiftedFirst, gridSize);
                                int secondCell = CipherGrid.cell(secondRow, shiftedSecond, gridSize);
                                decoded[index] = alphabet[firstCell];
                                decoded[nextIndex] = alphabet[secondCell];
                            } else {
                                int firstCell = CipherGrid.cell(firstRow, secondColumn, gridSize);
                                int secondCell = CipherGrid.cell(secondRow, firstColumn, gridSize);
                                decoded[index] = alphabet[firstCell];
                                decoded[nextIndex] = alphabet[secondCell];
                            }
                        } else {
                            int shiftedFirst = CipherGrid.shift(firstRow, gridSize);
                            int shiftedSecond = CipherGrid.shift(secondRow, gridSize);
                            int firstCell = CipherGrid.cell(shiftedFirst, firstColumn, gridSize);
                            int secondCell = CipherGrid.cell(shiftedSecond, secondColumn, gridSize);
                            decoded[index] = alphabet[firstCell];
                            decoded[nextIndex] = alphabet[secondCell];
                        }
                    }
                }
            }
            return new String(decoded);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
