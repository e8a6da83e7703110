// Stand-in for com.fyber.ads.videos.RewardedVideoActivity (Fyber SDK, not available here): a class the library names only.
package com.fyber.ads.videos;

public class RewardedVideoActivity {
}
