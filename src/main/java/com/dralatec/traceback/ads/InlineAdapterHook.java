package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InlineAdapter;

public final class InlineAdapterHook extends AdapterHook {
    private static char[] encodedChars;
    private String tag2;

    class ListenerForwarder implements InlineAdapter.InlineAdapterListener, ListenerWrapper {
        private static int sequenceNumber;
        private static int sequenceCounter = 1;
        private static char[] encryptedChars = {};
        private static long cipherKey = -3899900313695635974L;
        private InlineAdapterHook owner = InlineAdapterHook.this;
        private InlineAdapter.InlineAdapterListener delegate;
        private AdSession session;

        ListenerForwarder(InlineAdapter.InlineAdapterListener del, AdSession adSession) {
            delegate = del;
            session = adSession;
        }

        @Override
        public void initSucceeded() {
            int i1 = sequenceNumber + 57;
            sequenceCounter = i1 % 128;
            int i2 = i1 % 2;
            owner.callScript(this, session, decryptString(0, '\0', 35).intern(), new Object[0]);
            if ((delegate != null ? 0 : 1) == 0) {
                delegate.initSucceeded();
            }
            int i3 = sequenceNumber + 45;
            sequenceCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 59 : 6) != 6) {
                try {
                    int i4 = 7 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void initFailed() {
            owner.callScript(this, session, decryptString(35, '\uc3ff', 32).intern(), new Object[0]);
            if ((delegate != null ? 50 : 91) == 50) {
                int i1 = sequenceNumber + 11;
                sequenceCounter = i1 % 128;
                if ((i1 % 2 == 0 ? 1 : 0) != 1) {
                    delegate.initFailed();
                } else {
                    delegate.initFailed();
                    try {
                        int i2 = 37 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            int i1 = sequenceCounter + 1;
            sequenceNumber = i1 % 128;
            if ((i1 % 2 != 0 ? 76 : 10) != 76) {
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
        public void displaySucceeded() {
            int i1 = sequenceNumber + 3;
            sequenceCounter = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            if (i2 == 0) {
                owner.callScript(this, session, decryptString(11, '\u8e61', 94).intern(), new Object[1]);
                if ((delegate != null ? 0 : 1) == 1) {
                    return;
                }
            } else {
                owner.callScript(this, session, decryptString(67, '\u8e61', 38).intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            }
            int i4 = sequenceCounter + 73;
            sequenceNumber = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : i3) != 0) {
                delegate.displaySucceeded();
                try {
                    ((ListenerForwarder) null).super$hashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                delegate.displaySucceeded();
            }
            int i5 = sequenceCounter + 13;
            sequenceNumber = i5 % 128;
            int i6 = i5 % 2;
        }

        @Override
        public void displayFailed() {
            int i1 = sequenceCounter + 123;
            sequenceNumber = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 1;
            if ((i2 != 0 ? 0 : 1) != 0) {
                owner.callScript(this, session, decryptString(105, '\0', 35).intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.callScript(this, session, decryptString(12, '\0', 111).intern(), new Object[1]);
                if ((delegate == null ? 0 : i3) == 0) {
                    return;
                }
            }
            delegate.displayFailed();
            int i4 = sequenceCounter + 123;
            sequenceNumber = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onResize(int width, int height) {
            int i3 = sequenceNumber + 111;
            sequenceCounter = i3 % 128;
            int i4 = i3 % 2;
            InlineAdapterHook owner = this.owner;
            AdSession adSession = session;
            int i5 = 0;
            owner.callScript(this, adSession, decryptString(140, '\0', 30).intern(), Integer.valueOf(width), Integer.valueOf(height));
            if ((delegate != null ? 62 : 94) == 62) {
                delegate.onResize(width, height);
            }
            int i6 = sequenceNumber + 125;
            sequenceCounter = i6 % 128;
            if ((i6 % 2 == 0 ? 1 : i5) != 1) {
                return;
            }
            try {
                ((ListenerForwarder) null).super$hashCode();
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public void onResized(int width, int height, boolean toOriginalSize) {
            int i3 = sequenceCounter + 105;
            sequenceNumber = i3 % 128;
            int i4 = i3 % 2;
            owner.callScript(this, session, decryptString(170, '\0', 31).intern(), Integer.valueOf(width), Integer.valueOf(height),
                    Boolean.valueOf(toOriginalSize));
            if ((delegate != null ? 1 : 0) == 1) {
                int i5 = sequenceNumber + 79;
                sequenceCounter = i5 % 128;
                int i6 = i5 % 2;
                delegate.onResized(width, height, toOriginalSize);
                int i7 = sequenceCounter + 13;
                sequenceNumber = i7 % 128;
                if (i7 % 2 != 0) {}
            }
        }

        @Override
        public void onExpanded() {
            int i1 = sequenceNumber + 125;
            sequenceCounter = i1 % 128;
            int i2 = i1 % 2;
            owner.callScript(this, session, decryptString(201, '\ubc02', 32).intern(), new Object[0]);
            if ((delegate == null ? 1 : 0) == 0) {
                int i3 = sequenceNumber + 123;
                sequenceCounter = i3 % 128;
                int i4 = i3 % 2;
                delegate.onExpanded();
            }
        }

        @Override
        public void onCollapsed() {
            int i1 = sequenceCounter + 103;
            sequenceNumber = i1 % 128;
            int i2 = i1 % 2;
            owner.callScript(this, session, decryptString(233, '\uc635', 33).intern(), new Object[0]);
            if ((delegate != null ? 1 : 0) != 0) {
                delegate.onCollapsed();
                int i3 = sequenceCounter + 69;
                sequenceNumber = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onClicked() {
            owner.callScript(this, session, decryptString(266, '\ub63c', 31).intern(), new Object[0]);
            if ((delegate != null ? 46 : 53) != 53) {
                int i1 = sequenceNumber + 23;
                sequenceCounter = i1 % 128;
                int i2 = i1 % 2;
                delegate.onClicked();
                int i3 = sequenceNumber + 81;
                sequenceCounter = i3 % 128;
                if (i3 % 2 == 0) {}
            }
        }

        @Override
        public void onAdLeftApplication() {
            int i1 = sequenceCounter + 69;
            sequenceNumber = i1 % 128;
            int i2 = i1 % 2;
            owner.callScript(this, session, decryptString(297, '\0', 41).intern(), new Object[0]);
            if ((delegate == null ? 1 : 0) == 0) {
                delegate.onAdLeftApplication();
            }
            int i3 = sequenceNumber + 61;
            sequenceCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 52 : 27) != 27) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentive) {
            int i1 = sequenceCounter + 77;
            sequenceNumber = i1 % 128;
            if (i1 % 2 != 0) {
                InlineAdapterHook owner = this.owner;
                AdSession adSession = session;
                String s = decryptString(30657, '\u564d', 72).intern();
                Object[] os = new Object[0];
                os[1] = incentive;
                owner.callScript(this, adSession, s, os);
                if ((delegate != null ? 97 : 44) == 44) {
                    return;
                }
            } else {
                this.owner.callScript(this, session, decryptString(338, '\u564d', 39).intern(), incentive);
                if ((delegate != null ? 22 : 33) == 33) {
                    return;
                }
            }
            int i2 = sequenceCounter + 39;
            sequenceNumber = i2 % 128;
            if ((i2 % 2 != 0 ? 12 : 36) != 36) {
                delegate.onIncentiveEarned(incentive);
                try {
                    ((ListenerForwarder) null).super$hashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                delegate.onIncentiveEarned(incentive);
            }
        }

        @Override
        public void onUnload() {
            int i1 = sequenceCounter + 11;
            sequenceNumber = i1 % 128;
            if ((i1 % 2 != 0 ? 0 : 1) != 1) {
                owner.callScript(this, session, decryptString(18417, '\udfe2', 2).intern(), new Object[1]);
                if ((delegate != null ? 73 : 59) == 73) {
                    delegate.onUnload();
                }
            } else {
                owner.callScript(this, session, decryptString(377, '\udfe2', 30).intern(), new Object[0]);
                if ((delegate != null ? 39 : 70) == 39) {
                    delegate.onUnload();
                }
            }
            int i2 = sequenceCounter + 119;
            sequenceNumber = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public final Object getListener() {
            int i1 = sequenceCounter + 41;
            sequenceNumber = i1 % 128;
            int i2 = i1 % 2 != 0 ? 93 : 8;
            int i3 = 0;
            InlineAdapter.InlineAdapterListener listener;
            if (i2 != 93) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int i4 = 83 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int i4 = sequenceCounter + 67;
            sequenceNumber = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : i3) != 0) {
                try {
                    ((ListenerForwarder) null).super$hashCode();
                    return listener;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return listener;
        }

        // Decodes a string from the character table using the key and a seed character.
        private static String decryptString(int offset, char seed, int length) {
            char[] cs = new char[length];
            int i3 = 0;
            while ((i3 < length ? 78 : 93) != 93) {
                cs[i3] = (char) (int) (encryptedChars[offset + i3] ^ i3 * cipherKey ^ seed);
                i3++;
                int i4 = sequenceNumber + 53;
                sequenceCounter = i4 % 128;
                int i5 = i4 % 2;
            }
            String s = new String(cs);
            int i4 = sequenceNumber + 71;
            sequenceCounter = i4 % 128;
            if ((i4 % 2 == 0 ? 35 : 57) != 57) {
                try {
                    int i5 = 35 / 0;
                    return s;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return s;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
