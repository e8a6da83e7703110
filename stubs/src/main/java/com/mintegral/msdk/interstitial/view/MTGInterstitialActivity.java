// Stand-in for the Mintegral SDK class com.mintegral.msdk.interstitial.view.MTGInterstitialActivity (outside code, not available here): only what the library calls.
package com.mintegral.msdk.interstitial.view;

public class MTGInterstitialActivity {
}
