/*
 * Hosts the game's native engine inside an Android activity and connects it to platform services.
 * onCreate registers the activity with native code, shows a black logo screen until SetContentView
 * removes it, and builds a hidden guild-chat field whose input is filtered, checked natively for
 * banned characters and sent on the GL thread. Consent-gated SDK setup for crash reporting,
 * support, analytics, ads and billing runs once through allowLoadingUiThread; the allowed flag it
 * sets makes the crash-log helpers drop any call made before it. Public methods add and remove UI
 * overlays on the content root on the UI thread: a looping eight-image loading animation, a
 * platform spinner and the chat field. Notification statistics kept in preferences are forwarded
 * to native code on the GL thread once the loading animation has been removed.
 */
package com.selmelia.rh;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.ActionMode;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.ndk.CrashlyticsNdk;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.instantapps.InstantApps;
import com.selmelia.advertisement.AdController;
import com.selmelia.mengine.lib.MEngineActivity;
import com.selmelia.mengine.lib.MEngineHelper;
import com.selmelia.mengine.lib.MFacebookManager;
import com.selmelia.mengine.lib.MSupport;
import com.selmelia.mengine.lib.billing.MBillingListener;
import com.selmelia.mpromo.lib.MPromo;
import com.selmelia.mpromo.lib.MPromoAdjustPurchaseToken;
import com.selmelia.mpromo.lib.MPromoAdjustVerificationState;
import com.selmelia.mpromo.lib.MPromoConfig;
import com.dralatec.traceback.DralatecTraceback;

