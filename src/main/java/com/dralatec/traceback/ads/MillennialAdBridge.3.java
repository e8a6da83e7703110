package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Maps script call names to Millennial SDK calls and listener wrappers.
// The counter updates and the branches on them throughout come from obfuscation.
public final class MillennialAdBridge extends ScriptBridge {
    /**
     * Both counters are static, so every bridge instance shares them. They start at 1 and 0, and
     * every later write takes a non-negative sum modulo 128, so each one always stays between 0
     * and 127.
     */
    private static int counterB = 1;
    private static int counter2 = 0;
    private String tag2;

    @Override
    final Map<String, Handler> getHandlers() {
        Map<String, Handler> handlers = new HashMap<>();

        // Every handler reads its arguments by position and casts them before touching the SDK. A
        // list that is too short throws IndexOutOfBoundsException, and an argument of the wrong
        // type throws ClassCastException.
        handlers.put(decodeString(1032, (char) 60653, 10).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // This handler ignores args entirely, so any list, even an empty one, is accepted.
                return getAppInfo();
            }
        });
        handlers.put(decodeString(1042, (char) 41145, 9).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // A null first argument reaches getSiteId and fails there with
                // NullPointerException when it is dereferenced.
                return getSiteId((AppInfo) args.get(0));
            }
        });
        handlers.put(decodeString(1051, (char) 0, 14).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getPlacementId((AdPlacement) args.get(0));
            }
        });
        handlers.put(decodeString(1065, (char) 0, 15).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getCreativeInfo((AdPlacement) args.get(0));
            }
        });
        handlers.put(decodeString(1080, (char) 12897, 13).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getCreativeId((CreativeInfo) args.get(0));
            }
        });
        handlers.put(decodeString(1093, (char) 921, 15).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getDemandSource((CreativeInfo) args.get(0));
            }
        });
        handlers.put(decodeString(1108, (char) 31456, 22).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getAdPlacementReporter((AdPlacement.RequestState) args.get(0));
            }
        });
        handlers.put(decodeString(1130, (char) 0, 14).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return isInterstitial((MMWebView.MMWebViewOptions) args.get(0));
            }
        });
        handlers.put(decodeString(1144, (char) 3387, 25).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getAdPlacementMetaDataMap((AdPlacement) args.get(0));
            }
        });
        handlers.put(decodeString(1169, (char) 0, 23).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getIncentivizedListener((AdPlacement) args.get(0));
            }
        });
        handlers.put(decodeString(1192, (char) 64173, 23).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // The setter handlers return null because invoke must return an Object. The script
                // side gets null back for these calls.
                setIncentivizedListener((AdPlacement) args.get(0),
                        (XIncentivizedEventListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(1215, (char) 56175, 17).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // This handler reads two positional arguments: the ad first, then the listener.
                // Swapping them fails the casts.
                setInlineListener((InlineAd) args.get(0), (InlineAd.InlineListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(1232, (char) 0, 23).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                setInterstitialListener((InterstitialAd) args.get(0),
                        (InterstitialAd.InterstitialListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(1255, (char) 0, 28).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // The wrapper factories are given the outer bridge instance, not the anonymous
                // Handler, which is why MillennialAdBridge.this is passed. The call's ctx is
                // handed along unchanged.
                return wrapIncentivizedListener(MillennialAdBridge.this,
                        (XIncentivizedEventListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(1283, (char) 35238, 22).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapInlineListener(MillennialAdBridge.this,
                        (InlineAd.InlineListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(1305, (char) 0, 29).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapInlineAdapterListener(MillennialAdBridge.this,
                        (InlineAdapter.InlineAdapterListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(1334, (char) 0, 28).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapInterstitialListener(MillennialAdBridge.this,
                        (InterstitialAd.InterstitialListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(1362, (char) 0, 35).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapInterstitialAdapterListener(MillennialAdBridge.this,
                        (InterstitialAdapter.InterstitialAdapterListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(1397, (char) 28589, 25).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapMMWebViewListener(MillennialAdBridge.this,
                        (MMWebView.MMWebViewListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(1422, (char) 28213, 26).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapBidRequestListener(MillennialAdBridge.this,
                        (BidRequestListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(1448, (char) 22903, 30).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapVpaidListener(MillennialAdBridge.this,
                        (VPAIDWebView.VPAIDVideoViewListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(1478, (char) 0, 29).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapVastListener(MillennialAdBridge.this,
                        (VASTVideoView.VASTVideoViewListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(1507, (char) 48459, 12).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getAdCreativeList((VASTParser.Ad) args.get(0));
            }
        });
        handlers.put(decodeString(1519, (char) 61448, 11).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getLinearAd((VASTParser.Creative) args.get(0));
            }
        });
        handlers.put(decodeString(1530, (char) 0, 15).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getCreativeSubList((VASTParser.Creative) args.get(0));
            }
        });
        handlers.put(decodeString(1545, (char) 6471, 26).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getCompanionResource((VASTParser.CompanionAd) args.get(0));
            }
        });
        handlers.put(decodeString(1571, (char) 58441, 27).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getCompanionTrackers((VASTParser.CompanionAd) args.get(0));
            }
        });
        handlers.put(decodeString(1598, (char) 6945, 14).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getVideoClicks((VASTParser.LinearAd) args.get(0));
            }
        });
        handlers.put(decodeString(1612, (char) 0, 8).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getLinearTrackers((VASTParser.LinearAd) args.get(0));
            }
        });
        handlers.put(decodeString(1620, (char) 0, 13).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getIconClicks((VASTParser.Icon) args.get(0));
            }
        });
        handlers.put(decodeString(1633, (char) 0, 25).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getIconClickThrough((VASTParser.IconClicks) args.get(0));
            }
        });
        handlers.put(decodeString(1658, (char) 1493, 30).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getIconClickTrackers((VASTParser.IconClicks) args.get(0));
            }
        });
        handlers.put(decodeString(1688, (char) 44350, 13).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getLinearSubList((VASTParser.LinearAd) args.get(0));
            }
        });
        handlers.put(decodeString(1701, (char) 0, 15).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getMediaFileUrl((VASTParser.MediaFile) args.get(0));
            }
        });
        handlers.put(decodeString(1716, (char) 0, 26).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getVideoClickThrough((VASTParser.VideoClicks) args.get(0));
            }
        });
        handlers.put(decodeString(1742, (char) 24186, 20).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getVideoClickTrackers((VASTParser.VideoClicks) args.get(0));
            }
        });
        handlers.put(decodeString(1762, (char) 0, 18).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getVideoCustomClicks((VASTParser.VideoClicks) args.get(0));
            }
        });
        handlers.put(decodeString(1780, (char) 0, 15).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getButtonClicks((VASTParser.Button) args.get(0));
            }
        });
        handlers.put(decodeString(1795, (char) 39554, 27).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getButtonClickThrough((VASTParser.ButtonClicks) args.get(0));
            }
        });
        // The next put uses the same key arguments and the same target method. The map therefore
        // ends up with a single entry for this name, and the later put replaces this one with an
        // equivalent handler.
        handlers.put(decodeString(1822, (char) 0, 32).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getButtonClickTrackers((VASTParser.ButtonClicks) args.get(0));
            }
        });
        handlers.put(decodeString(1822, (char) 0, 32).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getButtonClickTrackers((VASTParser.ButtonClicks) args.get(0));
            }
        });
        handlers.put(decodeString(1854, (char) 35891, 13).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getBidderName((AdPlacementReporter.Bidder) args.get(0));
            }
        });
        handlers.put(decodeString(1867, (char) 4526, 14).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getBidderId((AdPlacementReporter.Bidder) args.get(0));
            }
        });
        handlers.put(decodeString(1881, (char) 49671, 18).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getDemandSourceName((AdPlacementReporter.DemandSource) args.get(0));
            }
        });
        handlers.put(decodeString(1899, (char) 0, 19).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getDemandSourceId((AdPlacementReporter.DemandSource) args.get(0));
            }
        });
        handlers.put(decodeString(1918, (char) 6258, 22).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getSuperAuctionBidders((AdPlacementReporter.SuperAuction) args.get(0));
            }
        });
        handlers.put(decodeString(1940, (char) 0, 28).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getSuperAuctionSources((AdPlacementReporter.SuperAuction) args.get(0));
            }
        });
        handlers.put(decodeString(1968, (char) 2273, 29).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getPlayListItemId((AdPlacementReporter.PlayListItemReporter) args.get(0));
            }
        });
        handlers.put(decodeString(1997, (char) 0, 28).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getPlayListItemName((AdPlacementReporter.PlayListItemReporter) args.get(0));
            }
        });
        handlers.put(decodeString(2025, (char) 0, 35).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getPlayListItemAuction((AdPlacementReporter.PlayListItemReporter) args.get(0));
            }
        });
        handlers.put(decodeString(2060, (char) 64275, 14).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getAdExtensions((VASTParser.Ad) args.get(0));
            }
        });
        // The handler map itself does not depend on this counter write. From the starting values,
        // the first call sets counter2 to (1 + 9) % 128 = 10.
        counter2 = (counterB + 9) % 128;
        int i = counter2;
        int i2 = i % 2;
        return handlers;
    }

    /**
     * Starting from counterB = 1 and counter2 = 0, this method sets counter2 to 90 % 128 = 90. It
     * then sets counterB to (90 + 55) % 128 = 17.
     */
    static AppInfo getAppInfo() {
        int i1 = counterB + 89;
        counter2 = i1 % 128;
        int i2 = i1 % 2;
        // The SDK's AppInfo is returned as obtained, with nothing added or checked here.
        AppInfo appInfo = MMSDK.getAppInfo();
        int i3 = counter2 + 55;
        counterB = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i4 = 18 / 0;
                return appInfo;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return appInfo;
    }

    static String getSiteId(AppInfo info) {
        int i1 = counter2 + 27;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        // A null info fails here with NullPointerException, which propagates to the handler's
        // caller.
        String siteId = info.getSiteId();
        int i3 = counter2 + 19;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return siteId;
    }

    static String getPlacementId(AdPlacement placement) {
        int i1 = counter2 + 107;
        counterB = i1 % 128;
        String placementId;
        // Both branches read the same public field. The value returned therefore never depends on
        // the counter's parity.
        if ((i1 % 2 == 0 ? 69 : 31) != 31) {
            // The field is read directly rather than through an accessor, so the value is the
            // placement's current field value at call time.
            placementId = placement.placementId;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            placementId = placement.placementId;
        }
        int i2 = counter2 + 51;
        counterB = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 57) != 57) {
            try {
                ((MillennialAdBridge) null).superHashCode();
                return placementId;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return placementId;
    }

    static CreativeInfo getCreativeInfo(AdPlacement placement) {
        int i1 = counter2 + 87;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        // Delegates to the placement. A null placement fails here with NullPointerException.
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        int i3 = counterB + 37;
        counter2 = i3 % 128;
        int i4 = i3 % 2;
        return creativeInfo;
    }

    static String getCreativeId(CreativeInfo info) {
        int i1 = counter2 + 87;
        counterB = i1 % 128;
        String creativeId;
        // Both branches call the same accessor, so the counter's parity changes only the control
        // path, not the id obtained.
        if ((i1 % 2 == 0 ? 69 : 67) != 67) {
            creativeId = info.getCreativeId();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            creativeId = info.getCreativeId();
        }
        int i2 = counterB + 85;
        counter2 = i2 % 128;
        if ((i2 % 2 != 0 ? 78 : 5) != 5) {
            try {
                int i3 = 53 / 0;
                return creativeId;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return creativeId;
    }

    static String getDemandSource(CreativeInfo info) {
        int i1 = counter2 + 21;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        // The demand source string is passed through as returned by the SDK.
        String demandSource = info.getDemandSource();
        int i3 = counter2 + 27;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return demandSource;
    }

    static AdPlacementReporter getAdPlacementReporter(AdPlacement.RequestState state) {
        int i1 = counterB + 13;
        counter2 = i1 % 128;
        AdPlacementReporter adPlacementReporter;
        // Both branches ask the request state for the same reporter. The counter parity decides
        // only which path is taken.
        if ((i1 % 2 != 0 ? 56 : 42) != 56) {
            adPlacementReporter = state.getAdPlacementReporter();
        } else {
            adPlacementReporter = state.getAdPlacementReporter();
            try {
                int i2 = 69 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i2 = counterB + 119;
        counter2 = i2 % 128;
        int i3 = i2 % 2;
        return adPlacementReporter;
    }

    /**
     * Unlike most methods here, this one writes only counter2 and leaves counterB untouched.
     */
    static boolean isInterstitial(MMWebView.MMWebViewOptions options) {
        int i1 = counterB + 43;
        counter2 = i1 % 128;
        boolean interstitial;
        // Both branches read the same options field, so the flag returned is the same either way.
        if ((i1 % 2 != 0 ? 97 : 44) != 44) {
            interstitial = options.interstitial;
            try {
                int i2 = 23 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            interstitial = options.interstitial;
        }
        return interstitial;
    }

    /**
     * The raw, untyped Map comes straight from the placement. Nothing is copied, so callers see
     * whatever map the SDK hands back.
     */
    static Map getAdPlacementMetaDataMap(AdPlacement placement) {
        int i1 = counter2 + 111;
        counterB = i1 % 128;
        Map adPlacementMetaDataMap;
        // Both branches obtain the map through the same call, so the result does not vary with the
        // counter.
        if ((i1 % 2 == 0 ? 15 : 82) != 82) {
            adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        }
        int i2 = counter2 + 33;
        counterB = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return adPlacementMetaDataMap;
        }
        try {
            int length = ((Object[]) null).length;
            return adPlacementMetaDataMap;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    static XIncentivizedEventListener getIncentivizedListener(AdPlacement placement) {
        int i1 = counterB + 99;
        counter2 = i1 % 128;
        int i2 = i1 % 2;
        // Calls the placement's x-prefixed getter under the name it has.
        XIncentivizedEventListener listener = placement.xGetIncentivizedListener();
        int i3 = counter2 + 53;
        counterB = i3 % 128;
        if ((i3 % 2 == 0 ? 11 : 36) != 36) {
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return listener;
    }

    /**
     * Takes the placement first and the listener second, matching the order the handler reads from
     * args.
     */
    static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
        int i1 = counterB + 61;
        counter2 = i1 % 128;
        int i2 = i1 % 2;
        // The listener is handed to the placement exactly as received, with no wrapping applied
        // here. Wrapping is a separate script call.
        placement.xSetIncentivizedListener(listener);
        int i3 = counterB + 97;
        counter2 = i3 % 128;
        int i4 = i3 % 2;
    }
}
