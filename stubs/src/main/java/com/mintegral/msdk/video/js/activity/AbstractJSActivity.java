// Stand-in for the Mintegral SDK class com.mintegral.msdk.video.js.activity.AbstractJSActivity (outside code, not available here): only what the library calls.
package com.mintegral.msdk.video.js.activity;

public class AbstractJSActivity {
}
