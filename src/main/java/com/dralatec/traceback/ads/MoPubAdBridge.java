/*
 * Connects a script engine inherited from ScriptBridge to the MoPub ad SDK. It resolves class
 * names that scripts ask for into MoPub and bridge classes, exposes a map of named handlers that
 * read ad metadata or install listener wrappers, and reports a tag taken from the SDK key. Each
 * forwarder inner class wraps an app's MoPub listener: every callback first goes to the script
 * through callScript, with a decoded event name and the callback's arguments, and then to the
 * wrapped listener if there is one. ViewEventMap does the same for puts into a WeakHashMap keyed
 * by View. A forwarder has to be built by its factory handler before a setter handler can install
 * it, because each setter casts its argument to that forwarder type.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import androidx.annotation.NonNull;

import com.mopub.common.AdReport;
import com.mopub.common.Constants;
import com.mopub.common.IntentActions;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubBrowser;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAlertGestureListener;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.BaseVideoPlayerActivity;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.EventForwardingBroadcastReceiver;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideo;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.ResponseBodyInterstitial;
import com.mopub.mobileads.RewardedMraidActivity;
import com.mopub.mobileads.VastAbsoluteProgressTracker;
import com.mopub.mobileads.VastTracker;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoView;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.nativeads.DralatecBridge;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Extends ScriptBridge, from which callScript and getAgent are inherited. This class only supplies
 * the MoPub-specific hooks: a tag, a name-to-class resolver and a handler map.
 */
final public class MoPubAdBridge extends ScriptBridge {

    // Packed character table and key used by decodeString(int, char, int).
    private static char[] table;
    /**
     * Multiplied by each char's position before the XOR, so equal table chars at different
     * positions decode to different results. Only the low 16 bits of that product reach the
     * decoded char.
     */
    private static long tableKey;

