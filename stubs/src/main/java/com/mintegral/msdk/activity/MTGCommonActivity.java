// Stand-in for the Mintegral SDK class com.mintegral.msdk.activity.MTGCommonActivity (outside code, not available here): only what the library calls.
package com.mintegral.msdk.activity;

public class MTGCommonActivity {
}
