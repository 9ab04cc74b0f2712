package com.selmelia.mengine.lib;

import android.content.Context;
import android.view.ScaleGestureDetector;

/**
 * The framework's ScaleGestureDetector, with a scale factor that is cumulative from the start of
 * the gesture instead of relative to the previous event.
 */
public class MScaleGestureDetector extends ScaleGestureDetector
{
    /**
     * Product of the step factors since onScaleBegin; for example, steps of 1.1 and then 1.2 give
     * 1.32.
     */
    private float mScaleFactor = 1.0f;

    public MScaleGestureDetector(Context context, SimpleOnScaleGestureListener listener)
    {
        super(context, listener);
    }

    @Override
    public float getScaleFactor()
    {
        return mScaleFactor;
    }

    public static class SimpleOnScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener
    {
        public boolean onScaleBegin(MScaleGestureDetector detector)
        {
            return true;
        }

        public boolean onScale(MScaleGestureDetector detector)
        {
            return true;
        }

        public void onScaleEnd(MScaleGestureDetector detector)
        {
        }

        /**
         * Final: subclasses override the MScaleGestureDetector overloads instead. The casts hold
         * only when this listener is given to an MScaleGestureDetector.
         */
        @Override
        public final boolean onScaleBegin(ScaleGestureDetector detector)
        {
            MScaleGestureDetector mDetector = (MScaleGestureDetector) detector;
            // Reset at the start, so each gesture counts from 1.
            mDetector.mScaleFactor = 1.0f;
            return onScaleBegin(mDetector);
        }

        @Override
        public final boolean onScale(ScaleGestureDetector detector)
        {
            MScaleGestureDetector mDetector = (MScaleGestureDetector) detector;
            // Multiplied in before the subclass hook runs, so the hook already sees the cumulative
            // factor.
            mDetector.mScaleFactor *= mDetector.getStepScaleFactor();
            return onScale(mDetector);
        }

        @Override
        public final void onScaleEnd(ScaleGestureDetector detector)
        {
            onScaleEnd((MScaleGestureDetector) detector);
        }
    }

    private float getStepScaleFactor()
    {
        // super is needed, since getScaleFactor is overridden to return the cumulative factor.
        return super.getScaleFactor();
    }
}
