package com.dralatec.traceback.ads;

/** What identifies an ad network's connector code to the library's server. */
public final class AdNetworkType {

    private AdNetworkType() {
    }

    /** The two names under which a network's connector code is requested. */
    public static final class KeyPair {
        private final String first;
        private final String second;

        public KeyPair(String first, String second) {
            this.first = first;
            this.second = second;
        }

        public String getFirst() {
            return first;
        }

        public String getSecond() {
            return second;
        }
    }
}
