// Stand-in for the Mintegral SDK class com.mintegral.msdk.appwallex.TabListView (outside code, not available here): only what the library calls.
package com.mintegral.msdk.appwallex;

public class TabListView {
}
