package com.dralatec.traceback.ads;
import com.millennialmedia.InterstitialAd;

/**
 * Bridges Millennial interstitial callbacks into the script layer through callScript, inherited
 * from ScriptBridge.
 */
public final class MillennialAdBridge
        extends ScriptBridge {
    private static int obfuscation_method;
    private static char[] chars;
    private String label;

    /**
     * Wraps the app's InterstitialListener. Each callback first reports the event name and its
     * arguments to the owner's script with this forwarder and its CallContext, then passes the
     * call on unchanged. A null listener is allowed: events still reach the script.
     */
    class InterstitialEventForwarder
            implements InterstitialAd.InterstitialListener, AdEventListener {

        /**
         * These counters are static, so every forwarder instance shares them without
         * synchronization. Each update keeps them in 0..127.
         */
        private static int opaqueSeed = 1;
        private static int opaqueState;
        // Key schedule used to decode the event names
        private static int[] key = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        /**
         * Bound to the enclosing bridge instance, which receives every script call.
         */
        private MillennialAdBridge owner = MillennialAdBridge.this;

        private InterstitialAd.InterstitialListener listener;

        private CallContext context;

        InterstitialEventForwarder(InterstitialAd.InterstitialListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onLoaded(InterstitialAd interstitialAd) {
            // The script is called before the app listener, so it sees each event first even if
            // the listener throws.
            owner.callScript(this, context, decode(new int[]{
                    -452226679, 542899805, -1182333246, 1478502370, -1354251521, 441086461, 2075778640,
                    -674215046, -164734152, -1366869368, 826640838, -1224365227, -1796470987, -242018454,
                    1972777087, 290599112}, 29).intern(), interstitialAd);

            if (listener != null) {
                int next = opaqueSeed + 75;
                opaqueState = next % 128;
                if (next % 2 != 0) {
                    this.listener.onLoaded(interstitialAd);
                    try {
                        int unused = 93 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.listener.onLoaded(interstitialAd);
                }
            }
            int next = opaqueState + 109;
            opaqueSeed = next % 128;
            if (next % 2 != 0) {
                return;
            }
            try {
                ((InterstitialEventForwarder) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onLoadFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            int next = opaqueState + 51;
            opaqueSeed = next % 128;
            // The error status goes to the script as well as to the listener, so both see the same
            // failure.
            owner.callScript(this, context, decode(new int[]{
                    -452226679, 542899805, -1182333246, 1478502370, -1354251521, 441086461, 2075778640,
                    -674215046, -164734152, -1366869368, 826640838, -1224365227, -271389508, -1231143171,
                    615079298, -1076899409, 1972777087, 290599112}, 33).intern(), interstitialAd, interstitialErrorStatus);

            if (listener != null) {
                this.listener.onLoadFailed(interstitialAd, interstitialErrorStatus);
            }

            int after = opaqueSeed + 25;
            opaqueState = after % 128;
        }

        @Override
        public void onShown(InterstitialAd interstitialAd) {
            owner.callScript(this, context, decode(new int[]{
                    -452226679, 542899805, -1182333246, 1478502370, -1354251521, 441086461, 2075778640,
                    -674215046, -164734152, -1366869368, -893780506, 1549372281, 69005614, -1064715039}, 28).intern(),
                    interstitialAd);

            if (listener != null) {
                int next = opaqueState + 91;
                opaqueSeed = next % 128;
                this.listener.onShown(interstitialAd);
                int after = opaqueSeed + 39;
                opaqueState = after % 128;
            }
        }

        @Override
        public void onShowFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            owner.callScript(this, context, decode(new int[]{
                    -452226679, 542899805, -1182333246, 1478502370, -1354251521, 441086461, 2075778640,
                    -674215046, -164734152, -1366869368, -893780506, 1549372281, -904622829, -1097313546,
                    615079298, -1076899409, 1972777087, 290599112}, 33).intern(), interstitialAd, interstitialErrorStatus);

            if (listener != null) {
                int next = opaqueState + 7;
                opaqueSeed = next % 128;
                this.listener.onShowFailed(interstitialAd, interstitialErrorStatus);
                int after = opaqueSeed + 113;
                opaqueState = after % 128;
            }
        }

        @Override
        public void onClosed(InterstitialAd interstitialAd) {
            owner.callScript(this, context, decode(new int[]{
                    -452226679, 542899805, -1182333246, 1478502370, -1354251521, 441086461, 2075778640,
                    -674215046, -164734152, -1366869368, -537365603, 807663216, -678540843, 1984760513,
                    1972777087, 290599112}, 29).intern(), interstitialAd);

            if (listener != null) {
                int next = opaqueSeed + 13;
                opaqueState = next % 128;
                if (next % 2 != 0) {
                    this.listener.onClosed(interstitialAd);
                    try {
                        int unused = 48 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.listener.onClosed(interstitialAd);
                }
                int after = opaqueState + 95;
                opaqueSeed = after % 128;
            }
        }

        @Override
        public void onClicked(InterstitialAd interstitialAd) {
            int next = opaqueState + 81;
            opaqueSeed = next % 128;
            owner.callScript(this, context, decode(new int[]{
                    -452226679, 542899805, -1182333246, 1478502370, -1354251521, 441086461, 2075778640,
                    -674215046, -164734152, -1366869368, -537365603, 807663216, -86198279, -1630367728,
                    1696696952, 694053673}, 30).intern(), interstitialAd);

            if (listener != null) {
                int after = opaqueSeed + 51;
                opaqueState = after % 128;
                this.listener.onClicked(interstitialAd);
            }
        }

        @Override
        public void onAdLeftApplication(InterstitialAd interstitialAd) {
            int next = opaqueSeed + 53;
            opaqueState = next % 128;
            owner.callScript(this, context, decode(new int[]{
                    -452226679, 542899805, -1182333246, 1478502370, -1354251521, 441086461, 2075778640,
                    -674215046, -164734152, -1366869368, -1424189471, -938220162, -6370973, -958029324,
                    155514667, 1128602316, 1972799791, -534036269, 86474705, 1629027277}, 40).intern(), interstitialAd);

            if (listener != null) {
                this.listener.onAdLeftApplication(interstitialAd);
                int after = opaqueSeed + 63;
                opaqueState = after % 128;
            }
        }

        @Override
        public void onExpired(InterstitialAd interstitialAd) {
            int next = opaqueSeed + 11;
            opaqueState = next % 128;
            owner.callScript(this, context, decode(new int[]{
                    -452226679, 542899805, -1182333246, 1478502370, -1354251521, 441086461, 2075778640,
                    -674215046, -164734152, -1366869368, -834373088, -1553936329, -1200879121, -52798983,
                    1696696952, 694053673}, 30).intern(), interstitialAd);

            if (listener != null) {
                this.listener.onExpired(interstitialAd);
                int after = opaqueState + 45;
                opaqueSeed = after % 128;
            }
        }

        @Override
        final public Object getListener() {
            int next = opaqueSeed + 1;
            opaqueState = next % 128;
            InterstitialAd.InterstitialListener result;
            if (next % 2 != 0) {
                result = this.listener;
                try {
                    ((InterstitialEventForwarder) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                result = this.listener;
            }
            return result;
        }

        // Decodes an event name: each pair of ints holds four chars run through the block cipher
        private static String decode(int[] encoded, int length) {
            int next = opaqueState + 113;
            opaqueSeed = next % 128;
            char[] out;
            int[] keyCopy;
            char[] block;
            int index;
            if (next % 2 == 0) {
                block = new char[5];
                out = new char[encoded.length];
                // Each call works on its own copy of the key schedule, so calls never share cipher
                // state through the static array.
                keyCopy = key.clone();
                index = 1;
            } else {
                block = new char[4];
                out = new char[encoded.length << 1];
                keyCopy = key.clone();
                index = 0;
            }
            // The loop steps two ints at a time because each block consumes exactly two.
            for (; index < encoded.length; index += 2) {
                int step = opaqueState + 91;
                opaqueSeed = step % 128;

                // The shift takes the high 16 bits for the first char. The plain cast in the next
                // line keeps the low 16 bits for the second.
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                int second = index + 1;
                block[2] = (char) (encoded[second] >> 16);
                block[3] = (char) encoded[second];

                com.dralatec.traceback.ads.BlockCipher.process(block, keyCopy, false);

                // Int index i maps to chars 2i through 2i+3. For example, ints 2 and 3 fill
                // out[4..7].
                int offset = index << 1;
                out[offset] = block[0];
                out[offset + 1] = block[1];
                out[offset + 2] = block[2];
                out[offset + 3] = block[3];
            }

            // Chars past length are padding from the last block and are dropped.
            String result = new String(out, 0, length);
            int step = opaqueSeed + 23;
            opaqueState = step % 128;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
