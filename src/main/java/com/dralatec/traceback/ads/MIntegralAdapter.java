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
import com.mintegral.msdk.out.Frame;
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
import com.dralatec.traceback.IAgent;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mintegral.
 *
 * A Mintegral Ad provider adapter.
 *
 * A handle class for MIntegral ads.
 */
public final class MIntegralAdapter extends ScriptBridge {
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
    private static int sequence3;
    private static int cursor = 1;
    private static char[] keyTable;
    private static long keyStep;

    // Character table and key read by decodeString
    static {
        try {
            char[] cs = new char[2817];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2817);
            keyTable = cs;
            keyStep = -3044141640740604907L;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    public MIntegralAdapter(String adTag, IAgent agent) {
        super(adTag, agent);
    }

    @Override
    public final String getValue() {
        int i1 = flowState + 51;
        flowCounter = i1 % 128;
        String s;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            s = getName();
            if ((s != null ? 48 : 73) != 48) {
                return null;
            }
        } else {
            s = getName();
            int i2;
            try {
                int length = ((Object[]) null).length;
                i2 = s != null ? 1 : 0;
            } catch (Throwable e1) {
                throw e1;
            }
            if (i2 == 0) {
                return null;
            }
        }
        int i2 = flowCounter + 7;
        flowState = i2 % 128;
        return i2 % 2 == 0 ? s.split(decodeString(1, 1, '\ua534').intern())[0] : s.split(decodeString(0, 1, '\ua534').intern())[1];
    }

