package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/** The ad networks the library knows, one entry a line. */
final class AdEntryRegistry {

    static final AdEntry2[] ENTRIES = {
            new AmazonNames(),
            new AdSettingsNames(),
            new ChartboostNames(),
            new TikTokNames(),
            new AdColonyNames(),
            new LifeStreetNames(),
            new FlurryNames(),
            new MintegralNames(),
            new InMobiNames(),
            new HeyzapNames(),
            new HyprMxPlacementNames(),
            new HyprMxOfferNames(),
            new PresageNames(),
            new AerServNames(),
            new TapjoyNames(),
            new MoPubNames(),
            new FyberVideoCoreNames(),
            new FyberVideoViewNames(),
            new InneractiveNames(),
            new FyberNames(),
            new MillennialNames(),
    };

    private AdEntryRegistry() {
    }

    /** True when an entry names this SDK class and the SDK is in the app. */
    static boolean isAvailable(String name) {
        return !getEntries(name).isEmpty();
    }

    /** The entries that name this SDK class and whose SDK is in the app. */
    static List<AdEntry2> getEntries(String name) {
        List<AdEntry2> entries = new ArrayList<AdEntry2>();
        for (AdEntry2 entry : ENTRIES) {
            if (entry.getClassName().equals(name) && hasSdk(entry)) {
                entries.add(entry);
            }
        }
        return entries;
    }

    private static boolean hasSdk(AdEntry2 entry) {
        try {
            return entry.getSdkClass() != null;
        } catch (LinkageError missing) {
            return false;
        }
    }
}
