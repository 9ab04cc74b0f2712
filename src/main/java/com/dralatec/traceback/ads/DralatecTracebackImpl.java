/*
 * Serves as the single process-wide entry point of an SDK that starts tracking and ad reporting.
 * Every initialize overload goes through initWithConfig and then startSdk. startSdk checks the
 * shutdown and initialized flags and the user-id and app-key rules, and it starts the activity,
 * frame and touch trackers. When no user id was configured it first resolves a device id on
 * another thread and calls itself again with that id. It then builds the key-value store, event
 * tracker, managers and loaders on a background thread, sets initialized, registers a stop
 * receiver, applies the user id and reports the result on the main thread. Later public calls are
 * gated on the initialized and shutDown flags, and stopServices sets shutDown for good. All log
 * text comes from decode over a packed character table.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the SDK state: the session profile, the component references created during startup, and
 * the flags that every public call checks.
 */
public class DralatecTracebackImpl extends DralatecTraceback {

    // Packed character table that all strings of this class are decoded from
    private static char[] encodedChars;
    /**
     * Mixed into each decoded character together with that character's index, so equal stored
     * characters decode differently at different positions.
     */
    private static long decodeKey;

    static {
        // Has to run before any decode call, because decode reads encodedChars and decodeKey
        // without checking them.
        loadStrings();
    }

    /**
     * Session data shared by startup, the user-id methods, consent and the country-code override,
     * always read through the synchronized getUserProfile.
     */
    private SessionState userProfile;
    DralatecInitListener initListener;
    ConnectorStatusListener connectorListener;
    KeevaStore keyValueStore;
    /**
     * Only stopServices sets this, and nothing in this class clears it, so after a stop every
     * gated method keeps rejecting calls.
     */
    private boolean shutDown = false;
    private static DralatecTracebackImpl instance = null;
    /**
     * Creates the one instance lazily under the class lock, so concurrent first callers get the
     * same object.
     */
    public static DralatecTracebackImpl getInstance() {
        synchronized (DralatecTracebackImpl.class) {
            if (instance == null) {
                instance = new DralatecTracebackImpl();
            }
        }
        return instance;
    }

    private DralatecTracebackImpl() {
        userProfile = new SessionState();
    }

    @Override
    public void initialize(Application application, String token) {
        // The Application overloads pass a null activity, while the Activity overloads pass theirs
        // so ActivityTracker can attach to it directly.
        initWithConfig(application, null, token, null);
    }

    @Override
    public void initialize(Application application, String token, DralatecConfig dralatecConfig) {
        initWithConfig(application, null, token, dralatecConfig);
    }

    @Override
    public void initialize(Activity activity, String token) {
        initWithConfig(activity.getApplication(), activity, token, null);
    }

    @Override
    public void initialize(Activity activity, String token, DralatecConfig dralatecConfig) {
        initWithConfig(activity.getApplication(), activity, token, dralatecConfig);
    }

    private void initWithConfig(
            final Application application,
            final Activity activity,
            final String token,
            DralatecConfig dralatecConfig
    ) {
        // A null config is replaced by a builder default, so the getters below never see null.
        if (dralatecConfig == null) {
            // default configuration
            dralatecConfig = new DralatecConfig.Builder().build();
        }
        initListener = dralatecConfig.getInitListener();
        final String userId = dralatecConfig.getUserId();
        // No configured user id means a device id has to be fetched, and startSdk then takes its
        // asynchronous branch.
        final boolean fetchGAID = !dralatecConfig.isUserIdSet();
        final boolean isTestMode = dralatecConfig.isTestMode();
        final boolean collectAdvertisingId = dralatecConfig.isCollectAdvertisingId();
        final boolean shouldValidateVersions = dralatecConfig.shouldValidateVersions();
        final boolean shouldSendAttributionData = dralatecConfig.shouldSendAttributionData();

        startSdk(
                application,
                activity,
                token,
                userId,
                fetchGAID,
                isTestMode,
                collectAdvertisingId,
                shouldValidateVersions,
                shouldSendAttributionData);
    }

