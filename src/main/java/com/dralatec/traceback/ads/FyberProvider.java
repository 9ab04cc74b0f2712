/*
 * Supplies the Fyber integration. getSdkClass returns the Fyber class, and decodeChars produces
 * the name, both credential fields and the FyberBridge argument by deciphering chars in pairs with
 * TeaCipher under four fixed char keys. createAdapter binds the agent it receives to a new
 * FyberBridge. Methods also update the static counters index and sequence modulo 128.
 */
package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

public final class FyberProvider implements AdapterProvider {
	@Override public final String getSdkName() {
		int step = sequence + 33;
		index = step % 128;
		int parity = step % 2;
		String intern = decodeChars("").intern();
		int nextStep = sequence + 75;
		index = nextStep % 128;
		int nextParity = nextStep % 2;
		return intern;
	}

	@Override public final Class getSdkClass() {
		int step = sequence + 81;
		index = step % 128;
		int parity = step % 2;
		Class<Fyber> cls = Fyber.class;
		int nextStep = sequence + 19;
		index = nextStep % 128;
		if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
			try {
				((FyberProvider) null).superHashCode();
				return cls;
			} catch (Throwable th) {
				throw th;
			}
		}
		return cls;
	}

	private int superHashCode() {
		return super.hashCode();
	}

	@Override public final Credentials getCredentials() {
		// Each of the two fields is deciphered by its own decodeChars call before the Credentials
		// object is built.
		Credentials credentials = new Credentials(decodeChars("").intern(), decodeChars("").intern());
		int step = sequence + 79;
		index = step % 128;
		int parity = step % 2;
		return credentials;
	}

	@Override public final ScriptBridge createAdapter(IAgent agent) {
		// The bridge gets a deciphered string and the caller's agent, and a new bridge is created
		// on every call.
		FyberBridge fyberBridge = new FyberBridge(decodeChars("").intern(), agent);
		int step = sequence + 19;
		index = step % 128;
		if ((step % 2 == 0 ? 27 : 20) != 27) {
			return fyberBridge;
		}
		try {
			int length = ((Object[]) null).length;
			return fyberBridge;
		} catch (Throwable th) {
			throw th;
		}
	}

	private static int index = 1;
	private static int sequence = 0;
	/**
	 * The keys are handed to transformBlock in the order first, second, third, fourth, not in the
	 * order declared here.
	 */
	private static char secondKey = '\u37be';
	private static char fourthKey = '\u3f40';
	private static char firstKey = '\u625a';
	private static char thirdKey = '\u369f';

	// Deciphers the string two chars at a time; the first deciphered char holds the length
	private static String decodeChars(String str) {
		Object source = str;
		int step = index + 35;
		sequence = step % 128;
		if ((step % 2 != 0 ? 0 : 1) != 0) {
			if ((str != null ? 88 : 11) != 11) {
				source = str.toCharArray();
			}
		} else {
			int presence;
			try {
				int fault = 48 / 0;
				presence = str != null ? 16 : 6;
			} catch (Throwable th) {
				throw th;
			}
			if (presence != 6) {
				source = str.toCharArray();
			}
		}
		char[] toCharArray = (char[]) source;
		// Input is read in pairs, so with an odd-length string the read of the last pair's second
		// char throws ArrayIndexOutOfBoundsException.
		char[] cArr = new char[toCharArray.length];
		char[] block = new char[2];
		for (int i = 0; i < toCharArray.length; i += 2) {
			block[0] = toCharArray[i];
			int next = i + 1;
			block[1] = toCharArray[next];
			TeaCipher.transformBlock(block, firstKey, secondKey, thirdKey, fourthKey);
			cArr[i] = block[0];
			cArr[next] = block[1];
		}
		char length = cArr[0];
		// The first deciphered char is the count of the chars that follow it. A count larger than
		// the rest of the array makes the String constructor throw.
		String str2 = new String(cArr, 1, length);
		int nextStep = index + 15;
		sequence = nextStep % 128;
		if (nextStep % 2 != 0) {
			try {
				int arrayLength = ((Object[]) null).length;
				return str2;
			} catch (Throwable th) {
				throw th;
			}
		}
		return str2;
	}
}
