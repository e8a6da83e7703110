/*
 * Exposes Flurry ad and analytics SDK types to a script agent: loadClassByName maps names to SDK
 * classes or to listener wrappers, getHandlers supplies named functions that call into SDK
 * objects, and getTag reports the SDK version parsed from getPage. The names those three methods
 * compare against are rebuilt at run time by decode from the keyTable slices loaded in the static
 * initializer, so that table must be filled before any lookup. Each of the four wrapper classes
 * stands in for an app listener. On every event it first reports to the script through callScript
 * with the CallContext it was built with, then forwards to the wrapped listener when one was
 * given.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bridge that exposes Flurry SDK classes, calls and listener hooks to an {@link IAgent}.
 */
public final class FlurryBridge extends ScriptBridge {

    /**
     * Shared by every decode call; its 1037 chars exactly cover the highest slice read,
     * decode(1031, '\0', 6), which ends at index 1036.
     */
    private static char[] keyTable;
    /**
     * Multiplied by the char index inside decode, so each position in a slice gets a different
     * mask while position 0 gets none.
     */
    private static long keyMultiplier;

    static {
        try {
            char[] table = new char[1037];
            // The byte string is wrapped and read as a CharBuffer, which by default pairs bytes in
            // big-endian order, two bytes per table char.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1037);
            keyTable = table;
            keyMultiplier = 1707681657311349945L;
        } catch (Throwable t) {
            // Any failure here is rethrown unchecked out of the static initializer, so the class
            // fails to initialize instead of running with an unset table.
            throw rethrow(t);
        }
    }

    /** wrap a {@link FlurryAdBannerListener} so we can hook on the event methods. */
    class FlurryBannerListenerWrapper implements FlurryAdBannerListener, AdEventListener {

        /**
         * Subtracted from every table char that decodeBannerEvent looks up.
         */
        private static int eventOffset = 72;
        private static char[] eventTable = {};
        /**
         * Together with useBytes, this picks which of the three input forms decodeBannerEvent
         * reads; useBytes is tested first, so while both are true the bytes form wins.
         */
        private static boolean useChars = true;
        private static boolean useBytes = true;

        /**
         * The context the script call is reported against, fixed when the wrapper is built by the
         * matching handler in getHandlers.
         */
        private CallContext context;
        /**
         * May be null; each event method then only reports to the script and skips forwarding.
         */
        private FlurryAdBannerListener listener;