    /**
     * startSdk runs its checks in a fixed order: shutdown, already initialized, fetch without
     * permission to collect, empty configured id, and only after the id is known, an empty app
     * key. Each failure logs and reports failure to the init listener.
     */
    private void startSdk(
            final Application application,
            final Activity activity,
            final String appKey,
            final String userId,
            final boolean fetchGAID,
            final boolean isTestMode,
            final boolean collectAdvertisingId,
            final boolean shouldValidateVersions,
            final boolean shouldSendAttributionData) {

        final String TAG = decode(0, 16, '\0').intern();
        if (isShutDown()) {
            LogUtils.ExtLogError(TAG, decode(16, 48, '\0').intern());
            notifyInitResult(false);
            return;
        }

        // initialized becomes true only inside the background task below, so a second initialize
        // after a finished start is rejected here instead of rebuilding the components.
        if (initialized) {
            LogUtils.LogDebug(TAG, decode(64, 39, '\u4503').intern());
            notifyInitResult(false);
            return;
        }

        // The user id can only be fetched when the advertising id may be collected
        if (fetchGAID && !collectAdvertisingId) {
            LogUtils.ExtLogError(TAG, decode(103, 80, '\u1b85').intern());
            notifyInitResult(false);
            return;
        }

        // validate userId
        if (TextUtils.isEmpty(userId) && !fetchGAID) {
            // This check is reached only when no fetch is pending, so it also rejects an empty id
            // that comes back from the device-id lookup on re-entry.
            LogUtils.ExtLogError(TAG, decode(183, 51, '\0').intern());
            notifyInitResult(false);
            return;
        }

        // On the device-id path these three calls run twice: once before the fetch and once when
        // startSdk is entered again.
        ActivityTracker.getInstance().attach(application, activity);
        ForegroundFrameScheduler.getInstance().startMonitoring();
        TouchTracker.getInstance().start();
        if (fetchGAID) {
            // fetchGAID is always true at this point, so the session is marked paused until the id
            // is known.
            getUserProfile().setPaused(fetchGAID);
            // The callback fires on the thread that getGAIDWithFallbackAsync starts, and it
            // re-enters startSdk with fetchGAID false. All the checks therefore run again,
            // including shutdown and initialized.
            getGAIDWithFallbackAsync(application.getApplicationContext(), new UidReadyCallback() {
                @Override
                public void onUidReady(String s) {
                    startSdk(application, activity, appKey, s, false, isTestMode,
                            collectAdvertisingId,
                            shouldValidateVersions,
                            shouldSendAttributionData);
                }
            });
            return;
        }

        // Because this check comes after the id branch, an empty token is reported only once the
        // device id has been resolved.
        if (TextUtils.isEmpty(appKey)) {
            LogUtils.ExtLogError(TAG, decode(234, 49, '\u0e69').intern());
            notifyInitResult(false);
            return;
        }

        // Construction order matters: keyValueStore must exist before the two move methods,
        // eventDispatcher before the probe and AdsManager that take it, and requestManager before
        // SettingsManager and RemoteContentLoader.
        TaskRunner.postToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                context = application.getApplicationContext();

                keyValueStore = new KeevaStore(context, "", "");
                moveStoredValue(context);
                moveStoredValues(context);

                eventDispatcher = new EventTracker3(context, getUserProfile(), appKey, isTestMode);
                userManager = ProbeFactory.create(context, eventDispatcher);
                serviceHub = new AdsManager(context, eventDispatcher);
                requestManager = new RequestManager(context);
                SettingsManager.getInstance().initialize(context, requestManager, extraData, isTestMode);
                // The loader reads extraData's suffix here, so addExtraData affects it only if
                // called before this task runs.
                remoteContentLoader = new RemoteContentLoader(context, requestManager, extraData.getSuffix());

                // Set only after every component is assigned, so methods gated on initialized do
                // not find these references still null.
                initialized = true;
                registerStopReceiver(context);
                // Passes sendInitPayloads true and resetRetries false, and reads the current
                // foreground state from ActivityTracker.
                applyUid(context, userId, true, false, ActivityTracker.getInstance().isInForeground());
                notifyInitResult(true);
            }
        });
    }

    /**
     * Posts to the main thread, and does nothing there if no init listener was configured.
     */
    private void notifyInitResult(final boolean success) {
        TaskRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (initListener == null) {
                    return;
                }
                if (success) {
                    initListener.onDralatecInitSucceeded();
                } else {
                    initListener.onDralatecInitFailed();
                }
            }
        });
    }

    // Moves a single value into its own store
    private void moveStoredValue(Context context) {
        // Copies one value from the default store into a store with its own name and key, then
        // removes the original. An absent or empty value moves nothing, so later startups skip
        // this after the first move.
        String value = keyValueStore.getNonEncryptedValue(decode(989, 10, '\ud965').intern());
        if (!TextUtils.isEmpty(value)) {
            new KeevaStore(context, decode(999, 25, '\0').intern(), decode(1024, 24, '\0').intern())
                    .putNonEncryptedValue(decode(989, 10, '\ud965').intern(), value);
            keyValueStore.removeNonEncryptedValue(decode(989, 10, '\ud965').intern());
        }
    }

    // Moves all matching values into their own store
    private void moveStoredValues(Context context) {
        // Every entry the filter selects is copied to a separate store and then removed from the
        // default store, one key at a time. An empty match leaves both stores untouched.
        Map<String, String> values = keyValueStore.getValues(KeyFilter.of(decode(1048, 1, '\u4e8e').intern()));
        if (!values.isEmpty()) {
            KeevaStore store = new KeevaStore(context, decode(1049, 30, '\0').intern(),
                    decode(1079, 29, '\uc8a0').intern());
            for (String key : values.keySet()) {
                store.putNonEncryptedValue(key, values.get(key));
                keyValueStore.removeNonEncryptedValue(key);
            }
        }
    }

    private void registerStopReceiver(Context context) {
        // Any broadcast with this action stops the SDK through stopServices(true), which skips
        // sending the stop event. The receiver is registered on the application context and never
        // unregistered in this class.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                stopServices(true);
            }
        }, new IntentFilter(decode(1216, 37, '\0').intern()));
    }

    final synchronized SessionState getUserProfile() {
        return userProfile;
    }

    @Override
    public synchronized void shutdown() {
        // An explicit shutdown passes false, so the stop event is sent before the components stop.
        stopServices(false);
    }

    /**
     * Reads the previous id before overwriting it, so the start callback can report the switch.
     * The branches below only log: null, the reserved value and ids that fail the pattern are all
     * stored anyway.
     */
    final void applyUid(
            Context context,
            String uid,
            boolean sendInitPayloads,
            boolean resetRetries,
            final boolean isForegroundStart) {
        final String prevIdKey = getUserProfile().getIdKey();
        getUserProfile().setIdKey(uid);
        if (uid == null) {
            LogUtils.ExtLogError(decode(0, 16, '\0').intern(), decode(582, 93, '\ud46d').intern());
        } else if (uid.equals(decode(675, 17, '\u4dc6').intern())) {
            LogUtils.ExtLogError(decode(0, 16, '\0').intern(),
                    decode(692, 40, '\0').intern() + uid + decode(732, 77, '\uc9df').intern());
        } else if (!uid.matches(decode(809, 15, '\u3bee').intern())) {
            LogUtils.ExtLogError(decode(0, 16, '\0').intern(),
                    decode(824, 15, '\0').intern() + uid + decode(839, 126, '\0').intern());
        } else {
            LogUtils.ExtLogInfo(decode(0, 16, '\0').intern(), decode(965, 24, '\0').intern() + uid);
        }
        // The settings request goes out whatever the logging branch decided.
        SettingsManager.getInstance().sendRequest(context, getUserProfile());

        if (sendInitPayloads) {
            // The runnable runs when AdsManager starts. It sends the init payload with the
            // previous id only for a foreground start, then records that id and sends a
            // foreground-start event.
            serviceHub.start(context, new Runnable() {
                @Override
                public void run() {
                    if (isForegroundStart) {
                        userManager.sendInitPayload(prevIdKey);
                    }
                    userManager.setPrevUserId(prevIdKey);
                    userManager.sendForegroundStart();
                }
            });
        }
    }

    @Override
    public void setUserConsent(boolean consentFlag) {
        // Writes straight to the session profile and is not gated on initialized or shutDown.
        getUserProfile().setEnabled(consentFlag);
    }

    @Override
    public void getGAIDWithFallbackAsync(final Context context, final UidReadyCallback cb) {
        // Starts a new thread on every call, so the callback never runs on the caller's or the
        // main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                cb.onUidReady(DeviceInfo.getUniqueId(context));
            }
        }).start();
    }

    /**
     * Synchronized with the other flag methods. It rejects a repeated stop and a stop before
     * startup, sets the flag, then stops BroadcastHub, AdsManager, the request manager and event
     * sending, in that order.
     */
    private synchronized void stopServices(final boolean onInitServices) {
        try {
            if (isShutDown()) {
                LogUtils.ExtLogError(decode(0, 16, '\0').intern(), decode(283, 37, '\uff3c').intern());
                return;
            }

            if (!initialized) {
                LogUtils.ExtLogError(decode(0, 16, '\0').intern(), decode(320, 60, '\u1dba').intern());
                return;
            }

            if(!onInitServices) {
                // Sent before shutDown is set and before sending stops, while the dispatcher still
                // accepts events.
                eventDispatcher.sendEvent(decode(380, 11, '\u9602').intern(), new JSONObject());
            }

            // Set before the components stop, so a concurrent gated call is rejected rather than
            // reaching a component halfway through stopping.
            shutDown = true;

            BroadcastHub.getInstance(context).start();

            serviceHub.refresh();

            requestManager.toggleRunning();
            eventDispatcher.stopSending();
        } catch (Exception iie) {
            LogHelper.logError(decode(0, 16, '\0').intern(), decode(391, 19, '\ub396').intern(), iie, (true));
        }
    }

    private synchronized boolean isShutDown() {
        return shutDown;
    }

    @Override
    public void changeUserId(String uid) {
        try {
            if(!isUserIdValid(uid)) {
                return;
            }

            // uid is non-empty here because isUserIdValid rejected empty values. Passing the
            // current id again gives isUidNew false, and applyUid then only resends the settings
            // request.
            boolean isUidNew = !uid.equals(getUserProfile().getIdKey());

            final boolean wasForegrounded = ActivityTracker.getInstance().isInForeground();
            if(isUidNew) {
                if(wasForegrounded) {
                    // A real switch made while in the foreground first ends the old user's
                    // foreground session, so the new start does not overlap it.
                    eventDispatcher.sendForegroundTermination();
                }
            }

            applyUid(context, uid, isUidNew, true, wasForegrounded);

        } catch (Exception iie) {
            LogHelper.logError(decode(0, 16, '\0').intern(), decode(410, 21, '\0').intern() + uid, iie, (true));
        }
    }

    @Override
    public void addExtraUserId(final String value) {
        if(!isUserIdValid(value)) {
            return;
        }
        final String currentId = getUserProfile().getIdKey();
        // The key joins the current id, a fixed separator and the new value, so each pair of
        // current id and extra value is sent once. After a user-id change the same value is sent
        // again.
        final String key = currentId + decode(1465, 16, '\0').intern() + value;
        keyValueStore.getNonEncryptedValueAsync(key, new KeevaStore.StringCallback() {
            @Override
            public void onResult(String s) throws UnsupportedEncodingException {
                // A null lookup means the pair was never stored: send it, then store it so later
                // calls skip it.
                if(s == null) {
                    JsonPayloadSender.sendPayload(value, eventDispatcher);
                    keyValueStore.putNonEncryptedValueAsync(key, value);
                }
            }
        });
    }

    /**
     * Reports shutdown before the init and empty-id checks, so a stopped SDK logs the shutdown
     * message whatever the uid is.
     */
    private boolean isUserIdValid(String uid) {
        if (!isShutDown()) {
            if (!initialized) {
                LogUtils.ExtLogError(decode(0, 16, '\0').intern(), decode(483, 65, '\u5430').intern());
                return false;
            }

            if(TextUtils.isEmpty(uid)) {
                LogUtils.ExtLogError(decode(0, 16, '\0').intern(), decode(548, 34, '\0').intern());
                return false;
            }

            return true;
        }

        LogUtils.ExtLogError(decode(0, 16, '\0').intern(), decode(431, 52, '\0').intern());
        return false;
    }

    /**
     * Takes effect only before startup completes. After initialization or shutdown the call logs
     * and leaves the flag unchanged.
     */
    public final synchronized void setAdsEnabled(boolean adsEnabled) {
        if(isShutDown()) {
            LogUtils.ExtLogError(decode(0, 16, '\0').intern(), decode(1108, 60, '\0').intern());
            return;
        }
        if (initialized) {
            LogUtils.ExtLogError(decode(0, 16, '\0').intern(), decode(1168, 48, '\uf62a').intern());
            return;
        }

        this.adsEnabled = adsEnabled;
    }

    public final synchronized boolean isAdsEnabled() {
        return adsEnabled;
    }

    /**
     * Stores a flag on this class itself, separate from the enabled flag that setUserConsent
     * writes to the session profile.
     */
    final synchronized void setConsentFlag(boolean value) {
        this.consentFlag = value;
    }

    final synchronized boolean getConsentFlag() {
        return consentFlag;
    }

    private boolean consentFlag = false;
    private boolean adsEnabled = false;

    /**
     * The handlers are created lazily on first use from AdsManager's event sender, because that
     * sender exists only after startup.
     */
    private AdEventDispatcher crossPromoHandler = null;
    private AdEventPayloadBuilder adEventHandler = null;
    private ReportBuilder purchaseTracker = null;
    private ReportSender tagManager = null;

    AdListener adListener;

    /**
     * Stays null until the background startup task assigns the application context.
     * getCrossPromoHandler uses it to tell whether startup has reached that point.
     */
    Context context;

    AdsManager serviceHub;
    EventTracker3 eventDispatcher;
    RequestManager requestManager;
    TrackerLoader userManager;
    RemoteContentLoader remoteContentLoader;

    @Override
    public void setAdListener(AdListener listener){
        if(!isShutDown()){
            adListener = listener;
        }else {
            LogUtils.ExtLogError(decode(0, 16, '\0').intern(), decode(1253, 53, '\uee42').intern());
        }
    }

    boolean initialized = false;

    @Override
    public void overrideCountryCode(String code) {
        // The country code is stored as the session profile's name.
        getUserProfile().setName(code);
    }

    @Override
    public synchronized void addTags(List<String> tags) {
        // The not-initialized and shut-down cases log the same message.
        if (!isShutDown()) {
            if (!initialized) {
                LogUtils.ExtLogError(decode(0, 16, '\0').intern(), decode(1306, 46, '\0').intern());
                return;
            }

            ReportSender.sendIfNotEmpty(tags, eventDispatcher);
        } else {
            LogUtils.ExtLogError(decode(0, 16, '\0').intern(), decode(1306, 46, '\0').intern());
        }
    }

    @Override
    public synchronized void removeTags(List<String> tags) {
        if (isShutDown()) {
            LogUtils.ExtLogError(decode(0, 16, '\0').intern(), decode(1352, 49, '\u9f35').intern());
        } else if (!initialized) {
            LogUtils.ExtLogError(decode(0, 16, '\0').intern(), decode(1352, 49, '\u9f35').intern());
        } else {
            ReportSender.sendEntries(tags, eventDispatcher);
        }
    }

    @Override
    public void onInAppPurchaseCompleted(String sku, double price, String reference) {
        if (isShutDown() || !initialized) {
            LogUtils.ExtLogError(decode(0, 16, '\0').intern(), decode(1401, 64, '\0').intern());
            return;
        }

        ReportBuilder.report(sku, price, reference, eventDispatcher);
    }

    @Override
    public void onCrossPromotionAdDisplayed(Object notice, Advertising.AdType adType, String provider) {
        // Before context is set the handler is null and the impression is dropped without a log
        // entry. The clicked and closed callbacks below behave the same way.
        AdEventDispatcher handler = getCrossPromoHandler();
        if (handler != null) {
            handler.reportImpression(notice, adType, provider);
        }
    }

    @Override
    public void onCrossPromotionAdClicked(Object notice, Advertising.AdType adType, String provider) {
        AdEventDispatcher handler = getCrossPromoHandler();

        if (handler != null) {
            handler.reportClick(notice, adType, provider);
        }
    }

    @Override
    public void onCrossPromotionAdClosed(Object notice, Advertising.AdType adType, String provider) {
        AdEventDispatcher handler = getCrossPromoHandler();

        if (handler == null) {
            return;
        }

        handler.reportFailure(notice, adType, provider);
    }

    /**
     * Creates the handler only after context is set and keeps it for later calls.
     */
    private synchronized AdEventDispatcher getCrossPromoHandler() {
        if (crossPromoHandler == null && context != null) {
            crossPromoHandler = new AdEventDispatcher(serviceHub.getAdEventSender());
        }
        return crossPromoHandler;
    }

    public final void addExtraData(String id) {
        // The suffix is read when RemoteContentLoader is constructed during startup, so only
        // values set before then reach that loader.
        extraData.setSuffix(id);
    }
    public final void removeExtraData(String prefix) {
        extraData.setPrefix(prefix);
    }
    /**
     * Shared with SettingsManager, which receives this same object during startup.
     */
    KeyBuilder extraData = new KeyBuilder();

    @Override
    public void setConnectorStatusListener(ConnectorStatusListener listener){
        connectorListener = listener;
    }

    DralatecAdsCustomData adsCustomData;

    @Override
    public void setAdsCustomData(DralatecAdsCustomData customData) {
        adsCustomData = customData;
    }

    @Override
    public void onAdDisplayed(String adProvider, Advertising.AdType adType, JSONObject extraData){
        // Each ad callback goes through isValidAd, so getAdEventHandler only runs after startup
        // and before shutdown, when serviceHub exists.
        if(!isValidAd(adProvider, adType)){
            return;
        }
        getAdEventHandler().reportShown(adProvider, adType, extraData);
    }

    @Override
    public void onAdClicked(String adProvider, Advertising.AdType adType, JSONObject extraData){
        if(!isValidAd(adProvider, adType)){
            return;
        }
        getAdEventHandler().reportClicked(adProvider, adType, extraData);
    }

    @Override
    public void onVideoCompleted(String adProvider, Advertising.AdType adType, JSONObject extraData){
        if(!isValidAd(adProvider, adType)){
            return;
        }
        getAdEventHandler().reportCompleted(adProvider, adType, extraData);
    }

    @Override
    public void onAdClosed(String adProvider, Advertising.AdType adType, JSONObject extraData){
        if(!isValidAd(adProvider, adType)){
            return;
        }
        getAdEventHandler().reportDismissed(adProvider, adType, extraData);
    }

    private synchronized AdEventPayloadBuilder getAdEventHandler() {
        if (null == adEventHandler) {
            adEventHandler = new AdEventPayloadBuilder(serviceHub.getAdEventSender());
        }

        return adEventHandler;
    }

    /**
     * Checks run in order: shutdown (logged as an error), not initialized, empty provider, then a
     * null or UNKNOWN type (all logged at debug level). The first failing check decides the
     * message.
     */
    private boolean isValidAd(String adProvider, Advertising.AdType adType){
        if(isShutDown()){
            LogUtils.ExtLogError(decode(0, 16, '\0').intern(), decode(1481, 48, '\0').intern());
            return false;
        }
        if (!initialized) {
            LogUtils.LogDebug(decode(0, 16, '\0').intern(), decode(1529, 35, '\u7a77').intern());
            return false;
        }
        if(TextUtils.isEmpty(adProvider)){
            LogUtils.LogDebug(decode(0, 16, '\0').intern(), decode(1564, 34, '\ufcda').intern());
            return false;
        }
        if(adType == null || adType == Advertising.AdType.UNKNOWN){
            LogUtils.LogDebug(decode(0, 16, '\0').intern(), decode(1598, 16, '\u3b7b').intern() + adType);
            return false;
        }
        return true;
    }

    // Decodes a string of the given length starting at offset in the packed table
    static String decode(int offset, int length, char mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
        }
        return new String(chars);
    }

    /**
     * Reads two bytes per character, high byte first (ByteBuffer's default order), into the
     * 1614-entry table. ISO-8859-1 maps each byte to one character unchanged.
     */
    static void loadStrings() {
        try {
            char[] chars = new char[1614];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1614);
            encodedChars = chars;
            decodeKey = -1961171976788903416L;
        } catch (UnsupportedEncodingException e) {
            // Every Java runtime must support ISO-8859-1, so this branch turns the checked
            // exception into an unchecked one without expecting it to happen.
            throw new IllegalStateException(e);
        }
    }
}
