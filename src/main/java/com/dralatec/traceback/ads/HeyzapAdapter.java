/*
 * Exposes Heyzap ad SDK types and a set of accessors to a script run by ScriptBridge; the nested
 * InneractiveAdapter adds types from the Inneractive SDK. The script resolves SDK classes by name
 * through loadClassByName and calls named Handler2 entries from getHandlers. Each handler casts
 * its list arguments and either reads one property, converts a string to an SDK enum, or wraps a
 * listener. Each wrapper override reports its callback to the script through callScript with the
 * CallContext captured when the wrapper was made, then forwards the call to the wrapped listener
 * if there is one. Handler and class names are rebuilt at run time from static char tables by
 * per-class decode methods.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.heyzap.common.lifecycle.AdImpressionData;
import com.heyzap.house.abstr.AbstractActivity;
import com.heyzap.house.model.AdModel;
import com.heyzap.house.view.InterstitialWebView;
import com.heyzap.internal.Constants;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.ExchangeAdResponse;
import com.heyzap.sdk.ads.ExchangeAdResponseInneractive;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.HeyzapInterstitialActivity;
import com.heyzap.sdk.ads.HeyzapVideoActivity;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base adapter. Its constructor is private, so the nested InneractiveAdapter is the only
 * subclass that can exist, and every instance is created through it.
 */
public abstract class HeyzapAdapter extends ScriptBridge {

    /**
     * Character table that the outer decode reads from. It is filled once by the static block and
     * shared by every name lookup in this class. Class names use indices 0–216, handler names
     * 217–439 and enum value names 440–516.
     */
    private static char[] stringData;
    /**
     * Mixed into each decoded character together with the character's index. Changing this key or
     * the table changes every handler and class name the script must use.
     */
    private static long stringKey;

    static {
        // The table must hold 517 chars because the furthest read, decode(511, '\0', 6), ends at
        // index 516. The bytes are read as big-endian char pairs through a CharBuffer view.
        try {
            char[] data = new char[517];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(data, 0, 517);
            stringData = data;
            stringKey = 3542251227643333441L;
        } catch (Throwable thrown) {
            // Any failure here, such as an unknown charset name in getBytes, is thrown unchanged
            // through rethrow. The class then fails to initialise, and later uses of it fail as
            // well.
            throw rethrow(thrown);
        }
    }

    // bridge classes

    class AdActionListenerWrapper implements AbstractActivity.AdActionListener, AdEventListener {

        /**
         * This wrapper's own table, separate from the outer class's table. Its decode reads up to
         * index 229, because the last call, decode(205, '\0', 25), ends there.
         */
        private static char[] stringData = {};
        /**
         * Key used only by this wrapper's decode.
         */
        private static long stringKey = -3552843714449034131L;
        /**
         * The SDK listener being wrapped. It may be null, and then events reach only the script.
         */
        private AbstractActivity.AdActionListener listener;
        /**
         * Context of the handler call that created this wrapper. It is handed back to the script
         * with every event, so events are attributed to that call.
         */
        private CallContext context;

        /**
         * Private, but still reachable from the outer class's handlers through adapter.new,
         * because nested members share access within the top-level class.
         */
        private AdActionListenerWrapper(AbstractActivity.AdActionListener listener, CallContext ctx) {
            this.listener = listener;
            this.context = ctx;
        }

        @Override
        public void show() {
            // The script is notified first, so a script callback always runs before the original
            // listener sees the event. Each override below follows the same order.
            callScript(AdActionListenerWrapper.this, context, decode(0, '\0', 21).intern());
            if (listener != null) {
                listener.show();
            }
        }

        @Override
        public void resume() {
            callScript(AdActionListenerWrapper.this, context, decode(21, '\0', 23).intern());
            if (listener != null) {
                listener.resume();
            }
        }

        @Override
        public void skip(Integer integer) {
            // The skip value is passed to the script as an extra argument. Because the parameter
            // is an Integer, it can arrive as null.
            callScript(AdActionListenerWrapper.this, context, decode(44, '\ufe35', 21).intern(), integer);
            if (listener != null) {
                listener.skip(integer);
            }
        }

        @Override
        public void hide() {
            callScript(AdActionListenerWrapper.this, context, decode(65, '\u632f', 21).intern());
            if (listener != null) {
                listener.hide();
            }
        }

