package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.RewardVideoListener;

public final class AdEventBridge2 extends ScriptBridge {
    private static int branchState = 1;
    private static char[] encodedChars;

    class ForwardingListener implements RewardVideoListener, AdEventListener {
        private static int branchSeed;
        private static int branchState = 1;
        private static char[] encodedChars;
        private static long charMask;
        private AdEventBridge2 bridge = AdEventBridge2.this;
        private RewardVideoListener delegate;
        private CallContext session;
    }

    class NativeTrackingRelay implements NativeListener.NativeTrackingListener, AdEventListener {
        private static int branchState = 1;
        private static int branchSeed;
        private static char[] encodedChars = {};
        private static long charMask = -3301900179591081879L;
        private AdEventBridge2 bridge = AdEventBridge2.this;
        private NativeListener.NativeTrackingListener delegate;

        NativeTrackingRelay(NativeListener.NativeTrackingListener delegate, CallContext owner) {
            this.delegate = delegate;
            session = owner;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            bridge.callScript(this, session, decode(0, '\0', 54).intern());
            return delegate != null && delegate.onInterceptDefaultLoadingDialog();
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            bridge.callScript(this, session, decode(54, '\u0837', 36).intern(), campaign);
            if (delegate != null) {
                delegate.onShowLoading(campaign);
            }
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            bridge.callScript(this, session, decode(90, '\ud960', 39).intern(), campaign);
            if (delegate != null) {
                delegate.onDismissLoading(campaign);
            }
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            bridge.callScript(this, session, decode(129, '\0', 41).intern(), campaign, url);
            if (delegate != null) {
                delegate.onStartRedirection(campaign, url);
            }
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            bridge.callScript(this, session, decode(170, '\ud202', 42).intern(), campaign, url);
            if (delegate != null) {
                delegate.onFinishRedirection(campaign, url);
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            bridge.callScript(this, session, decode(212, '\u8b1c', 42).intern(), campaign, url);
            if (delegate != null) {
                delegate.onRedirectionFailed(campaign, url);
            }
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            bridge.callScript(this, session, decode(254, '\0', 38).intern(), campaign);
            if (delegate != null) {
                delegate.onDownloadStart(campaign);
            }
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            bridge.callScript(this, session, decode(292, '\u8e41', 39).intern(), campaign);
            if (delegate != null) {
                delegate.onDownloadFinish(campaign);
            }
        }

        @Override
        public void onDownloadProgress(int progress) {
            bridge.callScript(this, session, decode(331, '\0', 41).intern(), Integer.valueOf(progress));
            if (delegate != null) {
                delegate.onDownloadProgress(progress);
            }
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        // Decodes a slice of the encoded character table with a per-index mask.
        private static String decode(int offset, char key, int length) {
            char[] chars = new char[length];
            int step = branchSeed + 109;
            branchState = step % 128;
            for (int i = 0; i < length; i++) {
                int next = branchState + 103;
                branchSeed = next % 128;
                chars[i] = (char) (encodedChars[offset + i] ^ i * charMask ^ key);
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private CallContext session;
    }

}
