// Stand-in for the Mintegral SDK class com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator (outside code, not available here): only what the library calls.
package com.mintegral.msdk.appwall.viewpager.indicater;

public class TabPageIndicator {
}
