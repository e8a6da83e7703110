// Stand-in for the LifeStreet SDK's AdWebView (com.lifestreet.android.lsmsdk.ads): the library names only the class.
package com.lifestreet.android.lsmsdk.ads;

public class AdWebView {
}
