/*
 * Bridges a script layer to the Millennial SDK. loadClassByName turns encoded names into SDK or
 * wrapper classes. getHandlers builds a table of named calls that read fields of SDK ad, VAST and
 * reporting objects or install listeners. The wrapper classes sit between the SDK and an app's own
 * listeners: each event is first reported through the owning bridge's callScript together with the
 * CallContext the wrapper was built with, and is then forwarded to the wrapped listener if there
 * is one. Names are rebuilt at run time by per-class decoders from static key tables, and static
 * counters, advanced mod 128, pick between branches by their parity.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestErrorStatus;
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
import com.millennialmedia.internal.SizableStateManager;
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
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ScriptBridge subclass whose overrides supply class lookup, the tag and page strings and the
 * handler map. The static helpers further down are what those handlers call, and each takes its
 * SDK object as an explicit argument, so none of them touches instance state.
 */
public final class MillennialAdBridge extends ScriptBridge {

    // Branch counters that steer the control flow below.
    private static int counter2;
    /**
     * counterB starts at 1 and counter2 at 0. Every update adds a constant and reduces mod 128, so
     * both stay within 0..127 and only their parity steers branches. For example, counterB 1 plus
     * 83 gives 84, so counter2 becomes 84, which is even.
     */
    private static int counterB = 1;
    /**
     * Filled once by the static block below. Each decodeString call reads the slice [offset,
     * offset + length), so that sum must not exceed 2074 or the read goes past the end of the
     * array.
     */
    private static char[] keyChars;
    /**
     * Multiplied by each character's position inside decodeString, so every position is masked
     * with a different value. Only the low 16 bits of each product survive the final char cast.
     */
    private static long keyMask;
    /**
     * Per-instance cache for the page string. getPage fills it lazily and keeps it once it is
     * non-null; while it is null, every getPage call asks the agent again.
     */
    private String tag2;

