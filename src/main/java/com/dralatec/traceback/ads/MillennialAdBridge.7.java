package com.dralatec.traceback.ads;

import com.millennialmedia.InlineAd;
import com.millennialmedia.XIncentivizedEventListener;

public final class MillennialAdBridge extends ScriptBridge {
    private static char[] keyChars;
    private String mAPID;

    class InlineListenerBridge implements InlineAd.InlineListener, AdEventListener {
        // Key characters for the pairwise string cipher.
        private static char keyChar = '\u3f82';
        private static char ivChar = '\u314c';
        private static char roundChar = '\ub8c2';
        private static char tweakChar = '\u20bf';
        private final InlineAd.InlineListener delegate;
        private final CallContext channel;

        InlineListenerBridge(InlineAd.InlineListener delegate, CallContext channel) {
            this.delegate = delegate;
            this.channel = channel;
        }

        @Override
        public void onRequestSucceeded(InlineAd inlineAd) {
            callScript(InlineListenerBridge.this, channel, decode("").intern(), inlineAd);
            if (null != delegate) {
                delegate.onRequestSucceeded(inlineAd);
            }
        }

        @Override
        public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus inlineErrorStatus) {
            callScript(InlineListenerBridge.this, channel, decode("").intern(), inlineAd, inlineErrorStatus);
            if (null != delegate) {
                delegate.onRequestFailed(inlineAd, inlineErrorStatus);
            }
        }

        @Override
        public void onClicked(InlineAd inlineAd) {
            callScript(InlineListenerBridge.this, channel, decode("").intern(), inlineAd);
            if (null != delegate) {
                delegate.onClicked(inlineAd);
            }
        }

        @Override
        public void onResize(InlineAd inlineAd, int i, int i1) {
            callScript(InlineListenerBridge.this, channel, decode("").intern(), inlineAd, i, i1);
            if (null != delegate) {
                delegate.onResize(inlineAd, i, i1);
            }
        }

        @Override
        public void onResized(InlineAd inlineAd, int i, int i1, boolean b) {
            callScript(InlineListenerBridge.this, channel, decode("").intern(), inlineAd, i, i1, b);
            if (null == delegate) return;
            delegate.onResized(inlineAd, i, i1, b);
        }

        @Override
        public void onExpanded(InlineAd inlineAd) {
            callScript(InlineListenerBridge.this, channel, decode("").intern(), inlineAd);
            if (null == delegate) return;
            delegate.onExpanded(inlineAd);
        }

        @Override
        public void onCollapsed(InlineAd inlineAd) {
            callScript(InlineListenerBridge.this, channel, decode("").intern(), inlineAd);
            if (null == delegate) return;
            delegate.onCollapsed(inlineAd);
        }

        @Override
        public void onAdLeftApplication(InlineAd inlineAd) {
            callScript(InlineListenerBridge.this, channel, decode("").intern(), inlineAd);
            if (null == delegate) return;
            delegate.onAdLeftApplication(inlineAd);
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decrypts the message two characters at a time; the first decrypted char holds the length.
        private static String decode(String message) {
            char[] chars_message = (null == message ? null : message.toCharArray());
            char[] result = new char[chars_message.length];

            char[] lineMessage = new char[2];

            for (int i = 0; i < chars_message.length; i += 2) {
                lineMessage[0] = chars_message[i];
                lineMessage[1] = chars_message[i + 1];

                PairCipher.decryptPair(lineMessage, keyChar, ivChar, roundChar, tweakChar);

                result[i] = lineMessage[0];
                result[i + 1] = lineMessage[1];
            }

            return new String(result, 1, result[0]);
        }
    }

    class IncentivizedListenerBridge implements XIncentivizedEventListener, AdEventListener {
        // Subtracted from every shifted character while decoding.
        private static int baseOffset = 191;
        private final XIncentivizedEventListener delegate;
        private final CallContext channel;

        IncentivizedListenerBridge(XIncentivizedEventListener delegate, CallContext channel) {
            this.delegate = delegate;
            this.channel = channel;
        }

        @Override
        public boolean onVideoComplete() {
            callScript(IncentivizedListenerBridge.this, channel, decode(false, 293, 42, "", 14).intern());
            if (null != delegate) {
                return delegate.onVideoComplete();
            } else {
                return false;
            }
        }

        @Override
        public boolean onCustomEvent(com.millennialmedia.XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            callScript(IncentivizedListenerBridge.this, channel, decode(false, 293, 40, "", 22).intern(), xIncentiveEvent);
            if (null == delegate)
                return false;
            return delegate.onCustomEvent(xIncentiveEvent);
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Shifts each character, rotates the result left by the given amount and optionally reverses it.
        private static String decode(boolean reverse, int offset, int length, String encoded, int rotation) {
            char[] encodedChars = (null == encoded ? null : encoded.toCharArray());
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (encodedChars[i] + offset);
                chars[i] -= baseOffset;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            char[] decoded;
            if (reverse) {
                decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = chars[length - i - 1];
                }
            } else {
                decoded = chars;
            }
            return new String(decoded);
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
