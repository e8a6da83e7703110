// Stand-in for the Mintegral SDK class com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler (outside code, not available here): only what the library calls.
package com.mintegral.msdk.interactiveads.out;

public class MTGInteractiveHandler {
}
