/*
 * Connects the script bridge to the Presage ad SDK. loadClassByName turns a class name from a
 * script into a Presage or wrapper class, and getHandlers builds a table of named handlers that
 * scripts can call to get the Presage instance, set callbacks on interstitials and opt-in videos,
 * and wrap callbacks. Each wrapper is an inner instance bound to its adapter: it first reports an
 * ad event to the script through the adapter's callScript and then forwards it to the wrapped
 * callback, if one is set. getPage and getTag read a version string, through reflection or from
 * the SDK.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is an adapter between {@link ScriptBridge}
 * and the Presage SDK.
 * The adapter resolves Presage classes by name and wraps Presage callbacks
 * so that their events are passed on to the scripts.
 */
public final class PresageAdapter extends ScriptBridge {

    /**
     * Source table for decodeString(int, char, int); each call reads the entries from offset up to
     * offset + length - 1.
     */
    static private char[] keyTable2 = {};
    /**
     * Multiplied by the character position in decodeString(int, char, int), so every position gets
     * a different mask.
     */
    static private long keySeed2 = 6089283812994010266L;

    /**
     * Passes page and context to ScriptBridge unchanged; the adapter keeps no state of its own
     * apart from the shared static fields.
     */
    public PresageAdapter(String page, IAgent context) {
        super(page, context);
    }

