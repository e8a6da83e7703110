// Stand-in for com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity (Fyber Marketplace SDK, not available here): the listener the library wraps.
package com.fyber.inneractive.sdk.activities;

public class InneractiveInternalBrowserActivity {
    public interface InternalBrowserListener {
        void onApplicationInBackground();
        void onInternalBrowserDismissed();
    }
}
