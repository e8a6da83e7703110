// Stand-in for the Mintegral SDK class com.mintegral.msdk.video.js.activity.VideoWebViewActivity (outside code, not available here): only what the library calls.
package com.mintegral.msdk.video.js.activity;

public class VideoWebViewActivity {
}