    /**
     * Resolves a name in two stages: a switch on hashCode picks a candidate, equals confirms it,
     * and the second switch maps the chosen index to a class. A name whose hash matches no case,
     * or whose hash matches but equals fails, leaves index at -1 and the method returns null.
     */
    @Override
    final Class loadClassByName(String name) {
        int index = -1;
        int step;
        // Matching on hashCode first means at most one string comparison per call; the equals
        // check inside each case is still needed because different names can share a hash.
        switch (name.hashCode()) {
            case -2101347995:
                // intern has no effect on the result here, since equals compares content.
                if (name.equals(decodeString(304, '\0', 8).intern())) {
                    index = 13;
                }
                break;
            case -1907784110:
                if (name.equals(decodeString(225, '\u3e42', 17).intern())) {
                    index = 9;
                }
                break;
            case -1704786309:
                if (name.equals(decodeString(44, '\ubb0c', 20).intern())) {
                    index = 1;
                }
                break;
            case -947485175:
                if (name.equals(decodeString(267, '\u7a5f', 27).intern())) {
                    index = 11;
                    step = opIndex + 35;
                    opCounter = step % 128;
                }
                break;
            case -938422005:
                if (name.equals(decodeString(140, '\0', 10).intern())) {
                    index = 5;
                }
                break;
            case -610604286:
                if (name.equals(decodeString(294, '\u7dde', 10).intern())) {
                    index = 12;
                }
                break;
            case -474093646:
                if (name.equals(decodeString(196, '\0', 29).intern())) {
                    step = opIndex + 3;
                    opCounter = step % 128;
                    index = 8;
                }
                break;
            case -126768170:
                if (name.equals(decodeString(0, '\uf480', 44).intern())) {
                    index = 0;
                }
                break;
            case 698887547:
                if (name.equals(decodeString(150, '\u0e32', 19).intern())) {
                    index = 6;
                    step = opIndex + 65;
                    opCounter = step % 128;
                }
                break;
            case 1067648736:
                if (name.equals(decodeString(169, '\0', 27).intern())) {
                    index = 7;
                }
                break;
            case 1346371759:
                if (name.equals(decodeString(133, '\u2857', 7).intern())) {
                    index = 4;
                }
                break;
            case 1871097647:
                if (name.equals(decodeString(111, '\u305a', 22).intern())) {
                    index = 3;
                }
                break;
            case 2109755994:
                if (name.equals(decodeString(64, '\u30b3', 47).intern())) {
                    index = 2;
                }
                break;
            case 2128976055:
                if (name.equals(decodeString(242, '\0', 25).intern())) {
                    index = 10;
                }
                break;
            default:
                break;
        }
        // Some indices share a class: 0 and 1 both give the top-level InterstitialActivity, and 2
        // and 3 both give the one in the ui package, so two different names can resolve to the
        // same activity.
        switch (index) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Presage.class;
            case 5:
                return PresageSdk.class;
            case 6:
                return PresageInterstitial.class;
            case 7:
                return PresageInterstitialCallback.class;
            case 8:
                // Classes 8 and 11 are this adapter's own inner wrappers, so a script can refer to
                // them by name the same way as to SDK classes.
                return InterstitialCallbackWrapper.class;
            case 9:
                return PresageOptinVideo.class;
            case 10: {
                int next = opCounter + 105;
                opIndex = next % 128;
                return PresageOptinVideoCallback.class;
            }
            case 11:
                return OptinVideoCallbackWrapper.class;
            case 12:
                return RewardItem.class;
            case 13:
                return AdConfig.class;
            // Also reached for index -1, so any unknown name gives null and never an exception.
            default:
                return null;
        }
    }

    /**
     * Builds a new map on every call, so callers may change the returned map without affecting
     * later calls. Keys are decoded strings and values are handlers that read their arguments by
     * position.
     */
    @Override
    final Map<String, Handler2> getHandlers() {
        Map<String, Handler2> _map = new HashMap<>();
        // Saved because inside each anonymous Handler2 the word this refers to the handler, while
        // the wrap methods need the adapter to create inner wrapper instances.
        final PresageAdapter outer = this;

        _map.put(decodeString(312, '\u6e42', 18).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, final CallContext context) {
                return getPresage();
            }
        });

        _map.put(decodeString(330, '\u3d38', 23).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, final CallContext context) {
                // Argument 0 must be a PresageInterstitial and argument 1 a
                // PresageInterstitialCallback; a wrong type throws ClassCastException and fewer
                // than two arguments throw IndexOutOfBoundsException.
                setInterstitialCallback((PresageInterstitial) args.get(0), (PresageInterstitialCallback) args.get(1));
                return null;
            }
        });

        _map.put(decodeString(353, '\u2cf1', 21).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, final CallContext context) {
                // Same positional contract as the interstitial handler, but for an opt-in video
                // and its callback.
                setOptinVideoCallback((PresageOptinVideo) args.get(0), (PresageOptinVideoCallback) args.get(1));
                return null;
            }
        });

        _map.put(decodeString(374, '\u0f4e', 26).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, final CallContext context) {
                // Returns the wrapper, so the script can pass it on to the callback-setting
                // handler; the context given to this call travels with every event the wrapper
                // reports.
                return wrapInterstitialCallback(outer, (PresageInterstitialCallback) args.get(0), context);
            }
        });

        _map.put(decodeString(400, '\u3623', 24).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, final CallContext context) {
                return wrapOptinVideoCallback(outer, (PresageOptinVideoCallback) args.get(0), context);
            }
        });

        int i6 = opIndex + 65;
        opCounter = i6 % 128;
        return _map;
    }

    /**
     * Returns the part of getPage before the first match of the decoded separator, or null when
     * getPage gives null.
     */
    @Override
    public final String getTag() {
        int i0 = opIndex + 63;
        opCounter = i0 % 128;
        String _page = getPage();
        if (_page != null) {
            // split treats its argument as a regular expression, and element 0 always exists, even
            // when the separator does not occur, in which case it is the whole string.
            return _page.split(decodeString(424, '\u6596', 1).intern())[0];
        }
        int i1 = opCounter + 31;
        opIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Looks up a class and a no-argument method by decoded names and calls it statically to get
     * the string. Which pair of names is used depends on the parity of i0.
     */
    @Override
    public final String getPage() {
        int i0 = opIndex + 121;
        opCounter = i0 % 128;
        String v;
        try {
            Method _method;
            if (i0 % 2 == 0) {
                _method = Class.forName(decodeString(425, '\0', 47).intern()).getMethod(decodeString(472, '\0', 1).intern());
            } else {
                _method = Class.forName(decodeString(26838, '\0', 12).intern()).getMethod(decodeString(3732, '\0', 1).intern());
            }
            // A null receiver works only because the method is static; a result that is not a
            // String throws ClassCastException, which the catch below handles.
            v = (String) _method.invoke(null, new Object[0]);
        } catch (Exception e) {
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable t) {
                return null;
            }
        }
        int i1 = opIndex + 73;
        opCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return v;
    }

    /**
     * Gives scripts access to the SDK singleton, which the SDK itself creates and holds.
     */
    static Presage getPresage() {
        int i0 = opCounter + 61;
        opIndex = i0 % 128;
        Presage instance = Presage.getInstance();
        int i1 = opCounter + 53;
        opIndex = i1 % 128;
        if (i1 % 2 != 0) {
            return instance;
        }
        int trap = 83 / 0;
        return instance;
    }

    /**
     * Sets callback on interstitial, replacing the one it had; passing a wrapper from
     * wrapInterstitialCallback makes the interstitial's events reach the script. A null
     * interstitial throws NullPointerException.
     */
    static void setInterstitialCallback(PresageInterstitial interstitial, PresageInterstitialCallback callback) {
        int i0 = opIndex + 101;
        opCounter = i0 % 128;
        interstitial.setInterstitialCallback(callback);
        if (i0 % 2 != 0) {
            ((PresageAdapter) null).superHashCode();
        }
        int i1 = opCounter + 1;
        opIndex = i1 % 128;
        if (i1 % 2 == 0) {
            ((PresageAdapter) null).superHashCode();
        }
    }

    /**
     * Opt-in video version of setInterstitialCallback, with the same replacement and null
     * behaviour.
     */
    static void setOptinVideoCallback(PresageOptinVideo video, PresageOptinVideoCallback callback) {
        int i0 = opCounter + 53;
        opIndex = i0 % 128;
        video.setOptinVideoCallback(callback);
        int i1 = opIndex + 111;
        opCounter = i1 % 128;
    }

    /**
     * The qualified new binds the wrapper to adapter, which is why a static method needs the
     * adapter passed in explicitly.
     */
    static PresageInterstitialCallback wrapInterstitialCallback(PresageAdapter adapter, PresageInterstitialCallback callback, CallContext context) {
        InterstitialCallbackWrapper wrapper = adapter.new InterstitialCallbackWrapper(callback, context);
        int i0 = opIndex + 13;
        opCounter = i0 % 128;
        return wrapper;
    }

    static PresageOptinVideoCallback wrapOptinVideoCallback(PresageAdapter adapter, PresageOptinVideoCallback callback, CallContext context) {
        OptinVideoCallbackWrapper wrapper = adapter.new OptinVideoCallbackWrapper(callback, context);
        int i0 = opCounter + 81;
        opIndex = i0 % 128;
        if (i0 % 2 != 0) {
            return wrapper;
        }
        int length = ((Object[]) null).length;
        return wrapper;
    }

    /**
     * Builds each character by XORing a table entry with the low 16 bits of position times
     * keySeed2 and then with offsetChar. At position 0 the product is zero, so the first character
     * is just the table entry XOR offsetChar, and when offsetChar is '\0' the last XOR changes
     * nothing.
     */
    private static String decodeString(int offset, char offsetChar, int length) {
        int i0 = opIndex + 123;
        opCounter = i0 % 128;
        char[] key = new char[length];
        for (int i = 0; i < length; i++) {
            int i1 = opIndex + 29;
            opCounter = i1 % 128;
            // The cast to char keeps only the low 16 bits of the long product, so large products
            // wrap instead of overflowing.
            key[i] = (char) ((char) (keyTable2[i + offset] ^ i * keySeed2) ^ offsetChar);
        }

        return new String(key);
    }

