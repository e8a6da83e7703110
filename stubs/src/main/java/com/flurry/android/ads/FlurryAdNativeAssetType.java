// Stand-in for the Flurry SDK's FlurryAdNativeAssetType (com.flurry.android.ads): the constants the library names.
package com.flurry.android.ads;

public enum FlurryAdNativeAssetType {
    TEXT, IMAGE
}
