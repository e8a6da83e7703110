// Stand-in for the Amazon Mobile Ads SDK's Ad (com.amazon.device.ads): only the members the library calls.
package com.amazon.device.ads;

public class Ad {
    private AdListener listener;

    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}
