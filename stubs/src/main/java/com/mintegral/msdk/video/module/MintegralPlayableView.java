// Stand-in for the Mintegral SDK class com.mintegral.msdk.video.module.MintegralPlayableView (outside code, not available here): only what the library calls.
package com.mintegral.msdk.video.module;

public class MintegralPlayableView {
}
