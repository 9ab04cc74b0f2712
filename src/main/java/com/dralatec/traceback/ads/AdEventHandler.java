package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEventHandler extends EventTracker {

    private static char[] encodedChars;
    private static long encodingKey;

    static {
        initStringTable();
    }

    private static final long bufferTimeoutMs = TimeUnit.SECONDS.toMillis(10);
    private static final List<String> queuedAdEvents = Arrays.asList(new String[]{decodeString(4, 12, '\u0000').intern(), decodeString(207, 10, '\ub438').intern(), decodeString(535, 9, '\u5f2f').intern()});

    // keys of the pair cipher that decodes the delayed event name
    private static final char FIRST_PAIR_KEY = '\ufc4f';
    private static final char SECOND_PAIR_KEY = '\ub629';
    private static final char THIRD_PAIR_KEY = '\u5676';
    private static final char FOURTH_PAIR_KEY = '\u20b7';

    // lookup table that decodes the event name of cached events
    private static final char[] LOOKUP_TABLE = {};
    private static final int LOOKUP_SHIFT = 32;
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;

    private long lastActiveTime = System.currentTimeMillis();
    private long lastClosedTime = 0;
    private Map<String, Long> displayTimes = new HashMap();
    private Map<String, Integer> impressionCounts = new HashMap();
    private Map<String, Long> lastRequestTimes = new HashMap();
    private Map<String, Integer> requestCounts = new HashMap();
    private Map<String, Boolean> pendingFlags = new HashMap();
    private Handler handler;
    private AdListener listener;
    private ExpiringStorage cache;
    private long lastRefreshTime;

    public AdEventHandler(Context context, Handler handler, EventTracker3 next) {
        super(next);
        this.handler = handler;
        this.cache = new ExpiringStorage(context);
        final AdEventHandler self = this;
        ActivityTracker.getInstance().addListener(new AppStateListener() {
            @Override
            public final void onAppSentToBackground(Activity activity) {
                self.refreshCache();
            }

            @Override
            public final void onAppReturnedToForeground(Activity activity) {
                self.refreshCache();
            }
        });
    }

    public final void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public final void resetSessionStart() {
        this.lastActiveTime = System.currentTimeMillis();
    }

    public final void onAdDisplayed(JSONObject event) {
        String placement = event.optString(EventKeys.PLACEMENT, "");
        boolean isDuplicate = event.optBoolean(EventKeys.DUPLICATE);
        event.remove(EventKeys.DUPLICATE);
        event.remove(EventKeys.ELAPSED_TIME);
        if (Advertising.AdType.fromInt(event.optInt(EventKeys.AD_TYPE)) == Advertising.AdType.EXTERNAL) {
            placement = placement + decodeString(0, 4, '\ucad2').intern();
            try {
                event.put(EventKeys.PLACEMENT, placement);
            } catch (JSONException e) {}
        }
        Number elapsed = UrlUtils.elapsedRealtime();
        // a repeated display is skipped unless it is an inline ad shown more than 250 ms later
        boolean isReprice = (!isDuplicate && this.displayTimes.containsKey(placement)) && (!(Advertising.AdType.fromInt(event.optInt(EventKeys.AD_TYPE)) == Advertising.AdType.BANNER || Advertising.AdType.fromInt(event.optInt(EventKeys.AD_TYPE)) == Advertising.AdType.NATIVE || Advertising.AdType.fromInt(event.optInt(EventKeys.AD_TYPE)) == Advertising.AdType.NATIVE_HTML || Advertising.AdType.fromInt(event.optInt(EventKeys.AD_TYPE)) == Advertising.AdType.EXTERNAL) || elapsed.longValue() - ((Long) this.displayTimes.get(placement)).longValue() <= 250);
        if (!isReprice) {
            this.impressionCounts.put(placement, Integer.valueOf(0));
            this.lastRequestTimes.put(placement, Long.valueOf(0));
            if (!(Advertising.AdType.fromInt(event.optInt(EventKeys.AD_TYPE)) == Advertising.AdType.BANNER || Advertising.AdType.fromInt(event.optInt(EventKeys.AD_TYPE)) == Advertising.AdType.NATIVE || Advertising.AdType.fromInt(event.optInt(EventKeys.AD_TYPE)) == Advertising.AdType.NATIVE_HTML || Advertising.AdType.fromInt(event.optInt(EventKeys.AD_TYPE)) == Advertising.AdType.EXTERNAL)) {
                this.lastActiveTime = event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis());
                this.requestCounts.put(placement, Integer.valueOf(0));
                this.pendingFlags.put(placement, Boolean.valueOf(false));
            }
            if (!event.has(EventKeys.SILENT)) {
                if (this.listener != null) {
                    this.listener.adDisplayed(event.optString(EventKeys.AD_NETWORK), Advertising.AdType.fromInt(event.optInt(EventKeys.AD_TYPE)));
                }
                fillAdvertiserInfo(event);
                notifyListeners(decodeString(4, 12, '\u0000').intern(), event);
            }
        }
        ((Map) this.displayTimes).put(placement, elapsed);
    }

    public final void onAdStarted(JSONObject event) {
        notifyListeners(decodeString(16, 19, '\u0b0f').intern(), event);
    }

    public final void onAdReady(JSONObject event) {
        recordElapsedTime(event);
        fillAdvertiserInfo(event);
        notifyListeners(decodeString(35, 12, '\u9534').intern(), event);
    }

    public final void queueEvent(JSONObject event) {
        recordElapsedTime(event);
        fillAdvertiserInfo(event);
        try {
            if (event.has(EventKeys.TIMESTAMP)) {
                event.put(EventKeys.TIMESTAMP, event.optLong(EventKeys.TIMESTAMP) + 5);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(733, 23, '\u8a22').intern(), e);
        }
        Handler handler = new Handler();
        SafeRunnable delayedNotify = new SafeRunnable() {
            @Override
            public final void safeRun() {
                AdEventHandler.this.notifyListeners(decodeCipherString("").intern(), event);
            }
        };
        handler.postDelayed(delayedNotify, 5);
    }

    public final void onAdShown(JSONObject event) {
        notifyListeners(decodeString(47, 11, '\u5c6a').intern(), event);
    }

    public final void onAdCompleted(JSONObject event) {
        recordElapsedTime(event);
        notifyListeners(decodeString(58, 11, '\u2235').intern(), event);
    }

    public final void onAdImpression(JSONObject event) {
        resolveAdvertiser(event);
        try {
            Advertising.AdType adType = Advertising.AdType.fromInt(event.getInt(EventKeys.AD_TYPE));
            boolean isFullscreen = !(adType == Advertising.AdType.BANNER || adType == Advertising.AdType.NATIVE || adType == Advertising.AdType.NATIVE_HTML || adType == Advertising.AdType.EXTERNAL);
            if (isFullscreen && !event.has(EventKeys.ELAPSED_TIME)) {
                event.put(EventKeys.ELAPSED_TIME, event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - this.lastActiveTime);
            }
            notifyListeners(decodeString(139, 11, '\u0000').intern(), event);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(89, 50, '\u0000').intern());
            notifyListeners(decodeString(139, 11, '\u0000').intern(), event);
        }
    }

    public final void onAdClick(JSONObject event) {
        String placement;
        final JSONObject clientCopy = JsonMapper.copy(event);
        placement = event.optString(EventKeys.PLACEMENT, "");
        boolean isDuplicate = event.optBoolean(EventKeys.DUPLICATE_CLICK);
        if (!isDuplicate) {
            Number lastRequestTime = (Number) this.lastRequestTimes.get(placement);
            long currentTime = TouchTracker.getInstance().getLastTouch().getTimestamp();
            if (lastRequestTime != null && currentTime == lastRequestTime.longValue()) {
                isDuplicate = true;
            }
            this.lastRequestTimes.put(placement, Long.valueOf(currentTime));
        }
        if (!isDuplicate) {
            Integer currentCount = (Integer) this.impressionCounts.get(placement);
            if (currentCount == null) {
                currentCount = Integer.valueOf(0);
            }
            this.impressionCounts.put(placement, Integer.valueOf(currentCount.intValue() + 1));
        }
        fillAdvertiserInfo(event);
        resolveAdvertiser(event);
        boolean isFullscreen = false;
        try {
            Advertising.AdType adType = Advertising.AdType.fromInt(event.getInt(EventKeys.AD_TYPE));
            if (!(adType == Advertising.AdType.BANNER || adType == Advertising.AdType.NATIVE || adType == Advertising.AdType.NATIVE_HTML || adType == Advertising.AdType.EXTERNAL)) {
                isFullscreen = true;
            }
            if (isFullscreen && !event.has(EventKeys.ELAPSED_TIME)) {
                event.put(EventKeys.ELAPSED_TIME, event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - this.lastActiveTime);
            }
            if (!isDuplicate) {
                if (((Integer) this.impressionCounts.get(placement)).intValue() > 1) {
                    event.put(decodeString(150, 8, '\u6c98').intern(), this.impressionCounts.get(placement));
                }
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(158, 49, '\u0385').intern());
        }
        if (event.optBoolean(EventKeys.IMPLIES_DISPLAY) && isFullscreen) {
            if (!this.displayTimes.containsKey(placement)) {
                onAdDisplayed(clientCopy);
            }
        }
        if (!isDuplicate) {
            notifyListeners(decodeString(207, 10, '\ub438').intern(), event);
        } else if (event.has(EventKeys.DESTINATION_URL)) {
            notifyListeners(decodeString(139, 11, '\u0000').intern(), event);
        }
    }

    public final void onAdCancelled(JSONObject event) {
        event.remove(decodeString(217, 9, '\u0000').intern());
        notifyListeners(decodeString(226, 13, '\ub100').intern(), event);
    }

    public final void onAdCancelledCheck(JSONObject event) {
        try {
            Advertising.AdType adType = Advertising.AdType.fromInt(event.getInt(EventKeys.AD_TYPE));
            boolean isFullscreen = !(adType == Advertising.AdType.BANNER || adType == Advertising.AdType.NATIVE || adType == Advertising.AdType.NATIVE_HTML || adType == Advertising.AdType.EXTERNAL);
            if (!event.has(EventKeys.ELAPSED_TIME) && isFullscreen) {
                event.put(EventKeys.ELAPSED_TIME, event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - this.lastActiveTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(239, 51, '\uaa1e').intern());
        }
        notifyListeners(decodeString(290, 12, '\ue7d7').intern(), event);
    }

    public final void onAdError(JSONObject event) {
        try {
            Advertising.AdType adType = Advertising.AdType.fromInt(event.getInt(EventKeys.AD_TYPE));
            boolean isFullscreen = !(adType == Advertising.AdType.BANNER || adType == Advertising.AdType.NATIVE || adType == Advertising.AdType.NATIVE_HTML || adType == Advertising.AdType.EXTERNAL);
            if (!event.has(EventKeys.ELAPSED_TIME) && isFullscreen) {
                event.put(EventKeys.ELAPSED_TIME, event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - this.lastActiveTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(302, 50, '\u0000').intern());
        }
        notifyListeners(decodeString(352, 11, '\u0000').intern(), event);
    }

    public final void onAdAborted(JSONObject event) {
        try {
            Advertising.AdType adType = Advertising.AdType.fromInt(event.getInt(EventKeys.AD_TYPE));
            boolean isFullscreen = !(adType == Advertising.AdType.BANNER || adType == Advertising.AdType.NATIVE || adType == Advertising.AdType.NATIVE_HTML || adType == Advertising.AdType.EXTERNAL);
            if (!event.has(EventKeys.ELAPSED_TIME) && isFullscreen) {
                event.put(EventKeys.ELAPSED_TIME, event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - this.lastActiveTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(363, 48, '\u0000').intern());
        }
        notifyListeners(decodeString(411, 9, '\uff71').intern(), event);
    }

    private void resolveAdvertiser(JSONObject event) {
        if (event.has(EventKeys.DESTINATION_URL) && !event.has(EventKeys.TARGET_PACKAGE)) {
            try {
                event.put(EventKeys.TARGET_PACKAGE, UrlUtils.matchKnownPattern(event.optString(EventKeys.DESTINATION_URL)));
            } catch (JSONException e) {
                LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(420, 35, '\u0000').intern() + e.getLocalizedMessage());
            }
        }
        String packageName = event.optString(EventKeys.TARGET_PACKAGE);
        if (TextUtils.isEmpty(packageName) && event.optInt(EventKeys.ADVERTISER_ID_TYPE, -1) == Advertising.AdvertiserIdType.PACKAGE_NAME.getValue()) {
            packageName = event.optString(EventKeys.ADVERTISER_ID);
        }
        if (!TextUtils.isEmpty(packageName)) {
            if (this.cache.getFileStore().isInstalled(packageName)) {
                try {
                    event.put(decodeString(455, 9, '\u704a').intern(), true);
                } catch (JSONException e) {
                    LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(464, 38, '\u0000').intern() + e.getLocalizedMessage());
                }
                return;
            }
            this.cache.put(packageName, event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()), event);
            try {
                event.put(EventKeys.CACHED, true);
            } catch (JSONException e) {}
        }
    }

    private static void fillAdvertiserInfo(JSONObject event) {
        if (event.has(EventKeys.ADVERTISER_ID)) {
            return;
        }
        try {
            String url = event.optString(EventKeys.CLICK_URL);
            if (TextUtils.isEmpty(url)) {
                url = event.optString(EventKeys.LANDING_URL);
            }
            String packageName = UrlUtils.matchKnownPattern(url);
            if (!TextUtils.isEmpty(packageName)) {
                event.put(EventKeys.ADVERTISER_ID, packageName);
                event.put(EventKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
                return;
            }
            String amazonId = UrlUtils.extractUrlId(url);
            if (TextUtils.isEmpty(amazonId)) {
                String domain = UrlUtils.extractHost(url);
                if (!TextUtils.isEmpty(domain)) {
                    event.put(EventKeys.ADVERTISER_ID, domain);
                    event.put(EventKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.DOMAIN.getValue());
                }
                return;
            }
            event.put(EventKeys.ADVERTISER_ID, amazonId);
            event.put(EventKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.AMAZON_ID.getValue());
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(502, 33, '\u9ca7').intern(), e);
        }
    }

    public final void onAdDisplayEnded(JSONObject event) {
        String placement = event.optString(EventKeys.PLACEMENT, "");
        if (event.optBoolean(EventKeys.IMPLIES_DISPLAY) && !this.displayTimes.containsKey(placement)) {
            // report the missed display only if the previous close was more than 2 seconds ago
            if (event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - this.lastClosedTime > 2000) {
                onAdDisplayed(JsonMapper.copy(event));
            }
        }
        recordElapsedTime(event);
        fillAdvertiserInfo(event);
        if (this.listener != null) {
            this.listener.adClosed(event.optString(EventKeys.AD_NETWORK), Advertising.AdType.fromInt(event.optInt(EventKeys.AD_TYPE)));
        }
        notifyListeners(decodeString(535, 9, '\u5f2f').intern(), event);
        this.displayTimes.remove(placement);
        this.lastClosedTime = event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis());
    }

    public final void onAdClosed(JSONObject event) {
        int count;
        String placement = event.optString(EventKeys.PLACEMENT, "");
        this.pendingFlags.put(placement, Boolean.valueOf(true));
        Map<String, Integer> map = this.requestCounts;
        Number num = (Integer) this.requestCounts.get(placement);
        if (num != null) {
            count = num.intValue();
        } else {
            count = 0;
        }
        map.put(placement, Integer.valueOf(count + 1));
        Number number = (Integer) this.requestCounts.get(placement);
        if ((number != null ? number.intValue() : 0) > 1) {
            reportRequestCount(event);
        }
        recordElapsedTime(event);
        notifyListeners(decodeString(544, 13, '\u7749').intern(), event);
    }

    public final void onAdSkipped(JSONObject event) {
        int count;
        String placement = event.optString(EventKeys.PLACEMENT, "");
        Number number = (Integer) this.requestCounts.get(placement);
        if (number != null) {
            count = number.intValue();
        } else {
            count = 0;
        }
        if (count > 1) {
            reportRequestCount(event);
        }
        recordElapsedTime(event);
        notifyListeners(decodeString(557, 13, '\u2d79').intern(), event);
    }

    public final void onAdAttempt(JSONObject event) {
        int count;
        String placement = event.optString(EventKeys.PLACEMENT, "");
        if (this.pendingFlags.get(placement) == null || !((Boolean) this.pendingFlags.get(placement)).booleanValue()) {
            Map<String, Integer> map = this.requestCounts;
            Number num = (Integer) this.requestCounts.get(placement);
            if (num != null) {
                count = num.intValue();
            } else {
                count = 0;
            }
            map.put(placement, Integer.valueOf(count + 1));
        }
        Number requestCount = (Integer) this.requestCounts.get(placement);
        if ((requestCount != null ? requestCount.intValue() : 0) > 1) {
            reportRequestCount(event);
        }
        recordElapsedTime(event);
        fillAdvertiserInfo(event);
        notifyListeners(decodeString(570, 15, '\u1960').intern(), event);
    }

    public final void onAdLifecycle(JSONObject event) {
        recordElapsedTime(event);
        notifyListeners(decodeString(585, 11, '\u0000').intern(), event);
    }

    public final void onAdHidden(JSONObject event) {
        notifyListeners(decodeString(596, 12, '\u15c6').intern(), event);
    }

    public final void onAdIdle(JSONObject event) {
        notifyListeners(decodeString(608, 9, '\u4c15').intern(), event);
    }

    public final void onAdRefreshed(JSONObject event) {
        notifyListeners(decodeString(617, 13, '\u6a6e').intern(), event);
    }

    public final void onAdBuffered(JSONObject event) {
        resolveAdvertiser(event);
        notifyListeners(decodeString(630, 11, '\u74ea').intern(), event);
    }

    public final void onAdWatched(JSONObject event) {
        notifyListeners(decodeString(641, 10, '\u0000').intern(), event);
    }

    public final void onAdSeeked(JSONObject event) {
        notifyListeners(decodeString(651, 11, '\uc343').intern(), event);
    }

    public final void onAdLoaded(JSONObject event) {
        notifyListeners(decodeString(662, 11, '\u0b0a').intern(), event);
    }

    public final void onAdCached(JSONObject event) {
        notifyListeners(decodeString(673, 11, '\u3d3a').intern(), event);
    }

    public final void onAdDismissed(JSONObject event) {
        notifyListeners(decodeString(684, 10, '\udc79').intern(), event);
    }

    public final void onAdTapped(JSONObject event) {
        notifyListeners(decodeString(694, 11, '\uab5f').intern(), event);
    }

    public final void onAdRetried(JSONObject event) {
        notifyListeners(decodeString(705, 15, '\u9b96').intern(), event);
    }

    public final void onAdReplayed(JSONObject event) {
        notifyListeners(decodeString(720, 13, '\u2349').intern(), event);
    }

    private void reportRequestCount(JSONObject event) {
        int count;
        String placement = event.optString(EventKeys.PLACEMENT, "");
        try {
            String key = decodeString(756, 7, '\u946d').intern();
            Number number = (Integer) this.requestCounts.get(placement);
            if (number != null) {
                count = number.intValue();
            } else {
                count = 0;
            }
            event.put(key, count);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(763, 30, '\uea1b').intern() + e.getLocalizedMessage());
        }
    }

    private void recordElapsedTime(JSONObject event) {
        try {
            if (!event.has(EventKeys.ELAPSED_TIME)) {
                boolean isServerSide;
                Advertising.AdType adType = Advertising.AdType.fromInt(event.getInt(EventKeys.AD_TYPE));
                boolean isHtmlExpecting = ((adType == Advertising.AdType.BANNER) || adType == Advertising.AdType.NATIVE) || adType == Advertising.AdType.NATIVE_HTML;
                if (adType == Advertising.AdType.EXTERNAL) {
                    isServerSide = true;
                } else {
                    isServerSide = false;
                }
                if (!(isHtmlExpecting || isServerSide)) {
                    event.put(EventKeys.ELAPSED_TIME, event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - this.lastActiveTime);
                }
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(793, 13, '\u0000').intern() + EventKeys.ELAPSED_TIME + decodeString(806, 10, '\u0000').intern() + e.getLocalizedMessage());
        }
    }

    public final void notifyListeners(String eventType, JSONObject data) {
        refreshCache();
        if (data.optString(EventKeys.PLACEMENT, "").equals("")) {
            data.remove(EventKeys.PLACEMENT);
        }
        data.remove(EventKeys.IMPLIES_DISPLAY);
        boolean shouldLog = SettingsManager.getInstance().isDebug() && queuedAdEvents.contains(eventType);
        if (shouldLog) {
            logAdEvent(eventType, data);
        }
        final String pendingType = eventType;
        final JSONObject pendingData = data;
        this.handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                AdEventHandler.this.flushEvent(pendingType, pendingData);
            }
        });
    }

    private static void logAdEvent(String eventType, JSONObject data) {
        String placementKey = data.optString(EventKeys.AD_NETWORK);
        Advertising.AdType adType = Advertising.AdType.fromInt(data.optInt(EventKeys.AD_TYPE, -1));
        if (isInvalidAdvertiser(data)) {
            LogUtils.ExtLogInfo(decodeString(824, 16, '\u2a3e').intern(), String.format(decodeString(816, 8, '\u7a71').intern(), new Object[]{placementKey, adType.name().toLowerCase(), eventType}).replace(decodeString(840, 1, '\u0000').intern(), decodeString(841, 1, '\u0000').intern()));
        }
    }

    private static boolean isInvalidAdvertiser(JSONObject data) {
        String value = data.optString(decodeString(842, 3, '\u0000').intern());
        if (TextUtils.isEmpty(value)) {
            return true;
        }
        if (value.equalsIgnoreCase(decodeString(845, 1, '\u2dd6').intern())) {
            return false;
        }
        return true;
    }

    private void refreshCache() {
        if (System.currentTimeMillis() - this.lastRefreshTime > bufferTimeoutMs) {
            this.lastRefreshTime = System.currentTimeMillis();
            this.cache.loadAll(new ExpiringStorage.Callback2() {
                @Override
                public final void onLoaded(Map<String, JSONObject> items) {
                    for (JSONObject item : items.values()) {
                        AdEventHandler.this.notifyListeners(decodeLookupString(null, null, 127, "").intern(), item);
                    }
                }
            });
        }
    }

    // decodes a slice of the string table
    private static String decodeString(int offset, int length, char key) {
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (int) (encodedChars[offset + index] ^ index * encodingKey ^ key);
        }
        return new String(result);
    }

    static void initStringTable() {
        try {
            char[] chars = new char[846];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 846);
            encodedChars = chars;
            encodingKey = -7252004990375183358L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static String decodeCipherString(String encoded) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = new char[source.length];
        char[] pair = new char[2];
        for (int index = 0; index < source.length; index += 2) {
            pair[0] = source[index];
            pair[1] = source[index + 1];
            TeaCipher.transformBlock(pair, FIRST_PAIR_KEY, SECOND_PAIR_KEY, THIRD_PAIR_KEY, FOURTH_PAIR_KEY);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
        }
        // the first decoded char holds the length of the text
        return new String(decoded, 1, decoded[0]);
    }

    private static String decodeLookupString(String chars, int[] codes, int offset, String bytes) {
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            if (decodeFromBytes) {
                int length = byteData.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (LOOKUP_TABLE[byteData[length - 1 - index] + offset] - LOOKUP_SHIFT);
                }
                return new String(result);
            }
            if (decodeFromChars) {
                int length = charData.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (LOOKUP_TABLE[charData[length - 1 - index] - offset] - LOOKUP_SHIFT);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (LOOKUP_TABLE[codes[length - 1 - index] - offset] - LOOKUP_SHIFT);
            }
            return new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
