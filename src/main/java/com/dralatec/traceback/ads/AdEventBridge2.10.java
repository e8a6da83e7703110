package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

// Nested listener wrappers that report interstitial and interstitial video ad callbacks
// and forward them to their delegates.
public final class AdEventBridge2 extends ScriptBridge{
    private static char[] charTable;
    private static long tableKey;


    private static int lastIndex;
    private static int sequence = 1;

    class InterstitialForwarder implements InterstitialListener, AdEventListener {
        private static int lastIndex = 1;
        private static int sequence;
        private InterstitialListener listener;
        private CallContext adInfo;

        InterstitialForwarder(InterstitialListener a_listener, CallContext a_adInfo) {
            listener = a_listener;
                adInfo = a_adInfo;
        }

        @Override
        public void onInterstitialLoadSuccess() {
            int i = sequence + 113;
            lastIndex = i % 128;
                int i2 = i % 2;
            callScript(this, adInfo, decryptString(new int[]{}, 46).intern());
            if ((listener != null ? 1 : 0) == 1) {
                int i3 = lastIndex + 29;
                sequence = i3 % 128;
                int i4 = i3 % 2;
                listener.onInterstitialLoadSuccess();
            }
            int i5 = sequence + 7;
            lastIndex = i5 % 128;
            if ((i5 % 2 == 0 ? 11 : 66) != 66) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onInterstitialLoadFail(String p1) {
                int i35 = sequence + 21;
                lastIndex = i35 % 128;
                int i36 = i35 % 2;
            callScript(this, adInfo, decryptString(new int[]{}, 43).intern(), p1);
            if ((listener != null ? 31 : 51) != 51) {
                listener.onInterstitialLoadFail(p1);
                int i37 = sequence + 121;
                        lastIndex = i37 % 128;
                        int i38 = i37 % 2;
            }
        }

        @Override
        public void onInterstitialShowSuccess() {
            int i39 = sequence + 29;
            lastIndex = i39 % 128;
            int i40 = i39 % 2;
            callScript(this, adInfo, decryptString(new int[]{}, 46).intern());
            if ((listener != null ? 1 : 51) != 51) {
                listener.onInterstitialShowSuccess();
                int i41 = sequence + 7;
                        lastIndex = i41 % 128;
                if ((i41 % 2 == 0 ? (char) 119 : '4') == '4') {
                    }
            }
        }

        @Override
        public void onInterstitialShowFail(String p1) {
            callScript(this, adInfo, decryptString(new int[]{}, 43).intern(), p1);
            if ((listener != null ? 0 : 1) != 1) {
                listener.onInterstitialShowFail(p1);
                int i53 = sequence + 111;
                        lastIndex = i53 % 128;
                if ((i53 % 2 == 0 ? (char) 19 : 'a') == 'a') {
                }
            }
            int i55 = lastIndex + 3;
                sequence = i55 % 128;
            if ((i55 % 2 != 0 ? 'M' : (char) 30) == 30) {
                }
        }

        @Override
        public void onInterstitialClosed() {
            callScript(this, adInfo, decryptString(new int[]{}, 41).intern());
            if ((listener != null ? '6' : 98) != 98) {
                int i59 = sequence + 21;
                lastIndex = i59 % 128;
                if ((i59 % 2 == 0 ? '[' : ' ') != ' ') {
                    listener.onInterstitialClosed();
                    try {
                        Object[] objArr = null;
                        int length = objArr.length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    listener.onInterstitialClosed();
                }
            }
            int i60 = lastIndex + 91;
            sequence = i60 % 128;
            if ((i60 % 2 != 0 ? 'S' : 29) == 'S') {
                }
        }

        @Override
        public void onInterstitialAdClick() {
            callScript(this, adInfo, decryptString(new int[]{}, 42).intern());
            if ((listener != null ? 2 : 64) != 64) {
                int i23 = sequence + 87;
                lastIndex = i23 % 128;
                int i25 = i23 % 2;
                listener.onInterstitialAdClick();
                int i24 = lastIndex + 97;
                sequence = i24 % 128;
                if ((i24 % 2 == 0 ? 'O' : '4') == '4') {
                }
            }
        }

        @Override
        public final Object getListener() {
            int i5 = lastIndex + 123;
            sequence = i5 % 128;
            InterstitialListener result;
            if ((i5 % 2 != 0 ? 16 : 31) != 31) {
                result = listener;
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                result = listener;
            }
            return result;
        }

        // Deciphers packed pairs of ints (two chars per int) and keeps the first `length` chars.
        private static String decryptString(int[] data, int length) {
            int i2 = sequence + 107;
            lastIndex = i2 % 128;
            char[] block;
            int outLength;
            if ((i2 % 2 == 0 ? 39 : 61) != 39) {
                block = new char[4];
                outLength = data.length << 1;
            } else {
                block = new char[2];
                outLength = data.length >> 1;
            }
            char[] out = new char[outLength];
            int[] key = emptyKeys.clone();
            for (int i = 0; (i < data.length ? 1 : 0) == 1; i += 2) {
                int i5 = sequence + 69;
                lastIndex = i5 % 128;
                int i6 = i5 % 2;
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                int next = i + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                com.dralatec.traceback.ads.BlockCipher.transform(block, key, false);
                int pos = i << 1;
                out[pos] = block[0];
                out[pos + 1] = block[1];
                out[pos + 2] = block[2];
                out[pos + 3] = block[3];
            }
            return new String(out, 0, length);
        }

        private static int[] emptyKeys = {};
    }

    class InterVideoOutHandler implements InterVideoOutListener, AdEventListener {

        static {
            char[] cs = new char[654];
            try {
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 654);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            charTable = cs;
            tableKey = 8141914826831682381L;
        }

        InterVideoOutHandler(InterVideoOutListener a_listener, CallContext a_adInfo) {
            delegate = a_listener;
            adInfo = a_adInfo;
        }

        @Override
        public void onLoadSuccess(String a1) {
            int i3 = lastIndex + 99;
            sequence = i3 % 128;
            if ((i3 % 2 == 0 ? '(' : '\f') == '\f') {
                String name = decodeString(1, '\0', 52).intern();
                Object[] args = new Object[1];
                args[1] = a1;
                callScript(this, adInfo, name, args);
                if ((delegate != null ? 39 : 91) == 39) {
                    delegate.onLoadSuccess(a1);
                }
            } else {
                callScript(this, adInfo, decodeString(0, '\0', 35).intern(), a1);
                if ((delegate != null ? 25 : 47) != 47) {
                    delegate.onLoadSuccess(a1);
                }
            }
            int i8 = lastIndex + 15;
            sequence = i8 % 128;
            if ((i8 % 2 != 0 ? '!' : 'E') == 'E') {
            }
        }

        @Override
        public void onLoadSuccess(String a1, String a2) {
                        int i23 = sequence + 105;
                        lastIndex = i23 % 128;
                        if ((i23 % 2 == 0 ? 'F' : '@') != '@') {
                }
            callScript(this, adInfo, decodeString(35, '\0', 48).intern(), a1, a2);
            if ((delegate == null ? (char) 16 : '.') == '.') {
                            int i1 = sequence + 53;
                            lastIndex = i1 % 128;
                            if ((i1 % 2 != 0 ? (char) 31 : '!') == '!') {
                        }
                delegate.onLoadSuccess(a1, a2);
            }
        }

        @Override
        public void onVideoLoadSuccess(String a1) {
            int i37 = sequence + 43;
            lastIndex = i37 % 128;
            int i39 = i37 % 2;
            callScript(this, adInfo, decodeString(83, '\ub36c', 40).intern(), a1);
            if ((delegate != null ? 88 : 76) == 88) {
                int i40 = sequence + 19;
                lastIndex = i40 % 128;
                if ((i40 % 2 == 0 ? 'G' : '`') != 'G') {
                               }
                delegate.onVideoLoadSuccess(a1);
            }
        }

        private static int sequence;
        private static int lastIndex = 1;
        private static char[] charTable;
        private static long tableKey;
        private InterVideoOutListener delegate;
        private CallContext adInfo;
    }
}