    @Override
    public final String getName() {
        int i1 = flowCounter + 109;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        String firstString = getAgent().getFirstString(MTGConfiguration.class, decodeString(1, 18, '\0').intern());
        int i3 = flowState + 93;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return firstString;
    }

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
                // Indices 93 to 101 return the nested InterVideoOutCallback and the other
                // proxy and forwarder types named here, not classes from the Mintegral SDK
                // packages.
                return MIntegralAdapter.InterVideoOutCallback.class;
            case 94:
                return InterstitialCallback.class;
            case 95:
                return ListenerForwarder.class;
            case 96:
                return ListenerProxy.class;
            case 97:
                return RewardVideoForwarder.class;
            case 98:
                return TrackingListenerProxy.class;
            case 99:
                return NativeAdForwarder.class;
            case 100:
                return AppWallListenerWrapper.class;
            case 101:
                return MediaViewListenerWrapper.class;
            default:
                // This is the single result for every name the first stage did not accept, so
                // callers must handle null.
                return null;
        }
    }

    @Override
    final Map<String, NativeFunction> getFunctions() {
        Map<String, NativeFunction> functions = new HashMap<>();
        MIntegralAdapter adapter = this;
        functions.put(decodeString(2479, 13, '\ue60b').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler bridge) {
                return MIntegralAdapter.campaignOf((MTGRewardVideoActivity) params.get(0));
            }
        });
        functions.put(decodeString(2492, 14, '\udda5').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler bridge) {
                return MIntegralAdapter.packageNameOf((CampaignEx) params.get(0));
            }
        });
        functions.put(decodeString(2506, 11, '\u913d').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler bridge) {
                return MIntegralAdapter.clickUrlOf((CampaignEx) params.get(0));
            }
        });
        functions.put(decodeString(2517, 11, '\u3a11').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler bridge) {
                return MIntegralAdapter.linkTypeOf((CampaignEx) params.get(0));
            }
        });
        functions.put(decodeString(2528, 11, '\ub0ef').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler bridge) {
                return MIntegralAdapter.imageUrlOf((CampaignEx) params.get(0));
            }
        });
        functions.put(decodeString(2539, 10, '\u68ae').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler bridge) {
                return MIntegralAdapter.iconUrlOf((CampaignEx) params.get(0));
            }
        });
        functions.put(decodeString(2549, 9, '\u0000').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler bridge) {
                return MIntegralAdapter.adTypeOf((CampaignEx) params.get(0));
            }
        });
        functions.put(decodeString(2558, 29, '\u0000').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler bridge) {
                return MIntegralAdapter.newInterVideoOutCallback(adapter, (InterVideoOutListener) params.get(0), bridge);
            }
        });
        functions.put(decodeString(2587, 28, '\u0000').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler bridge) {
                return MIntegralAdapter.newInterstitialCallback(adapter, (InterstitialListener) params.get(0), bridge);
            }
        });
        functions.put(decodeString(2615, 30, '\u0000').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler bridge) {
                return MIntegralAdapter.newListenerForwarder(adapter, (InteractiveAdsListener) params.get(0), bridge);
            }
        });
        functions.put(decodeString(2645, 33, '\u0000').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler bridge) {
                return MIntegralAdapter.newListenerProxy(adapter, (InterstitialVideoListener) params.get(0), bridge);
            }
        });
        functions.put(decodeString(2678, 27, '\u934c').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler bridge) {
                return MIntegralAdapter.newRewardVideoForwarder(adapter, (RewardVideoListener) params.get(0), bridge);
            }
        });
        functions.put(decodeString(2705, 30, '\u0000').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler bridge) {
                return MIntegralAdapter.newTrackingListenerProxy(adapter, (NativeListener.NativeTrackingListener) params.get(0), bridge);
            }
        });
        functions.put(decodeString(2735, 24, '\u8149').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler bridge) {
                return MIntegralAdapter.newNativeAdForwarder(adapter, (NativeListener.NativeAdListener) params.get(0), bridge);
            }
        });
        functions.put(decodeString(2759, 31, '\u0000').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler bridge) {
                return MIntegralAdapter.newAppWallListenerWrapper(adapter, (AppWallTrackingListener) params.get(0), bridge);
            }
        });
        functions.put(decodeString(2790, 27, '\u0000').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler bridge) {
                return MIntegralAdapter.newMediaViewListenerWrapper(adapter, (OnMTGMediaViewListener) params.get(0), bridge);
            }
        });
        int next = sequence3 + 105;
        cursor = next % 128;
        int parity = next % 2;
        return functions;
    }

    static CampaignEx campaignOf(MTGRewardVideoActivity activity) {
        int next = sequence3 + 75;
        cursor = next % 128;
        int parity = next % 2;
        CampaignEx campaignEx = activity.getCampaignEx();
        int after = sequence3 + 89;
        cursor = after % 128;
        int afterParity = after % 2;
        return campaignEx;
    }

    static String packageNameOf(CampaignEx ex) {
        int next = cursor + 115;
        sequence3 = next % 128;
        boolean odd = next % 2 != 0;
        String packageName = ex.getPackageName();
        if (odd) {
            int trap = 96 / 0;
        }
        return packageName;
    }

    static String clickUrlOf(CampaignEx ex) {
        int next = cursor + 37;
        sequence3 = next % 128;
        boolean odd = next % 2 != 0;
        String clickURL = ex.getClickURL();
        if (odd) {
            int trap = ((Object[]) null).length;
        }
        int after = sequence3 + 71;
        cursor = after % 128;
        int afterParity = after % 2;
        return clickURL;
    }

    static int linkTypeOf(CampaignEx ex) {
        int next = sequence3 + 77;
        cursor = next % 128;
        int parity = next % 2;
        int linkType = ex.getLinkType();
        int after = sequence3 + 113;
        cursor = after % 128;
        if (after % 2 != 0) {
            return linkType;
        }
        int trap = 62 / 0;
        return linkType;
    }

    static String imageUrlOf(CampaignEx ex) {
        int next = sequence3 + 41;
        cursor = next % 128;
        boolean even = next % 2 == 0;
        String imageUrl = ex.getImageUrl();
        if (even) {
            ((MIntegralAdapter) null).superHashCode();
        }
        int after = cursor + 55;
        sequence3 = after % 128;
        int afterParity = after % 2;
        return imageUrl;
    }

    static String iconUrlOf(CampaignEx ex) {
        int next = sequence3 + 27;
        cursor = next % 128;
        boolean even = next % 2 == 0;
        String iconUrl = ex.getIconUrl();
        if (even) {
            int trap = 5 / 0;
        }
        int after = sequence3 + 59;
        cursor = after % 128;
        if (after % 2 != 0) {
            return iconUrl;
        }
        ((MIntegralAdapter) null).superHashCode();
        return iconUrl;
    }

    static int adTypeOf(CampaignEx ex) {
        int next = cursor + 81;
        sequence3 = next % 128;
        int parity = next % 2;
        int adType = ex.getAdType();
        int after = sequence3 + 65;
        cursor = after % 128;
        if (after % 2 != 0) {
            return adType;
        }
        int trap = ((Object[]) null).length;
        return adType;
    }

    static InterVideoOutCallback newInterVideoOutCallback(MIntegralAdapter adapter, InterVideoOutListener listener, CallHandler bridge) {
        InterVideoOutCallback callback = adapter.new InterVideoOutCallback(listener, bridge);
        int next = sequence3 + 107;
        cursor = next % 128;
        if (next % 2 != 0) {
            return callback;
        }
        int trap = 27 / 0;
        return callback;
    }

    static InterstitialCallback newInterstitialCallback(MIntegralAdapter adapter, InterstitialListener listener, CallHandler bridge) {
        InterstitialCallback callback = adapter.new InterstitialCallback(listener, bridge);
        int next = sequence3 + 83;
        cursor = next % 128;
        int parity = next % 2;
        return callback;
    }

    static ListenerForwarder newListenerForwarder(MIntegralAdapter adapter, InteractiveAdsListener listener, CallHandler bridge) {
        ListenerForwarder forwarder = adapter.new ListenerForwarder(listener, bridge);
        int next = cursor + 37;
        sequence3 = next % 128;
        if (next % 2 != 0) {
            ((MIntegralAdapter) null).superHashCode();
            return forwarder;
        }
        return forwarder;
    }

    static ListenerProxy newListenerProxy(MIntegralAdapter adapter, InterstitialVideoListener listener, CallHandler bridge) {
        ListenerProxy proxy = adapter.new ListenerProxy(listener, bridge);
        int next = sequence3 + 29;
        cursor = next % 128;
        if (next % 2 == 0) {
            ((MIntegralAdapter) null).superHashCode();
            return proxy;
        }
        return proxy;
    }

    static RewardVideoForwarder newRewardVideoForwarder(MIntegralAdapter adapter, RewardVideoListener listener, CallHandler bridge) {
        RewardVideoForwarder forwarder = adapter.new RewardVideoForwarder(listener, bridge);
        int next = sequence3 + 11;
        cursor = next % 128;
        if (next % 2 != 0) {
            return forwarder;
        }
        int trap = ((Object[]) null).length;
        return forwarder;
    }

    static TrackingListenerProxy newTrackingListenerProxy(MIntegralAdapter adapter, NativeListener.NativeTrackingListener listener, CallHandler bridge) {
        TrackingListenerProxy proxy = adapter.new TrackingListenerProxy(listener, bridge);
        int next = sequence3 + 85;
        cursor = next % 128;
        int parity = next % 2;
        return proxy;
    }

    static NativeAdForwarder newNativeAdForwarder(MIntegralAdapter adapter, NativeListener.NativeAdListener listener, CallHandler bridge) {
        NativeAdForwarder forwarder = adapter.new NativeAdForwarder(listener, bridge);
        int next = sequence3 + 23;
        cursor = next % 128;
        if (next % 2 != 0) {
            return forwarder;
        }
        int trap = 65 / 0;
        return forwarder;
    }

    static AppWallListenerWrapper newAppWallListenerWrapper(MIntegralAdapter adapter, AppWallTrackingListener listener, CallHandler bridge) {
        AppWallListenerWrapper wrapper = adapter.new AppWallListenerWrapper(listener, bridge);
        int next = cursor + 91;
        sequence3 = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static MediaViewListenerWrapper newMediaViewListenerWrapper(MIntegralAdapter adapter, OnMTGMediaViewListener listener, CallHandler bridge) {
        MediaViewListenerWrapper wrapper = adapter.new MediaViewListenerWrapper(listener, bridge);
        int next = sequence3 + 115;
        cursor = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    // Decodes an obfuscated string stored in keyTable at the given offset.
    private static String decodeString(int offset, int length, char key) {
        int next = cursor + 93;
        sequence3 = next % 128;
        int parity = next % 2;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int step = cursor + 61;
            sequence3 = step % 128;
            int stepParity = step % 2;
            chars[index] = (char) (int) (keyTable[offset + index] ^ index * keyStep ^ key);
            index++;
            int after = sequence3 + 3;
            cursor = after % 128;
            int afterParity = after % 2;
        }
        return new String(chars);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class InterVideoOutCallback implements InterVideoOutListener, ListenerWrapper {
        // Counters that steer the branch parity checks below.
        private static int parityState = 0;
        private static int paritySeed = 1;

        private static char[] encodedChars = {};

        private static long decodeKey = -1276747632108758736L;

        private MIntegralAdapter owner;

        private InterVideoOutListener delegate;

        private CallHandler callHandler;

        InterVideoOutCallback(InterVideoOutListener interVideoOutListener, CallHandler callHandler) {
            this.owner = MIntegralAdapter.this;
            this.delegate = interVideoOutListener;
            this.callHandler = callHandler;
        }

        // Decodes a string from the encoded character table.
        private static String decode(int i2, int i3, char c2) {
            char[] chars = new char[i3];
            int i4 = 0;
            while (true) {
                if ((i4 < i3 ? (char) 1 : 0) == 0) {
                    String str = new String(chars);
                    int i5 = paritySeed + 115;
                    parityState = i5 % 128;
                    if (i5 % 2 != 0) {
                    }
                    return str;
                }
                chars[i4] = (char) ((int) (((long) encodedChars[i2 + i4]) ^ (((long) c2) ^ (((long) i4) * decodeKey))));
                i4++;
                int i6 = paritySeed + 103;
                parityState = i6 % 128;
                int i7 = i6 % 2;
            }
        }

        @Override
        public void onAdClose(boolean flag, String str, float amount) {
            int i2 = paritySeed + 33;
            parityState = i2 % 128;
            int i3 = i2 % 2;
            CallHandler handler = this.callHandler;
            MIntegralAdapter bridge = this.owner;
            String eventName = decode(142, 31, '\uc2c1').intern();
            Object[] args = new Object[3];
            args[0] = Boolean.valueOf(flag);
            args[1] = str;
            args[2] = Float.valueOf(amount);
            bridge.dispatch(this, handler, eventName, args);
            if ((this.delegate != null ? '4' : 14) == '4') {
                int i4 = parityState + 57;
                paritySeed = i4 % 128;
                boolean evenRound = i4 % 2 == 0;
                this.delegate.onAdClose(flag, str, amount);
                if (evenRound) {
                    try {
                        ((InterVideoOutCallback) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        @Override
        public void onAdShow() {
            this.owner.dispatch(this, this.callHandler, decode(112, 30, '\0').intern(), new Object[0]);
            if (this.delegate != null) {
                int i4 = parityState + 57;
                paritySeed = i4 % 128;
                int i5 = i4 % 2;
                this.delegate.onAdShow();
                int i6 = paritySeed + 1;
                parityState = i6 % 128;
                int i7 = i6 % 2;
            }
            int i8 = paritySeed + 69;
            parityState = i8 % 128;
            if (i8 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onEndcardShow(String str) {
            int i2 = paritySeed + 125;
            parityState = i2 % 128;
            if (i2 % 2 != 0) {
                MIntegralAdapter bridge = this.owner;
                CallHandler handler = this.callHandler;
                String eventName = decode(17969, 124, '\0').intern();
                Object[] args = new Object[1];
                args[1] = str;
                bridge.dispatch(this, handler, eventName, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.dispatch(this, this.callHandler, decode(326, 35, '\0').intern(), str);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onEndcardShow(str);
            int i3 = parityState + 53;
            paritySeed = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public final Object getValue() {
            int i2 = paritySeed + 109;
            parityState = i2 % 128;
            InterVideoOutListener listener = this.delegate;
            if (i2 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i3 = paritySeed + 119;
            parityState = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return listener;
        }

        @Override
        public void onLoadSuccess(String str) {
            int i2 = paritySeed + 83;
            parityState = i2 % 128;
            if (i2 % 2 == 0) {
                this.owner.dispatch(this, this.callHandler, decode(0, 35, '\u1bba').intern(), str);
                if (this.delegate == null) {
                    int i3 = parityState + 87;
                    paritySeed = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
            } else {
                MIntegralAdapter bridge = this.owner;
                CallHandler handler = this.callHandler;
                String eventName = decode(0, 47, '\u1bba').intern();
                Object[] args = new Object[1];
                args[1] = str;
                bridge.dispatch(this, handler, eventName, args);
                if (this.delegate == null) {
                    int i3 = parityState + 87;
                    paritySeed = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
            }
            try {
                int i6 = parityState + 35;
                paritySeed = i6 % 128;
                int i7 = i6 % 2;
                this.delegate.onLoadSuccess(str);
                int i10 = parityState + 81;
                paritySeed = i10 % 128;
                int i11 = i10 % 2;
                int i12 = parityState + 87;
                paritySeed = i12 % 128;
                int i13 = i12 % 2;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onShowFail(String str) {
            int i2 = parityState + 61;
            paritySeed = i2 % 128;
            int i3 = i2 % 2;
            this.owner.dispatch(this, this.callHandler, decode(173, 32, '\0').intern(), str);
            if (this.delegate != null) {
                this.delegate.onShowFail(str);
            }
            int i6 = paritySeed + 51;
            parityState = i6 % 128;
            if (i6 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onVideoAdClicked(String str) {
            int i2 = parityState + 35;
            paritySeed = i2 % 128;
            int i3 = i2 % 2;
            this.owner.dispatch(this, this.callHandler, decode(205, 38, '\0').intern(), str);
            if (this.delegate != null) {
                int i4 = paritySeed + 105;
                parityState = i4 % 128;
                boolean oddRound = i4 % 2 != 0;
                this.delegate.onVideoAdClicked(str);
                if (oddRound) {
                    try {
                        int i5 = 24 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        @Override
        public void onVideoAdClicked(boolean flag, String str) {
            int i2 = paritySeed + 113;
            parityState = i2 % 128;
            int i3 = i2 % 2;
            this.owner.dispatch(this, this.callHandler, decode(243, 46, '\uc781').intern(), Boolean.valueOf(flag), str);
            if (this.delegate != null) {
                int i4 = paritySeed + 41;
                parityState = i4 % 128;
                boolean oddRound = i4 % 2 != 0;
                this.delegate.onVideoAdClicked(flag, str);
                if (oddRound) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            int i5 = parityState + 107;
            paritySeed = i5 % 128;
            if (i5 % 2 == 0) {
                try {
                    ((InterVideoOutCallback) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onVideoComplete(String str) {
            int i2 = parityState + 17;
            paritySeed = i2 % 128;
            boolean notifyDelegate;
            if (i2 % 2 == 0) {
                MIntegralAdapter bridge = this.owner;
                CallHandler handler = this.callHandler;
                String eventName = decode(5624, 19, '\0').intern();
                Object[] args = new Object[0];
                args[0] = str;
                bridge.dispatch(this, handler, eventName, args);
                notifyDelegate = this.delegate != null;
            } else {
                this.owner.dispatch(this, this.callHandler, decode(289, 37, '\0').intern(), str);
                notifyDelegate = this.delegate != null;
            }
            if (notifyDelegate) {
                try {
                    this.delegate.onVideoComplete(str);
                    int i5 = parityState + 125;
                    paritySeed = i5 % 128;
                    int i6 = i5 % 2;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i7 = parityState + 73;
            paritySeed = i7 % 128;
            if (i7 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onVideoLoadFail(String str) {
            int i2 = parityState + 11;
            paritySeed = i2 % 128;
            int i3 = i2 % 2;
            this.owner.dispatch(this, this.callHandler, decode(75, 37, '\uea36').intern(), str);
            if (this.delegate != null) {
                try {
                    int i4 = parityState + 3;
                    paritySeed = i4 % 128;
                    int i5 = i4 % 2;
                    this.delegate.onVideoLoadFail(str);
                    int i6 = paritySeed + 121;
                    parityState = i6 % 128;
                    int i7 = i6 % 2;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onVideoLoadSuccess(String str) {
            int i2 = paritySeed + 49;
            parityState = i2 % 128;
            int i3 = i2 % 2;
            this.owner.dispatch(this, this.callHandler, decode(35, 40, '\0').intern(), str);
            if (this.delegate != null) {
                this.delegate.onVideoLoadSuccess(str);
                int i6 = paritySeed + 73;
                parityState = i6 % 128;
                int i7 = i6 % 2;
            }
            int i8 = parityState + 97;
            paritySeed = i8 % 128;
            if (i8 % 2 != 0) {
                return;
            }
            try {
                ((InterVideoOutCallback) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InterstitialCallback implements InterstitialListener, ListenerWrapper {
        private static int stepCounter;
        private static char keyOne = '\uC33A';
        private static int phase = 1;
        private static char keyTwo = '\u2714';
        private static char keyThree = '\u4783';
        private static char keyFour = '\uA717';

        private MIntegralAdapter owner = MIntegralAdapter.this;
        private InterstitialListener listener;
        private CallHandler adUnit;

        InterstitialCallback(InterstitialListener listener, CallHandler context) {
            this.listener = listener;
            adUnit = context;
        }

        @Override
        public void onInterstitialLoadSuccess() {
            owner.dispatch(this, adUnit, buildLabel("").intern(), new Object[0]);
            if ((listener == null) != true) {
                int step = phase + 103;
                stepCounter = step % 128;
                int parity = step % 2;
                listener.onInterstitialLoadSuccess();
            }
            int step = stepCounter + 61;
            phase = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onInterstitialLoadFail(String error) {
            int step = phase + 119;
            stepCounter = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, adUnit, buildLabel("").intern(), error);
                if ((listener != null ? 48 : 33) == 33) {
                    return;
                }
            } else {
                owner.dispatch(this, adUnit, buildLabel("").intern(), error);
                if (listener == null) {
                    return;
                }
            }
            listener.onInterstitialLoadFail(error);
            int next = stepCounter + 61;
            phase = next % 128;
            if (next % 2 == 0) {}
        }

        @Override
        public void onInterstitialShowSuccess() {
            int step = stepCounter + 31;
            phase = step % 128;
            int parity = step % 2;
            MIntegralAdapter owner = this.owner;
            CallHandler context = adUnit;
            String label = buildLabel("").intern();
            int zero = 0;
            owner.dispatch(this, context, label, new Object[0]);
            if ((listener != null ? 1 : 0) != 0) {
                int next = stepCounter + 75;
                phase = next % 128;
                int nextParity = next % 2;
                listener.onInterstitialShowSuccess();
            }
            int next = phase + 65;
            stepCounter = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((InterstitialCallback) null).superHashCode();
                    return;
                } catch (Throwable err) {
                    throw err;
                }
            }
        }

        @Override
        public void onInterstitialShowFail(String error) {
            int step = stepCounter + 85;
            phase = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                MIntegralAdapter owner = this.owner;
                CallHandler context = adUnit;
                String label = buildLabel("").intern();
                Object[] args = new Object[0];
                args[1] = error;
                owner.dispatch(this, context, label, args);
                if ((listener != null ? 82 : 26) != 26) {
                    listener.onInterstitialShowFail(error);
                }
            } else {
                this.owner.dispatch(this, adUnit, buildLabel("").intern(), error);
                if ((listener != null ? 43 : 98) != 98) {
                    listener.onInterstitialShowFail(error);
                }
            }
            int next = stepCounter + 109;
            phase = next % 128;
            if ((next % 2 == 0 ? 46 : 13) != 13) {
                try {
                    int zero = 57 / 0;
                    return;
                } catch (Throwable err) {
                    throw err;
                }
            }
        }

        @Override
        public void onInterstitialClosed() {
            int step = stepCounter + 63;
            phase = step % 128;
            int parity = step % 2;
            owner.dispatch(this, adUnit, buildLabel("").intern(), new Object[0]);
            InterstitialListener current = listener;
            int one = 1;
            if ((current != null ? 0 : 1) != 1) {
                int next = phase + 81;
                stepCounter = next % 128;
                int flag = next % 2 != 0 ? 0 : one;
                listener.onInterstitialClosed();
                if (flag == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable err) {
                        throw err;
                    }
                }
            }
        }

        @Override
        public void onInterstitialAdClick() {
            owner.dispatch(this, adUnit, buildLabel("").intern(), new Object[0]);
            if ((listener != null ? 9 : 82) != 82) {
                int step = phase + 15;
                stepCounter = step % 128;
                int parity = step % 2;
                listener.onInterstitialAdClick();
                int next = stepCounter + 125;
                phase = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public final Object getValue() {
            int step = stepCounter + 69;
            phase = step % 128;
            InterstitialListener current;
            if ((step % 2 == 0 ? 11 : 61) != 61) {
                current = listener;
                try {
                    ((InterstitialCallback) null).superHashCode();
                } catch (Throwable err) {
                    throw err;
                }
            } else {
                current = listener;
            }
            int next = phase + 105;
            stepCounter = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                return current;
            }
            try {
                ((InterstitialCallback) null).superHashCode();
                return current;
            } catch (Throwable err) {
                throw err;
            }
        }

        // Decodes an obfuscated string two chars at a time.
        private static String buildLabel(String s) {
            Object o = s;
            int step = phase + 5;
            stepCounter = step % 128;
            if (step % 2 != 0) {
                boolean isSecondNull;
                try {
                    Object[] tmp = (Object[]) null;
                    int length = tmp.length;
                    isSecondNull = s == null;
                } catch (Throwable err) {
                    throw err;
                }
                if (!isSecondNull) {
                    o = s.toCharArray();
                }
            } else if ((s != null ? 1 : 0) == 1) {
                o = s.toCharArray();
            }
            char[] chars = (char[]) o;
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            int index = 0;
            while ((index < chars.length ? 62 : 61) == 62) {
                int step2 = phase + 23;
                stepCounter = step2 % 128;
                int parity = step2 % 2;
                pair[0] = chars[index];
                int second = index + 1;
                pair[1] = chars[second];
                TeaCipher.transformBlock(pair, keyFour, keyThree, keyTwo, keyOne);
                result[index] = pair[0];
                result[second] = pair[1];
                index += 2;
                int step3 = stepCounter + 109;
                phase = step3 % 128;
                int parity3 = step3 % 2;
            }
            char c1 = result[0];
            return new String(result, 1, c1);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Reports each interactive ad callback and then passes it on to the wrapped listener, if any.
     */
    class ListenerForwarder implements InteractiveAdsListener, ListenerWrapper {
    	private static long decodeKey = -6108273320116293649L;
    	private InteractiveAdsListener listener;
        private CallHandler session;

        ListenerForwarder(InteractiveAdsListener listener, CallHandler session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onInteractivelLoadSuccess(int code) {
            dispatch(this, session, decode("").intern(), code);
            if(listener != null) {
                listener.onInteractivelLoadSuccess(code);
            }
            return;
        }

        @Override
        public void onInterActiveMaterialLoadSuccess() {
            dispatch(this, session, decode("").intern());
            if(listener != null) {
                listener.onInterActiveMaterialLoadSuccess();
            }
            return;
        }

        @Override
        public void onInteractiveLoadFail(String message) {
            dispatch(this, session, decode("").intern(), message);
            if(listener != null) {
                listener.onInteractiveLoadFail(message);
            }
            return;
        }

        @Override
        public void onInteractiveShowSuccess() {
            dispatch(this, session, decode("").intern());
            if(listener != null) {
                listener.onInteractiveShowSuccess();
            }
            return;
        }

        @Override
        public void onInteractiveShowFail(String message) {
            dispatch(this, session, decode("").intern(), message);
            if(listener != null) {
                listener.onInteractiveShowFail(message);
            }
            return;
        }

        @Override
        public void onInteractiveClosed() {
            dispatch(this, session, decode("").intern());
            if(listener != null) {
                listener.onInteractiveClosed();
            }
            return;
        }

        @Override
        public void onInteractiveAdClick() {
            dispatch(this, session, decode("").intern());
            if(listener != null) {
                listener.onInteractiveAdClick();
            }
            return;
        }

        @Override
        public void onInteractivePlayingComplete(boolean complete) {
            dispatch(this, session, decode("").intern(), complete);
            if(listener != null) {
                listener.onInteractivePlayingComplete(complete);
            }
            return;
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        // The first char is the per-string key; each following char is XORed with its index times that key and with decodeKey.
        private static String decode(String encoded) {
            char[] chars = encoded.toCharArray();
            char key = chars[0];
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                result[i - 1] = (char) (chars[i] ^ i * key ^ decodeKey);
            }
            return new String(result);
        }
        
    }

    /**
     * 转发插屏视频回调：先上报事件，再交给原监听器
     */
    class ListenerProxy implements InterstitialVideoListener, ListenerWrapper {
        // 解码字符串用的密钥
        private static char keyFourth = '\u0374';
        private static char keyThird = '\uf1dc';
        private static char keySecond = '\u56ff';
        private static char keyFirst = '\u457a';
        private MIntegralAdapter outer = MIntegralAdapter.this;
        private InterstitialVideoListener listener;
        private CallHandler adContext;

        ListenerProxy(InterstitialVideoListener listener, CallHandler adContext) {
            this.listener = listener;
            this.adContext = adContext;
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        @Override
        public void onVideoLoadSuccess(String s) {
            outer.dispatch(this, adContext,
                    decodeString("").intern(), s);
            if (listener != null) {
                listener.onVideoLoadSuccess(s);
            }
        }

        @Override
        public void onLoadSuccess(String s) {
            outer.dispatch(this, adContext, decodeString("").intern(), s);
            if (listener != null) {
                listener.onLoadSuccess(s);
            }
        }

        @Override
        public void onVideoLoadFail(String s) {
            outer.dispatch(this, adContext, decodeString("").intern(), s);
            if (listener != null) {
                listener.onVideoLoadFail(s);
            }
        }

        @Override
        public void onAdShow() {
            outer.dispatch(this, adContext, decodeString("").intern());
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onAdClose(boolean b) {
            outer.dispatch(this, adContext, decodeString("").intern(), b);
            if (listener != null) {
                listener.onAdClose(b);
            }
        }

        @Override
        public void onShowFail(String s) {
            outer.dispatch(this, adContext, decodeString("").intern(), s);
            if (listener != null) {
                listener.onShowFail(s);
            }
        }

        @Override
        public void onVideoAdClicked(String s) {
            outer.dispatch(this, adContext,
                    decodeString("").intern(), s);
            if (listener != null) {
                listener.onVideoAdClicked(s);
            }
        }

        @Override
        public void onVideoComplete(String s) {
            outer.dispatch(this, adContext, decodeString("").intern(), s);
            if (listener != null) {
                listener.onVideoComplete(s);
            }
        }

        @Override
        public void onEndcardShow(String s) {
            outer.dispatch(this, adContext, decodeString("").intern(), s);
            if (listener != null) {
                listener.onEndcardShow(s);
            }
        }

        private static String decodeString(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : (char[]) null;
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            for (int i = 0; chars.length > i; i += 2) {
                char c = chars[i];
                pair[0] = c;
                c = chars[(i + 1)];
                pair[1] = c;
                TeaCipher.transformBlock(pair, keyFirst, keySecond, keyThird, keyFourth);
                result[i] = pair[0];
                result[(i + 1)] = pair[1];
            }

            // 第一个字符是解码后字符串的长度
            return new String(result, 1, result[0]);
        }

    }

    // Wraps a Mintegral reward-video listener: each callback is reported through dispatch,
    // then passed on to the wrapped listener if there is one.
    class RewardVideoForwarder implements RewardVideoListener, ListenerWrapper {
        /**
         * Both counters are static, so every forwarder advances the same pair. Each update keeps
         * the sum modulo 128, which holds them in 0..127 while they start non-negative. For
         * example, flowIndex 1 plus 37 gives 38, and 38 % 128 is 38.
         */
        private static int flowIndex = 1;
        private static int flowState;
        // Key for decoding the encoded event names (placeholder values).
        private static int[] key = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

        private CallHandler adapter;
        private RewardVideoListener listener;
        /**
         * Holds the enclosing adapter, so every callback reports through the same dispatch
         * whichever forwarder receives it.
         */
        private MIntegralAdapter outer = MIntegralAdapter.this;

        /**
         * The listener may be null. Each callback then still reports its event and only skips the
         * forwarding.
         */
        RewardVideoForwarder(RewardVideoListener listener, CallHandler adapter) {
            this.listener = listener;
            this.adapter = adapter;
        }

        @Override
        public void onVideoLoadSuccess(String s) {
            int step = flowIndex + 37;
            flowState = step % 128;
            int parity = step % 2;
            // Reporting comes before forwarding, so the event is recorded even if the wrapped
            // listener throws. Here 20 ints decode to 40 chars, of which the first 38 are kept.
            outer.dispatch(this, adapter,
                    decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347, 914939947,
                    -1349900273, -1170500731, 1195026508, -1635935583, 623635770, 1800070675, -2079458347,
                    914939947, -1403698642, 1226139286, -647427890, -305581085, -1951050602, -1846526760}, 38)
                    .intern(), s);
            if (listener != null) {
                int next = flowIndex + 115;
                flowState = next % 128;
                if ((next % 2 != 0 ? 64 : 17) != 17) {
                    listener.onVideoLoadSuccess(s);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener.onVideoLoadSuccess(s);
                }
                int after = flowState + 107;
                flowIndex = after % 128;
                if (after % 2 == 0) {}
            }
            int last = flowState + 5;
            flowIndex = last % 128;
            if ((last % 2 == 0 ? 67 : 47) != 67) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public void onLoadSuccess(String s) {
            int step = flowState + 73;
            flowIndex = step % 128;
            int branch = step % 2 == 0 ? 52 : 29;
            if (branch != 29) {
                MIntegralAdapter owner = outer;
                CallHandler handler = adapter;
                String event = decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347,
                        914939947, -1349900273, -1170500731, 1195026508, -1635935583, 770824038, -1104914044,
                        2071450665, 599409052, 1862855772, 590125112, -1187641748, -1109502656}, 85).intern();
                Object[] args = new Object[1];
                args[1] = s;
                owner.dispatch(this, handler, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                // The 18 ints decode to 36 chars; the first 33 are kept.
                outer.dispatch(this, adapter,
                        decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347, 914939947,
                        -1349900273, -1170500731, 1195026508, -1635935583, 770824038, -1104914044, 2071450665,
                        599409052, 1862855772, 590125112, -1187641748, -1109502656}, 33).intern(), s);
                if (listener == null) {
                    return;
                }
            }
            int next = flowIndex + 75;
            flowState = next % 128;
            if ((next % 2 != 0 ? 5 : 81) != 5) {
                listener.onLoadSuccess(s);
            } else {
                listener.onLoadSuccess(s);
                try {
                    ((RewardVideoForwarder) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public void onVideoLoadFail(String s) {
            // This event is reported whether or not a listener is set. The 18 ints yield 36 chars,
            // and 35 of them are kept.
            outer.dispatch(this, adapter,
                    decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347, 914939947,
                    -1349900273, -1170500731, 1195026508, -1635935583, 623635770, 1800070675, -2079458347,
                    914939947, 229995893, 1592178717, -900038358, 1195928285}, 35).intern(), s);
            if (listener != null) {
                int step = flowIndex + 85;
                flowState = step % 128;
                int parity = step % 2;
                listener.onVideoLoadFail(s);
                int next = flowIndex + 117;
                flowState = next % 128;
                if (next % 2 != 0) {}
            }
        }

        @Override
        public void onAdShow() {
            int step = flowIndex + 109;
            flowState = step % 128;
            int parity = step % 2;
            // The callback has no arguments, so an empty array is passed. The 14 ints give 28
            // chars, and all of them are kept.
            outer.dispatch(this, adapter,
                    decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347, 914939947,
                    -1349900273, -1170500731, 1195026508, -1635935583, -111522642, -1084017432, 308194664,
                    -1164830239}, 28).intern(),
                    new Object[0]);
            if (listener != null) {
                listener.onAdShow();
            }
            int next = flowState + 79;
            flowIndex = next % 128;
            if ((next % 2 == 0 ? 66 : 80) != 66) {
                return;
            }
            try {
                ((RewardVideoForwarder) null).superHashCode();
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public void onAdClose(boolean b, String s, float v) {
            int step = flowIndex + 39;
            flowState = step % 128;
            int branch = step % 2 != 0 ? 87 : 82;
            if (branch != 87) {
                // The primitives are boxed so they can be passed as Object arguments alongside the
                // string. The 16 ints give 32 chars, of which 29 are kept.
                outer.dispatch(this, adapter,
                        decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347, 914939947,
                        -1349900273, -1170500731, 1195026508, -1635935583, -111522642, -1084017432, 1704150060,
                        -895144185, -1617096813, -945935511}, 29).intern(), Boolean.valueOf(b), s, Float.valueOf(v));
                if (listener == null) {
                    return;
                }
            } else {
                MIntegralAdapter owner = outer;
                CallHandler handler = adapter;
                String event = decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347,
                        914939947, -1349900273, -1170500731, 1195026508, -1635935583, -111522642, -1084017432,
                        1704150060, -895144185, -1617096813, -945935511}, 67).intern();
                Object[] args = new Object[4];
                args[1] = b;
                args[0] = s;
                args[4] = v;
                owner.dispatch(this, handler, event, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdClose(b, s, v);
            int next = flowState + 91;
            flowIndex = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onShowFail(String s) {
            MIntegralAdapter owner = outer;
            CallHandler handler = adapter;
            // intern makes equal event names share one String instance. The 16 ints decode to 32
            // chars, of which 30 are kept.
            String event = decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347,
                    914939947, -1349900273, -1170500731, 1195026508, -1635935583, -550018930, 1531377446,
                    1898489233, 589793946, 1489467487, 1037486016}, 30).intern();
            // One slot for the single callback argument, the placement id string.
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = s;
            owner.dispatch(this, handler, event, args);
            if (listener != null) {
                int step = flowState + 17;
                flowIndex = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    listener.onShowFail(s);
                } else {
                    listener.onShowFail(s);
                    try {
                        ((RewardVideoForwarder) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
            int next = flowIndex + 111;
            flowState = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public void onVideoAdClicked(String s) {
            int step = flowIndex + 49;
            flowState = step % 128;
            int parity = step % 2;
            // The 18 ints decode to exactly 36 chars, so nothing is cut off.
            outer.dispatch(this, adapter,
                    decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347, 914939947,
                    -1349900273, -1170500731, 1195026508, -1635935583, 623635770, 1800070675, -2059267976,
                    -6237679, -560564176, 688833277, -1273711752, 878551169}, 36).intern(), s);
            if (listener != null) {
                listener.onVideoAdClicked(s);
                int next = flowState + 47;
                flowIndex = next % 128;
                if (next % 2 == 0) {}
            }
        }

        @Override
        public void onVideoComplete(String s) {
            MIntegralAdapter owner = outer;
            CallHandler handler = adapter;
            // The name is decoded before dispatch. The 18 ints give 36 chars, and 35 are kept.
            String event = decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347,
                    914939947, -1349900273, -1170500731, 1195026508, -1635935583, 623635770, 1800070675,
                    -1985213305, 1473670207, 849688989, -581909754, 871950007, 1900009035}, 35).intern();
            int one = 1;
            owner.dispatch(this, handler, event, s);
            if (listener != null) {
                int step = flowIndex + 125;
                flowState = step % 128;
                int branch = step % 2 != 0 ? 0 : one;
                listener.onVideoComplete(s);
                if (branch == 0) {
                    try {
                        int quotient = 67 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
            int next = flowState + 69;
            flowIndex = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onEndcardShow(String s) {
            int step = flowState + 93;
            flowIndex = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                outer.dispatch(this, adapter,
                        decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347, 914939947,
                        -1349900273, -1170500731, 1195026508, -1635935583, -280605281, 69990912, -2120872742,
                        -763844007, 382508684, 999102085, 826249377, 458829735}, 126).intern(), s);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, adapter,
                        decode(new int[]{355725137, -1537349325, -2008058631, 801002723, -2079458347, 914939947,
                        -1349900273, -1170500731, 1195026508, -1635935583, -280605281, 69990912, -2120872742,
                        -763844007, 382508684, 999102085, 826249377, 458829735}, 33).intern(), s);
                if (listener == null) {
                    return;
                }
            }
            listener.onEndcardShow(s);
            int next = flowState + 117;
            flowIndex = next % 128;
            int remainder = next % 2;
        }

        /**
         * Returns the wrapped listener, which is null when none was given. The counter updates
         * around it do not change the result.
         */
        @Override
        public final Object getValue() {
            int step = flowState + 15;
            flowIndex = step % 128;
            int parity = step % 2;
            RewardVideoListener current = listener;
            int next = flowState + 65;
            flowIndex = next % 128;
            int remainder = next % 2;
            return current;
        }

        // Decodes pairs of ints into blocks of four chars and keeps the first length chars.
        private static String decode(int[] encoded, int length) {
            // Each int carries two chars, high 16 bits first, so encoded.length must be even. The
            // length argument may be at most twice encoded.length; for example, 18 ints give 36
            // chars.
            char[] block = new char[4];
            char[] out = new char[encoded.length << 1];
            // A copy is taken on every call, so whatever process does to the round key stays in
            // the copy. Each call therefore starts from the same static key.
            int[] roundKey = key.clone();
            int index = 0;
            while (index < encoded.length) {
                int step = flowState + 47;
                flowIndex = step % 128;
                int parity = step % 2;
                // The cast to char keeps only the low 16 bits of the shifted value.
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                int pair = index + 1;
                block[2] = (char) (encoded[pair] >> 16);
                block[3] = (char) encoded[pair];
                BlockCipher.processBlock(block, roundKey, false);
                // Pair index i fills output slots 2i to 2i+3; for example, index 4 writes slots 8
                // through 11.
                int offset = index << 1;
                out[offset] = block[0];
                out[offset + 1] = block[1];
                out[offset + 2] = block[2];
                out[offset + 3] = block[3];
                index += 2;
                int next = flowState + 115;
                flowIndex = next % 128;
                int remainder = next % 2;
            }
            // Output beyond length is dropped. Asking for more chars than were produced throws
            // StringIndexOutOfBoundsException.
            return new String(out, 0, length);
        }

        /**
         * super is Object here, so this returns the identity-based hash.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a MIntegral tracking listener: every callback is reported through the bridge
     * before being forwarded to the wrapped listener, if there is one.
     */
    class TrackingListenerProxy implements NativeListener.NativeTrackingListener, ListenerWrapper {
        private NativeListener.NativeTrackingListener listener;
        private CallHandler context;

        TrackingListenerProxy(NativeListener.NativeTrackingListener listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            dispatch(this,
                    context,
                    decode("", "\0\0\0\0", "", (char) 58200, 0).intern(),new Object[]{
            });
            return (listener != null) ? listener.onInterceptDefaultLoadingDialog() : false;
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            dispatch(this,
                    context,
                    decode("", "\0\0\0\0", "", (char) 0, 0).intern(), campaign);
            if (listener != null) listener.onShowLoading(campaign);
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            dispatch(this,
                    context,
                    decode("", "\0\0\0\0", "", (char) 10839, 1081119015).intern(), campaign);
            if (listener != null) listener.onDismissLoading(campaign);
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            dispatch(this,
                    context,
                    decode("", "\0\0\0\0", "", (char) 22461, 1996478330).intern(), campaign, url);
            if (listener != null) listener.onStartRedirection(campaign, url);
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            dispatch(this,
                    context,
                    decode("", "\0\0\0\0", "", (char) 19760, 0).intern(), campaign, url);
            if (listener != null) listener.onFinishRedirection(campaign, url);
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            dispatch(this,
                    context,
                    decode("", "\0\0\0\0", "", (char) 64875, 0).intern(), campaign, url);
            if (listener != null) listener.onRedirectionFailed(campaign, url);
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            dispatch(this,
                    context,
                    decode("", "\0\0\0\0", "", (char) 0, 0).intern(), campaign);
            if (listener != null) listener.onDownloadStart(campaign);
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            dispatch(this,
                    context,
                    decode("", "\0\0\0\0", "", (char) 28451, -1168001098).intern(), campaign);
            if (listener != null) listener.onDownloadFinish(campaign);
        }

        @Override
        public void onDownloadProgress(int progress) {
            dispatch(this,
                    context,
                    decode("", "\0\0\0\0", "", (char) 55725, 1953578386).intern(), Integer.valueOf(progress));
            if (listener != null) listener.onDownloadProgress(progress);
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        private static char keyChar = '\u2c27';
        private static int keyInt = 0x0;
        private static long keyLong = 0L;

        // Decodes an obfuscated string: a 4-char key block is stirred per character and XORed into the data.
        private static String decode(String key, String seed, String data, char keyMask, int seedShift) {
            char[] encoded = data != null ? data.toCharArray() : null;
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] keyBlock = keyChars.clone();
            char[] seedBlock = seedChars.clone();
            keyBlock[0] = (char) (keyMask ^ keyBlock[0]);
            seedBlock[2] += (char) seedShift;
            int length = encoded.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                CipherMix.mix(keyBlock, seedBlock, index);
                result[index] = (char) (int) (encoded[index] ^ keyBlock[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            }
            return new String(result);
        }

    }

    /**
     * Reports Mintegral native ad callbacks through the owner and then forwards them to the wrapped listener.
     */
    class NativeAdForwarder implements NativeListener.NativeAdListener, ListenerWrapper {
        private static char gridWidth = '\u0005';
        private static char[] alphabet = {};

        private NativeListener.NativeAdListener delegate;
        private CallHandler handler;
        private MIntegralAdapter owner;
        private static int sequence;
        private static int sequenceTail = 1;

        NativeAdForwarder(NativeListener.NativeAdListener listener, CallHandler handler) {
            this.owner = MIntegralAdapter.this;
            this.delegate = listener;
            this.handler = handler;
        }

        @Override
        public void onAdLoaded(List<Campaign> list, int i) {
            int i2 = 2;
            sequence = (sequenceTail + 103) % 128;
            if (sequence % 2 != 0) {
                i2 = 15;
            }
            if (i2 != 2) {
                String name = decode("", (byte) 3, 122).intern();
                Object[] objArr = new Object[4];
                objArr[1] = list;
                objArr[1] = i;
                this.owner.dispatch(this, this.handler, name, objArr);
                if (this.delegate != null) {
                    this.delegate.onAdLoaded(list, i);
                }
            } else {
                this.owner.dispatch(this, this.handler, decode("", (byte) 5, 27).intern(), list, Integer.valueOf(i));
                if (this.delegate != null) {
                    this.delegate.onAdLoaded(list, i);
                }
            }
            sequence = (sequenceTail + 65) % 128;
            if (sequence % 2 != 0) {
                // Deliberately throws when this branch is taken.
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdLoadError(String str) {
            sequence = (sequenceTail + 43) % 128;
            int i = sequence % 2;
            this.owner.dispatch(this, this.handler, decode("", (byte) 29, 30).intern(), (Object) str);
            int i2 = this.delegate != null ? 94 : 91;
            if (i2 == 94) {
                this.delegate.onAdLoadError(str);
                sequence = (sequenceTail + 77) % 128;
                i2 = sequence % 2;
            }
        }

        @Override
        public void onAdClick(Campaign campaign) {
            int i = 34;
            sequenceTail = (sequence + 97) % 128;
            int i2 = sequenceTail % 2;
            this.owner.dispatch(this, this.handler, decode("", (byte) 105, 26).intern(), (Object) campaign);
            if (this.delegate != null) {
                i = 76;
            }
            if (i == 76) {
                sequenceTail = (sequence + 59) % 128;
                i = sequenceTail % 2;
                this.delegate.onAdClick(campaign);
            }
        }

        @Override
        public void onAdFramesLoaded(List<Frame> list) {
            boolean z = true;
            this.owner.dispatch(this, this.handler, decode("", (byte) 71, 33).intern(), (Object) list);
            if (this.delegate != null) {
                z = false;
            }
            if (!z) {
                sequenceTail = (sequence + 11) % 128;
                boolean trap = sequenceTail % 2 == 0;
                this.delegate.onAdFramesLoaded(list);
                if (trap) {
                    // Deliberately throws when this branch is taken.
                    ((NativeAdForwarder) null).superHashCode();
                }
                sequenceTail = (sequence + 73) % 128;
            }
            sequenceTail = (sequence + 79) % 128;
            if (sequenceTail % 2 == 0) {
                // Deliberately throws when this branch is taken.
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onLoggingImpression(int i) {
            int i2 = 4;
            sequenceTail = (sequence + 31) % 128;
            if (sequenceTail % 2 == 0) {
                i2 = 17;
            }
            if (i2 != 4) {
                String name = decode("", (byte) 116, 34).intern();
                Object[] objArr = new Object[1];
                objArr[1] = i;
                this.owner.dispatch(this, this.handler, name, objArr);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.dispatch(this, this.handler, decode("", (byte) 32, 36).intern(), ((Object) Integer.valueOf(i)));
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onLoggingImpression(i);
            sequence = (sequenceTail + 25) % 128;
        }

        @Override
        public final Object getValue() {
            NativeListener.NativeAdListener listener;
            sequence = (sequenceTail + 29) % 128;
            if (sequence % 2 == 0) {
                listener = this.delegate;
            } else {
                listener = this.delegate;
                // Deliberately throws when this branch is taken.
                int length = ((Object[]) null).length;
            }
            sequenceTail = (sequence + 37) % 128;
            return listener;
        }

        /**
         * Decodes an obfuscated string pair by pair over the character grid.
         */
        private static String decode(String encoded, byte shift, int length) {
            Object source = encoded;
            if (encoded != null) {
                sequence = (sequenceTail + 41) % 128;
                if (sequence % 2 != 0) {
                    source = encoded.toCharArray();
                    // Deliberately throws when this branch is taken.
                    int trap = 76 / 0;
                } else {
                    source = encoded.toCharArray();
                }
                sequence = (sequenceTail + 41) % 128;
            }
            char[] chars = (char[]) source;
            char[] table = alphabet;
            char width = gridWidth;
            char[] result = new char[length];
            // A trailing unpaired character is only shifted.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = chars[i];
                    int next = i + 1;
                    char second = chars[next];
                    if (first == second) {
                        sequence = (sequenceTail + 17) % 128;
                        result[i] = (char) (first - shift);
                        result[next] = (char) (second - shift);
                    } else {
                        int firstRow = CharGrid.rowOf(first, width);
                        int firstColumn = CharGrid.columnOf(first, width);
                        int secondRow = CharGrid.rowOf(second, width);
                        int secondColumn = CharGrid.columnOf(second, width);
                        if (firstColumn == secondColumn) {
                            int firstShiftedRow = CharGrid.next(firstRow, width);
                            int secondShiftedRow = CharGrid.next(secondRow, width);
                            int firstIndex = CharGrid.cellIndex(firstShiftedRow, firstColumn, width);
                            int secondIndex = CharGrid.cellIndex(secondShiftedRow, secondColumn, width);
                            result[i] = table[firstIndex];
                            result[next] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int firstShiftedColumn = CharGrid.next(firstColumn, width);
                            int secondShiftedColumn = CharGrid.next(secondColumn, width);
                            int firstIndex = CharGrid.cellIndex(firstRow, firstShiftedColumn, width);
                            int secondIndex = CharGrid.cellIndex(secondRow, secondShiftedColumn, width);
                            result[i] = table[firstIndex];
                            result[next] = table[secondIndex];
                        } else {
                            int firstIndex = CharGrid.cellIndex(firstRow, secondColumn, width);
                            int secondIndex = CharGrid.cellIndex(secondRow, firstColumn, width);
                            result[i] = table[firstIndex];
                            result[next] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AppWallListenerWrapper implements AppWallTrackingListener, ListenerWrapper {
        private static int branchSeed = 1;
        private static int branchIndex;
        private static char[] EncodedString = {};
        private static long EncodedStaticField = -1870907202649512219L;
        private MIntegralAdapter adapter = MIntegralAdapter.this;
        private AppWallTrackingListener delegate;
        private CallHandler callHandler;

        AppWallListenerWrapper(AppWallTrackingListener listener, CallHandler handler) {
            delegate = listener;
            callHandler = handler;
        }

        @Override
        public void gotoGooglePlay() {
            int step = branchIndex + 13;
            branchSeed = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                adapter.dispatch(this, callHandler, decode(0, 38, '\u1411').intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            } else {
                adapter.dispatch(this, callHandler, decode(0, 95, '\u1411').intern(), new Object[1]);
                if ((delegate != null ? 54 : 38) == 38) {
                    return;
                }
            }
            int next = branchIndex + 1;
            branchSeed = next % 128;
            int nextParity = next % 2;
            delegate.gotoGooglePlay();
            int after = branchIndex + 23;
            branchSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final Object getValue() {
            int step = branchSeed + 111;
            branchIndex = step % 128;
            int parity = step % 2;
            AppWallTrackingListener listener = delegate;
            int after = branchIndex + 71;
            branchSeed = after % 128;
            int afterParity = after % 2;
            return listener;
        }

        // Decodes a slice of EncodedString with the given key.
        private static String decode(int offset, int length, char key) {
            int step = branchIndex + 43;
            branchSeed = step % 128;
            char[] chars;
            int index;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                chars = new char[length];
                index = 1;
            } else {
                chars = new char[length];
                index = 0;
            }
            while ((index < length ? 75 : 81) != 81) {
                int loopStep = branchIndex + 21;
                branchSeed = loopStep % 128;
                if ((loopStep % 2 == 0 ? 0 : 1) != 0) {
                    chars[index] = (char) (int) (EncodedString[offset + index] ^ index * EncodedStaticField ^ key);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) (EncodedString[offset << index] - (index ^ EncodedStaticField) ^ key);
                index += 45;
            }
            return new String(chars);
        }
    }

    class MediaViewListenerWrapper implements OnMTGMediaViewListener, ListenerWrapper {
        private static int branchSeed = 1;
        private static int branchIndex;
        private static char[] EncodedString = {};
        private static long EncodedStaticField = -7701949801217862932L;
        private MIntegralAdapter adapter = MIntegralAdapter.this;
        private OnMTGMediaViewListener delegate;
        private CallHandler callHandler;

        MediaViewListenerWrapper(OnMTGMediaViewListener listener, CallHandler callHandler) {
            delegate = listener;
            this.callHandler = callHandler;
        }

        @Override
        public void onEnterFullscreen() {
            int step = branchSeed + 43;
            branchIndex = step % 128;
            int parity = step % 2;
            adapter.dispatch(this, callHandler, decode(0, 40, '\u7f58').intern(), new Object[0]);
            if ((delegate != null ? 55 : 1) == 55) {
                delegate.onEnterFullscreen();
                int after = branchSeed + 67;
                branchIndex = after % 128;
                if (after % 2 != 0) {}
            }
            int after = branchSeed + 125;
            branchIndex = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onExitFullscreen() {
            int step = branchIndex + 93;
            branchSeed = step % 128;
            int parity = step % 2;
            adapter.dispatch(this, callHandler, decode(40, 39, '\u7d58').intern(), new Object[0]);
            if ((delegate != null ? 81 : 70) == 81) {
                delegate.onExitFullscreen();
                int after = branchIndex + 81;
                branchSeed = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            adapter.dispatch(this, callHandler, decode(79, 41, '\0').intern(), campaign, url);
            if ((delegate != null ? 33 : 47) == 33) {
                int step = branchIndex + 79;
                branchSeed = step % 128;
                int parity = step % 2;
                delegate.onStartRedirection(campaign, url);
                int after = branchSeed + 19;
                branchIndex = after % 128;
                if (after % 2 != 0) {}
            }
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            MIntegralAdapter owner = adapter;
            CallHandler handler = this.callHandler;
            int zero = 0;
            owner.dispatch(this, handler, decode(120, 42, '\0').intern(), campaign, url);
            OnMTGMediaViewListener listener = delegate;
            if (listener != null) {
                listener.onFinishRedirection(campaign, url);
                int step = branchSeed + 55;
                branchIndex = step % 128;
                if (step % 2 != 0) {}
            }
            int step = branchSeed + 125;
            branchIndex = step % 128;
            if ((step % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((MediaViewListenerWrapper) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            int step = branchIndex + 81;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                MIntegralAdapter owner = adapter;
                CallHandler handler = this.callHandler;
                String event = decode(15063, 118, '\0').intern();
                Object[] args = new Object[4];
                args[1] = campaign;
                args[1] = url;
                owner.dispatch(this, handler, event, args);
                if ((delegate != null ? 18 : 45) != 18) {
                    return;
                }
            } else {
                adapter.dispatch(this, this.callHandler, decode(162, 42, '\0').intern(), campaign, url);
                if ((delegate != null ? 74 : 76) == 76) {
                    return;
                }
            }
            int next = branchIndex + 7;
            branchSeed = next % 128;
            int nextParity = next % 2;
            delegate.onRedirectionFailed(campaign, url);
        }

        @Override
        public void onVideoAdClicked(Campaign campaign) {
            int step = branchSeed + 23;
            branchIndex = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity != 0) {
                MIntegralAdapter owner = adapter;
                CallHandler handler = this.callHandler;
                String event = decode(5880, 113, '\ub40b').intern();
                Object[] args = new Object[0];
                args[1] = campaign;
                owner.dispatch(this, handler, event, args);
                if ((delegate != null ? 27 : 22) == 27) {
                    delegate.onVideoAdClicked(campaign);
                }
            } else {
                adapter.dispatch(this, this.callHandler, decode(204, 39, '\ub40b').intern(), campaign);
                if ((delegate != null ? 9 : 79) != 79) {
                    delegate.onVideoAdClicked(campaign);
                }
            }
            int after = branchIndex + 51;
            branchSeed = after % 128;
            if ((after % 2 != 0 ? 0 : one) != 0) {
                try {
                    int quotient = 31 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoStart() {
            int step = branchIndex + 45;
            branchSeed = step % 128;
            int parity = step % 2;
            adapter.dispatch(this, callHandler, decode(243, 35, '\u35df').intern(), new Object[0]);
            if ((delegate != null ? 1 : 0) == 1) {
                int after = branchIndex + 71;
                branchSeed = after % 128;
                int afterParity = after % 2;
                delegate.onVideoStart();
            }
        }

        @Override
        public final Object getValue() {
            int step = branchSeed + 85;
            branchIndex = step % 128;
            int parity = step % 2;
            OnMTGMediaViewListener listener = delegate;
            int after = branchIndex + 39;
            branchSeed = after % 128;
            int afterParity = after % 2;
            return listener;
        }

        // Decodes a slice of EncodedString with the given key.
        private static String decode(int offset, int length, char key) {
            int step = branchIndex + 43;
            branchSeed = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            int index = 0;
            while ((index < length ? 0 : 1) == 0) {
                chars[index] = (char) (int) (EncodedString[offset + index] ^ index * EncodedStaticField ^ key);
                index++;
                int loopStep = branchIndex + 15;
                branchSeed = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            return new String(chars);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
