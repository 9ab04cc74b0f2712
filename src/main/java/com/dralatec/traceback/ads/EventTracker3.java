package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's event service. An EventDispatcher completes each event on its own thread (session, device
 * and counter fields, the app key and whether the app runs in test mode); the completed event then goes
 * to the listeners added with addListener, on the main thread. After stopSending() events are dropped.
 */
public class EventTracker3 {

    private final EventDispatcher dispatcher;
    private final List<EventReceivedListener> listeners = new ArrayList<EventReceivedListener>();
    private boolean sending = true;
    private String prevUserId;

    private final EventDispatcher.EventListener completed = new EventDispatcher.EventListener() {
        @Override
        public void onEventGenerated(JSONObject event) {
            // Iterates a copy taken under the lock, so a listener added meanwhile is called from
            // the next event.
            for (EventReceivedListener listener : getListeners()) {
                listener.onEventReceived(event);
            }
        }
    };

    public EventTracker3(Context context, SessionState session, String appKey, boolean testMode) {
        // testMode becomes 1 or 0 for the dispatcher; the app key passes on unchanged.
        dispatcher = new EventDispatcher(context, session, testMode ? 1 : 0, appKey);
    }

    /** An event of the given component and placement: a copy of data with the four names added. */
    public static JSONObject buildEvent(String placementId, String className, String eventId, String eventName,
                                        JSONObject data) {
        // Works on a copy, so data is not changed; the four fields overwrite any of the same name,
        // and a null one removes that field.
        JSONObject event = JsonMapper.copy(data);
        try {
            event.put(EventKeys.PLACEMENT, placementId);
            event.put(EventKeys.SOURCE, className);
            event.put(EventKeys.OBJECT_ID, eventId);
            event.put(EventKeys.MESSAGE, eventName);
        } catch (JSONException e) {
            // The event is still returned, with the fields put before the failure.
            LogUtils.LogError(EventTracker3.class.getSimpleName(), e.getMessage(), e);
        }
        return event;
    }

    public final void sendEvent(String name, JSONObject data) {
        dispatchEvent(name, data, null);
    }

    /** Sends the event; extraInfo carries the screen fields that the dispatcher moves into it. */
    public final void dispatchEvent(String name, JSONObject data, JSONObject extraInfo) {
        synchronized (this) {
            // Only the flag is read under the lock, so an event already past this check is still
            // sent after stopSending.
            if (!sending) {
                return;
            }
        }
        dispatcher.sendEvent(name, data, extraInfo, true, completed);
    }

    public final synchronized void stopSending() {
        // Nothing sets sending back to true, so the stop is final for this tracker.
        sending = false;
    }

    public final synchronized void addListener(EventReceivedListener listener) {
        listeners.add(listener);
    }

    private synchronized List<EventReceivedListener> getListeners() {
        return new ArrayList<EventReceivedListener>(listeners);
    }

    /** The start of a user's session; it names the user before, when there was one. */
    public final void sendInitPayload(String prevUserId) {
        // Uses the id passed here, not the one saved by setPrevUserId.
        sendEvent(EventKeys.INIT, withPreviousUser(prevUserId));
    }

    /** The user before the current one, which the next foreground start names. */
    public final synchronized void setPrevUserId(String prevUserId) {
        this.prevUserId = prevUserId;
    }

    public final void sendForegroundStart() {
        String previous;
        synchronized (this) {
            // Read under the lock so a concurrent setPrevUserId is seen whole; the event is sent
            // outside it.
            previous = prevUserId;
        }
        sendEvent(EventKeys.FOREGROUND_START, withPreviousUser(previous));
    }

    public final void sendForegroundTermination() {
        sendEvent(EventKeys.FOREGROUND_END, new JSONObject());
    }

    private static JSONObject withPreviousUser(String prevUserId) {
        JSONObject payload = new JSONObject();
        // Null leaves the payload empty rather than storing a null field.
        if (prevUserId != null) {
            try {
                payload.put(EventKeys.PREVIOUS_USER_ID, prevUserId);
            } catch (JSONException e) {
                LogUtils.LogError(EventTracker3.class.getSimpleName(), e.getMessage(), e);
            }
        }
        return payload;
    }
}
