// Stand-in for the Mintegral SDK class com.mintegral.msdk.interactiveads.jscommon.Interactive (outside code, not available here): only what the library calls.
package com.mintegral.msdk.interactiveads.jscommon;

public class Interactive {
}
