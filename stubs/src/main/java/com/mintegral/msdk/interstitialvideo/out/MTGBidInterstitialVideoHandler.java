// Stand-in for the Mintegral SDK class com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler (outside code, not available here): only what the library calls.
package com.mintegral.msdk.interstitialvideo.out;

public class MTGBidInterstitialVideoHandler {
}
