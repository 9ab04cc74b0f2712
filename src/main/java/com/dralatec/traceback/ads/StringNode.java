/*
 * Implements a string literal node. The constructor passes the text through StringCodec.intern
 * before ValueExpression stores it with its label. toString encloses the superclass rendering
 * between two copies of a one-char string decoded from a fixed int pair. decodeString unpacks ints
 * into chars and deciphers them in four-char blocks.
 */
package com.dralatec.traceback.ads;

public final class StringNode extends ValueExpression<String> {

	// Counters driving the opaque branch checks
	private static int branchState;
	private static int branchSeed = 1;
	private static int[] keyTable = {};

	public StringNode(String str, NumberedLabel label) {
		// The value is interned through StringCodec before the superclass stores it, so equal
		// literals can share one String.
		super(StringCodec.intern(str), label);
	}

	@Override
	public final String toString() {
		// The same encoded pair is decoded twice with length 1, so identical single chars surround
		// the literal text.
		String s = new StringBuilder().append(decodeString(new int[]{-931294651, -1350921441}, 1).intern())
				.append(super.toString()).append(decodeString(new int[]{-931294651, -1350921441}, 1).intern()).toString();
		int next = branchState + 57;
		branchSeed = next % 128;
		if ((next % 2 == 0 ? 61 : 24) != 61) {
			return s;
		}
		try {
			int unused = ((Object[]) null).length;
			return s;
		} catch (Throwable e) {
			throw e;
		}
	}

	// Decodes pairs of ints through the block cipher
	private static String decodeString(int[] encoded, int length) {
		// Ints are read in pairs, so an odd count would read past the end; two ints yield four
		// chars and length trims the result.
		int next = branchSeed + 9;
		branchState = next % 128;
		int parity = next % 2;
		char[] block = new char[4];
		char[] chars = new char[encoded.length << 1];
		// The key table is cloned so that processBlock works on its own copy and the static table
		// stays unchanged between calls.
		int[] key = (int[]) keyTable.clone();
		int i = 0;
		while (true) {
			if ((i < encoded.length ? 1 : 0) != 1) {
				String s = new String(chars, 0, length);
				next = branchSeed + 97;
				branchState = next % 128;
				if ((next % 2 != 0 ? 44 : 70) != 70) {
					try {
						int unused = ((Object[]) null).length;
						return s;
					} catch (Throwable e) {
						throw e;
					}
				}
				return s;
			}
			next = branchState + 27;
			branchSeed = next % 128;
			parity = next % 2;
			// Each int is split into its high and low 16-bit halves, high first; the pair at i and
			// i + 1 fills one four-char block.
			block[0] = (char) (encoded[i] >> 16);
			block[1] = (char) encoded[i];
			int pairIndex = i + 1;
			block[2] = (char) (encoded[pairIndex] >> 16);
			block[3] = (char) encoded[pairIndex];
			BlockCipher.processBlock(block, key, false);
			int offset = i << 1;
			chars[offset] = block[0];
			chars[offset + 1] = block[1];
			chars[offset + 2] = block[2];
			chars[offset + 3] = block[3];
			i += 2;
			next = branchState + 121;
			branchSeed = next % 128;
			parity = next % 2;
		}
	}
}
