package com.dralatec.traceback.ads;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class AdEventBridge extends ScriptBridge {
    private static char[] charTable;
    private static long keyMask;
    private static int cursor;
    private static int cursorStep = 1;

    // Reports each video event to the bridge, then hands it on to the wrapped listener.
    class VideoListener extends VideoEventListener implements AdEventListener {
        private static int flowCounter = 1;
        private static int flowState;
        private static int CharSubtractor = 60;
        private static char[] CharTable = {};
        private static boolean UseAlignDecoder = true;
        private static boolean Reverse = true;
        private AdEventBridge owner;
        private VideoEventListener delegate;
        private CallContext sink;

        VideoListener(VideoEventListener listener, CallContext callContext) {
            super();
            this.owner = AdEventBridge.this;
            this.delegate = listener;
            this.sink = callContext;
        }

        @Override
        public void onVideoCompleted(InMobiNative nativeAd) {
            boolean forward = true;
            this.owner.callScript(this, this.sink, decodeString(null, 127, null, "").intern(), nativeAd);
            if (this.delegate != null ? forward : !forward) {
                this.delegate.onVideoCompleted(nativeAd);
            }
        }

        @Override
        public void onVideoSkipped(InMobiNative nativeAd) {
            this.owner.callScript(this, this.sink, decodeString(null, 127, null, "").intern(), nativeAd);
            if (!(this.delegate == null)) {
                this.delegate.onVideoSkipped(nativeAd);
            }
        }

        @Override
        public void onAudioStateChanged(InMobiNative nativeAd, boolean mute) {
            this.owner.callScript(this, this.sink, decodeString(null, 127, null, "").intern(), nativeAd, Boolean.valueOf(mute));
            if (this.delegate == null) {
            } else {
                this.delegate.onAudioStateChanged(nativeAd, mute);
            }
        }

        @Override
        public final Object getListener() {
            return this.delegate;
        }

        // Decodes a constant by table lookup, reading its input back to front.
        private static String decodeString(String key, int offset, int[] indices, String hex) {
            byte[] bytes = null;
            char[] chars = null;
            int length;
            int shift;
            char[] table;
            char[] out;
            if (hex != null) {
                bytes = hex.getBytes(StandardCharsets.ISO_8859_1);
            }
            if (key != null) {
                chars = key.toCharArray();
            }
            table = CharTable;
            shift = CharSubtractor;
            if (Reverse) {
                length = bytes.length;
                out = new char[length];
                int i3 = 0;
                while (i3 < length) {
                    out[i3] = (char) (table[bytes[(length - 1) - i3] + offset] - shift);
                    i3++;
                }
                return new String(out);
            }
            if (UseAlignDecoder) {
                length = chars.length;
                out = new char[length];
                for (int i4 = 0; i4 < length; i4++) {
                    out[i4] = (char) (table[chars[(length - 1) - i4] - offset] - shift);
                }
                return new String(out);
            } else {
                length = indices.length;
                out = new char[length];
                for (int i5 = 0; i5 < length; i5++) {
                    out[i5] = (char) (table[indices[(length - 1) - i5] - offset] - shift);
                }
                return new String(out);
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Reports each native ad event to the bridge, then hands it on to the wrapped listener.
    class NativeListener2 extends NativeAdEventListener implements AdEventListener {
        private static int flowCounter = 1;
        private static int flowState;
        private static char[] charTable;
        private static long keyMask;
        private AdEventBridge owner;
        private NativeAdEventListener delegate;
        private CallContext sink;

        @Override
        public void onAdLoadSucceeded(Object obj) {
            InMobiNative inMobiNative = (InMobiNative) obj;
            this.owner.callScript(this, this.sink, decodeConstant(128, '\0', 39).intern(), inMobiNative);
            if (this.delegate == null) {
            } else {
                this.delegate.onAdLoadSucceeded(inMobiNative);
            }
        }

        @Override
        public void onAdLoadSucceeded(Object obj, AdMetaInfo adMetaInfo) {
            InMobiNative inMobiNative = (InMobiNative) obj;
            this.owner.callScript(this, this.sink, decodeConstant(41, '\ube33', 53).intern(), inMobiNative, adMetaInfo);
            if (this.delegate == null) {
            } else {
                this.delegate.onAdLoadSucceeded(inMobiNative, adMetaInfo);
            }
        }

        @Override
        public void onAdFetchSuccessful(Object obj, AdMetaInfo adMetaInfo) {

            InMobiNative inMobiNative = (InMobiNative) obj;
            this.owner.callScript(this, this.sink, decodeConstant(0, '\u4197', 41).intern(), inMobiNative, adMetaInfo);
            if (this.delegate == null) {
            } else {
                this.delegate.onAdFetchSuccessful(inMobiNative, adMetaInfo);
            }
        }

        @Override
        public void onAdLoadFailed(Object obj, InMobiAdRequestStatus inMobiAdRequestStatus) {

            InMobiNative inMobiNative = (InMobiNative) obj;
            this.owner.callScript(this, this.sink, decodeConstant(167, '\u0483', 36).intern(), inMobiNative, inMobiAdRequestStatus);
            if (this.delegate == null) {
            } else {
                this.delegate.onAdLoadFailed(inMobiNative, inMobiAdRequestStatus);
            }
        }

        static {
            char[] table = new char[592];
            ByteBuffer.wrap("".getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(table, 0, 592);
            charTable = table;
            keyMask = 5607514772047070766L;
        }

        @Override
        public void onAdReceived(InMobiNative inMobiNative) {
            InMobiNative received = inMobiNative;
            this.owner.callScript(this, this.sink, decodeConstant(94, '\0', 34).intern(), received);
            if (this.delegate == null) {
            } else {
                this.delegate.onAdReceived(received);
            }
        }

        NativeListener2(NativeAdEventListener nativeListener, CallContext idFactory) {
            super();
            this.owner = AdEventBridge.this;
            this.delegate = nativeListener;
            this.sink = idFactory;
        }
    }
}
