package com.selmelia.advertisement;

import static com.selmelia.testing.EngineLog.await;
import static com.selmelia.testing.EngineLog.mark;
import static com.selmelia.testing.EngineLog.since;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selmelia.rh.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest
{
	@Test
	public void rewardedVideoEventsReachTheEngineInOrder() throws Exception
	{
		// The mark is taken after setup, so log lines from starting the activity are not counted.
		Robolectric.buildActivity(MainActivity.class).setup();
		long mark = mark();
		AdController.initialize("app-key", true);
		// Idling runs the posted initialization before the test awaits its callback.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(await(mark, "SN2 AdController.callback(1)"));
		assertFalse(AdController.isRewardVideoPlacementCapped("Main"));

		mark = mark();
		AdController.showRewardedVideo("Main");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(await(mark, "SN2 AdController.callback(5)"));
		List<String> expected = Arrays.asList("SN2 AdController.callback(3)", "SN2 AdController.callback(4)",
				"SN2 AdController.callback(8)", "SN2 videoRewardedCallback(\"Main\", 1, \"Main\")",
				"SN2 AdController.callback(0)", "SN2 AdController.callback(5)");
		List<String> lines = since(mark);
		// retainAll drops unrelated lines but keeps order and duplicates. The assertion therefore
		// checks the sequence: the reward callback arrives before callback(0) and callback(5).
		lines.retainAll(expected);
		assertEquals(expected, lines);
	}
}
