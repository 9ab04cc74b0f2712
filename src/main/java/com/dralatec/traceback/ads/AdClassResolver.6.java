package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InlineAdapter;

public final class AdClassResolver extends BaseAdAdapter {
	private static char[] stringTable;
	private String tag;

	class InlineAdapterBridge implements InlineAdapter.InlineAdapterListener, ValueProvider {
		private static int counterLow = 1;
		private static int counterHigh;
		private static char[] encoded = {};
		private static long cipherKey = 6752274906055186346L;

		private CallHandler adSpec;
		private InlineAdapter.InlineAdapterListener delegate;
		private AdClassResolver owner;

		InlineAdapterBridge(InlineAdapter.InlineAdapterListener delegate, CallHandler adSpec) {
			this.delegate = delegate;
			this.adSpec = adSpec;
			this.owner = AdClassResolver.this;
		}

		@Override
		public void initSucceeded() {
			int step = counterHigh + 43;
			counterLow = step % 128;
			if ((step % 2 == 0 ? 0 : 1) != 0) {
				owner.dispatch(this, adSpec, decode(0, 35, '\uf43a').intern());
				if (delegate == null)
					return;
			} else {
				owner.dispatch(this, adSpec, decode(0, 118, '\uf43a').intern());
				if (delegate == null)
					return;
			}
			int next = counterHigh + 91;
			counterLow = next % 128;
			if ((next % 2 == 0 ? 54 : 45) != 54) {
				delegate.initSucceeded();
			} else {
				delegate.initSucceeded();
				try {
					int unused = 38 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void initFailed() {
			int step = counterHigh + 95;
			counterLow = step % 128;
			int parity = step % 2;
			owner.dispatch(this, adSpec, decode(35, 32, '\0').intern());
			if ((delegate != null ? 94 : 74) == 94)
				delegate.initFailed();
			int next = counterLow + 65;
			counterHigh = next % 128;
			int nextParity = next % 2;
		}

		@Override
		public void displaySucceeded() {
			owner.dispatch(this, adSpec, decode(67, 38, '\0').intern());
			if ((delegate != null ? 48 : 14) == 48) {
				int step = counterHigh + 73;
				counterLow = step % 128;
				int parity = step % 2;
				delegate.displaySucceeded();
				int next = counterHigh + 13;
				counterLow = next % 128;
				if (next % 2 == 0) {}
			}
		}

		@Override
		public void displayFailed() {
			int step = counterLow + 93;
			counterHigh = step % 128;
			if ((step % 2 != 0 ? 0 : 1) != 1) {
				owner.dispatch(this, adSpec, decode(1, 27, '\ue3e3').intern(), new Object[1]);
				if ((delegate != null ? 40 : 43) == 43)
					return;
			} else {
				owner.dispatch(this, adSpec, decode(105, 35, '\ue3e3').intern());
				if ((delegate != null ? 25 : 53) == 53)
					return;
			}
			delegate.displayFailed();
			int next = counterLow + 63;
			counterHigh = next % 128;
			int nextParity = next % 2;
		}

		@Override
		public void onResize(int w, int h) {
			int step = counterLow + 83;
			counterHigh = step % 128;
			int parity = step % 2;
			owner.dispatch(this, adSpec, decode(140, 30, '\0').intern(), Integer.valueOf(w), Integer.valueOf(h));
			if ((delegate != null ? 74 : 9) == 74)
				delegate.onResize(w, h);
			int next = counterLow + 105;
			counterHigh = next % 128;
			int nextParity = next % 2;
		}

		@Override
		public void onResized(int w, int h, boolean hhh) {
			int step = counterHigh + 95;
			counterLow = step % 128;
			int parity = step % 2;
			owner.dispatch(this, adSpec, decode(170, 31, '\u9b5c').intern(), Integer.valueOf(w), Integer.valueOf(h),
					Boolean.valueOf(hhh));
			if ((delegate == null ? 1 : 0) != 1)
				delegate.onResized(w, h, hhh);
			int next = counterHigh + 65;
			counterLow = next % 128;
			if ((next % 2 == 0 ? 67 : 57) != 67)
				return;
			try {
				int length = ((Object[]) null).length;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void onExpanded() {
			int step = counterLow + 3;
			counterHigh = step % 128;
			int parity = step % 2;
			owner.dispatch(this, adSpec, decode(201, 32, '\0').intern());
			if ((delegate == null ? 1 : 0) != 1) {
				delegate.onExpanded();
				int next = counterHigh + 61;
				counterLow = next % 128;
				int nextParity = next % 2;
			}
		}

		@Override
		public void onCollapsed() {
			int step = counterLow + 57;
			counterHigh = step % 128;
			int parity = step % 2;
			owner.dispatch(this, adSpec, decode(233, 33, '\0').intern());
			if ((delegate != null ? 34 : 81) != 81) {
				delegate.onCollapsed();
				int next = counterLow + 73;
				counterHigh = next % 128;
				int nextParity = next % 2;
			}
		}

		@Override
		public void onClicked() {
			owner.dispatch(this, adSpec, decode(266, 31, '\0').intern());
			if ((delegate == null ? 31 : 0) != 31) {
				int step = counterLow + 41;
				counterHigh = step % 128;
				int parity = step % 2;
				delegate.onClicked();
				int next = counterHigh + 25;
				counterLow = next % 128;
				int nextParity = next % 2;
			}
		}

		@Override
		public void onAdLeftApplication() {
			int step = counterHigh + 53;
			counterLow = step % 128;
			if ((step % 2 == 0 ? 90 : 39) != 90) {
				owner.dispatch(this, adSpec, decode(297, 41, '\uab96').intern());
				if (delegate != null)
					delegate.onAdLeftApplication();
			} else {
				owner.dispatch(this, adSpec, decode(2827, 112, '\uab96').intern(), new Object[1]);
				if ((delegate == null ? 0 : 1) != 0)
					delegate.onAdLeftApplication();
			}
			int next = counterLow + 109;
			counterHigh = next % 128;
			if ((next % 2 != 0 ? 40 : 4) != 4) {
				try {
					int unused = 74 / 0;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
			AdClassResolver resolver = owner;
			CallHandler spec = adSpec;
			String name = decode(338, 39, '\u8826').intern();
			int one = 1;
			resolver.dispatch(this, spec, name, incentiveEvent);
			if ((delegate != null ? 1 : 0) == 1) {
				int step = counterHigh + 77;
				counterLow = step % 128;
				int parity = step % 2 == 0 ? 0 : one;
				delegate.onIncentiveEarned(incentiveEvent);
				if (parity == 0) {
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				}
			}
			int step = counterHigh + 91;
			counterLow = step % 128;
			if (step % 2 == 0) {
				try {
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onUnload() {
			int step = counterHigh + 75;
			counterLow = step % 128;
			int parity = step % 2;
			int one = 1;
			if ((parity == 0 ? 1 : 0) != 1) {
				owner.dispatch(this, adSpec, decode(377, 30, '\0').intern());
				if (delegate != null)
					delegate.onUnload();
			} else {
				owner.dispatch(this, adSpec, decode(17604, 108, '\0').intern(), new Object[1]);
				if ((delegate == null ? 0 : one) != 0)
					delegate.onUnload();
			}
			int next = counterHigh + 15;
			counterLow = next % 128;
			int nextParity = next % 2;
		}

		@Override
		public final Object getValue() {
			int step = counterHigh + 73;
			counterLow = step % 128;
			int branch = step % 2 == 0 ? 22 : 59;
			int zero = 0;
			InlineAdapter.InlineAdapterListener listener;
			if (branch != 59) {
				listener = delegate;
				try {
					int unused = 41 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				listener = delegate;
			}
			int next = counterLow + 79;
			counterHigh = next % 128;
			if ((next % 2 == 0 ? 1 : zero) != 1) {
				try {
					((InlineAdapterBridge) null).super$hashCode();
					return listener;
				} catch (Throwable e) {
					throw e;
				}
			}
			return listener;
		}

		// Rebuilds a string from the encoded table by XOR with a position-based key and the given mask.
		private static String decode(int offset, int length, char mask) {
			int step = counterLow + 67;
			counterHigh = step % 128;
			if (step % 2 != 0) {}
			char[] chars = new char[length];
			for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
				chars[i] = (char) (int) (encoded[offset + i] ^ i * cipherKey ^ mask);
			}
			String result = new String(chars);
			int next = counterHigh + 99;
			counterLow = next % 128;
			int nextParity = next % 2;
			return result;
		}

		private int super$hashCode() {
			return super.hashCode();
		}
	}
}
