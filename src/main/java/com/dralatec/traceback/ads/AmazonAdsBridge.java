/*
 * Exposes the Amazon ad SDK to a script layer. findType turns script-side type names into SDK or
 * proxy classes, and getFunctions hands out named NativeFunction entries that look up ad types,
 * attach listeners and build proxies. The two inner proxies wrap an SDK listener or activity
 * adapter. Each callback is first reported to the owning bridge through dispatch with the proxy's
 * CallHandler, then forwarded to the wrapped object when there is one. getName reports the SDK
 * version and getValue a shortened form of it.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.amazon.device.ads.SoomlaBridge;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bridge instance whose outer reference is captured by both inner proxies, so their events reach
 * this object's dispatch.
 */
public final class AmazonAdsBridge extends ScriptBridge
{

    public AmazonAdsBridge(String id, IAgent agent)
    {
        // Passes id and agent unchanged to ScriptBridge.
        super(id, agent);
    }

    // Returns the first group of the version pattern, or else the last separated part of the version.
    @Override
    public final String getValue()
    {
        // The SDK version string feeds both the pattern match and the fallback split below.
        String fullPackage = getName();
        // The pattern is compiled on every call, and matches() requires the whole version to fit
        // it, not just a substring.
        final Matcher matcher = Pattern.compile(decodeString(0, 13, '\0').intern()).matcher(fullPackage);
        if (!matcher.matches())
        {
            // When the pattern does not fit, the version is split on a separator and the final
            // piece returned, so parts {x, y, z} yield z.
            String[] parts = fullPackage.split(decodeString(13, 1, '\0').intern());
            return parts[parts.length - 1];
        }
        // On a full match only the first capture group is returned.
        return matcher.group(1);
    }

    @Override
    public final String getName()
    {
        // Full version string from AdRegistration, returned unchanged.
        return AdRegistration.getVersion();
    }

    @Override
    final Class findType(String s)
    {
        // The hash only narrows the candidates; each case still confirms with equals because
        // distinct strings can share a hash, and a name that fails both falls through to null.
        switch (s.hashCode())
        {
            // Two different names resolve to AdLayout, here and in the -2007616762 case;
            // AdActivity is likewise reachable from two cases.
            case -1856278195:
                if (s.equals(decodeString(56, 8, '\u5fd9').intern()))
                {
                    return AdLayout.class;
                }
                break;
            case 930237053:
                if (s.equals(decodeString(174, 17, '\0').intern()))
                {
                    return AdActivity.AdActivityAdapter.class;
                }
                break;
            case 1626778063:
                if (s.equals(decodeString(203, 19, '\0').intern()))
                {
                    // Returns the bridge's own proxy class, so scripts can name it like an SDK
                    // type.
                    return ActivityAdapterProxy.class;
                }
                break;
            case 320151695:
                if (s.equals(decodeString(96, 14, '\0').intern()))
                {
                    return InterstitialAd.class;
                }
                break;
            case 1165508119:
                if (s.equals(decodeString(164, 10, '\0').intern()))
                {
                    return AdListener.class;
                }
                break;
            case -2007616762:
                if (s.equals(decodeString(64, 30, '\uf52c').intern()))
                {
                    return AdLayout.class;
                }
                break;
            case -1244093461:
                if (s.equals(decodeString(24, 32, '\u4e19').intern()))
                {
                    return AdActivity.class;
                }
                break;
            case 1036908700:
                if (s.equals(decodeString(132, 14, '\u438b').intern()))
                {
                    return AdRegistration.class;
                }
                break;
            case 1561344470:
                if (s.equals(decodeString(146, 12, '\ud089').intern()))
                {
                    return AdProperties.class;
                }
                break;
            case 1955869213:
                if (s.equals(decodeString(158, 6, '\0').intern()))
                {
                    return AdProperties.AdType.class;
                }
                break;
            case 783849221:
                if (s.equals(decodeString(191, 12, '\u8401').intern()))
                {
                    return AdListenerProxy.class;
                }
                break;
            case -1836618638:
                if (s.equals(decodeString(14, 10, '\0').intern()))
                {
                    return AdActivity.class;
                }
                break;
            case 2115:
                if (s.equals(decodeString(94, 2, '\ubd46').intern()))
                {
                    return Ad.class;
                }
                break;
            case 297297259:
                if (s.equals(decodeString(110, 22, '\0').intern()))
                {
                    return ModelessInterstitialAd.class;
                }
                break;
        }
        // Unknown names give null, so callers must check before using the class.
        return null;
    }

