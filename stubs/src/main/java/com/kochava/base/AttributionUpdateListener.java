// Stand-in for the Kochava SDK's AttributionUpdateListener (com.kochava.base), an attribution SDK that can't be had here.
package com.kochava.base;

public interface AttributionUpdateListener {
    void onAttributionUpdated(String attribution);
}
