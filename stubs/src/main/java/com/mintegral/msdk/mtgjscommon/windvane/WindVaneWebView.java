// Stand-in for the Mintegral SDK class com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView (outside code, not available here): only what the library calls.
package com.mintegral.msdk.mtgjscommon.windvane;

public class WindVaneWebView {
}
