/*
 * Writes one PayloadEnvelope into the owner's cache as JSON, keyed by the owner's prefix plus its
 * request id, then posts the optional onDone through TaskRunner.runOnMainThread. The write only
 * happens while the count of entries under the prefix is at most maxSize. decodePair builds the
 * strings for that count query and for the log messages.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;

final class StoreTask extends SafeRunnable {
	private static int rotation = 1;
	private static char keyA = '聞';
	private static char keyB = '婟';
	private static char keyC = '簵';
	private static char keyD = '‰';
	private static int rotationNext = 0;

	private ItemStorage owner;
	private PayloadEnvelope envelope;
	private Runnable onDone;

	StoreTask(ItemStorage owner, PayloadEnvelope envelope, Runnable onDone) {
		this.owner = owner;
		this.envelope = envelope;
		this.onDone = onDone;
	}

	public void safeRun() {
		// When the stored count already exceeds maxSize, the envelope is dropped without logging,
		// but onDone still runs below.
		if (owner.cache.countNonEncrypted(owner.keyPrefix + decodePair("".intern()).intern()) <= owner.maxSize) {
			int i = rotationNext + 95;
			rotation = i % 128;
			// This is the same key form that ItemStorage.removeEntry deletes, so a stored envelope
			// can be removed by its request id.
			String data = owner.keyPrefix + envelope.getRequestId();
			if ((i%2 != 0 ? 28 : '4') == '4') {
				((Object[])null).getClass();
			}
			if (TextUtils.isEmpty(data)) {
				i = rotation + 81;
				rotationNext = i % 128;
				switch (i%2 != 0 ? '&' : 'F') {
					case '&':
						LogUtils.LogError(ItemStorage.decode("").intern() + owner.cacheName + ItemStorage.decode("").intern(), (decodePair("".intern()).intern()));
						((Object[])null).getClass();
						break;
					default:
						LogUtils.LogError(ItemStorage.decode("").intern() + owner.cacheName + ItemStorage.decode("").intern(), (decodePair("".intern()).intern()));
						break;
				}

                // Returning here, like the serialization failure below, skips onDone.
                return;
			}
			String json;
			try {
				json = envelope.toJson().toString();
			} catch (JSONException e) {
				e.printStackTrace();

                return;
            }

			LogUtils.LogDebug(ItemStorage.decode("").intern() + owner.cacheName + ItemStorage.decode("").intern(), (decodePair("".intern()).intern()), (json));
			owner.cache.putNonEncryptedValue(data, json);
		}
		if (onDone != null) {
			TaskRunner.runOnMainThread(onDone);
		}
		int i2 = rotationNext + 67;
		rotation = i2 % 128;
		switch (i2%2 != 0 ? '[' : 'S') {
		}

	}

	private static String decodePair(String source) {
		int i = rotationNext + 119;
		rotation = i % 128;
		if (i%2 == 0) {
			((Object[])null).hashCode();
		}
		char[] chars = source != null ? source.toCharArray() : null;
		char[] buffer = new char[chars.length];
		char[] temp = new char[2];
		int i2 = 0;
		// The input is transformed in two-char blocks, so its length must be even.
		while (i2 < chars.length) {
			int i3 = rotationNext + 75;
			rotation = i3 % 128;
			temp[0] = chars[i2];
			temp[1] = chars[i2 + 1];
			TeaCipher.transformBlock(temp, keyC, keyD, keyB, keyA);
			buffer[i2] = temp[0];
			buffer[i2 + 1] = temp[1];
			i2 += 2;
		}
		// The first decoded char holds the length; for example, a value of 3 yields the three
		// chars that follow it.
		int length = buffer[0];
		String ret = new String(buffer, 1, length);
		int i4 = rotationNext + 91;
		rotation = i4 % 128;
		if ((i4%2 != 0 ? 30 : 1) == 1) {
			try {
				int i5 = 31 / 0;
			} catch (Throwable th) {
				throw th;
			}
		}
		return ret;
	}

}
