// Stand-in for com.aerserv.sdk.view.vastplayer.CompanionAdListener (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk.view.vastplayer;

public interface CompanionAdListener {
    void onComplete();
    void onTouched();
}
