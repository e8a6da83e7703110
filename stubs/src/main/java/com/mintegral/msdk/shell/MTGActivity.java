// Stand-in for the Mintegral SDK class com.mintegral.msdk.shell.MTGActivity (outside code, not available here): only what the library calls.
package com.mintegral.msdk.shell;

public class MTGActivity {
}
