/*
 * Builds event records and delivers them asynchronously. sendEvent and sendArray post tasks to one
 * private HandlerThread, so records are built one at a time and in posting order. Each task calls
 * collectInfo, which adds clock, session, type and count fields, and optionally touch metrics, to
 * what the base collector returns. The finished JSON is then handed to an EventListener on the
 * main thread. The count and sequence fields are shared with EventTask, which updates them while
 * building events.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.traceback.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventDispatcher extends DeviceInfoCollector {
    private int type;

    private String sessionId;
    private Handler handler;

    /**
     * Incremented by EventTask for one specific event name; collectInfo reports 0 as 1.
     */
    int count;
    /**
     * Starts at 1; each EventTask takes the current value and then increments it, so the first
     * event gets 1 and the next gets 2.
     */
    int sequence;

    EventDispatcher(Context context, SessionState session, int type, String sessionId) {
        super(context, session);
        this.type = type;
        this.count = 0;
        this.sequence = 1;
        this.sessionId = sessionId;

        // The thread must be started before getLooper is called, because HandlerThread returns
        // null for a thread that is not running.
        HandlerThread thread = new HandlerThread(decodeString('\0', 0, 23).intern());
        thread.start();

        handler = new Handler(thread.getLooper());
    }

    /**
     * Returns at once; the listener receives the built event later on the main thread.
     */
    public final synchronized void sendEvent(final String typeName, final JSONObject data, final JSONObject metadata, final boolean includeDeviceInfo, final EventListener listener) {
        handler.post(new EventTask(this, typeName, data, metadata, includeDeviceInfo, listener));
    }

    /**
     * Uses the same handler as sendEvent, so arrays and events are processed in the order they
     * were posted.
     */
    public final void sendArray(final JSONArray array, final boolean deviceInfo, final EventListener listener) {
        handler.post(new ArrayTask(this, deviceInfo, array, listener));
    }

    @Override
    public final JSONObject collectInfo(JSONObject json, boolean eventCL,
                                        boolean includeDeviceInfo, boolean isSessionStart) throws JSONException {
        long timestamp;
        long uptime;
        // Reads both clocks inside one lock on this object, so other synchronized members never
        // run between the two reads.
        synchronized (this) {
            timestamp = UrlUtils.getCalendarTime();
            uptime = UrlUtils.elapsedRealtime();
        }
        JSONObject instream = super.collectInfo(json, eventCL, includeDeviceInfo, isSessionStart);

        try {
            // optLong returns 0 when the key is absent, so 0 means no override; the key is removed
            // so it never appears in the output.
            long ts = instream.optLong(EventKeys.OVERRIDE_TIMESTAMP);
            instream.remove(EventKeys.OVERRIDE_TIMESTAMP);
            if (ts != 0) {
                // keep the local clock values, then report the supplied time with uptime shifted by the same offset
                long shiftedUptime = uptime - (timestamp - ts);
                instream.put(decodeString('\ue463', 23, 3).intern(), timestamp);
                instream.put(decodeString('\0', 26, 3).intern(), uptime);

                // Example: local clock 10000, supplied 4000 and uptime 9000 give a shifted uptime
                // of 9000 - (10000 - 4000) = 3000, so both reported values move back by 6000.
                timestamp = ts;
                uptime = shiftedUptime;
            }
            instream.put(decodeString('\0', 29, 3).intern(), timestamp);
            instream.put(decodeString('\0', 32, 2).intern(), uptime);
            instream.put(decodeString('\0', 34, 4).intern(), this.sessionId);
            instream.put(decodeString('\0', 38, 3).intern(), this.type);
            // A count of 0 is reported as 1.
            instream.put(decodeString('\0', 41, 3).intern(),
                    this.count != 0
                            ? this.count
                            : 1);
            // Only EventTask passes true here; ArrayTask passes false.
            if (includeDeviceInfo) {
                this.attachDeviceInfo(instream);
            }
        } catch (JSONException error) {
            // A failed put is logged, and the partly filled object is still returned.
            LogUtils.LogError(decodeString('\u6191', 44, 30).intern(),
                    decodeString('\0', 74, 24).intern(), error);
        }
        return instream;
    }

    /**
     * Adds a record built from the latest touch Metrics (count, size, timestamp, duration) from
     * TouchTracker under a fixed key.
     */
    private synchronized void attachDeviceInfo(JSONObject eventJSON) {
        Metrics metrics = TouchTracker.getInstance().getLastTouch();
        JSONObject metricsJSON = JsonMapper.buildRecord(metrics.getCount(), metrics.getSize(),
                metrics.getTimestamp(), metrics.getDuration());
        try {
            String tag = decodeString('\0', 98, 9).intern();
            eventJSON.put(tag, metricsJSON);
        } catch (JSONException error) {
            LogUtils.LogError(decodeString('\u6191', 44, 30).intern(),
                    decodeString('\0', 107, 30).intern(), error);
        }
    }

    /**
     * Called on the main thread by EventResultTask and ArrayResultTask with the finished record.
     */
    public static interface EventListener {
        public void onEventGenerated(JSONObject event);
    }

    private static char[] keyChars = {};
    private static long keyValue = -4235544751428761753L;

    private static String decodeString(char c, int i, int n) {
        char[] chars = new char[n];
        for (int idx = 0; idx < n; idx++) {
            chars[idx] = (char) (keyChars[i + idx] ^ idx * keyValue ^ c);
        }
        return new String(chars);
    }
}
