// Stand-in for com.aerserv.sdk.controller.listener.PlayPauseListener (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk.controller.listener;

public interface PlayPauseListener {
    void onPause();
    void onPlay();
}
