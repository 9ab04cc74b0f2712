package com.selmelia.rh;

import static com.selmelia.testing.EngineLog.await;
import static com.selmelia.testing.EngineLog.mark;
import static com.selmelia.testing.EngineLog.since;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustEvent;
import com.crashlytics.android.Crashlytics;
import com.selmelia.mengine.lib.MEngineHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start()
	{
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// Runs the work that setup posted, so every test starts from the same drained looper.
		idle();
	}

	private static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the animation frames of the next milliseconds, one by one. */
	private static void runFrames(long millis)
	{
		// Tasks run one at a time, so each frame happens at its own time instead of the clock
		// jumping past the animation.
		long end = android.os.SystemClock.uptimeMillis() + millis;
		while (android.os.SystemClock.uptimeMillis() < end)
			shadowOf(Looper.getMainLooper()).runOneTask();
	}

	private ViewGroup content()
	{
		return activity.findViewById(android.R.id.content);
	}

	private ViewGroup root()
	{
		return (ViewGroup) content().getChildAt(0);
	}

	private MainActivity.EditTextExtended chatField()
	{
		for (int i = 0; i < root().getChildCount(); i++)
			if (root().getChildAt(i) instanceof MainActivity.EditTextExtended)
				return (MainActivity.EditTextExtended) root().getChildAt(i);
		// Null when the root has no chat field.
		return null;
	}

	@Test
	public void splashIsShownUntilTheEngineSetsItsContent()
	{
		// The splash ImageView is the second child until SetContentView removes it.
		assertEquals(2, content().getChildCount());
		assertTrue(content().getChildAt(1) instanceof ImageView);

		activity.SetContentView();
		idle();
		assertEquals(1, content().getChildCount());
	}

	@Test
	public void loadingAnimationFadesRosesAndItsEndLetsStatsThrough() throws Exception
	{
		// The stored follow name must be cleared once stats reach the engine.
		activity.getSharedPreferences("notificationStats", Context.MODE_PRIVATE).edit()
				.putString("localFollowName", "energyFull").apply();
		activity.showLoadingAnimation(10, 20, 800, 1280, 720);
		// The loading view is the root's third child.
		View loading = root().getChildAt(2);
		View first = loading.findViewById(R.id.rose_1);
		View last = loading.findViewById(R.id.rose_8);
		// After 1 s the first rose has started to show and the last has not. By 3.5 s the last has
		// too.
		runFrames(1000);
		assertTrue(first.getAlpha() > 0);
		assertEquals(0, last.getAlpha(), 0);
		runFrames(2500);
		assertTrue(last.getAlpha() > 0);

		long mark = mark();
		// A restart while the animation is still up must send no stats. Only the restart after its
		// removal sends them.
		controller.stop().start();
		activity.removeLoadingAnimation();
		idle();
		assertNull(loading.getParent());
		assertFalse(since(mark).contains("SN2 statsFromJNI(<object>)"));

		controller.stop().start();
		assertTrue(await(mark, "SN2 statsFromJNI(<object>)"));
		assertEquals("", activity.getSharedPreferences("notificationStats", Context.MODE_PRIVATE).getString("localFollowName", ""));
	}

	@Test
	public void guildChatChecksFiltersSendsAndHides() throws Exception
	{
		activity.showGuildChatKeyboard(100, 50, 720, 1280);
		idle();
		MainActivity.EditTextExtended field = chatField();
		assertEquals(View.VISIBLE, field.getVisibility());

		long mark = mark();
		field.setText("hello");
		// since, not await: the check is reported during setText itself.
		assertTrue(since(mark).contains("SN2 nativeGuildChatCheckForBannedCharactersCallback(\"hello\")"));
		// The field's filter turns the emoji away, so the text is unchanged.
		field.getText().append("\uD83D\uDE00");
		assertEquals("hello", field.getText().toString());
		// 300 characters are cut to 250.
		field.setText(String.join("", Collections.nCopies(300, "a")));
		assertEquals(250, field.getText().length());
		field.setText("hello");

		field.onEditorAction(EditorInfo.IME_ACTION_SEND);
		assertTrue(await(mark, "SN2 nativeGuildChatSendMessage(\"hello\")"));
		// Real time passes before the looper is drained, so the clear and hide that follow sending
		// have landed before the checks.
		Thread.sleep(100);
		idle();
		assertEquals("", field.getText().toString());
		assertEquals(View.GONE, field.getVisibility());

		activity.showGuildChatKeyboard(100, 50, 720, 1280);
		idle();
		// Back before the IME hides the field as well.
		field.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
		assertEquals(View.GONE, field.getVisibility());
	}

	@Test
	public void platformSpinnerShowsOnceAndHides()
	{
		activity.showPlatformSpinner();
		// Shown twice on purpose: the second call must not add another spinner.
		activity.showPlatformSpinner();
		idle();
		View spinner = root().findViewById(R.id.spinner);
		assertNotNull(spinner.getAnimation());
		assertEquals(1, countSpinners());

		activity.hidePlatformSpinner();
		idle();
		assertEquals(0, countSpinners());
	}

	private int countSpinners()
	{
		int count = 0;
		for (int i = 0; i < root().getChildCount(); i++)
			if (root().getChildAt(i).findViewById(R.id.spinner) != null)
				count++;
		return count;
	}

	@Test
	public void analyticsStoreTheAttributionAndTheFriendsInvite()
	{
		activity.initializeAnalytics();
		assertEquals("placeholder-adjust-token", Adjust.getConfig().appToken);

		AdjustAttribution attribution = new AdjustAttribution();
		attribution.trackerName = "Friends Invite Event";
		attribution.network = "invite";
		attribution.adid = "adid-1";
		// Flag 0 is Base64.DEFAULT. The label decodes to JSON whose eventId and playerId are
		// stored.
		attribution.clickLabel = Base64.encodeToString(
				"{\"eventId\":\"spring\",\"playerId\":\"p42\"}".getBytes(StandardCharsets.UTF_8), 0);
		Adjust.setAttribution(attribution);

		assertEquals("Friends Invite Event", MEngineHelper.getStringForKey("trackerName", ""));
		assertEquals("invite", MEngineHelper.getStringForKey("referralNetwork", ""));
		assertEquals("adid-1", MEngineHelper.getStringForKey("adjustDeviceId", ""));
		assertEquals("spring", MEngineHelper.getStringForKey("inviteFriendsEvent_eventId", ""));
		assertEquals("p42", MEngineHelper.getStringForKey("inviteFriendsEvent_inviterId", ""));

		// A click label that is not Base64 is ignored like unreadable JSON.
		attribution.clickLabel = "not base64!";
		Adjust.setAttribution(attribution);
		// The values from the readable label remain.
		assertEquals("spring", MEngineHelper.getStringForKey("inviteFriendsEvent_eventId", ""));
	}

	@Test
	public void purchasesReachAnalyticsWithRevenueAndOrderId()
	{
		activity.initializeAnalytics();
		Adjust.getTrackedEvents().clear();
		// 1990000 reaches the event as 1.99 EUR.
		activity.onSkuDetailsResponse("gem_offer", "EUR", 1990000);
		activity.onPurchaseFinish("{\"productId\":\"gem_offer\",\"orderId\":\"GPA.1\"}", "signature", "token");

		// The verification stand-in answers unpaid: only the token for a failed verification is tracked.
		assertEquals(1, Adjust.getTrackedEvents().size());
		AdjustEvent event = Adjust.getTrackedEvents().get(0);
		assertEquals("failed", event.getEventToken());
		assertEquals(1.99, event.getRevenue(), 1e-9);
		assertEquals("EUR", event.getCurrency());
		assertEquals("GPA.1", event.getOrderId());
	}

	/**
	 * The SDK's string tables are empty, so starting the SDK fails when its class
	 * loads; loading is still marked as allowed, and only once.
	 */
	@Test
	public void allowingLoadingStartsTheSdkOnceAndLetsCrashReportsThrough()
	{
		activity.crashlyticsLog("before");
		idle();
		// Log lines sent before loading is allowed do not reach Crashlytics.
		assertFalse(Crashlytics.getLogLines().contains("before"));

		// The first call throws from the SDK's class load but still marks loading as allowed. The
		// second call must not throw.
		assertThrows(LinkageError.class, () -> activity.allowLoading());
		activity.allowLoading();
		activity.crashlyticsLog("after");
		idle();
		assertTrue(Crashlytics.getLogLines().contains("after"));
	}

	@Test
	public void storedApprovalStartsTheSdkAtCreation()
	{
		// With a stored approval, creating the activity starts the SDK, so building it throws the
		// same way.
		MEngineHelper.setStringForKey("legacyApproved", "true");
		try
		{
			assertThrows(LinkageError.class, () -> Robolectric.buildActivity(MainActivity.class).setup());
		}
		finally
		{
			// Cleared in finally so later tests start without the approval.
			MEngineHelper.setStringForKey("legacyApproved", "");
		}
	}

	@Test
	public void pushTokenReachesTheEngine() throws Exception
	{
		long mark = mark();
		activity.requestRemoteNotificationsToken();
		idle();
		assertTrue(await(mark, "SN2 nativeRemoteNotificationsTokenCallback(\"" + com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().getResult() + "\")"));
	}

	@Test
	public void platformHelpersAnswerFromTheDevice()
	{
		assertTrue(activity.packageExists("com.selmelia.rh"));
		assertFalse(activity.packageExists("com.example.none"));

		activity.runPackage("com.selmelia.rh");
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		// runPackage starts the activity in a new task.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setIsLowRamDevice(true);
		assertTrue(activity.isLowDevice());
		assertEquals("", activity.getInstantAppCookie());

		activity.hideSystemUI();
		assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
	}
}
