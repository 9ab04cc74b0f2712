// Plain stand-in for AerServ SDK's AdType: the constants callers name.
package com.aerserv.sdk.model.ad;

public enum AdType {
    HTML, VAST, THIRD_PARTY, MRAID, EXPANDED_MRAID, VIDEO, VIDEO_WITH_END_CARD
}
