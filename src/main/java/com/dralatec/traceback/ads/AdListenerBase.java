package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;
import com.dralatec.traceback.IAgent;
import java.util.List;
import java.util.Map;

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
        final Map<String, CallHandler> getHandlers() {
            Map<String, CallHandler> handlers = super.getHandlers();
            final VideoViewInterceptor owner = this;
            handlers.put(decode(true, 172, 29,
                    "",
                    21).intern(), new CallHandler() {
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

}
