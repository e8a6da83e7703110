// Stand-in for com.fyber.inneractive.sdk.mraid.IAMraidKit (Fyber Marketplace SDK, not available here): a class the library names only.
package com.fyber.inneractive.sdk.mraid;

public class IAMraidKit {
}
