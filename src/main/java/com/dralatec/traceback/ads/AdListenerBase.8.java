package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdManager;
import com.inneractive.api.ads.sdk.InneractiveAdRequest;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.DralatecBridge;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for script bridges over the Inneractive ad SDK. Each nested subclass ties one ad
 * format to a script name and an agent.
 */
public abstract class AdListenerBase extends ScriptBridge {

    /**
     * Bridge for Inneractive interstitial ads. It exposes SDK classes by key and script-callable
     * handlers by name.
     */
    public static final class Interstitial extends AdListenerBase {
        /**
         * Both arguments go unchanged to ScriptBridge; this class keeps no state of its own per
         * instance.
         */
        public Interstitial(final String scriptName, final IAgent agent) { super(scriptName, agent); }

        @Override
        public final String getSdkVersion() {
            // Both counters are static, so every instance and every thread shares them, without
            // any locking. The % 128 keeps each in 0..127; with sCounterA = 0 this sets sCounterB
            // to 105.
            sCounterB = (sCounterA + 105) % 128;
            String version = InneractiveAdManager.getVersion();
            sCounterB = (sCounterA + 99) % 128;
            return version;
        }

        /**
         * Resolves a script-supplied key to an SDK class, or null when the key is not one of the
         * known names. A null key throws NullPointerException at hashCode().
         */
        @Override
        final Class loadClassByName(final String key) {
            int index = -1;
            // The hash switch only narrows the candidates. The equals() check inside each case is
            // what decides the match, so a different string with the same hash still falls through
            // to index -1.
            switch (key.hashCode()) {
            case -1997571777:
                if (key.equals(decrypt(503, '\uffca', 45).intern())) {
                    index = 7;
                }
                break;
            case -1713105746:
                if (key.equals(decrypt(568, '\0', 20).intern())) {
                    int next = sCounterB + 23;
                    sCounterA = next % 128;
                    index = next % 2 != 0 ? 64 : 9;
                }
                break;
            case -1617311539:
                if (key.equals(decrypt(608, '\0', 27).intern())) {
                    index = 11;
                }
                break;
            case -1590183615:
                if (key.equals(decrypt(788, '\0', 22).intern())) {
                    index = 17;
                }
                break;
            case -1574757451:
                if (key.equals(decrypt(703, '\u0854', 30).intern())) {
                    sCounterB = (sCounterA + 97) % 128;
                    index = 14;
                }
                break;
            case -1452673136:
                if (key.equals(decrypt(548, '\u274b', 20).intern())) {
                    index = 8;
                }
                break;
            case -1076888987:
                if (key.equals(decrypt(273, '\0', 23).intern())) {
                    int next = sCounterB + 5;
                    sCounterA = next % 128;
                    index = next % 2 != 0 ? 0 : 1;
                }
                break;
            case -762853771:
                if (key.equals(decrypt(425, '\u2fd5', 61).intern())) {
                    index = 5;
                }
                break;
            case -715148769:
                if (key.equals(decrypt(635, '\u5cf8', 33).intern())) {
                    index = 12;
                }
                break;
            case -547485086:
                if (key.equals(decrypt(252, '\0', 21).intern())) {
                    index = 0;
                }
                break;
            case -312786562:
                if (key.equals(decrypt(296, '\u50b5', 34).intern())) {
                    index = 2;
                }
                break;
            case -178687680:
                if (key.equals(decrypt(810, '\ud13e', 32).intern())) {
                    index = 18;
                }
                break;
            case 294468932:
                if (key.equals(decrypt(486, '\uc6be', 17).intern())) {
                    index = 6;
                }
                break;
            case 317383585:
                if (key.equals(decrypt(765, '\0', 23).intern())) {
                    int next = sCounterB + 111;
                    sCounterA = next % 128;
                    index = next % 2 != 0 ? 41 : 16;
                }
                break;
            case 577691770:
                if (key.equals(decrypt(392, '\ua4f2', 33).intern())) {
                    index = 4;
                }
                break;
            case 581244294:
                if (key.equals(decrypt(733, '\u7cdf', 32).intern())) {
                    index = 15;
                }
                break;
            case 1079974627:
                if (key.equals(decrypt(330, '\0', 62).intern())) {
                    index = 3;
                }
                break;
            case 1453033145:
                if (key.equals(decrypt(588, '\0', 20).intern())) {
                    index = 10;
                }
                break;
            case 1454321009:
                if (key.equals(decrypt(668, '\uf672', 35).intern())) {
                    int next = sCounterA + 123;
                    sCounterB = next % 128;
                    index = next % 2 == 0 ? 77 : 13;
                }
                break;
            default:
                break;
            }
            // Several keys share one class (2 and 3, 4 and 5, 6 and 7), so two names resolve to
            // the same type. Every index without a case, including -1, returns null.
            switch (index) {
            case 0:
                return InneractiveBannerType.class;
            case 1:
                return InneractiveCreativeType.class;
            case 2:
            case 3:
                return InneractiveInternalBrowserActivity.class;
            case 4:
            case 5:
                return InneractiveInterstitialAdActivity.class;
            case 6:
            case 7:
                return InneractiveAdView.class;
            case 8:
                return InneractiveAdRequest.class;
            case 9:
                return InneractiveAdManager.class;
            case 10:
                return InneractiveErrorCode.class;
            case 11:
                return InneractiveInterstitialView.class;
            case 12:
                return InneractiveInterstitialView.InneractiveInterstitialAdListener.class;
            case 13:
                return InterstitialAdListener.class;
            case 14:
                return InneractiveBaseVideoViewConfig.class;
            case 15:
                return InneractiveFullscreenVideoConfig.class;
            case 16:
                return InneractiveGlobalConfig.class;
            case 17:
                return InneractiveVideoConfig.class;
            case 18:
                return InneractiveVideoProgressListener.class;
            default:
                return null;
            }
        }

