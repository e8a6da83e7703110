package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.DralatecBridge;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HyprMxAdapter extends ScriptBridge {

    // Encoded string table and key used by decrypt()
    private static char[] encodedChars;
    private static long charKey;

    static {
        try {
            char[] chars = new char[991];
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(chars, 0, 991);
            encodedChars = chars;
            charKey = 6305248486196279613L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    HyprMxAdapter(String type, IAgent agent) {
        super(type, agent);
    }

    @Override
    public final String getTag() {
        try {
            return (String) com.hyprmx.android.BuildConfig.class.getDeclaredField(decrypt(0, (char)0x0, 12).intern()).get(null);
        } catch (Exception e) {
            try { return getAgent().getFirstString(com.hyprmx.android.BuildConfig.class, decrypt(12, (char)0x0, 12).intern()); } catch (Exception ignored) { return null; }
        }
    }

    @Override
    Class loadClassByName(String className) {
        switch (className.hashCode()) {
            case -2115661176: if (className.equals(decrypt(438, (char)0xbb0f, 30).intern())) { return HyprMXWebTrafficViewController.class; } break;
            case -2082076211: if (className.equals(decrypt(720, (char)0xc1cb, 28).intern())) { return HyprMXSkipController.Listener.class; } break;
            case -1983556162: if (className.equals(decrypt(748, (char)0xbcf0, 28).intern())) { return OfferHandlerListenerWrapper.class; } break;
            case -1783324338: if (className.equals(decrypt(156, (char)0x7cff, 54).intern())) { return HyprMXNoOffersActivity.class; } break;
            case -1711062568: if (className.equals(decrypt(40, (char)0x0, 31).intern())) { return HyprMXWebViewWithClosableNavBar.class; } break;
            case -1632261541: if (className.equals(decrypt(591, (char)0x0, 13).intern())) { return HyprMXWebView.class; } break;
            case -1625751435: if (className.equals(decrypt(325, (char)0x0, 65).intern())) { return HyprMXRequiredInformationActivity.class; } break;
            case -1531986516: if (className.equals(decrypt(776, (char)0x0, 29).intern())) { return WebClientListenerWrapper.class; } break;
            case -1429076201: if (className.equals(decrypt(563, (char)0x0, 28).intern())) { return HyprMXOfferWebViewController.class; } break;
            case -1345825871: if (className.equals(decrypt(24, (char)0x394e, 16).intern())) { return HyprMXProperties.class; } break;
            case -1289932600: if (className.equals(decrypt(484, (char)0x0, 16).intern())) { return WebTrafficObject.class; } break;
            case -1102538544: if (className.equals(decrypt(674, (char)0x7800, 26).intern())) { return OfferViewerHandler.OfferViewerHandlerListener.class; } break;
            case -1056910325: if (className.equals(decrypt(71, (char)0x4f0c, 63).intern())) { return HyprMXWebViewWithClosableNavBar.class; } break;
            case -793729563: if (className.equals(decrypt(134, (char)0x51fa, 22).intern())) { return HyprMXNoOffersActivity.class; } break;
            case -684201479: if (className.equals(decrypt(700, (char)0x0, 20).intern())) { return HyprMXSkipController.class; } break;
            case -411143178: if (className.equals(decrypt(235, (char)0x3da5, 57).intern())) { return HyprMXOfferViewerActivity.class; } break;
            case -58290677: if (className.equals(decrypt(414, (char)0x0, 24).intern())) { return HyprMXVastViewController.class; } break;
            case -48720897: if (className.equals(decrypt(210, (char)0xf748, 25).intern())) { return HyprMXOfferViewerActivity.class; } break;
            case 9755866: if (className.equals(decrypt(623, (char)0x98a6, 27).intern())) { return HyprMXWebViewClient.HyprMXWebViewClientListener.class; } break;
            case 748493318: if (className.equals(decrypt(604, (char)0x0, 19).intern())) { return HyprMXWebViewClient.class; } break;
            case 902272186: if (className.equals(decrypt(538, (char)0x0, 25).intern())) { return HyprMXMraidViewController.class; } break;
            case 1056638846: if (className.equals(decrypt(292, (char)0xc65a, 33).intern())) { return HyprMXRequiredInformationActivity.class; } break;
            case 1527993897: if (className.equals(decrypt(468, (char)0xeadf, 16).intern())) { return OfferCacheEntity.class; } break;
            case 1564846544: if (className.equals(decrypt(390, (char)0xd506, 24).intern())) { return HyprMXBaseViewController.class; } break;
            case 1575934042: if (className.equals(decrypt(650, (char)0x0, 24).intern())) { return OfferViewerHandler.class; } break;
            case 1663517499: if (className.equals(decrypt(805, (char)0x29e9, 30).intern())) { return SkipListenerWrapper.class; } break;
            case 1775126662: if (className.equals(decrypt(500, (char)0x9173, 13).intern())) { return WebTrafficObject.WebTrafficURL.class; } break;
            case 1872662391: if (className.equals(decrypt(513, (char)0xae88, 25).intern())) { return HyprMXLearnMoreController.class; } break;
        }

        return null;
    }

    @Override
    Map<String, Handler2> getHandlers() {
        Map<String, Handler2> map = new HashMap<>();

        map.put(decrypt(835, (char)0x0, 23).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { WebTrafficObject it = (WebTrafficObject)args.get(0); return it.urls; }});
        map.put(decrypt(858, (char)0xef4e, 28).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { OfferCacheEntity it = (OfferCacheEntity)args.get(0); return it.clickThroughUrl; }});

        // listener wrappers
        map.put(decrypt(886, (char)0x0, 34).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { return new OfferHandlerListenerWrapper((OfferViewerHandler.OfferViewerHandlerListener)args.get(0), ctx); }});
        map.put(decrypt(920, (char)0x0, 35).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { return new WebClientListenerWrapper((HyprMXWebViewClient.HyprMXWebViewClientListener) args.get(0), ctx); }});
        map.put(decrypt(955, (char)0xf7a8, 36).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { return new SkipListenerWrapper((HyprMXSkipController.Listener) args.get(0), ctx); }});

        return map;
    }

    // Decodes a string from the encoded table
    private static String decrypt(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ i * charKey ^ mask);
        }
        return new String(chars);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class PlacementAdapter extends HyprMxAdapter {
        private static char[] placementChars = {};
        private static long placementKey = -2251724482858894910L;

        public PlacementAdapter(String type, IAgent agent) { super(type, agent); }

        @Override
        final Class loadClassByName(String className) {
            switch (className.hashCode()) {
                case -2060981001: if (className.equals(decryptPlacement(15, (char)0x9342, 16).intern())) { return DependencyHolder.class; } break;
                case -352824194: if (className.equals(decryptPlacement(31, (char)0x0, 17).intern())) { return PreloadedVastData.class; } break;
                case 2115: if (className.equals(decryptPlacement(13, (char)0x0, 2).intern())) { return Ad.class; } break;
                case 99044255: if (className.equals(decryptPlacement(0, (char)0x0, 13).intern())) { return PlacementType.class; } break;
            }

            return super.loadClassByName(className);
        }

        @Override
        final Map<String, Handler2> getHandlers() {
            Map<String, Handler2> map = super.getHandlers();

            map.put(decryptPlacement(48, (char)0x0, 9).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { Ad it = (Ad)args.get(0); return it.type; }});

            // maps a placement type name to its PlacementType
            map.put(decryptPlacement(57, (char)0xf2d9, 20).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) {
                String str = (String)args.get(0);
                switch (str.hashCode()) {
                    case -1617199657: if (str.equals(decryptPlacement(256, (char)0x0, 7).intern())) { return PlacementType.INVALID; } break;
                    case -1372958932: if (str.equals(decryptPlacement(244, (char)0x0, 12).intern())) { return PlacementType.INTERSTITIAL; } break;
                    case -65580248: if (str.equals(decryptPlacement(263, (char)0x0, 15).intern())) { return PlacementType.NOT_INITIALIZED; } break;
                    case 543046670: if (str.equals(decryptPlacement(236, (char)0x7e11, 8).intern())) { return PlacementType.REWARDED; } break;
                }
                return null;
            }});

            map.put(decryptPlacement(77, (char)0x0, 25).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { return DralatecBridge.ﻐ((Ad)args.get(0)); }});
            map.put(decryptPlacement(102, (char)0x0, 21).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { return DralatecBridge.ﻛ((Ad)args.get(0)); }});

            // com.hyprmx.android.sdk.core
            map.put(decryptPlacement(123, (char)0x0, 27).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { return DependencyHolder.INSTANCE; }});
            map.put(decryptPlacement(150, (char)0x33c, 16).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { return ((DependencyHolder)args.get(0)).getDistributorId(); }});
            map.put(decryptPlacement(166, (char)0x0, 19).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { return com.hyprmx.android.sdk.core.DralatecBridge.ﻛ(); }});
            map.put(decryptPlacement(185, (char)0xe14e, 22).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { return ((HyprMXController)args.get(0)).getPlacementController(); }});
            map.put(decryptPlacement(207, (char)0xf9a2, 16).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { return ((DependencyHolder)args.get(0)).getPreloadedData(); }});

            // com.hyprmx.android.sdk.model
            map.put(decryptPlacement(223, (char)0x84f7, 13).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { return ((PreloadedVastData)args.get(0)).getParameters(); }});

            return map;
        }

        // Decodes a string from this class's encoded table
        private static String decryptPlacement(int offset, char mask, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (placementChars[offset + i] ^ i * placementKey ^ mask);
            }
            return new String(chars);
        }
    }

    public static final class OfferAdapter extends HyprMxAdapter {
        private static int[] offerKey = {};

        public OfferAdapter(String type, IAgent agent) { super(type, agent); }

        @Override
        final Class loadClassByName(String className) {
            switch (className.hashCode()) {
                case 76098108: if (className.equals(decodeString(new int[]{}, 5).intern())) { return Offer.class; } break;
                case 1596441900: if (className.equals(decodeString(new int[]{}, 12).intern())) { return HyprMXHelper.class; } break;
            }

            return super.loadClassByName(className);
        }

        @Override
        final Map<String, Handler2> getHandlers() {
            Map<String, Handler2> map = super.getHandlers();

            map.put(decodeString(new int[]{}, 12).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { Offer it = (Offer)args.get(0); return it.type; }});
            map.put(decodeString(new int[]{}, 17).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { Offer it = (Offer)args.get(0); return it.getRewardQuantity(); }});
            map.put(decodeString(new int[]{}, 13).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { Offer it = (Offer)args.get(0); return it.getRewardText(); }});

            map.put(decodeString(new int[]{}, 16).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { return ((HyprMXHelper)args.get(0)).getDistributorId(); }});
            map.put(decodeString(new int[]{}, 13).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { return ((HyprMXHelper)args.get(0)).getPropertyId(); }});
            map.put(decodeString(new int[]{}, 23).intern(), new Handler2() { @Override public final Object invoke(List<Object> args, CallContext ctx) { return HyprMXHelper.getInstance(); }});

            return map;
        }

        // Decodes a string from packed int pairs, four chars per block
        private static String decodeString(int[] codes, int length) {
            char[] block = new char[4];
            char[] chars = new char[codes.length << 1];
            int[] keys = offerKey.clone();
            for (int i = 0; i < codes.length; i += 2) {
                block[0] = (char) (codes[i] >> 16);
                block[1] = (char) codes[i];
                block[2] = (char) (codes[i + 1] >> 16);
                block[3] = (char) codes[i + 1];
                BlockCipher.apply(block, keys, false);
                int pos = i << 1;
                chars[pos] = block[0];
                chars[pos + 1] = block[1];
                chars[pos + 2] = block[2];
                chars[pos + 3] = block[3];
            }
            return new String(chars, 0, length);
        }
    }

    // Reports skip events to the script, then forwards them to the wrapped listener
    class SkipListenerWrapper implements HyprMXSkipController.Listener, AdEventListener {
        private static int skipOffset = 108;
        private static char[] skipTable = {};
        private static boolean skipUseChars = true;
        private static boolean skipUseBytes = true;

        private HyprMXSkipController.Listener listener;
        private CallContext context;

        SkipListenerWrapper(HyprMXSkipController.Listener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onSkipOffsetReached() {
            callScript(this, context, decodeSkipEvent(null, 127, null, "").intern());
            if (null != listener) { listener.onSkipOffsetReached(); }
        }

        @Override
        public final Object getListener() { return listener; }

        // Decodes a string by table lookup over reversed bytes, chars or codes
        private static String decodeSkipEvent(String chars, int shift, int[] codes, String bytes) {
            byte[] raw;
            try {
                raw = bytes != null ? bytes.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }
            char[] input = chars != null ? chars.toCharArray() : null;
            char[] table = skipTable;
            int offset = skipOffset;
            if (skipUseBytes) {
                int length = raw.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[raw[length - 1 - i] + shift] - offset);
                }
                return new String(out);
            }
            if (skipUseChars) {
                int length = input.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[input[length - 1 - i] - shift] - offset);
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
            }
            return new String(out);
        }
    }

    // Reports web view client events to the script, then forwards them to the wrapped listener
    class WebClientListenerWrapper implements HyprMXWebViewClient.HyprMXWebViewClientListener, AdEventListener {
        private static int webOffset = 81;

        private HyprMXWebViewClient.HyprMXWebViewClientListener listener;
        private CallContext context;

        WebClientListenerWrapper(HyprMXWebViewClient.HyprMXWebViewClientListener listener, CallContext context) { this.listener = listener; this.context = context; }

        @Override
        public void onWebViewClientPageFinished(WebView webView, String url) {
            callScript(this, context, decodeWebEvent(false, 180, 55, "", 51).intern(), webView, url);
            if (null != listener) { listener.onWebViewClientPageFinished(webView, url); }
        }

        @Override
        public void onWebViewClientReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            callScript(this, context, decodeWebEvent(false, 181, 56, "", 18).intern(), webView, errorCode, description, failingUrl);
            if (null != listener) { listener.onWebViewClientReceivedError(webView, errorCode, description, failingUrl); }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            callScript(this, context, decodeWebEvent(false, 182, 52, "", 40).intern(), view, url);
            if (null == listener) {return false;}
            return listener.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) { callScript(this, context, decodeWebEvent(false, 181, 41, "", 36).intern(), view, url, favicon); if (null != listener) { listener.onPageStarted(view, url, favicon); } }

        @Override
        public final Object getListener() { return listener; }

        // Decodes a string by shifting, rotating and optionally reversing its chars
        private static String decodeWebEvent(boolean reverse, int shift, int length, String data, int rotation) {
            char[] input = data != null ? data.toCharArray() : null;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (input[i] + shift);
                out[i] -= webOffset;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, out, split, rotation);
                System.arraycopy(copy, rotation, out, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = out[length - i - 1];
                }
            } else {
                result = out;
            }
            return new String(result);
        }
    }

    // Reports handler time-outs to the script, then forwards them to the wrapped listener
    class OfferHandlerListenerWrapper implements OfferViewerHandler.OfferViewerHandlerListener, AdEventListener {
        private static char handlerChar;
        private static int handlerMask;
        private static long handlerKey = 8434331102149986723L;

        private OfferViewerHandler.OfferViewerHandlerListener listener;
        private CallContext context;

        OfferHandlerListenerWrapper(OfferViewerHandler.OfferViewerHandlerListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onHandleMessageTimeOut() { callScript(this, context, decodeHandlerEvent("", "", '\u0000', "", 637838574).intern());
            if (null != listener) { listener.onHandleMessageTimeOut(); }
        }

        @Override
        public final Object getListener() { return listener; }

        // Decodes a string with a key stream derived from the key and state chars
        private static String decodeHandlerEvent(String state, String key, char keyMask, String data, int stateShift) {
            char[] input = data != null ? data.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] stateChars = state != null ? state.toCharArray() : null;
            char[] keyCopy = keyChars.clone();
            char[] stateCopy = stateChars.clone();
            keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
            stateCopy[2] += (char) stateShift;
            int length = input.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                CharMixer.mixChars(keyCopy, stateCopy, i);
                out[i] = (char) (input[i] ^ keyCopy[(i + 3) % 4] ^ handlerKey ^ handlerMask ^ handlerChar);
            }
            return new String(out);
        }
    }
}
