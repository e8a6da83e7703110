package com.dralatec.traceback.ads;

import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.RewardVideoListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class AdEventBridge2 extends Base {

    private static int flowCounter;
    private static int flowToggle = 1;
    private static char[] cipherChars;
    private static long cipherKey;

    // Reports each reward video callback to the bridge, then forwards it to the wrapped listener.
    class ForwardingListener implements RewardVideoListener, AdEventListener {
        private static int flowCounter;
        private static int flowToggle = 1;
        private static char[] cipherChars;
        private static long cipherKey;
        private AdEventBridge2 bridge = AdEventBridge2.this;
        private RewardVideoListener delegate;
        private CallContext context;

        @Override
        public void onEndcardShow(String unitId) {
            int next = flowCounter + 93;
            flowToggle = next % 128;
            int branch = next % 2 == 0 ? 32 : 81;
            int one = 1;
            if (branch != 81) {
                AdEventBridge2 target = bridge;
                CallContext callContext = context;
                String event = decode(15432, '\u9c1d', 70).intern();
                Object[] args = new Object[0];
                args[0] = unitId;
                target.callScript(this, callContext, event, args);
                if ((delegate != null ? 23 : 47) == 23) {
                    delegate.onEndcardShow(unitId);
                }
            } else {
                bridge.callScript(this, context, decode(466, '\u9c1d', 33).intern(), unitId);
                if (delegate != null) {
                    delegate.onEndcardShow(unitId);
                }
            }
            int after = flowCounter + 41;
            flowToggle = after % 128;
            if ((after % 2 != 0 ? 0 : one) != 0) {
                try {
                    ((ForwardingListener) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            int next = flowToggle + 1;
            flowCounter = next % 128;
            int branch = next % 2 != 0 ? 24 : 92;
            int zero = 0;
            if (branch != 24) {
                bridge.callScript(this, context, decode(499, '\0', 48).intern(), placementId, unitId);
                if ((delegate != null ? 56 : 97) == 97) {
                    int exit = flowToggle + 29;
                    flowCounter = exit % 128;
                    int exitParity = exit % 2;
                    return;
                }
            } else {
                AdEventBridge2 target = bridge;
                CallContext callContext = context;
                String event = decode(11231, '\0', 31).intern();
                Object[] args = new Object[4];
                args[1] = placementId;
                args[0] = unitId;
                target.callScript(this, callContext, event, args);
                if ((delegate == null ? 1 : zero) == 1) {
                    int exit = flowToggle + 29;
                    flowCounter = exit % 128;
                    int exitParity = exit % 2;
                    return;
                }
            }
            int before = flowToggle + 33;
            flowCounter = before % 128;
            int beforeParity = before % 2;
            delegate.onEndcardShow(placementId, unitId);
            int after = flowToggle + 29;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final Object getDelegate() {
            int next = flowToggle + 31;
            flowCounter = next % 128;
            int parity = next % 2;
            RewardVideoListener listener = delegate;
            int after = flowCounter + 51;
            flowToggle = after % 128;
            int afterParity = after % 2;
            return listener;
        }

        private static String decode(int offset, char mask, int length) {
            int next = flowToggle + 125;
            flowCounter = next % 128;
            int parity = next % 2;
            char[] chars = new char[length];
            int index = 0;
            while ((index < length ? 0 : 1) == 0) {
                int step = flowCounter + 27;
                flowToggle = step % 128;
                if ((step % 2 == 0 ? 8 : 88) != 88) {
                    chars[index] = (char) (int) ((cipherChars[offset % index] | index & cipherKey) % mask);
                    index += 7;
                    continue;
                }
                chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ mask);
                index++;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each interstitial video callback to the bridge, then forwards it to the wrapped listener.
    class InterstitialListenerProxy implements InterstitialVideoListener, AdEventListener {
        private static int flowToggle = 1;
        private static int flowCounter;
        private static char[] cipherChars;
        private static long cipherKey;
        private AdEventBridge2 parent = AdEventBridge2.this;
        private InterstitialVideoListener delegate;
        private CallContext context;

        static {
            char[] data = new char[668];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(data, 0, 668);
            cipherChars = data;
            cipherKey = -7135843312320719794L;
        }

        InterstitialListenerProxy(InterstitialVideoListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onLoadSuccess(String unitId) {
            int next = flowToggle + 51;
            flowCounter = next % 128;
            int parity = next % 2;
            parent.callScript(this, context, decodeString(0, '\u4311', 39).intern(), unitId);
            if ((delegate != null ? 28 : 5) == 28) {
                delegate.onLoadSuccess(unitId);
                int after = flowToggle + 3;
                flowCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onLoadSuccess(String placementId, String unitId) {
            int next = flowToggle + 67;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                parent.callScript(this, context, decodeString(39, '\u74b1', 52).intern(), placementId, unitId);
                if ((delegate != null ? 32 : 42) != 32) {
                    return;
                }
            } else {
                AdEventBridge2 target = parent;
                CallContext callContext = context;
                String event = decodeString(17, '\u74b1', 11).intern();
                Object[] args = new Object[4];
                args[1] = placementId;
                args[1] = unitId;
                target.callScript(this, callContext, event, args);
                if (delegate == null) {
                    return;
                }
            }
            int after = flowToggle + 117;
            flowCounter = after % 128;
            if ((after % 2 != 0 ? 56 : 45) != 45) {
                delegate.onLoadSuccess(placementId, unitId);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onLoadSuccess(placementId, unitId);
            }
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int next = flowCounter + 17;
            flowToggle = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                parent.callScript(this, context, decodeString(91, '\0', 44).intern(), unitId);
                if ((delegate != null ? 40 : 18) == 18) {
                    return;
                }
            } else {
                AdEventBridge2 target = parent;
                CallContext callContext = context;
                String event = decodeString(68, '\0', 55).intern();
                Object[] args = new Object[0];
                args[0] = unitId;
                target.callScript(this, callContext, event, args);
                if ((delegate != null ? 73 : 5) != 73) {
                    return;
                }
            }
            delegate.onVideoLoadSuccess(unitId);
            int after = flowToggle + 85;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            int next = flowCounter + 11;
            flowToggle = next % 128;
            int branch = next % 2 == 0 ? 55 : 10;
            int one = 1;
            if (branch != 55) {
                parent.callScript(this, context, decodeString(135, '\udb29', 57).intern(), placementId, unitId);
                if (delegate != null) {
                    delegate.onVideoLoadSuccess(placementId, unitId);
                }
            } else {
                AdEventBridge2 target = parent;
                CallContext callContext = context;
                String event = decodeString(15627, '\udb29', 32).intern();
                Object[] args = new Object[5];
                args[1] = placementId;
                args[0] = unitId;
                target.callScript(this, callContext, event, args);
                if (delegate != null) {
                    delegate.onVideoLoadSuccess(placementId, unitId);
                }
            }
            int after = flowToggle + 111;
            flowCounter = after % 128;
            if ((after % 2 == 0 ? 0 : one) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoLoadFail(String errorMessage) {
            AdEventBridge2 target = parent;
            CallContext callContext = context;
            String event = decodeString(192, '\u5e41', 41).intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = errorMessage;
            target.callScript(this, callContext, event, args);
            if ((delegate != null ? 98 : 83) == 98) {
                int step = flowCounter + 39;
                flowToggle = step % 128;
                int stepParity = step % 2;
                delegate.onVideoLoadFail(errorMessage);
            }
            int after = flowToggle + 33;
            flowCounter = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((InterstitialListenerProxy) null).hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdShow() {
            int next = flowToggle + 69;
            flowCounter = next % 128;
            int parity = next % 2;
            parent.callScript(this, context, decodeString(233, '\0', 34).intern());
            if ((delegate != null ? 14 : 17) == 14) {
                int step = flowToggle + 107;
                flowCounter = step % 128;
                if ((step % 2 != 0 ? 77 : 1) != 1) {
                    delegate.onAdShow();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onAdShow();
                }
            }
        }

        @Override
        public void onAdClose(boolean complete) {
            parent.callScript(this, context, decodeString(267, '\ubcda', 35).intern(), Boolean.valueOf(complete));
            if ((delegate == null ? 0 : 1) != 0) {
                int next = flowToggle + 3;
                flowCounter = next % 128;
                int parity = next % 2;
                delegate.onAdClose(complete);
                int after = flowCounter + 41;
                flowToggle = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onShowFail(String errorMessage) {
            int next = flowToggle + 115;
            flowCounter = next % 128;
            int branch = next % 2 != 0 ? 94 : 35;
            int zero = 0;
            if (branch != 94) {
                parent.callScript(this, context, decodeString(302, '\0', 36).intern(), errorMessage);
                if ((delegate != null ? 1 : zero) == 1) {
                    delegate.onShowFail(errorMessage);
                }
            } else {
                AdEventBridge2 target = parent;
                CallContext callContext = context;
                String event = decodeString(29514, '\0', 55).intern();
                Object[] args = new Object[0];
                args[1] = errorMessage;
                target.callScript(this, callContext, event, args);
                if ((delegate != null ? 88 : 15) != 15) {
                    delegate.onShowFail(errorMessage);
                }
            }
            int after = flowToggle + 77;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }
    }
}
