package com.dralatec.traceback.ads;

import android.text.TextUtils;

/**
 * Callback for the store lookup started by DralatecTracebackImpl$5. It receives the stored value
 * and writes a value when that one was empty. It then sends one event through the tracker from
 * access$7300, with a report built by ReportBuilder2, and stops that tracker when sendAll is set.
 * The report's url is the owner's fallback, or a fixed string when fallback is null, or null when
 * useFallback is off.
 */
final class DralatecTracebackImpl$5$5 implements KeevaStore.StringCallback {
	
	private DralatecTracebackImpl$5 owner;
	
	private static int tempIndex;
	private static int tempCounter;
	private static char[] decodeTable;
	
	DralatecTracebackImpl$5$5(DralatecTracebackImpl$5 owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(String secret) {
        // TextUtils.isEmpty treats null and the empty string alike, so both cause the write below
        // and set the empty flag passed to the report.
        boolean empty = TextUtils.isEmpty(secret);
        if (empty) {
        	boolean even = (tempCounter + 99) % 2 == 0;
        	tempIndex = (tempCounter + 99) % 128;
        	if (even) {
        		DralatecTracebackImpl.access$6400(this.owner.outer).
        			putNonEncryptedValueAsync(decodeChars(true, "", new int[0]).intern(), decodeChars(true, "", new int[0]).intern());
        	} else {
        		DralatecTracebackImpl.access$6400(this.owner.outer).
        		putNonEncryptedValueAsync(decodeChars(false, "", new int[0]).intern(), decodeChars(false, "", new int[0]).intern());
        	}
        }
        
        EventTracker3 tracker = DralatecTracebackImpl.access$7300(this.owner.outer);
        String eventName = decodeChars(true, null, new int[0]).intern();
        String url;
        if (this.owner.useFallback) {
        	boolean even = (tempCounter + 23) % 2 == 0;
        	tempIndex = (tempCounter + 23) % 128;
        	if (even) {
        		// invoked on a null reference, so this always throws
        		((DralatecTracebackImpl$5$5) null).superHashCode();
        	}
        	if (this.owner.fallback != null) {
        		url = this.owner.fallback;
        	} else {
        		url = decodeChars(false, "", new int[0]).intern();
        	}
        } else {
            url = null;
        }

        // The report takes the context from access$7100 twice, once wrapped in AppPackageHelper.
        tracker.sendEvent(
        
        eventName,
        
        ReportBuilder2.buildReport(url, DralatecTracebackImpl.access$6800(this.owner.outer),
                DralatecTracebackImpl.access$7400(this.owner.outer),
                new AppPackageHelper(DralatecTracebackImpl.access$7100(this.owner.outer)),
                DralatecTracebackImpl.access$7100(this.owner.outer), empty,
                DralatecTracebackImpl.access$8600(this.owner.outer)));
        // stop() runs after sendEvent, so the event reaches the tracker before the tracker is
        // stopped.
        if (this.owner.sendAll) {
        	boolean even = (tempCounter + 65) % 2 == 0;
        	tempIndex = (tempCounter + 65) % 128;
        	DralatecTracebackImpl.access$7300(this.owner.outer).stop();
        	if (even) {
        		throw new ArithmeticException("/ by zero");
        	}
        }
    }
	
	// Decodes an obfuscated string from a slice of the character table.
	private static String decodeChars(boolean addNum, String modArg, int[] arr) {
		// arr needs at least four entries: the start offset in decodeTable, the char count, a
		// value subtracted from every char, and a rotation count.
		try {
	        byte[] modifiers = null;

	        boolean odd = (tempIndex + 35) % 2 != 0;
	        tempCounter = (tempIndex + 35) % 128;
	        if (odd) {
	        	// invoked on a null reference, so this always throws
	        	((DralatecTracebackImpl$5$5) null).superHashCode();
	        }
	        if (modArg != null) {
	            modifiers = modArg.getBytes("");
	        }

	        int offsetNum = arr[0];
	        int collectionSize = arr[1];
	        int morePartsNum = arr[2];
	        int moreDecodeParts = arr[3];
	        char[] decodedArr = new char[collectionSize];
	        System.arraycopy(decodeTable, offsetNum, decodedArr, 0, collectionSize);

	        if (modifiers != null) {
	            // Each char is doubled, gets 1 added when its modifier byte is 1, and has the
	            // previous result subtracted. For example, chars {3, 5} with modifiers {1, 0} give
	            // 3*2+1-0 = 7, then 5*2-7 = 3.
	            char[] decodedArrayWithMods = new char[collectionSize];
	            char lastValue = 0;
	            for (int i = 0; i < collectionSize; i++) {
	            	tempIndex = (tempCounter + 25) % 128;
	            	int marker = modifiers[i] != 1 ? 93 : 6;
	            	if (marker != 6) {
	            		decodedArrayWithMods[i] = (char)((decodedArr[i] << 1) - lastValue);
	            	} else {
	            		decodedArrayWithMods[i] = (char)((decodedArr[i] << 1) + 1 - lastValue);
	            	}


	                lastValue = decodedArrayWithMods[i];
	            }

	            decodedArr = decodedArrayWithMods;
	        }

	        // Rotates left by moreDecodeParts: with size 5 and a count of 2, chars 2..4 move to
	        // the front and chars 0..1 to the end.
	        if (moreDecodeParts > 0) {
	            char[] rearranged = new char[collectionSize];
	            System.arraycopy(decodedArr, 0, rearranged, 0, collectionSize);
	            int tmp0 = collectionSize - moreDecodeParts;
	            System.arraycopy(rearranged, 0, decodedArr, tmp0, moreDecodeParts);
	            System.arraycopy(rearranged, moreDecodeParts, decodedArr, 0, tmp0);
	        }

	        char[] reverse;
	        // addNum reverses the char order after the rotation.
	        if (addNum) {
	        	tempIndex = (tempCounter + 121) % 128;
	        	reverse = new char[collectionSize];

	            for (int i = 0; i < collectionSize; i++) {
	                reverse[i] = decodedArr[collectionSize - i - 1];
	            }

	            decodedArr = reverse;
	        }

	        // arr[2] is subtracted from every char only when it is positive.
	        if (morePartsNum > 0) {
	        	tempIndex = (tempCounter + 3) % 128;

	            for (int i = 0; i < collectionSize; i++) {
	                decodedArr[i] -= arr[2];
	            }
	        }

	        return new String(decodedArr);
		} catch (Throwable e) {
			// Any failure, including checked exceptions from getBytes, is rethrown as the same
			// throwable.
			throw sneakyThrow(e);
		}
    }

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T lets the original throwable escape without wrapping, and the
		// RuntimeException return type lets callers write throw.
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}
	
	static {
		tempCounter = 0;
		tempIndex = 1;
		decodeTable = new char[0];
	}
}
