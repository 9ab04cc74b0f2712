/*
 * Exposes the Flurry analytics and ad SDK to a script layer through the ScriptBridge base class.
 * getName reports the SDK release version, and getValue pulls a fragment out of that version with
 * a regular expression. findType maps incoming type names to SDK classes or to the inner listener
 * proxies, and getFunctions returns a map of named NativeFunction entries that cast their argument
 * lists and call the static helpers below. Each proxy wraps an SDK listener and a CallHandler,
 * hands every callback to the bridge's dispatch, and then forwards it to the wrapped listener when
 * one is set. Map keys, type names and event names are all produced by decodeString calls over
 * character tables rather than written as literals.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FlurryAdBridge extends ScriptBridge {
    /**
     * Shared counters that many methods in this class rewrite. A method adds an odd constant to
     * one counter, stores the sum modulo 128 in the other, and often branches on the sum's parity.
     * Both values therefore stay in 0..127. Starting from stateIndex 1 and stateCounter 0, a first
     * getValue call stores 1 + 55 = 56 in stateCounter. The inner classes declare their own fields
     * with these names, which shadow these inside their bodies.
     */
    private static int stateIndex = 1;
    private static int stateCounter;
    // Encoded character table read by decodeString.
    private static char[] cipher;
    /**
     * Mixed into each table character by decodeString as index * cipherKey, of which only the low
     * 16 bits survive the char cast. It is assigned once, in the static initializer, right after
     * the table.
     */
    private static long cipherKey;

    static {
        // Fills the table once at class load. A char view of a ByteBuffer reads 1037 chars, two
        // bytes each, from an encoded byte array. Every offset and length passed to the outer
        // decodeString stays inside these 1037 chars; the highest call, offset 1031 with length 6,
        // ends exactly at 1037.
        try {
            char[] chars = new char[1037];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1037);
            cipher = chars;
            cipherKey = -6869381370992441645L;
        } catch (UnsupportedEncodingException e) {
            // getBytes declares the checked UnsupportedEncodingException. sneakyThrow rethrows it
            // unchanged without a throws clause, so class initialization fails instead of leaving
            // cipher null.
            throw sneakyThrow(e);
        }
    }

    public FlurryAdBridge(String name, IAgent agent) {
        // Passes name and agent unchanged to ScriptBridge; the instance keeps no state of its own
        // beyond what the base class stores.
        super(name, agent);
    }

    @Override
    public final String getValue() {
        // The counter step at the top only rewrites the shared static counters; the returned
        // string comes from the regex match below.
        int step = stateIndex + 55;
        stateCounter = step % 128;
        int parity = step % 2;
        // getName is overridden below to return the Flurry release version, so the regex is
        // applied to the SDK version string and not to a name stored by the base class.
        String version = getName();
        // The pattern comes from table offset 0 with length 13 and is compiled again on every
        // call. matches() requires the whole version string to fit the pattern, not just a prefix.
        Matcher matcher = Pattern.compile(decodeString(0, 13, '\u1fd2').intern()).matcher(version);
        // The 70/22 ternary is just matcher.matches() rewritten. A version that does not fully
        // match skips the block and reaches the null return.
        if ((matcher.matches() ? 70 : 22) != 22) {
            int step2 = stateCounter + 11;
            stateIndex = step2 % 128;
            // The group is chosen by the parity of stateCounter + 11: an even sum returns
            // group(0), the whole match, and an odd sum returns group(1). After the first update
            // stateCounter is 56, and 56 + 11 = 67 is odd, so group(1) is returned.
            return (step2 % 2 == 0 ? 9 : 10) != 10 ? matcher.group(0) : matcher.group(1);
        }
        // null tells the caller that the version did not fit the pattern.
        return null;
    }

    @Override
    public final String getName() {
        int step = stateIndex + 61;
        stateCounter = step % 128;
        int parity = step % 2;
        // Returns FlurryAgent.getReleaseVersion() as it is. The counter updates around it do not
        // change the value, so getValue always works on the live SDK version.
        String releaseVersion = FlurryAgent.getReleaseVersion();
        int step2 = stateIndex + 125;
        stateCounter = step2 % 128;
        int parity2 = step2 % 2;
        return releaseVersion;
    }

    // Maps an encoded type name to the Flurry class or listener proxy it stands for.
    @Override
    final Class findType(String name) {
        // Resolves in two stages. The first switch maps the name's hashCode to a candidate index
        // and confirms it with equals against the decoded name, so a hash collision with a
        // different string falls to -1. The second switch then maps the index to a class. A null
        // name throws NullPointerException at hashCode.
        int hashCode = name.hashCode();
        int ten = 10;
        int twentyTwo = 22;
        int one = 1;
        // typeIndex starts at 0. The 14548751 case breaks without assigning anything, so a
        // confirmed match there resolves to index 0, FlurryFullscreenTakeoverActivity.
        int typeIndex = 0;
        switch (hashCode) {
            case -1857627431:
                // Cases of this form set the index only when equals confirms the decoded name;
                // otherwise they set -1, which makes the method return null.
                if (name.equals(decodeString(254, 14, '\0').intern())) {
                    typeIndex = 9;
                    break;
                }
                typeIndex = -1;
                break;
            case -1833880442:
                if (name.equals(decodeString(538, 24, '\0').intern())) {
                    int step = stateCounter + 3;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    typeIndex = 23;
                    break;
                }
                typeIndex = -1;
                break;
            case -1693513332:
                if (name.equals(decodeString(352, 19, '\ue388').intern())) {
                    typeIndex = 14;
                    break;
                }
                typeIndex = -1;
                break;
            case -1513903164:
                if (name.equals(decodeString(338, 14, '\ufb80').intern())) {
                    int step = stateCounter + 3;
                    stateIndex = step % 128;
                    if ((step % 2 == 0 ? 48 : 83) != 48) {
                        typeIndex = 13;
                        break;
                    }
                    typeIndex = 14;
                    break;
                }
                typeIndex = -1;
                break;
            case -1307213243:
                if (name.equals(decodeString(45, 51, '\u5c06').intern())) {
                    typeIndex = 1;
                    break;
                }
                typeIndex = -1;
                break;
            case -1050357608:
                if (name.equals(decodeString(394, 22, '\0').intern())) {
                    typeIndex = 16;
                    break;
                }
                typeIndex = -1;
                break;
            case -460046995:
                // This case sets 1 on a match and then turns 1 into 2, which gives
                // FlurryBrowserActivity. A mismatch leaves the initial 0, which the following
                // check turns into -1.
                if (name.equals(decodeString(96, 21, '\u1bac').intern())) {
                    typeIndex = 1;
                }
                if (typeIndex != 1) {
                    typeIndex = -1;
                    break;
                }
                typeIndex = 2;
                break;
            case -87188927:
                if (name.equals(decodeString(562, 21, '\u790d').intern())) {
                    typeIndex = 24;
                    break;
                }
                typeIndex = -1;
                break;
            case 14548751:
                if (name.equals(decodeString(13, 32, '\0').intern())) {
                    break;
                }
                typeIndex = -1;
                break;
            case 37709542:
                // The 52/56 ternary is equals under another form: a mismatch yields 56 and
                // therefore -1, and a match yields 52 and index 15, FlurryAdNativeAssetType.
                if ((name.equals(decodeString(371, 23, '\uce39').intern()) ? 52 : 56) != 52) {
                    typeIndex = -1;
                    break;
                }
                typeIndex = 15;
                break;
            case 87195291:
                if (name.equals(decodeString(484, 24, '\u17f1').intern())) {
                    typeIndex = 21;
                    break;
                }
                typeIndex = -1;
                break;
            case 521920656:
                if (name.equals(decodeString(228, 16, '\u4005').intern())) {
                    typeIndex = 7;
                    break;
                }
                typeIndex = -1;
                break;
            case 551798639:
                if (name.equals(decodeString(448, 19, '\0').intern())) {
                    int step = stateIndex + 87;
                    stateCounter = step % 128;
                    if (step % 2 != 0) {
                        typeIndex = 47;
                        break;
                    }
                    typeIndex = 19;
                    break;
                }
                typeIndex = -1;
                break;
            case 735472027:
                if (name.equals(decodeString(416, 11, '\ue019').intern())) {
                    int step = stateCounter + 81;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    typeIndex = 17;
                    break;
                }
                typeIndex = -1;
                break;
            case 870718125:
                if (name.equals(decodeString(268, 22, '\uec90').intern())) {
                    typeIndex = 10;
                    break;
                }
                typeIndex = -1;
                break;
            case 909025271:
                if (name.equals(decodeString(117, 40, '\0').intern())) {
                    int step = stateIndex + 15;
                    stateCounter = step % 128;
                    if (step % 2 != 0) {}
                    typeIndex = 3;
                    break;
                }
                typeIndex = -1;
                break;
            case 1201456731:
                // The ternary yields one only when equals succeeds, so a match gives index 22,
                // InterstitialListenerProxy, and anything else gives -1.
                if ((!name.equals(decodeString(508, 30, '\0').intern()) ? 0 : one) != 0) {
                    typeIndex = 22;
                    break;
                }
                typeIndex = -1;
                break;
            case 1213505482:
                // A mismatch yields 86 and -1. A match yields twentyTwo, which is not 86, and sets
                // index 4, which resolves to FlurryTileAdActivity.
                if ((!name.equals(decodeString(157, 20, '\ua525').intern()) ? 86 : twentyTwo) != 86) {
                    typeIndex = 4;
                    break;
                }
                typeIndex = -1;
                break;
            case 1321485038:
                if (name.equals(decodeString(216, 12, '\0').intern())) {
                    typeIndex = 6;
                    break;
                }
                typeIndex = -1;
                break;
            case 1639770386:
                if (name.equals(decodeString(244, 10, '\u2f46').intern())) {
                    typeIndex = 8;
                    break;
                }
                typeIndex = -1;
                break;
            case 1676086208:
                if (name.equals(decodeString(427, 21, '\0').intern())) {
                    typeIndex = 18;
                    break;
                }
                typeIndex = -1;
                break;
            case 1750830317:
                if (name.equals(decodeString(310, 28, '\0').intern())) {
                    typeIndex = 12;
                    break;
                }
                typeIndex = -1;
                break;
            case 1811858432:
                // A match yields ten, which is not 12, and sets index 5, also
                // FlurryTileAdActivity. Two decoded names therefore reach the same activity class.
                if ((!name.equals(decodeString(177, 39, '\u025e').intern()) ? 12 : ten) != 12) {
                    int step = stateIndex + 73;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    typeIndex = 5;
                    break;
                }
                typeIndex = -1;
                break;
            case 2054327577:
                // As in the 1201456731 case, one marks a match; index 11 resolves to
                // FlurryAdInterstitial.
                if ((!name.equals(decodeString(290, 20, '\u8ac7').intern()) ? 0 : one) != 0) {
                    int step = stateIndex + 63;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    typeIndex = 11;
                    break;
                }
                typeIndex = -1;
                break;
            case 2100296341:
                if (name.equals(decodeString(467, 17, '\0').intern())) {
                    typeIndex = 20;
                    break;
                }
                typeIndex = -1;
                break;
            default:
                // A hash code that no case lists can never match, so it goes straight to -1 and
                // the method returns null.
                typeIndex = -1;
                break;
        }
        // Several indices share a class: 0 and 1 both give FlurryFullscreenTakeoverActivity, 2 and
        // 3 FlurryBrowserActivity, and 4 and 5 FlurryTileAdActivity.
        switch (typeIndex) {
            case 0:
            case 1:
                return FlurryFullscreenTakeoverActivity.class;
            case 2:
            case 3:
                return FlurryBrowserActivity.class;
            case 4:
            case 5:
                return FlurryTileAdActivity.class;
            case 6:
                return FlurryAdSize.class;
            case 7:
                return FlurryAdSettings.class;
            case 8:
                return AdCreative.class;
            case 9:
                return FlurryAdBanner.class;
            case 10:
                return FlurryAdBannerListener.class;
            case 11:
                return FlurryAdInterstitial.class;
            case 12:
                return FlurryAdInterstitialListener.class;
            case 13:
                return FlurryAdNative.class;
            case 14:
                return FlurryAdNativeAsset.class;
            case 15:
                return FlurryAdNativeAssetType.class;
            case 16:
                return FlurryAdNativeListener.class;
            case 17:
                return FlurryAgent.class;
            case 18:
                return FlurryInstallReceiver.class;
            case 19:
                return FlurryAgentListener.class;
            case 20:
                return FlurryAdErrorType.class;
            case 21:
                // Indices 21 to 24 return this file's own wrapper classes. These are non-static
                // inner classes, so instances need an enclosing FlurryAdBridge; the create helpers
                // supply one through bridge.new.
                return BannerListenerProxy.class;
            case 22:
                return InterstitialListenerProxy.class;
            case 23:
                {
                    int step = stateIndex + 25;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    return NativeListenerProxy.class;
                }
            case 24:
                return SessionListener.class;
            default:
                // Any index without a case, including -1, gives null, which callers must treat as
                // an unknown type.
                return null;
        }
    }

    @Override
    final Map<String, NativeFunction> getFunctions() {
        // A new HashMap is built on every call, so callers get a fresh map each time. Each entry
        // is an anonymous NativeFunction that casts positional arguments from the list to the SDK
        // type and forwards them to one static helper. A wrong argument type or a list that is too
        // short surfaces as ClassCastException or IndexOutOfBoundsException from the cast or from
        // get.
        Map<String, NativeFunction> map = new HashMap<>();
        // Captures this instance so that the four listener factory entries can build inner proxies
        // bound to it. Their events then reach this bridge's dispatch.
        FlurryAdBridge bridge = this;
        map.put(decodeString(583, 19, '\ud410').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler handler) {
                // Expects a size name string at position 0. The result can be null when the name
                // matches none of the three sizes.
                return FlurryAdBridge.parseAdSize((String) args.get(0));
            }
        });
        int seventeen = 17;
        map.put(decodeString(602, 17, '\u66dd').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler handler) {
                // Returns the creative's format string; the argument at position 0 must be an
                // AdCreative.
                return FlurryAdBridge.getCreativeFormat((AdCreative) args.get(0));
            }
        });
        map.put(decodeString(619, 16, '\ue2c5').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler handler) {
                return FlurryAdBridge.getBannerAdSpace((FlurryAdBanner) args.get(0));
            }
        });
        map.put(decodeString(635, 17, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler handler) {
                // Expects the banner at position 0 and a banner listener at position 1, which may
                // be a proxy built by the factory entry below. The entry returns null because
                // setListener has no result.
                FlurryAdBridge.setBannerListener((FlurryAdBanner) args.get(0), (FlurryAdBannerListener) args.get(1));
                return null;
            }
        });
        map.put(decodeString(652, 22, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler handler) {
                // Returns the ad space string of the interstitial passed at position 0.
                return FlurryAdBridge.getInterstitialAdSpace((FlurryAdInterstitial) args.get(0));
            }
        });
        map.put(decodeString(674, 23, '\ub124').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler handler) {
                // Expects the interstitial at position 0 and its listener at position 1; the entry
                // returns null.
                FlurryAdBridge.setInterstitialListener((FlurryAdInterstitial) args.get(0), (FlurryAdInterstitialListener) args.get(1));
                return null;
            }
        });
        map.put(decodeString(697, 16, '\u776f').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler handler) {
                // Expects a FlurryAdNative at position 0 and returns its ad space.
                return FlurryAdBridge.getNativeAdSpace((FlurryAdNative) args.get(0));
            }
        });
        map.put(decodeString(713, 13, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler handler) {
                // Returns a boxed Boolean because call returns Object.
                return FlurryAdBridge.isNativeVideoAd((FlurryAdNative) args.get(0));
            }
        });
        map.put(decodeString(726, 17, '\u6d33').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler handler) {
                // Expects the native ad at position 0 and its listener at position 1, the same
                // layout as the banner and interstitial setters.
                FlurryAdBridge.setNativeListener((FlurryAdNative) args.get(0), (FlurryAdNativeListener) args.get(1));
                return null;
            }
        });
        map.put(decodeString(743, 18, '\u94d1').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler handler) {
                // Returns the raw List of native assets. Script code can pass its elements back to
                // the three asset accessor entries that follow.
                return FlurryAdBridge.getNativeAssetList((FlurryAdNative) args.get(0));
            }
        });
        map.put(decodeString(761, 18, '\u0a45').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler handler) {
                return FlurryAdBridge.getAssetName((FlurryAdNativeAsset) args.get(0));
            }
        });
        map.put(decodeString(779, 19, '\u6a4f').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler handler) {
                return FlurryAdBridge.getAssetValue((FlurryAdNativeAsset) args.get(0));
            }
        });
        map.put(decodeString(798, 18, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler handler) {
                return FlurryAdBridge.getAssetType((FlurryAdNativeAsset) args.get(0));
            }
        });
        map.put(decodeString(816, 22, '\u4403').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler handler) {
                // Turns a string into a FlurryAdNativeAssetType constant, or null when the string
                // is not recognised.
                return FlurryAdBridge.parseAssetType((String) args.get(0));
            }
        });
        map.put(decodeString(838, 18, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler handler) {
                // Turns a string into a FlurryAdErrorType constant, or null when the string is not
                // recognised.
                return FlurryAdBridge.parseErrorType((String) args.get(0));
            }
        });
        map.put(decodeString(856, 30, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler handler) {
                // Passes along the CallHandler that was handed to this call, so the new proxy
                // dispatches its events through the handler of the script call that created it.
                // Position 0 holds the listener to wrap, which may be null.
                return FlurryAdBridge.createBannerListenerProxy(bridge, (FlurryAdBannerListener) args.get(0), handler);
            }
        });
        map.put(decodeString(886, 36, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler handler) {
                // Builds an interstitial proxy in the same way as the banner factory entry,
                // wrapping the listener at position 0.
                return FlurryAdBridge.createInterstitialListenerProxy(bridge, (FlurryAdInterstitialListener) args.get(0), handler);
            }
        });
        map.put(decodeString(922, 30, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler handler) {
                // Builds a native ad proxy that wraps the listener at position 0 and keeps the
                // current handler.
                return FlurryAdBridge.createNativeListenerProxy(bridge, (FlurryAdNativeListener) args.get(0), handler);
            }
        });
        map.put(decodeString(952, 27, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler handler) {
                // Builds a session listener proxy; the result can be registered with the agent so
                // that session starts reach script code.
                return FlurryAdBridge.createSessionListener(bridge, (FlurryAgentListener) args.get(0), handler);
            }
        });
        int step = FlurryAdBridge.stateIndex + 31;
        stateCounter = step % 128;
        if ((step % 2 == 0 ? 3 : seventeen) != 3) {
            try {
                int length = ((Object[]) null).length;
                return map;
            } catch (Throwable e) {
                throw e;
            }
        }
        return map;
    }

    static Enum parseAdSize(String name) {
        int step = stateCounter + 95;
        stateIndex = step % 128;
        int parity = step % 2;
        int ten = 10;
        // sizeIndex -1 means no match. The labeled blocks work like a string switch: break
        // bottomCandidate jumps to the check for index 1, break topCandidate jumps to the check
        // for index 0, and running off the inner block checks index 2.
        int sizeIndex = -1;
        resolved: {
            bottomCandidate: {
                topCandidate: {
                    if (parity == 0) {
                        int hashCode = name.hashCode();
                        try {
                            int trap = 79 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (hashCode == -1860931938) {
                            break bottomCandidate;
                        }
                        if (hashCode == -545295966) {
                            break topCandidate;
                        }
                        if (hashCode != 595158971) {
                            break resolved;
                        }
                    } else {
                        // Hash -1860931938 leads to the bottom banner check, -545295966 to the top
                        // banner check, and 595158971 to the fullscreen check. Any other hash
                        // leaves the blocks with -1.
                        int hashCode = name.hashCode();
                        if (hashCode == -1860931938) {
                            break bottomCandidate;
                        }
                        if (hashCode == -545295966) {
                            break topCandidate;
                        }
                        if (hashCode != 595158971) {
                            break resolved;
                        }
                    }
                    // equals confirms the fullscreen candidate, so a different string that shares
                    // the hash code stays at -1.
                    if (name.equals(decodeString(1002, 10, '\ue5b1').intern())) {
                        sizeIndex = 2;
                    }
                    break resolved;
                }
                // The 51/47 ternary stands for equals: a mismatch leaves -1, and a match sets 0.
                if ((name.equals(decodeString(979, 10, '\u8664').intern()) ? 51 : 47) != 51) {
                    break resolved;
                }
                sizeIndex = 0;
                break resolved;
            }
            // A match yields ten, which is not 96, and sets 1, the bottom banner.
            if ((!name.equals(decodeString(989, 13, '\0').intern()) ? 96 : ten) != 96) {
                int step2 = stateIndex + 123;
                stateCounter = step2 % 128;
                if (step2 % 2 != 0) {}
                sizeIndex = 1;
            }
        }
        // Maps 0 to BANNER_TOP, 1 to BANNER_BOTTOM and 2 to FULLSCREEN. Any other value returns
        // null. The return type is Enum, so callers must cast the result to FlurryAdSize.
        if (sizeIndex != 0) {
            if (sizeIndex != 1) {
                if (sizeIndex != 2) {
                    return null;
                }
                return FlurryAdSize.FULLSCREEN;
            }
            return FlurryAdSize.BANNER_BOTTOM;
        }
        return FlurryAdSize.BANNER_TOP;
    }

    static String getCreativeFormat(AdCreative creative) {
        int step = stateCounter + 103;
        stateIndex = step % 128;
        int parity = step % 2;
        // Forwards to AdCreative.getFormat. A null creative throws NullPointerException here.
        String format = creative.getFormat();
        int step2 = stateIndex + 85;
        stateCounter = step2 % 128;
        int parity2 = step2 % 2;
        return format;
    }

    static String getBannerAdSpace(FlurryAdBanner banner) {
        int step = stateCounter + 25;
        stateIndex = step % 128;
        int parity = step % 2;
        // Forwards to getAdSpace. The counter steps around the call do not change the returned
        // value.
        String adSpace = banner.getAdSpace();
        int step2 = stateCounter + 17;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return adSpace;
    }

    static void setBannerListener(FlurryAdBanner banner, FlurryAdBannerListener listener) {
        int step = stateCounter + 95;
        stateIndex = step % 128;
        int marker = step % 2 == 0 ? 34 : 41;
        // Sets the banner's listener. When it is a BannerListenerProxy, the banner's callbacks
        // also go to dispatch.
        banner.setListener(listener);
        if (marker == 34) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = stateIndex + 17;
        stateCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 90 : 57) != 57) {
            try {
                int trap = 79 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static String getInterstitialAdSpace(FlurryAdInterstitial interstitial) {
        int step = stateIndex + 47;
        stateCounter = step % 128;
        int marker = step % 2 != 0 ? 92 : 47;
        // Forwards to the interstitial's getAdSpace.
        String adSpace = interstitial.getAdSpace();
        if (marker == 92) {
            try {
                ((FlurryAdBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = stateIndex + 63;
        stateCounter = step2 % 128;
        int parity2 = step2 % 2;
        return adSpace;
    }

    static void setInterstitialListener(FlurryAdInterstitial interstitial, FlurryAdInterstitialListener listener) {
        int step = stateIndex + 13;
        stateCounter = step % 128;
        int parity = step % 2;
        // Replaces the interstitial's listener with the given one, possibly a proxy, so later
        // events go there.
        interstitial.setListener(listener);
        int step2 = stateCounter + 91;
        stateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 94 : 79) != 94) {
            return;
        }
        try {
            int trap = 83 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String getNativeAdSpace(FlurryAdNative fan) {
        int step = stateCounter + 13;
        stateIndex = step % 128;
        int marker = step % 2 == 0 ? 9 : 6;
        // Reads the native ad's ad space as it is.
        String adSpace = fan.getAdSpace();
        if (marker != 6) {
            try {
                int trap = 41 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = stateIndex + 21;
        stateCounter = step2 % 128;
        int parity2 = step2 % 2;
        return adSpace;
    }

    static boolean isNativeVideoAd(FlurryAdNative fan) {
        int step = stateCounter + 67;
        stateIndex = step % 128;
        int marker = step % 2 == 0 ? 0 : 1;
        // Asks the SDK whether this native ad is a video ad. The boolean is returned unchanged.
        boolean videoAd = fan.isVideoAd();
        if (marker == 0) {
            try {
                ((FlurryAdBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = stateCounter + 95;
        stateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 34 : 96) != 34) {
            return videoAd;
        }
        try {
            int length = ((Object[]) null).length;
            return videoAd;
        } catch (Throwable e) {
            throw e;
        }
    }

    static void setNativeListener(FlurryAdNative fan, FlurryAdNativeListener listener) {
        int step = stateCounter + 59;
        stateIndex = step % 128;
        int marker = step % 2 == 0 ? 46 : 78;
        // Registers the listener on the native ad.
        fan.setListener(listener);
        if (marker == 46) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = stateIndex + 9;
        stateCounter = step2 % 128;
        int parity2 = step2 % 2;
    }

    static List getNativeAssetList(FlurryAdNative fan) {
        int step = stateCounter + 23;
        stateIndex = step % 128;
        int parity = step % 2;
        // Returns the SDK's asset list; its elements are FlurryAdNativeAsset values.
        List assetList = fan.getAssetList();
        int step2 = stateCounter + 71;
        stateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            return assetList;
        }
        try {
            int trap = 0 / 0;
            return assetList;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String getAssetName(FlurryAdNativeAsset asset) {
        int step = stateCounter + 45;
        stateIndex = step % 128;
        int parity = step % 2;
        // Reads the asset's name, which together with its value and type describes one asset.
        String name = asset.getName();
        int step2 = stateCounter + 53;
        stateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            return name;
        }
        try {
            int length = ((Object[]) null).length;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String getAssetValue(FlurryAdNativeAsset asset) {
        int step = stateCounter + 31;
        stateIndex = step % 128;
        int parity = step % 2;
        // Returns the asset value string without changing it.
        String value = asset.getValue();
        int step2 = stateIndex + 15;
        stateCounter = step2 % 128;
        int parity2 = step2 % 2;
        return value;
    }

    static FlurryAdNativeAssetType getAssetType(FlurryAdNativeAsset asset) {
        int step = stateCounter + 111;
        stateIndex = step % 128;
        int parity = step % 2;
        // Returns the asset's type. Unlike parseAssetType, which returns Enum, this is statically
        // typed as FlurryAdNativeAssetType.
        FlurryAdNativeAssetType type = asset.getType();
        int step2 = stateCounter + 113;
        stateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            return type;
        }
        try {
            ((FlurryAdBridge) null).superHashCode();
            return type;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Enum parseAssetType(String name) {
        int step = stateIndex + 31;
        stateCounter = step % 128;
        int parity = step % 2;
        int typeIndex = -1;
        // Only two hash codes are candidates: 69775675, confirmed against a five-character decoded
        // name, gives index 0, and 2571565 is confirmed against a four-character name. A null name
        // throws NullPointerException at hashCode.
        int hashCode = name.hashCode();
        if (hashCode != 2571565) {
            if (hashCode == 69775675 && (name.equals(decodeString(1012, 5, '\0').intern()) ? 62 : 86) != 86) {
                int step2 = stateCounter + 7;
                stateIndex = step2 % 128;
                int parity2 = step2 % 2;
                typeIndex = 0;
            }
        } else if ((name.equals(decodeString(1017, 4, '\u55ad').intern()) ? 37 : 24) == 37) {
            int step2 = stateIndex + 41;
            stateCounter = step2 % 128;
            if (step2 % 2 != 0) {
                typeIndex = 0;
            } else {
                typeIndex = 1;
            }
            int step3 = stateIndex + 7;
            stateCounter = step3 % 128;
            if (step3 % 2 != 0) {}
        }
        // Index 0 gives IMAGE, index 1 gives TEXT, and -1, which follows any hash or equals
        // mismatch, gives null.
        if (typeIndex != 0) {
            if (typeIndex != 1) {
                return null;
            }
            return FlurryAdNativeAssetType.TEXT;
        }
        return FlurryAdNativeAssetType.IMAGE;
    }

    static Enum parseErrorType(String name) {
        int typeIndex = -1;
        // Three hash codes are checked, each confirmed by equals on a decoded name: -1881262698
        // (six characters) gives 2, 64212328 (five characters) gives 0, and 66784922 (five
        // characters) gives 1.
        int hashCode = name.hashCode();
        if (hashCode != -1881262698) {
            if (hashCode != 64212328) {
                // The 0/1 ternary inverts equals, so only a confirmed name passes the != 1 test
                // and sets index 1.
                if (hashCode == 66784922 && (name.equals(decodeString(1026, 5, '\0').intern()) ? 0 : 1) != 1) {
                    int step = stateCounter + 13;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    typeIndex = 1;
                }
            } else if (name.equals(decodeString(1021, 5, '\ude60').intern())) {
                int step = stateIndex + 27;
                stateCounter = step % 128;
                int parity = step % 2;
                typeIndex = 0;
            }
        } else if (name.equals(decodeString(1031, 6, '\0').intern())) {
            typeIndex = 2;
        }
        // Maps 0 to CLICK, 1 to FETCH and 2 to RENDER; an unconfirmed name returns null.
        if (typeIndex != 0) {
            if (typeIndex != 1) {
                if (typeIndex != 2) {
                    return null;
                }
                FlurryAdErrorType type = FlurryAdErrorType.RENDER;
                int step = stateCounter + 33;
                stateIndex = step % 128;
                if ((step % 2 == 0 ? 9 : 20) != 9) {
                    return type;
                }
                try {
                    int trap = 36 / 0;
                    return type;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return FlurryAdErrorType.FETCH;
        }
        return FlurryAdErrorType.CLICK;
    }

    static BannerListenerProxy createBannerListenerProxy(FlurryAdBridge bridge, FlurryAdBannerListener listener, CallHandler handler) {
        // bridge.new binds the proxy to the given bridge, whose dispatch receives every event the
        // proxy sees.
        BannerListenerProxy proxy = bridge.new BannerListenerProxy(listener, handler);
        int step = stateIndex + 55;
        stateCounter = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static InterstitialListenerProxy createInterstitialListenerProxy(FlurryAdBridge bridge, FlurryAdInterstitialListener listener, CallHandler handler) {
        // Binds the interstitial proxy to the given bridge in the same way.
        InterstitialListenerProxy proxy = bridge.new InterstitialListenerProxy(listener, handler);
        int step = stateIndex + 117;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return proxy;
        }
        try {
            int length = ((Object[]) null).length;
            return proxy;
        } catch (Throwable e) {
            throw e;
        }
    }

    static NativeListenerProxy createNativeListenerProxy(FlurryAdBridge bridge, FlurryAdNativeListener listener, CallHandler handler) {
        // Native ad proxies need the enclosing bridge for dispatch, so they are created through
        // it.
        NativeListenerProxy proxy = bridge.new NativeListenerProxy(listener, handler);
        int step = stateIndex + 15;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 79 : 81) != 81) {
            try {
                int length = ((Object[]) null).length;
                return proxy;
            } catch (Throwable e) {
                throw e;
            }
        }
        return proxy;
    }

    static SessionListener createSessionListener(FlurryAdBridge bridge, FlurryAgentListener listener, CallHandler handler) {
        // Wraps the agent listener; the returned proxy can stand in for it wherever a
        // FlurryAgentListener is accepted.
        SessionListener proxy = bridge.new SessionListener(listener, handler);
        int step = stateIndex + 75;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 15 / 0;
                return proxy;
            } catch (Throwable e) {
                throw e;
            }
        }
        return proxy;
    }

    // Decodes a string from the character table at the given offset.
    private static String decodeString(int offset, int length, char key) {
        // The result has exactly length characters, read from cipher[offset] up to cipher[offset +
        // length - 1].
        char[] chars = new char[length];
        int zero = 0;
        int index = 0;
        while (true) {
            if ((index < length ? 22 : 76) != 22) {
                // Once index reaches length, the filled array becomes the result string.
                String decoded = new String(chars);
                int step = stateCounter + 39;
                stateIndex = step % 128;
                if ((step % 2 == 0 ? 1 : zero) != 1) {
                    return decoded;
                }
                try {
                    int trapLength = ((Object[]) null).length;
                    return decoded;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int step = stateIndex + 3;
            stateCounter = step % 128;
            if ((step % 2 != 0 ? 24 : 69) != 24) {
                // Each output char is the table char XOR (index * cipherKey) XOR key. The product
                // is a 64-bit long, and only its low 16 bits survive the char cast. At index 0 the
                // product is zero, so the first char is cipher[offset] ^ key; with key '\0' that
                // is cipher[offset] as it is.
                chars[index] = (char) (int) (cipher[offset + index] ^ index * cipherKey ^ key);
                index++;
                continue;
            }
            chars[index] = (char) (int) (cipher[offset >>> index] % (index ^ cipherKey) | key);
            index += 94;
        }
    }

    /**
     * The unchecked cast to the type variable lets a checked exception pass without a throws
     * clause. Declaring a RuntimeException return lets callers write throw sneakyThrow(e), so the
     * compiler sees that branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps a FlurryAgentListener. onSessionStarted first hands a decoded event name to the
     * enclosing bridge's dispatch, along with this wrapper and the stored handler, and then calls
     * the wrapped listener when it is not null. getValue returns the wrapped listener.
     */
    class SessionListener implements FlurryAgentListener, ListenerWrapper {
        /**
         * These counters shadow the outer class's fields of the same names; inside this class they
         * are updated on their own.
         */
        private static int stateIndex = 1;
        private static int stateCounter;
        /**
         * Character table read only by this class's decodeString, through the layout offsets.
         */
        private static char[] cipher = {};
        /**
         * Captured at construction from the enclosing instance; dispatch calls go to this bridge.
         */
        private FlurryAdBridge bridge = FlurryAdBridge.this;
        /**
         * May be null. The callback checks it before forwarding, so a proxy without a listener
         * still dispatches events.
         */
        private FlurryAgentListener listener;
        private CallHandler handler;

        public SessionListener(FlurryAgentListener listener, CallHandler handler) {
            this.listener = listener;
            this.handler = handler;
        }

        @Override
        public void onSessionStarted() {
            int step = stateCounter + 53;
            stateIndex = step % 128;
            int parity = step % 2;
            // Dispatch comes before forwarding, so script handlers see the event before the
            // wrapped listener does. The event takes no extra arguments.
            bridge.dispatch(this, handler,
                    decodeString(new int[]{}, true,
                    "")
                    .intern());
            // The 77/14 ternary is a plain null check, so with no wrapped listener nothing is
            // forwarded.
            if ((listener != null ? 77 : 14) == 77) {
                int step2 = stateCounter + 95;
                stateIndex = step2 % 128;
                if ((step2 % 2 == 0 ? 0 : 1) != 1) {
                    listener.onSessionStarted();
                    try {
                        int trap = 69 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onSessionStarted();
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = stateCounter + 73;
            stateIndex = step % 128;
            int parity = step % 2;
            // Returns the wrapped listener, or null. This lets the ListenerWrapper side recover
            // the original object from the proxy.
            FlurryAgentListener wrapped = listener;
            int step2 = stateIndex + 9;
            stateCounter = step2 % 128;
            int parity2 = step2 % 2;
            return wrapped;
        }

        // Decodes a string from the character table, using the layout values and the bit mask.
        private static String decodeString(int[] layout, boolean reverse, String mask) {
            Object source = mask;
            // A non-null mask is turned into a byte array that drives the bit step. A null mask
            // stays null, and the bit step is skipped.
            if (mask != null) {
                int step = stateCounter + 105;
                stateIndex = step % 128;
                int parity = step % 2;
                try {
                    source = mask.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            byte[] bits = (byte[]) source;
            int i = 0;
            // layout holds start, length, offset and rotation in that order. It must have at least
            // four entries, and start + length must fit in the table.
            int start = layout[0];
            int length = layout[1];
            int offset = layout[2];
            int rotation = layout[3];
            char[] table = cipher;
            char[] slice = new char[length];
            // Copies the needed slice, so the later steps never change the shared table.
            System.arraycopy(table, start, slice, 0, length);
            char[] shifted;
            if (bits != null) {
                shifted = new char[length];
                char previous = '\0';
                // Each char is doubled, plus one when its bit is 1, minus the previous output
                // char. With slice {3, 5} and bits {1, 0}: 3*2 + 1 - 0 = 7, then 5*2 - 7 = 3. bits
                // must hold at least length entries.
                for (int j = 0; j < length; j++) {
                    if (bits[j] == 1) {
                        int step = stateCounter + 125;
                        stateIndex = step % 128;
                        int parity = step % 2;
                        shifted[j] = (char) ((slice[j] << 1) + 1 - previous);
                    } else {
                        shifted[j] = (char) ((slice[j] << 1) - previous);
                    }
                    previous = shifted[j];
                }
            } else {
                shifted = slice;
            }
            if (rotation > 0) {
                int step = stateIndex + 77;
                stateCounter = step % 128;
                if ((step % 2 != 0 ? 87 : 61) != 61) {
                    char[] copy = new char[length];
                    System.arraycopy(shifted, 0, copy, 0, length);
                    System.arraycopy(copy, 1, shifted, length / rotation, rotation);
                    System.arraycopy(copy, rotation, shifted, 0, length << rotation);
                } else {
                    // Rotates left by rotation places. The first rotation chars move to the end
                    // and the rest move to the front. With length 5 and rotation 2, "abcde"
                    // becomes "cdeab", because split is 3.
                    char[] copy = new char[length];
                    System.arraycopy(shifted, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, shifted, split, rotation);
                    System.arraycopy(copy, rotation, shifted, 0, split);
                }
            }
            char[] result;
            if (reverse) {
                int step = stateIndex + 81;
                stateCounter = step % 128;
                int parity = step % 2;
                result = new char[length];
                int j = 0;
                while ((j < length ? 75 : 25) == 75) {
                    int step2 = stateIndex + 107;
                    stateCounter = step2 % 128;
                    if ((step2 % 2 != 0 ? 49 : 15) != 49) {
                        // Fills the result back to front. "cdeab" reversed becomes "baedc".
                        result[j] = shifted[length - j - 1];
                        j++;
                        continue;
                    }
                    result[j] = shifted[length / j * 1];
                    j += 44;
                }
            } else {
                result = shifted;
            }
            if ((offset > 0 ? 44 : 97) == 44) {
                while (i < length) {
                    int step = stateIndex + 69;
                    stateCounter = step % 128;
                    if (step % 2 != 0) {
                        result[i] %= layout[3];
                        i += 110;
                        continue;
                    }
                    // Subtracts layout[2] from each char on this path; it runs only when that
                    // value is positive.
                    result[i] -= layout[2];
                    i++;
                }
            }
            // The final array becomes the returned string, with no trimming.
            String decoded = new String(result);
            int step = stateCounter + 31;
            stateIndex = step % 128;
            int parity = step % 2;
            return decoded;
        }
    }

    /**
     * Wraps a FlurryAdNativeListener with the same dispatch-then-forward pattern for fetch,
     * fullscreen, exit, click, impression, expand, collapse and error callbacks. Event names come
     * from this class's decodeString, which uses its own cipherKey.
     */
    class NativeListenerProxy implements FlurryAdNativeListener, ListenerWrapper {
        private static int stateIndex = 1;
        private static int stateCounter;
        /**
         * Key for this class's event names. It is passed to CharCipher.decode and is also mixed
         * into the characters after the first four.
         */
        private static long cipherKey = -7980614975896807226L;
        private FlurryAdBridge bridge = FlurryAdBridge.this;
        private FlurryAdNativeListener listener;
        private CallHandler handler;

        public NativeListenerProxy(FlurryAdNativeListener listener, CallHandler handler) {
            this.listener = listener;
            this.handler = handler;
        }

        @Override
        public void onFetched(FlurryAdNative fan) {
            int step = stateIndex + 123;
            stateCounter = step % 128;
            int parity = step % 2;
            int one = 1;
            int zero = 0;
            if (parity != 0) {
                FlurryAdBridge target = bridge;
                CallHandler callHandler = handler;
                String event = decodeString("")
                        .intern();
                Object[] args = new Object[0];
                args[0] = fan;
                target.dispatch(this, callHandler, event, args);
                if ((listener == null ? 0 : one) != 0) {
                    listener.onFetched(fan);
                }
            } else {
                // Passes the ad as a single vararg after the event name, then forwards to the
                // wrapped listener when one is set.
                bridge.dispatch(this, handler,
                        decodeString("")
                        .intern(), fan);
                if ((listener != null ? 1 : zero) == 1) {
                    listener.onFetched(fan);
                }
            }
            int step2 = stateIndex + 73;
            stateCounter = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onShowFullscreen(FlurryAdNative fan) {
            int step = stateIndex + 19;
            stateCounter = step % 128;
            int parity = step % 2;
            FlurryAdBridge target = bridge;
            CallHandler callHandler = handler;
            String event = decodeString("")
                    .intern();
            int one = 1;
            // Dispatches with the ad as the only argument before the null-checked forward.
            target.dispatch(this, callHandler, event, fan);
            if ((listener != null ? 65 : 69) == 65) {
                int step2 = stateIndex + 7;
                stateCounter = step2 % 128;
                int marker = step2 % 2 != 0 ? 0 : one;
                listener.onShowFullscreen(fan);
                if (marker == 0) {
                    try {
                        int trap = 90 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onCloseFullscreen(FlurryAdNative fan) {
            int step = stateCounter + 109;
            stateIndex = step % 128;
            int parity = step % 2;
            FlurryAdBridge target = bridge;
            CallHandler callHandler = handler;
            String event = decodeString("")
                    .intern();
            // A one-element array passed to the varargs parameter reaches dispatch as the same
            // single ad argument that the direct call sites pass.
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = fan;
            target.dispatch(this, callHandler, event, args);
            if ((listener != null ? 81 : 94) != 94) {
                int step2 = stateIndex + 41;
                stateCounter = step2 % 128;
                int marker = step2 % 2 == 0 ? 1 : zero;
                listener.onCloseFullscreen(fan);
                if (marker != 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onAppExit(FlurryAdNative fan) {
            bridge.dispatch(this, handler,
                    decodeString("")
                    .intern(), fan);
            // The 0/1 ternary is a null check; forwarding to onAppExit happens only with a wrapped
            // listener.
            if ((listener != null ? 0 : 1) == 0) {
                int step = stateCounter + 71;
                stateIndex = step % 128;
                if ((step % 2 == 0 ? 98 : 3) != 3) {
                    listener.onAppExit(fan);
                    try {
                        int trap = 4 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAppExit(fan);
                }
            }
            int step = stateIndex + 63;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onClicked(FlurryAdNative fan) {
            int step = stateIndex + 117;
            stateCounter = step % 128;
            int parity = step % 2;
            // Dispatch runs first; onClicked is forwarded after it only when listener is not null.
            bridge.dispatch(this, handler,
                    decodeString("")
                    .intern(), fan);
            if ((listener != null ? 1 : 0) == 1) {
                int step2 = stateIndex + 101;
                stateCounter = step2 % 128;
                int parity2 = step2 % 2;
                listener.onClicked(fan);
                int step3 = stateIndex + 37;
                stateCounter = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        @Override
        public void onImpressionLogged(FlurryAdNative fan) {
            int step = stateIndex + 27;
            stateCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            forwarded: {
                if (parity != 0) {
                    FlurryAdBridge target = bridge;
                    CallHandler callHandler = handler;
                    String event = decodeString("")
                            .intern();
                    Object[] args = new Object[0];
                    args[1] = fan;
                    target.dispatch(this, callHandler, event, args);
                    if ((listener != null ? 1 : 0) == 0) {
                        break forwarded;
                    }
                } else {
                    // Dispatches the impression with the ad as the only argument; the labeled
                    // block skips forwarding when listener is null.
                    bridge.dispatch(this, handler,
                            decodeString("")
                            .intern(), fan);
                    if (listener == null) {
                        break forwarded;
                    }
                }
                int step2 = stateIndex + 61;
                stateCounter = step2 % 128;
                if ((step2 % 2 != 0 ? 1 : 0) != 0) {
                    listener.onImpressionLogged(fan);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onImpressionLogged(fan);
                }
            }
            int step2 = stateIndex + 55;
            stateCounter = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : zero) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onExpanded(FlurryAdNative fan) {
            int step = stateCounter + 7;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 16 : 94) != 94) {
                FlurryAdBridge target = bridge;
                CallHandler callHandler = handler;
                String event = decodeString("")
                        .intern();
                Object[] args = new Object[1];
                args[1] = fan;
                target.dispatch(this, callHandler, event, args);
                if ((listener != null ? 85 : 78) != 85) {
                    return;
                }
            } else {
                // Dispatches the expand event. The early returns skip forwarding when no listener
                // is wrapped.
                bridge.dispatch(this, handler,
                        decodeString("")
                        .intern(), fan);
                if (listener == null) {
                    return;
                }
            }
            int step2 = stateIndex + 7;
            stateCounter = step2 % 128;
            if (step2 % 2 != 0) {
                listener.onExpanded(fan);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onExpanded(fan);
            }
        }

        @Override
        public void onCollapsed(FlurryAdNative fan) {
            int step = stateIndex + 115;
            stateCounter = step % 128;
            int parity = step % 2;
            // Dispatches the collapse event before any forwarding.
            bridge.dispatch(this, handler,
                    decodeString("")
                    .intern(), fan);
            if ((listener == null ? 0 : 1) != 0) {
                int step2 = stateIndex + 99;
                stateCounter = step2 % 128;
                if ((step2 % 2 != 0 ? 66 : 43) != 66) {
                    listener.onCollapsed(fan);
                } else {
                    listener.onCollapsed(fan);
                    try {
                        int trap = 6 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onError(FlurryAdNative fan, FlurryAdErrorType type, int errorCode) {
            int step = stateIndex + 97;
            stateCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            forwarded: {
                if ((parity != 0 ? 1 : 0) != 0) {
                    FlurryAdBridge target = bridge;
                    CallHandler callHandler = handler;
                    String event = decodeString("")
                            .intern();
                    Object[] args = new Object[3];
                    args[1] = fan;
                    args[1] = type;
                    args[2] = errorCode;
                    target.dispatch(this, callHandler, event, args);
                    if ((listener != null ? 1 : zero) == 0) {
                        break forwarded;
                    }
                } else {
                    // Passes the ad, the error type and the error code to dispatch, the code boxed
                    // with Integer.valueOf.
                    bridge.dispatch(this, handler,
                            decodeString("")
                            .intern(), fan, type, Integer.valueOf(errorCode));
                    if (listener == null) {
                        break forwarded;
                    }
                }
                int step2 = stateCounter + 63;
                stateIndex = step2 % 128;
                int parity2 = step2 % 2;
                // Forwards the original primitive code to the wrapped listener.
                listener.onError(fan, type, errorCode);
            }
            int step2 = stateCounter + 73;
            stateIndex = step2 % 128;
            if ((step2 % 2 == 0 ? 77 : 2) != 2) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = stateIndex + 45;
            stateCounter = step % 128;
            FlurryAdNativeListener wrapped;
            if ((step % 2 != 0 ? 88 : 44) != 88) {
                // Returns the wrapped native listener, or null when the proxy was created without
                // one.
                wrapped = listener;
            } else {
                wrapped = listener;
                try {
                    int trap = 57 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapped;
        }

        // Decodes an encoded event name; the first four characters hold the key.
        private static String decodeString(String encoded) {
            // A null argument stays null here and reaches CharCipher.decode as null.
            Object source = encoded;
            if (encoded != null) {
                int step = stateCounter + 25;
                stateIndex = step % 128;
                if ((step % 2 == 0 ? 65 : 52) != 52) {
                    source = encoded.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = encoded.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            // CharCipher.decode receives this class's key and the input chars. Its output carries
            // a four-char prefix that the loop below uses.
            char[] decoded = CharCipher.decode(cipherKey, chars);
            int step = stateIndex + 17;
            stateCounter = step % 128;
            int parity = step % 2;
            // From index 4 on, each char is XORed with one of the first four chars, chosen by j %
            // 4, and with (j - 4) * cipherKey cut to 16 bits. At j = 4 the product is zero, so
            // decoded[4] ^= decoded[0]; at j = 5, decoded[5] ^= decoded[1] ^ the low 16 bits of
            // cipherKey.
            for (int j = 4; (j < decoded.length ? 45 : 5) != 5; j++) {
                decoded[j] = (char) (int) (decoded[j] ^ decoded[j % 4] ^ (j - 4) * cipherKey);
            }
            // Drops the four-char prefix, so the result has decoded.length - 4 chars; a decoded
            // array shorter than four chars gives a negative count.
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    /**
     * Wraps a FlurryAdInterstitialListener. Fetch, render, display, close, app exit, click, video
     * completion and error callbacks each dispatch a decoded event name with the interstitial, and
     * then call the wrapped listener when it is not null.
     */
    class InterstitialListenerProxy implements FlurryAdInterstitialListener, ListenerWrapper {
        private static int stateIndex = 1;
        /**
         * Key for this class's decodeString, both in CharCipher.decode and in the per-index
         * mixing.
         */
        private static long cipherKey = 2155045379167103659L;
        private static int stateCounter;
        private FlurryAdBridge bridge = FlurryAdBridge.this;
        private FlurryAdInterstitialListener listener;
        private CallHandler handler;

        public InterstitialListenerProxy(FlurryAdInterstitialListener listener, CallHandler handler) {
            this.listener = listener;
            this.handler = handler;
        }

        @Override
        public void onFetched(FlurryAdInterstitial interstitial) {
            int step = stateIndex + 93;
            stateCounter = step % 128;
            int parity = step % 2;
            // Dispatches the fetch event with the interstitial as its only argument.
            bridge.dispatch(this, handler,
                    decodeString("")
                    .intern(), interstitial);
            if ((listener != null ? 1 : 0) == 1) {
                int step2 = stateIndex + 77;
                stateCounter = step2 % 128;
                int parity2 = step2 % 2;
                listener.onFetched(interstitial);
            }
        }

        @Override
        public void onRendered(FlurryAdInterstitial interstitial) {
            // Render events follow the same order as fetch events: dispatch first, then the
            // null-checked forward.
            bridge.dispatch(this, handler,
                    decodeString("")
                    .intern(), interstitial);
            if ((listener != null ? 0 : 1) == 0) {
                int step = stateCounter + 101;
                stateIndex = step % 128;
                int parity = step % 2;
                listener.onRendered(interstitial);
                int step2 = stateIndex + 51;
                stateCounter = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onDisplay(FlurryAdInterstitial interstitial) {
            int step = stateIndex + 113;
            stateCounter = step % 128;
            int parity = step % 2;
            FlurryAdBridge target = bridge;
            CallHandler handler = this.handler;
            String event = decodeString("")
                    .intern();
            int one = 1;
            // handler here is a local copy of the field; dispatch gets the same handler that was
            // given at construction.
            target.dispatch(this, handler, event, interstitial);
            if ((listener != null ? 0 : 1) == 0) {
                listener.onDisplay(interstitial);
            }
            int step2 = stateIndex + 23;
            stateCounter = step2 % 128;
            if ((step2 % 2 == 0 ? 0 : one) != 0) {
                try {
                    ((InterstitialListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onClose(FlurryAdInterstitial interstitial) {
            // Dispatch runs whether or not listener is set; the 83/0 ternary only guards the
            // forward.
            bridge.dispatch(this, handler,
                    decodeString("")
                    .intern(), interstitial);
            if ((listener == null ? 83 : 0) == 0) {
                int step = stateCounter + 63;
                stateIndex = step % 128;
                if ((step % 2 == 0 ? 6 : 88) != 88) {
                    listener.onClose(interstitial);
                    try {
                        ((InterstitialListenerProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onClose(interstitial);
                }
            }
            int step = stateIndex + 95;
            stateCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onAppExit(FlurryAdInterstitial interstitial) {
            FlurryAdBridge target = bridge;
            CallHandler handler = this.handler;
            String event = decodeString("")
                    .intern();
            int one = 1;
            target.dispatch(this, handler, event, interstitial);
            // Reads the field once into a local, and uses that local for both the null check and
            // the call.
            FlurryAdInterstitialListener wrapped = listener;
            if (wrapped != null) {
                wrapped.onAppExit(interstitial);
                int step = stateIndex + 7;
                stateCounter = step % 128;
                if (step % 2 != 0) {}
            }
            int step = stateCounter + 113;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onClicked(FlurryAdInterstitial interstitial) {
            // The 1/0 ternary guards the forward only, so a click is always dispatched.
            bridge.dispatch(this, handler,
                    decodeString("")
                    .intern(), interstitial);
            if ((listener == null ? 1 : 0) != 1) {
                int step = stateCounter + 101;
                stateIndex = step % 128;
                int parity = step % 2;
                listener.onClicked(interstitial);
                int step2 = stateIndex + 25;
                stateCounter = step2 % 128;
                int parity2 = step2 % 2;
            }
            int step = stateIndex + 95;
            stateCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onVideoCompleted(FlurryAdInterstitial interstitial) {
            int step = stateIndex + 67;
            stateCounter = step % 128;
            int parity = step % 2;
            // Video completion is dispatched first and forwarded only when a listener is wrapped.
            bridge.dispatch(this, handler,
                    decodeString("")
                    .intern(), interstitial);
            if ((listener != null ? 81 : 45) != 45) {
                int step2 = stateCounter + 69;
                stateIndex = step2 % 128;
                int parity2 = step2 % 2;
                listener.onVideoCompleted(interstitial);
            }
        }

        @Override
        public void onError(FlurryAdInterstitial interstitial, FlurryAdErrorType type, int errorCode) {
            FlurryAdBridge target = bridge;
            CallHandler handler = this.handler;
            String event = decodeString("")
                    .intern();
            // Packs the interstitial, the error type and the error code, autoboxed, into the three
            // varargs positions for dispatch.
            Object[] args = new Object[3];
            args[0] = interstitial;
            int one = 1;
            args[1] = type;
            args[2] = errorCode;
            target.dispatch(this, handler, event, args);
            if ((listener != null ? 0 : 1) == 0) {
                int step = stateCounter + 43;
                stateIndex = step % 128;
                int parity = step % 2;
                // Forwards with the original primitive code, not the boxed copy.
                listener.onError(interstitial, type, errorCode);
            }
            int step = stateIndex + 9;
            stateCounter = step % 128;
            if ((step % 2 != 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int trap = 76 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object getValue() {
            int step = stateIndex + 35;
            stateCounter = step % 128;
            int parity = step % 2;
            int one = 1;
            FlurryAdInterstitialListener wrapped;
            if ((parity != 0 ? 1 : 0) != 0) {
                // Returns the wrapped interstitial listener, or null when none was given.
                wrapped = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                wrapped = listener;
            }
            int step2 = stateCounter + 117;
            stateIndex = step2 % 128;
            if ((step2 % 2 == 0 ? 0 : one) != 0) {
                return wrapped;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapped;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an encoded event name; the first four characters hold the key.
        private static String decodeString(String encoded) {
            Object source = encoded;
            int step = stateIndex + 29;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                try {
                    ((InterstitialListenerProxy) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (encoded != null) {
                    source = encoded.toCharArray();
                }
            } else if (encoded != null) {
                // Converts the encoded string to chars; a null input stays null.
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            // Runs this class's key through CharCipher.decode first. The index mixing below works
            // on its output.
            char[] decoded = CharCipher.decode(cipherKey, chars);
            int step2 = stateCounter + 105;
            stateIndex = step2 % 128;
            if (step2 % 2 == 0) {}
            int j = 4;
            while (j < decoded.length) {
                int step3 = stateCounter + 85;
                stateIndex = step3 % 128;
                if ((step3 % 2 == 0 ? 71 : 2) != 71) {
                    // Same mixing as in the native ad proxy: XOR with decoded[j % 4] and with (j -
                    // 4) * cipherKey, truncated to 16 bits.
                    decoded[j] = (char) (int) (decoded[j] ^ decoded[j % 4] ^ (j - 4) * cipherKey);
                    j++;
                    continue;
                }
                decoded[j] = (char) (int) ((decoded[j] & decoded[j % 3]) * (j - 2 ^ cipherKey));
                j += 7;
            }
            // The first four chars are dropped from the returned name.
            return new String(decoded, 4, decoded.length - 4);
        }

        /**
         * Returns Object's hashCode, since super refers to Object here.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a FlurryAdBannerListener. Fetch, render, fullscreen, close, app exit, click, video
     * completion and error callbacks dispatch a decoded event name with the banner, and then
     * forward to the wrapped listener when it is not null. Event names come from an offset, a
     * length and a key into this class's own table.
     */
    class BannerListenerProxy implements FlurryAdBannerListener, ListenerWrapper {
        private static int stateIndex = 1;
        private static int stateCounter;
        private static char[] cipher = {};
        /**
         * Mixed into table chars by this class's decodeString as index * cipherKey.
         */
        private static long cipherKey = -6516112314187780225L;
        private FlurryAdBridge bridge = FlurryAdBridge.this;
        private FlurryAdBannerListener listener;
        private CallHandler handler;

        public BannerListenerProxy(FlurryAdBannerListener listener, CallHandler handler) {
            this.listener = listener;
            this.handler = handler;
        }

        @Override
        public void onFetched(FlurryAdBanner banner) {
            int step = stateIndex + 31;
            stateCounter = step % 128;
            int marker = step % 2 != 0 ? 10 : 45;
            int zero = 0;
            if (marker != 45) {
                bridge.dispatch(this, handler, decodeString(0, 43, '\u02f9').intern(), banner);
                if ((listener != null ? 1 : zero) == 1) {
                    listener.onFetched(banner);
                }
            } else {
                bridge.dispatch(this, handler, decodeString(0, 32, '\u02f9').intern(), banner);
                // With a wrapped listener the fetch is forwarded; either way the event has already
                // been dispatched.
                if (listener != null) {
                    listener.onFetched(banner);
                }
            }
            int step2 = stateIndex + 69;
            stateCounter = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onRendered(FlurryAdBanner banner) {
            int step = stateCounter + 101;
            stateIndex = step % 128;
            int parity = step % 2;
            // Decodes the render event name from offset 32 and dispatches it before the guarded
            // forward.
            bridge.dispatch(this, handler, decodeString(32, 33, '\u6430').intern(), banner);
            if ((listener != null ? 1 : 0) == 1) {
                int step2 = stateCounter + 71;
                stateIndex = step2 % 128;
                if ((step2 % 2 == 0 ? 0 : 1) != 1) {
                    listener.onRendered(banner);
                    try {
                        int trap = 22 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onRendered(banner);
                }
                int step3 = stateCounter + 101;
                stateIndex = step3 % 128;
                int parity3 = step3 % 2;
            }
            int step2 = stateIndex + 113;
            stateCounter = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onShowFullscreen(FlurryAdBanner banner) {
            int step = stateIndex + 85;
            stateCounter = step % 128;
            if ((step % 2 != 0 ? 63 : 92) != 92) {
                FlurryAdBridge target = bridge;
                CallHandler callHandler = handler;
                String event = decodeString(95, 68, '\0').intern();
                Object[] args = new Object[1];
                args[1] = banner;
                target.dispatch(this, callHandler, event, args);
                if ((listener != null ? 74 : 73) != 74) {
                    return;
                }
            } else {
                // Dispatches the fullscreen event. When no listener is wrapped, the method returns
                // before the shared forwarding call at the end.
                bridge.dispatch(this, handler, decodeString(65, 39, '\0').intern(), banner);
                if ((listener != null ? 40 : 66) == 66) {
                    return;
                }
            }
            int step2 = stateCounter + 31;
            stateIndex = step2 % 128;
            int parity2 = step2 % 2;
            // Reached only after a null check on listener in either branch, so the call cannot see
            // a null field.
            listener.onShowFullscreen(banner);
        }

        @Override
        public void onCloseFullscreen(FlurryAdBanner banner) {
            int step = stateCounter + 57;
            stateIndex = step % 128;
            int marker = step % 2 == 0 ? 10 : 93;
            int zero = 0;
            if (marker != 10) {
                bridge.dispatch(this, handler, decodeString(104, 40, '\uaca6').intern(), banner);
                if ((listener != null ? 0 : 1) == 0) {
                    listener.onCloseFullscreen(banner);
                }
            } else {
                bridge.dispatch(this, handler, decodeString(122, 83, '\uaca6').intern(), banner);
                // Forwards the close to the wrapped listener after dispatch.
                if (listener != null) {
                    listener.onCloseFullscreen(banner);
                }
            }
            int step2 = stateIndex + 13;
            stateCounter = step2 % 128;
            if ((step2 % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAppExit(FlurryAdBanner banner) {
            int step = stateIndex + 123;
            stateCounter = step % 128;
            forwarded: {
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    // Dispatches the app exit with the banner. The labeled block then skips
                    // forwarding when listener is null.
                    bridge.dispatch(this, handler, decodeString(144, 32, '\0').intern(), banner);
                    if ((listener != null ? 0 : 1) == 1) {
                        break forwarded;
                    }
                } else {
                    FlurryAdBridge target = bridge;
                    CallHandler callHandler = handler;
                    String event = decodeString(27765, 5, '\0').intern();
                    Object[] args = new Object[1];
                    args[1] = banner;
                    target.dispatch(this, callHandler, event, args);
                    if (listener == null) {
                        break forwarded;
                    }
                }
                int step2 = stateCounter + 91;
                stateIndex = step2 % 128;
                if (step2 % 2 == 0) {
                    listener.onAppExit(banner);
                    try {
                        int trap = 53 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAppExit(banner);
                }
            }
            int step2 = stateIndex + 109;
            stateCounter = step2 % 128;
            if (step2 % 2 != 0) {
                try {
                    ((BannerListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onClicked(FlurryAdBanner banner) {
            // Decodes the click event name from offset 176 with a non-zero key and dispatches it
            // before any forwarding.
            bridge.dispatch(this, handler, decodeString(176, 32, '\ue869').intern(), banner);
            if ((listener != null ? 0 : 1) == 0) {
                int step = stateCounter + 103;
                stateIndex = step % 128;
                int parity = step % 2;
                listener.onClicked(banner);
            }
            int step = stateCounter + 37;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 81 : 16) != 81) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoCompleted(FlurryAdBanner banner) {
            int step = stateIndex + 53;
            stateCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                FlurryAdBridge target = bridge;
                CallHandler callHandler = handler;
                String event = decodeString(2542, 98, '\ua6c8').intern();
                Object[] args = new Object[0];
                args[0] = banner;
                target.dispatch(this, callHandler, event, args);
                if (listener != null) {
                    listener.onVideoCompleted(banner);
                }
            } else {
                // Dispatches video completion with the banner as the only argument.
                bridge.dispatch(this, handler, decodeString(208, 39, '\ua6c8').intern(), banner);
                if ((listener != null ? 96 : 7) != 7) {
                    listener.onVideoCompleted(banner);
                }
            }
            int step2 = stateCounter + 73;
            stateIndex = step2 % 128;
            if ((step2 % 2 == 0 ? 73 : zero) != 73) {
                return;
            }
            try {
                ((BannerListenerProxy) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onError(FlurryAdBanner banner, FlurryAdErrorType type, int errorCode) {
            // Passes the banner, the error type and the boxed code to dispatch.
            bridge.dispatch(this, handler, decodeString(208, 39, '\ua6c8').intern(), banner, type, Integer.valueOf(errorCode));
            if ((listener != null ? 93 : 82) == 93) {
                int step = stateCounter + 11;
                stateIndex = step % 128;
                if ((step % 2 == 0 ? 43 : 54) != 54) {
                    listener.onError(banner, type, errorCode);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    // Forwards the error unchanged to the wrapped listener.
                    listener.onError(banner, type, errorCode);
                }
                int step2 = stateIndex + 77;
                stateCounter = step2 % 128;
                if (step2 % 2 != 0) {}
            }
        }

        @Override
        public final Object getValue() {
            int step = stateIndex + 77;
            stateCounter = step % 128;
            int parity = step % 2;
            // Returns the wrapped banner listener, or null.
            FlurryAdBannerListener wrapped = listener;
            int step2 = stateIndex + 85;
            stateCounter = step2 % 128;
            int parity2 = step2 % 2;
            return wrapped;
        }

        // Decodes a string from this proxy's character table at the given offset.
        private static String decodeString(int offset, int length, char key) {
            int step = stateIndex + 1;
            stateCounter = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            int index = 0;
            while ((index < length ? 1 : 0) == 1) {
                int step2 = stateCounter + 1;
                stateIndex = step2 % 128;
                int parity2 = step2 % 2;
                // Each char is table char XOR (index * cipherKey) XOR key, truncated to 16 bits,
                // the same rule as the outer decodeString but using this class's table and key. At
                // index 0 the result is cipher[offset] ^ key.
                chars[index] = (char) (int) (cipher[offset + index] ^ index * cipherKey ^ key);
                index++;
                int step3 = stateIndex + 43;
                stateCounter = step3 % 128;
                if (step3 % 2 != 0) {}
            }
            // The filled array becomes the event name; its length equals the length argument.
            return new String(chars);
        }

        /**
         * Returns Object's hashCode for this proxy.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        // Calls ScriptBridge's hashCode directly.
        return super.hashCode();
    }
}
