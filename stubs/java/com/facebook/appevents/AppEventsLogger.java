// Plain stand-in for the Facebook SDK's AppEventsLogger: events are recorded in an in-memory list and go nowhere else.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {
    // Each event is its parameters plus "_eventName" and, when given, "_valueToSum".
    private static final List<Bundle> events = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        record(eventName, null, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        record(eventName, null, parameters);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        record(eventName, valueToSum, parameters);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        Bundle parameters = new Bundle();
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency.getCurrencyCode());
        record("fb_mobile_purchase", purchaseAmount.doubleValue(), parameters);
    }

    /** The events logged so far, oldest first. */
    public static List<Bundle> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    private static void record(String eventName, Double valueToSum, Bundle parameters) {
        Bundle event = parameters == null ? new Bundle() : new Bundle(parameters);
        event.putString("_eventName", eventName);
        if (valueToSum != null) {
            event.putDouble("_valueToSum", valueToSum);
        }
        synchronized (events) {
            events.add(event);
        }
    }
}
