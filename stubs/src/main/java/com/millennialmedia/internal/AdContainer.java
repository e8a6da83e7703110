// Stand-in for com.millennialmedia.internal.AdContainer (Millennial Media SDK, not available here): a class the library names only.
package com.millennialmedia.internal;

public class AdContainer {
}
