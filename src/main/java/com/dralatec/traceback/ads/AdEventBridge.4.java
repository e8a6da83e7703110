package com.dralatec.traceback.ads;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import java.util.Map;

public class AdEventBridge extends BridgeBase {

    private static int tableIndex;
    private static char[] encodedTable;
    private static long tableKey;

    public static final class AdEventReporter extends AdEventBridge {

        private static int stepSeed = 120;
        private static int stepKey = -1488420570;

        // Forwards every interstitial callback to the reporter, then to the wrapped listener.
        // The count/index pair only steers obfuscation branches; index stays odd and count even.
        final class ListenerProxy implements InMobiInterstitial.InterstitialAdListener2, AdEventListener {

            private static int count;
            private static int index = 1;
            private static char[] encodedChars = {};
            private static long xorKey = -2184576875114417614L;

            private AdEventBridge.AdEventReporter     outer;
            private InMobiInterstitial.InterstitialAdListener2  listener;
            private CallContext                                 context;

            ListenerProxy(InMobiInterstitial.InterstitialAdListener2 listener, CallContext context) {
                this.outer   = AdEventReporter.this;
                this.listener = listener;
                this.context  = context;
            }

            @Override
            public final void onAdLoadFailed(InMobiInterstitial owner, InMobiAdRequestStatus status) {
                int step = count + 121;
                index = step % 128;
                if (step % 2 == 0) {
                    Object[] args = new Object[2];
                    args[0] = owner;
                    args[0] = status;
                    this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(0, '\0', 93).intern(), args);
                    if (this.listener == null) {
                        step = count + 105;
                        index = step % 128;
                        return;
                    }
                }
                else {
                    this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(0, '\0', 38).intern(),
                            owner, status);
                    if (this.listener == null) {
                        step = count + 105;
                        index = step % 128;
                        return;
                    }
                }
                step = index + 113;
                count = step % 128;
                this.listener.onAdLoadFailed(owner, status);
                step = count + 105;
                index = step % 128;
            }

            @Override
            public final void onAdReceived(InMobiInterstitial owner) {
                int step = count + 13;
                index = step % 128;
                this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(38, '\0', 36).intern(), (Object)owner);
                if (this.listener != null) {
                    this.listener.onAdReceived(owner);
                    step = index + 109;
                    count = step % 128;
                }
                step = count + 55;
                index = step % 128;
                if (step % 2 != 0) {
                    return;
                }
                int trap = 95 / 0;
            }

            @Override
            public final void onAdLoadSucceeded(InMobiInterstitial owner) {
        		this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(74, '\0', 41).intern(), (Object)owner);
        		if (this.listener != null) {
        			int step = count + 59;
        			index = step % 128;
        			this.listener.onAdLoadSucceeded(owner);
        		}
                int step = index + 103;
                count = step % 128;
                if (step % 2 == 0) {
                    return;
                }
                int trap = 29 / 0;
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiInterstitial owner, Map<Object, Object> rewards) {
                int step = count + 5;
                index = step % 128;
                if (step % 2 != 0) {
                    this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(115, '\0', 49).intern(),
                            owner, rewards);
                    if (this.listener == null) {
                        return;
                    }
                }
                else {
                    Object[] args = new Object[2];
                    args[1] = owner;
                    args[0] = rewards;
                    this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(100, '\0', 76).intern(), args);
                    if (this.listener == null) {
                        return;
                    }
                }
                this.listener.onAdRewardActionCompleted(owner, rewards);
                step = index + 39;
                count = step % 128;
            }

            @Override
            public final void onAdDisplayFailed(InMobiInterstitial owner) {
                int step = index + 65;
                count = step % 128;
                this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(164, '\0', 41).intern(), (Object)owner);
                if (this.listener != null) {
                    step = index + 69;
                    count = step % 128;
                    this.listener.onAdDisplayFailed(owner);
                    step = index + 25;
                    count = step % 128;
                }
            }

            @Override
            public final void onAdWillDisplay(InMobiInterstitial owner) {
                int step = index + 35;
                count = step % 128;
                this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(205, '\ue340', 39).intern(), (Object)owner);
                if (this.listener != null) {
                    step = count + 25;
                    index = step % 128;
                    this.listener.onAdWillDisplay(owner);
                }
                step = index + 91;
                count = step % 128;
                if (step % 2 == 0) {
                    return;
                }
                int trap = 34 / 0;
            }

            @Override
            public final void onAdDisplayed(InMobiInterstitial owner) {
                int step = count + 99;
                index = step % 128;
        		this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(244, '\u3b5c', 37).intern(), (Object)owner);
        		if (this.listener != null) {
        			step = count + 91;
        			index = step % 128;
        			this.listener.onAdDisplayed(owner);
        			step = index + 125;
        			count = step % 128;
        		}
            }

            @Override
            public final void onAdInteraction(InMobiInterstitial owner, Map<Object, Object> rewards) {
                this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(281, '\0', 39).intern(),
                        owner, rewards);
                if (this.listener != null) {
                    int step = count + 27;
                    index = step % 128;
                    this.listener.onAdInteraction(owner, rewards);
                    step = index + 35;
                    count = step % 128;
                }
            }

            @Override
            public final void onAdDismissed(InMobiInterstitial owner) {
                int step = count + 121;
                index = step % 128;
                if (step % 2 == 0) {
                    this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(7805, '\u4ba1', 22).intern(), (Object)owner);
                    if (this.listener != null) {
                        this.listener.onAdDismissed(owner);
                    }
                }
                else {
                    this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(320, '\u4ba1', 37).intern(), (Object)owner);
                    if (this.listener != null) {
                        this.listener.onAdDismissed(owner);
                    }
                }
                step = index + 73;
                count = step % 128;
                if (step % 2 == 0) {
                    return;
                }
                ((ListenerProxy) null).superHashCode();
            }

            @Override
            public final void onUserLeftApplication(InMobiInterstitial owner) {
                int step = count + 59;
                index = step % 128;
                this.outer.callScript((Object)this, this.context, AdEventBridge.AdEventReporter.ListenerProxy.unpackString(357, '\u9ee2', 45).intern(), (Object)owner);
                if (this.listener != null) {
                    step = index + 3;
                    count = step % 128;
                    if (step % 2 != 0) {
                        this.listener.onUserLeftApplication(owner);
                        int length = ((Object[]) null).length;
                    }
                    else {
                        this.listener.onUserLeftApplication(owner);
                    }
                }
            }

            @Override
            public final Object getListener() {
                int step = index + 61;
                count = step % 128;
                InMobiInterstitial.InterstitialAdListener2 current;
                if (step % 2 != 0) {
                    current = this.listener;
                    ((ListenerProxy) null).superHashCode();
                }
                else {
                    current = this.listener;
                }
                step = index + 5;
                count = step % 128;
                return current;
            }

            private static String unpackString(int off, char xor, int len) {
                char [] buf = new char[len];
                for (int i = 0; i < len; i++) {
                    int step = count + 123;
                    index = step % 128;
                    int xored = ((int)encodedChars[off+i] ^ ((int)(xorKey * i)) ^ xor);
                    buf[i] = (char)xored;
                    step = count + 81;
                    index = step % 128;
                }
                String text = new String(buf);
                int step = index + 7;
                count = step % 128;
                if (step % 2 != 0) {
                    ((ListenerProxy) null).superHashCode();
                }
                return text;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }
}