    static {
        // Fills the table once, when the class loads. Any failure is rethrown unchanged through
        // sneakyThrow, so loading the class fails rather than leaving table null for later
        // decodes.
        try {
            char[] chars = new char[1939];
            // Reads the bytes as big-endian UTF-16 units, two bytes per char, so 1939 chars need
            // 3878 bytes. A shorter buffer makes get throw BufferUnderflowException, which the
            // catch below rethrows.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1939);
            table = chars;
            tableKey = 900724139503399382L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the part of the SDK key before the first match of a decoded separator, or null when
     * readSdkKey finds no key. split treats the separator as a regular expression. A key with no
     * match comes back whole, because split then returns a one-element array holding the input.
     */
    @Override
    final public String getTag() {
        String sdkKey = readSdkKey();
        return sdkKey != null ? sdkKey.split(decodeString(0, '\0', 2).intern())[0] : null;
    }

    /**
     * Reads MoPub's SDK key from a static String field. The first attempt looks the field up by
     * its decoded name; getDeclaredField and get throw if the field is absent or not accessible.
     * Any such exception moves on to the agent's lookup by field type.
     */
    private String readSdkKey() {
        try {
            return (String) MoPub.class.getDeclaredField(decodeString(2, '\0', 11).intern()).get(null);
        } catch (Exception e) {
            try {
                // Asks the agent for a String-typed field declared on MoPub. The two numeric
                // arguments are passed through unchanged, and their meaning belongs to IAgent.
                // get(null) reads the field as a static field.
                Field fSdkKey = getAgent().getFirstFieldOfType(MoPub.class, String.class, 25, 0);
                return (String) fSdkKey.get(null);
            } catch (IllegalAccessException e1) {
                return null;
            }
        }
    }

    /**
     * Base URL and agent go straight to ScriptBridge. This class keeps no instance state of its
     * own; its only fields are the static decode table and key.
     */
    public MoPubAdBridge(String baseUrl, IAgent agent) {
        super(baseUrl, agent);
    }

    /**
     * Maps a class name requested by a script to a class, or returns null. The first switch picks
     * a candidate by hashCode and confirms it with equals against that one decoded name, so only
     * one string is decoded per call. The second switch turns the resulting index into a class
     * literal.
     */
    @Override
    final Class loadClassByName(String name) {
        // -1 is the not-found index. It stays -1 for unknown names, and for names whose hash
        // matches a case but whose text differs; the second switch then returns null.
        int index = -1;
        // name must not be null, since hashCode is called on it directly.
        switch (name.hashCode()) {
            case -1957496808:
                if (name.equals(decodeString(401, '\0', 21).intern())) {
                    index = 20;
                }
                break;
            case -1859121126:
                if (name.equals(decodeString(486, '\u398d', 43).intern())) {
                    index = 23;
                }
                break;
            case -1843648026:
                if (name.equals(decodeString(300, '\0', 33).intern())) {
                    index = 17;
                }
                break;
            case -1681077417:
                if (name.equals(decodeString(13, '\0', 8).intern())) {
                    index = 0;
                }
                break;
            case -1546580470:
                if (name.equals(decodeString(241, '\0', 13).intern())) {
                    index = 14;
                }
                break;
            case -1523939670:
                if (name.equals(decodeString(129, '\0', 19).intern())) {
                    index = 7;
                }
                break;
            case -1519949615:
                if (name.equals(decodeString(1048, '\0', 18).intern())) {
                    index = 52;
                }
                break;
            case -1459653372:
                if (name.equals(decodeString(21, '\u8693', 22).intern())) {
                    index = 1;
                }
                break;
            case -1346252346:
                if (name.equals(decodeString(818, '\u95c1', 26).intern())) {
                    index = 39;
                }
                break;
            case -1282232751:
                if (name.equals(decodeString(1066, '\0', 24).intern())) {
                    index = 53;
                }
                break;
            case -1192098278:
                if (name.equals(decodeString(873, '\0', 18).intern())) {
                    index = 42;
                }
                break;
            case -1115843213:
                if (name.equals(decodeString(1016, '\0', 14).intern())) {
                    index = 50;
                }
                break;
            case -860477833:
                if (name.equals(decodeString(911, '\u3ddb', 19).intern())) {
                    index = 45;
                }
                break;
            case -847432435:
                if (name.equals(decodeString(1030, '\uc550', 18).intern())) {
                    index = 51;
                }
                break;
            case -837791748:
                if (name.equals(decodeString(1118, '\0', 18).intern())) {
                    index = 55;
                }
                break;
            case -680569736:
                if (name.equals(decodeString(422, '\u8714', 41).intern())) {
                    index = 21;
                }
                break;
            case -625390662:
                if (name.equals(decodeString(463, '\u1d58', 23).intern())) {
                    index = 22;
                }
                break;
            case -600124587:
                if (name.equals(decodeString(619, '\0', 23).intern())) {
                    index = 29;
                }
                break;
            case -599487321:
                if (name.equals(decodeString(742, '\u5608', 17).intern())) {
                    index = 35;
                }
                break;
            case -520974940:
                if (name.equals(decodeString(190, '\u0153', 10).intern())) {
                    index = 11;
                }
                break;
            case -498709917:
                if (name.equals(decodeString(759, '\ud2ce', 22).intern())) {
                    index = 36;
                }
                break;
            case -490747286:
                if (name.equals(decodeString(254, '\0', 33).intern())) {
                    index = 15;
                }
                break;
            case -378856365:
                if (name.equals(decodeString(727, '\u00e4', 15).intern())) {
                    index = 34;
                }
                break;
            case -333998703:
                if (name.equals(decodeString(529, '\u3bb6', 15).intern())) {
                    index = 24;
                }
                break;
            case -127988960:
                if (name.equals(decodeString(75, '\u2b4b', 9).intern())) {
                    index = 4;
                }
                break;
            case -125315287:
                if (name.equals(decodeString(642, '\uc3e5', 31).intern())) {
                    index = 30;
                }
                break;
            case 263549601:
                if (name.equals(decodeString(705, '\0', 13).intern())) {
                    index = 32;
                }
                break;
            case 268785273:
                if (name.equals(decodeString(855, '\u3b8a', 18).intern())) {
                    index = 41;
                }
                break;
            case 466311110:
                if (name.equals(decodeString(963, '\ue04f', 27).intern())) {
                    index = 48;
                }
                break;
            case 527300157:
                if (name.equals(decodeString(43, '\0', 15).intern())) {
                    index = 2;
                }
                break;
            case 539257967:
                if (name.equals(decodeString(582, '\u7425', 24).intern())) {
                    index = 27;
                }
                break;
            case 540740779:
                if (name.equals(decodeString(891, '\u5cb1', 12).intern())) {
                    index = 43;
                }
                break;
            case 683297969:
                if (name.equals(decodeString(930, '\u8215', 14).intern())) {
                    index = 46;
                }
                break;
            case 708658381:
                if (name.equals(decodeString(200, '\u715d', 12).intern())) {
                    index = 12;
                }
                break;
            case 719491988:
                if (name.equals(decodeString(333, '\0', 24).intern())) {
                    index = 18;
                }
                break;
            case 757310401:
                if (name.equals(decodeString(781, '\0', 19).intern())) {
                    index = 37;
                }
                break;
            case 920318205:
                if (name.equals(decodeString(990, '\0', 26).intern())) {
                    index = 49;
                }
                break;
            case 959583554:
                if (name.equals(decodeString(58, '\0', 17).intern())) {
                    index = 3;
                }
                break;
            case 1044810434:
                if (name.equals(decodeString(159, '\u7d8f', 12).intern())) {
                    index = 9;
                }
                break;
            case 1100362096:
                if (name.equals(decodeString(212, '\0', 29).intern())) {
                    index = 13;
                }
                break;
            case 1112966158:
                if (name.equals(decodeString(844, '\0', 11).intern())) {
                    index = 40;
                }
                break;
            case 1128553268:
                if (name.equals(decodeString(357, '\0', 44).intern())) {
                    index = 19;
                }
                break;
            case 1395486086:
                if (name.equals(decodeString(287, '\u72cf', 13).intern())) {
                    index = 16;
                }
                break;
            case 1505622627:
                if (name.equals(decodeString(113, '\u4b50', 16).intern())) {
                    index = 6;
                }
                break;
            case 1581691183:
                if (name.equals(decodeString(718, '\0', 9).intern())) {
                    index = 33;
                }
                break;
            case 1588054472:
                if (name.equals(decodeString(555, '\u12cd', 27).intern())) {
                    index = 26;
                }
                break;
            case 1694993196:
                if (name.equals(decodeString(544, '\0', 11).intern())) {
                    index = 25;
                }
                break;
            case 1698534580:
                if (name.equals(decodeString(606, '\0', 13).intern())) {
                    index = 28;
                }
                break;
            case 1745091856:
                if (name.equals(decodeString(944, '\0', 19).intern())) {
                    index = 47;
                }
                break;
            case 1775957888:
                if (name.equals(decodeString(84, '\0', 29).intern())) {
                    index = 5;
                }
                break;
            case 1937356948:
                if (name.equals(decodeString(171, '\0', 19).intern())) {
                    index = 10;
                }
                break;
            case 2006398329:
                if (name.equals(decodeString(673, '\u20de', 32).intern())) {
                    index = 31;
                }
                break;
            case 2067697332:
                if (name.equals(decodeString(1090, '\ub72d', 28).intern())) {
                    index = 54;
                }
                break;
            case 2077118400:
                if (name.equals(decodeString(148, '\uc0e7', 11).intern())) {
                    index = 8;
                }
                break;
            case 2102639346:
                if (name.equals(decodeString(800, '\uf70a', 18).intern())) {
                    index = 38;
                }
                break;
            case 2110329530:
                if (name.equals(decodeString(903, '\0', 8).intern())) {
                    index = 44;
                }
                break;
            default:
                break;
        }
        // Indices are only labels linking the two switches, and their order differs from the case
        // order above. Adding a name means adding both a hash case above and a matching index
        // here.
        switch (index) {
            case 0:
                return AdReport.class;
            case 1:
                return AdAlertGestureListener.class;
            case 2:
                return BaseHtmlWebView.class;
            case 3:
                return HtmlBannerWebView.class;
            case 4:
            // Each paired index here (4 and 5, 12 and 13, and the other pairs below) comes from a
            // different name in the first switch. Both spellings resolve to the same class.
            case 5:
                return MoPubView.class;
            case 6:
                return MoPubView.BannerAdListener.class;
            case 7:
                return ViewGestureDetector.class;
            case 8:
                return MraidBridge.class;
            case 9:
                return MraidBridge.MraidWebView.class;
            case 10:
                return MraidBridge.MraidBridgeListener.class;
            case 11:
                return AdResponse.class;
            case 12:
            case 13:
                return MoPubBrowser.class;
            case 14:
            case 15:
                return MoPubActivity.class;
            case 16:
            case 17:
                return MraidActivity.class;
            case 18:
            case 19:
                return MraidVideoPlayerActivity.class;
            case 20:
            case 21:
                return RewardedMraidActivity.class;
            case 22:
            case 23:
                return BaseVideoPlayerActivity.class;
            case 24:
                return VastVideoConfig.class;
            case 25:
                return VastTracker.class;
            case 26:
                return VastAbsoluteProgressTracker.class;
            case 27:
                return ResponseBodyInterstitial.class;
            case 28:
                return VastVideoView.class;
            case 29:
                return CustomEventInterstitial.class;
            case 30:
                return CustomEventInterstitial.CustomEventInterstitialListener.class;
            case 31:
                return EventForwardingBroadcastReceiver.class;
            case 32:
                return IntentActions.class;
            case 33:
                return Constants.class;
            case 34:
                return MraidController.class;
            case 35:
                return MoPubInterstitial.class;
            case 36:
                return MoPubInterstitial.InterstitialAdListener.class;
            case 37:
                return MoPubRewardedVideos.class;
            case 38:
                return MoPubRewardedVideo.class;
            case 39:
                return MoPubRewardedVideoListener.class;
            case 40:
                return MediaLayout.class;
            case 41:
                return NativeClickHandler.class;
            case 42:
                return MoPubCustomEventVideoNative.MoPubVideoNativeAd.class;
            case 43:
                return BaseNativeAd.class;
            case 44:
                return NativeAd.class;
            case 45:
                return BaseNativeAd.NativeEventListener.class;
            case 46:
                return ClickInterface.class;
            case 47:
                return ImpressionInterface.class;
            case 48:
                return MoPubStaticNativeAdRenderer.class;
            case 49:
                return MoPubVideoNativeAdRenderer.class;
            case 50:
                return ImpressionData.class;
            case 51:
                // Resolved through a static helper in the nativeads package instead of a class
                // literal. Whatever Class that helper returns is passed back unchanged.
                return DralatecBridge.\uff92();
            case 52:
                // Indices 52 to 55 return this bridge's own forwarder classes, so scripts can name
                // the wrapper types that the handlers in getHandlers create.
                return BannerForwarder.class;
            case 53:
                return InterstitialForwarder.class;
            case 54:
                return RewardedVideoForwarder.class;
            case 55:
                return NativeEventForwarder.class;
            default:
                // Reached for index -1, which covers every name the first switch did not confirm.
                return null;
        }
    }

    /**
     * Builds a fresh map on every call, keyed by decoded, interned names. Each handler reads its
     * arguments by position from args and casts them, so a script must pass objects of the
     * expected types in the expected order. A wrong type throws ClassCastException and a short
     * list throws IndexOutOfBoundsException. The SuppressWarnings covers the unchecked WeakHashMap
     * cast in the last handler.
     */
    @Override
    @SuppressWarnings("unchecked")
    final Map<String, Handler2> getHandlers() {
        final Map<String, Handler2> ret = new HashMap<String, Handler2>();
        // From here through the ImpressionData handler, each handler takes one SDK object at index
        // 0 and returns the result of one call on it. It adds nothing and passes null results
        // through as null.
        ret.put(decodeString(1136, '\0', 17).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((AdReport) args.get(0)).getResponseString();
            }
        });
        ret.put(decodeString(1153, '\u3670', 24).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((AdReport) args.get(0)).getDspCreativeId();
            }
        });
        ret.put(decodeString(1177, '\u6694', 11).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((AdResponse) args.get(0)).getAdUnitId();
            }
        });
        ret.put(decodeString(1188, '\0', 26).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((AdResponse) args.get(0)).getDspCreativeId();
            }
        });
        ret.put(decodeString(1214, '\u9751', 14).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((AdResponse) args.get(0)).getNetworkType();
            }
        });
        ret.put(decodeString(1228, '\0', 9).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((AdResponse) args.get(0)).getAdType();
            }
        });
        ret.put(decodeString(1237, '\0', 13).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((AdResponse) args.get(0)).getStringBody();
            }
        });
        ret.put(decodeString(1250, '\0', 19).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((AdResponse) args.get(0)).getClickTrackingUrl();
            }
        });
        ret.put(decodeString(1269, '\ucc6a', 24).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((AdResponse) args.get(0)).getImpressionTrackingUrl();
            }
        });
        ret.put(decodeString(1293, '\u9407', 25).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((AdResponse) args.get(0)).getImpressionTrackingUrls();
            }
        });
        ret.put(decodeString(1318, '\uadbe', 17).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((AdResponse) args.get(0)).getImpressionData();
            }
        });
        ret.put(decodeString(1335, '\0', 25).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                // wasClicked yields a primitive boolean, which the Object return type boxes to
                // Boolean. isRewardedVideo below is boxed the same way.
                return ((BaseHtmlWebView) args.get(0)).wasClicked();
            }
        });
        ret.put(decodeString(1360, '\ufd2c', 20).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                // Goes through a static helper in the mraid package instead of a method on
                // MraidBridge. Its result is returned unchanged.
                return com.mopub.mraid.DralatecBridge.\uff87((MraidBridge) args.get(0));
            }
        });
        ret.put(decodeString(1380, '\0', 15).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((VastVideoConfig) args.get(0)).isRewardedVideo();
            }
        });
        ret.put(decodeString(1395, '\u364a', 31).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((VastVideoConfig) args.get(0)).getDspCreativeId();
            }
        });
        ret.put(decodeString(1426, '\uc1ff', 36).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((VastVideoConfig) args.get(0)).getImpressionTrackers();
            }
        });
        ret.put(decodeString(1462, '\0', 34).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((VastVideoConfig) args.get(0)).getAbsoluteTrackers();
            }
        });
        ret.put(decodeString(1496, '\0', 34).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((VastVideoConfig) args.get(0)).getCompleteTrackers();
            }
        });
        ret.put(decodeString(1530, '\0', 33).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((VastVideoConfig) args.get(0)).getClickThroughUrl();
            }
        });
        ret.put(decodeString(1563, '\0', 37).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((VastVideoConfig) args.get(0)).getNetworkMediaFileUrl();
            }
        });
        ret.put(decodeString(1600, '\u955f', 15).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((NativeAd) args.get(0)).getBaseNativeAd();
            }
        });
        ret.put(decodeString(1615, '\ucf17', 17).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((NativeAd) args.get(0)).getAdUnitId();
            }
        });
        ret.put(decodeString(1632, '\u2e3c', 26).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                // Casts to ImpressionInterface rather than NativeAd, so any object implementing
                // that interface is accepted. The int result is boxed to Integer.
                return ((ImpressionInterface) args.get(0)).getImpressionMinTimeViewed();
            }
        });
        ret.put(decodeString(1658, '\u8860', 24).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((NativeAd) args.get(0)).getMoPubAdRenderer();
            }
        });
        ret.put(decodeString(1682, '\uab42', 28).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return ((ImpressionData) args.get(0)).getJsonRepresentation();
            }
        });
        // Factory handlers like this one wrap an existing listener, which may be null, in a
        // forwarder bound to the caller's CallContext. The forwarder reports each callback to the
        // script under that context, then passes the callback on to the listener it wraps.
        ret.put(decodeString(1710, '\0', 24).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return new BannerForwarder((MoPubView.BannerAdListener) args.get(0), callContext);
            }
        });
        // Installs a forwarder on a MoPubView. args.get(0) is the view, and args.get(1) must be a
        // BannerForwarder made by the previous handler; a plain listener fails the cast. Returns
        // null because there is no result.
        ret.put(decodeString(1734, '\u3a64', 19).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                ((MoPubView) args.get(0)).setBannerAdListener((BannerForwarder) args.get(1));
                return null;
            }
        });
        ret.put(decodeString(1753, '\uc262', 30).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return new InterstitialForwarder((MoPubInterstitial.InterstitialAdListener) args.get(0), callContext);
            }
        });
        // Same pattern for interstitials: index 0 is the MoPubInterstitial, and index 1 must be an
        // InterstitialForwarder from the factory just above.
        ret.put(decodeString(1783, '\0', 25).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                ((MoPubInterstitial) args.get(0)).setInterstitialAdListener((InterstitialForwarder) args.get(1));
                return null;
            }
        });
        ret.put(decodeString(1808, '\u2796', 34).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return new RewardedVideoForwarder((MoPubRewardedVideoListener) args.get(0), callContext);
            }
        });
        // The rewarded-video listener is set through a static method rather than on an ad object,
        // so only the forwarder at index 0 is needed. The app's original listener keeps getting
        // callbacks only through the forwarder that wraps it.
        ret.put(decodeString(1842, '\0', 24).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                MoPubRewardedVideos.setRewardedVideoListener((RewardedVideoForwarder) args.get(0));
                return null;
            }
        });
        ret.put(decodeString(1866, '\u6753', 24).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return new NativeEventForwarder((BaseNativeAd.NativeEventListener) args.get(0), callContext);
            }
        });
        // Index 0 is the BaseNativeAd and index 1 must be a NativeEventForwarder built by the
        // previous handler.
        ret.put(decodeString(1890, '\0', 22).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                ((BaseNativeAd) args.get(0)).setNativeEventListener((NativeEventForwarder) args.get(1));
                return null;
            }
        });
        // Wraps an existing View-keyed WeakHashMap in a ViewEventMap, which copies the entries and
        // reports every later put. Only puts made on the returned map are reported, so the caller
        // must use it in place of the original map.
        ret.put(decodeString(1912, '\0', 27).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return new ViewEventMap((WeakHashMap<View, Object>) args.get(0), callContext);
            }
        });
        return ret;
    }

    // Decodes a string from the packed character table.
    private static String decodeString(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            chars[n] = (char) (table[offset + n] ^ n * tableKey ^ mask);
        }
        return new String(chars);
    }

    // Rethrows any throwable without wrapping it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type exists only so callers can write throw sneakyThrow(t)
        // and the compiler treats that statement as a throw. T is inferred as unchecked at each
        // call site, so callers need no throws clause. The method itself never returns.
        throw (T) thrown;
    }

    /**
     * A raw WeakHashMap that reports each put to the script before storing it, so the script sees
     * every View entered along with its value. It extends the map rather than wrapping it, so it
     * can stand wherever the original map was used. Keys are held weakly, as in any WeakHashMap,
     * so entries for Views no longer referenced elsewhere drop out without a report.
     */
    final class ViewEventMap extends WeakHashMap implements AdEventListener {
        /**
         * Key for BlockCipher. decodeString works on a clone of it, never on this array directly.
         */
        private static int[] blockKey = {};

        /**
         * The enclosing bridge, kept so put can reach callScript.
         */
        private MoPubAdBridge owner;

        private CallContext context;

        @Override
        public Object put(Object key, Object value) {
            // Reports first, then stores. The key is cast to View while the arguments are
            // evaluated, so a non-View key throws before anything is reported or stored. As with
            // any map put, the previous value for the key is returned.
            owner.callScript(this, context, decodeString(new int[]{}, 23).intern(), (View) key, value);
            return super.put(key, value);
        }

        @Override
        public Object getListener() {
            // Returns itself because this map wraps no separate listener. The forwarder classes
            // return their wrapped listener instead.
            return this;
        }

        /**
         * owner and context are assigned before putAll, so any put reached while copying target
         * already has a bridge and a context to report to.
         */
        public ViewEventMap(WeakHashMap<View, Object> target, CallContext context) {
            this.owner = MoPubAdBridge.this;
            this.context = context;
            putAll(target);
        }

        // Each int holds two chars; blocks of four chars are deciphered in place.
        private static String decodeString(int[] packed, int length) {
            // packed.length must be even, because each pass reads packed[n] and packed[n + 1]. out
            // holds two chars per int, and length trims the tail: six ints give twelve chars, and
            // a length of 11 drops the last one.
            char[] block = new char[4];
            char[] out = new char[packed.length << 1];
            // Cloned so that any change BlockCipher.apply makes to the key leaves blockKey as it
            // was for the next decode.
            int[] key = blockKey.clone();
            for (int n = 0; n < packed.length; n += 2) {
                // The high 16 bits come first, then the low 16 bits. The char cast keeps only the
                // low half after each shift.
                block[0] = (char) (packed[n] >> 16);
                block[1] = (char) packed[n];
                block[2] = (char) (packed[n + 1] >> 16);
                block[3] = (char) packed[n + 1];
                // Called with false. block is changed in place and copied out below, so the same
                // four-char buffer is reused for the next pair of ints.
                BlockCipher.apply(block, key, false);
                int pos = n << 1;
                out[pos] = block[0];
                out[pos + 1] = block[1];
                out[pos + 2] = block[2];
                out[pos + 3] = block[3];
            }
            return new String(out, 0, length);
        }
    }

    /**
     * Sits between a native ad and its original NativeEventListener. Impressions and clicks go to
     * the script first, then to the wrapped listener if one was given. getListener hands back that
     * original, so callers can reach it through the wrapper.
     */
    class NativeEventForwarder implements BaseNativeAd.NativeEventListener, AdEventListener {
        private static long stringKey = -8888094372699953123L;

        private MoPubAdBridge owner = MoPubAdBridge.this;
        private BaseNativeAd.NativeEventListener listener;
        private CallContext context;

        @Override
        public Object getListener() {
            return listener;
        }

        NativeEventForwarder(BaseNativeAd.NativeEventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdImpressed() {
            // The script is called before the app's listener, so it sees the event even when no
            // listener was wrapped. A null listener is simply skipped rather than failing.
            this.owner.callScript(this, this.context, decodeString("").intern());
            if (listener != null)
                listener.onAdImpressed();
        }

        @Override
        public void onAdClicked() {
            this.owner.callScript(this, this.context, decodeString("").intern());
            if (listener != null)
                listener.onAdClicked();
        }

        // The first char of the encoded string seeds the decoding of the rest.
        private static String decodeString(String s) {
            // out[n - 1] is chars[n] XOR n * seed XOR stringKey, keeping the low 16 bits, so the
            // result is one char shorter than the input. The input needs at least one char, since
            // chars[0] is read before the loop.
            char[] chars = s != null ? s.toCharArray() : null;
            char seed = chars[0];
            char[] out = new char[chars.length - 1];
            for (int n = 1; n < chars.length; n++) {
                out[n - 1] = (char) (chars[n] ^ n * seed ^ stringKey);
            }
            return new String(out);
        }
    }

    /**
     * Wraps the app's MoPubRewardedVideoListener. Each of its seven callbacks reports an event
     * name and its arguments to the script, then calls the wrapped listener when that listener is
     * not null. The names are consecutive slices of this class's own table at offsets 0, 53, 106,
     * 155, 210, 258 and 309; the last ends at 358, so the table must hold at least 358 chars.
     */
    class RewardedVideoForwarder implements MoPubRewardedVideoListener, AdEventListener {
        private static char[] table = {};
        private static long tableKey = 7110153024818243792L;

        private MoPubAdBridge owner = MoPubAdBridge.this;
        private MoPubRewardedVideoListener listener;
        private CallContext context;

        @Override
        public Object getListener() {
            return listener;
        }

        RewardedVideoForwarder(MoPubRewardedVideoListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRewardedVideoLoadSuccess(@NonNull String adUnitId) {
            this.owner.callScript(this, this.context, decodeString(0, '\ue3e8', 53).intern(), adUnitId);
            if (listener != null)
                listener.onRewardedVideoLoadSuccess(adUnitId);
        }

        @Override
        public void onRewardedVideoLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
            // Failure events pass the MoPubErrorCode to the script as a second argument after the
            // ad unit id. The playback error callback below does the same.
            this.owner.callScript(this, this.context, decodeString(53, '\0', 53).intern(), adUnitId, errorCode);
            if (listener != null)
                listener.onRewardedVideoLoadFailure(adUnitId, errorCode);
        }

        @Override
        public void onRewardedVideoStarted(@NonNull String adUnitId) {
            this.owner.callScript(this, this.context, decodeString(106, '\u2588', 49).intern(), adUnitId);
            if (listener != null)
                listener.onRewardedVideoStarted(adUnitId);
        }

        @Override
        public void onRewardedVideoPlaybackError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
            this.owner.callScript(this, this.context, decodeString(155, '\u157f', 55).intern(), adUnitId, errorCode);
            if (listener != null)
                listener.onRewardedVideoPlaybackError(adUnitId, errorCode);
        }

        @Override
        public void onRewardedVideoClosed(@NonNull String adUnitId) {
            this.owner.callScript(this, this.context, decodeString(210, '\uee34', 48).intern(), adUnitId);
            if (listener != null)
                listener.onRewardedVideoClosed(adUnitId);
        }

        @Override
        public void onRewardedVideoCompleted(@NonNull Set<String> unitIds, @NonNull MoPubReward reward) {
            // Completion carries a set of ad unit ids and the reward instead of a single id. Both
            // go to the script unchanged, in that order.
            this.owner.callScript(this, this.context, decodeString(258, '\0', 51).intern(), unitIds, reward);
            if (listener != null)
                listener.onRewardedVideoCompleted(unitIds, reward);
        }

        @Override
        public void onRewardedVideoClicked(String adUnitId) {
            this.owner.callScript(this, this.context, decodeString(309, '\u5c00', 49).intern(), adUnitId);
            if (listener != null)
                listener.onRewardedVideoClicked(adUnitId);
        }

        /**
         * Same scheme as the outer decodeString, but over this class's own table and key, so the
         * offsets here are separate from the outer table's offsets.
         */
        private static String decodeString(int offset, char mask, int length) {
            char[] chars = new char[length];
            for (int n = 0; n < length; n++) {
                chars[n] = (char) (table[offset + n] ^ n * tableKey ^ mask);
            }
            return new String(chars);
        }
    }

    /**
     * Wraps the app's InterstitialAdListener. Each of its five callbacks is reported with the
     * interstitial object, plus the error code on failure, and then forwarded. Event names sit at
     * offsets 0, 43, 86, 128 and 172 in this class's table; the last ends at 218.
     */
    class InterstitialForwarder implements MoPubInterstitial.InterstitialAdListener, AdEventListener {
        private static char[] table = {};
        private static long tableKey = 7169854546507996339L;

        private MoPubAdBridge owner = MoPubAdBridge.this;
        private MoPubInterstitial.InterstitialAdListener listener;
        private CallContext context;

        @Override
        public Object getListener() {
            return listener;
        }

        InterstitialForwarder(MoPubInterstitial.InterstitialAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onInterstitialLoaded(MoPubInterstitial mp) {
            this.owner.callScript(this, this.context, decodeString(0, '\0', 43).intern(), mp);
            if (listener != null)
                listener.onInterstitialLoaded(mp);
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial mp, MoPubErrorCode code) {
            this.owner.callScript(this, this.context, decodeString(43, '\ucc55', 43).intern(), mp, code);
            if (listener != null)
                listener.onInterstitialFailed(mp, code);
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial mp) {
            this.owner.callScript(this, this.context, decodeString(86, '\0', 42).intern(), mp);
            if (listener != null)
                listener.onInterstitialShown(mp);
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial mp) {
            this.owner.callScript(this, this.context, decodeString(128, '\uf0c8', 44).intern(), mp);
            if (listener != null)
                listener.onInterstitialClicked(mp);
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            this.owner.callScript(this, this.context, decodeString(172, '\u1cd9', 46).intern(), interstitial);
            if (listener != null)
                listener.onInterstitialDismissed(interstitial);
        }

        /**
         * Same decoding scheme as the other forwarders, applied to this class's own table and
         * tableKey.
         */
        private static String decodeString(int offset, char mask, int length) {
            char[] chars = new char[length];
            for (int n = 0; n < length; n++) {
                chars[n] = (char) (table[offset + n] ^ n * tableKey ^ mask);
            }
            return new String(chars);
        }
    }

    /**
     * Wraps the app's BannerAdListener, reporting five banner callbacks and then forwarding them.
     * Unlike the other forwarders, it decodes event names with the multi-step decodeString below
     * and per-call parameters. The loaded, failed and collapsed names are reversed while the
     * clicked and expanded names are not, and the loaded and collapsed calls skip the bit step by
     * passing null bits.
     */
    class BannerForwarder implements MoPubView.BannerAdListener, AdEventListener {
        private static char[] table = {};

        private MoPubAdBridge owner = MoPubAdBridge.this;
        private MoPubView.BannerAdListener listener;
        private CallContext context;

        @Override
        public Object getListener() {
            return listener;
        }

        BannerForwarder(MoPubView.BannerAdListener listener, CallContext callContext) {
            this.listener = listener;
            this.context = callContext;
        }

        @Override
        public void onBannerLoaded(MoPubView view) {
            this.owner.callScript(this, this.context, decodeString(null, new int[]{}, true).intern(), view);
            if (listener != null)
                listener.onBannerLoaded(view);
        }

        @Override
        public void onBannerFailed(MoPubView view, MoPubErrorCode errorCode) {
            this.owner.callScript(this, this.context, decodeString("", new int[]{}, true).intern(), view, errorCode);
            if (listener != null)
                listener.onBannerFailed(view, errorCode);
        }

        @Override
        public void onBannerClicked(MoPubView view) {
            this.owner.callScript(this, this.context, decodeString("", new int[]{}, false).intern(), view);
            if (listener != null)
                listener.onBannerClicked(view);
        }

        @Override
        public void onBannerExpanded(MoPubView view) {
            this.owner.callScript(this, this.context, decodeString("", new int[]{}, false).intern(), view);
            if (listener != null)
                listener.onBannerExpanded(view);
        }

        @Override
        public void onBannerCollapsed(MoPubView view) {
            this.owner.callScript(this, this.context, decodeString(null, new int[]{}, true).intern(), view);
            if (listener != null)
                listener.onBannerCollapsed(view);
        }

        // params: start, length, subtrahend, rotation; bits optionally refine each char.
        private static String decodeString(String bits, int[] params, boolean reverse) {
            // The bits string becomes one byte per output char, so whenever it is not null it must
            // yield at least length bytes.
            byte[] bitBytes;
            try {
                bitBytes = bits != null ? bits.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                // The checked exception leaves through sneakyThrow unchanged, so neither this
                // method nor the callbacks calling it need a throws clause.
                throw sneakyThrow(e);
            }
            int start = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] source = new char[length];
            // Copies out of table first, so the rotation and subtraction below, which change their
            // arrays in place, never alter table itself.
            System.arraycopy(table, start, source, 0, length);
            char[] decoded;
            // With bits, each char becomes twice the source char, plus its bit, minus the previous
            // decoded char. For source 5 and 7 with bits 1 and 0, that gives 10 + 1 - 0 = 11, then
            // 14 - 11 = 3. Each result depends on the one before it, so the loop must run in
            // order.
            if (bitBytes != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int n = 0; n < length; n++) {
                    if (bitBytes[n] == 1) {
                        decoded[n] = (char) ((source[n] << 1) + 1 - previous);
                    } else {
                        decoded[n] = (char) ((source[n] << 1) - previous);
                    }
                    previous = decoded[n];
                }
            } else {
                decoded = source;
            }
            // Rotates left by rotation positions. For length 5 and rotation 2, split is 3:
            // copy[0..1] lands at positions 3 and 4, and copy[2..4] lands at 0 to 2, so abcde
            // becomes cdeab. rotation must not exceed length, or split goes negative and arraycopy
            // throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            // Reversal writes to a new array. Without it, result is the same array as decoded,
            // which is also the source copy when no bits were given.
            if (reverse) {
                result = new char[length];
                for (int n = 0; n < length; n++) {
                    result[n] = decoded[length - n - 1];
                }
            } else {
                result = decoded;
            }
            // Subtracts the same value from every char. The compound assignment narrows back to
            // char, so values wrap around within 16 bits. params[2] is the subtrahend read above.
            if (subtrahend > 0) {
                for (int n = 0; n < length; n++) {
                    result[n] -= params[2];
                }
            }
            return new String(result);
        }
    }
}
