package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import java.util.Map;

public class AdEventBridge extends ScriptBridge {
    private static int flowState;
    private static char[] charTable;

    public static final class AdEventReporter extends AdEventBridge {
        private static int reporterState = 120;
        private static int reporterKey = -1488420570;

        /**
         * Wraps an InMobi banner listener: each callback is first reported to the script bridge
         * with its arguments, then passed on to the wrapped listener if one was given.
         */
        final class BannerListener implements InMobiBanner.BannerAdListener, AdEventListener {
            private static short[] encodedShorts;
            // Counters that steer the branches below.
            private static int flowToggle;
            private static int flowCursor = 1;
            // Encoded event names, read by decode().
            private static byte[] encodedBytes = {78, -128, 78, -127, -125, -127, 95, -93, 94, -126, 83, -94, 89, -94, 50, 78,
                    -64, 13, 124, 86, 120, 80, -128, 123, 108, 89, -94, 62, 124, 86, -127, 124, 110, 89, 87, -3, 6, -11,
                    92, -3, 76, 29, 102, 29, 45, 89, -65, -102, 11, 81, 7, 79, -1, 4, -5, 102, 29, 73, 11, 81, -2, 11,
                    -7, -43, -58, -6, -33, -42, -41, -24, 15, -46, 17, -63, -43, 51, -106, -25, -35, -21, -29, -13, -24,
                    -9, -54, 17, -91, -25, -35, -14, -25, -11, -55, -44, -26, -36, -54, -52, -36, 3, -58, 5, -75, -55,
                    39, -118, -37, -47, -33, -41, -25, -36, -21, -66, 5, -103, -37, -47, -26, -37, -23, 113, 120, 107,
                    -113, 124, 97, -125, 111, 120, -101, 91, -99, 77, 113, -65, 50, -125, 105, -121, 111, 127, -124,
                    -109, 102, -99, 65, -125, 105, 126, -125, -111, 72, -63, 78, -84, 73, 69, 70, 71, -69, -104, 118,
                    -71, -70, -94, 101, -74, 77, -87, 96, 72, -6, 7, -74, 80, -78, 74, -70, -75, -90, 83, -100, 120,
                    -74, 80, -69, -74, -88, 7, -7, 119, 1, 6, 107, 8, 86, 29, 7, 112, -3, 89, 76, 37, -4, 89, 20, 92,
                    91, 24, 75, 27, 7, -87, -58, 117, -1, 113, -7, 105, 116, 101, 18, 75, 55, 117, -1, 106, 117, 103, 0,
                    0, 0, 0, 0, 0, 0};
            private static int charBase = -445750605;
            private static int lengthBias = 51;
            /**
             * Cancels the offset that each callback passes to decode(), leaving a small table
             * index: -1586309188 + 1586309221 = 33.
             */
            private static int indexBase = -1586309188;
            /**
             * The enclosing reporter whose callScript receives every event.
             */
            private AdEventReporter owner = AdEventReporter.this;
            /**
             * The app's own listener; it may be null, and every callback checks it before
             * forwarding.
             */
            private InMobiBanner.BannerAdListener delegate;
            /**
             * Passed unchanged to every callScript call made by this listener.
             */
            private CallContext target;

            BannerListener(InMobiBanner.BannerAdListener delegate, CallContext target) {
                this.delegate = delegate;
                this.target = target;
            }

            @Override
            public final void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
                int step = flowCursor + 105;
                // Kept within 0..127 so the counters stay small; only the parity picks the branch.
                flowToggle = step % 128;
                if (step % 2 != 0) {
                    AdEventReporter reporter = this.owner;
                    CallContext context = target;
                    // intern() returns one shared instance per name, so names rebuilt on every
                    // callback don't pile up as separate strings.
                    String event = decode(445750671, 13, (short) 98, 1586309188, (byte) 101).intern();
                    Object[] args = new Object[0];
                    args[1] = inMobiBanner;
                    reporter.callScript(this, context, event, args);
                    if (delegate != null) {
                        delegate.onAdLoadSucceeded(inMobiBanner);
                    }
                } else {
                    // The script is called before the wrapped listener, so script-side handling
                    // always happens first for this event.
                    this.owner.callScript(this, target, decode(445750671, -17, (short) 24, 1586309188, (byte) -103).intern(), inMobiBanner);
                    if ((delegate != null ? 99 : 58) != 58) {
                        delegate.onAdLoadSucceeded(inMobiBanner);
                    }
                }
                int nextStep = flowCursor + 87;
                flowToggle = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    int unused = 34 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }

