/*
 * Drives the native engine from GL surface callbacks. onSurfaceCreated initializes native code
 * with the start size from setScreenWidthAndHeight and registers the MEvent key table,
 * onSurfaceChanged passes a possibly swapped size to native resize, and each frame sets the
 * viewport, clears to black and calls native render. Pause, resume, focus and input calls are
 * forwarded to native entry points, and the gesture and key helpers pack their values into the
 * array form nativeOnEvent takes. When the parent view enables it, an optional analytics library
 * is called by reflection around resize and each frame, and any failure there is ignored.
 * setParentSurfaceView must be called before the surface callbacks, which dereference the parent
 * view.
 */
package com.selmelia.mengine.lib;

import android.content.pm.ActivityInfo;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.SurfaceView;

import java.lang.reflect.Method;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

// Renderer for MEngine
public class MEngineRenderer implements GLSurfaceView.Renderer {

    /**
     * Surface size after the landscape correction; sent to nativeResize.
     */
    private int mScreenWidth, mScreenHeight;
    /**
     * Size given to setScreenWidthAndHeight; used for native init and as the default viewport in
     * each frame.
     */
    private int mStartScreenWidth, mStartScreenHeight;
    private MEngineGLSurfaceView parentSurfaceView;

    private static native void nativeInit(int width, int height);

    private static native void nativeOnPause();
    private static native void nativeOnResume();

    private static native void nativeOnWindowFocusChanged(boolean hasFocus);

    private static native void nativeRender();
    private static native void nativeResize(int width, int height);
    private static native void nativeSetSystemKeys(int length, long[] systemKeys);

    private static native void nativeOnEvent(int count, int[] ids, int[] actions, float[] x, float[] y, float[] p, int[] tools, int modifier);

    public MEngineRenderer() {
        super();
    }

