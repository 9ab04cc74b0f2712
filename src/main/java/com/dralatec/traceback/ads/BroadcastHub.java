package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Broadcasts inside the app. An intent sent here goes, on the main thread, to every receiver registered
 * here with a filter that matches its action. start() delivers at once what is still waiting.
 */
public final class BroadcastHub {

    private static BroadcastHub instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * receivers and filters are parallel lists: entry i of one belongs to entry i of the other, so
     * both always change together.
     */
    private final List<BroadcastReceiver> receivers = new ArrayList<BroadcastReceiver>();
    private final List<IntentFilter> filters = new ArrayList<IntentFilter>();
    private final List<Intent> pending = new ArrayList<Intent>();

    private final Runnable delivery = new Runnable() {
        @Override
        public void run() {
            deliverPending();
        }
    };

    private BroadcastHub(Context context) {
        this.context = context;
    }

    public static synchronized BroadcastHub getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, not the one passed, so the singleton holds no
            // activity; later calls ignore their context.
            instance = new BroadcastHub(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(receiver);
        filters.add(filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        // Walks backwards so a removal does not skip the next entry; a receiver registered several
        // times loses every registration.
        for (int i = receivers.size() - 1; i >= 0; i--) {
            if (receivers.get(i) == receiver) {
                receivers.remove(i);
                filters.remove(i);
            }
        }
    }

    public void sendBroadcast(Intent intent) {
        synchronized (this) {
            pending.add(intent);
        }
        // Each send posts delivery, but one run delivers everything pending, so later runs may
        // find nothing left.
        handler.post(delivery);
    }

    /**
     * Delivers on the caller's thread, not the main one.
     */
    public void start() {
        deliverPending();
    }

    private void deliverPending() {
        List<Intent> intents;
        List<BroadcastReceiver> targets;
        List<IntentFilter> targetFilters;
        synchronized (this) {
            // Copies under the lock and delivers outside it, so a receiver may register,
            // unregister or send without deadlock; such changes apply from the next delivery.
            intents = new ArrayList<Intent>(pending);
            pending.clear();
            targets = new ArrayList<BroadcastReceiver>(receivers);
            targetFilters = new ArrayList<IntentFilter>(filters);
        }
        for (Intent intent : intents) {
            for (int i = 0; i < targets.size(); i++) {
                // Only the action is compared; the filter's data, types and categories are not
                // checked.
                if (targetFilters.get(i).matchAction(intent.getAction())) {
                    targets.get(i).onReceive(context, intent);
                }
            }
        }
    }
}
