package com.dralatec.traceback.ads;

import android.view.ViewGroup;
import com.dralatec.traceback.IAgent;
import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity.InternalBrowserListener;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.inneractive.api.ads.sdk.DralatecBridge;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for script bridges over the Inneractive ad SDK. Each nested subclass ties one ad
 * format to a script name and an agent.
 */
public abstract class AdListenerBase extends ScriptBridge {

    AdListenerBase(String source, IAgent agent) {
        super(source, agent);
    }

    /// ################################################
    /// Interceptors
    /// ################################################
    public static final class VideoViewInterceptor extends SdkBridge {

        // Key for the encoded string table.
        private static int decodeOffset = 72;
        // Counters that steer the branch checks below.
        private static int branchState = 1;
        private static int branchSeed;

        public VideoViewInterceptor(String source, IAgent agent) {
            super(source, agent);
        }

        @Override
        final Class loadClassByName(String fqcn) {
            // Matches the requested class name against the encoded names.
            int kind = -1;
            int hash = fqcn.hashCode();
            if (hash != -2099265035) {
                if (hash != -855650033) {
                    if (hash == 2082429859 && fqcn.equals(decode(true, 173, 21,
                            "",
                            15).intern())) {
                        int tick = branchSeed + 87;
                        branchState = tick % 128;
                        kind = 1;
                    }
                } else if (fqcn.equals(decode(false, 169, 24,
                        "",
                        19).intern())) {
                    int tick = branchSeed + 119;
                    branchState = tick % 128;
                    kind = 0;
                }
            } else if (fqcn.equals(decode(false, 171, 23,
                    "",
                    7).intern())) {
                kind = 2;
            }
            switch (kind) {
                case 0: return IArichMediaVideoViewCore.class;
                case 1: return IArichMediaVideoViewCore.BaseVideoViewListener.class;
                case 2: return VideoListenerBridge.class;
                default: return super.loadClassByName(fqcn);
            }
        }

