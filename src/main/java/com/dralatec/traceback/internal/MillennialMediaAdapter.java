package com.dralatec.traceback.internal;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.video.VASTVideoView;

public final class MillennialMediaAdapter extends AdNetworkAdapter {
    private static char[] keyChars;
    private String tag2;

    // Wraps a VAST video listener: each callback is reported to the owner before it is forwarded.
    class VastListenerWrapper implements VASTVideoView.VASTVideoViewListener, DelegatingListener {
        private static char keyA = '\u3f6e';
        // Counters driving the opaque control-flow checks.
        private static int opaqueCounter = 1;
        private static int opaqueState;
        private static char keyB = '\ud847';
        private static char keyC = '\u8fe2';
        private static char keyD = '\u3c90';
        private VASTVideoView.VASTVideoViewListener delegate;
        private CallContext session;
        private MillennialMediaAdapter owner;

        VastListenerWrapper(VASTVideoView.VASTVideoViewListener delegate, CallContext session) {
            this.owner = MillennialMediaAdapter.this;
            this.delegate = delegate;
            this.session = session;
        }

        @Override
        public void onLoaded() {
            owner.callScript(this, session, decodeString("").intern(), new Object[0]);
            if ((delegate != null ? 0 : 1) == 0) {
                int i1 = opaqueCounter + 53;
                opaqueState = i1 % 128;
                if ((i1 % 2 != 0 ? 87 : 33) != 87) {
                    delegate.onLoaded();
                } else {
                    delegate.onLoaded();
                    try {
                        int unused = 62 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i2 = opaqueState + 77;
                opaqueCounter = i2 % 128;
                int i3 = i2 % 2;
            }
            int i1 = opaqueCounter + 53;
            opaqueState = i1 % 128;
            int i2 = i1 % 2;
        }

        @Override
        public void onFailed() {
            owner.callScript(this, session, decodeString("").intern(), new Object[0]);
            if ((delegate != null ? 48 : 62) == 48) {
                int i = opaqueCounter + 107;
                opaqueState = i % 128;
                int i2 = i % 2;
                delegate.onFailed();
                int i3 = opaqueState + 51;
                opaqueCounter = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onClicked() {
            owner.callScript(this, session, decodeString("").intern(), new Object[0]);
            if ((delegate == null ? 1 : 0) != 1) {
                delegate.onClicked();
                int i = opaqueState + 121;
                opaqueCounter = i % 128;
                int i1 = i % 2;
            }
            int i2 = opaqueCounter + 45;
            opaqueState = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int i = opaqueCounter + 3;
            opaqueState = i % 128;
            int i2 = i % 2 == 0 ? 27 : 3;
            int r1 = 0;
            if (i2 != 27) {
                MillennialMediaAdapter target = this.owner;
                CallContext context = session;
                String name = decodeString("").intern();
                Object[] args = new Object[1];
                args[0] = event;
                target.callScript(this, context, name, args);
                if ((delegate == null ? 1 : r1) == 1) {
                    int i3 = opaqueState + 35;
                    opaqueCounter = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
            } else {
                owner.callScript(this, session, decodeString("").intern(), event);
                if (delegate == null) {
                    int i3 = opaqueState + 35;
                    opaqueCounter = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
            }
            int i4 = opaqueCounter + 83;
            opaqueState = i4 % 128;
            if (i4 % 2 != 0) {
                delegate.onIncentiveEarned(event);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onIncentiveEarned(event);
            }
            int i5 = opaqueState + 35;
            opaqueCounter = i5 % 128;
            int i6 = i5 % 2;
        }

        @Override
        public void onAdLeftApplication() {
            MillennialMediaAdapter target = this.owner;
            CallContext context = session;
            String name = decodeString("").intern();
            int r15 = 0;
            target.callScript(this, context, name, new Object[0]);
            if ((delegate != null ? 1 : 0) == 1) {
                int i = opaqueCounter + 19;
                opaqueState = i % 128;
                if ((i % 2 != 0 ? 1 : r15) != 1) {
                    delegate.onAdLeftApplication();
                } else {
                    delegate.onAdLeftApplication();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int i2 = opaqueCounter + 63;
            opaqueState = i2 % 128;
            if (i2 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void close() {
            int i = opaqueCounter + 103;
            opaqueState = i % 128;
            int i1 = i % 2;
            owner.callScript(this, session, decodeString("").intern(), new Object[0]);
            if ((delegate != null ? 1 : 0) == 1) {
                int i2 = opaqueCounter + 117;
                opaqueState = i2 % 128;
                if ((i2 % 2 != 0 ? 74 : 44) != 44) {
                    delegate.close();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.close();
                }
            }
        }

        @Override
        public final Object getDelegate() {
            int state = opaqueState;
            int r4 = 49;
            int i = state + 49;
            opaqueCounter = i % 128;
            VASTVideoView.VASTVideoViewListener vASTVideoViewListener;
            if ((i % 2 == 0 ? 0 : 1) != 1) {
                vASTVideoViewListener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                vASTVideoViewListener = delegate;
            }
            int i2 = opaqueCounter + 3;
            opaqueState = i2 % 128;
            if ((i2 % 2 != 0 ? 39 : r4) != 39) {
                return vASTVideoViewListener;
            }
            try {
                int length = ((Object[]) null).length;
                return vASTVideoViewListener;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
        private static String decodeString(String str) {
            Object source = str;
            int i = opaqueState + 5;
            opaqueCounter = i % 128;
            if (i % 2 == 0) {
                int r2;
                try {
                    int length = ((Object[]) null).length;
                    r2 = str != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (r2 != 1) {
                    source = str.toCharArray();
                }
            } else if ((str != null ? 45 : 57) == 45) {
                source = str.toCharArray();
            }
            char[] cArr = (char[]) source;
            char[] cArr2 = new char[cArr.length];
            char[] cArr3 = new char[2];
            for (int i2 = 0; (i2 < cArr.length ? 1 : 0) == 1; i2 += 2) {
                int i3 = opaqueCounter + 75;
                opaqueState = i3 % 128;
                int i4 = i3 % 2;
                cArr3[0] = cArr[i2];
                int next = i2 + 1;
                cArr3[1] = cArr[next];
                CharCipher.decodeBlock(cArr3, keyD, keyC, keyB, keyA);
                cArr2[i2] = cArr3[0];
                cArr2[next] = cArr3[1];
            }
            char length = cArr2[0];
            String str2 = new String(cArr2, 1, length);
            int i4 = opaqueCounter + 63;
            opaqueState = i4 % 128;
            int i5 = i4 % 2;
            return str2;
        }
    }
}
