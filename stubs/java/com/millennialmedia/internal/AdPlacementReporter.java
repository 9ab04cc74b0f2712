// Plain stand-in for Millennial Media SDK's AdPlacementReporter: holder of the nested types that callers name.
package com.millennialmedia.internal;

import java.util.List;

public class AdPlacementReporter {
    public static class Bidder {
        public String type;

        public String price;
    }

    public static class DemandSource {
        public String tag;

        public String type;
    }

    public static class PlayListItemReporter {
        public String itemId;

        public String buyer;

        public AdPlacementReporter.SuperAuction getSuperAuction() {
            return null;
        }
    }

    public static class SuperAuction {
        public List bidders;

        public List demandSources;
    }
}
