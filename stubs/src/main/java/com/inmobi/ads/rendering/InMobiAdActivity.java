// Stand-in for the InMobi SDK class com.inmobi.ads.rendering.InMobiAdActivity (outside code, not available here): only what the library calls.
package com.inmobi.ads.rendering;

public class InMobiAdActivity {
}
