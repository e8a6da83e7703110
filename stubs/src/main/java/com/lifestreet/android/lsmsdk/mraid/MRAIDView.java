// Stand-in for the LifeStreet SDK's MRAIDView (com.lifestreet.android.lsmsdk.mraid): the library names only the class.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDView {
}
