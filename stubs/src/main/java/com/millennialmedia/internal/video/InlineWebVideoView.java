// Stand-in for com.millennialmedia.internal.video.InlineWebVideoView (Millennial Media SDK, not available here): a class the library names only.
package com.millennialmedia.internal.video;

public class InlineWebVideoView {
}
