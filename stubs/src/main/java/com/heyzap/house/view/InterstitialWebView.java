// Stand-in for com.heyzap.house.view.InterstitialWebView (Heyzap SDK, not available here): only the members this library calls.
package com.heyzap.house.view;

public class InterstitialWebView {
}
