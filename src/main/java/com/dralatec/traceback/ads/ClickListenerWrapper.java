package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Wrapper for Android click listeners.
 * Extends ListenerHolder to maintain access to the wrapped listener.
 */
public final class ClickListenerWrapper extends ListenerHolder<View.OnClickListener> implements View.OnClickListener {
    private static int seed = 1;
    private static int stateGs = 0;
    private static int keyGs = 94;
    private static char[] tableGs = {};
    private static boolean enabledGs = true ;
    private static boolean reverseGs = true ;

    /**
     * Callback interface for view click events.
     * Called when the wrapped view is clicked.
     */
    public interface OnClickCallback {
        /**
         * Called when the wrapped view is clicked.
         * @param listenerWrapper The wrapper instance that was clicked
         * @param view The view that was clicked
         */
        void onViewClicked(ClickListenerWrapper listenerWrapper, View view);
    }

    private OnClickCallback callback;

    /**
     * Constructor.
     * @param listener Optional listener to be notified of clicks
     * @param callback The callback implementation to handle click events
     */
    public ClickListenerWrapper(View.OnClickListener listener, OnClickCallback callback) {
        super(listener);
        this.callback = callback;
    }

    /**
     * Called when the wrapped view is clicked.
     * @param view The view that was clicked
     */
    @Override
    public final void onClick(View view) {
        int next = stateGs + 11;
        seed = next % 128;
        int parity = next % 2;
        try {
            if (parity == 0) {
                this.callback.onViewClicked(this, view);
                // deliberately fails on this branch
                int length = ((Object[]) null).length;
            } else {
                this.callback.onViewClicked(this, view);
            }
        } catch (Throwable th) {
            LogHelper.logError(decode(null, null, 127, "").intern(), decode(null, null, 127, "").intern(), th, false);
        }
        if (getValue() != null) {
            int step = seed + 37;
            stateGs = step % 128;
            int stepParity = step % 2;
            getValue().onClick(view);
            int after = stateGs + 15;
            seed = after % 128;
        }
    }

    /**
     * Decodes obfuscated strings into plaintext.
     *
     * @param charSource Encoded characters, used when the byte source is not read
     * @param codes      Encoded code points, used when neither string source is read
     * @param offset     Offset applied to each table index
     * @param byteSource Encoded string read as ISO-8859-1 bytes
     * @return decoded string
     */
    private static String decode(String charSource, int[] codes, int offset, String byteSource) {
        try {
            int next = stateGs + 77;
            seed = next % 128;
            int parity = next % 2;
            int index = 0;
            if (parity == 0) {
                // deliberately fails on this branch
                int unused = 81 / 0;
            }
            byte[] bytes = byteSource != null ? byteSource.getBytes("ISO-8859-1") : null;
            char[] chars = null;
            if (charSource != null) {
                int charStep = seed + 17;
                stateGs = charStep % 128;
                chars = charSource.toCharArray();
                if (charStep % 2 != 0) {
                    // deliberately fails on this branch
                    ((ClickListenerWrapper) null).superHashCode();
                }
            }
            char[] table = tableGs;
            int key = keyGs;
            if (reverseGs) {
                int length = bytes.length;
                char[] output = new char[length];
                int step = stateGs + 123;
                seed = step % 128;
                int stepParity = step % 2;
                for (; index < length; index++) {
                    output[index] = (char) (table[bytes[length - 1 - index] + offset] - key);
                }
                return new String(output);
            }
            if (enabledGs) {
                int length = chars.length;
                char[] output = new char[length];
                for (; index < length; index++) {
                    int step = seed + 33;
                    stateGs = step % 128;
                    int stepParity = step % 2;
                    output[index] = (char) (table[chars[length - 1 - index] - offset] - key);
                }
                return new String(output);
            }
            int length = codes.length;
            char[] output = new char[length];
            int step = seed + 101;
            stateGs = step % 128;
            int stepParity = step % 2;
            while (index < length) {
                int loopStep = seed + 125;
                stateGs = loopStep % 128;
                if (loopStep % 2 != 0) {
                    output[index] = (char) (table[codes[(length >>> 1) - index] / offset] << key);
                    index += 14;
                    continue;
                }
                output[index] = (char) (table[codes[length - 1 - index] - offset] - key);
                index++;
            }
            return new String(output);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
