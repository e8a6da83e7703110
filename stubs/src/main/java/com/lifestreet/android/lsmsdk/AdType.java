// Stand-in for the LifeStreet SDK's AdType (com.lifestreet.android.lsmsdk): the constants the library names.
package com.lifestreet.android.lsmsdk;

public enum AdType {
    BANNER, INTERSTITIAL, VIDEO, AUDIO
}
