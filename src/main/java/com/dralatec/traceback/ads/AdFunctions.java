package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdFunctions extends ScriptBridge{
    // Counters driving the opaque branch guards.
    private static int flowCounter;
    private static int flowState = 1;
    private static long seed;

    // Maps each function name to the ad SDK call it performs.
    @Override
    final Map<String, NativeFunction> getFunctions(){
        Map<String, NativeFunction> functionMap = new HashMap<>();
        final AdFunctions self = this;
        functionMap.put(decodeString7(1032, 10, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getAppInfo();
            }
        });
        functionMap.put(decodeString7(1042, 9, '\u34a7').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getSiteId((AppInfo) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1051, 14, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getPlacementId((AdPlacement) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1065, 15, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getCreativeInfo((AdPlacement) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1080, 13, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getCreativeId((CreativeInfo) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1093, 15, '\u7869').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getDemandSource((CreativeInfo) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1108, 22, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getAdPlacementReporter((AdPlacement.RequestState) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1130, 14, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.isInterstitial((MMWebView.MMWebViewOptions) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1144, 25, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getAdPlacementMetaDataMap((AdPlacement) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1169, 23, '\u8c3d').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getIncentivizedListener((AdPlacement) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1192, 23, '\uc716').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                AdFunctions.setIncentivizedListener((AdPlacement) parameters.get(0), (XIncentivizedEventListener) parameters.get(1));
                return null;
            }
        });
        functionMap.put(decodeString7(1215, 17, '\uae5c').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                AdFunctions.setInlineListener((InlineAd) parameters.get(0), (InlineAd.InlineListener) parameters.get(1));
                return null;
            }
        });
        functionMap.put(decodeString7(1232, 23, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                AdFunctions.setInterstitialListener((InterstitialAd) parameters.get(0), (InterstitialAd.InterstitialListener) parameters.get(1));
                return null;
            }
        });
        functionMap.put(decodeString7(1255, 28, '\u7b74').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.wrapIncentivizedListener(self, (XIncentivizedEventListener) parameters.get(0), callHandler);
            }
        });
        functionMap.put(decodeString7(1283, 22, '\u6b9f').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.wrapInlineListener(self, (InlineAd.InlineListener) parameters.get(0), callHandler);
            }
        });
        functionMap.put(decodeString7(1305, 29, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.wrapInlineAdapterListener(self, (InlineAdapter.InlineAdapterListener) parameters.get(0), callHandler);
            }
        });
        functionMap.put(decodeString7(1334, 28, '\u4d6e').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.wrapInterstitialListener(self, (InterstitialAd.InterstitialListener) parameters.get(0), callHandler);
            }
        });
        functionMap.put(decodeString7(1362, 35, '\uc119').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.wrapInterstitialAdapterListener(self, (InterstitialAdapter.InterstitialAdapterListener) parameters.get(0), callHandler);
            }
        });
        functionMap.put(decodeString7(1397, 25, '\u8536').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.wrapWebViewListener(self, (MMWebView.MMWebViewListener) parameters.get(0), callHandler);
            }
        });
        functionMap.put(decodeString7(1422, 26, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.wrapBidRequestListener(self, (BidRequestListener) parameters.get(0), callHandler);
            }
        });
        functionMap.put(decodeString7(1448, 30, '\u7746').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.wrapVpaidVideoViewListener(self, (VPAIDWebView.VPAIDVideoViewListener) parameters.get(0), callHandler);
            }
        });
        functionMap.put(decodeString7(1478, 29, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.wrapVastVideoViewListener(self, (VASTVideoView.VASTVideoViewListener) parameters.get(0), callHandler);
            }
        });
        functionMap.put(decodeString7(1507, 12, '\u75f4').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getCreatives((VASTParser.Ad) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1519, 11, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getLinearAd((VASTParser.Creative) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1530, 15, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getCompanionAds((VASTParser.Creative) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1545, 26, '\u9db4').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getCompanionAdUrl((VASTParser.CompanionAd) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1571, 27, '\ucdbf').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getCompanionAdTrackers((VASTParser.CompanionAd) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1598, 14, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getVideoClicks((VASTParser.LinearAd) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1612, 8, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getIcons((VASTParser.LinearAd) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1620, 13, '\u1f17').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getIconClicks((VASTParser.Icon) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1633, 25, '\uefc8').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getIconClickThrough((VASTParser.IconClicks) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1658, 30, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getIconClickTrackers((VASTParser.IconClicks) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1688, 13, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getMediaFiles((VASTParser.LinearAd) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1701, 15, '\u023c').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getMediaFileUrl((VASTParser.MediaFile) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1716, 26, '\u2cec').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getVideoClickThrough((VASTParser.VideoClicks) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1742, 20, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getVideoClickTrackers((VASTParser.VideoClicks) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1762, 18, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getVideoCustomClicks((VASTParser.VideoClicks) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1780, 15, '\ub1c5').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getButtonClicks((VASTParser.Button) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1795, 27, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getButtonClickThrough((VASTParser.ButtonClicks) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1822, 32, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getButtonClickTrackers((VASTParser.ButtonClicks) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1822, 32, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getButtonClickTrackers((VASTParser.ButtonClicks) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1854, 13, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getBidderId((AdPlacementReporter.Bidder) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1867, 14, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getBidderPrice((AdPlacementReporter.Bidder) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1881, 18, '\u81c3').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getDemandSourceId((AdPlacementReporter.DemandSource) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1899, 19, '\u3939').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getDemandSourceStatus((AdPlacementReporter.DemandSource) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1918, 22, '\u669a').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getAuctionBidders((AdPlacementReporter.SuperAuction) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1940, 28, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getAuctionDemandSources((AdPlacementReporter.SuperAuction) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1968, 29, '\ucad9').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getPlayListItemId((AdPlacementReporter.PlayListItemReporter) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(1997, 28, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getPlayListItemStatus((AdPlacementReporter.PlayListItemReporter) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(2025, 35, '\u20ca').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getSuperAuction((AdPlacementReporter.PlayListItemReporter) parameters.get(0));
            }
        });
        functionMap.put(decodeString7(2060, 14, '\u0000').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallHandler callHandler) {
                return AdFunctions.getAdUrls((VASTParser.Ad) parameters.get(0));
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
            ((AdFunctions) null).super$hashCode();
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
                ((AdFunctions) null).super$hashCode();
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
}
