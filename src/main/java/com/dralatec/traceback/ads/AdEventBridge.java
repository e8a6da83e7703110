package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends ScriptBridge by overriding loadClassByName, getTag and getHandlers; the inner wrapper
 * classes further down reach back into an instance of it through AdEventBridge.this.
 */
public class AdEventBridge extends ScriptBridge {
    // Counters stepped back and forth to steer the branches below.
    private static int flowCounter;
    private static int flowState = 1;
    private static int position;
    private static int step = 1;
    /**
     * Holds 851 chars, filled once by the static block. The offset and length pairs that this
     * class passes to decodeString run back to back from 0 to 851 (0+16 gives 16, 16+37 gives 53,
     * 53+18 gives 71, and so on up to 827+24 giving 851), so each decoded name owns its own slice
     * and no two names share a char.
     */
    private static char[] charTable;
    /**
     * Multiplied by the char position inside decodeString, so the same table char decodes
     * differently at different positions; only the low 16 bits of the product survive the final
     * char cast.
     */
    private static long keyMask;
    private static int tableIndex;
    private static int cursor;
    private static int cursorStep = 1;
    private static int flowSeed;
    private static int stepCount;
    private static int stepSeed = 1;
    private static int counter3;

    static {
        // Runs once when the class is initialised. getBytes with a charset name declares the
        // checked UnsupportedEncodingException, and routing the catch through rethrow lets the
        // block throw it as is without declaring it; the class then fails to initialise.
        try {
            char[] cs = new char[851];
            // asCharBuffer views the bytes as big-endian 16-bit chars, two bytes per char, and get
            // copies exactly 851 of them into cs, matching the span covered by the decodeString
            // calls below.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 851);
            charTable = cs;
            keyMask = -2663692891244048694L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passes both values straight to ScriptBridge; the bridge keeps no per-instance state of its
     * own, so every field it reads is static.
     */
    public AdEventBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    Class loadClassByName(String name) {
        int hashCode = name.hashCode();
        // Starts at 0, and three cases depend on that: the -541364416 case keeps 0 on a match, and
        // the -1283382335 and -204096109 cases test the value afterwards. Every other path assigns
        // the index explicitly.
        int index = 0;
        // Map the requested name to a class index.
        switch (hashCode) {
            case -2044438337:
                // Each case compares the name against its own decoded slice. Calling intern() does
                // not change the outcome, because the test is equals and not ==.
                if (name.equals(decodeString(150, '\u372a', 19).intern())) {
                    int i1 = flowCounter + 47;
                    flowState = i1 % 128;
                    int i2 = i1 % 2;
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -1769689844:
                if (name.equals(decodeString(221, '\0', 9).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -1716191362:
                if (name.equals(decodeString(139, '\u67e1', 11).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1405271692:
                if (name.equals(decodeString(261, '\ud606', 25).intern())) {
                    int i1 = flowCounter + 27;
                    flowState = i1 % 128;
                    if (i1 % 2 == 0) {
                        index = 60;
                        break;
                    }
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -1401317165:
                // The ternary gives 3 on a match and 5 otherwise, so testing != 5 is just an
                // equals test that leads to index 23.
                if ((name.equals(decodeString(430, '\0', 18).intern()) ? 3 : 5) != 5) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case -1304544044:
                if (name.equals(decodeString(386, '\u207e', 21).intern())) {
                    int i1 = flowCounter + 69;
                    flowState = i1 % 128;
                    int i2 = i1 % 2;
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case -1283382335:
                // Inverted logic: a mismatch sets the index to 1, which the next test turns into
                // -1; a match leaves 0, which becomes 24, the video wrapper class.
                if (!name.equals(decodeString(448, '\0', 20).intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case -1191271642:
                if (name.equals(decodeString(407, '\0', 23).intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case -1062227179:
                if (name.equals(decodeString(16, '\u2ce9', 37).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -808014786:
                if (name.equals(decodeString(230, '\uaf75', 15).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -595852006:
                if (name.equals(decodeString(191, '\0', 12).intern())) {
                    index = 10;
                    int i1 = flowCounter + 123;
                    flowState = i1 % 128;
                    int i2 = i1 % 2;
                    break;
                }
                index = -1;
                break;
            case -560158238:
                if (name.equals(decodeString(53, '\u9c6f', 18).intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -541364416:
                // A match breaks with the index still 0, which the second switch maps to the
                // com.inmobi.rendering activity class.
                if (name.equals(decodeString(0, '\0', 16).intern())) {
                    break;
                }
                index = -1;
                break;
            case -313331215:
                // Gives 51 on a match and 50 otherwise, so this is again a plain equals test, here
                // leading to index 18.
                if ((name.equals(decodeString(313, '\uc6f0', 29).intern()) ? 51 : 50) != 50) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -235933147:
                if (name.equals(decodeString(127, '\0', 12).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -204096109:
                // Same inverted shape as the -1283382335 case: a mismatch marks 1 and ends at -1,
                // and a match keeps 0 and ends at 3.
                if (!name.equals(decodeString(71, '\0', 41).intern())) {
                    index = 1;
                }
                if (index != 0) {
                    index = -1;
                    break;
                }
                index = 3;
                break;
            case -93733047:
                if (name.equals(decodeString(112, '\u4599', 15).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -32161126:
                if (name.equals(decodeString(203, '\0', 18).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 99044255:
                if (name.equals(decodeString(169, '\u89c2', 13).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 515339810:
                if (name.equals(decodeString(245, '\0', 10).intern())) {
                    int i1 = flowState + 93;
                    flowCounter = i1 % 128;
                    int i2 = i1 % 2;
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 957243679:
                if (name.equals(decodeString(342, '\u06d2', 21).intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 1070516081:
                if (name.equals(decodeString(363, '\u0be6', 23).intern())) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case 1228411167:
                if (name.equals(decodeString(286, '\u7063', 27).intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 1955888231:
                if (name.equals(decodeString(255, '\u60f7', 6).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 2035398868:
                if (name.equals(decodeString(182, '\u2c71', 9).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            // A hash code outside the table resolves to no class, and the second switch then
            // returns null.
            default:
                index = -1;
                break;
        }
        // Indices 0 and 1 share one activity class, and 2 and 3 share the class of the same simple
        // name in com.inmobi.ads.rendering, so two different names resolve to each of them.
        switch (index) {
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
            case 3:
                // Written fully qualified because the simple name InMobiAdActivity is already
                // bound by the com.inmobi.rendering import.
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                {
                    // The nested PlacementType enum; toPlacementType resolves two of its constants
                    // from strings.
                    Class placementTypeClass = AdContainer.RenderingProperties.PlacementType.class;
                    int i1 = flowState + 65;
                    flowCounter = i1 % 128;
                    if (i1 % 2 != 0) {
                        try {
                            ((AdEventBridge) null).superHashCode();
                            return placementTypeClass;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    return placementTypeClass;
                }
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiInterstitial.class;
            case 12:
                return InMobiSdk.class;
            case 13:
                return InMobiAdRequest.class;
            case 14:
                return ViewableAd.class;
            case 15:
                return AdUnit.class;
            case 16:
                return NativeRecyclerViewAdapter.class;
            case 17:
                // Indices 17 to 24 pair an SDK listener base class with the wrapper in this file
                // that reports its callbacks: 17 and 18 interstitial, 19 and 20 banner, 21 and 22
                // native, 23 and 24 video. Scripts can therefore resolve the wrapper classes by
                // name as well as the SDK classes.
                return InterstitialAdEventListener.class;
            case 18:
                return InterstitialListener2.class;
            case 19:
                return BannerAdEventListener.class;
            case 20:
                return ForwardingBannerListener.class;
            case 21:
                return NativeAdEventListener.class;
            case 22:
                return NativeListener2.class;
            case 23:
                return VideoEventListener.class;
            case 24:
                return AdEventBridge.VideoListener.class;
            default:
                return null;
        }
    }

    @Override
    public final String getTag() {
        int i = flowState + 35;
        flowCounter = i % 128;
        String version;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            // Both branches take the same value from InMobiSdk.getVersion.
            version = InMobiSdk.getVersion();
            try {
                int i1 = 45 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            version = InMobiSdk.getVersion();
        }
        return version;
    }

    /**
     * Returns the superclass's hashCode and skips any override declared in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    Map<String, Handler2> getHandlers() {
        final Map<String, Handler2> handlers = new HashMap<>();
        // Captured so the anonymous handlers can create inner wrappers bound to this bridge;
        // inside a handler, plain this would refer to the handler itself.
        final AdEventBridge self = this;

        // Ignores both its arguments and its context and returns whatever getSdkVersion2 finds.
        handlers.put(decodeString(468, '\0', 12).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdEventBridge.getSdkVersion2();
            }
        });
        // Wraps the script's interstitial listener. The first argument may be null, and the
        // wrapper then only reports callbacks and forwards none. The returned wrapper keeps the
        // given CallContext for all of its reports.
        handlers.put(decodeString(480, '\0', 35).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdEventBridge.createInterstitialListener(self, (InterstitialAdEventListener) args.get(0), context);
            }
        });
        // Same pattern for banner listeners; the wrapper reports through this bridge with the
        // context passed in here.
        handlers.put(decodeString(515, '\u2eb0', 29).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdEventBridge.createBannerListener(self, (BannerAdEventListener) args.get(0), context);
            }
        });
        // Same pattern for native ad listeners.
        handlers.put(decodeString(544, '\udbab', 29).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdEventBridge.createNativeListener(self, (NativeAdEventListener) args.get(0), context);
            }
        });
        // Same pattern for native video listeners.
        handlers.put(decodeString(573, '\ua519', 26).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdEventBridge.createVideoListener(self, (VideoEventListener) args.get(0), context);
            }
        });
        // The three string converters return null for text they do not recognise, so the script
        // gets null rather than an exception; a null string still throws NullPointerException at
        // equals.
        handlers.put(decodeString(599, '\0', 20).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdEventBridge.toPlacementType((String) args.get(0));
            }
        });
        handlers.put(decodeString(619, '\0', 19).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdEventBridge.toMarkupType((String) args.get(0));
            }
        });
        // Returns the container's data model unchanged; an argument that is not an AdContainer
        // fails the cast, and a null one throws at getDataModel.
        handlers.put(decodeString(638, '\0', 12).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdEventBridge.dataModelOf((AdContainer) args.get(0));
            }
        });
        handlers.put(decodeString(650, '\0', 17).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdEventBridge.toCreativeType((String) args.get(0));
            }
        });

        return handlers;
    }

    // Tries the SDK's version accessors in turn, newest first.
    private static String getSdkVersion2() {
        // Any throwable from the first two calls, not only NoSuchMethodError, sends control to the
        // third accessor. The inner catch only chooses between the first and the second.
        try {
            try {
                String sdkVersion = com.inmobi.commons.a.a_2.d();
                // instanceof is false for null, so a null first result also falls through to the
                // second accessor.
                if (sdkVersion instanceof String) {
                    return sdkVersion.toString();
                }
            } catch (NoSuchMethodError error) {
                // falls through to the older accessor
            }
            // Its result is returned as it is, null included.
            return com.inmobi.commons.a.a_2.e();
        } catch (Throwable t) {
            try {
                // If this call also throws, the last accessor is tried, and a throwable from that
                // one propagates to the handler's caller.
                return com.inmobi.hw.e();
            } catch (Throwable t2) {
                return com.inmobi.hx.f();
            }
        }
    }

    static InterstitialListener2 createInterstitialListener(AdEventBridge bridge, InterstitialAdEventListener listener, CallContext context) {
        // The qualified creation expression makes bridge the wrapper's enclosing instance, which
        // the wrapper's constructor then reads as AdEventBridge.this, so reports go to the bridge
        // that built the handler map.
        return bridge.new InterstitialListener2(listener, context);
    }

    static ForwardingBannerListener createBannerListener(AdEventBridge bridge, BannerAdEventListener listener, CallContext context) {
        // Same binding for banner wrappers: the listener and context are stored as given, with no
        // copy and no null check.
        return bridge.new ForwardingBannerListener(listener, context);
    }

    static NativeListener2 createNativeListener(AdEventBridge bridge, NativeAdEventListener listener, CallContext context) {
        // Same binding for native wrappers.
        return bridge.new NativeListener2(listener, context);
    }

    static VideoListener createVideoListener(AdEventBridge bridge, VideoEventListener listener, CallContext context) {
        // Same binding for video wrappers.
        return bridge.new VideoListener(listener, context);
    }

    /**
     * Compares the text against two decoded names in order and returns the first match; any other
     * text gives null. The result is typed as the raw Enum, like the other two converters.
     */
    static Enum toPlacementType(String placementType) {
        if (placementType.equals(decodeString(667, '\uf145', 21).intern())) {
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
        }
        if (placementType.equals(decodeString(688, '\u1acc', 25).intern())) {
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        return null;
    }

    /**
     * Three recognised names map to the HTML, JSON and UNKNOWN markup constants. Unrecognised text
     * returns null and does not fall back to UNKNOWN, which needs its own decoded name.
     */
    static Enum toMarkupType(String markupType) {
        if (markupType.equals(decodeString(713, '\0', 23).intern())) {
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
        }
        if (markupType.equals(decodeString(736, '\0', 23).intern())) {
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
        }
        if (markupType.equals(decodeString(759, '\0', 22).intern())) {
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
        }
        return null;
    }

    static Object dataModelOf(AdContainer container) {
        return container.getDataModel();
    }

    /**
     * As with markup types, unrecognised text returns null rather than the UNSUPPORTED_OR_UNKNOWN
     * constant, which needs its own name to match.
     */
    static Enum toCreativeType(String creativeType) {
        if (creativeType.equals(decodeString(781, '\0', 24).intern())) {
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
        }
        if (creativeType.equals(decodeString(805, '\u2a37', 22).intern())) {
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
        }
        if (creativeType.equals(decodeString(827, '\0', 24).intern())) {
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
        }
        return null;
    }

    // Decodes a run of characters from the shared table with a position-dependent key.
    private static String decodeString(int offset, char key, int length) {
        // The result has exactly length chars; offset plus length must stay within the table's 851
        // entries, or the read throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // index * keyMask is computed in long arithmetic and may overflow; the overflow wraps
            // silently and only the low 16 bits of the XOR reach the char. XOR with key adds a
            // constant per call, so with key '\0' only the table char and the position decide the
            // result.
            chars[index] = (char) (int) (charTable[offset + index] ^ index * keyMask ^ key);
        }
        return new String(chars);
    }

    /**
     * T is inferred at the call site, so the unchecked cast lets any Throwable, checked or not,
     * leave a method that declares none. The RuntimeException return type only lets callers write
     * throw rethrow(t) so the compiler sees that path end; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Adds the nested interstitial and banner listener interfaces to the base bridge and leaves
     * all other names and handlers to AdEventBridge. It has its own static tables and decoder and
     * does not share AdEventBridge's.
     */
    public static final class AdEventReporter extends AdEventBridge {
        private static int position;
        private static int step = 1;
        private static short[] shortTable;
        /**
         * Length-prefixed runs of deltas: decryptConstant reads the entry at base+offset as a
         * length and the entries that follow it as per-char increments.
         */
        private static byte[] byteTable = {-97, -64, 13, -9, 9, -15, 1, 10, 29, -24, 35, -43, 11, -8, -11, 11, -11, 1, 1, 13,
                -15, 6, 37, -104, 13, -9, 9, -15, 1, 10, 29, -24, 35, -49, 13, -9, 0, 13, 31, -90, 13, -9, 9, -15, 1,
                10, 29, -24, 35, -43, 11, -8, -11, 11, -11, 1, 1, 13, -15, 6, 37, 7, -18, -17, -15, 19, -4, -13, 15,
                -96, 13, -9, 9, -15, 1, 10, 29, -24, 35, -49, 13, -9, 0, 13, 31, 0, -18, -17, -15, 19, -4, -13, 15};
        /**
         * baseChar and base cancel the large firstChar and offset arguments: firstChar + baseChar
         * gives the first char, and offset + base gives the table index of each run, which is 0,
         * 23, 39 and 69 for the four calls in this class.
         */
        private static int baseChar = -1374772411;
        /**
         * Added to each call's length argument. Every call here passes -121, so the sum is -1 and
         * the real length is read from the table.
         */
        private static int shift = 120;
        private static int base = -1488420570;

        public AdEventReporter(String baseKey, IAgent agent) {
            super(baseKey, agent);
        }

        @Override
        final Class loadClassByName(String className) {
            if (className.equals(decryptConstant(1374772484, -121, (short) 0, 1488420570, (byte) 0).intern())) {
                return InMobiInterstitial.InterstitialAdListener2.class;
            }
            if (className.equals(decryptConstant(1374772477, -121, (short) 0, 1488420593, (byte) 0).intern())) {
                return InMobiBanner.BannerAdListener.class;
            }
            return super.loadClassByName(className);
        }

        @Override
        final Map<String, Handler2> getHandlers() {
            // Starts from the base map of nine handlers and adds two more; a decoded key equal to
            // a base key would replace the base handler.
            Map<String, Handler2> handlers = super.getHandlers();
            final AdEventReporter self = this;

            handlers.put(decryptConstant(1374772510, -121, (short) 0, 1488420609, (byte) 0).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    // Wraps an old-style interstitial listener in a ListenerProxy bound to this
                    // reporter.
                    return AdEventReporter.createInterstitialProxy(self, (InMobiInterstitial.InterstitialAdListener2) args.get(0), context);
                }
            });
            handlers.put(decryptConstant(1374772510, -121, (short) 0, 1488420639, (byte) 0).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    // Wraps an old-style banner listener in a BannerListener bound to this
                    // reporter.
                    return AdEventReporter.createBannerProxy(self, (InMobiBanner.BannerAdListener) args.get(0), context);
                }
            });

            return handlers;
        }

        static ListenerProxy createInterstitialProxy(AdEventReporter reporter, InMobiInterstitial.InterstitialAdListener2 listener, CallContext context) {
            // reporter.new makes the given reporter the proxy's enclosing instance, which its
            // constructor stores as outer.
            return reporter.new ListenerProxy(listener, context);
        }

        static BannerListener createBannerProxy(AdEventReporter reporter, InMobiBanner.BannerAdListener listener, CallContext context) {
            // Same binding for the banner wrapper, whose owner field takes AdEventReporter.this at
            // construction.
            return reporter.new BannerListener(listener, context);
        }

        // Rebuilds a string by accumulating table deltas, read backwards; a length of -1 means
        // the real length is stored in the table itself.
        private static String decryptConstant(int firstChar, int length, short delta, int offset, byte mask) {
            StringBuilder sb = new StringBuilder();
            // With length -121 and shift 120 this is -1, the marker for a length held in the
            // table; any other sum is used directly as the char count.
            int count = length + shift;
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                // byteTable is preferred whenever it is non-null; the biased length is cast back
                // to a byte, so it wraps into -128..127.
                if (byteTable != null) {
                    count = (byte) (byteTable[base + offset] + shift);
                } else {
                    count = (short) (shortTable[base + offset] + shift);
                }
            }
            // A count of zero or less yields an empty string.
            if (count > 0) {
                // Points at the last delta of the run. The length entry sits at base+offset and
                // the count-1 deltas follow it, so reading starts at base+offset+count-1 and walks
                // back down to base+offset+1. For the first call base+offset is 0, so a count of c
                // reads entries c-1 down to 1.
                int index = offset + count - 2 + base + (lengthFromTable ? 1 : 0);
                // The first char comes from the arguments alone and not from the table.
                char c = (char) (firstChar + baseChar);
                sb.append(c);
                for (int n = 1; n < count; n++) {
                    if (byteTable != null) {
                        // Each delta is biased by delta and masked with mask before it is added,
                        // and char arithmetic wraps modulo 65536. All four calls pass 0 for both,
                        // so the raw signed table byte is added.
                        c += (byte) (byteTable[index] + delta) ^ mask;
                    } else {
                        c += (short) (shortTable[index] + delta) ^ mask;
                    }
                    index--;
                    sb.append(c);
                }
            }
            return sb.toString();
        }

        /**
         * Wraps an InMobiBanner.BannerAdListener for AdEventReporter: a callback sends an event to
         * the reporter's callScript and then, when a delegate is set, calls the same method on it.
         */
        final class BannerListener implements InMobiBanner.BannerAdListener, AdEventListener {
            private static short[] encodedShorts;
            // Counters that steer the branches below.
            private static int flowToggle;
            private static int flowCursor = 1;
            // Encoded event names, read by decode().
            private static byte[] encodedBytes = {78, -128, 78, -127, -125, -127, 95, -93, 94, -126, 83, -94, 89, -94, 50, 78,
                    -64, 13, 124, 86, 120, 80, -128, 123, 108, 89, -94, 62, 124, 86, -127, 124, 110, 89, 87, -3, 6, -11,
                    92, -3, 76, 29, 102, 29, 45, 89, -65, -102, 11, 81, 7, 79, -1, 4, -5, 102, 29, 73, 11, 81, -2, 11,
                    -7, -43, -58, -6, -33, -42, -41, -24, 15, -46, 17, -63, -43, 51, -106, -25, -35, -21, -29, -13, -24,
                    -9, -54, 17, -91, -25, -35, -14, -25, -11, -55, -44, -26, -36, -54, -52, -36, 3, -58, 5, -75, -55,
                    39, -118, -37, -47, -33, -41, -25, -36, -21, -66, 5, -103, -37, -47, -26, -37, -23, 113, 120, 107,
                    -113, 124, 97, -125, 111, 120, -101, 91, -99, 77, 113, -65, 50, -125, 105, -121, 111, 127, -124,
                    -109, 102, -99, 65, -125, 105, 126, -125, -111, 72, -63, 78, -84, 73, 69, 70, 71, -69, -104, 118,
                    -71, -70, -94, 101, -74, 77, -87, 96, 72, -6, 7, -74, 80, -78, 74, -70, -75, -90, 83, -100, 120,
                    -74, 80, -69, -74, -88, 7, -7, 119, 1, 6, 107, 8, 86, 29, 7, 112, -3, 89, 76, 37, -4, 89, 20, 92,
                    91, 24, 75, 27, 7, -87, -58, 117, -1, 113, -7, 105, 116, 101, 18, 75, 55, 117, -1, 106, 117, 103, 0,
                    0, 0, 0, 0, 0, 0};
            /**
             * charBase and indexBase cancel the large charSeed and offset arguments. 445750671 +
             * charBase gives the first char, and offset + indexBase gives the start of each
             * event's run: 0, 33, 63, 92, 121, 152 and 189 for the seven callbacks in declaration
             * order. lengthBias is added to lengthSeed, so a seed of -17 becomes 34 chars.
             */
            private static int charBase = -445750605;
            private static int lengthBias = 51;
            private static int indexBase = -1586309188;
            /**
             * Set when the wrapper is created from the enclosing reporter; all reports go through
             * it.
             */
            private AdEventReporter owner = AdEventReporter.this;
            /**
             * May be null. Each call on it is guarded, so without a delegate the callbacks are
             * only reported.
             */
            private InMobiBanner.BannerAdListener delegate;
            /**
             * Passed unchanged as the CallContext of each report.
             */
            private CallContext target;

            BannerListener(InMobiBanner.BannerAdListener delegate, CallContext target) {
                this.delegate = delegate;
                this.target = target;
            }

            @Override
            public final void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
                int step = flowCursor + 105;
                // % 128 keeps the shared counter in 0..127, and its parity chooses which of the
                // two branches runs.
                flowToggle = step % 128;
                if (step % 2 != 0) {
                    AdEventReporter reporter = this.owner;
                    CallContext context = target;
                    String event = decode(445750671, 13, (short) 98, 1586309188, (byte) 101).intern();
                    Object[] args = new Object[0];
                    args[1] = inMobiBanner;
                    reporter.callScript(this, context, event, args);
                    if (delegate != null) {
                        delegate.onAdLoadSucceeded(inMobiBanner);
                    }
                } else {
                    // Reports the load under the 34-char name decoded from run 0, with the banner
                    // as the only event argument, before the delegate hears about it.
                    this.owner.callScript(this, target, decode(445750671, -17, (short) 24, 1586309188, (byte) -103).intern(), inMobiBanner);
                    if ((delegate != null ? 99 : 58) != 58) {
                        delegate.onAdLoadSucceeded(inMobiBanner);
                    }
                }
                int nextStep = flowCursor + 87;
                flowToggle = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    int unused = 34 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }

            @Override
            public final void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
                int step = flowCursor + 33;
                flowToggle = step % 128;
                int parity = step % 2;
                int one = 1;
                if (parity != 0) {
                    AdEventReporter reporter = this.owner;
                    CallContext context = target;
                    String event = decode(445750671, 82, (short) 82, 1586309221, (byte) 113).intern();
                    Object[] args = new Object[3];
                    args[0] = inMobiBanner;
                    args[1] = inMobiAdRequestStatus;
                    reporter.callScript(this, context, event, args);
                    if ((delegate != null ? 43 : 94) != 94) {
                        delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
                    }
                } else {
                    // Sends the banner and the request status in callback order. The name is the
                    // 31-char run that starts at entry 33.
                    this.owner.callScript(this, target, decode(445750671, -20, (short) -44, 1586309221, (byte) -46).intern(), inMobiBanner,
                            inMobiAdRequestStatus);
                    if ((delegate != null ? 39 : 97) == 39) {
                        delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
                    }
                }
                int nextStep = flowCursor + 91;
                flowToggle = nextStep % 128;
                if ((nextStep % 2 != 0 ? 0 : one) != 0) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }

            @Override
            public final void onAdDisplayed(InMobiBanner inMobiBanner) {
                int step = flowCursor + 15;
                flowToggle = step % 128;
                int even = step % 2 != 0 ? 0 : 1;
                int marker = 6;
                if (even != 0) {
                    // Reports the display under the 30-char name at entry 63; with no delegate the
                    // method returns right after the report.
                    owner.callScript(this, target, decode(445750671, -21, (short) -100, 1586309251, (byte) -114).intern(), inMobiBanner);
                    if ((delegate != null ? 1 : 0) != 1) {
                        return;
                    }
                } else {
                    owner.callScript(this, target, decode(445750671, 20, (short) 39, 1586309251, (byte) 6).intern(), inMobiBanner);
                    if ((delegate != null ? 1 : 0) != 1) {
                        return;
                    }
                }
                int nextStep = flowCursor + 41;
                flowToggle = nextStep % 128;
                if ((nextStep % 2 != 0 ? 21 : marker) != 21) {
                    // The delegate is told only after the report has been sent.
                    delegate.onAdDisplayed(inMobiBanner);
                } else {
                    delegate.onAdDisplayed(inMobiBanner);
                    try {
                        int unused = 84 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }

            @Override
            public final void onAdDismissed(InMobiBanner inMobiBanner) {
                int step = flowToggle + 93;
                flowCursor = step % 128;
                int parity = step % 2;
                // Reports the dismissal under the 30-char name at entry 92, then forwards it when
                // a delegate exists.
                owner.callScript(this, target, decode(445750671, -21, (short) 40, 1586309280, (byte) 14).intern(), inMobiBanner);
                if ((delegate != null ? 0 : 1) == 0) {
                    int nextStep = flowCursor + 49;
                    flowToggle = nextStep % 128;
                    int nextParity = nextStep % 2;
                    delegate.onAdDismissed(inMobiBanner);
                }
            }

            @Override
            public final void onAdInteraction(InMobiBanner inMobiBanner, Map<Object, Object> map) {
                int step = flowToggle + 105;
                flowCursor = step % 128;
                int parity = step % 2;
                AdEventReporter reporter = this.owner;
                CallContext context = target;
                // A 32-char name from entry 121; the interaction map goes to the script unchanged
                // as the second argument.
                String event = decode(445750671, -19, (short) -120, 1586309309, (byte) 6).intern();
                Object[] args = new Object[2];
                args[0] = inMobiBanner;
                int one = 1;
                args[1] = map;
                reporter.callScript(this, context, event, args);
                if ((delegate != null ? 0 : 1) != 1) {
                    delegate.onAdInteraction(inMobiBanner, map);
                }
                int nextStep = flowToggle + 121;
                flowCursor = nextStep % 128;
                if ((nextStep % 2 != 0 ? 0 : one) != 0) {
                    try {
                        int unused = 95 / 0;
                        return;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }

            @Override
            public final void onUserLeftApplication(InMobiBanner inMobiBanner) {
                int step = flowToggle + 21;
                flowCursor = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    // Decodes 38 chars from entry 152 and reports; the early returns that follow
                    // skip forwarding when no delegate is set.
                    owner.callScript(this, target, decode(445750671, -13, (short) -2, 1586309340, (byte) -71).intern(), inMobiBanner);
                    if (delegate == null) {
                        int nextStep = flowToggle + 103;
                        flowCursor = nextStep % 128;
                        int parity = nextStep % 2;
                        return;
                    }
                } else {
                    owner.callScript(this, target, decode(445750671, 72, (short) 18, 1586309340, (byte) 108).intern(), inMobiBanner);
                    if ((delegate != null ? 0 : 1) == 1) {
                        int nextStep = flowToggle + 103;
                        flowCursor = nextStep % 128;
                        int parity = nextStep % 2;
                        return;
                    }
                }
                // Reached only when a delegate exists, since both branches above return otherwise.
                delegate.onUserLeftApplication(inMobiBanner);
                int nextStep = flowToggle + 23;
                flowCursor = nextStep % 128;
                if (nextStep % 2 == 0) {}
                int lastStep = flowToggle + 103;
                flowCursor = lastStep % 128;
                int parity = lastStep % 2;
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiBanner inMobiBanner, Map<Object, Object> map) {
                // A 42-char name from entry 189. The report comes before the delegate check, so
                // the script sees the reward even with no delegate.
                owner.callScript(this, target, decode(445750671, -9, (short) -57, 1586309377, (byte) 49).intern(), inMobiBanner, map);
                if ((delegate != null ? 16 : 84) != 84) {
                    int step = flowCursor + 13;
                    flowToggle = step % 128;
                    if ((step % 2 != 0 ? 9 : 85) != 85) {
                        delegate.onAdRewardActionCompleted(inMobiBanner, map);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    } else {
                        delegate.onAdRewardActionCompleted(inMobiBanner, map);
                    }
                }
                int step = flowCursor + 39;
                flowToggle = step % 128;
                if (step % 2 != 0) {
                    try {
                        ((AdEventReporter.BannerListener) null).superHashCode();
                        return;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }

            @Override
            public final Object getListener() {
                // Hands back the wrapped listener, null if none was given; the counter steps do
                // not change the returned value.
                int step = flowToggle + 49;
                flowCursor = step % 128;
                int branch = step % 2 == 0 ? 29 : 11;
                int zero = 0;
                InMobiBanner.BannerAdListener listener;
                if (branch != 29) {
                    listener = delegate;
                } else {
                    listener = delegate;
                    try {
                        int unused = 78 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int nextStep = flowToggle + 19;
                flowCursor = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                    return listener;
                }
                try {
                    ((AdEventReporter.BannerListener) null).superHashCode();
                    return listener;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }

            // Rebuilds an event name from the encoded tables; each char is the previous one plus a masked table entry.
            private static String decode(int charSeed, int lengthSeed, short shift, int offset, byte mask) {
                StringBuilder builder = new StringBuilder();
                // Adds lengthBias, 51, to the seed. Every caller here passes a seed that gives a
                // positive length, so none of them takes the table-held length path.
                int length = lengthSeed + lengthBias;
                int extra = 0;
                int position = 1;
                int lengthFromTable;
                // Only a computed length of exactly -1 can select a length read from the table,
                // and then only on one parity of the counter.
                if ((length == -1 ? 0 : 1) != 1) {
                    int step = flowCursor + 49;
                    flowToggle = step % 128;
                    if ((step % 2 != 0 ? 64 : 4) == 4) {
                        lengthFromTable = 1;
                    } else {
                        lengthFromTable = 0;
                    }
                } else {
                    lengthFromTable = 0;
                }
                if (lengthFromTable != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        // The stored length is biased by lengthBias too and wrapped to a byte.
                        length = (byte) (bytes[indexBase + offset] + lengthBias);
                    } else {
                        length = (short) (encodedShorts[indexBase + offset] + lengthBias);
                    }
                }
                // A non-positive length returns the empty builder.
                if (length > 0) {
                    int step = flowToggle + 71;
                    flowCursor = step % 128;
                    int start;
                    resolveStart: {
                        if ((step % 2 == 0 ? 24 : 81) != 81) {
                            start = (offset >> length >> 2) * indexBase;
                            if ((lengthFromTable != 0 ? 55 : 54) != 55) {
                                break resolveStart;
                            }
                        } else {
                            // Start of the run's last delta: offset + indexBase + length - 2. For
                            // onAdLoadFailed that is 33 + 31 - 2 = 62, so the loop reads entries
                            // 62 down to 33, giving 30 chars after the first.
                            start = offset + length - 2 + indexBase;
                            if ((lengthFromTable != 0 ? 1 : 0) != 1) {
                                break resolveStart;
                            }
                        }
                        int innerStep = flowCursor + 109;
                        flowToggle = innerStep % 128;
                        int innerParity = innerStep % 2;
                        // When the length comes from the table it occupies the first entry of the
                        // run, so reading starts one entry further along.
                        extra = 1;
                    }
                    int index = start + extra;
                    // The first char comes from charSeed; every call in this class passes
                    // 445750671.
                    char current = (char) (charSeed + charBase);
                    builder.append(current);
                    int appendStep = flowCursor + 83;
                    flowToggle = appendStep % 128;
                    int appendParity = appendStep % 2;
                    for (; position < length; position++) {
                        byte[] bytes = encodedBytes;
                        int next;
                        if (bytes != null) {
                            next = index - 1;
                            // Each char is the previous one plus (entry + shift) cast to a byte
                            // and XORed with mask; the sum wraps as a char.
                            current += (byte) (bytes[index] + shift) ^ mask;
                            int loopStep = flowCursor + 39;
                            flowToggle = loopStep % 128;
                            int loopParity = loopStep % 2;
                        } else {
                            short[] shorts = encodedShorts;
                            next = index - 1;
                            current += (short) (shorts[index] + shift) ^ mask;
                        }
                        index = next;
                        builder.append(current);
                    }
                }
                return builder.toString();
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        // Forwards every interstitial callback to the reporter, then to the wrapped listener.
        // The count/index pair only steers obfuscation branches; index stays odd and count even.
        final class ListenerProxy implements InMobiInterstitial.InterstitialAdListener2, AdEventListener {

            private static int count;
            private static int index = 1;
            private static char[] encodedChars = {};
            /**
             * Multiplied by the position in unpackString and truncated to int before the XOR,
             * which leaves the same low 16 bits as a long XOR would.
             */
            private static long xorKey = -2184576875114417614L;

            /**
             * The enclosing reporter, set from AdEventReporter.this in the constructor; all
             * reports go through it.
             */
            private AdEventBridge.AdEventReporter     outer;
            /**
             * May be null, and each forwarding call checks it before use.
             */
            private InMobiInterstitial.InterstitialAdListener2  listener;
            private CallContext                                 context;

            ListenerProxy(InMobiInterstitial.InterstitialAdListener2 listener, CallContext context) {
                this.outer   = AdEventReporter.this;
                this.listener = listener;
                this.context  = context;
            }

            @Override
            public final void onAdLoadFailed(InMobiInterstitial owner, InMobiAdRequestStatus status) {
                int step = count + 121;
                index = step % 128;
                if (step % 2 == 0) {
                    Object[] args = new Object[2];
                    args[0] = owner;
                    args[0] = status;
                    this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(0, '\0', 93).intern(), args);
                    if (this.listener == null) {
                        step = count + 105;
                        index = step % 128;
                        return;
                    }
                }
                else {
                    // Reports the failure under the 38-char name at offset 0, with the
                    // interstitial and the status as two separate arguments.
                    this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(0, '\0', 38).intern(),
                            owner, status);
                    if (this.listener == null) {
                        step = count + 105;
                        index = step % 128;
                        return;
                    }
                }
                step = index + 113;
                count = step % 128;
                // Forwarded only after the report and only when a listener exists; both branches
                // above return otherwise.
                this.listener.onAdLoadFailed(owner, status);
                step = count + 105;
                index = step % 128;
            }

            @Override
            public final void onAdReceived(InMobiInterstitial owner) {
                int step = count + 13;
                index = step % 128;
                // Uses the 36-char run at offset 38, straight after the load-failed name. The ten
                // event names in this class sit back to back from offset 0 to 402.
                this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(38, '\0', 36).intern(), (Object)owner);
                if (this.listener != null) {
                    this.listener.onAdReceived(owner);
                    step = index + 109;
                    count = step % 128;
                }
                step = count + 55;
                index = step % 128;
                if (step % 2 != 0) {
                    return;
                }
                int trap = 95 / 0;
            }

            @Override
            public final void onAdLoadSucceeded(InMobiInterstitial owner) {
        		// Load success is reported from offset 74, 41 chars, before the wrapped listener
        		// is told.
        		this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(74, '\0', 41).intern(), (Object)owner);
        		if (this.listener != null) {
        			int step = count + 59;
        			index = step % 128;
        			this.listener.onAdLoadSucceeded(owner);
        		}
                int step = index + 103;
                count = step % 128;
                if (step % 2 == 0) {
                    return;
                }
                int trap = 29 / 0;
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiInterstitial owner, Map<Object, Object> rewards) {
                int step = count + 5;
                index = step % 128;
                if (step % 2 != 0) {
                    // The rewards map is the second argument; the name is 49 chars from offset
                    // 115.
                    this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(115, '\0', 49).intern(),
                            owner, rewards);
                    if (this.listener == null) {
                        return;
                    }
                }
                else {
                    Object[] args = new Object[2];
                    args[1] = owner;
                    args[0] = rewards;
                    this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(100, '\0', 76).intern(), args);
                    if (this.listener == null) {
                        return;
                    }
                }
                this.listener.onAdRewardActionCompleted(owner, rewards);
                step = index + 39;
                count = step % 128;
            }

            @Override
            public final void onAdDisplayFailed(InMobiInterstitial owner) {
                int step = index + 65;
                count = step % 128;
                // Display failure, 41 chars from offset 164, forwarded only when a listener is
                // set.
                this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(164, '\0', 41).intern(), (Object)owner);
                if (this.listener != null) {
                    step = index + 69;
                    count = step % 128;
                    this.listener.onAdDisplayFailed(owner);
                    step = index + 25;
                    count = step % 128;
                }
            }

            @Override
            public final void onAdWillDisplay(InMobiInterstitial owner) {
                int step = index + 35;
                count = step % 128;
                // Decoded with a non-zero key char, which is XORed into every char of the name.
                this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(205, '\ue340', 39).intern(), (Object)owner);
                if (this.listener != null) {
                    step = count + 25;
                    index = step % 128;
                    this.listener.onAdWillDisplay(owner);
                }
                step = index + 91;
                count = step % 128;
                if (step % 2 == 0) {
                    return;
                }
                int trap = 34 / 0;
            }

            @Override
            public final void onAdDisplayed(InMobiInterstitial owner) {
                int step = count + 99;
                index = step % 128;
        		// Display event, 37 chars from offset 244.
        		this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(244, '\u3b5c', 37).intern(), (Object)owner);
        		if (this.listener != null) {
        			step = count + 91;
        			index = step % 128;
        			this.listener.onAdDisplayed(owner);
        			step = index + 125;
        			count = step % 128;
        		}
            }

            @Override
            public final void onAdInteraction(InMobiInterstitial owner, Map<Object, Object> rewards) {
                // Reports the interaction together with its map from offset 281, then forwards it
                // when a listener is set.
                this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(281, '\0', 39).intern(),
                        owner, rewards);
                if (this.listener != null) {
                    int step = count + 27;
                    index = step % 128;
                    this.listener.onAdInteraction(owner, rewards);
                    step = index + 35;
                    count = step % 128;
                }
            }

            @Override
            public final void onAdDismissed(InMobiInterstitial owner) {
                int step = count + 121;
                index = step % 128;
                if (step % 2 == 0) {
                    this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(7805, '\u4ba1', 22).intern(), (Object)owner);
                    if (this.listener != null) {
                        this.listener.onAdDismissed(owner);
                    }
                }
                else {
                    // Dismissal name, 37 chars from offset 320, the run that follows the
                    // interaction name.
                    this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(320, '\u4ba1', 37).intern(), (Object)owner);
                    if (this.listener != null) {
                        this.listener.onAdDismissed(owner);
                    }
                }
                step = index + 73;
                count = step % 128;
                if (step % 2 == 0) {
                    return;
                }
                ((ListenerProxy) null).superHashCode();
            }

            @Override
            public final void onUserLeftApplication(InMobiInterstitial owner) {
                int step = count + 59;
                index = step % 128;
                // User-left name: the last run, offset 357 to 402.
                this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(357, '\u9ee2', 45).intern(), (Object)owner);
                if (this.listener != null) {
                    step = index + 3;
                    count = step % 128;
                    if (step % 2 != 0) {
                        this.listener.onUserLeftApplication(owner);
                        int length = ((Object[]) null).length;
                    }
                    else {
                        this.listener.onUserLeftApplication(owner);
                    }
                }
            }

            @Override
            public final Object getListener() {
                int step = index + 61;
                count = step % 128;
                InMobiInterstitial.InterstitialAdListener2 current;
                if (step % 2 != 0) {
                    current = this.listener;
                    ((ListenerProxy) null).superHashCode();
                }
                else {
                    // Returns the wrapped listener, or null if none was passed.
                    current = this.listener;
                }
                step = index + 5;
                count = step % 128;
                return current;
            }

            /**
             * Uses the same position-keyed XOR as AdEventBridge.decodeString, but over
             * encodedChars and xorKey, reading len chars from off onward. Each iteration also
             * steps the shared counters, so decoding changes their values.
             */
            private static String unpackString(int off, char xor, int len) {
                char [] buf = new char[len];
                for (int i = 0; i < len; i++) {
                    int step = count + 123;
                    index = step % 128;
                    int xored = ((int)encodedChars[off+i] ^ ((int)(xorKey * i)) ^ xor);
                    buf[i] = (char)xored;
                    step = count + 81;
                    index = step % 128;
                }
                String text = new String(buf);
                int step = index + 7;
                count = step % 128;
                if (step % 2 != 0) {
                    ((ListenerProxy) null).superHashCode();
                }
                return text;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }

    // Reports each video event to the bridge, then hands it on to the wrapped listener.
    class VideoListener extends VideoEventListener implements AdEventListener {
        private static int flowCounter = 1;
        private static int flowState;
        /**
         * Subtracted from each table char that decodeString looks up.
         */
        private static int CharSubtractor = 60;
        private static char[] CharTable = {};
        private static boolean UseAlignDecoder = true;
        /**
         * Reverse is true and nothing in this class reassigns it, so decodeString always takes its
         * first branch; UseAlignDecoder matters only when Reverse is false.
         */
        private static boolean Reverse = true;
        /**
         * The enclosing bridge, set from AdEventBridge.this; all reports go through it.
         */
        private AdEventBridge owner;
        /**
         * May be null; each callback checks it before forwarding.
         */
        private VideoEventListener delegate;
        private CallContext sink;

        VideoListener(VideoEventListener listener, CallContext callContext) {
            super();
            // The enclosing instance comes from the qualified creation in createVideoListener.
            this.owner = AdEventBridge.this;
            this.delegate = listener;
            this.sink = callContext;
        }

        @Override
        public void onVideoCompleted(InMobiNative nativeAd) {
            boolean forward = true;
            this.owner.callScript(this, this.sink, decodeString(null, 127, null, "").intern(), nativeAd);
            // forward is true, so this test reduces to delegate != null.
            if (this.delegate != null ? forward : !forward) {
                this.delegate.onVideoCompleted(nativeAd);
            }
        }

        @Override
        public void onVideoSkipped(InMobiNative nativeAd) {
            this.owner.callScript(this, this.sink, decodeString(null, 127, null, "").intern(), nativeAd);
            if (!(this.delegate == null)) {
                // Forwarded only after the report has been sent.
                this.delegate.onVideoSkipped(nativeAd);
            }
        }

        @Override
        public void onAudioStateChanged(InMobiNative nativeAd, boolean mute) {
            // The mute flag is boxed so it can travel with the native ad among the object
            // arguments.
            this.owner.callScript(this, this.sink, decodeString(null, 127, null, "").intern(), nativeAd, Boolean.valueOf(mute));
            if (this.delegate == null) {
            } else {
                this.delegate.onAudioStateChanged(nativeAd, mute);
            }
        }

        @Override
        public final Object getListener() {
            return this.delegate;
        }

        // Decodes a constant by table lookup, reading its input back to front.
        private static String decodeString(String key, int offset, int[] indices, String hex) {
            byte[] bytes = null;
            char[] chars = null;
            int length;
            int shift;
            char[] table;
            char[] out;
            if (hex != null) {
                // hex is read as ISO-8859-1, one byte per char. Java bytes are signed, so chars
                // above 0x7F give negative values before offset is added.
                bytes = hex.getBytes(StandardCharsets.ISO_8859_1);
            }
            if (key != null) {
                chars = key.toCharArray();
            }
            table = CharTable;
            shift = CharSubtractor;
            if (Reverse) {
                length = bytes.length;
                out = new char[length];
                int i3 = 0;
                while (i3 < length) {
                    // Output char i comes from input position length-1-i, which reverses the
                    // order; each table char looked up is then lowered by shift.
                    out[i3] = (char) (table[bytes[(length - 1) - i3] + offset] - shift);
                    i3++;
                }
                return new String(out);
            }
            // The other two modes read the key chars or the indices array instead of bytes, and
            // subtract offset rather than add it.
            if (UseAlignDecoder) {
                length = chars.length;
                out = new char[length];
                for (int i4 = 0; i4 < length; i4++) {
                    out[i4] = (char) (table[chars[(length - 1) - i4] - offset] - shift);
                }
                return new String(out);
            } else {
                length = indices.length;
                out = new char[length];
                for (int i5 = 0; i5 < length; i5++) {
                    out[i5] = (char) (table[indices[(length - 1) - i5] - offset] - shift);
                }
                return new String(out);
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Reports each native ad event to the bridge, then hands it on to the wrapped listener.
    class NativeListener2 extends NativeAdEventListener implements AdEventListener {
        private static int flowCounter = 1;
        private static int flowState;
        /**
         * Filled once by the static block with 592 chars. The offsets and lengths used by the
         * plain decode calls tile it exactly, from 0+41 through 540+52.
         */
        private static char[] charTable;
        /**
         * Multiplied by the char position in decode; only the low 16 bits of the XOR survive.
         */
        private static long keyMask;
        /**
         * The enclosing bridge; all reports go through it.
         */
        private AdEventBridge owner;
        private NativeAdEventListener delegate;
        private CallContext sink;

        @Override
        public void onAdLoadSucceeded(Object obj) {
            // The cast accepts only InMobiNative; any other object throws ClassCastException
            // before anything is reported.
            InMobiNative inMobiNative = (InMobiNative) obj;
            // Load success without metadata: 39 chars from offset 128.
            this.owner.callScript(this, this.sink, decode(128, '\0', 39).intern(), inMobiNative);
            if (this.delegate == null) {
            } else {
                this.delegate.onAdLoadSucceeded(inMobiNative);
            }
        }

        @Override
        public void onAdLoadSucceeded(Object obj, AdMetaInfo adMetaInfo) {
            InMobiNative inMobiNative = (InMobiNative) obj;
            // The metadata form reports both the ad and its AdMetaInfo, then forwards the same
            // pair.
            this.owner.callScript(this, this.sink, decode(41, '\ube33', 53).intern(), inMobiNative, adMetaInfo);
            if (this.delegate == null) {
            } else {
                this.delegate.onAdLoadSucceeded(inMobiNative, adMetaInfo);
            }
        }

        @Override
        public void onAdFetchSuccessful(Object obj, AdMetaInfo adMetaInfo) {

            InMobiNative inMobiNative = (InMobiNative) obj;
            // Fetch success, 41 chars from offset 0, the first run of the table.
            this.owner.callScript(this, this.sink, decode(0, '\u4197', 41).intern(), inMobiNative, adMetaInfo);
            if (this.delegate == null) {
            } else {
                this.delegate.onAdFetchSuccessful(inMobiNative, adMetaInfo);
            }
        }

        @Override
        public void onAdLoadFailed(Object obj, InMobiAdRequestStatus inMobiAdRequestStatus) {

            InMobiNative inMobiNative = (InMobiNative) obj;
            // Load failure, 36 chars from offset 167, sent with the request status.
            this.owner.callScript(this, this.sink, decode(167, '\u0483', 36).intern(), inMobiNative, inMobiAdRequestStatus);
            if (this.delegate == null) {
            } else {
                this.delegate.onAdLoadFailed(inMobiNative, inMobiAdRequestStatus);
            }
        }

        static {
            // Runs once at class initialisation; asCharBuffer pairs the bytes big-endian into
            // chars and get copies 592 of them into the table.
            char[] table = new char[592];
            ByteBuffer.wrap("".getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(table, 0, 592);
            charTable = table;
            keyMask = 5607514772047070766L;
        }

        @Override
        public void onAdReceived(InMobiNative inMobiNative) {
            InMobiNative received = inMobiNative;
            // Ad received, 34 chars from offset 94.
            this.owner.callScript(this, this.sink, decode(94, '\0', 34).intern(), received);
            if (this.delegate == null) {
            } else {
                this.delegate.onAdReceived(received);
            }
        }

        /**
         * Takes the enclosing bridge from AdEventBridge.this and stores the context as sink for
         * every report.
         */
        NativeListener2(NativeAdEventListener nativeListener, CallContext idFactory) {
            super();
            this.owner = AdEventBridge.this;
            this.delegate = nativeListener;
            this.sink = idFactory;
        }

        @Override
        public void onAdFullScreenDismissed(InMobiNative imn) {
            int next = flowCounter + 75;
            flowState = next % 128;
            int parity = next % 2;
            int one = 1;
            if ((parity != 0 ? 0 : 1) != 0) {
                // Full-screen dismissal, 45 chars from offset 203; without a delegate the method
                // ends here.
                owner.callScript(this, this.sink, decode(203, '\u446c', 45).intern(), imn);
                if (delegate == null) {
                    return;
                }
            } else {
                AdEventBridge owner = this.owner;
                CallContext context = this.sink;
                String event = decode(10510, '\u446c', 117).intern();
                Object[] args = new Object[0];
                args[0] = imn;
                owner.callScript(this, context, event, args);
                if ((delegate != null ? 78 : 90) != 78) {
                    return;
                }
            }
            int after = flowCounter + 5;
            flowState = after % 128;
            if ((after % 2 != 0 ? 0 : one) != 0) {
                delegate.onAdFullScreenDismissed(imn);
            } else {
                delegate.onAdFullScreenDismissed(imn);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onAdFullScreenWillDisplay(InMobiNative imn) {
            int next = flowState + 117;
            flowCounter = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                // Will-display event, 47 chars from offset 248.
                owner.callScript(this, this.sink, decode(248, '\u4eef', 47).intern(), imn);
                if ((delegate != null ? 57 : 16) != 57) {
                    return;
                }
            } else {
                AdEventBridge owner = this.owner;
                CallContext context = this.sink;
                String event = decode(16881, '\u4eef', 77).intern();
                Object[] args = new Object[1];
                args[1] = imn;
                owner.callScript(this, context, event, args);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            }
            delegate.onAdFullScreenWillDisplay(imn);
            int after = flowState + 55;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdFullScreenDisplayed(InMobiNative imn) {
            int next = flowCounter + 65;
            flowState = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                // Displayed event, 45 chars from offset 295; the return that follows skips
                // forwarding when no delegate is set.
                owner.callScript(this, sink, decode(295, '\0', 45).intern(), imn);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                owner.callScript(this, sink, decode(11926, '\0', 0).intern(), imn);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onAdFullScreenDisplayed(imn);
            int after = flowState + 69;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onUserWillLeaveApplication(InMobiNative imn) {
            int next = flowState + 117;
            flowCounter = next % 128;
            int parity = next % 2;
            int one = 1;
            if (parity == 0) {
                owner.callScript(this, sink, decode(5949, '\u62c8', 77).intern(), imn);
                if ((delegate != null ? 77 : one) == 77) {
                    delegate.onUserWillLeaveApplication(imn);
                }
            } else {
                // User-leaving event, 48 chars from offset 340, forwarded inside the branch rather
                // than after it.
                owner.callScript(this, sink, decode(340, '\u62c8', 48).intern(), imn);
                if ((delegate != null ? 46 : 21) != 21) {
                    delegate.onUserWillLeaveApplication(imn);
                }
            }
            int after = flowCounter + 55;
            flowState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdImpressed(InMobiNative imn) {
            int next = flowState + 25;
            flowCounter = next % 128;
            int parity = next % 2;
            // The impression is reported before the delegate check, so the script sees it even
            // with no delegate.
            owner.callScript(this, sink, decode(388, '\uadc8', 35).intern(), imn);
            if ((delegate != null ? 1 : 0) != 0) {
                delegate.onAdImpressed(imn);
                int after = flowCounter + 23;
                flowState = after % 128;
                if (after % 2 != 0) {}
            }
        }

        @Override
        public void onAdClicked(InMobiNative imn) {
            int next = flowState + 11;
            flowCounter = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity == 0) {
                owner.callScript(this, sink, decode(8875, '\u57f4', 27).intern(), imn);
                if ((delegate != null ? 1 : zero) == 0) {
                    return;
                }
            } else {
                // Click event, 33 chars from offset 423.
                owner.callScript(this, sink, decode(423, '\u57f4', 33).intern(), imn);
                if ((delegate == null ? 1 : zero) != 0) {
                    return;
                }
            }
            int after = flowCounter + 77;
            flowState = after % 128;
            if (after % 2 != 0) {
                delegate.onAdClicked(imn);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                delegate.onAdClicked(imn);
            }
        }

        @Override
        public void onAdStatusChanged(InMobiNative imn) {
            int next = flowState + 79;
            flowCounter = next % 128;
            int parity = next % 2;
            AdEventBridge owner = this.owner;
            CallContext context = this.sink;
            // Status change, 39 chars from offset 456.
            String event = decode(456, '\0', 39).intern();
            int one = 1;
            owner.callScript(this, context, event, imn);
            if ((delegate != null ? 16 : 28) != 28) {
                int inner = flowCounter + 1;
                flowState = inner % 128;
                if ((inner % 2 != 0 ? 0 : one) != 0) {
                    delegate.onAdStatusChanged(imn);
                } else {
                    delegate.onAdStatusChanged(imn);
                    try {
                        int quotient = 29 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int after = flowState + 117;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onRequestPayloadCreated(byte[] bs) {
            AdEventBridge owner = this.owner;
            CallContext context = this.sink;
            String event = decode(495, '\0', 45).intern();
            int one = 1;
            // The payload array is wrapped explicitly in a one-element Object[] so it travels as a
            // single argument.
            owner.callScript(this, context, event, new Object[]{bs});
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.onRequestPayloadCreated(bs);
                int inner = flowState + 81;
                flowCounter = inner % 128;
                int innerParity = inner % 2;
            }
            int after = flowCounter + 109;
            flowState = after % 128;
            if ((after % 2 == 0 ? 0 : one) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            // Payload creation failure, 52 chars from offset 540, the last run of the table.
            owner.callScript(this, sink, decode(540, '\0', 52).intern(), status);
            if ((delegate != null ? 41 : 92) != 92) {
                int next = flowCounter + 119;
                flowState = next % 128;
                int parity = next % 2;
                delegate.onRequestPayloadCreationFailed(status);
                int after = flowCounter + 9;
                flowState = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public final Object getListener() {
            int next = flowState + 7;
            flowCounter = next % 128;
            NativeAdEventListener listener;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                // Returns the wrapped listener, null if none was given.
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int quotient = 94 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return listener;
        }

        // Decodes a string from the character table at the given offset.
        private static String decode(int offset, char key, int length) {
            char[] decoded = new char[length];
            int next = flowState + 3;
            flowCounter = next % 128;
            int parity = next % 2;
            int index = 0;
            while (true) {
                int plain = 1;
                // Ends when index reaches length and returns the chars filled so far.
                if ((index < length ? 0 : 1) != 0) {
                    return new String(decoded);
                }
                int step = flowState + 47;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    plain = 0;
                }
                if (plain != 0) {
                    // Same XOR as AdEventBridge.decodeString, but over this class's table and
                    // keyMask.
                    decoded[index] = (char) (int) (charTable[offset + index] ^ index * keyMask ^ key);
                    index++;
                    continue;
                }
                decoded[index] = (char) (int) ((charTable[offset << index] + (index + keyMask)) * key);
                index += 75;
            }
        }
    }

  /**
   * Reports each InMobi interstitial event to the bridge before handing it on to the wrapped listener.
   */
  class InterstitialListener2 extends InterstitialAdEventListener implements AdEventListener {
    private static int listenerFlowSeed;
    private static int listenerFlowCounter = 1;
    /**
     * 743 chars set by the static block. The decrypt calls with plain offsets cover it back to
     * back, from 0+47 to 685+58.
     */
    private static char[] listenerCipherChars;
    private static long listenerCipherKey;
    /**
     * The enclosing bridge, set in the constructor; all reports go through it.
     */
    private AdEventBridge manager;
    /**
     * May be null; each forwarding call checks it first.
     */
    private InterstitialAdEventListener delegate;
    private CallContext channel;

        static {
            // Runs once at class initialisation; the bytes are paired big-endian into 743 chars.
            char[] table = new char[743];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(table, 0, 743);
            listenerCipherChars = table;
            listenerCipherKey = 3044861387881479408L;
        }

    InterstitialListener2(InterstitialAdEventListener delegate, CallContext channel) {
      super();
      // Reads the enclosing bridge that createInterstitialListener supplied through bridge.new.
      this.manager = AdEventBridge.this;
      this.delegate = delegate;
      this.channel = channel;
    }

    @Override
    public void onAdClicked(InMobiInterstitial interstitial, Map<Object, Object> map) {
      int i = listenerFlowSeed + 95;
      listenerFlowCounter = i % 128;
      int i1 = i % 2;
      // Clicks are reported with the click-parameter map, 39 chars of name from offset 276, then
      // forwarded when a delegate is set.
      manager.callScript(this, channel, decrypt(276, '\0', 39).intern(), interstitial, map);
      if ((delegate != null ? 1 : 0) != 0) {
        int i2 = listenerFlowCounter + 41;
        listenerFlowSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 60 : 11) != 60) {
          delegate.onAdClicked(interstitial, map);
        } else {
          delegate.onAdClicked(interstitial, map);
          int length = ((Object[]) null).length;
        }
      }
    }

    @Override
    public void onAdFetchSuccessful(InMobiInterstitial interstitial, AdMetaInfo info) {
      int i = listenerFlowSeed + 123;
      listenerFlowCounter = i % 128;
      int i1 = i % 2;
      // Fetch success, 47 chars from offset 0, sent with the metadata.
      manager.callScript(this, channel, decrypt(0, '\0', 47).intern(), interstitial, info);
      if ((delegate != null ? 82 : 38) != 38) {
        int i2 = listenerFlowSeed + 83;
        listenerFlowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 10 : 95) != 10) {
          delegate.onAdFetchSuccessful(interstitial, info);
        } else {
          delegate.onAdFetchSuccessful(interstitial, info);
          int i3 = 79 / 0;
        }
        int i3 = listenerFlowCounter + 25;
        listenerFlowSeed = i3 % 128;
        int i4 = i3 % 2;
      }
    }

    @Override
    public void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
      AdEventBridge bridge = this.manager;
      CallContext context = channel;
      int i = 0;
      // Load failure, 42 chars from offset 194, sent with the status.
      bridge.callScript(this, context, decrypt(194, '\0', 42).intern(), interstitial, status);
      if ((delegate != null ? 7 : 57) != 57) {
        int i1 = listenerFlowSeed + 123;
        listenerFlowCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : i) != 0) {
          delegate.onAdLoadFailed(interstitial, status);
          int length = ((Object[]) null).length;
        } else {
          delegate.onAdLoadFailed(interstitial, status);
        }
        int i2 = listenerFlowSeed + 45;
        listenerFlowCounter = i2 % 128;
        int i3 = i2 % 2;
      }
    }

    @Override
    public void onAdLoadSucceeded(InMobiInterstitial interstitial) {
      // Load success without metadata, 45 chars from offset 149.
      manager.callScript(this, channel, decrypt(149, '\0', 45).intern(), interstitial);
      if ((delegate != null ? 59 : 80) != 80) {
        int i = listenerFlowCounter + 7;
        listenerFlowSeed = i % 128;
        int i1 = i % 2;
        delegate.onAdLoadSucceeded(interstitial);
        int i2 = listenerFlowSeed + 13;
        listenerFlowCounter = i2 % 128;
        if (i2 % 2 == 0) {}
      }
      int i = listenerFlowCounter + 37;
      listenerFlowSeed = i % 128;
      if (i % 2 != 0) {
        int i1 = 3 / 0;
        return;
      }
    }

    @Override
    public void onAdLoadSucceeded(InMobiInterstitial interstitial, AdMetaInfo info) {
      int i = listenerFlowCounter + 19;
      listenerFlowSeed = i % 128;
      int i1 = i % 2;
      // Metadata form of load success: 59 chars from offset 90 under a non-zero key.
      manager.callScript(this, channel, decrypt(90, '\ufea1', 59).intern(), interstitial, info);
      if ((delegate == null ? 0 : 1) != 0) {
        int i2 = listenerFlowCounter + 15;
        listenerFlowSeed = i2 % 128;
        if (i2 % 2 != 0) {
          delegate.onAdLoadSucceeded(interstitial, info);
          int length = ((Object[]) null).length;
        } else {
          delegate.onAdLoadSucceeded(interstitial, info);
        }
      }
      int i2 = listenerFlowCounter + 23;
      listenerFlowSeed = i2 % 128;
      if ((i2 % 2 != 0 ? 48 : 37) != 37) {
        int i3 = 73 / 0;
        return;
      }
    }

    @Override
    public void onAdFetchFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus adRequestStatus) {
      // Fetch failure, 43 chars from offset 47, reported before the delegate check.
      manager.callScript(this, channel, decrypt(47, '\0', 43).intern(), interstitial, adRequestStatus);
      if ((delegate != null ? 74 : 90) == 74) {
        int i = listenerFlowCounter + 25;
        listenerFlowSeed = i % 128;
        int n = i % 2;
        delegate.onAdFetchFailed(interstitial, adRequestStatus);
        int i2 = listenerFlowCounter + 101;
        listenerFlowSeed = i2 % 128;
        if (i2 % 2 != 0) {}
      }
    }

    @Override
    public void onAdReceived(InMobiInterstitial interstitial) {
      // Ad received, 40 chars from offset 236.
      manager.callScript(this, channel, decrypt(236, '\u453d', 40).intern(), interstitial);
      if ((delegate == null ? 0 : 1) != 0) {
        int oCP = listenerFlowSeed + 65;
        listenerFlowCounter = oCP % 128;
        int i1 = oCP % 2;
        delegate.onAdReceived(interstitial);
        int i2 = listenerFlowCounter + 53;
        listenerFlowSeed = i2 % 128;
        if (i2 % 2 != 0) {}
      }
      int n = listenerFlowCounter + 95;
      listenerFlowSeed = n % 128;
      n = n % 2;
    }

    @Override
    public void onAdWillDisplay(InMobiInterstitial interstitial) {
      // Will-display event, 43 chars from offset 315.
      manager.callScript(this, channel, decrypt(315, '\udbe1', 43).intern(), interstitial);
      if ((delegate != null ? 0 : 1) == 0) {
        int oCP = listenerFlowSeed + 21;
        listenerFlowCounter = oCP % 128;
        int n = oCP % 2;
        delegate.onAdWillDisplay(interstitial);
        int i2 = listenerFlowCounter + 55;
        listenerFlowSeed = i2 % 128;
        if (i2 % 2 != 0) {}
      }
    }

    @Override
    public void onAdDisplayed(InMobiInterstitial interstitial) {
      // Displayed event without metadata, 41 chars from offset 358.
      manager.callScript(this, channel, decrypt(358, '\0', 41).intern(), interstitial);
      if ((delegate != null ? 0 : 1) == 0) {
        int cpC = listenerFlowSeed + 63;
        listenerFlowCounter = cpC % 128;
        int n = cpC % 2;
        delegate.onAdDisplayed(interstitial);
      }
      int n = listenerFlowSeed + 119;
      listenerFlowCounter = n % 128;
      if ((n % 2 == 0 ? 20 : 46) != 46) {
        ((InterstitialListener2) null).superHashCode();
        return;
      }
    }

    @Override
    public void onAdDisplayed(InMobiInterstitial var1, AdMetaInfo var2) {
      // The metadata form of the display event uses its own 55-char name from offset 399, so the
      // script can tell the two overloads apart.
      manager.callScript(this, channel, decrypt(399, '\u5617', 55).intern(), var1, var2);

      if ((delegate != null ? 39 : 55) == 39) {
        int v2 = listenerFlowCounter + 35;
        listenerFlowSeed = v2 % 128;
        int v4 = v2 % 2;
        delegate.onAdDisplayed(var1, var2);
      }
      int v2 = listenerFlowCounter + 31;
      listenerFlowSeed = v2 % 128;
      v2 = v2 % 2;
    }

    @Override
    public void onAdDisplayFailed(InMobiInterstitial interstitial) {
      int n = listenerFlowCounter + 83;
      listenerFlowSeed = n % 128;
      int i1 = n % 2;
      // Display failure, 45 chars from offset 454.
      manager.callScript(this, channel, decrypt(454, '\0', 45).intern(), interstitial);
      if ((delegate != null ? 1 : 0) == 1) {
        int n2 = listenerFlowSeed + 83;
        listenerFlowCounter = n2 % 128;
        n2 = n2 % 2;
        delegate.onAdDisplayFailed(interstitial);
        int n3 = listenerFlowSeed + 71;
        listenerFlowCounter = n3 % 128;
        n3 = n3 % 2;
      }
    }

    @Override
    public void onAdDismissed(InMobiInterstitial interstitial) {
      int n = listenerFlowSeed + 109;
      listenerFlowCounter = n % 128;
      if ((n % 2 == 0 ? 0 : 1) != 1) {
        manager.callScript(this, channel, decrypt(30586, '\u3b94', 96).intern(), interstitial);
        if ((delegate != null ? 21 : 6) == 21) {
          delegate.onAdDismissed(interstitial);
        }
      } else {
        // Dismissal, 41 chars from offset 499.
        manager.callScript(this, channel, decrypt(499, '\u3b94', 41).intern(), interstitial);
        if ((delegate != null ? 50 : 75) == 50) {
          delegate.onAdDismissed(interstitial);
        }
      }
      int n1 = listenerFlowCounter + 89;
      listenerFlowSeed = n1 % 128;
      if ((n1 % 2 != 0 ? 30 : 53) != 53) {
        int length = ((Object[]) null).length;
        return;
      }
    }

    @Override
    public void onUserLeftApplication(InMobiInterstitial interstitial) {
      int cpO = listenerFlowCounter + 25;
      listenerFlowSeed = cpO % 128;
      if (cpO % 2 != 0) {
        AdEventBridge bridge = this.manager;
        CallContext context = channel;
        String event = decrypt(21969, '\0', 64).intern();
        Object[] args = new Object[0];
        args[1] = interstitial;
        bridge.callScript(this, context, event, args);
        if ((delegate != null ? 98 : 81) == 81) {
          return;
        }
      } else {
        // User left, 49 chars from offset 540; the returns in both branches skip forwarding when
        // no delegate is set.
        this.manager.callScript(this, channel, decrypt(540, '\0', 49).intern(), interstitial);
        if ((delegate != null ? 19 : 4) != 19) {
          return;
        }
      }
      int n2 = listenerFlowCounter + 41;
      listenerFlowSeed = n2 % 128;
      if (n2 % 2 != 0) {
        delegate.onUserLeftApplication(interstitial);
        ((InterstitialListener2) null).superHashCode();
      } else {
        delegate.onUserLeftApplication(interstitial);
      }
    }

    @Override
    public void onRewardsUnlocked(InMobiInterstitial interstitial, Map<Object, Object> rewards) {
      int cpC = listenerFlowCounter + 25;
      listenerFlowSeed = cpC % 128;
      int n = cpC % 2;
      int zero = 0;
      if (n != 0) {
        manager.callScript(this, channel, decrypt(25441, '\uded4', 68).intern(), interstitial, rewards);
        if ((delegate != null ? 61 : 73) == 61) {
          delegate.onRewardsUnlocked(interstitial, rewards);
        }
      } else {
        // Rewards unlocked, 45 chars from offset 589, sent with the rewards map.
        manager.callScript(this, channel, decrypt(589, '\uded4', 45).intern(), interstitial, rewards);
        if (delegate != null) {
          delegate.onRewardsUnlocked(interstitial, rewards);
        }
      }
      int cpO = listenerFlowSeed + 43;
      listenerFlowCounter = cpO % 128;
      if ((cpO % 2 == 0 ? 1 : zero) != 1) {
        return;
      }
      int length = ((Object[]) null).length;
      return;
    }

    @Override
    public void onRequestPayloadCreated(byte[] payload) {
      int cpO = listenerFlowCounter + 85;
      listenerFlowSeed = cpO % 128;
      int n = cpO % 2;
      int one = 1;
      if (n != 0) {
        AdEventBridge bridge = this.manager;
        CallContext context = channel;
        String event = decrypt(8662, '\0', 45).intern();
        Object[] args = new Object[0];
        args[1] = payload;
        bridge.callScript(this, context, event, args);
        if ((delegate != null ? 0 : one) != 0) {
          return;
        }
      } else {
        // Request payload created, 51 chars from offset 634; the byte array is wrapped so it
        // travels as one argument.
        this.manager.callScript(this, channel, decrypt(634, '\0', 51).intern(), new Object[] { payload });
        if (delegate == null) {
          return;
        }
      }
      int cpC = listenerFlowSeed + 47;
      listenerFlowCounter = cpC % 128;
      if ((cpC % 2 == 0 ? 44 : 58) != 58) {
        delegate.onRequestPayloadCreated(payload);
        int length = ((Object[]) null).length;
      } else {
        delegate.onRequestPayloadCreated(payload);
      }
    }

    @Override
    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
      int cpO = listenerFlowSeed + 51;
      listenerFlowCounter = cpO % 128;
      int result = cpO % 2;
      // Payload creation failure, 58 chars from offset 685, ending exactly at the table's 743.
      manager.callScript(this, channel, decrypt(685, '\ueadf', 58).intern(), status);
      if ((delegate != null ? 0 : 1) == 0) {
        delegate.onRequestPayloadCreationFailed(status);
        int n = listenerFlowSeed + 73;
        listenerFlowCounter = n % 128;
        if (n % 2 == 0) {}
      }
    }

    @Override
    public final Object getListener() {
      int oCP = listenerFlowSeed + 49;
      listenerFlowCounter = oCP % 128;
      InterstitialAdEventListener listener;
      if ((oCP % 2 == 0 ? 1 : 0) != 1) {
        // Returns the wrapped listener, or null if none was given.
        listener = delegate;
      } else {
        listener = delegate;
        int n = 6 / 0;
      }
      return listener;
    }

    // Rebuilds a string from the encoded character table, keyed by position and the given char.
    private static String decrypt(int offset, char key, int length) {
      int i2 = listenerFlowSeed + 77;
      listenerFlowCounter = i2 % 128;
      int i3 = i2 % 2;
      char[] chars = new char[length];
      int index = 0;
      // The ternary is 0 while index < length, so the loop runs length times, and the counters
      // step once per char.
      while ((index < length ? 0 : 1) != 1) {
        // Position times listenerCipherKey, as a long, is XORed with the table char and the key;
        // the char cast keeps the low 16 bits.
        chars[index] = (char) (int) (listenerCipherChars[offset + index] ^ index * listenerCipherKey ^ key);
        index++;
        int i5 = listenerFlowCounter + 45;
        listenerFlowSeed = i5 % 128;
        int i6 = i5 % 2;
      }
      return new String(chars);
    }

    private int superHashCode() {
      return super.hashCode();
    }
  }

	/**
	 * Wraps a BannerAdEventListener: each callback reports to the owning bridge through callScript
	 * with tracker as the context, then forwards to the delegate if one was given. Unlike the
	 * other wrappers, it keeps no counters.
	 */
	class ForwardingBannerListener extends BannerAdEventListener implements AdEventListener {
    private static char[] charTable = {};
    /**
     * Multiplied by the position in decode; only the low 16 bits of the XOR reach each char.
     */
    private static long primaryKey = 4900291372127844416L;

    // Rebuilds a string from charTable, starting at offset, masked with the key and the given mask.
    private static String decode(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Same per-position XOR scheme as the other decoders. The offsets and lengths used in
            // this class run back to back from 0 to 488.
            chars[index] = (char) (int) (charTable[offset + index] ^ index * primaryKey ^ mask);
        }
        return new String(chars);
    }
		/**
		 * Bound to the enclosing bridge in the constructor.
		 */
		private AdEventBridge owner;
        private CallContext tracker;
		/**
		 * May be null; each callback checks it before forwarding.
		 */
		private BannerAdEventListener delegate;
		
		ForwardingBannerListener(BannerAdEventListener delegate, CallContext tracker) {
			this.owner = AdEventBridge.this;
			this.delegate = delegate;
	        this.tracker = tracker;
		}
		
		@Override
		public void onAdDismissed(InMobiBanner inMobiBanner) {
		    // Dismissal, 35 chars from offset 274, reported before the delegate is told.
		    owner.callScript(this, tracker, decode(274, '\u557a', 35).intern(), inMobiBanner);
		    if(delegate != null) {delegate.onAdDismissed(inMobiBanner);}
		}
	
		@Override
		public void onAdDisplayed(InMobiBanner inMobiBanner) {
		    // Display event, 35 chars from offset 239.
		    owner.callScript(this, tracker, decode(239, '\0', 35).intern(), inMobiBanner);
			if(delegate != null) {
			    delegate.onAdDisplayed(inMobiBanner);
			}
		}
	
		@Override
		public void onRequestPayloadCreated(byte[] bytes) {
		    // Payload bytes passed straight through as the event argument.
		    owner.callScript(this, tracker, decode(391, '\0', 45).intern(), bytes);
			if(delegate != null) {delegate.onRequestPayloadCreated(bytes);}
		}
	
		@Override
		public void onRequestPayloadCreationFailed(
				InMobiAdRequestStatus inMobiAdRequestStatus) {
		    // Payload failure, 52 chars from offset 436, the highest run in use.
		    owner.callScript(this, tracker, decode(436, '\ub620', 52).intern(), inMobiAdRequestStatus);
			if(delegate != null) {delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);}
		}
	
		@Override
		public void onAdFetchFailed(InMobiBanner inMobiBanner,
				InMobiAdRequestStatus inMobiAdRequestStatus) {
            // Fetch failure, 37 chars from offset 41, sent with the request status.
            owner.callScript(this, tracker, decode(41, '\ue369', 37).intern(), inMobiBanner, inMobiAdRequestStatus);
			if(delegate != null) {
			    delegate.onAdFetchFailed(inMobiBanner, inMobiAdRequestStatus);
			}
		}
	
		@Override
		public void onRewardsUnlocked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
		    // Rewards unlocked, 39 chars from offset 352, with the rewards map.
		    owner.callScript(this, tracker, decode(352, '\0', 39).intern(), inMobiBanner, map);
            if(delegate != null) {delegate.onRewardsUnlocked(inMobiBanner, map);}
		}
	
		@Override
		public void onUserLeftApplication(InMobiBanner inMobiBanner) {
		    // User left, 43 chars from offset 309.
		    owner.callScript(this, tracker, decode(309, '\ud204', 43).intern(), inMobiBanner);
            if(delegate !=null) {delegate.onUserLeftApplication(inMobiBanner);}
		}
	
		
		@Override
		public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
		    owner.callScript(this, tracker, decode(131, '\0', 39).intern(), inMobiBanner);
			// The early return has the same effect as the if-blocks in the sibling methods: no
			// delegate, no forwarding.
			if(delegate == null) return; delegate.onAdLoadSucceeded(inMobiBanner);
		}
	
		@Override
		public void onAdLoadSucceeded(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
		    // The metadata form of load success has its own 53-char name from offset 78, distinct
		    // from the plain form's 39 chars at 131.
		    owner.callScript(this, tracker, decode(78, '\u08a9', 53).intern(), inMobiBanner, adMetaInfo);
            if(delegate != null) {delegate.onAdLoadSucceeded(inMobiBanner, adMetaInfo);}
		}
	
		@Override
		public void onAdFetchSuccessful(InMobiBanner inMobiBanner,
				AdMetaInfo adMetaInfo) {
		    // Fetch success, 41 chars from offset 0.
		    owner.callScript(this, tracker, decode(0, '\uf4ef', 41).intern(), inMobiBanner, adMetaInfo);
            if(delegate != null) {delegate.onAdFetchSuccessful(inMobiBanner, adMetaInfo);}
		}
	
		@Override
		public void onAdLoadFailed(InMobiBanner inMobiBanner,
				InMobiAdRequestStatus inMobiAdRequestStatus) {
		    // Load failure, 36 chars from offset 170.
		    owner.callScript(this, tracker, decode(170, '\u796b', 36).intern(), inMobiBanner, inMobiAdRequestStatus);
            if(delegate != null) {delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);}
		}
	
		@Override
		public void onAdClicked(InMobiBanner inMobiBanner,
				Map<Object, Object> map) {
			// Click, 33 chars from offset 206, sent with the click-parameter map.
			owner.callScript(this, tracker, decode(206, '\uc6ac', 33).intern(), inMobiBanner, map);
            if(delegate != null) {
                    delegate.onAdClicked(inMobiBanner, map);
            }
    	}
	
		@Override
		public final Object getListener() {
			// Returns the wrapped listener, or null if none was given.
			return delegate;
		}
	}
}
