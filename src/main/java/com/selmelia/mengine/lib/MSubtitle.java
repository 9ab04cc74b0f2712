package com.selmelia.mengine.lib;

/**
 * One subtitle line, created and filled by the native engine and shown by MVideo.addString.
 */
public class MSubtitle
{
    /**
     * The native engine fills these by name, so renaming or retyping a field breaks it.
     */
    public String mText;
    public float mSize;
    public int mTextColor;
    public int mBackgroundColor;
    public boolean mOutline;
    public int mOutlineColor;
    public String mFontPath;
    public boolean mBold;
    public boolean mItalic;
    // The main subtitle stays until MVideo.removeMainSubtitle; the others for mDuration seconds.
    public boolean mMainSubtitle;
    public float mPivotX;
    public float mPivotY;
    public float mAnchorX;
    public float mAnchorY;
    public int mFramePosX;
    public int mFramePosY;
    public float mDuration;

    // Tells the engine that a timed subtitle has been taken off the screen.
    public native void onComplete();
}
