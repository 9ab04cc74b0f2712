package com.dralatec.traceback.ads;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public abstract class EncodedStrings extends ScriptBridge {

    public static final class InterstitialBridge extends EncodedStrings {
        private static char[] encodedChars;
        private static long encodingSeed;

        // Loads the packed character table and its seed once per class.
        static {
            try {
                char[] cs = new char[1233];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1233);
                encodedChars = cs;
                encodingSeed = 7563573054745805311L;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public InterstitialBridge(String entryName, IAgent agent) {
            super(entryName, agent);
        }
    }
}
