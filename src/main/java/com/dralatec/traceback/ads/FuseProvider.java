/*
 * Supplies the FuseSDK integration. getSdkClass returns the FuseSDK class, getSdkName rebuilds its
 * name through decodeBytes, and getCredentials and createAdapter return null. Methods step the
 * shared static counters sequence and index modulo 128, and their parity picks the seed pair
 * getSdkName passes on and the branches decodeBytes takes. So the order of earlier calls affects
 * later ones.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

public final class FuseProvider implements AdapterProvider {
	/**
	 * Odd step values pick seeds 30 and 86, and even ones pick -27 and -53. The result is
	 * interned, so equal names share one instance.
	 */
	@Override public final String getSdkName() {
		int step = sequence + 19;
		index = step % 128;
		int lengthSeed;
		int delta;
		if ((step % 2 != 0 ? 1 : 0) != 0) {
			lengthSeed = 30;
			delta = 86;
		} else {
			lengthSeed = -27;
			delta = -53;
		}
		return decodeBytes(lengthSeed, 1142332799, 211131493, (short) delta, (byte) 0).intern();
	}

	@Override public final Class getSdkClass() {
		int step = sequence + 9;
		index = step % 128;
		int parity = step % 2;
		Class<FuseSDK> cls = FuseSDK.class;
		int nextStep = index + 37;
		sequence = nextStep % 128;
		int nextParity = nextStep % 2;
		return cls;
	}

	private int superHashCode() {
		return super.hashCode();
	}

	@Override public final Credentials getCredentials() {
		int step = index + 1;
		sequence = step % 128;
		if ((step % 2 == 0 ? 51 : 71) == 51) {
			try {
				((FuseProvider) null).superHashCode();
			} catch (Throwable th) {
				throw th;
			}
		}
		int nextStep = index + 81;
		sequence = nextStep % 128;
		int parity = nextStep % 2;
		return null;
	}

	/**
	 * No bridge is built here: the agent is ignored and null is returned.
	 */
	@Override public final ScriptBridge createAdapter(IAgent agent) {
		int step = index + 19;
		sequence = step % 128;
		if ((step % 2 == 0 ? 85 : 84) != 84) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable th) {
				throw th;
			}
		}
		return null;
	}

	/**
	 * These counters are shared by all instances, and the modulo 128 in each update keeps them
	 * within 0 to 127.
	 */
	private static int sequence = 1;
	private static int index = 0;
	private static short[] shortTable;
	private static byte[] byteTable = {};
	private static int charBase = -1142332700;
	private static int lengthOffset = 56;
	private static int indexOffset = -211131493;

	// Rebuilds a string by walking the byte table (or the short table) backwards
	private static String decodeBytes(int lengthSeed, int charSeed, int indexSeed, short delta, byte mask) {
		StringBuilder sb = new StringBuilder();
		// The output length is lengthSeed plus lengthOffset, for example 30 plus 56 gives 86.
		int length = lengthSeed + lengthOffset;
		int adjust = 0;
		int position = 1;
		int useTable;
		if ((length == -1 ? 1 : 0) != 1) {
			useTable = 0;
		} else {
			int step = index + 83;
			sequence = step % 128;
			if (step % 2 == 0) {
			}
			useTable = 1;
		}
		if ((useTable != 0 ? 1 : 0) == 1) {
			byte[] bytes = FuseProvider.byteTable;
			if (bytes != null) {
				int step = index + 9;
				sequence = step % 128;
				length = (byte) (step % 2 == 0 ? bytes[indexSeed >> indexOffset] << lengthOffset : bytes[indexOffset + indexSeed] + lengthOffset);
			} else {
				length = (short) (shortTable[indexOffset + indexSeed] + lengthOffset);
				int step = sequence + 61;
				index = step % 128;
				if (step % 2 != 0) {
				}
			}
		}
		if (length > 0) {
			// For the seeds used here, indexSeed and indexOffset cancel (211131493 and
			// -211131493), so the start cursor is length minus 2.
			int start = indexSeed + length - 2 + indexOffset;
			if (useTable != 0) {
				int step = sequence + 125;
				index = step % 128;
				if ((step % 2 != 0 ? 19 : 74) == 74) {
					adjust = 1;
				}
			}
			int cursor = start + adjust;
			// The first char comes from the seeds alone. Each later char adds a table value plus
			// delta, XORed with mask, to the char before it, so every char depends on all earlier
			// ones.
			char c = (char) (charSeed + charBase);
			sb.append(c);
			for (; position < length; position++) {
				int step = sequence + 119;
				index = step % 128;
				int parity = step % 2;
				byte[] bytes = FuseProvider.byteTable;
				int nextCursor;
				short value;
				if (bytes != null) {
					nextCursor = cursor - 1;
					value = (byte) (bytes[cursor] + delta);
				} else {
					short[] shorts = shortTable;
					nextCursor = cursor - 1;
					value = (short) (shorts[cursor] + delta);
				}
				c += value ^ mask;
				cursor = nextCursor;
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