    @Override
    final Map<String, NativeFunction> getFunctions()
    {
        // A new map with new NativeFunction instances is built on every call; nothing but self is
        // shared between the entries.
        final Map<String, NativeFunction> functions = new HashMap<String, NativeFunction>();
        // Inside the anonymous classes "this" is the NativeFunction, so self holds the bridge
        // needed for the self.new proxy constructions.
        final AmazonAdsBridge self = this;

        functions.put(decodeString(222, 15, '\0').intern(), new NativeFunction()
        {
            @Override
            public final Object call(List<Object> arguments, CallHandler handler)
            {
                // Takes no arguments and returns whatever SoomlaBridge.ﾇ returns.
                return SoomlaBridge.ﾇ();
            }
        });

        functions.put(decodeString(237, 13, '\0').intern(), new NativeFunction()
        {
            @Override
            public final Object call(List<Object> arguments, CallHandler handler)
            {
                // The first argument must be a String; any other type throws ClassCastException,
                // and null makes the hashCode call throw NullPointerException.
                final String type = (String)arguments.get(0);
                // Same hash-then-equals lookup as findType, here yielding an AdProperties.AdType
                // constant.
                switch (type.hashCode()) {
                    case -1386349364:
                        if (type.equals(AmazonAdsBridge.decodeString(306, 30, '\0').intern()))
                        {
                            return AdProperties.AdType.IMAGE_BANNER;
                        }
                        break;

                    case 787808173:
                        if (type.equals(AmazonAdsBridge.decodeString(336, 25, '\u0664').intern()))
                        {
                            return AdProperties.AdType.MRAID_1;
                        }
                        break;

                    case 787808174:
                        if (type.equals(AmazonAdsBridge.decodeString(361, 25, '\ub8a8').intern()))
                        {
                            return AdProperties.AdType.MRAID_2;
                        }
                        break;

                    case 637293896:
                        if (type.equals(AmazonAdsBridge.decodeString(386, 30, '\0').intern()))
                        {
                            return AdProperties.AdType.INTERSTITIAL;
                        }
                        break;

                    case -751287757:
                        if (type.equals(AmazonAdsBridge.decodeString(416, 39, '\0').intern()))
                        {
                            return AdProperties.AdType.MODELESS_INTERSTITIAL;
                        }
                        break;
                }
                // An unrecognised name yields null rather than an exception.
                return null;
            }
        });

        functions.put(decodeString(250, 13, '\0').intern(), new NativeFunction()
        {
            @Override
            public final Object call(List<Object> arguments, CallHandler handler)
            {
                // Arguments are positional: the ad first, then the listener, which may be an
                // AdListenerProxy built by the function below.
                final Ad ad = (Ad)arguments.get(0);
                final AdListener listener = (AdListener)arguments.get(1);

                ad.setListener(listener);
                // Only the side effect on the ad matters; the script gets null.
                return null;
            }
        });

        functions.put(decodeString(263, 18, '\u086e').intern(), new NativeFunction()
        {
            @Override
            public final Object call(List<Object> arguments, CallHandler handler)
            {
                // The proxy keeps the handler of this call, so every later ad event is dispatched
                // to that same handler; a null listener is allowed because each proxy callback
                // checks it.
                return self.new AdListenerProxy((AdListener)arguments.get(0), handler);
            }
        });

        functions.put(decodeString(281, 25, '\u8f5f').intern(), new NativeFunction()
        {
            @Override
            public final Object call(List<Object> arguments, CallHandler handler)
            {
                // Same pattern for activity adapters: the handler of this call is bound for the
                // proxy's lifetime.
                return self.new ActivityAdapterProxy((AdActivity.AdActivityAdapter)arguments.get(0), handler);
            }
        });

        return functions;
    }

    /**
     * Decorator for the SDK's activity adapter that reports each lifecycle callback to the script
     * handler before passing it on.
     */
    class ActivityAdapterProxy implements AdActivity.AdActivityAdapter, ValueProvider
    {
        /**
         * Enclosing bridge; every callback reports through its dispatch.
         */
        private AmazonAdsBridge owner = AmazonAdsBridge.this;

        /**
         * May be null; each callback checks before forwarding.
         */
        private AdActivity.AdActivityAdapter wrapped;
        private CallHandler callback;

        ActivityAdapterProxy(AdActivity.AdActivityAdapter toWrap, CallHandler callback)
        {
            this.wrapped = toWrap;
            this.callback = callback;
        }

