package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class AdBridgeHandlers extends ScriptBridge {

    private static int counter = 1;
    private static int cycleB = 0;
    private static char[] charTable;
    private static long cachedTicket;
    static {
        try {
            // Unpacks the byte string into the character table, two bytes per char.
            char[] chars = new char[2085];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2085);
            charTable = chars;
            cachedTicket = -7461705376094049963L;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

}
