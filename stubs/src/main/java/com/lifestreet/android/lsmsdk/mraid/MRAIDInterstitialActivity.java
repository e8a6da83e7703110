// Stand-in for the LifeStreet SDK's MRAIDInterstitialActivity (com.lifestreet.android.lsmsdk.mraid): the library names only the class.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDInterstitialActivity {
}
