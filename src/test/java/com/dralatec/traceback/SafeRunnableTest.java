package com.dralatec.traceback;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SafeRunnableTest
{
    @Test
    public void whatTheTaskThrowsIsCaughtAndHandedOn()
    {
        final List<Throwable> caught = new ArrayList<Throwable>();
        final RuntimeException failure = new IllegalStateException();
        // Three separate instances; each catches its own failure instead of letting it leave
        // run().
        for (int i = 0; i < 3; i++) {
            new SafeRunnable()
            {
                @Override
                public void safeRun() throws Exception
                {
                    throw failure;
                }

                @Override
                public void onThrowableCaught(Throwable th)
                {
                    caught.add(th);
                }
            }.run();
        }
        assertEquals(3, caught.size());
        // The exact object thrown reaches onThrowableCaught, not a wrapper.
        assertSame(failure, caught.get(2));

        // without an override, run() returns normally too
        new SafeRunnable()
        {
            @Override
            public void safeRun() throws Exception
            {
                // A checked exception is caught as well, since safeRun is declared to throw
                // Exception.
                throw new Exception();
            }
        }.run();
    }
}