        public FlurryBannerListenerWrapper(FlurryAdBannerListener listener,
                                           CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener() {
            // Hands back the wrapped app listener, not this wrapper.
            return listener;
        }

        @Override
        public void onFetched(FlurryAdBanner banner) {
            // The script is called before the app listener, so script code observes each event
            // ahead of the app; intern makes equal event names share one String instance.
            callScript(this, context, decodeBannerEvent(null, 127, null, "").intern(), banner);
            if (listener != null) {
                listener.onFetched(banner);
            }
        }

        @Override
        public void onRendered(FlurryAdBanner banner) {
            callScript(this, context, decodeBannerEvent(null, 127, null, "").intern(), banner);
            if (listener != null) {
                listener.onRendered(banner);
            }
        }

        @Override
        public void onShowFullscreen(FlurryAdBanner banner) {
            callScript(this, context, decodeBannerEvent(null, 127, null, "").intern(), banner);
            if (listener != null) {
                listener.onShowFullscreen(banner);
            }
        }

        @Override
        public void onCloseFullscreen(FlurryAdBanner banner) {
            callScript(this, context, decodeBannerEvent(null, 127, null, "").intern(), banner);
            if (listener != null) {
                listener.onCloseFullscreen(banner);
            }
        }

        @Override
        public void onAppExit(FlurryAdBanner banner) {
            callScript(this, context, decodeBannerEvent(null, 127, null, "").intern(), banner);
            if (listener != null) {
                listener.onAppExit(banner);
            }
        }

        @Override
        public void onClicked(FlurryAdBanner banner) {
            callScript(this, context, decodeBannerEvent(null, 127, null, "").intern(), banner);
            if (listener != null) {
                listener.onClicked(banner);
            }
        }

        @Override
        public void onVideoCompleted(FlurryAdBanner banner) {
            callScript(this, context, decodeBannerEvent(null, 127, null, "").intern(), banner);
            if (listener != null) {
                listener.onVideoCompleted(banner);
            }
        }

        @Override
        public void onError(FlurryAdBanner banner, FlurryAdErrorType type, int error) {
            // The error type and code are passed to the script in the same order the SDK delivered
            // them.
            callScript(this, context, decodeBannerEvent(null, 127, null, "").intern(), banner, type, error);
            if (listener != null) {
                listener.onError(banner, type, error);
            }
        }

        /** Decodes an event name from bytes, chars or codes, read in reverse through the table. */
        private static String decodeBannerEvent(String chars, int shift, int[] codes, String bytesSource) {
            // Null when no byte source is given; only the bytes branch uses it.
            byte[] bytes = null;
            if (bytesSource != null) {
                try {
                    bytes = bytesSource.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            char[] input = chars != null ? chars.toCharArray() : null;
            char[] table = eventTable;
            int offset = eventOffset;
            if (useBytes) {
                int length = bytes.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    // Output position i reads input position length-1-i, so the string comes out
                    // reversed. A byte b indexes table[b + shift]: with shift 127, byte 65 reads
                    // table[192]. Because Java bytes are signed, that slot then has offset
                    // subtracted.
                    out[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
                }
                return new String(out);
            }
            if (useChars) {
                int length = input.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    // The char and code branches subtract shift instead of adding it, so the same
                    // table slot needs an input 2*shift higher than in the bytes branch.
                    out[i] = (char) (table[input[length - 1 - i] - shift] - offset);
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
            }
            return new String(out);
        }
    }

    /** wrap a {@link FlurryAdInterstitialListener} so we can hook on the event methods. */
    class FlurryInterstitialListenerWrapper implements FlurryAdInterstitialListener, AdEventListener {

        /**
         * Read by decodeInterstitialEvent only, kept apart from the outer keyTable.
         */
        private static char[] eventKeyTable = {};
        /**
         * Plays the same role for interstitial event names that keyMultiplier plays in decode.
         */
        private static long eventKeyMultiplier = 4763748904950614541L;

        private CallContext context;
        private FlurryAdInterstitialListener listener;

        public FlurryInterstitialListenerWrapper(FlurryAdInterstitialListener listener,
                                                 CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        @Override
        public void onFetched(FlurryAdInterstitial interstitial) {
            // Each event passes its own start, key and length, selecting a distinct slice of
            // eventKeyTable for its name.
            callScript(this, context, decodeInterstitialEvent(0, '\u5acb', 38).intern(), interstitial);
            if (listener != null) {
                listener.onFetched(interstitial);
            }
        }

        @Override
        public void onRendered(FlurryAdInterstitial interstitial) {
            callScript(this, context, decodeInterstitialEvent(38, '\uda0f', 39).intern(), interstitial);
            if (listener != null) {
                listener.onRendered(interstitial);
            }
        }

        @Override
        public void onDisplay(FlurryAdInterstitial interstitial) {
            callScript(this, context, decodeInterstitialEvent(77, '\0', 38).intern(), interstitial);
            if (listener != null) {
                listener.onDisplay(interstitial);
            }
        }

        @Override
        public void onClose(FlurryAdInterstitial interstitial) {
            callScript(this, context, decodeInterstitialEvent(115, '\0', 36).intern(), interstitial);
            if (listener != null) {
                listener.onClose(interstitial);
            }
        }

        @Override
        public void onAppExit(FlurryAdInterstitial interstitial) {
            callScript(this, context, decodeInterstitialEvent(151, '\u8460', 38).intern(), interstitial);
            if (listener != null) {
                listener.onAppExit(interstitial);
            }
        }

        @Override
        public void onClicked(FlurryAdInterstitial interstitial) {
            callScript(this, context, decodeInterstitialEvent(189, '\0', 38).intern(), interstitial);
            if (listener != null) {
                listener.onClicked(interstitial);
            }
        }

        @Override
        public void onVideoCompleted(FlurryAdInterstitial interstitial) {
            callScript(this, context, decodeInterstitialEvent(227, '\0', 45).intern(), interstitial);
            if (listener != null) {
                listener.onVideoCompleted(interstitial);
            }
        }

        @Override
        public void onError(FlurryAdInterstitial interstitial, FlurryAdErrorType type, int error) {
            callScript(this, context, decodeInterstitialEvent(227, '\0', 45).intern(), interstitial, type, error);
            if (listener != null) {
                listener.onError(interstitial, type, error);
            }
        }

        /** Decodes an event name by xor-ing a slice of the key table. */
        private static String decodeInterstitialEvent(int start, char key, int length) {
            char[] out = new char[length];
            for (int index = 0; index < length; index++) {
                // Multiplication binds tighter than xor, so this is table char xor (index times
                // multiplier) xor key, computed as a long that may wrap. Casting through int to
                // char keeps only the low 16 bits. At index 0 the product is 0, so the first char
                // is just table char xor key.
                out[index] = (char) (int) (eventKeyTable[start + index] ^ index * eventKeyMultiplier ^ key);
            }
            return new String(out);
        }
    }

    /** wrap a {@link FlurryAdNativeListener} so we can hook on the event methods. */
    class FlurryNativeListenerWrapper implements FlurryAdNativeListener, AdEventListener {

        /**
         * Xor-ed into every char that decodeNativeEvent produces, alongside the per-string seed.
         */
        private static long eventKey = 4165392288603868874L;

        private CallContext context;
        private FlurryAdNativeListener listener;

        public FlurryNativeListenerWrapper(FlurryAdNativeListener listener,
                                           CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        @Override
        public void onFetched(FlurryAdNative adNative) {
            // The name is decoded again on each event; intern then returns the shared canonical
            // instance.
            callScript(this, context, decodeNativeEvent("").intern(), adNative);
            if (listener != null) {
                listener.onFetched(adNative);
            }
        }

        @Override
        public void onShowFullscreen(FlurryAdNative adNative) {
            callScript(this, context, decodeNativeEvent("").intern(), adNative);
            if (listener != null) {
                listener.onShowFullscreen(adNative);
            }
        }

        @Override
        public void onCloseFullscreen(FlurryAdNative adNative) {
            callScript(this, context, decodeNativeEvent("").intern(), adNative);
            if (listener != null) {
                listener.onCloseFullscreen(adNative);
            }
        }

        @Override
        public void onAppExit(FlurryAdNative adNative) {
            callScript(this, context, decodeNativeEvent("").intern(), adNative);
            if (listener != null) {
                listener.onAppExit(adNative);
            }
        }

        @Override
        public void onClicked(FlurryAdNative adNative) {
            callScript(this, context, decodeNativeEvent("").intern(), adNative);
            if (listener != null) {
                listener.onClicked(adNative);
            }
        }

        @Override
        public void onImpressionLogged(FlurryAdNative adNative) {
            callScript(this, context, decodeNativeEvent("").intern(), adNative);
            if (listener != null) {
                listener.onImpressionLogged(adNative);
            }
        }

        @Override
        public void onExpanded(FlurryAdNative adNative) {
            callScript(this, context, decodeNativeEvent("").intern(), adNative);
            if (listener != null) {
                listener.onExpanded(adNative);
            }
        }

        @Override
        public void onCollapsed(FlurryAdNative adNative) {
            callScript(this, context, decodeNativeEvent("").intern(), adNative);
            if (listener != null) {
                listener.onCollapsed(adNative);
            }
        }

        @Override
        public void onError(FlurryAdNative adNative, FlurryAdErrorType type, int error) {
            callScript(this, context, decodeNativeEvent("").intern(), adNative, type, error);
            if (listener != null) {
                listener.onError(adNative, type, error);
            }
        }

        /** Decodes an event name; the first char is the per-string seed. */
        private static String decodeNativeEvent(String encoded) {
            char[] input = encoded.toCharArray();
            // The input needs at least one char, since the first one is the seed and is not part
            // of the output. A one-char input yields an empty name, and an input of n chars yields
            // n-1 chars.
            char seed = input[0];
            char[] out = new char[input.length - 1];
            for (int index = 1; index < input.length; index++) {
                // Index starts at 1 here, so even the first output char is masked by seed times 1,
                // unlike decode where position 0 gets no mask.
                out[index - 1] = (char) (int) (input[index] ^ index * seed ^ eventKey);
            }
            return new String(out);
        }
    }

    /** wrap a {@link FlurryAgentListener} so we can hook on the event methods. */
    class FlurryAgentListenerWrapper implements FlurryAgentListener, AdEventListener {

        /**
         * The four keys are passed as a group to CharPairCipher.decrypt for every pair of chars.
         */
        private static char key0 = '\u879a';
        private static char key1 = '\ub232';
        private static char key2 = '\u150b';
        private static char key3 = '\u36d0';

        private CallContext context;
        private FlurryAgentListener listener;

        public FlurryAgentListenerWrapper(FlurryAgentListener listener,
                                          CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        @Override
        public void onSessionStarted() {
            // The agent callback carries no arguments, so only the event name reaches the script.
            callScript(this, context, decodeAgentEvent("").intern());
            if (listener != null) {
                listener.onSessionStarted();
            }
        }

        /** Decodes an event name two chars at a time; the first decoded char is the length. */
        private static String decodeAgentEvent(String encoded) {
            char[] input = encoded.toCharArray();
            char[] out = new char[input.length];
            char[] block = new char[2];
            // The input length must be even, because each pass reads index and index+1.
            for (int index = 0; index < input.length; index += 2) {
                block[0] = input[index];
                block[1] = input[index + 1];
                // Output is copied back from block after this call, so the decrypted pair is taken
                // from block itself.
                CharPairCipher.decrypt(block, key0, key1, key2, key3);
                out[index] = block[0];
                out[index + 1] = block[1];
            }
            // The first decoded char is a count, not text: if out[0] is 5, the result is chars 1
            // through 5. Any trailing padding from the pairwise layout is dropped.
            return new String(out, 1, out[0]);
        }
    }

    /** constructor */
    public FlurryBridge(String deliver, IAgent agent) {
        super(deliver, agent);
    }

    /** Extracts the version from the release version; digits are normalized outside the US locale. */
    @Override
    public final String getTag() {
        // Both the version read and the pattern applied to it are fetched again on every call;
        // nothing is cached.
        String page = getPage();
        Matcher matcher = Pattern.compile(decode(0, '\0', 13).intern()).matcher(page);
        // matches requires the whole version string to fit the pattern, not just a substring.
        // Group 1 is the part returned.
        if (matcher.matches()) {
            String tag = matcher.group(1);
            // Conversion runs only when the tag is non-empty and the default locale differs from
            // Locale.US; under US the tag is returned as matched.
            if (!TextUtils.isEmpty(tag) && !Locale.US.equals(Locale.getDefault())) {
                char[] chars = tag.toCharArray();
                StringBuilder builder = new StringBuilder();
                for (char ch : chars) {
                    if (Character.isDigit(ch)) {
                        // getNumericValue turns any Unicode decimal digit into its int value, and
                        // appending an int writes ASCII digits. For example, U+0663 ARABIC-INDIC
                        // DIGIT THREE becomes "3", while dots and letters are copied unchanged.
                        builder.append(Character.getNumericValue(ch));
                    } else {
                        builder.append(ch);
                    }
                }
                tag = builder.toString();
            }
            return tag;
        }
        // A release version that does not fit the pattern yields null rather than an empty tag.
        return null;
    }

    /** Flurry SDK release version. */
    @Override
    public final String getPage() {
        // Feeds getTag; the raw SDK release version string is returned as is.
        return FlurryAgent.getReleaseVersion();
    }

    /** Resolves a class name to the Flurry class or listener wrapper it stands for. */
    @Override
    final Class loadClassByName(String name) {
        // The hash code only narrows the candidates. The equals check inside each case still
        // confirms the name, so a different string with the same hash falls through to null. The
        // name must be non-null.
        switch (name.hashCode()) {
            case -1857627431:
                if (name.equals(decode(254, '\0', 14).intern())) return FlurryAdBanner.class;
                break;
            case -1833880442:
                if (name.equals(decode(538, '\u4b01', 24).intern())) return FlurryNativeListenerWrapper.class;
                break;
            case -1693513332:
                if (name.equals(decode(352, '\0', 19).intern())) return FlurryAdNativeAsset.class;
                break;
            case -1513903164:
                if (name.equals(decode(338, '\ufd8c', 14).intern())) return FlurryAdNative.class;
                break;
            case -1307213243:
                // FlurryFullscreenTakeoverActivity is reachable under two names, this one and the
                // one at case 14548751.
                if (name.equals(decode(45, '\u34f2', 51).intern())) return FlurryFullscreenTakeoverActivity.class;
                break;
            case -1050357608:
                if (name.equals(decode(394, '\u6685', 22).intern())) return FlurryAdNativeListener.class;
                break;
            case -460046995:
                // FlurryBrowserActivity likewise answers to two names, here and at case 909025271.
                if (name.equals(decode(96, '\u9ab6', 21).intern())) return FlurryBrowserActivity.class;
                break;
            case -87188927:
                // For the listener types the script gets the wrapper class, while the plain SDK
                // listener interfaces are returned under their own separate names.
                if (name.equals(decode(562, '\0', 21).intern())) return FlurryAgentListenerWrapper.class;
                break;
            case 14548751:
                if (name.equals(decode(13, '\uc613', 32).intern())) return FlurryFullscreenTakeoverActivity.class;
                break;
            case 37709542:
                if (name.equals(decode(371, '\0', 23).intern())) return FlurryAdNativeAssetType.class;
                break;
            case 87195291:
                if (name.equals(decode(484, '\0', 24).intern())) return FlurryBannerListenerWrapper.class;
                break;
            case 521920656:
                if (name.equals(decode(228, '\u799e', 16).intern())) return FlurryAdSettings.class;
                break;
            case 551798639:
                if (name.equals(decode(448, '\u8fe2', 19).intern())) return FlurryAgentListener.class;
                break;
            case 735472027:
                if (name.equals(decode(416, '\0', 11).intern())) return FlurryAgent.class;
                break;
            case 870718125:
                if (name.equals(decode(268, '\u66c7', 22).intern())) return FlurryAdBannerListener.class;
                break;
            case 909025271:
                if (name.equals(decode(117, '\0', 40).intern())) return FlurryBrowserActivity.class;
                break;
            case 1201456731:
                if (name.equals(decode(508, '\0', 30).intern())) return FlurryInterstitialListenerWrapper.class;
                break;
            case 1213505482:
                // FlurryTileAdActivity is also reachable through case 1811858432.
                if (name.equals(decode(157, '\0', 20).intern())) return FlurryTileAdActivity.class;
                break;
            case 1321485038:
                if (name.equals(decode(216, '\0', 12).intern())) return FlurryAdSize.class;
                break;
            case 1639770386:
                if (name.equals(decode(244, '\uf7a4', 10).intern())) return AdCreative.class;
                break;
            case 1676086208:
                if (name.equals(decode(427, '\uacb5', 21).intern())) return FlurryInstallReceiver.class;
                break;
            case 1750830317:
                if (name.equals(decode(310, '\ucb7e', 28).intern())) return FlurryAdInterstitialListener.class;
                break;
            case 1811858432:
                if (name.equals(decode(177, '\ub924', 39).intern())) return FlurryTileAdActivity.class;
                break;
            case 2054327577:
                if (name.equals(decode(290, '\u5324', 20).intern())) return FlurryAdInterstitial.class;
                break;
            case 2100296341:
                if (name.equals(decode(467, '\u797e', 17).intern())) return FlurryAdErrorType.class;
                break;
        }
        // An unknown name, or a hash match whose equals check fails, returns null instead of
        // throwing.
        return null;
    }

    /** wrap functions we support anyway. */
    @Override
    final Map<String, Handler2> getHandlers() {
        // Captured so the anonymous handlers can create inner wrapper instances bound to this
        // bridge with bridge.new.
        final FlurryBridge bridge = this;
        // A new map is built on every call, so the caller gets fresh handler objects each time.
        Map<String, Handler2> handlers = new HashMap<>();
        handlers.put(decode(583, '\u863b', 19).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                // Arguments are positional and cast directly; a non-String first argument throws
                // ClassCastException.
                String sizeName = (String) args.get(0);
                // Maps one of three size names to its FlurryAdSize constant through the same
                // hash-then-equals pattern. Any other name returns null.
                switch (sizeName.hashCode()) {
                    case -1860931938:
                        if (sizeName.equals(decode(989, '\u8b89', 13).intern())) return FlurryAdSize.BANNER_BOTTOM;
                        break;
                    case -545295966:
                        if (sizeName.equals(decode(979, '\0', 10).intern())) return FlurryAdSize.BANNER_TOP;
                        break;
                    case 595158971:
                        if (sizeName.equals(decode(1002, '\u5f86', 10).intern())) return FlurryAdSize.FULLSCREEN;
                        break;
                }
                return null;
            }
        });
        handlers.put(decode(602, '\0', 17).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                // Each accessor handler expects the SDK object as args.get(0) and returns the
                // result of one SDK call on it.
                return ((AdCreative)args.get(0)).getFormat();
            }
        });
        handlers.put(decode(619, '\0', 16).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return ((FlurryAdBanner)args.get(0)).getAdSpace();
            }
        });
        handlers.put(decode(635, '\0', 17).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                ((FlurryAdBanner)args.get(0)).setListener((FlurryAdBannerListener)args.get(1));
                // Setters return null to the script, since the SDK call has no result.
                return null;
            }
        });
        handlers.put(decode(652, '\0', 22).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return ((FlurryAdInterstitial)args.get(0)).getAdSpace();
            }
        });
        handlers.put(decode(674, '\u8666', 23).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                ((FlurryAdInterstitial)args.get(0)).setListener((FlurryAdInterstitialListener)args.get(1));
                return null;
            }
        });
        handlers.put(decode(697, '\0', 16).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return ((FlurryAdNative)args.get(0)).getAdSpace();
            }
        });
        handlers.put(decode(713, '\0', 13).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                // The boolean result is returned boxed as a Boolean.
                return ((FlurryAdNative)args.get(0)).isVideoAd();
            }
        });
        handlers.put(decode(726, '\u2b31', 17).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                ((FlurryAdNative)args.get(0)).setListener((FlurryAdNativeListener)args.get(1));
                return null;
            }
        });
        handlers.put(decode(743, '\0', 18).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                // The list comes straight from the SDK call, without a copy or a wrapper made
                // here.
                return ((FlurryAdNative)args.get(0)).getAssetList();
            }
        });
        handlers.put(decode(761, '\0', 18).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return ((FlurryAdNativeAsset)args.get(0)).getName();
            }
        });
        handlers.put(decode(779, '\ufa47', 19).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return ((FlurryAdNativeAsset)args.get(0)).getValue();
            }
        });
        handlers.put(decode(798, '\u77b9', 18).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return ((FlurryAdNativeAsset)args.get(0)).getType();
            }
        });
        handlers.put(decode(816, '\u7cdf', 22).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                String typeName = (String) args.get(0);
                // Only two asset type names are recognised; anything else returns null.
                switch (typeName.hashCode()) {
                    case 2571565:
                        if (typeName.equals(decode(1017, '\u1c5e', 4).intern())) return FlurryAdNativeAssetType.TEXT;
                        break;
                    case 69775675:
                        if (typeName.equals(decode(1012, '\ub755', 5).intern())) return FlurryAdNativeAssetType.IMAGE;
                        break;
                }
                return null;
            }
        });
        handlers.put(decode(838, '\u321f', 18).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                String typeName = (String) args.get(0);
                // Three error type names map to FlurryAdErrorType constants; an unmatched name
                // returns null.
                switch (typeName.hashCode()) {
                    case -1881262698:
                        if (typeName.equals(decode(1031, '\0', 6).intern())) return FlurryAdErrorType.RENDER;
                        break;
                    case 64212328:
                        if (typeName.equals(decode(1021, '\0', 5).intern())) return FlurryAdErrorType.CLICK;
                        break;
                    case 66784922:
                        if (typeName.equals(decode(1026, '\uade2', 5).intern())) return FlurryAdErrorType.FETCH;
                        break;
                }
                return null;
            }
        });
        handlers.put(decode(856, '\0', 30).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                // The wrapper keeps the ctx of this call, so its later events report back to the
                // same CallContext. The listener argument may be null, and then the wrapper only
                // informs the script.
                return bridge.new FlurryBannerListenerWrapper((FlurryAdBannerListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(886, '\u9944', 36).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return bridge.new FlurryInterstitialListenerWrapper((FlurryAdInterstitialListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(922, '\0', 30).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return bridge.new FlurryNativeListenerWrapper((FlurryAdNativeListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(952, '\0', 27).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                // The agent wrapper is built like the ad wrappers, with the listener first and the
                // context second.
                return bridge.new FlurryAgentListenerWrapper((FlurryAgentListener) args.get(0), ctx);
            }
        });
        return handlers;
    }

    /** Decodes a string by xor-ing a slice of the key table. */
    private static String decode(int start, char key, int length) {
        char[] out = new char[length];
        for (int index = 0; index < length; index++) {
            // Operator precedence makes this table char xor (index times keyMultiplier) xor key,
            // with the product wrapping as a long and only the low 16 bits kept. A slice must
            // satisfy start plus length of at most 1037, or the read goes past keyTable.
            out[index] = (char) (int) (keyTable[start + index] ^ index * keyMultiplier ^ key);
        }
        return new String(out);
    }

    /** Throws any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so checked exceptions pass through without a throws
        // clause. Declaring a RuntimeException return type lets callers write throw rethrow(t) so
        // the compiler knows the path ends there.
        throw (T) throwable;
    }
}