        @Override
        public void click() {
            callScript(AdActionListenerWrapper.this, context, decode(86, '\uf7e8', 22).intern());
            if (listener != null) {
                listener.click();
            }
        }

        @Override
        public void clickUrl(String s, String s1) {
            // Both URL strings go to the script in the same order the SDK passed them.
            callScript(AdActionListenerWrapper.this, context, decode(108, '\u176e', 25).intern(), s, s1);
            if (listener != null) {
                listener.clickUrl(s, s1);
            }
        }

        @Override
        public void completed() {
            callScript(AdActionListenerWrapper.this, context, decode(133, '\0', 26).intern());
            if (listener != null) {
                listener.completed();
            }
        }

        @Override
        public void error() {
            callScript(AdActionListenerWrapper.this, context, decode(159, '\ubd6e', 22).intern());
            if (listener != null) {
                listener.error();
            }
        }

        @Override
        public void restart() {
            callScript(AdActionListenerWrapper.this, context, decode(181, '\0', 24).intern());
            if (listener != null) {
                listener.restart();
            }
        }

        @Override
        public void progress(int i, float v) {
            // The int and float are boxed into the script call's argument list and forwarded
            // unchanged to the listener.
            callScript(AdActionListenerWrapper.this, context, decode(205, '\0', 25).intern(), i, v);
            if (listener != null) {
                listener.progress(i, v);
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped original, possibly null, so code that holds an AdEventListener
            // can reach the listener it replaced.
            return listener;
        }

        /**
         * Char i is stringData[offset + i] XOR (i * stringKey) XOR key, cut to 16 bits. For i = 0
         * the product is zero, so the first char is the table char XOR key, and with key '\0' it
         * is the table char itself. offset + length must not pass the end of the table.
         */
        private static String decode(int offset, char key, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (stringData[offset + i] ^ i * stringKey ^ key);
            }
            return new String(chars);
        }
    }

    /**
     * Wraps the SDK's status listener. Most of its events carry a string argument that is passed
     * through to both the script and the original listener.
     */
    class StatusListenerWrapper implements HeyzapAds.OnStatusListener, AdEventListener {

        private static char[] stringData = {};
        /**
         * Key used only by this wrapper's decode.
         */
        private static long stringKey = 3839053376057581567L;
        /**
         * Original status listener. When it is null, events only reach the script.
         */
        private HeyzapAds.OnStatusListener listener;
        /**
         * Captured creation context, sent with every event of this wrapper.
         */
        private CallContext context;

        /**
         * Called only from the handler that wraps an OnStatusListener.
         */
        private StatusListenerWrapper(HeyzapAds.OnStatusListener listener, CallContext ctx) {
            this.listener = listener;
            this.context = ctx;
        }

        @Override
        public void onShow(String s) {
            // The string argument of each status event goes to the script as its single extra
            // argument.
            callScript(StatusListenerWrapper.this, context, decode(0, '\ue8bc', 23).intern(), s);
            if (listener != null) {
                listener.onShow(s);
            }
        }

        @Override
        public void onClick(String s) {
            callScript(StatusListenerWrapper.this, context, decode(23, '\0', 24).intern(), s);
            if (listener != null) {
                listener.onClick(s);
            }
        }

        @Override
        public void onHide(String s) {
            callScript(StatusListenerWrapper.this, context, decode(47, '\u6794', 23).intern(), s);
            if (listener != null) {
                listener.onHide(s);
            }
        }

        @Override
        public void onFailedToShow(String s) {
            callScript(StatusListenerWrapper.this, context, decode(70, '\u2824', 31).intern(), s);
            if (listener != null) {
                listener.onFailedToShow(s);
            }
        }

        @Override
        public void onAvailable(String s) {
            callScript(StatusListenerWrapper.this, context, decode(101, '\ud04c', 28).intern(), s);
            if (listener != null) {
                listener.onAvailable(s);
            }
        }

        @Override
        public void onFailedToFetch(String s) {
            callScript(StatusListenerWrapper.this, context, decode(129, '\u0bd1', 32).intern(), s);
            if (listener != null) {
                listener.onFailedToFetch(s);
            }
        }

