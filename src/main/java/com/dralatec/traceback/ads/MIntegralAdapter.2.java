package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.shell.MTGService;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;

/**
 * Mintegral.
 */
public final class MIntegralAdapter extends AdapterHandle {
    /**
     * This field only ever holds 0 to 127. It starts at 0 and is only assigned (flowState + k) %
     * 128, where k is at most 103 and flowState is at most 127. The sum therefore stays below 231,
     * never overflows and is never negative. For example, flowState 1 plus 41 stores 42 here.
     */
    private static int flowCounter;
    /**
     * This field only ever holds 0 to 127. It starts at 1 and is only assigned (flowCounter + k) %
     * 128, where k is at most 111. The sum therefore stays at or below 238. For example,
     * flowCounter 0 plus 79 stores 79 here.
     */
    private static int flowState = 1;
    private static char[] encodedChars;

    /**
     * Maps an encoded class name to the Mintegral SDK class (or local listener proxy) it stands for.
     */
    @Override
    final Class findType(String name) {
        // String.hashCode is defined by the Java language, so these case labels match the same
        // names on every JVM. A null name throws NullPointerException here, before any lookup. The
        // hash only narrows the search to one candidate. The equals test inside each case then
        // confirms it, because different names can share a hash.
        int hashCode = name.hashCode();
        int twentyThree = 23;
        int twentyFour = 24;
        int one = 1;
        int two = 2;
        // This starts at 0 because the -1674303146 entry leaves the block without assigning an
        // index. That entry therefore resolves to 0, which is MTGConfiguration.
        int index = 0;
        // The labeled block separates "name matched" from "no match". Every confirmed match leaves
        // with break lookup and so skips the reset to -1 after the switch. A plain break out of
        // the switch always reaches that reset. A new entry must leave with break lookup, or it
        // will resolve to null.
        lookup: {
            // Each case label is the hashCode of exactly one accepted name. Adding a name means
            // adding its hash here and its index in the second switch. Two accepted names with the
            // same hash would have to be tested inside one shared case, since Java rejects
            // duplicate labels.
            switch (hashCode) {
                case -2128525576:
                    if (name.equals(decodeString(781, 11, '\0').intern())) {
                        index = 38;
                        break lookup;
                    }
                    break;
                case -2127096804:
                    if (name.equals(decodeString(487, 39, '\0').intern())) {
                        // The counter steps run only after the equals check has succeeded. Lookups
                        // of unlisted or mismatching names therefore leave flowCounter and
                        // flowState unchanged.
                        int next = flowCounter + 79;
                        flowState = next % 128;
                        if (next % 2 == 0) {
                            index = 71;
                            break lookup;
                        }
                        index = 24;
                        break lookup;
                    }
                    break;
                case -2107186802:
                    if (name.equals(decodeString(562, 16, '\u7c3c').intern())) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case -2088438133:
                    if (name.equals(decodeString(1888, 58, '\u8d80').intern())) {
                        index = 83;
                        break lookup;
                    }
                    break;
                case -2083223016:
                    if (name.equals(decodeString(399, 30, '\ube5b').intern())) {
                        int next = flowState + 41;
                        flowCounter = next % 128;
                        if (next % 2 != 0) {
                            index = 32;
                            break lookup;
                        }
                        index = 20;
                        break lookup;
                    }
                    break;
                case -2081941168:
                    if (name.equals(decodeString(2319, 24, '\0').intern())) {
                        index = 95;
                        break lookup;
                    }
                    break;
                case -2030516682:
                    if (name.equals(decodeString(1743, 53, '\ub294').intern())) {
                        index = 79;
                        break lookup;
                    }
                    break;
                case -1980005015:
                    if (name.equals(decodeString(940, 15, '\0').intern())) {
                        index = 46;
                        break lookup;
                    }
                    break;
                case -1978654101:
                    if (name.equals(decodeString(1004, 38, '\u094d').intern())) {
                        index = 51;
                        break lookup;
                    }
                    break;
                case -1969670564:
                    if (name.equals(decodeString(2199, 53, '\0').intern())) {
                        index = 91;
                        break lookup;
                    }
                    break;
                case -1940754118:
                    if (name.equals(decodeString(93, 18, '\u7995').intern())) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case -1919192581:
                    // Here index 1 marks a mismatch, not a result. On a match index stays 0, so
                    // the test below picks 14 (MTGInterstitialActivity). On a mismatch it holds 1,
                    // the switch is left by the plain break, and the reset turns it into -1. The 1
                    // therefore never reaches the second switch as MTGRewardVideoActivity.
                    if (!name.equals(decodeString(265, 23, '\u86fb').intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case -1876403509:
                    if (name.equals(decodeString(671, 16, '\u8507').intern())) {
                        index = 33;
                        break lookup;
                    }
                    break;
                case -1874906197:
                    if (name.equals(decodeString(1558, 24, '\ub9b2').intern())) {
                        index = 74;
                        break lookup;
                    }
                    break;
                case -1812546352:
                    if (name.equals(decodeString(1664, 58, '\0').intern())) {
                        index = 77;
                        break lookup;
                    }
                    break;
                case -1766796574:
                    if (name.equals(decodeString(540, 22, '\u40a3').intern())) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case -1702626105:
                    if (name.equals(decodeString(1490, 18, '\0').intern())) {
                        index = 72;
                        break lookup;
                    }
                    break;
                case -1674303146:
                    if (name.equals(decodeString(19, 16, '\0').intern())) {
                        // Index stays at its starting value of 0, which is the only path to
                        // MTGConfiguration.
                        break lookup;
                    }
                    break;
                case -1656370481:
                    if (name.equals(decodeString(1354, 15, '\u0b79').intern())) {
                        index = 68;
                        break lookup;
                    }
                    break;
                case -1507367077:
                    if (name.equals(decodeString(429, 24, '\0').intern())) {
                        index = 21;
                        break lookup;
                    }
                    break;
                case -1458291270:
                    if (name.equals(decodeString(145, 17, '\ubd6d').intern())) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case -1386216024:
                    if (name.equals(decodeString(330, 21, '\0').intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case -1331404914:
                    if (name.equals(decodeString(2297, 22, '\ubb40').intern())) {
                        index = 94;
                        break lookup;
                    }
                    break;
                case -1325137233:
                    if (name.equals(decodeString(134, 11, '\0').intern())) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case -1298418334:
                    if (name.equals(decodeString(453, 22, '\0').intern())) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case -1077685820:
                    // This is a plain equality test written as a ternary. A match yields 0, so
                    // control skips the break and sets index 56 (MTGOfferWallHandler). Any other
                    // name yields one (1) and leaves without a result.
                    if ((name.equals(decodeString(1102, 19, '\uaca4').intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 56;
                    break lookup;
                case -920590771:
                    // This uses the opposite convention from the -1919192581 entry. Here index 1
                    // marks a match and is replaced by 84 (MintegralContainerView). A mismatch
                    // keeps 0 and falls through to the -1 reset.
                    if (name.equals(decodeString(1946, 22, '\0').intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 84;
                    break lookup;
                case -914668779:
                    {
                        // A match yields 59 and goes on to index 49 (MTGService). Any other name
                        // yields twentyFour (24) and leaves without a result. The two numbers
                        // carry no meaning beyond telling the outcomes apart.
                        if ((name.equals(decodeString(982, 10, '\0').intern()) ? 59 : twentyFour) != 59) {
                            break;
                        }
                        int next = flowCounter + 75;
                        flowState = next % 128;
                        int parity = next % 2;
                        index = 49;
                        break lookup;
                    }
                case -894298414:
                    if (name.equals(decodeString(2098, 24, '\u5913').intern())) {
                        index = 88;
                        break lookup;
                    }
                    break;
                case -837791748:
                    if (name.equals(decodeString(2415, 18, '\0').intern())) {
                        index = 99;
                        break lookup;
                    }
                    break;
                case -811615267:
                    if (name.equals(decodeString(1968, 54, '\ufa49').intern())) {
                        index = 85;
                        break lookup;
                    }
                    break;
                case -782993726:
                    if (name.equals(decodeString(1172, 11, '\0').intern())) {
                        index = 60;
                        break lookup;
                    }
                    break;
                case -667901878:
                    if (name.equals(decodeString(2022, 22, '\ub2e6').intern())) {
                        index = 86;
                        break lookup;
                    }
                    break;
                case -558926374:
                    if (name.equals(decodeString(2044, 54, '\0').intern())) {
                        index = 87;
                        break lookup;
                    }
                    break;
                case -464794090:
                    if (name.equals(decodeString(578, 23, '\0').intern())) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case -461263347:
                    if (name.equals(decodeString(700, 45, '\0').intern())) {
                        index = 35;
                        break lookup;
                    }
                    break;
                case -309169646:
                    if (name.equals(decodeString(2370, 21, '\0').intern())) {
                        index = 97;
                        break lookup;
                    }
                    break;
                case -249445036:
                    if (name.equals(decodeString(687, 13, '\0').intern())) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case -228661957:
                    if (name.equals(decodeString(1582, 56, '\0').intern())) {
                        index = 75;
                        break lookup;
                    }
                    break;
                case -201859056:
                    if (name.equals(decodeString(1274, 10, '\0').intern())) {
                        index = 64;
                        break lookup;
                    }
                    break;
                case -156796625:
                    if (name.equals(decodeString(1796, 17, '\0').intern())) {
                        index = 80;
                        break lookup;
                    }
                    break;
                case -140242185:
                    if (name.equals(decodeString(1183, 18, '\udfe9').intern())) {
                        index = 61;
                        break lookup;
                    }
                    break;
                case -126256187:
                    // The test is negated here. A mismatch yields 39 and leaves without a result.
                    // A match yields two (2), which differs from 39, so index becomes 59
                    // (IDownloadListener).
                    if ((!name.equals(decodeString(1155, 17, '\0').intern()) ? 39 : two) != 39) {
                        index = 59;
                        break lookup;
                    }
                    break;
                case -121577375:
                    // This uses the same match flag as the -920590771 entry. A match replaces the
                    // 1 with 52 (MIntegralSDK). A mismatch keeps 0 and ends as -1.
                    if (name.equals(decodeString(1042, 12, '\0').intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 52;
                    break lookup;
                case -75274960:
                    if (name.equals(decodeString(182, 8, '\0').intern())) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case -33766813:
                    if (name.equals(decodeString(221, 25, '\u8635').intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case 106461468:
                    if (name.equals(decodeString(849, 25, '\ub958').intern())) {
                        index = 42;
                        break lookup;
                    }
                    break;
                case 148631506:
                    if (name.equals(decodeString(162, 20, '\u6f5c').intern())) {
                        index = 8;
                        break lookup;
                    }
                    break;
                case 154057692:
                    if (name.equals(decodeString(1054, 17, '\0').intern())) {
                        index = 53;
                        break lookup;
                    }
                    break;
                case 200121614:
                    if (name.equals(decodeString(111, 23, '\uaecf').intern())) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case 329817920:
                    if (name.equals(decodeString(246, 19, '\uf075').intern())) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case 336960212:
                    // A match yields 84 and sets index 41 (CampaignUnit). Any other name yields
                    // twentyThree (23) and ends as -1.
                    if ((name.equals(decodeString(837, 12, '\0').intern()) ? 84 : twentyThree) != 84) {
                        break;
                    }
                    index = 41;
                    break lookup;
                case 388542383:
                    if (name.equals(decodeString(792, 8, '\0').intern())) {
                        index = 39;
                        break lookup;
                    }
                    break;
                case 522506349:
                    if (name.equals(decodeString(57, 20, '\0').intern())) {
                        index = 2;
                        break lookup;
                    }
                    break;
                case 604727084:
                    if (name.equals(decodeString(1262, 12, '\uc1d9').intern())) {
                        index = 63;
                        break lookup;
                    }
                    break;
                case 675209731:
                    if (name.equals(decodeString(190, 10, '\0').intern())) {
                        int next = flowCounter + 29;
                        flowState = next % 128;
                        int parity = next % 2;
                        index = 10;
                        break lookup;
                    }
                    break;
                case 713779451:
                    if (name.equals(decodeString(1862, 26, '\u9719').intern())) {
                        index = 82;
                        break lookup;
                    }
                    break;
                case 745946635:
                    if (name.equals(decodeString(526, 14, '\0').intern())) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case 751945826:
                    if (name.equals(decodeString(2122, 56, '\0').intern())) {
                        index = 89;
                        break lookup;
                    }
                    break;
                case 787683072:
                    if (name.equals(decodeString(992, 12, '\u05cc').intern())) {
                        index = 50;
                        break lookup;
                    }
                    break;
                case 824636291:
                    if (name.equals(decodeString(200, 21, '\u2be7').intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case 830238336:
                    // This follows the same pattern as the -1077685820 entry. A match yields 0 and
                    // sets index 55 (MtgWallHandler), and any other name yields 1 and ends as -1.
                    if ((name.equals(decodeString(1088, 14, '\uc81a').intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 55;
                    break lookup;
                case 849576491:
                    if (name.equals(decodeString(631, 19, '\u9a9b').intern())) {
                        index = 31;
                        break lookup;
                    }
                    break;
                case 879499863:
                    if (name.equals(decodeString(1508, 50, '\u1bdd').intern())) {
                        index = 73;
                        break lookup;
                    }
                    break;
                case 892841421:
                    if (name.equals(decodeString(886, 11, '\0').intern())) {
                        int next = flowCounter + 111;
                        flowState = next % 128;
                        if (next % 2 == 0) {
                            index = 126;
                            break lookup;
                        }
                        index = 44;
                        break lookup;
                    }
                    break;
                case 897829864:
                    if (name.equals(decodeString(1296, 11, '\0').intern())) {
                        index = 66;
                        break lookup;
                    }
                    break;
                case 923005467:
                    if (name.equals(decodeString(35, 22, '\uaaec').intern())) {
                        int next = flowCounter + 65;
                        flowState = next % 128;
                        int parity = next % 2;
                        index = 1;
                        break lookup;
                    }
                    break;
                case 937908693:
                    if (name.equals(decodeString(2274, 23, '\uebb0').intern())) {
                        index = 93;
                        break lookup;
                    }
                    break;
                case 959888309:
                    if (name.equals(decodeString(1201, 61, '\0').intern())) {
                        int next = flowState + 103;
                        flowCounter = next % 128;
                        int parity = next % 2;
                        index = 62;
                        break lookup;
                    }
                    break;
                case 989671232:
                    if (name.equals(decodeString(1638, 26, '\u5626').intern())) {
                        index = 76;
                        break lookup;
                    }
                    break;
                case 1014009286:
                    if (name.equals(decodeString(1722, 21, '\0').intern())) {
                        int next = flowState + 97;
                        flowCounter = next % 128;
                        if (next % 2 == 0) {
                            index = 1;
                        }
                        if (index != 1) {
                            index = 109;
                            break lookup;
                        }
                        index = 78;
                        break lookup;
                    }
                    break;
                case 1015801832:
                    if (name.equals(decodeString(2433, 25, '\0').intern())) {
                        index = 100;
                        break lookup;
                    }
                    break;
                case 1074855404:
                    if (name.equals(decodeString(2178, 21, '\0').intern())) {
                        index = 90;
                        break lookup;
                    }
                    break;
                case 1079743836:
                    if (name.equals(decodeString(2252, 22, '\0').intern())) {
                        index = 92;
                        break lookup;
                    }
                    break;
                case 1090486275:
                    if (name.equals(decodeString(1438, 52, '\0').intern())) {
                        index = 71;
                        break lookup;
                    }
                    break;
                case 1138147458:
                    if (name.equals(decodeString(1121, 19, '\u732e').intern())) {
                        index = 57;
                        break lookup;
                    }
                    break;
                case 1139753057:
                    if (name.equals(decodeString(874, 12, '\ub74e').intern())) {
                        index = 43;
                        break lookup;
                    }
                    break;
                case 1163838042:
                    if (name.equals(decodeString(475, 12, '\ud7d4').intern())) {
                        int next = flowState + 69;
                        flowCounter = next % 128;
                        if (next % 2 != 0) {
                            index = 25;
                            break lookup;
                        }
                        index = 23;
                        break lookup;
                    }
                    break;
                case 1184739253:
                    if (name.equals(decodeString(2343, 27, '\0').intern())) {
                        index = 96;
                        break lookup;
                    }
                    break;
                case 1194888483:
                    if (name.equals(decodeString(601, 15, '\0').intern())) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case 1253985693:
                    if (name.equals(decodeString(756, 25, '\u5790').intern())) {
                        index = 37;
                        break lookup;
                    }
                    break;
                case 1297340448:
                    if (name.equals(decodeString(288, 20, '\u9281').intern())) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case 1306792763:
                    if (name.equals(decodeString(351, 27, '\0').intern())) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case 1331885131:
                    if (name.equals(decodeString(1140, 15, '\0').intern())) {
                        index = 58;
                        break lookup;
                    }
                    break;
                case 1355875652:
                    if (name.equals(decodeString(1369, 55, '\ubcf8').intern())) {
                        index = 69;
                        break lookup;
                    }
                    break;
                case 1357502028:
                    if (name.equals(decodeString(966, 16, '\0').intern())) {
                        index = 48;
                        break lookup;
                    }
                    break;
                case 1448823153:
                    if (name.equals(decodeString(77, 16, '\ub348').intern())) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case 1491724830:
                    if (name.equals(decodeString(800, 37, '\0').intern())) {
                        index = 40;
                        break lookup;
                    }
                    break;
                case 1541095059:
                    if (name.equals(decodeString(650, 21, '\u45b7').intern())) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case 1607057168:
                    // A match yields 34 and sets index 47 (AppReceiver). Any other name yields 78
                    // and ends as -1.
                    if ((name.equals(decodeString(955, 11, '\0').intern()) ? 34 : 78) != 34) {
                        break;
                    }
                    index = 47;
                    break lookup;
                case 1659288939:
                    if (name.equals(decodeString(745, 11, '\u7d12').intern())) {
                        index = 36;
                        break lookup;
                    }
                    break;
                case 1704806948:
                    if (name.equals(decodeString(1424, 14, '\0').intern())) {
                        index = 70;
                        break lookup;
                    }
                    break;
                case 1744647888:
                    if (name.equals(decodeString(2391, 24, '\0').intern())) {
                        index = 98;
                        break lookup;
                    }
                    break;
                case 1746536452:
                    if (name.equals(decodeString(1307, 47, '\uaaf6').intern())) {
                        index = 67;
                        break lookup;
                    }
                    break;
                case 1792690910:
                    if (name.equals(decodeString(308, 22, '\0').intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case 1870619408:
                    if (name.equals(decodeString(2458, 21, '\ub739').intern())) {
                        index = 101;
                        break lookup;
                    }
                    break;
                case 1884374718:
                    if (name.equals(decodeString(378, 21, '\0').intern())) {
                        index = 19;
                        break lookup;
                    }
                    break;
                case 1991923194:
                    if (name.equals(decodeString(1071, 17, '\u812e').intern())) {
                        index = 54;
                        break lookup;
                    }
                    break;
                case 2004707743:
                    if (name.equals(decodeString(1813, 49, '\uab1a').intern())) {
                        index = 81;
                        break lookup;
                    }
                    break;
                case 2038381641:
                    if (name.equals(decodeString(616, 15, '\uae73').intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case 2095560678:
                    if (name.equals(decodeString(1284, 12, '\ucaa0').intern())) {
                        int next = flowState + 25;
                        flowCounter = next % 128;
                        int parity = next % 2;
                        index = 65;
                        break lookup;
                    }
                    break;
                case 2118015322:
                    if (name.equals(decodeString(897, 43, '\u831a').intern())) {
                        index = 45;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // This is reached only when no case confirmed a match. Either the hash is not listed,
            // or the text differs from the one candidate that shares the hash. Index -1 has no
            // entry in the second switch, so the method then returns null.
            index = -1;
        }
        // The second stage maps each index to a class literal. Several index pairs share one
        // class: 23 and 24, 34 and 35, 39 and 40, 44 and 45, 50 and 51, 61 and 62, and each pair
        // from 66 to 91. So two different names can resolve to the same type. Any index without an
        // entry, including -1, returns null.
        switch (index) {
            case 0:
                // Only the -1674303146 entry reaches this case, because every other confirmed
                // match assigns a nonzero index.
                return MTGConfiguration.class;
            case 1:
                return MTGRewardVideoActivity.class;
            case 2:
                return VideoWebViewActivity.class;
            case 3:
                return AbstractActivity.class;
            case 4:
                return AbstractJSActivity.class;
            case 5:
                return InteractiveShowActivity.class;
            case 6:
                return MTGActivity.class;
            case 7:
                return MTGCommonActivity.class;
            case 8:
                return MTGAuthorityActivity.class;
            case 9:
                return Campaign.class;
            case 10:
                return CampaignEx.class;
            case 11:
                return InterVideoOutListener.class;
            case 12:
                return InterstitialVideoListener.class;
            case 13:
                return RewardVideoListener.class;
            case 14:
                return MTGInterstitialActivity.class;
            case 15:
                return InterstitialListener.class;
            case 16:
                return MTGInterstitialHandler.class;
            case 17:
                return MTGInteractiveHandler.class;
            case 18:
                return MTGInterstitialVideoHandler.class;
            case 19:
                return MTGRewardVideoHandler.class;
            case 20:
                return MTGBidInterstitialVideoHandler.class;
            case 21:
                return MTGBidRewardVideoHandler.class;
            case 22:
                return InteractiveAdsListener.class;
            case 23:
            case 24:
                return WallFragment.class;
            case 25:
                return NativeListener.class;
            case 26:
                return NativeListener.NativeTrackingListener.class;
            case 27:
                return NativeListener.NativeAdListener.class;
            case 28:
                return AppWallTrackingListener.class;
            case 29:
                return TabListFragment.class;
            case 30:
                return ShuffleFragment.class;
            case 31:
                return MintegralAdActivity.class;
            case 32:
                return BottomRefreshListView.class;
            case 33:
                return TabPageIndicator.class;
            case 34:
            case 35:
                return WallViewPager.class;
            case 36:
                return WallService.class;
            case 37:
                return ImpressionCampaignExModel.class;
            case 38:
                return TabListView.class;
            case 39:
            case 40:
                return WallView.class;
            case 41:
                return CampaignUnit.class;
            case 42:
                return InteractiveAdsCamPaignTag.class;
            case 43:
                return BaseFragment.class;
            case 44:
            case 45:
                return BrowserView.class;
            case 46:
                return WebViewFragment.class;
            case 47:
                return AppReceiver.class;
            case 48:
                return CommonJumpLoader.class;
            case 49:
                return MTGService.class;
            case 50:
            case 51:
                return MTGImageView.class;
            case 52:
                return MIntegralSDK.class;
            case 53:
                return MIntegralConstans.class;
            case 54:
                return RoverCampaignUnit.class;
            case 55:
                return MtgWallHandler.class;
            case 56:
                return MTGOfferWallHandler.class;
            case 57:
                return MtgBidCommonHandler.class;
            case 58:
                return LoadingActivity.class;
            case 59:
                return IDownloadListener.class;
            case 60:
                return Interactive.class;
            case 61:
            case 62:
                return InteractiveWebView.class;
            case 63:
                return interstitial.class;
            case 64:
                return BidManager.class;
            case 65:
                return BidResponsed.class;
            case 66:
            case 67:
                return BaseWebView.class;
            case 68:
            case 69:
                return WindVaneWebView.class;
            case 70:
            case 71:
                return MTGAlertDialog.class;
            case 72:
            case 73:
                return MintegralVideoView.class;
            case 74:
            case 75:
                return MintegralVastEndCardView.class;
            case 76:
            case 77:
                return MintegralNativeEndCardView.class;
            case 78:
            case 79:
                return MintegralClickCTAView.class;
            case 80:
            case 81:
                return MintegralBaseView.class;
            case 82:
            case 83:
                return MintegralClickMiniCardView.class;
            case 84:
            case 85:
                return MintegralContainerView.class;
            case 86:
            case 87:
                return MintegralH5EndCardView.class;
            case 88:
            case 89:
                return MintegralLandingPageView.class;
            case 90:
            case 91:
                return MintegralPlayableView.class;
            case 92:
                return OnMTGMediaViewListener.class;
            case 93:
                // Indices 93 to 101 return the nested InterVideoOutListenerProxy and the other
                // proxy and forwarder types named here, not classes from the Mintegral SDK
                // packages.
                return MIntegralAdapter.InterVideoOutListenerProxy.class;
            case 94:
                return InterstitialListenerProxy.class;
            case 95:
                return ListenerForwarder.class;
            case 96:
                return ListenerProxy.class;
            case 97:
                return RewardVideoListenerProxy.class;
            case 98:
                return NativeTrackingListenerProxy.class;
            case 99:
                return NativeAdListenerProxy.class;
            case 100:
                return AppWallTrackingListenerProxy.class;
            case 101:
                return MediaViewListenerProxy.class;
            default:
                // This is the single result for every name the first stage did not accept, so
                // callers must handle null.
                return null;
        }
    }
}
