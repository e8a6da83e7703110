// Stand-in for io.presage.interstitial.InterstitialActivity (Presage (Ogury) SDK, not available here): only the members this library calls.
package io.presage.interstitial;

public class InterstitialActivity {
}
