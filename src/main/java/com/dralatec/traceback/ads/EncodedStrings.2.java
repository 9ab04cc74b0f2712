package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public abstract class EncodedStrings extends ScriptBridge
{

    public static final class AdAccessorHelper extends EncodedStrings
    {

        private static char[] decodeTable6;
        private static long   decodeKey10;

        // Loads the encoded character table and its key from a packed byte string.
        static
        {
            try
            {
                char[] table = new char[1565];
                ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1565);
                AdAccessorHelper.decodeTable6 = table;
                AdAccessorHelper.decodeKey10 = -3634788673881760916L;
            }
            catch (final Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }
}
