package com.dralatec.traceback;

import static org.junit.Assert.*;

import java.nio.BufferUnderflowException;

import org.junit.Test;

/**
 * The public entry point hands on to DralatecTracebackImpl. The SDK's string tables are
 * empty, so loading the implementation fails, and every later call finds the class unusable.
 */
public class DralatecTracebackTest
{
    @Test
    public void getInstanceReachesTheImplementationWhoseStringTableIsEmpty()
    {
        // The first call runs the implementation's static initializer, which throws from
        // loadStrings.
        try {
            DralatecTraceback.getInstance();
            fail();
        } catch (ExceptionInInitializerError e) {
            assertTrue(e.getCause() instanceof BufferUnderflowException);
            boolean inLoadStrings = false;
            for (StackTraceElement frame : e.getCause().getStackTrace()) {
                inLoadStrings |= frame.getClassName().equals("com.dralatec.traceback.ads.DralatecTracebackImpl")
                        && frame.getMethodName().equals("loadStrings");
            }
            assertTrue(inLoadStrings);
        }

        // The JVM never reruns a failed static initializer, so every later use of the class throws
        // NoClassDefFoundError. This check depends on the first block having run in the same JVM.
        try {
            DralatecTraceback.getInstance();
            fail();
        } catch (NoClassDefFoundError e) {
            assertTrue(e.getMessage().contains("com.dralatec.traceback.ads.DralatecTracebackImpl"));
        }
    }
}
