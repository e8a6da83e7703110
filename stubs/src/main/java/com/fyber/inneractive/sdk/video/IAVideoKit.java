// Stand-in for com.fyber.inneractive.sdk.video.IAVideoKit (Fyber Marketplace SDK, not available here): a class the library names only.
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}
