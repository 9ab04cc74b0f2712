package com.dralatec.traceback.ads;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MIntegralAdapter extends AdapterHandle {
    private static int sequence3;
    private static int cursor = 1;
    private static char[] keyTable;
    private static long keyStep;

    @Override
    final Map<String, NativeFunction> getFunctions() {
        Map<String, NativeFunction> functions = new HashMap<>();
        MIntegralAdapter adapter = this;
        functions.put(decodeString11(2479, 13, '\ue60b').intern(), new AdapterHandle.NativeFunction() {
            @Override
            public final Object call(List<Object> params, BridgeContext bridge) {
                return MIntegralAdapter.campaignOf((MTGRewardVideoActivity) params.get(0));
            }
        });
        functions.put(decodeString11(2492, 14, '\udda5').intern(), new AdapterHandle.NativeFunction() {
            @Override
            public final Object call(List<Object> params, BridgeContext bridge) {
                return MIntegralAdapter.packageNameOf((CampaignEx) params.get(0));
            }
        });
        functions.put(decodeString11(2506, 11, '\u913d').intern(), new AdapterHandle.NativeFunction() {
            @Override
            public final Object call(List<Object> params, BridgeContext bridge) {
                return MIntegralAdapter.clickUrlOf((CampaignEx) params.get(0));
            }
        });
        functions.put(decodeString11(2517, 11, '\u3a11').intern(), new AdapterHandle.NativeFunction() {
            @Override
            public final Object call(List<Object> params, BridgeContext bridge) {
                return MIntegralAdapter.linkTypeOf((CampaignEx) params.get(0));
            }
        });
        functions.put(decodeString11(2528, 11, '\ub0ef').intern(), new AdapterHandle.NativeFunction() {
            @Override
            public final Object call(List<Object> params, BridgeContext bridge) {
                return MIntegralAdapter.imageUrlOf((CampaignEx) params.get(0));
            }
        });
        functions.put(decodeString11(2539, 10, '\u68ae').intern(), new AdapterHandle.NativeFunction() {
            @Override
            public final Object call(List<Object> params, BridgeContext bridge) {
                return MIntegralAdapter.iconUrlOf((CampaignEx) params.get(0));
            }
        });
        functions.put(decodeString11(2549, 9, '\u0000').intern(), new AdapterHandle.NativeFunction() {
            @Override
            public final Object call(List<Object> params, BridgeContext bridge) {
                return MIntegralAdapter.adTypeOf((CampaignEx) params.get(0));
            }
        });
        functions.put(decodeString11(2558, 29, '\u0000').intern(), new AdapterHandle.NativeFunction() {
            @Override
            public final Object call(List<Object> params, BridgeContext bridge) {
                return MIntegralAdapter.newInterVideoOutCallback(adapter, (InterVideoOutListener) params.get(0), bridge);
            }
        });
        functions.put(decodeString11(2587, 28, '\u0000').intern(), new AdapterHandle.NativeFunction() {
            @Override
            public final Object call(List<Object> params, BridgeContext bridge) {
                return MIntegralAdapter.newInterstitialCallback(adapter, (InterstitialListener) params.get(0), bridge);
            }
        });
        functions.put(decodeString11(2615, 30, '\u0000').intern(), new AdapterHandle.NativeFunction() {
            @Override
            public final Object call(List<Object> params, BridgeContext bridge) {
                return MIntegralAdapter.newListenerForwarder(adapter, (InteractiveAdsListener) params.get(0), bridge);
            }
        });
        functions.put(decodeString11(2645, 33, '\u0000').intern(), new AdapterHandle.NativeFunction() {
            @Override
            public final Object call(List<Object> params, BridgeContext bridge) {
                return MIntegralAdapter.newListenerProxy(adapter, (InterstitialVideoListener) params.get(0), bridge);
            }
        });
        functions.put(decodeString11(2678, 27, '\u934c').intern(), new AdapterHandle.NativeFunction() {
            @Override
            public final Object call(List<Object> params, BridgeContext bridge) {
                return MIntegralAdapter.newRewardVideoForwarder(adapter, (RewardVideoListener) params.get(0), bridge);
            }
        });
        functions.put(decodeString11(2705, 30, '\u0000').intern(), new AdapterHandle.NativeFunction() {
            @Override
            public final Object call(List<Object> params, BridgeContext bridge) {
                return MIntegralAdapter.newTrackingListenerProxy(adapter, (NativeListener.NativeTrackingListener) params.get(0), bridge);
            }
        });
        functions.put(decodeString11(2735, 24, '\u8149').intern(), new AdapterHandle.NativeFunction() {
            @Override
            public final Object call(List<Object> params, BridgeContext bridge) {
                return MIntegralAdapter.newNativeAdForwarder(adapter, (NativeListener.NativeAdListener) params.get(0), bridge);
            }
        });
        functions.put(decodeString11(2759, 31, '\u0000').intern(), new AdapterHandle.NativeFunction() {
            @Override
            public final Object call(List<Object> params, BridgeContext bridge) {
                return MIntegralAdapter.newAppWallListenerWrapper(adapter, (AppWallTrackingListener) params.get(0), bridge);
            }
        });
        functions.put(decodeString11(2790, 27, '\u0000').intern(), new AdapterHandle.NativeFunction() {
            @Override
            public final Object call(List<Object> params, BridgeContext bridge) {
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

    static InterVideoOutCallback newInterVideoOutCallback(MIntegralAdapter adapter, InterVideoOutListener listener, BridgeContext bridge) {
        InterVideoOutCallback callback = adapter.new InterVideoOutCallback(listener, bridge);
        int next = sequence3 + 107;
        cursor = next % 128;
        if (next % 2 != 0) {
            return callback;
        }
        int trap = 27 / 0;
        return callback;
    }

    static InterstitialCallback newInterstitialCallback(MIntegralAdapter adapter, InterstitialListener listener, BridgeContext bridge) {
        InterstitialCallback callback = adapter.new InterstitialCallback(listener, bridge);
        int next = sequence3 + 83;
        cursor = next % 128;
        int parity = next % 2;
        return callback;
    }

    static ListenerForwarder newListenerForwarder(MIntegralAdapter adapter, InteractiveAdsListener listener, BridgeContext bridge) {
        ListenerForwarder forwarder = adapter.new ListenerForwarder(listener, bridge);
        int next = cursor + 37;
        sequence3 = next % 128;
        if (next % 2 != 0) {
            ((MIntegralAdapter) null).superHashCode();
            return forwarder;
        }
        return forwarder;
    }

    static ListenerProxy newListenerProxy(MIntegralAdapter adapter, InterstitialVideoListener listener, BridgeContext bridge) {
        ListenerProxy proxy = adapter.new ListenerProxy(listener, bridge);
        int next = sequence3 + 29;
        cursor = next % 128;
        if (next % 2 == 0) {
            ((MIntegralAdapter) null).superHashCode();
            return proxy;
        }
        return proxy;
    }

    static RewardVideoForwarder newRewardVideoForwarder(MIntegralAdapter adapter, RewardVideoListener listener, BridgeContext bridge) {
        RewardVideoForwarder forwarder = adapter.new RewardVideoForwarder(listener, bridge);
        int next = sequence3 + 11;
        cursor = next % 128;
        if (next % 2 != 0) {
            return forwarder;
        }
        int trap = ((Object[]) null).length;
        return forwarder;
    }

    static TrackingListenerProxy newTrackingListenerProxy(MIntegralAdapter adapter, NativeListener.NativeTrackingListener listener, BridgeContext bridge) {
        TrackingListenerProxy proxy = adapter.new TrackingListenerProxy(listener, bridge);
        int next = sequence3 + 85;
        cursor = next % 128;
        int parity = next % 2;
        return proxy;
    }

    static NativeAdForwarder newNativeAdForwarder(MIntegralAdapter adapter, NativeListener.NativeAdListener listener, BridgeContext bridge) {
        NativeAdForwarder forwarder = adapter.new NativeAdForwarder(listener, bridge);
        int next = sequence3 + 23;
        cursor = next % 128;
        if (next % 2 != 0) {
            return forwarder;
        }
        int trap = 65 / 0;
        return forwarder;
    }

    static AppWallListenerWrapper newAppWallListenerWrapper(MIntegralAdapter adapter, AppWallTrackingListener listener, BridgeContext bridge) {
        AppWallListenerWrapper wrapper = adapter.new AppWallListenerWrapper(listener, bridge);
        int next = cursor + 91;
        sequence3 = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static MediaViewListenerWrapper newMediaViewListenerWrapper(MIntegralAdapter adapter, OnMTGMediaViewListener listener, BridgeContext bridge) {
        MediaViewListenerWrapper wrapper = adapter.new MediaViewListenerWrapper(listener, bridge);
        int next = sequence3 + 115;
        cursor = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    // Decodes an obfuscated string stored in keyTable at the given offset.
    private static String decodeString11(int offset, int length, char key) {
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
}
