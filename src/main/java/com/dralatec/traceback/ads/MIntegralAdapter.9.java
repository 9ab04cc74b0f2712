package com.dralatec.traceback.ads;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;

/**
 * A handle class for MIntegral ads.
 */
public final class MIntegralAdapter extends AdapterHandle {

    private static int sequence3;
    private static long lastEventTime;

    /**
     * Reports each interactive ad callback and then passes it on to the wrapped listener, if any.
     */
    class ListenerForwarder implements InteractiveAdsListener, ValueProvider {
    	private static long decodeKey = -6108273320116293649L;
    	private InteractiveAdsListener listener;
		private BridgeContext session;

		ListenerForwarder(InteractiveAdsListener listener, BridgeContext session) {
			this.listener = listener;
			this.session = session;
		}

		@Override
		public void onInteractivelLoadSuccess(int code) {
			dispatch(this, session, decode("").intern(), code);
			if(listener != null) {
				listener.onInteractivelLoadSuccess(code);
			}
			return;
		}

		@Override
		public void onInterActiveMaterialLoadSuccess() {
			dispatch(this, session, decode("").intern());
			if(listener != null) {
				listener.onInterActiveMaterialLoadSuccess();
			}
			return;
		}

		@Override
		public void onInteractiveLoadFail(String message) {
			dispatch(this, session, decode("").intern(), message);
			if(listener != null) {
				listener.onInteractiveLoadFail(message);
			}
			return;
		}

		@Override
		public void onInteractiveShowSuccess() {
			dispatch(this, session, decode("").intern());
			if(listener != null) {
				listener.onInteractiveShowSuccess();
			}
			return;
		}

		@Override
		public void onInteractiveShowFail(String message) {
			dispatch(this, session, decode("").intern(), message);
			if(listener != null) {
				listener.onInteractiveShowFail(message);
			}
			return;
		}

		@Override
		public void onInteractiveClosed() {
			dispatch(this, session, decode("").intern());
			if(listener != null) {
				listener.onInteractiveClosed();
			}
			return;
		}

		@Override
		public void onInteractiveAdClick() {
			dispatch(this, session, decode("").intern());
			if(listener != null) {
				listener.onInteractiveAdClick();
			}
			return;
		}

		@Override
		public void onInteractivePlayingComplete(boolean complete) {
			dispatch(this, session, decode("").intern(), complete);
			if(listener != null) {
				listener.onInteractivePlayingComplete(complete);
			}
			return;
		}

		@Override
		public final Object getValue() {
			return listener;
		}

		// The first char is the per-string key; each following char is XORed with its index times that key and with decodeKey.
		private static String decode(String encoded) {
			char[] chars = encoded.toCharArray();
			char key = chars[0];
			char[] result = new char[chars.length - 1];
			for (int i = 1; i < chars.length; i++) {
				result[i - 1] = (char) (chars[i] ^ i * key ^ decodeKey);
			}
			return new String(result);
		}
        
    }
}
