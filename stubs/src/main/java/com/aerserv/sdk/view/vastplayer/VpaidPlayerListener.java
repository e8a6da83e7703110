// Stand-in for com.aerserv.sdk.view.vastplayer.VpaidPlayerListener (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.controller.listener.PlayPauseListener;

public interface VpaidPlayerListener {
    void onStop();
    void onComplete();
    void onFailure();
    void onAerServEvent(AerServEvent event);
    void onTime(int position, int duration, Integer remaining);
    void onPlayPauseListenerCreated(PlayPauseListener listener);
}
