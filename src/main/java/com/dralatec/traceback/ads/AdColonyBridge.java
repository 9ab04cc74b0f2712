/*
 * Exposes AdColony SDK operations to a script runtime. getFunctions returns seventeen
 * NativeFunction entries, each keyed by a name decoded from a static character table, and each
 * reads or sets state on an interstitial, a reward, a zone, a custom message or the SDK itself.
 * findType maps decoded type names to SDK and wrapper classes, and getValue reports the SDK
 * version. The two inner wrappers stand in for SDK listeners. On each callback they first pass an
 * event name and the callback's arguments to the owning bridge's dispatch, then forward the call
 * to the listener they wrap, if there is one. Nearly every method also advances two static
 * counters that all bridge instances share.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds no instance fields of its own. The counters and decode table are static, so every
 * AdColonyBridge instance and every thread shares them without synchronization.
 */
public final class AdColonyBridge extends ScriptBridge {
    // Rolling counters; some of their states make a call fail on purpose.
    private static int flipIndex = 1;
    /**
     * Partner of flipIndex. Each update stores (other counter + constant) % 128, so both counters
     * stay within 0..127 once they have been written.
     */
    private static int flipCounter;
    /**
     * Every name this class decodes is a slice of this table. The slices tile it with no gap or
     * overlap: 0–327 for type names, 327–334 for the version fallback, 334–572 for function names
     * and 572–578 for the app-option key.
     */
    private static char[] encodedChars;
    /**
     * Mixed into each decoded char as index * decodeKey3. That product is a long, and only its low
     * 16 bits survive the cast back to char.
     */
    private static long decodeKey3;

    static {
        try {
            // 578 is exactly the end of the highest slice read (572 + 6), so the table is sized to
            // cover every offset used below.
            char[] chars = new char[578];
            // The bytes are read in pairs as big-endian chars, ByteBuffer's default order. Filling
            // 578 chars needs at least 1156 bytes, otherwise get throws BufferUnderflowException,
            // which the catch passes on.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, chars.length);
            encodedChars = chars;
            // Assigned only after the table has been filled, so an exception while reading leaves
            // both fields unset and class initialization aborts.
            decodeKey3 = 1295645826703679784L;
        } catch (Throwable undeclared) {
            // getBytes(String) declares a checked exception. rethrow throws the original throwable
            // unchanged, and the throw keyword here only satisfies the compiler, because rethrow
            // never returns.
            throw rethrow(undeclared);
        }
    }

