package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.OnMTGMediaViewListener;

public final class AdEventBridge2 extends ScriptBridge {
    // Control-flow counters; certain parities lead into branches that fault on purpose.
    private static int branchState;
    private static int branchSeed = 1;
    private static char[] stringTable;

    class BannerListenerWrapper implements BannerAdListener, AdEventListener {
        private static int branchSeed = 1;
        private static int branchState;
        private static long stringKey = 614947696916730895L;
        private AdEventBridge2 owner = AdEventBridge2.this;
        private BannerAdListener listener;
        private CallContext adInfo;

        BannerListenerWrapper(final BannerAdListener listener, final CallContext adInfo) {
            this.listener = listener;
            this.adInfo = adInfo;
        }

        @Override
        public void onLoadFailed(final String reason) {
            owner.callScript(this, adInfo, decode("").intern(), reason);
            if (listener != null) {
                int step = branchState + 47;
                branchSeed = step % 128;
                if (step % 2 == 0) {
                    listener.onLoadFailed(reason);
                    // always throws
                    int length = ((Object[]) null).length;
                } else {
                    listener.onLoadFailed(reason);
                }
            }
            int last = branchState + 109;
            branchSeed = last % 128;
        }

        @Override
        public void onLoadSuccessed() {
            int step = branchState + 105;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                owner.callScript(this, adInfo, decode("").intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.callScript(this, adInfo, decode("").intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            }
            listener.onLoadSuccessed();
            int next = branchSeed + 9;
            branchState = next % 128;
        }

        @Override
        public void onLogImpression() {
            int step = branchState + 117;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                owner.callScript(this, adInfo, decode("").intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                owner.callScript(this, adInfo, decode("").intern());
                if (listener == null) {
                    return;
                }
            }
            int next = branchSeed + 27;
            branchState = next % 128;
            if (next % 2 == 0) {
                listener.onLogImpression();
            } else {
                listener.onLogImpression();
                // always throws
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onClick() {
            int step = branchState + 39;
            branchSeed = step % 128;
            owner.callScript(this, adInfo, decode("").intern());
            if (listener != null) listener.onClick();
            int next = branchState + 19;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                // always throws
                ((BannerListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onLeaveApp() {
            int step = branchState + 115;
            branchSeed = step % 128;
            owner.callScript(this, adInfo, decode("").intern());
            if (listener != null) {
                listener.onLeaveApp();
                int next = branchState + 77;
                branchSeed = next % 128;
            }
        }

        @Override
        public void showFullScreen() {
            int step = branchSeed + 69;
            branchState = step % 128;
            owner.callScript(this, adInfo, decode("").intern());
            if (listener != null) {
                int next = branchSeed + 123;
                branchState = next % 128;
                if (next % 2 != 0) {
                    listener.showFullScreen();
                    // always throws
                    ((BannerListenerWrapper) null).superHashCode();
                } else {
                    listener.showFullScreen();
                }
            }
        }

        @Override
        public void closeFullScreen() {
            int step = branchSeed + 51;
            branchState = step % 128;
            owner.callScript(this, adInfo, decode("").intern());
            if (listener != null) {
                int next = branchState + 125;
                branchSeed = next % 128;
                listener.closeFullScreen();
            }
            int last = branchState + 79;
            branchSeed = last % 128;
        }

        @Override
        public void onCloseBanner() {
            int step = branchSeed + 113;
            branchState = step % 128;
            owner.callScript(this, adInfo, decode("").intern());
            if (listener != null) {
                int next = branchSeed + 23;
                branchState = next % 128;
                if (next % 2 == 0) {
                    listener.onCloseBanner();
                } else {
                    listener.onCloseBanner();
                    // always throws
                    int trap = 38 / 0;
                }
            }
            int last = branchSeed + 109;
            branchState = last % 128;
        }

        @Override
        public final Object getListener() {
            int step = branchSeed + 51;
            branchState = step % 128;
            BannerAdListener current = listener;
            int next = branchState + 123;
            branchSeed = next % 128;
            return current;
        }

        private static String decode(String s) {
            Object source = s;
            int step = branchSeed + 63;
            branchState = step % 128;
            if (s != null) {
                int next = branchSeed + 45;
                branchState = next % 128;
                if (next % 2 == 0) {
                    source = s.toCharArray();
                } else {
                    source = s.toCharArray();
                    // always throws
                    int length = ((Object[]) null).length;
                }
            }
            char[] chars = (char[]) source;
            char[] out = com.dralatec.traceback.ads.StringKeyCipher.transform(stringKey, chars);
            // the first four chars are the key prefix
            for (int i = 4; i < out.length; i++) {
                out[i] = (char) (int) (out[i] ^ out[i % 4] ^ (i - 4) * stringKey);
            }
            return new String(out, 4, out.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class MediaViewListenerWrapper implements OnMTGMediaViewListener, AdEventListener {
        private static int branchSeed = 1;
        private static int branchState;
        private static int[] cipherKey = {};
        private AdEventBridge2 owner = AdEventBridge2.this;
        private OnMTGMediaViewListener listener;
        private CallContext adInfo;

        MediaViewListenerWrapper(final OnMTGMediaViewListener listener, final CallContext adInfo) {
            this.listener = listener;
            this.adInfo = adInfo;
        }

        @Override
        public void onEnterFullscreen() {
            int step = branchSeed + 61;
            branchState = step % 128;
            owner.callScript(this, adInfo, decode(new int[]{}, 40).intern());
            if (listener != null) {
                int next = branchState + 21;
                branchSeed = next % 128;
                if (next % 2 != 0) {
                    listener.onEnterFullscreen();
                } else {
                    listener.onEnterFullscreen();
                    // always throws
                    int length = ((Object[]) null).length;
                }
            }
            int last = branchState + 41;
            branchSeed = last % 128;
            if (last % 2 == 0) {
                // always throws
                ((MediaViewListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onExitFullscreen() {
            owner.callScript(this, adInfo, decode(new int[]{}, 39).intern());
            if (listener != null) {
                int step = branchState + 29;
                branchSeed = step % 128;
                listener.onExitFullscreen();
            }
            int last = branchSeed + 3;
            branchState = last % 128;
        }

        @Override
        public void onStartRedirection(final Campaign camp, final String url) {
            int step = branchState + 87;
            branchSeed = step % 128;
            owner.callScript(this, adInfo, decode(new int[]{}, 41).intern(), camp, url);
            if (listener != null) {
                int next = branchSeed + 51;
                branchState = next % 128;
                listener.onStartRedirection(camp, url);
            }
        }

        @Override
        public void onFinishRedirection(final Campaign camp, final String url) {
            int step = branchSeed + 3;
            branchState = step % 128;
            owner.callScript(this, adInfo, decode(new int[]{}, 42).intern(), camp, url);
            if (listener != null) {
                int next = branchSeed + 49;
                branchState = next % 128;
                listener.onFinishRedirection(camp, url);
            }
        }

        @Override
        public void onRedirectionFailed(final Campaign camp, final String url) {
            int step = branchState + 9;
            branchSeed = step % 128;
            owner.callScript(this, adInfo, decode(new int[]{}, 42).intern(), camp, url);
            if (listener != null) {
                int next = branchSeed + 71;
                branchState = next % 128;
                if (next % 2 == 0) {
                    listener.onRedirectionFailed(camp, url);
                } else {
                    listener.onRedirectionFailed(camp, url);
                    // always throws
                    ((MediaViewListenerWrapper) null).superHashCode();
                }
            }
            int last = branchState + 83;
            branchSeed = last % 128;
            if (last % 2 == 0) {
                // always throws
                int trap = 4 / 0;
            }
        }

        @Override
        public void onVideoAdClicked(final Campaign camp) {
            int step = branchState + 85;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                String event = decode(new int[]{}, 71).intern();
                // out-of-bounds store: this branch always throws
                Object[] args = new Object[0];
                args[0] = camp;
                owner.callScript(this, adInfo, event, args);
                if (listener != null) listener.onVideoAdClicked(camp);
            } else {
                owner.callScript(this, adInfo, decode(new int[]{}, 39).intern(), camp);
                if (listener != null) listener.onVideoAdClicked(camp);
            }
            int next = branchState + 31;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                // always throws
                ((MediaViewListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onVideoStart() {
            int step = branchSeed + 55;
            branchState = step % 128;
            owner.callScript(this, adInfo, decode(new int[]{}, 35).intern());
            if (listener != null) {
                int next = branchState + 15;
                branchSeed = next % 128;
                listener.onVideoStart();
            }
        }

        @Override
        public final Object getListener() {
            int step = branchSeed + 63;
            branchState = step % 128;
            OnMTGMediaViewListener current;
            if (step % 2 != 0) {
                current = listener;
                // always throws
                ((MediaViewListenerWrapper) null).superHashCode();
            } else {
                current = listener;
            }
            return current;
        }

        private static String decode(int[] data, int length) {
            int step = branchState + 47;
            branchSeed = step % 128;
            char[] block;
            char[] out;
            int[] key;
            int index;
            if (step % 2 != 0) {
                block = new char[4];
                out = new char[data.length << 1];
                key = cipherKey.clone();
                index = 0;
            } else {
                block = new char[3];
                out = new char[data.length * 1];
                key = cipherKey.clone();
                index = 1;
            }
            int counter = branchSeed + 57;
            while (true) {
                branchState = counter % 128;
                if (index >= data.length) {
                    return new String(out, 0, length);
                }
                // each pair of ints carries four chars
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int second = index + 1;
                block[2] = (char) (data[second] >> 16);
                block[3] = (char) data[second];
                com.dralatec.traceback.ads.BlockCipher.process(block, key, false);
                int offset = index << 1;
                out[offset] = block[0];
                out[offset + 1] = block[1];
                out[offset + 2] = block[2];
                out[offset + 3] = block[3];
                index += 2;
                counter = branchSeed + 77;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
