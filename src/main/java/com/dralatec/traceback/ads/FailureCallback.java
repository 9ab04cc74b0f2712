/*
 * Reports a failed request to its listener on the main thread, sending a message made of a fixed
 * decoded prefix followed by a status code. The code is -1 when there is no response and the
 * origin's code otherwise. RequestTask creates this only when provide() returned null, so on that
 * path the listener receives -1.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class FailureCallback extends SafeRunnable {

    private static char[] keys = {};
    private static long seed = -4434143439230894413L;

    private RequestTask outer;
    private EventListener listeners;
    private HttpResponse response;

    FailureCallback(RequestTask task, HttpResponse traceEntry2, EventListener eventListener) {
        outer = task;
        response = traceEntry2;
        listeners = eventListener;
    }

    @Override
    public final void safeRun() throws Exception {
        int code = -1;
        if (response != null) {
            code = response.getOrigin().getCode();
        }

        StringBuilder sb = new StringBuilder();
        sb.append(decodeChars(0, 69, '\ue42c').intern());
        sb.append(code);

        listeners.onEvent(response, sb.toString());
    }

    /**
     * Each output char is the table char at offset+i, XORed with i*seed and then with key. The
     * product is a long, and the cast keeps only its low 16 bits.
     */
    private static String decodeChars(int offset, int len, char key) {
        char[] outChars = new char[len];
        int i = 0;

        while (true) {
            if (!(i < len)) {
                break;
            }
            outChars[i] = (char) (int) (keys[offset + i] ^ (i * seed) ^ key);
            i++;
        }
        String result = new String(outChars);
        return result;
    }
}
