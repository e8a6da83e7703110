// Stand-in for the Flurry SDK's FlurryAgentListener (com.flurry.android): the callback the library wraps.
package com.flurry.android;

public interface FlurryAgentListener {
    void onSessionStarted();
}
