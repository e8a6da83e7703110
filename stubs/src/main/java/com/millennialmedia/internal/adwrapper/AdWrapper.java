// Stand-in for com.millennialmedia.internal.adwrapper.AdWrapper (Millennial Media SDK, not available here): a class the library names only.
package com.millennialmedia.internal.adwrapper;

public class AdWrapper {
}
