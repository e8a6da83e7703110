// Stand-in for io.presage.interstitial.optinvideo.PresageOptinVideo (Presage (Ogury) SDK, not available here): only the members this library calls.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback optinVideoCallback;

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        optinVideoCallback = callback;
    }
}
