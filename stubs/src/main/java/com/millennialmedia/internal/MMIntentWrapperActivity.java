// Stand-in for com.millennialmedia.internal.MMIntentWrapperActivity (Millennial Media SDK, not available here): a class the library names only.
package com.millennialmedia.internal;

public class MMIntentWrapperActivity {
}
