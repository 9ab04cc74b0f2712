/*
 * Background worker for one request, taking an EventListener and a ResultProvider as its two
 * params. When the ConnectivityReceiver reports a connection, it calls the provider and posts
 * either ResponseCallbackTask or FailureCallback to the main thread. If that throws an exception,
 * it reports the error to the listener directly. Without a connection it registers a
 * RetryOnConnect that enqueues the same pair again later. Results reach the caller only through
 * the listener.
 */
package com.dralatec.traceback.ads;

import android.os.AsyncTask;

import com.dralatec.traceback.LogUtils;

final class RequestTask extends AsyncTask<Object, Object, Object> {

    private static char[] keys = {};
    private static int offset = 162;
    private static boolean reverseFlip = true;
    private static boolean binaryFlip = true;

    final RequestManager outer;

    RequestTask(RequestManager manager) {
        outer = manager;
    }

    @Override
    protected final Object doInBackground(Object... data) {
        // Expects data[0] to be the listener and data[1] the provider; any other types fail these
        // casts.
        EventListener listeners = (EventListener) data[0];
        RequestManager.ResultProvider provider = (RequestManager.ResultProvider) data[1];
        // Connectivity is checked before provide() is called, so an offline request makes no HTTP
        // call here.
        if (outer.queue.isConnected()) {
            try {
                HttpResponse response = provider.provide();
                if (response != null) {
                    // The response body is logged at debug level, after a decoded prefix, before
                    // the listener is notified.
                    String responseStr = HttpClient.extractData(response);
                    StringBuilder strRep = new StringBuilder();

                    strRep.append(decodeText(null, null, 127, "").intern());
                    strRep.append(responseStr);
                    LogUtils.LogDebug(RequestManager.TAG, strRep.toString());
                    Runnable run = new ResponseCallbackTask(this, listeners, response);
                    // Success is delivered on the main thread, not on this worker thread.
                    TaskRunner.runOnMainThread(run);
                } else {
                    Runnable run = new FailureCallback(this, response, listeners);
                    TaskRunner.runOnMainThread(run);
                }
                return null;
            } catch (Exception ex) {
                StringBuilder sb = new StringBuilder();
                sb.append(decodeText(null, null, 127, "").intern());
                sb.append(ex.getLocalizedMessage());
                String errorMsg = sb.toString();
                listeners.onEvent(null, errorMsg);
                return null;
            }
        } else {
            // Retry once the connection is back.
            outer.queue.addListener(new RetryOnConnect(this, listeners, provider));
            return null;
        }
    }

    /**
     * Picks its input by the flags: data's bytes when binaryFlip is set, otherwise text's chars
     * when reverseFlip is set, otherwise ia. It walks the input from its last element to its
     * first. Each value v becomes keys[v+height] for bytes, or keys[v-height] for the others,
     * minus offset, so the output reverses the input order.
     */
    private static String decodeText(String text, int[] ia, int height, String data) {
        try {
            Object inputChars = data;
            if (data != null) {
                inputChars = data.getBytes("");
            }
            Object outputChars = text;
            if (text != null) {
                outputChars = text.toCharArray();
            }
            char[] arr = (char[]) outputChars;
            char[] result = keys;
            int i = offset;
            if (binaryFlip) {
                int lenA = ((byte[]) inputChars).length;
                char[] outArr = new char[lenA];
                for (int j = 0; j < lenA; j++) {
                    outArr[j] = (char) (result[((byte[]) inputChars)[(lenA - 1) - j] + height] - i);
                }
                return new String(outArr);
            } else if (reverseFlip) {
                int lenB = arr.length;
                char[] outArr = new char[lenB];
                for (int k = 0; k < lenB; k++) {
                    outArr[k] = (char) (result[arr[(lenB - 1) - k] - height] - i);
                }
                return new String(outArr);
            } else {
                int lenC = ia.length;
                char[] outArr = new char[lenC];
                for (int l = 0; l < lenC; l++) {
                    outArr[l] = (char) (result[ia[(lenC - 1) - l] - height] - i);
                }
                return new String(outArr);
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, checked ones included. The cast to T is unchecked
            // and erased at runtime, so nothing wraps the Throwable.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
