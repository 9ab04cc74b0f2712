package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.InterstitialListener;

public final class MIntegralAdapter
		extends ScriptBridge {
	private static int sequence3;
	private static long lastEventTime;

	class InterstitialCallback implements InterstitialListener, ValueProvider {
		private static int stepCounter;
		private static char keyOne = '\uC33A';
		private static int phase = 1;
		private static char keyTwo = '\u2714';
		private static char keyThree = '\u4783';
		private static char keyFour = '\uA717';

		private MIntegralAdapter owner = MIntegralAdapter.this;
		private InterstitialListener listener;
		private BridgeContext adUnit;

		InterstitialCallback(InterstitialListener listener, BridgeContext context) {
			this.listener = listener;
			adUnit = context;
		}

		@Override
		public void onInterstitialLoadSuccess() {
			owner.dispatch(this, adUnit, buildLabel("").intern(), new Object[0]);
			if ((listener == null) != true) {
				int step = phase + 103;
				stepCounter = step % 128;
				int parity = step % 2;
				listener.onInterstitialLoadSuccess();
			}
			int step = stepCounter + 61;
			phase = step % 128;
			int parity = step % 2;
		}

		@Override
		public void onInterstitialLoadFail(String error) {
			int step = phase + 119;
			stepCounter = step % 128;
			if (step % 2 != 0) {
				owner.dispatch(this, adUnit, buildLabel("").intern(), error);
				if ((listener != null ? 48 : 33) == 33) {
					return;
				}
			} else {
				owner.dispatch(this, adUnit, buildLabel("").intern(), error);
				if (listener == null) {
					return;
				}
			}
			listener.onInterstitialLoadFail(error);
			int next = stepCounter + 61;
			phase = next % 128;
			if (next % 2 == 0) {}
		}

		@Override
		public void onInterstitialShowSuccess() {
			int step = stepCounter + 31;
			phase = step % 128;
			int parity = step % 2;
			MIntegralAdapter owner = this.owner;
			BridgeContext context = adUnit;
			String label = buildLabel("").intern();
			int zero = 0;
			owner.dispatch(this, context, label, new Object[0]);
			if ((listener != null ? 1 : 0) != 0) {
				int next = stepCounter + 75;
				phase = next % 128;
				int nextParity = next % 2;
				listener.onInterstitialShowSuccess();
			}
			int next = phase + 65;
			stepCounter = next % 128;
			if ((next % 2 == 0 ? 1 : zero) != 1) {
				try {
					((InterstitialCallback) null).superHashCode();
					return;
				} catch (Throwable err) {
					throw err;
				}
			}
		}

		@Override
		public void onInterstitialShowFail(String error) {
			int step = stepCounter + 85;
			phase = step % 128;
			if ((step % 2 == 0 ? 0 : 1) != 1) {
				MIntegralAdapter owner = this.owner;
				BridgeContext context = adUnit;
				String label = buildLabel("").intern();
				Object[] args = new Object[0];
				args[1] = error;
				owner.dispatch(this, context, label, args);
				if ((listener != null ? 82 : 26) != 26) {
					listener.onInterstitialShowFail(error);
				}
			} else {
				this.owner.dispatch(this, adUnit, buildLabel("").intern(), error);
				if ((listener != null ? 43 : 98) != 98) {
					listener.onInterstitialShowFail(error);
				}
			}
			int next = stepCounter + 109;
			phase = next % 128;
			if ((next % 2 == 0 ? 46 : 13) != 13) {
				try {
					int zero = 57 / 0;
					return;
				} catch (Throwable err) {
					throw err;
				}
			}
		}

		@Override
		public void onInterstitialClosed() {
			int step = stepCounter + 63;
			phase = step % 128;
			int parity = step % 2;
			owner.dispatch(this, adUnit, buildLabel("").intern(), new Object[0]);
			InterstitialListener current = listener;
			int one = 1;
			if ((current != null ? 0 : 1) != 1) {
				int next = phase + 81;
				stepCounter = next % 128;
				int flag = next % 2 != 0 ? 0 : one;
				listener.onInterstitialClosed();
				if (flag == 0) {
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable err) {
						throw err;
					}
				}
			}
		}

		@Override
		public void onInterstitialAdClick() {
			owner.dispatch(this, adUnit, buildLabel("").intern(), new Object[0]);
			if ((listener != null ? 9 : 82) != 82) {
				int step = phase + 15;
				stepCounter = step % 128;
				int parity = step % 2;
				listener.onInterstitialAdClick();
				int next = stepCounter + 125;
				phase = next % 128;
				int nextParity = next % 2;
			}
		}

		@Override
		public final Object getValue() {
			int step = stepCounter + 69;
			phase = step % 128;
			InterstitialListener current;
			if ((step % 2 == 0 ? 11 : 61) != 61) {
				current = listener;
				try {
					((InterstitialCallback) null).superHashCode();
				} catch (Throwable err) {
					throw err;
				}
			} else {
				current = listener;
			}
			int next = phase + 105;
			stepCounter = next % 128;
			if ((next % 2 != 0 ? 0 : 1) != 0) {
				return current;
			}
			try {
				((InterstitialCallback) null).superHashCode();
				return current;
			} catch (Throwable err) {
				throw err;
			}
		}

		// Decodes an obfuscated string two chars at a time.
		private static String buildLabel(String s) {
			Object o = s;
			int step = phase + 5;
			stepCounter = step % 128;
			if (step % 2 != 0) {
				boolean isSecondNull;
				try {
					Object[] tmp = (Object[]) null;
					int length = tmp.length;
					isSecondNull = s == null;
				} catch (Throwable err) {
					throw err;
				}
				if (!isSecondNull) {
					o = s.toCharArray();
				}
			} else if ((s != null ? 1 : 0) == 1) {
				o = s.toCharArray();
			}
			char[] chars = (char[]) o;
			char[] result = new char[chars.length];
			char[] pair = new char[2];
			int index = 0;
			while ((index < chars.length ? 62 : 61) == 62) {
				int step2 = phase + 23;
				stepCounter = step2 % 128;
				int parity = step2 % 2;
				pair[0] = chars[index];
				int second = index + 1;
				pair[1] = chars[second];
				TeaCipher.transformBlock(pair, keyFour, keyThree, keyTwo, keyOne);
				result[index] = pair[0];
				result[second] = pair[1];
				index += 2;
				int step3 = stepCounter + 109;
				phase = step3 % 128;
				int parity3 = step3 % 2;
			}
			char c1 = result[0];
			return new String(result, 1, c1);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}
}
