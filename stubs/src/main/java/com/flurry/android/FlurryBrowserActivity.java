// Stand-in for the Flurry SDK's FlurryBrowserActivity (com.flurry.android): the library names only the class.
package com.flurry.android;

public class FlurryBrowserActivity {
}
