// Stand-in for com.fyber.inneractive.sdk.ui.IAmraidWebView (Fyber Marketplace SDK, not available here): a class the library names only.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebView {
}
