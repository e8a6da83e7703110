// Stand-in for com.millennialmedia.XIncentivizedEventListener (Millennial Media SDK, not available here): the callbacks the library wraps.
package com.millennialmedia;

public interface XIncentivizedEventListener {
    boolean onVideoComplete();
    boolean onCustomEvent(XIncentiveEvent event);

    class XIncentiveEvent {
    }
}
