/*
 * Exposes the ad SDK's classes and a set of named operations to the script layer inherited from
 * ScriptBridge. It also wraps four of the SDK's listener interfaces so each ad event is first
 * reported through callScript and then handed to the app's own listener. loadClassByName maps
 * decoded names to SDK classes or to the bridge classes. getHandlers returns a fresh map from
 * decoded names to Handler2 callbacks that read SDK objects, turn enum names into constants and
 * build bridges. The outer class and each bridge have their own decodeString and table, so an
 * offset only means something against the table of the class that uses it.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final, and fills in the ScriptBridge hooks getTag, loadClassByName and getHandlers; every name
 * it matches or registers is decoded at run time rather than held as a literal.
 */
public final class AdSlotBridge extends ScriptBridge {

    /**
     * Read by the outer decodeString for every name in getTag, loadClassByName and getHandlers;
     * the nested bridges declare their own tables, which hide this one inside them.
     */
    private static char[] stringTable;
    /**
     * Multiplied by each character's position inside decodeString, so the same table value decodes
     * to different chars at different positions.
     */
    private static long stringKey;

    // Loads the encoded string table used by decodeString.
    static {
        try {
            // The size must cover the highest offset plus length asked for; the inline-placement
            // name at offset 1473 with length 6 reads indices 1473 to 1478, the last slot of 1479.
            char[] table = new char[1479];
            // ISO-8859-1 turns each char of the literal into exactly one byte, and asCharBuffer
            // then reads those bytes two at a time as big-endian UTF-16 units, big-endian being
            // ByteBuffer's default order.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1479);
            stringTable = table;
            stringKey = -8728747246421568825L;
        } catch (Throwable t) {
            // throw sneakyThrow(t) lets the compiler see that the block always ends in a throw,
            // and any failure here stops the class from initialising, so no decode can run against
            // an unset table.
            throw sneakyThrow(t);
        }
    }

    /**
     * Hands both values straight to ScriptBridge; the outer class keeps no per-instance state of
     * its own, only the static table and key.
     */
    public AdSlotBridge(String appName, IAgent agent) {
        super(appName, agent);
    }

    @Override
    public final String getTag() {
        // Looks up a string from the agent keyed by SlotController's class and a decoded name;
        // intern() returns the canonical String instance, as it does for every decoded name in
        // this file.
        return getAgent().getFirstString(SlotController.class,
               decodeString(0, (char) 0, 16).intern());
    }

