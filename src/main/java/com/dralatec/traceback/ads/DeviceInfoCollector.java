package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Completes a request with the device's state. The other two flags are for subclasses: EventDispatcher
 * adds the last touch and its session counters with them.
 */
public class DeviceInfoCollector {

    protected final Context context;
    protected final SessionState session;

    public DeviceInfoCollector(Context context, SessionState session) {
        // Keeps the application context so an activity passed in is not held.
        this.context = context.getApplicationContext();
        this.session = session;
    }

    /**
     * A copy of json (a new object for null). With withDeviceData set, the screen, memory, battery,
     * network and Wi-Fi state are added, and, when the user has consented, the SIM operator and the
     * last known location as well.
     */
    public JSONObject collectInfo(JSONObject json, boolean withDeviceData, boolean includeDeviceInfo,
                                  boolean isSessionStart) throws JSONException {
        // Works on a copy, so json itself is never changed.
        JSONObject info = JsonMapper.copy(json);
        if (withDeviceData) {
            // Consent is read once so the network and location steps agree on it for this call.
            boolean consented = session.isEnabled();
            DeviceInfo.addScreenInfo(info);
            DeviceInfo.addMemoryInfo(context, info);
            DeviceInfo.addBatteryInfo(info);
            DeviceInfo.addNetworkInfo(context, info, consented);
            DeviceInfo.addWifiInfo(context, info);
            if (consented) {
                DeviceInfo.addLocation(context, info);
            }
        }
        return info;
    }
}
