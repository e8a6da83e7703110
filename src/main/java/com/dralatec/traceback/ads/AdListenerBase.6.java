package com.dralatec.traceback.ads;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.VideoContentListener;

public abstract class AdListenerBase extends ScriptBridge {

    public static class SdkBridge extends AdListenerBase {
        private static int flowSeed = 1;

        class VideoEventsListener implements VideoContentListener, AdEventListener {
            // Counters stepped on every call; their parity picks between the branches below.
            private static int flowSeed = 1;
            private static int flowCounter;
            private static int charOffset = 163;
            private VideoContentListener listener;
            private AdListenerBase.SdkBridge outer = AdListenerBase.SdkBridge.this;
            private CallContext session;

            VideoEventsListener(VideoContentListener listener, CallContext session) {
                this.listener = listener;
                this.session = session;
            }

            @Override
            public void onProgress(int duration, int position) {
                int step = flowSeed + 67;
                flowCounter = step % 128;
                int parity = step % 2;
                outer.callScript(this, session, decode(true, 265, 31, "", 14).intern(), duration, position);
                if (listener != null) {
                    listener.onProgress(duration, position);
                    int nextStep = flowSeed + 7;
                    flowCounter = nextStep % 128;
                    if (nextStep % 2 != 0) {}
                }
            }

            @Override
            public void onCompleted() {
                outer.callScript(this, session, decode(false, 265, 32, "", 9).intern());
                if (listener != null) {
                    int step = flowSeed + 113;
                    flowCounter = step % 128;
                    listener.onCompleted();
                    if (step % 2 != 0) {
                        int zero = 53 / 0;
                    }
                }
                int nextStep = flowCounter + 13;
                flowSeed = nextStep % 128;
                if (nextStep % 2 == 0) {
                    ((VideoEventsListener) null).superHashCode();
                }
            }

            @Override
            public void onPlayerError() {
                outer.callScript(this, session, decode(true, 265, 34, "", 6).intern());
                if (listener != null) {
                    int step = flowSeed + 7;
                    flowCounter = step % 128;
                    listener.onPlayerError();
                    if (step % 2 != 0) {
                        ((VideoEventsListener) null).superHashCode();
                    }
                    int nextStep = flowCounter + 31;
                    flowSeed = nextStep % 128;
                    if (nextStep % 2 == 0) {}
                }
            }

            @Override
            public final Object getListener() {
                int step = flowCounter + 35;
                flowSeed = step % 128;
                VideoContentListener result = listener;
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return result;
            }

