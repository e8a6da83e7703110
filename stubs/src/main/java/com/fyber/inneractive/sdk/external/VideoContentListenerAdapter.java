// Stand-in for com.fyber.inneractive.sdk.external.VideoContentListenerAdapter (Fyber Marketplace SDK, not available here): a class the library names only.
package com.fyber.inneractive.sdk.external;

public class VideoContentListenerAdapter {
}
