package com.dralatec.traceback.ads;

import android.view.ViewGroup;
import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity.InternalBrowserListener;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

public abstract class AdListenerBase extends ScriptBridge {

    // Accessors into the Inneractive SDK and factories for the listener wrappers that report its events.
    public static class SdkBridge extends AdListenerBase {
        private static int sequenceNext;
        private static int sequenceIndex = 1;
        private static char[] cipherSeed;
        private static long cipherKey;

        static String getSpotId(InneractiveAdRequest request) {
            int i = sequenceNext + 45;
            sequenceIndex = i % 128;
            String spotId = request.getSpotId();
            int i2 = sequenceNext + 29;
            sequenceIndex = i2 % 128;
            return spotId;
        }

        static Object getAdContent(InneractiveAdSpot spot) {
            int i = sequenceIndex + 31;
            sequenceNext = i % 128;
            com.fyber.inneractive.sdk.c.f adContent = spot.getAdContent();
            if (i % 2 != 0) {
                ((SdkBridge) null).superHashCode();
            }
            int i2 = sequenceIndex + 1;
            sequenceNext = i2 % 128;
            if (i2 % 2 != 0) {
                ((SdkBridge) null).superHashCode();
            }
            return adContent;
        }

        static boolean isFullscreenAd(InneractiveAdSpot spot) {
            int i = sequenceIndex + 9;
            sequenceNext = i % 128;
            boolean fullscreenAd = spot.getAdContent().isFullscreenAd();
            int i2 = sequenceIndex + 37;
            sequenceNext = i2 % 128;
            return fullscreenAd;
        }

        static boolean isVideoAd(InneractiveAdSpot spot) {
            int i = sequenceIndex + 65;
            sequenceNext = i % 128;
            boolean videoAd = spot.getAdContent().isVideoAd();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return videoAd;
        }

        static String getClickThroughUrl(InneractiveAdSpot spot) {
            int i = sequenceIndex + 31;
            sequenceNext = i % 128;
            String clickThroughUrl = spot.getAdContent().getClickThroughUrl();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return clickThroughUrl;
        }

        static Object getLayout(InneractiveFullscreenAdActivity activity) {
            int i = sequenceNext + 107;
            sequenceIndex = i % 128;
            ViewGroup layout = activity.getLayout();
            int i2 = sequenceIndex + 29;
            sequenceNext = i2 % 128;
            return layout;
        }

        static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
            int i = sequenceNext + 61;
            sequenceIndex = i % 128;
            InneractiveUnitController selectedUnitController = spot.getSelectedUnitController();
            int i2 = sequenceNext + 81;
            sequenceIndex = i2 % 128;
            return selectedUnitController;
        }

        static Object getSelectedContentController(InneractiveUnitController controller) {
            int i = sequenceIndex + 45;
            sequenceNext = i % 128;
            InneractiveContentController selectedContentController = controller.getSelectedContentController();
            int i2 = sequenceNext + 101;
            sequenceIndex = i2 % 128;
            return selectedContentController;
        }