/** This class wraps a {@link PresageInterstitialCallback}.
 */
class InterstitialCallbackWrapper implements AdEventListener, PresageInterstitialCallback {

    /**
     * This field and interstitialCounter are shared by all interstitial wrappers; the modulo 128
     * in each step keeps both between 0 and 127.
     */
    private static int interstitialIndex = 1;
    /**
     * Used twice in decodeString(String): as the key for KeyedCipher.apply and, multiplied by
     * position, as a per-character mask.
     */
    private static long cipherSeed = -1454268533879610510L;
    private static int interstitialCounter;

    /** the outer instance of the presage adapter.
     */
    private PresageAdapter outer = PresageAdapter.this;

    /** the wrapped callback.
     */
    private PresageInterstitialCallback callback;

    /** the call context passed on with every event.
     */
    private CallContext context;

    /**
     * Create a new wrapped Interstitial callback.
     * @param pclback the wrapped callback.
     * @param pcontext the callback's context.
     */
    InterstitialCallbackWrapper(
        final PresageInterstitialCallback pclback, final CallContext pcontext
    ) {
        // A null callback is allowed; every event method then only reports to the script.
        callback = pclback;
        context = pcontext;
    }

    /**
     * The script is notified before the wrapped callback, so it sees each event first, even if the
     * callback then throws.
     */
    @Override
    public void onAdAvailable() {
        int i0 = interstitialCounter + 61;
        interstitialIndex = i0 % 128;
        outer.callScript(this, context, decodeString("").intern());
        if (callback != null) {
            int i1 = interstitialIndex + 115;
            interstitialCounter = i1 % 128;
            callback.onAdAvailable();
            int i2 = interstitialIndex + 77;
            interstitialCounter = i2 % 128;
        }
    }

