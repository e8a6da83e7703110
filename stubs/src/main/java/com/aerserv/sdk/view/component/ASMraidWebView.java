// Stand-in for com.aerserv.sdk.view.component.ASMraidWebView (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk.view.component;

public class ASMraidWebView {
}
