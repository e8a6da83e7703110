/*
 * Exposes the AdColony ad SDK to a script layer. loadClassByName resolves names to SDK classes and
 * to this bridge's wrapper classes. getHandlers returns a table of named operations; each one
 * unpacks a positional argument list and calls the SDK. The two inner wrappers take the place of
 * the app's reward and interstitial listeners: each SDK callback is first reported to the script
 * through the enclosing bridge's callScript, using the call context captured at wrap time, and
 * then passed to the original listener if one is held. Lookup names and event names are built at
 * run time by decodeString from static character tables. Static int counters are stepped modulo
 * 128 on method entry and exit, and they only pick which of two branches runs.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclass of ScriptBridge with no instance fields of its own. SDK access goes through static
 * helpers, so handlers can call them without a bridge instance. The wrapper factories are the
 * exception, because they need a bridge as the enclosing instance.
 */
public final class AdColonyBridge extends ScriptBridge {
    /**
     * Counter pair shared by the outer class's static methods. Each method adds a fixed positive
     * constant to one counter and stores the sum modulo 128 in the other, so both stay between 0
     * and 127.
     */
    private static int callDepthA;
    private static int callDepthB = 1;
    /**
     * Character table read by the outer decodeString. It is set once by the static initializer and
     * read from offset up to offset plus length minus one.
     */
    private static char[] decodeChars;
    /**
     * Mask mixed into every char the outer decodeString produces, after being multiplied by that
     * char's position in the string.
     */
    private static long decodeKey;

    static {
        try {
            // ISO-8859-1 maps each source char to one byte, and the char view pairs those bytes
            // big-endian. So the 578 table chars take 1156 bytes of source.
            char[] chars = new char[578];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 578);
            decodeChars = chars;
            decodeKey = 2047689159486359503L;
        } catch (Throwable undeclared) {
            // Any throwable, including the checked UnsupportedEncodingException that getBytes
            // declares, leaves through rethrow unchanged. Because it escapes a static initializer,
            // the JVM reports it as ExceptionInInitializerError when the class is first loaded.
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads argument 0 as the given type through the inherited getArgument. The wrapRewardListener
     * handler uses it in place of a plain list.get(0). The counter steps around the call do not
     * change the value returned.
     */
    static Object firstArgument(List list, Class type) {
        int enter = callDepthB + 61;
        callDepthA = enter % 128;
        if (enter % 2 != 0) {}
        Object argument = getArgument(list, 0, type);
        int leave = callDepthA + 45;
        callDepthB = leave % 128;
        int leaveParity = leave % 2;
        return argument;
    }

    /**
     * Does the same lookup as firstArgument, for the setRewardListener handler. It differs from
     * firstArgument only in the constants it uses to step the counters.
     */
    static Object firstArgumentOfType(List list, Class type) {
        int enter = callDepthB + 81;
        callDepthA = enter % 128;
        int enterParity = enter % 2;
        Object argument = getArgument(list, 0, type);
        int leave = callDepthA + 111;
        callDepthB = leave % 128;
        if ((leave % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 53 / 0;
                return argument;
            } catch (Throwable t) {
                throw t;
            }
        }
        return argument;
    }

    /**
     * Both values go straight to ScriptBridge. Wrappers created later reach this instance as their
     * owner.
     */
    public AdColonyBridge(String s, IAgent agent) {
        super(s, agent);
    }

    // Maps a class name to the AdColony (or wrapper) class it denotes.
    @Override
    public final Class loadClassByName(String s) {
        // Stays -1 unless a case below confirms the name. With -1, the second switch reaches its
        // default and returns null for unknown names.
        int index = -1;
        // Switching on the hash first means at most one name is decoded and compared per call. The
        // equals test inside each case rejects a different string that happens to share the hash.
        int hashCode = s.hashCode();
        int fallback = 5;
        int zero = 0;
        switch (hashCode) {
            case -2101398755:
                // The ternary is a plain equals test. A match yields 78, which differs from 31, so
                // index becomes 3. A mismatch yields 31 and leaves index at -1.
                if ((s.equals(decodeString(93, '\0', 8).intern()) ? 78 : 31) != 31) {
                    int step = callDepthA + 61;
                    callDepthB = step % 128;
                    int stepParity = step % 2;
                    index = 3;
                }
                break;
            case -1776668871:
                if (s.equals(decodeString(252, '\u19a9', 21).intern())) {
                    index = 12;
                }
                break;
            case -1526488704:
                if (s.equals(decodeString(127, '\0', 22).intern())) {
                    index = 6;
                }
                break;
            case -1525291860:
                if (s.equals(decodeString(113, '\u9917', 14).intern())) {
                    index = 5;
                }
                break;
            case -1455871255:
                if (s.equals(decodeString(73, '\u79bc', 20).intern())) {
                    index = 2;
                }
                break;
            case -1072655317:
                if (s.equals(decodeString(297, '\0', 30).intern())) {
                    index = 14;
                }
                break;
            case -1005530530:
                // A match yields 26 and falls through to index = 8. Any other string yields
                // fallback, which is 5, and breaks with index still -1.
                if ((s.equals(decodeString(177, '\udae2', 17).intern()) ? 26 : fallback) != 26) {
                    break;
                }
                index = 8;
                break;
            case -609160087:
                if (s.equals(decodeString(101, '\0', 12).intern())) {
                    index = 4;
                }
                break;
            case -523281731:
                // A match yields 7 and goes on to set index 7. A mismatch yields zero and breaks
                // first.
                if ((s.equals(decodeString(149, '\0', 28).intern()) ? 7 : zero) != 7) {
                    break;
                }
                index = 7;
                break;
            case 527257360:
                {
                    // The test is inverted: a mismatch gives 1 and breaks, so index = 1 is reached
                    // only when the name matches.
                    if ((!s.equals(decodeString(28, '\u1142', 45).intern()) ? 1 : zero) != 0) {
                        break;
                    }
                    int step = callDepthB + 103;
                    callDepthA = step % 128;
                    int stepParity = step % 2;
                    index = 1;
                    break;
                }
            case 769558808:
                if (s.equals(decodeString(0, '\0', 28).intern())) {
                    index = 0;
                }
                break;
            case 1016435671:
                if (s.equals(decodeString(194, '\u744e', 20).intern())) {
                    int step = callDepthB + 97;
                    callDepthA = step % 128;
                    int stepParity = step % 2;
                    index = 9;
                }
                break;
            case 1029487674:
                if (s.equals(decodeString(214, '\u2dab', 18).intern())) {
                    index = 10;
                }
                break;
            case 1984955758:
                if (s.equals(decodeString(273, '\udec5', 24).intern())) {
                    index = 13;
                }
                break;
            case 2075229947:
                if (s.equals(decodeString(232, '\0', 20).intern())) {
                    index = 11;
                }
                break;
            default:
                break;
        }
        // Index 0 and index 1 both resolve to the interstitial activity class, so two different
        // names map to it. Indexes 13 and 14 return this bridge's own wrapper classes instead of
        // SDK types.
        switch (index) {
            case 0:
            case 1:
                return AdColonyInterstitialActivity.class;
            case 2:
                return AdColonyInterstitial.class;
            case 3:
                return AdColony.class;
            case 4:
                return AdColonyZone.class;
            case 5:
                return AdColonyReward.class;
            case 6:
                return AdColonyRewardListener.class;
            case 7:
                return AdColonyInterstitialListener.class;
            case 8:
                return AdColonyAdOptions.class;
            case 9:
                return AdColonyUserMetadata.class;
            case 10:
                return AdColonyAppOptions.class;
            case 11:
                return AdColonyEventTracker.class;
            case 12:
                return AdColonyCustomMessage.class;
            case 13:
                return RewardListenerWrapper.class;
            case 14:
                return InterstitialListenerWrapper.class;
            default:
                return null;
        }
    }

    // Falls back to a built-in version string when the SDK reports none.
    @Override
    public final String getTag() {
        // Reports the SDK version as this bridge's tag. TextUtils.isEmpty is true for both null
        // and a zero-length string, so either answer switches to a decoded fallback. A non-empty
        // version is returned as the SDK reported it.
        int enter = callDepthB + 103;
        callDepthA = enter % 128;
        int enterParity = enter % 2;
        String sdkVersion = AdColony.getSDKVersion();
        // 30 marks an empty version and enters the fallback, while 45 skips it and returns the
        // SDK's string.
        if ((TextUtils.isEmpty(sdkVersion) ? 30 : 45) != 45) {
            int step = callDepthA + 73;
            callDepthB = step % 128;
            int offset;
            int length;
            // An odd step selects offset 327 and length 7. That slice covers table chars 327
            // through 333, inside the 578-char table.
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                offset = 327;
                length = 7;
            } else {
                offset = 20907;
                length = 47;
            }
            sdkVersion = decodeString(offset, '\0', length).intern();
        }
        return sdkVersion;
    }

