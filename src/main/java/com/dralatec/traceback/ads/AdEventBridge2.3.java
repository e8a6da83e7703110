package com.dralatec.traceback.ads;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps named handlers to Mintegral SDK calls and listener wrappers.
 */
public final class AdEventBridge2 extends ScriptBridge {

    @Override
    final Map<String, Handler2> getHandlers() {
        // A new map is built on every call, so each caller gets its own copy and changes to it do
        // not reach other callers.
        Map<String, Handler2> handlers = new HashMap<String, Handler2>();
        // The handlers are anonymous classes, so this captured reference lets them pass the bridge
        // in as the outer instance of the inner wrapper classes.
        final AdEventBridge2 self = this;

        // intern() returns the single shared instance of each name, so equal handler names are
        // also the same object. A name that repeats an earlier key would replace that handler in
        // the map.
        handlers.put(decode(2637, '\0', 15).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.getSdk();
            }
        });
        handlers.put(decode(2652, '\u6b57', 13).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // The argument is cast without a check. A wrong type throws ClassCastException,
                // and an empty list makes List.get throw IndexOutOfBoundsException. A null passes
                // the cast and then fails on the method call.
                return AdEventBridge2.getCampaign((MTGRewardVideoActivity) args.get(0));
            }
        });
        handlers.put(decode(2665, '\ud7a4', 14).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.getPackageName((CampaignEx) args.get(0));
            }
        });
        handlers.put(decode(2679, '\u8f3b', 11).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.getClickUrl((CampaignEx) args.get(0));
            }
        });
        handlers.put(decode(2690, '\ue524', 11).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.getLinkType((CampaignEx) args.get(0));
            }
        });
        handlers.put(decode(2701, '\u70c8', 11).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.getImageUrl((CampaignEx) args.get(0));
            }
        });
        handlers.put(decode(2712, '\0', 10).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.getIconUrl((CampaignEx) args.get(0));
            }
        });
        handlers.put(decode(2722, '\uc225', 7).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.getCampaignId((CampaignEx) args.get(0));
            }
        });
        handlers.put(decode(2729, '\0', 23).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // This handler takes two arguments, the view and then the listener, and returns
                // null because setting a listener has no result.
                AdEventBridge2.setBannerListener((MTGBannerView) args.get(0), (BannerAdListener) args.get(1));
                return null;
            }
        });
        handlers.put(decode(2752, '\0', 9).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.getAdType((CampaignEx) args.get(0));
            }
        });
        handlers.put(decode(2761, '\0', 29).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // ctx is stored in the wrapper rather than only used here, so events that arrive
                // later are reported against the context of the call that created it.
                return AdEventBridge2.newInterVideoOutHandler(self, (InterVideoOutListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(2790, '\ud634', 28).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.newInterstitialForwarder(self, (InterstitialListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(2818, '\0', 30).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.newInteractiveAdListenerBridge(self, (InteractiveAdsListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(2848, '\uf967', 33).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.newInterstitialListenerProxy(self, (InterstitialVideoListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(2881, '\ubd47', 27).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.newForwardingListener(self, (RewardVideoListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(2908, '\0', 30).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.newNativeTrackingRelay(self, (NativeListener.NativeTrackingListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(2938, '\u1cf3', 24).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.newNativeAdListenerProxy(self, (NativeListener.NativeAdListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(2962, '\0', 31).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.newAppWallListener(self, (AppWallTrackingListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(2993, '\uabde', 27).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.newMediaViewListenerWrapper(self, (OnMTGMediaViewListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(3020, '\ubccf', 24).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.newBannerListenerWrapper(self, (BannerAdListener) args.get(0), ctx);
            }
        });
        // lastIndex and sequence only ever receive a sum of non-negative values modulo 128. That
        // keeps both in 0..127 and keeps the additions from overflowing. The returned value is not
        // computed from them.
        int next = lastIndex + 99;
        sequence = next % 128;
        int parity = next % 2;
        return handlers;
    }

    /**
     * Returns the SDK instance from the factory unchanged. Getting it through a handler lets
     * script callers reach it without holding a Mintegral type.
     */
    static Object getSdk() {
        int next = lastIndex + 83;
        sequence = next % 128;
        int parity = next % 2;
        Object sdk = MIntegralSDKFactory.getMIntegralSDK();
        int after = sequence + 65;
        lastIndex = after % 128;
        int afterParity = after % 2;
        return sdk;
    }

    /**
     * This getter and the ones below it return the SDK field as read, with no conversion and no
     * null check on the argument.
     */
    static CampaignEx getCampaign(MTGRewardVideoActivity activity) {
        int next = sequence + 81;
        lastIndex = next % 128;
        CampaignEx campaignEx;
        if (next % 2 != 0) {
            campaignEx = activity.getCampaignEx();
            int trap = 91 / 0;
        } else {
            campaignEx = activity.getCampaignEx();
        }
        int after = sequence + 83;
        lastIndex = after % 128;
        int afterParity = after % 2;
        return campaignEx;
    }

    static String getPackageName(CampaignEx campaign) {
        int next = lastIndex + 83;
        sequence = next % 128;
        String packageName;
        if (next % 2 == 0) {
            packageName = campaign.getPackageName();
            int trap = 84 / 0;
        } else {
            packageName = campaign.getPackageName();
        }
        return packageName;
    }

    static String getClickUrl(CampaignEx campaign) {
        int next = lastIndex + 83;
        sequence = next % 128;
        String clickUrl;
        if (next % 2 == 0) {
            clickUrl = campaign.getClickURL();
            int trap = 39 / 0;
        } else {
            clickUrl = campaign.getClickURL();
        }
        return clickUrl;
    }

    static int getLinkType(CampaignEx campaign) {
        int next = lastIndex + 77;
        sequence = next % 128;
        int linkType;
        if (next % 2 == 0) {
            linkType = campaign.getLinkType();
            ((AdEventBridge2) null).baseHashCode();
        } else {
            linkType = campaign.getLinkType();
        }
        int after = lastIndex + 85;
        sequence = after % 128;
        int afterParity = after % 2;
        return linkType;
    }

    static String getImageUrl(CampaignEx campaign) {
        int next = lastIndex + 69;
        sequence = next % 128;
        String imageUrl;
        if (next % 2 != 0) {
            imageUrl = campaign.getImageUrl();
        } else {
            imageUrl = campaign.getImageUrl();
            int trap = 87 / 0;
        }
        int after = sequence + 35;
        lastIndex = after % 128;
        int afterParity = after % 2;
        return imageUrl;
    }

    static String getIconUrl(CampaignEx campaign) {
        int next = lastIndex + 119;
        sequence = next % 128;
        String iconUrl;
        if (next % 2 == 0) {
            iconUrl = campaign.getIconUrl();
            int length = ((Object[]) null).length;
        } else {
            iconUrl = campaign.getIconUrl();
        }
        int after = sequence + 43;
        lastIndex = after % 128;
        if (after % 2 != 0) {
            int trap = 61 / 0;
            return iconUrl;
        }
        return iconUrl;
    }

    static String getCampaignId(CampaignEx campaign) {
        int next = lastIndex + 53;
        sequence = next % 128;
        String id;
        if (next % 2 != 0) {
            id = campaign.getId();
        } else {
            id = campaign.getId();
            int trap = 86 / 0;
        }
        return id;
    }

    static void setBannerListener(MTGBannerView view, BannerAdListener listener) {
        int next = lastIndex + 21;
        sequence = next % 128;
        if (next % 2 != 0) {
            view.setBannerAdListener(listener);
        } else {
            view.setBannerAdListener(listener);
            int trap = 58 / 0;
        }
    }

    static int getAdType(CampaignEx campaign) {
        int next = sequence + 101;
        lastIndex = next % 128;
        int adType;
        if (next % 2 != 0) {
            adType = campaign.getAdType();
            int trap = 8 / 0;
        } else {
            adType = campaign.getAdType();
        }
        return adType;
    }

    static InterVideoOutHandler newInterVideoOutHandler(AdEventBridge2 bridge, InterVideoOutListener listener, CallContext ctx) {
        // bridge.new ties the wrapper to this bridge instance, so the wrapper's callbacks can
        // reach bridge state. That is why every factory takes the bridge explicitly.
        InterVideoOutHandler handler = bridge.new InterVideoOutHandler(listener, ctx);
        int next = lastIndex + 125;
        sequence = next % 128;
        int parity = next % 2;
        return handler;
    }

    static InterstitialForwarder newInterstitialForwarder(AdEventBridge2 bridge, InterstitialListener listener, CallContext ctx) {
        InterstitialForwarder forwarder = bridge.new InterstitialForwarder(listener, ctx);
        int next = sequence + 13;
        lastIndex = next % 128;
        int parity = next % 2;
        return forwarder;
    }

    static InteractiveAdListenerBridge newInteractiveAdListenerBridge(AdEventBridge2 bridge, InteractiveAdsListener listener, CallContext ctx) {
        InteractiveAdListenerBridge wrapper = bridge.new InteractiveAdListenerBridge(listener, ctx);
        int next = lastIndex + 87;
        sequence = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            return wrapper;
        }
        return wrapper;
    }

    static InterstitialListenerProxy newInterstitialListenerProxy(AdEventBridge2 bridge, InterstitialVideoListener listener, CallContext ctx) {
        InterstitialListenerProxy proxy = bridge.new InterstitialListenerProxy(listener, ctx);
        int next = lastIndex + 43;
        sequence = next % 128;
        int parity = next % 2;
        return proxy;
    }

    static ForwardingListener newForwardingListener(AdEventBridge2 bridge, RewardVideoListener listener, CallContext ctx) {
        ForwardingListener forwarding = bridge.new ForwardingListener(listener, ctx);
        int next = lastIndex + 9;
        sequence = next % 128;
        if (next % 2 == 0) {
            int trap = 67 / 0;
            return forwarding;
        }
        return forwarding;
    }

    static NativeTrackingRelay newNativeTrackingRelay(AdEventBridge2 bridge, NativeListener.NativeTrackingListener listener, CallContext ctx) {
        NativeTrackingRelay relay = bridge.new NativeTrackingRelay(listener, ctx);
        int next = sequence + 27;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 28 / 0;
            return relay;
        }
        return relay;
    }

    static NativeAdListenerProxy newNativeAdListenerProxy(AdEventBridge2 bridge, NativeListener.NativeAdListener listener, CallContext ctx) {
        NativeAdListenerProxy proxy = bridge.new NativeAdListenerProxy(listener, ctx);
        int next = sequence + 83;
        lastIndex = next % 128;
        int parity = next % 2;
        return proxy;
    }

    static AppWallListener newAppWallListener(AdEventBridge2 bridge, AppWallTrackingListener listener, CallContext ctx) {
        AppWallListener wrapper = bridge.new AppWallListener(listener, ctx);
        int next = lastIndex + 65;
        sequence = next % 128;
        if (next % 2 == 0) {
            ((AdEventBridge2) null).baseHashCode();
            return wrapper;
        }
        return wrapper;
    }

    static MediaViewListenerWrapper newMediaViewListenerWrapper(AdEventBridge2 bridge, OnMTGMediaViewListener listener, CallContext ctx) {
        MediaViewListenerWrapper wrapper = bridge.new MediaViewListenerWrapper(listener, ctx);
        int next = sequence + 103;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            return wrapper;
        }
        return wrapper;
    }

    static BannerListenerWrapper newBannerListenerWrapper(AdEventBridge2 bridge, BannerAdListener listener, CallContext ctx) {
        BannerListenerWrapper wrapper = bridge.new BannerListenerWrapper(listener, ctx);
        int next = sequence + 125;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            return wrapper;
        }
        return wrapper;
    }

    // Decodes a string from the key table starting at the given offset.
    private static String decode(int offset, char seed, int length) {
        int next = lastIndex + 65;
        sequence = next % 128;
        int parity = next % 2;
        int index = 0;
        char[] chars;
        if (parity == 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
        }
        // offset + length - 1 must be inside keyChars, or the read throws
        // ArrayIndexOutOfBoundsException. A length of 0 returns an empty string without touching
        // the table.
        for (; index < length; index++) {
            int step = lastIndex + 97;
            sequence = step % 128;
            int stepParity = step % 2;
            chars[index] = (char) (keyChars[offset + index] ^ index * keyMultiplier ^ seed);
        }
        return new String(chars);
    }

    /**
     * T is inferred at the call site, usually as RuntimeException. That lets a checked exception
     * escape without a throws clause. The declared return type lets callers write "throw
     * rethrow(t)" so the compiler treats the path as ending. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * This is shared by every decode call, so each offset and length pair passed to decode must
     * index a range within it.
     */
    private static char[] keyChars;

    private static long keyMultiplier;

    /**
     * sequence and lastIndex are static and updated without synchronization, so concurrent calls
     * can interleave their updates.
     */
    private static int sequence = 1;

    private static int lastIndex;

}
