// Stand-in for the Mintegral SDK class com.mintegral.msdk.appwall.view.WallViewPager (outside code, not available here): only what the library calls.
package com.mintegral.msdk.appwall.view;

public class WallViewPager {
}
