package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.TestInfo;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdContainer;
import com.millennialmedia.internal.AdMetadata;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementMetadata;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMActivity;
import com.millennialmedia.internal.MMIntentWrapperActivity;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.PlayList;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.adcontrollers.AdController;
import com.millennialmedia.internal.adcontrollers.LightboxController;
import com.millennialmedia.internal.adcontrollers.VASTVideoController;
import com.millennialmedia.internal.adcontrollers.WebController;
import com.millennialmedia.internal.adwrapper.AdWrapper;
import com.millennialmedia.internal.video.InlineWebVideoView;
import com.millennialmedia.internal.video.LightboxView;
import com.millennialmedia.internal.video.MMVideoView;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import com.dralatec.traceback.IAgent;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps string keys to ad SDK classes and bridge classes, and derives its name and value from a
 * string that the agent reads off MMSDK. The two static counters are shared by every instance, and
 * some lookups and accessors step them.
 *
 * Static helpers that read fields of the ad library's objects and build wrapper inner classes
 * around its listeners. Every method also steps the two shared counters below.
 */
public final class AdClassResolver extends ScriptBridge {
    private String tag;
    /**
     * Kept in 0..127 by the % 128 after each update. Each method writes one counter from the other
     * one's current value.
     */
    private static int sequence2;
    private static char[] keyChars;
    private static long decodeKey9;
    /**
     * flag starts at 1 and sequence2 at 0. Every update reduces with % 128, so both stay in 0..127
     * after the first step.
     * These counters have no synchronization, so calls on different threads can interleave. The
     * parity each method sees then depends on timing.
     */
    private static int flag = 1;
    // Counters driving the opaque branch guards.
    private static int flowCounter;
    private static int flowState = 1;

