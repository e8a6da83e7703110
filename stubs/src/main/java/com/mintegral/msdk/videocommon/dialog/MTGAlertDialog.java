// Stand-in for the Mintegral SDK class com.mintegral.msdk.videocommon.dialog.MTGAlertDialog (outside code, not available here): only what the library calls.
package com.mintegral.msdk.videocommon.dialog;

public class MTGAlertDialog {
}
