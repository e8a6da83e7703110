// Stand-in for the LifeStreet SDK's SlotType (com.lifestreet.android.lsmsdk): the constants the library names.
package com.lifestreet.android.lsmsdk;

public enum SlotType {
    NORMAL, INTERSTITIAL
}
