/*
 * Keeps per-package JSON entries with a time limit in a KeevaStore, all under one shared key
 * prefix, and reconciles them against the installed packages. put stamps an entry with time fields
 * and writes it. loadAll reads every prefixed entry and keeps those whose package AppPackageHelper
 * reports as installed. It adds computed timing fields to those, deletes the delivered and expired
 * entries, and hands the result to a Callback2. refresh rewrites the timing fields of one entry.
 * Every key and field name is built at run time by the static decode helpers, whose tables the
 * static initializer fills on class load.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExpiringStorage {
    /**
     * Thirty days in milliseconds, set in the static initializer; put adds it to the caller's time
     * for the field that expiredKeys compares with the clock.
     */
    static final long expiryMillis;

    KeevaStore memoryCache;
    AppPackageHelper fileStore;

    public ExpiringStorage(Context context) {
        fileStore = new AppPackageHelper(context);

        memoryCache = new KeevaStore(context,
                decodeString(0, 30, (char) 0x0000).intern(),
                decodeString(30, 29, (char) 0x0000).intern());
    }

    public AppPackageHelper getFileStore() {
        return fileStore;
    }

    /**
     * Works on the copy returned by JsonMapper.copyStripped and adds three fields: the expiry plus
     * 30 days, the raw expiry and a false flag. A JSONException while adding them is only logged,
     * and the copy is still written synchronously under the prefixed key.
     */
    public void put(String key, long expiry, JSONObject jsonBody) {
        JSONObject object = JsonMapper.copyStripped(jsonBody, true);
        try {
            // This is the field expiredKeys reads; e.g. expiry 1,000,000,000 gives 3,592,000,000,
            // and the entry counts as unexpired until the clock passes that value.
            object.put(decodeString(59, 9, (char) 0x0000).intern(), expiry + expiryMillis);
            object.put(decodeString(68, 3, (char) 0x96EC).intern(), expiry);
            object.put(decodeString(71, 4, (char) 0x5214).intern(), false);
        } catch (JSONException e) {
            LogUtils.LogError(
                    decodeString(75, 24, (char) 0x2C8E).intern(),
                    decodeString(99, 38, (char) 0xCD35).intern() +
                            e.getLocalizedMessage());
        }
        memoryCache.putNonEncryptedValue(decodeString(188, 19, (char) 0x8200).intern() + key, object.toString());
    }

    public void loadAll(final Callback2 callback) {
        // The query key is the entry prefix followed by one decoded char, and the result map is
        // keyed by the full prefixed keys.
        memoryCache.queryNonEncryptedAsync(decodeString(188, 19, (char) 0x8200).intern() + decodeString(137, 1, (char) 0x0000).intern(), new KeevaStore.MapCallback() {
            @Override
            public void onResult(final HashMap<String, String> map) {
                final HashMap<String, JSONObject> ret = new HashMap<String, JSONObject>();

                List<String> names = new ArrayList<String>();

                Set<String> keys = map.keySet();
                Iterator<String> it = keys.iterator();

                while (it.hasNext()) {
                    final String key = it.next();
                    // Stripping the prefix leaves the package name, and filterInstalledPackages
                    // decides which of these names survive.
                    names.add(key.substring(decodeString(188, 19, (char) 0x8200).intern().length()));
                }

                fileStore.filterInstalledPackages(names, new AppPackageHelper.PackageNamesCallback() {
                    @Override
                    public void onPackageNamesFiltered(List<String> packageNames) {
                        Iterator<String> it = packageNames.iterator();
                        while (it.hasNext()) {
                            String packageName = it.next();

                            // prefixKey rebuilds the full key that was stripped above, so the
                            // lookup hits the same map entry.
                            String body = map.get(ExpiringStorage.prefixKey(packageName));
                            long installTime = fileStore.getFirstInstallTime(packageName);

                            try {
                                JSONObject entry = new JSONObject(body);
                                // With a known install time, the field is install time minus
                                // (stored value minus 30 days). For example, a stored
                                // 5,000,000,000 gives 2,408,000,000, and an install time of
                                // 3,000,000,000 yields 592,000,000. Otherwise the same formula
                                // uses the current time.
                                if (installTime > 0) {
                                    long expiry = entry.getLong(decodeString("", "\0\0\0\0", "", '\0', 984038731).intern());
                                    long diff = expiry - expiryMillis;
                                    long remaining = installTime - diff;

                                    entry.put(decodeString("", "\0\0\0\0", "", '\u2420', 0).intern(), remaining);
                                } else {
                                    long now = System.currentTimeMillis();
                                        long expiry = entry.getLong(decodeString("", "\0\0\0\0", "", '\0', 984038731).intern());
                                        long diff = expiry - expiryMillis;
                                        long remaining = now - diff;

                                        entry.put(decodeString("", "\0\0\0\0", "", '\ue238', -301031119).intern(), remaining);
                                }

                                // The first install time is written on every parsed entry, even
                                // when it is zero or negative.
                                entry.put(decodeString("", "\0\0\0\0", "", '\u0621', -687807132).intern(), getFileStore().getFirstInstallTime(packageName));
                                ret.put(packageName, entry);
                            } catch (JSONException e) {
                                LogUtils.LogError(decodeString("", "\0\0\0\0", "", '\0', 0).intern(),
                                        decodeString("", "\0\0\0\0", "", '\0', 711740745).intern() + e.getLocalizedMessage());
                            }

                            // Each filtered package's entry is deleted after it is read, even if
                            // its JSON failed to parse, so later loads no longer return it.
                            memoryCache.removeNonEncryptedValueAsync(prefixKey(packageName));
                        }

                        // Expiry is checked over the whole queried map, so entries of packages
                        // that are not installed are also removed once past their time, while
                        // unexpired ones stay for a later load.
                        List<String> expiredKeys = expiredKeys(map);
                        it = expiredKeys.iterator();
                        while (it.hasNext()) {
                            String key = it.next();
                            memoryCache.removeNonEncryptedValueAsync(key);
                        }

                        // The removals are only requested asynchronously, so they may still be
                        // pending when the callback runs.
                        callback.onLoaded(ret);
                    }
                });
            }
        });
    }

    /**
     * Collects the keys whose stored expiry, the field put sets to the expiry plus 30 days, is
     * earlier than now. optLong yields 0 when that field is absent, so such entries count as
     * expired. Entries whose JSON cannot be parsed are logged and kept.
     */
    static List<String> expiredKeys(final Map<String, String> map) {
        List<String> ret = new ArrayList<String>();

        Set<String> keys = map.keySet();
        Iterator<String> it = keys.iterator();

        while (it.hasNext()) {
            String key = it.next();

            try {
                JSONObject entry = new JSONObject(map.get(key));
                if (System.currentTimeMillis() > entry.optLong(decodeString(59, 9, (char) 0x0000).intern())) {
                    ret.add(key);
                }
            } catch (JSONException e) {
                LogUtils.LogError(decodeString(75, 24, (char) 0x2C8E).intern(), decodeString(138, 50, (char) 0x195C).intern() +  e.getLocalizedMessage());
            }
        }
        return ret;
    }

    /**
     * Reads the entry for packageName asynchronously. If it is present, one field is set to
     * lastDisplayTime and another is dropped before the entry is written back. A missing entry is
     * ignored and no new one is created.
     */
    public void refresh(final String packageName, final long lastDisplayTime) {
        final String key = decodeString(188, 19, (char) 0x8200).intern() + packageName;
        memoryCache.getNonEncryptedValueAsync(key, new KeevaStore.StringCallback() {
            @Override
            public void onResult(String s) {
                if (s != null) {
                    try {
                        JSONObject entry = new JSONObject(s);
                        entry.put(decodeEntryString(0, 3, (char) 0x0000).intern(), lastDisplayTime);
                        entry.remove(decodeEntryString(3, 4, (char) 0x08E6).intern());
                        memoryCache.putNonEncryptedValueAsync(key, entry.toString());
                    } catch (JSONException e) {
                        // a malformed entry is left as it is
                    }
                }
            }
        });
    }

    /**
     * Table and seed for the three-argument decodeString, filled by initKeys; every offset plus
     * length passed in must stay within the table.
     */
    private static char[] keyChars;
    private static long keySeed;

    private static char[] entryKeyChars = {};
    private static long entrySeed = -2937160768606086755L;

    /**
     * Values XORed into every char produced by the five-argument decodeString.
     */
    private static char cipherMask = '\uc6fb';
    private static long cipherKey;
    private static int cipherSalt;

    static
    {
        // Runs on class load after the field initializers above, so the decode tables are ready
        // before any constructor or static helper builds a key.
        initKeys();
        expiryMillis = TimeUnit.DAYS.toMillis(30);
    }

    /**
     * Builds the full storage key for a package. put, loadAll and refresh share this prefix, so
     * changing it leaves existing entries unreachable.
     */
    public static String prefixKey(String key) {
        String value = decodeString(188, 19, (char) 0x8200).intern() + key;

        return value;
    }

    /**
     * Each output char is the table char XOR (index times seed) XOR protector, cut to 16 bits. At
     * index 0 the seed term is zero, so the first char is just the table char XOR protector.
     */
    static String decodeString(int offset, int nchars, char protector) {
        char[] buffer = new char[nchars];
        int i = 0;
        while (i < nchars) {
            char c1 = keyChars[offset + i];
            long l2 = keySeed;
            long l1 = i;
            long l3 = l1 * l2;
            long l4 = protector;
            buffer[i] = ((char) (int) (c1 ^ l3 ^ l4));
            i = i + 1;
        }
        String value = new String(buffer);

        return value;
    }

    // Same scheme as decodeString, with the table and seed of the refresh callback
    private static String decodeEntryString(int offset, int nchars, char protector) {
        char[] buffer = new char[nchars];
        for (int i = 0; i < nchars; i++) {
            buffer[i] = (char) (int) (entryKeyChars[offset + i] ^ i * entrySeed ^ protector);
        }
        return new String(buffer);
    }

    // Decodes a string constant with a rolling four-char key state
    private static String decodeString(String keyText, String counterText, String data, char protector, int shift) {
        char[] encoded = data != null ? data.toCharArray() : null;
        char[] counter = counterText != null ? counterText.toCharArray() : null;
        char[] key = keyText != null ? keyText.toCharArray() : null;
        char[] state = key.clone();
        char[] steps = counter.clone();
        // Before the loop, protector is folded into state char 0 and shift is added to counter
        // char 2, truncated to 16 bits.
        state[0] = (char) (protector ^ state[0]);
        steps[2] += (char) shift;
        int length = encoded.length;
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            // CipherMix.mix updates state and steps before every char, so each output char depends
            // on its position.
            CipherMix.mix(state, steps, i);
            // The index (i + 3) % 4 requires the state to hold at least four chars; the combined
            // XOR is cut to 16 bits.
            decoded[i] = (char) (int) (encoded[i] ^ state[(i + 3) % 4] ^ cipherKey ^ cipherSalt ^ cipherMask);
        }
        return new String(decoded);
    }

    static void initKeys() {
        keyChars = new char[]{};
        keySeed = -761269403543878273L;
    }

    /**
     * Receives the map from each installed package name to its augmented entry.
     */
    public interface Callback2 {
        void onLoaded(Map<String, JSONObject> cache);
    }
}
