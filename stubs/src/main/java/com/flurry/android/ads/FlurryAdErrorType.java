// Stand-in for the Flurry SDK's FlurryAdErrorType (com.flurry.android.ads): the constants the library names.
package com.flurry.android.ads;

public enum FlurryAdErrorType {
    FETCH, RENDER, CLICK
}