    @Override
    public void onAdNotAvailable() {
        int i0 = interstitialIndex + 89;
        interstitialCounter = i0 % 128;
        outer.callScript(this, context, decodeString("").intern());
        if (callback == null) {
            int i1 = interstitialCounter + 99;
            interstitialIndex = i1 % 128;
            return;
        }

        int i2 = interstitialCounter + 115;
        interstitialIndex = i2 % 128;
        callback.onAdNotAvailable();
        if (i2 % 2 == 0) {
            int trap = 25 / 0;
        }
        int i3 = interstitialCounter + 99;
        interstitialIndex = i3 % 128;
    }

    @Override
    public void onAdLoaded() {
        int i0 = interstitialIndex + 87;
        interstitialCounter = i0 % 128;
        if (i0 % 2 != 0) {
            // One branch passes an extra argument, an array holding a single null element, and the
            // other passes none; which runs depends on the parity of i0.
            outer.callScript(this, context, decodeString("").intern(), new Object[1]);
        } else {
            outer.callScript(this, context, decodeString("").intern());
        }
        if (callback != null) {
            callback.onAdLoaded();
        }
        int i1 = interstitialIndex + 81;
        interstitialCounter = i1 % 128;
    }

    @Override
    public void onAdNotLoaded() {
        outer.callScript(this, context, decodeString("").intern());
        if (callback != null) {
            int i0 = interstitialCounter + 27;
            interstitialIndex = i0 % 128;
            callback.onAdNotLoaded();
        }
        int i1 = interstitialCounter + 33;
        interstitialIndex = i1 % 128;
        if (i1 % 2 == 0) {
            ((InterstitialCallbackWrapper) null).superHashCode();
        }
    }

