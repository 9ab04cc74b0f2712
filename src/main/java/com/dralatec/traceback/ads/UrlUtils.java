/*
 * Collects static helpers for URL and payload handling: reading query values and hosts from URLs
 * that may be wrapped or percent-encoded several times, regex extraction driven by JSON pattern
 * arrays, version comparison, filtering a JSONObject by a fixed key list, and decrypting Base64
 * payloads. Every string literal comes from decodeChars, which reads charTable filled once in the
 * static initializer. unwrapUrl feeds extractHost, fullyDecode feeds matchKnownPattern and
 * extractUrlId, and matchRegex backs the three regex helpers. Apart from the table and key set at
 * class load, the class keeps no state.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.dralatec.traceback.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlUtils {
    /**
     * From Honeycomb on the task runs on the shared thread pool, so several tasks can run in
     * parallel; older levels fall back to plain execute().
     */
    public static void executeTask(AsyncTask<Object, Object, Object> task, Object... args) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            task.execute(args);
        } else {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, args);
        }
    }

    /**
     * Returns null when the parameter is absent or when anything throws, including a null url.
     */
    public static String getQueryValue(String url, String name) {
        try {
            // One table-decoded substring is swapped for another before UrlQuerySanitizer parses
            // the url, so the swap decides how parameters are split.
            url = url.replace(decodeChars(0,5,'\ub7b6'), decodeChars(5,1,'\0'));
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
            if (sanitizer.hasParameter(name)) {
                return sanitizer.getValue(name);
            }
        } catch (Exception e) {
            // NOTE: do nothing
        }
        return null;
    }

    /**
     * String.split treats name as a regex. Each piece after an occurrence of name is cut at the
     * first decoded delimiter and prefixed with name again, so two occurrences give two entries.
     * When name never occurs the list is empty, and on an exception whatever was collected so far
     * is returned.
     */
    public static List<String> extractSegments(String url, String name) {
        List<String> list = new ArrayList<String>();
        try {
            String[] segments = url.split(name);

            // Index 0 is the text before the first occurrence, so it is skipped.
            for (int i = 1; i < segments.length; i++) {
                String[] remaining = segments[i].split(decodeChars(6,5,'\0'));
                String value = name + remaining[0];
                list.add(value);
            }
        } catch (Exception e) {
            LogHelper.logError(decodeChars(11,21,'\uf369'), decodeChars(32,14,'\0')+name+decodeChars(46,15,'\0'), e, false);
        }
        return list;
    }

    /**
     * If the decoded marker is present, scans the key=value pairs after its first occurrence and
     * URL-decodes each value. A value starting with either decoded prefix is unwrapped
     * recursively, so nested wrappers are peeled one level per call. Otherwise the input comes
     * back unchanged.
     */
    private static String unwrapUrl(String url) {
        if (!url.contains(decodeChars(61,1,'\u2936'))) {
            return url;
        }
        try {
            String sub = url.substring(url.indexOf(decodeChars(61,1,'\u2936')) + 1);
            String[] params = sub.split(decodeChars(5,1,'\0'));

            for (String param : params) {
                String[] kv = param.split(decodeChars(62,1,'\0'));
                // Pairs with no value part are skipped rather than failing on kv[1].
                if (kv.length <= 1) { continue; }

                String extUrl = URLDecoder.decode(kv[1], decodeChars(63,5,'\0'));
                if (extUrl.startsWith(decodeChars(68,7,'\0')) || extUrl.startsWith(decodeChars(75,8,'\u1895'))) {
                    return unwrapUrl(extUrl);
                }
            }
        } catch (Exception e) {
            LogHelper.logError(decodeChars(11,21,'\uf369'), decodeChars(83,29,'\u8e7e')+url, e, false);
        }
        return url;
    }

    /**
     * Strips characters matched by the first decoded regex, splits both strings by the second,
     * skips equal leading segments, and compares the first differing segments as integers,
     * returning -1, 0 or 1. A non-numeric differing segment makes Integer.valueOf throw a
     * NumberFormatException out to the caller.
     */
    public static int compareVersions(String version1, String version2) {
        String[] v1Array = version1.replaceAll(decodeChars(112,7,'\0'), "").split(decodeChars(119,2,'\u65ad'));
        String[] v2Array = version2.replaceAll(decodeChars(112,7,'\0'), "").split(decodeChars(119,2,'\u65ad'));

        int i = 0;
        while(i < v1Array.length && i < v2Array.length && v1Array[i].equals(v2Array[i])){
            i++;
        }

        if(i < v1Array.length && i < v2Array.length){
            return Integer.signum(Integer.valueOf(v1Array[i]).compareTo(Integer.valueOf(v2Array[i])));
        }

        // When one segment list is a prefix of the other, the longer one is greater: ["1","2","3"]
        // against ["1","2"] gives signum(3-2)=1, and identical lists give 0.
        return Integer.signum(v1Array.length - v2Array.length);
    }

    public static long getCalendarTime() {
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Counts from boot, including deep sleep, and unlike getCalendarTime it does not change when
     * the wall clock is set.
     */
    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Removes, in place, the seven keys from getReservedKeys plus two more; JSONObject.remove
     * ignores keys that are absent.
     */
    public static void removeReservedKeys(JSONObject payload) {
        List<String> reservedKeys = getReservedKeys();
        reservedKeys.add(StringTable2.decodedString58);
        reservedKeys.add(StringTable2.decodedString59);

        for (String key : reservedKeys) {
            payload.remove(key);
        }
    }

    /**
     * Despite its name, builds a new object holding only the nine listed keys taken from payload.
     * An absent key gives opt null, and org.json put with null leaves the key out, so absent keys
     * stay absent. A null payload yields an empty object.
     */
    public static JSONObject copyExcludingReserved(JSONObject payload) {
        JSONObject copy = new JSONObject();
        if (payload != null) {
            List<String> reservedKeys = getReservedKeys();
            reservedKeys.add(StringTable2.decodedString58);
            reservedKeys.add(StringTable2.decodedString59);

            for (String key : reservedKeys) {
                try {
                    copy.put(key, payload.opt(key));
                } catch (JSONException e) {
                    // NOTE: do nothing
                }
            }
        }
        return copy;
    }

    /**
     * Checks only the seven base keys, not the two extra ones; the first with a non-empty string
     * value returns true.
     */
    public static boolean hasAnyValue(JSONObject payload) {
        if (payload != null) {
            List<String> reservedKeys = getReservedKeys();
            for (String key : reservedKeys) {
                String v = payload.optString(key);
                if (!TextUtils.isEmpty(v)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A new mutable list is built on each call so that callers can append their extra keys without
     * affecting one another.
     */
    private static List<String> getReservedKeys() {
        List<String> reservedKeys = new ArrayList<String>();
        reservedKeys.add(StringTable2.decodedString31);
        reservedKeys.add(StringTable2.decodedString33);
        reservedKeys.add(StringTable2.decodedString35);
        reservedKeys.add(StringTable2.decodedString57);
        reservedKeys.add(StringTable2.decodedString37);
        reservedKeys.add(StringTable2.decodedString39);
        reservedKeys.add(StringTable2.decodedString41);
        return reservedKeys;
    }

    public static SharedPreferences getPrefs(Context context) {
        final SharedPreferences prefs;
        prefs = context.getSharedPreferences(decodeChars(121,16,'\ubb38'),Context.MODE_PRIVATE);
        return prefs;
    }

    /**
     * Base64-decodes the payload and drops its first 16 bytes. It derives a 256-bit key from key
     * and the hex salt with a single PBKDF iteration, uses the first block-size bytes of the hex
     * IV, and stream-decrypts the rest. On any failure it logs and returns whatever was decrypted
     * before the error, possibly an empty string.
     */
    public static String decryptPayload(String payload, String key, String ivStr, String saltStr) {
        byte[] payloadBytes = Base64.decode(payload.getBytes(), Base64.DEFAULT);
        byte[] data = Arrays.copyOfRange(payloadBytes, 16, payloadBytes.length);

        InputStream fis = null;

        StringBuilder decrypted = new StringBuilder();
        try {
            byte[] iv = hexToBytes(ivStr);
            byte[] salt = hexToBytes(saltStr);

            Cipher cipher = Cipher.getInstance(decodeChars(137,20,'\u3b29'));
            PBEKeySpec keySpec = new PBEKeySpec(key.toCharArray(), salt, 1, 256);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(decodeChars(157,34,'\0'), decodeChars(191,2,'\0'));
            SecretKey secretKey = keyFactory.generateSecret(keySpec);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv, 0, cipher.getBlockSize()));

            fis = new CipherInputStream(new ByteArrayInputStream(data), cipher);

            // 1024 << 3 = 8192-byte read buffer.
            byte[] buf = new byte[1024 << 3];
            int read = fis.read(buf);
            while (read >= 0) {
                decrypted.append(new String(buf, 0, read, decodeChars(63,5,'\0')));
                read = fis.read(buf);
            }
        } catch (Exception e) {
            LogHelper.logError(decodeChars(11,21,'\uf369'), decodeChars(193,23,'\0'), e, false);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    // NOTE: do nothing
                }
            }
        }
        return decrypted.toString();
    }

    /**
     * Two hex digits make one byte, high digit first: "1f" gives (1<<4)+15 = 31. The input is
     * expected to have even length.
     */
    private static byte[] hexToBytes(String str){
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < str.length(); i += 2)
        {
            bytes[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i+1), 16));
        }
        return bytes;
    }

    /**
     * Fully decodes the url, then tries the six decoded patterns in order. matches() requires the
     * whole string to match, and the first pattern that does returns its group 1; if none matches
     * the result is null.
     */
    public static String matchKnownPattern(String url) {
        if (url == null) { return null; }

        url = fullyDecode(url);

        String[] patterns = {
                decodeChars(216,67,'\0'),
                decodeChars(283,34,'\0'),
                decodeChars(317,32,'\u8d9f'),
                decodeChars(349,36,'\u7bc6'),
                decodeChars(385,43,'\u7073'),
                decodeChars(428,49,'\u1abc')
        };
        for (int i = 0; i < patterns.length; i++) {
            Matcher matcher = Pattern.compile(patterns[i]).matcher(url);
            if (!matcher.matches()) { continue; }
            return matcher.group(1);
        }
        return null;
    }

    /**
     * Works like matchKnownPattern with a single pattern: the whole decoded url must match, and
     * group 1 is returned.
     */
    public static String extractUrlId(String url) {
        if (url == null) { return null; }

        url = fullyDecode(url);
        Matcher matcher = Pattern.compile(decodeChars(477,38,'\udd58')).matcher(url);
        if (!matcher.matches()) { return null; }
        return matcher.group(1);
    }

    /**
     * Unwraps nested URLs, then asks URI for the host, which may be null when the URI has no
     * authority. On a syntax error it retries with the text before the first decoded separator, or
     * else before the decoded marker. With neither present, or if the retry also fails, it returns
     * null.
     */
    public static String extractHost(String url) {
        String host = unwrapUrl(url);
        try {
            host = new URI(host).getHost();
        } catch (URISyntaxException e) {
            try {
                if (host.contains(decodeChars(5,1,'\0'))) {
                    int idx = host.indexOf(decodeChars(5,1,'\0'));
                    String root = host.substring(0, idx);
                    host = new URI(root).getHost();
                } else if (host.contains(decodeChars(61,1,'\u2936'))) {
                    int idx = host.indexOf(decodeChars(61,1,'\u2936'));
                    String root = host.substring(0, idx);
                    host = new URI(root).getHost();
                } else {
                    return null;
                }
            } catch (URISyntaxException e1) {
                LogUtils.LogError(decodeChars(11,21,'\uf369'), decodeChars(515,29,'\0')+host, e1);
                return null;
            }
        }
        return host;
    }

    /**
     * URL-decodes repeatedly until the text stops changing, so double-encoded input is fully
     * decoded: "%2541" becomes "%41", then "A", then the loop stops.
     */
    private static String fullyDecode(String url) {
        try {
            while (true) {
                String newUrl = URLDecoder.decode(url, decodeChars(63,5,'\0'));
                if (!newUrl.equals(url)) {
                    url = newUrl;
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            // Decoding failed: apply fixed replacements to what was decoded so far
            String search = decodeChars(544,3,'\0');
            String replace = decodeChars(547,1,'\0');
            // Replacing until nothing changes also catches occurrences that a previous replacement
            // has just formed.
            while (true) {
                String newUrl = url.replace(search, replace);
                if (!newUrl.equals(url)) {
                    url = newUrl;
                } else {
                    break;
                }
            }

            search = decodeChars(548,3,'\0');
            replace = decodeChars(61,1,'\u2936');
            while (true) {
                String newUrl = url.replace(search,replace);
                if (!newUrl.equals(url)) {
                    url = newUrl;
                } else {
                    break;
                }
            }

            search = decodeChars(551,3,'\0');
            replace = decodeChars(62,1,'\0');
            while (true) {
                String newUrl = url.replace(search, replace);
                if (!newUrl.equals(url)) {
                    url = newUrl;
                } else {
                    break;
                }
            }

            search = decodeChars(554,3,'\u3cf9');
            replace = decodeChars(557,1,'\0');
            while (true) {
                String newUrl = url.replace(search, replace);
                if (!newUrl.equals(url)) {
                    url = newUrl;
                } else {
                    break;
                }
            }
        }
        return url;
    }

    public static List<String> findMatches(String url, String regex) {
        return matchRegex(url, regex, false);
    }

    /**
     * Concatenates the matches of every pattern in array order; duplicates are kept.
     */
    public static List<String> collectMatches(String url, JSONArray patterns) {
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < patterns.length(); i++) {
            list.addAll(matchRegex(url, patterns.optString(i), false));
        }
        return list;
    }

    /**
     * With single=true each list holds at most one element. A null first element, from an
     * unmatched group, moves the search on to the next pattern.
     */
    public static String findFirstMatch(String url, JSONArray patterns) {
        if (patterns == null) { return null; }
        for (int i = 0; i < patterns.length(); i++) {
            List<String> list = matchRegex(url, patterns.optString(i), true);
            String match = list.size() > 0 ? list.get(0) : null;
            if (match != null) {
                return match;
            }
        }
        return null;
    }

    /**
     * For each find, a pattern without groups adds the whole match; otherwise each group is added
     * in order, and a group that did not take part adds null. With single set, collection stops
     * after the first added element.
     */
    private static List<String> matchRegex(String data, String regex, boolean single) {
        List<String> list = new ArrayList<String>();
        Matcher matcher = Pattern.compile(regex).matcher(data);
        while (matcher.find()) {
            if (matcher.groupCount() == 0) {
                list.add(matcher.group());
                if (single) { break; }
                continue;
            }

            for (int i = 1; i <= matcher.groupCount(); i++) {
                list.add(matcher.group(i));
                if (single) { return list; }
            }
        }
        return list;
    }

    /**
     * Tries the parameter names in array order, and the first one present wins.
     */
    public static String findFirstQueryValue(String url, JSONArray params) {
        for (int i = 0; i < params.length(); i++) {
            String value = getQueryValue(url, params.optString(i));
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /**
     * Only lengths are used, so original is assumed to end with suffix: "report.txt" with ".txt"
     * gives "report". A suffix longer than original makes substring throw.
     */
    public static String removeSuffix(String original, String suffix) {
        return original.substring(0, original.length() - suffix.length());
    }

    /**
     * Holds the 558 chars that decodeChars reads; the highest index any call reads is 557.
     */
    private static char[] charTable;
    private static long xorKey = -8618393145627565295L;

    static {
        try {
            charTable = new char[558];
            // The bytes are read as big-endian UTF-16 chars through a CharBuffer view. A failure
            // is rethrown unchanged, so class initialization fails.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(charTable, 0, charTable.length);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Decodes a string from the char table: each char is XOR-ed with its position times the key and with the given mask.
     */
    private static String decodeChars(int offset, int length, char constData) {
        char[] chars = new char[length];
        for (int i=0;i<length;i++) {
            // i*xorKey is a long, and the cast keeps only its low 16 bits after the XOR with the
            // mask.
            chars[i] = (char)(charTable[offset + i] ^ i*xorKey ^ constData);
        }
        return new String(chars);
    }
    
    /**
     * The cast to T is erased, so the original throwable, checked or not, propagates as it is. The
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
