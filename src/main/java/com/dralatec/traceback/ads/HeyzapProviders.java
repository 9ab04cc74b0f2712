package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;

/** Holds the Heyzap provider that CheckRegistry lists. */
public final class HeyzapProviders {

		public static final class HeyzapProvider implements AdapterProvider {
		@Override public final String getSdkName() {
			int step = lastState + 53;
			counter = step % 128;
			return ((step % 2 == 0 ? 28 : 45) != 45 ? decode(new int[]{}, false, "") : decode(new int[]{}, true, "")).intern();
		}

		@Override public final Class getSdkClass() {
			int step = lastState + 19;
			counter = step % 128;
			Class<HeyzapAds> cls;
			if ((step % 2 == 0 ? 1 : 0) != 1) {
				cls = HeyzapAds.class;
			} else {
				cls = HeyzapAds.class;
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable th) {
					throw th;
				}
			}
			return cls;
		}

		@Override public final Credentials getCredentials() {
			Credentials credentials = new Credentials(decode(new int[]{}, true, "").intern(), decode(new int[]{}, false, "").intern());
			int step = counter + 13;
			lastState = step % 128;
			int parity = step % 2;
			return credentials;
		}

		@Override public final ScriptBridge createAdapter(IAgent monitor) {
			HeyzapMediationAdapter.InneractiveAdapter inneractiveAdapter = new HeyzapMediationAdapter.InneractiveAdapter(decode(new int[]{}, true, "").intern(), monitor);
			int step = lastState + 43;
			counter = step % 128;
			if ((step % 2 == 0 ? 53 : 33) != 53) {
				return inneractiveAdapter;
			}
			try {
				int length = ((Object[]) null).length;
				return inneractiveAdapter;
			} catch (Throwable th) {
				throw th;
			}
		}

		private static int counter = '\u0001';
		private static int lastState = 0;
		private static char[] table = {};

		// Rebuilds a string from a slice of the character table described by spec
		private static String decode(int[] spec, boolean reverse, String flags) {
			try {
				Object flagSource = flags;
				int step = counter + 109;
				lastState = step % 128;
				int parity = step % 2;
				if (flags != null) {
					int flagStep = counter + 81;
					lastState = flagStep % 128;
					if ((flagStep % 2 != 0 ? 1 : 0) != 0) {
						flagSource = flags.getBytes("");
						try {
							int fault = 49 / 0;
						} catch (Throwable th) {
							throw th;
						}
					} else {
						flagSource = flags.getBytes("");
					}
				}
				byte[] flagBytes = (byte[]) flagSource;
				int start = spec[0];
				int length = spec[1];
				int shift = spec[2];
				int rotation = spec[3];
				char[] source = table;
				char[] chars = new char[length];
				System.arraycopy(source, start, chars, 0, length);
				char[] unpacked;
				if ((flagBytes != null ? 0 : 1) != 1) {
					int unpackStep = lastState + 117;
					counter = unpackStep % 128;
					int index;
					char previous;
					if (unpackStep % 2 == 0) {
						unpacked = new char[length];
						index = 1;
						previous = '\u0001';
					} else {
						unpacked = new char[length];
						index = 0;
						previous = '\0';
					}
					for (; (index < length ? 0 : 1) == 0; index++) {
						if ((flagBytes[index] == 1 ? 0 : 1) != 1) {
							unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
						} else {
							unpacked[index] = (char) ((chars[index] << 1) - previous);
						}
						previous = unpacked[index];
					}
				} else {
					unpacked = chars;
				}
				if (rotation > 0) {
					int rotateStep = lastState + 107;
					counter = rotateStep % 128;
					if (rotateStep % 2 == 0) {
						char[] copy = new char[length];
						System.arraycopy(unpacked, 1, copy, 0, length);
						System.arraycopy(copy, 0, unpacked, length >> rotation, rotation);
						System.arraycopy(copy, rotation, unpacked, 0, length + rotation);
					} else {
						char[] copy = new char[length];
						System.arraycopy(unpacked, 0, copy, 0, length);
						int split = length - rotation;
						System.arraycopy(copy, 0, unpacked, split, rotation);
						System.arraycopy(copy, rotation, unpacked, 0, split);
					}
				}
				char[] result;
				if ((reverse ? 90 : 10) != 90) {
					result = unpacked;
				} else {
					result = new char[length];
					for (int i = 0; i < length; i++) {
						result[i] = unpacked[length - i - 1];
					}
				}
				if ((shift > 0 ? 1 : 0) != 0) {
					int shiftStep = lastState + 19;
					counter = shiftStep % 128;
					int shiftParity = shiftStep % 2;
					for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
						result[i] -= spec[2];
					}
				}
				return new String(result);
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}
		}

		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

	}

}
