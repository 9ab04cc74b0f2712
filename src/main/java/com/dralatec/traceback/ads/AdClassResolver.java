package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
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

/**
 * Maps string keys to ad SDK classes and bridge classes, and derives its name and value from a
 * string that the agent reads off MMSDK. The two static counters are shared by every instance, and
 * some lookups and accessors step them.
 */
public final class AdClassResolver extends ScriptBridge {
    private String tag;
    private static int sequence2;
    private static char[] keyChars;
    /**
     * flag starts at 1 and sequence2 at 0. Every update reduces with % 128, so both stay in 0..127
     * after the first step.
     */
    private static int flag = 1;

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
}
