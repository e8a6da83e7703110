package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.TestInfo;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdContainer;
import com.millennialmedia.internal.AdMetadata;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementMetadata;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMActivity;
import com.millennialmedia.internal.MMIntentWrapperActivity;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.PlayList;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.adcontrollers.AdController;
import com.millennialmedia.internal.adcontrollers.LightboxController;
import com.millennialmedia.internal.adcontrollers.VASTVideoController;
import com.millennialmedia.internal.adcontrollers.WebController;
import com.millennialmedia.internal.adwrapper.AdWrapper;
import com.millennialmedia.internal.video.InlineWebVideoView;
import com.millennialmedia.internal.video.LightboxView;
import com.millennialmedia.internal.video.MMVideoView;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import com.dralatec.traceback.IAgent;

/**
 * This class bridges the Millennial Media SDK for the agent. It resolves names to SDK and listener
 * proxy classes, and supplies the page and tag values read through the agent.
 */
public final class MillennialAdBridge extends ScriptBridge {
    // Branch counters that steer the control flow below.
    private static int flowState;
    /**
     * This counter starts at 1, while flowState starts at 0. Each update adds a small positive
     * constant and reduces the sum mod 128, so both values stay in 0..127. Only the parity of the
     * sum picks a branch.
     */
    private static int flowSeed = 1;
    private static long decodeKey;
    /**
     * This caches the page value read from the agent. Null means it has not been read yet or the
     * agent returned nothing, and either case triggers a fresh read.
     */
    private String tag2;

    public MillennialAdBridge(String name, IAgent agent) {
        super(name, agent);
    }

