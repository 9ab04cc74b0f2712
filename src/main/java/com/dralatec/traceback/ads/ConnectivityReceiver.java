/*
 * Tracks whether the device has an active network by registering itself, in the constructor, on
 * the application context for one broadcast action, then updating a shared connected flag in
 * onReceive. When a connection is seen, it calls finish on every registered Finisher. The flag and
 * the listener set are guarded by the instance lock, and notifications run over a copy of the set.
 * Callers should call unregister once to detach the receiver.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Set;

final public class ConnectivityReceiver extends BroadcastReceiver {
    private static long stringKey;
    /**
     * Filled by initStrings and read by decode, so initStrings must run before any decode call.
     */
    private static char[] encodedStrings;
    static private String TAG;
    private boolean connected = false;
    private Set<Finisher> listeners = new HashSet<Finisher>();
    private Context context;

    static {
        initStrings();
        TAG = decode(187, 27, '\uf2ad').intern();
    }

    public ConnectivityReceiver(Context context) {
        super();
        // Keeps the application context so that registration and unregister use the same context,
        // independent of the caller's lifecycle.
        this.context = context.getApplicationContext();
        LogUtils.LogDebug(TAG, decode(0, 30, '\ueb1a').intern());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(decode(30, 36, '\0').intern());
        this.context.registerReceiver(this, intentFilter);
    }

    public void unregister() {
        this.context.unregisterReceiver(this);
    }

    synchronized
    public void addListener(Finisher listener) {
        listeners.add(listener);
    }

    synchronized
    public void removeListener(Finisher listener) {
        listeners.remove(listener);
    }

    synchronized
    private Set<Finisher> snapshotListeners() {
        // The copy is taken under the lock and iterated outside it, so a finish call may add or
        // remove listeners without a ConcurrentModificationException.
        final Set<Finisher> snapshot = new HashSet<Finisher>(listeners);
        return snapshot;
    }

    private void notifyListeners() {
        for (Finisher listener : snapshotListeners()) {
            listener.finish();
        }
    }

    // Walks the listeners without acting on them
    private void pruneListeners() {
        for (Finisher listener : snapshotListeners()) {
            ;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            // Matches the same decoded action registered in the constructor; other actions are
            // ignored.
            if (action.equals(decode(30, 36, '\0').intern())) {
                LogUtils.LogDebug(TAG, decode(66, 27, '\0').intern());
                // An absent extra defaults to false, which leads to querying ConnectivityManager.
                boolean noConnectivity =
                        intent.getBooleanExtra(
                                decode(93, 14, '\0').intern(),
                                false);
                if (noConnectivity) {
                    LogUtils.LogDebug(TAG,
                            decode(107, 31, '\u0f6d').intern());
                    for (Finisher listener : snapshotListeners()) {
                        ;
                    }
                    // On loss the flag is cleared and no listener is notified.
                    setConnected(false);
                    return;
                }
                ConnectivityManager connectivityManager =
                (ConnectivityManager) this.context
                        .getSystemService(decode(175, 12, '\0').intern());
                NetworkInfo networkInfo =
                        connectivityManager.getActiveNetworkInfo();
                final boolean anyConnected;
                // Null network info, meaning there is no active network, counts as disconnected.
                if (networkInfo != null && networkInfo.isConnected()) {
                    anyConnected = true;
                    LogUtils.LogDebug(TAG,
                            decode(156, 8, '\0').intern() + networkInfo.getTypeName()
                                    + decode(164, 11, '\0').intern());
                } else {
                    anyConnected = false;
                }
                if (anyConnected) {
                    // The flag is set before notifying, so a listener calling isConnected inside
                    // finish sees true.
                    setConnected(true);
                    notifyListeners();
                } else {
                    setConnected(false);
                    pruneListeners();
                }
            } // Some other unrelevant action...
        } catch (Exception e) {
            // Any exception, such as one from a null action or manager, is logged and swallowed so
            // it never escapes onReceive.
            LogHelper.logError(TAG, decode(138, 18, '\0').intern(), e, false);
        }
    }

    /**
     * The lock also makes the value written on the broadcast thread visible to other threads.
     */
    public synchronized boolean isConnected() {
        return connected;
    }

    synchronized
    private void setConnected(boolean connected) {
        this.connected = connected;
    }

    // Decodes a slice of the encoded string table
    private static String decode(int offset, int length, char key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // XORs each table char with index times stringKey and the per-call key, keeping the
            // low 16 bits; at index 0 the product is 0, so only key applies.
            chars[index] = (char) (int) (encodedStrings[offset + index] ^ index * stringKey ^ key);
        }
        return new String(chars);
    }

    static void initStrings() {
        encodedStrings = new char[]{};
        stringKey = -3298145177053024906L;
    }

}