            // Decodes an obfuscated string: shifts each char, rotates the result and optionally reverses it.
            private static String decode(boolean reverse, int base, int length, String data, int rotation) {
                int step = flowCounter + 99;
                flowSeed = step % 128;
                int parity = step % 2;
                char[] dataChars = data != null ? data.toCharArray() : null;
                char[] decoded = new char[length];
                int index = 0;
                while (index < length) {
                    int loopStep = flowCounter + 25;
                    flowSeed = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        decoded[index] = (char) (base >>> dataChars[index]);
                        decoded[index] %= charOffset;
                        index += 70;
                        continue;
                    }
                    decoded[index] = (char) (dataChars[index] + base);
                    decoded[index] -= charOffset;
                    index++;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                char[] result;
                if (reverse) {
                    int reverseStep = flowCounter + 121;
                    flowSeed = reverseStep % 128;
                    if (reverseStep % 2 == 0) {}
                    result = new char[length];
                    for (int position = 0; position < length; position++) {
                        result[position] = decoded[length - position - 1];
                    }
                } else {
                    result = decoded;
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        class FullscreenEventsListener implements InneractiveFullscreenAdEventsListener, AdEventListener {
            // Counters stepped on every call; their parity picks between the branches below.
            private static int flowCounter;
            private static char maskChar;
            private static int flowSeed = 1;
            private static int maskInt = -108102096;
            private static long maskLong;

            private InneractiveFullscreenAdEventsListener listener;
            private AdListenerBase.SdkBridge outer = AdListenerBase.SdkBridge.this;
            private CallContext session;

            FullscreenEventsListener(InneractiveFullscreenAdEventsListener listener, CallContext session) {
                this.listener = listener;
                this.session = session;
            }

            @Override
            public void onAdImpression(InneractiveAdSpot inneractiveAdSpot) {
                outer.callScript(this, session, decode("", "", '\u6f7d', "", 0).intern(), inneractiveAdSpot);
                if (listener != null) {
                    int step = flowSeed + 47;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    listener.onAdImpression(inneractiveAdSpot);
                    int nextStep = flowSeed + 21;
                    flowCounter = nextStep % 128;
                    if (nextStep % 2 != 0) {}
                }
            }

            @Override
            public void onAdClicked(InneractiveAdSpot inneractiveAdSpot) {
                int step = flowCounter + 93;
                flowSeed = step % 128;
                int parity = step % 2;
                if (parity == 0) {
                    String name = decode("", "", '\0', "", 2128533641).intern();
                    Object[] args = new Object[0];
                    args[1] = inneractiveAdSpot;
                    outer.callScript(this, session, name, args);
                } else {
                    outer.callScript(this, session, decode("", "", '\0', "", 2128533641).intern(), inneractiveAdSpot);
                }
                if (listener == null) {
                    return;
                }
                listener.onAdClicked(inneractiveAdSpot);
                int nextStep = flowCounter + 125;
                flowSeed = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot inneractiveAdSpot) {
                int step = flowCounter + 121;
                flowSeed = step % 128;
                int parity = step % 2;
                outer.callScript(this, session, decode("", "", '\uc4e9', "", 0).intern(), inneractiveAdSpot);
                if (listener == null) {
                    return;
                }
                int nextStep = flowCounter + 23;
                flowSeed = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onAdWillCloseInternalBrowser(inneractiveAdSpot);
                int lastStep = flowSeed + 83;
                flowCounter = lastStep % 128;
                int lastParity = lastStep % 2;
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot inneractiveAdSpot) {
                int step = flowCounter + 29;
                flowSeed = step % 128;
                int parity = step % 2;
                outer.callScript(this, session, decode("", "", '\0', "", 2022319700).intern(), inneractiveAdSpot);
                if (listener != null) {
                    listener.onAdDismissed(inneractiveAdSpot);
                    int nextStep = flowSeed + 115;
                    flowCounter = nextStep % 128;
                    if (nextStep % 2 != 0) {}
                }
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot inneractiveAdSpot) {
                int step = flowCounter + 93;
                flowSeed = step % 128;
                outer.callScript(this, session, decode("", "", '\0', "", 1011151111).intern(), inneractiveAdSpot);
                if (listener == null) {
                    return;
                }
                int nextStep = flowSeed + 61;
                flowCounter = nextStep % 128;
                listener.onAdWillOpenExternalApp(inneractiveAdSpot);
                if (nextStep % 2 != 0) {
                    ((FullscreenEventsListener) null).superHashCode();
                }
            }

            @Override
            public final Object getListener() {
                int step = flowSeed + 29;
                flowCounter = step % 128;
                InneractiveFullscreenAdEventsListener result = listener;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return result;
            }

            // Decodes an obfuscated string with a key stream advanced once per character.
            private static String decode(String counterText, String keyText, char keyMask, String data, int counterShift) {
                char[] dataChars = data != null ? data.toCharArray() : null;
                char[] keyChars = null;
                if (keyText != null) {
                    int keyStep = flowCounter + 17;
                    flowSeed = keyStep % 128;
                    int keyParity = keyStep % 2;
                    keyChars = keyText.toCharArray();
                }
                char[] counterChars = null;
                if (counterText != null) {
                    int counterStep = flowCounter + 29;
                    flowSeed = counterStep % 128;
                    int counterParity = counterStep % 2;
                    counterChars = counterText.toCharArray();
                }
                char[] key = keyChars.clone();
                char[] counter = counterChars.clone();
                key[0] = (char) (keyMask ^ key[0]);
                counter[2] += (char) counterShift;
                int length = dataChars.length;
                char[] result = new char[length];
                int step = flowCounter + 93;
                flowSeed = step % 128;
                int parity = step % 2;
                for (int index = 0; index < length; index++) {
                    CharMixer.mixChars(key, counter, index);
                    result[index] = (char) (dataChars[index] ^ key[(index + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class Interstitial extends AdListenerBase {
        private static int flowCounter;
        private static int flowSeed = 1;
        private static char[] table;
        private static long mask;
    }
}
