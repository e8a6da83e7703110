// Stand-in for the Mintegral SDK class com.mintegral.msdk.out.LoadingActivity (outside code, not available here): only what the library calls.
package com.mintegral.msdk.out;

public class LoadingActivity {
}
