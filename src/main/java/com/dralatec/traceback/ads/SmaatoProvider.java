/*
 * Supplies the Smaato SDK's Values class, its name, two credential strings and an AdBridgeHandlers
 * bridge bound to the agent. Every string comes from decodeReversed, which reads its source back
 * to front and maps each value through the static alphabet with an offset and a shift. The static
 * flags choose the source: a byte string when useReverse is set, otherwise a char string when
 * useTable is set, otherwise an int array. The counters update modulo 128 with parity choosing
 * branches, so results depend on the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

public final class SmaatoProvider implements AdapterProvider {

	/**
	 * Consulted only when useReverse is false; both flags start true and nothing here changes
	 * them, so the char and int paths are not taken.
	 */
	private static boolean useTable = true;
	private static boolean useReverse = true;
	private static char[] alphabet = new char[]{};
	private static int callCounter = 1;
	private static int lastState = 0;
	/**
	 * Subtracted from each looked-up alphabet char on every path.
	 */
	private static int shiftAmount = 166;


	@Override
	public String getSdkName() {
		int on = lastState + 107;
		callCounter = on % 128;
		// All four calls in this class pass identical arguments: no char source, no int array, an
		// offset of 127 and a byte source.
		String name = decodeReversed(null, null, 127, "").intern();
		int next = lastState + 115;
		callCounter = next % 128;
		if (next % 2 == 0) {
			int nil = ((Object[]) null).length;   // always throws NullPointerException
		}
		return name;
	}

	@Override
	public Class getSdkClass() {
		int getter = callCounter + 1;
		lastState = getter % 128;

		Class<Values> result = Values.class;
		if (getter % 2 != 0) {
			int div = 88 / 0;   // always throws ArithmeticException
		}

		int next = lastState + 71;
		callCounter = next % 128;

		return result;
	}

	@Override
	public Credentials getCredentials() {
		Credentials result = new Credentials(
				decodeReversed(null, null, 127, "").intern(),
				decodeReversed(null, null, 127, "").intern()
		);

		int added = callCounter + 69;
		lastState = added % 128;

		if(added % 2 == 0){
			return result;
		} else {
			int div = ((Object[]) null).length;   // always throws NullPointerException
		}

		return result;
	}

	@Override
	public ScriptBridge createAdapter(IAgent metrics) {
		ScriptBridge adapter = new AdBridgeHandlers(
				decodeReversed(null, null, 127, "").intern(),
				metrics
		);

		int result = callCounter + 45;
		lastState = result % 128;

		if(result % 2 == 0){
			return adapter;
		} else {
			int div = 86 / 0;   // always throws ArithmeticException
			return adapter;
		}
	}

	// Maps each input value, read back to front, through the alphabet table.
	private static String decodeReversed(String txt, int[] intArr, int offset, String single) {
		try {
			int flag = callCounter + 83;
			lastState = flag%128;

			byte[] bytes = null;
			char[] chars = null;

			if (flag%2 != 0){
				int div = 66 / 0;   // always throws ArithmeticException
				if(single != null){
					bytes = single.getBytes("ISO-8859-1");
				}
			}else{
				if (single != null){
					// ISO-8859-1 turns each char into one byte, but Java bytes are signed, so
					// chars above 127 come back negative; with the offset of 127, a byte of -127
					// indexes alphabet[0] and 127 indexes alphabet[254].
					bytes = single.getBytes("ISO-8859-1");
				}
			}

			if(txt != null){
				int check = lastState + 57;
				callCounter = check % 128;
				chars = txt.toCharArray();
				if (check % 2 == 0) {
					int nil = ((Object[]) null).length;   // always throws NullPointerException
				}
			}

			char[] alphaLocal = alphabet;
			int shift = shiftAmount;
			boolean rev = useReverse;
			char[] key = chars;
			byte[] data = bytes;

			if (rev) {
				char[] decoded = new char[data.length];

				for (int i = 0; !(i >= decoded.length); ) {
					flag = lastState + 21;
					callCounter = flag%128;
					if(flag % 2 == 0){
						decoded[i] = (char) (alphaLocal[data[data.length / 2 >>> i] >> offset] >> shift);
						i += 124;
					}else {
						// Reads data from its end: with three bytes, decoded[0] comes from data[2]
						// and decoded[2] from data[0], and each byte plus offset indexes alphabet.
						decoded[i] = (char) (alphaLocal[data[(decoded.length - 1) - i] + offset] - shift);
						i++;
					}
				}
				return new String(decoded);
			}
			else if (useTable) {
				flag = lastState + 33;
				callCounter = flag%128;
				char[] input = new char[key.length];
				int next = callCounter + 57;
				lastState = next % 128;

				if(flag%2 == 0){
					int idx = 0;
					for (; !(input.length <= ++idx);  ) {
						input[idx] = (char) (alphaLocal[key[(input.length - 1) - idx] - offset] - shift);
					}
				}else{
					// The char path subtracts offset from each char before the lookup, whereas the
					// byte path adds it.
					for (int i = 0;i < input.length; i++) {
						input[i] = (char) (alphaLocal[key[(input.length - 1) - i] - offset] - shift);
					}
				}
				return new String(input);
			}
			else {
				// The int path also reads back to front and subtracts offset, indexing alphabet by
				// each int.
				char[] output = new char[intArr.length];
				for (int i = 0;!(i >= output.length); i++) {
					output[i] = (char) (alphaLocal[intArr[output.length - 1 - i] - offset] - shift);
				}
				return new String(output);
			}
		} catch (Throwable exc) {
			// Because rethrowException always throws, this outer throw is never reached; it only
			// lets the method end without a return value.
			throw rethrowException(exc);
		}
	}

	/**
	 * T is inferred as RuntimeException at the call site and the cast is unchecked at run time, so
	 * any Throwable, including the checked UnsupportedEncodingException from getBytes, is rethrown
	 * as is without wrapping.
	 */
	private static <T extends Throwable> RuntimeException rethrowException(Throwable e) throws T {
		throw (T) e;
	}
}
