// Stand-in for com.millennialmedia.internal.adcontrollers.AdController (Millennial Media SDK, not available here): a class the library names only.
package com.millennialmedia.internal.adcontrollers;

public class AdController {
}
