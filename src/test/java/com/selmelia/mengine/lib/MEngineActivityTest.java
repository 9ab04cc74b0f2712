package com.selmelia.mengine.lib;

import static org.junit.Assert.*;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MEngineActivityTest
{
    @Test
    public void startsTheEngineLayer() throws Exception
    {
        ActivityController<MEngineActivity> controller = Robolectric.buildActivity(MEngineActivity.class).setup();
        MEngineActivity activity = controller.get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(root.getChildAt(0) instanceof MEngineGLSurfaceView);
        assertTrue(root.getChildAt(1) instanceof MEngineEditText);
        assertTrue(MEngineActivity.isForeground());

        MEngineHelper.setIntegerForKey("level", 7);
        assertEquals(7, MEngineHelper.getIntegerForKey("level", 0));

        CountDownLatch ran = new CountDownLatch(1);
        MEngineHelper.runOnGLThread(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));

        controller.pause();
        assertFalse(MEngineActivity.isForeground());
    }
}