        /**
         * A new map is built on every call, so callers get fresh handler instances and may change
         * the map without affecting later calls.
         */
        @Override
        final Map<String, ScriptBridge.Handler2> getHandlers() {
            // Every handler below reads its arguments by position and casts them. A wrong type
            // throws ClassCastException, and too few arguments throws IndexOutOfBoundsException.
            Map<String, ScriptBridge.Handler2> r = new HashMap<>();
            r.put(decrypt(0, '\uB10F', 17).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    // A null first argument reaches parseBannerType and throws there at
                    // hashCode(). The same holds for parseCreativeType in the next handler.
                    return parseBannerType((String) arguments.get(0));
                }
            });
            r.put(decrypt(17, '\0', 19).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    return parseCreativeType((String) arguments.get(0));
                }
            });
            r.put(decrypt(36, '\uFF3B', 8).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    return getAdTypeString((InneractiveInterstitialView) arguments.get(0));
                }
            });
            r.put(decrypt(44, '\0', 20).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    return getGlobalAppId((InneractiveGlobalConfig) arguments.get(0));
                }
            });
            r.put(decrypt(64, '\0', 17).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    return getRequestAppId((InneractiveAdRequest) arguments.get(0));
                }
            });
            r.put(decrypt(81, '\0', 21).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    return getDefaultValue();
                }
            });
            r.put(decrypt(102, '\u49e1', 25).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    return getAdListener((InneractiveInterstitialView) arguments.get(0));
                }
            });
            r.put(decrypt(127, '\u1077', 25).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    // Takes the view first and the listener second. Nothing is returned, so the
                    // script sees null.
                    setAdListener((InneractiveInterstitialView) arguments.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) arguments.get(1));
                    return null;
                }
            });
            r.put(decrypt(152, '\u6825', 19).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    return getFallbackValue();
                }
            });
            r.put(decrypt(171, '\ucb12', 41).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    // Passes this bridge instance, so the registration is bound to this
                    // Interstitial and not to a new one. The call context is forwarded unchanged.
                    return registerInterstitialListener(Interstitial.this,
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) arguments.get(0), callContext);
                }
            });
            r.put(decrypt(212, '\0', 40).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    return registerVideoProgressListener(Interstitial.this,
                            (InneractiveVideoProgressListener) arguments.get(0), callContext);
                }
            });
            // The handler map does not depend on this counter update; it only steps the shared
            // counter before returning.
            sCounterA = (sCounterB + 11) % 128;
            return r;
        }

        /**
         * Maps a name to an InneractiveBannerType constant in two stages: hash, then exact equals.
         * An unknown name gives null and a null name throws NullPointerException. The return type
         * is the raw Enum, so callers must cast.
         */
        static Enum parseBannerType(String name) {
            int index = -1;
            // Four names give indices 0..3, which line up one-to-one with the four constants
            // returned below.
            switch (name.hashCode()) {
            case -2137885020:
                if (name.equals(decrypt(883, '\u39fe', 6).intern())) {
                    sCounterB = (sCounterA + 93) % 128;
                    sCounterB = (sCounterA + 95) % 128;
                    index = 3;
                }
                break;
            case -1502407627:
                if (name.equals(decrypt(870, '\uc09d', 13).intern())) {
                    sCounterB = (sCounterA + 3) % 128;
                    index = 2;
                }
                break;
            case -481522631:
                if (name.equals(decrypt(842, '\0', 13).intern())) {
                    index = 0;
                }
                break;
            case 426000602:
                if (name.equals(decrypt(855, '\0', 15).intern())) {
                    index = 1;
                }
                break;
            default:
                break;
            }
            switch (index) {
            case 0:
                return InneractiveBannerType.XHTML_TEXT_AD;
            case 1:
                return InneractiveBannerType.XHTML_BANNER_AD;
            case 2:
                return InneractiveBannerType.JAVASCRIPT_AD;
            case 3:
                return InneractiveBannerType.IFRAME;
            default:
                return null;
            }
        }

        /**
         * Maps a name to an InneractiveCreativeType constant in the same hash-then-equals way as
         * parseBannerType. Sixteen names give indices 0..15, each mapped to its own constant.
         * Anything else gives null.
         */
        static Enum parseCreativeType(String name) {
            int index = -1;
            switch (name.hashCode()) {
            case -1791582592:
                if (name.equals(decrypt(930, '\0', 20).intern())) {
                    sCounterA = (sCounterB + 111) % 128;
                    index = 2;
                }
                break;
            case -1665434628:
                if (name.equals(decrypt(1068, '\ue582', 33).intern())) {
                    sCounterA = (sCounterB + 77) % 128;
                    index = 8;
                }
                break;
            case -1530131311:
                if (name.equals(decrypt(889, '\0', 18).intern())) {
                    int next = sCounterB + 47;
                    sCounterA = next % 128;
                    index = next % 2 != 0 ? 1 : 0;
                }
                break;
            case -1421800346:
                if (name.equals(decrypt(969, '\0', 22).intern())) {
                    sCounterB = (sCounterA + 77) % 128;
                    index = 4;
                }
                break;
            case -1134768071:
                if (name.equals(decrypt(1134, '\u8a17', 7).intern())) {
                    index = 10;
                }
                break;
            case -351058732:
                if (name.equals(decrypt(1015, '\u5a08', 30).intern())) {
                    index = 6;
                }
                break;
            case 256882447:
                if (name.equals(decrypt(1194, '\0', 22).intern())) {
                    sCounterA = (sCounterB + 21) % 128;
                    index = 14;
                }
                break;
            case 267856186:
                if (name.equals(decrypt(1166, '\0', 28).intern())) {
                    index = 13;
                }
                break;
            case 394021966:
                if (name.equals(decrypt(1150, '\ud0ce', 16).intern())) {
                    sCounterA = (sCounterB + 23) % 128;
                    index = 12;
                    sCounterA = (sCounterB + 109) % 128;
                }
                break;
            case 476367676:
                if (name.equals(decrypt(1045, '\u992c', 23).intern())) {
                    index = 7;
                }
                break;
            case 665544685:
                if (name.equals(decrypt(1101, '\u8c59', 33).intern())) {
                    index = 9;
                }
                break;
            case 743935647:
                if (name.equals(decrypt(1216, '\0', 17).intern())) {
                    index = 15;
                }
                break;
            case 1252972531:
                if (name.equals(decrypt(950, '\0', 19).intern())) {
                    index = 3;
                }
                break;
            case 1429611168:
                if (name.equals(decrypt(991, '\0', 24).intern())) {
                    index = 5;
                }
                break;
            case 1687008426:
                if (name.equals(decrypt(907, '\udbbc', 23).intern())) {
                    index = 1;
                }
                break;
            case 1778435966:
                if (name.equals(decrypt(1141, '\0', 9).intern())) {
                    index = 11;
                }
                break;
            default:
                break;
            }
            switch (index) {
            case 0:
                return InneractiveCreativeType.AUDIO_AD_AUTO_PLAY;
            case 1:
                return InneractiveCreativeType.AUDIO_AD_USER_INITIATED;
            case 2:
                return InneractiveCreativeType.EXPANDABLE_AUTOMATIC;
            case 3:
                return InneractiveCreativeType.EXPANDABLE_ON_CLICK;
            case 4:
                return InneractiveCreativeType.EXPANDABLE_ON_ROLLOVER;
            case 5:
                return InneractiveCreativeType.IN_BANNER_VIDEO_AUTOPLAY;
            case 6:
                return InneractiveCreativeType.IN_BANNER_VIDEO_USER_INITIATED;
            case 7:
                return InneractiveCreativeType.POP_OVER_UNDER_UPONEXIT;
            case 8:
                return InneractiveCreativeType.PROVOCATIVE_OR_SUGGESTIVE_IMAGERY;
            case 9:
                return InneractiveCreativeType.SHAKY_FLASHING_FLICKERING_SMILIES;
            case 10:
                return InneractiveCreativeType.SURVEYS;
            case 11:
                return InneractiveCreativeType.TEXT_ONLY;
            case 12:
                return InneractiveCreativeType.USER_INTERACTIVE;
            case 13:
                return InneractiveCreativeType.WINDOW_DIALOG_OR_ALERT_STYLE;
            case 14:
                return InneractiveCreativeType.HAS_AUDIO_ONOFF_BUTTON;
            case 15:
                return InneractiveCreativeType.AD_CAN_BE_SKIPPED;
            default:
                return null;
            }
        }

        /**
         * Returns the string from DralatecBridge for the given view. The counter steps around the
         * call do not change the result.
         */
        static String getAdTypeString(InneractiveInterstitialView view) {
            sCounterB = (sCounterA + 17) % 128;
            // The view goes straight through with no null check here, so a null view reaches
            // DralatecBridge as is.
            String s = DralatecBridge.ﻐ(view);
            sCounterA = (sCounterB + 7) % 128;
            return s;
        }

        /**
         * Reads the app id from the global config. Both branches make the same getAppId() call, so
         * the result does not depend on the counter's parity.
         */
        static String getGlobalAppId(InneractiveGlobalConfig config) {
            int next = sCounterA + 73;
            sCounterB = next % 128;
            String appId;
            if (next % 2 != 0) {
                appId = config.getAppId();
            } else {
                appId = config.getAppId();
                // Counter-driven trap branch: throws ArithmeticException if reached.
                int trap = 8 / 0;
            }
            return appId;
        }

        /**
         * Reads the app id from the request. Both branches call getAppId() the same way, so any
         * value that is returned is the request's own.
         */
        static String getRequestAppId(InneractiveAdRequest request) {
            int next = sCounterB + 71;
            sCounterA = next % 128;
            String appId;
            if (next % 2 != 0) {
                appId = request.getAppId();
                // Counter-driven trap branch: throws ArithmeticException if reached.
                int trap = 12 / 0;
            } else {
                appId = request.getAppId();
            }
            int after = sCounterA + 51;
            sCounterB = after % 128;
            if (after % 2 != 0) {
                return appId;
            }
            // Counter-driven trap branch: throws NullPointerException if reached.
            ((Interstitial) null).baseHashCode();
            return appId;
        }

        // Obfuscation counters stepped by the methods of this class.
        private static int sCounterA = 0;
        /**
         * Starts at 1 while sCounterA starts at 0. All updates keep both counters in 0..127.
         */
        private static int sCounterB = 1;
        private static char[] keyChars;
    }
}