            @Override
            public final void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
                int step = flowCursor + 33;
                flowToggle = step % 128;
                int parity = step % 2;
                int one = 1;
                if (parity != 0) {
                    AdEventReporter reporter = this.owner;
                    CallContext context = target;
                    String event = decode(445750671, 82, (short) 82, 1586309221, (byte) 113).intern();
                    Object[] args = new Object[3];
                    args[0] = inMobiBanner;
                    args[1] = inMobiAdRequestStatus;
                    reporter.callScript(this, context, event, args);
                    if ((delegate != null ? 43 : 94) != 94) {
                        delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
                    }
                } else {
                    // Banner and status go through the varargs overload in the same order the
                    // other branch puts them in its array.
                    this.owner.callScript(this, target, decode(445750671, -20, (short) -44, 1586309221, (byte) -46).intern(), inMobiBanner,
                            inMobiAdRequestStatus);
                    if ((delegate != null ? 39 : 97) == 39) {
                        delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
                    }
                }
                int nextStep = flowCursor + 91;
                flowToggle = nextStep % 128;
                if ((nextStep % 2 != 0 ? 0 : one) != 0) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }

            @Override
            public final void onAdDisplayed(InMobiBanner inMobiBanner) {
                int step = flowCursor + 15;
                flowToggle = step % 128;
                int even = step % 2 != 0 ? 0 : 1;
                int marker = 6;
                if (even != 0) {
                    // The two branches differ only in the decode() arguments; both return without
                    // forwarding when there is no wrapped listener.
                    owner.callScript(this, target, decode(445750671, -21, (short) -100, 1586309251, (byte) -114).intern(), inMobiBanner);
                    if ((delegate != null ? 1 : 0) != 1) {
                        return;
                    }
                } else {
                    owner.callScript(this, target, decode(445750671, 20, (short) 39, 1586309251, (byte) 6).intern(), inMobiBanner);
                    if ((delegate != null ? 1 : 0) != 1) {
                        return;
                    }
                }
                int nextStep = flowCursor + 41;
                flowToggle = nextStep % 128;
                if ((nextStep % 2 != 0 ? 21 : marker) != 21) {
                    delegate.onAdDisplayed(inMobiBanner);
                } else {
                    delegate.onAdDisplayed(inMobiBanner);
                    try {
                        int unused = 84 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }

            @Override
            public final void onAdDismissed(InMobiBanner inMobiBanner) {
                // This callback and the ones below it advance flowCursor from flowToggle, the
                // reverse of the callbacks above.
                int step = flowToggle + 93;
                flowCursor = step % 128;
                int parity = step % 2;
                // The event is reported even when there is no wrapped listener.
                owner.callScript(this, target, decode(445750671, -21, (short) 40, 1586309280, (byte) 14).intern(), inMobiBanner);
                if ((delegate != null ? 0 : 1) == 0) {
                    int nextStep = flowCursor + 49;
                    flowToggle = nextStep % 128;
                    int nextParity = nextStep % 2;
                    delegate.onAdDismissed(inMobiBanner);
                }
            }

            @Override
            public final void onAdInteraction(InMobiBanner inMobiBanner, Map<Object, Object> map) {
                int step = flowToggle + 105;
                flowCursor = step % 128;
                int parity = step % 2;
                AdEventReporter reporter = this.owner;
                CallContext context = target;
                String event = decode(445750671, -19, (short) -120, 1586309309, (byte) 6).intern();
                // Banner first, then the interaction map, matching the parameter order of the
                // callback.
                Object[] args = new Object[2];
                args[0] = inMobiBanner;
                int one = 1;
                args[1] = map;
                reporter.callScript(this, context, event, args);
                if ((delegate != null ? 0 : 1) != 1) {
                    delegate.onAdInteraction(inMobiBanner, map);
                }
                int nextStep = flowToggle + 121;
                flowCursor = nextStep % 128;
                if ((nextStep % 2 != 0 ? 0 : one) != 0) {
                    try {
                        int unused = 95 / 0;
                        return;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }

            @Override
            public final void onUserLeftApplication(InMobiBanner inMobiBanner) {
                int step = flowToggle + 21;
                flowCursor = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    owner.callScript(this, target, decode(445750671, -13, (short) -2, 1586309340, (byte) -71).intern(), inMobiBanner);
                    if (delegate == null) {
                        int nextStep = flowToggle + 103;
                        flowCursor = nextStep % 128;
                        int parity = nextStep % 2;
                        return;
                    }
                } else {
                    owner.callScript(this, target, decode(445750671, 72, (short) 18, 1586309340, (byte) 108).intern(), inMobiBanner);
                    if ((delegate != null ? 0 : 1) == 1) {
                        int nextStep = flowToggle + 103;
                        flowCursor = nextStep % 128;
                        int parity = nextStep % 2;
                        return;
                    }
                }
                // Reached only when a wrapped listener exists, because both branches above return
                // when it is null.
                delegate.onUserLeftApplication(inMobiBanner);
                int nextStep = flowToggle + 23;
                flowCursor = nextStep % 128;
                if (nextStep % 2 == 0) {}
                int lastStep = flowToggle + 103;
                flowCursor = lastStep % 128;
                int parity = lastStep % 2;
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiBanner inMobiBanner, Map<Object, Object> map) {
                // Reported before the counters are touched, so the script sees the reward event
                // whatever branch follows.
                owner.callScript(this, target, decode(445750671, -9, (short) -57, 1586309377, (byte) 49).intern(), inMobiBanner, map);
                if ((delegate != null ? 16 : 84) != 84) {
                    int step = flowCursor + 13;
                    flowToggle = step % 128;
                    if ((step % 2 != 0 ? 9 : 85) != 85) {
                        delegate.onAdRewardActionCompleted(inMobiBanner, map);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    } else {
                        delegate.onAdRewardActionCompleted(inMobiBanner, map);
                    }
                }
                int step = flowCursor + 39;
                flowToggle = step % 128;
                if (step % 2 != 0) {
                    try {
                        ((AdEventReporter.BannerListener) null).superHashCode();
                        return;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }

            /**
             * Returns the wrapped listener, which is null when none was supplied at construction.
             */
            @Override
            public final Object getListener() {
                int step = flowToggle + 49;
                flowCursor = step % 128;
                int branch = step % 2 == 0 ? 29 : 11;
                int zero = 0;
                InMobiBanner.BannerAdListener listener;
                if (branch != 29) {
                    listener = delegate;
                } else {
                    listener = delegate;
                    try {
                        int unused = 78 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int nextStep = flowToggle + 19;
                flowCursor = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                    return listener;
                }
                try {
                    ((AdEventReporter.BannerListener) null).superHashCode();
                    return listener;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }

            // Rebuilds an event name from the encoded tables; each char is the previous one plus a masked table entry.
            private static String decode(int charSeed, int lengthSeed, short shift, int offset, byte mask) {
                StringBuilder builder = new StringBuilder();
                // Each call site picks lengthSeed so that adding lengthBias yields the string
                // length, e.g. a seed of 13 gives 64.
                int length = lengthSeed + lengthBias;
                int extra = 0;
                int position = 1;
                int lengthFromTable;
                // Only a lengthSeed of -52 sums to -1; in that case the length is read from the
                // table entry at indexBase + offset instead.
                if ((length == -1 ? 0 : 1) != 1) {
                    int step = flowCursor + 49;
                    flowToggle = step % 128;
                    if ((step % 2 != 0 ? 64 : 4) == 4) {
                        lengthFromTable = 1;
                    } else {
                        lengthFromTable = 0;
                    }
                } else {
                    lengthFromTable = 0;
                }
                if (lengthFromTable != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        // The sum is cast back to byte, so it wraps into -128..127; a negative
                        // result gives a length of zero or less.
                        length = (byte) (bytes[indexBase + offset] + lengthBias);
                    } else {
                        length = (short) (encodedShorts[indexBase + offset] + lengthBias);
                    }
                }
                // A length of zero or less appends nothing, so the name comes back as an empty
                // string.
                if (length > 0) {
                    int step = flowToggle + 71;
                    flowCursor = step % 128;
                    int start;
                    resolveStart: {
                        if ((step % 2 == 0 ? 24 : 81) != 81) {
                            start = (offset >> length >> 2) * indexBase;
                            if ((lengthFromTable != 0 ? 55 : 54) != 55) {
                                break resolveStart;
                            }
                        } else {
                            // With offset 1586309188 and length 64, start is 1586309188 + 64 - 2 -
                            // 1586309188 = 62, so the loop reads indices 62 down to 0.
                            start = offset + length - 2 + indexBase;
                            if ((lengthFromTable != 0 ? 1 : 0) != 1) {
                                break resolveStart;
                            }
                        }
                        int innerStep = flowCursor + 109;
                        flowToggle = innerStep % 128;
                        int innerParity = innerStep % 2;
                        // When the length came from the table, start moves up by one so the length
                        // entry is not read as a char.
                        extra = 1;
                    }
                    int index = start + extra;
                    // The first char comes from the seeds, not from the table, so the loop below
                    // starts at position 1.
                    char current = (char) (charSeed + charBase);
                    builder.append(current);
                    int appendStep = flowCursor + 83;
                    flowToggle = appendStep % 128;
                    int appendParity = appendStep % 2;
                    for (; position < length; position++) {
                        byte[] bytes = encodedBytes;
                        int next;
                        if (bytes != null) {
                            next = index - 1;
                            // The sum is narrowed to byte before the xor, so a negative entry
                            // sign-extends; adding to a char wraps modulo 65536.
                            current += (byte) (bytes[index] + shift) ^ mask;
                            int loopStep = flowCursor + 39;
                            flowToggle = loopStep % 128;
                            int loopParity = loopStep % 2;
                        } else {
                            short[] shorts = encodedShorts;
                            next = index - 1;
                            // Same rule as the byte table, but entries are read as shorts at the
                            // same index.
                            current += (short) (shorts[index] + shift) ^ mask;
                        }
                        index = next;
                        builder.append(current);
                    }
                }
                return builder.toString();
            }

            /**
             * Calls Object's hashCode, since this class extends Object directly.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }
    }
}
