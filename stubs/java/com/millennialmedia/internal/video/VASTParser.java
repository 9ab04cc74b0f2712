// Plain stand-in for Millennial Media SDK's VASTParser: holder of the nested types that callers name.
package com.millennialmedia.internal.video;

import java.util.List;

public class VASTParser {
    public static class Ad {
        public List creatives;
    }

    public static class Button {
        public VASTParser.ButtonClicks buttonClicks;
    }

    public static class ButtonClicks {
        public String clickThrough;

        public List clickTrackingUrls;
    }

    public static class CompanionAd {
        public String companionClickThrough;

        public List companionClickTracking;
    }

    public static class Creative {
        public VASTParser.LinearAd linearAd;

        public List companionAds;
    }

    public static class Icon {
        public VASTParser.IconClicks iconClicks;
    }

    public static class IconClicks {
        public String clickThrough;

        public List clickTrackingUrls;
    }

    public static class LinearAd {
        public VASTParser.VideoClicks videoClicks;

        public List icons;

        public List mediaFiles;
    }

    public static class MediaFile {
        public String url;
    }

    public static class VideoClicks {
        public String clickThrough;

        public List clickTrackingUrls;

        public List customClickUrls;
    }
}