    // Maps an encoded class name to the SDK class it stands for.
    @Override
    final Class loadClassByName(String str) {
        // The hash only picks a candidate case; every case still compares the full string, because
        // different names can share a hash code. A hash hit whose string differs takes the plain
        // break and ends at -1. A null name throws NullPointerException here, before any lookup.
        int hashCode = str.hashCode();
        int classIndex = 0;
        lookup: {
            switch (hashCode) {
                case -2112796289:
                    // Each ternary compare of this form is an equality test. 69 is produced only
                    // on a match, so != 69 means the name differs and the case falls out to -1.
                    if ((str.equals(decodeString(928, '\u68c7', 19).intern()) ? 69 : 36) != 69) {
                        break;
                    }
                    classIndex = 58;
                    break lookup;
                case -2089473447:
                    if ((str.equals(decodeString(142, '\0', 9).intern()) ? 57 : 86) != 86) {
                        classIndex = 11;
                        break lookup;
                    }
                    break;
                case -2001045979:
                    if (str.equals(decodeString(720, '\0', 18).intern())) {
                        int nextState = flowSeed + 83;
                        flowState = nextState % 128;
                        int parity = nextState % 2;
                        classIndex = 47;
                        break lookup;
                    }
                    break;
                case -1937827642:
                    if (str.equals(decodeString(530, '\u6e07', 23).intern())) {
                        classIndex = 35;
                        break lookup;
                    }
                    break;
                case -1889281594:
                    if (str.equals(decodeString(442, '\0', 18).intern())) {
                        classIndex = 29;
                        break lookup;
                    }
                    break;
                case -1771346764:
                    if (str.equals(decodeString(947, '\0', 20).intern())) {
                        classIndex = 59;
                        break lookup;
                    }
                    break;
                case -1716191362:
                    if (str.equals(decodeString(674, '\0', 11).intern())) {
                        classIndex = 42;
                        break lookup;
                    }
                    break;
                case -1366746198:
                    if ((str.equals(decodeString(151, '\uf04f', 38).intern()) ? 17 : 6) != 6) {
                        classIndex = 12;
                        break lookup;
                    }
                    break;
                case -1354498665:
                    if (str.equals(decodeString(685, '\0', 12).intern())) {
                        classIndex = 43;
                        break lookup;
                    }
                    break;
                case -1331404914:
                    if (str.equals(decodeString(877, '\u347a', 22).intern())) {
                        classIndex = 56;
                        break lookup;
                    }
                    break;
                case -1278033713:
                    if (str.equals(decodeString(5, '\ua286', 10).intern())) {
                        classIndex = 1;
                        break lookup;
                    }
                    break;
                case -1275452944:
                    if (str.equals(decodeString(797, '\u1b78', 13).intern())) {
                        int nextState = flowSeed + 85;
                        flowState = nextState % 128;
                        if (nextState % 2 != 0) {
                            classIndex = 92;
                            break lookup;
                        }
                        classIndex = 52;
                        break lookup;
                    }
                    break;
                case -1170141121:
                    if (str.equals(decodeString(738, '\0', 12).intern())) {
                        int nextState = flowSeed + 15;
                        flowState = nextState % 128;
                        if (nextState % 2 != 0) {
                            classIndex = 114;
                            break lookup;
                        }
                        classIndex = 48;
                        break lookup;
                    }
                    break;
                case -1082464128:
                    if (str.equals(decodeString(503, '\ucbd7', 8).intern())) {
                        classIndex = 32;
                        break lookup;
                    }
                    break;
                case -1059356248:
                    if (str.equals(decodeString(482, '\u9b51', 21).intern())) {
                        classIndex = 31;
                        break lookup;
                    }
                    break;
                case -967881211:
                    if (str.equals(decodeString(206, '\0', 16).intern())) {
                        classIndex = 14;
                        break lookup;
                    }
                    break;
                case -946083846:
                    if (str.equals(decodeString(991, '\udba0', 23).intern())) {
                        classIndex = 61;
                        break lookup;
                    }
                    break;
                case -809080567:
                    if (str.equals(decodeString(899, '\u97af', 29).intern())) {
                        int nextState = flowState + 101;
                        flowSeed = nextState % 128;
                        int parity = nextState % 2;
                        classIndex = 57;
                        break lookup;
                    }
                    break;
                case -751072710:
                    if (str.equals(decodeString(810, '\0', 28).intern())) {
                        classIndex = 53;
                        break lookup;
                    }
                    break;
                case -630655854:
                    if (str.equals(decodeString(520, '\uced2', 10).intern())) {
                        classIndex = 34;
                        break lookup;
                    }
                    break;
                case -616337818:
                    if (str.equals(decodeString(611, '\0', 12).intern())) {
                        classIndex = 38;
                        break lookup;
                    }
                    break;
                case -348325474:
                    if (!str.equals(decodeString(15, '\0', 39).intern())) {
                        classIndex = 1;
                    }
                    if (classIndex != 1) {
                        int nextState = flowState + 71;
                        flowSeed = nextState % 128;
                        if (nextState % 2 == 0) {
                            classIndex = 3;
                            break lookup;
                        }
                        classIndex = 2;
                        break lookup;
                    }
                    break;
                case -219241679:
                    if (str.equals(decodeString(655, '\0', 19).intern())) {
                        classIndex = 41;
                        break lookup;
                    }
                    break;
                case -196277021:
                    if (str.equals(decodeString(103, '\u66f2', 19).intern())) {
                        classIndex = 8;
                        break lookup;
                    }
                    break;
                case -163796646:
                    if (str.equals(decodeString(708, '\0', 12).intern())) {
                        classIndex = 46;
                        break lookup;
                    }
                    break;
                case -150968480:
                    if (str.equals(decodeString(697, '\0', 9).intern())) {
                        classIndex = 44;
                        break lookup;
                    }
                    break;
                case -72887600:
                    if (str.equals(decodeString(511, '\uc954', 9).intern())) {
                        classIndex = 33;
                        break lookup;
                    }
                    break;
                case -1053043:
                    if (str.equals(decodeString(308, '\u5553', 14).intern())) {
                        classIndex = 21;
                        break lookup;
                    }
                    break;
                case 2115:
                    if (str.equals(decodeString(706, '\u7367', 2).intern())) {
                        classIndex = 1;
                    }
                    if (classIndex != 0) {
                        int nextState = flowSeed + 83;
                        flowState = nextState % 128;
                        if (nextState % 2 != 0) {
                            classIndex = 123;
                            break lookup;
                        }
                        classIndex = 45;
                        break lookup;
                    }
                    break;
                // A match here leaves classIndex at its starting 0, which the second switch maps
                // to MMSDK. No assignment is needed.
                case 73486970:
                    if (str.equals(decodeString(0, '\ue59b', 5).intern())) {
                        break lookup;
                    }
                    break;
                case 129944908:
                    if (str.equals(decodeString(274, '\0', 26).intern())) {
                        classIndex = 19;
                        break lookup;
                    }
                    break;
                case 164034560:
                    if ((str.equals(decodeString(222, '\0', 11).intern()) ? 12 : 44) != 12) {
                        break;
                    }
                    classIndex = 15;
                    break lookup;
                case 320151695:
                    if (str.equals(decodeString(322, '\0', 14).intern())) {
                        classIndex = 22;
                        break lookup;
                    }
                    break;
                case 409586876:
                    if (str.equals(decodeString(300, '\u3f8b', 8).intern())) {
                        classIndex = 20;
                        break lookup;
                    }
                    break;
                case 411121297:
                    if (str.equals(decodeString(750, '\u2ddf', 18).intern())) {
                        classIndex = 49;
                        break lookup;
                    }
                    break;
                case 487704034:
                    if (str.equals(decodeString(61, '\u28c8', 11).intern())) {
                        classIndex = 4;
                        break lookup;
                    }
                    break;
                case 607148630:
                    if (str.equals(decodeString(356, '\u4436', 13).intern())) {
                        classIndex = 24;
                        break lookup;
                    }
                    break;
                case 632873600:
                    if (str.equals(decodeString(967, '\u31a0', 24).intern())) {
                        classIndex = 60;
                        break lookup;
                    }
                    break;
                case 642436394:
                    if (str.equals(decodeString(369, '\0', 21).intern())) {
                        classIndex = 25;
                        break lookup;
                    }
                    break;
                case 649032291:
                    if (str.equals(decodeString(390, '\0', 19).intern())) {
                        classIndex = 26;
                        break lookup;
                    }
                    break;
                case 732661815:
                    if (str.equals(decodeString(409, '\u67f9', 27).intern())) {
                        int nextState = flowState + 9;
                        flowSeed = nextState % 128;
                        if (nextState % 2 == 0) {
                            classIndex = 74;
                            break lookup;
                        }
                        classIndex = 27;
                        break lookup;
                    }
                    break;
                case 755708796:
                    if (str.equals(decodeString(854, '\0', 23).intern())) {
                        classIndex = 55;
                        break lookup;
                    }
                    break;
                // The 1 written on a match is only a flag tested on the next line. A match always
                // finishes at 54. A miss keeps 0 and takes the plain break to -1.
                case 777920635:
                    if (str.equals(decodeString(838, '\0', 16).intern())) {
                        classIndex = 1;
                    }
                    if (classIndex != 1) {
                        break;
                    }
                    classIndex = 54;
                    break lookup;
                case 870380111:
                    if ((str.equals(decodeString(54, '\0', 7).intern()) ? 97 : 66) != 97) {
                        break;
                    }
                    classIndex = 3;
                    break lookup;
                case 874390598:
                    if (str.equals(decodeString(635, '\0', 20).intern())) {
                        classIndex = 40;
                        break lookup;
                    }
                    break;
                case 1057517146:
                    if (str.equals(decodeString(256, '\u8745', 18).intern())) {
                        classIndex = 18;
                        break lookup;
                    }
                    break;
                case 1145503791:
                    if ((str.equals(decodeString(72, '\0', 11).intern()) ? 28 : 37) != 37) {
                        classIndex = 5;
                        break lookup;
                    }
                    break;
                case 1229221076:
                    if (str.equals(decodeString(233, '\uea9e', 13).intern())) {
                        classIndex = 16;
                        break lookup;
                    }
                    break;
                case 1297340448:
                    if (str.equals(decodeString(336, '\0', 20).intern())) {
                        int nextState = flowSeed + 35;
                        flowState = nextState % 128;
                        if (nextState % 2 != 0) {
                            classIndex = 94;
                            break lookup;
                        }
                        classIndex = 23;
                        break lookup;
                    }
                    break;
                case 1302943115:
                    if (str.equals(decodeString(246, '\u3302', 10).intern())) {
                        classIndex = 17;
                        break lookup;
                    }
                    break;
                case 1416396434:
                    if (str.equals(decodeString(460, '\0', 22).intern())) {
                        classIndex = 30;
                        break lookup;
                    }
                    break;
                case 1456502626:
                    if (str.equals(decodeString(122, '\uc2b8', 12).intern())) {
                        int nextState = flowState + 37;
                        flowSeed = nextState % 128;
                        int parity = nextState % 2;
                        classIndex = 9;
                        break lookup;
                    }
                    break;
                case 1472587863:
                    if (str.equals(decodeString(553, '\uf2f5', 52).intern())) {
                        int nextState = flowState + 83;
                        flowSeed = nextState % 128;
                        if (nextState % 2 == 0) {
                            classIndex = 9;
                            break lookup;
                        }
                        classIndex = 36;
                        break lookup;
                    }
                    break;
                case 1485629997:
                    if (str.equals(decodeString(189, '\u1347', 17).intern())) {
                        classIndex = 13;
                        break lookup;
                    }
                    break;
                case 1596126859:
                    if (str.equals(decodeString(778, '\0', 19).intern())) {
                        classIndex = 51;
                        break lookup;
                    }
                    break;
                case 1749748328:
                    if (str.equals(decodeString(623, '\0', 12).intern())) {
                        classIndex = 39;
                        break lookup;
                    }
                    break;
                case 1787536408:
                    if ((str.equals(decodeString(768, '\0', 10).intern()) ? 29 : 53) != 53) {
                        classIndex = 50;
                        break lookup;
                    }
                    break;
                case 1885066191:
                    if (str.equals(decodeString(83, '\uffd0', 8).intern())) {
                        classIndex = 6;
                        break lookup;
                    }
                    break;
                case 1942105373:
                    if (str.equals(decodeString(91, '\u8f37', 12).intern())) {
                        classIndex = 7;
                        break lookup;
                    }
                    break;
                case 1943165458:
                    if (str.equals(decodeString(134, '\u3c8d', 8).intern())) {
                        classIndex = 10;
                        break lookup;
                    }
                    break;
                case 1989572116:
                    if (str.equals(decodeString(605, '\0', 6).intern())) {
                        classIndex = 37;
                        break lookup;
                    }
                    break;
                case 2001146706:
                    if (str.equals(decodeString(436, '\uf2e9', 6).intern())) {
                        classIndex = 28;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // This is reached only by a plain break out of the switch, either from an unknown hash
            // or from a hash hit whose string does not match. Index -1 falls to the default below,
            // so an unmatched name yields null rather than an exception.
            classIndex = -1;
        }
        // This resolves the index to a class. Several indexes share a target (1 and 2, 11 and 12,
        // 35 and 36, and 6 with 18), so different names can load the same class. Any index not
        // listed, including -1, returns null.
        switch (classIndex) {
            case 0:
                return MMSDK.class;
            case 1:
            case 2:
                return MMActivity.class;
            case 3:
                return AppInfo.class;
            case 4:
                return AdPlacement.class;
            case 5:
                return VASTParser.CompanionAd.class;
            case 6:
                return VASTParser.Creative.class;
            case 7:
                return CreativeInfo.class;
            case 8:
                return AdPlacementReporter.class;
            case 9:
                return AdPlacement.RequestState.class;
            case 10:
                return PlayList.class;
            case 11:
            case 12:
                return MMWebView.class;
            case 13:
                return MMWebView.MMWebViewListener.class;
            case 14:
                return MMWebView.MMWebViewOptions.class;
            case 15:
                return MMVideoView.class;
            case 16:
                return VASTVideoView.class;
            case 17:
                return VASTParser.class;
            case 18:
                return VASTParser.Creative.class;
            case 19:
                return XIncentivizedEventListener.class;
            case 20:
                return InlineAd.class;
            case 21:
                return InlineAd.InlineListener.class;
            case 22:
                return InterstitialAd.class;
            case 23:
                return InterstitialAd.InterstitialListener.class;
            case 24:
                return InlineAdapter.class;
            case 25:
                return InlineAdapter.InlineAdapterListener.class;
            case 26:
                return InterstitialAdapter.class;
            case 27:
                return InterstitialAdapter.InterstitialAdapterListener.class;
            case 28:
                return VASTParser.Button.class;
            case 29:
                return BidRequestListener.class;
            case 30:
                return VPAIDWebView.VPAIDVideoViewListener.class;
            case 31:
                return VASTVideoView.VASTVideoViewListener.class;
            case 32:
                return TestInfo.class;
            case 33:
                return AdWrapper.class;
            case 34:
                return AdMetadata.class;
            case 35:
            case 36:
                return MMIntentWrapperActivity.class;
            case 37:
                return AdPlacementReporter.Bidder.class;
            case 38:
                return AdPlacementReporter.DemandSource.class;
            case 39:
                return AdPlacementReporter.SuperAuction.class;
            case 40:
                return AdPlacementReporter.PlayListItemReporter.class;
            case 41:
                return AdPlacementMetadata.class;
            case 42:
                return AdContainer.class;
            case 43:
                return VPAIDWebView.class;
            case 44:
                return VASTParser.MediaFile.class;
            case 45:
                return VASTParser.Ad.class;
            case 46:
                return LightboxView.class;
            case 47:
                return InlineWebVideoView.class;
            case 48:
                return AdController.class;
            case 49:
                return LightboxController.class;
            case 50:
                return LightboxController.LightboxAd.class;
            case 51:
                return VASTVideoController.class;
            case 52:
                return WebController.class;
            case 53:
                return IncentivizedEventListenerProxy.class;
            case 54:
                return InlineListenerProxy.class;
            case 55:
                return InlineAdapterListenerProxy.class;
            case 56:
                return InterstitialListenerProxy.class;
            case 57:
                return InterstitialAdapterListenerProxy.class;
            case 58:
                return WebViewListenerProxy.class;
            case 59:
                return MillennialAdBridge.BidRequestListenerProxy.class;
            case 60:
                return VpaidVideoViewListenerProxy.class;
            case 61:
                return VastVideoViewListenerProxy.class;
            default:
                return null;
        }
    }

    /**
     * This returns the leading segment of the page, or null when no page is available.
     */
    @Override
    public final String getTag() {
        // A worked example from the initial counters: flowSeed 1 plus 25 gives 26, so flowState
        // becomes 26 and the even sum selects the else branch.
        int state = flowSeed + 25;
        flowState = state % 128;
        String page;
        if (state % 2 != 0) {
            page = getPage();
            int hasPage;
            try {
                int trap = 62 / 0;
                hasPage = page != null ? 1 : 0;
            } catch (Throwable t) {
                throw t;
            }
            if (hasPage != 1) {
                return null;
            }
        } else {
            // A null page returns null before any split, so this path never splits a null string.
            page = getPage();
            if (page == null) {
                return null;
            }
        }
        int nextState = flowState + 73;
        flowSeed = nextState % 128;
        if ((nextState % 2 == 0 ? 1 : 0) != 0) {
            return page.split(decodeString(16915, '\u1628', 0).intern())[0];
        }
        // split takes a regular expression, and only the part before the first match is kept. A
        // page with no match comes back whole, and an empty page gives an empty string. A page
        // made only of separator matches gives an empty array, and [0] then throws
        // ArrayIndexOutOfBoundsException.
        return page.split(decodeString(1014, '\u1628', 1).intern())[0];
    }

    /**
     * The page is resolved lazily from the agent and cached in tag2. Once a non-null value is
     * held, later calls return it without touching the agent.
     */
    @Override
    public final String getPage() {
        int state = flowSeed + 89;
        flowState = state % 128;
        int parity = state % 2;
        int zero = 0;
        if ((parity != 0 ? 0 : 1) != 1) {
            String cached = this.tag2;
            int hasValue;
            try {
                int length = ((Object[]) null).length;
                hasValue = cached == null ? 0 : 1;
            } catch (Throwable t) {
                throw t;
            }
            if (hasValue != 1) {
                this.tag2 = getAgent().getFirstString(MMSDK.class, decodeString(1015, '\0', 17).intern());
                setPage(this.tag2);
            }
        } else if (this.tag2 == null) {
            // The value is read from the agent under MMSDK and mirrored into the base class
            // through setPage. A null result leaves the cache empty, so the next call asks the
            // agent again.
            this.tag2 = getAgent().getFirstString(MMSDK.class, decodeString(1015, '\0', 17).intern());
            setPage(this.tag2);
        }
        String result = this.tag2;
        int nextState = flowSeed + 73;
        flowState = nextState % 128;
        if ((nextState % 2 == 0 ? 1 : zero) != 0) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }
}
