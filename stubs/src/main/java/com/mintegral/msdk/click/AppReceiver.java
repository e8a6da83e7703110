// Stand-in for the Mintegral SDK class com.mintegral.msdk.click.AppReceiver (outside code, not available here): only what the library calls.
package com.mintegral.msdk.click;

public class AppReceiver {
}