    // Resolves the SDK class (or listener bridge) for an encoded name.
    @Override
    final Class loadClassByName(String className) {
        // Switches on hashCode first and then confirms with equals, since different strings can
        // share a hash; a name whose hash matches no case, or that only collides with one, falls
        // through to null.
        switch (className.hashCode()) {
            case -2091081886:
                // Distinct decoded names can lead to the same class, for example the entries at
                // offsets 578 and 553 both give MRAIDInterstitialActivity, and AdView, AdWebView,
                // SlotView and others also appear twice.
                if (className.equals(decodeString(578, '\0', 61).intern())) {
                    return MRAIDInterstitialActivity.class;
                }
                break;
            case -1988973374:
                if (className.equals(decodeString(941, '\0', 19).intern())) {
                    // Returning a bridge class here lets a caller of loadClassByName resolve the
                    // wrapper types that the handlers in getHandlers create.
                    return MraidListenerBridge.class;
                }
                break;
            case -1815178558:
                if (className.equals(decodeString(708, '\0', 12).intern())) {
                    return MRAIDWebView.class;
                }
                break;
            case -1597683118:
                if (className.equals(decodeString(553, '\0', 25).intern())) {
                    return MRAIDInterstitialActivity.class;
                }
                break;
            case -1571318934:
                if (className.equals(decodeString(423, '\u947c', 16).intern())) {
                    return InterstitialSlot.class;
                }
                break;
            case -1246480821:
                if (className.equals(decodeString(86, '\0', 19).intern())) {
                    return VideoPlayerActivity.class;
                }
                break;
            case -1244359940:
                if (className.equals(decodeString(330, '\0', 38).intern())) {
                    return SlotView.class;
                }
                break;
            case -1106933518:
                if (className.equals(decodeString(439, '\0', 12).intern())) {
                    return SlotListener.class;
                }
                break;
            case -1021894024:
                if (className.equals(decodeString(368, '\ufa1b', 8).intern())) {
                    return SlotType.class;
                }
                break;
            case -1021850141:
                if (className.equals(decodeString(322, '\u03e8', 8).intern())) {
                    return SlotView.class;
                }
                break;
            case -963432161:
                if (className.equals(decodeString(823, '\0', 43).intern())) {
                    return AdWebView.class;
                }
                break;
            case -844922724:
                if (className.equals(decodeString(654, '\0', 9).intern())) {
                    return MRAIDView.class;
                }
                break;
            case -839731829:
                if (className.equals(decodeString(34, '\0', 52).intern())) {
                    return AbstractAdActivity.class;
                }
                break;
            case -834087372:
                if (className.equals(decodeString(16, '\0', 18).intern())) {
                    return AbstractAdActivity.class;
                }
                break;
            case -809080567:
                if (className.equals(decodeString(960, '\0', 29).intern())) {
                    return InterstitialListenerBridge.class;
                }
                break;
            case -626900046:
                if (className.equals(decodeString(720, '\0', 48).intern())) {
                    return MRAIDWebView.class;
                }
                break;
            case -524969048:
                // The decoded text at offset 866, length 18, also appears in the placement-type
                // handler in getHandlers, where it selects an enum constant; here it resolves the
                // enum class itself.
                if (className.equals(decodeString(866, '\0', 18).intern())) {
                    return MRAIDController.MRAIDPlacementType.class;
                }
                break;
            case -523611553:
                if (className.equals(decodeString(501, '\uc8b3', 29).intern())) {
                    return InterstitialAdapterController.class;
                }
                break;
            case -444924330:
                if (className.equals(decodeString(814, '\u1333', 9).intern())) {
                    return AdWebView.class;
                }
                break;
            case -371084400:
                if (className.equals(decodeString(232, '\u2e73', 23).intern())) {
                    return VASTVideoViewController.class;
                }
                break;
            case 82059409:
                if (className.equals(decodeString(306, '\ua801', 5).intern())) {
                    return Utils.class;
                }
                break;
            case 148294400:
                if (className.equals(decodeString(311, '\ua86d', 11).intern())) {
                    return StringUtils.class;
                }
                break;
            case 219434084:
                if (className.equals(decodeString(275, '\u09da', 31).intern())) {
                    return VASTVideoViewController.VASTVideoViewControllerListener.class;
                }
                break;
            case 649032291:
                if (className.equals(decodeString(404, '\0', 19).intern())) {
                    return InterstitialAdapter.class;
                }
                break;
            case 732661815:
                if (className.equals(decodeString(474, '\0', 27).intern())) {
                    return InterstitialAdapterListener.class;
                }
                break;
            case 794130622:
                if (className.equals(decodeString(154, '\uc9ea', 22).intern())) {
                    return InterstitialAdActivity.class;
                }
                break;
            case 806364942:
                if (className.equals(decodeString(389, '\uc6c9', 15).intern())) {
                    return IntegrationType.class;
                }
                break;
            case 934279740:
                if (className.equals(decodeString(255, '\u4948', 20).intern())) {
                    return VASTAdRepresentation.class;
                }
                break;
            case 970310243:
                if (className.equals(decodeString(376, '\u3ffb', 13).intern())) {
                    return BannerAdapter.class;
                }
                break;
            case 1151799386:
                if (className.equals(decodeString(884, '\u449e', 14).intern())) {
                    return SlotController.class;
                }
                break;
            case 1165508119:
                if (className.equals(decodeString(898, '\u7389', 10).intern())) {
                    return AdListener.class;
                }
                break;
            case 1250301011:
                if (className.equals(decodeString(639, '\u67fe', 15).intern())) {
                    return MRAIDController.class;
                }
                break;
            case 1288040881:
                if (className.equals(decodeString(463, '\ub765', 11).intern())) {
                    return SlotContext.class;
                }
                break;
            case 1363789663:
                if (className.equals(decodeString(774, '\0', 40).intern())) {
                    return AdView.class;
                }
                break;
            case 1486052960:
                if (className.equals(decodeString(989, '\u4147', 14).intern())) {
                    return SlotListenerBridge.class;
                }
                break;
            case 1501550719:
                if (className.equals(decodeString(451, '\0', 12).intern())) {
                    return SlotResponse.class;
                }
                break;
            case 1609452912:
                if (className.equals(decodeString(536, '\0', 17).intern())) {
                    return MRAIDViewListener.class;
                }
                break;
            case 1764160940:
                if (className.equals(decodeString(663, '\0', 45).intern())) {
                    return MRAIDView.class;
                }
                break;
            case 1779660690:
                if (className.equals(decodeString(105, '\0', 49).intern())) {
                    return VideoPlayerActivity.class;
                }
                break;
            case 1951298614:
                if (className.equals(decodeString(908, '\0', 33).intern())) {
                    return VastListenerBridge.class;
                }
                break;
            case 1955869213:
                if (className.equals(decodeString(530, '\0', 6).intern())) {
                    return AdType.class;
                }
                break;
            case 1955913096:
                if (className.equals(decodeString(768, '\0', 6).intern())) {
                    return AdView.class;
                }
                break;
            case 2109854869:
                if (className.equals(decodeString(176, '\u12d6', 56).intern())) {
                    return InterstitialAdActivity.class;
                }
                break;
            default:
                break;
        }
        // Null is the only signal of an unknown name; no exception is thrown for it.
        return null;
    }

