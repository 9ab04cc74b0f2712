package com.dralatec.traceback;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest
{
    /**
     * logDebug is static; resetting it after each test keeps it from carrying over into other
     * tests.
     */
    @After
    public void resetDebug()
    {
        LogUtils.logDebug = false;
    }

    @Test
    public void debugLinesAreWrittenOnlyWhileDebugIsOnAndErrorsAlways()
    {
        LogUtils.LogDebug("Sdk", "hidden");
        LogUtils.LogError("Sdk", "failed");
        LogUtils.logDebug = true;
        LogUtils.LogDebug("Sdk", "shown");

        // Two lines, not three: the debug line written while logDebug was false is dropped.
        assertEquals(2, ShadowLog.getLogsForTag("Sdk").size());
        assertEquals("failed", ShadowLog.getLogsForTag("Sdk").get(0).msg);
        assertEquals("shown", ShadowLog.getLogsForTag("Sdk").get(1).msg);
    }
}
