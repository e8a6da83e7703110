/*
 * Exposes the Fyber ad SDK to a script runtime through ScriptBridge. loadClassByName maps names
 * that scripts use to SDK classes and to the four inner wrapper classes. getHandlers registers
 * named functions that read Ad and VirtualCurrencyResponse values, turn strings into SDK enum
 * constants, and wrap SDK callbacks. Each wrapper reports an SDK event to the script through
 * callScript, using its stored CallContext, before forwarding the event to the wrapped object.
 * Every name is rebuilt at run time by a static DECODER_1 method from a packed table, so the
 * static initializer must fill decodeChars before loadClassByName, getHandlers or any handler
 * runs.
 */
package com.dralatec.traceback.ads;

import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The three overrides supply the class lookup, the handler table and the tag that ScriptBridge
 * asks for. The static counters counterA and counterB are shared by every method and every handler
 * instance. Each update has the form (other + constant) % 128 with non-negative operands, so both
 * stay in 0..127. Where a branch depends on a counter's parity, the result can differ from one
 * call to the next.
 */
public final class FyberAdapter extends ScriptBridge {
    /**
     * counterA starts at 1 and counterB at 0. For example, the first DECODER_1 call sets counterA
     * to (0 + 1) % 128 = 1 before it decodes anything.
     */
    private static int counterA = 1;
    private static int counterB;
    /**
     * This table holds the packed characters that the static DECODER_1 reads. Each offset + length
     * used below must fit inside its 1616 slots. The highest read starts at 1581 with length 35,
     * so it ends at index 1615, the last slot.
     */
    private static char[] decodeChars;
    /**
     * Mixed into each decoded char as index * decodeSeed. Because the seed is a long, the XOR is
     * done in 64-bit arithmetic and the cast keeps only the low 16 bits.
     */
    private static long decodeSeed;

