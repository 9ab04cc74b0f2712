package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChainedEventListener<K,T> implements ViewEventCallback<K,T> {

    private static int tickCount = 0;
    private static int tickIndex = 1;
    private static char[] encodedChars = {};
    private static long decodeKey = -473505316916497700L;

    /**
     * Value attached to each event that does not carry one yet.
     */
    protected abstract String typeName(T target);

    private ViewEventCallback<K, T> delegate;
    // Used whenever no delegate has been set; ignores every event.
    private ViewEventCallback<K, T> defaultListener = new ViewEventCallback<K, T>() {
        @Override
        public final void onInsert(JSONObject e, K k, T t) {

        }

        @Override
        public final void onInsert(JSONObject e, K k, Object v, T t) {

        }

        @Override
        public final void onUpdate(JSONObject e, K k, T t) {

        }

        @Override
        public final void onUpdate(JSONObject e, K k, Object v, T t) {

        }

        @Override
        public final void onDelete(JSONObject e, K k, T t) {

        }

        @Override
        public final void onFind(JSONObject e, K k, T t) {

        }

        @Override
        public final void onSave(JSONObject e, K k, T t) {

        }

        @Override
        public final void onSave(JSONObject e, K k, Object v, T t) {

        }
    };

    public final void setDelegate(ViewEventCallback<K, T> delegate) {
        int step = tickCount + 77;
        tickIndex = step % 128;
        int i = step % 2;
        this.delegate = delegate;
        step = tickIndex + 25;
        tickCount = step % 128;
        int i1 = step % 2;
    }

    @Override
    public void onFind(JSONObject event, final K key, final T value) {
        event = attachMetadata(event, value);
        logEvent(decodeString(13, '\u0000', 0).intern(), event);
        ViewEventCallback<K, T> kTViewEventCallback;
        if (this.delegate == null) {
            kTViewEventCallback = this.defaultListener;
            int step = tickIndex + 79;
            tickCount = step % 128;
            int i = step % 2;
        } else {
            int step = tickCount + 3;
            tickIndex = step % 128;
            int flag = step % 2 != 0 ? 1 : 0;
            kTViewEventCallback = this.delegate;
            if (flag != 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        kTViewEventCallback.onFind(event, key, value);
    }

    @Override
    public void onInsert(JSONObject event, final K key, final T value) {
        int step = tickCount + 93;
        tickIndex = step % 128;
        int i = step % 2;
        event = attachMetadata(event, value);
        logEvent(decodeString(19, '\u0000', 13).intern(), event);
        ViewEventCallback<K, T> kTViewEventCallback;
        if (this.delegate != null) {
            step = tickCount + 3;
            tickIndex = step % 128;
            int i1 = step % 2;
            kTViewEventCallback = this.delegate;
            step = tickCount + 47;
            tickIndex = step % 128;
        } else {
            kTViewEventCallback = this.defaultListener;
        }
        kTViewEventCallback.onInsert(event, key, value);
    }

    @Override
    public final void onInsert(JSONObject event, final K key, final Object additionalData, final T value) {
        int step = tickIndex + 31;
        tickCount = step % 128;
        int i = step % 2;
        event = attachMetadata(event, value);
        logEvent(decodeString(11, '\u1601', 32).intern(), event);
        ViewEventCallback<K, T> kTViewEventCallback;
        if (this.delegate == null) {
            kTViewEventCallback = this.defaultListener;
        } else {
            step = tickIndex + 117;
            tickCount = step % 128;
            int i1 = step % 2;
            kTViewEventCallback = this.delegate;
        }
        kTViewEventCallback.onInsert(event, key, additionalData, value);
    }

    @Override
    public final void onSave(JSONObject event, final K key, final Object additionalData, final T value) {
        event = attachMetadata(event, value);
        logEvent(decodeString(19, '\u9b66', 43).intern(), event);
        ViewEventCallback<K,T> kTViewEventCallback;
        if (this.delegate == null) {
            kTViewEventCallback = this.defaultListener;
        } else {
            int step = tickCount + 71;
            tickIndex = step % 128;
            int flag = step % 2 != 0 ? 1 : 0;
            kTViewEventCallback = this.delegate;
            if (flag != 1) {
                try {
                    ((ChainedEventListener) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            step = tickIndex + 61;
            tickCount = step % 128;
            int i = step % 2;
        }
        kTViewEventCallback.onSave(event, key, additionalData, value);
    }

    @Override
    public final void onUpdate(JSONObject event, final K key, final T value) {
        int step = tickCount + 99;
        tickIndex = step % 128;
        int i = step % 2;
        event = attachMetadata(event, value);
        logEvent(decodeString(9, '\u0000', 62).intern(), event);
        ViewEventCallback<K, T> kTViewEventCallback;
        if (this.delegate != null) {
            kTViewEventCallback = this.delegate;
            step = tickIndex + 91;
            tickCount = step % 128;
            int i1 = step % 2;
        } else {
            kTViewEventCallback = this.defaultListener;
        }
        kTViewEventCallback.onUpdate(event, key, value);
    }

    @Override
    public final void onSave(JSONObject event, final K key, final T value) {
        event = attachMetadata(event, value);
        logEvent(decodeString(14, '\u0000', 71).intern(), event);
        ViewEventCallback<K, T> kTViewEventCallback;
        if (this.delegate != null) {
            int step = tickCount + 55;
            tickIndex = step % 128;
            if (step % 2 == 0) {
                kTViewEventCallback = this.delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                kTViewEventCallback = this.delegate;
            }
        } else {
            kTViewEventCallback = this.defaultListener;
        }
        kTViewEventCallback.onSave(event, key, value);
        int step = tickCount + 105;
        tickIndex = step % 128;
        if (step % 2 == 0) {
            try {
                ((ChainedEventListener) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void onUpdate(JSONObject event, final K key, final Object additionalData, final T value) {
        event = attachMetadata(event, value);
        logEvent(decodeString(10, '\u0000', 85).intern(), event);
        ViewEventCallback<K, T> kTViewEventCallback;
        if (this.delegate != null) {
            kTViewEventCallback = this.delegate;
            int step = tickIndex + 3;
            tickCount = step % 128;
        } else {
            kTViewEventCallback = this.defaultListener;
            int step = tickCount + 91;
            tickIndex = step % 128;
            int i = step % 2;
        }

        kTViewEventCallback.onUpdate(event, key, additionalData, value);
    }

    @Override
    public final void onDelete(JSONObject event, final K key, final T value) {
        int step = tickCount + 125;
        tickIndex = step % 128;
        int i = step % 2;
        ViewEventCallback<K, T> kTViewEventCallback;
        if (i != 0) {
            event = attachMetadata(event, value);
            logEvent(decodeString(13, '\ueadc', 95).intern(), event);
        } else {
            event = attachMetadata(event, value);
            logEvent(decodeString(81, '\ueadc', 75).intern(), event);
        }
        if (this.delegate != null) {
            kTViewEventCallback = this.delegate;
            step = tickIndex + 37;
            tickCount = step % 128;
            int i1 = step % 2;
            kTViewEventCallback.onDelete(event, key, value);
            return;
        }
        kTViewEventCallback = this.defaultListener;
        step = tickCount + 117;
        tickIndex = step % 128;
        int i1 = step % 2;
        kTViewEventCallback.onDelete(event, key, value);
    }

    private void logEvent(String eventName, final JSONObject event) {
        LogUtils.LogDebug(decodeString(21, '\ua0c5', 108).intern(), getClass().getName() + decodeString(3, '\u0c22', 129).intern() + eventName, event);
        int step = tickCount + 111;
        tickIndex = step % 128;
        int i = step % 2;
    }

    private JSONObject attachMetadata(JSONObject event, final T value) {
        JSONException e;
        try {
            if (!event.has(StringTable2.decodedString46)) {
                int step = tickCount + 117;
                tickIndex = step % 128;
                if (step % 2 != 0) {
                    event.put(StringTable2.decodedString46, typeName(value));
                } else {
                    event.put(StringTable2.decodedString46, typeName(value));
                    int length = ((Object[]) null).length;
                }
            }
            if (event.has(StringTable2.decodedString50)) {
                return event;
            }
            event.put(StringTable2.decodedString50, UrlUtils.getCalendarTime());
            int step = tickCount + 45;
            tickIndex = step % 128;
            int i = step % 2;
            return event;
        } catch (JSONException ex) {
            e = ex;
        }

        LogUtils.LogError(decodeString(21, '\ua0c5', 108).intern(), decodeString(25, '\u0000', 132).intern(), e);
        return event;
    }

    // Decodes a slice of the encoded character table.
    private static String decodeString(int length, char mask, int offset) {
        int step = tickIndex + 11;
        tickCount = step % 128;
        int i = step % 2;
        char[] chars = new char[length];
        int it = 0;
        while (it < length) {
            int inner = tickCount + 21;
            tickIndex = inner % 128;
            if (inner % 2 == 0) {
                chars[it] = (char) (int) ((encodedChars[offset - it] ^ it / decodeKey) / mask);
                it += 47;
            } else {
                chars[it] = (char) (int) (encodedChars[offset + it] ^ it * decodeKey ^ mask);
                it++;
            }
            int after = tickCount + 47;
            tickIndex = after % 128;
            int i1 = after % 2;
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
