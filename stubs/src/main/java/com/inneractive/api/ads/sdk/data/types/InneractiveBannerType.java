// Stand-in for com.inneractive.api.ads.sdk.data.types.InneractiveBannerType (Inneractive SDK, not available here): the constants the library names.
package com.inneractive.api.ads.sdk.data.types;

public enum InneractiveBannerType {
    XHTML_TEXT_AD, XHTML_BANNER_AD, JAVASCRIPT_AD, IFRAME
}
