// Stand-in for com.millennialmedia.internal.adcontrollers.WebController (Millennial Media SDK, not available here): a class the library names only.
package com.millennialmedia.internal.adcontrollers;

public class WebController {
}
