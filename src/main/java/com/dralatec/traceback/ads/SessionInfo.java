package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

/** Gives access to the Web client in use. */
public interface SessionInfo
{
	/** Returns the current Web client in use. */
	WebViewClient getWebViewClient();
}
