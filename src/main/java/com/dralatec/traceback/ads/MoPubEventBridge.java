/*
 * Exposes the MoPub ad SDK to a script layer through the ScriptBridge hooks. findType maps a name
 * to a MoPub class or to one of this class's forwarder classes, and getFunctions returns a table
 * of NativeFunction callbacks keyed by name. Those callbacks read ad data such as responses,
 * creative ids and trackers, or they create and install forwarders. Each forwarder wraps an app
 * listener, reports every callback to owner.dispatch with the CallHandler it was created with, and
 * then passes the call on to the wrapped listener if there is one; ViewTrackingMap does the same
 * for puts into a view map. The lookup keys and event names are built at runtime by the static
 * decode helpers, which read tables set up during class initialization.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.mopub.common.AdReport;
import com.mopub.common.Constants;
import com.mopub.common.IntentActions;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubBrowser;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAlertGestureListener;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.BaseVideoPlayerActivity;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.EventForwardingBroadcastReceiver;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideo;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.ResponseBodyInterstitial;
import com.mopub.mobileads.RewardedMraidActivity;
import com.mopub.mobileads.VastAbsoluteProgressTracker;
import com.mopub.mobileads.VastTracker;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoView;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.nativeads.SoomlaBridge;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class MoPubEventBridge extends ScriptBridge {
    /**
     * Shared character table that decode slices by offset and length. The largest slice used here
     * is decode(1912, 27), which ends at index 1939 and so exactly fills the 1939-char table.
     */
    private static char[] stringTable;
    /**
     * Mixed into every decoded char as i * stringKey, so the same table char decodes differently
     * depending on its position within the slice.
     */
    private static long stringKey;

    static {
        // Any failure while filling the table is rethrown unchecked through sneakyThrow, so it
        // propagates out of the static initializer and the class cannot be initialized with a
        // half-built stringTable.
        try {
            char[] chars = new char[1939];
            // ByteBuffer views bytes as big-endian chars by default, two bytes per char, so
            // copying 1939 chars needs at least 3878 bytes; fewer bytes make get throw
            // BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1939);
            stringTable = chars;
            stringKey = -3295391958264260144L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes both values straight to ScriptBridge. readMoPubField later reaches an agent through
     * getAgent() on this instance.
     */
    public MoPubEventBridge(String adapterId, IAgent agent) {
        super(adapterId, agent);
    }

    /**
     * Returns the part of the MoPub string field that comes before the first match of a decoded
     * separator, or null when no field could be read.
     */
    @Override
    public final String getValue() {
        String mopubValue = readMoPubField();
        if (mopubValue == null) return null;

        // String.split treats the separator as a regular expression. When the pattern does not
        // occur, the whole value comes back as parts[0]. For example, a pattern matching a dash
        // turns 1.2-x into 1.2.
        String parts[] = mopubValue.split(decode(0, 2, '\uabab').intern());
        return parts[0];
    }

    /**
     * Looks up a named static field first. Any Exception there, such as a missing field, blocked
     * access or a failed cast to String, falls through to the agent's type-based lookup.
     */
    private String readMoPubField() {
        try {
            // getDeclaredField sees only fields declared on MoPub itself, including non-public
            // ones, and get(null) only works for a static field.
            return (String) MoPub.class.getDeclaredField(decode(2, 11, '\uf362').intern()).get(null);
        } catch (Exception e) {
            // Fall back to the first public static final String field of MoPub
            try {
                // The modifier argument 25 is Modifier.PUBLIC (1) + STATIC (8) + FINAL (16).
                return (String) getAgent().getFirstFieldOfType(MoPub.class, String.class, 25, 0).get(null);
            } catch (IllegalAccessException e2) {
                // Only IllegalAccessException is caught for the fallback. Any other exception
                // thrown there reaches the caller of getValue.
                return null;
            }
        }
    }

    /**
     * Switches on String.hashCode first and then confirms with equals against the decoded name,
     * because different strings can share a hash. Null comes back both for an unknown hash and for
     * a hash that matches but whose name differs. Several classes are reachable under two decoded
     * names of different lengths; for example, MoPubActivity is reached through slices of 13 and
     * 33 chars. Adding a name means adding its exact hashCode as a new case, since duplicate case
     * labels do not compile.
     */
    @Override
    final Class findType(String canonicalName) {
        // Matched by hash first so only the candidate name gets decoded
        switch (canonicalName.hashCode()) {
            case -1957496808:
                if (canonicalName.equals(decode(401, 21, '\u555b').intern())) return RewardedMraidActivity.class;
                break;
            case -1859121126:
                if (canonicalName.equals(decode(486, 43, '\0').intern())) return BaseVideoPlayerActivity.class;
                break;
            case -1843648026:
                if (canonicalName.equals(decode(300, 33, '\ue1e6').intern())) return MraidActivity.class;
                break;
            case -1681077417:
                if (canonicalName.equals(decode(13, 8, '\0').intern())) return AdReport.class;
                break;
            case -1546580470:
                if (canonicalName.equals(decode(241, 13, '\0').intern())) return MoPubActivity.class;
                break;
            case -1523939670:
                if (canonicalName.equals(decode(129, 19, '\u89a4').intern())) return ViewGestureDetector.class;
                break;
            case -1519949615:
                // This class's own forwarder types can be resolved alongside the MoPub types,
                // which lets script code name the objects that getFunctions creates.
                if (canonicalName.equals(decode(1048, 18, '\ub7e5').intern())) return BannerForwarder.class;
                break;
            case -1459653372:
                if (canonicalName.equals(decode(21, 22, '\0').intern())) return AdAlertGestureListener.class;
                break;
            case -1346252346:
                if (canonicalName.equals(decode(818, 26, '\0').intern())) return MoPubRewardedVideoListener.class;
                break;
            case -1282232751:
                if (canonicalName.equals(decode(1066, 24, '\0').intern())) return InterstitialForwarder.class;
                break;
            case -1192098278:
                if (canonicalName.equals(decode(873, 18, '\0').intern())) return MoPubCustomEventVideoNative.MoPubVideoNativeAd.class;
                break;
            case -1115843213:
                if (canonicalName.equals(decode(1016, 14, '\u0d01').intern())) return ImpressionData.class;
                break;
            case -860477833:
                if (canonicalName.equals(decode(911, 19, '\u2bbc').intern())) return BaseNativeAd.NativeEventListener.class;
                break;
            case -847432435:
                // This case takes its class from a method call rather than a class literal, so the
                // value is fetched on every matching lookup.
                if (canonicalName.equals(decode(1030, 18, '\0').intern())) return SoomlaBridge.ﾇ();
                break;
            case -837791748:
                if (canonicalName.equals(decode(1118, 18, '\0').intern())) return NativeEventForwarder.class;
                break;
            case -680569736:
                if (canonicalName.equals(decode(422, 41, '\0').intern())) return RewardedMraidActivity.class;
                break;
            case -625390662:
                if (canonicalName.equals(decode(463, 23, '\u1153').intern())) return BaseVideoPlayerActivity.class;
                break;
            case -600124587:
                if (canonicalName.equals(decode(619, 23, '\u75c1').intern())) return CustomEventInterstitial.class;
                break;
            case -599487321:
                if (canonicalName.equals(decode(742, 17, '\0').intern())) return MoPubInterstitial.class;
                break;
            case -520974940:
                if (canonicalName.equals(decode(190, 10, '\0').intern())) return AdResponse.class;
                break;
            case -498709917:
                if (canonicalName.equals(decode(759, 22, '\0').intern())) return MoPubInterstitial.InterstitialAdListener.class;
                break;
            case -490747286:
                if (canonicalName.equals(decode(254, 33, '\u1201').intern())) return MoPubActivity.class;
                break;
            case -378856365:
                if (canonicalName.equals(decode(727, 15, '\ueca1').intern())) return MraidController.class;
                break;
            case -333998703:
                if (canonicalName.equals(decode(529, 15, '\u3355').intern())) return VastVideoConfig.class;
                break;
            case -127988960:
                if (canonicalName.equals(decode(75, 9, '\0').intern())) return MoPubView.class;
                break;
            case -125315287:
                if (canonicalName.equals(decode(642, 31, '\ufe53').intern())) return CustomEventInterstitial.CustomEventInterstitialListener.class;
                break;
            case 263549601:
                if (canonicalName.equals(decode(705, 13, '\u8872').intern())) return IntentActions.class;
                break;
            case 268785273:
                if (canonicalName.equals(decode(855, 18, '\0').intern())) return NativeClickHandler.class;
                break;
            case 466311110:
                if (canonicalName.equals(decode(963, 27, '\0').intern())) return MoPubStaticNativeAdRenderer.class;
                break;
            case 527300157:
                if (canonicalName.equals(decode(43, 15, '\0').intern())) return BaseHtmlWebView.class;
                break;
            case 539257967:
                if (canonicalName.equals(decode(582, 24, '\0').intern())) return ResponseBodyInterstitial.class;
                break;
            case 540740779:
                if (canonicalName.equals(decode(891, 12, '\u49fa').intern())) return BaseNativeAd.class;
                break;
            case 683297969:
                if (canonicalName.equals(decode(930, 14, '\0').intern())) return ClickInterface.class;
                break;
            case 708658381:
                if (canonicalName.equals(decode(200, 12, '\0').intern())) return MoPubBrowser.class;
                break;
            case 719491988:
                if (canonicalName.equals(decode(333, 24, '\0').intern())) return MraidVideoPlayerActivity.class;
                break;
            case 757310401:
                if (canonicalName.equals(decode(781, 19, '\0').intern())) return MoPubRewardedVideos.class;
                break;
            case 920318205:
                if (canonicalName.equals(decode(990, 26, '\ua95a').intern())) return MoPubVideoNativeAdRenderer.class;
                break;
            case 959583554:
                if (canonicalName.equals(decode(58, 17, '\0').intern())) return HtmlBannerWebView.class;
                break;
            case 1044810434:
                if (canonicalName.equals(decode(159, 12, '\0').intern())) return MraidBridge.MraidWebView.class;
                break;
            case 1100362096:
                if (canonicalName.equals(decode(212, 29, '\u48dc').intern())) return MoPubBrowser.class;
                break;
            case 1112966158:
                if (canonicalName.equals(decode(844, 11, '\0').intern())) return MediaLayout.class;
                break;
            case 1128553268:
                if (canonicalName.equals(decode(357, 44, '\0').intern())) return MraidVideoPlayerActivity.class;
                break;
            case 1395486086:
                if (canonicalName.equals(decode(287, 13, '\0').intern())) return MraidActivity.class;
                break;
            case 1505622627:
                if (canonicalName.equals(decode(113, 16, '\0').intern())) return MoPubView.BannerAdListener.class;
                break;
            case 1581691183:
                if (canonicalName.equals(decode(718, 9, '\0').intern())) return Constants.class;
                break;
            case 1588054472:
                if (canonicalName.equals(decode(555, 27, '\0').intern())) return VastAbsoluteProgressTracker.class;
                break;
            case 1694993196:
                if (canonicalName.equals(decode(544, 11, '\0').intern())) return VastTracker.class;
                break;
            case 1698534580:
                if (canonicalName.equals(decode(606, 13, '\0').intern())) return VastVideoView.class;
                break;
            case 1745091856:
                if (canonicalName.equals(decode(944, 19, '\0').intern())) return ImpressionInterface.class;
                break;
            case 1775957888:
                if (canonicalName.equals(decode(84, 29, '\0').intern())) return MoPubView.class;
                break;
            case 1937356948:
                if (canonicalName.equals(decode(171, 19, '\u5fee').intern())) return MraidBridge.MraidBridgeListener.class;
                break;
            case 2006398329:
                if (canonicalName.equals(decode(673, 32, '\u3243').intern())) return EventForwardingBroadcastReceiver.class;
                break;
            case 2067697332:
                if (canonicalName.equals(decode(1090, 28, '\u6f51').intern())) return RewardedVideoForwarder.class;
                break;
            case 2077118400:
                if (canonicalName.equals(decode(148, 11, '\u7974').intern())) return MraidBridge.class;
                break;
            case 2102639346:
                if (canonicalName.equals(decode(800, 18, '\0').intern())) return MoPubRewardedVideo.class;
                break;
            case 2110329530:
                if (canonicalName.equals(decode(903, 8, '\u4a00').intern())) return NativeAd.class;
                break;
            default:
                break;
        }
        // Reached for any name not listed above, and also on a hash match where equals fails.
        return null;
    }

    /**
     * Builds a new map on every call, so each caller gets its own table. Every entry casts its
     * arguments by position, so an argument of the wrong type throws ClassCastException and a list
     * that is too short throws IndexOutOfBoundsException. The decoded keys are interned, but
     * HashMap compares keys with equals, so lookups do not depend on that.
     */
    @Override
    final Map<String, NativeFunction> getFunctions() {
        Map<String, NativeFunction> functions = new HashMap<>();

        // The getter entries below each forward one call on arguments.get(0) and return the result
        // unchanged, boxing primitives such as booleans and ints.
        functions.put(decode(1136, 17, '\u7b68').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((AdReport)arguments.get(0)).getResponseString();
            }
        });
        functions.put(decode(1153, 24, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((AdReport)arguments.get(0)).getDspCreativeId();
            }
        });
        functions.put(decode(1177, 11, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((AdResponse)arguments.get(0)).getAdUnitId();
            }
        });
        functions.put(decode(1188, 26, '\ubf44').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((AdResponse)arguments.get(0)).getDspCreativeId();
            }
        });
        functions.put(decode(1214, 14, '\u3f00').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((AdResponse)arguments.get(0)).getNetworkType();
            }
        });
        functions.put(decode(1228, 9, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((AdResponse)arguments.get(0)).getAdType();
            }
        });
        functions.put(decode(1237, 13, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((AdResponse)arguments.get(0)).getStringBody();
            }
        });
        functions.put(decode(1250, 19, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((AdResponse)arguments.get(0)).getClickTrackingUrl();
            }
        });
        functions.put(decode(1269, 24, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((AdResponse)arguments.get(0)).getImpressionTrackingUrl();
            }
        });
        functions.put(decode(1293, 25, '\u9c0a').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((AdResponse)arguments.get(0)).getImpressionTrackingUrls();
            }
        });
        functions.put(decode(1318, 17, '\ua2a2').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((AdResponse)arguments.get(0)).getImpressionData();
            }
        });
        functions.put(decode(1335, 25, '\uc97b').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                // wasClicked returns a boolean, which is returned here autoboxed as a Boolean.
                return ((BaseHtmlWebView)arguments.get(0)).wasClicked();
            }
        });
        functions.put(decode(1360, 20, '\ub4e3').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return com.mopub.mraid.SoomlaBridge.ﻐ((MraidBridge)arguments.get(0));
            }
        });
        functions.put(decode(1380, 15, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((VastVideoConfig)arguments.get(0)).isRewardedVideo();
            }
        });
        functions.put(decode(1395, 31, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((VastVideoConfig)arguments.get(0)).getDspCreativeId();
            }
        });
        functions.put(decode(1426, 36, '\u0ae1').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((VastVideoConfig)arguments.get(0)).getImpressionTrackers();
            }
        });
        functions.put(decode(1462, 34, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((VastVideoConfig)arguments.get(0)).getAbsoluteTrackers();
            }
        });
        functions.put(decode(1496, 34, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((VastVideoConfig)arguments.get(0)).getCompleteTrackers();
            }
        });
        functions.put(decode(1530, 33, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((VastVideoConfig)arguments.get(0)).getClickThroughUrl();
            }
        });
        functions.put(decode(1563, 37, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((VastVideoConfig)arguments.get(0)).getNetworkMediaFileUrl();
            }
        });
        functions.put(decode(1600, 15, '\ua830').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((NativeAd)arguments.get(0)).getBaseNativeAd();
            }
        });
        functions.put(decode(1615, 17, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((NativeAd)arguments.get(0)).getAdUnitId();
            }
        });
        functions.put(decode(1632, 26, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                // The int result comes back autoboxed as an Integer.
                return ((ImpressionInterface)arguments.get(0)).getImpressionMinTimeViewed();
            }
        });
        functions.put(decode(1658, 24, '\ucc54').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((NativeAd)arguments.get(0)).getMoPubAdRenderer();
            }
        });
        functions.put(decode(1682, 28, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return ((ImpressionData)arguments.get(0)).getJsonRepresentation();
            }
        });
        // Creates a BannerForwarder bound to the calling bctx, so later banner events are reported
        // through that same handler. A null listener argument is allowed; the forwarder then only
        // dispatches.
        functions.put(decode(1710, 24, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return new BannerForwarder(
                        (MoPubView.BannerAdListener) arguments.get(0),
                        bctx);
            }
        });
        // Expects the MoPubView first and a forwarder produced by the entry above second. Any
        // other listener type fails the cast. The entry returns null because it yields no value.
        functions.put(decode(1734, 19, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                ((MoPubView)arguments.get(0)).setBannerAdListener(
                        (BannerForwarder)arguments.get(1));
                return null;
            }
        });
        // Works like the banner entry: it binds bctx so interstitial callbacks are reported
        // through this handler.
        functions.put(decode(1753, 30, '\u0abd').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return new InterstitialForwarder(
                        (MoPubInterstitial.InterstitialAdListener) arguments.get(0),
                        bctx);
            }
        });
        // Argument 1 must be an InterstitialForwarder, not an arbitrary InterstitialAdListener.
        functions.put(decode(1783, 25, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                ((MoPubInterstitial)arguments.get(0)).setInterstitialAdListener(
                        (InterstitialForwarder)arguments.get(1));
                return null;
            }
        });
        // Creates a rewarded-video forwarder bound to bctx.
        functions.put(decode(1808, 34, '\u28c8').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return new RewardedVideoForwarder(
                        (MoPubRewardedVideoListener) arguments.get(0),
                        bctx);
            }
        });
        // Unlike the banner and interstitial setters, this one is static on MoPubRewardedVideos,
        // so only the forwarder is passed and no ad object is involved.
        functions.put(decode(1842, 24, '\uda2c').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                MoPubRewardedVideos.setRewardedVideoListener(
                        (RewardedVideoForwarder)arguments.get(0));
                return null;
            }
        });
        // Creates a native-ad forwarder bound to bctx.
        functions.put(decode(1866, 24, '\u2fbf').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return new NativeEventForwarder(
                        (BaseNativeAd.NativeEventListener) arguments.get(0),
                        bctx);
            }
        });
        // Argument 0 is the BaseNativeAd and argument 1 must be a NativeEventForwarder.
        functions.put(decode(1890, 22, '\u5564').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                ((BaseNativeAd)arguments.get(0)).setNativeEventListener(
                        (NativeEventForwarder)arguments.get(1));
                return null;
            }
        });
        // Wraps an existing view map. The current entries are copied in, and later puts into the
        // wrapper are reported.
        functions.put(decode(1912, 27, '\u9497').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallHandler bctx) {
                return new ViewTrackingMap(
                        (WeakHashMap) arguments.get(0),
                        bctx);
            }
        });

        return functions;
    }

    // Decodes a string from the shared character table
    private static String decode(int offset, int length, char key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Multiplication binds tighter than ^, so this reads table ^ (i * stringKey) ^ key.
            chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * WeakHashMap whose put reports each key and value to owner.dispatch before storing it.
     * Entries disappear once their View key is no longer strongly reachable. getValue returns the
     * map itself, whereas the forwarders return their wrapped listener.
     */
    final class ViewTrackingMap extends WeakHashMap implements ValueProvider {
        /**
         * Keeps the enclosing bridge explicitly so dispatch is always called on the bridge that
         * created this map.
         */
        private MoPubEventBridge owner = MoPubEventBridge.this;
        private CallHandler context;

        public ViewTrackingMap(WeakHashMap<View, Object> viewObjMap, CallHandler bctx) {
            super();

            // context is assigned before putAll, so any put reached during the copy already has
            // its handler.
            context = bctx;
            super.putAll(viewObjMap);
        }

        @Override
        public final Object getValue() {
            return this;
        }

        @Override
        public final Object put(Object key, Object value) {
            // A non-View key throws ClassCastException here, before anything is dispatched or
            // stored.
            View view = (View)key;

            // The event is dispatched before the store, so the handler sees the pair while it is
            // not yet in the map. The return value is the previous mapping from WeakHashMap.put,
            // or null if there was none.
            owner.dispatch(this, context, decodeViewEvent("").intern(), view, value);

            return super.put(view, value);
        }
    }

    /**
     * Reports native impression and click events and then forwards them. getValue exposes the
     * original listener so script code can reach it.
     */
    class NativeEventForwarder implements BaseNativeAd.NativeEventListener, ValueProvider {
        private MoPubEventBridge owner = MoPubEventBridge.this;
        private BaseNativeAd.NativeEventListener delegate;
        private CallHandler context;

        /**
         * w_delegate may be null. Each callback checks for that and then only dispatches.
         */
        NativeEventForwarder(BaseNativeAd.NativeEventListener w_delegate, CallHandler bctx) {
            super();

            delegate = w_delegate;
            context = bctx;
        }

        @Override
        public final Object getValue() {
            return delegate;
        }

        @Override
        public void onAdImpressed() {
            // Dispatch comes first and the delegate call second, so the script handler sees each
            // event before the app's own listener does.
            owner.dispatch(this, context, decryptString(-63, 1141158075, -1833489068, (short) -59,
                    (byte) -6).intern());

            if (delegate != null) delegate.onAdImpressed();
        }

        @Override
        public void onAdClicked() {
            owner.dispatch(this, context, decryptString(-65, 1141158075, -1833489036, (short) -124,
                    (byte) -67).intern());

            if (delegate != null) delegate.onAdClicked();
        }
    }

    /**
     * Wraps an interstitial listener. Each callback dispatches its own arguments in signature
     * order and then calls the delegate if one is set.
     */
    class InterstitialForwarder implements MoPubInterstitial.InterstitialAdListener, ValueProvider {
        private MoPubEventBridge owner = MoPubEventBridge.this;
        private MoPubInterstitial.InterstitialAdListener delegate;
        private CallHandler context;

        InterstitialForwarder(MoPubInterstitial.InterstitialAdListener w_delegate, CallHandler bctx) {
            super();

            delegate = w_delegate;
            context = bctx;
        }

        @Override
        public final Object getValue() {
            return delegate;
        }

        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            owner.dispatch(this, context, decodeInterstitialEvent("").intern(), interstitial);

            if (delegate != null) delegate.onInterstitialLoaded(interstitial);
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            // The failure event also carries the MoPubErrorCode, as the second dispatched
            // argument.
            owner.dispatch(this, context, decodeInterstitialEvent("").intern(), interstitial, errorCode);

            if (delegate != null) delegate.onInterstitialFailed(interstitial, errorCode);
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            owner.dispatch(this, context, decodeInterstitialEvent("").intern(), interstitial);

            if (delegate != null) delegate.onInterstitialShown(interstitial);
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
            owner.dispatch(this, context, decodeInterstitialEvent("").intern(), interstitial);

            if (delegate != null) delegate.onInterstitialClicked(interstitial);
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            owner.dispatch(this, context, decodeInterstitialEvent("").intern(), interstitial);

            if (delegate != null) delegate.onInterstitialDismissed(interstitial);
        }
    }

    /**
     * Wraps a rewarded-video listener. Every callback passes its arguments unchanged to dispatch
     * and then to the delegate, following the same dispatch-then-delegate order as the other
     * forwarders.
     */
    class RewardedVideoForwarder implements MoPubRewardedVideoListener, ValueProvider {
        private MoPubEventBridge owner = MoPubEventBridge.this;
        private MoPubRewardedVideoListener delegate;
        private CallHandler context;

        RewardedVideoForwarder(MoPubRewardedVideoListener w_delegate, CallHandler bctx) {
            super();

            delegate = w_delegate;
            context = bctx;
        }

        @Override
        public final Object getValue() {
            return delegate;
        }

        @Override
        public void onRewardedVideoLoadSuccess(String arg0) {
            owner.dispatch(this, context, decodeRewardedEvent(null, null, 127, "").intern(), arg0);

            if (delegate != null) delegate.onRewardedVideoLoadSuccess(arg0);
        }

        @Override
        public void onRewardedVideoLoadFailure(String arg0, MoPubErrorCode arg1) {
            owner.dispatch(this, context, decodeRewardedEvent(null, null, 127, "").intern(), arg0, arg1);

            if (delegate != null) delegate.onRewardedVideoLoadFailure(arg0, arg1);
        }

        @Override
        public void onRewardedVideoStarted(String arg0) {
            owner.dispatch(this, context, decodeRewardedEvent(null, null, 127, "").intern(), arg0);

            if (delegate != null) delegate.onRewardedVideoStarted(arg0);
        }

        @Override
        public void onRewardedVideoPlaybackError(String arg0, MoPubErrorCode arg1) {
            owner.dispatch(this, context, decodeRewardedEvent(null, null, 127, "").intern(), arg0, arg1);

            if (delegate != null) delegate.onRewardedVideoPlaybackError(arg0, arg1);
        }

        @Override
        public void onRewardedVideoClosed(String arg0) {
            owner.dispatch(this, context, decodeRewardedEvent(null, null, 127, "").intern(), arg0);

            if (delegate != null) delegate.onRewardedVideoClosed(arg0);
        }

        @Override
        public void onRewardedVideoCompleted(Set<String> arg0, MoPubReward arg1) {
            // The reward set and the MoPubReward are handed over as the same objects, not copied.
            owner.dispatch(this, context, decodeRewardedEvent(null, null, 127, "").intern(), arg0, arg1);

            if (delegate != null) delegate.onRewardedVideoCompleted(arg0, arg1);
        }

        @Override
        public void onRewardedVideoClicked(String videoId) {
            owner.dispatch(this, context,  decodeRewardedEvent(null, null, 127, "").intern(), videoId);

            if (delegate != null) delegate.onRewardedVideoClicked(videoId);
        }
    }

    /**
     * Wraps a banner listener. The event name is decoded on every callback, and the ad view, plus
     * the error code on failure, is dispatched before the delegate runs.
     */
    class BannerForwarder implements MoPubView.BannerAdListener, ValueProvider {
        private MoPubEventBridge owner = MoPubEventBridge.this;
        private MoPubView.BannerAdListener delegate;
        private CallHandler context;

        BannerForwarder(MoPubView.BannerAdListener w_delegate, CallHandler bctx) {
            super();

            delegate = w_delegate;
            context = bctx;
        }

        @Override
        public final Object getValue() {
            return delegate;
        }

        @Override
        public void onBannerLoaded(MoPubView banner) {
            // Each banner event passes its own shift, length and rotation to decodeBannerEvent, so
            // the five names come from different parameter sets.
            String mopubLoadedHandle = decodeBannerEvent(169, true, "", 31, 12).intern();
            owner.dispatch(this, context, mopubLoadedHandle, banner);

            if (delegate != null) delegate.onBannerLoaded(banner);
        }

        @Override
        public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
            owner.dispatch(this, context, decodeBannerEvent(169, true, "", 31, 24).intern(), banner, errorCode);

            if (delegate != null) delegate.onBannerFailed(banner, errorCode);
        }

        @Override
        public void onBannerClicked(MoPubView banner) {
            owner.dispatch(this, context, decodeBannerEvent(169, true, "", 32, 11).intern(), banner);

            if (delegate != null) delegate.onBannerClicked(banner);
        }

        @Override
        public void onBannerExpanded(MoPubView banner) {
            String mopubExpandedHandle = decodeBannerEvent(170, true, "", 33, 13).intern();
            owner.dispatch(this, context, mopubExpandedHandle, banner);

            if (delegate != null) delegate.onBannerExpanded(banner);
        }

        @Override
        public void onBannerCollapsed(MoPubView banner) {
            String mopubCollapsedHandle = decodeBannerEvent(170, true, "", 34, 5).intern();

            owner.dispatch(this, context, mopubCollapsedHandle, banner);

            if (delegate != null) delegate.onBannerCollapsed(banner);
        }
    }

    /**
     * Used twice: first as the CharCipher key and then as the per-position multiplier in
     * decodeViewEvent's loop.
     */
    private static long viewEventKey = 4554267335972033874L;

    /**
     * After CharCipher.decrypt, the first four chars act as a repeating key. Each char from index
     * 4 on is XORed with decoded[i % 4] and with (i - 4) * viewEventKey, and the first four are
     * dropped from the result. For example, i = 4 uses decoded[0] and a multiplier term of 0,
     * while i = 5 uses decoded[1] and 1 * viewEventKey. Because i % 4 only points at indices 0 to
     * 3, which the loop never writes, the key chars stay fixed throughout. The decrypted array
     * needs at least four chars; with exactly four, the result is the empty string.
     */
    private static String decodeViewEvent(String source) {
        char[] chars = source != null ? source.toCharArray() : null;
        char[] decoded = CharCipher.decrypt(viewEventKey, chars);
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * viewEventKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    private static long interstitialEventKey = -4307667994722834965L;

    /**
     * Same scheme as decodeViewEvent, keyed by interstitialEventKey.
     */
    private static String decodeInterstitialEvent(String source) {
        char[] chars = source != null ? source.toCharArray() : null;
        char[] decoded = CharCipher.decrypt(interstitialEventKey, chars);
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * interstitialEventKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    /**
     * These four statics select the branch taken in decodeRewardedEvent and the table values it
     * reads. With rewardedUseBytes true, the byte path runs and the chars and codes inputs are not
     * read.
     */
    private static char[] rewardedTable = {};
    private static int rewardedBase = 151;
    private static boolean rewardedUseChars = true;
    private static boolean rewardedUseBytes = true;

    // Decodes reversed table indices given as chars, ints or bytes
    private static String decodeRewardedEvent(String reversedChars, int[] reversedCodes, int offset, String encoded) {
        byte[] bytes = null;
        if (encoded != null) {
            try {
                // getBytes with a charset name throws the checked UnsupportedEncodingException for
                // an unknown charset, and that is rethrown unchecked.
                bytes = encoded.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        }
        char[] chars = reversedChars != null ? reversedChars.toCharArray() : null;
        char[] table = rewardedTable;
        int base = rewardedBase;
        if (!rewardedUseBytes) {
            if (rewardedUseChars) {
                int length = chars.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[chars[length - 1 - i] - offset] - base);
                }
                return new String(out);
            }
            int length = reversedCodes.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[reversedCodes[length - 1 - i] - offset] - base);
            }
            return new String(out);
        }
        int length = bytes.length;
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (table[bytes[length - 1 - i] + offset] - base);
        }
        return new String(out);
    }

    private static int bannerBase = 71;

    // Shifts, rotates and optionally reverses the characters
    private static String decodeBannerEvent(int shift, boolean reverse, String source, int length, int rotation) {
        char[] chars = source != null ? source.toCharArray() : null;
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // source must have at least length chars. Both the char-plus-int sum and the compound
            // subtraction narrow back to char.
            out[i] = (char) (chars[i] + shift);
            out[i] -= bannerBase;
        }
        // A rotation of 0 or less skips this step. A rotation equal to length leaves split at 0,
        // so the order is unchanged. A rotation above length makes split negative, and arraycopy
        // then throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(out, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, out, split, rotation);
            System.arraycopy(copy, rotation, out, 0, split);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = out[length - i - 1];
            }
        } else {
            result = out;
        }
        return new String(result);
    }

    /**
     * State for decryptString. Because decodeBytes is non-null, the byte path is chosen and
     * decodeShorts is not read.
     */
    private static short[] decodeShorts = null;
    private static byte[] decodeBytes = new byte[0];
    private static int decodeOffset = -1141157997;
    private static int decodeShift = 96;
    private static int decodeMask = 1833489068;

    // Builds each character as a running sum of table deltas
    private static String decryptString(int prefixLen, int prefixDelta, int saltSpan, short shortKeyStart, byte byteKeyStart) {
        final StringBuilder result = new StringBuilder();
        int charCount = prefixLen + decodeShift;
        boolean countFromTable = charCount == -1;
        if (countFromTable) {
            if (decodeBytes == null) {
                // A count taken from the table is narrowed to short or byte, matching the array it
                // came from.
                charCount = (short) (decodeShorts[decodeMask + saltSpan] + decodeShift);
            } else {
                charCount = (byte) (decodeBytes[decodeMask + saltSpan] + decodeShift);
            }
        }

        // A count of zero or less yields the empty string.
        if (charCount > 0) {
            // Start index of the downward walk. It moves up by one when the count slot itself came
            // from the table.
            int i = saltSpan + charCount - 2 + decodeMask + (countFromTable ? 1 : 0);
            char decodedChar = (char) (prefixDelta + decodeOffset);

            result.append(decodedChar);

            for (int n = 1; n < charCount; n++) {
                short k;
                if (decodeBytes == null) {
                    k = (short) (decodeShorts[i] + shortKeyStart);
                } else {
                    // In the byte path, the byte result is sign-extended into the short k.
                    k = (byte) (decodeBytes[i] + shortKeyStart);
                }
                i--;

                // Precedence makes this decodedChar += (k ^ byteKeyStart). The compound assignment
                // narrows back to char, so the running value wraps modulo 65536.
                decodedChar += k ^ byteKeyStart;
                result.append(decodedChar);
            }
        }

        return result.toString();
    }
}