        @Override
        public void setActivity(Activity activity)
        {
            // Dispatch runs before forwarding, so the script handler sees the event first; the
            // activity goes along as the event argument.
            this.owner.dispatch(this, this.callback, decodeString(0, 29, '\u22a1').intern(), activity);
            if (this.wrapped != null)
            {
                this.wrapped.setActivity(activity);
            }
        }

        @Override
        public void preOnCreate()
        {
            // Callbacks without parameters dispatch only the decoded event name.
            this.owner.dispatch(this, this.callback, decodeString(29, 29, '\0').intern());
            if (this.wrapped != null)
            {
                this.wrapped.preOnCreate();
            }
        }

        @Override
        public void onCreate()
        {
            this.owner.dispatch(this, this.callback, decodeString(58, 26, '\0').intern());
            if (this.wrapped != null)
            {
                this.wrapped.onCreate();
            }
        }

        @Override
        public void onPause()
        {
            this.owner.dispatch(this, this.callback, decodeString(84, 25, '\0').intern());
            if (this.wrapped != null)
            {
                this.wrapped.onPause();
            }
        }

        @Override
        public void onResume()
        {
            this.owner.dispatch(this, this.callback, decodeString(109, 26, 'h').intern());
            if (this.wrapped != null)
            {
                this.wrapped.onResume();
            }
        }

        @Override
        public void onWindowFocusChanged()
        {
            this.owner.dispatch(this, this.callback, decodeString(135, 38, '\0').intern());
            if (this.wrapped != null)
            {
                this.wrapped.onWindowFocusChanged();
            }
        }

        @Override
        public void onStop()
        {
            this.owner.dispatch(this, this.callback, decodeString(173, 24, '\0').intern());
            if (this.wrapped != null)
            {
                this.wrapped.onStop();
            }
        }

        @Override
        public void onDestroy()
        {
            this.owner.dispatch(this, this.callback, decodeString(197, 27, '\u8e70').intern());
            if (this.wrapped != null)
            {
                this.wrapped.onDestroy();
            }
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig)
        {
            // The new configuration is passed to the handler and then to the wrapped adapter.
            this.owner.dispatch(this, this.callback, decodeString(224, 40, '\0').intern(), newConfig);
            if (this.wrapped != null)
            {
                this.wrapped.onConfigurationChanged(newConfig);
            }
        }

        @Override
        public boolean onBackPressed()
        {
            this.owner.dispatch(this, this.callback, decodeString(264, 31, '\u6d8a').intern());
            // With no wrapped adapter the back press is reported as unhandled; dispatch's result
            // is ignored, so the handler alone cannot consume it.
            if (this.wrapped == null)
            {
                return false;
            }
            return this.wrapped.onBackPressed();
        }

        @Override
        public final Object getValue()
        {
            // ValueProvider hands out the underlying adapter, not the proxy, and may return null.
            return this.wrapped;
        }

        private static char[] decodeTable = {};

        /**
         * Multiplied by the character position, so each position gets a different mask.
         */
        private static long decodeKey = -1889464357963554840L;

        // Decodes a string by XOR-ing a slice of the table with a position-dependent key.
        private static String decodeString(int idx, int length, char key)
        {
            char[] coded = new char[length];
            for (int j = 0; j < length; j++)
            {
                // At j = 0 the product is zero and the char is just table entry XOR key; from j =
                // 1 on the low 16 bits of j * decodeKey also flip bits, since the cast to char
                // keeps only those bits.
                coded[j] = (char) (decodeTable[idx + j] ^ (j * decodeKey) ^ key);
            }
            return new String(coded);
        }
    }

    /**
     * Decorator for an SDK ad listener that reports load, failure, expand, collapse and dismiss
     * events to the script handler before forwarding them.
     */
    class AdListenerProxy implements AdListener, ValueProvider
    {
        private AmazonAdsBridge owner = AmazonAdsBridge.this;

        private CallHandler callback;
        private AdListener wrapped;

        AdListenerProxy(AdListener toWrap, CallHandler callback)
        {
            this.wrapped = toWrap;
            this.callback = callback;
        }

        @Override
        public void onAdLoaded(Ad ad, AdProperties adProperties)
        {
            // The ad and its properties reach the handler before the wrapped listener runs.
            this.owner.dispatch(this, this.callback, decodeString(null, null, 127, "").intern(), ad, adProperties);
            if (this.wrapped != null)
            {
                this.wrapped.onAdLoaded(ad, adProperties);
            }
        }

