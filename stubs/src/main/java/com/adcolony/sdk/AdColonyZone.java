// Stand-in for the AdColony SDK's AdColonyZone (com.adcolony.sdk): only the members the library calls.
package com.adcolony.sdk;

public class AdColonyZone {
    private boolean rewarded;
    private int zoneType;

    public boolean isRewarded() {
        return rewarded;
    }

    public int getZoneType() {
        return zoneType;
    }
}