    // Unpacks the character table from its ISO-8859-1 encoded form.
    static {
        // ByteBuffer.asCharBuffer reads big-endian byte pairs, so 2074 chars need 4148 bytes. A
        // shorter buffer makes get throw BufferUnderflowException, which the catch hands on.
        try {
            char[] chars = new char[2074];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2074);
            keyChars = chars;
            // Set only after the table fill succeeds. Any throwable leaving this block fails class
            // initialization, so the class is then unusable and later uses fail with a
            // class-definition error.
            keyMask = 6101858629297812370L;
        } catch (Throwable undeclared$) {
            // rethrow is declared to return RuntimeException only so that this throw statement
            // compiles; it never returns and passes the original throwable on unwrapped.
            throw rethrow(undeclared$);
        }
    }


    /**
     * Hands name and agent to ScriptBridge unchanged. No state of this class is set here, so tag2
     * starts out null.
     */
    public MillennialAdBridge(String name, IAgent agent) {
        super(name, agent);
    }

    // Maps an encoded class name to the SDK class it stands for.
    @Override
    final Class loadClassByName(String str) {
        // The hashCode switch narrows the lookup to one candidate, and str.equals on the decoded
        // name confirms it. A different string that happens to share a hash therefore falls
        // through to classIndex -1 and returns null.
        int hashCode = str.hashCode();
        // 0 is MMSDK's index in the second switch. The 73486970 case relies on this start value,
        // because it leaves the block on a match without assigning anything.
        int classIndex = 0;
        // break lookup leaves the labeled block and skips the -1 assignment at its end. A plain
        // break leaves only the switch, so it hits that assignment; this is how every mismatch
        // ends up as -1.
        lookup: {
            switch (hashCode) {
                case -2112796289:
                    // A match yields 69 and a mismatch 36, so the test is true only on a mismatch,
                    // which breaks out to -1. A matching name reaches index 58,
                    // WebViewListenerWrapper.
                    if ((str.equals(decodeString(928, '\u68c7', 19).intern()) ? 69 : 36) != 69) {
                        break;
                    }
                    classIndex = 58;
                    break lookup;
                case -2089473447:
                    // Here the ternary is inverted: a match gives 57, which differs from 86, so a
                    // matching name takes index 11 (MMWebView).
                    if ((str.equals(decodeString(142, '\0', 9).intern()) ? 57 : 86) != 86) {
                        classIndex = 11;
                        break lookup;
                    }
                    break;
                case -2001045979:
                    if (str.equals(decodeString(720, '\0', 18).intern())) {
                        // Advances counter2 from counterB. The index is 47 whichever parity
                        // results, so this step does not change the returned class.
                        int nextState = counterB + 83;
                        counter2 = nextState % 128;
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
                        // The parity of counterB + 85 picks the index. With counterB at its
                        // initial 1, the sum is 86, which is even, so counter2 becomes 86 and the
                        // index is 52 (WebController).
                        int nextState = counterB + 85;
                        counter2 = nextState % 128;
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
                        // With counterB at 1, the sum is 16, which is even, so the index is 48
                        // (AdController) and counter2 becomes 16.
                        int nextState = counterB + 15;
                        counter2 = nextState % 128;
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
                        // Writes counterB from counter2, the opposite direction from the cases
                        // above. The index stays 57 regardless of the parity.
                        int nextState = counter2 + 101;
                        counterB = nextState % 128;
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
                    // The test is inverted: a mismatch sets classIndex to 1, so the next test
                    // breaks out and the result becomes -1. A match leaves it at 0 and goes on.
                    if (!str.equals(decodeString(15, '\0', 39).intern())) {
                        classIndex = 1;
                    }
                    if (classIndex != 1) {
                        // Parity of counter2 + 71 picks 3 (AppInfo) or 2 (MMActivity). With
                        // counter2 at its initial 0, the sum is 71, which is odd, so the result is
                        // 2 and counterB becomes 71.
                        int nextState = counter2 + 71;
                        counterB = nextState % 128;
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
                    // The decoded name here is two chars long. A match flips classIndex from 0 to
                    // 1, which lets the next test go on; a mismatch leaves 0 and breaks out to -1.
                    if (str.equals(decodeString(706, '\u7367', 2).intern())) {
                        classIndex = 1;
                    }
                    if (classIndex != 0) {
                        // With counterB at 1, the sum is 84, which is even, so the result is 45
                        // (VASTParser.Ad).
                        int nextState = counterB + 83;
                        counter2 = nextState % 128;
                        if (nextState % 2 != 0) {
                            classIndex = 123;
                            break lookup;
                        }
                        classIndex = 45;
                        break lookup;
                    }
                    break;
                case 73486970:
                    // A match leaves classIndex at its initial 0, which the second switch maps to
                    // MMSDK.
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
                        // With counter2 at 0, the sum is 9, which is odd, so the index is 27
                        // (InterstitialAdapterListener) and counterB becomes 9.
                        int nextState = counter2 + 9;
                        counterB = nextState % 128;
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
                case 777920635:
                    if (str.equals(decodeString(838, '\0', 16).intern())) {
                        // Same flip as the two-char case: a match sets 1, and only 1 goes on to
                        // the fixed index 54 (InlineListenerWrapper).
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
                        // With counterB at 1, the sum is 36, which is even, so the index is 23
                        // (InterstitialListener).
                        int nextState = counterB + 35;
                        counter2 = nextState % 128;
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
                        // The index is 9 (AdPlacement.RequestState) for either parity; only
                        // counterB moves.
                        int nextState = counter2 + 37;
                        counterB = nextState % 128;
                        int parity = nextState % 2;
                        classIndex = 9;
                        break lookup;
                    }
                    break;
                case 1472587863:
                    if (str.equals(decodeString(553, '\uf2f5', 52).intern())) {
                        // With counter2 at 0, the sum is 83, which is odd, so the index is 36
                        // (MMIntentWrapperActivity). An even sum gives 9,
                        // AdPlacement.RequestState, instead.
                        int nextState = counter2 + 83;
                        counterB = nextState % 128;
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
            // Reached by every plain break: unknown hashes through default, hash matches whose
            // string differs, and the inverted tests above.
            classIndex = -1;
        }
        // Several indices share one class: 1 and 2 give MMActivity, 11 and 12 give MMWebView, 35
        // and 36 give MMIntentWrapperActivity, and 6 and 18 both give VASTParser.Creative. Any
        // index without a case, including -1, returns null, so callers must expect null.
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
                // Indices 53 to 61 return this bridge's own inner wrapper classes rather than SDK
                // types, so scripts can refer to them by name too.
                return IncentivizedListenerWrapper.class;
            case 54:
                return InlineListenerWrapper.class;
            case 55:
                return InlineAdapterListenerWrapper.class;
            case 56:
                return InterstitialListenerWrapper.class;
            case 57:
                return InterstitialAdapterListenerWrapper.class;
            case 58:
                return WebViewListenerWrapper.class;
            case 59:
                return MillennialAdBridge.BidRequestListenerWrapper.class;
            case 60:
                return VpaidVideoListenerWrapper.class;
            case 61:
                return VastVideoListenerWrapper.class;
            default:
                return null;
        }
    }

    @Override
    public final String getTag() {
        // A worked example from the initial counters: counterB 1 plus 25 gives 26, so counter2
        // becomes 26 and the even sum selects the else branch.
        int state = counterB + 25;
        // Both branches below fetch the page and return null when it is missing; the parity only
        // decides which of the two code paths runs.
        counter2 = state % 128;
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
            page = getPage();
            // No page means no tag. The null goes straight back to the caller rather than becoming
            // an empty string.
            if (page == null) {
                return null;
            }
        }
        // The second counter step picks which decoded separator to split on. String.split treats
        // it as a regular expression, and element 0 is the text before its first match, or the
        // whole page if nothing matches.
        int nextState = counter2 + 73;
        counterB = nextState % 128;
        if ((nextState % 2 == 0 ? 1 : 0) != 0) {
            return page.split(decodeString(16915, '\u1628', 0).intern())[0];
        }
        // A page made of nothing but separator matches splits into an empty array, because split
        // drops trailing empty strings, and [0] then throws ArrayIndexOutOfBoundsException.
        return page.split(decodeString(1014, '\u1628', 1).intern())[0];
    }

    @Override
    public final String getPage() {
        // Advances counter2 from counterB. Its parity chooses between two copies of the lazy fill
        // below, and both set tag2 the same way.
        int state = counterB + 89;
        counter2 = state % 128;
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
                // Asks the agent for the first string stored under a decoded key for MMSDK, caches
                // it in tag2 and passes it to setPage so that the base class gets the same value.
                this.tag2 = getAgent().getFirstString(MMSDK.class, decodeString(1015, '\0', 17).intern());
                setPage(this.tag2);
            }
        } else if (this.tag2 == null) {
            // Same fetch as in the other branch. If the agent returns null, tag2 stays null and
            // the next call repeats the fetch.
            this.tag2 = getAgent().getFirstString(MMSDK.class, decodeString(1015, '\0', 17).intern());
            setPage(this.tag2);
        }
        // Returns the cached value, which may be null when the agent had nothing. Later calls
        // return the cached string without asking the agent again.
        String result = this.tag2;
        int nextState = counterB + 73;
        counter2 = nextState % 128;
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


    // Maps script call names to Millennial SDK calls and listener wrappers.
    // The counter updates and the branches on them throughout come from obfuscation.
    @Override
    final Map<String, Handler2> getHandlers() {
        // A new map on every call, so each caller owns its copy. Keys are interned decoded names,
        // and each handler takes its arguments by position from the script's list.
        Map<String, Handler2> handlers = new HashMap<>();

        // Ignores both args and ctx; the value comes from the static SDK getter, so every call
        // sees the app-wide AppInfo.
        handlers.put(decodeString(1032, (char) 60653, 10).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getAppInfo();
            }
        });
        // Expects an AppInfo at position 0, such as the value the entry above returns. An empty
        // list makes List.get throw IndexOutOfBoundsException, and a wrong type makes the cast
        // throw ClassCastException.
        handlers.put(decodeString(1042, (char) 41145, 9).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getSiteId((AppInfo) args.get(0));
            }
        });
        // Needs an AdPlacement at position 0. The id is read from its placementId field rather
        // than through a getter.
        handlers.put(decodeString(1051, (char) 0, 14).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getPlacementId((AdPlacement) args.get(0));
            }
        });
        // Returns the placement's CreativeInfo, which is the argument the next two entries expect.
        handlers.put(decodeString(1065, (char) 0, 15).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getCreativeInfo((AdPlacement) args.get(0));
            }
        });
        // Takes a CreativeInfo, such as the result of the entry above, and returns its creative id
        // string.
        handlers.put(decodeString(1080, (char) 12897, 13).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getCreativeId((CreativeInfo) args.get(0));
            }
        });
        // Also takes a CreativeInfo, and returns the demand source string it reports.
        handlers.put(decodeString(1093, (char) 921, 15).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getDemandSource((CreativeInfo) args.get(0));
            }
        });
        // Takes an AdPlacement.RequestState, not an AdPlacement, and returns the reporter that the
        // request state holds.
        handlers.put(decodeString(1108, (char) 31456, 22).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getAdPlacementReporter((AdPlacement.RequestState) args.get(0));
            }
        });
        // The boolean result is autoboxed to Boolean, because invoke returns Object.
        handlers.put(decodeString(1130, (char) 0, 14).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return isInterstitial((MMWebView.MMWebViewOptions) args.get(0));
            }
        });
        // Returns the placement's metadata map as a raw Map, so the script sees its keys and
        // values only as Objects.
        handlers.put(decodeString(1144, (char) 3387, 25).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getAdPlacementMetaDataMap((AdPlacement) args.get(0));
            }
        });
        // Returns whatever incentivized listener the placement currently holds. That may be a
        // wrapper from this bridge if one was installed earlier, or null.
        handlers.put(decodeString(1169, (char) 0, 23).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getIncentivizedListener((AdPlacement) args.get(0));
            }
        });
        // Takes two arguments, the placement at 0 and the listener at 1. It returns null because
        // the setter yields nothing to report.
        handlers.put(decodeString(1192, (char) 64173, 23).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                setIncentivizedListener((AdPlacement) args.get(0),
                        (XIncentivizedEventListener) args.get(1));
                return null;
            }
        });
        // Takes the InlineAd at 0 and its listener at 1, and replaces the ad's listener through
        // setListener.
        handlers.put(decodeString(1215, (char) 56175, 17).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                setInlineListener((InlineAd) args.get(0), (InlineAd.InlineListener) args.get(1));
                return null;
            }
        });
        // Same shape for interstitials. Passing a wrapper from the entries below makes the script
        // see the ad's events before the app's listener does.
        handlers.put(decodeString(1232, (char) 0, 23).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                setInterstitialListener((InterstitialAd) args.get(0),
                        (InterstitialAd.InterstitialListener) args.get(1));
                return null;
            }
        });
        // Builds an IncentivizedListenerWrapper around the listener at position 0, bound to this
        // call's ctx, so its later events are reported with that same context.
        handlers.put(decodeString(1255, (char) 0, 28).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // The wrapper factories are given the outer bridge instance, not the anonymous
                // Handler2, which is why MillennialAdBridge.this is passed. The call's ctx is
                // handed along unchanged.
                return wrapIncentivizedListener(MillennialAdBridge.this,
                        (XIncentivizedEventListener) args.get(0), ctx);
            }
        });
        // The result implements InlineAd.InlineListener, so it can be handed to the InlineAd
        // setter entry above.
        handlers.put(decodeString(1283, (char) 35238, 22).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapInlineListener(MillennialAdBridge.this,
                        (InlineAd.InlineListener) args.get(0), ctx);
            }
        });
        // Wraps an adapter-level inline listener. The wrapper reports the adapter events, such as
        // init, display, resize and incentive, under its own decoded names.
        handlers.put(decodeString(1305, (char) 0, 29).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapInlineAdapterListener(MillennialAdBridge.this,
                        (InlineAdapter.InlineAdapterListener) args.get(0), ctx);
            }
        });
        // The returned wrapper implements InterstitialAd.InterstitialListener and fits the
        // interstitial setter entry.
        handlers.put(decodeString(1334, (char) 0, 28).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapInterstitialListener(MillennialAdBridge.this,
                        (InterstitialAd.InterstitialListener) args.get(0), ctx);
            }
        });
        // Wraps an InterstitialAdapterListener; a null listener is allowed, and then only the
        // script hears the events.
        handlers.put(decodeString(1362, (char) 0, 35).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapInterstitialAdapterListener(MillennialAdBridge.this,
                        (InterstitialAdapter.InterstitialAdapterListener) args.get(0), ctx);
            }
        });
        // Wraps an MMWebView listener. Its expand and resize answers come from the wrapped
        // listener, or false when there is none.
        handlers.put(decodeString(1397, (char) 28589, 25).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapWebViewListener(MillennialAdBridge.this,
                        (MMWebView.MMWebViewListener) args.get(0), ctx);
            }
        });
        // Wraps a BidRequestListener, so bid success (with the response string) and failure (with
        // its status) reach the script.
        handlers.put(decodeString(1422, (char) 28213, 26).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapBidRequestListener(MillennialAdBridge.this,
                        (BidRequestListener) args.get(0), ctx);
            }
        });
        // Wraps a VPAID video view listener; like the web view wrapper, it also covers expand,
        // resize, close and orientation.
        handlers.put(decodeString(1448, (char) 22903, 30).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapVpaidListener(MillennialAdBridge.this,
                        (VPAIDWebView.VPAIDVideoViewListener) args.get(0), ctx);
            }
        });
        // Wraps a VAST video view listener. Load, failure, click, incentive, leave-application and
        // close events are all reported.
        handlers.put(decodeString(1478, (char) 0, 29).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapVastListener(MillennialAdBridge.this,
                        (VASTVideoView.VASTVideoViewListener) args.get(0), ctx);
            }
        });
        // Takes a VASTParser.Ad and returns its creatives list; the last entry in the map reads
        // the same field through getAdCreatives.
        handlers.put(decodeString(1507, (char) 48459, 12).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getCreatives((VASTParser.Ad) args.get(0));
            }
        });
        // From one Creative of that list, returns its linear ad, which the video-click, icon and
        // media-file entries below expect.
        handlers.put(decodeString(1519, (char) 61448, 11).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getLinearAd((VASTParser.Creative) args.get(0));
            }
        });
        // Returns the creative's companion ads. Each one can then be passed to the two companion
        // click entries.
        handlers.put(decodeString(1530, (char) 0, 15).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getCompanionAds((VASTParser.Creative) args.get(0));
            }
        });
        // Takes one CompanionAd and returns its click-through string.
        handlers.put(decodeString(1545, (char) 6471, 26).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getCompanionClickThrough((VASTParser.CompanionAd) args.get(0));
            }
        });
        // Takes the same CompanionAd and returns its list of click tracking entries.
        handlers.put(decodeString(1571, (char) 58441, 27).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getCompanionClickTracking((VASTParser.CompanionAd) args.get(0));
            }
        });
        // Takes a LinearAd and returns the VideoClicks object that the three video-click entries
        // further down read from.
        handlers.put(decodeString(1598, (char) 6945, 14).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getVideoClicks((VASTParser.LinearAd) args.get(0));
            }
        });
        // Returns the linear ad's icons. Each Icon leads to an IconClicks object through the next
        // entry.
        handlers.put(decodeString(1612, (char) 0, 8).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getIcons((VASTParser.LinearAd) args.get(0));
            }
        });
        // Takes one Icon and returns its IconClicks, which holds one click-through and a list of
        // tracking URLs.
        handlers.put(decodeString(1620, (char) 0, 13).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getIconClicks((VASTParser.Icon) args.get(0));
            }
        });
        handlers.put(decodeString(1633, (char) 0, 25).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getIconClickThrough((VASTParser.IconClicks) args.get(0));
            }
        });
        // Takes an IconClicks and returns its click tracking URL list.
        handlers.put(decodeString(1658, (char) 1493, 30).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getIconClickTrackingUrls((VASTParser.IconClicks) args.get(0));
            }
        });
        // Takes a LinearAd and returns its media files, whose URLs the next entry reads one file
        // at a time.
        handlers.put(decodeString(1688, (char) 44350, 13).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getMediaFiles((VASTParser.LinearAd) args.get(0));
            }
        });
        handlers.put(decodeString(1701, (char) 0, 15).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getMediaFileUrl((VASTParser.MediaFile) args.get(0));
            }
        });
        // Takes the VideoClicks from the getVideoClicks entry above and returns its click-through
        // string.
        handlers.put(decodeString(1716, (char) 0, 26).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getVideoClickThrough((VASTParser.VideoClicks) args.get(0));
            }
        });
        handlers.put(decodeString(1742, (char) 24186, 20).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getVideoClickTrackingUrls((VASTParser.VideoClicks) args.get(0));
            }
        });
        // Returns the custom click URL list, which is kept separately from the tracking URLs of
        // the entry above.
        handlers.put(decodeString(1762, (char) 0, 18).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getCustomClickUrls((VASTParser.VideoClicks) args.get(0));
            }
        });
        // Takes a VASTParser.Button and returns its ButtonClicks, which the two entries below
        // read.
        handlers.put(decodeString(1780, (char) 0, 15).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getButtonClicks((VASTParser.Button) args.get(0));
            }
        });
        handlers.put(decodeString(1795, (char) 39554, 27).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getButtonClickThrough((VASTParser.ButtonClicks) args.get(0));
            }
        });
        handlers.put(decodeString(1822, (char) 0, 32).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getButtonClickTrackingUrls((VASTParser.ButtonClicks) args.get(0));
            }
        });
        handlers.put(decodeString(1822, (char) 0, 32).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getButtonClickTrackingUrls((VASTParser.ButtonClicks) args.get(0));
            }
        });
        // Takes a Bidder from a SuperAuction's bidder list and returns its type string.
        handlers.put(decodeString(1854, (char) 35891, 13).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getBidderType((AdPlacementReporter.Bidder) args.get(0));
            }
        });
        // The price comes back as the String held in the bidder's price field; it is not parsed
        // into a number.
        handlers.put(decodeString(1867, (char) 4526, 14).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getBidderPrice((AdPlacementReporter.Bidder) args.get(0));
            }
        });
        // Takes a DemandSource, from getDemandSources below, and returns its tag.
        handlers.put(decodeString(1881, (char) 49671, 18).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getDemandSourceTag((AdPlacementReporter.DemandSource) args.get(0));
            }
        });
        handlers.put(decodeString(1899, (char) 0, 19).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getDemandSourceType((AdPlacementReporter.DemandSource) args.get(0));
            }
        });
        // Takes a SuperAuction and returns its bidders list; the auction itself comes from the
        // getSuperAuction entry further down.
        handlers.put(decodeString(1918, (char) 6258, 22).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getBidders((AdPlacementReporter.SuperAuction) args.get(0));
            }
        });
        handlers.put(decodeString(1940, (char) 0, 28).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getDemandSources((AdPlacementReporter.SuperAuction) args.get(0));
            }
        });
        // Takes a PlayListItemReporter and returns its itemId field.
        handlers.put(decodeString(1968, (char) 2273, 29).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getItemId((AdPlacementReporter.PlayListItemReporter) args.get(0));
            }
        });
        handlers.put(decodeString(1997, (char) 0, 28).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getBuyer((AdPlacementReporter.PlayListItemReporter) args.get(0));
            }
        });
        // Returns the item's SuperAuction through a getter call, unlike its sibling entries, which
        // read fields.
        handlers.put(decodeString(2025, (char) 0, 35).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getSuperAuction((AdPlacementReporter.PlayListItemReporter) args.get(0));
            }
        });
        handlers.put(decodeString(2060, (char) 64275, 14).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getAdCreatives((VASTParser.Ad) args.get(0));
            }
        });
        // The counters move once after all entries are in place; no handler depends on this step.
        counter2 = (counterB + 9) % 128;
        int i = counter2;
        int i2 = i % 2;
        return handlers;
    }

    /**
     * Wraps the static MMSDK.getAppInfo call. Nothing here checks for null, so whatever the SDK
     * returns reaches the script unchanged.
     */
    static AppInfo getAppInfo() {
        int i1 = counterB + 89;
        counter2 = i1 % 128;
        int i2 = i1 % 2;
        AppInfo appInfo = MMSDK.getAppInfo();
        int i3 = counter2 + 55;
        counterB = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i4 = 18 / 0;
                return appInfo;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return appInfo;
    }

    /**
     * The counter update happens before the dereference, so a null AppInfo throws
     * NullPointerException after counterB has already moved.
     */
    static String getSiteId(AppInfo info) {
        int i1 = counter2 + 27;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        String siteId = info.getSiteId();
        int i3 = counter2 + 19;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return siteId;
    }

    /**
     * Both parity branches read the same placementId field, so the value returned never depends on
     * the counters. The same holds for the other field readers below.
     */
    static String getPlacementId(AdPlacement placement) {
        int i1 = counter2 + 107;
        counterB = i1 % 128;
        String placementId;
        if ((i1 % 2 == 0 ? 69 : 31) != 31) {
            placementId = placement.placementId;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            placementId = placement.placementId;
        }
        int i2 = counter2 + 51;
        counterB = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 57) != 57) {
            try {
                ((MillennialAdBridge) null).superHashCode();
                return placementId;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return placementId;
    }

    /**
     * Calls placement.getCreativeInfo and returns the result as-is, including null if the
     * placement has none.
     */
    static CreativeInfo getCreativeInfo(AdPlacement placement) {
        int i1 = counter2 + 87;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        int i3 = counterB + 37;
        counter2 = i3 % 128;
        int i4 = i3 % 2;
        return creativeInfo;
    }

    /**
     * Both branches call getCreativeId on the same object, so the parity of counter2 + 87 affects
     * only the counters.
     */
    static String getCreativeId(CreativeInfo info) {
        int i1 = counter2 + 87;
        counterB = i1 % 128;
        String creativeId;
        if ((i1 % 2 == 0 ? 69 : 67) != 67) {
            creativeId = info.getCreativeId();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            creativeId = info.getCreativeId();
        }
        int i2 = counterB + 85;
        counter2 = i2 % 128;
        if ((i2 % 2 != 0 ? 78 : 5) != 5) {
            try {
                int i3 = 53 / 0;
                return creativeId;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return creativeId;
    }

    /**
     * A null CreativeInfo throws NullPointerException at the getter call; otherwise the demand
     * source string is returned unchanged.
     */
    static String getDemandSource(CreativeInfo info) {
        int i1 = counter2 + 21;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        String demandSource = info.getDemandSource();
        int i3 = counter2 + 27;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return demandSource;
    }

    /**
     * Reads the reporter from the request state. The two branches differ only in the steps that
     * follow the read.
     */
    static AdPlacementReporter getAdPlacementReporter(AdPlacement.RequestState state) {
        int i1 = counterB + 13;
        counter2 = i1 % 128;
        AdPlacementReporter adPlacementReporter;
        if ((i1 % 2 != 0 ? 56 : 42) != 56) {
            adPlacementReporter = state.getAdPlacementReporter();
        } else {
            adPlacementReporter = state.getAdPlacementReporter();
            try {
                int i2 = 69 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i2 = counterB + 119;
        counter2 = i2 % 128;
        int i3 = i2 % 2;
        return adPlacementReporter;
    }

    /**
     * Returns the interstitial flag from the web view options' public field.
     */
    static boolean isInterstitial(MMWebView.MMWebViewOptions options) {
        int i1 = counterB + 43;
        counter2 = i1 % 128;
        boolean interstitial;
        if ((i1 % 2 != 0 ? 97 : 44) != 44) {
            interstitial = options.interstitial;
            try {
                int i2 = 23 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            interstitial = options.interstitial;
        }
        return interstitial;
    }

    /**
     * Returns the placement's own map object, not a copy, so changes made through it affect that
     * placement.
     */
    static Map getAdPlacementMetaDataMap(AdPlacement placement) {
        int i1 = counter2 + 111;
        counterB = i1 % 128;
        Map adPlacementMetaDataMap;
        if ((i1 % 2 == 0 ? 15 : 82) != 82) {
            adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        }
        int i2 = counter2 + 33;
        counterB = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return adPlacementMetaDataMap;
        }
        try {
            int length = ((Object[]) null).length;
            return adPlacementMetaDataMap;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Calls the placement's xGetIncentivizedListener and returns its result, which may be null.
     */
    static XIncentivizedEventListener getIncentivizedListener(AdPlacement placement) {
        int i1 = counterB + 99;
        counter2 = i1 % 128;
        int i2 = i1 % 2;
        XIncentivizedEventListener listener = placement.xGetIncentivizedListener();
        int i3 = counter2 + 53;
        counterB = i3 % 128;
        if ((i3 % 2 == 0 ? 11 : 36) != 36) {
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return listener;
    }

    /**
     * Replaces the placement's incentivized listener. Passing null goes straight to the SDK
     * setter, and this code does not check it.
     */
    static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
        int i1 = counterB + 61;
        counter2 = i1 % 128;
        int i2 = i1 % 2;
        placement.xSetIncentivizedListener(listener);
        int i3 = counterB + 97;
        counter2 = i3 % 128;
        int i4 = i3 % 2;
    }



    /**
     * Installs the listener on the InlineAd; a wrapper from wrapInlineListener can be passed here
     * so that script reporting happens first.
     */
    static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
        int step = counter2 + 123;
        counterB = step % 128;
        int parity = step % 2;
        ad.setListener(listener);
        int step2 = counter2 + 65;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Same for interstitials: the listener replaces whatever the ad held before.
     */
    static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        int step = counter2 + 91;
        counterB = step % 128;
        int parity = step % 2;
        ad.setListener(listener);
        int step2 = counterB + 107;
        counter2 = step2 % 128;
        if ((step2 % 2 != 0 ? 82 : 78) != 78) {
            try {
                int trap = 13 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * The wrapper is created with bridge.new, because it is an inner class and needs an outer
     * MillennialAdBridge to report through. The CallContext travels with it unchanged.
     */
    static XIncentivizedEventListener wrapIncentivizedListener(MillennialAdBridge bridge, XIncentivizedEventListener listener, CallContext context) {
        IncentivizedListenerWrapper wrapper = bridge.new IncentivizedListenerWrapper(listener, context);
        int step = counterB + 73;
        counter2 = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Returned as Object, so the handler's caller gets no static type; the object still implements
     * InlineAd.InlineListener.
     */
    static Object wrapInlineListener(MillennialAdBridge bridge, InlineAd.InlineListener listener, CallContext context) {
        InlineListenerWrapper wrapper = bridge.new InlineListenerWrapper(listener, context);
        int step = counter2 + 65;
        counterB = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Builds the adapter-level inline wrapper; the listener may be null, in which case only the
     * script receives the events.
     */
    static Object wrapInlineAdapterListener(MillennialAdBridge bridge, InlineAdapter.InlineAdapterListener listener, CallContext context) {
        InlineAdapterListenerWrapper wrapper = bridge.new InlineAdapterListenerWrapper(listener, context);
        int step = counter2 + 29;
        counterB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Creates the wrapper before any counter step, so the object returned does not depend on the
     * parity checked afterwards.
     */
    static Object wrapInterstitialListener(MillennialAdBridge bridge, InterstitialAd.InterstitialListener listener, CallContext context) {
        InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(listener, context);
        int step = counterB + 115;
        counter2 = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        try {
            int trap = 70 / 0;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Wraps an InterstitialAdapter listener, bound to this bridge and the given context.
     */
    static Object wrapInterstitialAdapterListener(MillennialAdBridge bridge, InterstitialAdapter.InterstitialAdapterListener listener, CallContext context) {
        InterstitialAdapterListenerWrapper wrapper = bridge.new InterstitialAdapterListenerWrapper(listener, context);
        int step = counterB + 47;
        counter2 = step % 128;
        if ((step % 2 != 0 ? 4 : 96) != 4) {
            return wrapper;
        }
        try {
            ((MillennialAdBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Wraps a web view listener. The wrapper keeps its own reference to the outer bridge, set in
     * its constructor.
     */
    static Object wrapWebViewListener(MillennialAdBridge bridge, MMWebView.MMWebViewListener listener, CallContext context) {
        WebViewListenerWrapper wrapper = bridge.new WebViewListenerWrapper(listener, context);
        int step = counter2 + 115;
        counterB = step % 128;
        if ((step % 2 == 0 ? 15 : 88) != 88) {
            try {
                int trap = 5 / 0;
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    /**
     * Builds the bid request wrapper through the outer instance, as with the other factories.
     */
    static Object wrapBidRequestListener(MillennialAdBridge bridge, BidRequestListener listener, CallContext context) {
        MillennialAdBridge.BidRequestListenerWrapper wrapper = bridge.new BidRequestListenerWrapper(listener, context);
        int step = counterB + 9;
        counter2 = step % 128;
        if ((step % 2 != 0 ? 83 : 21) != 83) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Wraps a VPAID listener; the counters are advanced once after construction.
     */
    static Object wrapVpaidListener(MillennialAdBridge bridge, VPAIDWebView.VPAIDVideoViewListener listener, CallContext context) {
        VpaidVideoListenerWrapper wrapper = bridge.new VpaidVideoListenerWrapper(listener, context);
        int step = counter2 + 113;
        counterB = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Wraps a VAST listener, bound to the outer bridge passed in.
     */
    static Object wrapVastListener(MillennialAdBridge bridge, VASTVideoView.VASTVideoViewListener listener, CallContext context) {
        VastVideoListenerWrapper wrapper = bridge.new VastVideoListenerWrapper(listener, context);
        int step = counter2 + 9;
        counterB = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((MillennialAdBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    /**
     * Returns the ad's creatives list itself, not a copy, so changes made through it are visible
     * to the ad.
     */
    static List getCreatives(VASTParser.Ad ad) {
        int step = counter2 + 29;
        counterB = step % 128;
        List creatives;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            creatives = ad.creatives;
        } else {
            creatives = ad.creatives;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return creatives;
    }

    /**
     * Reads the creative's linearAd field, which may be null for a creative that holds no linear
     * ad.
     */
    static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
        int step = counter2 + 17;
        counterB = step % 128;
        int parity = step % 2;
        VASTParser.LinearAd linearAd = creative.linearAd;
        int step2 = counterB + 21;
        counter2 = step2 % 128;
        int parity2 = step2 % 2;
        return linearAd;
    }

    /**
     * Returns the companion ads list held by the creative.
     */
    static List getCompanionAds(VASTParser.Creative creative) {
        int step = counterB + 119;
        counter2 = step % 128;
        int parity = step % 2;
        List companionAds = creative.companionAds;
        int step2 = counterB + 91;
        counter2 = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            return companionAds;
        }
        try {
            int trap = 9 / 0;
            return companionAds;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Reads the companion ad's click-through field; a null ad throws NullPointerException.
     */
    static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
        int step = counter2 + 3;
        counterB = step % 128;
        int parity = step % 2;
        String companionClickThrough = ad.companionClickThrough;
        int step2 = counter2 + 93;
        counterB = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            return companionClickThrough;
        }
        try {
            ((MillennialAdBridge) null).superHashCode();
            return companionClickThrough;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Both branches read the same companionClickTracking list.
     */
    static List getCompanionClickTracking(VASTParser.CompanionAd ad) {
        int step = counterB + 109;
        counter2 = step % 128;
        List companionClickTracking;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            companionClickTracking = ad.companionClickTracking;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            companionClickTracking = ad.companionClickTracking;
        }
        return companionClickTracking;
    }

    /**
     * Returns the linear ad's VideoClicks object, the input for getVideoClickThrough,
     * getVideoClickTrackingUrls and getCustomClickUrls.
     */
    static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
        int step = counter2 + 111;
        counterB = step % 128;
        int parity = step % 2;
        VASTParser.VideoClicks videoClicks = ad.videoClicks;
        int step2 = counter2 + 19;
        counterB = step2 % 128;
        if ((step2 % 2 == 0 ? 23 : 28) != 23) {
            return videoClicks;
        }
        try {
            int trap = 68 / 0;
            return videoClicks;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the linear ad's icons list.
     */
    static List getIcons(VASTParser.LinearAd ad) {
        int step = counterB + 11;
        counter2 = step % 128;
        int parity = step % 2;
        List icons = ad.icons;
        int step2 = counter2 + 101;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
        return icons;
    }

    /**
     * Reads the IconClicks held by the icon.
     */
    static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        int step = counter2 + 99;
        counterB = step % 128;
        int parity = step % 2;
        VASTParser.IconClicks iconClicks = icon.iconClicks;
        int step2 = counter2 + 59;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
        return iconClicks;
    }

    /**
     * Returns the click-through string held by the IconClicks.
     */
    static String getIconClickThrough(VASTParser.IconClicks clicks) {
        int step = counter2 + 31;
        counterB = step % 128;
        int parity = step % 2;
        String clickThrough = clicks.clickThrough;
        int step2 = counter2 + 9;
        counterB = step2 % 128;
        if ((step2 % 2 == 0 ? 94 : 96) != 94) {
            return clickThrough;
        }
        try {
            int trap = 6 / 0;
            return clickThrough;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the tracking URL list held by the IconClicks.
     */
    static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        int step = counterB + 87;
        counter2 = step % 128;
        int parity = step % 2;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int step2 = counterB + 31;
        counter2 = step2 % 128;
        int parity2 = step2 % 2;
        return clickTrackingUrls;
    }

    /**
     * Returns the linear ad's media file list.
     */
    static List getMediaFiles(VASTParser.LinearAd ad) {
        int step = counterB + 113;
        counter2 = step % 128;
        int parity = step % 2;
        List mediaFiles = ad.mediaFiles;
        int step2 = counterB + 75;
        counter2 = step2 % 128;
        int parity2 = step2 % 2;
        return mediaFiles;
    }

    /**
     * Reads the url field of one media file.
     */
    static String getMediaFileUrl(VASTParser.MediaFile file) {
        int step = counterB + 101;
        counter2 = step % 128;
        int parity = step % 2;
        String url = file.url;
        int step2 = counterB + 53;
        counter2 = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return url;
            } catch (Throwable t) {
                throw t;
            }
        }
        return url;
    }

    /**
     * Both parity branches read clicks.clickThrough, so the result is the same either way.
     */
    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        int step = counterB + 97;
        counter2 = step % 128;
        String clickThrough;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            clickThrough = clicks.clickThrough;
            try {
                ((MillennialAdBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            clickThrough = clicks.clickThrough;
        }
        return clickThrough;
    }

    /**
     * Returns the video click tracking URL list.
     */
    static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        int step = counter2 + 47;
        counterB = step % 128;
        List clickTrackingUrls;
        if ((step % 2 == 0 ? 60 : 96) != 96) {
            clickTrackingUrls = clicks.clickTrackingUrls;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            clickTrackingUrls = clicks.clickTrackingUrls;
        }
        return clickTrackingUrls;
    }

    /**
     * Returns the custom click URL list, kept apart from the tracking URLs.
     */
    static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
        int step = counterB + 109;
        counter2 = step % 128;
        List customClickUrls;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            customClickUrls = clicks.customClickUrls;
        } else {
            customClickUrls = clicks.customClickUrls;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return customClickUrls;
    }

    /**
     * Reads the button's ButtonClicks, the input for the next two helpers.
     */
    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        int step = counter2 + 61;
        counterB = step % 128;
        VASTParser.ButtonClicks buttonClicks;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            buttonClicks = button.buttonClicks;
        } else {
            buttonClicks = button.buttonClicks;
            try {
                int trap = 74 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int step2 = counter2 + 95;
        counterB = step2 % 128;
        if ((step2 % 2 == 0 ? 12 : 39) != 39) {
            try {
                int trap = 90 / 0;
                return buttonClicks;
            } catch (Throwable t) {
                throw t;
            }
        }
        return buttonClicks;
    }

    /**
     * Returns the button's click-through string.
     */
    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        int step = counterB + 47;
        counter2 = step % 128;
        String clickThrough;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            clickThrough = clicks.clickThrough;
        } else {
            clickThrough = clicks.clickThrough;
            try {
                int trap = 81 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return clickThrough;
    }

    /**
     * Returns the button's click tracking URL list.
     */
    static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        int step = counter2 + 73;
        counterB = step % 128;
        int parity = step % 2;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int step2 = counter2 + 1;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
        return clickTrackingUrls;
    }

    /**
     * Returns the bidder's type field.
     */
    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        int step = counterB + 33;
        counter2 = step % 128;
        int parity = step % 2;
        String type = bidder.type;
        int step2 = counter2 + 13;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
        return type;
    }

    /**
     * Returns the price field as the String the bidder stores.
     */
    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int step = counterB + 113;
        counter2 = step % 128;
        String price;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            price = bidder.price;
            try {
                int trap = 56 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            price = bidder.price;
        }
        return price;
    }

    /**
     * Returns the demand source's tag field.
     */
    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        int step = counterB + 77;
        counter2 = step % 128;
        int parity = step % 2;
        String tag = source.tag;
        int step2 = counter2 + 53;
        counterB = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            return tag;
        }
        try {
            int trap = 28 / 0;
            return tag;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the demand source's type field.
     */
    static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int step = counterB + 27;
        counter2 = step % 128;
        String type;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            type = source.type;
            try {
                ((MillennialAdBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            type = source.type;
        }
        int step2 = counterB + 95;
        counter2 = step2 % 128;
        int parity2 = step2 % 2;
        return type;
    }

    /**
     * Returns the auction's bidders list.
     */
    static List getBidders(AdPlacementReporter.SuperAuction auction) {
        int step = counter2 + 41;
        counterB = step % 128;
        List bidders;
        if ((step % 2 == 0 ? 61 : 68) != 68) {
            bidders = auction.bidders;
            try {
                ((MillennialAdBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            bidders = auction.bidders;
        }
        return bidders;
    }

    /**
     * Returns the auction's demand source list.
     */
    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int step = counterB + 79;
        counter2 = step % 128;
        List demandSources;
        if ((step % 2 != 0 ? 53 : 45) != 53) {
            demandSources = auction.demandSources;
        } else {
            demandSources = auction.demandSources;
            try {
                int trap = 0 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return demandSources;
    }

    /**
     * Returns the reporter's itemId field.
     */
    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = counter2 + 21;
        counterB = step % 128;
        String itemId;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            itemId = reporter.itemId;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            itemId = reporter.itemId;
        }
        int step2 = counterB + 105;
        counter2 = step2 % 128;
        if ((step2 % 2 != 0 ? 9 : 83) != 83) {
            try {
                ((MillennialAdBridge) null).superHashCode();
                return itemId;
            } catch (Throwable t) {
                throw t;
            }
        }
        return itemId;
    }

    /**
     * Returns the reporter's buyer field.
     */
    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = counter2 + 3;
        counterB = step % 128;
        String buyer;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            buyer = reporter.buyer;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            buyer = reporter.buyer;
        }
        return buyer;
    }

    /**
     * Calls getSuperAuction on the reporter; a null result is returned as-is.
     */
    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = counterB + 37;
        counter2 = step % 128;
        int parity = step % 2;
        AdPlacementReporter.SuperAuction superAuction = reporter.getSuperAuction();
        int step2 = counterB + 125;
        counter2 = step2 % 128;
        int parity2 = step2 % 2;
        return superAuction;
    }

    /**
     * Reads the same ad.creatives field as getCreatives.
     */
    static List getAdCreatives(VASTParser.Ad ad) {
        int step = counter2 + 83;
        counterB = step % 128;
        List creatives;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            creatives = ad.creatives;
        } else {
            creatives = ad.creatives;
            try {
                ((MillennialAdBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return creatives;
    }

    /**
     * Shared by every name lookup in the outer class. Each output char comes from one table slot,
     * so decoding costs O(length), and a length of 0 returns an empty string without reading the
     * table.
     */
    private static String decodeString(int offset, char key, int length) {
        int step = counterB + 89;
        counter2 = step % 128;
        char[] chars;
        int index;
        if ((step % 2 != 0 ? 41 : 45) != 41) {
            chars = new char[length];
            index = 0;
        } else {
            chars = new char[length];
            index = 1;
        }
        int step2 = counterB + 1;
        counter2 = step2 % 128;
        int parity2 = step2 % 2;
        // The loop stops at length, so indices offset through offset + length - 1 of keyChars must
        // exist.
        for (; (index < length ? 1 : 0) == 1; index++) {
            // The multiplication binds tighter than XOR, so this is table ^ (index * keyMask) ^
            // key in long arithmetic. At index 0 the mask term is 0, so the first char is just the
            // table char XOR key; from index 1 on, the low 16 bits of the product also apply.
            chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyMask ^ key);
        }
        return new String(chars);
    }

    /**
     * The cast to T is erased at run time, so the original throwable leaves as-is, even a checked
     * one, without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps an interstitial adapter listener: each event is reported to the owner first
     * and then passed on to the wrapped listener, if there is one.
     */
    class InterstitialAdapterListenerWrapper implements InterstitialAdapter.InterstitialAdapterListener, AdEventListener {

        /**
         * These statics are shared by every instance of this wrapper. Non-constant static fields
         * in an inner class compile only from Java 16 on.
         */
        private static int stateIndex;
        private static int stateAlt = 1;
        /**
         * The four key chars go to CharCipher.decodeChars in the order C, D, A, B; decryptString
         * needs that order kept as it is.
         */
        private static char keyA = '\ube9d';
        private static char keyB = '\u19c4';
        private static char keyC = '\uf835';
        private static char keyD = '\u0aa9';

        /**
         * Captured when the wrapper is built, so the events always go back to the bridge that
         * created it.
         */
        private MillennialAdBridge owner = MillennialAdBridge.this;
        private InterstitialAdapter.InterstitialAdapterListener delegate;
        private CallContext adRef;

        /**
         * The listener may be null: events still reach the script, and forwarding is skipped.
         */
        InterstitialAdapterListenerWrapper(InterstitialAdapter.InterstitialAdapterListener listener, CallContext callContext) {
            delegate = listener;
            adRef = callContext;
        }

        @Override
        public void initSucceeded() {
            int step = stateAlt + 71;
            stateIndex = step % 128;
            // Reports the event with an empty argument array, and only after that forwards it. If
            // callScript throws, the delegate never sees the event.
            owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
            if (delegate != null) {
                delegate.initSucceeded();
                int next = stateIndex + 35;
                stateAlt = next % 128;
            }
        }

        /**
         * Both parity branches report the event and return early when there is no delegate; they
         * differ only in counter bookkeeping.
         */
        @Override
        public void initFailed() {
            int step = stateIndex + 49;
            stateAlt = step % 128;
            if (step % 2 != 0) {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
                if (delegate == null) {
                    int next = stateIndex + 55;
                    stateAlt = next % 128;
                    return;
                }
            } else {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
                if (delegate == null) {
                    int next = stateIndex + 55;
                    stateAlt = next % 128;
                    return;
                }
            }
            // Forwarded only after the script call has returned.
            delegate.initFailed();
            int next = stateIndex + 101;
            stateAlt = next % 128;
            int last = stateIndex + 55;
            stateAlt = last % 128;
        }

        @Override
        public void shown() {
            // The script is told before the delegate, independent of the counter parity checked
            // later.
            owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
            if (delegate != null) {
                delegate.shown();
                int next = stateAlt + 123;
                stateIndex = next % 128;
            }
            int step = stateIndex + 25;
            stateAlt = step % 128;
            if (step % 2 == 0) {
                int crash = 38 / 0;
            }
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus status) {
            // The error status is passed as the single script argument, so the script sees why the
            // show failed.
            owner.callScript(this, adRef, decryptString("").intern(), status);
            if (delegate != null) {
                int step = stateAlt + 39;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    delegate.showFailed(status);
                } else {
                    delegate.showFailed(status);
                    int crash = 68 / 0;
                }
            }
            int next = stateAlt + 103;
            stateIndex = next % 128;
        }

        /**
         * Reports the close and returns before forwarding if no delegate is set. The counter
         * parity decides which of two call sites runs.
         */
        @Override
        public void onClosed() {
            int step = stateIndex + 1;
            stateAlt = step % 128;
            if (step % 2 == 0) {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            }
            // The delegate receives onClosed in both parity branches.
            int next = stateIndex + 61;
            stateAlt = next % 128;
            if (next % 2 != 0) {
                delegate.onClosed();
            } else {
                delegate.onClosed();
                ((InterstitialAdapterListenerWrapper) null).superHashCode();
            }
        }

        /**
         * Reports the click, then forwards it once the delegate check passes.
         */
        @Override
        public void onClicked() {
            int step = stateAlt + 19;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            }
            int next = stateIndex + 113;
            stateAlt = next % 128;
            delegate.onClicked();
        }

        /**
         * Expiry is reported the same way; a missing delegate ends the call after the report.
         */
        @Override
        public void onExpired() {
            int step = stateAlt + 25;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onExpired();
            int next = stateIndex + 119;
            stateAlt = next % 128;
        }

        @Override
        public void onAdLeftApplication() {
            // Reported first, and forwarded only when a delegate exists.
            owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
            if (delegate != null) {
                int step = stateIndex + 81;
                stateAlt = step % 128;
                delegate.onAdLeftApplication();
                int next = stateAlt + 3;
                stateIndex = next % 128;
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            // The event's static type is not an array, so Java wraps it as one argument; even a
            // null event arrives as one null argument.
            owner.callScript(this, adRef, decryptString("").intern(), event);
            if (delegate != null) {
                int step = stateIndex + 113;
                stateAlt = step % 128;
                delegate.onIncentiveEarned(event);
                int next = stateAlt + 115;
                stateIndex = next % 128;
            }
        }

        /**
         * Both parity branches report the unload and return early when there is no delegate.
         */
        @Override
        public void onUnload() {
            int step = stateAlt + 33;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
                if (delegate == null) {
                    int next = stateIndex + 37;
                    stateAlt = next % 128;
                    return;
                }
            } else {
                owner.callScript(this, adRef, decryptString("").intern(), new Object[0]);
                if (delegate == null) {
                    int next = stateIndex + 37;
                    stateAlt = next % 128;
                    return;
                }
            }
            int next = stateAlt + 47;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                delegate.onUnload();
                ((InterstitialAdapterListenerWrapper) null).superHashCode();
            } else {
                delegate.onUnload();
            }
            int last = stateIndex + 37;
            stateAlt = last % 128;
        }

        /**
         * Implements AdEventListener.getListener: returns the wrapped listener, or null if none
         * was given, so callers can reach the app's own listener.
         */
        @Override
        public final Object getListener() {
            int step = stateIndex + 111;
            stateAlt = step % 128;
            InterstitialAdapter.InterstitialAdapterListener listener = delegate;
            int next = stateAlt + 17;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                ((InterstitialAdapterListenerWrapper) null).superHashCode();
            }
            return listener;
        }

        // Decodes the string two chars at a time; the first decoded char holds the length of the result.
        private static String decryptString(String string) {
            // A null input leaves chArr null, so the length read on the next line throws
            // NullPointerException.
            char[] chArr = null;
            if (string != null) {
                int step = stateAlt + 13;
                stateIndex = step % 128;
                chArr = string.toCharArray();
            }
            char[] chOut = new char[chArr.length];
            char[] chEnc = new char[2];
            int step = stateAlt + 115;
            stateIndex = step % 128;

            // Works on pairs: the input length must be even, because each step reads positions i
            // and i + 1.
            for (int i = 0; i < chArr.length; i += 2) {
                chEnc[0] = chArr[i];
                chEnc[1] = chArr[i + 1];
                // Decodes the pair in place inside chEnc, which is reused for every pair, so its
                // contents are copied out at once.
                CharCipher.decodeChars(chEnc, keyC, keyD, keyA, keyB);
                chOut[i] = chEnc[0];
                chOut[i + 1] = chEnc[1];
                int next = stateIndex + 73;
                stateAlt = next % 128;
            }

            // The first decoded char holds the result length, and the text starts at index 1. For
            // example, 8 decoded chars whose first char is 5 give the chars at indices 1 to 5; a
            // length above chOut.length - 1 makes the String constructor throw.
            String result = new String(chOut, 1, chOut[0]);
            int last = stateIndex + 75;
            stateAlt = last % 128;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an InterstitialAd listener. Each callback passes the ad, plus the error status where
     * the SDK gives one, to the script before forwarding, and event names come from decode with a
     * per-event length.
     */
    class InterstitialListenerWrapper
            implements InterstitialAd.InterstitialListener, AdEventListener {

        /**
         * Shared by all instances; their parity picks between two forwarding paths in several
         * callbacks.
         */
        private static int opaqueSeed = 1;
        private static int opaqueState;
        // Key schedule used to decode the event names
        private static int[] key = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        private MillennialAdBridge owner = MillennialAdBridge.this;

        private InterstitialAd.InterstitialListener listener;

        private CallContext context;

        /**
         * The listener may be null; every callback checks it before forwarding.
         */
        InterstitialListenerWrapper(InterstitialAd.InterstitialListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onLoaded(InterstitialAd interstitialAd) {
            // Sixteen ints decode to 32 chars, and decode keeps the first 29 as the event name.
            // The ad is the only script argument.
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
                ((InterstitialListenerWrapper) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onLoadFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            int next = opaqueState + 51;
            opaqueSeed = next % 128;
            // The ad and the error status are both passed, so the script gets the same two values
            // as the SDK callback.
            owner.callScript(this, context, decode(new int[]{
                    -452226679, 542899805, -1182333246, 1478502370, -1354251521, 441086461, 2075778640,
                    -674215046, -164734152, -1366869368, 826640838, -1224365227, -271389508, -1231143171,
                    615079298, -1076899409, 1972777087, 290599112}, 33).intern(), interstitialAd, interstitialErrorStatus);

            // Forwarded without any parity check.
            if (listener != null) {
                this.listener.onLoadFailed(interstitialAd, interstitialErrorStatus);
            }

            int after = opaqueSeed + 25;
            opaqueState = after % 128;
        }

        @Override
        public void onShown(InterstitialAd interstitialAd) {
            // Fourteen ints give 28 chars, and all 28 are kept.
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
            // Reports the failed show with both the ad and its status, then forwards it when a
            // listener exists.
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
            // Reports the close with the ad as its argument.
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
            // Sixteen ints give 32 chars, and 30 are kept.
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
            // Twenty ints give 40 chars, and all 40 are kept.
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
            // Reports the expiry, then forwards it when a listener exists.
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

        /**
         * Returns the wrapped interstitial listener through AdEventListener.
         */
        @Override
        final public Object getListener() {
            int next = opaqueSeed + 1;
            opaqueState = next % 128;
            InterstitialAd.InterstitialListener result;
            if (next % 2 != 0) {
                result = this.listener;
                try {
                    ((InterstitialListenerWrapper) null).superHashCode();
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
            // Advances the counters, whose parity selects the block size, output size and start
            // index below.
            int next = opaqueState + 113;
            opaqueSeed = next % 128;
            char[] out;
            int[] keyCopy;
            char[] block;
            int index;
            if (next % 2 == 0) {
                block = new char[5];
                out = new char[encoded.length];
                // clone gives BlockCipher its own copy of the key, so the shared static array is
                // never passed in.
                keyCopy = key.clone();
                index = 1;
            } else {
                block = new char[4];
                out = new char[encoded.length << 1];
                keyCopy = key.clone();
                index = 0;
            }
            // Steps over the ints two at a time; each pair fills one four-char block.
            for (; index < encoded.length; index += 2) {
                int step = opaqueState + 91;
                opaqueSeed = step % 128;

                // The high 16 bits of the first int come first, then its low 16 bits. For example,
                // 0x00410042 yields the chars 0x0041 and 0x0042, and the second int supplies chars
                // 2 and 3 the same way.
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                int second = index + 1;
                block[2] = (char) (encoded[second] >> 16);
                block[3] = (char) encoded[second];

                // Processes the four-char block in place; the false flag is passed as-is to
                // BlockCipher.
                com.dralatec.traceback.ads.BlockCipher.process(block, keyCopy, false);

                // Each int yields two chars, so the block for ints at index 2 lands in chars 4 to
                // 7.
                int offset = index << 1;
                out[offset] = block[0];
                out[offset + 1] = block[1];
                out[offset + 2] = block[2];
                out[offset + 3] = block[3];
            }

            // Truncates to the requested length, which drops the padding in the last block. For
            // example, 32 decoded chars with length 29 keep indices 0 to 28.
            String result = new String(out, 0, length);
            int step = opaqueSeed + 23;
            opaqueState = step % 128;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an InlineAd listener, with a final delegate and context. Unlike the other wrappers it
     * keeps no owner field: callScript resolves to the enclosing bridge through the implicit outer
     * instance.
     */
    class InlineListenerWrapper implements InlineAd.InlineListener, AdEventListener {
        // Key characters for the pairwise string cipher.
        private static char keyChar = '\u3f82';
        private static char ivChar = '\u314c';
        private static char roundChar = '\ub8c2';
        private static char tweakChar = '\u20bf';
        /**
         * Final, so it is fixed when the wrapper is built; null means report-only.
         */
        private final InlineAd.InlineListener delegate;
        private final CallContext channel;

        InlineListenerWrapper(InlineAd.InlineListener delegate, CallContext channel) {
            this.delegate = delegate;
            this.channel = channel;
        }

        @Override
        public void onRequestSucceeded(InlineAd inlineAd) {
            // The name is decoded on every call rather than cached, and intern then returns the
            // canonical String instance.
            callScript(InlineListenerWrapper.this, channel, decode("").intern(), inlineAd);
            if (null != delegate) {
                delegate.onRequestSucceeded(inlineAd);
            }
        }

        @Override
        public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus inlineErrorStatus) {
            // Passes both the ad and the error status to the script.
            callScript(InlineListenerWrapper.this, channel, decode("").intern(), inlineAd, inlineErrorStatus);
            if (null != delegate) {
                delegate.onRequestFailed(inlineAd, inlineErrorStatus);
            }
        }

        @Override
        public void onClicked(InlineAd inlineAd) {
            callScript(InlineListenerWrapper.this, channel, decode("").intern(), inlineAd);
            if (null != delegate) {
                delegate.onClicked(inlineAd);
            }
        }

        @Override
        public void onResize(InlineAd inlineAd, int i, int i1) {
            // The two int sizes are autoboxed into the varargs array along with the ad.
            callScript(InlineListenerWrapper.this, channel, decode("").intern(), inlineAd, i, i1);
            if (null != delegate) {
                delegate.onResize(inlineAd, i, i1);
            }
        }

        @Override
        public void onResized(InlineAd inlineAd, int i, int i1, boolean b) {
            // The boolean flag is boxed as well, so the script receives four arguments.
            callScript(InlineListenerWrapper.this, channel, decode("").intern(), inlineAd, i, i1, b);
            if (null == delegate) return;
            delegate.onResized(inlineAd, i, i1, b);
        }

        @Override
        public void onExpanded(InlineAd inlineAd) {
            callScript(InlineListenerWrapper.this, channel, decode("").intern(), inlineAd);
            if (null == delegate) return;
            delegate.onExpanded(inlineAd);
        }

        @Override
        public void onCollapsed(InlineAd inlineAd) {
            callScript(InlineListenerWrapper.this, channel, decode("").intern(), inlineAd);
            if (null == delegate) return;
            delegate.onCollapsed(inlineAd);
        }

        @Override
        public void onAdLeftApplication(InlineAd inlineAd) {
            callScript(InlineListenerWrapper.this, channel, decode("").intern(), inlineAd);
            if (null == delegate) return;
            delegate.onAdLeftApplication(inlineAd);
        }

        /**
         * Returns the delegate directly, without counter steps.
         */
        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decrypts the message two characters at a time; the first decrypted char holds the length.
        private static String decode(String message) {
            // A null message leaves the array null, and the length read on the next line throws
            // NullPointerException.
            char[] chars_message = (null == message ? null : message.toCharArray());
            char[] result = new char[chars_message.length];

            char[] lineMessage = new char[2];

            // Pairs again, so the message length must be even.
            for (int i = 0; i < chars_message.length; i += 2) {
                lineMessage[0] = chars_message[i];
                lineMessage[1] = chars_message[i + 1];

                // PairCipher.decryptPair rewrites the two chars in place, using the four static
                // key chars.
                PairCipher.decryptPair(lineMessage, keyChar, ivChar, roundChar, tweakChar);

                result[i] = lineMessage[0];
                result[i + 1] = lineMessage[1];
            }

            // As in the other pair decoders, the first char holds the length and the text follows
            // it.
            return new String(result, 1, result[0]);
        }
    }

    /**
     * Wraps an XIncentivizedEventListener. Both callbacks return a boolean, taken from the
     * delegate or false when there is none, and their names come from a shift-and-rotate decoder.
     */
    class IncentivizedListenerWrapper implements XIncentivizedEventListener, AdEventListener {
        // Subtracted from every shifted character while decoding.
        private static int baseOffset = 191;
        /**
         * Final references, set once in the constructor.
         */
        private final XIncentivizedEventListener delegate;
        private final CallContext channel;

        IncentivizedListenerWrapper(XIncentivizedEventListener delegate, CallContext channel) {
            this.delegate = delegate;
            this.channel = channel;
        }

        @Override
        public boolean onVideoComplete() {
            // Asks decode for 42 chars, each raised by 293 minus baseOffset, that is 102, then
            // rotated left by 14 and not reversed.
            callScript(IncentivizedListenerWrapper.this, channel, decode(false, 293, 42, "", 14).intern());
            if (null != delegate) {
                // The delegate's answer is returned to the SDK unchanged, so the script only
                // observes the event and cannot change that answer.
                return delegate.onVideoComplete();
            } else {
                // Without a delegate the SDK gets false.
                return false;
            }
        }

        @Override
        public boolean onCustomEvent(com.millennialmedia.XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            // Same shift as above, but 40 chars rotated by 22; the event is the one script
            // argument.
            callScript(IncentivizedListenerWrapper.this, channel, decode(false, 293, 40, "", 22).intern(), xIncentiveEvent);
            if (null == delegate)
                return false;
            return delegate.onCustomEvent(xIncentiveEvent);
        }

        /**
         * Returns the delegate as the AdEventListener contract requires.
         */
        @Override
        public final Object getListener() {
            return delegate;
        }

        // Shifts each character, rotates the result left by the given amount and optionally reverses it.
        private static String decode(boolean reverse, int offset, int length, String encoded, int rotation) {
            // A null input leaves the array null, and the first read in the loop throws
            // NullPointerException; the input must also hold at least length chars.
            char[] encodedChars = (null == encoded ? null : encoded.toCharArray());
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // Each char is raised by offset and then lowered by baseOffset, wrapping within 16
                // bits. For example, 100 plus 293 minus 191 gives 202.
                chars[i] = (char) (encodedChars[i] + offset);
                chars[i] -= baseOffset;
            }
            // Rotates left by rotation places. For example, ABCDE with rotation 2 copies CDE to
            // the front and AB to the end, giving CDEAB. A rotation of 0 skips the copies.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            char[] decoded;
            // Reversal, when asked for, runs after the rotation, so the order of these two steps
            // matters.
            if (reverse) {
                decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = chars[length - i - 1];
                }
            } else {
                decoded = chars;
            }
            return new String(decoded);
        }
    }

    /**
     * Calls ScriptBridge's hashCode directly, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Wraps a VPAID video view listener. Every callback reports to the script first, and expand
     * and resize return the delegate's answer or false when there is none.
     */
    class VpaidVideoListenerWrapper implements VPAIDWebView.VPAIDVideoViewListener, AdEventListener {
        /**
         * Shared across instances; their parity chooses call sites in several callbacks.
         */
        private static int stateCursor;
        private static int stateBase = 1;
        /**
         * Read by decodeString at offset + i, so every requested range must fit inside this table.
         */
        private static char[] decodeKey = {};
        /**
         * Multiplied by each char's position during decoding, in the same way as the outer
         * keyMask.
         */
        private static long decodeSeed = 801969053469142910L;

        /**
         * The bridge that owns this wrapper and receives its script calls.
         */
        private MillennialAdBridge bridge = MillennialAdBridge.this;
        private VPAIDWebView.VPAIDVideoViewListener listener;
        private CallContext context;

        /**
         * A null listener is allowed; every callback checks it before forwarding.
         */
        VpaidVideoListenerWrapper(VPAIDWebView.VPAIDVideoViewListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onIncentiveEarned(final XIncentivizedEventListener.XIncentiveEvent event) {
            int turn = stateBase + 61;
            stateCursor = turn % 128;
            int parity = turn % 2;
            MillennialAdBridge owner = bridge;
            CallContext callContext = context;
            // Reports the incentive with the event as its only argument before any forwarding.
            owner.callScript(this, callContext, decodeString(0, '\0', 40).intern(), event);
            if (listener != null) {
                int nextTurn = stateCursor + 41;
                stateBase = nextTurn % 128;
                if (nextTurn % 2 != 0) {
                    listener.onIncentiveEarned(event);
                } else {
                    listener.onIncentiveEarned(event);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            int lastTurn = stateBase + 91;
            stateCursor = lastTurn % 128;
            if (lastTurn % 2 == 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public void onLoaded() {
            int turn = stateBase + 41;
            stateCursor = turn % 128;
            if (turn % 2 == 0) {
                // The parity of stateBase + 41 picks which of two decoded names and argument
                // shapes is reported.
                bridge.callScript(this, context, decodeString(40, '\0', 31).intern(), new Object[0]);
                if (listener == null) {
                    int nextTurn = stateCursor + 117;
                    stateBase = nextTurn % 128;
                    int parity = nextTurn % 2;
                    return;
                }
            } else {
                bridge.callScript(this, context, decodeString(112, '\0', 89).intern(), new Object[1]);
                if (listener == null) {
                    int nextTurn = stateCursor + 117;
                    stateBase = nextTurn % 128;
                    int parity = nextTurn % 2;
                    return;
                }
            }
            int nextTurn = stateCursor + 67;
            stateBase = nextTurn % 128;
            if (nextTurn % 2 == 0) {
                listener.onLoaded();
                try {
                    int quotient = 37 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                listener.onLoaded();
            }
            int lastTurn = stateCursor + 117;
            stateBase = lastTurn % 128;
            int parity = lastTurn % 2;
        }

        @Override
        public void onFailed() {
            int turn = stateBase + 79;
            stateCursor = turn % 128;
            int parity = turn % 2;
            // Reports the failure, then forwards it when a listener exists.
            bridge.callScript(this, context, decodeString(71, '\0', 31).intern(), new Object[0]);
            if (listener != null) {
                listener.onFailed();
            }
            int nextTurn = stateBase + 71;
            stateCursor = nextTurn % 128;
            if (nextTurn % 2 != 0) {
                try {
                    ((VpaidVideoListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onReady() {
            int turn = stateBase + 73;
            stateCursor = turn % 128;
            int parity = turn % 2;
            // Reports readiness with an empty argument array.
            bridge.callScript(this, context, decodeString(102, '\u626c', 30).intern(), new Object[0]);
            if (listener != null) {
                int nextTurn = stateBase + 19;
                stateCursor = nextTurn % 128;
                int nextParity = nextTurn % 2;
                listener.onReady();
            }
        }

        @Override
        public void onClicked() {
            int turn = stateBase + 27;
            stateCursor = turn % 128;
            int parity = turn % 2;
            // Both branches report a click and forward it; they differ only in the decode
            // arguments.
            if (parity != 0) {
                bridge.callScript(this, context, decodeString(6805, '\0', 30).intern(), new Object[0]);
                if (listener != null) {
                    listener.onClicked();
                }
            } else {
                bridge.callScript(this, context, decodeString(132, '\0', 32).intern(), new Object[0]);
                if (listener != null) {
                    listener.onClicked();
                }
            }
            int nextTurn = stateCursor + 15;
            stateBase = nextTurn % 128;
            if (nextTurn % 2 != 0) {
                return;
            }
            try {
                ((VpaidVideoListenerWrapper) null).superHashCode();
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public void onAdLeftApplication() {
            int turn = stateBase + 21;
            stateCursor = turn % 128;
            int parity = turn % 2;
            // Reports that the ad left the application, then forwards it.
            bridge.callScript(this, context, decodeString(164, '\ue05c', 42).intern(), new Object[0]);
            if (listener != null) {
                int nextTurn = stateBase + 123;
                stateCursor = nextTurn % 128;
                int nextParity = nextTurn % 2;
                listener.onAdLeftApplication();
            }
            int lastTurn = stateCursor + 69;
            stateBase = lastTurn % 128;
            if (lastTurn % 2 == 0) {
                try {
                    int quotient = 4 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onUnload() {
            int turn = stateCursor + 13;
            stateBase = turn % 128;
            int parity = turn % 2;
            // Reports the unload, then forwards it in either parity branch when a listener exists.
            bridge.callScript(this, context, decodeString(206, '\u37e4', 31).intern(), new Object[0]);
            if (listener != null) {
                int nextTurn = stateCursor + 105;
                stateBase = nextTurn % 128;
                if (nextTurn % 2 != 0) {
                    listener.onUnload();
                } else {
                    listener.onUnload();
                    try {
                        ((VpaidVideoListenerWrapper) null).superHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int lastTurn = stateCursor + 41;
                stateBase = lastTurn % 128;
                int lastParity = lastTurn % 2;
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams params) {
            int turn = stateBase + 83;
            stateCursor = turn % 128;
            int parity = turn % 2;
            // Passes the expand parameters to the script, so it sees what was requested before the
            // delegate decides.
            bridge.callScript(this, context, decodeString(237, '\0', 29).intern(), params);
            // No listener means the expand request is refused with false.
            if (listener == null) {
                int nextTurn = stateCursor + 11;
                stateBase = nextTurn % 128;
                if (nextTurn % 2 != 0) {
                    return false;
                }
                try {
                    int quotient = 79 / 0;
                    return false;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int nextTurn = stateBase + 99;
            stateCursor = nextTurn % 128;
            boolean expand;
            if (nextTurn % 2 != 0) {
                expand = listener.expand(params);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                expand = listener.expand(params);
            }
            return expand;
        }

        /**
         * Resize follows the same pattern: the script sees the parameters, and the delegate's
         * answer is returned, or false without one.
         */
        @Override
        public boolean resize(SizableStateManager.ResizeParams params) {
            int turn = stateCursor + 95;
            stateBase = turn % 128;
            int parity = turn % 2;
            bridge.callScript(this, context, decodeString(266, '\u879e', 29).intern(), params);
            if (listener != null) {
                int nextTurn = stateCursor + 95;
                stateBase = nextTurn % 128;
                int nextParity = nextTurn % 2;
                return listener.resize(params);
            }
            return false;
        }

        @Override
        public void close() {
            int turn = stateCursor + 63;
            stateBase = turn % 128;
            int parity = turn % 2;
            // Reports close with no arguments, then forwards it.
            bridge.callScript(this, context, decodeString(295, '\0', 28).intern(), new Object[0]);
            if (listener != null) {
                int nextTurn = stateBase + 93;
                stateCursor = nextTurn % 128;
                if (nextTurn % 2 != 0) {
                    listener.close();
                    try {
                        ((VpaidVideoListenerWrapper) null).superHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    listener.close();
                }
            }
            int lastTurn = stateCursor + 29;
            stateBase = lastTurn % 128;
            if (lastTurn % 2 == 0) {
                try {
                    int quotient = 10 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void setOrientation(int orientation) {
            // Integer.valueOf boxes the orientation so that it travels as one script argument.
            bridge.callScript(this, context, decodeString(323, '\0', 37).intern(), Integer.valueOf(orientation));
            if (listener != null) {
                int turn = stateCursor + 59;
                stateBase = turn % 128;
                int parity = turn % 2;
                listener.setOrientation(orientation);
            }
            int lastTurn = stateCursor + 83;
            stateBase = lastTurn % 128;
            int lastParity = lastTurn % 2;
        }

        /**
         * Returns the wrapped VPAID listener.
         */
        @Override
        public final Object getListener() {
            int turn = stateBase + 77;
            stateCursor = turn % 128;
            int parity = turn % 2;
            VPAIDWebView.VPAIDVideoViewListener vPAIDVideoViewListener = listener;
            int nextTurn = stateCursor + 31;
            stateBase = nextTurn % 128;
            int nextParity = nextTurn % 2;
            return vPAIDVideoViewListener;
        }

        /**
         * Reads decodeKey from offset for len chars, so offset + len must fit the table.
         */
        private static String decodeString(int offset, char c, int len) {
            int turn = stateCursor + 79;
            stateBase = turn % 128;
            int parity = turn % 2;
            char[] x = new char[len];
            int i2 = 0;
            while (i2 < len) {
                int step = stateCursor + 31;
                stateBase = step % 128;
                if (step % 2 == 0) {
                    x[i2] = (char) (int) (decodeKey[offset + i2] * (i2 + decodeSeed) - c);
                    i2 += 125;
                    continue;
                }
                // Same formula as the outer decodeString: table char XOR (position times
                // decodeSeed) XOR c, cut to 16 bits.
                x[i2] = (char) (int) (decodeKey[offset + i2] ^ i2 * decodeSeed ^ c);
                i2++;
            }
            return new String(x);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an MMWebView listener, covering load, failure, readiness, clicks, leaving the app,
     * unload, expand, resize, close and orientation. The script is always called before the
     * delegate.
     */
    class WebViewListenerWrapper implements MMWebView.MMWebViewListener, AdEventListener
    {
        // Flow counters; their parity selects the guarded branches below.
        private static int oddCounter = 1;
        private static int evenCounter;

        /**
         * null means the wrapper only reports and returns false from expand and resize.
         */
        private MMWebView.MMWebViewListener listener;
        private CallContext tracker;
        private MillennialAdBridge owner;

        WebViewListenerWrapper(MMWebView.MMWebViewListener listener, CallContext tracker)
        {
            // Sets the owner explicitly to the enclosing bridge; the other fields come from the
            // factory.
            this.owner = MillennialAdBridge.this;
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onLoaded()
        {
            int flow = oddCounter + 33;
            evenCounter = flow % 128;
            // Reports the load with no arguments, then forwards it when a listener exists.
            this.owner.callScript(this, this.tracker, decode(0, '\uf877', 26).intern(), new Object[0]);
            if (this.listener != null)
            {
                this.listener.onLoaded();
                flow = oddCounter + 125;
                evenCounter = flow % 128;
            }
            flow = oddCounter + 111;
            evenCounter = flow % 128;
            if (flow % 2 != 0)
            {
                ((WebViewListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onFailed()
        {
            int flow = evenCounter + 57;
            oddCounter = flow % 128;
            // Reports the failure first, then forwards it.
            this.owner.callScript(this, this.tracker, decode(26, '\0', 26).intern(), new Object[0]);
            if (this.listener != null)
            {
                flow = evenCounter + 29;
                oddCounter = flow % 128;
                this.listener.onFailed();
                flow = evenCounter + 105;
                oddCounter = flow % 128;
            }
            flow = oddCounter + 81;
            evenCounter = flow % 128;
            if (flow % 2 != 0)
            {
                ((WebViewListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onReady()
        {
            // Reports readiness without any counter step before it.
            this.owner.callScript(this, this.tracker, decode(52, '\u8842', 25).intern(), new Object[0]);
            if (this.listener != null)
            {
                int flow = evenCounter + 101;
                oddCounter = flow % 128;
                this.listener.onReady();
            }
            int flow = evenCounter + 111;
            oddCounter = flow % 128;
            if (flow % 2 == 0)
            {
                ((WebViewListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onClicked()
        {
            // Reports the click, then forwards it.
            this.owner.callScript(this, this.tracker, decode(77, '\u0ad2', 27).intern(), new Object[0]);
            if (this.listener != null)
            {
                this.listener.onClicked();
                int flow = evenCounter + 123;
                oddCounter = flow % 128;
            }
            int flow = evenCounter + 121;
            oddCounter = flow % 128;
        }

        @Override
        public void onAdLeftApplication()
        {
            // Parity selects one of two reporting call sites; both return when no listener is set.
            int flow = evenCounter + 91;
            oddCounter = flow % 128;
            if (flow % 2 == 0)
            {
                this.owner.callScript(this, this.tracker, decode(58, '\u2895', 123).intern(), new Object[1]);
                if (this.listener == null)
                {
                    return;
                }
            }
            else
            {
                this.owner.callScript(this, this.tracker, decode(104, '\u2895', 37).intern(), new Object[0]);
                if (this.listener == null)
                {
                    return;
                }
            }
            flow = oddCounter + 75;
            evenCounter = flow % 128;
            if (flow % 2 == 0)
            {
                this.listener.onAdLeftApplication();
            }
            else
            {
                this.listener.onAdLeftApplication();
                int trap = 5 / 0;
            }
        }

        @Override
        public void onUnload()
        {
            // Parity picks a call site for the unload report, and both skip forwarding without a
            // listener.
            int flow = evenCounter + 47;
            oddCounter = flow % 128;
            if (flow % 2 == 0)
            {
                this.owner.callScript(this, this.tracker, decode(27932, '\u3b07', 68).intern(), new Object[0]);
                if (this.listener == null)
                {
                    return;
                }
            }
            else
            {
                this.owner.callScript(this, this.tracker, decode(141, '\u3b07', 26).intern(), new Object[0]);
                if (this.listener == null)
                {
                    return;
                }
            }
            flow = oddCounter + 23;
            evenCounter = flow % 128;
            this.listener.onUnload();
            flow = evenCounter + 41;
            oddCounter = flow % 128;
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams params)
        {
            int flow = oddCounter + 77;
            evenCounter = flow % 128;
            if (flow % 2 != 0)
            {
                String name = decode(9656, '\0', 113).intern();
                Object[] args = new Object[1];
                args[1] = params;
                this.owner.callScript(this, this.tracker, name, args);
                if (this.listener == null)
                {
                    return false;
                }
            }
            else
            {
                // Passes the expand parameters to the script.
                this.owner.callScript(this, this.tracker, decode(167, '\0', 24).intern(), params);
                if (this.listener == null)
                {
                    return false;
                }
            }
            // The delegate's answer is held while the counters move, then returned.
            boolean expanded = this.listener.expand(params);
            flow = evenCounter + 101;
            oddCounter = flow % 128;
            return expanded;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams params)
        {
            // Reports the resize request with its parameters before asking the delegate.
            this.owner.callScript(this, this.tracker, decode(191, '\0', 24).intern(), params);
            if (this.listener != null)
            {
                int flow = evenCounter + 125;
                oddCounter = flow % 128;
                boolean resized;
                if (flow % 2 == 0)
                {
                    resized = this.listener.resize(params);
                    int trap = 28 / 0;
                }
                else
                {
                    resized = this.listener.resize(params);
                }
                flow = oddCounter + 43;
                evenCounter = flow % 128;
                if (flow % 2 != 0)
                {
                    ((WebViewListenerWrapper) null).superHashCode();
                }
                return resized;
            }
            int flow = oddCounter + 93;
            evenCounter = flow % 128;
            if (flow % 2 != 0)
            {
                int trap = 1 / 0;
            }
            // Without a listener the resize is refused.
            return false;
        }

        @Override
        public void close()
        {
            int flow = evenCounter + 91;
            oddCounter = flow % 128;
            // Reports close, then forwards it in either branch.
            this.owner.callScript(this, this.tracker, decode(215, '\u0f6d', 23).intern(), new Object[0]);
            if (this.listener != null)
            {
                flow = oddCounter + 23;
                evenCounter = flow % 128;
                if (flow % 2 != 0)
                {
                    this.listener.close();
                    ((WebViewListenerWrapper) null).superHashCode();
                }
                else
                {
                    this.listener.close();
                }
                flow = oddCounter + 9;
                evenCounter = flow % 128;
            }
        }

        @Override
        public void setOrientation(int orientation)
        {
            int flow = oddCounter + 49;
            evenCounter = flow % 128;
            if (flow % 2 != 0)
            {
                String name = decode(2474, '\0', 124).intern();
                Object[] args = new Object[0];
                args[1] = orientation;
                this.owner.callScript(this, this.tracker, name, args);
                if (this.listener != null)
                {
                    this.listener.setOrientation(orientation);
                }

            }
            else
            {
                // Boxes the orientation as the single script argument.
                this.owner.callScript(this, this.tracker, decode(238, '\0', 32).intern(), Integer.valueOf(orientation));
                if (this.listener != null)
                {
                    this.listener.setOrientation(orientation);
                }

            }
            flow = oddCounter + 101;
            evenCounter = flow % 128;
        }

        /**
         * Returns the wrapped web view listener.
         */
        @Override
        public final Object getListener()
        {
            int flow = oddCounter + 99;
            evenCounter = flow % 128;
            MMWebView.MMWebViewListener result;
            if (flow % 2 != 0)
            {
                result = this.listener;
                ((WebViewListenerWrapper) null).superHashCode();
            }
            else
            {
                result = this.listener;
            }
            return result;
        }

        /**
         * Same scheme as the outer decoder, but over charKeys and longKey, which are declared at
         * the end of the class.
         */
        private static String decode(int off, char keyOff, int len)
        {
            int flow = evenCounter + 57;
            oddCounter = flow % 128;
            char[] dst = new char[len];
            int i = 0;
            for (; !(i >= len); i++)
            {
                // Table char XOR (position times longKey) XOR keyOff, cut to the low 16 bits.
                dst[i] = (char)(charKeys[off + i] ^ i * longKey ^ keyOff);
            }

            String ret = new String(dst);
            flow = oddCounter + 69;
            evenCounter = flow % 128;
            if (flow % 2 != 0)
            {
                int trap = 78 / 0;
            }
            return ret;
        }

        private int superHashCode()
        {
            return super.hashCode();
        }

        /**
         * Static fields are set during class initialization in textual order, before any method
         * runs, so declaring them at the end does not change what decode sees.
         */
        private static char[] charKeys = new char[0];
        private static long longKey = 5255069066216777555L;

    }

    /**
     * Wraps a BidRequestListener. Success reports the response string and failure reports the
     * error status, each before forwarding, and names come from a table-walk decoder.
     */
    class BidRequestListenerWrapper implements BidRequestListener, AdEventListener
    {
        // Flow counters; their parity selects the guarded branches below.
        private static int oddCounter = 1;
        private static int evenCounter;

        /**
         * null means the wrapper only reports events.
         */
        private BidRequestListener listener;
        private CallContext tracker;
        private MillennialAdBridge owner;

        BidRequestListenerWrapper(BidRequestListener listener, CallContext tracker)
        {
            this.owner = MillennialAdBridge.this;
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onRequestSucceeded(String response)
        {
            // The response string is the script's sole argument. decode is asked for 32 + 5 = 37
            // chars.
            this.owner.callScript(this, this.tracker, decode(450692074, 32, (short)0, -1879069848, (byte)13).intern(), response);
            if (this.listener != null)
            {
                int flow = oddCounter + 11;
                evenCounter = flow % 128;
                if (flow % 2 != 0)
                {
                    this.listener.onRequestSucceeded(response);
                    int trap = 21 / 0;
                }
                else
                {
                    this.listener.onRequestSucceeded(response);
                }
                flow = oddCounter + 29;
                evenCounter = flow % 128;
            }

        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus status)
        {
            int flow = evenCounter + 13;
            oddCounter = flow % 128;
            // Here decode is asked for 29 + 5 = 34 chars, and the status is the one argument.
            this.owner.callScript(this, this.tracker, decode(450692074, 29, (short)0, -1879069812, (byte)-87).intern(), status);
            if (this.listener != null)
            {
                flow = evenCounter + 109;
                oddCounter = flow % 128;
                this.listener.onRequestFailed(status);
            }
            flow = oddCounter + 35;
            evenCounter = flow % 128;
            if (flow % 2 != 0)
            {
                ((BidRequestListenerWrapper) null).superHashCode();
            }

        }

        /**
         * Returns the wrapped listener, with two counter steps that do not affect the result.
         */
        @Override
        public final Object getListener()
        {
            int flow = oddCounter + 25;
            evenCounter = flow % 128;
            BidRequestListener result = this.listener;
            flow = evenCounter + 47;
            oddCounter = flow % 128;
            return result;
        }

        /**
         * Null unless set elsewhere; decode reads it only when byteKeys is null.
         */
        private static short[] shortKeys;
        private static byte[] byteKeys = new byte[0];
        private static int keyA = -450692008;
        private static int keyB = 1879069848;
        /**
         * Added to charOffset to give the result length, and also added to a table entry when the
         * length comes from the table.
         */
        private static int offset = 5;

        /**
         * The first char comes from keyOffset + keyA. Each later char adds a table-derived delta
         * to the previous one, walking the table backwards.
         */
        private static String decode(int keyOffset, int charOffset, short shortOff, int byteOff, byte byteOffset)
        {
            StringBuilder builder = new StringBuilder();
            // For example, a charOffset of 32 gives 37 chars, and 29 gives 34.
            int length = charOffset + offset;
            int extra = 0;
            int index = 1;
            // A length of -1 means the real length is read from the key table.
            boolean lengthFromTable = false;
            // Happens only for a charOffset of -6; neither call in this class passes that.
            if (length == -1)
            {
                int flow = evenCounter + 43;
                oddCounter = flow % 128;
                lengthFromTable = true;
            }
            if (lengthFromTable)
            {
                byte[] bytes = byteKeys;
                if (bytes != null)
                {
                    // The byte cast keeps the table entry plus offset within -128..127 before it
                    // becomes the length.
                    length = (byte) (bytes[keyB + byteOff] + offset);
                }
                else
                {
                    length = (short) (shortKeys[keyB + byteOff] + offset);
                }
            }
            if (length > 0)
            {
                // keyB cancels the large byteOff. In the first call, -1879069848 + 1879069848 is
                // 0, so the walk starts at 37 - 2 = 35; in the second it starts at 36 + 34 - 2 =
                // 68.
                int start = byteOff + length - 2 + keyB;
                if (lengthFromTable)
                {
                    extra = 1;
                }
                else
                {
                    int flow = evenCounter + 53;
                    oddCounter = flow % 128;
                }
                int pos = start + extra;
                // The int sum is cut to 16 bits; this first char seeds the chain that every later
                // char builds on.
                char current = (char) (keyOffset + keyA);
                builder.append(current);
                // Starts at 1 because the seed char is already appended, so exactly length chars
                // are produced.
                for (; index < length; index++)
                {
                    int next;
                    short delta;
                    if (byteKeys != null)
                    {
                        int flow = evenCounter + 103;
                        oddCounter = flow % 128;
                        byte[] bytes = byteKeys;
                        next = pos - 1;
                        // The byte cast wraps the entry plus shortOff into -128..127 before the
                        // XOR.
                        delta = (byte) (bytes[pos] + shortOff);
                    }
                    else
                    {
                        short[] shorts = shortKeys;
                        next = pos - 1;
                        delta = (short) (shorts[pos] + shortOff);
                    }
                    // The compound assignment adds delta XOR byteOffset and narrows back to char,
                    // wrapping past 0xFFFF.
                    current += delta ^ byteOffset;
                    // Moves one slot toward the table start, so the walk reads start, start - 1
                    // and so on.
                    pos = next;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode()
        {
            return super.hashCode();
        }
    }

    /**
     * Wraps an InlineAdapterListener covering init, display, resize, expand, collapse, clicks,
     * leaving the app, incentives and unload. Each callback reports to the script, with sizes or
     * the event as arguments, before forwarding.
     */
    class InlineAdapterListenerWrapper implements InlineAdapter.InlineAdapterListener, AdEventListener {
        /**
         * Shared across instances; their parity picks among call sites in several callbacks.
         */
        private static int sequenceNumber;
        private static int sequenceCounter = 1;
        /**
         * decryptString reads this table at offset + i, so requested ranges must fit inside it.
         */
        private static char[] encryptedChars = {};
        private static long cipherKey = -3899900313695635974L;
        private MillennialAdBridge owner = MillennialAdBridge.this;
        private InlineAdapter.InlineAdapterListener delegate;
        private CallContext session;

        /**
         * Either argument is stored as given; a null delegate makes this a report-only wrapper.
         */
        InlineAdapterListenerWrapper(InlineAdapter.InlineAdapterListener del, CallContext adSession) {
            delegate = del;
            session = adSession;
        }

        @Override
        public void initSucceeded() {
            int i1 = sequenceNumber + 57;
            sequenceCounter = i1 % 128;
            int i2 = i1 % 2;
            // Reports init success with no arguments, then forwards it if a delegate exists.
            owner.callScript(this, session, decryptString(0, '\0', 35).intern(), new Object[0]);
            if ((delegate != null ? 0 : 1) == 0) {
                delegate.initSucceeded();
            }
            int i3 = sequenceNumber + 45;
            sequenceCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 59 : 6) != 6) {
                try {
                    int i4 = 7 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void initFailed() {
            // Reports init failure before any counter step.
            owner.callScript(this, session, decryptString(35, '\uc3ff', 32).intern(), new Object[0]);
            if ((delegate != null ? 50 : 91) == 50) {
                int i1 = sequenceNumber + 11;
                sequenceCounter = i1 % 128;
                if ((i1 % 2 == 0 ? 1 : 0) != 1) {
                    delegate.initFailed();
                } else {
                    delegate.initFailed();
                    try {
                        int i2 = 37 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            int i1 = sequenceCounter + 1;
            sequenceNumber = i1 % 128;
            if ((i1 % 2 != 0 ? 76 : 10) != 76) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public void displaySucceeded() {
            // Parity chooses the reporting call site for a successful display; both return when
            // there is no delegate.
            int i1 = sequenceNumber + 3;
            sequenceCounter = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            if (i2 == 0) {
                owner.callScript(this, session, decryptString(11, '\u8e61', 94).intern(), new Object[1]);
                if ((delegate != null ? 0 : 1) == 1) {
                    return;
                }
            } else {
                owner.callScript(this, session, decryptString(67, '\u8e61', 38).intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            }
            int i4 = sequenceCounter + 73;
            sequenceNumber = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : i3) != 0) {
                delegate.displaySucceeded();
                try {
                    ((InlineAdapterListenerWrapper) null).super$hashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                delegate.displaySucceeded();
            }
            int i5 = sequenceCounter + 13;
            sequenceNumber = i5 % 128;
            int i6 = i5 % 2;
        }

        @Override
        public void displayFailed() {
            // Same choice for a failed display; the delegate is told only after the report.
            int i1 = sequenceCounter + 123;
            sequenceNumber = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 1;
            if ((i2 != 0 ? 0 : 1) != 0) {
                owner.callScript(this, session, decryptString(105, '\0', 35).intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.callScript(this, session, decryptString(12, '\0', 111).intern(), new Object[1]);
                if ((delegate == null ? 0 : i3) == 0) {
                    return;
                }
            }
            delegate.displayFailed();
            int i4 = sequenceCounter + 123;
            sequenceNumber = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onResize(int width, int height) {
            int i3 = sequenceNumber + 111;
            sequenceCounter = i3 % 128;
            int i4 = i3 % 2;
            MillennialAdBridge owner = this.owner;
            CallContext adSession = session;
            int i5 = 0;
            // Width and height are boxed and passed in that order.
            owner.callScript(this, adSession, decryptString(140, '\0', 30).intern(), Integer.valueOf(width), Integer.valueOf(height));
            if ((delegate != null ? 62 : 94) == 62) {
                delegate.onResize(width, height);
            }
            int i6 = sequenceNumber + 125;
            sequenceCounter = i6 % 128;
            if ((i6 % 2 == 0 ? 1 : i5) != 1) {
                return;
            }
            try {
                ((InlineAdapterListenerWrapper) null).super$hashCode();
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public void onResized(int width, int height, boolean toOriginalSize) {
            int i3 = sequenceCounter + 105;
            sequenceNumber = i3 % 128;
            int i4 = i3 % 2;
            // Passes width, height and the original-size flag, the same three values the delegate
            // receives.
            owner.callScript(this, session, decryptString(170, '\0', 31).intern(), Integer.valueOf(width), Integer.valueOf(height),
                    Boolean.valueOf(toOriginalSize));
            if ((delegate != null ? 1 : 0) == 1) {
                int i5 = sequenceNumber + 79;
                sequenceCounter = i5 % 128;
                int i6 = i5 % 2;
                delegate.onResized(width, height, toOriginalSize);
                int i7 = sequenceCounter + 13;
                sequenceNumber = i7 % 128;
                if (i7 % 2 != 0) {}
            }
        }

        @Override
        public void onExpanded() {
            int i1 = sequenceNumber + 125;
            sequenceCounter = i1 % 128;
            int i2 = i1 % 2;
            // Reports the expansion, then forwards it when a delegate exists.
            owner.callScript(this, session, decryptString(201, '\ubc02', 32).intern(), new Object[0]);
            if ((delegate == null ? 1 : 0) == 0) {
                int i3 = sequenceNumber + 123;
                sequenceCounter = i3 % 128;
                int i4 = i3 % 2;
                delegate.onExpanded();
            }
        }

        @Override
        public void onCollapsed() {
            int i1 = sequenceCounter + 103;
            sequenceNumber = i1 % 128;
            int i2 = i1 % 2;
            // Reports the collapse, then forwards it.
            owner.callScript(this, session, decryptString(233, '\uc635', 33).intern(), new Object[0]);
            if ((delegate != null ? 1 : 0) != 0) {
                delegate.onCollapsed();
                int i3 = sequenceCounter + 69;
                sequenceNumber = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onClicked() {
            // Reports the click with no arguments.
            owner.callScript(this, session, decryptString(266, '\ub63c', 31).intern(), new Object[0]);
            if ((delegate != null ? 46 : 53) != 53) {
                int i1 = sequenceNumber + 23;
                sequenceCounter = i1 % 128;
                int i2 = i1 % 2;
                delegate.onClicked();
                int i3 = sequenceNumber + 81;
                sequenceCounter = i3 % 128;
                if (i3 % 2 == 0) {}
            }
        }

        @Override
        public void onAdLeftApplication() {
            int i1 = sequenceCounter + 69;
            sequenceNumber = i1 % 128;
            int i2 = i1 % 2;
            // Reports that the ad left the application, then forwards it.
            owner.callScript(this, session, decryptString(297, '\0', 41).intern(), new Object[0]);
            if ((delegate == null ? 1 : 0) == 0) {
                delegate.onAdLeftApplication();
            }
            int i3 = sequenceNumber + 61;
            sequenceCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 52 : 27) != 27) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentive) {
            // Parity picks the reporting call site for the incentive; both return when no delegate
            // is set.
            int i1 = sequenceCounter + 77;
            sequenceNumber = i1 % 128;
            if (i1 % 2 != 0) {
                MillennialAdBridge owner = this.owner;
                CallContext adSession = session;
                String s = decryptString(30657, '\u564d', 72).intern();
                Object[] os = new Object[0];
                os[1] = incentive;
                owner.callScript(this, adSession, s, os);
                if ((delegate != null ? 97 : 44) == 44) {
                    return;
                }
            } else {
                this.owner.callScript(this, session, decryptString(338, '\u564d', 39).intern(), incentive);
                if ((delegate != null ? 22 : 33) == 33) {
                    return;
                }
            }
            int i2 = sequenceCounter + 39;
            sequenceNumber = i2 % 128;
            if ((i2 % 2 != 0 ? 12 : 36) != 36) {
                delegate.onIncentiveEarned(incentive);
                try {
                    ((InlineAdapterListenerWrapper) null).super$hashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                delegate.onIncentiveEarned(incentive);
            }
        }

        @Override
        public void onUnload() {
            // Parity picks the unload call site, and both forward when a delegate exists.
            int i1 = sequenceCounter + 11;
            sequenceNumber = i1 % 128;
            if ((i1 % 2 != 0 ? 0 : 1) != 1) {
                owner.callScript(this, session, decryptString(18417, '\udfe2', 2).intern(), new Object[1]);
                if ((delegate != null ? 73 : 59) == 73) {
                    delegate.onUnload();
                }
            } else {
                owner.callScript(this, session, decryptString(377, '\udfe2', 30).intern(), new Object[0]);
                if ((delegate != null ? 39 : 70) == 39) {
                    delegate.onUnload();
                }
            }
            int i2 = sequenceCounter + 119;
            sequenceNumber = i2 % 128;
            int i3 = i2 % 2;
        }

        /**
         * Returns the wrapped adapter listener.
         */
        @Override
        public final Object getListener() {
            int i1 = sequenceCounter + 41;
            sequenceNumber = i1 % 128;
            int i2 = i1 % 2 != 0 ? 93 : 8;
            int i3 = 0;
            InlineAdapter.InlineAdapterListener listener;
            if (i2 != 93) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int i4 = 83 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int i4 = sequenceCounter + 67;
            sequenceNumber = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : i3) != 0) {
                try {
                    ((InlineAdapterListenerWrapper) null).super$hashCode();
                    return listener;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return listener;
        }

        // Decodes a string from the character table using the key and a seed character.
        private static String decryptString(int offset, char seed, int length) {
            // XOR scheme like the other table decoders: encryptedChars at offset + i, XOR
            // (position times cipherKey), XOR seed, cut to 16 bits.
            char[] cs = new char[length];
            int i3 = 0;
            while ((i3 < length ? 78 : 93) != 93) {
                cs[i3] = (char) (int) (encryptedChars[offset + i3] ^ i3 * cipherKey ^ seed);
                i3++;
                int i4 = sequenceNumber + 53;
                sequenceCounter = i4 % 128;
                int i5 = i4 % 2;
            }
            String s = new String(cs);
            int i4 = sequenceNumber + 71;
            sequenceCounter = i4 % 128;
            if ((i4 % 2 == 0 ? 35 : 57) != 57) {
                try {
                    int i5 = 35 / 0;
                    return s;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return s;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Wraps a VAST video listener: each callback is reported to the owner before it is forwarded.
    class VastVideoListenerWrapper implements VASTVideoView.VASTVideoViewListener, AdEventListener {
        /**
         * The four key chars go to CharCipher.decodeBlock in the order D, C, B, A.
         */
        private static char keyA = '\u3f6e';
        // Counters driving the opaque control-flow checks.
        private static int opaqueCounter = 1;
        private static int opaqueState;
        private static char keyB = '\ud847';
        private static char keyC = '\u8fe2';
        private static char keyD = '\u3c90';
        /**
         * The app's own listener, or null; all callbacks check it before forwarding.
         */
        private VASTVideoView.VASTVideoViewListener delegate;
        private CallContext session;
        private MillennialAdBridge owner;

        /**
         * Stores the owning bridge explicitly, along with the delegate and session.
         */
        VastVideoListenerWrapper(VASTVideoView.VASTVideoViewListener delegate, CallContext session) {
            this.owner = MillennialAdBridge.this;
            this.delegate = delegate;
            this.session = session;
        }

        @Override
        public void onLoaded() {
            // Reports the load before forwarding, so the script sees it even if the delegate
            // throws.
            owner.callScript(this, session, decodeString("").intern(), new Object[0]);
            if ((delegate != null ? 0 : 1) == 0) {
                int i1 = opaqueCounter + 53;
                opaqueState = i1 % 128;
                if ((i1 % 2 != 0 ? 87 : 33) != 87) {
                    delegate.onLoaded();
                } else {
                    delegate.onLoaded();
                    try {
                        int unused = 62 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i2 = opaqueState + 77;
                opaqueCounter = i2 % 128;
                int i3 = i2 % 2;
            }
            int i1 = opaqueCounter + 53;
            opaqueState = i1 % 128;
            int i2 = i1 % 2;
        }

        @Override
        public void onFailed() {
            // Reports the failure, then forwards it when a delegate exists.
            owner.callScript(this, session, decodeString("").intern(), new Object[0]);
            if ((delegate != null ? 48 : 62) == 48) {
                int i = opaqueCounter + 107;
                opaqueState = i % 128;
                int i2 = i % 2;
                delegate.onFailed();
                int i3 = opaqueState + 51;
                opaqueCounter = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onClicked() {
            // Reports the click, then forwards it.
            owner.callScript(this, session, decodeString("").intern(), new Object[0]);
            if ((delegate == null ? 1 : 0) != 1) {
                delegate.onClicked();
                int i = opaqueState + 121;
                opaqueCounter = i % 128;
                int i1 = i % 2;
            }
            int i2 = opaqueCounter + 45;
            opaqueState = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int i = opaqueCounter + 3;
            opaqueState = i % 128;
            int i2 = i % 2 == 0 ? 27 : 3;
            int r1 = 0;
            if (i2 != 27) {
                MillennialAdBridge target = this.owner;
                CallContext context = session;
                String name = decodeString("").intern();
                // A one-element array holding the event, which is the same as passing the event
                // directly, as the other branch does.
                Object[] args = new Object[1];
                args[0] = event;
                target.callScript(this, context, name, args);
                if ((delegate == null ? 1 : r1) == 1) {
                    int i3 = opaqueState + 35;
                    opaqueCounter = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
            } else {
                owner.callScript(this, session, decodeString("").intern(), event);
                if (delegate == null) {
                    int i3 = opaqueState + 35;
                    opaqueCounter = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
            }
            int i4 = opaqueCounter + 83;
            opaqueState = i4 % 128;
            if (i4 % 2 != 0) {
                delegate.onIncentiveEarned(event);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onIncentiveEarned(event);
            }
            int i5 = opaqueState + 35;
            opaqueCounter = i5 % 128;
            int i6 = i5 % 2;
        }

        @Override
        public void onAdLeftApplication() {
            // The decoded name is computed before the call, so a decode failure stops the event
            // before the script or delegate sees it.
            MillennialAdBridge target = this.owner;
            CallContext context = session;
            String name = decodeString("").intern();
            int r15 = 0;
            target.callScript(this, context, name, new Object[0]);
            if ((delegate != null ? 1 : 0) == 1) {
                int i = opaqueCounter + 19;
                opaqueState = i % 128;
                if ((i % 2 != 0 ? 1 : r15) != 1) {
                    delegate.onAdLeftApplication();
                } else {
                    delegate.onAdLeftApplication();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int i2 = opaqueCounter + 63;
            opaqueState = i2 % 128;
            if (i2 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void close() {
            int i = opaqueCounter + 103;
            opaqueState = i % 128;
            int i1 = i % 2;
            // Reports close with no arguments, then forwards it in either parity branch.
            owner.callScript(this, session, decodeString("").intern(), new Object[0]);
            if ((delegate != null ? 1 : 0) == 1) {
                int i2 = opaqueCounter + 117;
                opaqueState = i2 % 128;
                if ((i2 % 2 != 0 ? 74 : 44) != 44) {
                    delegate.close();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.close();
                }
            }
        }

        /**
         * Returns the wrapped VAST listener.
         */
        @Override
        public final Object getListener() {
            int state = opaqueState;
            int r4 = 49;
            int i = state + 49;
            opaqueCounter = i % 128;
            VASTVideoView.VASTVideoViewListener vASTVideoViewListener;
            if ((i % 2 == 0 ? 0 : 1) != 1) {
                vASTVideoViewListener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                vASTVideoViewListener = delegate;
            }
            int i2 = opaqueCounter + 3;
            opaqueState = i2 % 128;
            if ((i2 % 2 != 0 ? 39 : r4) != 39) {
                return vASTVideoViewListener;
            }
            try {
                int length = ((Object[]) null).length;
                return vASTVideoViewListener;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
        private static String decodeString(String str) {
            // A null input leaves source null, so the length read below throws
            // NullPointerException.
            Object source = str;
            int i = opaqueState + 5;
            opaqueCounter = i % 128;
            if (i % 2 == 0) {
                int r2;
                try {
                    int length = ((Object[]) null).length;
                    r2 = str != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (r2 != 1) {
                    source = str.toCharArray();
                }
            } else if ((str != null ? 45 : 57) == 45) {
                source = str.toCharArray();
            }
            char[] cArr = (char[]) source;
            char[] cArr2 = new char[cArr.length];
            char[] cArr3 = new char[2];
            // Pairs again: the input must have an even length.
            for (int i2 = 0; (i2 < cArr.length ? 1 : 0) == 1; i2 += 2) {
                int i3 = opaqueCounter + 75;
                opaqueState = i3 % 128;
                int i4 = i3 % 2;
                cArr3[0] = cArr[i2];
                int next = i2 + 1;
                cArr3[1] = cArr[next];
                // decodeBlock rewrites the two chars in place, so they are copied out before the
                // next pair overwrites them.
                CharCipher.decodeBlock(cArr3, keyD, keyC, keyB, keyA);
                cArr2[i2] = cArr3[0];
                cArr2[next] = cArr3[1];
            }
            // The first decoded char holds the length of the result, and the text starts at index
            // 1, as in the other pair decoders.
            char length = cArr2[0];
            String str2 = new String(cArr2, 1, length);
            int i4 = opaqueCounter + 63;
            opaqueState = i4 % 128;
            int i5 = i4 % 2;
            return str2;
        }
    }
}
