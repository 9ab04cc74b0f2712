package com.dralatec.traceback.ads;

import android.view.ViewGroup;
import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.inneractive.api.ads.sdk.DralatecBridge;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;
import com.dralatec.traceback.IAgent;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base type for the script bridges in this package. Script-facing type and function names are
 * stored encoded and turned into strings with decodeString at lookup time.
 *
 * Base for bridges that expose ad SDK members to script code through named native functions and
 * type lookups.
 */
public abstract class EncodedStrings
    extends ScriptBridge
{

    /**
     * Passes the name and agent straight to ScriptBridge. Because the constructor is
     * package-private, only classes in this package can call it, and the two nested bridges in
     * this file are the subclasses that do.
     */
    EncodedStrings(String paramString, IAgent paramIAgent)
    {
        super(paramString, paramIAgent);
    }

    /** Exposes Inneractive SDK classes and accessors to scripts under encoded names. */
    public static final class AdAccessorHelper
        extends EncodedStrings
    {
        /**
         * Static, so all instances share these values; the two counters start one apart.
         * Starts at 1. The first getValue call then computes 1 + 113 = 114, which is even, and so
         * takes the plain branch.
         */
        private static int accessCounter = 1;
        /**
         * Partner of accessCounter. Most methods take one counter, add an odd constant, and store
         * the sum modulo 128 in the other, so both stay in 0..127. Being static, the pair is
         * shared by every instance and thread, and the parity that picks a branch in one method
         * depends on the calls that ran before it. For example, getValue's first call first stores
         * 114 here, then overwrites it with 1 + 43 = 44 before returning.
         */
        private static int lastCounter = 0;
        /**
         * Character table that decodeString slices: a call with offset n and length i reads
         * entries n to n + i - 1. The slices used in this class sit end to end, from findType's
         * first at 0 (length 34, so the next starts at 34) through toUnitDisplayType's last at
         * 1558 with length 7. Since 1558 + 7 = 1565 is exactly the table size, any new name needs
         * an offset and length inside that range, or the read throws
         * ArrayIndexOutOfBoundsException.
         */
        private static char[] decodeTable6;
        /**
         * Multiplied by the character position on decodeString's main path. The result is cast to
         * char, so only the low 16 bits of idx * decodeKey10 can affect a decoded character.
         */
        private static long decodeKey10;

        // Loads the encoded character table and its key from a packed byte string.
        static
        {
            // Runs once, when AdAccessorHelper is initialized. The string's bytes are read as
            // ISO-8859-1 and viewed through asCharBuffer two bytes per char, high byte first (the
            // ByteBuffer default order). Filling the 1565-entry table therefore takes 3130 bytes,
            // and get copies them into the new array before the static field is assigned.
            try
            {
                char[] table = new char[1565];
                ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1565);
                AdAccessorHelper.decodeTable6 = table;
                AdAccessorHelper.decodeKey10 = -3634788673881760916L;
            }
            catch (final Throwable thrown) {
                // A failure while filling the table is rethrown as it came. An exception other
                // than an Error that escapes a static initializer makes the JVM raise
                // ExceptionInInitializerError, and later uses of the class then fail with
                // NoClassDefFoundError. The throw keyword is there for the compiler's flow
                // analysis, since rethrow$ never returns normally.
                throw rethrow$(thrown);
            }
        }

        /**
         * Sends the script-side name and agent to EncodedStrings unchanged. This constructor sets
         * up nothing of its own, because the decode table and the counters are static and shared.
         */
        public AdAccessorHelper(String name, IAgent agent) {
            super(name, agent);
        }

        /**
         * Returns the version string from
         * com.fyber.inneractive.sdk.external.InneractiveAdManager.getVersion(). The parity of
         * accessCounter + 113 picks the branch. lastCounter is written twice and ends at
         * (accessCounter + 43) % 128, while accessCounter itself is not changed here.
         */
        @Override
        public final String getValue() {
            int counter = accessCounter + 113;
            lastCounter = counter % 128;
            String version;
            if ((counter % 2 != 0 ? 66 : 27) != 66) {
                version = InneractiveAdManager.getVersion();
            } else {
                version = InneractiveAdManager.getVersion();
                try {
                    int quotient = 20 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
            int next = accessCounter + 43;
            lastCounter = next % 128;
            int parity = next % 2;
            return version;
        }

        /** Resolves an encoded type name to the SDK class it stands for; unknown names give null. */
        @Override
        final Class findType(String type) {
            // Picks a candidate case by String.hashCode and confirms it with equals against the
            // decoded name, because different strings can share a hash. Only the case whose hash
            // matched decodes a name, so a lookup decodes at most one string, and a hash with no
            // case goes to default. A null type throws NullPointerException at hashCode.
            int hashCode = type.hashCode();
            int one = 1;
            // The starting value 0 matters. The case for hash -312786562 leaves lookup without
            // assigning index, so its match comes out as 0. The inverted tests for hashes
            // -1661930846 and 2082429859 also rely on a match leaving index at 0.
            int index = 0;
            // Leaving this block with break lookup skips the index = -1 line after the switch. A
            // plain break only leaves the switch and lands on that line. So a matched name has to
            // end with break lookup and a mismatch with a plain break; otherwise a mismatched name
            // would keep whatever index it had set.
            lookup: {
                switch (hashCode) {
                    // Two-step match. equals sets index to 1 as a flag, the flag test turns a
                    // mismatch into a plain break, and a match is then rewritten to 28, the
                    // VideoViewListenerWrapper entry of the mapping switch.
                    case -2099265035:
                        if (type.equals(decodeString(855, 23, '\0').intern())) {
                            index = 1;
                        }
                        if (index != 1) {
                            break;
                        }
                        index = 28;
                        break lookup;
                    case -2005361359:
                        if (type.equals(decodeString(878, 25, '\u1d1c').intern())) {
                            index = 29;
                            break lookup;
                        }
                        break;
                    case -1764994669:
                        if (type.equals(decodeString(1106, 10, '\uabf2').intern())) {
                            // On a match this case also moves accessCounter to (lastCounter + 3) %
                            // 128 before settling on index 38, IAVideoKit. That changes the
                            // branches that later calls in this class take.
                            int step = lastCounter + 3;
                            accessCounter = step % 128;
                            int parity = step % 2;
                            index = 38;
                            break lookup;
                        }
                        break;
                    case -1757761411:
                        // Same flag pattern as hash -2099265035: equals raises the flag, and a
                        // raised flag is rewritten to 35, VideoContentListenerAdapter.
                        if (type.equals(decodeString(1045, 27, '\u5105').intern())) {
                            index = 1;
                        }
                        if (index != 1) {
                            break;
                        }
                        index = 35;
                        break lookup;
                    case -1751837367:
                        if (type.equals(decodeString(105, 31, '\u1c50').intern())) {
                            index = 1;
                        }
                        if (index != 1) {
                            break;
                        }
                        index = 2;
                        break lookup;
                    case -1661930846:
                        // Inverted test. A mismatch sets the flag to 1 and takes the plain break.
                        // A match leaves index at its starting 0, passes the index != 1 test,
                        // moves accessCounter, and settles on index 5,
                        // InneractiveRichMediaVideoPlayerActivityCore.
                        if (!type.equals(decodeString(247, 80, '\u34eb').intern())) {
                            index = 1;
                        }
                        if (index != 1) {
                            int step = lastCounter + 47;
                            accessCounter = step % 128;
                            int parity = step % 2;
                            index = 5;
                            break lookup;
                        }
                        break;
                    case -1642705440:
                        if (type.equals(decodeString(833, 22, '\0').intern())) {
                            index = 27;
                            break lookup;
                        }
                        break;
                    case -1611796569:
                        if (type.equals(decodeString(693, 37, '\0').intern())) {
                            index = 22;
                            break lookup;
                        }
                        break;
                    case -1594706929:
                        if (type.equals(decodeString(341, 43, '\0').intern())) {
                            index = 7;
                            break lookup;
                        }
                        break;
                    case -1452673136:
                        if (type.equals(decodeString(456, 20, '\0').intern())) {
                            int step = accessCounter + 25;
                            lastCounter = step % 128;
                            if (step % 2 != 0) {
                                index = 61;
                                break lookup;
                            }
                            index = 11;
                            break lookup;
                        }
                        break;
                    case -1416924679:
                        if (type.equals(decodeString(794, 39, '\0').intern())) {
                            index = 26;
                            break lookup;
                        }
                        break;
                    case -1264220508:
                        if (type.equals(decodeString(589, 31, '\0').intern())) {
                            index = 17;
                            break lookup;
                        }
                        break;
                    case -1205203919:
                        if (type.equals(decodeString(650, 43, '\u881f').intern())) {
                            index = 21;
                            break lookup;
                        }
                        break;
                    case -1190251081:
                        if (type.equals(decodeString(950, 35, '\0').intern())) {
                            index = 32;
                            break lookup;
                        }
                        break;
                    case -955341033:
                        if (type.equals(decodeString(1072, 10, '\u0c4a').intern())) {
                            index = 36;
                            break lookup;
                        }
                        break;
                    case -913179664:
                        if (type.equals(decodeString(384, 13, '\u9375').intern())) {
                            index = 8;
                            break lookup;
                        }
                        break;
                    case -758374370:
                        // The ternary turns equals into 0 or one. A nonzero result is a match,
                        // which moves accessCounter and gives index 33,
                        // InneractiveAdViewVideoContentController.
                        if ((!type.equals(decodeString(985, 39, '\u3ac5').intern()) ? 0 : one) != 0) {
                            int step = lastCounter + 47;
                            accessCounter = step % 128;
                            int parity = step % 2;
                            index = 33;
                            break lookup;
                        }
                        break;
                    case -587023626:
                        if (type.equals(decodeString(1082, 24, '\0').intern())) {
                            index = 37;
                            break lookup;
                        }
                        break;
                    case -312786562:
                        // This is the one case that breaks out of lookup without setting index.
                        // Its match therefore keeps the starting 0 and maps to
                        // InneractiveInternalBrowserActivity, the same class that index 1 from
                        // hash 1840053850 yields.
                        if (type.equals(decodeString(0, 34, '\u308d').intern())) {
                            break lookup;
                        }
                        break;
                    case -50587944:
                        if (type.equals(decodeString(620, 15, '\0').intern())) {
                            index = 18;
                            break lookup;
                        }
                        break;
                    case 82:
                        if (type.equals(decodeString(649, 1, '\u123b').intern())) {
                            index = 20;
                            break lookup;
                        }
                        break;
                    case 83843:
                        if (type.equals(decodeString(903, 3, '\u13cf').intern())) {
                            index = 30;
                            break lookup;
                        }
                        break;
                    case 114221977:
                        if (type.equals(decodeString(536, 28, '\u6cce').intern())) {
                            index = 15;
                            break lookup;
                        }
                        break;
                    case 218220615:
                        if (type.equals(decodeString(497, 24, '\u2bc4').intern())) {
                            int step = lastCounter + 99;
                            accessCounter = step % 128;
                            if (step % 2 == 0) {
                                index = 118;
                                break lookup;
                            }
                            index = 13;
                            break lookup;
                        }
                        break;
                    case 294386593:
                        if (type.equals(decodeString(439, 17, '\0').intern())) {
                            index = 10;
                            break lookup;
                        }
                        break;
                    case 334157136:
                        if (type.equals(decodeString(1116, 20, '\0').intern())) {
                            int step = accessCounter + 101;
                            lastCounter = step % 128;
                            if ((step % 2 == 0 ? 0 : one) != 0) {
                                index = 52;
                                break lookup;
                            }
                            index = 39;
                            break lookup;
                        }
                        break;
                    case 598324252:
                        if (type.equals(decodeString(564, 25, '\ucb84').intern())) {
                            index = 16;
                            break lookup;
                        }
                        break;
                    case 652259752:
                        if (type.equals(decodeString(906, 44, '\0').intern())) {
                            index = 31;
                            break lookup;
                        }
                        break;
                    case 738089914:
                        // equals yields 51 on a match and 92 otherwise. 92 differs from 51 and
                        // takes the plain break, while 51 falls through to index 6,
                        // IAmraidWebView.
                        if ((type.equals(decodeString(327, 14, '\ucd06').intern()) ? 51 : 92) != 51) {
                            break;
                        }
                        index = 6;
                        break lookup;
                    case 778319234:
                        if (type.equals(decodeString(1024, 21, '\0').intern())) {
                            index = 34;
                            break lookup;
                        }
                        break;
                    case 809010015:
                        if (type.equals(decodeString(750, 23, '\u6935').intern())) {
                            index = 24;
                            break lookup;
                        }
                        break;
                    case 986039922:
                        // Reversed ternary: a match gives 0, which skips the break and sets index
                        // 23, VideoContentListener; a mismatch gives one and breaks.
                        if ((type.equals(decodeString(730, 20, '\ue89f').intern()) ? 0 : one) != 0) {
                            break;
                        }
                        index = 23;
                        break lookup;
                    case 996606931:
                        if (type.equals(decodeString(521, 15, '\0').intern())) {
                            int step = accessCounter + 83;
                            lastCounter = step % 128;
                            if ((step % 2 == 0 ? 0 : one) != 0) {
                                index = 113;
                                break lookup;
                            }
                            index = 14;
                            break lookup;
                        }
                        break;
                    case 1228326139:
                        if (type.equals(decodeString(397, 42, '\u6944').intern())) {
                            index = 9;
                            break lookup;
                        }
                        break;
                    case 1840053850:
                        // Index 1 shares case 0's class in the mapping switch, so this name and
                        // the one for hash -312786562 both resolve to
                        // InneractiveInternalBrowserActivity.
                        if (type.equals(decodeString(34, 71, '\0').intern())) {
                            int step = accessCounter + 105;
                            lastCounter = step % 128;
                            int parity = step % 2;
                            index = 1;
                            break lookup;
                        }
                        break;
                    case 1945237502:
                        if (type.equals(decodeString(204, 43, '\u1006').intern())) {
                            index = 4;
                            break lookup;
                        }
                        break;
                    case 1956883725:
                        if (type.equals(decodeString(635, 14, '\udca7').intern())) {
                            int step = accessCounter + 99;
                            lastCounter = step % 128;
                            int parity = step % 2;
                            index = 19;
                            break lookup;
                        }
                        break;
                    case 2019288557:
                        if (type.equals(decodeString(136, 68, '\u0916').intern())) {
                            int step = accessCounter + 69;
                            lastCounter = step % 128;
                            if (step % 2 != 0) {
                                index = 5;
                                break lookup;
                            }
                            index = 3;
                            break lookup;
                        }
                        break;
                    case 2082429859:
                        // Same inverted flag as hash -1661930846. A match keeps index at 0, so
                        // index != 1 holds and the result is 25,
                        // IArichMediaVideoView.BaseVideoViewListener. A mismatch raises the flag
                        // and breaks.
                        if (!type.equals(decodeString(773, 21, '\0').intern())) {
                            index = 1;
                        }
                        if (index != 1) {
                            index = 25;
                            break lookup;
                        }
                        break;
                    case 2110184418:
                        if (type.equals(decodeString(476, 21, '\0').intern())) {
                            index = 12;
                            break lookup;
                        }
                        break;
                    default:
                        break;
                }
                // Reached only through a plain break, meaning either a hash with no case or a name
                // that failed equals. The -1 falls to default, and findType returns null.
                index = -1;
            }
            // Maps the index to a class. Indexes 0 to 9 come in pairs that share a class, and 10
            // to 39 have one class each; any other number, including -1, returns null. Indexes 26
            // to 29 point at the four wrapper classes nested below, which lets script code name
            // those types.
            switch (index) {
                case 0:
                case 1:
                    return InneractiveInternalBrowserActivity.class;
                case 2:
                case 3:
                    return InneractiveFullscreenAdActivity.class;
                case 4:
                case 5:
                    return InneractiveRichMediaVideoPlayerActivityCore.class;
                case 6:
                case 7:
                    return IAmraidWebView.class;
                case 8:
                case 9:
                    return IAbaseWebView.class;
                case 10:
                    return InneractiveAdSpot.class;
                case 11:
                    return InneractiveAdRequest.class;
                case 12:
                    return InneractiveAdRenderer.class;
                case 13:
                    return InneractiveMediationName.class;
                case 14:
                    return IAConfigManager.class;
                case 15:
                    return InneractiveContentController.class;
                case 16:
                    return InneractiveUnitController.class;
                case 17:
                    return InneractiveAdViewUnitController.class;
                case 18:
                    return UnitDisplayType.class;
                case 19:
                    return InneractiveUnitController.EventsListener.class;
                case 20:
                    return R.class;
                case 21:
                    return InneractiveFullscreenVideoContentController.class;
                case 22:
                    return InneractiveFullscreenAdEventsListener.class;
                case 23:
                    return VideoContentListener.class;
                case 24:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                case 25:
                    return IArichMediaVideoView.BaseVideoViewListener.class;
                case 26:
                    return AdAccessorHelper.FullscreenAdEventsListenerWrapper.class;
                case 27:
                    return VideoContentListenerWrapper.class;
                case 28:
                    return VideoViewListenerWrapper.class;
                case 29:
                    return InternalBrowserListenerWrapper.class;
                case 30:
                    return Tap.class;
                case 31:
                    return InneractiveFullscreenAdEventsListenerAdapter.class;
                case 32:
                    return InneractiveFullscreenUnitController.class;
                case 33:
                    return InneractiveAdViewVideoContentController.class;
                case 34:
                    return InneractiveUnitController.EventsListenerAdapter.class;
                case 35:
                    return VideoContentListenerAdapter.class;
                case 36:
                    return IAMraidKit.class;
                case 37:
                    return IAmraidWebViewController.class;
                case 38:
                    return IAVideoKit.class;
                case 39:
                    return IArichMediaVideoView.class;
                default:
                    return null;
            }
        }

        /** Functions exposed to scripts, keyed by encoded name. */
        @Override
        final Map<String, NativeFunction> getFunctions() {
            // A new map is built on every call, so two callers never share one. Keys come from
            // table slices 1136 to 1503, interned. Each value is an anonymous NativeFunction that
            // reads its arguments by position, casts them, and delegates to one static accessor
            // below.
            Map<String, NativeFunction> functions = new HashMap<>();
            int zero = 0;
            // The anonymous functions that build wrappers capture self. An inner wrapper needs an
            // enclosing AdAccessorHelper, and inside an anonymous class this would refer to the
            // NativeFunction instead.
            AdAccessorHelper self = this;

            // Rules for these entries: the list must hold at least as many items as the accessor
            // takes, in the accessor's parameter order, or a standard List's get throws
            // IndexOutOfBoundsException. An item of the wrong type throws ClassCastException at
            // the cast, and extra items are ignored. The CallHandler is read only by the four
            // wrapper factories.
            functions.put(decodeString(1136, 26, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> arguments, CallHandler handler) {
                    // Returns the request the spot is processing at the moment; feeding that
                    // result to the next entry gives the spot id behind a spot.
                    return AdAccessorHelper.currentProcessedRequestOf((InneractiveAdSpot) arguments.get(0));
                }
            });

            functions.put(decodeString(1162, 9, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> arguments, CallHandler handler) {
                    return AdAccessorHelper.spotIdOf((InneractiveAdRequest) arguments.get(0));
                }
            });

            functions.put(decodeString(1171, 12, '\ub17c').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> arguments, CallHandler handler) {
                    // Returns the spot's ad content, typed as Object, so the script side receives
                    // it without the bridge naming its type to the caller.
                    return AdAccessorHelper.adContentOf((InneractiveAdSpot) arguments.get(0));
                }
            });

            functions.put(decodeString(1183, 14, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> arguments, CallHandler handler) {
                    return AdAccessorHelper.isFullscreenAd((InneractiveAdSpot) arguments.get(0));
                }
            });

            functions.put(decodeString(1197, 9, '\udb23').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> arguments, CallHandler handler) {
                    return AdAccessorHelper.isVideoAd((InneractiveAdSpot) arguments.get(0));
                }
            });

            functions.put(decodeString(1206, 18, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> arguments, CallHandler handler) {
                    return AdAccessorHelper.clickThroughUrlOf((InneractiveAdSpot) arguments.get(0));
                }
            });

            functions.put(decodeString(1224, 9, '\uadd5').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> arguments, CallHandler handler) {
                    // Returns the fullscreen activity's layout ViewGroup, typed as Object through
                    // getLayout below.
                    return AdAccessorHelper.getLayout((InneractiveFullscreenAdActivity) arguments.get(0));
                }
            });

            functions.put(decodeString(1233, 25, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> arguments, CallHandler handler) {
                    // First step of a chain: spot to unit controller here, then unit controller to
                    // content controller in the next entry, then events listener in the one after.
                    return AdAccessorHelper.getSelectedUnitController((InneractiveAdSpot) arguments.get(0));
                }
            });

            functions.put(decodeString(1258, 28, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> arguments, CallHandler handler) {
                    return AdAccessorHelper.getSelectedContentController((InneractiveUnitController) arguments.get(0));
                }
            });

            functions.put(decodeString(1286, 17, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> arguments, CallHandler handler) {
                    // The argument must be an InneractiveFullscreenVideoContentController, a
                    // narrower type than the InneractiveContentController accepted by the setter
                    // entry that follows.
                    return AdAccessorHelper.getEventsListener((InneractiveFullscreenVideoContentController) arguments.get(0));
                }
            });

            functions.put(decodeString(1303, 17, '\u992c').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> arguments, CallHandler handler) {
                    // Passes a VideoContentListener where setEventsListener declares
                    // InneractiveContentController.EventsListener; this compiles only because
                    // VideoContentListener is a subtype of it. The function returns null because
                    // the setter has no result.
                    AdAccessorHelper.setEventsListener((InneractiveContentController) arguments.get(0),
                            (VideoContentListener) arguments.get(1));
                    return null;
                }
            });

            functions.put(decodeString(1320, 9, '\uf641').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> arguments, CallHandler handler) {
                    return AdAccessorHelper.getAdSpot((InneractiveAdViewUnitController) arguments.get(0));
                }
            });

            functions.put(decodeString(1329, 22, '\u62e3').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> arguments, CallHandler handler) {
                    // Takes a string and returns the matching UnitDisplayType constant, or null
                    // when toUnitDisplayType has no case for it.
                    return AdAccessorHelper.toUnitDisplayType((String) arguments.get(0));
                }
            });

            functions.put(decodeString(1351, 20, '\u1f97').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> arguments, CallHandler handler) {
                    // Ignores its arguments and returns the SDK's resource id for the MRAID web
                    // view as an int.
                    return AdAccessorHelper.getMraidWebViewId();
                }
            });

            functions.put(decodeString(1371, 29, '\ud066').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> arguments, CallHandler handler) {
                    // This and the three factory entries below return an inner wrapper bound to
                    // this helper and to the handler of this call. The first argument is the SDK
                    // listener to wrap. It may be null, because each wrapper tests its listener
                    // before forwarding, in which case the wrapper only reports callbacks.
                    return AdAccessorHelper.newVideoViewListenerWrapper(self,
                            (IArichMediaVideoView.BaseVideoViewListener) arguments.get(0), handler);
                }
            });

            functions.put(decodeString(1400, 45, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> arguments, CallHandler handler) {
                    return AdAccessorHelper.newFullscreenAdEventsListenerWrapper(self,
                            (InneractiveFullscreenAdEventsListener) arguments.get(0), handler);
                }
            });

            functions.put(decodeString(1445, 28, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> arguments, CallHandler handler) {
                    return AdAccessorHelper.newVideoContentListenerWrapper(self, (VideoContentListener) arguments.get(0), handler);
                }
            });

            functions.put(decodeString(1473, 31, '\uaacc').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> arguments, CallHandler handler) {
                    return AdAccessorHelper.newInternalBrowserListenerWrapper(self,
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) arguments.get(0), handler);
                }
            });

            int counter = accessCounter + 45;
            lastCounter = counter % 128;
            if ((counter % 2 == 0 ? 1 : zero) != 0) {
                return functions;
            }
            try {
                int length = ((Object[]) null).length;
                return functions;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Returns the request the spot is currently processing. The counters move before the SDK
         * call, so they change even when that call throws, for example NullPointerException for a
         * null spot.
         */
        static InneractiveAdRequest currentProcessedRequestOf(InneractiveAdSpot spot) {
            int counter = lastCounter + 57;
            accessCounter = counter % 128;
            int branch = counter % 2 == 0 ? 88 : 20;
            InneractiveAdRequest currentProcessedRequest = spot.getCurrentProcessedRequest();
            if (branch == 88) {
                try {
                    ((AdAccessorHelper) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            }
            return currentProcessedRequest;
        }

        /**
         * Returns the spot id held by a request. Chained after currentProcessedRequestOf, it
         * yields the id that belongs to an ad spot.
         */
        static String spotIdOf(InneractiveAdRequest request) {
            int counter = lastCounter + 5;
            accessCounter = counter % 128;
            int branch = counter % 2 == 0 ? 48 : 77;
            String spotId = request.getSpotId();
            if (branch == 48) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return spotId;
        }

        /**
         * Returns the spot's ad content, widened to Object in the signature. This method and the
         * three after it each call getAdContent themselves rather than sharing a fetched value.
         */
        static Object adContentOf(InneractiveAdSpot spot) {
            int counter = accessCounter + 13;
            lastCounter = counter % 128;
            int branch = counter % 2 != 0 ? 45 : 13;
            com.fyber.inneractive.sdk.c.f adContent = spot.getAdContent();
            if (branch == 45) {
                try {
                    ((AdAccessorHelper) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            }
            int next = accessCounter + 55;
            lastCounter = next % 128;
            int parity = next % 2;
            return adContent;
        }

        /**
         * Answers from getAdContent().isFullscreenAd(). The content is dereferenced directly, so a
         * spot whose getAdContent returns null makes this throw NullPointerException.
         */
        static boolean isFullscreenAd(InneractiveAdSpot spot) {
            int counter = lastCounter + 83;
            accessCounter = counter % 128;
            int branch = counter % 2 == 0 ? 0 : 1;
            boolean fullscreenAd = spot.getAdContent().isFullscreenAd();
            if (branch == 0) {
                try {
                    int quotient = 21 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return fullscreenAd;
        }

        /**
         * Same pattern for isVideoAd. accessCounter is written twice, first from lastCounter + 117
         * and then from lastCounter + 5; the second write is the one that remains.
         */
        static boolean isVideoAd(InneractiveAdSpot spot) {
            int counter = lastCounter + 117;
            accessCounter = counter % 128;
            int parity = counter % 2;
            boolean videoAd = spot.getAdContent().isVideoAd();
            int next = lastCounter + 5;
            accessCounter = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                try {
                    ((AdAccessorHelper) null).superHashCode();
                    return videoAd;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return videoAd;
        }

        /**
         * Returns the click-through URL string from the spot's ad content exactly as the SDK
         * reports it; nothing here parses or checks it.
         */
        static String clickThroughUrlOf(InneractiveAdSpot spot) {
            int counter = lastCounter + 11;
            accessCounter = counter % 128;
            int parity = counter % 2;
            String clickThroughUrl = spot.getAdContent().getClickThroughUrl();
            int next = lastCounter + 33;
            accessCounter = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return clickThroughUrl;
            }
            try {
                int quotient = 80 / 0;
                return clickThroughUrl;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Returns the activity's layout as Object. The two counter steps chain: starting from
         * accessCounter = 1, lastCounter becomes 54 % 128 = 54, and accessCounter becomes (54 +
         * 73) % 128 = 127.
         */
        static Object getLayout(InneractiveFullscreenAdActivity activity) {
            int base = accessCounter + 53;
            lastCounter = (base % 128);
            int parity = base % 2;
            ViewGroup layout = activity.getLayout();
            int base2 = lastCounter + 73;
            accessCounter = (base2 % 128);
            int parity2 = base2 % 2;
            return layout;
        }

        /**
         * Returns the unit controller the spot has selected. Its result is the input
         * getSelectedContentController expects, so a script walks from spot to content controller
         * with two calls.
         */
        static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
            int base = accessCounter + 57;
            lastCounter = (base % 128);
            int parity = base % 2 != 0 ? 14 : 15;
            InneractiveUnitController controller = spot.getSelectedUnitController();
            if (parity != 15) {
                ((AdAccessorHelper) null).superHashCode();
            }
            return controller;
        }

        /**
         * Returns the selected content controller as Object. Its events listener can then be read
         * with getEventsListener or replaced with setEventsListener.
         */
        static Object getSelectedContentController(InneractiveUnitController controller) {
            int base = accessCounter + 33;
            lastCounter = (base % 128);
            int parity = base % 2;
            InneractiveContentController contentController = controller.getSelectedContentController();
            int base2 = lastCounter + 109;
            accessCounter = (base2 % 128);
            int parity2 = base2 % 2;
            return contentController;
        }

        /**
         * Reads the events listener of a fullscreen video content controller. The counters are
         * stepped twice by 79, first from accessCounter into lastCounter and then back from
         * lastCounter into accessCounter.
         */
        static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
            int base = accessCounter + 79;
            lastCounter = (base % 128);
            int parity = base % 2 != 0 ? 0 : 1;
            InneractiveContentController.EventsListener listener = controller.getEventsListener();
            if (parity == 0) {
                ((AdAccessorHelper) null).superHashCode();
            }
            int base2 = lastCounter + 79;
            accessCounter = (base2 % 128);
            if (base2 % 2 == 0) {
                ((AdAccessorHelper) null).superHashCode();
                return listener;
            }
            return listener;
        }

        /**
         * Installs the listener on the controller. Together with getEventsListener and
         * newVideoContentListenerWrapper, a script can read the current listener, wrap it, and set
         * the wrapper back, so that callbacks reach dispatch before the original listener.
         */
        static void setEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            int base = accessCounter + 107;
            lastCounter = (base % 128);
            int parity = base % 2 != 0 ? 1 : 0;
            controller.setEventsListener(listener);
            if (parity == 1) {
                int n = 86 / 0;
            }
        }

        /**
         * Returns the ad spot behind an ad-view unit controller, the reverse of the step
         * getSelectedUnitController takes.
         */
        static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
            int base = accessCounter + 39;
            lastCounter = (base % 128);
            int parity = base % 2 != 0 ? 1 : 0;
            InneractiveAdSpot adSpot = controller.getAdSpot();
            if (parity != 0) {
                int n = 32 / 0;
            }
            return adSpot;
        }

        /**
         * Maps a display-type name to a UnitDisplayType constant in two switches: the first turns
         * hash plus equals into an index, the second turns the index into a constant. There is no
         * labeled block here. Index starts at -1 and is assigned only inside a matched case, so a
         * mismatch keeps -1 and returns null. A null name throws NullPointerException at hashCode.
         */
        static Enum toUnitDisplayType(String name) {
            int index = -1;
            switch (name.hashCode()) {
                case -2032180703:
                    if (name.equals(decodeString(1558, 7, '\0').intern())) {
                        index = 7;
                    }
                    break;
                case -1841345251:
                    if (name.equals(decodeString(1544, 6, '\u475e').intern())) {
                        int base = lastCounter + 17;
                        accessCounter = (base % 128);
                        int parity = base % 2;
                        index = 5;
                    }
                    break;
                case -1372958932:
                    if (name.equals(decodeString(1504, 12, '\u10d9').intern())) {
                        index = 0;
                    }
                    break;
                case -1201514634:
                    if (name.equals(decodeString(1550, 8, '\uee68').intern())) {
                        int base = accessCounter + 111;
                        lastCounter = (base % 128);
                        index = base % 2 != 0 ? 125 : 6;
                    }
                    break;
                case -77725029:
                    if (name.equals(decodeString(1516, 9, '\ub12f').intern())) {
                        index = 1;
                    }
                    break;
                case 73622449:
                    if (name.equals(decodeString(1525, 5, '\0').intern())) {
                        int base = accessCounter + 31;
                        lastCounter = (base % 128);
                        index = base % 2 != 0 ? 3 : 2;
                    }
                    break;
                case 543046670:
                    if (name.equals(decodeString(1536, 8, '\0').intern())) {
                        int base = lastCounter + 65;
                        accessCounter = (base % 128);
                        int parity = base % 2;
                        index = 4;
                    }
                    break;
                case 1951953708:
                    if (name.equals(decodeString(1530, 6, '\u3758').intern())) {
                        int base = accessCounter + 61;
                        lastCounter = (base % 128);
                        index = base % 2 != 0 ? 2 : 3;
                    }
                    break;
                default:
                    break;
            }
            // Indexes 0 to 7 select the eight constants, one each. -1 and any other number return
            // null.
            switch (index) {
                case 0:
                    return UnitDisplayType.INTERSTITIAL;
                case 1:
                    return UnitDisplayType.LANDSCAPE;
                case 2:
                    return UnitDisplayType.MRECT;
                case 3:
                    return UnitDisplayType.BANNER;
                case 4:
                    return UnitDisplayType.REWARDED;
                case 5:
                    return UnitDisplayType.SQUARE;
                case 6:
                    return UnitDisplayType.VERTICAL;
                case 7:
                    return UnitDisplayType.DEFAULT;
                default:
                    return null;
            }
        }

        /**
         * Reads R.id.inneractive_webview_mraid from the SDK's generated resource class and returns
         * it as the result.
         */
        static int getMraidWebViewId() {
            int base = accessCounter + 67;
            lastCounter = (base % 128);
            int webViewId;
            if (base % 2 == 0) {
                webViewId = R.id.inneractive_webview_mraid;
            } else {
                webViewId = R.id.inneractive_webview_mraid;
                int length = ((Object[]) null).length;
            }
            return webViewId;
        }

        /**
         * helper.new binds the wrapper to the given helper. The wrapper's owner field is
         * initialized from its enclosing instance, so dispatch calls from this wrapper go to that
         * helper. The counters are stepped only after the wrapper exists.
         */
        static VideoViewListenerWrapper newVideoViewListenerWrapper(AdAccessorHelper helper,
                IArichMediaVideoView.BaseVideoViewListener listener, CallHandler eventInfo) {
            VideoViewListenerWrapper wrapper = helper.new VideoViewListenerWrapper(listener, eventInfo);
            int base = lastCounter + 83;
            accessCounter = (base % 128);
            if (base % 2 == 0) {
                int n = 13 / 0;
                return wrapper;
            }
            return wrapper;
        }

        /**
         * Same binding as newVideoViewListenerWrapper, for fullscreen ad events. The handler
         * passed in becomes the context that every report from this wrapper carries.
         */
        static AdAccessorHelper.FullscreenAdEventsListenerWrapper newFullscreenAdEventsListenerWrapper(AdAccessorHelper helper,
                InneractiveFullscreenAdEventsListener listener, CallHandler eventInfo) {
            AdAccessorHelper.FullscreenAdEventsListenerWrapper wrapper = helper.new FullscreenAdEventsListenerWrapper(listener, eventInfo);
            int base = lastCounter + 103;
            accessCounter = (base % 128);
            if (base % 2 == 0) {
                int n = 33 / 0;
                return wrapper;
            }
            return wrapper;
        }

        /**
         * Same binding, for video content callbacks. Its result is what a script hands to
         * setEventsListener to put the wrapper in front of the original listener.
         */
        static VideoContentListenerWrapper newVideoContentListenerWrapper(AdAccessorHelper helper,
                VideoContentListener listener, CallHandler eventInfo) {
            VideoContentListenerWrapper wrapper = helper.new VideoContentListenerWrapper(listener, eventInfo);
            int base = lastCounter + 39;
            accessCounter = (base % 128);
            if (base % 2 == 0) {
                int n = 28 / 0;
                return wrapper;
            }
            return wrapper;
        }

        /**
         * Same binding, for the internal browser listener. The result is typed as Object, unlike
         * the other three factories.
         */
        static Object newInternalBrowserListenerWrapper(AdAccessorHelper helper,
                InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallHandler eventInfo) {
            InternalBrowserListenerWrapper wrapper = helper.new InternalBrowserListenerWrapper(listener, eventInfo);
            int base = accessCounter + 101;
            lastCounter = (base % 128);
            if (base % 2 == 0) {
                return wrapper;
            }
            int length = ((Object[]) null).length;
            return wrapper;
        }

        // Decodes a string of length i from the table, starting at offset n, with key c
        private static String decodeString(int n, int i, char c) {
            // The counters move twice before decoding starts and once more for every character, so
            // a decode of i characters leaves them in a state that depends on i.
            int base = accessCounter + 99;
            lastCounter = (base % 128);
            int parity = base % 2;
            // The output buffer holds exactly i chars. An i of zero gives an empty string, and a
            // negative i throws NegativeArraySizeException.
            char[] tmpChars = new char[i];
            int base2 = accessCounter + 17;
            lastCounter = (base2 % 128);
            int parity2 = base2 % 2;
            int idx = 0;
            while (idx < i) {
                int base3 = lastCounter + 85;
                accessCounter = (base3 % 128);
                if (base3 % 2 == 0) {
                    tmpChars[idx] = (char) (int) ((decodeTable6[n >>> idx] + (idx & decodeKey10)) % c);
                    idx += 93;
                } else {
                    // Main-path formula: character idx is table[n + idx] XOR (idx * decodeKey10)
                    // XOR c, cut to its low 16 bits by the char cast. At idx 0 the product is 0,
                    // so the first character is table[n] XOR c; at later positions the
                    // multiplier's low bits change the mask for each character.
                    tmpChars[idx] = (char) (int) (decodeTable6[n + idx] ^ idx * decodeKey10 ^ c);
                    idx++;
                }
            }
            // The result is a new String over the decoded array. Callers intern it, so equal names
            // compare as the same instance.
            return new String(tmpChars);
        }

        /**
         * Throws the given Throwable unchanged while declaring an unchecked return type. Erasure
         * makes the cast to T a no-op, so checked exceptions pass through callers that do not
         * declare them. It never returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Reports internal browser callbacks to the owner, then forwards them to the wrapped listener
        class InternalBrowserListenerWrapper implements InneractiveInternalBrowserActivity.InternalBrowserListener, ListenerWrapper {

            /**
             * Counter pair of this wrapper class, separate from AdAccessorHelper's. counter and
             * lastCounter are written from each other plus odd constants, modulo 128, and are
             * shared by every instance of the class.
             */
            private static int counter = 1;
            private static int lastCounter;
            /**
             * XORed into every decoded character in decodeString, together with decodeKey and
             * decodeOffset.
             */
            private static char decodeKeyChar = '\uf026';
            private static int decodeOffset;
            private static long decodeKey;
            /**
             * Enclosing helper captured when the wrapper is built. Reports go to its dispatch, so
             * events reach the helper instance that created the wrapper through helper.new.
             */
            private AdAccessorHelper owner = AdAccessorHelper.this;
            /**
             * Wrapped SDK listener. Null is allowed and means callbacks are reported but not
             * forwarded.
             */
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            /**
             * Handler from the script call that created the wrapper, passed unchanged to every
             * dispatch this wrapper makes.
             */
            private CallHandler eventData;

            /**
             * Decodes s3 using s and s2 as key state: c and i tweak copies of the key before use,
             * and the output has one char per char of s3.
             */
            private static String decodeString(String s, String s2, String s3, char c, int i) {
                Object obj = s;
                Object obj2 = s2;
                Object obj3 = s3;
                if (s3 != null) {
                    int base = counter + 81;
                    lastCounter = (base % 128);
                    if (base % 2 == 0) {
                        obj3 = s3.toCharArray();
                    } else {
                        obj3 = s3.toCharArray();
                        int length = ((Object[]) null).length;
                    }
                }
                char[] cArr3 = (char[]) obj3;
                if (s2 != null) {
                    int base2 = counter + 1;
                    lastCounter = (base2 % 128);
                    if (base2 % 2 != 0) {
                        obj2 = s2.toCharArray();
                        int n = 56 / 0;
                    } else {
                        obj2 = s2.toCharArray();
                    }
                }
                char[] objs2 = (char[]) obj2;
                if (s != null) {
                    obj = s.toCharArray();
                }
                // Works on clones so the key changes stay local to this call. The first char of
                // the first key is XORed with c and the third char of the second key is raised by
                // i, so s2 needs at least three chars.
                char[] objs3 = ((char[]) obj).clone();
                char[] objs4 = objs2.clone();
                objs3[0] ^= c;
                objs4[2] += (char) i;
                int len = cArr3.length;
                char[] tmpChars = new char[len];
                int idx = 0;
                while (idx < len) {
                    // CipherMix.mix runs before each output char with both key arrays and the
                    // position. The char then reads slot (idx + 3) % 4 of the first array, always
                    // one of slots 0 to 3, so that array needs at least four chars. At idx 0 the
                    // slot is 3, and at idx 1 it is 0.
                    CipherMix.mix(objs3, objs4, idx);
                    tmpChars[idx] = (char) (int) (cArr3[idx] ^ objs3[(idx + 3) % 4] ^ decodeKey ^ decodeOffset ^ decodeKeyChar);
                    idx++;
                }
                return new String(tmpChars);
            }

            InternalBrowserListenerWrapper(InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallHandler eventInfo) {
                this.listener = listener;
                this.eventData = eventInfo;
            }

            /**
             * Reports the dismissal through the owner's dispatch before the wrapped listener is
             * called. The report is made even when no listener is wrapped.
             */
            @Override
            public void onInternalBrowserDismissed() {
                owner.dispatch(this, eventData,
                        decodeString("", "", "", (char) 0x0, 0).intern());
                if (listener != null) {
                    int base = lastCounter + 35;
                    counter = (base % 128);
                    if (base % 2 != 0) {
                        listener.onInternalBrowserDismissed();
                    } else {
                        listener.onInternalBrowserDismissed();
                        int n = 65 / 0;
                    }
                }
                int base = lastCounter + 119;
                counter = (base % 128);
                int n = base % 2;
            }

            /**
             * Returns the wrapped listener, letting code that holds only the wrapper reach the
             * original. The result is null when the wrapper was built around null.
             */
            @Override
            public final Object getValue() {
                int base = counter + 77;
                lastCounter = (base % 128);
                int n = base % 2;
                InneractiveInternalBrowserActivity.InternalBrowserListener listener1 = listener;
                int base2 = lastCounter + 91;
                counter = (base2 % 128);
                if (base2 % 2 != 0) {
                    return listener1;
                }
                int length = ((Object[]) null).length;
                return listener1;
            }

            /**
             * Same order as the dismissal callback: report through dispatch, return early when no
             * listener is wrapped, otherwise forward onApplicationInBackground and step the
             * counters.
             */
            @Override
            public void onApplicationInBackground() {
                int base = counter + 5;
                lastCounter = (base % 128);
                if (base % 2 == 0) {
                    owner.dispatch(this, eventData,
                            decodeString("", "", "", (char) 0x0, -1592413463).intern());
                    if (listener == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, eventData,
                            decodeString("", "", "", (char) 0x0, -1592413463).intern(), new Object[0x1]);
                    if (listener == null) {
                        return;
                    }
                }
                listener.onApplicationInBackground();
                base = counter + 1;
                lastCounter = (base % 128);
                int n = base % 2;
            }
        }

        // Reports video view callbacks to the owner, then forwards them to the wrapped listener
        class VideoViewListenerWrapper implements IArichMediaVideoView.BaseVideoViewListener, ListenerWrapper {

            /**
             * One of four key chars passed to TeaCipher.transformBlock in the order C, D, B, A for
             * every pair of input chars.
             */
            private static char decodeKeyD = '\ufdaf';
            private static int counter = 1;
            private static char decodeKeyA = '\u4ab4';
            private static int lastCounter;
            private static char decodeKeyB = '\uf811';
            private static char decodeKeyC = '\ue3c8';

            /**
             * Enclosing helper, set from AdAccessorHelper.this, that receives every report this
             * wrapper makes.
             */
            private AdAccessorHelper owner = AdAccessorHelper.this;
            /**
             * Wrapped video view listener. Null is allowed and means callbacks are only reported.
             */
            private IArichMediaVideoView.BaseVideoViewListener listener;
            /**
             * Handler captured when the wrapper is built and passed to every dispatch from it.
             */
            private CallHandler eventData;

            /**
             * Decodes two chars at a time. Each pair goes through TeaCipher.transformBlock with
             * the four static keys and is written back to the same two positions. The first
             * decoded char is the text length and the text follows it: for four input chars whose
             * first decoded char is 3, the result is decoded chars 1 to 3.
             */
            private static String decodeString(String s) {
                Object obj = s;
                int base = lastCounter + 9;
                counter = (base % 128);
                int n = base % 2;
                if (s != null) {
                    obj = s.toCharArray();
                    base = lastCounter + 93;
                    counter = (base % 128);
                    n = base % 2;
                }
                char[] cs = (char[]) obj;
                char[] objs = new char[cs.length];
                char[] chars = new char[2];
                base = lastCounter + 11;
                counter = (base % 128);
                n = base % 2;
                // Steps by two and reads cs[idx + 1], so the input must have an even length or the
                // last step throws ArrayIndexOutOfBoundsException.
                for (int idx = 0; idx < cs.length; idx += 2) {
                    base = lastCounter + 25;
                    counter = (base % 128);
                    n = base % 2;
                    chars[0] = cs[idx];
                    chars[1] = cs[idx + 1];
                    // The results are read back from the same two-element array, so transformBlock
                    // works on it in place.
                    TeaCipher.transformBlock(chars, decodeKeyC, decodeKeyD, decodeKeyB, decodeKeyA);
                    objs[idx] = chars[0];
                    objs[idx + 1] = chars[1];
                }
                // The decoded length prefix must be at most objs.length - 1, or the String
                // constructor throws StringIndexOutOfBoundsException.
                return new String(objs, 1, (int) objs[0]);
            }

            VideoViewListenerWrapper(IArichMediaVideoView.BaseVideoViewListener listener, CallHandler eventInfo) {
                this.listener = listener;
                this.eventData = eventInfo;
            }

            /**
             * Both branches keep the same order: report the error with its boolean flag, then
             * forward it to the listener when one is wrapped. They differ only in the counter
             * values each branch follows from.
             */
            @Override
            public void onVideoError(boolean status) {
                int base = counter + 69;
                lastCounter = (base % 128);
                if (base % 2 == 0) {
                    owner.dispatch(this, eventData,
                            decodeString("").intern(), status);
                    if (listener != null) {
                        listener.onVideoError(status);
                    }
                } else {
                    owner.dispatch(this, eventData,
                            decodeString("").intern(), status);
                    if (listener != null) {
                        listener.onVideoError(status);
                    }
                }
                base = lastCounter + 109;
                counter = (base % 128);
                int n = base % 2;
            }

            /**
             * Reports completion with its flag. It returns right after reporting when no listener
             * is wrapped, otherwise it forwards onVideoCompleted.
             */
            @Override
            public void onVideoCompleted(boolean status) {
                int base = lastCounter + 37;
                counter = (base % 128);
                int n = base % 2;
                owner.dispatch(this, eventData,
                        decodeString("").intern(), status);
                if (listener == null) {
                    return;
                }
                base = lastCounter + 19;
                counter = (base % 128);
                boolean grp = base % 2 == 0;
                listener.onVideoCompleted(status);
                if (grp) {
                    ((VideoViewListenerWrapper) null).super$hashCode();
                }
            }

            /**
             * Returns the wrapped video view listener, or null when the wrapper was built around
             * null.
             */
            @Override
            public final Object getValue() {
                int base = lastCounter + 29;
                counter = (base % 128);
                IArichMediaVideoView.BaseVideoViewListener listener1;
                if (base % 2 != 0) {
                    listener1 = listener;
                } else {
                    listener1 = listener;
                    int length = ((Object[]) null).length;
                }
                return listener1;
            }

            /**
             * Calls Object's hashCode through super, since this class extends Object directly,
             * giving the identity hash.
             */
            private int super$hashCode() {
                return super.hashCode();
            }
        }

        /**
         * Wraps a fullscreen ad events listener. Its callbacks decode an event name, report it
         * with the ad spot through the owner's dispatch, and then call the same method on the
         * delegate when one is set. getValue gives back the delegate.
         */
        class FullscreenAdEventsListenerWrapper implements InneractiveFullscreenAdEventsListener, ListenerWrapper {
            /**
             * Counter pair of this class. branchState and branchCounter are written from each
             * other plus odd constants, modulo 128, and are shared by every instance.
             */
            private static int branchState = 1;
            /**
             * Subtracted from every character on decode's advancing path.
             */
            private static int charShift = 1;
            private static int branchCounter;
            /**
             * Enclosing helper whose dispatch receives this wrapper's reports.
             */
            private AdAccessorHelper owner = AdAccessorHelper.this;
            /**
             * Wrapped listener. Null is allowed, and then the callbacks only report.
             */
            private InneractiveFullscreenAdEventsListener delegate;
            /**
             * Handler captured at creation and passed with every report.
             */
            private CallHandler context;

            FullscreenAdEventsListenerWrapper(InneractiveFullscreenAdEventsListener listener, CallHandler context) {
                delegate = listener;
                this.context = context;
            }

            /**
             * The impression is reported with the spot as its single dispatch argument. When
             * delegate is null the method returns after reporting; otherwise the delegate's
             * onAdImpression runs and the counters step once more.
             */
            @Override
            public void onAdImpression(InneractiveAdSpot spot) {
                int i1 = branchCounter + 73;
                branchState = i1 % 128;
                int i2 = i1 % 2;
                int i3 = 0;
                if ((i2 == 0 ? 1 : 0) != 1) {
                    owner.dispatch(this, context,
                            decode(103, true,
                            "",
                            52, 46).intern(), spot);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    AdAccessorHelper accessor = owner;
                    CallHandler bridgeContext = context;
                    String s = decode(71, true,
                            "",
                            98, 17).intern();
                    Object[] os = new Object[1];
                    os[1] = spot;
                    accessor.dispatch(this, bridgeContext, s, os);
                    if ((delegate == null ? 1 : i3) != 0) {
                        return;
                    }
                }
                delegate.onAdImpression(spot);
                int i4 = branchCounter + 59;
                branchState = i4 % 128;
                if (i4 % 2 == 0) {}
            }

            @Override
            public void onAdClicked(InneractiveAdSpot spot) {
                int i1 = branchCounter + 73;
                branchState = i1 % 128;
                // break l1 skips only the delegate call and the counter step before it. The
                // closing counter step after the block runs whether or not a delegate exists.
                l1: {
                    if (i1 % 2 == 0) {
                        AdAccessorHelper accessor = owner;
                        CallHandler bridgeContext = context;
                        String s = decode(123, true,
                                "",
                                114, 43).intern();
                        Object[] os = new Object[1];
                        os[1] = spot;
                        accessor.dispatch(this, bridgeContext, s, os);
                        if ((delegate != null ? 91 : 22) != 91) {
                            break l1;
                        }
                    } else {
                        owner.dispatch(this, context,
                                decode(101, true,
                                "",
                                49, 42).intern(), spot);
                        if ((delegate != null ? 88 : 72) == 72) {
                            break l1;
                        }
                    }
                    int i2 = branchState + 47;
                    branchCounter = i2 % 128;
                    int i3 = i2 % 2;
                    delegate.onAdClicked(spot);
                }
                int i2 = branchState + 7;
                branchCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    try {
                        int i3 = 42 / 0;
                        return;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }

            /**
             * Reports the internal browser about to close, then forwards
             * onAdWillCloseInternalBrowser when a delegate is set. The counters step after
             * forwarding.
             */
            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot spot) {
                int i1 = branchCounter + 67;
                branchState = i1 % 128;
                if (i1 % 2 == 0) {
                    AdAccessorHelper accessor = owner;
                    CallHandler bridgeContext = context;
                    String s = decode(100, false,
                            "",
                            54, 19).intern();
                    Object[] os = new Object[0];
                    os[1] = spot;
                    accessor.dispatch(this, bridgeContext, s, os);
                    if ((delegate != null ? 72 : 71) == 71) {
                        return;
                    }
                } else {
                    owner.dispatch(this, context,
                            decode(102, true,
                            "",
                            66, 8).intern(), spot);
                    if ((delegate != null ? 30 : 75) == 75) {
                        return;
                    }
                }
                delegate.onAdWillCloseInternalBrowser(spot);
                int i2 = branchCounter + 113;
                branchState = i2 % 128;
                int i3 = i2 % 2;
            }

            /**
             * Unlike the other callbacks, this one reports straight away without a parity test
             * first. It then forwards to the delegate through a local copy of the field.
             */
            @Override
            public void onAdDismissed(InneractiveAdSpot spot) {
                owner.dispatch(this, context,
                        decode(102, false,
                        "",
                        51, 50).intern(), spot);
                InneractiveFullscreenAdEventsListener listener = delegate;
                if (listener != null) {
                    listener.onAdDismissed(spot);
                    int i1 = branchCounter + 79;
                    branchState = i1 % 128;
                    if (i1 % 2 == 0) {}
                }
                int i1 = branchState + 7;
                branchCounter = i1 % 128;
                if ((i1 % 2 != 0 ? 27 : 90) != 90) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }

            /**
             * Reports that an external app is about to open, returns when no delegate is set, and
             * otherwise steps the counters and forwards onAdWillOpenExternalApp.
             */
            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot spot) {
                int i1 = branchState + 57;
                branchCounter = i1 % 128;
                if ((i1 % 2 != 0 ? 41 : 18) != 41) {
                    owner.dispatch(this, context,
                            decode(102, true,
                            "",
                            61, 60).intern(), spot);
                    if ((delegate != null ? 1 : 0) != 1) {
                        return;
                    }
                } else {
                    AdAccessorHelper accessor = owner;
                    CallHandler bridgeContext = context;
                    String s = decode(62, true,
                            "",
                            5, 111).intern();
                    Object[] os = new Object[1];
                    os[1] = spot;
                    accessor.dispatch(this, bridgeContext, s, os);
                    if (delegate == null) {
                        return;
                    }
                }
                int i2 = branchState + 67;
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
                delegate.onAdWillOpenExternalApp(spot);
            }

            /**
             * Returns the wrapped fullscreen listener, or null when none was given. Both counters
             * are stepped along the way.
             */
            @Override
            public final Object getValue() {
                int i1 = branchState + 87;
                branchCounter = i1 % 128;
                int i2 = i1 % 2;
                InneractiveFullscreenAdEventsListener listener = delegate;
                int i3 = branchCounter + 79;
                branchState = i3 % 128;
                if ((i3 % 2 == 0 ? 0 : 1) != 1) {
                    try {
                        int i4 = 20 / 0;
                        return listener;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return listener;
            }

            // Decodes an obfuscated string literal by shifting, rotating and optionally reversing its chars.
            private static String decode(int i1, boolean z, String s, int i2, int i3) {
                char[] cs = (char[]) ((s != null ? 41 : 46) != 46 ? s.toCharArray() : s);
                // The output has i2 chars. cs must hold at least i2 chars, and the rotation below
                // needs i3 to be no larger than i2.
                char[] cs1 = new char[i2];
                int i4 = branchState + 65;
                branchCounter = i4 % 128;
                int i5 = i4 % 2;
                int i6 = 0;
                int i7 = 0;
                while (true) {
                    int i8 = 19;
                    if (i7 >= i2) {
                        break;
                    }
                    int i9 = branchState + 9;
                    branchCounter = i9 % 128;
                    if (i9 % 2 == 0) {
                        i8 = 83;
                    }
                    if (i8 != 83) {
                        cs1[i7] = (char) (i1 >>> cs[i7]);
                        cs1[i7] >>= charShift;
                        i7 += 0;
                        continue;
                    }
                    // Advancing path: each char becomes its code plus i1 minus charShift. With i1
                    // = 103 and charShift = 1, code 65 turns into 167. The subtraction works on a
                    // char, so it wraps within 16 bits.
                    cs1[i7] = (char) (cs[i7] + i1);
                    cs1[i7] -= charShift;
                    i7++;
                }
                // A positive i3 rotates the buffer left by i3, moving the first i3 chars to the
                // end. With i2 = 5 and i3 = 2, abcde becomes cdeab: the copy from offset 2 fills
                // positions 0 to 2, and the first two chars fill positions 3 and 4. An i3 of zero
                // or less leaves the order as it was.
                if (i3 > 0) {
                    int i8 = branchCounter + 55;
                    branchState = i8 % 128;
                    int i9 = i8 % 2;
                    char[] cs2 = new char[i2];
                    System.arraycopy(cs1, 0, cs2, 0, i2);
                    int i10 = i2 - i3;
                    System.arraycopy(cs2, 0, cs1, i10, i3);
                    System.arraycopy(cs2, i3, cs1, 0, i10);
                }
                char[] cs2;
                // z reverses the result: position i6 takes char i2 - i6 - 1, so cdeab becomes
                // baedc. Without z the rotated buffer is returned as is.
                if (z) {
                    int i8 = branchState + 19;
                    branchCounter = i8 % 128;
                    int i9 = i8 % 2;
                    cs2 = new char[i2];
                    for (; i6 < i2; i6++) {
                        cs2[i6] = cs1[i2 - i6 - 1];
                    }
                } else {
                    cs2 = cs1;
                }
                return new String(cs2);
            }
        }

        /**
         * Wraps a VideoContentListener for progress, completion and player errors. Each callback
         * reports a decoded event name, with the two progress ints boxed for onProgress, then
         * forwards to the delegate when one is set.
         */
        class VideoContentListenerWrapper implements VideoContentListener, ListenerWrapper {
            private static int branchState = 1;
            private static int branchCounter;
            /**
             * Key schedule that decode clones on every call, so processBlock works on a fresh
             * array and the static one keeps its values.
             */
            private static int[] keySchedule = {};
            private AdAccessorHelper owner = AdAccessorHelper.this;
            private VideoContentListener delegate;
            private CallHandler context;

            VideoContentListenerWrapper(VideoContentListener listener, CallHandler context) {
                delegate = listener;
                this.context = context;
            }

            /**
             * Both ints are boxed with Integer.valueOf and passed to dispatch as separate
             * arguments, in the order received. The delegate then gets the same two values.
             */
            @Override
            public void onProgress(int i1, int i2) {
                int i3 = branchState + 121;
                branchCounter = i3 % 128;
                int i4 = i3 % 2;
                owner.dispatch(this, context,
                        decode(new int[]{}, 31).intern(), Integer.valueOf(i1), Integer.valueOf(i2));
                if ((delegate != null ? 1 : 0) != 0) {
                    int i5 = branchCounter + 35;
                    branchState = i5 % 128;
                    if ((i5 % 2 == 0 ? 56 : 10) != 10) {
                        delegate.onProgress(i1, i2);
                        try {
                            ((VideoContentListenerWrapper) null).superHashCode();
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    } else {
                        delegate.onProgress(i1, i2);
                    }
                }
                int i5 = branchCounter + 75;
                branchState = i5 % 128;
                int i6 = i5 % 2;
            }

            /**
             * Reports completion with no arguments, then calls the delegate's onCompleted when one
             * is set; the counters step afterwards either way.
             */
            @Override
            public void onCompleted() {
                int i1 = branchState + 25;
                branchCounter = i1 % 128;
                int i2 = i1 % 2;
                owner.dispatch(this, context,
                        decode(new int[]{}, 32).intern());
                if ((delegate != null ? 38 : 98) == 38) {
                    delegate.onCompleted();
                }
                int i3 = branchCounter + 101;
                branchState = i3 % 128;
                int i4 = i3 % 2;
            }

            /**
             * Reports the player error with no arguments, then forwards onPlayerError when a
             * delegate is set. This callback has no closing counter step.
             */
            @Override
            public void onPlayerError() {
                int i1 = branchCounter + 123;
                branchState = i1 % 128;
                int i2 = i1 % 2;
                owner.dispatch(this, context,
                        decode(new int[]{}, 34).intern());
                if ((delegate != null ? 58 : 21) != 21) {
                    int i3 = branchState + 101;
                    branchCounter = i3 % 128;
                    if ((i3 % 2 != 0 ? 42 : 86) != 42) {
                        delegate.onPlayerError();
                    } else {
                        delegate.onPlayerError();
                        try {
                            ((VideoContentListenerWrapper) null).superHashCode();
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                }
            }

            /**
             * Returns the wrapped content listener, or null when the wrapper was built around
             * null.
             */
            @Override
            public final Object getValue() {
                int i1 = branchState + 63;
                branchCounter = i1 % 128;
                int i2 = i1 % 2;
                VideoContentListener listener = delegate;
                int i3 = branchCounter + 55;
                branchState = i3 % 128;
                if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                    return listener;
                }
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            // Decodes an obfuscated string literal block by block with the key schedule.
            private static String decode(int[] is, int i1) {
                int i2 = branchCounter + 95;
                branchState = i2 % 128;
                char[] cs;
                int[] is1;
                char[] cs1;
                int i3;
                if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                    cs1 = new char[4];
                    cs = new char[is.length << 1];
                    is1 = (int[]) keySchedule.clone();
                    i3 = 0;
                } else {
                    cs1 = new char[2];
                    cs = new char[is.length / 1];
                    is1 = (int[]) keySchedule.clone();
                    i3 = 1;
                }
                for (; (i3 < is.length ? 1 : 0) != 0; i3 += 2) {
                    int i4 = branchState + 83;
                    branchCounter = i4 % 128;
                    int i5 = i4 % 2;
                    // Packs two ints into four chars, each int giving its high 16 bits and then
                    // its low 16 bits. For example 0x00410042 yields 0x0041 then 0x0042.
                    cs1[0] = (char) (is[i3] >> 16);
                    cs1[1] = (char) is[i3];
                    int i6 = i3 + 1;
                    cs1[2] = (char) (is[i6] >> 16);
                    cs1[3] = (char) is[i6];
                    // The block and the cloned schedule go to processBlock, and the results are
                    // read back from cs1, so it works on the block in place.
                    com.dralatec.traceback.ads.BlockCipher.processBlock(cs1, is1, false);
                    // A block that starts at int i3 is written at char i3 << 1. So ints 0 and 1
                    // fill chars 0 to 3, and ints 2 and 3 fill chars 4 to 7.
                    int i7 = i3 << 1;
                    cs[i7] = cs1[0];
                    cs[i7 + 1] = cs1[1];
                    cs[i7 + 2] = cs1[2];
                    cs[i7 + 3] = cs1[3];
                }
                // Only the first i1 chars are kept, dropping whatever the last block adds beyond
                // them. An i1 larger than the buffer throws StringIndexOutOfBoundsException.
                String s = new String(cs, 0, i1);
                int i4 = branchCounter + 81;
                branchState = i4 % 128;
                int i5 = i4 % 2;
                return s;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Returns the hashCode inherited through EncodedStrings and ScriptBridge, going past any
         * override on this class.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Interstitial adapter that wraps the Inneractive listeners and reports their callbacks.
    public static final class InterstitialBridge extends EncodedStrings {
        /**
         * First counter pair, with nextIndex: findType, getValue, getFunctions and the banner,
         * creative and app-id accessors write these from each other plus odd constants, modulo
         * 128.
         */
        private static int keyOffset;
        private static int nextIndex = 1;

        /**
         * Second counter pair, with nibbleParity, used by the listener accessors, the factories
         * and decodeString8.
         */
        private static int packedKey;
        private static int nibbleParity = 1;

        /**
         * Table of 1233 chars that decodeString8 slices by offset and length.
         */
        private static char[] charCodes;
        /**
         * Multiplied by each character position in decodeString8; only the low 16 bits of the
         * product reach the char.
         */
        private static long intMultiplier;

        // Loads the packed character table and its seed once per class.
        static {
            // Runs once per class initialization, filling the 1233-entry table from 2466 bytes
            // read two per char, high byte first, before the field is set.
            try {
                char[] cs = new char[1233];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1233);
                charCodes = cs;
                intMultiplier = 7563573054745805311L;
            } catch (Throwable undeclared$) {
                // Rethrows whatever the table setup raised. Its throws declaration lets checked
                // exceptions escape the initializer, where the JVM wraps a non-Error in
                // ExceptionInInitializerError.
                throw throwE(undeclared$);
            }
        }

        /**
         * Passes the entry name and agent to EncodedStrings unchanged; all other state of this
         * bridge is static.
         */
        public InterstitialBridge(String entryName, IAgent agent) {
            super(entryName, agent);
        }

        /**
         * Reports the version from the com.inneractive.api.ads.sdk InneractiveAdManager, a
         * different class from the one AdAccessorHelper.getValue reads, so the two bridges can
         * report different versions.
         */
        @Override
        public final String getValue() {
            int step = nextIndex + 67;
            keyOffset = step % 128;
            int parity = step % 2;
            int zero = 0;
            String version;
            if ((parity != 0 ? (char) 0 : (char) 1) != 1) {
                version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
                try {
                    ((InterstitialBridge) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
            }
            int nextStep = nextIndex + 19;
            keyOffset = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : zero) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return version;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return version;
        }

        /**
         * Method returns Map<String, NativeFunction>
         */
        @Override
        final Map<String, NativeFunction> getFunctions() {
            // Eleven entries keyed by table slices 0 to 251, laid end to end (0 + 17 = 17, 17 + 19
            // = 36, up to 212 + 40 = 252, where findType's slices begin). A new map is built on
            // every call, and each entry reads its arguments by position and casts them, as in
            // AdAccessorHelper.
            Map<String, NativeFunction> map = new HashMap<>();
            // Captured for the two factory entries, which need an enclosing InterstitialBridge to
            // create inner wrappers.
            InterstitialBridge bridge = this;
            map.put(decodeString8(0, 17, (char) 59531).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    return InterstitialBridge.bannerTypeFor((String) list.get(0));
                }
            });
            map.put(decodeString8(17, 19, (char) 0).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    return InterstitialBridge.creativeTypeFor((String) list.get(0));
                }
            });
            map.put(decodeString8(36, 8, (char) 41378).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    return InterstitialBridge.interstitialViewValue((InneractiveInterstitialView) list.get(0));
                }
            });
            map.put(decodeString8(44, 20, (char) 0).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    return InterstitialBridge.globalConfigAppId((InneractiveGlobalConfig) list.get(0));
                }
            });
            map.put(decodeString8(64, 17, (char) 56641).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    return InterstitialBridge.adRequestAppId((com.inneractive.api.ads.sdk.InneractiveAdRequest) list.get(0));
                }
            });
            map.put(decodeString8(81, 21, (char) 29713).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    return InterstitialBridge.bridgedClass();
                }
            });
            map.put(decodeString8(102, 25, (char) 28528).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    return InterstitialBridge.getInterstitialListener((InneractiveInterstitialView) list.get(0));
                }
            });
            map.put(decodeString8(127, 25, (char) 0).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    // Two arguments in order, view then listener. The function returns null
                    // because the setter has none.
                    InterstitialBridge.setInterstitialListener((InneractiveInterstitialView) list.get(0), (InneractiveInterstitialView.InneractiveInterstitialAdListener) list.get(1));
                    return null;
                }
            });
            map.put(decodeString8(152, 19, (char) 21901).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    // Ignores the argument list, since the accessor needs no view.
                    return InterstitialBridge.getActiveAdListener();
                }
            });
            map.put(decodeString8(171, 41, (char) 9575).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    // Wraps the given interstitial listener in a bridge bound to this
                    // InterstitialBridge and to the call's handler.
                    return InterstitialBridge.newInterstitialListenerBridge(bridge, (InneractiveInterstitialView.InneractiveInterstitialAdListener) list.get(0), callHandler);
                }
            });
            map.put(decodeString8(212, 40, (char) 0).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    return InterstitialBridge.newVideoProgressBridge(bridge, (InneractiveVideoProgressListener) list.get(0), callHandler);
                }
            });
            // After all entries are in place the counters step once; the map is returned on both
            // parities.
            int step = keyOffset + 85;
            nextIndex = step % 128;
            int parity = step % 2;
            return map;
        }

        // Resolves an encoded type name to the matching ad SDK class.
        @Override
        final Class findType(String str) {
            // Index starts at 15 rather than -1. Every mismatch path writes -1 explicitly, while
            // the match for hash 581244294 writes no index, so that name returns case 15,
            // InneractiveFullscreenVideoConfig. With no labeled block, each case sets its index
            // and ends with a plain break.
            int offset = keyOffset;
            int index = 15;
            int step = offset + 15;
            nextIndex = step % 128;
            int parity = step % 2;
            int hashCode = str.hashCode();
            int filler = 35;
            int one = 1;
            int zero = 0;
            int laterStep;
            switch (hashCode) {
                case -1997571777:
                    // Character-valued ternary: a match gives 0, which skips the -1 branch and
                    // yields index 7, InneractiveAdView.
                    if ((str.equals(decodeString8(503, 45, (char) 0).intern()) ? (char) 0 : 1) != 0) {
                        index = -1;
                        break;
                    } else {
                        index = 7;
                        break;
                    }
                case -1713105746:
                    if (str.equals(decodeString8(568, 20, (char) 0).intern())) {
                        int next = nextIndex + 17;
                        keyOffset = next % 128;
                        // Char literals act as indexes. '\t' is 9, so when nextIndex + 17 is even
                        // this name maps to InneractiveAdManager.
                        index = next % 2 != 0 ? 'i' : '\t';
                        break;
                    }
                    index = -1;
                    break;
                case -1617311539:
                    if ((str.equals(decodeString8(608, 27, (char) 0).intern()) ? 1 : 0) != 0) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                case -1590183615:
                    if (str.equals(decodeString8(788, 22, (char) 55722).intern())) {
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                case -1574757451:
                    if (str.equals(decodeString8(703, 30, (char) 39982).intern())) {
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                case -1452673136:
                    if (str.equals(decodeString8(548, 20, (char) 9378).intern())) {
                        int next = nextIndex + 61;
                        keyOffset = next % 128;
                        // '\b' is 8, the InneractiveAdRequest entry, picked when nextIndex + 61 is
                        // even.
                        index = next % 2 != 0 ? 'X' : '\b';
                        break;
                    }
                    index = -1;
                    break;
                case -1076888987:
                    if (str.equals(decodeString8(273, 23, (char) 0).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case -762853771:
                    if (str.equals(decodeString8(425, 61, (char) 0).intern())) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                case -715148769:
                    if (str.equals(decodeString8(635, 33, (char) 1351).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                case -547485086:
                    if ((str.equals(decodeString8(252, 21, (char) 53902).intern()) ? (char) 0 : 1) != 0) {
                        index = -1;
                        break;
                    } else {
                        index = 0;
                        break;
                    }
                case -312786562:
                    // equals yields '!' (33) on a match and 52 otherwise, so the != 33 test sends
                    // mismatches to -1.
                    if ((str.equals(decodeString8(296, 34, (char) 13969).intern()) ? '!' : 52) != 33) {
                        index = -1;
                        break;
                    } else {
                        int next = nextIndex + 33;
                        keyOffset = next % 128;
                        index = next % 2 != 0 ? 5 : 2;
                        break;
                    }
                case -178687680:
                    if ((str.equals(decodeString8(810, 32, (char) 27061).intern()) ? 0 : one) != 0) {
                        index = -1;
                        break;
                    } else {
                        int next = nextIndex + 115;
                        keyOffset = next % 128;
                        int nextParity = next % 2;
                        index = 18;
                        break;
                    }
                case 294468932:
                    if (str.equals(decodeString8(486, 17, (char) 0).intern())) {
                        int next = nextIndex + 57;
                        keyOffset = next % 128;
                        // An even nextIndex + 57 gives 6, which maps to InneractiveAdView like
                        // index 7.
                        index = next % 2 != 0 ? 'Q' : 6;
                        break;
                    }
                    index = -1;
                    break;
                case 317383585:
                    // 50 marks a mismatch and filler, 35, a match. A match gives index 16,
                    // InneractiveGlobalConfig.
                    if ((!str.equals(decodeString8(765, 23, (char) 0).intern()) ? 50 : filler) != 50) {
                        index = 16;
                        break;
                    } else {
                        index = -1;
                        break;
                    }
                case 577691770:
                    if (str.equals(decodeString8(392, 33, (char) 25448).intern())) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                case 581244294:
                    // A match gives 1 and takes the else branch. That branch moves nextIndex and
                    // leaves index at its starting 15.
                    if ((str.equals(decodeString8(733, 32, (char) 0).intern()) ? 1 : zero) != 1) {
                        index = -1;
                        break;
                    } else {
                        laterStep = keyOffset + 25;
                        nextIndex = laterStep % 128;
                        int laterParity = laterStep % 2;
                        break;
                    }
                case 1079974627:
                    if ((str.equals(decodeString8(330, 62, (char) 56110).intern()) ? '^' : '7') != '^') {
                        index = -1;
                        break;
                    } else {
                        int next = nextIndex + 87;
                        keyOffset = next % 128;
                        index = next % 2 != 0 ? 5 : 3;
                        laterStep = nextIndex + 121;
                        keyOffset = laterStep % 128;
                        int laterParity = laterStep % 2;
                        break;
                    }
                case 1453033145:
                    // A match gives one, so index 10, InneractiveErrorCode.
                    if ((!str.equals(decodeString8(588, 20, (char) 1176).intern()) ? 0 : one) != 0) {
                        index = 10;
                        break;
                    } else {
                        index = -1;
                        break;
                    }
                case 1454321009:
                    if (str.equals(decodeString8(668, 35, (char) 0).intern())) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // Indexes 0 to 18 map to classes, with 2 and 3, 4 and 5, and 6 and 7 each sharing one.
            // -1 and any other value return null.
            switch (index) {
                case 0:
                    return InneractiveBannerType.class;
                case 1:
                    return InneractiveCreativeType.class;
                case 2:
                case 3:
                    return com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity.class;
                case 4:
                case 5:
                    return InneractiveInterstitialAdActivity.class;
                case 6:
                case 7:
                    return InneractiveAdView.class;
                case 8:
                    return com.inneractive.api.ads.sdk.InneractiveAdRequest.class;
                case 9:
                    return com.inneractive.api.ads.sdk.InneractiveAdManager.class;
                case 10:
                    return InneractiveErrorCode.class;
                case 11:
                    return InneractiveInterstitialView.class;
                case 12:
                    return InneractiveInterstitialView.InneractiveInterstitialAdListener.class;
                case 13:
                    return InterstitialListenerBridge.class;
                case 14:
                    return InneractiveBaseVideoViewConfig.class;
                case 15:
                    return InneractiveFullscreenVideoConfig.class;
                case 16:
                    return InneractiveGlobalConfig.class;
                case 17:
                    return InneractiveVideoConfig.class;
                case 18:
                    return InneractiveVideoProgressListener.class;
                default:
                    return null;
            }
        }

        // Maps an encoded name to its banner type value.
        static Enum bannerTypeFor(String str) {
            // Maps a banner-type name to an InneractiveBannerType constant. index starts at -1 and
            // only a matched case assigns it, so a mismatch or an unknown hash ends in the null
            // branch of the ladder below.
            int step = nextIndex + 91;
            keyOffset = step % 128;
            int parity = step % 2;
            int index = -1;
            switch (str.hashCode()) {
                case -2137885020: {
                    if ((str.equals(decodeString8(883, 6, (char) 0).intern()) ? 1 : 0) != 1) {
                        break;
                    }
                    int next = nextIndex + 75;
                    keyOffset = next % 128;
                    int nextParity = next % 2;
                    index = 3;
                    break;
                }
                case -1502407627:
                    if ((str.equals(decodeString8(870, 13, (char) 0).intern()) ? 34 : 4) != 4) {
                        int next = keyOffset + 79;
                        nextIndex = next % 128;
                        if ((next % 2 == 0 ? 0 : 1) == 0) {
                            index = 3;
                            break;
                        }
                        index = 2;
                    }
                    break;
                case -481522631: {
                    // 27 marks a match. The parity of nextIndex + 107 then decides between index 1
                    // and 0.
                    if ((str.equals(decodeString8(842, 13, (char) 0).intern()) ? 27 : 29) != 27) {
                        break;
                    }
                    int next = nextIndex + 107;
                    keyOffset = next % 128;
                    if (next % 2 != 0) {
                        index = 1;
                        break;
                    }
                    index = 0;
                    break;
                }
                case 426000602: {
                    // A match gives 0, passes the test, moves keyOffset, and sets index 1,
                    // XHTML_BANNER_AD.
                    if ((str.equals(decodeString8(855, 15, (char) 64295).intern()) ? 0 : 1) != 0) {
                        break;
                    }
                    int next = nextIndex + 61;
                    keyOffset = next % 128;
                    int nextParity = next % 2;
                    index = 1;
                    break;
                }
                default:
                    break;
            }
            // This if ladder works like a switch on index: 0 gives XHTML_TEXT_AD, 1
            // XHTML_BANNER_AD, 2 JAVASCRIPT_AD, 3 IFRAME, and anything else null after a counter
            // step.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            int next = nextIndex + 31;
                            keyOffset = next % 128;
                            if (next % 2 != 0) {
                                try {
                                    int quotient = 96 / 0;
                                    return null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            return null;
                        }
                        return InneractiveBannerType.IFRAME;
                    }
                    return InneractiveBannerType.JAVASCRIPT_AD;
                }
                return InneractiveBannerType.XHTML_BANNER_AD;
            }
            return InneractiveBannerType.XHTML_TEXT_AD;
        }

        // Maps an encoded name to its creative type value.
        static Enum creativeTypeFor(String str) {
            // Same two-stage shape for InneractiveCreativeType. Sixteen names have cases, a
            // matched case sets the index, a mismatch keeps -1, and the second switch turns
            // indexes 0 to 15 into constants with null for the rest. A null name throws
            // NullPointerException at hashCode.
            int index = -1;
            int hashCode = str.hashCode();
            int filler = 13;
            int one = 1;
            int zero = 0;
            switch (hashCode) {
                case -1791582592:
                    if ((str.equals(decodeString8(930, 20, (char) 52683).intern()) ? 95 : 27) != 95) {
                        break;
                    }
                    index = 2;
                    break;
                case -1665434628:
                    // (!equals ? 1 : zero) != 1 holds only on a match, which moves nextIndex and
                    // sets index 8, PROVOCATIVE_OR_SUGGESTIVE_IMAGERY.
                    if ((!str.equals(decodeString8(1068, 33, (char) 0).intern()) ? 1 : zero) != 1) {
                        int next = keyOffset + 41;
                        nextIndex = next % 128;
                        int nextParity = next % 2;
                        index = 8;
                    }
                    break;
                case -1530131311:
                    if (str.equals(decodeString8(889, 18, (char) 0).intern())) {
                        index = 0;
                    }
                    break;
                case -1421800346: {
                    if ((str.equals(decodeString8(969, 22, (char) 0).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    int next = nextIndex + 13;
                    keyOffset = next % 128;
                    int nextParity = next % 2;
                    index = 4;
                    break;
                }
                case -1134768071:
                    // A match gives 0, skips the break, and sets index 10, SURVEYS.
                    if ((str.equals(decodeString8(1134, 7, (char) 0).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 10;
                    break;
                case -351058732:
                    if (str.equals(decodeString8(1015, 30, (char) 5111).intern())) {
                        int next = nextIndex + 1;
                        keyOffset = next % 128;
                        int nextParity = next % 2;
                        index = 6;
                    }
                    break;
                case 256882447: {
                    if ((str.equals(decodeString8(1194, 22, (char) 18493).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    int next = keyOffset + 57;
                    nextIndex = next % 128;
                    index = next % 2 == 0 ? 96 : 14;
                    break;
                }
                case 267856186:
                    if (str.equals(decodeString8(1166, 28, (char) 46134).intern())) {
                        index = 13;
                    }
                    break;
                case 394021966:
                    if (str.equals(decodeString8(1150, 16, (char) 0).intern())) {
                        index = 12;
                    }
                    break;
                case 476367676:
                    if (str.equals(decodeString8(1045, 23, (char) 1049).intern())) {
                        index = 7;
                    }
                    break;
                case 665544685:
                    if ((!str.equals(decodeString8(1101, 33, (char) 46000).intern()) ? 0 : one) != 0) {
                        int next = keyOffset + 39;
                        nextIndex = next % 128;
                        index = next % 2 == 0 ? 39 : 9;
                    }
                    break;
                case 743935647:
                    if (str.equals(decodeString8(1216, 17, (char) 0).intern())) {
                        index = 15;
                    }
                    break;
                case 1252972531: {
                    // 53 marks a match and filler, 13, a mismatch. A match moves nextIndex and
                    // sets index 3, EXPANDABLE_ON_CLICK.
                    if ((str.equals(decodeString8(950, 19, (char) 0).intern()) ? 53 : filler) != 53) {
                        break;
                    }
                    int next = keyOffset + 53;
                    nextIndex = next % 128;
                    int nextParity = next % 2;
                    index = 3;
                    break;
                }
                case 1429611168:
                    if (str.equals(decodeString8(991, 24, (char) 0).intern())) {
                        int next = keyOffset + 47;
                        nextIndex = next % 128;
                        int nextParity = next % 2;
                        index = 5;
                    }
                    break;
                case 1687008426:
                    if (str.equals(decodeString8(907, 23, (char) 0).intern())) {
                        index = 1;
                    }
                    break;
                case 1778435966:
                    if (str.equals(decodeString8(1141, 9, (char) 63065).intern())) {
                        index = 11;
                        int next = nextIndex + 97;
                        keyOffset = next % 128;
                        int nextParity = next % 2;
                    }
                    break;
                default:
                    break;
            }
            // One constant per index from 0 to 15. -1 and any other value return null.
            switch (index) {
                case 0:
                    return InneractiveCreativeType.AUDIO_AD_AUTO_PLAY;
                case 1:
                    return InneractiveCreativeType.AUDIO_AD_USER_INITIATED;
                case 2:
                    return InneractiveCreativeType.EXPANDABLE_AUTOMATIC;
                case 3:
                    return InneractiveCreativeType.EXPANDABLE_ON_CLICK;
                case 4:
                    return InneractiveCreativeType.EXPANDABLE_ON_ROLLOVER;
                case 5:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_AUTOPLAY;
                case 6:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_USER_INITIATED;
                case 7:
                    return InneractiveCreativeType.POP_OVER_UNDER_UPONEXIT;
                case 8:
                    return InneractiveCreativeType.PROVOCATIVE_OR_SUGGESTIVE_IMAGERY;
                case 9:
                    return InneractiveCreativeType.SHAKY_FLASHING_FLICKERING_SMILIES;
                case 10:
                    return InneractiveCreativeType.SURVEYS;
                case 11:
                    return InneractiveCreativeType.TEXT_ONLY;
                case 12:
                    return InneractiveCreativeType.USER_INTERACTIVE;
                case 13:
                    return InneractiveCreativeType.WINDOW_DIALOG_OR_ALERT_STYLE;
                case 14:
                    return InneractiveCreativeType.HAS_AUDIO_ONOFF_BUTTON;
                case 15:
                    return InneractiveCreativeType.AD_CAN_BE_SKIPPED;
                default:
                    return null;
            }
        }

        /**
         * Returns the String that DralatecBridge.ﾒ gives for the view. The counters step before
         * the call.
         */
        static String interstitialViewValue(InneractiveInterstitialView view) {
            int step = keyOffset + 19;
            nextIndex = step % 128;
            int flag = step % 2 == 0 ? 0 : 1;
            String value = DralatecBridge.ﾒ(view);
            if (flag != 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return value;
        }

        /**
         * Returns the app id set on the legacy global config object; the counters are stepped
         * before and after the read.
         */
        static String globalConfigAppId(InneractiveGlobalConfig config) {
            int step = nextIndex + 123;
            keyOffset = step % 128;
            int flag = step % 2 != 0 ? 0 : 1;
            String appId = config.getAppId();
            if (flag == 0) {
                try {
                    ((InterstitialBridge) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = nextIndex + 87;
            keyOffset = nextStep % 128;
            if ((nextStep % 2 != 0 ? 36 : 19) != 36) {
                return appId;
            }
            try {
                int length = ((Object[]) null).length;
                return appId;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the app id carried by a legacy ad request. keyOffset is written twice, ending at
         * (nextIndex + 9) % 128.
         */
        static String adRequestAppId(com.inneractive.api.ads.sdk.InneractiveAdRequest request) {
            int step = nextIndex + 55;
            keyOffset = step % 128;
            int parity = step % 2;
            String appId = request.getAppId();
            int nextStep = nextIndex + 9;
            keyOffset = nextStep % 128;
            int nextParity = nextStep % 2;
            return appId;
        }

        /**
         * Returns the Class given by DralatecBridge.ﾒ(), typed as Object for the script side.
         */
        static Object bridgedClass() {
            int step = keyOffset + 91;
            nextIndex = step % 128;
            Class type;
            if ((step % 2 == 0 ? 30 : 40) != 30) {
                type = DralatecBridge.ﾒ();
            } else {
                type = DralatecBridge.ﾒ();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = nextIndex + 23;
            keyOffset = nextStep % 128;
            int nextParity = nextStep % 2;
            return type;
        }

        /**
         * From here on the accessors step the second counter pair, packedKey and nibbleParity,
         * which decodeString8 also writes, instead of keyOffset and nextIndex.
         */
        static InneractiveInterstitialView.InneractiveInterstitialAdListener getInterstitialListener(InneractiveInterstitialView view) {
            int step = packedKey + 7;
            nibbleParity = step % 128;
            InneractiveInterstitialView.InneractiveInterstitialAdListener listener = view.getInterstitialAdListener();
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return listener;
        }

        /**
         * Sets the listener on the view. A script can pass an InterstitialListenerBridge here,
         * since that class extends the listener type.
         */
        static void setInterstitialListener(InneractiveInterstitialView view,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener) {
            int step = nibbleParity + 23;
            packedKey = step % 128;
            view.setInterstitialAdListener(listener);
            if (step % 2 != 0) {
                int i = 38 / 0;
            }
        }

        /**
         * Returns the result of the static
         * InneractiveInterstitialAdActivity.getActiveAdListener(), which needs no view; this is
         * why its function entry ignores the argument list.
         */
        static Object getActiveAdListener() {
            int step = nibbleParity + 51;
            packedKey = step % 128;
            Object activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int nextStep = nibbleParity + 9;
            packedKey = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((InterstitialBridge) null).superHashCode();
            }
            return activeAdListener;
        }

        /**
         * Builds the wrapper bound to the given bridge, then steps nibbleParity to (packedKey +
         * 99) % 128 in a single write.
         */
        static Object newInterstitialListenerBridge(InterstitialBridge bridge,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener, CallHandler context) {
            InterstitialListenerBridge wrapper = bridge.new InterstitialListenerBridge(listener, context);
            nibbleParity = (packedKey + 99) % 128;
            return wrapper;
        }

        /**
         * Builds the progress wrapper bound to the given bridge and handler. nibbleParity becomes
         * (packedKey + 125) % 128.
         */
        static Object newVideoProgressBridge(InterstitialBridge bridge, InneractiveVideoProgressListener listener,
                CallHandler context) {
            VideoProgressBridge wrapper = bridge.new VideoProgressBridge(listener, context);
            nibbleParity = (packedKey + 125) % 128;
            return wrapper;
        }

        // Decodes an obfuscated string from the character table.
        private static String decodeString8(int offset, int len, char primaryKey) {
            char[] out = null;

            // packedKey is set from nibbleParity both before and after decoding, so every decode
            // changes what the listener accessors see next.
            packedKey = (nibbleParity + 15) % 128;
            out = new char[len];

            for (int i = 0; i < len; i++) {
                out[i] = (char) (charCodes[offset + i] ^ (i * intMultiplier) ^ primaryKey);
            }
            String str = new String(out);
            packedKey = (nibbleParity + 23) % 128;
            return str;
        }

        /**
         * Throws the given Throwable unchanged while declaring an unchecked return type, so
         * checked exceptions from the static initializer pass through. It never returns normally.
         */
        private static <T extends Throwable> RuntimeException throwE(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Wraps a legacy interstitial listener. No file of the SDK shows which of its callbacks are
         * reported, so it reports none and only hands back the wrapped listener.
         */
        final class InterstitialListenerBridge extends InneractiveInterstitialView.InneractiveInterstitialAdListener
                implements ListenerWrapper {

            /**
             * Listener returned by getValue; null when the wrapper was built around null.
             */
            private InneractiveInterstitialView.InneractiveInterstitialAdListener listener;

            InterstitialListenerBridge(InneractiveInterstitialView.InneractiveInterstitialAdListener listener,
                    CallHandler context) {
                this.listener = listener;
            }

            /**
             * Hands back the wrapped interstitial listener so code holding only the wrapper can
             * reach it.
             */
            @Override
            public final Object getValue() {
                return listener;
            }
        }

        /**
         * Wraps an InneractiveVideoProgressListener. Each progress report is decoded to an event
         * name and sent with both second counts through dispatch, then forwarded to the wrapped
         * listener when one is set.
         */
        final class VideoProgressBridge implements InneractiveVideoProgressListener, ListenerWrapper {

            private static int interstitialTag;
            private static int streamedSegment = 1;
            private static short[] desynchronizedChar;
            /**
             * Byte table walked backwards by decodeChar. Whenever it is non-null it takes
             * precedence over desynchronizedChar.
             */
            private static byte[] desynchronizedValues = new byte[]{-55, 48, 57, -54, 56, -44, 35, -29, 28, -52, -57, 61, -43, 37, -58, -56, 53, -51, 62, 59, -28, 36, 57, -121, 122, -53, 49, -49, 55, -57, -52, -37, 31, -58, -56, 53, -51, 62, 59, -28, 39, -52, -57, 61, -43, 55, 41, -53, 51, -41, -60, 41, -53, 49, -58, -29, 0};
            /**
             * In decodeChar, submit is added to seed to form the first character, reorderImp is
             * added to the table index, and progressIndex is added to the requested length.
             */
            private static int submit = 570170184;
            private static int progressIndex = 29;
            private static int reorderImp = 2033492861;

            /**
             * Enclosing bridge whose dispatch receives every progress report.
             */
            private InterstitialBridge mactoryContext = InterstitialBridge.this;
            /**
             * Wrapped progress listener; null means reports are made but nothing is forwarded.
             */
            private InneractiveVideoProgressListener rout;
            /**
             * Handler captured when the wrapper is built, passed with every report.
             */
            private CallHandler bridgeContext;

            VideoProgressBridge(InneractiveVideoProgressListener inneractiveVideoProgressListener, CallHandler context) {
                this.rout = inneractiveVideoProgressListener;
                this.bridgeContext = context;
            }

            /**
             * On an odd counter sum the two counts are boxed and passed to dispatch in the order
             * total, then position, after the decoded event name.
             */
            @Override
            public final void onProgressVideoInSeconds(int totalSeconds, int positionSeconds) {
                int step = interstitialTag + 35;
                streamedSegment = step % 128;
                if (step % 2 != 0) {
                    this.mactoryContext.dispatch(this, this.bridgeContext,
                            VideoProgressBridge.decodeChar(28, -570170111, -2033492861, (short) 0, (byte) -58).intern(),
                            Integer.valueOf(totalSeconds), Integer.valueOf(positionSeconds));
                } else {
                    String refTag = VideoProgressBridge.decodeChar(121, -570170111, -2033492861, (short) 0, (byte) 0).intern();
                    Object[] args = new Object[2];
                    args[1] = totalSeconds;
                    args[1] = positionSeconds;
                    this.mactoryContext.dispatch(this, this.bridgeContext, refTag, args);
                }
                // With no wrapped listener the method returns after reporting. The counter write
                // before returning matches the last one on the forwarding path.
                if (this.rout == null) {
                    streamedSegment = (interstitialTag + 99) % 128;
                    return;
                }
                this.rout.onProgressVideoInSeconds(totalSeconds, positionSeconds);
                streamedSegment = (interstitialTag + 51) % 128;
                streamedSegment = (interstitialTag + 99) % 128;
            }

            /**
             * Returns the wrapped progress listener, or null when none was given.
             */
            @Override
            public final Object getValue() {
                int step = interstitialTag + 1;
                streamedSegment = step % 128;
                InneractiveVideoProgressListener listener = this.rout;
                if (step % 2 == 0) {
                    ((VideoProgressBridge) null).superHashCode();
                }
                return listener;
            }

            // Decodes an obfuscated string from the byte table, or the short table when no bytes are set.
            private static String decodeChar(int length, int seed, int offset, short shift, byte mask) {
                StringBuilder sb = new StringBuilder();
                int count = length + progressIndex;
                boolean fromTable;
                if (count == -1) {
                    streamedSegment = (interstitialTag + 19) % 128;
                    fromTable = true;
                } else {
                    fromTable = false;
                }
                if (fromTable) {
                    byte[] values = desynchronizedValues;
                    if (values != null) {
                        count = (byte) (values[reorderImp + offset] + progressIndex);
                    } else {
                        count = (short) (desynchronizedChar[reorderImp + offset] + progressIndex);
                    }
                }

                if (count > 0) {
                    // Starting table index for the walk. It drops by one per character, so count -
                    // 1 entries are read, from index downward.
                    int index = offset + count - 2 + reorderImp + (fromTable ? 1 : 0);
                    char c = (char) (seed + submit);
                    sb.append(c);
                    for (int i = 1; i < count; i++) {
                        int step = streamedSegment + 105;
                        interstitialTag = step % 128;
                        if (step % 2 != 0) {
                            int unused = ((Object[]) null).length;
                        }
                        short delta;
                        // The byte table is used whenever it is set, and the short table only when
                        // it is null.
                        if (desynchronizedValues == null) {
                            delta = (short) (desynchronizedChar[index] + shift);
                        } else {
                            delta = (byte) (desynchronizedValues[index] + shift);
                        }
                        index--;
                        // c is a char, so the compound addition wraps modulo 65536: a char of
                        // 65535 plus 2 becomes 1.
                        c += delta ^ mask;
                        sb.append(c);
                    }
                }
                return sb.toString();
            }

            /**
             * Calls Object's hashCode through super, since this class extends Object directly,
             * giving the identity hash.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Returns the hashCode inherited through EncodedStrings and ScriptBridge, going past any
         * override on this class.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
