package com.dralatec.traceback.ads;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.video.VPAIDWebView;

// Bridge for Millennial Media ads; the nested forwarder reports VPAID video events before passing them on.
public final class MillennialBridge extends ScriptBridge {

    private static char[] keyChars;

    private String tag2;

    class VideoEventForwarder implements VPAIDWebView.VPAIDVideoViewListener, AdEventListener {
        private static int stateCursor;
        private static int stateBase = 1;
        private static char[] decodeKey = {};
        private static long decodeSeed = 801969053469142910L;

        private MillennialBridge bridge = MillennialBridge.this;
        private VPAIDWebView.VPAIDVideoViewListener listener;
        private CallContext context;

        VideoEventForwarder(VPAIDWebView.VPAIDVideoViewListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onIncentiveEarned(final XIncentivizedEventListener.XIncentiveEvent event) {
            int turn = stateBase + 61;
            stateCursor = turn % 128;
            int parity = turn % 2;
            MillennialBridge owner = bridge;
            CallContext callContext = context;
            owner.callScript(this, callContext, decodeString(0, '\0', 40).intern(), event);
            if (listener != null) {
                int nextTurn = stateCursor + 41;
                stateBase = nextTurn % 128;
                if (nextTurn % 2 != 0) {
                    listener.onIncentiveEarned(event);
                } else {
                    listener.onIncentiveEarned(event);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            int lastTurn = stateBase + 91;
            stateCursor = lastTurn % 128;
            if (lastTurn % 2 == 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public void onLoaded() {
            int turn = stateBase + 41;
            stateCursor = turn % 128;
            if (turn % 2 == 0) {
                bridge.callScript(this, context, decodeString(40, '\0', 31).intern(), new Object[0]);
                if (listener == null) {
                    int nextTurn = stateCursor + 117;
                    stateBase = nextTurn % 128;
                    int parity = nextTurn % 2;
                    return;
                }
            } else {
                bridge.callScript(this, context, decodeString(112, '\0', 89).intern(), new Object[1]);
                if (listener == null) {
                    int nextTurn = stateCursor + 117;
                    stateBase = nextTurn % 128;
                    int parity = nextTurn % 2;
                    return;
                }
            }
            int nextTurn = stateCursor + 67;
            stateBase = nextTurn % 128;
            if (nextTurn % 2 == 0) {
                listener.onLoaded();
                try {
                    int quotient = 37 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                listener.onLoaded();
            }
            int lastTurn = stateCursor + 117;
            stateBase = lastTurn % 128;
            int parity = lastTurn % 2;
        }

        @Override
        public void onFailed() {
            int turn = stateBase + 79;
            stateCursor = turn % 128;
            int parity = turn % 2;
            bridge.callScript(this, context, decodeString(71, '\0', 31).intern(), new Object[0]);
            if (listener != null) {
                listener.onFailed();
            }
            int nextTurn = stateBase + 71;
            stateCursor = nextTurn % 128;
            if (nextTurn % 2 != 0) {
                try {
                    ((VideoEventForwarder) null).superHashCode();
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onReady() {
            int turn = stateBase + 73;
            stateCursor = turn % 128;
            int parity = turn % 2;
            bridge.callScript(this, context, decodeString(102, '\u626c', 30).intern(), new Object[0]);
            if (listener != null) {
                int nextTurn = stateBase + 19;
                stateCursor = nextTurn % 128;
                int nextParity = nextTurn % 2;
                listener.onReady();
            }
        }

        @Override
        public void onClicked() {
            int turn = stateBase + 27;
            stateCursor = turn % 128;
            int parity = turn % 2;
            if (parity != 0) {
                bridge.callScript(this, context, decodeString(6805, '\0', 30).intern(), new Object[0]);
                if (listener != null) {
                    listener.onClicked();
                }
            } else {
                bridge.callScript(this, context, decodeString(132, '\0', 32).intern(), new Object[0]);
                if (listener != null) {
                    listener.onClicked();
                }
            }
            int nextTurn = stateCursor + 15;
            stateBase = nextTurn % 128;
            if (nextTurn % 2 != 0) {
                return;
            }
            try {
                ((VideoEventForwarder) null).superHashCode();
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public void onAdLeftApplication() {
            int turn = stateBase + 21;
            stateCursor = turn % 128;
            int parity = turn % 2;
            bridge.callScript(this, context, decodeString(164, '\ue05c', 42).intern(), new Object[0]);
            if (listener != null) {
                int nextTurn = stateBase + 123;
                stateCursor = nextTurn % 128;
                int nextParity = nextTurn % 2;
                listener.onAdLeftApplication();
            }
            int lastTurn = stateCursor + 69;
            stateBase = lastTurn % 128;
            if (lastTurn % 2 == 0) {
                try {
                    int quotient = 4 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onUnload() {
            int turn = stateCursor + 13;
            stateBase = turn % 128;
            int parity = turn % 2;
            bridge.callScript(this, context, decodeString(206, '\u37e4', 31).intern(), new Object[0]);
            if (listener != null) {
                int nextTurn = stateCursor + 105;
                stateBase = nextTurn % 128;
                if (nextTurn % 2 != 0) {
                    listener.onUnload();
                } else {
                    listener.onUnload();
                    try {
                        ((VideoEventForwarder) null).superHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int lastTurn = stateCursor + 41;
                stateBase = lastTurn % 128;
                int lastParity = lastTurn % 2;
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams params) {
            int turn = stateBase + 83;
            stateCursor = turn % 128;
            int parity = turn % 2;
            bridge.callScript(this, context, decodeString(237, '\0', 29).intern(), params);
            if (listener == null) {
                int nextTurn = stateCursor + 11;
                stateBase = nextTurn % 128;
                if (nextTurn % 2 != 0) {
                    return false;
                }
                try {
                    int quotient = 79 / 0;
                    return false;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int nextTurn = stateBase + 99;
            stateCursor = nextTurn % 128;
            boolean expand;
            if (nextTurn % 2 != 0) {
                expand = listener.expand(params);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                expand = listener.expand(params);
            }
            return expand;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams params) {
            int turn = stateCursor + 95;
            stateBase = turn % 128;
            int parity = turn % 2;
            bridge.callScript(this, context, decodeString(266, '\u879e', 29).intern(), params);
            if (listener != null) {
                int nextTurn = stateCursor + 95;
                stateBase = nextTurn % 128;
                int nextParity = nextTurn % 2;
                listener.resize(params);
            }
            return false;
        }

        @Override
        public void close() {
            int turn = stateCursor + 63;
            stateBase = turn % 128;
            int parity = turn % 2;
            bridge.callScript(this, context, decodeString(295, '\0', 28).intern(), new Object[0]);
            if (listener != null) {
                int nextTurn = stateBase + 93;
                stateCursor = nextTurn % 128;
                if (nextTurn % 2 != 0) {
                    listener.close();
                    try {
                        ((VideoEventForwarder) null).superHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    listener.close();
                }
            }
            int lastTurn = stateCursor + 29;
            stateBase = lastTurn % 128;
            if (lastTurn % 2 == 0) {
                try {
                    int quotient = 10 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void setOrientation(int orientation) {
            bridge.callScript(this, context, decodeString(323, '\0', 37).intern(), Integer.valueOf(orientation));
            if (listener != null) {
                int turn = stateCursor + 59;
                stateBase = turn % 128;
                int parity = turn % 2;
                listener.setOrientation(orientation);
            }
            int lastTurn = stateCursor + 83;
            stateBase = lastTurn % 128;
            int lastParity = lastTurn % 2;
        }

        @Override
        public final Object getListener() {
            int turn = stateBase + 77;
            stateCursor = turn % 128;
            int parity = turn % 2;
            VPAIDWebView.VPAIDVideoViewListener vPAIDVideoViewListener = listener;
            int nextTurn = stateCursor + 31;
            stateBase = nextTurn % 128;
            int nextParity = nextTurn % 2;
            return vPAIDVideoViewListener;
        }

        private static String decodeString(int offset, char c, int len) {
            int turn = stateCursor + 79;
            stateBase = turn % 128;
            int parity = turn % 2;
            char[] x = new char[len];
            int i2 = 0;
            while (i2 < len) {
                int step = stateCursor + 31;
                stateBase = step % 128;
                if (step % 2 == 0) {
                    x[i2] = (char) (int) (decodeKey[offset + i2] * (i2 + decodeSeed) - c);
                    i2 += 125;
                    continue;
                }
                x[i2] = (char) (int) (decodeKey[offset + i2] ^ i2 * decodeSeed ^ c);
                i2++;
            }
            return new String(x);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
