// Plain stand-in for Inneractive SDK's InneractiveBannerType: the constants callers name.
package com.inneractive.api.ads.sdk.data.types;

public enum InneractiveBannerType {
    IFRAME, JAVASCRIPT_AD, XHTML_BANNER_AD, XHTML_TEXT_AD
}
