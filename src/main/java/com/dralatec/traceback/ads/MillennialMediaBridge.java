package com.dralatec.traceback.ads;
import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.SizableStateManager;

public final class MillennialMediaBridge extends ScriptBridge
{
    private static char[] charTable;
    private String label;

    class WebViewListenerWrapper implements MMWebView.MMWebViewListener, AdEventListener
    {
        // Flow counters; their parity selects the guarded branches below.
        private static int oddCounter = 1;
        private static int evenCounter;

        private MMWebView.MMWebViewListener listener;
        private CallContext tracker;
        private MillennialMediaBridge owner;

        WebViewListenerWrapper(MMWebView.MMWebViewListener listener, CallContext tracker)
        {
            this.owner = MillennialMediaBridge.this;
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onLoaded()
        {
            int flow = oddCounter + 33;
            evenCounter = flow % 128;
            this.owner.callScript(this, this.tracker, decode(0, '\uf877', 26).intern(), new Object[0]);
            if (this.listener != null)
            {
                this.listener.onLoaded();
                flow = oddCounter + 125;
                evenCounter = flow % 128;
            }
            flow = oddCounter + 111;
            evenCounter = flow % 128;
            if (flow % 2 != 0)
            {
                ((WebViewListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onFailed()
        {
            int flow = evenCounter + 57;
            oddCounter = flow % 128;
            this.owner.callScript(this, this.tracker, decode(26, '\0', 26).intern(), new Object[0]);
            if (this.listener != null)
            {
                flow = evenCounter + 29;
                oddCounter = flow % 128;
                this.listener.onFailed();
                flow = evenCounter + 105;
                oddCounter = flow % 128;
            }
            flow = oddCounter + 81;
            evenCounter = flow % 128;
            if (flow % 2 != 0)
            {
                ((WebViewListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onReady()
        {
            this.owner.callScript(this, this.tracker, decode(52, '\u8842', 25).intern(), new Object[0]);
            if (this.listener != null)
            {
                int flow = evenCounter + 101;
                oddCounter = flow % 128;
                this.listener.onReady();
            }
            int flow = evenCounter + 111;
            oddCounter = flow % 128;
            if (flow % 2 == 0)
            {
                ((WebViewListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onClicked()
        {
            this.owner.callScript(this, this.tracker, decode(77, '\u0ad2', 27).intern(), new Object[0]);
            if (this.listener != null)
            {
                this.listener.onClicked();
                int flow = evenCounter + 123;
                oddCounter = flow % 128;
            }
            int flow = evenCounter + 121;
            oddCounter = flow % 128;
        }

        @Override
        public void onAdLeftApplication()
        {
            int flow = evenCounter + 91;
            oddCounter = flow % 128;
            if (flow % 2 == 0)
            {
                this.owner.callScript(this, this.tracker, decode(58, '\u2895', 123).intern(), new Object[1]);
                if (this.listener == null)
                {
                    return;
                }
            }
            else
            {
                this.owner.callScript(this, this.tracker, decode(104, '\u2895', 37).intern(), new Object[0]);
                if (this.listener == null)
                {
                    return;
                }
            }
            flow = oddCounter + 75;
            evenCounter = flow % 128;
            if (flow % 2 == 0)
            {
                this.listener.onAdLeftApplication();
            }
            else
            {
                this.listener.onAdLeftApplication();
                int trap = 5 / 0;
            }
        }

        @Override
        public void onUnload()
        {
            int flow = evenCounter + 47;
            oddCounter = flow % 128;
            if (flow % 2 == 0)
            {
                this.owner.callScript(this, this.tracker, decode(27932, '\u3b07', 68).intern(), new Object[0]);
                if (this.listener == null)
                {
                    return;
                }
            }
            else
            {
                this.owner.callScript(this, this.tracker, decode(141, '\u3b07', 26).intern(), new Object[0]);
                if (this.listener == null)
                {
                    return;
                }
            }
            flow = oddCounter + 23;
            evenCounter = flow % 128;
            this.listener.onUnload();
            flow = evenCounter + 41;
            oddCounter = flow % 128;
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams params)
        {
            int flow = oddCounter + 77;
            evenCounter = flow % 128;
            if (flow % 2 != 0)
            {
                String name = decode(9656, '\0', 113).intern();
                Object[] args = new Object[1];
                args[1] = params;
                this.owner.callScript(this, this.tracker, name, args);
                if (this.listener == null)
                {
                    return false;
                }
            }
            else
            {
                this.owner.callScript(this, this.tracker, decode(167, '\0', 24).intern(), params);
                if (this.listener == null)
                {
                    return false;
                }
            }
            boolean expanded = this.listener.expand(params);
            flow = evenCounter + 101;
            oddCounter = flow % 128;
            return expanded;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams params)
        {
            this.owner.callScript(this, this.tracker, decode(191, '\0', 24).intern(), params);
            if (this.listener != null)
            {
                int flow = evenCounter + 125;
                oddCounter = flow % 128;
                boolean resized;
                if (flow % 2 == 0)
                {
                    resized = this.listener.resize(params);
                    int trap = 28 / 0;
                }
                else
                {
                    resized = this.listener.resize(params);
                }
                flow = oddCounter + 43;
                evenCounter = flow % 128;
                if (flow % 2 != 0)
                {
                    ((WebViewListenerWrapper) null).superHashCode();
                }
                return resized;
            }
            int flow = oddCounter + 93;
            evenCounter = flow % 128;
            if (flow % 2 != 0)
            {
                int trap = 1 / 0;
            }
            return false;
        }

        @Override
        public void close()
        {
            int flow = evenCounter + 91;
            oddCounter = flow % 128;
            this.owner.callScript(this, this.tracker, decode(215, '\u0f6d', 23).intern(), new Object[0]);
            if (this.listener != null)
            {
                flow = oddCounter + 23;
                evenCounter = flow % 128;
                if (flow % 2 != 0)
                {
                    this.listener.close();
                    ((WebViewListenerWrapper) null).superHashCode();
                }
                else
                {
                    this.listener.close();
                }
                flow = oddCounter + 9;
                evenCounter = flow % 128;
            }
        }

        @Override
        public void setOrientation(int orientation)
        {
            int flow = oddCounter + 49;
            evenCounter = flow % 128;
            if (flow % 2 != 0)
            {
                String name = decode(2474, '\0', 124).intern();
                Object[] args = new Object[0];
                args[1] = orientation;
                this.owner.callScript(this, this.tracker, name, args);
                if (this.listener != null)
                {
                    this.listener.setOrientation(orientation);
                }

            }
            else
            {
                this.owner.callScript(this, this.tracker, decode(238, '\0', 32).intern(), Integer.valueOf(orientation));
                if (this.listener != null)
                {
                    this.listener.setOrientation(orientation);
                }

            }
            flow = oddCounter + 101;
            evenCounter = flow % 128;
        }

        @Override
        public final Object getListener()
        {
            int flow = oddCounter + 99;
            evenCounter = flow % 128;
            MMWebView.MMWebViewListener result;
            if (flow % 2 != 0)
            {
                result = this.listener;
                ((WebViewListenerWrapper) null).superHashCode();
            }
            else
            {
                result = this.listener;
            }
            return result;
        }

        private static String decode(int off, char keyOff, int len)
        {
            int flow = evenCounter + 57;
            oddCounter = flow % 128;
            char[] dst = new char[len];
            int i = 0;
            for (; !(i >= len); i++)
            {
                dst[i] = (char)(charKeys[off + i] ^ i * longKey ^ keyOff);
            }

            String ret = new String(dst);
            flow = oddCounter + 69;
            evenCounter = flow % 128;
            if (flow % 2 != 0)
            {
                int trap = 78 / 0;
            }
            return ret;
        }

        private int superHashCode()
        {
            return super.hashCode();
        }

        private static char[] charKeys = new char[0];
        private static long longKey = 5255069066216777555L;

    }

    class BidListenerWrapper implements BidRequestListener, AdEventListener
    {
        // Flow counters; their parity selects the guarded branches below.
        private static int oddCounter = 1;
        private static int evenCounter;

        private BidRequestListener listener;
        private CallContext tracker;
        private MillennialMediaBridge owner;

        BidListenerWrapper(BidRequestListener listener, CallContext tracker)
        {
            this.owner = MillennialMediaBridge.this;
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onRequestSucceeded(String response)
        {
            this.owner.callScript(this, this.tracker, decode(450692074, 32, (short)0, -1879069848, (byte)13).intern(), response);
            if (this.listener != null)
            {
                int flow = oddCounter + 11;
                evenCounter = flow % 128;
                if (flow % 2 != 0)
                {
                    this.listener.onRequestSucceeded(response);
                    int trap = 21 / 0;
                }
                else
                {
                    this.listener.onRequestSucceeded(response);
                }
                flow = oddCounter + 29;
                evenCounter = flow % 128;
            }

        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus status)
        {
            int flow = evenCounter + 13;
            oddCounter = flow % 128;
            this.owner.callScript(this, this.tracker, decode(450692074, 29, (short)0, -1879069812, (byte)-87).intern(), status);
            if (this.listener != null)
            {
                flow = evenCounter + 109;
                oddCounter = flow % 128;
                this.listener.onRequestFailed(status);
            }
            flow = oddCounter + 35;
            evenCounter = flow % 128;
            if (flow % 2 != 0)
            {
                ((BidListenerWrapper) null).superHashCode();
            }

        }

        @Override
        public final Object getListener()
        {
            int flow = oddCounter + 25;
            evenCounter = flow % 128;
            BidRequestListener result = this.listener;
            flow = evenCounter + 47;
            oddCounter = flow % 128;
            return result;
        }

        private static short[] shortKeys;
        private static byte[] byteKeys = new byte[0];
        private static int keyA = -450692008;
        private static int keyB = 1879069848;
        private static int offset = 5;

        private static String decode(int keyOffset, int charOffset, short shortOff, int byteOff, byte byteOffset)
        {
            StringBuilder builder = new StringBuilder();
            int length = charOffset + offset;
            int extra = 0;
            int index = 1;
            // A length of -1 means the real length is read from the key table.
            boolean lengthFromTable = false;
            if (length == -1)
            {
                int flow = evenCounter + 43;
                oddCounter = flow % 128;
                lengthFromTable = true;
            }
            if (lengthFromTable)
            {
                byte[] bytes = byteKeys;
                if (bytes != null)
                {
                    length = (byte) (bytes[keyB + byteOff] + offset);
                }
                else
                {
                    length = (short) (shortKeys[keyB + byteOff] + offset);
                }
            }
            if (length > 0)
            {
                int start = byteOff + length - 2 + keyB;
                if (lengthFromTable)
                {
                    extra = 1;
                }
                else
                {
                    int flow = evenCounter + 53;
                    oddCounter = flow % 128;
                }
                int pos = start + extra;
                char current = (char) (keyOffset + keyA);
                builder.append(current);
                for (; index < length; index++)
                {
                    int next;
                    short delta;
                    if (byteKeys != null)
                    {
                        int flow = evenCounter + 103;
                        oddCounter = flow % 128;
                        byte[] bytes = byteKeys;
                        next = pos - 1;
                        delta = (byte) (bytes[pos] + shortOff);
                    }
                    else
                    {
                        short[] shorts = shortKeys;
                        next = pos - 1;
                        delta = (short) (shorts[pos] + shortOff);
                    }
                    current += delta ^ byteOffset;
                    pos = next;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode()
        {
            return super.hashCode();
        }
    }
}
