package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AdListenerBase extends ScriptBridge {

    /**
     * Bridge that exposes Inneractive SDK calls as named handlers and resolves class names to SDK
     * and listener classes. The static flow fields are shared by every instance and every thread.
     */
    public static class SdkBridge extends AdListenerBase {
        // State of the opaque branch predicates.
        private static int flowSeed;
        /**
         * flowSeed and flowState are only ever set to a sum modulo 128, so from these starting
         * values both stay within 0..127.
         */
        private static int flowState = 1;
        private static char[] encodedChars;
        private static long decodeKey;

        SdkBridge(String enclosingObjName, IAgent agent) {
            super(enclosingObjName, agent);
        }

        @Override
        public final String getTag() {
            // The flowState writes in this method do not affect the returned value; only
            // getVersion() does.
            flowState = (flowSeed + 7) % 128;
            String version = InneractiveAdManager.getVersion();
            flowState = (flowSeed + 23) % 128;
            return version;
        }

        @Override
        Map<String, Handler2> getHandlers() {
            final SdkBridge sdk = this;
            Map<String, Handler2> res = new HashMap<String, Handler2>();

            // Every handler casts its arguments by position. A short list throws
            // IndexOutOfBoundsException, and an argument of the wrong type throws
            // ClassCastException at the cast, before the SDK is called.
            res.put(decrypt(1072, '\0', 26).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getProcessedRequest((InneractiveAdSpot) args.get(0));
                }
            });
            res.put(decrypt(1098, '\0', 9).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getRequestValue((InneractiveAdRequest) args.get(0));
                }
            });
            res.put(decrypt(1107, '\u5737', 12).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getSpotValue((InneractiveAdSpot) args.get(0));
                }
            });
            res.put(decrypt(1119, '\u64d0', 14).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.checkSpot((InneractiveAdSpot) args.get(0));
                }
            });
            res.put(decrypt(1133, '\u5a04', 9).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.verifySpot((InneractiveAdSpot) args.get(0));
                }
            });
            res.put(decrypt(1142, '\0', 18).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getSpotString((InneractiveAdSpot) args.get(0));
                }
            });
            res.put(decrypt(1160, '\0', 9).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getActivityValue((InneractiveFullscreenAdActivity) args.get(0));
                }
            });
            res.put(decrypt(1169, '\uad09', 25).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getUnitController((InneractiveAdSpot) args.get(0));
                }
            });
            res.put(decrypt(1194, '\uff29', 28).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getControllerValue((InneractiveUnitController) args.get(0));
                }
            });
            res.put(decrypt(1222, '\ub044', 17).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getContentEventsListener((InneractiveFullscreenVideoContentController) args.get(0));
                }
            });
            // This is the only handler that reads two arguments, and it returns null because the
            // setter has no result.
            res.put(decrypt(1239, '\0', 17).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    SdkBridge.setContentEventsListener((InneractiveContentController) args.get(0), (VideoContentListener) args.get(1));
                    return null;
                }
            });
            res.put(decrypt(1256, '\ubd93', 9).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getAdSpot((InneractiveAdViewUnitController) args.get(0));
                }
            });
            res.put(decrypt(1265, '\u0d51', 22).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.parseEnum((String) args.get(0));
                }
            });
            res.put(decrypt(1287, '\u2fef', 20).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.getIntValue();
                }
            });
            // The three listener factories receive this bridge and the caller's CallContext, so
            // the wrapper they build can report back through the same bridge.
            res.put(decrypt(1307, '\0', 45).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.createFullscreenListener(sdk, (InneractiveFullscreenAdEventsListener) args.get(0), ctx);
                }
            });
            res.put(decrypt(1352, '\ub3ac', 28).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.createVideoListener(sdk, (VideoContentListener) args.get(0), ctx);
                }
            });
            res.put(decrypt(1380, '\0', 31).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return SdkBridge.createBrowserListener(sdk,
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0), ctx);
                }
            });

            flowState = (flowSeed + 13) % 128;
            return res;
        }

        @Override
        Class loadClassByName(String className) {
            // Maps the name to a table index; indexes without a class yield null.
            int index = -1;
            int next;
            // A null className throws NullPointerException here instead of returning null.
            switch (className.hashCode()) {
                case -2005361359:
                    if (className.equals(decrypt(834, '\0', 25).intern())) index = 27;
                    break;
                case -1764994669:
                    if (className.equals(decrypt(1062, '\0', 10).intern())) {
                        // In the branches that set next, the chosen index depends on the parity of
                        // the current flow counter. Some outcomes, such as 65, 124 and 115, lie
                        // outside 0..36, and the second switch maps them to null.
                        next = flowSeed + 53;
                        flowState = next % 128;
                        index = next % 2 == 0 ? 23 : 36;
                    }
                    break;
                case -1757761411:
                    if (className.equals(decrypt(1001, '\0', 27).intern())) index = 33;
                    break;
                case -1751837367:
                    if (className.equals(decrypt(105, '\0', 31).intern())) index = 2;
                    break;
                case -1661930846:
                    if (className.equals(decrypt(247, '\u1660', 80).intern())) index = 5;
                    break;
                case -1642705440:
                    if (className.equals(decrypt(812, '\uf841', 22).intern())) index = 26;
                    break;
                case -1611796569:
                    if (className.equals(decrypt(693, '\0', 37).intern())) {
                        // Branches that update flowSeed or flowState change the counters seen by
                        // later calls in every method, so the parity-based choices elsewhere
                        // depend on the order of calls.
                        next = flowState + 1;
                        flowSeed = next % 128;
                        index = 22;
                    }
                    break;
                case -1594706929:
                    if (className.equals(decrypt(341, '\0', 43).intern())) index = 7;
                    break;
                case -1452673136:
                    if (className.equals(decrypt(456, '\ub400', 20).intern())) index = 11;
                    break;
                case -1416924679:
                    if (className.equals(decrypt(773, '\u54d1', 39).intern())) index = 25;
                    break;
                case -1264220508:
                    if (className.equals(decrypt(589, '\0', 31).intern())) index = 17;
                    break;
                case -1205203919:
                    if (className.equals(decrypt(650, '\0', 43).intern())) index = 21;
                    break;
                case -1190251081:
                    if (className.equals(decrypt(906, '\u8dd5', 35).intern())) index = 30;
                    break;
                case -955341033:
                    if (className.equals(decrypt(1028, '\u8750', 10).intern())) {
                        next = flowState + 87;
                        flowSeed = next % 128;
                        index = next % 2 != 0 ? 65 : 34;
                    }
                    break;
                case -913179664:
                    if (className.equals(decrypt(384, '\uc6c6', 13).intern())) {
                        next = flowState + 49;
                        flowSeed = next % 128;
                        index = next % 2 != 0 ? 124 : 8;
                    }
                    break;
                case -758374370:
                    if (className.equals(decrypt(941, '\u49ec', 39).intern())) index = 31;
                    break;
                case -587023626:
                    if (className.equals(decrypt(1038, '\ue910', 24).intern())) index = 35;
                    break;
                case -312786562:
                    if (className.equals(decrypt(0, '\uaa47', 34).intern())) index = 0;
                    break;
                case -50587944:
                    if (className.equals(decrypt(620, '\u72d4', 15).intern())) {
                        next = flowSeed + 123;
                        flowState = next % 128;
                        index = next % 2 == 0 ? 115 : 18;
                    }
                    break;
                case 82:
                    if (className.equals(decrypt(649, '\u5cd7', 1).intern())) {
                        next = flowState + 43;
                        flowSeed = next % 128;
                        index = next % 2 != 0 ? 9 : 20;
                    }
                    break;
                case 83843:
                    if (className.equals(decrypt(859, '\ub651', 3).intern())) index = 28;
                    break;
                case 114221977:
                    if (className.equals(decrypt(536, '\u343d', 28).intern())) index = 15;
                    break;
                case 218220615:
                    if (className.equals(decrypt(497, '\u0433', 24).intern())) index = 13;
                    break;
                case 294386593:
                    if (className.equals(decrypt(439, '\u97f0', 17).intern())) {
                        next = flowState + 3;
                        flowSeed = next % 128;
                        index = 10;
                    }
                    break;
                case 598324252:
                    if (className.equals(decrypt(564, '\0', 25).intern())) index = 16;
                    break;
                case 652259752:
                    if (className.equals(decrypt(862, '\0', 44).intern())) index = 29;
                    break;
                case 738089914:
                    if (className.equals(decrypt(327, '\uaa60', 14).intern())) index = 6;
                    break;
                case 778319234:
                    if (className.equals(decrypt(980, '\0', 21).intern())) {
                        next = flowSeed + 91;
                        flowState = next % 128;
                        index = 32;
                    }
                    break;
                case 809010015:
                    if (className.equals(decrypt(750, '\0', 23).intern())) {
                        next = flowSeed + 99;
                        flowState = next % 128;
                        index = 24;
                    }
                    break;
                case 986039922:
                    if (className.equals(decrypt(730, '\u1eac', 20).intern())) index = 23;
                    break;
                case 996606931:
                    if (className.equals(decrypt(521, '\u3b13', 15).intern())) index = 14;
                    break;
                case 1228326139:
                    if (className.equals(decrypt(397, '\0', 42).intern())) index = 9;
                    break;
                case 1840053850:
                    if (className.equals(decrypt(34, '\u7c15', 71).intern())) index = 1;
                    break;
                case 1945237502:
                    if (className.equals(decrypt(204, '\0', 43).intern())) index = 4;
                    break;
                case 1956883725:
                    if (className.equals(decrypt(635, '\uc3ac', 14).intern())) index = 19;
                    break;
                case 2019288557:
                    if (className.equals(decrypt(136, '\u62a0', 68).intern())) {
                        next = flowState + 117;
                        flowSeed = next % 128;
                        index = next % 2 != 0 ? 4 : 3;
                    }
                    break;
                case 2110184418:
                    if (className.equals(decrypt(476, '\0', 21).intern())) index = 12;
                    break;
                default:
                    break;
            }

            // Indexes 0 through 9 come in pairs that map to one class each, for example 2 and 3
            // both give InneractiveFullscreenAdActivity. Table entries can therefore be reached
            // from more than one name. Every value outside 0..36 returns null.
            switch (index) {
                case 0:
                case 1: return InneractiveInternalBrowserActivity.class;
                case 2:
                case 3: return InneractiveFullscreenAdActivity.class;
                case 4:
                case 5: return InneractiveRichMediaVideoPlayerActivityCore.class;
                case 6:
                case 7: return IAmraidWebView.class;
                case 8:
                case 9: return IAbaseWebView.class;
                case 10: return InneractiveAdSpot.class;
                case 11: return InneractiveAdRequest.class;
                case 12: return InneractiveAdRenderer.class;
                case 13: return InneractiveMediationName.class;
                case 14: return IAConfigManager.class;
                case 15: return InneractiveContentController.class;
                case 16: return InneractiveUnitController.class;
                case 17: return InneractiveAdViewUnitController.class;
                case 18: return UnitDisplayType.class;
                case 19: return InneractiveUnitController.EventsListener.class;
                case 20: return R.class;
                case 21: return InneractiveFullscreenVideoContentController.class;
                case 22: return InneractiveFullscreenAdEventsListener.class;
                case 23: return VideoContentListener.class;
                case 24: return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                // Indexes 25 to 27 return the listener wrapper classes in this package. The other
                // indexes return SDK or platform-facing classes.
                case 25: return FullscreenEventsListener.class;
                case 26: return VideoEventsListener.class;
                case 27: return BrowserListener.class;
                case 28: return Tap.class;
                case 29: return InneractiveFullscreenAdEventsListenerAdapter.class;
                case 30: return InneractiveFullscreenUnitController.class;
                case 31: return InneractiveAdViewVideoContentController.class;
                case 32: return InneractiveUnitController.EventsListenerAdapter.class;
                case 33: return VideoContentListenerAdapter.class;
                case 34: return IAMraidKit.class;
                case 35: return IAmraidWebViewController.class;
                case 36: return IAVideoKit.class;
                default: return null;
            }
        }

        /**
         * Returns the request the spot is currently processing. A null spot throws
         * NullPointerException at the getCurrentProcessedRequest call.
         */
        static InneractiveAdRequest getProcessedRequest(InneractiveAdSpot spot) {
            // The parity of next decides whether the branch below runs. For example, with flowSeed
            // at 1, next is 60, which is even, so the call faults.
            int next = flowSeed + 59;
            flowState = next % 128;
            // The request is read before the branch, so the spot has already been queried even
            // when the call goes on to throw.
            InneractiveAdRequest currentProcessedRequest = spot.getCurrentProcessedRequest();
            if (next % 2 == 0) {
                // Opaque branch: faults with a NullPointerException.
                try {
                    ((SdkBridge) null).superHashCode();
                } catch (Throwable e) {
                    // The same Throwable is rethrown, so the caller receives the original
                    // NullPointerException and its stack trace.
                    throw e;
                }
            }
            // This update runs only on the path that returns normally.
            flowState = (flowSeed + 87) % 128;
            return currentProcessedRequest;
        }
    }
}