        static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
            int i = sequenceIndex + 81;
            sequenceNext = i % 128;
            InneractiveContentController.EventsListener eventsListener = controller.getEventsListener();
            int i2 = sequenceIndex + 65;
            sequenceNext = i2 % 128;
            if (i2 % 2 != 0) {
                int zero = 2 / 0;
            }
            return eventsListener;
        }

        static void setEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            int i = sequenceNext + 9;
            sequenceIndex = i % 128;
            controller.setEventsListener(listener);
            if (i % 2 == 0) {
                ((SdkBridge) null).superHashCode();
            }
        }

        static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
            int i = sequenceIndex + 125;
            sequenceNext = i % 128;
            InneractiveAdSpot adSpot = controller.getAdSpot();
            if (i % 2 != 0) {
                ((SdkBridge) null).superHashCode();
            }
            return adSpot;
        }

        // Maps a display type name to the SDK's UnitDisplayType, or null if it is unknown.
        static Enum toUnitDisplayType(String s) {
            int index = -1;
            switch (s.hashCode()) {
                case -2032180703:
                    if (s.equals(decrypt(1465, '\0', 7).intern())) {
                        index = 7;
                    }
                    break;
                case -1841345251:
                    if (s.equals(decrypt(1451, '\0', 6).intern())) {
                        index = 5;
                    }
                    break;
                case -1372958932:
                    if (s.equals(decrypt(1411, '\0', 12).intern())) {
                        index = 0;
                    }
                    break;
                case -1201514634:
                    if (s.equals(decrypt(1457, '\u1430', 8).intern())) {
                        index = 6;
                    }
                    break;
                case -77725029:
                    if (s.equals(decrypt(1423, '\u63b1', 9).intern())) {
                        index = 1;
                    }
                    break;
                case 73622449:
                    if (s.equals(decrypt(1432, '\ufdad', 5).intern())) {
                        int i = sequenceIndex + 121;
                        sequenceNext = i % 128;
                        index = 2;
                    }
                    break;
                case 543046670:
                    if (s.equals(decrypt(1443, '\0', 8).intern())) {
                        int i = sequenceNext + 69;
                        sequenceIndex = i % 128;
                        if (i % 2 == 0) {
                            index = 5;
                        } else {
                            index = 4;
                        }
                    }
                    break;
                case 1951953708:
                    if (s.equals(decrypt(1437, '\0', 6).intern())) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return UnitDisplayType.INTERSTITIAL;
                case 1:
                    return UnitDisplayType.LANDSCAPE;
                case 2:
                    return UnitDisplayType.MRECT;
                case 3:
                    return UnitDisplayType.BANNER;
                case 4:
                    return UnitDisplayType.REWARDED;
                case 5: {
                    UnitDisplayType type = UnitDisplayType.SQUARE;
                    int i = sequenceIndex + 15;
                    sequenceNext = i % 128;
                    if (i % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return type;
                }
                case 6:
                    return UnitDisplayType.VERTICAL;
                case 7:
                    return UnitDisplayType.DEFAULT;
                default:
                    return null;
            }
        }

        static int getMraidWebViewId() {
            int i = sequenceNext + 45;
            sequenceIndex = i % 128;
            int webViewId = R.id.inneractive_webview_mraid;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return webViewId;
        }

        static SdkBridge.FullscreenListenerBridge newFullscreenListenerBridge(SdkBridge bridge,
                InneractiveFullscreenAdEventsListener listener, EventScript script) {
            SdkBridge.FullscreenListenerBridge wrapper = bridge.new FullscreenListenerBridge(listener, script);
            int i = sequenceNext + 95;
            sequenceIndex = i % 128;
            return wrapper;
        }

        static SdkBridge.VideoListenerBridge newVideoListenerBridge(SdkBridge bridge,
                VideoContentListener listener, EventScript script) {
            SdkBridge.VideoListenerBridge wrapper = bridge.new VideoListenerBridge(listener, script);
            int i = sequenceIndex + 1;
            sequenceNext = i % 128;
            if (i % 2 != 0) {
                int zero = 54 / 0;
            }
            return wrapper;
        }

        static Object newBrowserListenerBridge(SdkBridge bridge, InternalBrowserListener listener,
                EventScript script) {
            BrowserListenerBridge wrapper = bridge.new BrowserListenerBridge(listener, script);
            int i = sequenceNext + 79;
            sequenceIndex = i % 128;
            return wrapper;
        }

        // Decodes a string of the given length from the shared character table.
        private static String decrypt(int offset, char key, int length) {
            int sequence = sequenceNext + 17;
            sequenceIndex = sequence % 128;
            char[] cArr = new char[length];
            int i2 = 0;
            while (i2 < length) {
                int sequence2 = sequenceNext + 103;
                sequenceIndex = sequence2 % 128;
                if (sequence2 % 2 == 0) {
                    cArr[i2] = (char) (int) (cipherSeed[offset % i2] * (i2 + cipherKey) & key);
                    i2 += 102;
                    continue;
                }
                cArr[i2] = (char) (int) (cipherSeed[offset + i2] ^ i2 * cipherKey ^ key);
                i2++;
            }
            return new String(cArr);
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Reports internal browser events to the script before passing them on to the wrapped listener.
        class BrowserListenerBridge implements InternalBrowserListener, ListenerWrapper {
            private static int sequenceIndex = 1;
            private static long cipherKey = -4768808507842851587L;
            private static int sequenceNext;
            private SdkBridge bridge = SdkBridge.this;
            private InternalBrowserListener listener;
            private EventScript internalBrowserScript;

            BrowserListenerBridge(InternalBrowserListener internalBrowserListener, EventScript script) {
                this.listener = internalBrowserListener;
                this.internalBrowserScript = script;
            }

            @Override
            public void onApplicationInBackground() {
                int i = sequenceIndex + 63;
                sequenceNext = i % 128;
                this.bridge.callScript(this, this.internalBrowserScript, decodeString("").intern());
                if (this.listener != null) {
                    int i2 = sequenceNext + 41;
                    sequenceIndex = i2 % 128;
                    this.listener.onApplicationInBackground();
                }
                int i3 = sequenceNext + 21;
                sequenceIndex = i3 % 128;
                if (i3 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onInternalBrowserDismissed() {
                int i = sequenceIndex + 43;
                sequenceNext = i % 128;
                this.bridge.callScript(this, this.internalBrowserScript, decodeString("").intern());
                if (this.listener != null) {
                    int i2 = sequenceNext + 29;
                    sequenceIndex = i2 % 128;
                    this.listener.onInternalBrowserDismissed();
                    int i3 = sequenceNext + 77;
                    sequenceIndex = i3 % 128;
                }
            }

            @Override
            public final Object getListener() {
                int i = sequenceNext + 81;
                sequenceIndex = i % 128;
                Object obj = this.listener;
                int i2 = sequenceIndex + 75;
                sequenceNext = i2 % 128;
                return obj;
            }

            // The first character of the input is the key for the characters after it.
            private static String decodeString(String str) {
                int i = sequenceIndex + 29;
                sequenceNext = i % 128;
                if (i % 2 != 0) {
                    int zero = 17 / 0;
                }
                char[] cArr2 = str != null ? str.toCharArray() : null;
                char c2 = cArr2[0];
                char[] cArr3 = new char[cArr2.length - 1];
                for (int i2 = 1; i2 < cArr2.length; i2++) {
                    cArr3[i2 - 1] = (char) (int) (cArr2[i2] ^ i2 * c2 ^ cipherKey);
                }
                String str2 = new String(cArr3);
                int i3 = sequenceIndex + 13;
                sequenceNext = i3 % 128;
                return str2;
            }
        }
    }
}
