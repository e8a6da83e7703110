// Stand-in for the LifeStreet SDK's InterstitialSlot (com.lifestreet.android.lsmsdk): only the members the library calls.
package com.lifestreet.android.lsmsdk;

public class InterstitialSlot {
    private String slotTag;

    public String getSlotTag() {
        return slotTag;
    }
}
