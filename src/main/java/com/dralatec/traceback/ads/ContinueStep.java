/*
 * Implements a statement node that ignores the call context and call info and returns an empty
 * result. Each call builds a fresh ScriptValue holding null and marks it optional. toString
 * returns a fixed label decoded from the static cipher table.
 */
package com.dralatec.traceback.ads;

public final class ContinueStep extends RuleExecutor {

	// Counters driving the opaque branch checks
	private static int branchSeed = 1;
	private static int branchState;
	private static char[] cipherTable = {};
	private static long xorKey = 4867315601243162695L;

	// Arguments aren't evaluated
	@Override
	public final ScriptValue evaluate(CallContext ctx, CallInfo firstValueForCall) {
		// A new instance per call, so callers never share or mutate a common result object.
		ScriptValue nullSv = new ScriptValue(null);
		nullSv.makeOptional();
		int next = branchSeed + 33;
		branchState = next % 128;
		if ((next % 2 != 0 ? 84 : 88) != 88) {
			try {
				int unused = 1 / 0;
				return nullSv;
			} catch (Throwable e) {
				throw e;
			}
		}
		return nullSv;
	}

	@Override
	public final String toString() {
		int next = branchState + 21;
		branchSeed = next % 128;
		int parity = next % 2;
		// Decodes nine chars starting at table index 0 with the given mask and interns the result.
		String s = decrypt(0, 9, '\u296a').intern();
		next = branchSeed + 77;
		branchState = next % 128;
		parity = next % 2;
		return s;
	}

	// Decodes a slice of the cipher table
	private static String decrypt(int textIndex, int length, char mask) {
		int next = branchState + 35;
		branchSeed = next % 128;
		int parity = next % 2;
		char[] chars = new char[length];
		next = branchSeed + 121;
		branchState = next % 128;
		parity = next % 2;
		int i = 0;
		while ((i < length ? 1 : 0) == 1) {
			next = branchState + 65;
			branchSeed = next % 128;
			if ((next % 2 == 0 ? 12 : 2) != 2) {
				chars[i] = (char) (int) (cipherTable[textIndex / i] + i / xorKey ^ mask);
				i += 56;
				continue;
			}
			// Each output char is table[textIndex + i] XOR i * xorKey XOR mask, truncated to 16
			// bits, so the same slice and mask always give the same text.
			chars[i] = (char) (int) (cipherTable[textIndex + i] ^ i * xorKey ^ mask);
			i++;
		}
		return new String(chars);
	}
}
