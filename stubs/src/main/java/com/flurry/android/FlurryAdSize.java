// Stand-in for the Flurry SDK's FlurryAdSize (com.flurry.android): the constants the library names.
package com.flurry.android;

public enum FlurryAdSize {
    BANNER_TOP, BANNER_BOTTOM, FULLSCREEN
}
