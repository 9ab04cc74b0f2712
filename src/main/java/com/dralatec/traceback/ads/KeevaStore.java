/*
 * Wraps one Keeva database for plain (non-encrypted) key/value reads and writes; the synchronous
 * methods call mKeevaApi on the caller's thread. Each Async variant posts its synchronous twin to
 * a single background Handler that getHandler creates lazily and shares across all instances.
 * Those that take a callback then hand the result to TaskRunner.runOnMainThread, so the callback
 * runs only after the work finishes. Timestamped writes store a second entry under the key plus a
 * fixed suffix, and isStale reads that entry back to judge its age against
 * UrlUtils.getCalendarTime.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stores plain key/value entries in a Keeva database; the asynchronous variants
 * run on a shared background handler thread and report back through TaskRunner.
 */

public final class KeevaStore {

    /**
     * Owned by this instance and built once in the constructor; every read and write goes through
     * it.
     */
    private Keeva mKeevaApi;
    /**
     * Lookup table that decodeString indexes, with sCharOffset subtracted from each looked-up
     * char.
     */
    private static char[] sCharTable = {};
    private static int sCharOffset = 157;
    // Branch counters: sOddCounter always stays odd and sEvenCounter even,
    // so the guarded failing branches below never run.
    static int sOddCounter = 1;
    static int sEvenCounter;
    /**
     * Select which input decodeString reads: bytes take precedence while sDecodeBytes is set, then
     * chars, otherwise the int codes.
     */
    private static boolean sDecodeChars = true;
    private static boolean sDecodeBytes = true;

    /**
     * Returns the one background Handler, creating on first use a started HandlerThread and
     * binding the Handler to its looper; later calls return the cached instance. Being static
     * synchronized, concurrent first callers cannot create two threads, and nothing shown here
     * quits the thread.
     */
    public static synchronized Handler getHandler() {
        int seed = sEvenCounter + 71;
        sOddCounter = seed % 128;
        if (seed % 2 != 0) {
            if (handler != null) {
                return handler;
            }
        } else {
            Handler current = handler;
            int ignored = 94 / 0;
            if (current != null) {
                return handler;
            }
        }

        // The thread's name comes from decodeString; start() must come before getLooper(), which
        // waits until the started thread has a looper.
        HandlerThread ht = new HandlerThread(decodeString(null, null, 127, "").intern());
        ht.start();
        handler = new Handler(ht.getLooper());
        sOddCounter = (sEvenCounter + 93) % 128;
        return handler;
    }

    /**
     * Set lazily by getHandler under the class lock; other code reaches it only through
     * getHandler.
     */
    private static Handler handler;

    /**
     * The OR means a debug flag already set on KeevaConfig stays set; LogUtils.logDebug can only
     * turn it on, never off.
     */
    public KeevaStore(Context ctx, String encryptionKey, String dbName) {
        KeevaConfig.logDebug |= LogUtils.logDebug;
        mKeevaApi = new Keeva(ctx,
                encryptionKey,
                dbName);
    }

    /**
     * Returns the count that mKeevaApi reports for table, computed on the caller's thread.
     */
    public final int countNonEncrypted(String table) {
        sEvenCounter = (sOddCounter + 11) % 128;
        int count = mKeevaApi.countForNonEncryptedQuery(table);
        int seed = sEvenCounter + 45;
        sOddCounter = seed % 128;
        if (seed % 2 == 0) {
            ((KeevaStore) null).hashCode();
        }
        return count;
    }

    /**
     * Runs select against the non-encrypted store and returns the key-to-value map that mKeevaApi
     * builds.
     */
    public final HashMap<String, String> queryNonEncrypted(String select) {
        sEvenCounter = (sOddCounter + 75) % 128;
        HashMap<String, String> r = mKeevaApi.getForNonEncryptedQuery(select);
        int seed = sOddCounter + 125;
        sEvenCounter = seed % 128;
        if (seed % 2 != 0) {
            int ignored = 42 / 0;
        }
        return r;
    }

