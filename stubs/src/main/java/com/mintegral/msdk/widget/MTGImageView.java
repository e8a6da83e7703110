// Stand-in for the Mintegral SDK class com.mintegral.msdk.widget.MTGImageView (outside code, not available here): only what the library calls.
package com.mintegral.msdk.widget;

public class MTGImageView {
}
