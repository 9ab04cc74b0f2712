package com.dralatec.traceback.ads;

import com.millennialmedia.BidRequestListener;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.List;

/**
 * Static helpers that read fields of the ad library's objects and build wrapper inner classes
 * around its listeners. Every method also steps the two shared counters below.
 */
public final class AdClassResolver extends ScriptBridge {

    /**
     * Kept in 0..127 by the % 128 after each update. Each method writes one counter from the other
     * one's current value.
     */
    private static int sequence2 = 0;
    /**
     * These counters have no synchronization, so calls on different threads can interleave. The
     * parity each method sees then depends on timing.
     */
    private static int flag = 1;

    private static char[] keyChars;
    private static long decodeKey9;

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

    static XIncentivizedEventListener wrapIncentivizedListener(AdClassResolver resolver, XIncentivizedEventListener listener, ListenerContext context) {
        // An inner-class instance needs its outer resolver. A null resolver throws
        // NullPointerException here, before either counter changes.
        AdClassResolver.IncentivizedEventListenerWrapper wrapper = resolver.new IncentivizedEventListenerWrapper(listener, context);
        int counter = flag + 69;
        sequence2 = counter % 128;
        int parity = counter % 2;
        return wrapper;
    }

    static Object wrapInlineListener(AdClassResolver resolver, InlineAd.InlineListener listener, ListenerContext context) {
        // This returns the wrapper as Object, so callers must cast it to the library's listener
        // type they expect.
        InlineListenerWrapper wrapper = resolver.new InlineListenerWrapper(listener, context);
        int counter = sequence2 + 95;
        flag = counter % 128;
        int parity = counter % 2;
        return wrapper;
    }

    static Object wrapInlineAdapterListener(AdClassResolver resolver, InlineAdapter.InlineAdapterListener listener, ListenerContext context) {
        InlineAdapterListenerWrapper wrapper = resolver.new InlineAdapterListenerWrapper(listener, context);
        int counter = flag + 121;
        sequence2 = counter % 128;
        int parity = counter % 2;
        return wrapper;
    }

    static Object wrapInterstitialListener(AdClassResolver resolver, InterstitialAd.InterstitialListener listener, ListenerContext context) {
        InterstitialListenerWrapper wrapper = resolver.new InterstitialListenerWrapper(listener, context);
        int counter = flag + 3;
        sequence2 = counter % 128;
        int parity = counter % 2;
        return wrapper;
    }

    static Object wrapInterstitialAdapterListener(AdClassResolver resolver, InterstitialAdapter.InterstitialAdapterListener listener, ListenerContext context) {
        InterstitialAdapterListenerWrapper wrapper = resolver.new InterstitialAdapterListenerWrapper(listener, context);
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

    static Object wrapWebViewListener(AdClassResolver resolver, MMWebView.MMWebViewListener listener, ListenerContext context) {
        WebViewListenerWrapper wrapper = resolver.new WebViewListenerWrapper(listener, context);
        int counter = sequence2 + 85;
        flag = counter % 128;
        int parity = counter % 2;
        return wrapper;
    }

    static Object wrapBidRequestListener(AdClassResolver resolver, BidRequestListener listener, ListenerContext context) {
        BidRequestListenerWrapper wrapper = resolver.new BidRequestListenerWrapper(listener, context);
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

    static Object wrapVpaidVideoViewListener(AdClassResolver resolver, VPAIDWebView.VPAIDVideoViewListener listener, ListenerContext context) {
        VpaidVideoViewListenerWrapper wrapper = resolver.new VpaidVideoViewListenerWrapper(listener, context);
        int counter = flag + 25;
        sequence2 = counter % 128;
        int parity = counter % 2;
        return wrapper;
    }

    static Object wrapVastVideoViewListener(AdClassResolver resolver, VASTVideoView.VASTVideoViewListener listener, ListenerContext context) {
        VastVideoViewListenerWrapper wrapper = resolver.new VastVideoViewListenerWrapper(listener, context);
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
    private static String decodeLiteral(int offset, int length, char seed) {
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

}
