// Plain stand-in for Play Games v1's EventsClient: event counts are kept in memory per account.
package com.google.android.gms.games;

import java.util.HashMap;
import java.util.Map;

public class EventsClient {
    private static final Map<String, Map<String, Long>> counts = new HashMap<>();

    private final String account;

    EventsClient(String account) {
        this.account = account;
    }

    public void increment(String eventId, int incrementAmount) {
        synchronized (counts) {
            counts.computeIfAbsent(account, key -> new HashMap<>()).merge(eventId, (long) incrementAmount, Long::sum);
        }
    }
}
