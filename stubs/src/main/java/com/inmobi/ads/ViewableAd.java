// Stand-in for the InMobi SDK class com.inmobi.ads.ViewableAd (outside code, not available here): only what the library calls.
package com.inmobi.ads;

public class ViewableAd {
}
