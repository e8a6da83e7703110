// Stand-in for the LifeStreet SDK's AdView (com.lifestreet.android.lsmsdk.ads): only the members the library calls.
package com.lifestreet.android.lsmsdk.ads;

public class AdView {
    private AdListener listener;

    public AdListener getListener() {
        return listener;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}