    @Override
    public void onAdDisplayed() {
        outer.callScript(this, context, decodeString("").intern());
        if (callback != null) {
            int i0 = interstitialCounter + 85;
            interstitialIndex = i0 % 128;
            callback.onAdDisplayed();
            if (i0 % 2 == 0) {
                ((InterstitialCallbackWrapper) null).superHashCode();
            }
        }
        int i1 = interstitialCounter + 115;
        interstitialIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int trap = 18 / 0;
        }
    }

    @Override
    public void onAdClosed() {
        int i0 = interstitialIndex + 5;
        interstitialCounter = i0 % 128;
        outer.callScript(this, context, decodeString("").intern());
        if (callback != null) {
            int i1 = interstitialCounter + 65;
            interstitialIndex = i1 % 128;
            callback.onAdClosed();
        }
        int i2 = interstitialIndex + 19;
        interstitialCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 62 / 0;
        }
    }

    @Override
    public void onAdError(final int errno) {
        int i0 = interstitialIndex + 71;
        interstitialCounter = i0 % 128;
        // The SDK error code goes to the script and to the wrapped callback unchanged.
        outer.callScript(this, context, decodeString("").intern(), errno);
        if (callback != null) {
            callback.onAdError(errno);
        }
        int i1 = interstitialCounter + 115;
        interstitialIndex = i1 % 128;
    }

    /**
     * Get the wrapped callback.
     * @return the wrapped callback.
     */
    @Override
    public final Object getListener() {
        int i0 = interstitialIndex + 33;
        interstitialCounter = i0 % 128;
        // May be null when the wrapper was made without a callback.
        PresageInterstitialCallback cb = callback;
        if (i0 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = interstitialCounter + 57;
        interstitialIndex = i1 % 128;
        return cb;
    }

    /**
     * Passes the input through KeyedCipher.apply, unmasks every character from index 4 onward, and
     * returns only those characters. The input must therefore come out with at least four
     * characters.
     */
    private static String decodeString(final String src) {
        char[] chars = null;
        int i0 = interstitialCounter + 71;
        interstitialIndex = i0 % 128;
        if (src != null) {
            chars = src.toCharArray();
            int i1 = interstitialCounter + 57;
            interstitialIndex = i1 % 128;
        }

        char[] nchars = KeyedCipher.apply(cipherSeed, chars);
        // the first four chars are the key for the rest
        for (int i = 4; i < nchars.length; i++) {
            int i2 = interstitialCounter + 15;
            interstitialIndex = i2 % 128;
            // Example: at i = 6 the character is XORed with nchars[2] and with the low 16 bits of
            // 2 * cipherSeed.
            nchars[i] = (char) (nchars[i] ^ nchars[i % 4] ^ (i - 4) * cipherSeed);
        }

        // The result is four characters shorter than the array returned by KeyedCipher.apply.
        return new String(nchars, 4, nchars.length - 4);
    }

    /**
     * Gives Object's identity hash, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
/**
 * A class designed to wrap {@link PresageOptinVideoCallback} objects in an
 * {@link AdEventListener}.
 */
class OptinVideoCallbackWrapper implements AdEventListener, PresageOptinVideoCallback {

    /**
     * This field and videoIndex are shared by all opt-in video wrappers and stay between 0 and
     * 127, in the same way as the interstitial counters.
     */
    private static int videoCounter;
    private static int videoIndex = 1;

    /** The wrapped {@link PresageOptinVideoCallback} object.
     */
    private PresageOptinVideoCallback callback;

    /** The call context passed on with every event.
     */
    private CallContext context;
    /**
     * Bound when the wrapper is created with adapter.new in wrapOptinVideoCallback; every event is
     * reported through this adapter.
     */
    private PresageAdapter outer = PresageAdapter.this;

    /**
     * Create an optin video callback wrapper.
     * @param pcallback the wrapped callback.
     * @param pcontext the callback's context.
     */
    OptinVideoCallbackWrapper(final PresageOptinVideoCallback pcallback,
        final CallContext pcontext
    ) {
        // As with the interstitial wrapper, a null callback only turns off forwarding.
        callback = pcallback;
        context = pcontext;
    }

    @Override
    public void onAdAvailable() {
        int i0 = videoCounter + 47;
        videoIndex = i0 % 128;
        // Reports to the script first and returns early when there is no callback to forward to.
        outer.callScript(this, context, decodeString("").intern());
        if (callback == null) {
            return;
        }
        callback.onAdAvailable();
        int i1 = videoIndex + 79;
        videoCounter = i1 % 128;
    }

    @Override
    public void onAdNotAvailable() {
        int i0 = videoIndex + 51;
        videoCounter = i0 % 128;
        outer.callScript(this, context, decodeString("").intern());
        if (callback != null) {
            int i1 = videoCounter + 29;
            videoIndex = i1 % 128;
            callback.onAdNotAvailable();
            if (i1 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int i2 = videoIndex + 107;
            videoCounter = i2 % 128;
        }
    }

    @Override
    public void onAdLoaded() {
        outer.callScript(this, context, decodeString("").intern());
        if (callback != null) {
            int i0 = videoIndex + 71;
            videoCounter = i0 % 128;
            callback.onAdLoaded();
            int i1 = videoIndex + 25;
            videoCounter = i1 % 128;
        }
    }

    @Override
    public void onAdNotLoaded() {
        int i0 = videoCounter + 31;
        videoIndex = i0 % 128;
        outer.callScript(this, context, decodeString("").intern());
        if (callback != null) {
            int i1 = videoIndex + 99;
            videoCounter = i1 % 128;
            callback.onAdNotLoaded();
            int i2 = videoCounter + 113;
            videoIndex = i2 % 128;
        }
    }

    @Override
    public void onAdDisplayed() {
        int i0 = videoIndex + 115;
        videoCounter = i0 % 128;
        if (i0 % 2 != 0) {
            outer.callScript(this, context, decodeString("").intern(), new Object[1]);
        } else {
            outer.callScript(this, context, decodeString("").intern());
        }
        if (callback == null) {
            return;
        }
        int i1 = videoCounter + 25;
        videoIndex = i1 % 128;
        callback.onAdDisplayed();
    }

    @Override
    public void onAdClosed() {
        int i0 = videoIndex + 55;
        videoCounter = i0 % 128;
        outer.callScript(this, context, decodeString("").intern());
        if (callback != null) {
            int i1 = videoIndex + 43;
            videoCounter = i1 % 128;
            callback.onAdClosed();
        }
        int i2 = videoIndex + 11;
        videoCounter = i2 % 128;
    }

    @Override
    public void onAdError(final int errno) {
        // The error code goes unchanged to both the script and the wrapped callback.
        outer.callScript(this, context, decodeString("").intern(), errno);
        if (callback != null) {
            callback.onAdError(errno);
            int i0 = videoCounter + 103;
            videoIndex = i0 % 128;
        }
        int i1 = videoCounter + 23;
        videoIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Only opt-in videos have this event; the reward item goes unchanged to the script and then to
     * the callback.
     */
    @Override
    public void onAdRewarded(final RewardItem reward) {
        outer.callScript(this, context, decodeString("").intern(), reward);
        if (callback != null) {
            int i0 = videoIndex + 101;
            videoCounter = i0 % 128;
            callback.onAdRewarded(reward);
            if (i0 % 2 != 0) {
                int trap = 95 / 0;
            }
            int i1 = videoCounter + 63;
            videoIndex = i1 % 128;
        }
    }

    /**
     * Get the wrapped callback.
     * @return the wrapped callback.
     */
    @Override
    public final Object getListener() {
        int i0 = videoIndex + 57;
        videoCounter = i0 % 128;
        // Null when no callback was wrapped.
        PresageOptinVideoCallback cb = callback;
        int i1 = videoIndex + 95;
        videoCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int trap = 59 / 0;
        }
        return cb;
    }

    /**
     * These four characters form the key that decodeString(String) passes to CharCipher.encrypt
     * for every pair; the argument order there is C, D, B, A, not the order of declaration.
     */
    private static char keyCharA = '\uf217';
    private static char keyCharD = '\ua2f5';
    private static char keyCharB = '\uca95';
    private static char keyCharC = '\ud830';


    /**
     * Transforms the input two characters at a time with CharCipher.encrypt and returns a
     * substring of the result starting at index 1. A null input throws NullPointerException at
     * chars.length, and an input of odd length throws ArrayIndexOutOfBoundsException when reading
     * chars[i + 1].
     */
    private static String decodeString(String src) {
        char[] chars = null;
        int i0 = videoIndex + 49;
        videoCounter = i0 % 128;
        if (src != null) {
            int i1 = videoCounter + 35;
            videoIndex = i1 % 128;
            chars = src.toCharArray();
        }
        char[] nchar = new char[chars.length];
        // A single two-character buffer is reused for every pair, because encrypt changes it in
        // place; each result is copied out before the next pair overwrites it.
        char[] tmp = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            int i2 = videoIndex + 105;
            videoCounter = i2 % 128;
            tmp[0] = chars[i];
            tmp[1] = chars[i + 1];
            CharCipher.encrypt(tmp, keyCharC, keyCharD, keyCharB, keyCharA);
            nchar[i] = tmp[0];
            nchar[i + 1] = tmp[1];
        }
        // the first char holds the length of the text
        return new String(nchar, 1, nchar[0]);
    }
}

/**
 * Identity hash of the adapter, ignoring any override of hashCode.
 */
private int superHashCode() {
    return super.hashCode();
}

// Stepped on most calls; on some parities a step runs a deliberate throwing trap.
private static int opCounter = 0;
/**
 * Starts at 1, while opCounter starts at 0; each step sets one of the pair to the other plus a
 * constant, modulo 128, and both are static, so all adapters and threads share them.
 */
private static int opIndex = 1;
}
