package com.dralatec.traceback.i;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class InMobiInterceptor extends NetworkInterceptor {
    private static int counter3;
    private static int cursor = 1;

    private static char[] charTable;
    private static long keyMask;

    class NativeListener extends NativeAdEventListener implements DelegatingListener {
        private static int callIndex = 1;
        private static int callDepth;
        private static char[] chars;
        private static long decodeKey;
        private InMobiInterceptor manager;
        private NativeAdEventListener delegate;
        private CallbackContext cx;

        @Override
        public void onAdFullScreenDismissed(InMobiNative imn) {
            int next = callIndex + 75;
            callDepth = next % 128;
            int parity = next % 2;
            int one = 1;
            if ((parity != 0 ? 0 : 1) != 0) {
                manager.callScript(this, this.cx, decode(203, '\u446c', 45).intern(), imn);
                if (delegate == null) {
                    return;
                }
            } else {
                InMobiInterceptor owner = manager;
                CallbackContext context = this.cx;
                String event = decode(10510, '\u446c', 117).intern();
                Object[] args = new Object[0];
                args[0] = imn;
                owner.callScript(this, context, event, args);
                if ((delegate != null ? 78 : 90) != 78) {
                    return;
                }
            }
            int after = callIndex + 5;
            callDepth = after % 128;
            if ((after % 2 != 0 ? 0 : one) != 0) {
                delegate.onAdFullScreenDismissed(imn);
            } else {
                delegate.onAdFullScreenDismissed(imn);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onAdFullScreenWillDisplay(InMobiNative imn) {
            int next = callDepth + 117;
            callIndex = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                manager.callScript(this, this.cx, decode(248, '\u4eef', 47).intern(), imn);
                if ((delegate != null ? 57 : 16) != 57) {
                    return;
                }
            } else {
                InMobiInterceptor owner = manager;
                CallbackContext context = this.cx;
                String event = decode(16881, '\u4eef', 77).intern();
                Object[] args = new Object[1];
                args[1] = imn;
                owner.callScript(this, context, event, args);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            }
            delegate.onAdFullScreenWillDisplay(imn);
            int after = callDepth + 55;
            callIndex = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdFullScreenDisplayed(InMobiNative imn) {
            int next = callIndex + 65;
            callDepth = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                manager.callScript(this, cx, decode(295, '\0', 45).intern(), imn);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                manager.callScript(this, cx, decode(11926, '\0', 0).intern(), imn);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onAdFullScreenDisplayed(imn);
            int after = callDepth + 69;
            callIndex = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onUserWillLeaveApplication(InMobiNative imn) {
            int next = callDepth + 117;
            callIndex = next % 128;
            int parity = next % 2;
            int one = 1;
            if (parity == 0) {
                manager.callScript(this, cx, decode(5949, '\u62c8', 77).intern(), imn);
                if ((delegate != null ? 77 : one) == 77) {
                    delegate.onUserWillLeaveApplication(imn);
                }
            } else {
                manager.callScript(this, cx, decode(340, '\u62c8', 48).intern(), imn);
                if ((delegate != null ? 46 : 21) != 21) {
                    delegate.onUserWillLeaveApplication(imn);
                }
            }
            int after = callIndex + 55;
            callDepth = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdImpressed(InMobiNative imn) {
            int next = callDepth + 25;
            callIndex = next % 128;
            int parity = next % 2;
            manager.callScript(this, cx, decode(388, '\uadc8', 35).intern(), imn);
            if ((delegate != null ? 1 : 0) != 0) {
                delegate.onAdImpressed(imn);
                int after = callIndex + 23;
                callDepth = after % 128;
                if (after % 2 != 0) {}
            }
        }

        @Override
        public void onAdClicked(InMobiNative imn) {
            int next = callDepth + 11;
            callIndex = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity == 0) {
                manager.callScript(this, cx, decode(8875, '\u57f4', 27).intern(), imn);
                if ((delegate != null ? 1 : zero) == 0) {
                    return;
                }
            } else {
                manager.callScript(this, cx, decode(423, '\u57f4', 33).intern(), imn);
                if ((delegate == null ? 1 : zero) != 0) {
                    return;
                }
            }
            int after = callIndex + 77;
            callDepth = after % 128;
            if (after % 2 != 0) {
                delegate.onAdClicked(imn);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                delegate.onAdClicked(imn);
            }
        }

        @Override
        public void onAdStatusChanged(InMobiNative imn) {
            int next = callDepth + 79;
            callIndex = next % 128;
            int parity = next % 2;
            InMobiInterceptor owner = manager;
            CallbackContext context = this.cx;
            String event = decode(456, '\0', 39).intern();
            int one = 1;
            owner.callScript(this, context, event, imn);
            if ((delegate != null ? 16 : 28) != 28) {
                int inner = callIndex + 1;
                callDepth = inner % 128;
                if ((inner % 2 != 0 ? 0 : one) != 0) {
                    delegate.onAdStatusChanged(imn);
                } else {
                    delegate.onAdStatusChanged(imn);
                    try {
                        int quotient = 29 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int after = callDepth + 117;
            callIndex = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onRequestPayloadCreated(byte[] bs) {
            InMobiInterceptor owner = manager;
            CallbackContext context = this.cx;
            String event = decode(495, '\0', 45).intern();
            int one = 1;
            owner.callScript(this, context, event, new Object[]{bs});
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.onRequestPayloadCreated(bs);
                int inner = callDepth + 81;
                callIndex = inner % 128;
                int innerParity = inner % 2;
            }
            int after = callIndex + 109;
            callDepth = after % 128;
            if ((after % 2 == 0 ? 0 : one) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            manager.callScript(this, cx, decode(540, '\0', 52).intern(), status);
            if ((delegate != null ? 41 : 92) != 92) {
                int next = callIndex + 119;
                callDepth = next % 128;
                int parity = next % 2;
                delegate.onRequestPayloadCreationFailed(status);
                int after = callIndex + 9;
                callDepth = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public final Object getDelegate() {
            int next = callDepth + 7;
            callIndex = next % 128;
            NativeAdEventListener listener;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int quotient = 94 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return listener;
        }

        // Decodes a string from the character table at the given offset.
        private static String decode(int offset, char key, int length) {
            char[] decoded = new char[length];
            int next = callDepth + 3;
            callIndex = next % 128;
            int parity = next % 2;
            int index = 0;
            while (true) {
                int plain = 1;
                if ((index < length ? 0 : 1) != 0) {
                    return new String(decoded);
                }
                int step = callDepth + 47;
                callIndex = step % 128;
                if (step % 2 == 0) {
                    plain = 0;
                }
                if (plain != 0) {
                    decoded[index] = (char) (int) (chars[offset + index] ^ index * decodeKey ^ key);
                    index++;
                    continue;
                }
                decoded[index] = (char) (int) ((chars[offset << index] + (index + decodeKey)) * key);
                index += 75;
            }
        }
    }

    class InterstitialListener2 extends InterstitialAdEventListener implements DelegatingListener {
        private static int callDepth;
        private static int callIndex = 1;
        private static char[] chars;
        private static long decodeKey;
        private InMobiInterceptor manager;
        private InterstitialAdEventListener delegate;
        private CallbackContext cx;

        static {
            char[] table = new char[743];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(table, 0, 743);
            chars = table;
            decodeKey = 3044861387881479408L;
        }
    }
}