        @Override
        public void onAudioStarted() {
            // The audio events carry no argument, so only the event name reaches the script.
            callScript(StatusListenerWrapper.this, context, decode(161, '\ubf53', 31).intern());
            if (listener != null) {
                listener.onAudioStarted();
            }
        }

        @Override
        public void onAudioFinished() {
            callScript(StatusListenerWrapper.this, context, decode(192, '\u1b43', 32).intern());
            if (listener != null) {
                listener.onAudioFinished();
            }
        }

        @Override
        public final Object getListener() {
            // Exposes the wrapped listener for callers that hold only the AdEventListener view.
            return listener;
        }

        /**
         * Same XOR scheme as the other decode methods, applied to this wrapper's own table and
         * key.
         */
        private static String decode(int offset, char key, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (stringData[offset + i] ^ i * stringKey ^ key);
            }
            return new String(chars);
        }
    }

    /**
     * Wraps the banner listener. Its event names come from a block decoder rather than a table
     * lookup.
     */
    class BannerListenerWrapper implements HeyzapAds.BannerListener, AdEventListener {

        /**
         * Key schedule for CharCipher.crypt. decode works on a clone, so each call starts from the
         * same key array.
         */
        private static int[] cipherKey = {};
        /**
         * Original banner listener, possibly null.
         */
        private HeyzapAds.BannerListener listener;
        /**
         * Creation context reported with each banner event.
         */
        private CallContext context;

        private BannerListenerWrapper(HeyzapAds.BannerListener listener, CallContext ctx) {
            this.listener = listener;
            this.context = ctx;
        }

        @Override
        public void onAdError(final BannerAdView bannerAdView, final HeyzapAds.BannerError bannerError) {
            // Both the banner view and the error object are passed to the script before the
            // original listener is called.
            callScript(BannerListenerWrapper.this, context, decode(new int[]{}, 24).intern(), bannerAdView, bannerError);
            if (listener != null) {
                listener.onAdError(bannerAdView, bannerError);
            }
        }

        @Override
        public void onAdLoaded(final BannerAdView bannerAdView) {
            callScript(BannerListenerWrapper.this, context, decode(new int[]{}, 25).intern(), bannerAdView);
            if (listener != null) {
                listener.onAdLoaded(bannerAdView);
            }
        }

        @Override
        public void onAdClicked(final BannerAdView bannerAdView) {
            callScript(BannerListenerWrapper.this, context, decode(new int[]{}, 26).intern(), bannerAdView);
            if (listener != null) {
                listener.onAdClicked(bannerAdView);
            }
        }

        @Override
        public final Object getListener() {
            // Returns the original banner listener so it can be unwrapped.
            return listener;
        }

        // each pair of ints holds a block of four chars that is run through the cipher
        private static String decode(int[] data, int length) {
            char[] block = new char[4];
            // Each int holds two chars, so the output has twice as many chars as there are ints.
            // data.length must be even, because each step also reads data[i + 1].
            char[] chars = new char[data.length << 1];
            int[] key = cipherKey.clone();
            for (int i = 0; i < data.length; i += 2) {
                // The high 16 bits give the first char of each int, and the low 16 bits, cut by
                // the char cast, give the second.
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                int next = i + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                // The four-char block is transformed in place using the cloned key. The false flag
                // selects CharCipher's mode.
                CharCipher.crypt(block, key, false);
                // Each pair of ints yields four chars, so the write position is i * 2. For
                // example, i = 2 writes chars 4 to 7.
                int position = i << 1;
                chars[position] = block[0];
                chars[position + 1] = block[1];
                chars[position + 2] = block[2];
                chars[position + 3] = block[3];
            }
            // The result is cut to the requested length, which drops any chars beyond the last
            // block's useful content.
            return new String(chars, 0, length);
        }
    }

    /**
     * The script source and agent go straight to ScriptBridge.
     */
    private HeyzapAdapter(String script, IAgent agent) {
        super(script, agent);
    }

    /**
     * The adapter's tag is the version string reported by the Heyzap SDK at run time.
     */
    @Override
    public final String getTag() {
        return HeyzapAds.getVersion();
    }

    @Override
    Map<String, Handler2> getHandlers() {
        // A fresh map is built on every call. The subclass takes this map and adds its own entries
        // to it.
        Map<String, Handler2> handlers = new HashMap<String, Handler2>();
        // The anonymous handlers need this instance to create the inner wrapper classes, which
        // need an enclosing instance.
        final HeyzapAdapter adapter = this;

        // Maps a script string to an AdUnit by comparing it with decoded names, and returns
        // UNKNOWN for anything unmatched. A null argument throws NullPointerException from
        // s.equals.
        handlers.put(decode(217, '\ueb93', 17).intern(), new Handler2() { // (String)=>AdUnit
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                final String s = (String) args.get(0);
                // The name at offset 461 is reused by the CreativeType handler, so the same script
                // string yields BANNER in both mappings. Offsets 467, 491, 497 and 506 are shared
                // in the same way.
                if (s.equals(decode(461, '\0', 6).intern())) {
                    return Constants.AdUnit.BANNER;
                } else if (s.equals(decode(506, '\0', 5).intern())) {
                    return Constants.AdUnit.VIDEO;
                } else if (s.equals(decode(467, '\ude3a', 12).intern())) {
                    return Constants.AdUnit.INCENTIVIZED;
                } else if (s.equals(decode(479, '\0', 12).intern())) {
                    return Constants.AdUnit.INTERSTITIAL;
                } else if (s.equals(decode(491, '\0', 6).intern())) {
                    return Constants.AdUnit.NATIVE;
                } else if (s.equals(decode(497, '\0', 9).intern())) {
                    return Constants.AdUnit.OFFERWALL;
                } else {
                    return Constants.AdUnit.UNKNOWN;
                }
            }
        });

        // Only two strings are recognised. Every other string becomes PricingType.Unknown.
        handlers.put(decode(234, '\0', 18).intern(), new Handler2() { // (String)=>PricingType
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                final String s = (String) args.get(0);
                if (s.equals(decode(440, '\0', 12).intern())) {
                    return AdImpressionData.PricingType.Programmatic;
                } else if (s.equals(decode(452, '\0', 9).intern())) {
                    return AdImpressionData.PricingType.Predicted;
                } else {
                    return AdImpressionData.PricingType.Unknown;
                }
            }
        });

        handlers.put(decode(252, '\u332e', 19).intern(), new Handler2() { // (String)=>CreativeType
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                final String s = (String) args.get(0);
                // Offset 511 holds the last name in the table and is used only here, for STATIC.
                if (s.equals(decode(511, '\0', 6).intern())) {
                    return Constants.CreativeType.STATIC;
                } else if (s.equals(decode(506, '\0', 5).intern())) {
                    return Constants.CreativeType.VIDEO;
                } else if (s.equals(decode(461, '\0', 6).intern())) {
                    return Constants.CreativeType.BANNER;
                } else if (s.equals(decode(467, '\ude3a', 12).intern())) {
                    return Constants.CreativeType.INCENTIVIZED;
                } else if (s.equals(decode(491, '\0', 6).intern())) {
                    return Constants.CreativeType.NATIVE;
                } else if (s.equals(decode(497, '\0', 9).intern())) {
                    return Constants.CreativeType.OFFERWALL;
                } else {
                    return Constants.CreativeType.UNKNOWN;
                }
            }
        });

        handlers.put(decode(271, '\0', 15).intern(), new Handler2() { // (AdImpressionData)=>Double
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                final AdImpressionData instance = (AdImpressionData) args.get(0);
                // The pricing value is returned as an object, boxed if the SDK returns a
                // primitive.
                return instance.getPricingValue();
            }
        });

        handlers.put(decode(286, '\0', 15).intern(), new Handler2() { // (AdModel)=>String
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                final AdModel instance = (AdModel) args.get(0);
                // Returns the creative type as the model reports it, which is a string rather than
                // the CreativeType enum produced by the handler above.
                return instance.getCreativeType();
            }
        });

        handlers.put(decode(301, '\0', 6).intern(), new Handler2() { // (AdModel)=>String
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                final AdModel instance = (AdModel) args.get(0);
                return instance.getTag();
            }
        });

        handlers.put(decode(307, '\0', 9).intern(), new Handler2() { // (AdModel)=>AdUnit
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                final AdModel instance = (AdModel) args.get(0);
                return instance.getAdUnit();
            }
        });

        handlers.put(decode(316, '\ud589', 14).intern(), new Handler2() { // (AdModel)=>String
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                final AdModel instance = (AdModel) args.get(0);
                return instance.getGamePackage();
            }
        });

        handlers.put(decode(330, '\0', 12).intern(), new Handler2() { // (AdModel)=>String
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                final AdModel instance = (AdModel) args.get(0);
                // Reads the model's public actionUrl field directly rather than through a getter.
                return instance.actionUrl;
            }
        });

        handlers.put(decode(342, '\u998d', 24).intern(), new Handler2() { // (AdActionListener)=>AdActionListener
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // The CallContext of this handler call becomes the wrapper's context, so later
                // events are reported against this call. A null listener is accepted, and the
                // wrapper then only reports to the script.
                return adapter.new AdActionListenerWrapper((AbstractActivity.AdActionListener) args.get(0), ctx);
            }
        });

        handlers.put(decode(366, '\u6ab5', 24).intern(), new Handler2() { // (OnStatusListener)=>OnStatusListener
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // Same pattern as the action-listener wrapper: the call's context is captured, and
                // the argument may be null.
                return adapter.new StatusListenerWrapper((HeyzapAds.OnStatusListener) args.get(0), ctx);
            }
        });

        handlers.put(decode(390, '\ua4a6', 22).intern(), new Handler2() { // (BannerListener)=>BannerListener
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // Produces a banner wrapper bound to this adapter and the current context.
                return adapter.new BannerListenerWrapper((HeyzapAds.BannerListener) args.get(0), ctx);
            }
        });

        handlers.put(decode(412, '\0', 14).intern(), new Handler2() { // ()=>String
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // Takes no arguments and reads the publisher id from the SDK's static config.
                return HeyzapAds.config.publisherId;
            }
        });

        handlers.put(decode(426, '\u9133', 14).intern(), new Handler2() { // (AdImpressionData)=>PricingType
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                final AdImpressionData instance = (AdImpressionData) args.get(0);
                return instance.getPricingType();
            }
        });

        // The map is returned for the script bridge to use, and InneractiveAdapter extends it.
        return handlers;
    }

    @Override
    Class loadClassByName(String name) {
        // Names are compared in a fixed order, and the first match wins. Class names occupy table
        // indices 0 to 216.
        if (name.equals(decode(0, '\ucca3', 9).intern())) {
            return HeyzapAds.class;
        } else if (name.equals(decode(9, '\u4a06', 9).intern())) {
            return Constants.class;
        } else if (name.equals(decode(18, '\u4d2f', 16).intern())) {
            return AdImpressionData.class;
        } else if (name.equals(decode(34, '\0', 7).intern())) {
            return AdModel.class;
        } else if (name.equals(decode(41, '\0', 26).intern())) {
            return HeyzapInterstitialActivity.class;
        } else if (name.equals(decode(67, '\0', 19).intern())) {
            return HeyzapVideoActivity.class;
        } else if (name.equals(decode(86, '\uefaa', 11).intern())) {
            return AdImpressionData.PricingType.class;
        } else if (name.equals(decode(97, '\ue9cf', 6).intern())) {
            return Constants.AdUnit.class;
        } else if (name.equals(decode(103, '\u861f', 16).intern())) {
            return AbstractActivity.class;
        } else if (name.equals(decode(119, '\u446c', 16).intern())) {
            return AbstractActivity.AdActionListener.class;
        } else if (name.equals(decode(135, '\u71cb', 16).intern())) {
            return HeyzapAds.OnStatusListener.class;
        } else if (name.equals(decode(151, '\uba3d', 14).intern())) {
            return HeyzapAds.BannerListener.class;
        // Wrappers
        } else if (name.equals(decode(165, '\u4e39', 18).intern())) {
            // The wrapper classes are resolvable by name too, so the script can refer to them like
            // SDK types.
            return AdActionListenerWrapper.class;
        } else if (name.equals(decode(183, '\0', 18).intern())) {
            return StatusListenerWrapper.class;
        } else if (name.equals(decode(201, '\u20ed', 16).intern())) {
            return BannerListenerWrapper.class;
        } else {
            // An unknown name yields null rather than an exception. InneractiveAdapter relies on
            // this as its final fallback.
            return null;
        }
    }

    /**
     * Decodes from the outer table using the same XOR of table char, index times key, and per-call
     * key.
     */
    private static String decode(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (stringData[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    // throws a checked exception without declaring or wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased and not checked at run time, so the original throwable is
        // thrown as is. The method never returns; its return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }

    /**
     * The concrete adapter. It adds Inneractive handlers and classes on top of the base Heyzap
     * ones.
     */
    public static final class InneractiveAdapter extends HeyzapAdapter {

        private static char[] stringData;
        /**
         * Key for this class's table, independent of the outer key.
         */
        private static long stringKey;

        static {
            try {
                char[] data = new char[709];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(data, 0, 709);
                stringData = data;
                stringKey = 519321171913241766L;
            } catch (Throwable thrown) {
                // As in the outer class, any failure escapes class initialisation unchanged.
                throw rethrow(thrown);
            }
        }

        /**
         * Wraps the Inneractive internal browser listener. Its event names come from a
         * shift-and-rotate decoder.
         */
        class InternalBrowserListenerWrapper implements InneractiveInternalBrowserActivity.InternalBrowserListener, AdEventListener {

            /**
             * Subtracted from every shifted char. With shift 167, the net change per char is 167 -
             * 64 = 103.
             */
            private static int charOffset = 64;
            /**
             * Original browser listener, possibly null.
             */
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            /**
             * Creation context reported with each browser event.
             */
            private CallContext context;

            private InternalBrowserListenerWrapper(InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallContext ctx) {
                this.listener = listener;
                this.context = ctx;
            }

            @Override
            public void onInternalBrowserDismissed() {
                // This event carries no argument, so only the decoded event name reaches the
                // script before the listener is called.
                callScript(InternalBrowserListenerWrapper.this, context, decode(false, 167, 50,
                        "",
                        34).intern());
                if (listener != null) {
                    listener.onInternalBrowserDismissed();
                }
            }

            @Override
            public void onApplicationInBackground() {
                callScript(InternalBrowserListenerWrapper.this, context, decode(false, 166, 49,
                        "",
                        36).intern());
                if (listener != null) {
                    listener.onApplicationInBackground();
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // shifts each char, rotates the result and optionally reverses it
            private static String decode(boolean reverse, int shift, int length, String data, int rotation) {
                // If data is null, the loop fails on the first char unless length is 0.
                char[] source = data != null ? data.toCharArray() : null;
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    // The shift is added first and charOffset is then subtracted, both wrapping
                    // modulo 65536.
                    chars[i] = (char) (source[i] + shift);
                    chars[i] -= charOffset;
                }
                // Rotates left by rotation places. For length 5 and rotation 2, "abcde" becomes
                // "cdeab". rotation must not exceed length, or split turns negative and arraycopy
                // throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                char[] result;
                // Reversal is applied after the rotation. Swapping the two steps would give a
                // different string for the same input.
                if (reverse) {
                    result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = chars[length - i - 1];
                    }
                } else {
                    result = chars;
                }
                return new String(result);
            }
        }

        /**
         * Wraps the Inneractive video content listener. Progress and completion events reach the
         * script before the original listener.
         */
        class VideoListenerWrapper implements VideoContentListener, AdEventListener {

            /**
             * Subtracted after the shift. With shift 125, the net change per char is 125 - 23 =
             * 102.
             */
            private static int charOffset = 23;
            /**
             * Original video listener, possibly null.
             */
            private VideoContentListener listener;
            /**
             * Creation context reported with each video event.
             */
            private CallContext context;

            private VideoListenerWrapper(VideoContentListener listener, CallContext ctx) {
                this.listener = listener;
                this.context = ctx;
            }

            @Override
            public void onProgress(int progressSeconds, int videoDuration) {
                // Both the progress and duration values go to the script as extra arguments, in
                // that order.
                callScript(VideoListenerWrapper.this, context, decode(true, 125, 31,
                        "",
                        22).intern(), progressSeconds, videoDuration);
                if (listener != null) {
                    listener.onProgress(progressSeconds, videoDuration);
                }
            }

            @Override
            public void onCompleted() {
                // Completion carries no arguments.
                callScript(VideoListenerWrapper.this, context, decode(false, 125, 32,
                        "",
                        6).intern());
                if (listener != null) {
                    listener.onCompleted();
                }
            }

            @Override
            public void onPlayerError() {
                // A player error reaches the script before the original listener.
                callScript(VideoListenerWrapper.this, context, decode(false, 125, 34,
                        "",
                        16).intern());
                if (listener != null) {
                    listener.onPlayerError();
                }
            }

            @Override
            public final Object getListener() {
                // Exposes the original video listener for unwrapping.
                return listener;
            }

            // shifts each char, rotates the result and optionally reverses it
            private static String decode(boolean reverse, int shift, int length, String data, int rotation) {
                char[] source = data != null ? data.toCharArray() : null;
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    chars[i] = (char) (source[i] + shift);
                    chars[i] -= charOffset;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = chars[length - i - 1];
                    }
                } else {
                    result = chars;
                }
                return new String(result);
            }
        }

        /**
         * Public, unlike the base constructor, so this is where callers create adapters.
         */
        public InneractiveAdapter(String script, IAgent agent) {
            super(script, agent);
        }

        @Override
        final Map<String, Handler2> getHandlers() {
            // Starts from the base map, so all Heyzap handlers stay available, and the Inneractive
            // ones are added with put.
            Map<String, Handler2> handlers = super.getHandlers();
            final InneractiveAdapter adapter = this;

            handlers.put(decode(477, '\u14a8', 12).intern(), new Handler2() { // (InneractiveAdSpot)=>ad content
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    final InneractiveAdSpot instance = (InneractiveAdSpot) args.get(0);
                    // Returns the spot's ad content object.
                    return instance.getAdContent();
                }
            });

            handlers.put(decode(489, '\0', 9).intern(), new Handler2() { // (InneractiveAdSpot)=>Boolean
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    final InneractiveAdSpot instance = (InneractiveAdSpot) args.get(0);
                    // Chains through getAdContent, so the spot must already hold content.
                    return instance.getAdContent().isVideoAd();
                }
            });

            handlers.put(decode(498, '\0', 25).intern(), new Handler2() { // (InneractiveAdSpot)=>InneractiveUnitController
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    final InneractiveAdSpot instance = (InneractiveAdSpot) args.get(0);
                    // Returns the unit controller the spot has selected.
                    return instance.getSelectedUnitController();
                }
            });

            handlers.put(decode(523, '\0', 18).intern(), new Handler2() { // (InneractiveAdSpot)=>String
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    final InneractiveAdSpot instance = (InneractiveAdSpot) args.get(0);
                    // Reads the click-through URL from the spot's current ad content.
                    return instance.getAdContent().getClickThroughUrl();
                }
            });

            handlers.put(decode(541, '\0', 9).intern(), new Handler2() { // (InneractiveUnitController)=>InneractiveAdSpot
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    final InneractiveUnitController instance = (InneractiveUnitController) args.get(0);
                    // Goes from a unit controller back to its ad spot, the reverse of the handler
                    // above.
                    return instance.getAdSpot();
                }
            });

            handlers.put(decode(550, '\u5b09', 17).intern(), new Handler2() { // (InneractiveUnitController)=>EventsListener
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    final InneractiveUnitController instance = (InneractiveUnitController) args.get(0);
                    return instance.getEventsListener();
                }
            });

            handlers.put(decode(567, '\0', 28).intern(), new Handler2() { // (InneractiveUnitController)=>InneractiveContentController
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    final InneractiveUnitController instance = (InneractiveUnitController) args.get(0);
                    // Returns the unit controller's selected content controller, which the setter
                    // handler below accepts.
                    return instance.getSelectedContentController();
                }
            });

            handlers.put(decode(595, '\0', 9).intern(), new Handler2() { // (InneractiveFullscreenAdActivity)=>ViewGroup
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    final InneractiveFullscreenAdActivity instance = (InneractiveFullscreenAdActivity) args.get(0);
                    // Returns the fullscreen activity's layout for the script to work with.
                    return instance.getLayout();
                }
            });

            // Takes the content controller and then the new listener, and returns null because the
            // call has no result. Together with the getters and the wrap handler, a script can
            // replace a controller's listener with a wrapper around the current one.
            handlers.put(decode(604, '\uf332', 17).intern(), new Handler2() { // (InneractiveContentController, EventsListener)=>void
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    final InneractiveContentController instance = (InneractiveContentController) args.get(0);
                    instance.setEventsListener((InneractiveContentController.EventsListener) args.get(1));
                    return null;
                }
            });

            handlers.put(decode(621, '\0', 29).intern(), new Handler2() { // (InneractiveFullscreenVideoContentController)=>VideoContentListener
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    final InneractiveFullscreenVideoContentController instance = (InneractiveFullscreenVideoContentController) args.get(0);
                    // The cast throws ClassCastException if the controller's listener is not a
                    // VideoContentListener.
                    return (VideoContentListener) instance.getEventsListener();
                }
            });

            handlers.put(decode(650, '\0', 28).intern(), new Handler2() { // (VideoContentListener)=>VideoContentListener
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    // Binds the new video wrapper to this adapter and to the calling context.
                    return adapter.new VideoListenerWrapper((VideoContentListener) args.get(0), ctx);
                }
            });

            handlers.put(decode(678, '\ub457', 31).intern(), new Handler2() { // (InternalBrowserListener)=>InternalBrowserListener
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    // Binds the new browser wrapper to this adapter and to the calling context.
                    return adapter.new InternalBrowserListenerWrapper((InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0), ctx);
                }
            });

            // The combined map of base and Inneractive handlers.
            return handlers;
        }

        @Override
        final Class loadClassByName(String name) {
            // Checked before the base names, so a name found here wins over a base name. Two
            // different names resolve to BannerAdView, and two more to InterstitialWebView further
            // down.
            if (name.equals(decode(0, '\0', 12).intern())) {
                return BannerAdView.class;
            } else if (name.equals(decode(12, '\ued55', 31).intern())) {
                return BannerAdView.class;
            } else if (name.equals(decode(43, '\u9d59', 14).intern())) {
                return IncentivizedAd.class;
            } else if (name.equals(decode(57, '\0', 14).intern())) {
                return InterstitialAd.class;
            } else if (name.equals(decode(71, '\u17c6', 7).intern())) {
                return VideoAd.class;
            } else if (name.equals(decode(78, '\0', 13).intern())) {
                return HeyzapAds.BannerOptions.class;
            } else if (name.equals(decode(91, '\u5ea2', 11).intern())) {
                return HeyzapAds.BannerError.class;
            } else if (name.equals(decode(102, '\0', 17).intern())) {
                return InneractiveAdSpot.class;
            } else if (name.equals(decode(119, '\0', 25).intern())) {
                return InneractiveUnitController.class;
            } else if (name.equals(decode(144, '\u9622', 18).intern())) {
                return ExchangeAdResponse.class;
            } else if (name.equals(decode(162, '\ufe29', 34).intern())) {
                return InneractiveInternalBrowserActivity.class;
            } else if (name.equals(decode(196, '\0', 31).intern())) {
                return InneractiveFullscreenAdActivity.class;
            } else if (name.equals(decode(227, '\u7c2a', 28).intern())) {
                return InneractiveContentController.class;
            } else if (name.equals(decode(255, '\u84c1', 43).intern())) {
                return InneractiveFullscreenVideoContentController.class;
            } else if (name.equals(decode(298, '\0', 20).intern())) {
                return VideoContentListener.class;
            } else if (name.equals(decode(318, '\0', 29).intern())) {
                return ExchangeAdResponseInneractive.class;
            } else if (name.equals(decode(347, '\u98ad', 19).intern())) {
                return InterstitialWebView.class;
            } else if (name.equals(decode(366, '\0', 41).intern())) {
                return InterstitialWebView.class;
            } else if (name.equals(decode(407, '\0', 23).intern())) {
                return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
            // Wrappers
            } else if (name.equals(decode(430, '\u1da0', 22).intern())) {
                // Wrapper names sit at table indices 430 to 476. Handler names follow from 477 up
                // to 708.
                return VideoListenerWrapper.class;
            } else if (name.equals(decode(452, '\0', 25).intern())) {
                return InternalBrowserListenerWrapper.class;
            } else {
                // Any name not matched here is resolved by the base adapter, which returns null if
                // it does not know the name either.
                return super.loadClassByName(name);
            }
        }

        /**
         * Same XOR scheme as the outer decode, but over this class's 709-char table and key.
         */
        private static String decode(int offset, char key, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (stringData[offset + i] ^ i * stringKey ^ key);
            }
            return new String(chars);
        }

        // throws a checked exception without declaring or wrapping it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is unchecked, so the original throwable escapes unchanged; the return type
            // exists only for the throw rethrow(t) call form.
            throw (T) thrown;
        }
    }
}
