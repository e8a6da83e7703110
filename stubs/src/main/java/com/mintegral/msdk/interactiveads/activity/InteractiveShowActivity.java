// Stand-in for the Mintegral SDK class com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity (outside code, not available here): only what the library calls.
package com.mintegral.msdk.interactiveads.activity;

public class InteractiveShowActivity {
}
