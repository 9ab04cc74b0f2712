package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;

public final class MIntegralAdapter extends ScriptBridge {
    private static int stringKey;
    private static long stringMask;

    /**
     * Wraps a MIntegral tracking listener: every callback is reported through the bridge
     * before being forwarded to the wrapped listener, if there is one.
     */
    class TrackingListenerProxy implements NativeListener.NativeTrackingListener, ValueProvider {
        private NativeListener.NativeTrackingListener listener;
        private BridgeContext context;

        TrackingListenerProxy(NativeListener.NativeTrackingListener listener, BridgeContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            dispatch(this,
                    context,
                    decode("", "\0\0\0\0", "", (char) 58200, 0).intern(),new Object[]{
            });
            return (listener != null) ? listener.onInterceptDefaultLoadingDialog() : false;
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            dispatch(this,
                    context,
                    decode("", "\0\0\0\0", "", (char) 0, 0).intern(), campaign);
            if (listener != null) listener.onShowLoading(campaign);
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            dispatch(this,
                    context,
                    decode("", "\0\0\0\0", "", (char) 10839, 1081119015).intern(), campaign);
            if (listener != null) listener.onDismissLoading(campaign);
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            dispatch(this,
                    context,
                    decode("", "\0\0\0\0", "", (char) 22461, 1996478330).intern(), campaign, url);
            if (listener != null) listener.onStartRedirection(campaign, url);
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            dispatch(this,
                    context,
                    decode("", "\0\0\0\0", "", (char) 19760, 0).intern(), campaign, url);
            if (listener != null) listener.onFinishRedirection(campaign, url);
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            dispatch(this,
                    context,
                    decode("", "\0\0\0\0", "", (char) 64875, 0).intern(), campaign, url);
            if (listener != null) listener.onRedirectionFailed(campaign, url);
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            dispatch(this,
                    context,
                    decode("", "\0\0\0\0", "", (char) 0, 0).intern(), campaign);
            if (listener != null) listener.onDownloadStart(campaign);
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            dispatch(this,
                    context,
                    decode("", "\0\0\0\0", "", (char) 28451, -1168001098).intern(), campaign);
            if (listener != null) listener.onDownloadFinish(campaign);
        }

        @Override
        public void onDownloadProgress(int progress) {
            dispatch(this,
                    context,
                    decode("", "\0\0\0\0", "", (char) 55725, 1953578386).intern(), Integer.valueOf(progress));
            if (listener != null) listener.onDownloadProgress(progress);
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        private static char keyChar = '\u2c27';
        private static int keyInt = 0x0;
        private static long keyLong = 0L;

        // Decodes an obfuscated string: a 4-char key block is stirred per character and XORed into the data.
        private static String decode(String key, String seed, String data, char keyMask, int seedShift) {
            char[] encoded = data != null ? data.toCharArray() : null;
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] keyBlock = keyChars.clone();
            char[] seedBlock = seedChars.clone();
            keyBlock[0] = (char) (keyMask ^ keyBlock[0]);
            seedBlock[2] += (char) seedShift;
            int length = encoded.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                CipherMix.mix(keyBlock, seedBlock, index);
                result[index] = (char) (int) (encoded[index] ^ keyBlock[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            }
            return new String(result);
        }

    }
}
