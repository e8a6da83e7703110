// Stand-in for com.aerserv.sdk.view.vastplayer.VastPlayerListener (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.model.vast.MediaFile;

public interface VastPlayerListener {
    void onPrepared();
    void onSuccess(boolean success);
    void onTouch();
    void onFailure(String message);
    void onTime(int position, int duration);
    void onPlayPauseListenerCreated(PlayPauseListener listener);
    void onMediaFileFound(MediaFile mediaFile);
}
