package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class AerServBridge extends ScriptBridge {
    private static int stateA;
    private static int stateB = 1;
    // Packed character table read by decodeString(int, char, int)
    private static char[] encodedChars;
    private static long decodeKey;

    static {
        try {
            char[] chars = new char[1562];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1562);
            encodedChars = chars;
            decodeKey = 3683206401800447427L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // class AerServEventForwarder //

    class AerServEventForwarder implements AerServEventListener, AdEventListener {
        private static int stateA = 1;
        private static long decodeKey = -3472172985503759807L;
        private static int stateB;
        private AerServBridge outer = AerServBridge.this;
        private AerServEventListener listener;
        private CallContext context;

        AerServEventForwarder(AerServEventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAerServEvent(AerServEvent event, List<Object> args) {
            outer.callScript(this, context,
                    decodeString("")
                    .intern(), event, args);
            if (listener != null) {
                int step = stateA + 85;
                stateB = step % 128;
                int parity = step % 2;
                listener.onAerServEvent(event, args);
                int nextStep = stateB + 97;
                stateA = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = stateB + 97;
            stateA = step % 128;
            int parity = step % 2;
            AerServEventListener wrapped = listener;
            int nextStep = stateA + 7;
            stateB = nextStep % 128;
            if (nextStep % 2 != 0) {
                int trap = 14 / 0;
                return wrapped;
            }
            return wrapped;
        }

        private static String decodeString(String text) {
            char[] chars = null;
            if (text != null) {
                chars = text.toCharArray();
                int step = stateA + 105;
                stateB = step % 128;
                int parity = step % 2;
            }
            // The first character is the key for the rest
            char key = chars[0];
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                int step = stateA + 71;
                stateB = step % 128;
                int parity = step % 2;
                result[i - 1] = (char) (int) (chars[i] ^ i * key ^ decodeKey);
            }
            return new String(result);
        }
    }

    // class VastPlayerForwarder //

    class VastPlayerForwarder implements VastPlayerListener, AdEventListener {
        private static int stateA;
        private static int stateB = 1;
        private static int charOffset = 11;
        private static char[] charTable = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private AerServBridge outer = AerServBridge.this;
        private VastPlayerListener listener;
        private CallContext context;

        VastPlayerForwarder(VastPlayerListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onPrepared() {
            int step = stateA + 115;
            stateB = step % 128;
            int parity = step % 2;
            outer.callScript(this, context,
                    decodeString(null, 127, null,
                    "")
                    .intern());
            if (listener != null) {
                int nextStep = stateA + 39;
                stateB = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onPrepared();
            }
        }

        @Override
        public void onSuccess(boolean b) {
            int step = stateA + 49;
            stateB = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                String name = decodeString(null, 32, null,
                        "")
                        .intern();
                Object[] args = new Object[1];
                args[1] = b;
                outer.callScript(this, context, name, args);
                if (listener != null) {
                    listener.onSuccess(b);
                }
            } else {
                outer.callScript(this, context,
                        decodeString(null, 127, null,
                        "")
                        .intern(), Boolean.valueOf(b));
                if (listener != null) {
                    listener.onSuccess(b);
                }
            }
            int lastStep = stateA + 109;
            stateB = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onTouch() {
            outer.callScript(this, context,
                    decodeString(null, 127, null,
                    "")
                    .intern());
            if (listener != null) {
                int step = stateA + 109;
                stateB = step % 128;
                if (step % 2 == 0) {
                    listener.onTouch();
                    ((VastPlayerForwarder) null).superHashCode();
                } else {
                    listener.onTouch();
                }
                int nextStep = stateB + 69;
                stateA = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onFailure(String s) {
            int step = stateB + 109;
            stateA = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                String name = decodeString(null, 63, null,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[0] = s;
                outer.callScript(this, context, name, args);
                if (listener == null) {
                    int nextStep = stateA + 65;
                    stateB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return;
                }
            } else {
                outer.callScript(this, context,
                        decodeString(null, 127, null,
                        "")
                        .intern(), s);
                if (listener == null) {
                    int nextStep = stateA + 65;
                    stateB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return;
                }
            }
            int callStep = stateA + 89;
            stateB = callStep % 128;
            int callParity = callStep % 2;
            listener.onFailure(s);
            int lastStep = stateA + 65;
            stateB = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onTime(int a, int b) {
            int step = stateB + 117;
            stateA = step % 128;
            int parity = step % 2;
            outer.callScript(this, context,
                    decodeString(null, 127, null,
                    "")
                    .intern(), Integer.valueOf(a), Integer.valueOf(b));
            if (listener != null) {
                int callStep = stateB + 45;
                stateA = callStep % 128;
                int callParity = callStep % 2;
                listener.onTime(a, b);
            }
            int lastStep = stateB + 85;
            stateA = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
            int step = stateA + 101;
            stateB = step % 128;
            int parity = step % 2;
            outer.callScript(this, context,
                    decodeString(null, 127, null,
                    "")
                    .intern(), playPauseListener);
            if (listener != null) {
                listener.onPlayPauseListenerCreated(playPauseListener);
            }
            int lastStep = stateB + 41;
            stateA = lastStep % 128;
            if (lastStep % 2 != 0) {
                ((VastPlayerForwarder) null).superHashCode();
            }
        }

        @Override
        public void onMediaFileFound(MediaFile mediaFile) {
            outer.callScript(this, context,
                    decodeString(null, 127, null,
                    "")
                    .intern(), mediaFile);
            if (listener != null) {
                int step = stateA + 35;
                stateB = step % 128;
                if (step % 2 == 0) {
                    listener.onMediaFileFound(mediaFile);
                    int length = ((Object[]) null).length;
                } else {
                    listener.onMediaFileFound(mediaFile);
                }
                int nextStep = stateA + 99;
                stateB = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = stateA + 121;
            stateB = step % 128;
            VastPlayerListener wrapped;
            if (step % 2 != 0) {
                wrapped = listener;
            } else {
                wrapped = listener;
                ((VastPlayerForwarder) null).superHashCode();
            }
            return wrapped;
        }

        private static String decodeString(String text, int offset, int[] codes, String data) {
            char[] chars = null;
            byte[] bytes = null;
            if (data != null) {
                try {
                    bytes = data.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            if (text != null) {
                int step = stateB + 43;
                stateA = step % 128;
                int parity = step % 2;
                chars = text.toCharArray();
            }
            char[] table = charTable;
            int shift = charOffset;
            if (useBytes) {
                int step = stateA + 19;
                stateB = step % 128;
                int parity = step % 2;
                int length = bytes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
                }
                return new String(result);
            }
            if (useChars) {
                int step = stateA + 61;
                stateB = step % 128;
                char[] result;
                int length;
                int i;
                if (step % 2 == 0) {
                    length = chars.length;
                    result = new char[length];
                    i = 1;
                } else {
                    length = chars.length;
                    result = new char[length];
                    i = 0;
                }
                while (i < length) {
                    int loopStep = stateA + 55;
                    stateB = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
                        i++;
                        continue;
                    }
                    result[i] = (char) (table[chars[length / 1 % i] % offset] >> shift);
                    i += 44;
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            int i = 0;
            while (i < length) {
                int loopStep = stateA + 23;
                stateB = loopStep % 128;
                if (loopStep % 2 == 0) {
                    result[i] = (char) (table[codes[(length << 1) - i] - offset] % shift);
                    i += 71;
                    continue;
                }
                result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
                i++;
            }
            String decoded = new String(result);
            int lastStep = stateA + 67;
            stateB = lastStep % 128;
            int lastParity = lastStep % 2;
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // class VpaidPlayerForwarder //

    class VpaidPlayerForwarder implements VpaidPlayerListener, AdEventListener {
        private static int stateA = 1;
        private static int stateB;
        private static int charOffset = 139;
        private static char[] charTable = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private AerServBridge outer = AerServBridge.this;
        private VpaidPlayerListener listener;
        private CallContext context;

        VpaidPlayerForwarder(VpaidPlayerListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onStop() {
            outer.callScript(this, context,
                    decodeString(null, 127, null,
                    "")
                    .intern());
            if (listener != null) {
                int step = stateA + 67;
                stateB = step % 128;
                int parity = step % 2;
                listener.onStop();
            }
            int lastStep = stateA + 101;
            stateB = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onComplete() {
            outer.callScript(this, context,
                    decodeString(null, 127, null,
                    "")
                    .intern());
            if (listener != null) {
                int step = stateA + 47;
                stateB = step % 128;
                if (step % 2 != 0) {
                    listener.onComplete();
                    int trap = 74 / 0;
                } else {
                    listener.onComplete();
                }
                int nextStep = stateB + 69;
                stateA = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onFailure() {
            int step = stateB + 3;
            stateA = step % 128;
            int parity = step % 2;
            outer.callScript(this, context,
                    decodeString(null, 127, null,
                    "")
                    .intern());
            if (listener != null) {
                int nextStep = stateB + 45;
                stateA = nextStep % 128;
                if (nextStep % 2 != 0) {
                    listener.onFailure();
                } else {
                    listener.onFailure();
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onAerServEvent(AerServEvent aerServEvent) {
            int step = stateB + 11;
            stateA = step % 128;
            int parity = step % 2;
            outer.callScript(this, context,
                    decodeString(null, 127, null,
                    "")
                    .intern(), aerServEvent);
            if (listener != null) {
                int nextStep = stateB + 113;
                stateA = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onAerServEvent(aerServEvent);
            }
        }

        @Override
        public void onTime(int a, int b, Integer duration) {
            outer.callScript(this, context,
                    decodeString(null, 127, null,
                    "")
                    .intern(), Integer.valueOf(a), Integer.valueOf(b), duration);
            if (listener != null) {
                int step = stateB + 107;
                stateA = step % 128;
                if (step % 2 != 0) {
                    listener.onTime(a, b, duration);
                } else {
                    listener.onTime(a, b, duration);
                    int trap = 46 / 0;
                }
            }
            int lastStep = stateB + 9;
            stateA = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
            int step = stateA + 57;
            stateB = step % 128;
            int parity = step % 2;
            outer.callScript(this, context,
                    decodeString(null, 127, null,
                    "")
                    .intern(), playPauseListener);
            if (listener != null) {
                listener.onPlayPauseListenerCreated(playPauseListener);
            }
            int lastStep = stateB + 15;
            stateA = lastStep % 128;
            if (lastStep % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getListener() {
            int step = stateB + 61;
            stateA = step % 128;
            int parity = step % 2;
            VpaidPlayerListener wrapped = listener;
            int nextStep = stateB + 23;
            stateA = nextStep % 128;
            int nextParity = nextStep % 2;
            return wrapped;
        }

        private static String decodeString(String text, int offset, int[] codes, String data) {
            byte[] bytes = null;
            if (data != null) {
                int step = stateA + 33;
                stateB = step % 128;
                try {
                    bytes = data.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
                if (step % 2 != 0) {
                    int trap = 54 / 0;
                }
            }
            char[] chars = null;
            if (text != null) {
                chars = text.toCharArray();
                int step = stateA + 95;
                stateB = step % 128;
                int parity = step % 2;
            }
            char[] table = charTable;
            int shift = charOffset;
            if (!useBytes) {
                if (useChars) {
                    int step = stateA + 59;
                    stateB = step % 128;
                    int parity = step % 2;
                    int length = chars.length;
                    char[] result = new char[length];
                    int i = 0;
                    while (i < length) {
                        result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
                        i++;
                        int loopStep = stateB + 85;
                        stateA = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
            }
            return new String(result);
        }
    }

    // class PlayPauseForwarder //

    class PlayPauseForwarder implements PlayPauseListener, AdEventListener {
        private static int stateA = 1;
        private static int stateB;
        private static char gridKey = '\u0004';
        private static char[] alphabet = {};
        private AerServBridge outer = AerServBridge.this;
        private PlayPauseListener listener;
        private CallContext context;

        PlayPauseForwarder(PlayPauseListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onPause() {
            int step = stateA + 113;
            stateB = step % 128;
            if (step % 2 == 0) {
                outer.callScript(this, context,
                        decodeString(25,
                        "",
                        (byte) 19).intern());
                if (listener == null) {
                    return;
                }
            } else {
                outer.callScript(this, context,
                        decodeString(108,
                        "",
                        (byte) 102).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onPause();
            int nextStep = stateB + 11;
            stateA = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onPlay() {
            outer.callScript(this, context,
                    decodeString(24,
                    "",
                    (byte) 107).intern());
            if (listener != null) {
                int step = stateA + 95;
                stateB = step % 128;
                int parity = step % 2;
                listener.onPlay();
                int nextStep = stateA + 9;
                stateB = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = stateB + 115;
            stateA = step % 128;
            int parity = step % 2;
            PlayPauseListener wrapped = listener;
            int nextStep = stateA + 123;
            stateB = nextStep % 128;
            int nextParity = nextStep % 2;
            return wrapped;
        }

        // Decodes character pairs through the letter grid
        private static String decodeString(int length, String text, byte offset) {
            char[] chars = null;
            if (text != null) {
                int step = stateB + 25;
                stateA = step % 128;
                if (step % 2 == 0) {
                    chars = text.toCharArray();
                    ((PlayPauseForwarder) null).superHashCode();
                } else {
                    chars = text.toCharArray();
                }
            }
            char[] table = alphabet;
            char key = gridKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                int step = stateB + 35;
                stateA = step % 128;
                int parity = step % 2;
                length--;
                result[length] = (char) (chars[length] - offset);
            }
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    char first = chars[index];
                    int secondIndex = index + 1;
                    char second = chars[secondIndex];
                    if (first != second) {
                        int firstRow = GridCipher.rowOf(first, key);
                        int firstColumn = GridCipher.columnOf(first, key);
                        int secondRow = GridCipher.rowOf(second, key);
                        int secondColumn = GridCipher.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int shiftedFirstRow = GridCipher.shift(firstRow, key);
                            int shiftedSecondRow = GridCipher.shift(secondRow, key);
                            int firstCell = GridCipher.cellAt(shiftedFirstRow, firstColumn, key);
                            int secondCell = GridCipher.cellAt(shiftedSecondRow, secondColumn, key);
                            result[index] = table[firstCell];
                            result[secondIndex] = table[secondCell];
                        } else if (firstRow != secondRow) {
                            int firstCell = GridCipher.cellAt(firstRow, secondColumn, key);
                            int secondCell = GridCipher.cellAt(secondRow, firstColumn, key);
                            result[index] = table[firstCell];
                            result[secondIndex] = table[secondCell];
                        } else {
                            int step = stateA + 65;
                            stateB = step % 128;
                            int parity = step % 2;
                            int shiftedFirstColumn = GridCipher.shift(firstColumn, key);
                            int shiftedSecondColumn = GridCipher.shift(secondColumn, key);
                            int firstCell = GridCipher.cellAt(firstRow, shiftedFirstColumn, key);
                            int secondCell = GridCipher.cellAt(secondRow, shiftedSecondColumn, key);
                            result[index] = table[firstCell];
                            result[secondIndex] = table[secondCell];
                        }
                    } else {
                        int step = stateA + 37;
                        stateB = step % 128;
                        int parity = step % 2;
                        result[index] = (char) (first - offset);
                        result[secondIndex] = (char) (second - offset);
                    }
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public AerServBridge(String page, IAgent agent) {
        super(page, agent);
    }

    @Override
    public final String getTag() {
        int step = stateA + 111;
        stateB = step % 128;
        if (step % 2 == 0) {
            boolean pageSet = hasPage();
            int trap = 59 / 0;
            if (pageSet) {
                return getPage();
            }
        } else if (hasPage()) {
            return getPage();
        }
        int nextStep = stateB + 81;
        stateA = nextStep % 128;
        IAgent agent;
        Class<UrlBuilder> type;
        int length;
        if (nextStep % 2 == 0) {
            agent = getAgent();
            type = UrlBuilder.class;
            length = 6;
        } else {
            agent = getAgent();
            type = UrlBuilder.class;
            length = 26;
        }
        setPage(agent.getFirstString(type, decodeString(0, '\u4a0c', length).intern()));
        return getPage();
    }

    @Override
    final Class loadClassByName(String symbol) {
        int hashCode = symbol.hashCode();
        int index = -1;
        switch (hashCode) {
            case -2145002398:
                if (symbol.equals(decodeString(71, '\u13ce', 29).intern())) {
                    index = 2;
                }
                break;
            case -2139192457:
                if (symbol.equals(decodeString(514, '\0', 19).intern())) {
                    int step = stateB + 67;
                    stateA = step % 128;
                    index = step % 2 != 0 ? 121 : 30;
                }
                break;
            case -2101083431:
                if (symbol.equals(decodeString(420, '\0', 6).intern())) {
                    index = 23;
                }
                break;
            case -2096352748:
                if (symbol.equals(decodeString(353, '\u31a5', 10).intern())) {
                    index = 15;
                }
                break;
            case -1967064123:
                if (symbol.equals(decodeString(163, '\0', 29).intern())) {
                    index = 5;
                }
                break;
            case -1712420349:
                if (symbol.equals(decodeString(495, '\u7916', 19).intern())) {
                    index = 29;
                }
                break;
            case -1643303964:
                if (symbol.equals(decodeString(267, '\ua1f8', 24).intern())) {
                    index = 10;
                }
                break;
            case -1282298320:
                if (symbol.equals(decodeString(150, '\u72b7', 13).intern())) {
                    index = 4;
                }
                break;
            case -1240747450:
                if (symbol.equals(decodeString(310, '\ue101', 13).intern())) {
                    index = 12;
                }
                break;
            case -1034806157:
                if (symbol.equals(decodeString(426, '\ufb72', 7).intern())) {
                    index = 24;
                }
                break;
            case -833135126:
                if (symbol.equals(decodeString(258, '\u46f5', 9).intern())) {
                    int step = stateA + 49;
                    stateB = step % 128;
                    index = step % 2 == 0 ? 44 : 9;
                }
                break;
            case -789838358:
                if (symbol.equals(decodeString(460, '\uebf7', 20).intern())) {
                    index = 26;
                }
                break;
            case -672202323:
                if (symbol.equals(decodeString(6, '\0', 22).intern())) {
                    int step = stateA + 39;
                    stateB = step % 128;
                    int parity = step % 2;
                    index = 0;
                }
                break;
            case -637584857:
                if (symbol.equals(decodeString(243, '\u481f', 15).intern())) {
                    int step = stateA + 41;
                    stateB = step % 128;
                    index = step % 2 == 0 ? 89 : 8;
                }
                break;
            case -539360191:
                if (symbol.equals(decodeString(533, '\0', 18).intern())) {
                    index = 31;
                }
                break;
            case -498060603:
                if (symbol.equals(decodeString(363, '\u819b', 9).intern())) {
                    index = 16;
                }
                break;
            case -453618922:
                if (symbol.equals(decodeString(406, '\ud84c', 12).intern())) {
                    index = 21;
                }
                break;
            case -421425361:
                if (symbol.equals(decodeString(632, '\u4e91', 20).intern())) {
                    int step = stateA + 51;
                    stateB = step % 128;
                    index = step % 2 == 0 ? 39 : 36;
                }
                break;
            case -334374924:
                if (symbol.equals(decodeString(339, '\0', 14).intern())) {
                    index = 14;
                }
                break;
            case -150968480:
                if (symbol.equals(decodeString(486, '\u00b7', 9).intern())) {
                    index = 28;
                }
                break;
            case -95337680:
                if (symbol.equals(decodeString(291, '\0', 19).intern())) {
                    index = 11;
                }
                break;
            case 2115:
                if (symbol.equals(decodeString(418, '\u81bd', 2).intern())) {
                    index = 22;
                }
                break;
            case 2627148:
                if (symbol.equals(decodeString(386, '\u7520', 4).intern())) {
                    index = 18;
                }
                break;
            case 82855970:
                if (symbol.equals(decodeString(390, '\udef0', 5).intern())) {
                    index = 19;
                }
                break;
            case 179997675:
                if (symbol.equals(decodeString(28, '\u83b3', 43).intern())) {
                    index = 1;
                }
                break;
            case 470489714:
                if (symbol.equals(decodeString(214, '\0', 29).intern())) {
                    int step = stateA + 105;
                    stateB = step % 128;
                    index = step % 2 != 0 ? 7 : 27;
                }
                break;
            case 766767204:
                if (symbol.equals(decodeString(100, '}', 50).intern())) {
                    int step = stateB + 39;
                    stateA = step % 128;
                    index = step % 2 != 0 ? 4 : 3;
                }
                break;
            case 876383576:
                if (symbol.equals(decodeString(568, '\u88c5', 22).intern())) {
                    index = 33;
                }
                break;
            case 1014149590:
                if (symbol.equals(decodeString(551, '\0', 17).intern())) {
                    int step = stateB + 3;
                    stateA = step % 128;
                    index = step % 2 == 0 ? 32 : 76;
                }
                break;
            case 1022340536:
                if (symbol.equals(decodeString(192, '\0', 22).intern())) {
                    index = 6;
                }
                break;
            case 1145503791:
                if (symbol.equals(decodeString(395, '\uf9f7', 11).intern())) {
                    index = 20;
                }
                break;
            case 1282791776:
                if (symbol.equals(decodeString(372, '\0', 14).intern())) {
                    index = 17;
                }
                break;
            case 1516787273:
                if (symbol.equals(decodeString(611, '\0', 21).intern())) {
                    index = 35;
                }
                break;
            case 1588319052:
                if (symbol.equals(decodeString(433, '\0', 27).intern())) {
                    index = 25;
                }
                break;
            case 1710690600:
                if (symbol.equals(decodeString(652, '\0', 19).intern())) {
                    int step = stateA + 37;
                    stateB = step % 128;
                    int parity = step % 2;
                    index = 37;
                }
                break;
            case 1838608869:
                if (symbol.equals(decodeString(323, '\ue23b', 16).intern())) {
                    index = 13;
                }
                break;
            case 1943559381:
                if (symbol.equals(decodeString(590, '\uc902', 21).intern())) {
                    index = 34;
                }
                break;
            case 1955869213:
                if (symbol.equals(decodeString(480, '\u2781', 6).intern())) {
                    int step = stateA + 91;
                    stateB = step % 128;
                    int parity = step % 2;
                    index = 27;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return ASInterstitialActivity.class;
            case 2:
            case 3:
                return ASWebviewInterstitialActivity.class;
            case 4:
            case 5:
                return AerServBanner.class;
            case 6:
                return AerServVirtualCurrency.class;
            case 7:
                return AerServTransactionInformation.class;
            case 8:
                return AerServSettings.class;
            case 9:
                return AdManager.class;
            case 10:
                return ExecutePlacementListener.class;
            case 11:
                return AerServInterstitial.class;
            case 12:
                return AerServConfig.class;
            case 13:
                return ProviderListener.class;
            case 14:
                return ASMraidWebView.class;
            case 15:
                return ProviderAd.class;
            case 16:
                return Placement.class;
            case 17:
                return VASTProviderAd.class;
            case 18:
                return VAST.class;
            case 19:
                return Vpaid.class;
            case 20:
                return CompanionAd.class;
            case 21:
                return AerServEvent.class;
            case 22:
                return Ad.class;
            case 23:
                return InLine.class;
            case 24:
                return Wrapper.class;
            case 25:
                return AerServEventListenerLocator.class;
            case 26:
                return AerServEventListener.class;
            case 27:
                return AdType.class;
            case 28:
                return MediaFile.class;
            case 29:
                return CompanionAdListener.class;
            case 30:
                return VpaidPlayerListener.class;
            case 31:
                return VastPlayerListener.class;
            case 32:
                return PlayPauseListener.class;
            case 33:
                return AerServEventForwarder.class;
            case 34:
                return CompanionAdForwarder.class;
            case 35:
                return VpaidPlayerForwarder.class;
            case 36:
                return VastPlayerForwarder.class;
            case 37:
                return PlayPauseForwarder.class;
            default:
                return null;
        }
    }

 // class CompanionAdForwarder // 

    class CompanionAdForwarder implements CompanionAdListener, AdEventListener {
        private static short[] shortTable;
        private static int stateA = 1;
        private static int stateB;
        private static byte[] byteTable = {};
        private static int charBase = 1195202959;
        private static int lengthOffset = 0;
        private static int indexBase = 2039782664;
        private AerServBridge outer = AerServBridge.this;
        private CompanionAdListener listener;
        private CallContext context;

        CompanionAdForwarder(CompanionAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onComplete() {
            outer.callScript(this, context, decodeString(-1195202892, -1, (short) -126, -2039782664, (byte) -32).intern());
            if (listener != null) {
                int step = stateB + 35;
                stateA = step % 128;
                int parity = step % 2;
                listener.onComplete();
                int nextStep = stateB + 69;
                stateA = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onTouched() {
            int step = stateB + 45;
            stateA = step % 128;
            int parity = step % 2;
            outer.callScript(this, context, decodeString(-1195202892, -1, (short) -3, -2039782634, (byte) -108).intern());
            if (listener != null) {
                int nextStep = stateA + 37;
                stateB = nextStep % 128;
                if (nextStep % 2 != 0) {
                    listener.onTouched();
                    int length = ((Object[]) null).length;
                } else {
                    listener.onTouched();
                }
                int lastStep = stateB + 69;
                stateA = lastStep % 128;
                int lastParity = lastStep % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = stateB + 21;
            stateA = step % 128;
            CompanionAdListener wrapped;
            if (step % 2 != 0) {
                wrapped = listener;
            } else {
                wrapped = listener;
                ((CompanionAdForwarder) null).superHashCode();
            }
            return wrapped;
        }

        // Builds the string by adding table deltas to a running character
        private static String decodeString(int first, int length, short shift, int index, byte mask) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthOffset;
            boolean fromTable = count == -1;
            if (fromTable) {
                if (byteTable == null) {
                    count = (short) (shortTable[indexBase + index] + lengthOffset);
                } else {
                    count = (byte) (byteTable[indexBase + index] + lengthOffset);
                }
            }
            if (count > 0) {
                int base = index + count - 2 + indexBase;
                int extra;
                if (fromTable) {
                    int step = stateA + 119;
                    stateB = step % 128;
                    int parity = step % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                int position = base + extra;
                char current = (char) (first + charBase);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    int step = stateA + 37;
                    stateB = step % 128;
                    int parity = step % 2;
                    int nextPosition;
                    if (byteTable != null) {
                        byte[] bytes = byteTable;
                        nextPosition = position - 1;
                        current += (byte) (bytes[position] + shift) ^ mask;
                        int byteStep = stateB + 61;
                        stateA = byteStep % 128;
                        int byteParity = byteStep % 2;
                    } else {
                        short[] shorts = shortTable;
                        nextPosition = position - 1;
                        current += (short) (shorts[position] + shift) ^ mask;
                    }
                    position = nextPosition;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    @Override
    final Map<String, Handler2> getHandlers() {

        Map<String, Handler2> handlers = new HashMap<>();

        AerServBridge bridge = this;

        handlers.put(decodeString(671, '\0', 24).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.isCurrencyEnabled((AerServVirtualCurrency) args.get(0));
            }
        });
        handlers.put(decodeString(695, '\0', 22).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.getCurrencyName((AerServVirtualCurrency) args.get(0));
            }
        });
        handlers.put(decodeString(717, '\0', 24).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.getCurrencyAmount((AerServVirtualCurrency) args.get(0));
            }
        });
        handlers.put(decodeString(741, '\0', 27).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.getBuyerName((AerServVirtualCurrency) args.get(0));
            }
        });
        handlers.put(decodeString(768, '\0', 28).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.getBuyerPrice((AerServVirtualCurrency) args.get(0));
            }
        });
        handlers.put(decodeString(796, '\0', 15).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.getAdSourceName((AerServTransactionInformation) args.get(0));
            }
        });
        handlers.put(decodeString(811, '\0', 9).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.getSiteId();
            }
        });
        handlers.put(decodeString(820, '\uc401', 16).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.getPlc((AerServConfig) args.get(0));
            }
        });
        handlers.put(decodeString(836, '\0', 7).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.getVast((VASTProviderAd) args.get(0));
            }
        });
        handlers.put(decodeString(843, '\0', 17).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.getTrackingEvents((Placement) args.get(0));
            }
        });
        handlers.put(decodeString(860, '\u64ea', 10).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.getAds((VAST) args.get(0));
            }
        });
        handlers.put(decodeString(870, '\0', 23).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.getInLineImpressionUris((InLine) args.get(0));
            }
        });
        handlers.put(decodeString(893, '\0', 24).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.getWrapperImpressionUris((Wrapper) args.get(0));
            }
        });
        handlers.put(decodeString(917, '\0', 28).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                AerServBridge.registerEventListener((String) args.get(0), (AerServEventForwarder) args.get(1));
                return null;
            }
        });

        // Helpers //

        handlers.put(decodeString(945, '\0', 28).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.newEventForwarder(bridge, (AerServEventListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(973, '\uceed', 26).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.newVastPlayerForwarder(bridge, (VastPlayerListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(999, '\0', 27).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.newVpaidPlayerForwarder(bridge, (VpaidPlayerListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(1026, '\uf6d6', 27).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.newCompanionAdForwarder(bridge, (CompanionAdListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(1053, '\0', 25).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.newPlayPauseForwarder(bridge, (PlayPauseListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(1078, '\0', 19).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.parseAerServEvent((String) args.get(0));
            }
        });
        handlers.put(decodeString(1097, '\0', 20).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.parseAdType((String) args.get(0));
            }
        });
        handlers.put(decodeString(1117, '\u0097', 11).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.getAdMarkup((Placement) args.get(0));
            }
        });
        handlers.put(decodeString(1128, '\ua9a8', 9).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AerServBridge.getProviderAdType((ProviderAd) args.get(0));
            }
        });

        int step = stateA + 13;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((AerServBridge) null).superHashCode();
            return handlers;
        }
        return handlers;
    }

    static boolean isCurrencyEnabled(AerServVirtualCurrency currency) {
        int step = stateA + 85;
        stateB = step % 128;
        boolean enabled;
        if (step % 2 == 0) {
            enabled = currency.isEnabled();
            ((AerServBridge) null).superHashCode();
        } else {
            enabled = currency.isEnabled();
        }
        return enabled;
    }

    static String getCurrencyName(AerServVirtualCurrency currency) {
        int step = stateB + 31;
        stateA = step % 128;
        int parity = step % 2;
        String name = currency.getName();
        int nextStep = stateA + 75;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 74 / 0;
            return name;
        }
        return name;
    }

    static BigDecimal getCurrencyAmount(AerServVirtualCurrency currency) {
        int step = stateA + 1;
        stateB = step % 128;
        int parity = step % 2;
        BigDecimal amount = currency.getAmount();
        int nextStep = stateB + 67;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 82 / 0;
            return amount;
        }
        return amount;
    }

    static String getBuyerName(AerServVirtualCurrency currency) {
        int step = stateB + 31;
        stateA = step % 128;
        String buyerName;
        if (step % 2 != 0) {
            buyerName = currency.getBuyerName();
            int trap = 60 / 0;
        } else {
            buyerName = currency.getBuyerName();
        }
        return buyerName;
    }

    static BigDecimal getBuyerPrice(AerServVirtualCurrency currency) {
        int step = stateB + 11;
        stateA = step % 128;
        int parity = step % 2;
        BigDecimal buyerPrice = currency.getBuyerPrice();
        int nextStep = stateA + 27;
        stateB = nextStep % 128;
        if (nextStep % 2 != 0) {
            return buyerPrice;
        }
        ((AerServBridge) null).superHashCode();
        return buyerPrice;
    }

    static String getAdSourceName(AerServTransactionInformation information) {
        int step = stateB + 45;
        stateA = step % 128;
        String adSourceName;
        if (step % 2 != 0) {
            adSourceName = information.getAdSourceName();
            int trap = 41 / 0;
        } else {
            adSourceName = information.getAdSourceName();
        }
        return adSourceName;
    }

    static String getSiteId() {
        int step = stateB + 13;
        stateA = step % 128;
        int parity = step % 2;
        String siteId = AerServSettings.getSiteId();
        int nextStep = stateB + 15;
        stateA = nextStep % 128;
        if (nextStep % 2 == 0) {
            return siteId;
        }
        int trap = 65 / 0;
        return siteId;
    }

    static String getPlc(AerServConfig config) {
        int step = stateB + 53;
        stateA = step % 128;
        String plc;
        if (step % 2 != 0) {
            plc = config.getPlc();
            ((AerServBridge) null).superHashCode();
        } else {
            plc = config.getPlc();
        }
        return plc;
    }

    static VAST getVast(VASTProviderAd ad) {
        int step = stateB + 73;
        stateA = step % 128;
        int parity = step % 2;
        VAST vast = ad.getVast();
        int nextStep = stateA + 57;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
            return vast;
        }
        return vast;
    }

    static Map getTrackingEvents(Placement placement) {
        int step = stateB + 19;
        stateA = step % 128;
        int parity = step % 2;
        Map trackingEvents;
        if (parity != 0) {
            trackingEvents = placement.getTrackingEvents();
            int trap = 7 / 0;
        } else {
            trackingEvents = placement.getTrackingEvents();
        }
        int nextStep = stateB + 111;
        stateA = nextStep % 128;
        if (nextStep % 2 == 0) {
            return trackingEvents;
        }
        ((AerServBridge) null).superHashCode();
        return trackingEvents;
    }

    static List getAds(VAST vast) {
        TreeSet ads = vast.getAds();
        List currentAds = new ArrayList<>(ads);
        int step = stateA + 23;
        stateB = step % 128;
        int parity = step % 2;
        return currentAds;
    }

    static List getInLineImpressionUris(InLine line) {
        int step = stateB + 45;
        stateA = step % 128;
        int parity = step % 2;
        List impressionUris = line.getImpressionUris();
        int nextStep = stateB + 107;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
            return impressionUris;
        }
        return impressionUris;
    }

    static List getWrapperImpressionUris(Wrapper wrapper) {
        int step = stateA + 103;
        stateB = step % 128;
        int parity = step % 2;
        List impressionUris = wrapper.getImpressionUris();
        int nextStep = stateB + 65;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
        return impressionUris;
    }

    static void registerEventListener(String name, AerServEventForwarder forwarder) {
        int step = stateB + 71;
        stateA = step % 128;
        if (step % 2 == 0) {
            AerServEventListenerLocator.register(name, forwarder);
        } else {
            AerServEventListenerLocator.register(name, forwarder);
            ((AerServBridge) null).superHashCode();
        }
    }

    static AerServEventForwarder newEventForwarder(AerServBridge bridge, AerServEventListener listener, CallContext context) {
        AerServEventForwarder forwarder = bridge.new AerServEventForwarder(listener, context);
        int step = stateA + 73;
        stateB = step % 128;
        int parity = step % 2;
        return forwarder;
    }

    static VastPlayerForwarder newVastPlayerForwarder(AerServBridge bridge, VastPlayerListener listener, CallContext context) {
        VastPlayerForwarder forwarder = bridge.new VastPlayerForwarder(listener, context);
        int step = stateA + 63;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 13 / 0;
            return forwarder;
        }
        return forwarder;
    }

    static VpaidPlayerForwarder newVpaidPlayerForwarder(AerServBridge bridge, VpaidPlayerListener listener, CallContext context) {
        VpaidPlayerForwarder forwarder = bridge.new VpaidPlayerForwarder(listener, context);
        int step = stateB + 113;
        stateA = step % 128;
        int parity = step % 2;
        return forwarder;
    }

    static CompanionAdForwarder newCompanionAdForwarder(AerServBridge bridge, CompanionAdListener listener, CallContext context) {
        CompanionAdForwarder forwarder = bridge.new CompanionAdForwarder(listener, context);
        int step = stateB + 91;
        stateA = step % 128;
        int parity = step % 2;
        return forwarder;
    }

    static PlayPauseForwarder newPlayPauseForwarder(AerServBridge bridge, PlayPauseListener listener, CallContext context) {
        PlayPauseForwarder forwarder = bridge.new PlayPauseForwarder(listener, context);
        int step = stateA + 117;
        stateB = step % 128;
        int parity = step % 2;
        return forwarder;
    }

    static Enum parseAerServEvent(String name) {
        int step = stateB + 19;
        stateA = step % 128;
        int parity = step % 2;
        int index = -1;
        int hashCode;
        if (parity != 0) {
            hashCode = name.hashCode();
            int trap = 44 / 0;
        } else {
            hashCode = name.hashCode();
        }
        switch (hashCode) {
            case -1470942470:
                if (name.equals(decodeString(1450, '\u5e17', 31).intern())) {
                    int caseStep = stateA + 57;
                    stateB = caseStep % 128;
                    index = caseStep % 2 == 0 ? 70 : 24;
                }
                break;
            case -955110644:
                if (name.equals(decodeString(1481, '\0', 23).intern())) {
                    index = 25;
                }
                break;
            case -845849998:
                if (name.equals(decodeString(1422, '\ubaa1', 28).intern())) {
                    index = 23;
                }
                break;
            case -676018323:
                if (name.equals(decodeString(1264, '\0', 12).intern())) {
                    index = 11;
                }
                break;
            case -415285198:
                if (name.equals(decodeString(1365, '\u8ff4', 10).intern())) {
                    index = 19;
                }
                break;
            case -393887112:
                if (name.equals(decodeString(1403, '\u47eb', 19).intern())) {
                    int caseStep = stateA + 113;
                    stateB = caseStep % 128;
                    int caseParity = caseStep % 2;
                    index = 22;
                }
                break;
            case -235886777:
                if (name.equals(decodeString(1172, '\ube18', 15).intern())) {
                    index = 4;
                }
                break;
            case -135316847:
                if (name.equals(decodeString(1210, '\0', 10).intern())) {
                    index = 6;
                }
                break;
            case -9607259:
                if (name.equals(decodeString(1229, '\0', 13).intern())) {
                    index = 8;
                }
                break;
            case -130832:
                if (name.equals(decodeString(1342, '\0', 11).intern())) {
                    index = 17;
                }
                break;
            case 13499547:
                if (name.equals(decodeString(1304, '\0', 11).intern())) {
                    index = 15;
                }
                break;
            case 64297602:
                if (name.equals(decodeString(1353, '\u9847', 12).intern())) {
                    index = 18;
                }
                break;
            case 159734622:
                if (name.equals(decodeString(1137, '\u54b3', 11).intern())) {
                    index = 0;
                }
                break;
            case 274259832:
                if (name.equals(decodeString(1375, '\u6b7c', 16).intern())) {
                    index = 20;
                }
                break;
            case 419027100:
                if (name.equals(decodeString(1391, '\uda21', 12).intern())) {
                    index = 21;
                }
                break;
            case 433067360:
                if (name.equals(decodeString(1293, '\u8815', 11).intern())) {
                    index = 14;
                }
                break;
            case 873238260:
                if (name.equals(decodeString(1315, '\uf30b', 27).intern())) {
                    int caseStep = stateA + 27;
                    stateB = caseStep % 128;
                    int caseParity = caseStep % 2;
                    index = 16;
                }
                break;
            case 1078581701:
                if (name.equals(decodeString(1187, '\uafb2', 23).intern())) {
                    index = 5;
                }
                break;
            case 1400436715:
                if (name.equals(decodeString(1242, '\0', 10).intern())) {
                    int caseStep = stateA + 49;
                    stateB = caseStep % 128;
                    index = caseStep % 2 == 0 ? 19 : 9;
                }
                break;
            case 1506385881:
                if (name.equals(decodeString(1276, '\0', 9).intern())) {
                    int caseStep = stateA + 59;
                    stateB = caseStep % 128;
                    int caseParity = caseStep % 2;
                    index = 12;
                }
                break;
            case 1688656241:
                if (name.equals(decodeString(1285, '\0', 8).intern())) {
                    index = 13;
                }
                break;
            case 1690844065:
                if (name.equals(decodeString(1220, '\u9e2e', 9).intern())) {
                    int caseStep = stateA + 87;
                    stateB = caseStep % 128;
                    int caseParity = caseStep % 2;
                    index = 7;
                }
                break;
            case 1934044327:
                if (name.equals(decodeString(1148, '\u7315', 8).intern())) {
                    index = 1;
                }
                break;
            case 1934044415:
                if (name.equals(decodeString(1156, '\u5746', 8).intern())) {
                    int caseStep = stateB + 9;
                    stateA = caseStep % 128;
                    int caseParity = caseStep % 2;
                    index = 2;
                }
                break;
            case 1934044482:
                if (name.equals(decodeString(1164, '\u2d85', 8).intern())) {
                    int caseStep = stateA + 59;
                    stateB = caseStep % 128;
                    index = caseStep % 2 != 0 ? 3 : 4;
                }
                break;
            case 2056550671:
                if (name.equals(decodeString(1252, '\0', 12).intern())) {
                    index = 10;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return AerServEvent.VIDEO_START;
            case 1:
                return AerServEvent.VIDEO_25;
            case 2:
                return AerServEvent.VIDEO_50;
            case 3:
                return AerServEvent.VIDEO_75;
            case 4:
                return AerServEvent.VIDEO_COMPLETED;
            case 5:
                return AerServEvent.INTERNAL_PRECACHE_READY;
            case 6:
                return AerServEvent.AD_ATTEMPT;
            case 7:
                return AerServEvent.AD_LOADED;
            case 8:
                return AerServEvent.AD_IMPRESSION;
            case 9:
                return AerServEvent.AD_CLICKED;
            case 10:
                return AerServEvent.AD_COMPLETED;
            case 11:
                return AerServEvent.AD_DISMISSED;
            case 12:
                return AerServEvent.AD_FAILED;
            case 13:
                return AerServEvent.VC_READY;
            case 14: {
                AerServEvent event = AerServEvent.VC_REWARDED;
                int caseStep = stateA + 103;
                stateB = caseStep % 128;
                int caseParity = caseStep % 2;
                return event;
            }
            case 15:
                return AerServEvent.MRAID_READY;
            case 16:
                return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
            case 17:
                return AerServEvent.MRAID_CLOSE;
            case 18:
                return AerServEvent.MRAID_EXPAND;
            case 19:
                return AerServEvent.MRAID_OPEN;
            case 20:
                return AerServEvent.MRAID_PLAY_VIDEO;
            case 21:
                return AerServEvent.MRAID_RESIZE;
            case 22:
                return AerServEvent.MRAID_STORE_PICTURE;
            case 23:
                return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
            case 24:
                return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
            case 25:
                return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
            default:
                return null;
        }
    }

    static Enum parseAdType(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        switch (hashCode) {
            case -1756551599:
                if (name.equals(decodeString(1524, '\0', 14).intern())) {
                    index = 4;
                }
                break;
            case -786382386:
                if (name.equals(decodeString(1508, '\0', 11).intern())) {
                    int step = stateB + 71;
                    stateA = step % 128;
                    int parity = step % 2;
                    index = 2;
                }
                break;
            case 2228139:
                if (name.equals(decodeString(1504, '\0', 4).intern())) {
                    index = 0;
                }
                break;
            case 2627148:
                if (name.equals(decodeString(386, '\u7520', 4).intern())) {
                    int step = stateB + 105;
                    stateA = step % 128;
                    int parity = step % 2;
                    int nextStep = stateA + 111;
                    stateB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    index = 1;
                }
                break;
            case 73618775:
                if (name.equals(decodeString(1519, '\0', 5).intern())) {
                    int step = stateB + 55;
                    stateA = step % 128;
                    index = step % 2 != 0 ? 4 : 3;
                }
                break;
            case 81665115:
                if (name.equals(decodeString(1538, '\0', 5).intern())) {
                    int step = stateA + 117;
                    stateB = step % 128;
                    int parity = step % 2;
                    index = 5;
                }
                break;
            case 1456182921:
                if (name.equals(decodeString(1543, '\0', 19).intern())) {
                    index = 6;
                    int step = stateB + 109;
                    stateA = step % 128;
                    int parity = step % 2;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return AdType.HTML;
            case 1:
                return AdType.VAST;
            case 2:
                return AdType.THIRD_PARTY;
            case 3:
                return AdType.MRAID;
            case 4:
                return AdType.EXPANDED_MRAID;
            case 5:
                return AdType.VIDEO;
            case 6:
                return AdType.VIDEO_WITH_END_CARD;
            default:
                return null;
        }
    }

    static String getAdMarkup(Placement placement) {
        int step = stateA + 13;
        stateB = step % 128;
        int parity = step % 2;
        String adMarkup = placement.getAdMarkup();
        int nextStep = stateB + 3;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
            return adMarkup;
        }
        return adMarkup;
    }

    static Object getProviderAdType(ProviderAd ad) {
        int step = stateB + 123;
        stateA = step % 128;
        AdType adType;
        if (step % 2 != 0) {
            adType = ad.getAdType();
            ((AerServBridge) null).superHashCode();
        } else {
            adType = ad.getAdType();
        }
        return adType;
    }

    // Decodes a run of the packed character table with the given key
    private static String decodeString(int offset, char key, int length) {
        int step = stateB + 31;
        stateA = step % 128;
        int position = 0;
        char[] chars;
        if (step % 2 != 0) {
            chars = new char[length];
            position = 1;
        } else {
            chars = new char[length];
        }
        while (position < length) {
            chars[position] = (char) (int) (encodedChars[offset + position] ^ position * decodeKey ^ key);
            position++;
            int loopStep = stateB + 79;
            stateA = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        String result = new String(chars);
        int lastStep = stateB + 19;
        stateA = lastStep % 128;
        int lastParity = lastStep % 2;
        return result;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
