// Stand-in for the Mintegral SDK class com.mintegral.msdk.out.BannerAdListener (outside code, not available here): only what the library calls.
package com.mintegral.msdk.out;

public interface BannerAdListener {
    void onLoadFailed(String message);

    void onLoadSuccessed();

    void onLogImpression();

    void onClick();

    void onLeaveApp();

    void showFullScreen();

    void closeFullScreen();

    void onCloseBanner();
}
