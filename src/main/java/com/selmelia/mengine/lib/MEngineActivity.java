package com.selmelia.mengine.lib;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selmelia.mengine.lib.billing.MBillingListener;

/**
 * Base activity of the engine: it hands itself to native code and MEngineHelper, hosts the GL view
 * with its edit text, and forwards the lifecycle and activity results to the engine's helpers.
 */
public class MEngineActivity extends Activity implements MEngineHelper.MEngineHelperListener
{
    /**
     * Set to the latest activity in onCreate; this class never clears it.
     */
    protected static MEngineActivity mContext = null;

    // True between onResume and onPause of the engine activity.
    private static boolean mIsForeground = false;

    protected Handler mMainThreadHandler;
    protected MEngineGLSurfaceView mGLView;
    protected MEngineEditText mEditText;
    protected MGameCenterHelper mGameCenterHelper;
    protected MBillingListener mBillingListener;

    protected static native void nativeMEngineActivityInit(MEngineActivity activity);
    protected static native void nativeMEngineActivityKill();
    static native void nativeGameCenterCallback(String tag, int status);
    static native void nativeTwitterCallback(String tag, int status);

    /**
     * Status codes passed to nativeTwitterCallback with the "login" and "updateStatus" tags; native
     * code must use the same numbers.
     */
    private static final int TWITTER_SUCCESS = 0;
    private static final int TWITTER_ERROR = 1;

    public static boolean isForeground()
    {
        return mIsForeground;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Bound to the main looper, so runOnMainThread can post from any thread, the GL thread
        // included.
        mMainThreadHandler = new Handler(Looper.getMainLooper());
        MEngineHelper.init(this, this);

        // The root holds the GL view as child 0 and the engine's edit text as child 1. The edit
        // text is hidden until openIMEKeyboard shows it, so while the keyboard is closed it
        // neither shows over the game nor takes its touches and keys.
        FrameLayout root = new FrameLayout(this);
        ViewGroup.LayoutParams fill = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mGLView = new MEngineGLSurfaceView(this);
        mGLView.setParentActivity(this);
        mGLView.setMEngineRenderer(new MEngineRenderer());
        mEditText = new MEngineEditText(this);
        // Child 1 is added after the GL view, so when shown it lies on top of it.
        mEditText.setVisibility(View.INVISIBLE);
        root.addView(mGLView, fill);
        root.addView(mEditText, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mGLView.setMengineEditText(mEditText);
        setContentView(root);

        MTwitterManager.initialize(this);
        MTwitterManager.registerLoginCallback(twitterCallback("login"));
        MTwitterManager.registerUpdateStatusCallback(twitterCallback("updateStatus"));
        MLineManager.initialize(this);
        MAdvertisingHelper.initialize(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Set after super, so isForeground turns true only once the activity has resumed.
        mIsForeground = true;
        // The GL view's rendering follows the activity: it resumes and pauses with it.
        mGLView.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        mIsForeground = false;
        mGLView.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to each handler in turn, so each must ignore request codes that are
        // not its own.
        MFacebookManager.onActivityResult(requestCode, resultCode, data);
        MTwitterManager.onActivityResult(requestCode, resultCode, data);
        // Null until initializeGameCenter; results before that are not handed to it.
        if (mGameCenterHelper != null)
            mGameCenterHelper.handleOnActivityResult(requestCode, resultCode, data);
    }

    /** Hands the Twitter results of one kind to native code on the GL thread. */
    private static MTwitterManager.MTwitterCallback twitterCallback(final String tag)
    {
        return new MTwitterManager.MTwitterCallback()
        {
            @Override
            public void onSuccess()
            {
                // The native callback runs on the GL thread, not the thread that reports the
                // Twitter result.
                MEngineHelper.runOnGLThread(() -> nativeTwitterCallback(tag, TWITTER_SUCCESS));
            }

            @Override
            public void onFailed()
            {
                MEngineHelper.runOnGLThread(() -> nativeTwitterCallback(tag, TWITTER_ERROR));
            }
        };
    }

    public void initializeGameCenter()
    {
        mGameCenterHelper = new MGameCenterHelper(this);
    }

    public void setBillingListener(MBillingListener listener)
    {
        mBillingListener = listener;
    }

    /** Called by the engine once its first frame is ready; subclasses take down their splash. */
    public void SetContentView()
    {
    }

    public boolean isDesktopMode()
    {
        // The system feature marks a Chrome OS device; isInMultiWindowMode exists only from
        // Android 7, so earlier devices count only by that feature.
        return getPackageManager().hasSystemFeature("org.chromium.arc.device_management")
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode());
    }

    public void hideSystemUI()
    {
        // Sticky immersive: the bars come back on a swipe and hide again by themselves. The layout
        // flags keep the content the same size whether or not they show.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    // MEngineHelper.MEngineHelperListener

    /** Path of the main APK expansion file: <obb dir>/main.<versionCode>.<package>.obb */
    @Override
    public String GetObbFullPathName()
    {
        try
        {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // For example, versionCode 12 and package com.example.game give <obb
            // dir>/main.12.com.example.game.obb.
            return getObbDir() + "/main." + info.versionCode + "." + getPackageName() + ".obb";
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // An empty path tells the engine that there is no expansion file to open.
            return "";
        }
    }

    @Override
    public void onDestroyHook()
    {
        // The engine's destroy closes the activity.
        finish();
    }

    @Override
    public void runOnGLThread(Runnable r)
    {
        // The runnable runs later on the GL view's render thread, not on the caller's thread.
        mGLView.queueEvent(r);
    }

    @Override
    public void runOnMainThread(Runnable r)
    {
        mMainThreadHandler.post(r);
    }
}
