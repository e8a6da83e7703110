// Stand-in for the InMobi SDK class com.inmobi.rendering.InMobiAdActivity (outside code, not available here): only what the library calls.
package com.inmobi.rendering;

public class InMobiAdActivity {
}
