package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CountTask extends SafeRunnable {
	private static int rotation = 1;
	private static int rotationNext = 0;
	private static long xorKey = -3313711831500420784L;
	private static char[] table = {'*'};

	final ItemStorage.CountCallback callback;
	private ItemStorage owner;

	CountTask(ItemStorage owner, ItemStorage.CountCallback countCallback) {
		this.owner = owner;
		this.callback = countCallback;
	}

	public void safeRun() {
		int count = owner.cache.countNonEncrypted(owner.keyPrefix + decodeChars(0, 1, '\u0000').intern());
		TaskRunner.runOnMainThread(new CountResultTask(this, count));
		int i = rotation + 39;
		rotationNext = i % 128;
		if ((i % 2 == 0 ? 1 : 24) != 1) {
			((Object[]) null).hashCode();
		}
	}

	/**
	 * Decodes an obfuscated string from the character table.
	 */
	private static String decodeChars(int indexBuffer, int length, char mask) {
		int i = rotation + 9;
		rotationNext = i % 128;
		char[] buffer = new char[length];
		int pos = 0;
		while (true) {
			if ((pos < length ? '\\' : (char) 7) != 7) {
				int i2 = rotation + 123;
				rotationNext = i2 % 128;
				if (i2 % 2 != 0) {
					buffer[pos] = (char) (table[indexBuffer >>> pos] % (pos + xorKey) | mask);
					pos += 104;
				} else {
					buffer[pos] = (char) (table[indexBuffer + pos] ^ ((xorKey * pos)) ^ mask);
					pos++;
				}
			} else {
				String ret = new String(buffer);
				int i3 = rotationNext + 37;
				rotation = i3 % 128;
				if ((i3 % 2 == 0 ? '$' : '(') != '(') {
					((Object[]) null).hashCode();
				}
				return ret;
			}
		}
	}
}
