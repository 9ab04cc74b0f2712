package com.dralatec.traceback.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskWatcherTest
{
    private final List<String> calls = new ArrayList<>();
    private boolean inFront = true;

    @Test
    public void tellsOnceThatTheAppWentToTheBackgroundAndThatItCameBackWhenStopped()
    {
        TaskWatcher watcher = new TaskWatcher(RuntimeEnvironment.getApplication(), new TaskWatchListener() {
            @Override public void onForeground() { calls.add("foreground"); }
            @Override public void onBackground() { calls.add("background"); }
        }) {
            // Overriding isInFront lets the test switch the app between foreground and background
            // by setting a field, instead of moving real activities.
            @Override protected boolean isInFront() { return inFront; }
        };

        watcher.start();
        // Three seconds of main-looper time lets any delayed checks the watcher posted run. While
        // the app stays in front, nothing is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(calls.isEmpty());

        inFront = false;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("background"), calls);

        // Stopping reports the return to the foreground once, even though isInFront still answers
        // false.
        watcher.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("background", "foreground"), calls);
    }
}
