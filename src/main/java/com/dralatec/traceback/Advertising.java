package com.dralatec.traceback;

/** The kinds of ads and advertiser ids that events carry, as the numbers sent with them. */
public final class Advertising {

    private Advertising() {
    }

    /**
     * Events carry these numbers, so changing one changes what is sent.
     */
    public enum AdType {
        UNKNOWN(0),
        BANNER(1),
        INTERSTITIAL(2),
        REWARDED_VIDEO(3),
        NATIVE(4),
        NATIVE_HTML(5),
        EXTERNAL(6);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** The type sent as this number; UNKNOWN for any other number. */
        public static AdType fromInt(int value) {
            // Any unlisted number, such as 7 or -1, maps to UNKNOWN, so the result is never null.
            for (AdType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public enum AdvertiserIdType {
        PACKAGE_NAME(0),
        DOMAIN(1),
        AMAZON_ID(2);

        private final int value;

        AdvertiserIdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** A creative's type as a bridge reports it; no caller in the tree names one of its constants. */
    public enum CreativeType {
        ;

        /**
         * Uses the ordinal, so a constant's number is its place in the declaration.
         */
        public int getValue() {
            return ordinal();
        }
    }
}
