/*
 * Accepts JSON POST requests and passes each one, with a new RequestTask, to UrlUtils.executeTask.
 * submit wraps the path and payload in a ResultProvider, so the HTTP call runs later inside the
 * task. The shared ConnectivityReceiver lets that task decide whether to send now or wait. After
 * toggleRunning, the receiver is unregistered and enqueue rejects all work, logging an error
 * instead.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;

import org.json.JSONObject;

public final class RequestManager {

    /**
     * These are the four key chars decodeString uses. initKeys must set them before TAG is decoded
     * in the static block, because decodeString reads them.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    static String TAG;

    static {
        initKeys();
        TAG = decodeString("").intern();
    }

    private Context appContext;

    private boolean running = false;
    /**
     * Shared with every RequestTask and RetryOnConnect, which check isConnected on it and add or
     * remove retry listeners.
     */
    ConnectivityReceiver queue;

    public RequestManager(Context ctx) {
        appContext = ctx.getApplicationContext();
        queue = new ConnectivityReceiver(ctx.getApplicationContext());
    }

    public final ConnectivityReceiver getQueue() {
        return queue;
    }

    /**
     * One-way: running is never reset, so after this call enqueue refuses everything, including
     * re-enqueues from RetryOnConnect.
     */
    public final void toggleRunning() {
        queue.unregister();
        running = true;
    }

    /**
     * A null or empty subPath is logged and dropped, and returner is never called.
     */
    public final void submit(final String subPath, final JSONObject payload, EventListener returner) {
        if (!TextUtils.isEmpty(subPath)) {
            ResultProvider provider = new ResultProvider() {
                @Override
                public HttpResponse provide() {
                    return HttpClient.postJson(payload, subPath);
                }
            };
            enqueue(returner, provider);
            return;
        }
        LogUtils.LogError(TAG, decodeString("").intern());
    }

    // Requests are refused once toggleRunning() has been called.
    final void enqueue(EventListener listeners, final ResultProvider provider) {
        if (running) {
            LogUtils.LogError(TAG, decodeString("").intern());
            return;
        }
        UrlUtils.executeTask(new RequestTask(this), listeners, provider);
    }

    interface ResultProvider {
        public HttpResponse provide();
    }

    /**
     * Passes two chars at a time through TeaCipher.transformBlock with keys D, B, C, A. The first
     * output char gives a length, and that many following chars form the result.
     */
    private static String decodeString(String key) {
        char[] arr = key != null ? key.toCharArray() : null;
        char[] out = new char[arr.length];
        char[] buffer = new char[2];
        int i = 0;

        while (true) {
            if ((i < arr.length ? 0 : 1) != 0) {
                break;
            }
            buffer[0] = arr[i];
            buffer[1] = arr[i + 1];
            TeaCipher.transformBlock(buffer, keyD, keyB, keyC, keyA);
            out[i] = buffer[0];
            out[i + 1] = buffer[1];
            i += 2;
        }
        int len = out[0];
        String result = new String(out, 1, len);
        return result;
    }

    static void initKeys() {
        keyA = '\uabba';
        keyB = '\u201e';
        keyC = '\ue5fb';
        keyD = '\u549d';
    }
}
