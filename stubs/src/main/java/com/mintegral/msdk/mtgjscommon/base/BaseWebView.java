// Stand-in for the Mintegral SDK class com.mintegral.msdk.mtgjscommon.base.BaseWebView (outside code, not available here): only what the library calls.
package com.mintegral.msdk.mtgjscommon.base;

public class BaseWebView {
}
