// Stand-in for the Mintegral SDK class com.mintegral.msdk.appwallex.WallView (outside code, not available here): only what the library calls.
package com.mintegral.msdk.appwallex;

public class WallView {
}