        @Override
        public void onAdFailedToLoad(Ad ad, AdError adError)
        {
            // On failure the AdError replaces the properties as the second event argument.
            this.owner.dispatch(this, this.callback, decodeString(null, null, 127, "").intern(), ad, adError);
            if (this.wrapped != null)
            {
                this.wrapped.onAdFailedToLoad(ad, adError);
            }
        }

        @Override
        public void onAdExpanded(Ad ad)
        {
            this.owner.dispatch(this, this.callback, decodeString(null, null, 127, "").intern(), ad);
            if (this.wrapped != null)
            {
                this.wrapped.onAdExpanded(ad);
            }
        }

        @Override
        public void onAdCollapsed(Ad ad)
        {
            this.owner.dispatch(this, this.callback, decodeString(null, null, 127, "").intern(), ad);
            if (this.wrapped != null)
            {
                this.wrapped.onAdCollapsed(ad);
            }
        }

        @Override
        public void onAdDismissed(Ad ad)
        {
            this.owner.dispatch(this, this.callback, decodeString(null, null, 127, "").intern(), ad);
            if (this.wrapped != null)
            {
                this.wrapped.onAdDismissed(ad);
            }
        }

        @Override
        public final Object getValue()
        {
            // Returns the wrapped listener, possibly null, so scripts can reach the original
            // object.
            return this.wrapped;
        }

        /**
         * Neither flag is assigned anywhere in this class, so decodeString always takes the byte
         * branch.
         */
        private static boolean useBytesFlag = true;
        private static boolean reverseFlag = true;
        private static char[] decodeTable = {};
        /**
         * Subtracted from every table entry the decoder reads.
         */
        private static int tableOffset = 200;

        // Decodes a string from table lookups driven by the given bytes, chars or indexes, read back to front.
        private static String decodeString(String str, int[] indexes, int idxOffset, String byteStr)
        {
            byte[] enc = null;
            if (byteStr != null)
            {
                try
                {
                    // A charset that the platform does not support is rethrown unchecked, so
                    // callers need no try block.
                    enc = byteStr.getBytes("");
                }
                catch (UnsupportedEncodingException e)
                {
                    throw new RuntimeException(e);
                }
            }
            char[] src = (str != null) ? str.toCharArray() : null;
            char[] decTable = decodeTable;
            int offset = tableOffset;
            // The char-based paths use str when reverseFlag is set and indexes otherwise; both
            // read their input back to front.
            if (!useBytesFlag)
            {
                char[] decoded;

                if (reverseFlag)
                {
                    int len = src.length;
                    decoded = new char[len];
                    for (int j = 0; j < len; j++)
                    {
                        // Each source char, less idxOffset, indexes the table, and output position
                        // j takes source position len - 1 - j.
                        decoded[j] = (char) (decTable[src[len - 1 - j] - idxOffset] - offset);
                    }
                    return new String(decoded);
                }
                else
                {
                    int len = indexes.length;
                    decoded = new char[len];
                    for (int j = 0; j < len; j++)
                    {
                        decoded[j] = (char) (decTable[indexes[len - 1 - j] - idxOffset] - offset);
                    }
                    return new String(decoded);
                }
            }
            else
            {
                char[] decoded = new char[enc.length];
                for (int j = 0; j < decoded.length; j++)
                {
                    // Bytes are signed, so the index is byte plus idxOffset: byte -5 with
                    // idxOffset 127 reads entry 122, and tableOffset 200 is then subtracted from
                    // that entry.
                    decoded[j] = (char) (decTable[enc[decoded.length - 1 - j] + idxOffset] - offset);
                }
                return new String(decoded);
            }
        }
    }


    /**
     * Table and key used by the bridge-level decodeString for every lookup name and function key.
     */
    private static char[] scrambleTable = {};
    private static long scrambleKey = 9131924041634614453L;

    // Decodes a string by XOR-ing a slice of the table with a position-dependent key.
    private static String decodeString(int offset, int length, char key)
    {
        char[] coded = new char[length];
        for (int i = 0; i < length; i++)
        {
            // Same XOR scheme as the adapter proxy's decoder, but over scrambleTable and
            // scrambleKey; a slice outside the table throws ArrayIndexOutOfBoundsException.
            coded[i] = (char) (scrambleTable[offset + i] ^ (i * scrambleKey) ^ key);
        }
        return new String(coded);
    }
}