    public void setParentSurfaceView(MEngineGLSurfaceView parentSurfaceView) {
        this.parentSurfaceView = parentSurfaceView;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Uses the start size, not the surface size, which only arrives later in onSurfaceChanged.
        nativeInit(mStartScreenWidth, mStartScreenHeight);
        // Sends the full key table with its length each time a surface is created.
        nativeSetSystemKeys(MEvent.keyCodes.length, MEvent.keyCodes);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        mScreenWidth = width;
        mScreenHeight = height;

        // When the activity requests any landscape orientation but the surface reports portrait
        // proportions, width and height are swapped, e.g. 1080x1920 becomes 1920x1080; every other
        // orientation passes the size unchanged.
        boolean isLandscape = ((parentSurfaceView.getParentActivity().getRequestedOrientation() ==
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                || (parentSurfaceView.getParentActivity().getRequestedOrientation() ==
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
                || (parentSurfaceView.getParentActivity().getRequestedOrientation() ==
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE));
        if (isLandscape) {
            if (mScreenWidth < mScreenHeight) {
                mScreenWidth = height;
                mScreenHeight = width;
            }
        }

        // Reports the corrected size to the optional library by reflection; any exception,
        // including the class being absent, is silently skipped.
        if (parentSurfaceView.isAppseeEnabled()) {
            try {
                Class<?> appseeClass = Class.forName("com.appsee.Appsee");
                Method onGLSurfaceChangedMethod = appseeClass.getMethod("onGLSurfaceChanged", new Class[]{ SurfaceView.class, int.class, int.class});
                onGLSurfaceChangedMethod.invoke(null, parentSurfaceView, mScreenWidth, mScreenHeight);
            }
            catch (Exception e) {
            }
        }

        nativeResize(mScreenWidth, mScreenHeight);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // These stay 0 unless the reflective query succeeds, and 0 by 0 selects the start size for
        // the viewport.
        int appseeWidth = 0;
        int appseeHeight = 0;
        boolean recordingStart = false;
        if (parentSurfaceView.isAppseeEnabled()) {
            try {
                Class<?> appseeClass = Class.forName("com.appsee.Appsee");
                Class<?> dimensionClass = Class.forName("com.appsee.Dimension");
                Object dimension = dimensionClass.getConstructor().newInstance();
                Method getGLRenderSizeMethod = appseeClass.getMethod("getGLRenderSize", new Class[]{ dimensionClass});
                getGLRenderSizeMethod.invoke(null, new Object[]{ dimensionClass.cast(dimension) });
                Method dimensionGetWidthMethod = dimensionClass.getMethod("getWidth");
                Method dimensionGetHeightMethod = dimensionClass.getMethod("getHeight");
                appseeWidth = (Integer)dimensionGetWidthMethod.invoke(dimension);
                appseeHeight = (Integer)dimensionGetHeightMethod.invoke(dimension);

                Method startRecordingMethod = appseeClass.getMethod("onBeginRenderLoop");
                startRecordingMethod.invoke(null);
                // Set only after every reflective step succeeded, so appendGLFrame runs only for
                // frames whose begin call ran.
                recordingStart = true;
            }
            catch (Exception e) {
            }
        }

        // The viewport uses the start size rather than the corrected surface size unless the
        // library returned a size.
        if (appseeWidth == 0 && appseeHeight == 0)
            gl.glViewport(0, 0, mStartScreenWidth, mStartScreenHeight);
        else
            gl.glViewport(0, 0, appseeWidth, appseeHeight);

        gl.glClearColor(0.0f, 0.0f, 0.0f, 1);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

        nativeRender();

        if (parentSurfaceView.isAppseeEnabled() && recordingStart) {
            try {
                Class<?> appseeClass = Class.forName("com.appsee.Appsee");
                Method startRecordingMethod = appseeClass.getMethod("appendGLFrame");
                startRecordingMethod.invoke(null);
            }
            catch (Exception e) {
            }
        }
    }

    /**
     * Swaps the display and draw surface current on the calling thread; logs and returns without
     * swapping when either is missing, as on a thread with no current EGL context.
     */
    public void swapBuffers() {
        EGL10 egl = (EGL10)EGLContext.getEGL();
        EGLDisplay dpy = egl.eglGetCurrentDisplay();
        if (dpy == EGL10.EGL_NO_DISPLAY) {
            Log.e("myApp", "No default display");
            return;
        }

        EGLSurface surf = egl.eglGetCurrentSurface(EGL10.EGL_DRAW);
        if (surf == EGL10.EGL_NO_SURFACE) {
            Log.e("myApp", "No current surface");
            return;
        }

        egl.eglSwapBuffers(dpy, surf);
    }

    public void setScreenWidthAndHeight(int width, int height) {
        mStartScreenWidth = width;
        mStartScreenHeight = height;
    }

    public void handleOnPause() {
        nativeOnPause();
    }

    public void handleOnResume() {
        nativeOnResume();
    }

    public void handleGestureEvent(int gestureType, float x1, float y1, float x2, float y2, float speed)
    {
        // Both points carry the same gesture type, pointer id 0, and the speed in the pressure
        // slot, with tool types 0 and modifier 0.
        int[] motionType = { gestureType, gestureType };
        int[] pointerIndex = {0, 0};
        float xMotionVector[] = { x1, x2 };
        float yMotionVector[] = { y1, y2 };
        float speedVector[] = { speed, speed };
        // The 2 here and the 1 in handleKeyEvent are entry counts (one entry per point, one per
        // key), not MEvent constants.
        nativeOnEvent(2, pointerIndex, motionType, xMotionVector, yMotionVector, speedVector, new int[] {0, 0}, 0);
    }

    /**
     * Packs one entry with zero position and pressure; the action goes in the actions array and
     * the key code in the modifier argument.
     */
    public void handleKeyEvent(int keyAction, int keyCode)
    {
        int[] motionType = { keyAction };
        int index = 0;
        float xMotionVector = 0.0f;
        float yMotionVector = 0.0f;
        float speedVector = 0.0f;
        nativeOnEvent(1, new int[] {0}, motionType, new float[] {xMotionVector}, new float[] {yMotionVector}, new float[] {speedVector}, new int[] {index}, keyCode);
    }

    /**
     * Passes the caller's arrays straight through, with no check against count.
     */
    public void handleOnEvent(int count, int[] ids, int[] actions, float[] x, float[] y, float[] p, int[] toolTypes, int modifier)
    {
        nativeOnEvent(count, ids, actions, x, y, p, toolTypes, modifier);
    }

    public void handleOnWindowFocusChanged(boolean hasFocus) {
        nativeOnWindowFocusChanged(hasFocus);
    }
}
