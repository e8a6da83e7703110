package com.dralatec.traceback.ads;

import com.millennialmedia.BidRequestListener;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.List;

/**
 * Static helpers that set listeners on Millennial ads, wrap listeners in inner classes of this
 * bridge, and read fields of the SDK's VAST and placement-reporting objects. Every helper
 * reassigns counter2 and counterB, and each new value is a small non-negative sum taken modulo
 * 128.
 */
public final class MillennialAdBridge extends ScriptBridge {
    /**
     * Starts at 0. Each step adds a positive constant below 128 to a value in 0..127 and takes %
     * 128, so this stays in 0..127 and the sum cannot overflow.
     */
    private static int counter2;
    /**
     * Starts at 1 and stays in 0..127 for the same reason as counter2. For example, 1 + 73 = 74,
     * and 74 % 128 = 74.
     */
    private static int counterB = 1;
    /**
     * Source characters for decodeString. Each call reads the slots offset through offset + length
     * - 1.
     */
    private static char[] keyChars;
    /**
     * Multiplied by the character index in decodeString. The product is a long, so the XOR runs in
     * 64 bits before it is narrowed to a char.
     */
    private static long keyMask;
    private String tag2;

    /**
     * Passes the listener straight to the ad's own setListener. A null ad throws
     * NullPointerException before any listener is set.
     */
    static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
        int step = counter2 + 123;
        counterB = step % 128;
        int parity = step % 2;
        ad.setListener(listener);
        int step2 = counter2 + 65;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Same forwarding as setInlineListener, for interstitial ads.
     */
    static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        int step = counter2 + 91;
        counterB = step % 128;
        int parity = step % 2;
        ad.setListener(listener);
        int step2 = counterB + 107;
        counter2 = step2 % 128;
        if ((step2 % 2 != 0 ? 82 : 78) != 78) {
            try {
                int trap = 13 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * An inner-class instance needs an enclosing bridge, so a null bridge throws
     * NullPointerException before the wrapper exists. The listener and context go to the wrapper's
     * constructor unchanged.
     */
    static XIncentivizedEventListener wrapIncentivizedListener(MillennialAdBridge bridge, XIncentivizedEventListener listener, HookContext context) {
        IncentivizedListenerWrapper wrapper = bridge.new IncentivizedListenerWrapper(listener, context);
        int step = counterB + 73;
        counter2 = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Like the other wrap helpers, this returns Object, so callers must cast the result to the
     * listener type they need.
     */
    static Object wrapInlineListener(MillennialAdBridge bridge, InlineAd.InlineListener listener, HookContext context) {
        InlineListenerWrapper wrapper = bridge.new InlineListenerWrapper(listener, context);
        int step = counter2 + 65;
        counterB = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Wraps the adapter-level inline listener, which is a different type from
     * InlineAd.InlineListener, with the bridge as the enclosing instance.
     */
    static Object wrapInlineAdapterListener(MillennialAdBridge bridge, InlineAdapter.InlineAdapterListener listener, HookContext context) {
        InlineAdapterListenerWrapper wrapper = bridge.new InlineAdapterListenerWrapper(listener, context);
        int step = counter2 + 29;
        counterB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Wraps an interstitial listener, with the bridge as the enclosing instance.
     */
    static Object wrapInterstitialListener(MillennialAdBridge bridge, InterstitialAd.InterstitialListener listener, HookContext context) {
        InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(listener, context);
        int step = counterB + 115;
        counter2 = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        try {
            int trap = 70 / 0;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Wraps the adapter-level interstitial listener, with the bridge as the enclosing instance.
     */
    static Object wrapInterstitialAdapterListener(MillennialAdBridge bridge, InterstitialAdapter.InterstitialAdapterListener listener, HookContext context) {
        InterstitialAdapterListenerWrapper wrapper = bridge.new InterstitialAdapterListenerWrapper(listener, context);
        int step = counterB + 47;
        counter2 = step % 128;
        if ((step % 2 != 0 ? 4 : 96) != 4) {
            return wrapper;
        }
        try {
            ((MillennialAdBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Wraps a web view listener, with the bridge as the enclosing instance.
     */
    static Object wrapWebViewListener(MillennialAdBridge bridge, MMWebView.MMWebViewListener listener, HookContext context) {
        WebViewListenerWrapper wrapper = bridge.new WebViewListenerWrapper(listener, context);
        int step = counter2 + 115;
        counterB = step % 128;
        if ((step % 2 == 0 ? 15 : 88) != 88) {
            try {
                int trap = 5 / 0;
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    /**
     * Wraps a bid request listener, with the bridge as the enclosing instance.
     */
    static Object wrapBidRequestListener(MillennialAdBridge bridge, BidRequestListener listener, HookContext context) {
        MillennialAdBridge.BidRequestListenerWrapper wrapper = bridge.new BidRequestListenerWrapper(listener, context);
        int step = counterB + 9;
        counter2 = step % 128;
        if ((step % 2 != 0 ? 83 : 21) != 83) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Wraps a VPAID video listener, with the bridge as the enclosing instance.
     */
    static Object wrapVpaidListener(MillennialAdBridge bridge, VPAIDWebView.VPAIDVideoViewListener listener, HookContext context) {
        VpaidVideoListenerWrapper wrapper = bridge.new VpaidVideoListenerWrapper(listener, context);
        int step = counter2 + 113;
        counterB = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Wraps a VAST video listener, with the bridge as the enclosing instance.
     */
    static Object wrapVastListener(MillennialAdBridge bridge, VASTVideoView.VASTVideoViewListener listener, HookContext context) {
        VastVideoListenerWrapper wrapper = bridge.new VastVideoListenerWrapper(listener, context);
        int step = counter2 + 9;
        counterB = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((MillennialAdBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    /**
     * Both branches read the same field, so the list returned does not depend on the counter. A
     * null ad throws NullPointerException.
     */
    static List getCreatives(VASTParser.Ad ad) {
        int step = counter2 + 29;
        counterB = step % 128;
        List creatives;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            creatives = ad.creatives;
        } else {
            creatives = ad.creatives;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return creatives;
    }

    /**
     * Returns creative.linearAd as stored, which may be null. Callers must check it before passing
     * it to getVideoClicks, getIcons or getMediaFiles, because those dereference their argument.
     */
    static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
        int step = counter2 + 17;
        counterB = step % 128;
        int parity = step % 2;
        VASTParser.LinearAd linearAd = creative.linearAd;
        int step2 = counterB + 21;
        counter2 = step2 % 128;
        int parity2 = step2 % 2;
        return linearAd;
    }

    /**
     * Returns the creative's list reference directly. The list is not copied, so changes to it are
     * seen by the SDK object.
     */
    static List getCompanionAds(VASTParser.Creative creative) {
        int step = counterB + 119;
        counter2 = step % 128;
        int parity = step % 2;
        List companionAds = creative.companionAds;
        int step2 = counterB + 91;
        counter2 = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            return companionAds;
        }
        try {
            int trap = 9 / 0;
            return companionAds;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the stored click-through string, which may be null.
     */
    static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
        int step = counter2 + 3;
        counterB = step % 128;
        int parity = step % 2;
        String companionClickThrough = ad.companionClickThrough;
        int step2 = counter2 + 93;
        counterB = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            return companionClickThrough;
        }
        try {
            ((MillennialAdBridge) null).superHashCode();
            return companionClickThrough;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Both branches read the same field. Only the counter update differs.
     */
    static List getCompanionClickTracking(VASTParser.CompanionAd ad) {
        int step = counterB + 109;
        counter2 = step % 128;
        List companionClickTracking;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            companionClickTracking = ad.companionClickTracking;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            companionClickTracking = ad.companionClickTracking;
        }
        return companionClickTracking;
    }

    /**
     * Returns the linear ad's VideoClicks object, which may be null. The getVideoClick* helpers
     * dereference their argument without a check.
     */
    static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
        int step = counter2 + 111;
        counterB = step % 128;
        int parity = step % 2;
        VASTParser.VideoClicks videoClicks = ad.videoClicks;
        int step2 = counter2 + 19;
        counterB = step2 % 128;
        if ((step2 % 2 == 0 ? 23 : 28) != 23) {
            return videoClicks;
        }
        try {
            int trap = 68 / 0;
            return videoClicks;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the icon list reference as stored.
     */
    static List getIcons(VASTParser.LinearAd ad) {
        int step = counterB + 11;
        counter2 = step % 128;
        int parity = step % 2;
        List icons = ad.icons;
        int step2 = counter2 + 101;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
        return icons;
    }

    /**
     * Returns icon.iconClicks, which may be null. getIconClickThrough and getIconClickTrackingUrls
     * dereference their argument.
     */
    static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        int step = counter2 + 99;
        counterB = step % 128;
        int parity = step % 2;
        VASTParser.IconClicks iconClicks = icon.iconClicks;
        int step2 = counter2 + 59;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
        return iconClicks;
    }

    static String getIconClickThrough(VASTParser.IconClicks clicks) {
        int step = counter2 + 31;
        counterB = step % 128;
        int parity = step % 2;
        String clickThrough = clicks.clickThrough;
        int step2 = counter2 + 9;
        counterB = step2 % 128;
        if ((step2 % 2 == 0 ? 94 : 96) != 94) {
            return clickThrough;
        }
        try {
            int trap = 6 / 0;
            return clickThrough;
        } catch (Throwable t) {
            throw t;
        }
    }

    static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        int step = counterB + 87;
        counter2 = step % 128;
        int parity = step % 2;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int step2 = counterB + 31;
        counter2 = step2 % 128;
        int parity2 = step2 % 2;
        return clickTrackingUrls;
    }

    /**
     * Returns the media file list reference as stored.
     */
    static List getMediaFiles(VASTParser.LinearAd ad) {
        int step = counterB + 113;
        counter2 = step % 128;
        int parity = step % 2;
        List mediaFiles = ad.mediaFiles;
        int step2 = counterB + 75;
        counter2 = step2 % 128;
        int parity2 = step2 % 2;
        return mediaFiles;
    }

    /**
     * Returns the media file's url field unchanged.
     */
    static String getMediaFileUrl(VASTParser.MediaFile file) {
        int step = counterB + 101;
        counter2 = step % 128;
        int parity = step % 2;
        String url = file.url;
        int step2 = counterB + 53;
        counter2 = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return url;
            } catch (Throwable t) {
                throw t;
            }
        }
        return url;
    }

    /**
     * Both branches read the same clickThrough field.
     */
    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        int step = counterB + 97;
        counter2 = step % 128;
        String clickThrough;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            clickThrough = clicks.clickThrough;
            try {
                ((MillennialAdBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            clickThrough = clicks.clickThrough;
        }
        return clickThrough;
    }

    static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        int step = counter2 + 47;
        counterB = step % 128;
        List clickTrackingUrls;
        if ((step % 2 == 0 ? 60 : 96) != 96) {
            clickTrackingUrls = clicks.clickTrackingUrls;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            clickTrackingUrls = clicks.clickTrackingUrls;
        }
        return clickTrackingUrls;
    }

    /**
     * Both branches read customClickUrls, so the result does not depend on the counter.
     */
    static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
        int step = counterB + 109;
        counter2 = step % 128;
        List customClickUrls;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            customClickUrls = clicks.customClickUrls;
        } else {
            customClickUrls = clicks.customClickUrls;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return customClickUrls;
    }

    /**
     * The counter is advanced twice here, once before and once after the field read. The value
     * returned is the same either way.
     */
    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        int step = counter2 + 61;
        counterB = step % 128;
        VASTParser.ButtonClicks buttonClicks;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            buttonClicks = button.buttonClicks;
        } else {
            buttonClicks = button.buttonClicks;
            try {
                int trap = 74 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int step2 = counter2 + 95;
        counterB = step2 % 128;
        if ((step2 % 2 == 0 ? 12 : 39) != 39) {
            try {
                int trap = 90 / 0;
                return buttonClicks;
            } catch (Throwable t) {
                throw t;
            }
        }
        return buttonClicks;
    }

    /**
     * Both branches read the same clickThrough field.
     */
    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        int step = counterB + 47;
        counter2 = step % 128;
        String clickThrough;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            clickThrough = clicks.clickThrough;
        } else {
            clickThrough = clicks.clickThrough;
            try {
                int trap = 81 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return clickThrough;
    }

    static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        int step = counter2 + 73;
        counterB = step % 128;
        int parity = step % 2;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int step2 = counter2 + 1;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
        return clickTrackingUrls;
    }

    /**
     * Returns the bidder's type string unchanged.
     */
    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        int step = counterB + 33;
        counter2 = step % 128;
        int parity = step % 2;
        String type = bidder.type;
        int step2 = counter2 + 13;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
        return type;
    }

    /**
     * Returns price as a String, exactly as stored. No number is parsed here.
     */
    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int step = counterB + 113;
        counter2 = step % 128;
        String price;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            price = bidder.price;
            try {
                int trap = 56 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            price = bidder.price;
        }
        return price;
    }

    /**
     * Returns the demand source's tag unchanged.
     */
    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        int step = counterB + 77;
        counter2 = step % 128;
        int parity = step % 2;
        String tag = source.tag;
        int step2 = counter2 + 53;
        counterB = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            return tag;
        }
        try {
            int trap = 28 / 0;
            return tag;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Both branches read source.type, and then the counter is advanced again.
     */
    static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int step = counterB + 27;
        counter2 = step % 128;
        String type;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            type = source.type;
            try {
                ((MillennialAdBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            type = source.type;
        }
        int step2 = counterB + 95;
        counter2 = step2 % 128;
        int parity2 = step2 % 2;
        return type;
    }

    /**
     * Returns the auction's bidder list reference. Its elements are read with getBidderType and
     * getBidderPrice.
     */
    static List getBidders(AdPlacementReporter.SuperAuction auction) {
        int step = counter2 + 41;
        counterB = step % 128;
        List bidders;
        if ((step % 2 == 0 ? 61 : 68) != 68) {
            bidders = auction.bidders;
            try {
                ((MillennialAdBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            bidders = auction.bidders;
        }
        return bidders;
    }

    /**
     * Returns the demand source list reference. Its elements are read with getDemandSourceTag and
     * getDemandSourceType.
     */
    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int step = counterB + 79;
        counter2 = step % 128;
        List demandSources;
        if ((step % 2 != 0 ? 53 : 45) != 53) {
            demandSources = auction.demandSources;
        } else {
            demandSources = auction.demandSources;
            try {
                int trap = 0 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return demandSources;
    }

    /**
     * Both branches read reporter.itemId, and then the counter is advanced a second time.
     */
    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = counter2 + 21;
        counterB = step % 128;
        String itemId;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            itemId = reporter.itemId;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            itemId = reporter.itemId;
        }
        int step2 = counterB + 105;
        counter2 = step2 % 128;
        if ((step2 % 2 != 0 ? 9 : 83) != 83) {
            try {
                ((MillennialAdBridge) null).superHashCode();
                return itemId;
            } catch (Throwable t) {
                throw t;
            }
        }
        return itemId;
    }

    /**
     * Both branches read reporter.buyer.
     */
    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = counter2 + 3;
        counterB = step % 128;
        String buyer;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            buyer = reporter.buyer;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            buyer = reporter.buyer;
        }
        return buyer;
    }

    /**
     * Unlike the other getters, this calls a method instead of reading a field. Whatever the
     * reporter's getSuperAuction does runs on every call.
     */
    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = counterB + 37;
        counter2 = step % 128;
        int parity = step % 2;
        AdPlacementReporter.SuperAuction superAuction = reporter.getSuperAuction();
        int step2 = counterB + 125;
        counter2 = step2 % 128;
        int parity2 = step2 % 2;
        return superAuction;
    }

    /**
     * Reads the same field as getCreatives. The only difference is the counter arithmetic.
     */
    static List getAdCreatives(VASTParser.Ad ad) {
        int step = counter2 + 83;
        counterB = step % 128;
        List creatives;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            creatives = ad.creatives;
        } else {
            creatives = ad.creatives;
            try {
                ((MillennialAdBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return creatives;
    }

    /**
     * Builds length chars, each from keyChars[offset + i] XOR (i * keyMask) XOR key. For example,
     * with i = 2, keyMask = 3 and key = 5, the source char is XORed with 6 and then with 5.
     * Requires offset + length <= keyChars.length, or the read throws
     * ArrayIndexOutOfBoundsException. A negative length throws NegativeArraySizeException.
     */
    private static String decodeString(int offset, char key, int length) {
        int step = counterB + 89;
        counter2 = step % 128;
        char[] chars;
        int index;
        if ((step % 2 != 0 ? 41 : 45) != 41) {
            chars = new char[length];
            index = 0;
        } else {
            chars = new char[length];
            index = 1;
        }
        int step2 = counterB + 1;
        counter2 = step2 % 128;
        int parity2 = step2 % 2;
        // Terminates because index only grows and length is fixed. With length 0, the loop body
        // never runs and an empty String is returned.
        for (; (index < length ? 1 : 0) == 1; index++) {
            // The result is cast to int and then to char, so only the low 16 bits of the 64-bit
            // XOR are kept.
            chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyMask ^ key);
        }
        return new String(chars);
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, including a checked one,
     * leaves this method without being wrapped and without a ClassCastException. The
     * RuntimeException return type lets callers write "throw rethrow(t)", but the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