    static {
        // Unpacks the encoded character table and its decoding key.
        try {
            char[] cs = new char[2074];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2074);
            keyChars = cs;
            decodeKey9 = 14879267776001285L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AdClassResolver(String s, IAgent iAgent) {
        super(s, iAgent);
    }

    // Resolves a type key to the SDK or bridge class it stands for; unknown keys give null.
    @Override
    final Class findType(String s) {
        // The switch is keyed on the hash only to narrow the search. Each case still checks equals
        // against its decoded key, so a different string with the same hash falls through to -1. A
        // null key throws here, before any comparison.
        int hashCode = s.hashCode();
        int index = 0;
        // Leaving this block through break resolve keeps the chosen index. A plain break (a hash
        // hit whose equals check fails) or the default case falls through to the assignment of -1
        // below.
        resolve: {
            switch (hashCode) {
                case -2112796289:
                    if (s.equals(decodeString(928, 19, '\ucdef').intern())) {
                        index = 58;
                        break resolve;
                    }
                    break;
                case -2089473447:
                    if (s.equals(decodeString(142, 9, '\0').intern())) {
                        index = 11;
                        break resolve;
                    }
                    break;
                case -2001045979:
                    if (s.equals(decodeString(720, 18, '\u785d').intern())) {
                        index = 47;
                        break resolve;
                    }
                    break;
                case -1937827642:
                    if (s.equals(decodeString(530, 23, '\u2909').intern())) {
                        // For this key the class depends on the counter state as well as the key.
                        // For example, with sequence2 at 0, step is 109, which is odd, so flag
                        // becomes 109 and the index is 35 (MMIntentWrapperActivity). With
                        // sequence2 at 1, step is 110, which is even, giving 60
                        // (VpaidVideoViewListenerBridge).
                        int step = sequence2 + 109;
                        flag = step % 128;
                        if (step % 2 == 0) {
                            index = 60;
                            break resolve;
                        }
                        index = 35;
                        break resolve;
                    }
                    break;
                case -1889281594:
                    if (s.equals(decodeString(442, 18, '\ub3b3').intern())) {
                        index = 29;
                        break resolve;
                    }
                    break;
                case -1771346764:
                    if (s.equals(decodeString(947, 20, '\0').intern())) {
                        index = 59;
                        break resolve;
                    }
                    break;
                case -1716191362:
                    if (s.equals(decodeString(674, 11, '\0').intern())) {
                        index = 42;
                        break resolve;
                    }
                    break;
                case -1366746198:
                    if (s.equals(decodeString(151, 38, '\0').intern())) {
                        index = 12;
                        break resolve;
                    }
                    break;
                case -1354498665:
                    if (s.equals(decodeString(685, 12, '\ub88b').intern())) {
                        // Steps sequence2 from flag. The index is 43 whatever the parity, so only
                        // the shared counter changes.
                        int step = flag + 15;
                        sequence2 = step % 128;
                        int parity = step % 2;
                        index = 43;
                        break resolve;
                    }
                    break;
                case -1331404914:
                    if (s.equals(decodeString(877, 22, '\u397e').intern())) {
                        index = 56;
                        break resolve;
                    }
                    break;
                case -1278033713:
                    if (s.equals(decodeString(5, 10, '\0').intern())) {
                        int step = flag + 81;
                        sequence2 = step % 128;
                        int parity = step % 2;
                        index = 1;
                        break resolve;
                    }
                    break;
                case -1275452944:
                    if (s.equals(decodeString(797, 13, '\0').intern())) {
                        index = 52;
                        break resolve;
                    }
                    break;
                case -1170141121:
                    if (s.equals(decodeString(738, 12, '\u86b1').intern())) {
                        index = 48;
                        break resolve;
                    }
                    break;
                case -1082464128:
                    if (s.equals(decodeString(503, 8, '\0').intern())) {
                        index = 32;
                        break resolve;
                    }
                    break;
                case -1059356248:
                    if (s.equals(decodeString(482, 21, '\0').intern())) {
                        int step = flag + 103;
                        sequence2 = step % 128;
                        int parity = step % 2;
                        index = 31;
                        break resolve;
                    }
                    break;
                case -967881211:
                    if (s.equals(decodeString(206, 16, '\u2743').intern())) {
                        index = 14;
                        break resolve;
                    }
                    break;
                case -946083846:
                    if (s.equals(decodeString(991, 23, '\u2589').intern())) {
                        index = 61;
                        break resolve;
                    }
                    break;
                case -809080567:
                    if (s.equals(decodeString(899, 29, '\0').intern())) {
                        index = 57;
                        break resolve;
                    }
                    break;
                case -751072710:
                    if (s.equals(decodeString(810, 28, '\0').intern())) {
                        int step = sequence2 + 79;
                        flag = step % 128;
                        int parity = step % 2;
                        index = 53;
                        break resolve;
                    }
                    break;
                case -630655854:
                    if (s.equals(decodeString(520, 10, '\ud90b').intern())) {
                        // As above, the result depends on parity. An even step gives 32 (TestInfo)
                        // and an odd step gives 34 (AdMetadata). For example, sequence2 at 1 gives
                        // step 86, which is even, so the index is 32.
                        int step = sequence2 + 85;
                        flag = step % 128;
                        if (step % 2 == 0) {
                            index = 32;
                            break resolve;
                        }
                        index = 34;
                        break resolve;
                    }
                    break;
                case -616337818:
                    if (s.equals(decodeString(611, 12, '\0').intern())) {
                        index = 38;
                        break resolve;
                    }
                    break;
                case -348325474:
                    if (s.equals(decodeString(15, 39, '\u2124').intern())) {
                        index = 2;
                        break resolve;
                    }
                    break;
                case -219241679:
                    if (s.equals(decodeString(655, 19, '\ua56f').intern())) {
                        index = 41;
                        break resolve;
                    }
                    break;
                case -196277021:
                    if (s.equals(decodeString(103, 19, '\u0cb5').intern())) {
                        index = 8;
                        break resolve;
                    }
                    break;
                case -163796646:
                    if (s.equals(decodeString(708, 12, '\u1f2a').intern())) {
                        index = 46;
                        break resolve;
                    }
                    break;
                case -150968480:
                    if (s.equals(decodeString(697, 9, '\u16aa').intern())) {
                        index = 44;
                        break resolve;
                    }
                    break;
                case -72887600:
                    if (s.equals(decodeString(511, 9, '\0').intern())) {
                        index = 33;
                        break resolve;
                    }
                    break;
                case -1053043:
                    if (s.equals(decodeString(308, 14, '\0').intern())) {
                        index = 21;
                        break resolve;
                    }
                    break;
                case 2115:
                    if (s.equals(decodeString(706, 2, '\u6cbb').intern())) {
                        index = 45;
                        break resolve;
                    }
                    break;
                case 73486970:
                    if (s.equals(decodeString(0, 5, '\0').intern())) {
                        // The index keeps its initial 0, so this key resolves to MMSDK.
                        break resolve;
                    }
                    break;
                case 129944908:
                    if (s.equals(decodeString(274, 26, '\u78e9').intern())) {
                        index = 19;
                        break resolve;
                    }
                    break;
                case 164034560:
                    if (s.equals(decodeString(222, 11, '\u6d74').intern())) {
                        index = 15;
                        break resolve;
                    }
                    break;
                case 320151695:
                    if (s.equals(decodeString(322, 14, '\0').intern())) {
                        // An odd step gives 11 (MMWebView) and an even step gives 22
                        // (InterstitialAd). For example, flag at 1 gives step 30, which is even,
                        // so the index is 22 and sequence2 becomes 30.
                        int step = flag + 29;
                        sequence2 = step % 128;
                        if (step % 2 != 0) {
                            index = 11;
                            break resolve;
                        }
                        index = 22;
                        break resolve;
                    }
                    break;
                case 409586876:
                    if (s.equals(decodeString(300, 8, '\u5e37').intern())) {
                        // An odd step gives 99, which has no case below and so returns null. An
                        // even step gives 20 (InlineAd). For example, flag at 1 gives step 52, so
                        // the index is 20. With flag at 0 the step is 51 and the lookup returns
                        // null.
                        int step = flag + 51;
                        sequence2 = step % 128;
                        if (step % 2 != 0) {
                            index = 99;
                            break resolve;
                        }
                        index = 20;
                        break resolve;
                    }
                    break;
                case 411121297:
                    if (s.equals(decodeString(750, 18, '\ua99f').intern())) {
                        index = 49;
                        break resolve;
                    }
                    break;
                case 487704034:
                    if (s.equals(decodeString(61, 11, '\u8808').intern())) {
                        index = 4;
                        break resolve;
                    }
                    break;
                case 607148630:
                    if (s.equals(decodeString(356, 13, '\0').intern())) {
                        index = 24;
                        break resolve;
                    }
                    break;
                case 632873600:
                    if (s.equals(decodeString(967, 24, '\u8279').intern())) {
                        // This key and the parity-even branch of the -1937827642 case both resolve
                        // to index 60.
                        index = 60;
                        break resolve;
                    }
                    break;
                case 642436394:
                    if (s.equals(decodeString(369, 21, '\0').intern())) {
                        index = 25;
                        break resolve;
                    }
                    break;
                case 649032291:
                    if (s.equals(decodeString(390, 19, '\0').intern())) {
                        index = 26;
                        break resolve;
                    }
                    break;
                case 732661815:
                    if (s.equals(decodeString(409, 27, '\uc249').intern())) {
                        index = 27;
                        break resolve;
                    }
                    break;
                case 755708796:
                    if (s.equals(decodeString(854, 23, '\uea80').intern())) {
                        index = 55;
                        break resolve;
                    }
                    break;
                case 777920635:
                    if (s.equals(decodeString(838, 16, '\u9818').intern())) {
                        index = 54;
                        break resolve;
                    }
                    break;
                case 870380111:
                    if (s.equals(decodeString(54, 7, '\0').intern())) {
                        index = 3;
                        break resolve;
                    }
                    break;
                case 874390598:
                    if (s.equals(decodeString(635, 20, '\u9153').intern())) {
                        index = 40;
                        break resolve;
                    }
                    break;
                case 1057517146:
                    if (s.equals(decodeString(256, 18, '\u4eb7').intern())) {
                        index = 18;
                        break resolve;
                    }
                    break;
                case 1145503791:
                    if (s.equals(decodeString(72, 11, '\u8f09').intern())) {
                        index = 5;
                        break resolve;
                    }
                    break;
                case 1229221076:
                    if (s.equals(decodeString(233, 13, '\0').intern())) {
                        index = 16;
                        break resolve;
                    }
                    break;
                case 1297340448:
                    if (s.equals(decodeString(336, 20, '\uf816').intern())) {
                        index = 23;
                        break resolve;
                    }
                    break;
                case 1302943115:
                    if (s.equals(decodeString(246, 10, '\0').intern())) {
                        index = 17;
                        break resolve;
                    }
                    break;
                case 1416396434:
                    if (s.equals(decodeString(460, 22, '\0').intern())) {
                        // Steps flag from sequence2 before returning index 30. The parity does not
                        // change the result.
                        int step = sequence2 + 27;
                        flag = step % 128;
                        int parity = step % 2;
                        index = 30;
                        break resolve;
                    }
                    break;
                case 1456502626:
                    if (s.equals(decodeString(122, 12, '\u2b8f').intern())) {
                        index = 9;
                        break resolve;
                    }
                    break;
                case 1472587863:
                    if (s.equals(decodeString(553, 52, '\u6f98').intern())) {
                        index = 36;
                        break resolve;
                    }
                    break;
                case 1485629997:
                    if (s.equals(decodeString(189, 17, '\u5c66').intern())) {
                        index = 13;
                        break resolve;
                    }
                    break;
                case 1596126859:
                    if (s.equals(decodeString(778, 19, '\u717e').intern())) {
                        index = 51;
                        break resolve;
                    }
                    break;
                case 1749748328:
                    if (s.equals(decodeString(623, 12, '\0').intern())) {
                        index = 39;
                        break resolve;
                    }
                    break;
                case 1787536408:
                    if (s.equals(decodeString(768, 10, '\0').intern())) {
                        index = 50;
                        break resolve;
                    }
                    break;
                case 1885066191:
                    if (s.equals(decodeString(83, 8, '\0').intern())) {
                        index = 6;
                        break resolve;
                    }
                    break;
                case 1942105373:
                    if (s.equals(decodeString(91, 12, '\u5f85').intern())) {
                        index = 7;
                        break resolve;
                    }
                    break;
                case 1943165458:
                    if (s.equals(decodeString(134, 8, '\u8a7b').intern())) {
                        index = 10;
                        break resolve;
                    }
                    break;
                case 1989572116:
                    if (s.equals(decodeString(605, 6, '\uffc2').intern())) {
                        index = 37;
                        break resolve;
                    }
                    break;
                case 2001146706:
                    if (s.equals(decodeString(436, 6, '\u4083').intern())) {
                        int step = sequence2 + 9;
                        flag = step % 128;
                        int parity = step % 2;
                        index = 28;
                        break resolve;
                    }
                    break;
                default:
                    break;
            }
            // Reached only when no key matched, so the second switch returns null.
            index = -1;
        }
        // Several indices share a class. 1 and 2 both give MMActivity, 11 and 12 give MMWebView,
        // 35 and 36 give MMIntentWrapperActivity, and 6 and 18 both give VASTParser.Creative.
        // Indices 0 to 52 are SDK types and 53 to 61 are bridge types. Any other value, including
        // -1 and 99, gives null.
        switch (index) {
            case 0:
                return MMSDK.class;
            case 1:
            case 2:
                return MMActivity.class;
            case 3:
                return AppInfo.class;
            case 4:
                return AdPlacement.class;
            case 5:
                return VASTParser.CompanionAd.class;
            case 6:
                return VASTParser.Creative.class;
            case 7:
                return CreativeInfo.class;
            case 8:
                return AdPlacementReporter.class;
            case 9:
                return AdPlacement.RequestState.class;
            case 10:
                return PlayList.class;
            case 11:
            case 12:
                return MMWebView.class;
            case 13:
                return MMWebView.MMWebViewListener.class;
            case 14:
                return MMWebView.MMWebViewOptions.class;
            case 15:
                return MMVideoView.class;
            case 16:
                return VASTVideoView.class;
            case 17:
                return VASTParser.class;
            case 18:
                return VASTParser.Creative.class;
            case 19:
                return XIncentivizedEventListener.class;
            case 20:
                return InlineAd.class;
            case 21:
                return InlineAd.InlineListener.class;
            case 22:
                return InterstitialAd.class;
            case 23:
                return InterstitialAd.InterstitialListener.class;
            case 24:
                return InlineAdapter.class;
            case 25:
                return InlineAdapter.InlineAdapterListener.class;
            case 26:
                return InterstitialAdapter.class;
            case 27:
                return InterstitialAdapter.InterstitialAdapterListener.class;
            case 28:
                return VASTParser.Button.class;
            case 29:
                return BidRequestListener.class;
            case 30:
                return VPAIDWebView.VPAIDVideoViewListener.class;
            case 31:
                return VASTVideoView.VASTVideoViewListener.class;
            case 32:
                return TestInfo.class;
            case 33:
                return AdWrapper.class;
            case 34:
                return AdMetadata.class;
            case 35:
            case 36:
                return MMIntentWrapperActivity.class;
            case 37:
                return AdPlacementReporter.Bidder.class;
            case 38:
                return AdPlacementReporter.DemandSource.class;
            case 39:
                return AdPlacementReporter.SuperAuction.class;
            case 40:
                return AdPlacementReporter.PlayListItemReporter.class;
            case 41:
                return AdPlacementMetadata.class;
            case 42:
                return AdContainer.class;
            case 43:
                return VPAIDWebView.class;
            case 44:
                return VASTParser.MediaFile.class;
            case 45:
                return VASTParser.Ad.class;
            case 46:
                return LightboxView.class;
            case 47:
                return InlineWebVideoView.class;
            case 48:
                return AdController.class;
            case 49:
                return LightboxController.class;
            case 50:
                return LightboxController.LightboxAd.class;
            case 51:
                return VASTVideoController.class;
            case 52:
                return WebController.class;
            case 53:
                return AdClassResolver.IncentivizedEventListenerBridge.class;
            case 54:
                return InlineListenerBridge.class;
            case 55:
                return InlineAdapterBridge.class;
            case 56:
                return InterstitialListenerBridge.class;
            case 57:
                return InterstitialAdapterBridge.class;
            case 58:
                return WebViewListenerBridge.class;
            case 59:
                return BidRequestListenerBridge.class;
            case 60:
                return VpaidVideoViewListenerBridge.class;
            case 61:
                return VastVideoViewListenerBridge.class;
            default:
                return null;
        }
    }

    @Override
    public final String getValue() {

        // The value is derived from the name, so calling this may trigger the one-time lookup in
        // getName.
        final String name = this.getName();
        if (name == null) {

            // With a null name the branch taken depends on the parity of the updated flag. When
            // that parity is odd, the method returns null.
            flag = (sequence2 + 125) % 128;
            if ((flag % 2 == 0 ? 0 : 1) != 0) {
                return null;
            } else {
                Object[] objects = null;
                try {
                    int length = objects.length;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            flag = (sequence2 + 69) % 128;
            // Only the text before the first match of the decoded separator is kept. String.split
            // treats the separator as a regular expression. A name without the separator comes
            // back whole, and an empty name yields an empty string.
            String s = (flag % 2 == 0 ? 0 : 1) != 0 ? name.split(decodeString(1014, 1, '\u589B').intern())[0] : name.split(decodeString(7859, 1, '\u589B').intern())[0];
            // Steps the shared counter after the split. This does not change the returned value.
            flag = (sequence2 + 47) % 128;
            return s;
        }
    }

    /**
     * Returns the cached tag when set. Otherwise the agent reads the string once and it is cached.
     */
    @Override
    public final String getName() {

        final String tag = this.tag;
        // A non-null tag is returned without touching the counters.
        if (tag != null) {
            return tag;
        } else {
            // The parity of the stepped counter picks which decoded member key is passed to
            // getFirstString.
            sequence2 = (flag + 59) % 128;
            String intern;
            if (sequence2 % 2 != 0) {
                intern = this.getAgent().getFirstString(MMSDK.class, decodeString(30202, 70, '\uCEEA').intern());
            } else {
                intern = this.getAgent().getFirstString(MMSDK.class, decodeString(1015, 17, '\uCEEA').intern());
            }
            // The result is stored and also passed to setName. If the agent returns null, the tag
            // stays null and the next call repeats the lookup.
            this.tag = intern;
            this.setName(this.tag);
            // Steps sequence2 again after caching. This does not change the returned tag.
            sequence2 = (flag + 13) % 128;
            return this.tag;
        }
    }

    // Maps each function name to the ad SDK call it performs.
    @Override
    final Map<String, NativeFunction> getFunctions(){
        Map<String, NativeFunction> functionMap = new HashMap<>();
        final AdClassResolver self = this;
        functionMap.put(decodeString(1032, 10, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getAppInfo();
            }
        });
        functionMap.put(decodeString(1042, 9, '\u34a7').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getSiteId((AppInfo) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1051, 14, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getPlacementId((AdPlacement) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1065, 15, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getCreativeInfo((AdPlacement) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1080, 13, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getCreativeId((CreativeInfo) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1093, 15, '\u7869').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getDemandSource((CreativeInfo) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1108, 22, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getAdPlacementReporter((AdPlacement.RequestState) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1130, 14, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.isInterstitial((MMWebView.MMWebViewOptions) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1144, 25, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getAdPlacementMetaDataMap((AdPlacement) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1169, 23, '\u8c3d').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getIncentivizedListener((AdPlacement) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1192, 23, '\uc716').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                AdClassResolver.setIncentivizedListener((AdPlacement) parameters.get(0), (XIncentivizedEventListener) parameters.get(1));
                return null;
            }
        });
        functionMap.put(decodeString(1215, 17, '\uae5c').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                AdClassResolver.setInlineListener((InlineAd) parameters.get(0), (InlineAd.InlineListener) parameters.get(1));
                return null;
            }
        });
        functionMap.put(decodeString(1232, 23, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                AdClassResolver.setInterstitialListener((InterstitialAd) parameters.get(0), (InterstitialAd.InterstitialListener) parameters.get(1));
                return null;
            }
        });
        functionMap.put(decodeString(1255, 28, '\u7b74').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.wrapIncentivizedListener(self, (XIncentivizedEventListener) parameters.get(0), callHandler);
            }
        });
        functionMap.put(decodeString(1283, 22, '\u6b9f').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.wrapInlineListener(self, (InlineAd.InlineListener) parameters.get(0), callHandler);
            }
        });
        functionMap.put(decodeString(1305, 29, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.wrapInlineAdapterListener(self, (InlineAdapter.InlineAdapterListener) parameters.get(0), callHandler);
            }
        });
        functionMap.put(decodeString(1334, 28, '\u4d6e').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.wrapInterstitialListener(self, (InterstitialAd.InterstitialListener) parameters.get(0), callHandler);
            }
        });
        functionMap.put(decodeString(1362, 35, '\uc119').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.wrapInterstitialAdapterListener(self, (InterstitialAdapter.InterstitialAdapterListener) parameters.get(0), callHandler);
            }
        });
        functionMap.put(decodeString(1397, 25, '\u8536').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.wrapWebViewListener(self, (MMWebView.MMWebViewListener) parameters.get(0), callHandler);
            }
        });
        functionMap.put(decodeString(1422, 26, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.wrapBidRequestListener(self, (BidRequestListener) parameters.get(0), callHandler);
            }
        });
        functionMap.put(decodeString(1448, 30, '\u7746').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.wrapVpaidVideoViewListener(self, (VPAIDWebView.VPAIDVideoViewListener) parameters.get(0), callHandler);
            }
        });
        functionMap.put(decodeString(1478, 29, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.wrapVastVideoViewListener(self, (VASTVideoView.VASTVideoViewListener) parameters.get(0), callHandler);
            }
        });
        functionMap.put(decodeString(1507, 12, '\u75f4').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getCreatives((VASTParser.Ad) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1519, 11, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getLinearAd((VASTParser.Creative) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1530, 15, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getCompanionAds((VASTParser.Creative) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1545, 26, '\u9db4').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getCompanionClickThrough((VASTParser.CompanionAd) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1571, 27, '\ucdbf').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getCompanionClickTracking((VASTParser.CompanionAd) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1598, 14, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getVideoClicks((VASTParser.LinearAd) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1612, 8, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getIcons((VASTParser.LinearAd) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1620, 13, '\u1f17').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getIconClicks((VASTParser.Icon) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1633, 25, '\uefc8').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getIconClickThrough((VASTParser.IconClicks) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1658, 30, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getIconClickTrackingUrls((VASTParser.IconClicks) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1688, 13, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getMediaFiles((VASTParser.LinearAd) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1701, 15, '\u023c').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getMediaFileUrl((VASTParser.MediaFile) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1716, 26, '\u2cec').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getVideoClickThrough((VASTParser.VideoClicks) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1742, 20, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getVideoClickTrackingUrls((VASTParser.VideoClicks) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1762, 18, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getCustomClickUrls((VASTParser.VideoClicks) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1780, 15, '\ub1c5').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getButtonClicks((VASTParser.Button) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1795, 27, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getButtonClickThrough((VASTParser.ButtonClicks) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1822, 32, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getButtonClickTrackingUrls((VASTParser.ButtonClicks) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1822, 32, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getButtonClickTrackingUrls((VASTParser.ButtonClicks) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1854, 13, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getBidderType((AdPlacementReporter.Bidder) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1867, 14, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getBidderPrice((AdPlacementReporter.Bidder) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1881, 18, '\u81c3').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getDemandSourceTag((AdPlacementReporter.DemandSource) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1899, 19, '\u3939').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getDemandSourceType((AdPlacementReporter.DemandSource) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1918, 22, '\u669a').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getBidders((AdPlacementReporter.SuperAuction) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1940, 28, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getDemandSources((AdPlacementReporter.SuperAuction) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1968, 29, '\ucad9').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getItemId((AdPlacementReporter.PlayListItemReporter) parameters.get(0));
            }
        });
        functionMap.put(decodeString(1997, 28, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getBuyer((AdPlacementReporter.PlayListItemReporter) parameters.get(0));
            }
        });
        functionMap.put(decodeString(2025, 35, '\u20ca').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.getSuperAuction((AdPlacementReporter.PlayListItemReporter) parameters.get(0));
            }
        });
        functionMap.put(decodeString(2060, 14, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdClassResolver.readCreatives((VASTParser.Ad) parameters.get(0));
            }
        });
        int step = flowCounter + 91;
        flowState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return functionMap;
        }
        try {
            int quotient = 77 / 0;
            return functionMap;
        } catch (Throwable error) {
            throw error;
        }
    }

    static AppInfo getAppInfo() {
        int step = flowCounter + 39;
        flowState = step % 128;
        int parity = step % 2;
        AppInfo appInfo = MMSDK.getAppInfo();
        int nextStep = flowCounter + 17;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return appInfo;
            } catch (Throwable error) {
                throw error;
            }
        }
        return appInfo;
    }

    static String getSiteId(AppInfo info) {
        int step = flowState + 73;
        flowCounter = step % 128;
        int parity = step % 2;
        String siteId = info.getSiteId();
        int nextStep = flowCounter + 23;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return siteId;
        }
        try {
            ((AdClassResolver) null).superHashCode();
            return siteId;
        } catch (Throwable error) {
            throw error;
        }
    }

    static String getPlacementId(AdPlacement placement) {
        int step = flowState + 55;
        flowCounter = step % 128;
        int parity = step % 2;
        String placementId = placement.placementId;
        int nextStep = flowCounter + 31;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return placementId;
    }

    static CreativeInfo getCreativeInfo(AdPlacement placement) {
        int step = flowState + 47;
        flowCounter = step % 128;
        int parity = step % 2;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        int nextStep = flowCounter + 39;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 19 : 99) != 99) {
            try {
                int quotient = 3 / 0;
                return creativeInfo;
            } catch (Throwable error) {
                throw error;
            }
        }
        return creativeInfo;
    }

    static String getCreativeId(CreativeInfo info) {
        int step = flowState + 47;
        flowCounter = step % 128;
        int parity = step % 2;
        String creativeId = info.getCreativeId();
        int nextStep = flowCounter + 99;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return creativeId;
            } catch (Throwable error) {
                throw error;
            }
        }
        return creativeId;
    }

    static String getDemandSource(CreativeInfo info) {
        int step = flowCounter + 61;
        flowState = step % 128;
        int parity = step % 2;
        String demandSource = info.getDemandSource();
        int nextStep = flowCounter + 15;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return demandSource;
    }

    static AdPlacementReporter getAdPlacementReporter(AdPlacement.RequestState state) {
        int step = flowState + 89;
        flowCounter = step % 128;
        int parity = step % 2;
        AdPlacementReporter adPlacementReporter = state.getAdPlacementReporter();
        int nextStep = flowCounter + 3;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return adPlacementReporter;
    }

    static boolean isInterstitial(MMWebView.MMWebViewOptions options) {
        int step = flowCounter + 95;
        flowState = step % 128;
        int parity = step % 2;
        boolean interstitial = options.interstitial;
        int nextStep = flowCounter + 95;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((AdClassResolver) null).superHashCode();
                return interstitial;
            } catch (Throwable error) {
                throw error;
            }
        }
        return interstitial;
    }

    static Map getAdPlacementMetaDataMap(AdPlacement placement) {
        int step = flowCounter + 65;
        flowState = step % 128;
        int branch = step % 2 == 0 ? 79 : 93;
        Map adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        if (branch != 93) {
            try {
                int quotient = 76 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return adPlacementMetaDataMap;
    }

    static XIncentivizedEventListener getIncentivizedListener(AdPlacement placement) {
        int step = flowState + 7;
        flowCounter = step % 128;
        int parity = step % 2;
        XIncentivizedEventListener listener = placement.xGetIncentivizedListener();
        int nextStep = flowCounter + 21;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable error) {
                throw error;
            }
        }
        return listener;
    }

    static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
        int step = flowState + 73;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 74 : 13;
        placement.xSetIncentivizedListener(listener);
        if (branch != 13) {
            try {
                int quotient = 11 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * The listener is set before the second parity check. So when the check leads to the
     * null-array access below, the ad already holds the new listener, and the NullPointerException
     * still reaches the caller.
     */
    static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
        // Example: with flag 1, counter is 120 and sequence2 becomes 120. Then counter2 is 235,
        // flag becomes 107, and 235 is odd, so the method returns normally.
        int counter = flag + 119;
        sequence2 = counter % 128;
        int parity = counter % 2;
        ad.setListener(listener);
        int counter2 = sequence2 + 115;
        flag = counter2 % 128;
        if ((counter2 % 2 == 0 ? 7 : 81) != 7) {
            return;
        }
        try {
            // This is reached only when counter2 is even. Reading length on a null array throws
            // NullPointerException, and the catch passes it on unchanged.
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * The marker is fixed from parity before setListener runs. An even counter makes the division
     * by zero throw ArithmeticException after the listener has been set.
     */
    static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        // Example: with sequence2 0, counter is 51, which is odd. The marker is 29, so nothing is
        // thrown and flag becomes 51.
        int counter = sequence2 + 51;
        flag = counter % 128;
        int marker = counter % 2 == 0 ? 93 : 29;
        ad.setListener(listener);
        if (marker == 93) {
            try {
                int trap = 72 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int counter2 = flag + 71;
        sequence2 = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    static XIncentivizedEventListener wrapIncentivizedListener(AdClassResolver resolver, XIncentivizedEventListener listener, CallHandler context) {
        // An inner-class instance needs its outer resolver. A null resolver throws
        // NullPointerException here, before either counter changes.
        AdClassResolver.IncentivizedEventListenerBridge wrapper = resolver.new IncentivizedEventListenerBridge(listener, context);
        int counter = flag + 69;
        sequence2 = counter % 128;
        int parity = counter % 2;
        return wrapper;
    }

    static Object wrapInlineListener(AdClassResolver resolver, InlineAd.InlineListener listener, CallHandler context) {
        // This returns the wrapper as Object, so callers must cast it to the library's listener
        // type they expect.
        InlineListenerBridge wrapper = resolver.new InlineListenerBridge(listener, context);
        int counter = sequence2 + 95;
        flag = counter % 128;
        int parity = counter % 2;
        return wrapper;
    }

    static Object wrapInlineAdapterListener(AdClassResolver resolver, InlineAdapter.InlineAdapterListener listener, CallHandler context) {
        InlineAdapterBridge wrapper = resolver.new InlineAdapterBridge(listener, context);
        int counter = flag + 121;
        sequence2 = counter % 128;
        int parity = counter % 2;
        return wrapper;
    }

    static Object wrapInterstitialListener(AdClassResolver resolver, InterstitialAd.InterstitialListener listener, CallHandler context) {
        InterstitialListenerBridge wrapper = resolver.new InterstitialListenerBridge(listener, context);
        int counter = flag + 3;
        sequence2 = counter % 128;
        int parity = counter % 2;
        return wrapper;
    }

    static Object wrapInterstitialAdapterListener(AdClassResolver resolver, InterstitialAdapter.InterstitialAdapterListener listener, CallHandler context) {
        InterstitialAdapterBridge wrapper = resolver.new InterstitialAdapterBridge(listener, context);
        int counter = flag + 97;
        sequence2 = counter % 128;
        // This throws only when counter is even, and the wrapper has already been built by then.
        if ((counter % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable error) {
                throw error;
            }
        }
        return wrapper;
    }

    static Object wrapWebViewListener(AdClassResolver resolver, MMWebView.MMWebViewListener listener, CallHandler context) {
        WebViewListenerBridge wrapper = resolver.new WebViewListenerBridge(listener, context);
        int counter = sequence2 + 85;
        flag = counter % 128;
        int parity = counter % 2;
        return wrapper;
    }

    static Object wrapBidRequestListener(AdClassResolver resolver, BidRequestListener listener, CallHandler context) {
        BidRequestListenerBridge wrapper = resolver.new BidRequestListenerBridge(listener, context);
        int counter = flag + 23;
        sequence2 = counter % 128;
        // An even counter returns at once. An odd one goes on to call a method on a null
        // reference, which throws NullPointerException.
        if ((counter % 2 != 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        try {
            ((AdClassResolver) null).superHashCode();
            return wrapper;
        } catch (Throwable error) {
            throw error;
        }
    }

    static Object wrapVpaidVideoViewListener(AdClassResolver resolver, VPAIDWebView.VPAIDVideoViewListener listener, CallHandler context) {
        VpaidVideoViewListenerBridge wrapper = resolver.new VpaidVideoViewListenerBridge(listener, context);
        int counter = flag + 25;
        sequence2 = counter % 128;
        int parity = counter % 2;
        return wrapper;
    }

    static Object wrapVastVideoViewListener(AdClassResolver resolver, VASTVideoView.VASTVideoViewListener listener, CallHandler context) {
        VastVideoViewListenerBridge wrapper = resolver.new VastVideoViewListenerBridge(listener, context);
        int counter = flag + 7;
        sequence2 = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        try {
            int trap = 67 / 0;
            return wrapper;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * The field is read directly. A null ad throws NullPointerException before the second counter
     * update. The list returned is the ad's own field reference, so changes to it are seen by the
     * ad.
     */
    static List getCreatives(VASTParser.Ad ad) {
        int counter = sequence2 + 65;
        flag = counter % 128;
        int parity = counter % 2;
        List creatives = ad.creatives;
        int counter2 = sequence2 + 105;
        flag = counter2 % 128;
        int parity2 = counter2 % 2;
        return creatives;
    }

    /**
     * The linear ad is read before the parity check, but an odd counter2 still throws instead of
     * returning it.
     */
    static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
        int counter = flag + 85;
        sequence2 = counter % 128;
        int parity = counter % 2;
        VASTParser.LinearAd linearAd = creative.linearAd;
        int counter2 = flag + 35;
        sequence2 = counter2 % 128;
        if ((counter2 % 2 != 0 ? 1 : 0) != 1) {
            return linearAd;
        }
        try {
            ((AdClassResolver) null).superHashCode();
            return linearAd;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * An even counter2 throws NullPointerException after the field has been read.
     */
    static List getCompanionAds(VASTParser.Creative creative) {
        int counter = sequence2 + 53;
        flag = counter % 128;
        int parity = counter % 2;
        List companionAds = creative.companionAds;
        int counter2 = sequence2 + 39;
        flag = counter2 % 128;
        if ((counter2 % 2 == 0 ? 80 : 12) != 12) {
            try {
                int length = ((Object[]) null).length;
                return companionAds;
            } catch (Throwable error) {
                throw error;
            }
        }
        return companionAds;
    }

    /**
     * The marker comes from the first counter. An odd counter, marked 47, throws before the value
     * is returned.
     */
    static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
        int counter = flag + 85;
        sequence2 = counter % 128;
        int marker = counter % 2 != 0 ? 47 : 96;
        String companionClickThrough = ad.companionClickThrough;
        if (marker == 47) {
            try {
                ((AdClassResolver) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return companionClickThrough;
    }

    static List getCompanionClickTracking(VASTParser.CompanionAd ad) {
        int counter = flag + 11;
        sequence2 = counter % 128;
        int parity = counter % 2;
        List companionClickTracking = ad.companionClickTracking;
        int counter2 = sequence2 + 43;
        flag = counter2 % 128;
        if ((counter2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return companionClickTracking;
            } catch (Throwable error) {
                throw error;
            }
        }
        return companionClickTracking;
    }

    /**
     * This method has two independent throw points. The first happens when counter is even, from
     * the division by zero. The second happens when counter2 is even, from the null call.
     */
    static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
        int counter = sequence2 + 9;
        flag = counter % 128;
        int marker = counter % 2 == 0 ? 0 : 1;
        VASTParser.VideoClicks videoClicks = ad.videoClicks;
        if (marker == 0) {
            try {
                int trap = 61 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int counter2 = sequence2 + 85;
        flag = counter2 % 128;
        if ((counter2 % 2 == 0 ? 82 : 7) != 7) {
            try {
                ((AdClassResolver) null).superHashCode();
                return videoClicks;
            } catch (Throwable error) {
                throw error;
            }
        }
        return videoClicks;
    }

    static List getIcons(VASTParser.LinearAd ad) {
        int counter = sequence2 + 103;
        flag = counter % 128;
        int parity = counter % 2;
        List icons = ad.icons;
        int counter2 = sequence2 + 81;
        flag = counter2 % 128;
        if ((counter2 % 2 == 0 ? 18 : 66) != 66) {
            try {
                ((AdClassResolver) null).superHashCode();
                return icons;
            } catch (Throwable error) {
                throw error;
            }
        }
        return icons;
    }

    /**
     * An odd counter, marker 1, throws ArithmeticException. In that case flag is not advanced a
     * second time.
     */
    static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        int counter = flag + 85;
        sequence2 = counter % 128;
        int marker = counter % 2 != 0 ? 1 : 0;
        VASTParser.IconClicks iconClicks = icon.iconClicks;
        if (marker == 1) {
            try {
                int trap = 1 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int counter2 = flag + 49;
        sequence2 = counter2 % 128;
        int parity2 = counter2 % 2;
        return iconClicks;
    }

    /**
     * An odd counter, marker 0, throws ArithmeticException, so the click-through value is never
     * returned.
     */
    static String getIconClickThrough(VASTParser.IconClicks clicks) {
        int counter = flag + 45;
        sequence2 = counter % 128;
        int marker = counter % 2 != 0 ? 0 : 1;
        String clickThrough = clicks.clickThrough;
        if (marker == 0) {
            try {
                int trap = 67 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return clickThrough;
    }

    /**
     * An even counter, marker 30, throws NullPointerException.
     */
    static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        int counter = sequence2 + 101;
        flag = counter % 128;
        int marker = counter % 2 == 0 ? 30 : 56;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        if (marker == 30) {
            try {
                ((AdClassResolver) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return clickTrackingUrls;
    }

    /**
     * An odd counter, marker 93, throws NullPointerException.
     */
    static List getMediaFiles(VASTParser.LinearAd ad) {
        int counter = flag + 25;
        sequence2 = counter % 128;
        int marker = counter % 2 != 0 ? 93 : 80;
        List mediaFiles = ad.mediaFiles;
        if (marker == 93) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return mediaFiles;
    }

    /**
     * An odd counter, marker 0, throws NullPointerException.
     */
    static String getMediaFileUrl(VASTParser.MediaFile file) {
        int counter = flag + 123;
        sequence2 = counter % 128;
        int marker = counter % 2 != 0 ? 0 : 1;
        String url = file.url;
        if (marker == 0) {
            try {
                ((AdClassResolver) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return url;
    }

    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        int counter = sequence2 + 39;
        flag = counter % 128;
        int parity = counter % 2;
        String clickThrough = clicks.clickThrough;
        int counter2 = flag + 93;
        sequence2 = counter2 % 128;
        if ((counter2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((AdClassResolver) null).superHashCode();
                return clickThrough;
            } catch (Throwable error) {
                throw error;
            }
        }
        return clickThrough;
    }

    /**
     * This can fail in two places: an even first counter throws NullPointerException, and an even
     * second counter throws ArithmeticException.
     */
    static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        int counter = sequence2 + 101;
        flag = counter % 128;
        int marker = counter % 2 == 0 ? 89 : 44;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        if (marker == 89) {
            try {
                ((AdClassResolver) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int counter2 = sequence2 + 119;
        flag = counter2 % 128;
        if ((counter2 % 2 == 0 ? 30 : 90) != 30) {
            return clickTrackingUrls;
        }
        try {
            int trap = 10 / 0;
            return clickTrackingUrls;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * An odd counter, marker 46, throws NullPointerException before the second update.
     */
    static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
        int counter = flag + 87;
        sequence2 = counter % 128;
        int marker = counter % 2 != 0 ? 46 : 48;
        List customClickUrls = clicks.customClickUrls;
        if (marker != 48) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int counter2 = flag + 37;
        sequence2 = counter2 % 128;
        int parity2 = counter2 % 2;
        return customClickUrls;
    }

    /**
     * This always returns the field. Only the counters change along the way.
     */
    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        int counter = flag + 25;
        sequence2 = counter % 128;
        int parity = counter % 2;
        VASTParser.ButtonClicks buttonClicks = button.buttonClicks;
        int counter2 = flag + 117;
        sequence2 = counter2 % 128;
        int parity2 = counter2 % 2;
        return buttonClicks;
    }

    /**
     * This always returns the field; both updates write flag from sequence2.
     */
    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        int counter = sequence2 + 75;
        flag = counter % 128;
        int parity = counter % 2;
        String clickThrough = clicks.clickThrough;
        int counter2 = sequence2 + 113;
        flag = counter2 % 128;
        int parity2 = counter2 % 2;
        return clickThrough;
    }

    /**
     * An even counter, marker 77, throws NullPointerException.
     */
    static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        int counter = sequence2 + 41;
        flag = counter % 128;
        int marker = counter % 2 == 0 ? 77 : 54;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        if (marker == 77) {
            try {
                ((AdClassResolver) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return clickTrackingUrls;
    }

    /**
     * An even counter, marker 0, throws ArithmeticException.
     */
    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        int counter = sequence2 + 59;
        flag = counter % 128;
        int marker = counter % 2 == 0 ? 0 : 1;
        String type = bidder.type;
        if (marker == 0) {
            try {
                int trap = 70 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return type;
    }

    /**
     * An even counter, marker 0, throws NullPointerException.
     */
    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int counter = sequence2 + 55;
        flag = counter % 128;
        int marker = counter % 2 == 0 ? 0 : 1;
        String price = bidder.price;
        if (marker == 0) {
            try {
                ((AdClassResolver) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return price;
    }

    /**
     * This always returns the tag. Unlike the other helpers, it updates both counters in turn.
     */
    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        int counter = sequence2 + 55;
        flag = counter % 128;
        int parity = counter % 2;
        String tag = source.tag;
        int counter2 = flag + 21;
        sequence2 = counter2 % 128;
        int parity2 = counter2 % 2;
        return tag;
    }

    /**
     * This always returns the type, and both updates write flag.
     */
    static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int counter = sequence2 + 55;
        flag = counter % 128;
        int parity = counter % 2;
        String type = source.type;
        int counter2 = sequence2 + 13;
        flag = counter2 % 128;
        int parity2 = counter2 % 2;
        return type;
    }

    /**
     * An odd counter, marker 28, throws ArithmeticException.
     */
    static List getBidders(AdPlacementReporter.SuperAuction auction) {
        int counter = flag + 55;
        sequence2 = counter % 128;
        int marker = counter % 2 != 0 ? 28 : 76;
        List bidders = auction.bidders;
        if (marker != 76) {
            try {
                int trap = 45 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return bidders;
    }

    /**
     * An odd counter2 throws ArithmeticException after the field has been read.
     */
    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int counter = flag + 115;
        sequence2 = counter % 128;
        int parity = counter % 2;
        List demandSources = auction.demandSources;
        int counter2 = flag + 85;
        sequence2 = counter2 % 128;
        if ((counter2 % 2 != 0 ? 8 : 30) != 8) {
            return demandSources;
        }
        try {
            int trap = 79 / 0;
            return demandSources;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * An odd counter, marker 39, throws before sequence2 is used for the second update.
     */
    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int counter = flag + 49;
        sequence2 = counter % 128;
        int marker = counter % 2 != 0 ? 39 : 10;
        String itemId = reporter.itemId;
        if (marker == 39) {
            try {
                ((AdClassResolver) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int counter2 = sequence2 + 35;
        flag = counter2 % 128;
        int parity2 = counter2 % 2;
        return itemId;
    }

    /**
     * This always returns the buyer field.
     */
    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int counter = flag + 59;
        sequence2 = counter % 128;
        int parity = counter % 2;
        String buyer = reporter.buyer;
        int counter2 = flag + 89;
        sequence2 = counter2 % 128;
        int parity2 = counter2 % 2;
        return buyer;
    }

    /**
     * This goes through the reporter's getter rather than reading the field directly. An even
     * counter2 throws NullPointerException.
     */
    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int counter = sequence2 + 87;
        flag = counter % 128;
        int parity = counter % 2;
        AdPlacementReporter.SuperAuction superAuction = reporter.getSuperAuction();
        int counter2 = sequence2 + 1;
        flag = counter2 % 128;
        if ((counter2 % 2 == 0 ? 20 : 74) != 20) {
            return superAuction;
        }
        try {
            ((AdClassResolver) null).superHashCode();
            return superAuction;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * This reads the same field as getCreatives, but it steps the counters differently, so its
     * throw cases are different.
     */
    static List readCreatives(VASTParser.Ad ad) {
        int counter = sequence2 + 111;
        flag = counter % 128;
        int parity = counter % 2;
        List creatives = ad.creatives;
        int counter2 = flag + 119;
        sequence2 = counter2 % 128;
        if ((counter2 % 2 != 0 ? 41 : 18) != 41) {
            return creatives;
        }
        try {
            ((AdClassResolver) null).superHashCode();
            return creatives;
        } catch (Throwable error) {
            throw error;
        }
    }

    // Builds a string from the shared character table, mixing each char with its position and the key.
    private static String decodeString(int offset, int length, char seed) {
        int seqIndex = sequence2 + 15;
        flag = seqIndex % 128;
        int conditionCheck = seqIndex % 2;
        // A length of zero skips the loop and yields an empty string. A negative length throws
        // NegativeArraySizeException.
        char[] chars = new char[length];
        int pos = 0;
        while ((pos < length ? 40 : 66) == 40) {
            int index = sequence2 + 49;
            flag = index % 128;
            if ((index % 2 == 0 ? 0 : 1) != 1) {
                chars[pos] = (char) (int) (keyChars[offset << pos] - (pos + decodeKey9) + seed);
                pos += 107;
                continue;
            }
            // The result is truncated to 16 bits by the char cast. The table index offset + pos
            // must stay inside keyChars, or ArrayIndexOutOfBoundsException is thrown.
            chars[pos] = (char) (int) (keyChars[offset + pos] ^ pos * decodeKey9 ^ seed);
            pos++;
        }
        return new String(chars);
    }

    /**
     * The unchecked cast lets a checked exception be thrown without declaring it. The
     * RuntimeException return type lets a caller write "throw rethrow(e)" so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Wraps a VAST video view listener, reporting each callback through the
     * owning resolver before forwarding it to the wrapped listener.
     */
    class VastVideoViewListenerBridge implements VASTVideoView.VASTVideoViewListener, ListenerWrapper {
        private static int seed = 1;
        private static int shift = 186;
        private static int counter;
        private AdClassResolver outer = AdClassResolver.this;
        private VASTVideoView.VASTVideoViewListener delegate;
        private CallHandler handler;

        VastVideoViewListenerBridge(VASTVideoView.VASTVideoViewListener delegate, CallHandler params) {
            this.delegate = delegate;
            handler = params;
        }

        @Override
        public void onLoaded() {
            int step = counter + 87;
            seed = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                outer.dispatch(this, handler,
                        decode(10619, true,
                        "",
                        90, 87).intern());
                if ((delegate != null ? 86 : 71) != 86) {
                    int next = counter + 93;
                    seed = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            } else {
                outer.dispatch(this, handler,
                        decode(283, false,
                        "",
                        30, 9).intern());
                if ((delegate != null ? 1 : zero) != 1) {
                    int next = counter + 93;
                    seed = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            }
            int next = seed + 71;
            counter = next % 128;
            int nextParity = next % 2;
            delegate.onLoaded();
            int last = counter + 93;
            seed = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onFailed() {
            int current = counter;
            int fallback = 55;
            int step = current + 55;
            seed = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                outer.dispatch(this, handler,
                        decode(23208, false,
                        "",
                        100, 0).intern());
                if ((delegate == null ? 40 : fallback) != 40) {
                    delegate.onFailed();
                }
            } else {
                outer.dispatch(this, handler,
                        decode(283, false,
                        "",
                        30, 1).intern());
                if ((delegate != null ? 26 : 49) != 49) {
                    delegate.onFailed();
                }
            }
            int next = counter + 75;
            seed = next % 128;
            if (next % 2 == 0) {
                try {
                    ((VastVideoViewListenerBridge) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onClicked() {
            outer.dispatch(this, handler,
                    decode(283, false,
                    "",
                    31, 19).intern());
            int marker = delegate != null ? 79 : 23;
            int one = 1;
            if (marker != 23) {
                delegate.onClicked();
                int step = seed + 1;
                counter = step % 128;
                if (step % 2 != 0) {}
            }
            int step = seed + 37;
            counter = step % 128;
            if ((step % 2 == 0 ? 0 : one) != 0) {
                try {
                    int quotient = 58 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = counter + 19;
            seed = step % 128;
            int parity = step % 2;
            AdClassResolver owner = outer;
            CallHandler callHandler = handler;
            int zero = 0;
            owner.dispatch(this, callHandler,
                    decode(285, false,
                    "",
                    39, 12).intern(), event);
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.onIncentiveEarned(event);
            }
            int next = seed + 93;
            counter = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdLeftApplication() {
            int step = counter + 121;
            seed = step % 128;
            int marker = step % 2 == 0 ? 17 : 93;
            int one = 1;
            if (marker != 93) {
                outer.dispatch(this, handler,
                        decode(4809, false,
                        "",
                        43, 3).intern());
                if ((delegate != null ? 14 : 81) == 14) {
                    delegate.onAdLeftApplication();
                }
            } else {
                outer.dispatch(this, handler,
                        decode(284, true,
                        "",
                        41, 3).intern());
                if (delegate != null) {
                    delegate.onAdLeftApplication();
                }
            }
            int next = counter + 79;
            seed = next % 128;
            if ((next % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                ((VastVideoViewListenerBridge) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void close() {
            int step = seed + 85;
            counter = step % 128;
            int parity = step % 2;
            outer.dispatch(this, handler,
                    decode(284, true,
                    "",
                    27, 14).intern());
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.close();
                int next = counter + 41;
                seed = next % 128;
                if (next % 2 == 0) {}
            }
            int next = counter + 107;
            seed = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public final Object getValue() {
            int step = seed + 31;
            counter = step % 128;
            int parity = step % 2;
            VASTVideoView.VASTVideoViewListener listener = this.delegate;
            int next = counter + 57;
            seed = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return listener;
            }
            try {
                int quotient = 57 / 0;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Shifts each char, rotates the result and optionally reverses it.
        private static String decode(int offset, boolean reverse, String encoded, int length, int rotation) {
            Object source = encoded;
            int step = seed + 55;
            counter = step % 128;
            int parity = step % 2;
            if (encoded != null) {
                int next = seed + 117;
                counter = next % 128;
                if ((next % 2 != 0 ? 3 : 60) != 60) {
                    source = encoded.toCharArray();
                    try {
                        int nullLength = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = encoded.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            char[] shifted = new char[length];
            int start = 0;
            int index = 0;
            while (index < length) {
                shifted[index] = (char) (chars[index] + offset);
                shifted[index] -= shift;
                index++;
                int next = seed + 17;
                counter = next % 128;
                int nextParity = next % 2;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, shifted, rest, rotation);
                System.arraycopy(copy, rotation, shifted, 0, rest);
            }
            char[] result;
            if ((reverse ? 1 : 0) != 0) {
                int next = counter + 33;
                seed = next % 128;
                if (next % 2 == 0) {
                    result = new char[length];
                    start = 1;
                } else {
                    result = new char[length];
                }
                for (; start < length; start++) {
                    result[start] = shifted[length - start - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Reports every VPAID callback through the outer dispatcher, then forwards it to the wrapped listener.
    class VpaidVideoViewListenerBridge implements VPAIDWebView.VPAIDVideoViewListener, ListenerWrapper {
        private static int guardCounter = 1;
        private static int guardIndex;
        private static char[] encryptedChars = {};
        private static long xorKey = 148914188279254029L;
        private AdClassResolver outer = AdClassResolver.this;
        private VPAIDWebView.VPAIDVideoViewListener listener;
        private CallHandler tracker;

        VpaidVideoViewListenerBridge(VPAIDWebView.VPAIDVideoViewListener listener, CallHandler tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
            int step = guardCounter + 35;
            guardIndex = step % 128;
            int parity = step % 2;
            this.outer.dispatch(this, this.tracker, decryptString(0, 40, '\0').intern(), incentiveEvent);
            if ((this.listener != null ? 10 : 96) == 10) {
                int next = guardIndex + 101;
                guardCounter = next % 128;
                if ((next % 2 == 0 ? 45 : 29) != 45) {
                    this.listener.onIncentiveEarned(incentiveEvent);
                } else {
                    this.listener.onIncentiveEarned(incentiveEvent);
                    try {
                        ((VpaidVideoViewListenerBridge) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onLoaded() {
            int step = guardCounter + 123;
            guardIndex = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                this.outer.dispatch(this, this.tracker, decryptString(35, 60, '\0').intern());
                if (this.listener != null) {
                    this.listener.onLoaded();
                }
            } else {
                this.outer.dispatch(this, this.tracker, decryptString(40, 31, '\0').intern());
                if ((this.listener != null ? 65 : 95) != 95) {
                    this.listener.onLoaded();
                }
            }
            int next = guardCounter + 93;
            guardIndex = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onFailed() {
            int step = guardCounter + 109;
            guardIndex = step % 128;
            int parity = step % 2;
            this.outer.dispatch(this, this.tracker, decryptString(71, 31, '\u52ef').intern());
            VPAIDWebView.VPAIDVideoViewListener current = this.listener;
            if (current != null) {
                current.onFailed();
                int afterCall = guardCounter + 15;
                guardIndex = afterCall % 128;
                if (afterCall % 2 != 0) {}
            }
            int next = guardCounter + 67;
            guardIndex = next % 128;
            if ((next % 2 != 0 ? 63 : 61) != 61) {
                try {
                    int trap = 8 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onReady() {
            this.outer.dispatch(this, this.tracker, decryptString(102, 30, '\0').intern());
            if ((this.listener != null ? 32 : 96) == 32) {
                int step = guardIndex + 35;
                guardCounter = step % 128;
                int parity = step % 2;
                this.listener.onReady();
                int next = guardCounter + 11;
                guardIndex = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onClicked() {
            this.outer.dispatch(this, this.tracker, decryptString(132, 32, '\0').intern());
            if ((this.listener != null ? 1 : 0) == 1) {
                int step = guardCounter + 21;
                guardIndex = step % 128;
                if ((step % 2 != 0 ? 6 : 93) != 93) {
                    this.listener.onClicked();
                    try {
                        int trap = 14 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.listener.onClicked();
                }
            }
            int next = guardCounter + 45;
            guardIndex = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onAdLeftApplication() {
            int step = guardCounter + 77;
            guardIndex = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity != 0) {
                this.outer.dispatch(this, this.tracker, decryptString(5211, 24, '\0').intern(), new Object[1]);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.outer.dispatch(this, this.tracker, decryptString(164, 42, '\0').intern());
                if ((this.listener != null ? 0 : one) != 0) {
                    return;
                }
            }
            this.listener.onAdLeftApplication();
            int next = guardCounter + 29;
            guardIndex = next % 128;
            if (next % 2 != 0) {}
        }

        @Override
        public void onUnload() {
            this.outer.dispatch(this, this.tracker, decryptString(206, 31, '\u5a0c').intern());
            if ((this.listener != null ? 1 : 0) != 0) {
                int step = guardCounter + 25;
                guardIndex = step % 128;
                int parity = step % 2;
                this.listener.onUnload();
            }
            int next = guardCounter + 57;
            guardIndex = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            int step = guardCounter + 97;
            guardIndex = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                this.outer.dispatch(this, this.tracker, decryptString(10580, 5, '\0').intern(), expandParams);
                if (this.listener == null) {
                    return false;
                }
            } else {
                this.outer.dispatch(this, this.tracker, decryptString(237, 29, '\0').intern(), expandParams);
                if ((this.listener != null ? 0 : 1) == 1) {
                    return false;
                }
            }
            int next = guardCounter + 119;
            guardIndex = next % 128;
            int nextParity = next % 2;
            return this.listener.expand(expandParams);
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            this.outer.dispatch(this, this.tracker, decryptString(266, 29, '\0').intern(), resizeParams);
            if ((this.listener != null ? 1 : 0) != 0) {
                int step = guardIndex + 93;
                guardCounter = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    this.listener.resize(resizeParams);
                } else {
                    this.listener.resize(resizeParams);
                    try {
                        ((VpaidVideoViewListenerBridge) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int next = guardIndex + 109;
            guardCounter = next % 128;
            int nextParity = next % 2;
            return false;
        }

        @Override
        public void close() {
            int step = guardIndex + 115;
            guardCounter = step % 128;
            int parity = step % 2;
            this.outer.dispatch(this, this.tracker, decryptString(295, 28, '\u1d75').intern());
            if ((this.listener != null ? 85 : 77) != 77) {
                this.listener.close();
            }
            int next = guardIndex + 79;
            guardCounter = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void setOrientation(int orientation) {
            int step = guardCounter + 33;
            guardIndex = step % 128;
            int parity = step % 2;
            this.outer.dispatch(this, this.tracker, decryptString(323, 37, '\0').intern(), Integer.valueOf(orientation));
            if ((this.listener != null ? 78 : 29) == 78) {
                int next = guardCounter + 59;
                guardIndex = next % 128;
                int nextParity = next % 2;
                this.listener.setOrientation(orientation);
            }
        }

        @Override
        public final Object getValue() {
            int step = guardCounter + 113;
            guardIndex = step % 128;
            VPAIDWebView.VPAIDVideoViewListener current;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                current = this.listener;
            } else {
                current = this.listener;
                try {
                    int trap = 39 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        // XOR-decodes a slice of encryptedChars using the position-scaled xorKey and the given key.
        private static String decryptString(int offset, int length, char key) {
            int step = guardIndex + 61;
            guardCounter = step % 128;
            int parity = step % 2;
            int index = 0;
            char[] buffer = new char[length];
            while ((index < length ? 57 : 94) != 94) {
                buffer[index] = (char) (int) (encryptedChars[offset + index] ^ index * xorKey ^ key);
                index++;
                int next = guardCounter + 73;
                guardIndex = next % 128;
                int nextParity = next % 2;
            }
            return new String(buffer);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Forwards MMWebView callbacks to the wrapped listener after reporting them to the call handler.
    class WebViewListenerBridge implements MMWebView.MMWebViewListener, ListenerWrapper {
        private static int flowCounter = 1;
        private static int flowToggle;
        private static char[] encodedChars = {};
        private static long cipherKey = -1070536562727564975L;
        private AdClassResolver owner = AdClassResolver.this;
        private MMWebView.MMWebViewListener listener;
        private CallHandler sink;

        WebViewListenerBridge(MMWebView.MMWebViewListener listener, CallHandler sink) {
            this.listener = listener;
            this.sink = sink;
        }

        @Override
        public void close() {
            owner.dispatch(this, sink, decode(215, 23, '\ucb42').intern());
            if ((listener != null ? 0 : 1) != 1) {
                int next = flowCounter + 35;
                flowToggle = next % 128;
                int parity = next % 2;
                listener.close();
                int next2 = flowCounter + 89;
                flowToggle = next2 % 128;
                if (next2 % 2 != 0) {}
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams params) {
            AdClassResolver resolver = owner;
            CallHandler handler = sink;
            String name = decode(167, 24, '\u561c').intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = params;
            resolver.dispatch(this, handler, name, args);
            if ((listener != null ? 1 : 0) != 0) {
                int next = flowToggle + 71;
                flowCounter = next % 128;
                int parity = next % 2;
                boolean expand = listener.expand(params);
                int next2 = flowCounter + 101;
                flowToggle = next2 % 128;
                if ((next2 % 2 != 0 ? 1 : zero) != 1) {
                    return expand;
                }
                try {
                    int length = ((Object[]) null).length;
                    return expand;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }

        @Override
        public void onAdLeftApplication() {
            int next = flowCounter + 17;
            flowToggle = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                owner.dispatch(this, sink, decode(58, 52, '\0').intern(), new Object[1]);
                if (listener != null) {
                    listener.onAdLeftApplication();
                }
            } else {
                owner.dispatch(this, sink, decode(104, 37, '\0').intern());
                if (listener != null) {
                    listener.onAdLeftApplication();
                }
            }
            int next2 = flowToggle + 31;
            flowCounter = next2 % 128;
            if ((next2 % 2 == 0 ? 90 : 21) != 90) {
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
        public void onClicked() {
            owner.dispatch(this, sink, decode(77, 27, '\0').intern());
            if ((listener != null ? 1 : 0) != 0) {
                int next = flowCounter + 47;
                flowToggle = next % 128;
                int parity = next % 2;
                listener.onClicked();
                int next2 = flowCounter + 61;
                flowToggle = next2 % 128;
                if (next2 % 2 != 0) {}
            }
            int next3 = flowCounter + 5;
            flowToggle = next3 % 128;
            if (next3 % 2 != 0) {
                try {
                    ((WebViewListenerBridge) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onFailed() {
            owner.dispatch(this, sink, decode(26, 26, '\0').intern());
            if ((listener != null ? 95 : 37) == 95) {
                int next = flowToggle + 33;
                flowCounter = next % 128;
                if ((next % 2 == 0 ? 4 : 53) != 4) {
                    listener.onFailed();
                } else {
                    listener.onFailed();
                    try {
                        ((WebViewListenerBridge) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next2 = flowToggle + 101;
                flowCounter = next2 % 128;
                if (next2 % 2 == 0) {}
            }
        }

        @Override
        public void onLoaded() {
            int next = flowCounter + 47;
            flowToggle = next % 128;
            int branch = next % 2 != 0 ? 95 : 31;
            int zero = 0;
            notifyListener: {
                if (branch != 31) {
                    owner.dispatch(this, sink, decode(0, 65, '\0').intern(), new Object[1]);
                    if ((listener == null ? 1 : zero) != 0) {
                        break notifyListener;
                    }
                } else {
                    owner.dispatch(this, sink, decode(0, 26, '\0').intern());
                    if ((listener != null ? 23 : 45) == 45) {
                        break notifyListener;
                    }
                }
                int next2 = flowToggle + 103;
                flowCounter = next2 % 128;
                int parity = next2 % 2;
                listener.onLoaded();
            }
            int next3 = flowCounter + 29;
            flowToggle = next3 % 128;
            if (next3 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onReady() {
            int next = flowToggle + 27;
            flowCounter = next % 128;
            int parity = next % 2;
            AdClassResolver resolver = owner;
            CallHandler handler = sink;
            String name = decode(52, 25, '\u40a9').intern();
            int zero = 0;
            resolver.dispatch(this, handler, name);
            if ((listener != null ? 0 : 1) != 1) {
                int next2 = flowToggle + 61;
                flowCounter = next2 % 128;
                int branch = next2 % 2 == 0 ? 1 : zero;
                listener.onReady();
                if (branch == 1) {
                    try {
                        ((WebViewListenerBridge) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onUnload() {
            int next = flowCounter + 51;
            flowToggle = next % 128;
            int parity = next % 2;
            owner.dispatch(this, sink, decode(141, 26, '\0').intern());
            if ((listener == null ? 1 : 0) == 0) {
                listener.onUnload();
                int next2 = flowToggle + 7;
                flowCounter = next2 % 128;
                int parity2 = next2 % 2;
            }
        }

        @Override
        public void setOrientation(int n) {
            int next = flowToggle + 1;
            flowCounter = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                AdClassResolver resolver = owner;
                CallHandler handler = sink;
                String name = decode(8967, 84, '\0').intern();
                Object[] args = new Object[0];
                args[1] = n;
                resolver.dispatch(this, handler, name, args);
                if ((listener != null ? 25 : 7) != 7) {
                    listener.setOrientation(n);
                }
            } else {
                owner.dispatch(this, sink, decode(238, 32, '\0').intern(), Integer.valueOf(n));
                if ((listener != null ? 37 : 14) != 14) {
                    listener.setOrientation(n);
                }
            }
            int next2 = flowToggle + 123;
            flowCounter = next2 % 128;
            int parity = next2 % 2;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            int next = flowCounter + 109;
            flowToggle = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity != 0) {
                owner.dispatch(this, sink, decode(21696, 15, '\ud95e').intern(), resizeParams);
                if (listener == null) {
                    return false;
                }
            } else {
                owner.dispatch(this, sink, decode(191, 24, '\ud95e').intern(), resizeParams);
                if ((listener != null ? 56 : 39) != 56) {
                    return false;
                }
            }
            boolean b = listener.resize(resizeParams);
            int next2 = flowCounter + 9;
            flowToggle = next2 % 128;
            if ((next2 % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((WebViewListenerBridge) null).super$hashCode();
                    return b;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return b;
        }

        @Override
        public final Object getValue() {
            int next = flowCounter + 51;
            flowToggle = next % 128;
            int parity = next % 2;
            MMWebView.MMWebViewListener current = listener;
            int next2 = flowCounter + 5;
            flowToggle = next2 % 128;
            int parity2 = next2 % 2;
            return current;
        }

        // Decodes a slice of the encoded character table.
        private static String decode(int offset, int count, char mask) {
            int next = flowCounter + 25;
            flowToggle = next % 128;
            int parity = next % 2;
            char[] chars = new char[count];
            int zero = 0;
            for (int index = 0; (index < count ? 1 : 0) != 0; index++) {
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * cipherKey ^ mask);
            }
            String decoded = new String(chars);
            int next2 = flowToggle + 91;
            flowCounter = next2 % 128;
            if ((next2 % 2 != 0 ? 1 : zero) != 0) {
                return decoded;
            }
            try {
                int length = ((Object[]) null).length;
                return decoded;
            } catch (Throwable e) {
                throw e;
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Forwards bid request callbacks to the wrapped listener after reporting them to the call handler.
    class BidRequestListenerBridge implements BidRequestListener, ListenerWrapper {
        private static int flowCounter = 1;
        private static int flowToggle;
        private static char cipherChar = '\u3a71';
        private static int cipherInt;
        private static long cipherLong;
        private AdClassResolver owner = AdClassResolver.this;
        private BidRequestListener listener;
        private CallHandler sink;

        BidRequestListenerBridge(BidRequestListener listener, CallHandler sink) {
            this.listener = listener;
            this.sink = sink;
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus bidRequestErrorStatus) {
            int next = flowCounter + 17;
            flowToggle = next % 128;
            int parity = next % 2;
            owner.dispatch(this, sink,
                    decode("", "\0\0\0\0",
                    "",
                    '\0', 0).intern(), bidRequestErrorStatus);
            if ((listener != null ? 57 : 4) != 4) {
                int next2 = flowToggle + 1;
                flowCounter = next2 % 128;
                int parity2 = next2 % 2;
                listener.onRequestFailed(bidRequestErrorStatus);
            }
        }

        @Override
        public void onRequestSucceeded(String s) {
            int next = flowCounter + 67;
            flowToggle = next % 128;
            if ((next % 2 != 0 ? 81 : 12) != 81) {
                owner.dispatch(this, sink,
                        decode("", "\0\0\0\0",
                        "",
                        '\0', -1444454492).intern(), s);
                if ((listener != null ? 53 : 63) == 63) {
                    return;
                }
            } else {
                AdClassResolver resolver = owner;
                CallHandler handler = sink;
                String name = decode("", "\0\0\0\0",
                        "",
                        '\0', -1444454492).intern();
                Object[] args = new Object[1];
                args[1] = s;
                resolver.dispatch(this, handler, name, args);
                if (listener == null) {
                    return;
                }
            }
            int next2 = flowCounter + 17;
            flowToggle = next2 % 128;
            if (next2 % 2 != 0) {
                listener.onRequestSucceeded(s);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onRequestSucceeded(s);
            }
        }

        @Override
        public final Object getValue() {
            int next = flowToggle + 63;
            flowCounter = next % 128;
            BidRequestListener current;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                current = listener;
                try {
                    int quotient = 58 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = listener;
            }
            int next2 = flowCounter + 107;
            flowToggle = next2 % 128;
            int parity = next2 % 2;
            return current;
        }

        // Decodes a string with a key stream advanced by KeyScheduler.
        private static String decode(String key, String state, String data, char mask, int offset) {
            Object keySource = key;
            int next = flowCounter + 39;
            flowToggle = next % 128;
            int parity = next % 2;
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
            char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
            if ((key != null ? 38 : 7) != 7) {
                keySource = key.toCharArray();
                int next2 = flowToggle + 53;
                flowCounter = next2 % 128;
                int parity2 = next2 % 2;
            }
            char[] keyChars = (char[]) ((char[]) keySource).clone();
            char[] stateCopy = (char[]) stateChars.clone();
            keyChars[0] = (char) (mask ^ keyChars[0]);
            stateCopy[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            for (int index = 0; (index < length ? 0 : 1) == 0; index++) {
                int next3 = flowCounter + 59;
                flowToggle = next3 % 128;
                int parity3 = next3 % 2;
                KeyScheduler.step(keyChars, stateCopy, index);
                result[index] = (char) (int) (dataChars[index] ^ keyChars[(index + 3) % 4] ^ cipherLong ^ cipherInt ^ cipherChar);
            }
            return new String(result);
        }
    }

    class InlineAdapterBridge implements InlineAdapter.InlineAdapterListener, ListenerWrapper {
        private static int counterLow = 1;
        private static int counterHigh;
        private static char[] encoded = {};
        private static long cipherKey = 6752274906055186346L;

        private CallHandler adSpec;
        private InlineAdapter.InlineAdapterListener delegate;
        private AdClassResolver owner;

        InlineAdapterBridge(InlineAdapter.InlineAdapterListener delegate, CallHandler adSpec) {
            this.delegate = delegate;
            this.adSpec = adSpec;
            this.owner = AdClassResolver.this;
        }

        @Override
        public void initSucceeded() {
            int step = counterHigh + 43;
            counterLow = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                owner.dispatch(this, adSpec, decode(0, 35, '\uf43a').intern());
                if (delegate == null)
                    return;
            } else {
                owner.dispatch(this, adSpec, decode(0, 118, '\uf43a').intern());
                if (delegate == null)
                    return;
            }
            int next = counterHigh + 91;
            counterLow = next % 128;
            if ((next % 2 == 0 ? 54 : 45) != 54) {
                delegate.initSucceeded();
            } else {
                delegate.initSucceeded();
                try {
                    int unused = 38 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void initFailed() {
            int step = counterHigh + 95;
            counterLow = step % 128;
            int parity = step % 2;
            owner.dispatch(this, adSpec, decode(35, 32, '\0').intern());
            if ((delegate != null ? 94 : 74) == 94)
                delegate.initFailed();
            int next = counterLow + 65;
            counterHigh = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void displaySucceeded() {
            owner.dispatch(this, adSpec, decode(67, 38, '\0').intern());
            if ((delegate != null ? 48 : 14) == 48) {
                int step = counterHigh + 73;
                counterLow = step % 128;
                int parity = step % 2;
                delegate.displaySucceeded();
                int next = counterHigh + 13;
                counterLow = next % 128;
                if (next % 2 == 0) {}
            }
        }

        @Override
        public void displayFailed() {
            int step = counterLow + 93;
            counterHigh = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                owner.dispatch(this, adSpec, decode(1, 27, '\ue3e3').intern(), new Object[1]);
                if ((delegate != null ? 40 : 43) == 43)
                    return;
            } else {
                owner.dispatch(this, adSpec, decode(105, 35, '\ue3e3').intern());
                if ((delegate != null ? 25 : 53) == 53)
                    return;
            }
            delegate.displayFailed();
            int next = counterLow + 63;
            counterHigh = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onResize(int w, int h) {
            int step = counterLow + 83;
            counterHigh = step % 128;
            int parity = step % 2;
            owner.dispatch(this, adSpec, decode(140, 30, '\0').intern(), Integer.valueOf(w), Integer.valueOf(h));
            if ((delegate != null ? 74 : 9) == 74)
                delegate.onResize(w, h);
            int next = counterLow + 105;
            counterHigh = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onResized(int w, int h, boolean hhh) {
            int step = counterHigh + 95;
            counterLow = step % 128;
            int parity = step % 2;
            owner.dispatch(this, adSpec, decode(170, 31, '\u9b5c').intern(), Integer.valueOf(w), Integer.valueOf(h),
                    Boolean.valueOf(hhh));
            if ((delegate == null ? 1 : 0) != 1)
                delegate.onResized(w, h, hhh);
            int next = counterHigh + 65;
            counterLow = next % 128;
            if ((next % 2 == 0 ? 67 : 57) != 67)
                return;
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onExpanded() {
            int step = counterLow + 3;
            counterHigh = step % 128;
            int parity = step % 2;
            owner.dispatch(this, adSpec, decode(201, 32, '\0').intern());
            if ((delegate == null ? 1 : 0) != 1) {
                delegate.onExpanded();
                int next = counterHigh + 61;
                counterLow = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onCollapsed() {
            int step = counterLow + 57;
            counterHigh = step % 128;
            int parity = step % 2;
            owner.dispatch(this, adSpec, decode(233, 33, '\0').intern());
            if ((delegate != null ? 34 : 81) != 81) {
                delegate.onCollapsed();
                int next = counterLow + 73;
                counterHigh = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onClicked() {
            owner.dispatch(this, adSpec, decode(266, 31, '\0').intern());
            if ((delegate == null ? 31 : 0) != 31) {
                int step = counterLow + 41;
                counterHigh = step % 128;
                int parity = step % 2;
                delegate.onClicked();
                int next = counterHigh + 25;
                counterLow = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onAdLeftApplication() {
            int step = counterHigh + 53;
            counterLow = step % 128;
            if ((step % 2 == 0 ? 90 : 39) != 90) {
                owner.dispatch(this, adSpec, decode(297, 41, '\uab96').intern());
                if (delegate != null)
                    delegate.onAdLeftApplication();
            } else {
                owner.dispatch(this, adSpec, decode(2827, 112, '\uab96').intern(), new Object[1]);
                if ((delegate == null ? 0 : 1) != 0)
                    delegate.onAdLeftApplication();
            }
            int next = counterLow + 109;
            counterHigh = next % 128;
            if ((next % 2 != 0 ? 40 : 4) != 4) {
                try {
                    int unused = 74 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
            AdClassResolver resolver = owner;
            CallHandler spec = adSpec;
            String name = decode(338, 39, '\u8826').intern();
            int one = 1;
            resolver.dispatch(this, spec, name, incentiveEvent);
            if ((delegate != null ? 1 : 0) == 1) {
                int step = counterHigh + 77;
                counterLow = step % 128;
                int parity = step % 2 == 0 ? 0 : one;
                delegate.onIncentiveEarned(incentiveEvent);
                if (parity == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = counterHigh + 91;
            counterLow = step % 128;
            if (step % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onUnload() {
            int step = counterHigh + 75;
            counterLow = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity == 0 ? 1 : 0) != 1) {
                owner.dispatch(this, adSpec, decode(377, 30, '\0').intern());
                if (delegate != null)
                    delegate.onUnload();
            } else {
                owner.dispatch(this, adSpec, decode(17604, 108, '\0').intern(), new Object[1]);
                if ((delegate == null ? 0 : one) != 0)
                    delegate.onUnload();
            }
            int next = counterHigh + 15;
            counterLow = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public final Object getValue() {
            int step = counterHigh + 73;
            counterLow = step % 128;
            int branch = step % 2 == 0 ? 22 : 59;
            int zero = 0;
            InlineAdapter.InlineAdapterListener listener;
            if (branch != 59) {
                listener = delegate;
                try {
                    int unused = 41 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = delegate;
            }
            int next = counterLow + 79;
            counterHigh = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((InlineAdapterBridge) null).super$hashCode();
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Rebuilds a string from the encoded table by XOR with a position-based key and the given mask.
        private static String decode(int offset, int length, char mask) {
            int step = counterLow + 67;
            counterHigh = step % 128;
            if (step % 2 != 0) {}
            char[] chars = new char[length];
            for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                chars[i] = (char) (int) (encoded[offset + i] ^ i * cipherKey ^ mask);
            }
            String result = new String(chars);
            int next = counterHigh + 99;
            counterLow = next % 128;
            int nextParity = next % 2;
            return result;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Reports every interstitial adapter callback, then passes it on to the wrapped listener.
    class InterstitialAdapterBridge implements InterstitialAdapter.InterstitialAdapterListener, ListenerWrapper {
        private static int music2 = 1;
        private static int music3;
        private static char[] music = {};
        private static long music1 = 8306647885112124511L;
        private AdClassResolver outer = AdClassResolver.this;
        private InterstitialAdapter.InterstitialAdapterListener externalListener;
        private CallHandler handle;

        InterstitialAdapterBridge(InterstitialAdapter.InterstitialAdapterListener r1, CallHandler r2) {
            this.externalListener = r1;
            this.handle = r2;
        }

        @Override
        public void initSucceeded() {
            music3 = (music2 + 93) % 128;
            this.outer.dispatch(this, this.handle, decodeString(0, 41, '\u4eae').intern());
            if (this.externalListener != null) {
                music2 = (music3 + 63) % 128;
                boolean odd = music2 % 2 != 0;
                this.externalListener.initSucceeded();
                if (!odd) {
                    ((InterstitialAdapterBridge) null).super$hashCode();
                }
            }
        }

        public void initFailed() {
            music2 = (music3 + 23) % 128;
            if (music2 % 2 == 0) {
                this.outer.dispatch(this, this.handle, decodeString(1, 60, '\u4eae').intern());
                if (this.externalListener == null) {
                    return;
                }
            } else {
                this.outer.dispatch(this, this.handle, decodeString(0, 41, '\u4eae').intern());
                if (this.externalListener == null) {
                    return;
                }
            }
            this.externalListener.initSucceeded();
            music3 = (music2 + 27) % 128;
        }

        public void shown() {
            music3 = (music2 + 31) % 128;
            this.outer.dispatch(this, this.handle, decodeString(0, 41, '\u4eae').intern());
            if (this.externalListener != null) {
                this.externalListener.initSucceeded();
            }
            music3 = (music2 + 19) % 128;
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            this.outer.dispatch(this, this.handle, decodeString(41, 38, '\0').intern(), interstitialErrorStatus);
            if (this.externalListener != null) {
                music3 = (music2 + 61) % 128;
                boolean odd = music3 % 2 != 0;
                this.externalListener.showFailed(interstitialErrorStatus);
                if (odd) {
                    int length = ((Object[]) null).length;
                }
            }
            music2 = (music3 + 5) % 128;
        }

        @Override
        public void onClosed() {
            music2 = (music3 + 53) % 128;
            if (music2 % 2 == 0) {
                this.outer.dispatch(this, this.handle, decodeString(83, 39, '\u869f').intern(), new Object[1]);
                if (this.externalListener != null) {
                    this.externalListener.onClosed();
                }
            } else {
                this.outer.dispatch(this, this.handle, decodeString(79, 36, '\u869f').intern());
                if (this.externalListener != null) {
                    this.externalListener.onClosed();
                }
            }
            music3 = (music2 + 87) % 128;
        }

        @Override
        public void onClicked() {
            this.outer.dispatch(this, this.handle, decodeString(115, 37, '\u166c').intern());
            if (this.externalListener != null) {
                music3 = (music2 + 25) % 128;
                this.externalListener.onClicked();
                music3 = (music2 + 87) % 128;
            }
        }

        @Override
        public void onExpired() {
            music2 = (music3 + 121) % 128;
            if (music2 % 2 != 0) {
                this.outer.dispatch(this, this.handle, decodeString(152, 37, '\0').intern());
                if (this.externalListener == null) {
                    return;
                }
            } else {
                this.outer.dispatch(this, this.handle, decodeString(19581, 20, '\0').intern(), new Object[1]);
                if (this.externalListener == null) {
                    return;
                }
            }
            music2 = (music3 + 25) % 128;
            this.externalListener.onExpired();
        }

        @Override
        public void onAdLeftApplication() {
            music2 = (music3 + 43) % 128;
            if (music2 % 2 != 0) {
                this.outer.dispatch(this, this.handle, decodeString(189, 47, '\ued79').intern());
                if (this.externalListener == null) {
                    music2 = (music3 + 9) % 128;
                    return;
                }
            } else {
                this.outer.dispatch(this, this.handle, decodeString(5636, 17, '\ued79').intern());
                if (this.externalListener == null) {
                    music2 = (music3 + 9) % 128;
                    return;
                }
            }
            music3 = (music2 + 9) % 128;
            this.externalListener.onAdLeftApplication();
            music2 = (music3 + 9) % 128;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            music2 = (music3 + 53) % 128;
            this.outer.dispatch(this, this.handle, decodeString(236, 45, '\0').intern(), xIncentiveEvent);
            if (this.externalListener != null) {
                this.externalListener.onIncentiveEarned(xIncentiveEvent);
                music3 = (music2 + 25) % 128;
            }
        }

        @Override
        public void onUnload() {
            this.outer.dispatch(this, this.handle, decodeString(281, 36, '\u50cd').intern());
            if (this.externalListener != null) {
                music2 = (music3 + 13) % 128;
                this.externalListener.onUnload();
            }
            music3 = (music2 + 99) % 128;
            if (music3 % 2 != 0) {
                int i = 46 / 0;
            }
        }

        @Override
        public final Object getValue() {
            music2 = (music3 + 119) % 128;
            Object obj = this.externalListener;
            music3 = (music2 + 73) % 128;
            if (music3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return obj;
        }

        // Decodes one entry of the string table.
        private static String decodeString(int destStart, int destSize, char seed) {
            music3 = (music2 + 23) % 128;
            char[] toCharArray = new char[destSize];
            int i2 = 0;
            while (i2 < destSize) {
                music2 = (music3 + 101) % 128;
                toCharArray[i2] = (char) ((int) (music[destStart + i2] ^ i2 * music1 ^ seed));
                i2++;
                music2 = (music3 + 105) % 128;
            }
            return new String(toCharArray);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    class InterstitialListenerBridge
        implements InterstitialAd.InterstitialListener, ListenerWrapper
    {
        // Counters that steer the branch choices below
        private static int branchSeed = 1;
        // Key for the string cipher used by decrypt
        private static long cipherKey = -537314690625805636L;
        private static int branchState;
        private AdClassResolver owner = AdClassResolver.this;
        private InterstitialAd.InterstitialListener delegate;
        private CallHandler placement;

        InterstitialListenerBridge(InterstitialAd.InterstitialListener listener, CallHandler adPlacement)
        {
            this.delegate = listener;
            this.placement = adPlacement;
        }

        @Override
        public void onLoaded(InterstitialAd ad)
        {
            int next = branchSeed + 39;
            branchState = next % 128;
            forward:
            {
                if (next % 2 != 0)
                {
                    AdClassResolver target = this.owner;
                    CallHandler adPlacement = this.placement;
                    String event = decrypt("").intern();
                    Object[] args = new Object[0];
                    args[1] = ad;
                    target.dispatch(this, adPlacement, event, args);
                    if ((this.delegate != null ? 4 : 66) == 66) {
                        break forward;
                    }
                }
                else
                {
                    this.owner.dispatch(this, this.placement, decrypt("").intern(), ad);
                    if ((this.delegate != null ? 11 : 73) != 11) {
                        break forward;
                    }
                }
                int step = branchSeed + 91;
                branchState = step % 128;
                int stepParity = step % 2;
                this.delegate.onLoaded(ad);
            }
            int tail = branchState + 63;
            branchSeed = tail % 128;
            if ((tail % 2 == 0 ? 81 : 71) != 81) {
                return;
            }
            try
            {
                int length = ((Object[])null).length;
                return;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }

        @Override
        public void onLoadFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status)
        {
            int next = branchSeed + 65;
            branchState = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0)
            {
                this.owner.dispatch(this, this.placement, decrypt("").intern(), ad, status);
                if ((this.delegate == null ? 1 : zero) != 0) {
                    return;
                }
            }
            else
            {
                AdClassResolver target = this.owner;
                CallHandler adPlacement = this.placement;
                String event = decrypt("").intern();
                Object[] args = new Object[4];
                args[1] = ad;
                args[0] = status;
                target.dispatch(this, adPlacement, event, args);
                if ((this.delegate == null ? 1 : zero) != 0) {
                    return;
                }
            }
            int step = branchState + 47;
            branchSeed = step % 128;
            int stepParity = step % 2;
            this.delegate.onLoadFailed(ad, status);
        }

        @Override
        public void onShown(InterstitialAd ad)
        {
            AdClassResolver target = this.owner;
            CallHandler adPlacement = this.placement;
            String event = decrypt("").intern();
            int one = 1;
            target.dispatch(this, adPlacement, event, ad);
            if ((this.delegate != null ? 1 : 0) != 0)
            {
                int step = branchSeed + 49;
                branchState = step % 128;
                int stepParity = step % 2;
                this.delegate.onShown(ad);
                int after = branchState + 89;
                branchSeed = after % 128;
                int afterParity = after % 2;
            }
            int tail = branchState + 109;
            branchSeed = tail % 128;
            if ((tail % 2 != 0 ? 0 : one) != 0) {
                try
                {
                    int trap = 76 / 0;
                    return;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
        }

        @Override
        public void onShowFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status)
        {
            int next = branchSeed + 5;
            branchState = next % 128;
            int parity = next % 2;
            this.owner.dispatch(this, this.placement, decrypt("").intern(), ad, status);
            if ((this.delegate == null ? 1 : 0) == 0)
            {
                this.delegate.onShowFailed(ad, status);
                int step = branchSeed + 3;
                branchState = step % 128;
                int stepParity = step % 2;
            }
        }

        @Override
        public void onClosed(InterstitialAd ad)
        {
            int next = branchState + 23;
            branchSeed = next % 128;
            int parity = next % 2;
            int one = 1;
            if (parity == 0)
            {
                AdClassResolver target = this.owner;
                CallHandler adPlacement = this.placement;
                String event = decrypt("").intern();
                Object[] args = new Object[1];
                args[1] = ad;
                target.dispatch(this, adPlacement, event, args);
                if (this.delegate == null) {
                    return;
                }
            }
            else
            {
                this.owner.dispatch(this, this.placement, decrypt("").intern(), ad);
                if ((this.delegate == null ? 0 : one) == 0) {
                    return;
                }
            }
            this.delegate.onClosed(ad);
            int tail = branchState + 33;
            branchSeed = tail % 128;
            if (tail % 2 == 0) {}
        }

        @Override
        public void onClicked(InterstitialAd ad)
        {
            int next = branchState + 95;
            branchSeed = next % 128;
            int parity = next % 2;
            this.owner.dispatch(this, this.placement, decrypt("").intern(), ad);
            if ((this.delegate != null ? 0 : 1) == 0)
            {
                int step = branchState + 5;
                branchSeed = step % 128;
                if ((step % 2 == 0 ? 44 : 33) != 33)
                {
                    this.delegate.onClicked(ad);
                    try
                    {
                        int length = ((Object[])null).length;
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
                }
                else
                {
                    this.delegate.onClicked(ad);
                }
            }
            int tail = branchState + 45;
            branchSeed = tail % 128;
            int tailParity = tail % 2;
        }

        @Override
        public void onAdLeftApplication(InterstitialAd ad)
        {
            int next = branchState + 7;
            branchSeed = next % 128;
            int parity = next % 2;
            this.owner.dispatch(this, this.placement, decrypt("").intern(), ad);
            if ((this.delegate == null ? 0 : 1) != 0)
            {
                int step = branchState + 33;
                branchSeed = step % 128;
                if ((step % 2 == 0 ? 22 : 72) != 22)
                {
                    this.delegate.onAdLeftApplication(ad);
                }
                else
                {
                    this.delegate.onAdLeftApplication(ad);
                    try
                    {
                        int trap = 6 / 0;
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onExpired(InterstitialAd ad)
        {
            int next = branchState + 71;
            branchSeed = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0)
            {
                this.owner.dispatch(this, this.placement, decrypt("").intern(), ad);
                if (this.delegate == null) {
                    return;
                }
            }
            else
            {
                AdClassResolver target = this.owner;
                CallHandler adPlacement = this.placement;
                String event = decrypt("").intern();
                Object[] args = new Object[0];
                args[1] = ad;
                target.dispatch(this, adPlacement, event, args);
                if ((this.delegate != null ? 86 : 76) != 86) {
                    return;
                }
            }
            this.delegate.onExpired(ad);
            int tail = branchState + 121;
            branchSeed = tail % 128;
            int tailParity = tail % 2;
        }

        @Override
        public final Object getValue()
        {
            int next = branchSeed + 17;
            branchState = next % 128;
            InterstitialAd.InterstitialListener listener;
            if ((next % 2 != 0 ? 0 : 1) != 0)
            {
                listener = this.delegate;
            }
            else
            {
                listener = this.delegate;
                try
                {
                    ((InterstitialListenerBridge)null).superHashCode();
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes an encrypted string: four key chars, then the payload
        private static String decrypt(String encoded)
        {
            Object source = encoded;
            if ((encoded != null ? 13 : 81) != 81)
            {
                int step = branchSeed + 103;
                branchState = step % 128;
                int stepParity = step % 2;
                source = encoded.toCharArray();
            }
            char[] input = (char[])source;
            char[] chars = CharCipher.decode(cipherKey, input);
            for (int index = 4; (index < chars.length ? 1 : 0) == 1; index++)
            {
                int step = branchSeed + 17;
                branchState = step % 128;
                int stepParity = step % 2;
                chars[index] = (char)(int)(chars[index] ^ chars[index % 4] ^ (index - 4) * cipherKey);
            }
            return new String(chars, 4, chars.length - 4);
        }

        private int superHashCode()
        {
            return super.hashCode();
        }
    }

    // Forwards every inline ad callback to the script callback, then to the wrapped listener.
    class InlineListenerBridge implements InlineAd.InlineListener, ListenerWrapper {
        private static int sRound = 1;
        private static int sCharOffset = 25;
        private static int sTick;
        private AdClassResolver owner = AdClassResolver.this;
        private InlineAd.InlineListener target;
        private CallHandler callback;

        InlineListenerBridge(InlineAd.InlineListener target, CallHandler lua) {
            this.target = target;
            this.callback = lua;
        }

        @Override
        public void onRequestSucceeded(InlineAd inlineAd) {
            int step = sTick + 83;
            sRound = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                owner.dispatch(this, callback,
                        decode(58, true,
                        "",
                        121, 26).intern(), inlineAd);
                if ((target != null ? 35 : 36) != 36) {
                    target.onRequestSucceeded(inlineAd);
                }
            } else {
                owner.dispatch(this, callback,
                        decode(126, false,
                        "",
                        33, 26).intern(), inlineAd);
                if ((target != null ? 1 : zero) != 0) {
                    target.onRequestSucceeded(inlineAd);
                }
            }
            int nextStep = sRound + 87;
            sTick = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus errorStatus) {
            int step = sRound + 41;
            sTick = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callback,
                    decode(126, true,
                    "",
                    30, 16).intern(), inlineAd, errorStatus);
            if ((target != null ? 1 : 0) != 0) {
                int innerStep = sRound + 91;
                sTick = innerStep % 128;
                int innerParity = innerStep % 2;
                target.onRequestFailed(inlineAd, errorStatus);
                int nextStep = sTick + 39;
                sRound = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        @Override
        public void onClicked(InlineAd inlineAd) {
            int step = sRound + 15;
            sTick = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callback,
                    decode(124, true,
                    "",
                    24, 10).intern(), inlineAd);
            if ((target != null ? 0 : 1) != 1) {
                target.onClicked(inlineAd);
                int nextStep = sRound + 15;
                sTick = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onResize(InlineAd inlineAd, int width, int height) {
            int step = sRound + 59;
            sTick = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callback,
                    decode(126, false,
                    "",
                    23, 19).intern(), inlineAd, Integer.valueOf(width), Integer.valueOf(height));
            if ((target == null ? 1 : 0) == 0) {
                target.onResize(inlineAd, width, height);
                int nextStep = sTick + 53;
                sRound = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize) {
            int step = sTick + 3;
            sRound = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callback,
                    decode(126, false,
                    "",
                    24, 10).intern(), inlineAd, Integer.valueOf(width), Integer.valueOf(height), Boolean.valueOf(toOriginalSize));
            if ((target == null ? 1 : 0) != 1) {
                target.onResized(inlineAd, width, height, toOriginalSize);
                int nextStep = sRound + 69;
                sTick = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onExpanded(InlineAd inlineAd) {
            owner.dispatch(this, callback,
                    decode(125, true,
                    "",
                    25, 13).intern(), inlineAd);
            if ((target != null ? 0 : 1) == 0) {
                int step = sTick + 55;
                sRound = step % 128;
                int parity = step % 2;
                target.onExpanded(inlineAd);
                int nextStep = sRound + 69;
                sTick = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onCollapsed(InlineAd inlineAd) {
            AdClassResolver resolver = this.owner;
            CallHandler handler = callback;
            int zero = 0;
            resolver.dispatch(this, handler,
                    decode(126, false,
                    "",
                    26, 21).intern(), inlineAd);
            if ((target != null ? 0 : 1) != 1) {
                int step = sRound + 97;
                sTick = step % 128;
                int parity = step % 2;
                target.onCollapsed(inlineAd);
            }
            int nextStep = sTick + 125;
            sRound = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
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
        public void onAdLeftApplication(InlineAd inlineAd) {
            int step = sRound + 125;
            sTick = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callback,
                    decode(125, false,
                    "",
                    34, 27).intern(), inlineAd);
            if ((target != null ? 92 : 20) == 92) {
                target.onAdLeftApplication(inlineAd);
                int nextStep = sRound + 87;
                sTick = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public final Object getValue() {
            int step = sRound + 53;
            sTick = step % 128;
            int parity = step % 2;
            InlineAd.InlineListener listener = target;
            int nextStep = sTick + 47;
            sRound = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        // Shifts each char, optionally rotates the buffer and reverses it.
        private static String decode(int shift, boolean reverse, String encoded, int length, int rotation) {
            Object source = encoded;
            int index = 0;
            if ((encoded != null ? 1 : 0) == 1) {
                int step = sTick + 113;
                sRound = step % 128;
                int parity = step % 2;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] shifted = new char[length];
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (chars[i] + shift);
                shifted[i] -= sCharOffset;
            }
            if ((rotation > 0 ? 0 : 1) == 0) {
                int step = sTick + 83;
                sRound = step % 128;
                int parity = step % 2;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
            }
            char[] result;
            if ((reverse ? 53 : 13) != 53) {
                result = shifted;
            } else {
                result = new char[length];
                int step = sRound + 119;
                sTick = step % 128;
                if (step % 2 != 0) {}
                for (; index < length; index++) {
                    result[index] = shifted[length - index - 1];
                }
            }
            return new String(result);
        }
    }

    // Forwards incentivized events to the script callback, then to the wrapped listener.
    class IncentivizedEventListenerBridge implements XIncentivizedEventListener, ListenerWrapper {
        private static int sRound = 1;
        private static int sTick;
        private static long sKey = -8290194291473996211L;
        private AdClassResolver owner = AdClassResolver.this;
        private XIncentivizedEventListener target;
        private CallHandler callback;

        IncentivizedEventListenerBridge(XIncentivizedEventListener target, CallHandler lua) {
            this.target = target;
            this.callback = lua;
        }

        @Override
        public boolean onVideoComplete() {
            owner.dispatch(this, callback,
                    decode("")
                    .intern());
            XIncentivizedEventListener listener = target;
            int one = 1;
            if ((listener != null ? 1 : 0) != 1) {
                int step = sRound + 123;
                sTick = step % 128;
                if ((step % 2 != 0 ? 0 : one) != 0) {
                    return false;
                }
                try {
                    int trap = 91 / 0;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int step = sTick + 3;
            sRound = step % 128;
            int parity = step % 2;
            boolean handled = target.onVideoComplete();
            int nextStep = sTick + 119;
            sRound = nextStep % 128;
            int nextParity = nextStep % 2;
            return handled;
        }

        @Override
        public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = sRound + 31;
            sTick = step % 128;
            if ((step % 2 != 0 ? 24 : 47) != 47) {
                AdClassResolver resolver = owner;
                CallHandler handler = callback;
                String eventName = decode("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = event;
                resolver.dispatch(this, handler, eventName, args);
                if (target == null) {
                    return false;
                }
            } else {
                owner.dispatch(this, callback,
                        decode("")
                        .intern(), event);
                if ((target != null ? 97 : 81) != 97) {
                    return false;
                }
            }
            boolean handled = target.onCustomEvent(event);
            int nextStep = sTick + 37;
            sRound = nextStep % 128;
            if (nextStep % 2 == 0) {
                try {
                    ((AdClassResolver.IncentivizedEventListenerBridge) null).super$hashCode();
                    return handled;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return handled;
        }

        @Override
        public final Object getValue() {
            int step = sTick + 15;
            sRound = step % 128;
            XIncentivizedEventListener listener;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                listener = target;
                try {
                    ((AdClassResolver.IncentivizedEventListenerBridge) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = target;
            }
            return listener;
        }

        // Decrypts with the key, then unmasks every char after the four-char header.
        private static String decode(String encoded) {
            Object source = encoded;
            int step = sRound + 17;
            sTick = step % 128;
            if ((step % 2 != 0 ? 22 : 69) != 69) {
                int marker;
                try {
                    ((AdClassResolver.IncentivizedEventListenerBridge) null).super$hashCode();
                    marker = encoded != null ? 55 : 98;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker != 98) {
                    source = encoded.toCharArray();
                }
            } else if (encoded != null) {
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] decrypted = CharCipher.decrypt(sKey, chars);
            for (int i = 4; i < decrypted.length; i++) {
                int innerStep = sTick + 59;
                sRound = innerStep % 128;
                int parity = innerStep % 2;
                decrypted[i] = (char) (int) (decrypted[i] ^ decrypted[i % 4] ^ (i - 4) * sKey);
            }
            return new String(decrypted, 4, decrypted.length - 4);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
