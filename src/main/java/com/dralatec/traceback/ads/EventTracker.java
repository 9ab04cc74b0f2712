package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks events, lets registered processors add data to them and hands them to the reporter.
 */
public class EventTracker {

    private EventTracker3 reporter;

    private Set<JsonProcessor> listeners = new HashSet<JsonProcessor>();

    private Set<String> sentKeys = new HashSet<String>();

    /** Constructor
     *
     * @param anEventTracker EventTracker
     */
    public EventTracker(EventTracker3 anEventTracker) {
        reporter = anEventTracker;
    }

    /** Process listeners and flushes the given event
     *
     * @param key the key representing the type of request
     * @param json the building request json
     */
    final void flushEvent(String key, JSONObject json) {

        notifyListeners(key, json);

        JSONObject extraInfo = new JSONObject();
        try {
            extraInfo.put(EventKeys.SCREEN_NAME, json.remove(EventKeys.SCREEN_NAME));
            extraInfo.put(EventKeys.TYPE_NAME, json.remove(EventKeys.TYPE_NAME));
            extraInfo.put(EventKeys.PREVIOUS_SCREEN, json.remove(EventKeys.PREVIOUS_SCREEN));

        } catch (JSONException ignored) {
        }

        reporter.dispatchEvent(key, json, extraInfo);
    }

    private void notifyListeners(String key, JSONObject json) {
        Set<JsonProcessor> listenersCopy = new HashSet<>(listeners);
        for (JsonProcessor listener : listenersCopy) {
            JSONObject prepared = listener.process(key, json);
            if (prepared != null) {
                JsonMapper.merge(json, prepared);
            }
        }
    }

    /**
     * Track an event and it's metadata.
     *
     * @param placementId The sub instance the event has occurred in
     * @param className The component the event occurred in
     * @param eventId id of the event that occurred
     * @param eventName a short text describing the event
     * */
    public final void trackEvent(String placementId,
                                 String className,
                                 String eventId, String eventName) {

        trackEventWithData(placementId, className, eventId, eventName, null, false);
    }

    /**
     * Track an event and it's metadata, with a given data to be added to the event information
     *
     * @param placementId The sub instance the event has occurred in
     * @param className The component the event occurred in
     * @param eventId id of the event that occurred
     * @param eventName a short text describing the event
     * @param data extra data to be sent
     * @param isDriveData if true, the event is tracked even when the same event was already tracked
     * */
    public final void trackEventWithData(String placementId,
                                         String className,
                                         String eventId,
                                         String eventName,
                                         JSONObject data,
                                         boolean isDriveData) {

        synchronized (sentKeys) {
            String uniqueKey = eventId + decodeChars(0x0, 0x1, '\0').intern() + className;
            if (sentKeys.contains(uniqueKey) && (!isDriveData && !SettingsManager.getInstance().isTracking())) {
                return;
            }
            sentKeys.add(uniqueKey);
        }

        double sampleRate = SettingsManager.getInstance().isDebug() ? 100 : SettingsManager.getInstance().getSampleRate();
        if (Math.random() * 100 < sampleRate) {
            JSONObject json = EventTracker3.buildEvent(placementId, className,
                    eventId, eventName, data);

            notifyListeners(decodeChars(0x1, 0x8, '\0').intern(), json);

            reporter.sendEvent(decodeChars(0x1, 0x8, '\0').intern(), json);
        } else {
            LogUtils.LogDebug(decodeChars(0x9, 0x12, '\ub79a').intern(), decodeChars(0x1b, 0x31, '\ub284').intern());
        }
    }

    /** Adds a {@link JsonProcessor} listener.
     *
     * @param processor processor that implements {@link JsonProcessor} interface
     */
    public final void addListener(JsonProcessor processor) {
        listeners.add(processor);
    }

    private static long decodeKey = 5005714051020496833L;
    private static char[] keyChars = new char[]{};

    private static String decodeChars(int i, int length, char mask) {
        char[] _chars = new char[length];
        for (int j = 0; j < length; ++j) {
            _chars[j] = (char) (keyChars[i + j] ^ decodeKey * j ^ mask);
        }
        return new String(_chars);
    }
}