    /**
     * Name and agent go straight to ScriptBridge; nothing else is initialized per instance.
     */
    public AdColonyBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final Map<String, NativeFunction> getFunctions() {

        // A new map is built on every call, so each caller gets its own map. The interned keys are
        // the decoded function names at offsets 334 to 572.
        final Map<String, NativeFunction> functions = new HashMap<>();

        // Needed because inside each anonymous NativeFunction, this refers to the function object.
        // The wrappers are inner classes and must be created with self.new to bind them to this
        // bridge.
        final AdColonyBridge self = this;

        // Returns the listener currently set on the interstitial passed as args[0]. Like the other
        // entries, it casts arguments by position without checking, so an empty list throws
        // IndexOutOfBoundsException and a wrong type throws ClassCastException.
        functions.put(decodeString2(334, 11, '\uc4ec').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                AdColonyInterstitial interstitial = (AdColonyInterstitial) args.get(0);
                // Worked trace: flipIndex starts at 1, so on the first pass step = 90, flipCounter
                // becomes 90 and step % 2 is 0.
                int step = flipIndex + 89;
                flipCounter = step % 128;
                boolean fail = step % 2 != 0;
                AdColonyInterstitialListener listener = interstitial.getListener();
                if (fail) {
                    ((AdColonyBridge) null).superHashCode();
                }
                step = flipCounter + 37;
                flipIndex = step % 128;
                if (step % 2 == 0) {
                    ((AdColonyBridge) null).superHashCode();
                }
                return listener;
            }
        });

        // Wraps the script-side listener in args[0]. The wrapper keeps the CallHandler of this
        // call, so later SDK callbacks are dispatched back through the same handler.
        functions.put(decodeString2(345, 16, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                InterstitialListenerWrapper wrapper = self.new InterstitialListenerWrapper((AdColonyInterstitialListener) args.get(0), context);
                int step = flipIndex + 25;
                flipCounter = step % 128;
                int parity = step % 2;
                return wrapper;
            }
        });

        // Installs args[1] as the listener of the interstitial in args[0], typically a wrapper
        // made by the previous entry. Returns null because the SDK setter yields nothing.
        functions.put(decodeString2(361, 11, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                AdColonyInterstitial interstitial = (AdColonyInterstitial) args.get(0);
                AdColonyInterstitialListener listener = (AdColonyInterstitialListener) args.get(1);
                int step = flipCounter + 49;
                flipIndex = step % 128;
                boolean fail = step % 2 == 0;
                interstitial.setListener(listener);
                if (fail) {
                    int fault = 60 / 0;
                }
                return null;
            }
        });

        // Returns the zone id string of the interstitial in args[0].
        functions.put(decodeString2(372, 13, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                AdColonyInterstitial interstitial = (AdColonyInterstitial) args.get(0);
                int step = flipIndex + 21;
                flipCounter = step % 128;
                boolean fail = step % 2 != 0;
                String zoneId = interstitial.getZoneID();
                if (fail) {
                    ((AdColonyBridge) null).superHashCode();
                }
                return zoneId;
            }
        });

        // Classifies the zone whose id string is args[0] and returns an Advertising.AdType integer
        // rather than the enum, so the script receives a plain number.
        functions.put(decodeString2(385, 9, '\uba11').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                // isRewarded alone selects the result: true gives REWARDED_VIDEO's value and false
                // gives INTERSTITIAL's value.
                boolean reward = AdColony.getZone((String) args.get(0)).isRewarded();

                if (reward) {
                    int value = Advertising.AdType.REWARDED_VIDEO.getValue();
                    int step = flipIndex + 63;
                    flipCounter = step % 128;
                    if (step % 2 != 0) {
                        ((AdColonyBridge) null).superHashCode();
                    }
                    return value;
                }
                int value = Advertising.AdType.INTERSTITIAL.getValue();
                int step = flipCounter + 53;
                flipIndex = step % 128;
                if (step % 2 == 0) {
                    int fault = 85 / 0;
                }
                return value;
            }
        });

        // Takes no arguments and returns the SDK-wide reward listener as it is now.
        functions.put(decodeString2(394, 17, '\u0102').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                int step = flipCounter + 3;
                flipIndex = step % 128;
                AdColonyRewardListener rewardListener = AdColony.getRewardListener();
                if (step % 2 == 0) {
                    int fault = 85 / 0;
                }
                return rewardListener;
            }
        });

        // Wraps a script reward listener so that reward events reach the script before they reach
        // the wrapped listener.
        functions.put(decodeString2(411, 22, '\udf6d').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                int step = flipCounter + 63;
                flipIndex = step % 128;
                int parity = step % 2;
                // Fetched through BaseFunction.getArgument with the expected class instead of a
                // raw args.get(0) cast.
                Object argument = BaseFunction.getArgument(args, 0, AdColonyRewardListener.class);
                step = flipCounter + 47;
                flipIndex = step % 128;
                parity = step % 2;
                RewardListenerWrapper wrapper = self.new RewardListenerWrapper((AdColonyRewardListener) argument, context);
                step = flipCounter + 55;
                flipIndex = step % 128;
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return wrapper;
            }
        });

        // Replaces the SDK-wide reward listener with args[0], obtained the same way as in the
        // wrapping entry. Returns null.
        functions.put(decodeString2(433, 17, '\u647e').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                int step = flipIndex + 7;
                flipCounter = step % 128;
                Object argument = BaseFunction.getArgument(args, 0, AdColonyRewardListener.class);
                step = flipIndex + 63;
                flipCounter = step % 128;
                int parity = step % 2;
                AdColonyRewardListener listener = (AdColonyRewardListener) argument;
                step = flipIndex + 75;
                flipCounter = step % 128;
                boolean fail = step % 2 != 0;
                AdColony.setRewardListener(listener);
                if (fail) {
                    int fault = 98 / 0;
                }
                return null;
            }
        });

        // Looks up one option on the SDK's current app options. The key is the final table slice,
        // 572 to 578.
        functions.put(decodeString2(450, 8, '\uf954').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                int step = flipIndex + 115;
                flipCounter = step % 128;
                int parity = step % 2;
                AdColonyAppOptions options = AdColony.getAppOptions();
                Object option = options.getOption(decodeString2(572, 6, '\ud0ef').intern());
                step = flipIndex + 13;
                flipCounter = step % 128;
                parity = step % 2;
                return option;
            }
        });

        // The int amount is autoboxed to Integer because call returns Object.
        functions.put(decodeString2(458, 15, '\udb91').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                AdColonyReward reward = (AdColonyReward) args.get(0);
                int step = flipCounter + 61;
                flipIndex = step % 128;
                int parity = step % 2;
                int amount = reward.getRewardAmount();
                step = flipIndex + 115;
                flipCounter = step % 128;
                parity = step % 2;
                return amount;
            }
        });

        // Returns the reward name from the AdColonyReward in args[0].
        functions.put(decodeString2(473, 13, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                AdColonyReward reward = (AdColonyReward) args.get(0);
                int step = flipIndex + 89;
                flipCounter = step % 128;
                boolean fail = step % 2 != 0;
                String rewardName = reward.getRewardName();
                if (fail) {
                    int fault = 59 / 0;
                }
                return rewardName;
            }
        });

        // Returns the zone id recorded on the reward in args[0].
        functions.put(decodeString2(486, 15, '\u4153').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                AdColonyReward reward = (AdColonyReward) args.get(0);
                int step = flipIndex + 101;
                flipCounter = step % 128;
                boolean fail = step % 2 != 0;
                String zoneId = reward.getZoneID();
                if (fail) {
                    int fault = 46 / 0;
                }
                return zoneId;
            }
        });

        // Returns the reward's success flag, boxed as a Boolean.
        functions.put(decodeString2(501, 15, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                AdColonyReward reward = (AdColonyReward) args.get(0);
                int step = flipCounter + 37;
                flipIndex = step % 128;
                boolean fail = step % 2 == 0;
                boolean success = reward.success();
                if (fail) {
                    ((AdColonyBridge) null).superHashCode();
                }
                return success;
            }
        });

        // Returns the zone's type as a boxed int taken directly from getZoneType, with no mapping
        // to AdType.
        functions.put(decodeString2(516, 11, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                AdColonyZone zone = (AdColonyZone) args.get(0);
                int step = flipIndex + 119;
                flipCounter = step % 128;
                boolean fail = step % 2 != 0;
                int zoneType = zone.getZoneType();
                if (fail) {
                    ((AdColonyBridge) null).superHashCode();
                }
                step = flipIndex + 67;
                flipCounter = step % 128;
                int parity = step % 2;
                return zoneType;
            }
        });

        // Returns the SDK version as reported. Unlike getValue, it has no fallback for an empty or
        // null version.
        functions.put(decodeString2(527, 21, '\u2a60').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                int step = flipIndex + 49;
                flipCounter = step % 128;
                String version = AdColony.getSDKVersion();
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return version;
            }
        });

        // Returns the text of the custom message in args[0].
        functions.put(decodeString2(548, 10, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                AdColonyCustomMessage message = (AdColonyCustomMessage) args.get(0);
                int step = flipIndex + 13;
                flipCounter = step % 128;
                boolean fail = step % 2 != 0;
                String text = message.getMessage();
                if (fail) {
                    int length = ((Object[]) null).length;
                }
                step = flipIndex + 77;
                flipCounter = step % 128;
                int parity = step % 2;
                return text;
            }
        });

        // Returns the type string of the custom message in args[0].
        functions.put(decodeString2(558, 14, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                AdColonyCustomMessage message = (AdColonyCustomMessage) args.get(0);
                int step = flipCounter + 37;
                flipIndex = step % 128;
                int parity = step % 2;
                String type = message.getType();
                step = flipIndex + 67;
                flipCounter = step % 128;
                if (step % 2 != 0) {
                    int fault = 0 / 0;
                }
                return type;
            }
        });

        // Advances the counters once more after all entries are registered; this does not affect
        // the returned map.
        int step = flipIndex + 89;
        flipCounter = step % 128;
        int parity = step % 2;

        return functions;
    }

    // Decodes a run of the encoded character table.
    private static String decodeString2(int offset, int length, char key) {
        // The per-iteration counter updates do not affect the decoded chars, which depend only on
        // the table, the index and the key.
        int step = flipCounter + 107;
        flipIndex = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            step = flipCounter + 99;
            flipIndex = step % 128;
            parity = step % 2;
            // Worked example: at index 0 the product is 0, so the char is table[offset] ^ key. At
            // index 2 it is table[offset+2] ^ low16(2 * decodeKey3) ^ key. A key of '\0' leaves
            // the XOR unchanged. Requires offset + length ≤ 578.
            chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey3 ^ key);
            index++;
            step = flipCounter + 109;
            flipIndex = step % 128;
        }
        return new String(chars);
    }

    /**
     * Unchecked generic cast: T is erased, so the cast does nothing at runtime and the original
     * throwable, checked or not, propagates without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Class findType(String name) {
        // Matches on hashCode first, then confirms with equals against the decoded name, so a
        // different string with a colliding hash falls to break. A null name throws
        // NullPointerException from hashCode.
        switch (name.hashCode()) {
            case -2101398755:
                if (name.equals(decodeString2(93, 8, '\u80f1').intern())) {
                    return AdColony.class;
                }
                break;
            case -1776668871:
                if (name.equals(decodeString2(252, 21, '\u3aa8').intern())) {
                    int step = flipCounter + 117;
                    flipIndex = step % 128;
                    int parity = step % 2;
                    return AdColonyCustomMessage.class;
                }
                break;
            case -1526488704:
                if (name.equals(decodeString2(127, 22, '\0').intern())) {
                    int step = flipIndex + 105;
                    flipCounter = step % 128;
                    int parity = step % 2;
                    return AdColonyRewardListener.class;
                }
                break;
            case -1525291860:
                if (name.equals(decodeString2(113, 14, '\0').intern())) {
                    return AdColonyReward.class;
                }
                break;
            case -1455871255:
                if (name.equals(decodeString2(73, 20, '\0').intern())) {
                    int step = flipCounter + 29;
                    flipIndex = step % 128;
                    if (step % 2 == 0) {
                        return AdColony.class;
                    }
                    return AdColonyInterstitial.class;
                }
                break;
            case -1072655317:
                if (name.equals(decodeString2(297, 30, '\0').intern())) {
                    // Wrapper classes are listed alongside SDK types so that scripts can name them
                    // too.
                    return InterstitialListenerWrapper.class;
                }
                break;
            case -1005530530:
                if (name.equals(decodeString2(177, 17, '\u71a8').intern())) {
                    int step = flipIndex + 125;
                    flipCounter = step % 128;
                    return step % 2 != 0 ? null : AdColonyAdOptions.class;
                }
                break;
            case -609160087:
                if (name.equals(decodeString2(101, 12, '\0').intern())) {
                    return AdColonyZone.class;
                }
                break;
            case -523281731:
                if (name.equals(decodeString2(149, 28, '\u2da7').intern())) {
                    return AdColonyInterstitialListener.class;
                }
                break;
            case 527257360:
                if (name.equals(decodeString2(28, 45, '\0').intern())) {
                    // This name and the one at offsets 0–28 both resolve to
                    // AdColonyInterstitialActivity, so two distinct strings map to one class.
                    return AdColonyInterstitialActivity.class;
                }
                break;
            case 769558808:
                if (name.equals(decodeString2(0, 28, '\ue400').intern())) {
                    int step = flipIndex + 119;
                    flipCounter = step % 128;
                    int parity = step % 2;
                    return AdColonyInterstitialActivity.class;
                }
                break;
            case 1016435671:
                if (name.equals(decodeString2(194, 20, '\u17f8').intern())) {
                    return AdColonyUserMetadata.class;
                }
                break;
            case 1029487674:
                if (name.equals(decodeString2(214, 18, '\0').intern())) {
                    int step = flipIndex + 117;
                    flipCounter = step % 128;
                    int parity = step % 2;
                    return AdColonyAppOptions.class;
                }
                break;
            case 1984955758:
                if (name.equals(decodeString2(273, 24, '\0').intern())) {
                    int step = flipCounter + 27;
                    flipIndex = step % 128;
                    return step % 2 == 0 ? null : RewardListenerWrapper.class;
                }
                break;
            case 2075229947:
                if (name.equals(decodeString2(232, 20, '\uea7a').intern())) {
                    int step = flipIndex + 47;
                    flipCounter = step % 128;
                    int parity = step % 2;
                    return AdColonyEventTracker.class;
                }
                break;
            default:
                break;
        }
        // Reached for any name with no matching case, or whose hash matched but whose text did
        // not.
        return null;
    }

    @Override
    public final String getValue() {
        int step = flipIndex + 41;
        flipCounter = step % 128;
        int parity = step % 2;
        // getValue reports the SDK version string as this bridge's value.
        String version = AdColony.getSDKVersion();
        // TextUtils.isEmpty is true for both null and "", so either case takes the fallback.
        if (TextUtils.isEmpty(version)) {
            step = flipCounter + 79;
            flipIndex = step % 128;
            parity = step % 2;
            // The fallback is the 7-char slice from 327 to 334, which sits between the type names
            // and the function names.
            version = decodeString2(327, 7, '\u393b').intern();
        }
        return version;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Implements AdColonyRewardListener on behalf of a wrapped listener held by ListenerHolder, so
     * scripts see reward events without taking away the original listener's callbacks.
     */
    class RewardListenerWrapper extends ListenerHolder<AdColonyRewardListener> implements AdColonyRewardListener {
        /**
         * These static fields shadow the outer class's fields of the same names, so this wrapper
         * advances its own counters and reads its own table.
         */
        private static int flipIndex;
        private static int flipCounter = 1;
        private static char[] encodedChars = {};
        /**
         * Holds the same bridge as AdColonyBridge.this, kept in a field so that dispatch calls go
         * through it explicitly.
         */
        private AdColonyBridge owner;
        /**
         * Handler captured when the wrapper was made; every dispatched event reuses it.
         */
        private CallHandler context;

        /**
         * The delegate may be null, and onReward checks for that before forwarding.
         */
        RewardListenerWrapper(AdColonyRewardListener delegate, CallHandler context) {
            super(delegate);
            this.owner = AdColonyBridge.this;
            this.context = context;
        }

        /**
         * Order matters: the script side is dispatched first, then the held listener, so the
         * script observes each reward before the original listener does.
         */
        @Override
        public void onReward(AdColonyReward reward) {
            int step = flipIndex + 31;
            flipCounter = step % 128;
            int parity = step % 2;
            this.owner.dispatch(this, this.context, unscrambleString(new int[]{}, false, "").intern(), reward);
            // Forwards only when ListenerHolder.getValue returns a listener; otherwise the reward
            // stops at the script dispatch.
            if (((ListenerHolder) this).getValue() != null) {
                step = flipCounter + 43;
                flipIndex = step % 128;
                parity = step % 2;
                ((AdColonyRewardListener) ((ListenerHolder) this).getValue()).onReward(reward);
            }
        }

        /**
         * Builds a string from a slice of encodedChars. configData supplies the offset, length,
         * mask and rotation in that order. target bytes, when given, chain each char to the
         * previous result, encoded reverses the result, and a positive mask is subtracted from
         * every char.
         */
        private static String unscrambleString(int[] configData, boolean encoded, String target) {
            byte[] targetData = null;
            if (target != null) {
                int step = flipIndex + 15;
                flipCounter = step % 128;
                if (step % 2 == 0) {
                    targetData = target.getBytes(StandardCharsets.ISO_8859_1);
                    ((RewardListenerWrapper) null).superHashCode();
                } else {
                    targetData = target.getBytes(StandardCharsets.ISO_8859_1);
                }
            }
            int index = 0;
            // Requires at least four entries in configData, with offset + length inside
            // encodedChars, or the array reads and arraycopy throw.
            int offset = configData[0];
            int length = configData[1];
            int mask = configData[2];
            int method = configData[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            char[] xored;
            // The chaining step runs only when target is non-null. It reads targetData[i] for
            // every i, so target must be at least length bytes long.
            if (targetData != null) {
                xored = new char[length];
                char lastValue = '\0';
                for (int i = 0; i < length; i++) {
                    if (targetData[i] == 1) {
                        int step = flipIndex + 109;
                        flipCounter = step % 128;
                        if (step % 2 == 0) {
                            xored[i] = (char) (chars[i] + 1 + 0 >> lastValue);
                        } else {
                            xored[i] = (char) ((chars[i] << 1) + 1 - lastValue);
                        }
                    } else {
                        // Worked example with target bytes 0,0 and chars 3,5: the first result is
                        // (3<<1) - 0 = 6, and the second is (5<<1) - 6 = 4.
                        xored[i] = (char) ((chars[i] << 1) - lastValue);
                    }
                    lastValue = xored[i];
                }
            } else {
                xored = chars;
            }
            // Rotates left by method positions. Example with length 5 and method 2: margin is 3,
            // rotated[0..1] moves to xored[3..4] and rotated[2..4] to xored[0..2], so "abcde"
            // becomes "cdeab". method must not exceed length.
            if (method > 0) {
                char[] rotated = new char[length];
                System.arraycopy(xored, 0, rotated, 0, length);
                int margin = length - method;
                System.arraycopy(rotated, 0, xored, margin, method);
                System.arraycopy(rotated, method, xored, 0, margin);
                int step = flipIndex + 99;
                flipCounter = step % 128;
                int parity = step % 2;
            }
            char[] result;
            // Reversal happens after rotation, so "cdeab" from the rotation example becomes
            // "baedc".
            if (encoded) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = xored[length - i - 1];
                }
            } else {
                result = xored;
            }
            // Subtracts configData[2], the same value as mask, from each char. A mask of zero or
            // less leaves the chars unchanged.
            if (mask > 0) {
                for (; index < length; index++) {
                    result[index] -= configData[2];
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for an SDK interstitial listener. Each callback dispatches its decoded event name
     * with the callback's arguments to the owning bridge, then forwards to the wrapped delegate if
     * there is one. The event names occupy contiguous slices 0–413 of this wrapper's table.
     */
    class InterstitialListenerWrapper extends AdColonyInterstitialListener implements ValueProvider {
        private static int flipIndex = 1;
        private static int flipCounter;
        private static char[] encodedChars = {};
        /**
         * Plays the same role as decodeKey3 in the outer class, but is mixed into this wrapper's
         * own table.
         */
        private static long decodeKey = 943753937919965654L;
        private AdColonyBridge owner;
        /**
         * May be null. Every callback checks it before forwarding, so a wrapper with no delegate
         * only reports to the script.
         */
        private AdColonyInterstitialListener delegate;
        private CallHandler context;

        /**
         * Stores the owner, delegate and handler. No SDK call is made until the wrapper is
         * installed on an interstitial.
         */
        InterstitialListenerWrapper(AdColonyInterstitialListener delegate, CallHandler context) {
            this.owner = AdColonyBridge.this;
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onRequestFilled(AdColonyInterstitial ad) {
            // Event name slice 0–44; the next callback's slice starts at 44.
            this.owner.dispatch(this, this.context, decodeString(0, 44, '\u0fe0').intern(), ad);
            if (this.delegate != null) {
                int step = flipCounter + 47;
                flipIndex = step % 128;
                if (step % 2 == 0) {
                    this.delegate.onRequestFilled(ad);
                    int fault = 95 / 0;
                } else {
                    this.delegate.onRequestFilled(ad);
                }
                step = flipIndex + 33;
                flipCounter = step % 128;
                int parity = step % 2;
            }
            int step = flipCounter + 117;
            flipIndex = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            int step = flipIndex + 73;
            flipCounter = step % 128;
            int parity = step % 2;
            // Slice 44–91. This callback passes the zone rather than an interstitial, because no
            // ad was produced.
            this.owner.dispatch(this, this.context, decodeString(44, 47, '\0').intern(), zone);
            if (this.delegate != null) {
                step = flipIndex + 103;
                flipCounter = step % 128;
                parity = step % 2;
                this.delegate.onRequestNotFilled(zone);
                step = flipIndex + 33;
                flipCounter = step % 128;
            }
        }

        @Override
        public void onOpened(AdColonyInterstitial ad) {
            int step = flipIndex + 85;
            flipCounter = step % 128;
            int parity = step % 2;
            // Slice 91–128.
            this.owner.dispatch(this, this.context, decodeString(91, 37, '\0').intern(), ad);
            if (this.delegate != null) {
                this.delegate.onOpened(ad);
            }
            step = flipCounter + 75;
            flipIndex = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onClosed(AdColonyInterstitial ad) {
            // Slice 128–165.
            this.owner.dispatch(this, this.context, decodeString(128, 37, '\u43dd').intern(), ad);
            if (this.delegate != null) {
                this.delegate.onClosed(ad);
                int step = flipCounter + 33;
                flipIndex = step % 128;
            }
            int step = flipIndex + 63;
            flipCounter = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onIAPEvent(AdColonyInterstitial ad, String product, int availability) {
            int step = flipIndex + 89;
            flipCounter = step % 128;
            int parity = step % 2;
            // Slice 165–204. availability is boxed with Integer.valueOf so it travels alongside ad
            // and product as an Object.
            this.owner.dispatch(this, this.context, decodeString(165, 39, '\u7d5f').intern(), ad, product, Integer.valueOf(availability));
            if (this.delegate != null) {
                step = flipIndex + 39;
                flipCounter = step % 128;
                parity = step % 2;
                this.delegate.onIAPEvent(ad, product, availability);
            }
        }

        @Override
        public void onExpiring(AdColonyInterstitial ad) {
            // Slice 204–243.
            this.owner.dispatch(this, this.context, decodeString(204, 39, '\u3ddf').intern(), ad);
            // Reads the delegate once into a local, so the null check and the call use the same
            // reference.
            AdColonyInterstitialListener listener = this.delegate;
            if (listener != null) {
                int step = flipCounter + 79;
                flipIndex = step % 128;
                if (step % 2 != 0) {
                    listener.onExpiring(ad);
                } else {
                    listener.onExpiring(ad);
                    ((InterstitialListenerWrapper) null).superHashCode();
                }
                step = flipIndex + 37;
                flipCounter = step % 128;
            }
        }

        @Override
        public void onLeftApplication(AdColonyInterstitial ad) {
            int step = flipCounter + 79;
            flipIndex = step % 128;
            if (step % 2 == 0) {
                String event = decodeString(20351, 112, '\u3265').intern();
                Object[] eventArgs = new Object[1];
                eventArgs[1] = ad;
                this.owner.dispatch(this, this.context, event, eventArgs);
            } else {
                // Slice 243–289; the next slice, used by onClicked, begins at 289.
                this.owner.dispatch(this, this.context, decodeString(243, 46, '\u3265').intern(), ad);
            }
            if (this.delegate != null) {
                step = flipCounter + 77;
                flipIndex = step % 128;
                int parity = step % 2;
                this.delegate.onLeftApplication(ad);
            }
            step = flipCounter + 41;
            flipIndex = step % 128;
            if (step % 2 == 0) {
                ((InterstitialListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onClicked(AdColonyInterstitial ad) {
            int step = flipIndex + 9;
            flipCounter = step % 128;
            int parity = step % 2;
            // Slice 289–327.
            this.owner.dispatch(this, this.context, decodeString(289, 38, '\0').intern(), ad);
            if (this.delegate != null) {
                step = flipCounter + 31;
                flipIndex = step % 128;
                if (step % 2 == 0) {
                    this.delegate.onClicked(ad);
                    ((InterstitialListenerWrapper) null).superHashCode();
                } else {
                    this.delegate.onClicked(ad);
                }
            }
        }

        @Override
        public void onAudioStopped(AdColonyInterstitial ad) {
            // Slice 327–370.
            this.owner.dispatch(this, this.context, decodeString(327, 43, '\0').intern(), ad);
            if (this.delegate != null) {
                this.delegate.onAudioStopped(ad);
                int step = flipCounter + 47;
                flipIndex = step % 128;
                int parity = step % 2;
            }
            int step = flipCounter + 125;
            flipIndex = step % 128;
            if (step % 2 == 0) {
                int fault = 22 / 0;
            }
        }

        @Override
        public void onAudioStarted(AdColonyInterstitial ad) {
            int step = flipIndex + 93;
            flipCounter = step % 128;
            int parity = step % 2;
            // Slice 370–413, the last slice used by this wrapper.
            this.owner.dispatch(this, this.context, decodeString(370, 43, '\uc919').intern(), ad);
            if (this.delegate != null) {
                this.delegate.onAudioStarted(ad);
            }
            step = flipIndex + 39;
            flipCounter = step % 128;
            parity = step % 2;
        }

        /**
         * Satisfies ValueProvider by returning the wrapped delegate, which may be null, so callers
         * can get back to the original listener.
         */
        @Override
        public final Object getValue() {
            int step = flipCounter + 81;
            flipIndex = step % 128;
            int parity = step % 2;
            AdColonyInterstitialListener value = this.delegate;
            step = flipIndex + 1;
            flipCounter = step % 128;
            if (step % 2 != 0) {
                ((InterstitialListenerWrapper) null).superHashCode();
            }
            return value;
        }

        // Decodes a run of this wrapper's encoded character table.
        private static String decodeString(int offset, int length, char key) {
            char[] plain = new char[length];
            int step = flipIndex + 73;
            flipCounter = step % 128;
            int parity = step % 2;
            for (int index = 0; index < length; index++) {
                step = flipIndex + 13;
                flipCounter = step % 128;
                parity = step % 2;
                // Same XOR formula as decodeString2 but with decodeKey. Requires offset + length
                // to stay within this wrapper's encodedChars.
                plain[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            }
            return new String(plain);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
