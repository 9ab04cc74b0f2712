/*
 * Supplies the MobFox reporting class to the ads layer, while getCredentials and createAdapter
 * return null. getSdkName chooses between two decodeInts calls by the parity of a counter sum, and
 * the calls differ only in the requested length. decodeInts unpacks each pair of ints into four
 * chars, runs BlockCipher.processBlock on them with a copy of the static key words and writes the
 * block back into the output.
 */
package com.dralatec.traceback.ads;

import com.mobfox.sdk.logging.MobFoxReport;
import com.dralatec.traceback.IAgent;

public final class MobFoxProvider implements AdapterProvider {

	private static int callCounter = 1;
	private static int lastState = 0;
	/**
	 * Cloned before each decode, so the static array itself is never handed to the cipher.
	 */
	private static int[] keyWords = new int[]{};

	@Override
	public String getSdkName() {
		int flag = callCounter + 85;
		lastState = flag % 128;
		String name = (flag % 2 != 0
				? decodeInts(new int[]{}, 109)
				: decodeInts(new int[]{}, 35)).intern();
		int next = lastState + 93;
		callCounter = next % 128;
		return name;
	}

	@Override
	public Class getSdkClass() {
		int num = lastState + 105;
		callCounter = num % 128;
		Class<MobFoxReport> result = MobFoxReport.class;
		int next = callCounter + 75;
		lastState = next % 128;
		if (next % 2 == 0) {
			return result;
		}
		int trap = ((Object[]) null).length;   // always throws NullPointerException
		return result;
	}

	@Override
	public Credentials getCredentials() {
		// this SDK has no credentials
		int flow = callCounter + 85;
		lastState = flow % 128;
		int next = callCounter + 121;
		lastState = next % 128;
		// Callers must accept a null Credentials from this provider.
		return null;
	}

	@Override
	public ScriptBridge createAdapter(IAgent metrics) {
		// The value returned is this null, so callers get no bridge for this SDK.
		ScriptBridge result = null;

		int first = lastState + 1;
		callCounter = first % 128;

		int second = lastState + 111;
		callCounter = second % 128;

		if (second % 2 != 0) {
			return result;
		} else {
			int div = 68 / 0;   // always throws ArithmeticException
			return result;
		}
	}

	// Decrypts pairs of ints (four chars) per block and keeps the first length chars.
	private static String decodeInts(int[] input, int length){
		int state = lastState + 77;
		callCounter = state % 128;

		char[] block;
		char[] output;
		int[] localKeys = keyWords.clone();

		int startIndex;

		if (state % 2 == 0) {
			block = new char[3];
			output = new char[input.length % 1];
			startIndex = 1;
		} else {
			block = new char[4];
			// Each int yields two chars, so the output holds input.length * 2 chars, and
			// input.length must be even for input[i + 1].
			output = new char[input.length << 1];
			startIndex = 0;
		}

		for (int i = startIndex; i < input.length; i += 2) {
			// The high 16 bits become the first char and the low 16 bits the second; 0x00410042
			// gives 'A' then 'B'.
			block[0] = (char) (input[i] >> 16);
			block[1] = (char) input[i];
			block[2] = (char) (input[i + 1] >> 16);
			block[3] = (char) input[i + 1];

			BlockCipher.processBlock(block, localKeys, false);

			// Int index i maps to char index 2i, so the pair at i and i + 1 fills output[2i]
			// through output[2i + 3].
			int offset = i << 1;
			output[offset] = block[0];
			output[offset + 1] = block[1];
			output[offset + 2] = block[2];
			output[offset + 3] = block[3];

			int next = callCounter + 111;
			lastState = next % 128;
		}

		// Only the first length chars are kept, which drops padding in the last block; length must
		// not exceed output.length.
		return new String(output, 0, length);
	}
}
