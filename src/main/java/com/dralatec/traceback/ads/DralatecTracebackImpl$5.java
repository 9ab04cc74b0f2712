package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Task that asks the store from access$6400 for a non-encrypted value and hands the answer to a
 * DralatecTracebackImpl$5$5. That callback reads the useFallback, fallback and sendAll fields kept
 * here to choose the report url and decide whether to stop the tracker.
 */
final class DralatecTracebackImpl$5 extends SafeRunnable {

	/**
	 * Package-visible so the $5$5 callback can read these fields.
	 */
	final boolean useFallback;
	final boolean sendAll;
	final String fallback;
	final DralatecTracebackImpl outer;
	private static int tempIndex;
	private static int tempCounter;
	private static long decodeKey = -4468944571606179199L;
	
	static {
		tempIndex = 1;
		tempCounter = 0;
	}

	DralatecTracebackImpl$5(DralatecTracebackImpl outer, boolean useFallback, String fallback, boolean sendAll) {
		this.outer = outer;
		this.useFallback = useFallback;
		this.fallback = fallback;
		this.sendAll = sendAll;
	}

	@Override
	public final void safeRun() {
        DralatecTracebackImpl.access$6400(this.outer).getNonEncryptedValueAsync(decodeString("").intern(), new DralatecTracebackImpl$5$5(this));
        boolean even = (tempCounter + 37) % 2 == 0;
        tempIndex = (tempCounter + 37) % 128;
        if (even) {
            // invoked on a null reference, so this always throws
            ((DralatecTracebackImpl$5) null).superHashCode();
        }
    }
	
	// Decodes an obfuscated string: the first char is the key for the rest.
	private static String decodeString(String tempArg) {
        
        char[] decodeCollection = null;
        // Each char after the first is XORed with its index times the first char and with
        // decodeKey, then cut to 16 bits, so the output is one char shorter than the input.
        // tempArg must be non-null and non-empty, since the first char is read unconditionally.
        tempIndex = (tempCounter + 117) % 128;
        if (tempArg != null) {
            decodeCollection = tempArg.toCharArray();
            tempCounter = (tempIndex + 23) % 128;
        }

        char key = decodeCollection[0];
        char[] nextString = new char[decodeCollection.length - 1];

        for (int i = 1; i < decodeCollection.length; i++) {
            nextString[i - 1] = (char) (int) (decodeCollection[i] ^ i * key ^ decodeKey);
        }

        return new String(nextString);
    }

	private int superHashCode() {
		return super.hashCode();
	}

}
