/*
 * Text field kept beside the engine's GL surface view that mirrors its text and selection to
 * native code. Each text or selection change is posted to the GL thread as a native callback, and
 * text holding a newline also sends an Enter key down and up to the renderer. Native code drives
 * the field through the Cpp-suffixed methods, which post their work to the main thread. The input
 * filters are rebuilt as one list, with the emoji filter first, then the optional length filter
 * and allowed-character filter. setMEngineGLSurfaceView has to be called before a newline arrives
 * or Back or Escape is pressed, since those paths use the view directly.
 */
package com.selmelia.mengine.lib;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.widget.EditText;

public class MEngineEditText extends EditText
{
    private final String TAG = "MEngineEditText";
    
    private InputFilter.LengthFilter mLengthFilter = null;
    private CharValidationFilter mCharValidationFilter = null;
    private InputFilter mEmojiFilter = null;
    
    public MEngineEditText(final Context context)
    {
        super(context);
        init();
    }

    public MEngineEditText(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public MEngineEditText(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }
    
    /**
     * Keeps init to a single run per instance.
     */
    private boolean mInited = false;

    /**
     * Native setup and teardown pair: nativeInit runs from init and nativeDestroy only when the
     * owner calls destroy.
     */
    private native void nativeInit();
    private native void nativeDestroy();

    private MEngineGLSurfaceView mengineGLSurfaceView;
    public void setMEngineGLSurfaceView(MEngineGLSurfaceView mengineGLSurfaceView) {
        this.mengineGLSurfaceView = mengineGLSurfaceView;
    }

    private void init()
    {
        if(!mInited)
        {
            mInited = true;
            // Rejects input containing surrogate pairs or other symbols (e.g. emoji).
            mEmojiFilter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
                {
                    for (int i = start; i < end; i++)
                    {
                        // Each half of a surrogate pair reports SURROGATE, so any character
                        // outside the Basic Multilingual Plane is caught here.
                        int type = Character.getType(source.charAt(i));
                        if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                            // Returning "" drops the whole inserted chunk, not just the offending
                            // character. Returning null accepts the input unchanged.
                            return "";
                        }
                    }
                    return null;
                }
            };
            // setMaxLength and setValidationSymbols keep this filter in every list they set.
            setFilters(new InputFilter[] {mEmojiFilter});
            nativeInit();
        }
    }

    public void destroy() {
        nativeDestroy();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
    {
        // Copied to a String before it crosses to the GL thread.
        final String newText = text.toString();
        // A newline in the text is reported to the renderer as an Enter press: key down, then key
        // up.
        if (newText.contains("\n") || newText.contains("\r"))
        {
            // These key events go straight to the renderer on the calling thread, not through
            // runOnGLThread.
            mengineGLSurfaceView.mRenderer.handleKeyEvent(MEvent.MKEYDOWN, KeyEvent.KEYCODE_ENTER);
            mengineGLSurfaceView.mRenderer.handleKeyEvent(MEvent.MKEYUP, KeyEvent.KEYCODE_ENTER);
        }
        
        MEngineHelper.runOnGLThread(new Runnable() {
            @Override
            public void run()
            {
                nativeTextChanged(newText);
            }
        });
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    @Override
    protected void onSelectionChanged(final int selStart, final int selEnd)
    {
        MEngineHelper.runOnGLThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Native code gets start and length: selStart 3 and selEnd 7 become index 3 and
                // length 4.
                nativeSelectionChanged(selStart, selEnd - selStart);
            }
        });
        super.onSelectionChanged(selStart, selEnd);
    }

    private native void nativeTextChanged(String text);

    private native void nativeSelectionChanged(int index, int length);

    public void setTextCpp(final String text)
    {
        // setText runs on the main thread and fires onTextChanged, which sends the new text back
        // to native code.
        MEngineHelper.runOnMainThread(new Runnable()
        {
            @Override
            public void run()
            {
                setText(text);
            }
        });
    }

    public void setCursorPositionCpp(final int position)
    {
        
        MEngineHelper.runOnMainThread(new Runnable()
        {
            @Override
            public void run()
            {
                int textLength = getText().length();
                try
                {
                    // Clamps to the text length, so position 10 in a 4-character text selects 4. A
                    // negative position throws, and the exception is only logged.
                    setSelection((textLength > position) ? (position) : (textLength));
                }
                catch (IndexOutOfBoundsException e)
                {
                    Log.d(TAG, "setCursorPosition IndexOutOfBoundsException: " + e.getLocalizedMessage());
                }
            }
        });
    }

    public void selectTextCpp(final int start, final int length)
    {
        MEngineHelper.runOnMainThread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // An out-of-range start or length is logged and leaves the selection as it
                    // was.
                    setSelection(start, start + length);
                }
                catch (IndexOutOfBoundsException e)
                {
                    Log.d(TAG, "selectText IndexOutOfBoundsException: " + e.getLocalizedMessage());
                }
            }
        });
    }

    public Pair<Integer, Integer> getSelection()
    {
        return new Pair<Integer, Integer>(getSelectionStart(), getSelectionEnd());
    }

    public void setMaxLength(int maxLength)
    {
        // A negative length removes the limit. Otherwise the order is emoji, length, then allowed
        // characters.
        if( maxLength < 0 )
        {
            mLengthFilter = null;
            if ( mCharValidationFilter != null )
                setFilters(new InputFilter[] { mEmojiFilter, mCharValidationFilter });
            else
                setFilters(new InputFilter[] { mEmojiFilter });
        } else {
            mLengthFilter = new InputFilter.LengthFilter(maxLength);
            if ( mCharValidationFilter != null )
                setFilters(new InputFilter[] { mEmojiFilter, mLengthFilter, mCharValidationFilter });
            else
                setFilters(new InputFilter[] { mEmojiFilter, mLengthFilter });
        }
    }

    public void setValidationSymbols(String symbols)
    {
        // An empty string removes the allowed-character restriction.
        if( symbols.isEmpty() )
        {
            mCharValidationFilter = null;
            if ( mLengthFilter != null )
                setFilters(new InputFilter[] { mEmojiFilter, mLengthFilter });
            else
                setFilters(new InputFilter[] { mEmojiFilter });
        } else {
            mCharValidationFilter = new CharValidationFilter(symbols);
            if ( mLengthFilter != null )
                setFilters(new InputFilter[] { mEmojiFilter, mLengthFilter, mCharValidationFilter });
            else
                setFilters(new InputFilter[] { mEmojiFilter, mCharValidationFilter });
        }
    }

    /**
     * Keeps only characters that appear in mValidSymbols.
     */
    public class CharValidationFilter implements InputFilter {
        private String mValidSymbols;

        CharValidationFilter(String validSymbols) {
            mValidSymbols = validSymbols;
        }

        @Override
        public CharSequence filter(CharSequence sourceText, int start, int end, Spanned destText, int destStart,
                                   int destEnd) {
            // A SpannableStringBuilder is edited in place, keeping its spans. The loop runs
            // backwards so a deletion never shifts an index not yet visited: "a1b" with valid "ab"
            // loses index 1 and becomes "ab".
            if (sourceText instanceof SpannableStringBuilder) {
                SpannableStringBuilder sourceBuilder = (SpannableStringBuilder) sourceText;

                for (int i = end - 1; i >= start; i--) {
                    char currentChar = sourceText.charAt(i);

                    if (mValidSymbols.indexOf(currentChar) < 0) {
                        sourceBuilder.delete(i, i + 1);
                    }
                }

                return sourceText;
            }
            else
            {
                // Any other source is rebuilt as a plain String of the allowed characters. An
                // empty result rejects the whole insertion.
                StringBuilder filteredStringBuilder = new StringBuilder();

                for (int i = start; i < end; i++) {
                    char currentChar = sourceText.charAt(i);
                    if (mValidSymbols.indexOf(currentChar) >= 0) {
                        filteredStringBuilder.append(currentChar);
                    }
                }
                return filteredStringBuilder.toString();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Default handling runs first, but its result is ignored.
        super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)
        {
            // Back or Escape hands focus back to the GL view and hides the system UI through the
            // activity's static context.
            mengineGLSurfaceView.requestFocus();
            MEngineActivity.mContext.hideSystemUI();
        }
        
        if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // Volume keys report not handled so the system can still change the volume. Every
            // other key reports as consumed.
            return false;
        }
        
        return true;
    }
}
