// Stand-in for the LifeStreet SDK's InterstitialAdapter (com.lifestreet.android.lsmsdk): the library names only the type.
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapter<T> {
}
