// Stand-in for io.presage.interstitial.ui.InterstitialActivity (Presage (Ogury) SDK, not available here): only the members this library calls.
package io.presage.interstitial.ui;

public class InterstitialActivity {
}
