package com.dralatec.traceback.ads;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.DralatecBridge;

public abstract class AdListenerBase extends ScriptBridge {
    public static final class Interstitial extends AdListenerBase {
        private static int sCounterA;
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
        }
    }
}
