package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes named handlers that wrap InMobi listeners for a given call context and map type names
 * onto InMobi SDK enums.
 */
public class AdEventBridge extends ScriptBridge {
    private static int position;
    private static int step = 1;
    private static char[] charTable;
    private static long keyMask;

    @Override
    Map<String, Handler2> getHandlers() {
        // A new map is built on every call so that a subclass can add its own entries to the
        // returned map without changing the parent's entries.
        final Map<String, Handler2> handlers = new HashMap<>();
        // The handlers capture this bridge because the listener wrappers are inner classes and
        // need an enclosing instance.
        final AdEventBridge self = this;

        // Each handler reads args.get(0) and casts it, so callers must pass at least one argument
        // of the expected type; an empty list or a wrong type throws.
        handlers.put(decodeString(468, '\0', 12).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdEventBridge.fetchSdkVersion();
            }
        });
        handlers.put(decodeString(480, '\0', 35).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdEventBridge.createInterstitialListener(self, (InterstitialAdEventListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(515, '\u2eb0', 29).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdEventBridge.createBannerListener(self, (BannerAdEventListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(544, '\udbab', 29).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdEventBridge.createNativeListener(self, (NativeAdEventListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(573, '\ua519', 26).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdEventBridge.createVideoListener(self, (VideoEventListener) args.get(0), context);
            }
        });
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
        // Version accessors are tried in a fixed order. Any throwable from the first two moves on
        // to the next one, and a failure in the last one propagates.
        try {
            try {
                String sdkVersion = com.inmobi.commons.a.a_2.d();
                // The instanceof test also rejects null, so a null result falls through to the
                // older accessor.
                if (sdkVersion instanceof String) {
                    return sdkVersion.toString();
                }
            } catch (NoSuchMethodError error) {
                // falls through to the older accessor
            }
            return com.inmobi.commons.a.a_2.e();
        } catch (Throwable t) {
            try {
                return com.inmobi.hw.e();
            } catch (Throwable t2) {
                return com.inmobi.hx.f();
            }
        }
    }

    static InterstitialListener2 createInterstitialListener(AdEventBridge bridge, InterstitialAdEventListener listener, CallContext context) {
        return bridge.new InterstitialListener2(listener, context);
    }

    static ForwardingBannerListener createBannerListener(AdEventBridge bridge, BannerAdEventListener listener, CallContext context) {
        return bridge.new ForwardingBannerListener(listener, context);
    }

    static NativeListener2 createNativeListener(AdEventBridge bridge, NativeAdEventListener listener, CallContext context) {
        return bridge.new NativeListener2(listener, context);
    }

    static VideoListener createVideoListener(AdEventBridge bridge, VideoEventListener listener, CallContext context) {
        return bridge.new VideoListener(listener, context);
    }

    /**
     * Returns null for an unrecognised name. A null argument throws from equals.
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
     * The UNKNOWN constant comes only from an exact match; any other unmatched name gives null.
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
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (charTable[offset + index] ^ index * keyMask ^ key);
        }
        return new String(chars);
    }

    /**
     * The unchecked cast lets a checked throwable be thrown without declaring it. The return type
     * lets callers write "throw rethrow(t)" to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Adds two InMobi listener types and their proxy handlers on top of the base bridge.
     */
    public static final class AdEventReporter extends AdEventBridge {
        private static int position;
        private static int step = 1;
        private static short[] shortTable;
        private static byte[] byteTable = {-97, -64, 13, -9, 9, -15, 1, 10, 29, -24, 35, -43, 11, -8, -11, 11, -11, 1, 1, 13,
                -15, 6, 37, -104, 13, -9, 9, -15, 1, 10, 29, -24, 35, -49, 13, -9, 0, 13, 31, -90, 13, -9, 9, -15, 1,
                10, 29, -24, 35, -43, 11, -8, -11, 11, -11, 1, 1, 13, -15, 6, 37, 7, -18, -17, -15, 19, -4, -13, 15,
                -96, 13, -9, 9, -15, 1, 10, 29, -24, 35, -49, 13, -9, 0, 13, 31, 0, -18, -17, -15, 19, -4, -13, 15};
        private static int baseChar = -1374772411;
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
            // Names not matched here fall back to the parent's lookup.
            return super.loadClassByName(className);
        }

        @Override
        final Map<String, Handler2> getHandlers() {
            // Entries are added to the parent's map, so a key equal to one of the parent's keys
            // would replace that handler.
            Map<String, Handler2> handlers = super.getHandlers();
            final AdEventReporter self = this;

            handlers.put(decryptConstant(1374772510, -121, (short) 0, 1488420609, (byte) 0).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    return AdEventReporter.createInterstitialProxy(self, (InMobiInterstitial.InterstitialAdListener2) args.get(0), context);
                }
            });
            handlers.put(decryptConstant(1374772510, -121, (short) 0, 1488420639, (byte) 0).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    return AdEventReporter.createBannerProxy(self, (InMobiBanner.BannerAdListener) args.get(0), context);
                }
            });

            return handlers;
        }

        static ListenerProxy createInterstitialProxy(AdEventReporter reporter, InMobiInterstitial.InterstitialAdListener2 listener, CallContext context) {
            return reporter.new ListenerProxy(listener, context);
        }

        static BannerListener createBannerProxy(AdEventReporter reporter, InMobiBanner.BannerAdListener listener, CallContext context) {
            return reporter.new BannerListener(listener, context);
        }

        // Rebuilds a string by accumulating table deltas, read backwards; a length of -1 means
        // the real length is stored in the table itself.
        private static String decryptConstant(int firstChar, int length, short delta, int offset, byte mask) {
            StringBuilder sb = new StringBuilder();
            // A length of -121 with shift 120 gives -1, which makes the length come from the
            // table.
            int count = length + shift;
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                // byteTable is set when the class loads, so the short table is read only if
                // byteTable is null.
                if (byteTable != null) {
                    count = (byte) (byteTable[base + offset] + shift);
                } else {
                    count = (short) (shortTable[base + offset] + shift);
                }
            }
            // A count of zero or less yields an empty string.
            if (count > 0) {
                // Starts at the last delta for this string and walks down. The extra 1 skips past
                // the table entry that holds the length.
                int index = offset + count - 2 + base + (lengthFromTable ? 1 : 0);
                // The first char comes from the arguments, so only count - 1 table entries are
                // consumed.
                char c = (char) (firstChar + baseChar);
                sb.append(c);
                for (int n = 1; n < count; n++) {
                    if (byteTable != null) {
                        // The XOR is applied to the byte value before it is added. Char addition
                        // wraps modulo 65536.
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
    }
}
