package com.dralatec.traceback.ads;

import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;

public final class MIntegralAdapter extends ScriptBridge {


    /**
     * 转发插屏视频回调：先上报事件，再交给原监听器
     */
    class ListenerProxy implements InterstitialVideoListener, ValueProvider {
        // 解码字符串用的密钥
        private static char keyFourth = '\u0374';
        private static char keyThird = '\uf1dc';
        private static char keySecond = '\u56ff';
        private static char keyFirst = '\u457a';
        private MIntegralAdapter outer = MIntegralAdapter.this;
        private InterstitialVideoListener listener;
        private CallHandler adContext;

        ListenerProxy(InterstitialVideoListener listener, CallHandler adContext) {
            this.listener = listener;
            this.adContext = adContext;
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        @Override
        public void onVideoLoadSuccess(String s) {
            outer.dispatch(this, adContext,
                    decodeString("").intern(), s);
            if (listener != null) {
                listener.onVideoLoadSuccess(s);
            }
        }

        @Override
        public void onLoadSuccess(String s) {
            outer.dispatch(this, adContext, decodeString("").intern(), s);
            if (listener != null) {
                listener.onLoadSuccess(s);
            }
        }

        @Override
        public void onVideoLoadFail(String s) {
            outer.dispatch(this, adContext, decodeString("").intern(), s);
            if (listener != null) {
                listener.onVideoLoadFail(s);
            }
        }

        @Override
        public void onAdShow() {
            outer.dispatch(this, adContext, decodeString("").intern());
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onAdClose(boolean b) {
            outer.dispatch(this, adContext, decodeString("").intern(), b);
            if (listener != null) {
                listener.onAdClose(b);
            }
        }

        @Override
        public void onShowFail(String s) {
            outer.dispatch(this, adContext, decodeString("").intern(), s);
            if (listener != null) {
                listener.onShowFail(s);
            }
        }

        @Override
        public void onVideoAdClicked(String s) {
            outer.dispatch(this, adContext,
                    decodeString("").intern(), s);
            if (listener != null) {
                listener.onVideoAdClicked(s);
            }
        }

        @Override
        public void onVideoComplete(String s) {
            outer.dispatch(this, adContext, decodeString("").intern(), s);
            if (listener != null) {
                listener.onVideoComplete(s);
            }
        }

        @Override
        public void onEndcardShow(String s) {
            outer.dispatch(this, adContext, decodeString("").intern(), s);
            if (listener != null) {
                listener.onEndcardShow(s);
            }
        }

        private static String decodeString(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : (char[]) null;
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            for (int i = 0; chars.length > i; i += 2) {
                char c = chars[i];
                pair[0] = c;
                c = chars[(i + 1)];
                pair[1] = c;
                TeaCipher.transformBlock(pair, keyFirst, keySecond, keyThird, keyFourth);
                result[i] = pair[0];
                result[(i + 1)] = pair[1];
            }

            // 第一个字符是解码后字符串的长度
            return new String(result, 1, result[0]);
        }

    }

    private static int sAdChoicesPlacement;

}
