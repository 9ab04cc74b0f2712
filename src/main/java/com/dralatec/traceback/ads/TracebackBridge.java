package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class TracebackBridge extends ScriptBridge {
    private static int sequence2;
    private static int flag = 1;
    private static char[] keyChars;
    private static long decodeKey9;
    private String tag;

    static {
        // Unpacks the encoded character table and its decoding key.
        try {
            char[] cs = new char[2074];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2074);
            keyChars = cs;
            decodeKey9 = 14879267776001285L;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
