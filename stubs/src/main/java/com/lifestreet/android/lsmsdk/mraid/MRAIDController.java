// Stand-in for the LifeStreet SDK's MRAIDController (com.lifestreet.android.lsmsdk.mraid): only the members the library calls.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDController {
    private boolean interstitial;
    private MRAIDPlacementType placementType;

    public boolean isInterstitial() {
        return interstitial;
    }

    public MRAIDPlacementType getPlacementType() {
        return placementType;
    }

    public enum MRAIDPlacementType {
        INLINE, INTERSTITIAL, MRAIDPlacementType
    }
}
