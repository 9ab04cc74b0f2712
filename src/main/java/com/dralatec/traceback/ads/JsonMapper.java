/*
 * Copies, merges, converts and trims org.json objects and arrays. Copies are made by serializing
 * and reparsing, and merges overwrite keys of the target in place. The list and map converters
 * hand per-element work to the two extractor callbacks. String truncation recurses through nested
 * objects and arrays and edits them in place. Log messages and record keys are decoded from slices
 * of the shared encodedChars table.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON transformation utilities.
 */
public final class JsonMapper {
    // Opaque-predicate counters: stateHigh always stays odd and stateLow even.
    private static int stateHigh = 1;
    private static int stateLow = 0;

    /**
     * decodeString slices this table by offset and length, so each call site's offset plus length
     * must stay inside it.
     */
    private static char[] encodedChars = {};
    /**
     * Multiplier for the position-dependent part of the XOR key in decodeString.
     */
    private static long xorSeed = -5450950873062560352L;

    /**
     * toMap calls this once per key to produce that key's map value.
     */
    public interface ValueExtractor<T> {
        T extract(JSONObject obj, String key);
    }

    /**
     * toMappedList calls this once per index, and a null return leaves that element out of the
     * list.
     */
    public interface ArrayItemExtractor<T> {
        T extract(JSONArray arr, int index);
    }

    
    /**
     * Keeps every key. A null or unparsable src yields a new empty object rather than null.
     */
    public static JSONObject copy(JSONObject src) {
        int s0 = stateLow + 49;
        stateHigh = s0 % 128;
        if (s0 % 2 == 0) {
            ;
        }
        JSONObject result = copyStripped(src, false);
        int s1 = stateHigh + 59;
        stateLow = s1 % 128;
        if (s1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    
    /**
     * Serializes src to text and parses it back, so nested objects and arrays in the result are
     * new instances and later edits leave src alone. With deep set, EventKeys.EXCLUDED_KEY is
     * dropped from the copy's top level only. A null src, or text that fails to parse, gives a new
     * empty object, so callers never receive null.
     */
    public static JSONObject copyStripped(JSONObject src, boolean deep) {
        int s2 = stateLow + 19;
        stateHigh = s2 % 128;
        if (s2 % 2 == 0) {
            ((JsonMapper) null).hashCode();
        }
        if (!(null == src)) {
            try {
                JSONObject result = new JSONObject(new String(src.toString()));
                if (deep) {
                    int s3 = stateLow + 111;
                    stateHigh = s3 % 128;
                    if (s3 % 2 != 0) {
                        ;
                    }
                    result.remove(EventKeys.EXCLUDED_KEY);
                }
                return result;
            } catch (JSONException e) {
                // an unparsable copy falls back to an empty object
            }
        }
        JSONObject empty = new JSONObject();
        int s4 = stateLow + 99;
        stateHigh = s4 % 128;
        if (s4 % 2 != 0) {
            ;
        }
        return empty;
    }

    
    /**
     * Merges without stripping; target itself is changed and returned.
     */
    public static JSONObject merge(JSONObject target, JSONObject source) {
        int s5 = stateHigh + 61;
        stateLow = s5 % 128;
        if (s5 % 2 != 0) {
            ;
        }
        JSONObject result = mergeInto(target, source, false);
        int s6 = stateHigh + 105;
        stateLow = s6 % 128;
        return s6 % 2 != 0 ? result : result;
    }

    
    /**
     * Each top-level key of source is put into target, so on a clash the source value wins, and
     * nested objects are replaced whole, not merged. A null source leaves target untouched, but a
     * non-null source needs a non-null target. A failing put is logged and the loop goes on. With
     * strip set, EventKeys.EXCLUDED_KEY is removed afterwards even if target held it before the
     * merge.
     */
    public static JSONObject mergeInto(JSONObject target, JSONObject source, boolean strip) {
        if (source != null) {
            Iterator<String> it = source.keys();
            int s7 = stateLow + 89;
            stateHigh = s7 % 128;
            if (s7 % 2 != 0) {
                ;
            }
            while (it.hasNext()) {
                String key = it.next();
                try {
                    target.put(key, source.get(key));
                } catch (JSONException e) {
                    LogUtils.LogError(decodeString(0, 16, '\0').intern(), decodeString(16, 19, '\0').intern(), e);
                }
            }
            if (strip) {
                int s8 = stateHigh + 101;
                stateLow = s8 % 128;
                if (!(s8 % 2 != 0)) {
                    target.remove(EventKeys.EXCLUDED_KEY);
                } else {
                    target.remove(EventKeys.EXCLUDED_KEY);
                    ((JsonMapper) null).hashCode();
                }
            }
        }
        return target;
    }

    
    /**
     * The cast to T is unchecked, so a wrong T only shows up as a ClassCastException where the
     * caller reads an element.
     */
    public static <T> List<T> toObjectList(JSONArray arr) {
        List<T> list = toMappedList(arr, new ArrayItemExtractor<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T extract(JSONArray array, int index) {
                return (T) array.opt(index);
            }
        });
        int s9 = stateHigh + 39;
        stateLow = s9 % 128;
        if (s9 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    
    /**
     * Returns null, not an empty list, for a null array. Otherwise it keeps the non-null extractor
     * results in index order, so the list can be shorter than the array. For example, if index 1
     * of three yields null, the list holds the results for indexes 0 and 2.
     */
    public static <T> List<T> toMappedList(JSONArray arr, ArrayItemExtractor<T> extractor) {
        int s10 = stateLow + 63;
        stateHigh = s10 % 128;
        if (s10 % 2 == 0) {
            ((JsonMapper) null).hashCode();
        }
        if (null == arr) {
            return null;
        }
        List<T> list = new ArrayList<T>();
        for (int i = 0; i < arr.length(); i++) {
            int s11 = stateLow + 37;
            stateHigh = s11 % 128;
            T item = extractor.extract(arr, i);
            if (s11 % 2 == 0) {
                ((JsonMapper) null).hashCode();
            }
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    
    /**
     * Returns fallback when the key is missing or does not hold an array. Otherwise elements go in
     * as stored, through a raw List, with no conversion to String. obj must be non-null.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List<String> getStringListOr(JSONObject obj, String key, List<String> fallback) {
        int s12 = stateHigh + 85;
        stateLow = s12 % 128;
        JSONArray arr = obj.optJSONArray(key);
        if (s12 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (arr == null) {
            return fallback;
        }
        List list = toMappedList(arr, new ArrayItemExtractor<Object>() {
            @Override
            public Object extract(JSONArray array, int index) {
                return array.opt(index);
            }
        });
        int s36 = stateLow + 47;
        stateHigh = s36 % 128;
        if (s36 % 2 == 0) {
            ((JsonMapper) null).hashCode();
        }
        return list;
    }

    
    /**
     * Cuts every string longer than limit in obj and in everything nested under it, appending a
     * fixed suffix. limit must not be negative, or substring throws. A JSONException ends the walk
     * over this object's remaining keys and is logged.
     */
    public static void truncateStrings(JSONObject obj, int limit) {
        try {
            JSONArray names = obj.names();
            if (names != null) {
                for (int i = 0; i < names.length(); i++) {
                    String key = names.optString(i);
                    String result = truncateValue(obj.opt(key), limit);
                    // Only strings give a non-null result. Nested containers were already edited
                    // in place, so they are not put back.
                    if (result != null) {
                        int s13 = stateLow + 117;
                        stateHigh = s13 % 128;
                        if (s13 % 2 != 0) {
                            ;
                        }
                        if (result.equals("")) {
                            // Putting null makes org.json drop the key, so empty-string fields
                            // vanish from objects, while empty array elements stay.
                            result = null;
                        }
                        obj.put(key, result);
                        int s14 = stateHigh + 93;
                        stateLow = s14 % 128;
                        if (!(s14 % 2 == 0)) {
                            ;
                        }
                    }
                }
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(0, 16, '\0').intern(), decodeString(35, 21, '\0').intern(), e);
        }
    }

    /**
     * Writes each string back at its own index, so the array's length and order never change.
     */
    private static void truncateArrayStrings(JSONArray arr, int limit) throws JSONException {
        for (int i = 0; i < arr.length(); i++) {
            int s15 = stateLow + 73;
            stateHigh = s15 % 128;
            if (s15 % 2 == 0) {
                ;
            }
            String result = truncateValue(arr.opt(i), limit);
            if (result != null) {
                int s16 = stateHigh + 69;
                stateLow = s16 % 128;
                if (s16 % 2 == 0) {
                    ;
                }
                arr.put(i, result);
            }
            int s17 = stateHigh + 77;
            stateLow = s17 % 128;
            if (s17 % 2 == 0) {
                ;
            }
        }
    }

    /**
     * A String comes back, cut if too long. Every other type returns null, after recursing into
     * nested objects and arrays, and numbers and booleans are left as they are.
     */
    private static String truncateValue(Object obj, int limit) throws JSONException {
        int s18 = stateHigh + 43;
        stateLow = s18 % 128;
        if (s18 % 2 != 0) {
            ((JsonMapper) null).hashCode();
        }
        if (obj instanceof JSONObject) {
            truncateStrings((JSONObject) obj, limit);
            return null;
        }
        if (!(obj instanceof JSONArray)) {
            if (obj instanceof String) {
                int s19 = stateHigh + 95;
                stateLow = s19 % 128;
                if (s19 % 2 == 0) {
                    ;
                }
                String str = (String) obj;
                // With limit 5, "abcdefgh" becomes "abcde" plus the suffix, while a five-char
                // string is returned unchanged.
                if (str.length() > limit) {
                    str = str.substring(0, limit) + decodeString(56, 14, '\u6358').intern();
                    int s20 = stateHigh + 35;
                    stateLow = s20 % 128;
                    if (s20 % 2 != 0) {
                        ((JsonMapper) null).hashCode();
                    }
                }
                return str;
            }
        } else {
            int s21 = stateHigh + 65;
            stateLow = s21 % 128;
            if (s21 % 2 == 0) {
                ;
            }
            truncateArrayStrings((JSONArray) obj, limit);
        }
        return null;
    }

    
    /**
     * Non-string values come back in their string form rather than being skipped. A null obj gives
     * null.
     */
    public static Map<String, String> toStringMap(JSONObject obj) {
        Map<String, String> map = toMap(obj, new ValueExtractor<String>() {
            @Override
            public String extract(JSONObject o, String key) {
                return o.optString(key, null);
            }
        });
        int s22 = stateHigh + 111;
        stateLow = s22 % 128;
        if (s22 % 2 == 0) {
            ;
        }
        return map;
    }

    /**
     * A HashMap does not keep obj's key order. Null extractor results are stored as null values,
     * not skipped, and a null obj yields null.
     */
    public static <T> Map<String, T> toMap(JSONObject obj, ValueExtractor<T> extractor) {
        int s23 = stateHigh + 101;
        stateLow = s23 % 128;
        if (s23 % 2 == 0) {
            ;
        }
        if (obj != null) {
            Map<String, T> map = new HashMap<String, T>();
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, extractor.extract(obj, key));
            }
            return map;
        }
        int s24 = stateHigh + 1;
        stateLow = s24 % 128;
        if (s24 % 2 != 0) {
            ;
        }
        return null;
    }

    
    /**
     * Fills four fields under decoded keys with banner, inter, expId and elapsed. A negative expId
     * makes all four -1 regardless of the other arguments: buildRecord(3, 4, -1, 900) stores -1
     * four times, while buildRecord(3, 4, 0, 900) stores 3, 4, 0 and 900. On a failing put the
     * record keeps only the fields set before it.
     */
    public static JSONObject buildRecord(int banner, int inter, long expId, long elapsed) {
        JSONObject record = new JSONObject();
        if (!(expId > -1)) {
            try {
                record.put(decodeString(70, 1, '\0').intern(), -1);
                record.put(decodeString(71, 1, '\u4a56').intern(), -1);
                record.put(decodeString(72, 1, '\0').intern(), -1);
                record.put(decodeString(73, 1, '\0').intern(), -1);
            } catch (JSONException e) {
                LogUtils.LogError(decodeString(0, 16, '\0').intern(), decodeString(74, 29, '\0').intern(), e);
                return record;
            }
            int s25 = stateLow + 57;
            stateHigh = s25 % 128;
            return s25 % 2 == 0 ? record : record;
        } else {
            int s26 = stateHigh + 33;
            stateLow = s26 % 128;
            if (s26 % 2 != 0) {
                ;
            }
            try {
                record.put(decodeString(70, 1, '\0').intern(), banner);
                record.put(decodeString(71, 1, '\u4a56').intern(), inter);
                record.put(decodeString(72, 1, '\0').intern(), expId);
                record.put(decodeString(73, 1, '\0').intern(), elapsed);
            } catch (JSONException e) {
                LogUtils.LogError(decodeString(0, 16, '\0').intern(), decodeString(74, 29, '\0').intern(), e);
            }
        }
        return record;
    }

    
    /**
     * Patterns are tried in array order, and String.matches needs the whole string to match, so
     * "abc" matches "a.*" but not "b". A null argument gives false, and a malformed pattern throws
     * PatternSyntaxException.
     */
    public static boolean matchesAny(String target, JSONArray patterns) {
        if (target != null && patterns != null) {
            int s27 = stateLow + 69;
            stateHigh = s27 % 128;
            if (s27 % 2 == 0) {
                ;
            }
            for (int p = 0; p < patterns.length(); p++) {
                if (target.matches(patterns.optString(p))) {
                    int s28 = stateHigh + 35;
                    stateLow = s28 % 128;
                    if (s28 % 2 == 0) {
                        ;
                    }
                    return true;
                }
            }
        }
        int s29 = stateLow + 111;
        stateHigh = s29 % 128;
        if (s29 % 2 == 0) {
            ;
        }
        return false;
    }

    
    /**
     * Returns the first name in keys, in array order, that data contains, or null. has() counts a
     * key that holds JSON null as present.
     */
    public static String findFirstKey(JSONObject data, JSONArray keys) {
        int s30 = stateHigh + 41;
        stateLow = s30 % 128;
        if (s30 % 2 != 0) {
            ((JsonMapper) null).hashCode();
        }
        if (null == data) {
            return null;
        }
        if (keys != null) {
            int s31 = stateLow + 49;
            stateHigh = s31 % 128;
            if (s31 % 2 == 0) {
                ;
            }
            for (int k = 0; k < keys.length(); k++) {
                String key = keys.optString(k);
                if (data.has(key)) {
                    int s32 = stateHigh + 35;
                    stateLow = s32 % 128;
                    if (s32 % 2 == 0) {
                        ;
                    }
                    return key;
                }
                int s33 = stateLow + 77;
                stateHigh = s33 % 128;
                if (s33 % 2 == 0) {
                    ;
                }
            }
        }
        return null;
    }

    // Decodes a slice of encodedChars with a position-dependent XOR key.
    private static String decodeString(int offset, int length, char key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            int s34 = stateLow + 75;
            stateHigh = s34 % 128;
            if (!(s34 % 2 != 0)) {
                ;
            }
            // The long product wraps on overflow, and the cast to char keeps only the low 16 bits
            // of the combined XOR.
            result[i] = (char) (encodedChars[offset + i] ^ (xorSeed * i) ^ key);
        }
        String decoded = new String(result);
        int s35 = stateHigh + 103;
        stateLow = s35 % 128;
        if (s35 % 2 != 0) {
            ((JsonMapper) null).hashCode();
        }
        return decoded;
    }
}