    /**
     * Returns at once; the query runs on the shared handler thread and the map reaches callback
     * through TaskRunner.runOnMainThread. Tasks posted to that handler run in posting order, so an
     * earlier queued write is visible to this read.
     */
    public final void queryNonEncryptedAsync(final String select, final MapCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final HashMap<String, String> r = queryNonEncrypted(select);
                TaskRunner.runOnMainThread(new SafeRunnable() {

                    @Override
                    public void safeRun() {
                        callback.onResult(r);
                    }
                });
            }
        });
        int seed = sEvenCounter + 37;
        sOddCounter = seed % 128;
        if (seed % 2 == 0) {
            int ignored = ((Object[]) null).length;
        }
    }

    /**
     * Same path as queryNonEncrypted but passes order and page to the paged overload of
     * getForNonEncryptedQuery.
     */
    public final HashMap<String, String> queryNonEncryptedPaged(final String order, final int page) {
        sEvenCounter = (sOddCounter + 121) % 128;
        HashMap<String, String> r = mKeevaApi.getForNonEncryptedQuery(order, page);
        sEvenCounter = (sOddCounter + 79) % 128;
        return r;
    }

    /**
     * Fetches with filter.getQuery(), then drops every key that filter.matches rejects, removing
     * through the iterator so the map can change during the walk without
     * ConcurrentModificationException. For example, a result {a=1, b=2} with a filter matching
     * only "a" returns {a=1}; the returned map is the queried one, filtered in place.
     */
    public final Map<String, String> getValues(KeyFilter filter) {
        HashMap<String, String> values = queryNonEncrypted(filter.getQuery());
        Iterator<String> keys = values.keySet().iterator();
        while (keys.hasNext()) {
            if (!filter.matches(keys.next())) {
                keys.remove();
            }
        }
        return values;
    }

    /**
     * Reads a single value for key from the non-encrypted store on the caller's thread.
     */
    public final String getNonEncryptedValue(final String key) {
        sOddCounter = (sEvenCounter + 101) % 128;
        String r1 = mKeevaApi.getForNonEncryptedKey(key);
        sEvenCounter = (sOddCounter + 69) % 128;
        return r1;
    }

    /**
     * The lookup runs on the background thread, and callback receives the value through
     * TaskRunner.runOnMainThread once it has been read.
     */
    public final void getNonEncryptedValueAsync(final String key, final StringCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final String value = getNonEncryptedValue(key);

                TaskRunner.runOnMainThread(new SafeRunnable() {

                    @Override
                    public void safeRun() throws UnsupportedEncodingException {
                        callback.onResult(value);
                    }
                });
            }
        });
        int seed = sEvenCounter + 41;
        sOddCounter = seed % 128;
        if (seed % 2 == 0) {
            int ignored = 17 / 0;
        }
    }

    /**
     * Deletes key from the non-encrypted store synchronously.
     */
    public final void removeNonEncryptedValue(final String key) {
        int seed = sEvenCounter + 43;
        sOddCounter = seed % 128;
        if (seed % 2 == 0) {
            mKeevaApi.removeForNonEncryptedKey(key);
            ((KeevaStore) null).hashCode();
        } else {
            mKeevaApi.removeForNonEncryptedKey(key);
        }
    }

    /**
     * Queues the removal and returns without waiting or reporting back, so a read from another
     * thread right after may still see the old value; a read queued later through an Async method
     * runs after it.
     */
    public final void removeNonEncryptedValueAsync(final String key) {
        getHandler().post(new SafeRunnable() {
            private JsonCallback jsonCallback = null;

            @Override
            public void safeRun() {
                removeNonEncryptedValue(key);

                int seed = sEvenCounter + 65;
                sOddCounter = seed % 128;
                if (seed % 2 == 0) {
                    int ignored = 42 / 0;
                }
            }
        });
        sEvenCounter = (sOddCounter + 37) % 128;
    }

    /**
     * Writes value under key synchronously.
     */
    public final void putNonEncryptedValue(final String key, final String value) {
        int seed = sEvenCounter + 13;
        sOddCounter = seed % 128;
        if (seed % 2 == 0) {
            mKeevaApi.putForNonEncryptedKey(key, value);
            int ignored = ((Object[]) null).length;
        } else {
            mKeevaApi.putForNonEncryptedKey(key, value);
        }
    }

    /**
     * Write without a callback on the background thread; reads posted to the same handler
     * afterwards observe it.
     */
    public final void putNonEncryptedValueAsync(final String key, final String value) {
        getHandler().post(new SafeRunnable() {
            private JsonCallback jsonCallback = null;

            @Override
            public void safeRun() {
                putNonEncryptedValue(key, value);

                int seed = sEvenCounter + 65;
                sOddCounter = seed % 128;
                if (seed % 2 == 0) {
                    int ignored = 42 / 0;
                }
            }
        });
        sOddCounter = (sEvenCounter + 91) % 128;
    }

    /**
     * Stores value, then stores the current UrlUtils.getCalendarTime() as a decimal string under
     * key plus a fixed suffix for isStale to read. The two writes are separate calls, so a reader
     * can briefly see the new value beside the old timestamp.
     */
    public final void putNonEncryptedValueTimestamped(final String key, final String value) {
        mKeevaApi.putForNonEncryptedKey(key, value);

        // This suffix has to match the one isStale builds; both come from the same decodeString
        // call.
        String timestampKey = key + decodeString(null, null, 127, "").intern();
        String timestampValue = Long.toString(UrlUtils.getCalendarTime());
        mKeevaApi.putForNonEncryptedKey(timestampKey, timestampValue);
        int seed = sEvenCounter + 39;
        sOddCounter = seed % 128;
        if (seed % 2 == 0) {
            int ignored = ((Object[]) null).length;
        }
    }

    /**
     * The timestamp is taken when the queued task runs on the handler thread, not when this method
     * is called.
     */
    public final void putNonEncryptedValueTimestampedAsync(final String key, final String value) {
        getHandler().post(new SafeRunnable() {
            private JsonCallback jsonCallback = null;

            @Override
            public void safeRun() {
                putNonEncryptedValueTimestamped(key, value);

                int seed = sEvenCounter + 65;
                sOddCounter = seed % 128;
                if (seed % 2 == 0) {
                    int ignored = 42 / 0;
                }
            }
        });
        sEvenCounter = (sOddCounter + 23) % 128;
    }

    /**
     * True when no timestamp entry exists for key or when at least staleMillis have passed since
     * it was written. For example, a stored time of 1000 and a current time of 6000 is stale for
     * staleMillis 5000 (5000 >= 5000) but fresh for 5001; staleMillis 0 makes any timestamp not
     * later than now stale.
     */
    public final boolean isStale(String key, long staleMillis) {
        String timestampKey = key + decodeString(null, null, 127, "").intern();
        String timestampValue = mKeevaApi.getForNonEncryptedKey(timestampKey);
        if (timestampValue == null) {
            sOddCounter = (sEvenCounter + 101) % 128;
            return true;
        }

        long nowCal = UrlUtils.getCalendarTime();
        // Long.parseLong throws NumberFormatException if the stored entry is not a decimal long,
        // and nothing here catches it.
        long prevCal = Long.parseLong(timestampValue);

        if (nowCal - prevCal >= staleMillis) {
            sOddCounter = (sEvenCounter + 101) % 128;
            return true;
        }
        int seed = sEvenCounter + 117;
        sOddCounter = seed % 128;
        if (seed % 2 == 0) {
            int ignored = 56 / 0;
        }
        return false;
    }

    /**
     * Evaluates isStale on the background thread and delivers the boolean to callback through
     * TaskRunner.runOnMainThread.
     */
    public final void isStaleAsync(final String key, final long staleMillis, final BooleanCallback callback) {
        getHandler().post(new SafeRunnable() {

            @Override
            public void safeRun() {
                final boolean b = isStale(key, staleMillis);

                TaskRunner.runOnMainThread(new SafeRunnable() {

                    @Override
                    public void safeRun() {
                        callback.onResult(b);
                    }
                });
            }
        });
        int seed = sOddCounter + 47;
        sEvenCounter = seed % 128;
        if (seed % 2 != 0) {
            ((KeevaStore) null).hashCode();
        }
    }

    /**
     * Builds a string by walking the chosen input from its last element to its first, indexing
     * sCharTable with each element adjusted by offset and subtracting sCharOffset from the char
     * found. Any exception, checked or not, leaves through rethrow unwrapped.
     */
    private static String decodeString(String chars, int[] codes, int offset, String bytes) {
        try {
            sEvenCounter = (sOddCounter + 11) % 128;
            int index = 0;
            byte[] byteData = bytes != null ? bytes.getBytes("") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            char[] table = sCharTable;
            int shift = sCharOffset;
            if (sDecodeBytes) {
                int length = byteData.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[byteData[length - 1 - index] + offset] - shift);
                }
                String s = new String(result);
                int seed = sOddCounter + 115;
                sEvenCounter = seed % 128;
                if (seed % 2 != 0) {
                    ((KeevaStore) null).hashCode();
                }
                return s;
            }
            if (sDecodeChars) {
                int seed = sOddCounter + 29;
                sEvenCounter = seed % 128;
                int length = charData.length;
                char[] result = new char[length];
                if (seed % 2 != 0) {
                    index = 1;
                }
                for (; index < length; index++) {
                    result[index] = (char) (table[charData[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is erased at runtime, so checked exceptions escape without being declared or
     * wrapped; the RuntimeException return type only lets callers write throw rethrow(t), and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }



    /**
     * Receives the map produced by queryNonEncryptedAsync.
     */
    public interface MapCallback {
        void onResult(HashMap<String, String> result);
    }

    /**
     * Its onResult may throw UnsupportedEncodingException, which the enclosing safeRun declares
     * and lets propagate.
     */
    public interface StringCallback {
        void onResult(String result) throws UnsupportedEncodingException;
    }

    public interface BooleanCallback {
        void onResult(boolean result);
    }

    /**
     * Listener for insert, update, delete, find and save events on JSON data keyed by K with
     * values of type T; the four-argument overloads also pass a causedByJson object.
     */
    public interface JsonCallback<K, T> {

        void onInsert(JSONObject json, K key, T value);

        void onUpdate(JSONObject json, K key, T value);

        void onDelete(JSONObject json, K key, T value);

        void onFind(JSONObject json, K key, T value);

        void onSave(JSONObject json, K key, T value);

        void onInsert(JSONObject json, K key, Object causedByJson, T value);

        void onUpdate(JSONObject json, K key, Object causedByJson, T value);

        void onSave(JSONObject json, K key, Object causedByJson, T value);

    }
}