    static {
        // Runs once, when the class is loaded, and ahead of any DECODER_1 call. ByteBuffer
        // defaults to big-endian, so asCharBuffer pairs each two bytes into one char. The byte
        // array must hold at least 3232 bytes, or get throws BufferUnderflowException.
        try {
            char[] chars = new char[1616];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1616);
            decodeChars = chars;
            decodeSeed = -5635884248996015857L;
        } catch (Throwable thrown) {
            // Any failure, such as an unknown charset name or a short buffer, leaves as the
            // original Throwable. If it is not an Error, class initialization then fails with
            // ExceptionInInitializerError.
            throw rethrow2(thrown);
        }
    }

    /**
     * Adds no state of its own; name and agent go straight to ScriptBridge.
     */
    public FyberAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    /** This method always throws an exception. */
    private static <T extends Throwable> RuntimeException rethrow2(Throwable t) throws T {
        // The unchecked cast to the type parameter T lets a checked Throwable escape without a
        // throws clause at the call site. The RuntimeException return type lets callers write
        // throw rethrow2(t), so the compiler treats that path as ending there.
        throw (T) t;
    }

    // Encodes text without a checked exception; failures are rethrown unchanged.
    private static byte[] getBytesUnchecked(String text, String charsetName) {
        try {
            // Used only by the inner DECODER_1 methods to turn their encoded argument into bytes.
            // An UnsupportedEncodingException for an unknown charset name leaves here unchanged,
            // through rethrow2.
            return text.getBytes(charsetName);
        } catch (Throwable thrown) {
            throw rethrow2(thrown);
        }
    }

    /**
     * The lookup runs in two stages. First it switches on className.hashCode() and confirms with
     * equals against a decoded name, which guards against hash collisions, giving an index or -1.
     * A second switch then maps that index to a Class. A null className throws
     * NullPointerException at hashCode. An unknown name reaches -1 and returns null.
     */
    @Override
    final Class loadClassByName(String className) {
        int index;
        switch (className.hashCode()) {
            case -2030618966:
                // Only the name for the matching hash bucket is decoded, so each lookup runs
                // DECODER_1 at most once. The name is decoded again on every call; nothing is
                // cached.
                index = className.equals(DECODER_1(182, '\0', 35).intern()) ? 7 : -1;
                break;
            case -2015334886:
                index = className.equals(DECODER_1(296, '\u861a', 8).intern()) ? 14 : -1;
                break;
            case -1845392259:
                index = className.equals(DECODER_1(408, '\u6dbc', 23).intern()) ? 21 : -1;
                break;
            case -1704786309:
                index = className.equals(DECODER_1(34, '\0', 20).intern()) ? 2 : -1;
                break;
            case -1677289343:
                index = className.equals(DECODER_1(249, '\0', 23).intern()) ? 10 : -1;
                break;
            case -1590466717:
                if (className.equals(DECODER_1(123, '\0', 42).intern())) {
                    // This counter update does not affect the result; a match always gives index
                    // 5.
                    counterA = (counterB + 3) % 128;
                    index = 5;
                } else {
                    index = -1;
                }
                break;
            case -1218674746:
                index = className.equals(DECODER_1(5, '\u9cd5', 29).intern()) ? 1 : -1;
                break;
            case -1069386728:
                index = className.equals(DECODER_1(457, '\0', 31).intern()) ? 24 : -1;
                break;
            case -590903476:
                index = className.equals(DECODER_1(353, '\ue97c', 18).intern()) ? 18 : -1;
                break;
            case -362395391:
                index = className.equals(DECODER_1(272, '\u3502', 8).intern()) ? 11 : -1;
                break;
            case -323208911:
                if (className.equals(DECODER_1(232, '\u95f7', 17).intern())) {
                    // Here the index depends on the shared counter. With counterB = 0, step = 13
                    // is odd, so index 9 is chosen and the method returns AdRequestCallback.class.
                    int step = counterB + 13;
                    counterA = step % 128;
                    index = step % 2 == 0 ? 99 : 9;
                } else {
                    index = -1;
                }
                break;
            case -201835610:
                index = className.equals(DECODER_1(488, '\ue492', 17).intern()) ? 25 : -1;
                break;
            case -196693421:
                if (className.equals(DECODER_1(524, '\u5837', 25).intern())) {
                    // Only the counter changes; a match always gives index 27, the
                    // VirtualCurrencyCallbackWrapper class.
                    counterB = (counterA + 35) % 128;
                    index = 27;
                } else {
                    index = -1;
                }
                break;
            case -181896420:
                index = className.equals(DECODER_1(102, '\0', 21).intern()) ? 4 : -1;
                break;
            case 2115:
                index = className.equals(DECODER_1(280, '\ucb5f', 2).intern()) ? 12 : -1;
                break;
            case 68348604:
                if (className.equals(DECODER_1(0, '\u5633', 5).intern())) {
                    // On a match, index 0 selects Fyber.class; the counter update is a side effect
                    // only.
                    counterB = (counterA + 83) % 128;
                    index = 0;
                } else {
                    index = -1;
                }
                break;
            case 76098108:
                index = className.equals(DECODER_1(452, '\0', 5).intern()) ? 23 : -1;
                break;
            case 320151695:
                index = className.equals(DECODER_1(282, '\u7640', 14).intern()) ? 13 : -1;
                break;
            case 373332099:
                index = className.equals(DECODER_1(505, '\u992e', 19).intern()) ? 26 : -1;
                break;
            case 489039313:
                index = className.equals(DECODER_1(304, '\u3697', 13).intern()) ? 15 : -1;
                break;
            case 701989717:
                index = className.equals(DECODER_1(165, '\0', 17).intern()) ? 6 : -1;
                break;
            case 737393874:
                index = className.equals(DECODER_1(431, '\0', 21).intern()) ? 22 : -1;
                break;
            case 744682079:
                if (className.equals(DECODER_1(317, '\ud6bd', 24).intern())) {
                    counterA = (counterB + 45) % 128;
                    index = 16;
                } else {
                    index = -1;
                }
                break;
            case 1059150716:
                if (!className.equals(DECODER_1(371, '\u66ad', 15).intern())) {
                    index = -1;
                } else {
                    // The class chosen for this name depends on counterA. With counterA = 1, step
                    // = 90 is even, so index 19 is chosen and InstallReporter.class is returned.
                    // An odd step gives index 8 and RequestCallback.class.
                    int step = counterA + 89;
                    counterB = step % 128;
                    index = step % 2 == 0 ? 19 : 8;
                }
                break;
            case 1171191775:
                index = className.equals(DECODER_1(54, '\u40fb', 48).intern()) ? 3 : -1;
                break;
            case 1419784148:
                index = className.equals(DECODER_1(217, '\0', 15).intern()) ? 8 : -1;
                break;
            case 1443529945:
                if (className.equals(DECODER_1(341, '\0', 12).intern())) {
                    counterB = (counterA + 13) % 128;
                    index = 17;
                } else {
                    index = -1;
                }
                break;
            case 2088355077:
                index = className.equals(DECODER_1(386, '\0', 22).intern()) ? 20 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Several indices share one class: 2 and 3 give InterstitialActivity, 4 and 5
        // RewardedVideoActivity, 6 and 7 OfferWallActivity. So two different names can resolve to
        // the same class.
        switch (index) {
            case 0:
                return Fyber.class;
            case 1:
                return MediationUserActivityListener.class;
            case 2:
            case 3:
                return InterstitialActivity.class;
            case 4:
            case 5:
                return RewardedVideoActivity.class;
            case 6:
            case 7:
                return OfferWallActivity.class;
            case 8:
                return RequestCallback.class;
            case 9:
                return AdRequestCallback.class;
            case 10:
                return VirtualCurrencyCallback.class;
            case 11:
                return Reporter.class;
            case 12:
                return Ad.class;
            case 13:
                return InterstitialAd.class;
            case 14:
                return AdFormat.class;
            case 15:
                return TPNVideoEvent.class;
            case 16:
                return TPNVideoValidationResult.class;
            case 17:
                return RequestError.class;
            case 18:
                return AdvertiserReporter.class;
            case 19:
                return InstallReporter.class;
            case 20:
                return RewardedActionReporter.class;
            case 21:
                return VirtualCurrencyResponse.class;
            case 22:
                return OnVideoCachedListener.class;
            case 23:
                return Offer.class;
            // Indices 24 through 27 return the inner wrapper classes, so scripts can refer to them
            // by name like the SDK types.
            case 24:
                return UserActivityListenerWrapper.class;
            case 25:
                return RequestCallbackWrapper.class;
            case 26:
                return AdRequestCallbackWrapper.class;
            case 27:
                return VirtualCurrencyCallbackWrapper.class;
            // Reached for -1 and for any index without a case above; the caller gets null instead
            // of an exception.
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on every call; nothing is cached between calls. Keys are decoded names,
     * and each Handler2 reads its input from params.get(0) and casts it. An empty list throws
     * IndexOutOfBoundsException, and a value of the wrong type throws ClassCastException. Only the
     * four wrapper factories at the end use the CallContext argument.
     */
    @Override
    final Map<String, Handler2> getHandlers() {
        Map<String, Handler2> handlers = new HashMap<String, Handler2>();

        // Handler that takes an Ad and returns its AdFormat. The counter writes around the call do
        // not change the value returned.
        handlers.put(DECODER_1(549, '\0', 11).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> params, CallContext context) {
                Ad ad = (Ad) params.get(0);
                counterA = (counterB + 39) % 128;
                AdFormat adFormat = ad.getAdFormat();
                counterA = (counterB + 95) % 128;
                return adFormat;
            }
        });
        // Handler that returns the placement id string of the given Ad.
        handlers.put(DECODER_1(560, '\u4911', 14).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> params, CallContext context) {
                Ad ad = (Ad) params.get(0);
                counterB = (counterA + 25) % 128;
                String placementId = ad.getPlacementId();
                int step = counterB + 101;
                counterA = step % 128;
                if (step % 2 == 0) {
                    int trap = 41 / 0;
                }
                return placementId;
            }
        });
        // Handler that returns ad.canStart(), autoboxed to Boolean because invoke returns Object.
        handlers.put(DECODER_1(574, '\u0dd9', 8).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> params, CallContext context) {
                Ad ad = (Ad) params.get(0);
                int step = counterA + 91;
                counterB = step % 128;
                boolean canStart;
                if (step % 2 == 0) {
                    canStart = ad.canStart();
                } else {
                    canStart = ad.canStart();
                    int trap = 33 / 0;
                }
                return canStart;
            }
        });
        // Handler that turns a format name into an AdFormat constant. It uses the same
        // hash-then-equals scheme as loadClassByName, and an unmatched name returns null.
        handlers.put(DECODER_1(582, '\ub8e7', 15).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> params, CallContext context) {
                String format = (String) params.get(0);
                counterA = (counterB + 27) % 128;
                int index;
                switch (format.hashCode()) {
                    case -1985425064: {
                        if (!format.equals(DECODER_1(892, '\u9b0b', 16).intern())) {
                            index = -1;
                            break;
                        }
                        // With counterB = 0, step = 11 is odd, so index 3 is chosen and the
                        // handler returns AdFormat.BANNER.
                        int step = counterB + 11;
                        counterA = step % 128;
                        index = step % 2 == 0 ? 5 : 3;
                        break;
                    }
                    case -1366515842:
                        index = format.equals(DECODER_1(908, '\u9165', 17).intern()) ? 4 : -1;
                        break;
                    case -987206890:
                        index = format.equals(DECODER_1(846, '\uf5d8', 24).intern()) ? 1 : -1;
                        break;
                    case 684612696:
                        index = format.equals(DECODER_1(870, '\0', 22).intern()) ? 2 : -1;
                        break;
                    case 1152290329:
                        index = format.equals(DECODER_1(826, '\0', 20).intern()) ? 0 : -1;
                        break;
                    default:
                        index = -1;
                        break;
                }
                // Each index maps to exactly one AdFormat constant. Unlike the class lookup, no
                // two indices share a value.
                switch (index) {
                    case 0:
                        return AdFormat.OFFER_WALL;
                    case 1:
                        return AdFormat.REWARDED_VIDEO;
                    case 2: {
                        AdFormat adFormat = AdFormat.INTERSTITIAL;
                        int step = counterB + 13;
                        counterA = step % 128;
                        if (step % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        return adFormat;
                    }
                    case 3:
                        return AdFormat.BANNER;
                    case 4:
                        return AdFormat.UNKNOWN;
                    default:
                        return null;
                }
            }
        });
        // Handler that turns an event name into a TPNVideoEvent constant. The index starts at -1,
        // so a hash hit whose equals check fails falls through to the default and returns null.
        handlers.put(DECODER_1(597, '\u328e', 20).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> params, CallContext context) {
                String videoEventType = (String) params.get(0);
                int index = -1;
                switch (videoEventType.hashCode()) {
                    case -1637284634:
                        if (videoEventType.equals(DECODER_1(1001, '\0', 20).intern())) {
                            // The parity of counterB + 55 chooses between NoVideo (4) and Timeout
                            // (5). With counterB = 0, step = 55 is odd, so the handler returns
                            // NoVideo.
                            int step = counterB + 55;
                            counterA = step % 128;
                            index = step % 2 == 0 ? 5 : 4;
                        }
                        break;
                    case -1396968395:
                        if (videoEventType.equals(DECODER_1(983, '\ufefd', 18).intern())) {
                            index = 3;
                        }
                        break;
                    case 71647483:
                        if (videoEventType.equals(DECODER_1(963, '\u1dd2', 20).intern())) {
                            index = 2;
                        }
                        break;
                    case 954188344:
                        if (videoEventType.equals(DECODER_1(1040, '\0', 34).intern())) {
                            counterB = (counterA + 81) % 128;
                            index = 6;
                        }
                        break;
                    case 1174898360:
                        if (videoEventType.equals(DECODER_1(925, '\u0a99', 19).intern())) {
                            counterA = (counterB + 41) % 128;
                            index = 0;
                        }
                        break;
                    case 1758172056:
                        if (videoEventType.equals(DECODER_1(1021, '\u8380', 19).intern())) {
                            index = 5;
                        }
                        break;
                    case 1877305862:
                        if (videoEventType.equals(DECODER_1(944, '\0', 19).intern())) {
                            // With counterB = 0, step = 91 is odd, so index 1 is chosen and the
                            // handler returns Aborted. An even step gives index 0 and Started
                            // instead.
                            int step = counterB + 91;
                            counterA = step % 128;
                            index = step % 2 == 0 ? 0 : 1;
                        }
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        return TPNVideoEvent.Started;
                    case 1: {
                        TPNVideoEvent event = TPNVideoEvent.Aborted;
                        counterB = (counterA + 123) % 128;
                        return event;
                    }
                    case 2:
                        return TPNVideoEvent.Finished;
                    case 3: {
                        TPNVideoEvent event = TPNVideoEvent.Closed;
                        int step = counterB + 91;
                        counterA = step % 128;
                        if (step % 2 == 0) {
                            ((FyberAdapter) null).superHashCode();
                        }
                        return event;
                    }
                    case 4:
                        return TPNVideoEvent.NoVideo;
                    case 5:
                        return TPNVideoEvent.Timeout;
                    case 6:
                        return TPNVideoEvent.AdapterNotIntegrated;
                    default:
                        return null;
                }
            }
        });
        // Handler that turns a validation result name into a TPNVideoValidationResult constant.
        // Any name that does not match returns null.
        handlers.put(DECODER_1(617, '\u27cd', 31).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> params, CallContext context) {
                String validationResult = (String) params.get(0);
                int index = -1;
                switch (validationResult.hashCode()) {
                    case -1220005528:
                        if (validationResult.equals(DECODER_1(1254, '\0', 29).intern())) {
                            index = 5;
                        }
                        break;
                    case -1110132745:
                        if (validationResult.equals(DECODER_1(1183, '\u9af8', 37).intern())) {
                            counterA = (counterB + 125) % 128;
                            index = 3;
                        }
                        break;
                    case -655102755:
                        if (validationResult.equals(DECODER_1(1120, '\u899e', 32).intern())) {
                            index = 1;
                        }
                        break;
                    case -377623057:
                        if (validationResult.equals(DECODER_1(1074, '\u74d8', 46).intern())) {
                            // With counterA = 1, step = 34 is even, so index 0 is chosen and the
                            // handler returns AdapterNotIntegrated. An odd step gives
                            // NoVideoAvailable.
                            int step = counterA + 33;
                            counterB = step % 128;
                            index = step % 2 != 0 ? 1 : 0;
                        }
                        break;
                    case -287423645:
                        if (validationResult.equals(DECODER_1(1283, '\0', 31).intern())) {
                            index = 6;
                        }
                        break;
                    case 265834689:
                        if (validationResult.equals(DECODER_1(1152, '\0', 31).intern())) {
                            index = 2;
                        }
                        break;
                    case 1751068998:
                        if (validationResult.equals(DECODER_1(1220, '\0', 34).intern())) {
                            index = 4;
                        }
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        return TPNVideoValidationResult.AdapterNotIntegrated;
                    case 1: {
                        TPNVideoValidationResult result = TPNVideoValidationResult.NoVideoAvailable;
                        int step = counterB + 53;
                        counterA = step % 128;
                        if (step % 2 == 0) {
                            int trap = 16 / 0;
                        }
                        return result;
                    }
                    case 2:
                        return TPNVideoValidationResult.Timeout;
                    case 3:
                        return TPNVideoValidationResult.NetworkError;
                    case 4:
                        return TPNVideoValidationResult.DiskError;
                    case 5:
                        return TPNVideoValidationResult.Error;
                    case 6:
                        return TPNVideoValidationResult.Success;
                    default:
                        return null;
                }
            }
        });
        // Handler that turns an error name into a RequestError constant. The hash is taken before
        // the counter branch, so a null name throws NullPointerException first.
        handlers.put(DECODER_1(648, '\0', 19).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> params, CallContext context) {
                String requestErrorName = (String) params.get(0);
                int step = counterA + 45;
                counterB = step % 128;
                int hash = requestErrorName.hashCode();
                if (step % 2 != 0) {
                    int trap = 58 / 0;
                }
                int index = -1;
                // The cases use only constants, so their order does not affect matching. Each case
                // decodes its own name only when the hash matches.
                switch (hash) {
                    case 653067361:
                        if (requestErrorName.equals(DECODER_1(1581, '\u0c41', 35).intern())) {
                            index = 8;
                        }
                        break;
                    case 199389130:
                        if (requestErrorName.equals(DECODER_1(1470, '\0', 36).intern())) {
                            counterB = (counterA + 61) % 128;
                            index = 5;
                        }
                        break;
                    case -355081812:
                        if (requestErrorName.equals(DECODER_1(1378, '\u2ff6', 27).intern())) {
                            index = 2;
                        }
                        break;
                    case -497103456:
                        if (requestErrorName.equals(DECODER_1(1314, '\0', 34).intern())) {
                            counterA = (counterB + 117) % 128;
                            index = 0;
                        }
                        break;
                    case -831771059:
                        if (requestErrorName.equals(DECODER_1(1506, '\u1495', 41).intern())) {
                            counterA = (counterB + 25) % 128;
                            index = 6;
                        }
                        break;
                    case -1295214583:
                        if (requestErrorName.equals(DECODER_1(1405, '\u5420', 29).intern())) {
                            index = 3;
                        }
                        break;
                    case -1678999990:
                        if (requestErrorName.equals(DECODER_1(1434, '\0', 36).intern())) {
                            counterA = (counterB + 61) % 128;
                            index = 4;
                        }
                        break;
                    case -1867337074:
                        if (requestErrorName.equals(DECODER_1(1348, '\ued2b', 30).intern())) {
                            index = 1;
                        }
                        break;
                    case -2128444862:
                        if (requestErrorName.equals(DECODER_1(1547, '\0', 34).intern())) {
                            int innerStep = counterA + 123;
                            counterB = innerStep % 128;
                            index = innerStep % 2 != 0 ? 106 : 7;
                        }
                        break;
                    default:
                        break;
                }
                // Indices 0 to 8 each map to one RequestError constant; any other value returns
                // null.
                switch (index) {
                    case 0:
                        return RequestError.DEVICE_NOT_SUPPORTED;
                    case 1:
                        return RequestError.CONNECTION_ERROR;
                    case 2:
                        return RequestError.UNKNOWN_ERROR;
                    case 3:
                        return RequestError.SDK_NOT_STARTED;
                    case 4:
                        return RequestError.MISMATCH_CALLBACK_TYPE;
                    case 5:
                        return RequestError.NULL_CONTEXT_REFERENCE;
                    case 6:
                        return RequestError.SECURITY_TOKEN_NOT_PROVIDED;
                    case 7:
                        return RequestError.ERROR_REQUESTING_ADS;
                    case 8:
                        return RequestError.UNABLE_TO_REQUEST_ADS;
                    default:
                        return null;
                }
            }
        });
        // Handler that returns the coin delta from a VirtualCurrencyResponse, boxed as Double.
        handlers.put(DECODER_1(667, '\0', 15).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> params, CallContext context) {
                VirtualCurrencyResponse vcResponse = (VirtualCurrencyResponse) params.get(0);
                int step = counterB + 31;
                counterA = step % 128;
                double deltaOfCoins;
                if (step % 2 != 0) {
                    deltaOfCoins = vcResponse.getDeltaOfCoins();
                } else {
                    deltaOfCoins = vcResponse.getDeltaOfCoins();
                    int length = ((Object[]) null).length;
                }
                return deltaOfCoins;
            }
        });
        // Handler that returns the currency id string from a VirtualCurrencyResponse.
        handlers.put(DECODER_1(682, '\u083e', 13).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> params, CallContext context) {
                VirtualCurrencyResponse vcResponse = (VirtualCurrencyResponse) params.get(0);
                counterA = (counterB + 27) % 128;
                String currencyId = vcResponse.getCurrencyId();
                int step = counterB + 79;
                counterA = step % 128;
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return currencyId;
            }
        });
        // Handler that returns the currency name from a VirtualCurrencyResponse.
        handlers.put(DECODER_1(695, '\0', 15).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> params, CallContext context) {
                VirtualCurrencyResponse vcResponse = (VirtualCurrencyResponse) params.get(0);
                int step = counterA + 51;
                counterB = step % 128;
                String currencyName;
                if (step % 2 == 0) {
                    currencyName = vcResponse.getCurrencyName();
                } else {
                    currencyName = vcResponse.getCurrencyName();
                    int trap = 60 / 0;
                }
                counterB = (counterA + 37) % 128;
                return currencyName;
            }
        });
        // Factory handler that wraps a script-supplied RequestCallback together with the current
        // CallContext. SDK results then reach the script as well as the wrapped callback, even
        // when that callback is null.
        handlers.put(DECODER_1(710, '\0', 23).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> params, CallContext context) {
                RequestCallback callback = (RequestCallback) params.get(0);
                RequestCallbackWrapper requestCallbackWrapper = new RequestCallbackWrapper(callback, context);
                counterB = (counterA + 91) % 128;
                return requestCallbackWrapper;
            }
        });
        // Factory handler that does the same for AdRequestCallback. The returned wrapper keeps the
        // context for every later callScript.
        handlers.put(DECODER_1(733, '\ucc3c', 25).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> params, CallContext context) {
                AdRequestCallback callback = (AdRequestCallback) params.get(0);
                AdRequestCallbackWrapper adRequestCallbackWrapper = new AdRequestCallbackWrapper(callback, context);
                int step = counterB + 77;
                counterA = step % 128;
                if (step % 2 == 0) {
                    ((FyberAdapter) null).superHashCode();
                }
                return adRequestCallbackWrapper;
            }
        });
        // Factory handler that wraps a VirtualCurrencyCallback, so currency results are reported
        // to the script before being forwarded.
        handlers.put(DECODER_1(758, '\0', 31).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> params, CallContext context) {
                VirtualCurrencyCallback virtualCurrencyCallback = (VirtualCurrencyCallback) params.get(0);
                VirtualCurrencyCallbackWrapper currencyCallbackWrapper = new VirtualCurrencyCallbackWrapper(virtualCurrencyCallback, context);
                int step = counterA + 19;
                counterB = step % 128;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return currencyCallbackWrapper;
            }
        });
        // Factory handler that wraps a MediationUserActivityListener, so back-press and user-left
        // events are reported to the script.
        handlers.put(DECODER_1(789, '\0', 37).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> params, CallContext context) {
                MediationUserActivityListener listener = (MediationUserActivityListener) params.get(0);
                UserActivityListenerWrapper userActivityListenerWrapper = new UserActivityListenerWrapper(listener, context);
                counterA = (counterB + 85) % 128;
                return userActivityListenerWrapper;
            }
        });

        // This last counter update runs after every handler is registered; the map itself is not
        // changed by it.
        int step = counterA + 73;
        counterB = step % 128;
        if (step % 2 != 0) {
            ((FyberAdapter) null).superHashCode();
        }
        return handlers;
    }

    /**
     * Uses the SDK's own release version constant as the tag, not a decoded name. The two counter
     * writes do not affect the returned string.
     */
    @Override
    public final String getTag() {
        counterB = (counterA + 109) % 128;
        String version = Fyber.RELEASE_VERSION_STRING;
        counterA = (counterB + 35) % 128;
        return version;
    }

    // Decodes a string from the packed character table.
    private static String DECODER_1(int offset, char key, int length) {
        // Each output char i is decodeChars[offset + i] XOR (i * decodeSeed) XOR key, computed as
        // a long and cut to 16 bits by the cast. At i = 0 the seed term is 0, so the first char is
        // just decodeChars[offset] ^ key. With key '\0', only the seed term changes a char.
        counterA = (counterB + 1) % 128;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            // The loop assigns only counterA, so counterB and the parity of step stay fixed for
            // the whole loop. Every iteration therefore takes the same branch. With counterB = 0,
            // step = 101 is odd, so each char takes the XOR path and index advances by one.
            int step = counterB + 101;
            counterA = step % 128;
            if (step % 2 != 0) {
                chars[index] = (char) (int) (decodeChars[offset + index] ^ index * decodeSeed ^ key);
                index++;
                continue;
            }
            chars[index] = (char) (int) ((decodeChars[offset << index] ^ index + decodeSeed) - key);
            index += 113;
        }
        // Callers intern the result, so equal decoded names share one String instance.
        String result = new String(chars);
        int step = counterB + 97;
        counterA = step % 128;
        if (step % 2 == 0) {
            ((FyberAdapter) null).superHashCode();
        }
        return result;
    }

    /**
     * Returns the hashCode inherited from ScriptBridge; this class does not override hashCode
     * itself.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    // Reports mediation user activity to the script and forwards it to the wrapped listener.
    class UserActivityListenerWrapper implements MediationUserActivityListener, AdEventListener {
        /**
         * These counters are static, so every wrapper instance of this class shares them. They are
         * separate from the outer class's counterA and counterB.
         */
        private static int innerCounterA = 1;
        private static int innerCounterB;
        /**
         * keyShorts is read only when keyBytes is null. keyBytes is set to a non-null array here,
         * so the decoder reads bytes.
         */
        private static short[] keyShorts;
        private static byte[] keyBytes = {};
        /**
         * charBase is added to firstChar, lengthBase to lengthKey and indexBase to position, so
         * the call sites pass shifted values.
         */
        private static int charBase = -1445388096;
        private static int lengthBase = 98;
        private static int indexBase = -858493492;
        /**
         * Holds the FyberAdapter that built this wrapper through its handler, so callScript runs
         * on that same adapter.
         */
        private FyberAdapter outerAdapter = FyberAdapter.this;
        /**
         * May be null; each callback checks it before forwarding, so the script is still notified
         * when no listener was given.
         */
        private MediationUserActivityListener listener;
        /**
         * The CallContext given to the factory handler, passed back on every callScript so the
         * script can tie the event to its origin.
         */
        private CallContext eventContext;

        public UserActivityListenerWrapper(MediationUserActivityListener listener, CallContext eventContext) {
            this.listener = listener;
            this.eventContext = eventContext;
        }

        /**
         * The script is notified first. Then the method returns the wrapped listener's answer, or
         * false when there is no listener. With innerCounterB = 0, step = 11 is odd, so the second
         * branch runs and calls the script with an empty argument array and a name of -49 + 98 =
         * 49 chars.
         */
        @Override
        public boolean notifyOnBackPressed() {
            int step = innerCounterB + 11;
            innerCounterA = step % 128;
            if (step % 2 == 0) {
                outerAdapter.callScript(this, eventContext, DECODER_1(1445388173, 91, (short) 1, 858493492, (byte) 45).intern(), new Object[1]);
                if (listener == null) {
                    return false;
                }
            } else {
                outerAdapter.callScript(this, eventContext, DECODER_1(1445388173, -49, (short) 0, 858493492, (byte) 11).intern(), new Object[0]);
                if (listener == null) {
                    return false;
                }
            }
            // The listener's return value is passed back unchanged to the SDK.
            boolean shouldPause = listener.notifyOnBackPressed();
            int nextStep = innerCounterA + 27;
            innerCounterB = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((UserActivityListenerWrapper) null).superHashCode();
            }
            return shouldPause;
        }

        @Override
        public void notifyOnUserLeft() {
            innerCounterA = (innerCounterB + 103) % 128;
            // The name length is lengthKey + lengthBase = -52 + 98 = 46 chars.
            outerAdapter.callScript(this, eventContext, DECODER_1(1445388173, -52, (short) 0, 858493540, (byte) 16).intern(), new Object[0]);
            if (listener != null) {
                innerCounterB = (innerCounterA + 9) % 128;
                listener.notifyOnUserLeft();
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped listener, which may be null; the counter writes do not change
            // it.
            innerCounterB = (innerCounterA + 73) % 128;
            MediationUserActivityListener wrappedListener = listener;
            innerCounterA = (innerCounterB + 27) % 128;
            return wrappedListener;
        }

        // Decodes a string from the packed key table.
        private static String DECODER_1(int firstChar, int lengthKey, short delta, int position, byte mask) {
            StringBuilder sb = new StringBuilder();
            // A sum of -1 means the length is read from the key table instead. Otherwise the sum
            // is the length itself; for example 91 + 98 = 189.
            int length = lengthKey + lengthBase;
            boolean fromTable;
            if (length == -1) {
                innerCounterB = (innerCounterA + 97) % 128;
                fromTable = true;
            } else {
                fromTable = false;
            }
            // Because keyBytes is non-null, the length comes from one byte at indexBase +
            // position, combined with lengthBase according to the parity of innerCounterA + 23.
            if (fromTable) {
                byte[] bytes = keyBytes;
                if (bytes != null) {
                    int step = innerCounterA + 23;
                    innerCounterB = step % 128;
                    length = (byte) (step % 2 != 0 ? bytes[indexBase + position] >> lengthBase : bytes[indexBase + position] + lengthBase);
                } else {
                    length = (short) (keyShorts[indexBase + position] + lengthBase);
                }
            }
            // A length of zero or less appends nothing, and the method returns an empty string.
            if (length > 0) {
                // Entries are read backwards from position + indexBase + length - 2. The start
                // moves one slot further when the length came from the table.
                int readPosition = position + length - 2 + indexBase;
                int extra;
                if (fromTable) {
                    innerCounterB = (innerCounterA + 53) % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                readPosition += extra;
                // The first char comes from the arguments, not the table. Each later char adds the
                // next table entry to the previous char, so the table stores running differences.
                // char arithmetic wraps modulo 65536.
                char lastChar = (char) (firstChar + charBase);
                sb.append(lastChar);
                for (int i = 1; i < length; i++) {
                    if (keyBytes == null) {
                        // The short path is used only when keyBytes is null. The entry plus delta
                        // is cut to short, then XORed with mask.
                        lastChar += (short) (keyShorts[readPosition] + delta) ^ mask;
                    } else {
                        // The byte path: the entry plus delta is cut to a signed byte, XORed with
                        // mask, then added to the previous char.
                        lastChar += (byte) (keyBytes[readPosition] + delta) ^ mask;
                        innerCounterA = (innerCounterB + 99) % 128;
                    }
                    readPosition--;
                    sb.append(lastChar);
                }
            }
            return sb.toString();
        }

        /**
         * Returns Object's hashCode for this wrapper, bypassing nothing defined here.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports virtual currency results to the script and forwards them to the wrapped callback.
    class VirtualCurrencyCallbackWrapper implements VirtualCurrencyCallback, AdEventListener {
        /**
         * These counters are shared by all VirtualCurrencyCallbackWrapper instances and used only
         * by this class.
         */
        private static int innerCounterA;
        private static int innerCounterB = 1;
        private static short[] keyShorts;
        /**
         * keyBytes is non-null, so the decoder uses its byte path. keyShorts would be read only if
         * keyBytes were null.
         */
        private static byte[] keyBytes = {};
        private static int charBase = 370021762;
        private static int lengthBase = 80;
        private static int indexBase = 842760216;
        /**
         * Each wrapper calls back into the adapter that created it, with the context it was built
         * with.
         */
        private FyberAdapter outerAdapter = FyberAdapter.this;
        /**
         * The wrapped callback may be null; each event checks before forwarding.
         */
        private VirtualCurrencyCallback callback;
        private CallContext eventContext;

        public VirtualCurrencyCallbackWrapper(VirtualCurrencyCallback callback, CallContext eventContext) {
            this.callback = callback;
            this.eventContext = eventContext;
        }

        /**
         * Reports the error to the script first, then forwards it to the callback if one exists.
         */
        @Override
        public void onRequestError(RequestError requestError) {
            // Each name decoded in this class passes lengthKey -81. Since -81 + 80 = -1, every
            // name takes its length from keyBytes, not from the arguments.
            outerAdapter.callScript(this, eventContext, DECODER_1(-370021676, -81, (short) 67, -842760216, (byte) 0).intern(), requestError);
            if (callback != null) {
                innerCounterB = (innerCounterA + 15) % 128;
                callback.onRequestError(requestError);
            }
            innerCounterA = (innerCounterB + 101) % 128;
        }

        /**
         * Same order for a currency error response: script first, then the callback when present.
         */
        @Override
        public void onError(VirtualCurrencyErrorResponse virtualCurrencyError) {
            outerAdapter.callScript(this, eventContext, DECODER_1(-370021676, -81, (short) 3, -842760178, (byte) 0).intern(), virtualCurrencyError);
            if (callback != null) {
                innerCounterB = (innerCounterA + 25) % 128;
                callback.onError(virtualCurrencyError);
            }
            innerCounterA = (innerCounterB + 99) % 128;
        }

        /**
         * Success is reported to the script before the callback sees the response, so the script
         * observes the event even without a callback.
         */
        @Override
        public void onSuccess(VirtualCurrencyResponse virtualCurrencyResponse) {
            innerCounterA = (innerCounterB + 37) % 128;
            outerAdapter.callScript(this, eventContext, DECODER_1(-370021676, -81, (short) -32, -842760147, (byte) 0).intern(), virtualCurrencyResponse);
            if (callback != null) {
                callback.onSuccess(virtualCurrencyResponse);
                innerCounterA = (innerCounterB + 61) % 128;
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped callback, which may be null. Both counter writes assign
            // innerCounterB, and only the second one is kept.
            innerCounterB = (innerCounterA + 55) % 128;
            VirtualCurrencyCallback virtualCurrencyCallback = callback;
            innerCounterB = (innerCounterA + 119) % 128;
            return virtualCurrencyCallback;
        }

        // Decodes a string from the packed key table.
        private static String DECODER_1(int firstChar, int lengthKey, short delta, int position, byte mask) {
            StringBuilder sb = new StringBuilder();
            // The same length rule applies as in UserActivityListenerWrapper: a sum of -1 selects
            // a length stored in the table.
            int length = lengthKey + lengthBase;
            boolean fromTable;
            if (length == -1) {
                innerCounterB = (innerCounterA + 9) % 128;
                innerCounterB = (innerCounterA + 117) % 128;
                fromTable = true;
            } else {
                fromTable = false;
            }
            if (fromTable) {
                byte[] bytes = keyBytes;
                if (bytes != null) {
                    int step = innerCounterB + 71;
                    innerCounterA = step % 128;
                    length = (byte) (step % 2 != 0 ? bytes[position >>> indexBase] / lengthBase : bytes[indexBase + position] + lengthBase);
                } else {
                    length = (short) (keyShorts[indexBase + position] + lengthBase);
                }
            }
            // An empty string comes back when the length is zero or negative.
            if (length > 0) {
                int readPosition = position + length - 2 + indexBase;
                int extra;
                if (fromTable) {
                    innerCounterB = (innerCounterA + 83) % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                readPosition += extra;
                // The running-difference decoding starts from firstChar + charBase. Each loop step
                // reads one table entry, moving backwards from readPosition.
                char lastChar = (char) (firstChar + charBase);
                sb.append(lastChar);
                int i = 1;
                while (i < length) {
                    byte[] bytes = keyBytes;
                    short packedValue;
                    // A byte entry is preferred; a short entry is used only when keyBytes is null.
                    // Either one is combined with delta before the XOR with mask.
                    if (bytes != null) {
                        packedValue = (byte) (bytes[readPosition] + delta);
                    } else {
                        packedValue = (short) (keyShorts[readPosition] + delta);
                    }
                    readPosition--;
                    lastChar += packedValue ^ mask;
                    sb.append(lastChar);
                    i++;
                    innerCounterA = (innerCounterB + 17) % 128;
                }
            }
            return sb.toString();
        }
    }

    // Reports ad request results to the script and forwards them to the wrapped callback.
    class AdRequestCallbackWrapper implements AdRequestCallback, AdEventListener {
        private static int innerCounterA;
        private static int innerCounterB = 1;
        /**
         * charShift is subtracted from each char looked up in charTable.
         */
        private static int charShift = 79;
        private static char[] charTable = {};
        /**
         * useBytes is true and never reassigned in this class, so DECODER_1 always takes the byte
         * path. The text and codes arguments are then not used for output.
         */
        private static boolean useChars = true;
        private static boolean useBytes = true;
        /**
         * The wrapper reports to the adapter that built it, with the context it captured when
         * created.
         */
        private FyberAdapter outerAdapter = FyberAdapter.this;
        private AdRequestCallback callback;
        private CallContext eventContext;

        public AdRequestCallbackWrapper(AdRequestCallback callback, CallContext eventContext) {
            this.callback = callback;
            this.eventContext = eventContext;
        }

        /**
         * Notifies the script with the available Ad, then forwards it to the callback when one
         * exists.
         */
        @Override
        public void onAdAvailable(Ad ad) {
            innerCounterA = (innerCounterB + 41) % 128;
            String name = DECODER_1(null, 127, null,
                    "")
                    .intern();
            outerAdapter.callScript(this, eventContext, name, ad);
            if (callback != null) {
                int step = innerCounterA + 63;
                innerCounterB = step % 128;
                if (step % 2 != 0) {
                    callback.onAdAvailable(ad);
                } else {
                    callback.onAdAvailable(ad);
                    int trap = 5 / 0;
                }
            }
        }

        /**
         * Reports the missing format to the script and forwards it to the callback. The parity of
         * innerCounterB + 69 picks which of two name lookups is used.
         */
        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            int step = innerCounterB + 69;
            innerCounterA = step % 128;
            if (step % 2 != 0) {
                String name = DECODER_1(null, 0, null,
                        "")
                        .intern();
                Object[] args = new Object[1];
                args[1] = adFormat;
                outerAdapter.callScript(this, eventContext, name, args);
                if (callback != null) {
                    callback.onAdNotAvailable(adFormat);
                }
            } else {
                outerAdapter.callScript(this, eventContext,
                        DECODER_1(null, 127, null,
                        "")
                        .intern(), adFormat);
                if (callback != null) {
                    callback.onAdNotAvailable(adFormat);
                }
            }
            int nextStep = innerCounterA + 9;
            innerCounterB = nextStep % 128;
            if (nextStep % 2 == 0) {
                int trap = 63 / 0;
            }
        }

        /**
         * Reports the request error to the script first, then forwards it to the callback when
         * present.
         */
        @Override
        public void onRequestError(RequestError requestError) {
            innerCounterB = (innerCounterA + 97) % 128;
            outerAdapter.callScript(this, eventContext,
                    DECODER_1(null, 127, null,
                    "")
                    .intern(), requestError);
            if (callback != null) {
                callback.onRequestError(requestError);
            }
            int step = innerCounterA + 23;
            innerCounterB = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped callback, which may be null.
            innerCounterA = (innerCounterB + 69) % 128;
            AdRequestCallback adRequestCallback = callback;
            int step = innerCounterA + 61;
            innerCounterB = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return adRequestCallback;
        }

        // Decodes a string through the character table, from bytes, chars or codes.
        private static String DECODER_1(String text, int offset, int[] codes, String encoded) {
            // The output reverses the input: char i is charTable[bytes[length - 1 - i] + offset] -
            // charShift. For example, with offset 127 a zero byte at the end of the array yields
            // charTable[127] - 79 as the first char.
            innerCounterA = (innerCounterB + 5) % 128;
            // The encoded argument is turned into bytes through getBytesUnchecked, so a charset
            // failure leaves unchanged.
            byte[] bytes = encoded != null ? getBytesUnchecked(encoded, "") : null;
            int index = 0;
            char[] chars = null;
            if (text != null) {
                int step = innerCounterA + 99;
                innerCounterB = step % 128;
                if (step % 2 == 0) {
                    chars = text.toCharArray();
                    int trap = 69 / 0;
                } else {
                    chars = text.toCharArray();
                }
            }
            // Local copies of the table and shift are used through the whole loop.
            char[] table = charTable;
            int shift = charShift;
            if (useBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                while (index < length) {
                    innerCounterB = (innerCounterA + 57) % 128;
                    // Bytes are signed, so offset is added to move them into a table index. The
                    // shift is then subtracted from the looked-up char.
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                    index++;
                    innerCounterA = (innerCounterB + 89) % 128;
                }
                return new String(result);
            }
            if (useChars) {
                int length = chars.length;
                char[] result = new char[length];
                innerCounterB = (innerCounterA + 17) % 128;
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }
    }

    // Reports request results to the script and forwards them to the wrapped callback.
    class RequestCallbackWrapper implements RequestCallback, AdEventListener {
        private static int innerCounterA;
        private static int innerCounterB = 1;
        /**
         * charShift is subtracted from each char looked up in charTable.
         */
        private static int charShift = 104;
        private static char[] charTable = {};
        /**
         * useBytes is true and never reassigned in this class, so DECODER_1 ends in the byte loop.
         */
        private static boolean useChars = true;
        private static boolean useBytes = true;
        /**
         * The enclosing adapter receives every callScript from this wrapper.
         */
        private FyberAdapter outerAdapter = FyberAdapter.this;
        /**
         * The callback may be null. Each event returns early after notifying the script in that
         * case.
         */
        private RequestCallback callback;
        private CallContext eventContext;

        public RequestCallbackWrapper(RequestCallback callback, CallContext eventContext) {
            this.callback = callback;
            this.eventContext = eventContext;
        }

        /**
         * Notifies the script with the Intent. If there is no callback it returns early; otherwise
         * it forwards the Intent. The parity of innerCounterA + 35 picks between two name lookups
         * with offsets 10 and 127.
         */
        @Override
        public void onAdAvailable(Intent intent) {
            int step = innerCounterA + 35;
            innerCounterB = step % 128;
            if (step % 2 == 0) {
                outerAdapter.callScript(this, eventContext,
                        DECODER_1(null, 10, null,
                        "")
                        .intern(), intent);
                if (callback == null) {
                    innerCounterB = (innerCounterA + 109) % 128;
                    return;
                }
            } else {
                outerAdapter.callScript(this, eventContext,
                        DECODER_1(null, 127, null,
                        "")
                        .intern(), intent);
                if (callback == null) {
                    innerCounterB = (innerCounterA + 109) % 128;
                    return;
                }
            }
            int nextStep = innerCounterA + 23;
            innerCounterB = nextStep % 128;
            if (nextStep % 2 == 0) {
                callback.onAdAvailable(intent);
                ((RequestCallbackWrapper) null).superHashCode();
            } else {
                callback.onAdAvailable(intent);
            }
            innerCounterB = (innerCounterA + 109) % 128;
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            // Reports the missing format to the script, then forwards it to the callback when
            // present.
            innerCounterA = (innerCounterB + 87) % 128;
            outerAdapter.callScript(this, eventContext,
                    DECODER_1(null, 127, null,
                    "")
                    .intern(), adFormat);
            if (callback != null) {
                innerCounterA = (innerCounterB + 117) % 128;
                callback.onAdNotAvailable(adFormat);
            }
        }

        @Override
        public void onRequestError(RequestError requestError) {
            // The parity of innerCounterA + 63 picks between two name lookups. In each case the
            // script is told first, then the callback if it is set.
            int step = innerCounterA + 63;
            innerCounterB = step % 128;
            if (step % 2 == 0) {
                String name = DECODER_1(null, 89, null,
                        "")
                        .intern();
                Object[] args = new Object[1];
                args[1] = requestError;
                outerAdapter.callScript(this, eventContext, name, args);
                if (callback == null) {
                    innerCounterB = (innerCounterA + 93) % 128;
                    return;
                }
            } else {
                outerAdapter.callScript(this, eventContext,
                        DECODER_1(null, 127, null,
                        "")
                        .intern(), requestError);
                if (callback == null) {
                    innerCounterB = (innerCounterA + 93) % 128;
                    return;
                }
            }
            int nextStep = innerCounterA + 37;
            innerCounterB = nextStep % 128;
            if (nextStep % 2 != 0) {
                callback.onRequestError(requestError);
            } else {
                callback.onRequestError(requestError);
                int trap = 40 / 0;
            }
            innerCounterB = (innerCounterA + 93) % 128;
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped callback, which may be null.
            int step = innerCounterB + 105;
            innerCounterA = step % 128;
            RequestCallback requestCallback;
            if (step % 2 == 0) {
                requestCallback = callback;
            } else {
                requestCallback = callback;
                int length = ((Object[]) null).length;
            }
            int nextStep = innerCounterA + 93;
            innerCounterB = nextStep % 128;
            if (nextStep % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return requestCallback;
        }

        // Decodes a string through the character table, from bytes, chars or codes.
        private static String DECODER_1(String text, int offset, int[] codes, String encoded) {
            // The bytes come from encoded and the chars from text, each only when that argument is
            // non-null.
            byte[] bytes = null;
            int index = 0;
            if (encoded != null) {
                int step = innerCounterB + 57;
                innerCounterA = step % 128;
                if (step % 2 != 0) {
                    bytes = getBytesUnchecked(encoded, "");
                    int trap = 63 / 0;
                } else {
                    bytes = getBytesUnchecked(encoded, "");
                }
            }
            char[] chars = null;
            if (text != null) {
                int step = innerCounterB + 35;
                innerCounterA = step % 128;
                if (step % 2 != 0) {
                    chars = text.toCharArray();
                    int length = ((Object[]) null).length;
                } else {
                    chars = text.toCharArray();
                }
            }
            // Local copies of the table and shift are used for whichever path runs.
            char[] table = charTable;
            int shift = charShift;
            if (!useBytes) {
                if (useChars) {
                    int length = chars.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        innerCounterA = (innerCounterB + 87) % 128;
                        result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                }
                String decoded = new String(result);
                int step = innerCounterA + 81;
                innerCounterB = step % 128;
                if (step % 2 == 0) {
                    ((RequestCallbackWrapper) null).superHashCode();
                }
                return decoded;
            }
            // The starting position depends on the parity of innerCounterA + 81. An odd step
            // starts at 0, so every char is filled.
            int step = innerCounterA + 81;
            innerCounterB = step % 128;
            int length = bytes.length;
            char[] result = new char[length];
            int position = step % 2 == 0 ? 1 : 0;
            // The loop assigns only innerCounterA, so the parity of innerCounterB + 7 is fixed for
            // the whole loop. Every iteration takes the same branch.
            while (position < length) {
                int loopStep = innerCounterB + 7;
                innerCounterA = loopStep % 128;
                if (loopStep % 2 != 0) {
                    result[position] = (char) (table[bytes[(length << 0) / position] % offset] << shift);
                    position += 68;
                    continue;
                }
                // Chars are filled in reverse byte order: charTable[bytes[length - 1 - position] +
                // offset] - charShift.
                result[position] = (char) (table[bytes[length - 1 - position] + offset] - shift);
                position++;
            }
            return new String(result);
        }

        /**
         * Returns Object's hashCode for this wrapper instance.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
