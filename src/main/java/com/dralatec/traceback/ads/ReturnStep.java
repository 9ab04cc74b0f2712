/*
 * Implements a return statement on top of DelegateStep: the delegate expression is evaluated by
 * the superclass, and the result's flag is set before it is handed back. LoopNode returns a body
 * result as soon as that flag is set, which is how the return leaves the loop. toString renders a
 * decoded keyword alone when there is no delegate, or a decoded prefix followed by the superclass
 * text. The static offset is subtracted from every char that decrypt produces.
 */
package com.dralatec.traceback.ads;

public final class ReturnStep extends DelegateStep {

	// Counters driving the opaque branch checks
	private static int branchSeed = 1;
	private static int branchState;
	private static int offset = 154;

	public ReturnStep(Expression expression) {
		super(expression);
	}

	@Override
	public final ScriptValue evaluate(CallContext ctx, CallInfo firstValueForCall) {
		int next = branchSeed + 95;
		branchState = next % 128;
		int parity = next % 2;
		ScriptValue scriptValue = super.evaluate(ctx, firstValueForCall);
		// Mutates the ScriptValue produced by the delegate instead of copying it, so the caller
		// sees the flag on that same object.
		scriptValue.setFlag(true);
		next = branchSeed + 97;
		branchState = next % 128;
		if ((next % 2 != 0 ? 0 : 1) != 0) {
			return scriptValue;
		}
		try {
			((ReturnStep) null).superHashCode();
			return scriptValue;
		} catch (Throwable throwable) {
			throw throwable;
		}
	}

	@Override
	public final String toString() {
		int next = branchState + 111;
		branchSeed = next % 128;
		if ((next % 2 == 0 ? 1 : 0) != 0) {
			Expression delegate = getDelegate();
			try {
				int unused = ((Object[]) null).length;
			} catch (Throwable throwable) {
				throw throwable;
			}
			// With no delegate expression only the bare keyword is returned: seven chars from
			// start 258, no reversal, rotated by 7.
			if (delegate == null) {
				return decrypt(258, false, "", 7, 7).intern();
			}
		} else if (getDelegate() == null) {
			return decrypt(258, false, "", 7, 7).intern();
		}
		// With a delegate, a seven-char prefix decoded with reversal and a rotation of 4 precedes
		// the superclass rendering.
		String string = new StringBuilder().append(decrypt(254, true, "", 7, 4).intern())
				.append(super.toString()).toString();
		next = branchState + 33;
		branchSeed = next % 128;
		if ((next % 2 == 0 ? 77 : 76) != 76) {
			try {
				int unused = 25 / 0;
				return string;
			} catch (Throwable throwable) {
				throw throwable;
			}
		}
		return string;
	}

	// Shifts, rotates and optionally reverses the encoded chars
	private static String decrypt(int startIndex, boolean swap, String encoded, int length, int swapOffset) {
		Object source = encoded;
		if (encoded != null) {
			source = encoded.toCharArray();
			int next = branchState + 61;
			branchSeed = next % 128;
			if (next % 2 == 0) {}
		}
		char[] input = (char[]) source;
		char[] chars = new char[length];
		int j = 0;
		for (int i = 0; (i < length ? 56 : 75) == 56; i++) {
			// Each char is shifted up by startIndex and then down by offset (154), so the net
			// shift for start 258 is +104.
			chars[i] = (char) (input[i] + startIndex);
			chars[i] -= offset;
		}
		// Rotates left by swapOffset: with length 7 and swapOffset 4, k is 3 and "abcdefg" becomes
		// "efgabcd"; a swapOffset equal to the length leaves the order unchanged.
		if ((swapOffset > 0 ? 57 : 18) == 57) {
			char[] temp = new char[length];
			System.arraycopy(chars, 0, temp, 0, length);
			int k = length - swapOffset;
			System.arraycopy(temp, 0, chars, k, swapOffset);
			System.arraycopy(temp, swapOffset, chars, 0, k);
		}
		char[] reverseChars;
		// When swap is true the rotated chars are copied in reverse order, so "efgabcd" would
		// become "dcbagfe".
		if (swap) {
			int next = branchSeed + 79;
			branchState = next % 128;
			int parity = next % 2;
			reverseChars = new char[length];
			for (; (j < length ? 31 : 10) == 31; j++) {
				next = branchState + 121;
				branchSeed = next % 128;
				parity = next % 2;
				reverseChars[j] = chars[length - j - 1];
			}
			next = branchSeed + 115;
			branchState = next % 128;
			parity = next % 2;
		} else {
			reverseChars = chars;
		}
		return new String(reverseChars);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
