package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public abstract class AttributionManager implements AttributionLoader {

    // Step counters: stepSeed always stays odd and stepIndex even, so the branches that
    // deliberately throw are never taken.
    static int stepIndex;
    static int stepSeed = 1;
    private final static int charOffset = 96;
    boolean retryEnabled = true;
    int retryCount = 0;
    Reflections updateHooks = new Reflections();
    Reflections attributionHooks = new Reflections();

    public static AttributionManager createInstance() {
        int step = stepSeed + 111;
        stepIndex = step % 128;
        if (Prode.canLinkDirectly()) {
            DirectClassResolver resolver = new DirectClassResolver();
            step = stepSeed + 77;
            stepIndex = step % 128;
            return resolver;
        }
        return new ReflectedClassResolver();
    }

    private static String readDeviceId() {
        int step = stepIndex + 119;
        stepSeed = step % 128;
        String deviceId;
        try {
            if (step % 2 == 0) {
                deviceId = Tracker.getDeviceId();
                int trap = ((Object[]) null).length;
            } else {
                deviceId = Tracker.getDeviceId();
            }
        } catch (Throwable th) {
            LogUtils.LogError(decodeString(188, false, "", 23, 8).intern(), decodeString(189, true, "", 31, 20).intern(), th);
            return null;
        }
        step = stepIndex + 75;
        stepSeed = step % 128;
        if (step % 2 != 0) {
            return deviceId;
        }
        int trap = ((Object[]) null).length;
        return deviceId;
    }

    static class ReflectedClassResolver extends AttributionManager {
        private static int stepIndex3 = 1;
        private static long xorKey = -7386619331799433721L;
        private static int stepSeed2;

        @Override
        protected Class getListenerClass() throws ClassNotFoundException {
            int step = stepSeed2 + 3;
            stepIndex3 = step % 128;
            Class clsForName;
            if (step % 2 == 0) {
                clsForName = Class.forName(decodeName("").intern());
                int trap = 69 / 0;
            } else {
                clsForName = Class.forName(decodeName("").intern());
            }
            return clsForName;
        }

        @Override
        protected Class getUpdateListenerClass() throws ClassNotFoundException {
            int step = stepSeed2 + 121;
            stepIndex3 = step % 128;
            Class clsForName;
            if (step % 2 == 0) {
                clsForName = Class.forName(decodeName("").intern());
                ((ReflectedClassResolver) null).superHashCode();
            } else {
                clsForName = Class.forName(decodeName("").intern());
            }
            step = stepIndex3 + 111;
            stepSeed2 = step % 128;
            return clsForName;
        }

        private static String decodeName(String cipherText) {
            char[] charArray = null;
            if (cipherText != null) {
                int step = stepSeed2 + 15;
                stepIndex3 = step % 128;
                if (step % 2 == 0) {
                    charArray = cipherText.toCharArray();
                    int trap = 36 / 0;
                } else {
                    charArray = cipherText.toCharArray();
                }
            }
            char[] cipherChars = CharCipher.cipherChars(xorKey, charArray);
            int step = stepIndex3 + 103;
            stepSeed2 = step % 128;
            // The first four characters seed the XOR of the rest.
            for (int index = 4; index < cipherChars.length; index++) {
                cipherChars[index] = (char) (int) (cipherChars[index] ^ cipherChars[index % 4] ^ (index - 4) * xorKey);
            }
            return new String(cipherChars, 4, cipherChars.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    static final class DirectClassResolver extends ReflectedClassResolver {
        @Override
        protected final Class getListenerClass() throws ClassNotFoundException {
            return AttributionListener.class;
        }

        @Override
        protected final Class getUpdateListenerClass() throws ClassNotFoundException {
            return AttributionUpdateListener.class;
        }
    }

    final void reportAttribution(final AttributionCallback attributionCallback) {
        int step = stepIndex + 111;
        stepSeed = step % 128;
        String attribution = Tracker.getAttribution();
        if (attribution != null) {
            final Map map = new HashMap<>();
            map.put(decodeString(198, true, "", 4, 1).intern(), attribution);
            TaskRunner.runOnMainThread(new SafeRunnable() {
                private static int runCounter = 1;
                private static int stepIndex;
                private static char xorKey = '\u0002';
                private static char[] keyChars = {};

                @Override
                public final void safeRun() throws Exception {
                    int innerStep = runCounter + 93;
                    stepIndex = innerStep % 128;
                    attributionCallback.report(decodePairs("", (byte) 104, 2).intern(), map, readDeviceId());
                    innerStep = runCounter + 75;
                    stepIndex = innerStep % 128;
                    if (innerStep % 2 != 0) {
                        int trap = ((Object[]) null).length;
                    }
                }

                // Decodes the text two characters at a time through the key table.
                private static String decodePairs(String str, byte shift, int length) {
                    char[] charArray = str != null ? str.toCharArray() : null;
                    char[] table = keyChars;
                    char key = xorKey;
                    char[] result = new char[length];
                    if (length % 2 != 0) {
                        length--;
                        result[length] = (char) (charArray[length] - shift);
                    }
                    if (length > 1) {
                        int index = 0;
                        while (index < length) {
                            char first = charArray[index];
                            int next = index + 1;
                            char second = charArray[next];
                            if (first != second) {
                                int firstRow = CharIndex.divide(first, key);
                                int firstColumn = CharIndex.remainder(first, key);
                                int secondRow = CharIndex.divide(second, key);
                                int secondColumn = CharIndex.remainder(second, key);
                                if (firstColumn == secondColumn) {
                                    int pairStep = runCounter + 113;
                                    stepIndex = pairStep % 128;
                                    int previousFirst = CharIndex.previousIndex(firstRow, key);
                                    int previousSecond = CharIndex.previousIndex(secondRow, key);
                                    int firstPosition = CharIndex.multiplyAdd(previousFirst, firstColumn, key);
                                    int secondPosition = CharIndex.multiplyAdd(previousSecond, secondColumn, key);
                                    result[index] = table[firstPosition];
                                    result[next] = table[secondPosition];
                                    pairStep = runCounter + 75;
                                    stepIndex = pairStep % 128;
                                } else if (firstRow == secondRow) {
                                    int previousFirst = CharIndex.previousIndex(firstColumn, key);
                                    int previousSecond = CharIndex.previousIndex(secondColumn, key);
                                    int firstPosition = CharIndex.multiplyAdd(firstRow, previousFirst, key);
                                    int secondPosition = CharIndex.multiplyAdd(secondRow, previousSecond, key);
                                    result[index] = table[firstPosition];
                                    result[next] = table[secondPosition];
                                } else {
                                    int firstPosition = CharIndex.multiplyAdd(firstRow, secondColumn, key);
                                    int secondPosition = CharIndex.multiplyAdd(secondRow, firstColumn, key);
                                    result[index] = table[firstPosition];
                                    result[next] = table[secondPosition];
                                }
                            } else {
                                result[index] = (char) (first - shift);
                                result[next] = (char) (second - shift);
                            }
                            index += 2;
                            int loopStep = runCounter + 61;
                            stepIndex = loopStep % 128;
                        }
                    }
                    return new String(result);
                }
            });
            step = stepSeed + 99;
            stepIndex = step % 128;
        }
        step = stepIndex + 85;
        stepSeed = step % 128;
        if (step % 2 == 0) {
            ((AttributionManager) null).superHashCode();
        }
    }

    final boolean hasListenerClass() {
        int step = stepIndex + 105;
        stepSeed = step % 128;
        try {
            getListenerClass();
        } catch (ClassNotFoundException e) {
            return false;
        }
        step = stepIndex + 37;
        stepSeed = step % 128;
        return true;
    }

    final boolean hasUpdateListenerClass() {
        int step = stepSeed + 9;
        stepIndex = step % 128;
        try {
            getUpdateListenerClass();
        } catch (ClassNotFoundException e) {
            return false;
        }
        step = stepIndex + 55;
        stepSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 28 / 0;
        }
        return true;
    }

    @Override
    public final void load(Context context, AttributionCallback attributionCallback) {
        new Handler(Looper.getMainLooper()).post(new StartAttributionTask(this, attributionCallback));
        int step = stepIndex + 31;
        stepSeed = step % 128;
    }

    // Decodes an obfuscated string literal: shift, rotate, then optionally reverse.
    static String decodeString(int key, boolean reverse, String encoded, int length, int rotation) {
        char[] chars = null;
        if (encoded != null) {
            int step = stepSeed + 63;
            stepIndex = step % 128;
            if (step % 2 != 0) {
                chars = encoded.toCharArray();
                int trap = ((Object[]) null).length;
            } else {
                chars = encoded.toCharArray();
            }
        }
        char[] decoded = new char[length];
        int step = stepSeed + 85;
        stepIndex = step % 128;
        int index = 0;
        while (index < length) {
            step = stepSeed + 19;
            stepIndex = step % 128;
            if (step % 2 != 0) {
                decoded[index] = (char) (key >>> chars[index]);
                decoded[index] %= charOffset;
                index += 85;
                continue;
            }
            decoded[index] = (char) (chars[index] + key);
            decoded[index] -= charOffset;
            index++;
        }
        if (rotation > 0) {
            step = stepIndex + 119;
            stepSeed = step % 128;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int position = 0; position < length; position++) {
                result[position] = decoded[length - position - 1];
            }
            step = stepIndex + 23;
            stepSeed = step % 128;
        } else {
            result = decoded;
        }
        return new String(result);
    }

    protected abstract Class getUpdateListenerClass() throws ClassNotFoundException;

    protected abstract Class getListenerClass() throws ClassNotFoundException;

    final class UpdateListenerWrapper implements AttributionUpdateListener {
        private static int stateIndex = 1;
        private static int stateStep;
        private static char[] keyChars = {};
        private AttributionManager manager = AttributionManager.this;
        private AttributionUpdateListener delegate;
        private AttributionCallback observer;

        UpdateListenerWrapper(AttributionUpdateListener attributionUpdateListener, AttributionCallback attributionCallback) {
            this.delegate = attributionUpdateListener;
            this.observer = attributionCallback;
        }

        @Override
        public final void onAttributionUpdated(String str) {
            try {
                manager.reportAttribution(observer);
            } catch (Throwable th) {
                LogHelper.logError(unpackString(new int[]{}, false, "").intern(), unpackString(new int[]{}, true, "").intern(), th, false);
            }
            if (delegate != null) {
                int step = stateIndex + 29;
                stateStep = step % 128;
                delegate.onAttributionUpdated(str);
                step = stateIndex + 39;
                stateStep = step % 128;
            }
        }

        private static String unpackString(int[] iArr, boolean reverse, String str) {
            byte[] bytes;
            try {
                bytes = str != null ? str.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int start = iArr[0];
            int length = iArr[1];
            int shift = iArr[2];
            int rotation = iArr[3];
            char[] source = keyChars;
            char[] chars = new char[length];
            System.arraycopy(source, start, chars, 0, length);
            char[] decoded;
            if (bytes != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int position = 0; position < length; position++) {
                    int step = stateStep + 121;
                    stateIndex = step % 128;
                    if (bytes[position] == 1) {
                        step = stateIndex + 59;
                        stateStep = step % 128;
                        decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                    } else {
                        decoded[position] = (char) ((chars[position] << 1) - previous);
                    }
                    previous = decoded[position];
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                int step = stateStep + 67;
                stateIndex = step % 128;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (!reverse) {
                result = decoded;
            } else {
                int step = stateIndex + 87;
                stateStep = step % 128;
                int position;
                if (step % 2 != 0) {
                    result = new char[length];
                    position = 1;
                } else {
                    result = new char[length];
                    position = 0;
                }
                for (; position < length; position++) {
                    result[position] = decoded[length - position - 1];
                }
            }
            if (shift > 0) {
                int step = stateStep + 53;
                stateIndex = step % 128;
                for (int position = 0; position < length; position++) {
                    step = stateStep + 85;
                    stateIndex = step % 128;
                    result[position] -= iArr[2];
                }
            }
            return new String(result);
        }
    }

    final class AttributionListenerWrapper implements AttributionListener {
        private static short[] shortKeys;
        private static int stateIndex;
        private static int stateStep = 1;
        private static byte[] byteKeys = {};
        private static int baseKey = 566620660;
        private static int keyOffset = 37;
        private static int keyMask = -58209750;
        private AttributionManager manager = AttributionManager.this;
        private AttributionListener delegate;
        private AttributionCallback observer;

        AttributionListenerWrapper(AttributionListener attributionListener, AttributionCallback attributionCallback) {
            this.delegate = attributionListener;
            this.observer = attributionCallback;
        }

        @Override
        public final void onAttributionReceived(String str) {
            int step = stateIndex + 71;
            stateStep = step % 128;
            try {
                if (step % 2 == 0) {
                    manager.reportAttribution(observer);
                    int trap = ((Object[]) null).length;
                } else {
                    manager.reportAttribution(observer);
                }
            } catch (Throwable th) {
                LogHelper.logError(decodeLiteral(-38, -566620577, 58209750, (short) 0, (byte) 0).intern(), decodeLiteral(-38, -566620591, 58209773, (short) 0, (byte) 0).intern(), th, false);
            }
            if (delegate != null) {
                step = stateStep + 103;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    delegate.onAttributionReceived(str);
                    int trap = ((Object[]) null).length;
                } else {
                    delegate.onAttributionReceived(str);
                }
            }
        }

        private static String decodeLiteral(int length, int charBase, int offset, short delta, byte mask) {
            StringBuilder sb = new StringBuilder();
            int count = length + keyOffset;
            int skip = 0;
            boolean countFromTable = count == -1;
            if (countFromTable) {
                int step = stateStep + 91;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    int trap = 78 / 0;
                }
                if (byteKeys == null) {
                    count = (short) (shortKeys[keyMask + offset] + keyOffset);
                } else {
                    step = stateIndex + 57;
                    stateStep = step % 128;
                    count = (byte) (byteKeys[keyMask + offset] + keyOffset);
                }
            }
            if (count > 0) {
                int start = offset + count - 2 + keyMask;
                if (countFromTable) {
                    int step = stateStep + 41;
                    stateIndex = step % 128;
                    skip = 1;
                }
                int position = start + skip;
                char current = (char) (charBase + baseKey);
                sb.append(current);
                // Each following character is the previous one plus a table delta, read backwards.
                for (int index = 1; index < count; index++) {
                    short value;
                    if (byteKeys == null) {
                        value = (short) (shortKeys[position] + delta);
                    } else {
                        value = (byte) (byteKeys[position] + delta);
                    }
                    position--;
                    current += value ^ mask;
                    sb.append(current);
                }
            }
            return sb.toString();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
