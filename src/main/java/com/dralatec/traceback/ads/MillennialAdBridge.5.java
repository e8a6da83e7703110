package com.dralatec.traceback.ads;

import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;

public final class MillennialAdBridge extends ScriptBridge {

    private String name;

    /**
     * Wraps an interstitial adapter listener: each event is reported to the owner first
     * and then passed on to the wrapped listener, if there is one.
     */
    class ListenerAdapter implements InterstitialAdapter.InterstitialAdapterListener, AdEventListener {

        private static int stateIndex;
        private static int stateAlt = 1;
        private static char keyA = '\ube9d';
        private static char keyB = '\u19c4';
        private static char keyC = '\uf835';
        private static char keyD = '\u0aa9';

        private MillennialAdBridge owner = MillennialAdBridge.this;
        private InterstitialAdapter.InterstitialAdapterListener delegate;
        private CallContext adRef;

        ListenerAdapter(InterstitialAdapter.InterstitialAdapterListener listener, CallContext callContext) {
            delegate = listener;
            adRef = callContext;
        }

        @Override
        public void initSucceeded() {
            int step = stateAlt + 71;
            stateIndex = step % 128;
            owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
            if (delegate != null) {
                delegate.initSucceeded();
                int next = stateIndex + 35;
                stateAlt = next % 128;
            }
        }

        @Override
        public void initFailed() {
            int step = stateIndex + 49;
            stateAlt = step % 128;
            if (step % 2 != 0) {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
                if (delegate == null) {
                    int next = stateIndex + 55;
                    stateAlt = next % 128;
                    return;
                }
            } else {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
                if (delegate == null) {
                    int next = stateIndex + 55;
                    stateAlt = next % 128;
                    return;
                }
            }
            delegate.initSucceeded();
            int next = stateIndex + 101;
            stateAlt = next % 128;
            int last = stateIndex + 55;
            stateAlt = last % 128;
        }

        @Override
        public void shown() {
            owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
            if (delegate != null) {
                delegate.initSucceeded();
                int next = stateAlt + 123;
                stateIndex = next % 128;
            }
            int step = stateIndex + 25;
            stateAlt = step % 128;
            if (step % 2 == 0) {
                int crash = 38 / 0;
            }
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus status) {
            owner.callScript(this, adRef, decryptString("").intern(), status);
            if (delegate != null) {
                int step = stateAlt + 39;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    delegate.showFailed(status);
                } else {
                    delegate.showFailed(status);
                    int crash = 68 / 0;
                }
            }
            int next = stateAlt + 103;
            stateIndex = next % 128;
        }

        @Override
        public void onClosed() {
            int step = stateIndex + 1;
            stateAlt = step % 128;
            if (step % 2 == 0) {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            }
            int next = stateIndex + 61;
            stateAlt = next % 128;
            if (next % 2 != 0) {
                delegate.onClosed();
            } else {
                delegate.onClosed();
                ((ListenerAdapter) null).superHashCode();
            }
        }

        @Override
        public void onClicked() {
            int step = stateAlt + 19;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            }
            int next = stateIndex + 113;
            stateAlt = next % 128;
            delegate.onClicked();
        }

        @Override
        public void onExpired() {
            int step = stateAlt + 25;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onExpired();
            int next = stateIndex + 119;
            stateAlt = next % 128;
        }

        @Override
        public void onAdLeftApplication() {
            owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
            if (delegate != null) {
                int step = stateIndex + 81;
                stateAlt = step % 128;
                delegate.onAdLeftApplication();
                int next = stateAlt + 3;
                stateIndex = next % 128;
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            owner.callScript(this, adRef, decryptString("").intern(), event);
            if (delegate != null) {
                int step = stateIndex + 113;
                stateAlt = step % 128;
                delegate.onIncentiveEarned(event);
                int next = stateAlt + 115;
                stateIndex = next % 128;
            }
        }

        @Override
        public void onUnload() {
            int step = stateAlt + 33;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
                if (delegate == null) {
                    int next = stateIndex + 37;
                    stateAlt = next % 128;
                    return;
                }
            } else {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
                if (delegate == null) {
                    int next = stateIndex + 37;
                    stateAlt = next % 128;
                    return;
                }
            }
            int next = stateAlt + 47;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                delegate.onUnload();
                ((ListenerAdapter) null).superHashCode();
            } else {
                delegate.onUnload();
            }
            int last = stateIndex + 37;
            stateAlt = last % 128;
        }

        @Override
        public final Object getWrapped() {
            int step = stateIndex + 111;
            stateAlt = step % 128;
            InterstitialAdapter.InterstitialAdapterListener listener = delegate;
            int next = stateAlt + 17;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                ((ListenerAdapter) null).superHashCode();
            }
            return listener;
        }

        // Decodes the string two chars at a time; the first decoded char holds the length of the result.
        private static String decryptString(String string) {
            char[] chArr = null;
            if (string != null) {
                int step = stateAlt + 13;
                stateIndex = step % 128;
                chArr = string.toCharArray();
            }
            char[] chOut = new char[chArr.length];
            char[] chEnc = new char[2];
            int step = stateAlt + 115;
            stateIndex = step % 128;

            for (int i = 0; i < chArr.length; i += 2) {
                chEnc[0] = chArr[i];
                chEnc[1] = chArr[i + 1];
                CharCipher.decodeChars(chEnc, keyC, keyD, keyA, keyB);
                chOut[i] = chEnc[0];
                chOut[i + 1] = chEnc[1];
                int next = stateIndex + 73;
                stateAlt = next % 128;
            }

            String result = new String(chOut, 1, chOut[0]);
            int last = stateIndex + 75;
            stateAlt = last % 128;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