import io.fabric.sdk.android.Fabric;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends MEngineActivity implements MBillingListener
{
	/**
	 * Full-screen logo placeholder shown over the content from onCreate until SetContentView
	 * detaches it.
	 */
	private ImageView lbackgroundImage = null;
	/**
	 * Set once by allowLoadingUiThread; it makes that method run only once and gates the crash-log
	 * helpers, which drop calls made while it is false.
	 */
	private boolean allowed = false;
	
	/**
	 * Single-line chat input, added to mRootView in onCreate and kept GONE except between
	 * showGuildChatKeyboard and hideGuildChatKeyboard.
	 */
	private EditTextExtended guildChatEText;
	
	/**
	 * Current loading overlay, spinner and animator; null when nothing is shown. Each is replaced
	 * or removed only on the UI thread.
	 */
	private View loadingView;
	private View spinnerView;
	private ValueAnimator animator;

	/**
	 * Re-runs the last showLoadingAnimation call with its original arguments, so
	 * onConfigurationChanged can rebuild the overlay for the new window size.
	 */
	private Runnable showLoadingAnimationInvoker;

	/**
	 * First child of android.R.id.content; every overlay and the chat field is added to it.
	 */
	private ViewGroup mRootView;
	
	/**
	 * Becomes true in removeLoadingAnimation; before that onStart does not send notification
	 * stats.
	 */
	private boolean gameFinishedLoading = false;
	
	private static native void nativeMyActivityInit(MainActivity myActivity);
	private static native void nativeMyActivityDestroy();
	private static native void nativeRemoteNotificationsTokenCallback(String token);
	private static native boolean nativeGuildChatCheckForBannedCharactersCallback(String message);
	private static native void nativeGuildChatSendMessage(String message);

	private static native void statsFromJNI(GameStat gameStat);

	/**
	 * UTF-8 text of the instant-app cookie, or empty when the package manager returns no cookie.
	 */
	private String instantAppCookie = "";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The native side gets this activity before the base engine's onCreate runs.
		nativeMyActivityInit(this);
		nativeMEngineActivityInit(this);

		super.onCreate(savedInstanceState);
		
		final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		lbackgroundImage = new ImageView(this);
        lbackgroundImage.setLayoutParams(params);
        lbackgroundImage.setBackgroundColor(Color.rgb(0, 0, 0));
		lbackgroundImage.setScaleType(ScaleType.FIT_CENTER);
		lbackgroundImage.setImageResource(R.drawable.logoland);
		final Runnable addBackgroundRunnable = new Runnable() {
			@Override
			public void run() {
				getWindow().addContentView(lbackgroundImage, params);
			}
		};
		// Posting the add, even with a 1 ms delay, lets it run after onCreate has returned, so the
		// logo goes on top of the content the base class has set up.
		mMainThreadHandler.postDelayed(addBackgroundRunnable, 1);

		getApplication().registerActivityLifecycleCallbacks(new LifeCycleHandler());
		// Overlays are added to this view rather than to the content frame, so an index such as 2
		// in addView counts this view's children.
		mRootView = (ViewGroup)((ViewGroup)this.findViewById(android.R.id.content)).getChildAt(0);

		MFacebookManager.initialize(this);

		// A stored "true" means consent was already given, so the gated setup runs now instead of
		// waiting for allowLoading.
		String approved = MEngineHelper.getStringForKey("legacyApproved", "");
		if(approved.equals("true"))
		{
			allowLoadingUiThread();
		}
		
		guildChatEText = new EditTextExtended(this);
		guildChatEText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEND);
		guildChatEText.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES);
		guildChatEText.Init();
		guildChatEText.addTextChangedListener(new TextWatcher()
		{
			// A copy of the text handed to beforeTextChanged: that CharSequence is the live field,
			// which clear() below would empty.
			CharSequence previousCharSequence;
			@Override
			public void beforeTextChanged(CharSequence chars, int i, int i1, int i2)
			{
				// Any other stored value, including the empty default, skips this branch.
				previousCharSequence = chars.toString();
			}

			@Override
			public void onTextChanged(CharSequence chars, int i, int i1, int i2)
			{}

			@Override
			public void afterTextChanged(Editable text)
			{
				String str = text.toString();
				// The native callback returns true when the whole current text contains a banned
				// character; in that case the edit is undone.
				boolean bannedChar = nativeGuildChatCheckForBannedCharactersCallback(str);
				if(bannedChar)
				{
					// One replace() fires this watcher once more, with the restored text, so the
					// native check runs a second time on it.
					text.replace(0, text.length(), previousCharSequence);
				}
			}
		});
		guildChatEText.setOnKeyListener(new View.OnKeyListener()
		{
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				// Back is handled on key release only, so the press is not consumed twice.
				if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
				{
					hideGuildChatKeyboard();
					return true;
				}
				return false;
			}
		});
		guildChatEText.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				if(actionId == EditorInfo.IME_ACTION_SEND)
				{
					// The message is read and sent on the GL thread; clearing the field is then
					// posted back to the main thread. Meanwhile the keyboard is hidden at once, so
					// the field may still show the text until the clear runs.
					runOnGLThread(() ->
					{
						nativeGuildChatSendMessage(guildChatEText.getText().toString());
						runOnMainThread(() ->
						{
							guildChatEText.setText("");
						});
					});
					hideGuildChatKeyboard();
					return true;
				}
				return false;
			}
		});

		// Adding the field is posted to the UI thread, and it starts GONE so it appears only when
		// showGuildChatKeyboard shows it.
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				mRootView.addView(guildChatEText);
				guildChatEText.setVisibility(View.GONE);
			}
		});

		// Returning false from onCreateActionMode stops the copy/paste toolbar from opening.
		// Together with the two calls below, this leaves no way to paste text past the input
		// filters.
		guildChatEText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
			@Override
			public boolean onCreateActionMode(ActionMode mode, Menu menu) {
				return false;
			}

			@Override
			public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
				return false;
			}

			@Override
			public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
				return false;
			}

			@Override
			public void onDestroyActionMode(ActionMode mode) {

			}
		});
		guildChatEText.setLongClickable(false);
		guildChatEText.setTextIsSelectable(false);

		//Instant Apps Cookie
		final byte[] appCookie = InstantApps.getPackageManagerCompat(this).getInstantAppCookie();
		if(appCookie != null) {
			// Without a cookie, instantAppCookie keeps its empty default.
			instantAppCookie = new String(appCookie, StandardCharsets.UTF_8);
		}

		RemoteNotificationsHelper.initialize(this);
		initializeGameCenter();
	}
	
	@Override
	public void onDestroyHook()
	{
		// The native engine is torn down before the base hook and before MPromo is told about the
		// destruction.
		nativeMEngineActivityKill();
		super.onDestroyHook();

		MPromo.getInstance().onDestroy(this);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		MPromo.getInstance().onStart(this);

		// On a return to the foreground, stats gathered while in the background are sent, but only
		// once loading is done.
		if(gameFinishedLoading)
		{
			sendNotificationStats();
		}
	}

	@Override
	public void onStop()
	{
		super.onStop();
		MPromo.getInstance().onStop(this);
	}
	
	@Override
	public void onResume()
	{
		MPromo.getInstance().onResume(this);

		SharedPreferences notificationPrefs = getSharedPreferences("firedNotifications", Activity.MODE_PRIVATE);
		// Each resume discards the list of fired notifications stored under "notificationsArray".
		notificationPrefs.edit().remove("notificationsArray").apply();
		super.onResume();
		AdController.getInstance().onResume(this);
	}
	
	@Override
	public void onPause()
	{
		MPromo.getInstance().onPause(this);
		super.onPause();
		AdController.getInstance().onPause(this);
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		AdController.getInstance().Shutdown();

		MPromo.getInstance().onDestroy(this);

		nativeMyActivityDestroy();
	}
	
	@Override
	public void SetContentView() 
	{
		// The logo is attached by a delayed post, so it may not have a parent yet. getParent then
		// returns null, and the NullPointerException from removeView is swallowed, leaving nothing
		// to remove.
		MEngineHelper.runOnMainThread(() -> {
			try
			{
				ViewGroup parentView = (ViewGroup)lbackgroundImage.getParent();
				parentView.removeView(lbackgroundImage);
			}
			catch(NullPointerException e) {}
		});
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
		super.onConfigurationChanged(newConfig);
		
		// Only in desktop mode, and only while an overlay is showing, is the loading animation
		// rebuilt from the stored call.
		if(this.isDesktopMode() && showLoadingAnimationInvoker != null && loadingView != null)
		{
			showLoadingAnimationInvoker.run();
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onPurchaseFinish(String purchaseData, String dataSignature, String token)
	{
		MPromo.getInstance().logPurchase(purchaseData, dataSignature, token);
	}

	@Override
	public void onConsumeFinish(String purchaseData, String dataSignature, String token) {}

	@Override
	public void onSkuDetailsResponse(String sku, String currency, double micros)
	{
		MPromo.getInstance().setProductDetails(sku, currency, micros);
	}
	
	public void initializeAnalytics()
	{
		// The flag is found by name, so a build without a developer_mode bool resource gets id 0
		// and analytics starts with developerMode false.
		int developerModeId = getApplicationContext().getResources().getIdentifier("developer_mode", "bool", getApplicationContext().getPackageName());
		boolean developerMode = false;
		if(developerModeId != 0)
		{
			developerMode = getApplicationContext().getResources().getBoolean(developerModeId);
		}

		MPromoConfig config = new MPromoConfig(developerMode);
		config.setAdjustToken(getResources().getString(R.string.adjustToken));
		config.setAdjustSecurityInfo(
			getResources().getString(R.string.ajustSecretId),
			getResources().getInteger(R.integer.ajustSecurityInfo_1),
			getResources().getInteger(R.integer.ajustSecurityInfo_2),
			getResources().getInteger(R.integer.ajustSecurityInfo_3),
			getResources().getInteger(R.integer.ajustSecurityInfo_4)
		);
		// Attribution fields are saved first, through their own apply. A malformed invite label
		// therefore loses only the invite data.
		config.setAttributionChangedListener(attribution ->
		{
			SharedPreferences adjustPreferences = getSharedPreferences("MEnginePreferences", MODE_PRIVATE);
			SharedPreferences.Editor editor = adjustPreferences.edit();
			editor.putString("trackerName", attribution.get("trackerName"));
			editor.putString("referralNetwork", attribution.get("network"));
			editor.putString("referralCampaign", attribution.get("campaign"));
			editor.putString("adjustDeviceId", attribution.get("adid"));
			editor.apply();

			String trackerName = attribution.get("trackerName");
			String clickLabel = attribution.get("clickLabel");
			// For invites, the click label is Base64 (DEFAULT flags) of UTF-8 JSON holding eventId
			// and playerId. Bad Base64 throws IllegalArgumentException and missing keys throw
			// JSONException; both are ignored, and the invite is saved only when both ids are
			// non-empty.
			if (trackerName != null && trackerName.equals("Friends Invite Event")) {
				if (clickLabel != null) {
					try {
						byte[] clickLabelBytes = Base64.decode(clickLabel, 0);
						String clickLabelString = new String(clickLabelBytes, StandardCharsets.UTF_8);

						JSONObject clickLabelJSON = new JSONObject(clickLabelString);
						String eventId = clickLabelJSON.getString("eventId");
						String playerId = clickLabelJSON.getString("playerId");
						if(!(TextUtils.isEmpty(eventId) || TextUtils.isEmpty(playerId)))
						{
							editor.putString("inviteFriendsEvent_eventId", eventId);
							editor.putString("inviteFriendsEvent_inviterId", playerId);
							editor.apply();
						}
					}
					catch (JSONException | IllegalArgumentException e) {}
				}
			}
		});
		// There is one token for each verification state, each carrying revenue and order id. The
		// filtered tokens below then add revenue-only events by product name: "offer" uses the
		// offer token, while "ruby" and "pack" share the bank token, for Verified and for Unknown
		// purchases.
		config.addAdjustPurchaseToken(new MPromoAdjustPurchaseToken(getResources().getString(R.string.adjustVerifyPurchaseTokenVerified))
			.setVerificationState(MPromoAdjustVerificationState.Verified)
			.setWithRevenue(true)
			.setWithOrderId(true)
		);
		config.addAdjustPurchaseToken(new MPromoAdjustPurchaseToken(getResources().getString(R.string.adjustVerifyPurchaseTokenFailed))
			.setVerificationState(MPromoAdjustVerificationState.Failed)
			.setWithRevenue(true)
			.setWithOrderId(true)
		);
		config.addAdjustPurchaseToken(new MPromoAdjustPurchaseToken(getResources().getString(R.string.adjustVerifyPurchaseTokenUnknown))
			.setVerificationState(MPromoAdjustVerificationState.Unknown)
			.setWithRevenue(true)
			.setWithOrderId(true)
		);
		config.addAdjustPurchaseToken(new MPromoAdjustPurchaseToken(getResources().getString(R.string.adjustVerifyPurchaseTokenNotVerified))
			.setVerificationState(MPromoAdjustVerificationState.NotVerified)
			.setWithRevenue(true)
			.setWithOrderId(true)
		);
		config.addAdjustPurchaseToken(new MPromoAdjustPurchaseToken(getResources().getString(R.string.adjustVerifyPurchaseTokenOfferRevenue))
			.setVerificationState(MPromoAdjustVerificationState.Verified)
			.setProductNameFilter("offer")
			.setWithRevenue(true)
		);
		config.addAdjustPurchaseToken(new MPromoAdjustPurchaseToken(getResources().getString(R.string.adjustVerifyPurchaseTokenBankRevenue))
			.setVerificationState(MPromoAdjustVerificationState.Verified)
			.setProductNameFilter("ruby")
			.setWithRevenue(true)
		);
		config.addAdjustPurchaseToken(new MPromoAdjustPurchaseToken(getResources().getString(R.string.adjustVerifyPurchaseTokenBankRevenue))
			.setVerificationState(MPromoAdjustVerificationState.Verified)
			.setProductNameFilter("pack")
			.setWithRevenue(true)
		);
		config.addAdjustPurchaseToken(new MPromoAdjustPurchaseToken(getResources().getString(R.string.adjustVerifyPurchaseTokenOfferRevenue))
			.setVerificationState(MPromoAdjustVerificationState.Unknown)
			.setProductNameFilter("offer")
			.setWithRevenue(true)
		);
		config.addAdjustPurchaseToken(new MPromoAdjustPurchaseToken(getResources().getString(R.string.adjustVerifyPurchaseTokenBankRevenue))
			.setVerificationState(MPromoAdjustVerificationState.Unknown)
			.setProductNameFilter("ruby")
			.setWithRevenue(true)
		);
		config.addAdjustPurchaseToken(new MPromoAdjustPurchaseToken(getResources().getString(R.string.adjustVerifyPurchaseTokenBankRevenue))
			.setVerificationState(MPromoAdjustVerificationState.Unknown)
			.setProductNameFilter("pack")
			.setWithRevenue(true)
		);
		config.setAmplitudeApiKey(getResources().getString(R.string.amplitudeApiKey));
		config.enableFirebaseAnalytics();
		// MPromo is set up after the activity has started, so onCreate and onResume are replayed
		// to it by hand.
		MPromo.getInstance().initialize(getApplication(), config);
		MPromo.getInstance().onCreate(this);
		MPromo.getInstance().onResume(this);
	}

	public void showLoadingAnimation(final int yOffset, final int xOffset, final int rDist, final int myChWidth, final int myChHeight)
	{
		// The arguments are kept in this closure so a configuration change can rebuild the overlay
		// with them.
		showLoadingAnimationInvoker = () -> {
			MainActivity.this.showLoadingAnimation(yOffset, xOffset, rDist, myChWidth, myChHeight);
		};
		
		runOnUiThread(() ->
		{
			// Any earlier overlay is stopped and removed first, so at most one loading view is
			// attached.
			if(loadingView != null)
			{
				if(animator != null)
					animator.end();
				
				mRootView.removeView(loadingView);
				loadingView = null;
			}
			loadingView = LayoutInflater.from(this).inflate(R.layout.loading_anim, null);
			
			final int numRoses = 8;
			
			Point size = new Point();
			Display display = getWindowManager().getDefaultDisplay();
			display.getSize(size);
			
			// myH is the longer side and viewport the shorter side, each taking the larger of the
			// display size and the root view size. This works in either orientation.
			int myH = Math.max(Math.max(size.x, size.y), Math.max(mRootView.getWidth(), mRootView.getHeight()));
			int viewport = Math.max(Math.min(size.x, size.y), Math.min(mRootView.getWidth(), mRootView.getHeight()));

            // Reference units are scaled to pixels, and both scales are taken so the overlay stays
            // inside the screen. Example: a 1920x1080 screen with references 960 and 640 gives
            // heightScale 2, vheightScale 1.6875 and scaleRatio 1.6875.
            float heightScale = (float)(myH) / myChWidth; 
            float vheightScale = (float)(viewport) / myChHeight; 
            float scaleRatio = Math.min(heightScale, vheightScale); 
			
			int originalWidth = 150;
			int originalHeight = 150;
			int width = rDist;
			// The strip is eight 150x150 images wide, so its height is rDist/8. For example, rDist
			// 400 gives a height of 50, then 675x84 px with scaleRatio 1.6875.
			float rHeight = (float)width * originalHeight / (numRoses * originalWidth);
			width = (int)(width * scaleRatio);
			FrameLayout.LayoutParams loadingViewLayoutParams = new FrameLayout.LayoutParams(width, (int)(rHeight * scaleRatio));
			// The left margin scales yOffset by heightScale and the top margin scales xOffset by
			// vheightScale, as the arguments are passed.
			loadingViewLayoutParams.setMargins((int)(heightScale * yOffset), (int)(vheightScale * xOffset), 0, 0);
			
			loadingView.setLayoutParams(loadingViewLayoutParams);
			
			ImageView rose1 = loadingView.findViewById(R.id.rose_1);
			ImageView rose2 = loadingView.findViewById(R.id.rose_2);
			ImageView rose3 = loadingView.findViewById(R.id.rose_3);
			ImageView rose4 = loadingView.findViewById(R.id.rose_4);
			ImageView rose5 = loadingView.findViewById(R.id.rose_5);
			ImageView rose6 = loadingView.findViewById(R.id.rose_6);
			ImageView rose7 = loadingView.findViewById(R.id.rose_7);
			ImageView rose8 = loadingView.findViewById(R.id.rose_8);

			// The value runs from 0 to 1.5 over 4 seconds and restarts. This is long enough for
			// the last image, whose peak is at 1.0, to fade out by 1.5.
			animator = ValueAnimator.ofFloat(0, 1 + (1f / 2));
			animator.addUpdateListener(valueAnimator ->
			{
				// Alpha is 1 - (2x - (position+1))^2, clamped at 0. It peaks at x = (position+1)/2
				// and is visible for one unit around that. Example: at x = 0.75, the first image
				// (position 0) and the last (position 1) both get 1 - 0.25 = 0.75.
				Function range = (x, position) -> {
					float z = -(float) Math.pow(x * 2 - (position + 1), 2) + 1;
					return z < 0 ? 0 : z;
				};
				
				float animatedValue = (float)valueAnimator.getAnimatedValue();
				// Positions are spread evenly from 0 to 1 in steps of 1/7, so the peaks move from
				// 0.5 to 1.0 and make a wave across the eight images.
				float step = 1f / (numRoses - 1);

				rose1.setAlpha(range.calculate(animatedValue, step * 0));
				rose2.setAlpha(range.calculate(animatedValue, step * 1));
				rose3.setAlpha(range.calculate(animatedValue, step * 2));
				rose4.setAlpha(range.calculate(animatedValue, step * 3));
				rose5.setAlpha(range.calculate(animatedValue, step * 4));
				rose6.setAlpha(range.calculate(animatedValue, step * 5));
				rose7.setAlpha(range.calculate(animatedValue, step * 6));
				rose8.setAlpha(range.calculate(animatedValue, step * 7));
			});
			animator.setDuration(4000);
			animator.setRepeatMode(ValueAnimator.RESTART);
			animator.setRepeatCount(ValueAnimator.INFINITE);
		
			// Index 2 puts the overlay above the root's first two children.
			mRootView.addView(loadingView, 2);
			animator.start();
		});
	}

	/**
	 * Two-argument float curve used by the loading animation's update listener.
	 */
	interface Function {
		float calculate(float x, float position);
	}
	
	public void removeLoadingAnimation()
	{
		
		runOnUiThread(() ->
		{
			if(animator != null)
				animator.end();
			
			// Marking loading as finished is what lets onStart send notification stats from then
			// on.
			mRootView.removeView(loadingView);
			loadingView = null;
			gameFinishedLoading = true;
		});
	}
	
	public void allowLoadingUiThread()
	{
		// Repeated calls, from onCreate or from allowLoading, return here, so SDKs are initialized
		// once.
		if(allowed)
			return;
		
		allowed = true;
		
		DralatecTraceback.getInstance().initialize(getApplication(), getResources().getString(R.string.DralatecApiKey));
		Fabric.with(this, new Crashlytics(), new CrashlyticsNdk());
		MFacebookManager.FacebookSetAutoLogAppEvents(true);

		getApplication().registerActivityLifecycleCallbacks(new LifeCycleHandler());
		// mRootView is looked up again so the gated setup works on the current content root.
		mRootView = (ViewGroup)((ViewGroup)this.findViewById(android.R.id.content)).getChildAt(0);

		MSupport.getInstance().init(getApplication(),
            	getResources().getString(R.string.HelpshiftApiKey),
            	getResources().getString(R.string.HelpshiftDomain), 
            	getResources().getString(R.string.HelpshiftAppID));

		initializeAnalytics();

		MPromo.getInstance().onCreate(this);
		
		AdController.getInstance().setActivity(this);
		this.setBillingListener(this);

		// The consent-status request is sent with empty callbacks, so its result does not affect
		// anything here.
		final ConsentInformation consentInformation = ConsentInformation.getInstance(mContext);
		String[] publisherIds = {"pub-01234"};
		consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
			@Override
			public void onConsentInfoUpdated(ConsentStatus consentStatus) { }

			@Override
			public void onFailedToUpdateConsentInfo(String errorDescription) { }
		});

		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
			// The stored version joins name and code with a dot, for example "1.4" and 27 give
			// "1.4.27".
			MEngineHelper.setStringForKey("CFBundleVersion", info.versionName + "." + info.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public void allowLoading()
	{
		// allowLoadingUiThread touches views and the allowed flag, so it is run on the UI thread.
		runOnUiThread(() -> allowLoadingUiThread());
	}

	public void crashlyticsSetUserId(final String userId)
	{
		// The allowed check happens when the posted task runs, not when this method is called.
		runOnMainThread(new Runnable() {
			@Override
			public void run()
			{
				if(allowed)
				{
					Crashlytics.setUserIdentifier(userId);
				}
			}
		});
	}

	public void crashlyticsLog(final String message)
	{
		runOnMainThread(new Runnable() {
			@Override
			public void run()
			{
				if(allowed)
				{
					Crashlytics.log(message);
				}
			}
		});
	}

	public void crashlyticsSetKey(final String key, final String value)
	{
		runOnMainThread(new Runnable() {
			@Override
			public void run()
			{
				if(allowed)
				{
					Crashlytics.setString(key, value);
				}
			}
		});
	}

	public boolean packageExists(String targetPackage){
		PackageManager pm = getPackageManager();
		try {
			// Any exception, such as NameNotFoundException for a package that is not installed, is
			// reported as false.
			if (pm.getApplicationInfo(targetPackage, 0) == null) {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	public void sendNotificationStats()
	{
		SharedPreferences statsPref = getSharedPreferences("notificationStats", Activity.MODE_PRIVATE);

		// Each stored follow name becomes one GameStat, sent on the GL thread; its key is then
		// removed so the name is reported once.
		if(!statsPref.getString("localFollowName","").isEmpty())
		{
			String name = statsPref.getString("localFollowName","");
			GameStat stat = new GameStat(name, "local", "follow");
			runOnGLThread(()->{
				statsFromJNI(stat);
			});

			statsPref.edit().remove("localFollowName").apply();
		}

		if(!statsPref.getString("remoteFollowName","").isEmpty())
		{
			String name = statsPref.getString("remoteFollowName","");
			GameStat stat = new GameStat(name, "remote", "follow");
			runOnGLThread(()->{
				statsFromJNI(stat);
			});

			statsPref.edit().remove("remoteFollowName").apply();
		}

		// Every name in the set becomes a "receive" stat, so {"a","b"} sends two. The set returned
		// by getStringSet is only read, and the whole key is removed afterwards.
		Set<String> remoteNotificationSet = statsPref.getStringSet(
			"remote_notification_array", new HashSet<>());
		if(!remoteNotificationSet.isEmpty())
		{
			for(String name: remoteNotificationSet){
				GameStat stat = new GameStat(name, "remote", "receive");
				runOnGLThread(()->{
					statsFromJNI(stat);
				});
			}

			statsPref.edit().remove("remote_notification_array").apply();
		}

		Set<String> localNotificationSet = statsPref.getStringSet(
			"local_notification_array", new HashSet<>());
		if(!localNotificationSet.isEmpty())
		{
			for(String name: localNotificationSet){
				GameStat stat = new GameStat(name, "local", "receive");
				runOnGLThread(()->{
					statsFromJNI(stat);
				});
			}

			statsPref.edit().remove("local_notification_array").apply();
		}
	}

	/**
	 * The event is posted to the main thread and checked against allowed when it runs.
	 */
	public void answersCustomEvent(final String eventName, final Map<String, String> attributes)
	{
		runOnMainThread(() -> {
			if(allowed)
			{
			}
		});
	}
	
	public void answersLevelStart(final String levelName, final Map<String, String> attributes)
	{
		runOnMainThread(() -> {
			if(allowed)
			{
			}
		});
	}
	
	public void answersLevelEnd(final String levelName, final boolean success, final Map<String, String> attributes)
	{
		runOnMainThread(() -> {
			if(allowed)
			{
			}
		});
	}
	
	public void showGuildChatKeyboard(final int xOffset, final int yOffset, final int chHeight, final int chWidth)
	{
		// The layout is computed on the calling thread from mRootView's current size; only
		// applying it is posted to the UI thread.
		final int smallerDimension = Math.min(mRootView.getWidth(), mRootView.getHeight());
		final int maxDimension = Math.max(mRootView.getWidth(), mRootView.getHeight());
		
		float heightScale = (float)(smallerDimension) / chHeight;
		float vheightScale = (float)(maxDimension) / chWidth;
		
		int offset = (int)(smallerDimension * 0.2f);
		
		int myxOffset = xOffset;
		
		// offset/heightScale is 0.2*chHeight, so the button half-height is 0.1*chHeight and
		// myxOffset is capped at 0.9*chHeight. Example: with chHeight 640 and xOffset 600,
		// allNeeded is 24 and myxOffset becomes 576.
		float actualButtonHeight = ((float)offset / heightScale) / 2;
		float allNeeded = xOffset + actualButtonHeight - chHeight;
		if(allNeeded > 0)
		{
			myxOffset = (int)(xOffset - allNeeded);
		}

		final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// The field fills the width, with equal side margins of yOffset*vheightScale and a top
		// margin of myxOffset*heightScale.
		lp.setMargins((int)(yOffset * vheightScale), (int)(myxOffset * heightScale), (int)(yOffset * vheightScale), 0);

		final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				guildChatEText.setLayoutParams(lp);
				guildChatEText.setVisibility(View.VISIBLE);

				// This converts 60 dp to pixels with rounding, for example density 2.0 gives 120
				// px.
				int mPaddingH = (int)(60 * getResources().getDisplayMetrics().density + 0.5f);
				guildChatEText.setPadding(mPaddingH, 0, mPaddingH, 0);
				
				guildChatEText.requestFocus();
				guildChatEText.setBackgroundResource(R.drawable.guild_edit_text);
				
				imm.showSoftInput(guildChatEText, InputMethodManager.SHOW_IMPLICIT);
				
				// The GL view's background is made transparent while the field is shown over it.
				mGLView.setBackgroundColor(0x00000000);
			}
		});
	}
	
	public boolean isLowDevice()
	{
		ActivityManager activityManager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
		// This is the ActivityManager's low-RAM flag, so it is true only for devices the system
		// marks as low-RAM.
		return activityManager.isLowRamDevice();
	}

	public void hideGuildChatKeyboard()
	{
		final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// The keyboard is closed before the field is hidden, using the field's window
				// token.
				imm.hideSoftInputFromWindow(guildChatEText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				guildChatEText.setVisibility(View.GONE);
			}
		});
	}

	public void requestRemoteNotificationsToken()
	{
		// The token callback may arrive on any thread, so handing it to native code is posted to
		// the GL thread.
		RemoteNotificationsHelper.requestNotificationsToken(token -> {
			MEngineHelper.runOnGLThread(() -> {
				nativeRemoteNotificationsTokenCallback(token);
			});
		});
	}

	public void showPlatformSpinner()
	{
		runOnUiThread(() -> {
			// A spinner that is already showing is kept, so repeated calls do not stack spinners.
			if(spinnerView != null)
				return;
			spinnerView = LayoutInflater.from(this).inflate(R.layout.spinner_layout, null);
			ImageView spinner = spinnerView.findViewById(R.id.spinner);
			spinner.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate));
			mRootView.addView(spinnerView, 2);
		});
	}

	public void hidePlatformSpinner()
	{
		runOnUiThread(() -> {
			mRootView.removeView(spinnerView);
			spinnerView = null;
		});
	}

	public void runPackage(String pkgName)
	{
		Intent launchIntent = getPackageManager().getLaunchIntentForPackage(pkgName);
		// A null intent means the package is missing or has no launcher activity, and then nothing
		// happens. FLAG_ACTIVITY_NEW_TASK opens it in its own task.
		if (launchIntent != null)
		{
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(launchIntent);
		}
	}

	@Override
	public void onLowMemory()
	{
		super.onLowMemory();
		// The device name is passed as the single attribute of a "lowMemory" custom event through
		// answersCustomEvent.
		Map<String, String> event = new HashMap<>();
		event.put("device", MEngineHelper.GetDeviceName());
		answersCustomEvent("lowMemory", event);
	}

	@Override
	public void hideSystemUI()
	{
		super.hideSystemUI();

		// On API 28 and later, for one device model only, the window is kept out of the display
		// cutout area.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
				MEngineHelper.GetDeviceName().equals("Samsung SM-F900F"))
		{
			getWindow().getAttributes().layoutInDisplayCutoutMode =
					WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
		}
	}

	public String getInstantAppCookie()
	{
		return instantAppCookie;
	}

	public class EditTextExtended extends EditText
	{
		public EditTextExtended(Context context)
		{
			super(context);
		}
		
		/**
		 * Forwards the back key release to the view's key listener so the guild chat field can hide itself.
		 */
		@Override
		public boolean onKeyPreIme(int keyCode, KeyEvent event)
		{
			if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
			{
				// Returning true keeps the IME from also acting on the back release.
				// dispatchKeyEvent delivers the event to the OnKeyListener set in onCreate.
				dispatchKeyEvent(event);
				return true;
			}
			return super.onKeyPreIme(keyCode, event);
		}

		public void Init()
		{
			InputFilter[] filters = new InputFilter[2];
			// The length filter runs first, capping the field at 250 characters.
			filters[0] = new InputFilter.LengthFilter(250);
			filters[1] = new InputFilter() {

				public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

					for (int i = start; i < end; i++) {
						int type = Character.getType(source.charAt(i));
						// Any OTHER_SYMBOL or surrogate character rejects the whole inserted
						// chunk, not just that character; for example, a paste of "hi" plus a
						// character outside the Basic Multilingual Plane inserts nothing.
						if (type == Character.OTHER_SYMBOL || type == Character.SURROGATE) {
							return "";
						}
					}

					if (source.length()> 250) { return source.subSequence(0, 250);}
					// Returning null accepts the source unchanged.
					return null;
				}
			};
			setFilters(filters);
		}
	}
}
