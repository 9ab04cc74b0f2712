/*
 * Loads stored payload envelopes for an ItemStorage and returns them through its list callback.
 * safeRun reads a page of cache values under the owner's key prefix and parses each one into a
 * PayloadEnvelope. It then posts a ResultTask with the list through TaskRunner.runOnMainThread. If
 * safeRun throws, onThrowableCaught posts an EmptyResultTask instead.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class LoadTask extends SafeRunnable {
	private static int rotationNext = 0;
	private static int rotation = 1;

	final ItemStorage.ListCallback callback;
    private ItemStorage owner;
    private int limit;

	private static char[] table = {};

	LoadTask(ItemStorage owner, int limit, ItemStorage.ListCallback callback) {
        this.owner = owner;
        this.limit = limit;
        this.callback = callback;
    }

    public void safeRun() {
        final List<PayloadEnvelope> entries = new ArrayList<>();

        Map<String, String> resultMap = owner.cache.queryNonEncryptedPaged(owner.keyPrefix + decode(new int[] {}, false, "".intern()).intern(), limit);

		// parse the results
        for (String payloadEntry : resultMap.values()) {
            // Each value must be a JSON object holding an item object and a timestamp string; a
            // value that fails to parse is logged with its raw text and skipped, so one bad record
            // does not drop the rest.
            try {
                JSONObject json = new JSONObject(payloadEntry);
                JSONObject item = json.getJSONObject(decode(new int[] {}, false, "".intern()).intern());
                String timestamp = json.getString(decode(new int[] {}, true, "".intern()).intern());

                PayloadEnvelope envelope = new PayloadEnvelope(item, true, timestamp);
                entries.add(envelope);
            } catch (Exception e) {
                LogUtils.LogError(ItemStorage.decode("").intern() + owner.cacheName + ItemStorage.decode("").intern(), (decode(new int[] {}, false, "".intern()).intern() + payloadEntry));
            }
        }

		// return the result
		int i = rotationNext + 77;
		rotation = i % 128;
		if ((i%2 == 0 ? 'H' : '`') != 'H') {
			// The list is delivered even when it is empty or when every entry was skipped.
			TaskRunner.runOnMainThread(new ResultTask(this, entries));
		} else {
			TaskRunner.runOnMainThread(new ResultTask(this, entries));
			try {
				int length = ((Object[])null).length;
			} catch (Throwable th) {
				throw th;
			}
		}
	}

	/**
	 * Runs the inherited handling first, then still answers the caller with an empty list.
	 */
	public void onThrowableCaught(Throwable thr) {
        super.onThrowableCaught(thr);

		// return default empty results
		int i = rotation + 17;
		rotationNext = i % 128;
		if ((i%2 != 0 ? 'M' : 24) == 24) {
			TaskRunner.runOnMainThread(new EmptyResultTask(this));
		} else {
			TaskRunner.runOnMainThread(new EmptyResultTask(this));
			try {
				int i2 = 66 / 0;
			} catch (Throwable th) {
				throw th;
			}
		}
	}

	/**
	 * Copies info[1] characters from the table starting at info[0], transforms them by the source
	 * bytes, rotates them by info[3], optionally reverses them, and subtracts a positive info[2]
	 * from each character.
	 */
	private static String decode(int[] info, boolean reverse, String source) {
		byte[] indices;
		int i = rotationNext + 51;
		rotation = i % 128;
		try {
			switch (i%2 != 0 ? 'a' : 'V') {
				case 'a':
					indices = source != null ? source.getBytes("ISO-8859-1") : null;
					break;
				default:
					((Object[])null).hashCode();
					indices = source != null ? source.getBytes("ISO-8859-1") : null;
					break;
			}
		} catch (UnsupportedEncodingException e) {
			// ISO-8859-1 is a charset every Java platform must support, so this only converts the
			// checked exception.
			throw new IllegalStateException(e);
		}

		int fm = info[0];

		int l = info[1];

		int o = info[2];

		int k = info[3];

		char[] ret = table;
		char initial = 0;
		char[] temp = new char[l];
		System.arraycopy(ret, fm, temp, 0, l);
		if (indices != null) {
			ret = new char[l];
			for (int m = 0; m < l; m++) {
				if (indices[m] == 1) {
					// Each character is doubled, plus one when its byte is 1, minus the previous
					// output character; for example, table chars 3 and 4 with bytes 1 and 0 give
					// 7, then 8 - 7 = 1.
					ret[m] = (char)((temp[m] << 1) + 1 - initial);
				} else {
					ret[m] = (char)((temp[m] << 1) - initial);
					int i2 = rotationNext + 41;
					rotation = i2 % 128;
					switch (i2%2 != 0 ? 'B' : 'G') {
					}

				}
				initial = ret[m];
			}
		} else {
			ret = temp;
		}
		if (k > 0) {
			char[] temp2 = new char[l];
			System.arraycopy(ret, 0, temp2, 0, l);
			// Moves the first k characters to the end: abcde with k = 2 becomes cdeab.
			System.arraycopy(temp2, 0, ret, l - k, k);
			System.arraycopy(temp2, k, ret, 0, l - k);
		}
		if (reverse) {
			int i3 = rotation + 125;
			rotationNext = i3 % 128;
			char[] temp3 = new char[l];
			for (int i4 = 0; i4 < l; i4++) {
				temp3[i4] = ret[l - i4 - 1];
			}
			ret = temp3;
		}

		if ((o > 0 ? ',' : '\"') != '\"') {
			for (int m = 0; m < l; m++) {
				ret[m] -= info[2];
			}
		}
		return new String(ret);
	}

}
