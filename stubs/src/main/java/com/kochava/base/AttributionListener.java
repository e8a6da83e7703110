// Stand-in for the Kochava SDK's AttributionListener (com.kochava.base), an attribution SDK that can't be had here.
package com.kochava.base;

public interface AttributionListener {
    void onAttributionReceived(String attribution);
}
