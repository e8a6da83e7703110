// Stand-in for com.heyzap.sdk.ads.HeyzapAds (Heyzap SDK, not available here): only the members this library calls.
package com.heyzap.sdk.ads;

public class HeyzapAds {
    public static final Config config = new Config();
    private static String version;

    /**
     * Gives null here, since version is never set; the Heyzap SDK returns its own version string.
     */
    public static String getVersion() {
        return version;
    }

    public static class Config {
        public String publisherId;
    }

    public static class BannerOptions {
    }

    public static class BannerError {
    }

    public interface OnStatusListener {
        void onShow(String tag);
        void onClick(String tag);
        void onHide(String tag);
        void onFailedToShow(String tag);
        void onAvailable(String tag);
        void onFailedToFetch(String tag);
        void onAudioStarted();
        void onAudioFinished();
    }

    public interface BannerListener {
        void onAdError(BannerAdView bannerAdView, BannerError bannerError);
        void onAdLoaded(BannerAdView bannerAdView);
        void onAdClicked(BannerAdView bannerAdView);
    }
}