        @Override
        final Map<String, Handler2> getHandlers() {
            Map<String, Handler2> handlers = super.getHandlers();
            final VideoViewInterceptor owner = this;
            handlers.put(decode(true, 172, 29,
                    "",
                    21).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return createBridge(owner, (IArichMediaVideoViewCore.BaseVideoViewListener) args.get(0), ctx);
                }
            });
            int tick = branchState + 73;
            branchSeed = tick % 128;
            return handlers;
        }

        static VideoListenerBridge createBridge(VideoViewInterceptor owner, IArichMediaVideoViewCore.BaseVideoViewListener listener, CallContext ctx) {
            VideoListenerBridge bridge = owner.new VideoListenerBridge(listener, ctx);
            int tick = branchState + 121;
            branchSeed = tick % 128;
            return bridge;
        }

        // Shifts, rotates and optionally reverses the characters of an encoded string.
        private static String decode(boolean reverse, int shift, int length, String source, int rotation) {
            char[] chars = null;
            int step = branchSeed + 5;
            branchState = step % 128;
            if (step % 2 != 0) {
                if (source != null) {
                    chars = source.toCharArray();
                }
            } else {
                ((VideoViewInterceptor) null).superHashCode();
                if (source != null) {
                    chars = source.toCharArray();
                }
            }
            char[] shifted = new char[length];
            for (int n = 0; n < length; n++) {
                int tick = branchSeed + 109;
                branchState = tick % 128;
                shifted[n] = (char) (chars[n] + shift);
                shifted[n] -= decodeOffset;
            }
            if (rotation > 0) {
                int tick = branchSeed + 21;
                branchState = tick % 128;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int n = 0; n < length; n++) {
                    int tick = branchSeed + 39;
                    branchState = tick % 128;
                    result[n] = shifted[length - n - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }

        // Forwards video listener callbacks to the script bridge before passing them on.
        class VideoListenerBridge implements IArichMediaVideoViewCore.BaseVideoViewListener, AdEventListener {

            // Counters that steer the branch checks below.
            private static int branchSeed = 1;
            private static int branchState;
            // Key for the encoded string table.
            private static int decodeOffset = 163;
            private VideoViewInterceptor outer = VideoViewInterceptor.this;
            private IArichMediaVideoViewCore.BaseVideoViewListener listener;
            private CallContext context;

            VideoListenerBridge(IArichMediaVideoViewCore.BaseVideoViewListener listener, CallContext context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public void onVideoError(boolean showCtaButton) {
                int tick = branchSeed + 13;
                branchState = tick % 128;
                outer.callScript(this, context,
                        decode(false, 263, 34,
                        "",
                        5).intern(), showCtaButton);
                if (listener != null) {
                    tick = branchState + 19;
                    branchSeed = tick % 128;
                    listener.onVideoError(showCtaButton);
                    tick = branchSeed + 33;
                    branchState = tick % 128;
                }
            }

            @Override
            public void onVideoCompleted(boolean showCtaButton) {
                int tick = branchSeed + 7;
                branchState = tick % 128;
                if (tick % 2 != 0) {
                    String event = decode(true, 12573, 121,
                            "",
                            25).intern();
                    Object[] scriptArgs = new Object[0];
                    scriptArgs[1] = showCtaButton;
                    outer.callScript(this, context, event, scriptArgs);
                    if (listener == null) {
                        return;
                    }
                } else {
                    outer.callScript(this, context,
                            decode(false, 263, 38,
                            "",
                            19).intern(), showCtaButton);
                    if (listener == null) {
                        return;
                    }
                }
                listener.onVideoCompleted(showCtaButton);
                tick = branchSeed + 85;
                branchState = tick % 128;
            }

            @Override
            public final Object getListener() {
                int tick = branchState + 43;
                branchSeed = tick % 128;
                if (tick % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return listener;
            }

            // Shifts, rotates and optionally reverses the characters of an encoded string.
            private static String decode(boolean reverse, int shift, int length, String source, int rotation) {
                char[] chars = null;
                if (source != null) {
                    int step = branchSeed + 13;
                    branchState = step % 128;
                    if (step % 2 == 0) {
                        chars = source.toCharArray();
                    } else {
                        chars = source.toCharArray();
                        ((VideoListenerBridge) null).superHashCode();
                    }
                }
                char[] shifted = new char[length];
                for (int n = 0; n < length; n++) {
                    shifted[n] = (char) (chars[n] + shift);
                    shifted[n] -= decodeOffset;
                }
                if (rotation > 0) {
                    int tick = branchSeed + 111;
                    branchState = tick % 128;
                    char[] copy = new char[length];
                    System.arraycopy(shifted, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, shifted, split, rotation);
                    System.arraycopy(copy, rotation, shifted, 0, split);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    int tick = branchState + 63;
                    branchSeed = tick % 128;
                    for (int n = 0; n < length; n++) {
                        result[n] = shifted[length - n - 1];
                    }
                } else {
                    result = shifted;
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class ClassResolver extends SdkBridge {
        private static int branchSeed = 1;
        private static int branchState;
        private static char[] encodedChars = {};

        public ClassResolver(String eventName, IAgent agent) {
            super(eventName, agent);
        }

        @Override
        final Class loadClassByName(String className) {
            int index = -1;
            int hashCode = className.hashCode();
            if (hashCode != -2099265035) {
                if (hashCode != 334157136) {
                    if (hashCode == 2082429859
                            && (className.equals(decode("",
                            new int[]{}, true).intern()) ? 1 : 0) == 1) {
                        int next = branchSeed + 51;
                        branchState = next % 128;
                        if ((next % 2 != 0 ? 81 : 43) == 43) {
                            index = 1;
                        } else {
                            index = 0;
                        }
                    }
                } else if (className.equals(decode("",
                        new int[]{}, false).intern())) {
                    index = 0;
                }
            } else if (className.equals(decode("",
                    new int[]{}, true).intern())) {
                int next = branchSeed + 59;
                branchState = next % 128;
                if ((next % 2 != 0 ? 7 : 33) != 33) {
                    index = 5;
                } else {
                    index = 2;
                }
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        return super.loadClassByName(className);
                    }
                    return ListenerWrapper.class;
                }
                return IArichMediaVideoView.BaseVideoViewListener.class;
            }
            Class<IArichMediaVideoView> result = IArichMediaVideoView.class;
            int next = branchState + 37;
            branchSeed = next % 128;
            int parity = next % 2;
            return result;
        }

        class ListenerWrapper
                implements IArichMediaVideoView.BaseVideoViewListener, AdEventListener {
            private static int branchState;
            private static int branchSeed = 1;
            private static char[] encodedChars = {};
            private static long xorKey = 1255483340148905026L;
            private IArichMediaVideoView.BaseVideoViewListener listener;
            private CallContext context;

            ListenerWrapper(IArichMediaVideoView.BaseVideoViewListener listener,
                            CallContext cx) {
                this.listener = listener;
                this.context = cx;
            }

            @Override
            public final Object getListener() {
                int next = branchState + 21;
                branchSeed = next % 128;
                int parity = next % 2;
                IArichMediaVideoView.BaseVideoViewListener result = this.listener;
                int after = branchSeed + 37;
                branchState = after % 128;
                int afterParity = after % 2;
                return result;
            }

            @Override
            public void onVideoError(boolean z) {
                ClassResolver.this.callScript(this, this.context, decode(0, '\ub172', 34).intern(), Boolean.valueOf(z));
                if ((this.listener != null ? 0 : 1) == 0) {
                    int next = branchSeed + 55;
                    branchState = next % 128;
                    if ((next % 2 != 0 ? 6 : 25) != 6) {
                        this.listener.onVideoError(z);
                    } else {
                        this.listener.onVideoError(z);
                        try {
                            ((ListenerWrapper) null).baseHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int next = branchSeed + 121;
                branchState = next % 128;
                int parity = next % 2;
            }

            @Override
            public void onVideoCompleted(boolean z) {
                ClassResolver.this.callScript(this, this.context, decode(34, '\0', 38).intern(), Boolean.valueOf(z));
                if ((this.listener == null ? 1 : 0) != 1) {
                    int next = branchSeed + 67;
                    branchState = next % 128;
                    if ((next % 2 != 0 ? 15 : 74) != 74) {
                        this.listener.onVideoCompleted(z);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        this.listener.onVideoCompleted(z);
                    }
                }
                int next = branchState + 87;
                branchSeed = next % 128;
                if ((next % 2 == 0 ? 13 : 98) != 98) {
                    try {
                        ((ListenerWrapper) null).baseHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            // Decodes a string from the encoded character table with the XOR key.
            private static String decode(int offset, char key, int length) {
                int next = branchSeed + 49;
                branchState = next % 128;
                int parity = next % 2;
                char[] chars = new char[length];
                int index = 0;
                while (true) {
                    if ((index < length ? 0 : 50) != 0) {
                        String s = new String(chars);
                        int after = branchSeed + 105;
                        branchState = after % 128;
                        if ((after % 2 != 0 ? 57 : 16) != 57) {
                            return s;
                        }
                        try {
                            int nullLength = ((Object[]) null).length;
                            return s;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
                    index++;
                }
            }

            private int baseHashCode() {
                return super.hashCode();
            }
        }

        @Override
        final Map<String, Handler2> getHandlers() {
            Map<String, Handler2> handlers = super.getHandlers();
            ClassResolver resolver = this;
            handlers.put(decode("",
                    new int[]{}, false).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext cx) {
                    return ClassResolver.newListenerWrapper(resolver, (IArichMediaVideoView.BaseVideoViewListener) list.get(0), cx);
                }
            });
            int next = branchState + 123;
            ClassResolver.branchSeed = next % 128;
            int parity = next % 2;
            return handlers;
        }

        static ListenerWrapper newListenerWrapper(ClassResolver resolver, IArichMediaVideoView.BaseVideoViewListener listener, CallContext cx) {
            ListenerWrapper wrapper = resolver.new ListenerWrapper(listener, cx);
            int next = branchSeed + 11;
            branchState = next % 128;
            int parity = next % 2;
            return wrapper;
        }

        // Decodes a string from the encoded character table; the spec holds offset, length, shift and rotation.
        private static String decode(String mask, int[] spec, boolean reverse) {
            try {
                Object source = mask;
                int next = branchState + 35;
                branchSeed = next % 128;
                int parity = next % 2;
                int start = 1;
                if ((mask != null ? 0 : 1) == 0) {
                    source = mask.getBytes("");
                    next = branchSeed + 29;
                    branchState = next % 128;
                    parity = next % 2;
                }
                byte[] flags = (byte[]) source;
                int offset = spec[0];
                int length = spec[1];
                int shift = spec[2];
                int rotation = spec[3];
                char[] table = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                char[] decoded;
                if (flags != null) {
                    next = branchSeed + 45;
                    branchState = next % 128;
                    int index;
                    char previous;
                    if (next % 2 != 0) {
                        decoded = new char[length];
                        index = 0;
                        previous = '\u0001';
                    } else {
                        decoded = new char[length];
                        index = 0;
                        previous = '\0';
                    }
                    for (; (index < length ? 1 : 0) == 1; index++) {
                        if ((flags[index] == 1 ? 1 : 0) != 0) {
                            next = branchSeed + 65;
                            branchState = next % 128;
                            if (next % 2 != 0) {
                                decoded[index] = (char) (chars[index] << 0 >>> 0 >>> previous);
                            } else {
                                decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                            }
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                    }
                    next = branchSeed + 29;
                    branchState = next % 128;
                    if (next % 2 != 0) {}
                } else {
                    decoded = chars;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    for (int index = 0; index < length; index++) {
                        result[index] = decoded[length - index - 1];
                    }
                } else {
                    result = decoded;
                }
                if (shift > 0) {
                    next = branchState + 53;
                    branchSeed = next % 128;
                    if (next % 2 != 0) {
                        start = 0;
                    }
                    next = branchState + 11;
                    branchSeed = next % 128;
                    if (next % 2 == 0) {}
                    while (start < length) {
                        next = branchSeed + 77;
                        branchState = next % 128;
                        if (next % 2 != 0) {
                            result[start] -= spec[5];
                            start += 85;
                            continue;
                        }
                        result[start] -= spec[2];
                        start++;
                    }
                }
                return new String(result);
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Bridge that exposes Inneractive SDK calls as named handlers and resolves class names to SDK
     * and listener classes. The static flow fields are shared by every instance and every thread.
     */
    public static class SdkBridge extends AdListenerBase {
        // State of the opaque branch predicates.
        private static int sequenceNext;
        /**
         * sequenceNext and sequenceIndex are only ever set to a sum modulo 128, so from these starting
         * values both stay within 0..127.
         */
        private static int sequenceIndex = 1;
        private static char[] cipherSeed;
        private static long cipherKey;

        // Unpacks the character table from its byte encoding.
        static {
            try {
                String key = "";
                byte[] bytes = key.getBytes(StandardCharsets.ISO_8859_1);

                CharBuffer charBuffer =
                        ByteBuffer.wrap(bytes).asCharBuffer();

                char[] xy = new char[1472];
                charBuffer.get(xy, 0, 1472);
                cipherSeed = xy;

                cipherKey = -5430778088858140167L;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        SdkBridge(String enclosingObjName, IAgent agent) {
            super(enclosingObjName, agent);
        }

        @Override
        public final String getTag() {
            // The sequenceIndex writes in this method do not affect the returned value; only
            // getVersion() does.
            sequenceIndex = (sequenceNext + 7) % 128;
            String version = InneractiveAdManager.getVersion();
            sequenceIndex = (sequenceNext + 23) % 128;
            return version;
        }

        @Override
        Map<String, Handler2> getHandlers() {
            final SdkBridge sdk = this;
            Map<String, Handler2> res = new HashMap<String, Handler2>();

            // Every handler casts its arguments by position. A short list throws
            // IndexOutOfBoundsException, and an argument of the wrong type throws
            // ClassCastException at the cast, before the SDK is called.
            res.put(decrypt(1072, '\0', 26).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getProcessedRequest((InneractiveAdSpot) args.get(0));
                }
            });
            res.put(decrypt(1098, '\0', 9).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getSpotId((InneractiveAdRequest) args.get(0));
                }
            });
            res.put(decrypt(1107, '\u5737', 12).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getAdContent((InneractiveAdSpot) args.get(0));
                }
            });
            res.put(decrypt(1119, '\u64d0', 14).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.isFullscreenAd((InneractiveAdSpot) args.get(0));
                }
            });
            res.put(decrypt(1133, '\u5a04', 9).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.isVideoAd((InneractiveAdSpot) args.get(0));
                }
            });
            res.put(decrypt(1142, '\0', 18).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getClickThroughUrl((InneractiveAdSpot) args.get(0));
                }
            });
            res.put(decrypt(1160, '\0', 9).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getLayout((InneractiveFullscreenAdActivity) args.get(0));
                }
            });
            res.put(decrypt(1169, '\uad09', 25).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getSelectedUnitController((InneractiveAdSpot) args.get(0));
                }
            });
            res.put(decrypt(1194, '\uff29', 28).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getSelectedContentController((InneractiveUnitController) args.get(0));
                }
            });
            res.put(decrypt(1222, '\ub044', 17).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getEventsListener((InneractiveFullscreenVideoContentController) args.get(0));
                }
            });
            // This is the only handler that reads two arguments, and it returns null because the
            // setter has no result.
            res.put(decrypt(1239, '\0', 17).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    SdkBridge.setEventsListener((InneractiveContentController) args.get(0), (InneractiveContentController.EventsListener) args.get(1));
                    return null;
                }
            });
            res.put(decrypt(1256, '\ubd93', 9).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getAdSpot((InneractiveAdViewUnitController) args.get(0));
                }
            });
            res.put(decrypt(1265, '\u0d51', 22).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.toUnitDisplayType((String) args.get(0));
                }
            });
            res.put(decrypt(1287, '\u2fef', 20).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getMraidWebViewId();
                }
            });
            // The three listener factories receive this bridge and the caller's CallContext, so
            // the wrapper they build can report back through the same bridge.
            res.put(decrypt(1307, '\0', 45).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.newFullscreenListenerBridge(sdk, (InneractiveFullscreenAdEventsListener) args.get(0), ctx);
                }
            });
            res.put(decrypt(1352, '\ub3ac', 28).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.newVideoListenerBridge(sdk, (VideoContentListener) args.get(0), ctx);
                }
            });
            res.put(decrypt(1380, '\0', 31).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.newBrowserListenerBridge(sdk,
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0), ctx);
                }
            });

            sequenceIndex = (sequenceNext + 13) % 128;
            return res;
        }

        @Override
        Class loadClassByName(String className) {
            // Maps the name to a table index; indexes without a class yield null.
            int index = -1;
            int next;
            // A null className throws NullPointerException here instead of returning null.
            switch (className.hashCode()) {
                case -2005361359:
                    if (className.equals(decrypt(834, '\0', 25).intern())) index = 27;
                    break;
                case -1764994669:
                    if (className.equals(decrypt(1062, '\0', 10).intern())) {
                        // In the branches that set next, the chosen index depends on the parity of
                        // the current flow counter. Some outcomes, such as 65, 124 and 115, lie
                        // outside 0..36, and the second switch maps them to null.
                        next = sequenceNext + 53;
                        sequenceIndex = next % 128;
                        index = next % 2 == 0 ? 23 : 36;
                    }
                    break;
                case -1757761411:
                    if (className.equals(decrypt(1001, '\0', 27).intern())) index = 33;
                    break;
                case -1751837367:
                    if (className.equals(decrypt(105, '\0', 31).intern())) index = 2;
                    break;
                case -1661930846:
                    if (className.equals(decrypt(247, '\u1660', 80).intern())) index = 5;
                    break;
                case -1642705440:
                    if (className.equals(decrypt(812, '\uf841', 22).intern())) index = 26;
                    break;
                case -1611796569:
                    if (className.equals(decrypt(693, '\0', 37).intern())) {
                        // Branches that update sequenceNext or sequenceIndex change the counters seen by
                        // later calls in every method, so the parity-based choices elsewhere
                        // depend on the order of calls.
                        next = sequenceIndex + 1;
                        sequenceNext = next % 128;
                        index = 22;
                    }
                    break;
                case -1594706929:
                    if (className.equals(decrypt(341, '\0', 43).intern())) index = 7;
                    break;
                case -1452673136:
                    if (className.equals(decrypt(456, '\ub400', 20).intern())) index = 11;
                    break;
                case -1416924679:
                    if (className.equals(decrypt(773, '\u54d1', 39).intern())) index = 25;
                    break;
                case -1264220508:
                    if (className.equals(decrypt(589, '\0', 31).intern())) index = 17;
                    break;
                case -1205203919:
                    if (className.equals(decrypt(650, '\0', 43).intern())) index = 21;
                    break;
                case -1190251081:
                    if (className.equals(decrypt(906, '\u8dd5', 35).intern())) index = 30;
                    break;
                case -955341033:
                    if (className.equals(decrypt(1028, '\u8750', 10).intern())) {
                        next = sequenceIndex + 87;
                        sequenceNext = next % 128;
                        index = next % 2 != 0 ? 65 : 34;
                    }
                    break;
                case -913179664:
                    if (className.equals(decrypt(384, '\uc6c6', 13).intern())) {
                        next = sequenceIndex + 49;
                        sequenceNext = next % 128;
                        index = next % 2 != 0 ? 124 : 8;
                    }
                    break;
                case -758374370:
                    if (className.equals(decrypt(941, '\u49ec', 39).intern())) index = 31;
                    break;
                case -587023626:
                    if (className.equals(decrypt(1038, '\ue910', 24).intern())) index = 35;
                    break;
                case -312786562:
                    if (className.equals(decrypt(0, '\uaa47', 34).intern())) index = 0;
                    break;
                case -50587944:
                    if (className.equals(decrypt(620, '\u72d4', 15).intern())) {
                        next = sequenceNext + 123;
                        sequenceIndex = next % 128;
                        index = next % 2 == 0 ? 115 : 18;
                    }
                    break;
                case 82:
                    if (className.equals(decrypt(649, '\u5cd7', 1).intern())) {
                        next = sequenceIndex + 43;
                        sequenceNext = next % 128;
                        index = next % 2 != 0 ? 9 : 20;
                    }
                    break;
                case 83843:
                    if (className.equals(decrypt(859, '\ub651', 3).intern())) index = 28;
                    break;
                case 114221977:
                    if (className.equals(decrypt(536, '\u343d', 28).intern())) index = 15;
                    break;
                case 218220615:
                    if (className.equals(decrypt(497, '\u0433', 24).intern())) index = 13;
                    break;
                case 294386593:
                    if (className.equals(decrypt(439, '\u97f0', 17).intern())) {
                        next = sequenceIndex + 3;
                        sequenceNext = next % 128;
                        index = 10;
                    }
                    break;
                case 598324252:
                    if (className.equals(decrypt(564, '\0', 25).intern())) index = 16;
                    break;
                case 652259752:
                    if (className.equals(decrypt(862, '\0', 44).intern())) index = 29;
                    break;
                case 738089914:
                    if (className.equals(decrypt(327, '\uaa60', 14).intern())) index = 6;
                    break;
                case 778319234:
                    if (className.equals(decrypt(980, '\0', 21).intern())) {
                        next = sequenceNext + 91;
                        sequenceIndex = next % 128;
                        index = 32;
                    }
                    break;
                case 809010015:
                    if (className.equals(decrypt(750, '\0', 23).intern())) {
                        next = sequenceNext + 99;
                        sequenceIndex = next % 128;
                        index = 24;
                    }
                    break;
                case 986039922:
                    if (className.equals(decrypt(730, '\u1eac', 20).intern())) index = 23;
                    break;
                case 996606931:
                    if (className.equals(decrypt(521, '\u3b13', 15).intern())) index = 14;
                    break;
                case 1228326139:
                    if (className.equals(decrypt(397, '\0', 42).intern())) index = 9;
                    break;
                case 1840053850:
                    if (className.equals(decrypt(34, '\u7c15', 71).intern())) index = 1;
                    break;
                case 1945237502:
                    if (className.equals(decrypt(204, '\0', 43).intern())) index = 4;
                    break;
                case 1956883725:
                    if (className.equals(decrypt(635, '\uc3ac', 14).intern())) index = 19;
                    break;
                case 2019288557:
                    if (className.equals(decrypt(136, '\u62a0', 68).intern())) {
                        next = sequenceIndex + 117;
                        sequenceNext = next % 128;
                        index = next % 2 != 0 ? 4 : 3;
                    }
                    break;
                case 2110184418:
                    if (className.equals(decrypt(476, '\0', 21).intern())) index = 12;
                    break;
                default:
                    break;
            }

            // Indexes 0 through 9 come in pairs that map to one class each, for example 2 and 3
            // both give InneractiveFullscreenAdActivity. Table entries can therefore be reached
            // from more than one name. Every value outside 0..36 returns null.
            switch (index) {
                case 0:
                case 1: return InneractiveInternalBrowserActivity.class;
                case 2:
                case 3: return InneractiveFullscreenAdActivity.class;
                case 4:
                case 5: return InneractiveRichMediaVideoPlayerActivityCore.class;
                case 6:
                case 7: return IAmraidWebView.class;
                case 8:
                case 9: return IAbaseWebView.class;
                case 10: return InneractiveAdSpot.class;
                case 11: return InneractiveAdRequest.class;
                case 12: return InneractiveAdRenderer.class;
                case 13: return InneractiveMediationName.class;
                case 14: return IAConfigManager.class;
                case 15: return InneractiveContentController.class;
                case 16: return InneractiveUnitController.class;
                case 17: return InneractiveAdViewUnitController.class;
                case 18: return UnitDisplayType.class;
                case 19: return InneractiveUnitController.EventsListener.class;
                case 20: return R.class;
                case 21: return InneractiveFullscreenVideoContentController.class;
                case 22: return InneractiveFullscreenAdEventsListener.class;
                case 23: return VideoContentListener.class;
                case 24: return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                // Indexes 25 to 27 return the listener wrapper classes in this package. The other
                // indexes return SDK or platform-facing classes.
                case 25: return FullscreenEventsListener.class;
                case 26: return VideoEventsListener.class;
                case 27: return BrowserListenerBridge.class;
                case 28: return Tap.class;
                case 29: return InneractiveFullscreenAdEventsListenerAdapter.class;
                case 30: return InneractiveFullscreenUnitController.class;
                case 31: return InneractiveAdViewVideoContentController.class;
                case 32: return InneractiveUnitController.EventsListenerAdapter.class;
                case 33: return VideoContentListenerAdapter.class;
                case 34: return IAMraidKit.class;
                case 35: return IAmraidWebViewController.class;
                case 36: return IAVideoKit.class;
                default: return null;
            }
        }

        /**
         * Returns the request the spot is currently processing. A null spot throws
         * NullPointerException at the getCurrentProcessedRequest call.
         */
        static InneractiveAdRequest getProcessedRequest(InneractiveAdSpot spot) {
            // The parity of next decides whether the branch below runs. For example, with sequenceNext
            // at 1, next is 60, which is even, so the call faults.
            int next = sequenceNext + 59;
            sequenceIndex = next % 128;
            // The request is read before the branch, so the spot has already been queried even
            // when the call goes on to throw.
            InneractiveAdRequest currentProcessedRequest = spot.getCurrentProcessedRequest();
            if (next % 2 == 0) {
                // Opaque branch: faults with a NullPointerException.
                try {
                    ((SdkBridge) null).superHashCode();
                } catch (Throwable e) {
                    // The same Throwable is rethrown, so the caller receives the original
                    // NullPointerException and its stack trace.
                    throw e;
                }
            }
            // This update runs only on the path that returns normally.
            sequenceIndex = (sequenceNext + 87) % 128;
            return currentProcessedRequest;
        }

        // Accessors into the Inneractive SDK and factories for the listener wrappers that report its events.

        static String getSpotId(InneractiveAdRequest request) {
            int i = sequenceNext + 45;
            sequenceIndex = i % 128;
            String spotId = request.getSpotId();
            int i2 = sequenceNext + 29;
            sequenceIndex = i2 % 128;
            return spotId;
        }

        static Object getAdContent(InneractiveAdSpot spot) {
            int i = sequenceIndex + 31;
            sequenceNext = i % 128;
            com.fyber.inneractive.sdk.c.f adContent = spot.getAdContent();
            if (i % 2 != 0) {
                ((SdkBridge) null).superHashCode();
            }
            int i2 = sequenceIndex + 1;
            sequenceNext = i2 % 128;
            if (i2 % 2 != 0) {
                ((SdkBridge) null).superHashCode();
            }
            return adContent;
        }

        static boolean isFullscreenAd(InneractiveAdSpot spot) {
            int i = sequenceIndex + 9;
            sequenceNext = i % 128;
            boolean fullscreenAd = spot.getAdContent().isFullscreenAd();
            int i2 = sequenceIndex + 37;
            sequenceNext = i2 % 128;
            return fullscreenAd;
        }

        static boolean isVideoAd(InneractiveAdSpot spot) {
            int i = sequenceIndex + 65;
            sequenceNext = i % 128;
            boolean videoAd = spot.getAdContent().isVideoAd();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return videoAd;
        }

        static String getClickThroughUrl(InneractiveAdSpot spot) {
            int i = sequenceIndex + 31;
            sequenceNext = i % 128;
            String clickThroughUrl = spot.getAdContent().getClickThroughUrl();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return clickThroughUrl;
        }

        static Object getLayout(InneractiveFullscreenAdActivity activity) {
            int i = sequenceNext + 107;
            sequenceIndex = i % 128;
            ViewGroup layout = activity.getLayout();
            int i2 = sequenceIndex + 29;
            sequenceNext = i2 % 128;
            return layout;
        }

        static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
            int i = sequenceNext + 61;
            sequenceIndex = i % 128;
            InneractiveUnitController selectedUnitController = spot.getSelectedUnitController();
            int i2 = sequenceNext + 81;
            sequenceIndex = i2 % 128;
            return selectedUnitController;
        }

        static Object getSelectedContentController(InneractiveUnitController controller) {
            int i = sequenceIndex + 45;
            sequenceNext = i % 128;
            InneractiveContentController selectedContentController = controller.getSelectedContentController();
            int i2 = sequenceNext + 101;
            sequenceIndex = i2 % 128;
            return selectedContentController;
        }

        static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
            int i = sequenceIndex + 81;
            sequenceNext = i % 128;
            InneractiveContentController.EventsListener eventsListener = controller.getEventsListener();
            int i2 = sequenceIndex + 65;
            sequenceNext = i2 % 128;
            if (i2 % 2 != 0) {
                int zero = 2 / 0;
            }
            return eventsListener;
        }

        static void setEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            int i = sequenceNext + 9;
            sequenceIndex = i % 128;
            controller.setEventsListener(listener);
            if (i % 2 == 0) {
                ((SdkBridge) null).superHashCode();
            }
        }

        static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
            int i = sequenceIndex + 125;
            sequenceNext = i % 128;
            InneractiveAdSpot adSpot = controller.getAdSpot();
            if (i % 2 != 0) {
                ((SdkBridge) null).superHashCode();
            }
            return adSpot;
        }

        // Maps a display type name to the SDK's UnitDisplayType, or null if it is unknown.
        static Enum toUnitDisplayType(String s) {
            int index = -1;
            switch (s.hashCode()) {
                case -2032180703:
                    if (s.equals(decrypt(1465, '\0', 7).intern())) {
                        index = 7;
                    }
                    break;
                case -1841345251:
                    if (s.equals(decrypt(1451, '\0', 6).intern())) {
                        index = 5;
                    }
                    break;
                case -1372958932:
                    if (s.equals(decrypt(1411, '\0', 12).intern())) {
                        index = 0;
                    }
                    break;
                case -1201514634:
                    if (s.equals(decrypt(1457, '\u1430', 8).intern())) {
                        index = 6;
                    }
                    break;
                case -77725029:
                    if (s.equals(decrypt(1423, '\u63b1', 9).intern())) {
                        index = 1;
                    }
                    break;
                case 73622449:
                    if (s.equals(decrypt(1432, '\ufdad', 5).intern())) {
                        int i = sequenceIndex + 121;
                        sequenceNext = i % 128;
                        index = 2;
                    }
                    break;
                case 543046670:
                    if (s.equals(decrypt(1443, '\0', 8).intern())) {
                        int i = sequenceNext + 69;
                        sequenceIndex = i % 128;
                        if (i % 2 == 0) {
                            index = 5;
                        } else {
                            index = 4;
                        }
                    }
                    break;
                case 1951953708:
                    if (s.equals(decrypt(1437, '\0', 6).intern())) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return UnitDisplayType.INTERSTITIAL;
                case 1:
                    return UnitDisplayType.LANDSCAPE;
                case 2:
                    return UnitDisplayType.MRECT;
                case 3:
                    return UnitDisplayType.BANNER;
                case 4:
                    return UnitDisplayType.REWARDED;
                case 5: {
                    UnitDisplayType type = UnitDisplayType.SQUARE;
                    int i = sequenceIndex + 15;
                    sequenceNext = i % 128;
                    if (i % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return type;
                }
                case 6:
                    return UnitDisplayType.VERTICAL;
                case 7:
                    return UnitDisplayType.DEFAULT;
                default:
                    return null;
            }
        }

        static int getMraidWebViewId() {
            int i = sequenceNext + 45;
            sequenceIndex = i % 128;
            int webViewId = R.id.inneractive_webview_mraid;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return webViewId;
        }

        static SdkBridge.FullscreenEventsListener newFullscreenListenerBridge(SdkBridge bridge,
                InneractiveFullscreenAdEventsListener listener, CallContext script) {
            SdkBridge.FullscreenEventsListener wrapper = bridge.new FullscreenEventsListener(listener, script);
            int i = sequenceNext + 95;
            sequenceIndex = i % 128;
            return wrapper;
        }

        static SdkBridge.VideoEventsListener newVideoListenerBridge(SdkBridge bridge,
                VideoContentListener listener, CallContext script) {
            SdkBridge.VideoEventsListener wrapper = bridge.new VideoEventsListener(listener, script);
            int i = sequenceIndex + 1;
            sequenceNext = i % 128;
            if (i % 2 != 0) {
                int zero = 54 / 0;
            }
            return wrapper;
        }

        static Object newBrowserListenerBridge(SdkBridge bridge, InternalBrowserListener listener,
                CallContext script) {
            BrowserListenerBridge wrapper = bridge.new BrowserListenerBridge(listener, script);
            int i = sequenceNext + 79;
            sequenceIndex = i % 128;
            return wrapper;
        }

        // Decodes a string of the given length from the shared character table.
        private static String decrypt(int offset, char key, int length) {
            int sequence = sequenceNext + 17;
            sequenceIndex = sequence % 128;
            char[] cArr = new char[length];
            int i2 = 0;
            while (i2 < length) {
                int sequence2 = sequenceNext + 103;
                sequenceIndex = sequence2 % 128;
                if (sequence2 % 2 == 0) {
                    cArr[i2] = (char) (int) (cipherSeed[offset % i2] * (i2 + cipherKey) & key);
                    i2 += 102;
                    continue;
                }
                cArr[i2] = (char) (int) (cipherSeed[offset + i2] ^ i2 * cipherKey ^ key);
                i2++;
            }
            return new String(cArr);
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Reports internal browser events to the script before passing them on to the wrapped listener.
        class BrowserListenerBridge implements InternalBrowserListener, AdEventListener {
            private static int sequenceIndex = 1;
            private static long cipherKey = -4768808507842851587L;
            private static int sequenceNext;
            private SdkBridge bridge = SdkBridge.this;
            private InternalBrowserListener listener;
            private CallContext internalBrowserScript;

            BrowserListenerBridge(InternalBrowserListener internalBrowserListener, CallContext script) {
                this.listener = internalBrowserListener;
                this.internalBrowserScript = script;
            }

            @Override
            public void onApplicationInBackground() {
                int i = sequenceIndex + 63;
                sequenceNext = i % 128;
                this.bridge.callScript(this, this.internalBrowserScript, decodeString("").intern());
                if (this.listener != null) {
                    int i2 = sequenceNext + 41;
                    sequenceIndex = i2 % 128;
                    this.listener.onApplicationInBackground();
                }
                int i3 = sequenceNext + 21;
                sequenceIndex = i3 % 128;
                if (i3 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onInternalBrowserDismissed() {
                int i = sequenceIndex + 43;
                sequenceNext = i % 128;
                this.bridge.callScript(this, this.internalBrowserScript, decodeString("").intern());
                if (this.listener != null) {
                    int i2 = sequenceNext + 29;
                    sequenceIndex = i2 % 128;
                    this.listener.onInternalBrowserDismissed();
                    int i3 = sequenceNext + 77;
                    sequenceIndex = i3 % 128;
                }
            }

            @Override
            public final Object getListener() {
                int i = sequenceNext + 81;
                sequenceIndex = i % 128;
                Object obj = this.listener;
                int i2 = sequenceIndex + 75;
                sequenceNext = i2 % 128;
                return obj;
            }

            // The first character of the input is the key for the characters after it.
            private static String decodeString(String str) {
                int i = sequenceIndex + 29;
                sequenceNext = i % 128;
                if (i % 2 != 0) {
                    int zero = 17 / 0;
                }
                char[] cArr2 = str != null ? str.toCharArray() : null;
                char c2 = cArr2[0];
                char[] cArr3 = new char[cArr2.length - 1];
                for (int i2 = 1; i2 < cArr2.length; i2++) {
                    cArr3[i2 - 1] = (char) (int) (cArr2[i2] ^ i2 * c2 ^ cipherKey);
                }
                String str2 = new String(cArr3);
                int i3 = sequenceIndex + 13;
                sequenceNext = i3 % 128;
                return str2;
            }
        }
    
        class VideoEventsListener implements VideoContentListener, AdEventListener {
            // Counters stepped on every call; their parity picks between the branches below.
            private static int flowSeed = 1;
            private static int flowCounter;
            private static int charOffset = 163;
            private VideoContentListener listener;
            private AdListenerBase.SdkBridge outer = AdListenerBase.SdkBridge.this;
            private CallContext session;

            VideoEventsListener(VideoContentListener listener, CallContext session) {
                this.listener = listener;
                this.session = session;
            }

            @Override
            public void onProgress(int duration, int position) {
                int step = flowSeed + 67;
                flowCounter = step % 128;
                int parity = step % 2;
                outer.callScript(this, session, decode(true, 265, 31, "", 14).intern(), duration, position);
                if (listener != null) {
                    listener.onProgress(duration, position);
                    int nextStep = flowSeed + 7;
                    flowCounter = nextStep % 128;
                    if (nextStep % 2 != 0) {}
                }
            }

            @Override
            public void onCompleted() {
                outer.callScript(this, session, decode(false, 265, 32, "", 9).intern());
                if (listener != null) {
                    int step = flowSeed + 113;
                    flowCounter = step % 128;
                    listener.onCompleted();
                    if (step % 2 != 0) {
                        int zero = 53 / 0;
                    }
                }
                int nextStep = flowCounter + 13;
                flowSeed = nextStep % 128;
                if (nextStep % 2 == 0) {
                    ((VideoEventsListener) null).superHashCode();
                }
            }

            @Override
            public void onPlayerError() {
                outer.callScript(this, session, decode(true, 265, 34, "", 6).intern());
                if (listener != null) {
                    int step = flowSeed + 7;
                    flowCounter = step % 128;
                    listener.onPlayerError();
                    if (step % 2 != 0) {
                        ((VideoEventsListener) null).superHashCode();
                    }
                    int nextStep = flowCounter + 31;
                    flowSeed = nextStep % 128;
                    if (nextStep % 2 == 0) {}
                }
            }

            @Override
            public final Object getListener() {
                int step = flowCounter + 35;
                flowSeed = step % 128;
                VideoContentListener result = listener;
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return result;
            }

            // Decodes an obfuscated string: shifts each char, rotates the result and optionally reverses it.
            private static String decode(boolean reverse, int base, int length, String data, int rotation) {
                int step = flowCounter + 99;
                flowSeed = step % 128;
                int parity = step % 2;
                char[] dataChars = data != null ? data.toCharArray() : null;
                char[] decoded = new char[length];
                int index = 0;
                while (index < length) {
                    int loopStep = flowCounter + 25;
                    flowSeed = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        decoded[index] = (char) (base >>> dataChars[index]);
                        decoded[index] %= charOffset;
                        index += 70;
                        continue;
                    }
                    decoded[index] = (char) (dataChars[index] + base);
                    decoded[index] -= charOffset;
                    index++;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                char[] result;
                if (reverse) {
                    int reverseStep = flowCounter + 121;
                    flowSeed = reverseStep % 128;
                    if (reverseStep % 2 == 0) {}
                    result = new char[length];
                    for (int position = 0; position < length; position++) {
                        result[position] = decoded[length - position - 1];
                    }
                } else {
                    result = decoded;
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        class FullscreenEventsListener implements InneractiveFullscreenAdEventsListener, AdEventListener {
            // Counters stepped on every call; their parity picks between the branches below.
            private static int flowCounter;
            private static char maskChar;
            private static int flowSeed = 1;
            private static int maskInt = -108102096;
            private static long maskLong;

            private InneractiveFullscreenAdEventsListener listener;
            private AdListenerBase.SdkBridge outer = AdListenerBase.SdkBridge.this;
            private CallContext session;

            FullscreenEventsListener(InneractiveFullscreenAdEventsListener listener, CallContext session) {
                this.listener = listener;
                this.session = session;
            }

            @Override
            public void onAdImpression(InneractiveAdSpot inneractiveAdSpot) {
                outer.callScript(this, session, decode("", "", '\u6f7d', "", 0).intern(), inneractiveAdSpot);
                if (listener != null) {
                    int step = flowSeed + 47;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    listener.onAdImpression(inneractiveAdSpot);
                    int nextStep = flowSeed + 21;
                    flowCounter = nextStep % 128;
                    if (nextStep % 2 != 0) {}
                }
            }

            @Override
            public void onAdClicked(InneractiveAdSpot inneractiveAdSpot) {
                int step = flowCounter + 93;
                flowSeed = step % 128;
                int parity = step % 2;
                if (parity == 0) {
                    String name = decode("", "", '\0', "", 2128533641).intern();
                    Object[] args = new Object[0];
                    args[1] = inneractiveAdSpot;
                    outer.callScript(this, session, name, args);
                } else {
                    outer.callScript(this, session, decode("", "", '\0', "", 2128533641).intern(), inneractiveAdSpot);
                }
                if (listener == null) {
                    return;
                }
                listener.onAdClicked(inneractiveAdSpot);
                int nextStep = flowCounter + 125;
                flowSeed = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot inneractiveAdSpot) {
                int step = flowCounter + 121;
                flowSeed = step % 128;
                int parity = step % 2;
                outer.callScript(this, session, decode("", "", '\uc4e9', "", 0).intern(), inneractiveAdSpot);
                if (listener == null) {
                    return;
                }
                int nextStep = flowCounter + 23;
                flowSeed = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onAdWillCloseInternalBrowser(inneractiveAdSpot);
                int lastStep = flowSeed + 83;
                flowCounter = lastStep % 128;
                int lastParity = lastStep % 2;
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot inneractiveAdSpot) {
                int step = flowCounter + 29;
                flowSeed = step % 128;
                int parity = step % 2;
                outer.callScript(this, session, decode("", "", '\0', "", 2022319700).intern(), inneractiveAdSpot);
                if (listener != null) {
                    listener.onAdDismissed(inneractiveAdSpot);
                    int nextStep = flowSeed + 115;
                    flowCounter = nextStep % 128;
                    if (nextStep % 2 != 0) {}
                }
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot inneractiveAdSpot) {
                int step = flowCounter + 93;
                flowSeed = step % 128;
                outer.callScript(this, session, decode("", "", '\0', "", 1011151111).intern(), inneractiveAdSpot);
                if (listener == null) {
                    return;
                }
                int nextStep = flowSeed + 61;
                flowCounter = nextStep % 128;
                listener.onAdWillOpenExternalApp(inneractiveAdSpot);
                if (nextStep % 2 != 0) {
                    ((FullscreenEventsListener) null).superHashCode();
                }
            }

            @Override
            public final Object getListener() {
                int step = flowSeed + 29;
                flowCounter = step % 128;
                InneractiveFullscreenAdEventsListener result = listener;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return result;
            }

            // Decodes an obfuscated string with a key stream advanced once per character.
            private static String decode(String counterText, String keyText, char keyMask, String data, int counterShift) {
                char[] dataChars = data != null ? data.toCharArray() : null;
                char[] keyChars = null;
                if (keyText != null) {
                    int keyStep = flowCounter + 17;
                    flowSeed = keyStep % 128;
                    int keyParity = keyStep % 2;
                    keyChars = keyText.toCharArray();
                }
                char[] counterChars = null;
                if (counterText != null) {
                    int counterStep = flowCounter + 29;
                    flowSeed = counterStep % 128;
                    int counterParity = counterStep % 2;
                    counterChars = counterText.toCharArray();
                }
                char[] key = keyChars.clone();
                char[] counter = counterChars.clone();
                key[0] = (char) (keyMask ^ key[0]);
                counter[2] += (char) counterShift;
                int length = dataChars.length;
                char[] result = new char[length];
                int step = flowCounter + 93;
                flowSeed = step % 128;
                int parity = step % 2;
                for (int index = 0; index < length; index++) {
                    CharMixer.mixChars(key, counter, index);
                    result[index] = (char) (dataChars[index] ^ key[(index + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Bridge for Inneractive interstitial ads. It exposes SDK classes by key and script-callable
     * handlers by name.
     */
    public static final class Interstitial extends AdListenerBase {

        // Unpacks the character table and its seed
        static {
            try {
                char[] keyChars = new char[1233];

                ByteBuffer byteBuffer = ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1"));
                CharBuffer charBuffer = byteBuffer.asCharBuffer();

                charBuffer.get(keyChars, 0, keyChars.length);

                Interstitial.keyChars = keyChars;
                key = -1329760685576524364L;
            } catch (final Throwable t) {
                throw rethrow$(t);
            }
        }

        /**
         * Both arguments go unchanged to ScriptBridge; this class keeps no state of its own per
         * instance.
         */
        public Interstitial(final String scriptName, final IAgent agent) { super(scriptName, agent); }

        @Override
        public final String getTag() {
            // Both counters are static, so every instance and every thread shares them, without
            // any locking. The % 128 keeps each in 0..127; with sCounterA = 0 this sets sCounterB
            // to 105.
            sCounterB = (sCounterA + 105) % 128;
            String version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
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
                return com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity.class;
            case 4:
            case 5:
                return InneractiveInterstitialAdActivity.class;
            case 6:
            case 7:
                return InneractiveAdView.class;
            case 8:
                return com.inneractive.api.ads.sdk.InneractiveAdRequest.class;
            case 9:
                return com.inneractive.api.ads.sdk.InneractiveAdManager.class;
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
        final Map<String, Handler2> getHandlers() {
            // Every handler below reads its arguments by position and casts them. A wrong type
            // throws ClassCastException, and too few arguments throws IndexOutOfBoundsException.
            Map<String, Handler2> r = new HashMap<>();
            r.put(decrypt(0, '\uB10F', 17).intern(), new Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    // A null first argument reaches parseBannerType and throws there at
                    // hashCode(). The same holds for parseCreativeType in the next handler.
                    return parseBannerType((String) arguments.get(0));
                }
            });
            r.put(decrypt(17, '\0', 19).intern(), new Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    return parseCreativeType((String) arguments.get(0));
                }
            });
            r.put(decrypt(36, '\uFF3B', 8).intern(), new Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    return getAdTypeString((InneractiveInterstitialView) arguments.get(0));
                }
            });
            r.put(decrypt(44, '\0', 20).intern(), new Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    return getGlobalAppId((InneractiveGlobalConfig) arguments.get(0));
                }
            });
            r.put(decrypt(64, '\0', 17).intern(), new Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    return getRequestAppId((com.inneractive.api.ads.sdk.InneractiveAdRequest) arguments.get(0));
                }
            });
            r.put(decrypt(81, '\0', 21).intern(), new Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    return getBridgeClass();
                }
            });
            r.put(decrypt(102, '\u49e1', 25).intern(), new Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    return getInterstitialAdListener((InneractiveInterstitialView) arguments.get(0));
                }
            });
            r.put(decrypt(127, '\u1077', 25).intern(), new Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    // Takes the view first and the listener second. Nothing is returned, so the
                    // script sees null.
                    setInterstitialAdListener((InneractiveInterstitialView) arguments.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) arguments.get(1));
                    return null;
                }
            });
            r.put(decrypt(152, '\u6825', 19).intern(), new Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    return getActiveAdListener();
                }
            });
            r.put(decrypt(171, '\ucb12', 41).intern(), new Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    // Passes this bridge instance, so the registration is bound to this
                    // Interstitial and not to a new one. The call context is forwarded unchanged.
                    return createInterstitialAdListener(Interstitial.this,
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) arguments.get(0), callContext);
                }
            });
            r.put(decrypt(212, '\0', 40).intern(), new Handler2() {
                @Override
                public final Object invoke(final List<Object> arguments, final CallContext callContext) {
                    return createVideoProgressForwarder(Interstitial.this,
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
        static String getRequestAppId(com.inneractive.api.ads.sdk.InneractiveAdRequest request) {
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
        private static long key;

        static Object getBridgeClass() {
            int counter = sCounterB + 115;
            sCounterA = counter % 128;
            Class<?> bridgeClass;
            if (counter % 2 == 0) {
                bridgeClass = DralatecBridge.ﾇ();
            } else {
                bridgeClass = DralatecBridge.ﾇ();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return bridgeClass;
        }

        static InneractiveInterstitialView.InneractiveInterstitialAdListener getInterstitialAdListener(InneractiveInterstitialView view) {
            int counter = sCounterA + 97;
            sCounterB = counter % 128;
            InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListener;
            if (counter % 2 == 0) {
                interstitialAdListener = view.getInterstitialAdListener();
                try {
                    ((AdListenerBase) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                interstitialAdListener = view.getInterstitialAdListener();
            }
            return interstitialAdListener;
        }

        static void setInterstitialAdListener(InneractiveInterstitialView view,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener) {
            int counter = sCounterB + 105;
            sCounterA = counter % 128;
            if (counter % 2 != 0) {
                view.setInterstitialAdListener(listener);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                view.setInterstitialAdListener(listener);
            }
            int counter1 = sCounterB + 115;
            sCounterA = counter1 % 128;
            if (counter1 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        static Object getActiveAdListener() {
            int counter = sCounterA + 5;
            sCounterB = counter % 128;
            int parity = counter % 2;
            com.inneractive.api.ads.sdk.k.a_2 activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
            int counter1 = sCounterB + 55;
            sCounterA = counter1 % 128;
            if (counter1 % 2 == 0) {
                return activeAdListener;
            }
            try {
                int length = ((Object[]) null).length;
                return activeAdListener;
            } catch (Throwable e) {
                throw e;
            }
        }

        static Object createInterstitialAdListener(Interstitial owner, InneractiveInterstitialView.InneractiveInterstitialAdListener listener,
                CallContext adSpot) {
            Interstitial.InterstitialAdListener adListener = owner.new InterstitialAdListener(listener, adSpot);
            int counter = sCounterB + 101;
            sCounterA = counter % 128;
            if (counter % 2 == 0) {
                return adListener;
            }
            try {
                int length = ((Object[]) null).length;
                return adListener;
            } catch (Throwable e) {
                throw e;
            }
        }

        static Object createVideoProgressForwarder(Interstitial owner, InneractiveVideoProgressListener listener, CallContext request) {
            Interstitial.VideoProgressForwarder forwarder = owner.new VideoProgressForwarder(listener, request);
            int counter = sCounterA + 31;
            sCounterB = counter % 128;
            if (counter % 2 != 0) {
                return forwarder;
            }
            try {
                int length = ((Object[]) null).length;
                return forwarder;
            } catch (Throwable e) {
                throw e;
            }
        }

        // XORs a slice of keyChars with a position-dependent key and the given mask
        private static String decrypt(int offset, char mask, int length) {
            int startCounter = sCounterB + 107;
            sCounterA = startCounter % 128;
            int startParity = startCounter % 2;
            char[] chars = new char[length];
            int i = 0;
            while (true) {
                int condValue = i < length ? 55 : 46;
                if (condValue == 46) {
                    break;
                }

                char c = keyChars[offset + i];
                long keyShift = i * key;
                char newChar = (char) ((int) (c ^ keyShift ^ mask));
                chars[i] = newChar;
                i++;
                int counter = sCounterA + 39;
                sCounterB = counter % 128;
                if (counter % 2 == 0) {
                }
            }

            return new String(chars);
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        final class VideoProgressForwarder implements InneractiveVideoProgressListener, AdEventListener {
            private static int cursorSeed = 1;
            private static int cursor;
            private static long keyMask = 9129786605902911439L;
            private Interstitial owner = Interstitial.this;
            private InneractiveVideoProgressListener listener;
            private CallContext request;

            VideoProgressForwarder(InneractiveVideoProgressListener adProgressListener, CallContext adRequest) {
                this.listener = adProgressListener;
                this.request = adRequest;
            }

            @Override
            public final void onProgressVideoInSeconds(int progressInSec, int durationInSec) {
                int cursorSeedInt2 = cursorSeed + 11;
                cursor = cursorSeedInt2 % 128;
                int progress = cursorSeedInt2 % 2;
                if (progress == 0) {
                    Integer num1 = Integer.valueOf(progressInSec);
                    Integer num2 = Integer.valueOf(durationInSec);
                    this.owner.callScript(this, this.request, decodeString("").intern(), num1, num2);
                    if (listener == null) {
                        return;
                    }
                } else {
                    Interstitial ownerLocal = this.owner;
                    CallContext requestLocal = this.request;
                    String event = decodeString("").intern();
                    Object[] args = new Object[5];
                    args[1] = progressInSec;
                    args[1] = durationInSec;
                    ownerLocal.callScript(this, requestLocal, event, args);
                    if (listener == null) {
                        return;
                    }
                }
                int counter = cursor + 47;
                cursorSeed = counter % 128;
                int boolValue = counter % 2;
                this.listener.onProgressVideoInSeconds(progressInSec, durationInSec);
            }

            @Override
            public final Object getListener() {
                int counter = cursor + 15;
                cursorSeed = counter % 128;
                int boolValue = counter % 2;
                InneractiveVideoProgressListener listenerLocal = listener;
                counter = cursor + 43;
                cursorSeed = counter % 128;
                int boolValue1 = counter % 2;
                return listenerLocal;
            }

            // The first char is the key; the rest is XORed with index * key and keyMask
            private static String decodeString(String obfuscatedString) {
                char[] encryptedChars = obfuscatedString != null ? obfuscatedString.toCharArray() : null;
                char firstChar = encryptedChars[0];
                char[] decryptedChars = new char[encryptedChars.length - 1];

                int counter = cursor + 63;
                cursorSeed = counter % 128;
                int parity = counter % 2;
                for (int i = 1; i < encryptedChars.length; i++) {
                    decryptedChars[i - 1] = (char) ((int) (encryptedChars[i] ^ i * firstChar ^ keyMask));
                }

                String decodedString = new String(decryptedChars);
                int counter1 = cursor + 57;
                cursorSeed = counter1 % 128;
                if (counter1 % 2 != 0) {
                    return decodedString;
                }
                try {
                    int divided = 84 / 0;
                    return decodedString;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        class InterstitialAdListener implements InneractiveInterstitialView.InneractiveInterstitialAdListener, AdEventListener {
            private static int eventIndex;
            private static int eventCursor = 1;
            private static int decodeShift = 216;
            private static char[] keyChars = {};
            private static boolean keyReady = true;
            private static boolean keyValid = true;
            private Interstitial owner = Interstitial.this;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener delegate;
            private CallContext adSpot;

            InterstitialAdListener(InneractiveInterstitialView.InneractiveInterstitialAdListener delegate, CallContext adSpot) {
                this.delegate = delegate;
                this.adSpot = adSpot;
            }

            @Override
            public void inneractiveInterstitialLoaded(InneractiveInterstitialView interstitialView) {
                int first = eventIndex + 125;
                eventCursor = first % 128;
                if (first % 2 != 0) {
                    owner.callScript(this, adSpot, decodeText(null, 127, null, "").intern(), interstitialView);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    Interstitial ownerLocal = owner;
                    CallContext adSpotLocal = adSpot;
                    String event = decodeText(null, 63, null, "").intern();
                    Object[] args = new Object[0];
                    args[1] = interstitialView;
                    ownerLocal.callScript(this, adSpotLocal, event, args);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.inneractiveInterstitialLoaded(interstitialView);
                int next = eventIndex + 33;
                eventCursor = next % 128;
                int nextParity = next % 2;
            }

            @Override
            public void inneractiveInterstitialFailed(InneractiveInterstitialView interstitialView, InneractiveErrorCode inneractiveErrorCode) {
                int normalFlow = eventIndex + 35;
                eventCursor = normalFlow % 128;
                if (normalFlow % 2 == 0) {
                    Interstitial ownerLocal = owner;
                    CallContext adSpotLocal = adSpot;
                    String event = decodeText(null, 118, null, "").intern();
                    Object[] args = new Object[5];
                    args[0] = interstitialView;
                    args[1] = inneractiveErrorCode;
                    ownerLocal.callScript(this, adSpotLocal, event, args);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.callScript(this, adSpot, decodeText(null, 127, null, "").intern(), interstitialView, inneractiveErrorCode);
                    if (delegate == null) {
                        return;
                    }
                }
                int beforeCall = eventCursor + 101;
                eventIndex = beforeCall % 128;
                int beforeParity = beforeCall % 2;
                delegate.inneractiveInterstitialFailed(interstitialView, inneractiveErrorCode);
                int abnormalFlow = eventCursor + 41;
                eventIndex = abnormalFlow % 128;
                if (abnormalFlow % 2 != 0) {
                }
            }

            @Override
            public void inneractiveInterstitialShown(InneractiveInterstitialView interstitialView) {
                int enhancedFlowA = eventIndex + 19;
                eventCursor = enhancedFlowA % 128;
                int enhancedParity = enhancedFlowA % 2;
                owner.callScript(this, adSpot, decodeText(null, 127, null, "").intern(), interstitialView);
                if (delegate != null) {
                    int switchCounter = eventIndex + 61;
                    eventCursor = switchCounter % 128;
                    if (switchCounter % 2 == 0) {
                        delegate.inneractiveInterstitialShown(interstitialView);
                        try {
                            int switchFlow = 75 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        delegate.inneractiveInterstitialShown(interstitialView);
                    }
                }
            }

            @Override
            public void inneractiveInterstitialClicked(InneractiveInterstitialView interstitialView) {
                int clickEvent = eventCursor + 67;
                eventIndex = clickEvent % 128;
                int clickFlow = clickEvent % 2;
                owner.callScript(this, adSpot, decodeText(null, 127, null, "").intern(), interstitialView);
                boolean handleClick = delegate != null;
                if (handleClick) {
                    delegate.inneractiveInterstitialClicked(interstitialView);
                }
                int afterClick = eventIndex + 125;
                eventCursor = afterClick % 128;
                int afterParity = afterClick % 2;
            }

            @Override
            public void inneractiveInterstitialDismissed(InneractiveInterstitialView interstitialView) {
                int dismissCounter = eventIndex + 111;
                eventCursor = dismissCounter % 128;
                int counterVal = dismissCounter % 2;
                owner.callScript(this, adSpot, decodeText(null, 127, null, "").intern(), interstitialView);
                boolean shouldHandleDismiss = delegate != null;
                if (shouldHandleDismiss) {
                    delegate.inneractiveInterstitialDismissed(interstitialView);
                    int dismissVal = eventCursor + 79;
                    eventIndex = dismissVal % 128;
                    int dismissParity = dismissVal % 2;
                }
            }

            @Override
            public final Object getListener() {
                return delegate;
            }

            // Decodes an obfuscated string constant through keyChars, reading the encoded input from its end.
            private static String decodeText(String chars, int shift, int[] codes, String bytes) {
                byte[] encodedBytes = bytes != null ? bytes.getBytes(StandardCharsets.ISO_8859_1) : null;
                char[] encodedChars = chars != null ? chars.toCharArray() : null;
                char[] table = keyChars;
                if (keyReady) {
                    int length = encodedBytes.length;
                    char[] decoded = new char[length];
                    for (int i = 0; i < length; i++) {
                        decoded[i] = (char) (table[encodedBytes[length - 1 - i] + shift] - decodeShift);
                    }
                    return new String(decoded);
                }
                if (!keyValid) {
                    int length = codes.length;
                    char[] decoded = new char[length];
                    for (int i = 0; i < length; i++) {
                        decoded[i] = (char) (table[codes[length - 1 - i] - shift] - decodeShift);
                    }
                    return new String(decoded);
                }
                int length = encodedChars.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (table[encodedChars[length - 1 - i] - shift] - decodeShift);
                }
                return new String(decoded);
            }
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
