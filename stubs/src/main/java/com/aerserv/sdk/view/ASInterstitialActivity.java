// Stand-in for com.aerserv.sdk.view.ASInterstitialActivity (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk.view;

public class ASInterstitialActivity {
}