    @Override
    final Map<String, Handler2> getHandlers() {
        // A new map is built on every call, so each caller gets its own handler objects and
        // changes made to one returned map do not reach another.
        Map<String, Handler2> handlers = new HashMap<>();

        /* VASTAdRepresentation */
        handlers.put(decodeString(1003, '\u02ec', 15).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                VASTAdRepresentation adRepresentation = (VASTAdRepresentation) args.get(0);
                return adRepresentation.getClickThrough();
            }
        });

        /* Utils */
        handlers.put(decodeString(1018, (char) 0, 19).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                byte[] responseBytes = (byte[]) args.get(0);
                // The byte array is passed on without a length or offset, so the whole array is
                // treated as the compressed input.
                return Utils.decompress(responseBytes);
            }
        });

        /* StringUtils */
        handlers.put(decodeString(1037, '\u55a8', 18).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                String string = (String) args.get(0);
                // The second argument is the text searched for inside the first; the two are not
                // interchangeable.
                String searchString = (String) args.get(1);
                return StringUtils.containsIgnoreCase(string, searchString);
            }
        });

        /* SlotType */
        handlers.put(decodeString(1055, (char) 0, 15).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                // Stays null unless the name matches one of the cases, so an unknown name yields
                // null instead of an exception, while a null name fails at hashCode with a
                // NullPointerException.
                SlotType slotType = null;
                String name = (String) args.get(0);
                // Same hashCode-then-equals dispatch as loadClassByName; the hash only narrows the
                // choice and equals makes the decision.
                switch (name.hashCode()) {
                    case -1986416409:
                        if (name.equals(decodeString(1428, '\0', 6).intern())) {
                            slotType = SlotType.NORMAL;
                        }
                        break;
                    case -1372958932:
                        // The decoded text at offset 1434, length 12, is shared by this handler,
                        // the AdType handler and the placement-type handler, and in each it picks
                        // the INTERSTITIAL constant of that handler's own enum.
                        if (name.equals(decodeString(1434, '\0', 12).intern())) {
                            slotType = SlotType.INTERSTITIAL;
                        }
                        break;
                    default:
                        break;
                }
                return slotType;
            }
        });

        /* IntegrationType */
        handlers.put(decodeString(1070, (char) 0, 22).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                // Same shape as the slot-type lookup: two recognised names give a constant and
                // anything else leaves it null.
                IntegrationType integrationType = null;
                String name = (String) args.get(0);
                switch (name.hashCode()) {
                    case 62131165:
                        if (name.equals(decodeString(1446, '\0', 5).intern())) {
                            integrationType = IntegrationType.ADMOB;
                        }
                        break;
                    case 2016710633:
                        if (name.equals(decodeString(1451, '\u5414', 6).intern())) {
                            integrationType = IntegrationType.DIRECT;
                        }
                        break;
                    default:
                        break;
                }
                return integrationType;
            }
        });

        /* InterstitialSlot */
        handlers.put(decodeString(1092, '\ud6eb', 22).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                InterstitialSlot slot = (InterstitialSlot) args.get(0);
                return slot.getSlotTag();
            }
        });

        /* AdType */
        handlers.put(decodeString(1114, (char) 0, 13).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                // Four names are recognised; slices 1457 to 1472 of the table hold the three used
                // only here, next to the shared one at 1434.
                AdType adType = null;
                String name = (String) args.get(0);
                switch (name.hashCode()) {
                    case -1372958932:
                        if (name.equals(decodeString(1434, '\0', 12).intern())) {
                            adType = AdType.INTERSTITIAL;
                        }
                        break;
                    case 62628790:
                        if (name.equals(decodeString(1468, '\0', 5).intern())) {
                            adType = AdType.AUDIO;
                        }
                        break;
                    case 81665115:
                        if (name.equals(decodeString(1463, '\0', 5).intern())) {
                            adType = AdType.VIDEO;
                        }
                        break;
                    case 1951953708:
                        if (name.equals(decodeString(1457, '\0', 6).intern())) {
                            adType = AdType.BANNER;
                        }
                        break;
                    default:
                        break;
                }
                return adType;
            }
        });

        /* MRAIDController */
        handlers.put(decodeString(1127, '\u0155', 19).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                MRAIDController controller = (MRAIDController) args.get(0);
                // The result goes back to the script as an Object, so a primitive result arrives
                // boxed.
                return controller.isInterstitial();
            }
        });

        handlers.put(decodeString(1146, (char) 0, 31).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                MRAIDController controller = (MRAIDController) args.get(0);
                return controller.getPlacementType();
            }
        });

        /* MRAIDPlacementType */
        handlers.put(decodeString(1177, (char) 0, 21).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                // Three names are recognised, one being the same decoded text loadClassByName uses
                // for the placement-type class; it selects the constant named MRAIDPlacementType.
                MRAIDController.MRAIDPlacementType placementType = null;
                String name = (String) args.get(0);
                switch (name.hashCode()) {
                    case -2130667879:
                        if (name.equals(decodeString(1473, '\0', 6).intern())) {
                            placementType = MRAIDController.MRAIDPlacementType.INLINE;
                        }
                        break;
                    case -1372958932:
                        if (name.equals(decodeString(1434, '\0', 12).intern())) {
                            placementType = MRAIDController.MRAIDPlacementType.INTERSTITIAL;
                        }
                        break;
                    case -524969048:
                        if (name.equals(decodeString(866, '\0', 18).intern())) {
                            placementType = MRAIDController.MRAIDPlacementType.MRAIDPlacementType;
                        }
                        break;
                    default:
                        break;
                }
                return placementType;
            }
        });

        /* AdView */
        handlers.put(decodeString(1198, (char) 0, 17).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                AdView adView = (AdView) args.get(0);
                // If the setter handler below has installed a bridge, the value returned may be
                // the bridge rather than the app's listener; a bridge's getListener gives back the
                // listener it wraps.
                return adView.getListener();
            }
        });
        handlers.put(decodeString(1215, (char) 0, 17).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                AdView adView = (AdView) args.get(0);
                AdListener listener = (AdListener) args.get(1);
                // invoke must return a value, and a setter has nothing to report, so the handler
                // returns null.
                adView.setListener(listener);
                return null;
            }
        });

        /* SlotContext */
        handlers.put(decodeString(1232, (char) 0, 18).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                // Each of the four SlotContext handlers takes the context as its only argument and
                // returns one of its properties without change.
                SlotContext adView = (SlotContext) args.get(0);
                return adView.getSlotType();
            }
        });
        handlers.put(decodeString(1250, '\ucbd3', 17).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                SlotContext adView = (SlotContext) args.get(0);
                return adView.getSlotUrl();
            }
        });
        handlers.put(decodeString(1267, '\ubc1a', 17).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                SlotContext adView = (SlotContext) args.get(0);
                return adView.getSlotTag();
            }
        });
        handlers.put(decodeString(1284, (char) 0, 25).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                SlotContext adView = (SlotContext) args.get(0);
                return adView.getSlotQueryParams();
            }
        });

        handlers.put(decodeString(1309, (char) 0, 39).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                VASTVideoViewController.VASTVideoViewControllerListener listener = (VASTVideoViewController.VASTVideoViewControllerListener) args.get(0);
                // Creating the inner class from this anonymous handler binds it to the enclosing
                // AdSlotBridge, which is what lets the bridge call callScript later; the
                // CallContext of this call is stored and reused for every event the bridge
                // reports.
                return new VastListenerBridge(listener, context);
            }
        });

        handlers.put(decodeString(1348, '\ua617', 25).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                MRAIDViewListener listener = (MRAIDViewListener) args.get(0);
                // The listener argument may be null; the bridge then reports events without
                // forwarding them.
                return new MraidListenerBridge(listener, context);
            }
        });

        handlers.put(decodeString(1373, (char) 0, 35).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                InterstitialAdapterListener listener = (InterstitialAdapterListener) args.get(0);
                return new InterstitialListenerBridge(listener, context);
            }
        });

        handlers.put(decodeString(1408, (char) 0, 20).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                SlotListener listener = (SlotListener) args.get(0);
                // Each of the four wrapping handlers follows the same pattern: the caller is
                // expected to install the returned bridge on the SDK in place of the original
                // listener.
                return new SlotListenerBridge(listener, context);
            }
        });

        return handlers;
    }

    // Decodes a string from the encoded table.
    private static String decodeString(int offset, char key, int length) {
        // Output length equals the length argument, and offset plus length must stay within
        // stringTable or an ArrayIndexOutOfBoundsException is thrown.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Multiplication binds tighter than XOR, so each char is the table value XORed with i
            // times stringKey and with key, cut to its low 16 bits by the cast; at i equal 0 the
            // product is 0, so the first char is the table value XORed with key, and with key 0 it
            // is the table value itself.
            chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown as is and a checked
        // exception escapes without a throws clause; the method never returns, and its
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    /**
     * Wraps the app's SlotListener: each callback reports a decoded event name and the SDK's
     * arguments through callScript, then passes the same arguments to the wrapped listener if
     * there is one.
     */
    class SlotListenerBridge implements SlotListener, AdEventListener {

        /**
         * May be null, in which case events are still reported but not forwarded.
         */
        private SlotListener listener;
        private CallContext context;

        SlotListenerBridge(SlotListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onFailedToLoadSlotView(SlotView slotView) {
            // decodeString here resolves to this class's own method and table, so offset 0 is not
            // the same text as offset 0 in getTag; reporting comes before forwarding, so
            // callScript finishes before the app's listener sees the event.
            callScript(this, context, decodeString(0, '\ua283', 35).intern(), slotView);
            if (listener != null) listener.onFailedToLoadSlotView(slotView);
        }

        @Override
        public void onReceiveAd(BannerAdapter<?> bannerAdapter, View view) {
            // Banner callbacks send the adapter and the view, in that order, both to the script
            // and to the wrapped listener.
            callScript(this, context, decodeString(35, '\u0f4a', 24).intern(), bannerAdapter, view);
            if (listener != null) listener.onReceiveAd(bannerAdapter, view);
        }

        @Override
        public void onFailedToReceiveAd(BannerAdapter<?> bannerAdapter, View view) {
            callScript(this, context, decodeString(59, '\u5ad9', 32).intern(), bannerAdapter, view);
            if (listener != null) listener.onFailedToReceiveAd(bannerAdapter, view);
        }

        @Override
        public void onPresentScreen(BannerAdapter<?> bannerAdapter, View view) {
            callScript(this, context, decodeString(91, (char) 0, 28).intern(), bannerAdapter, view);
            if (listener != null) listener.onPresentScreen(bannerAdapter, view);
        }

        @Override
        public void onDismissScreen(BannerAdapter<?> bannerAdapter, View view) {
            callScript(this, context, decodeString(119, '\u12d6', 28).intern(), bannerAdapter, view);
            if (listener != null) listener.onDismissScreen(bannerAdapter, view);
        }

        @Override
        public void onLeaveApplication(BannerAdapter<?> bannerAdapter, View view) {
            callScript(this, context, decodeString(147, (char) 0, 31).intern(), bannerAdapter, view);
            if (listener != null) listener.onLeaveApplication(bannerAdapter, view);
        }

        @Override
        public void onClick(BannerAdapter<?> bannerAdapter, View view) {
            callScript(this, context, decodeString(178, '\u1c82', 20).intern(), bannerAdapter, view);
            if (listener != null) listener.onClick(bannerAdapter, view);
        }

        @Override
        public void onClose(BannerAdapter<?> bannerAdapter, View view) {
            callScript(this, context, decodeString(198, (char) 0, 20).intern(), bannerAdapter, view);
            if (listener != null) listener.onClose(bannerAdapter, view);
        }

        @Override
        public void onDestroyCustomEventBannerAdapter(BannerAdapter<?> bannerAdapter, String s) {
            // Unlike the other banner callbacks, the second value is a String rather than a View,
            // and it goes to both receivers unchanged.
            callScript(this, context, decodeString(218, '\u38a6', 46).intern(), bannerAdapter, s);
            if (listener != null) listener.onDestroyCustomEventBannerAdapter(bannerAdapter, s);
        }

        @Override
        public void onReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object bannerSlot) {
            // Interstitial callbacks on this bridge pass the adapter and an untyped slot object,
            // which the bridge hands on without inspecting.
            callScript(this, context, decodeString(264, '\ue5e9', 36).intern(), interstitialAdapter, bannerSlot);
            if (listener != null) listener.onReceiveInterstitialAd(interstitialAdapter, bannerSlot);
        }

        @Override
        public void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object bannerSlot) {
            callScript(this, context, decodeString(300, (char) 0, 44).intern(), interstitialAdapter, bannerSlot);
            if (listener != null) listener.onFailedToReceiveInterstitialAd(interstitialAdapter, bannerSlot);
        }

        @Override
        public void onPresentInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object bannerSlot) {
            callScript(this, context, decodeString(344, (char) 0, 40).intern(), interstitialAdapter, bannerSlot);
            if (listener != null) listener.onPresentInterstitialScreen(interstitialAdapter, bannerSlot);
        }

        @Override
        public void onDismissInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object bannerSlot) {
            callScript(this, context, decodeString(384, (char) 0, 40).intern(), interstitialAdapter, bannerSlot);
            if (listener != null) listener.onDismissInterstitialScreen(interstitialAdapter, bannerSlot);
        }

        @Override
        public void onLeaveApplicationInterstitial(InterstitialAdapter<?> interstitialAdapter, Object bannerSlot) {
            callScript(this, context, decodeString(424, '\u7a94', 43).intern(), interstitialAdapter, bannerSlot);
            if (listener != null) listener.onLeaveApplicationInterstitial(interstitialAdapter, bannerSlot);
        }

        @Override
        public void onClickInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object bannerSlot) {
            callScript(this, context, decodeString(467, '\u688d', 34).intern(), interstitialAdapter, bannerSlot);
            if (listener != null) listener.onClickInterstitialAd(interstitialAdapter, bannerSlot);
        }

        @Override
        public void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> interstitialAdapter, String s) {
            callScript(this, context, decodeString(501, (char) 0, 52).intern(), interstitialAdapter, s);
            if (listener != null) listener.onDestroyCustomEventInterstitialAdapter(interstitialAdapter, s);
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * Hides the outer stringTable inside this class; the last call, offset 501 with length 52,
         * ends at index 552, the final slot of these 553 chars.
         */
        private static char[] stringTable;

        /**
         * Plays the same role as the outer stringKey, with its own value, for this class's decodes
         * only.
         */
        private static long stringKey;

        // Loads the encoded string table used by decodeString.
        static {
            try {
                char[] table = new char[553];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 553);
                stringTable = table;
                stringKey = -4831398083968241290L;
            } catch (Throwable t) {
                // Reuses the outer sneakyThrow; a failure here stops this nested class from
                // initialising.
                throw sneakyThrow(t);
            }
        }

        // Decodes a string from the encoded table.
        private static String decodeString(int offset, char key, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ key);
            }
            return new String(chars);
        }

    }

    /**
     * Wraps the app's InterstitialAdapterListener in the same report-then-forward pattern, with
     * names decoded by a different scheme that builds each char from the one before.
     */
    class InterstitialListenerBridge implements InterstitialAdapterListener, AdEventListener {

        private InterstitialAdapterListener listener;
        private CallContext context;

        InterstitialListenerBridge(InterstitialAdapterListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onReceiveInterstitialAd(Object bannerSlot) {
            // Every call passes -17 as length, which with lengthBase 16 gives -1, so the real
            // length is read from the table; the index argument plus indexBase picks the table
            // slot, giving slot 0 for this event and slot 51 for the next.
            callScript(this, context, decodeString(-1348968181, -17, (short) 111, 1039624376, (byte) -13).intern(), bannerSlot);
            if (listener != null) listener.onReceiveInterstitialAd(bannerSlot);
        }

        @Override
        public void onFailedToReceiveInterstitialAd(Object bannerSlot) {
            callScript(this, context, decodeString(-1348968181, -17, (short) 74, 1039624427, (byte) -70).intern(), bannerSlot);
            if (listener != null) listener.onFailedToReceiveInterstitialAd(bannerSlot);
        }

        @Override
        public void onPresentInterstitialScreen(Object bannerSlot) {
            callScript(this, context, decodeString(-1348968181, -17, (short) 19, 1039624486, (byte) -34).intern(), bannerSlot);
            if (listener != null) listener.onPresentInterstitialScreen(bannerSlot);
        }

        @Override
        public void onDismissInterstitialScreen(Object bannerSlot) {
            callScript(this, context, decodeString(-1348968181, -17, (short) -126, 1039624541, (byte) -99).intern(), bannerSlot);
            if (listener != null) listener.onDismissInterstitialScreen(bannerSlot);
        }

        @Override
        public void onLeaveApplicationInterstitial(Object bannerSlot) {
            callScript(this, context, decodeString(-1348968181, -17, (short) 120, 1039624596, (byte) 93).intern(), bannerSlot);
            if (listener != null) listener.onLeaveApplicationInterstitial(bannerSlot);
        }

        @Override
        public void onClickInterstitialAd(Object bannerSlot) {
            callScript(this, context, decodeString(-1348968181, -17, (short) 109, 1039624654, (byte) -123).intern(), bannerSlot);
            if (listener != null) listener.onClickInterstitialAd(bannerSlot);
        }

        @Override
        public void onReceiveCustomMethod(String firstUrl, String secondUrl) throws AdapterException {
            // Declared to throw AdapterException; one thrown by the wrapped listener reaches the
            // SDK after the script has already been told of the event.
            callScript(this, context, decodeString(-1348968181, -17, (short) -63, 1039624703, (byte) 0).intern(), firstUrl, secondUrl);
            if (listener != null) listener.onReceiveCustomMethod(firstUrl, secondUrl);
        }

        @Override
        public void onDestroyCustomEventAdapter(String name) {
            callScript(this, context, decodeString(-1348968181, -17, (short) 110, 1039624752, (byte) 126).intern(), name);
            if (listener != null) listener.onDestroyCustomEventAdapter(name);
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * Read only when byteTable is null; while byteTable is set, every length and step comes
         * from byteTable.
         */
        private static short[] shortTable;

        private static byte[] byteTable = {};

        /**
         * Added to firstChar to give the first output char, so callers pass that char minus this
         * base.
         */
        private static int charBase = 1348968254;
        /**
         * Added to the length argument and to any length read from a table; a length argument of
         * -17 gives -1, the flag for reading the length from the table.
         */
        private static int lengthBase = 16;
        /**
         * Added to the index argument to turn it into a table slot, so callers pass the slot minus
         * this base.
         */
        private static int indexBase = -1039624376;

        // Decodes a string by walking the table backwards, adding each step to the previous char.
        private static String decodeString(int firstChar, int length, short delta, int index, byte mask) {
            StringBuilder sb = new StringBuilder();
            int count = length + lengthBase;
            boolean lengthInTable = count == -1;
            if (lengthInTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // The stored length plus 16 is narrowed to a byte, so a sum above 127 wraps
                    // negative and the count check below then yields an empty string.
                    count = (byte) (bytes[indexBase + index] + lengthBase);
                } else {
                    count = (short) (shortTable[indexBase + index] + lengthBase);
                }
            }
            if (count > 0) {
                // When the length came from the table, position works out to slot plus count minus
                // 1, because the extra 1 skips the length entry: for slot 0 and count 5, the steps
                // read slots 4, 3, 2 and 1 in that order.
                int position = index + count - 2 + indexBase + (lengthInTable ? 1 : 0);
                // The first char comes only from firstChar and charBase and uses no table entry,
                // so a count of 1 returns just that char.
                char current = (char) (firstChar + charBase);
                sb.append(current);
                for (int i = 1; i < count; i++) {
                    short step;
                    if (byteTable == null) {
                        step = (short) (shortTable[position] + delta);
                    } else {
                        // delta is added before the byte cast, so the step is narrowed to the
                        // range -128 to 127 before the mask is applied.
                        step = (byte) (byteTable[position] + delta);
                    }
                    // XOR binds before the compound add, and += on a char casts back implicitly,
                    // so the sum wraps modulo 65536 and a negative step lowers the previous char.
                    current += step ^ mask;
                    position--;
                    sb.append(current);
                }
            }
            return sb.toString();
        }

    }

    /**
     * Wraps the app's MRAIDViewListener in the same report-then-forward pattern, with names
     * decoded from int arrays in four-char blocks.
     */
    class MraidListenerBridge implements MRAIDViewListener, AdEventListener {

        private MRAIDViewListener listener;
        private CallContext context;

        MraidListenerBridge(MRAIDViewListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onReceiveAd(MRAIDView mraidView) {
            // The int array holds the encoded text and the number is how many decoded chars are
            // kept.
            callScript(this, context, decodeString(new int[]{}, 29).intern(), mraidView);
            if (listener != null) listener.onReceiveAd(mraidView);
        }

        @Override
        public void onFailedToReceiveAd(MRAIDView mraidView) {
            callScript(this, context, decodeString(new int[]{}, 37).intern(), mraidView);
            if (listener != null) listener.onFailedToReceiveAd(mraidView);
        }

        @Override
        public void onLeaveApplication(MRAIDView mraidView) {
            callScript(this, context, decodeString(new int[]{}, 36).intern(), mraidView);
            if (listener != null) listener.onLeaveApplication(mraidView);
        }

        @Override
        public void onClick(MRAIDView mraidView) {
            callScript(this, context, decodeString(new int[]{}, 25).intern(), mraidView);
            if (listener != null) listener.onClick(mraidView);
        }

        @Override
        public void onExpand(MRAIDView mraidView) {
            callScript(this, context, decodeString(new int[]{}, 26).intern(), mraidView);
            if (listener != null) listener.onExpand(mraidView);
        }

        @Override
        public void onClose(MRAIDView mraidView) {
            callScript(this, context, decodeString(new int[]{}, 25).intern(), mraidView);
            if (listener != null) listener.onClose(mraidView);
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * Cloned on each decode, so whatever BlockCipher.transform does to its key argument, this
         * shared array stays unchanged between calls.
         */
        private static int[] keyTable = {};

        // Decodes a string from pairs of ints, four chars per block.
        private static String decodeString(int[] message, int length) {
            int[] data = (int[]) keyTable.clone();
            int len = message.length;
            char[] buffer = new char[4];
            // Each int carries two chars, the high 16 bits and then the low 16 bits, so the result
            // holds twice as many chars as there are ints.
            char[] result = new char[len << 1];
            int n, pos1, pos2;
            // Steps by pairs of ints, so the array length must be even or message[i + 1] goes out
            // of bounds; each pair fills four chars starting at twice i.
            for (int i = 0; i < len; i += 2) {
                n = i << 1;
                buffer[0] = (char) (message[i] >> 16);
                buffer[1] = (char) message[i];
                buffer[2] = (char) (message[i + 1] >> 16);
                buffer[3] = (char) message[i + 1];
                // The four-char buffer is changed in place, and its contents are copied out only
                // after transform returns.
                BlockCipher.transform(buffer, data, false);
                pos1 = n;
                pos2 = n + 2;
                result[pos1] = buffer[0];
                result[pos1 + 1] = buffer[1];
                result[pos2] = buffer[2];
                result[pos2 + 1] = buffer[3];
            }
            // Only the first length chars are kept, dropping padding from the last block; for
            // example 16 ints give 32 chars, and a length of 29 keeps 29 of them.
            return new String(result, 0, length);
        }

    }

    /**
     * Wraps the app's VASTVideoViewControllerListener; several of its callbacks carry no SDK data,
     * so callScript then receives only the event name.
     */
    class VastListenerBridge implements VASTVideoViewController.VASTVideoViewControllerListener, AdEventListener {

        private VASTVideoViewController.VASTVideoViewControllerListener listener;
        private CallContext context;

        VastListenerBridge(VASTVideoViewController.VASTVideoViewControllerListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onSetContentView(View view) {
            // Uses this class's own decodeString, key and table; offsets restart at 0 here.
            callScript(this, context, decodeString(0, (char) 0, 48).intern(), view);
            if (listener != null) listener.onSetContentView(view);
        }

        @Override
        public void onStartActivity() {
            callScript(this, context, decodeString(48, '\uf4ba', 47).intern());
            if (listener != null) listener.onStartActivity();
        }

        @Override
        public void onClick() {
            callScript(this, context, decodeString(95, (char) 0, 39).intern());
            if (listener != null) listener.onClick();
        }

        @Override
        public void onFinish() {
            callScript(this, context, decodeString(134, '\u4c53', 40).intern());
            if (listener != null) listener.onFinish();
        }

        @Override
        public void onFail() {
            callScript(this, context, decodeString(174, '\ud541', 38).intern());
            if (listener != null) listener.onFail();
        }

        @Override
        public void onSetRequestedOrientation(int orientation) {
            // The same orientation value goes to the script and to the wrapped listener.
            callScript(this, context, decodeString(212, '\u8738', 57).intern(), orientation);
            if (listener != null) listener.onSetRequestedOrientation(orientation);
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * The callbacks read up to index 268 (offset 212 plus 57 chars), so the table must hold at
         * least 269 chars.
         */
        private static char[] stringTable = {};

        /**
         * Takes the place of the outer stringKey: it is multiplied by each char's position and
         * XORed into the table value.
         */
        private static long keyMask = 2812266027654468331L;

        // Decodes a string from the encoded table.
        private static String decodeString(int offset, char key, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // The same formula as the outer decodeString, so at i equal 0 the output is the
                // table value XORed with key alone.
                chars[i] = (char) (stringTable[offset + i] ^ i * keyMask ^ key);
            }
            return new String(chars);
        }

    }

}
