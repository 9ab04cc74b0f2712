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

    /** The event's count for this account. */
    public static long getCount(String account, String eventId) {
        synchronized (counts) {
            return counts.getOrDefault(account, new HashMap<>()).getOrDefault(eventId, 0L);
        }
    }

    public void increment(String eventId, int incrementAmount) {
        synchronized (counts) {
            counts.computeIfAbsent(account, key -> new HashMap<>()).merge(eventId, (long) incrementAmount, Long::sum);
        }
    }
}
