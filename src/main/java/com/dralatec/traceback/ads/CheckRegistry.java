/*
 * Keeps a fixed, ordered registry from decoded names to lists of AdapterProvider and answers which
 * of a name's providers have an SDK class that can be loaded. The static block fills the string
 * table first, then decodes each key and builds the map once. Some names map to null and so never
 * report any provider. hasAvailableCheck and getAvailableChecks share one availability test,
 * isAvailable. That test follows Prode.isEmbedded(): when it is false the class is looked up by
 * its name string, and when it is true the provider is asked for its class directly.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CheckRegistry {
    /**
     * Packed character table read by decode, filled by loadStringTable before the static block's
     * first decode call.
     */
    private static char[] encodedStrings;
    /**
     * Multiplied by the character position in decode, and only the low 16 bits of each result
     * survive the cast to char.
     */
    private static long stringKey;
    /**
     * Fixed once class setup ends; keys keep insertion order, and a null value means the name is
     * listed but has nothing to check.
     */
    private static final Map<String, List<? extends AdapterProvider>> checks;

    static {
        // Must come first, because every decode call below reads encodedStrings and stringKey.
        loadStringTable();
        Map<String, List<? extends AdapterProvider>> m = new LinkedHashMap<>();
        // A put on a key that already exists would replace the earlier list but keep that key's
        // first position in the order.
        m.put(decode(0, 8, '\u711c').intern(), Arrays.asList(new AdColonyProvider()));
        // With a null value the name still appears in listKeys, but hasAvailableCheck gives false
        // and getAvailableChecks an empty list.
        m.put(decode(8, 8, '\0').intern(), null);
        m.put(decode(16, 5, '\0').intern(), Arrays.asList(new AdMobNetwork()));
        m.put(decode(21, 7, '\0').intern(), Arrays.asList(new AerServNetwork()));
        m.put(decode(28, 9, '\u9f4f').intern(), Arrays.asList(new AdRegistrationProvider()));
        m.put(decode(37, 8, '\ub6ca').intern(), Arrays.asList(new AppLovinAdapters.AppLovinSdkAdapter(), new AppLovinAdapters.UpsightAppLovinAdapter()));
        m.put(decode(45, 7, '\uaec9').intern(), null);
        m.put(decode(52, 8, '\0').intern(), null);
        m.put(decode(60, 9, '\0').intern(), Arrays.asList(new PangleAdapter()));
        m.put(decode(69, 10, '\0').intern(), Arrays.asList(new ChartboostAdapter()));
        m.put(decode(79, 10, '\0').intern(), null);
        m.put(decode(89, 12, '\0').intern(), null);
        m.put(decode(101, 11, '\u15da').intern(), null);
        m.put(decode(112, 8, '\0').intern(), Arrays.asList(new FacebookAdsProvider()));
        m.put(decode(120, 6, '\ua36b').intern(), Arrays.asList(new FlurryProvider()));
        m.put(decode(126, 5, '\0').intern(), Arrays.asList(new FyberProvider()));
        m.put(decode(131, 4, '\0').intern(), Arrays.asList(new FuseProvider()));
        m.put(decode(135, 6, '\u609e').intern(), Arrays.asList(new HeyzapProviders.HeyzapProvider()));
        m.put(decode(141, 6, '\ua197').intern(), Arrays.asList(new HyprMxProviders.OfferProvider(), new HyprMxProviders.PlacementProvider()));
        m.put(decode(147, 6, '\0').intern(), Arrays.asList(new InMobiProvider()));
        m.put(decode(153, 11, '\0').intern(), Arrays.asList(new InneractiveProviders.InneractiveProvider(), new InneractiveProviders.FyberAdProvider()));
        m.put(decode(164, 10, '\u04ad').intern(), Arrays.asList(new SdkPresenceProvider()));
        m.put(decode(174, 4, '\0').intern(), null);
        m.put(decode(178, 8, '\uaa26').intern(), Arrays.asList(new AppTrackerProvider()));
        m.put(decode(186, 10, '\ue097').intern(), Arrays.asList(new SlotProvider()));
        m.put(decode(196, 6, '\0').intern(), null);
        m.put(decode(202, 9, '\ud350').intern(), Arrays.asList(new MediaBrixProvider()));
        m.put(decode(211, 10, '\u38bf').intern(), Arrays.asList(new MMSDKProvider()));
        m.put(decode(221, 9, '\u0e48').intern(), Arrays.asList(new MIntegralProvider()));
        m.put(decode(230, 7, '\0').intern(), null);
        m.put(decode(237, 6, '\u6efa').intern(), Arrays.asList(new MobFoxProvider()));
        m.put(decode(243, 10, '\u6f94').intern(), null);
        m.put(decode(253, 8, '\u7aff').intern(), null);
        m.put(decode(261, 5, '\u6b05').intern(), Arrays.asList(new MoPubProvider()));
        m.put(decode(266, 7, '\ue142').intern(), null);
        m.put(decode(273, 5, '\u2f1f').intern(), Arrays.asList(new PresageAdapter()));
        m.put(decode(278, 5, '\u45de').intern(), Arrays.asList(new OpenXAdapter()));
        m.put(decode(283, 9, '\u9fa0').intern(), null);
        m.put(decode(292, 9, '\0').intern(), null);
        m.put(decode(301, 6, '\u1b3f').intern(), null);
        m.put(decode(307, 7, '\u4dee').intern(), Arrays.asList(new RfmAdapter()));
        m.put(decode(314, 6, '\ue349').intern(), Arrays.asList(new SmaatoProvider()));
        m.put(decode(320, 8, '\uf55a').intern(), null);
        m.put(decode(328, 6, '\u43cf').intern(), Arrays.asList(new TapjoyAdapter()));
        m.put(decode(334, 8, '\u6f3a').intern(), null);
        m.put(decode(342, 8, '\0').intern(), Arrays.asList(new AdNetworkProviders.AdUnitActivityAdapter(), new AdNetworkProviders.UnityServicesAdapter(), new AdNetworkProviders.UnityAdsAdapter()));
        m.put(decode(350, 6, '\ubcc7').intern(), Arrays.asList(new ServiceFactories.PublisherFactory(), new ServiceFactories.NetworkClientFactory(), new ServiceFactories.ApiClientFactory()));
        m.put(decode(356, 5, '\u8ded').intern(), null);
        m.put(decode(361, 6, '\0').intern(), null);
        m.put(decode(367, 8, '\uf8e0').intern(), Arrays.asList(new CloudTechAdapter()));
        m.put(decode(375, 7, '\0').intern(), Arrays.asList(new YouAppiAdapter()));
        m.put(decode(382, 7, '\0').intern(), null);
        // Read-only view, so any later put throws UnsupportedOperationException.
        checks = Collections.unmodifiableMap(m);
    }

    /**
     * Returns a new mutable copy of every key in insertion order, null-mapped ones included;
     * changing it leaves the registry untouched.
     */
    static List<String> listKeys() {
        return new ArrayList<>(checks.keySet());
    }

    /**
     * Stops at the first provider whose SDK class loads; gives false for an unknown name, a
     * null-mapped name, or when none of the providers load.
     */
    static boolean hasAvailableCheck(String name) {
        List<? extends AdapterProvider> list = checks.get(name);
        if (list == null) {
            return false;
        }
        for (AdapterProvider p : list) {
            if (isAvailable(p)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same test as hasAvailableCheck but collects every loadable provider in registry
     * order; it never returns null, only an empty list.
     */
    static List<AdapterProvider> getAvailableChecks(String name) {
        List<AdapterProvider> out = new ArrayList<>();
        List<? extends AdapterProvider> list = checks.get(name);
        if (list == null) {
            return out;
        }
        for (AdapterProvider p : list) {
            if (isAvailable(p)) {
                out.add(p);
            }
        }
        return out;
    }

    /**
     * Catching Throwable makes a missing class, a linkage error or a failing getter all count as
     * unavailable, so no error reaches the caller.
     */
    private static boolean isAvailable(AdapterProvider provider) {
        try {
            // The result of getSdkClass is dropped, so on the embedded path only whether that call
            // throws matters.
            if (!Prode.isEmbedded()) {
                Class.forName(provider.getSdkName());
            } else {
                provider.getSdkClass();
            }
            return true;
        } catch (Throwable ignore) {
            return false;
        }
    }

    // Decodes one entry of the packed string table.
    private static String decode(int offset, int length, char mask) {
        // Character i is table[offset+i] XOR (i*stringKey) XOR mask, cut to 16 bits; at i = 0 the
        // key term is zero, so only the mask applies. offset+length must stay within the table.
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (encodedStrings[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(out);
    }

    /**
     * Assigns fixed values; calling it again only reassigns the same table and key.
     */
    static void loadStringTable() {
        encodedStrings = new char[]{};
        stringKey = 1333221202483029761L;
    }
}
