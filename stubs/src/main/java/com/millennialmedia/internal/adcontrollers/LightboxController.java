// Stand-in for com.millennialmedia.internal.adcontrollers.LightboxController (Millennial Media SDK, not available here): a class the library names only.
package com.millennialmedia.internal.adcontrollers;

public class LightboxController {
    public static class LightboxAd {
    }
}
