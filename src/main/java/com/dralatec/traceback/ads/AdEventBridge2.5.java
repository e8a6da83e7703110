package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;
import java.util.List;

public final class AdEventBridge2 extends ScriptBridge {

    private static int sequence = 1;
    private static char[] keyChars;

    /**
     * Wraps an {@code AppWallTrackingListener}, reporting each callback to the owning bridge
     * before passing it on to the wrapped listener.
     */
    class AppWallListener implements AppWallTrackingListener, AdEventListener {

        private AdEventBridge2 owner = AdEventBridge2.this;

        private static int guardIndex = 1;
        private static int guardOffset;
        private CallContext adPlacement;
        private static long seedKey = 700925265268688542L;
        /**
         * The wrapped listener; may be null.
         */
        private AppWallTrackingListener delegate;

        AppWallListener(AppWallTrackingListener listener, CallContext context) {
            delegate = listener;
            adPlacement = context;
        }

        @Override
        public void gotoGooglePlay() {
            int step = guardOffset + 87;
            guardIndex = step % 128;
            int parity = step % 2;
            owner.callScript(this, adPlacement,
                    decodeString("")
                    .intern());
            if (delegate != null) {
                delegate.gotoGooglePlay();
                int nextStep = guardOffset + 7;
                guardIndex = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        /**
         * Returns the wrapped listener.
         */
        @Override
        public final Object getDelegate() {
            int step = guardOffset + 105;
            guardIndex = step % 128;
            AppWallTrackingListener listener = delegate;
            if ((step % 2 == 0 ? 75 : 58) != 58) {
                ((AppWallListener) null).super$hashCode();
            }
            return listener;
        }

        /**
         * Decodes an obfuscated string.
         */
        private static String decodeString(String inputString) {
            char[] inputCharArray = null;
            int step = guardOffset + 117;
            guardIndex = step % 128;
            if ((step % 2 == 0 ? 93 : 4) != 4) {
                ((AppWallListener) null).super$hashCode();
            }
            if (inputString != null) {
                int nextStep = guardOffset + 21;
                guardIndex = nextStep % 128;
                int parity = nextStep % 2;
                inputCharArray = inputString.toCharArray();
            }
            char[] outputCharArray = BitShuffle.permute(seedKey, inputCharArray);
            int i = 4;
            while (i < outputCharArray.length) {
                int loopStep = guardOffset + 43;
                guardIndex = loopStep % 128;
                if (loopStep % 2 == 0) {
                    outputCharArray[i] = (char) ((outputCharArray[i] ^ outputCharArray[i - 5]) * ((i >>> 5) * seedKey));
                    i += 79;
                    continue;
                }
                outputCharArray[i] = (char) (outputCharArray[i] ^ outputCharArray[i % 4] ^ (i - 4) * seedKey);
                i++;
            }
            String outputString = new String(outputCharArray, 4, outputCharArray.length - 4);
            return outputString;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a {@code NativeAdListener}, reporting each callback to the owning bridge
     * before passing it on to the wrapped listener.
     */
    class NativeAdListenerProxy implements NativeListener.NativeAdListener, AdEventListener {

        private AdEventBridge2 owner = AdEventBridge2.this;

        private static int guardCounter;
        private static int guardIndex = 1;
        private static char[] keyChars = {};
        /**
         * The wrapped listener; may be null.
         */
        private NativeListener.NativeAdListener delegate;
        private CallContext adPlacement;
        private static long seedKey = -9153507201179722241L;

        NativeAdListenerProxy(NativeListener.NativeAdListener listener, CallContext context) {
            delegate = listener;
            adPlacement = context;
        }

        @Override
        public void onAdLoaded(List<Campaign> campaigns, int extra) {
            int step = guardCounter + 11;
            guardIndex = step % 128;
            if (step % 2 != 0) {
                owner.callScript(this, adPlacement, decodeString(0, '\ud851', 27).intern(), campaigns,
                        Integer.valueOf(extra));
                if (delegate == null) {
                    return;
                }
            } else {
                String name = decodeString(0, '\ud851', 90).intern();
                Object[] objectArray = new Object[5];
                objectArray[1] = campaigns;
                objectArray[0] = extra;
                owner.callScript(this, adPlacement, name, objectArray);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onAdLoaded(campaigns, extra);
            int nextStep = guardCounter + 43;
            guardIndex = nextStep % 128;
            int parity = nextStep % 2;
        }

        @Override
        public void onAdLoadError(String message) {
            owner.callScript(this, adPlacement, decodeString(27, '\uc24a', 30).intern(), message);
            if ((delegate != null ? (char) 16 : (char) 98) != '\u0062') {
                int step = guardCounter + 117;
                guardIndex = step % 128;
                int parity = step % 2;
                delegate.onAdLoadError(message);
                int nextStep = guardIndex + 29;
                guardCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onAdClick(Campaign campaign) {
            int step = guardIndex + 31;
            guardCounter = step % 128;
            int parity = step % 2;
            owner.callScript(this, adPlacement, decodeString(57, '\0', 26).intern(), campaign);
            if (delegate != null) {
                delegate.onAdClick(campaign);
            }
            int nextStep = guardCounter + 13;
            guardIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onAdFramesLoaded(List<Frame> frames) {
            int step = guardIndex + 59;
            guardCounter = step % 128;
            if (step % 2 != 0) {
                String name = decodeString(76, '\ucded', 107).intern();
                Object[] arguments = new Object[0];
                arguments[1] = frames;
                owner.callScript(this, adPlacement, name, arguments);
                if ((delegate != null ? (char) 8 : (char) 11) == '\u000b') {
                    return;
                }
            } else {
                owner.callScript(this, adPlacement, decodeString(83, '\ucded', 33).intern(), frames);
                if (delegate == null) {
                    return;
                }
            }

            delegate.onAdFramesLoaded(frames);
            int nextStep = guardCounter + 117;
            guardIndex = nextStep % 128;
            int parity = nextStep % 2;
        }

        @Override
        public void onLoggingImpression(int impression) {
            int step = guardIndex + 9;
            guardCounter = step % 128;
            if (step % 2 == 0) {
                owner.callScript(this, adPlacement, decodeString(116, '\0', 36).intern(), Integer.valueOf(impression));
                if (delegate == null) {
                    return;
                }
            } else {
                String name = decodeString(119, '\0', 7).intern();
                Object[] objectArray = new Object[0];
                objectArray[1] = impression;
                owner.callScript(this, adPlacement, name, objectArray);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onLoggingImpression(impression);
            int nextStep = guardCounter + 111;
            guardIndex = nextStep % 128;
            if (nextStep % 2 == 0) {
            }
        }

        /**
         * Returns the wrapped listener.
         */
        @Override
        public final Object getDelegate() {
            int step = guardCounter + 89;
            guardIndex = step % 128;
            int parity = step % 2;
            NativeListener.NativeAdListener nativeAdListenerImplementation = delegate;
            int nextStep = guardCounter + 71;
            guardIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 94 : 0) != 0) {
                ((NativeAdListenerProxy) null).super$hashCode();
            }
            return nativeAdListenerImplementation;
        }

        /**
         * Decodes an obfuscated string from {@link #keyChars}.
         */
        private static String decodeString(int offset, char key, int len) {
            char[] chars;
            int j;
            int step = guardCounter + 63;
            guardIndex = step % 128;
            if (step % 2 == 0) {
                chars = new char[len];
                j = 1;
            } else {
                chars = new char[len];
                j = 0;
            }
            while (j < len) {
                int loopStep = guardIndex + 61;
                guardCounter = loopStep % 128;
                if (loopStep % 2 == 0) {
                    chars[j] = (char) (keyChars[offset + j] ^ j * seedKey ^ key);
                    j++;
                    continue;
                }
                chars[j] = (char) ((keyChars[offset >>> j] - (j - seedKey)) * key);
                j += 107;
            }
            String result = new String(chars);
            int endStep = guardIndex + 89;
            guardCounter = endStep % 128;
            if (endStep % 2 != 0) {
                int gas = 75 / 0;
            }
            return result;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
