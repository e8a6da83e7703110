// Stand-in for the Mintegral SDK class com.mintegral.msdk.mtgbanner.view.MTGBannerWebView (outside code, not available here): only what the library calls.
package com.mintegral.msdk.mtgbanner.view;

public class MTGBannerWebView {
}