    // Script-callable operations, keyed by name.
    @Override
    final Map<String, ScriptBridge.Handler2> getHandlers() {
        // A new map is built on every call. Each entry is an anonymous Handler2 keyed by a decoded
        // name, so callers should reuse the map instead of rebuilding it for each dispatch.
        Map<String, ScriptBridge.Handler2> map = new HashMap<>();
        // Captured so the anonymous handlers can create inner wrapper instances bound to this
        // bridge instead of to the handler objects.
        AdColonyBridge bridge = this;
        // Handlers cast list elements by position. A caller that passes too few or wrongly typed
        // arguments gets IndexOutOfBoundsException or ClassCastException from inside the handler.
        map.put(decodeString(334, '\0', 11).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return AdColonyBridge.getInterstitialListener((AdColonyInterstitial) list.get(0));
            }
        });
        // The new wrapper keeps the given listener and this call's context. Later interstitial
        // callbacks are reported to the script with that same context. The handler returns the
        // wrapper without installing it.
        map.put(decodeString(345, '\0', 16).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return AdColonyBridge.wrapInterstitialListener(bridge, (AdColonyInterstitialListener) list.get(0), context);
            }
        });
        // Takes the interstitial at position 0 and the listener at position 1. It returns null
        // because the SDK setter has no result.
        map.put(decodeString(361, '\uc74c', 11).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                AdColonyBridge.setInterstitialListener((AdColonyInterstitial) list.get(0), (AdColonyInterstitialListener) list.get(1));
                return null;
            }
        });
        // Reads the zone id of the interstitial at position 0.
        map.put(decodeString(372, '\0', 13).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return AdColonyBridge.getZoneId((AdColonyInterstitial) list.get(0));
            }
        });
        // Takes a zone id string instead of an SDK object. The result is an Advertising.AdType
        // value boxed as Integer.
        map.put(decodeString(385, '\0', 9).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return AdColonyBridge.getAdType((String) list.get(0));
            }
        });
        // Takes no arguments and returns the listener currently registered with AdColony.
        map.put(decodeString(394, '\0', 17).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return AdColonyBridge.getRewardListener();
            }
        });
        // Unlike the interstitial handlers, this handler reads argument 0 through getArgument with
        // an explicit class. The context goes into the wrapper for later reward reports.
        map.put(decodeString(411, '\0', 22).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return AdColonyBridge.wrapRewardListener(bridge, (AdColonyRewardListener) AdColonyBridge.firstArgument(list, AdColonyRewardListener.class),
                        context);
            }
        });
        // Installs the listener through AdColony's static setter, so it replaces the one reward
        // listener the SDK holds instead of attaching to a single ad.
        map.put(decodeString(433, '\u1392', 17).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                AdColonyBridge.setRewardListener((AdColonyRewardListener) AdColonyBridge.firstArgumentOfType(list, AdColonyRewardListener.class));
                return null;
            }
        });
        // Takes no arguments and reads one app option, chosen by a name fixed inside getAppOption.
        map.put(decodeString(450, '\ufd52', 8).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return AdColonyBridge.getAppOption();
            }
        });
        // The int amount is autoboxed into the Object that the handler returns.
        map.put(decodeString(458, '\0', 15).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return AdColonyBridge.getRewardAmount((AdColonyReward) list.get(0));
            }
        });
        map.put(decodeString(473, '\uc9e6', 13).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return AdColonyBridge.getRewardName((AdColonyReward) list.get(0));
            }
        });
        map.put(decodeString(486, '\ucfbf', 15).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return AdColonyBridge.getRewardZoneId((AdColonyReward) list.get(0));
            }
        });
        // The boolean result is autoboxed before being handed back to the script.
        map.put(decodeString(501, '\0', 15).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return AdColonyBridge.isRewardSuccess((AdColonyReward) list.get(0));
            }
        });
        // Reads the zone type int from the AdColonyZone at position 0.
        map.put(decodeString(516, '\u596e', 11).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return AdColonyBridge.getZoneType((AdColonyZone) list.get(0));
            }
        });
        // Returns the SDK version as reported, with none of the fallback that getTag applies.
        map.put(decodeString(527, '\u24aa', 21).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return AdColonyBridge.getSdkVersion();
            }
        });
        // The two custom-message handlers read the message text and its type from the same
        // argument shape.
        map.put(decodeString(548, '\uabbe', 10).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return AdColonyBridge.getMessage((AdColonyCustomMessage) list.get(0));
            }
        });
        map.put(decodeString(558, '\u8ce4', 14).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return AdColonyBridge.getMessageType((AdColonyCustomMessage) list.get(0));
            }
        });
        int leave = callDepthA + 111;
        callDepthB = leave % 128;
        int leaveParity = leave % 2;
        return map;
    }

    /**
     * Returns whatever listener the SDK holds on this ad. After an earlier setInterstitialListener
     * call with a wrapper, that can be an InterstitialListenerWrapper.
     */
    static AdColonyInterstitialListener getInterstitialListener(AdColonyInterstitial interstitial) {
        int enter = callDepthA + 9;
        callDepthB = enter % 128;
        int enterParity = enter % 2;
        AdColonyInterstitialListener listener = interstitial.getListener();
        int leave = callDepthA + 67;
        callDepthB = leave % 128;
        int leaveParity = leave % 2;
        return listener;
    }

    /**
     * bridge.new binds the wrapper to the given bridge, whose callScript it later uses. The
     * wrapper is not installed here, so a script must pass it to setInterstitialListener before
     * any events reach it.
     */
    static InterstitialListenerWrapper wrapInterstitialListener(AdColonyBridge bridge, AdColonyInterstitialListener listener, CallContext context) {
        InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(listener, context);
        int leave = callDepthA + 75;
        callDepthB = leave % 128;
        if ((leave % 2 == 0 ? 0 : 97) != 97) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    /**
     * Both counter branches make the same setListener call, which replaces any listener previously
     * set on the interstitial.
     */
    static void setInterstitialListener(AdColonyInterstitial interstitial, AdColonyInterstitialListener listener) {
        int enter = callDepthB + 9;
        callDepthA = enter % 128;
        if ((enter % 2 != 0 ? 83 : 65) != 83) {
            interstitial.setListener(listener);
        } else {
            interstitial.setListener(listener);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Both branches read getZoneID from the interstitial. The result is the zone the ad was
     * requested for.
     */
    static String getZoneId(AdColonyInterstitial interstitial) {
        int enter = callDepthA + 37;
        callDepthB = enter % 128;
        String zoneId;
        if ((enter % 2 == 0 ? 0 : 1) != 0) {
            zoneId = interstitial.getZoneID();
        } else {
            zoneId = interstitial.getZoneID();
            try {
                int trap = 30 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return zoneId;
    }

    /**
     * Rewarded zones map to REWARDED_VIDEO and other zones map to INTERSTITIAL. The zone is looked
     * up again through AdColony.getZone on each call, so the answer follows the SDK's current zone
     * data.
     */
    static int getAdType(String zoneId) {
        int enter = callDepthB + 53;
        callDepthA = enter % 128;
        int enterParity = enter % 2;
        int zero = 0;
        if ((enterParity != 0 ? 1 : 0) != 0) {
            boolean rewarded = AdColony.getZone(zoneId).isRewarded();
            try {
                ((AdColonyBridge) null).baseHashCode();
            } catch (Throwable t) {
                throw t;
            }
            if (rewarded) {
                return Advertising.AdType.REWARDED_VIDEO.getValue();
            }
        } else if ((AdColony.getZone(zoneId).isRewarded() ? 1 : 0) == 1) {
            return Advertising.AdType.REWARDED_VIDEO.getValue();
        }
        // Reached only for non-rewarded zones, which default to the interstitial value.
        int value = Advertising.AdType.INTERSTITIAL.getValue();
        int leave = callDepthB + 59;
        callDepthA = leave % 128;
        if ((leave % 2 == 0 ? 90 : zero) != 90) {
            try {
                ((AdColonyBridge) null).baseHashCode();
                return value;
            } catch (Throwable t) {
                throw t;
            }
        }
        return value;
    }

    /**
     * Reads the SDK's global reward listener. After setRewardListener has installed a
     * RewardListenerWrapper, that wrapper is what comes back.
     */
    static AdColonyRewardListener getRewardListener() {
        int enter = callDepthB + 61;
        callDepthA = enter % 128;
        AdColonyRewardListener rewardListener;
        if ((enter % 2 != 0 ? 17 : 7) != 17) {
            rewardListener = AdColony.getRewardListener();
        } else {
            rewardListener = AdColony.getRewardListener();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int leave = callDepthB + 67;
        callDepthA = leave % 128;
        int leaveParity = leave % 2;
        return rewardListener;
    }

    /**
     * Like wrapInterstitialListener, builds the wrapper bound to bridge but leaves installing it
     * to the caller.
     */
    static RewardListenerWrapper wrapRewardListener(AdColonyBridge bridge, AdColonyRewardListener listener, CallContext context) {
        RewardListenerWrapper wrapper = bridge.new RewardListenerWrapper(listener, context);
        int leave = callDepthB + 83;
        callDepthA = leave % 128;
        if ((leave % 2 != 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        try {
            int trap = 32 / 0;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Replaces the SDK's reward listener. Passing a wrapper lets the script see each reward before
     * the wrapped listener does.
     */
    static void setRewardListener(AdColonyRewardListener listener) {
        int enter = callDepthA + 53;
        callDepthB = enter % 128;
        int enterParity = enter % 2;
        AdColony.setRewardListener(listener);
        int leave = callDepthA + 31;
        callDepthB = leave % 128;
        if ((leave % 2 == 0 ? 51 : 33) != 51) {
            return;
        }
        try {
            int trap = 94 / 0;
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Reads the app options currently set on AdColony and asks them for one option by a decoded
     * name. The value comes back as a plain Object with no type conversion.
     */
    static Object getAppOption() {
        int enter = callDepthA + 97;
        callDepthB = enter % 128;
        AdColonyAppOptions appOptions;
        int offset;
        int length;
        // An even entry sum gives 59 and takes the else branch. An odd sum gives 97 and uses
        // offset 572 with length 6, which are the last six chars of the 578-char table.
        if ((enter % 2 == 0 ? 59 : 97) != 59) {
            appOptions = AdColony.getAppOptions();
            offset = 572;
            length = 6;
        } else {
            appOptions = AdColony.getAppOptions();
            offset = 24028;
            length = 63;
        }
        Object option = appOptions.getOption(decodeString(offset, '\u7175', length).intern());
        int leave = callDepthA + 23;
        callDepthB = leave % 128;
        if ((leave % 2 == 0 ? 62 : 81) != 62) {
            return option;
        }
        try {
            int trap = 50 / 0;
            return option;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the amount from the reward object the SDK passed to the listener.
     */
    static int getRewardAmount(AdColonyReward reward) {
        int enter = callDepthA + 39;
        callDepthB = enter % 128;
        int rewardAmount;
        if ((enter % 2 == 0 ? 17 : 33) != 17) {
            rewardAmount = reward.getRewardAmount();
        } else {
            rewardAmount = reward.getRewardAmount();
            try {
                ((AdColonyBridge) null).baseHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return rewardAmount;
    }

    /**
     * Returns the reward's name as the SDK reports it.
     */
    static String getRewardName(AdColonyReward reward) {
        int enter = callDepthB + 79;
        callDepthA = enter % 128;
        int enterParity = enter % 2;
        String rewardName = reward.getRewardName();
        int leave = callDepthB + 111;
        callDepthA = leave % 128;
        if ((leave % 2 != 0 ? 45 : 98) != 98) {
            try {
                ((AdColonyBridge) null).baseHashCode();
                return rewardName;
            } catch (Throwable t) {
                throw t;
            }
        }
        return rewardName;
    }

    /**
     * Returns the zone the reward came from. This lets a script match a reward to the zone it had
     * checked with getAdType.
     */
    static String getRewardZoneId(AdColonyReward reward) {
        int enter = callDepthB + 101;
        callDepthA = enter % 128;
        String zoneId;
        if ((enter % 2 != 0 ? 0 : 1) != 1) {
            zoneId = reward.getZoneID();
            try {
                int trap = 8 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            zoneId = reward.getZoneID();
        }
        return zoneId;
    }

    /**
     * Returns whether the SDK marked the reward as successful.
     */
    static boolean isRewardSuccess(AdColonyReward reward) {
        int enter = callDepthB + 107;
        callDepthA = enter % 128;
        int enterParity = enter % 2;
        boolean success = reward.success();
        int leave = callDepthB + 59;
        callDepthA = leave % 128;
        if ((leave % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 87 / 0;
                return success;
            } catch (Throwable t) {
                throw t;
            }
        }
        return success;
    }

    /**
     * Returns the SDK's zone type int unchanged.
     */
    static int getZoneType(AdColonyZone zone) {
        int enter = callDepthA + 67;
        callDepthB = enter % 128;
        int zoneType;
        if ((enter % 2 == 0 ? 1 : 0) != 1) {
            zoneType = zone.getZoneType();
        } else {
            zoneType = zone.getZoneType();
            try {
                ((AdColonyBridge) null).baseHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return zoneType;
    }

    /**
     * Returns the raw SDK version, which may be empty. getTag is the method that substitutes a
     * fallback.
     */
    static String getSdkVersion() {
        int enter = callDepthA + 109;
        callDepthB = enter % 128;
        int enterParity = enter % 2;
        String sdkVersion = AdColony.getSDKVersion();
        int leave = callDepthA + 21;
        callDepthB = leave % 128;
        if ((leave % 2 == 0 ? 41 : 48) != 41) {
            return sdkVersion;
        }
        try {
            ((AdColonyBridge) null).baseHashCode();
            return sdkVersion;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the text payload of a custom message.
     */
    static String getMessage(AdColonyCustomMessage message) {
        int enter = callDepthB + 95;
        callDepthA = enter % 128;
        String text;
        if ((enter % 2 != 0 ? 1 : 0) != 0) {
            text = message.getMessage();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            text = message.getMessage();
        }
        int leave = callDepthA + 57;
        callDepthB = leave % 128;
        int leaveParity = leave % 2;
        return text;
    }

    /**
     * Returns the type string of a custom message.
     */
    static String getMessageType(AdColonyCustomMessage message) {
        int enter = callDepthA + 67;
        callDepthB = enter % 128;
        String type;
        if ((enter % 2 == 0 ? 0 : 1) != 0) {
            type = message.getType();
        } else {
            type = message.getType();
            try {
                int trap = 86 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int leave = callDepthA + 57;
        callDepthB = leave % 128;
        int leaveParity = leave % 2;
        return type;
    }

    // Decodes a string from the packed character table.
    private static String decodeString(int offset, char key, int length) {
        // Each output char is the table char at offset + index, XORed with index * decodeKey and
        // then with key. At index 0 the product is 0, so the first char is just table[offset] ^
        // key. A key of '\0' leaves only the position mask.
        int enter = callDepthA + 7;
        callDepthB = enter % 128;
        int enterParity = enter % 2;
        // The output length equals the requested length. The read covers table chars offset
        // through offset + length - 1, so the sum must stay within the 578-char table.
        char[] chars = new char[length];
        for (int index = 0; (index < length ? 36 : 25) == 36; index++) {
            int round = callDepthB + 107;
            callDepthA = round % 128;
            int roundParity = round % 2;
            // The XOR is done in long arithmetic because decodeKey is a long. The int cast and
            // then the char cast keep only the low 16 bits.
            chars[index] = (char) (int) (decodeChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }

    /**
     * A generic rethrow. T is erased, so the cast is unchecked, and the original throwable,
     * checked or not, propagates without wrapping. The RuntimeException return type lets callers
     * write throw rethrow(e), so the compiler treats the statement as the end of the block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Reports reward callbacks to the script, then forwards them to the wrapped listener.
    class RewardListenerWrapper extends ListenerHolder<AdColonyRewardListener> implements AdColonyRewardListener {
        /**
         * Counter pair used only by this wrapper's methods. It is separate from the outer class's
         * counters of the same names.
         */
        private static int callDepthA = 1;
        private static int callDepthB;
        /**
         * Key array handed to BlockCipher.transform. decodeString works on a clone, never on this
         * field itself.
         */
        private static int[] keys = {};
        /**
         * Enclosing bridge, kept in a field. Its callScript receives every reward event.
         */
        private AdColonyBridge owner;
        /**
         * Context captured when wrapRewardListener built this wrapper. It is passed unchanged to
         * each script call.
         */
        private CallContext context;

        /**
         * The original listener goes to ListenerHolder and is read back through getListener. It
         * may be null, in which case rewards reach only the script.
         */
        RewardListenerWrapper(AdColonyRewardListener listener, CallContext context) {
            super(listener);
            this.owner = AdColonyBridge.this;
            this.context = context;
        }

        /**
         * Notifies the script first, with the reward as its argument. It then calls the held
         * listener's onReward only when getListener is non-null. The counter parity chooses
         * between two paths that pass different data to decodeString.
         */
        @Override
        public void onReward(AdColonyReward reward) {
            int enter = callDepthA + 123;
            callDepthB = enter % 128;
            int branch = enter % 2 != 0 ? 12 : 85;
            int zero = 0;
            // The labelled block lets either branch skip the forwarding call with break forward
            // when no listener is held. The exit steps after the block still run.
            forward: {
                if (branch != 12) {
                    owner.callScript(this, context,
                            decodeString(new int[]{}, 31).intern(), reward);
                    // 1 means no listener is held, so the block is left before the onReward call.
                    if ((getListener() == null ? 1 : zero) != 0) {
                        break forward;
                    }
                } else {
                    owner.callScript(this, context,
                            decodeString(new int[]{}, 84).intern(), reward);
                    // 68 marks a null listener here. Both branches test the same condition with
                    // different constants.
                    if ((getListener() != null ? 47 : 68) == 68) {
                        break forward;
                    }
                }
                // Both branches below this step call onReward on the held listener with the same
                // reward.
                int step = callDepthB + 57;
                callDepthA = step % 128;
                if (step % 2 == 0) {
                    ((AdColonyRewardListener) getListener()).onReward(reward);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    ((AdColonyRewardListener) getListener()).onReward(reward);
                }
            }
            int leave = callDepthB + 87;
            callDepthA = leave % 128;
            if ((leave % 2 == 0 ? 18 : 86) != 18) {
                return;
            }
            try {
                ((RewardListenerWrapper) null).baseHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        // Decodes a string packed as pairs of ints, four chars per pair.
        private static String decodeString(int[] packed, int length) {
            // Each int carries two chars, the high 16 bits first and then the low 16, so a pair of
            // ints fills one four-char block. For example, two ints give size 4 and four ints give
            // size 8.
            int enter = callDepthA + 7;
            callDepthB = enter % 128;
            char[] block;
            int size;
            if ((enter % 2 != 0 ? 90 : 49) != 49) {
                block = new char[4];
                size = packed.length % 0;
            } else {
                block = new char[4];
                // size is twice the int count, matching two chars per int.
                size = packed.length << 1;
            }
            char[] chars = new char[size];
            // Cloned so that any change transform makes to the key array stays local to this call.
            // Each string therefore starts from the same keys.
            int[] keyCopy = (int[]) keys.clone();
            int step = callDepthB + 21;
            callDepthA = step % 128;
            int stepParity = step % 2;
            // The loop moves two ints at a time and reads packed[index + 1], so packed must have
            // an even length.
            for (int index = 0; (index < packed.length ? 76 : 99) == 76; index += 2) {
                int round = callDepthA + 103;
                callDepthB = round % 128;
                int roundParity = round % 2;
                block[0] = (char) (packed[index] >> 16);
                block[1] = (char) packed[index];
                int next = index + 1;
                block[2] = (char) (packed[next] >> 16);
                block[3] = (char) packed[next];
                // The block is transformed in place, with the false flag, before its four chars
                // are copied out.
                BlockCipher.transform(block, keyCopy, false);
                // The int pair starting at index writes chars from index * 2. For index 2, that is
                // chars 4 through 7.
                int target = index << 1;
                chars[target] = block[0];
                chars[target + 1] = block[1];
                chars[target + 2] = block[2];
                chars[target + 3] = block[3];
            }
            // Only the first length chars are kept, which trims padding in the last block. length
            // must not exceed size.
            return new String(chars, 0, length);
        }

        /**
         * Calls ListenerHolder's hashCode directly.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }

    // Reports interstitial callbacks to the script, then forwards them to the wrapped listener.
    class InterstitialListenerWrapper extends AdColonyInterstitialListener implements AdEventListener {
        /**
         * Counter pair for this wrapper's methods, independent of the outer and reward-wrapper
         * counters.
         */
        private static int callDepthA;
        private static int callDepthB = 1;
        /**
         * Character table for this class's decodeString. Offsets passed here index this table, not
         * the outer one.
         */
        private static char[] decodeChars = {};
        /**
         * Position mask for this class's decodeString, separate from the outer decodeKey.
         */
        private static long decodeKey = -5318309612720466987L;
        /**
         * Enclosing bridge whose callScript receives each interstitial event.
         */
        private AdColonyBridge owner;
        /**
         * The listener the SDK would otherwise have called. Null is allowed and means events go
         * only to the script.
         */
        private AdColonyInterstitialListener delegate;
        private CallContext context;

        /**
         * Unlike RewardListenerWrapper, this wrapper extends the SDK listener class itself, so it
         * keeps the delegate in its own field instead of passing it to a holder.
         */
        InterstitialListenerWrapper(AdColonyInterstitialListener listener, CallContext context) {
            this.owner = AdColonyBridge.this;
            this.delegate = listener;
            this.context = context;
        }

        /**
         * Reports the filled interstitial to the script, then forwards it to the delegate when one
         * is set. In the ternary, 0 means non-null.
         */
        @Override
        public void onRequestFilled(AdColonyInterstitial interstitial) {
            int enter = callDepthA + 65;
            callDepthB = enter % 128;
            int enterParity = enter % 2;
            owner.callScript(this, context, decodeString(0, '\uf51d', 44).intern(), interstitial);
            if ((delegate != null ? 0 : 1) == 0) {
                int step = callDepthA + 95;
                callDepthB = step % 128;
                int stepParity = step % 2;
                delegate.onRequestFilled(interstitial);
                int leave = callDepthB + 117;
                callDepthA = leave % 128;
                if (leave % 2 != 0) {}
            }
        }

        /**
         * Receives a zone instead of an interstitial, because no ad was filled. Each counter
         * branch reports under its own decoded name and returns early when the delegate is null.
         */
        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            int enter = callDepthB + 97;
            callDepthA = enter % 128;
            int enterParity = enter % 2;
            int one = 1;
            if (enterParity != 0) {
                owner.callScript(this, context, decodeString(113, '\0', 39).intern(), zone);
                if ((delegate != null ? 68 : 82) != 68) {
                    return;
                }
            } else {
                owner.callScript(this, context, decodeString(44, '\0', 47).intern(), zone);
                if ((delegate != null ? 0 : one) != 0) {
                    return;
                }
            }
            // Both branches below call onRequestNotFilled on the delegate with the same zone.
            int step = callDepthA + 69;
            callDepthB = step % 128;
            if (step % 2 == 0) {
                delegate.onRequestNotFilled(zone);
                try {
                    int trap = 49 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                delegate.onRequestNotFilled(zone);
            }
        }

        @Override
        public void onOpened(AdColonyInterstitial interstitial) {
            int enter = callDepthB + 115;
            callDepthA = enter % 128;
            int enterParity = enter % 2;
            int zero = 0;
            if ((enterParity != 0 ? 0 : 1) != 1) {
                AdColonyBridge bridge = this.owner;
                CallContext callContext = context;
                String s = decodeString(68, '\0', 44).intern();
                Object[] args = new Object[0];
                args[1] = interstitial;
                bridge.callScript(this, callContext, s, args);
                if ((delegate != null ? 43 : 14) != 14) {
                    delegate.onOpened(interstitial);
                }
            } else {
                // This path passes the interstitial directly as the only script argument. It then
                // forwards to the delegate when one is set, with 1 meaning non-null.
                this.owner.callScript(this, context, decodeString(91, '\0', 37).intern(), interstitial);
                if ((delegate != null ? 1 : zero) == 1) {
                    delegate.onOpened(interstitial);
                }
            }
            int leave = callDepthA + 11;
            callDepthB = leave % 128;
            int leaveParity = leave % 2;
        }

        @Override
        public void onClosed(AdColonyInterstitial interstitial) {
            int enter = callDepthA + 77;
            callDepthB = enter % 128;
            int enterParity = enter % 2;
            int zero = 0;
            if (enterParity == 0) {
                AdColonyBridge bridge = this.owner;
                CallContext callContext = context;
                String s = decodeString(12852, '\0', 65).intern();
                Object[] args = new Object[1];
                args[1] = interstitial;
                bridge.callScript(this, callContext, s, args);
                if ((delegate == null ? 1 : zero) != 1) {
                    delegate.onClosed(interstitial);
                }
            } else {
                // This path reports the close to the script with the interstitial as its only
                // argument. 85 marks a set delegate, which is then told as well.
                this.owner.callScript(this, context, decodeString(128, '\0', 37).intern(), interstitial);
                if ((delegate != null ? 85 : 66) != 66) {
                    delegate.onClosed(interstitial);
                }
            }
            int leave = callDepthB + 113;
            callDepthA = leave % 128;
            int leaveParity = leave % 2;
        }

        @Override
        public void onIAPEvent(AdColonyInterstitial interstitial, String s, int i) {
            // Passes the interstitial, the string and the int, boxed with Integer.valueOf, to the
            // script in the order the SDK supplied them. It then makes the same call on the
            // delegate if one is set.
            owner.callScript(this, context, decodeString(165, '\0', 39).intern(), interstitial, s, Integer.valueOf(i));
            if ((delegate != null ? 28 : 55) == 28) {
                int step = callDepthA + 41;
                callDepthB = step % 128;
                int stepParity = step % 2;
                delegate.onIAPEvent(interstitial, s, i);
                int leave = callDepthB + 33;
                callDepthA = leave % 128;
                int leaveParity = leave % 2;
            }
        }

        @Override
        public void onExpiring(AdColonyInterstitial interstitial) {
            // No counter branch here: one script call, then the delegate if it is non-null. The
            // counter steps after it do not affect the result.
            owner.callScript(this, context, decodeString(204, '\0', 39).intern(), interstitial);
            if ((delegate != null ? 0 : 1) == 0) {
                int step = callDepthA + 113;
                callDepthB = step % 128;
                int stepParity = step % 2;
                delegate.onExpiring(interstitial);
                int inner = callDepthA + 43;
                callDepthB = inner % 128;
                int innerParity = inner % 2;
            }
            int leave = callDepthB + 43;
            callDepthA = leave % 128;
            int leaveParity = leave % 2;
        }

        @Override
        public void onLeftApplication(AdColonyInterstitial interstitial) {
            int enter = callDepthA + 59;
            callDepthB = enter % 128;
            int enterParity = enter % 2;
            int zero = 0;
            if ((enterParity == 0 ? 1 : 0) != 1) {
                // Each branch returns before the delegate call when the delegate is null.
                // Otherwise the single call after the branches forwards the event.
                owner.callScript(this, context, decodeString(243, '\0', 46).intern(), interstitial);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.callScript(this, context, decodeString(5606, '\0', 35).intern(), interstitial);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            }
            delegate.onLeftApplication(interstitial);
            int leave = callDepthA + 47;
            callDepthB = leave % 128;
            int leaveParity = leave % 2;
        }

        @Override
        public void onClicked(AdColonyInterstitial interstitial) {
            int enter = callDepthB + 67;
            callDepthA = enter % 128;
            int branch = enter % 2 != 0 ? 78 : 23;
            int zero = 0;
            if (branch != 78) {
                // On this path 78 marks a null delegate and returns. Otherwise the call after the
                // branches forwards the click.
                this.owner.callScript(this, context, decodeString(289, '\0', 38).intern(), interstitial);
                if ((delegate != null ? 81 : 78) == 78) {
                    return;
                }
            } else {
                AdColonyBridge bridge = this.owner;
                CallContext callContext = context;
                String s = decodeString(29240, '\0', 18).intern();
                Object[] args = new Object[0];
                args[1] = interstitial;
                bridge.callScript(this, callContext, s, args);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            }
            delegate.onClicked(interstitial);
            int leave = callDepthA + 105;
            callDepthB = leave % 128;
            if (leave % 2 == 0) {}
        }

        @Override
        public void onAudioStopped(AdColonyInterstitial interstitial) {
            int enter = callDepthB + 83;
            callDepthA = enter % 128;
            int enterParity = enter % 2;
            int zero = 0;
            if (enterParity != 0) {
                AdColonyBridge bridge = this.owner;
                CallContext callContext = context;
                String s = decodeString(19855, '\ue516', 68).intern();
                Object[] args = new Object[0];
                args[0] = interstitial;
                bridge.callScript(this, callContext, s, args);
                if ((delegate == null ? 1 : zero) != 1) {
                    delegate.onAudioStopped(interstitial);
                }
            } else {
                // 40 marks a set delegate, which then receives the audio stop after the script has
                // seen it.
                this.owner.callScript(this, context, decodeString(327, '\ue516', 43).intern(), interstitial);
                if ((delegate != null ? 40 : 50) != 50) {
                    delegate.onAudioStopped(interstitial);
                }
            }
            int leave = callDepthA + 51;
            callDepthB = leave % 128;
            int leaveParity = leave % 2;
        }

        @Override
        public void onAudioStarted(AdColonyInterstitial interstitial) {
            int enter = callDepthA + 21;
            callDepthB = enter % 128;
            int enterParity = enter % 2;
            AdColonyBridge bridge = this.owner;
            CallContext callContext = context;
            String s = decodeString(370, '\u6ad8', 43).intern();
            int one = 1;
            // The script is told about every audio start. The delegate is called only when it is
            // non-null, which the ternary marks as 92.
            bridge.callScript(this, callContext, s, interstitial);
            if ((delegate != null ? 92 : 68) != 68) {
                int step = callDepthA + 125;
                callDepthB = step % 128;
                // Both inner branches call onAudioStarted on the delegate the same way.
                if ((step % 2 != 0 ? 0 : one) != 0) {
                    delegate.onAudioStarted(interstitial);
                    try {
                        ((InterstitialListenerWrapper) null).baseHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onAudioStarted(interstitial);
                }
            }
            int leave = callDepthA + 9;
            callDepthB = leave % 128;
            if ((leave % 2 == 0 ? 73 : 39) != 73) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Overrides getListener to expose the delegate given to the constructor. It returns null
         * when no listener was wrapped.
         */
        @Override
        public final Object getListener() {
            int enter = callDepthA + 43;
            callDepthB = enter % 128;
            int enterParity = enter % 2;
            AdColonyInterstitialListener listener = delegate;
            int leave = callDepthA + 43;
            callDepthB = leave % 128;
            if ((leave % 2 == 0 ? 0 : 1) != 0) {
                return listener;
            }
            try {
                ((InterstitialListenerWrapper) null).baseHashCode();
                return listener;
            } catch (Throwable t) {
                throw t;
            }
        }

        // Decodes a string from this class's packed character table.
        private static String decodeString(int offset, char key, int length) {
            // Uses the same XOR scheme as the outer decodeString, but over this class's own
            // decodeChars and decodeKey. The same offset here therefore reads a different table.
            int enter = callDepthB + 67;
            callDepthA = enter % 128;
            int enterParity = enter % 2;
            char[] chars = new char[length];
            for (int index = 0; (index < length ? 57 : 51) == 57; index++) {
                int round = callDepthA + 7;
                callDepthB = round % 128;
                int roundParity = round % 2;
                // As in the outer method, the position term is 0 at index 0, so the first char is
                // just the table char XOR key.
                chars[index] = (char) (int) (decodeChars[offset + index] ^ index * decodeKey ^ key);
            }
            String s = new String(chars);
            int leave = callDepthB + 59;
            callDepthA = leave % 128;
            int leaveParity = leave % 2;
            return s;
        }

        /**
         * Calls AdColonyInterstitialListener's hashCode directly.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls ScriptBridge's hashCode directly.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
