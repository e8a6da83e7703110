package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbanner.view.MTGBannerWebView;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;

/**
 * Maps the encoded names of Mintegral SDK classes to the classes themselves.
 */
public final class AdEventBridge2 extends SdkClassResolver {
    /**
     * Both counters are static, so every instance and every lookup shares them. Each update takes
     * its sum modulo 128, and both start non-negative and only ever have positive constants added,
     * so they stay within 0 to 127.
     */
    private static int lastIndex;
    private static int index = 1;
    private static long key;

    // Resolves a class name to its class, or null when the name is not known.
    @Override
    final Class resolveClass(String className) {
        // A null className throws NullPointerException here, before any lookup. String.hashCode is
        // fixed by the Java specification, so each case constant names the same text on every JVM.
        // If the text a case compares against ever changes, its case constant must become the
        // hashCode of the new text, or that name can no longer be found.
        int hashCode = className.hashCode();
        // Zero is both the starting value and a real result (MTGConfiguration), so a miss is
        // marked by -1 below, not by zero. The case that resolves to index 0 by leaving this value
        // untouched, and the two cases that test classIndex != 0, both depend on it starting at 0.
        int classIndex = 0;
        // Every match leaves this block through break match, which skips the classIndex = -1
        // assignment at its end. A plain break only leaves the switch, so it always means "no
        // match".
        match: {
            // The hash only narrows the candidates. Each case still compares the full text with
            // equals, so a different name that happens to share a hash falls through to -1 and
            // resolves to null.
            switch (hashCode) {
                case -2128525576:
                    if (className.equals(decodeString(915, '\u0e03', 11).intern())) {
                        classIndex = 43;
                        break match;
                    }
                    break;
                case -2127096804:
                    if (className.equals(decodeString(621, '\u76e1', 39).intern())) {
                        classIndex = 29;
                        break match;
                    }
                    break;
                case -2107186802:
                    if (className.equals(decodeString(696, '\0', 16).intern())) {
                        classIndex = 32;
                        break match;
                    }
                    break;
                case -2088438133:
                    if (className.equals(decodeString(2012, '\0', 58).intern())) {
                        classIndex = 87;
                        break match;
                    }
                    break;
                case -2083223016:
                    if (className.equals(decodeString(533, '\0', 30).intern())) {
                        classIndex = 25;
                        break match;
                    }
                    break;
                case -2081941168:
                    if (className.equals(decodeString(2459, '\u6d21', 24).intern())) {
                        classIndex = 100;
                        break match;
                    }
                    break;
                case -2030516682:
                    if (className.equals(decodeString(1867, '\u1613', 53).intern())) {
                        classIndex = 83;
                        break match;
                    }
                    break;
                case -1980005015:
                    if (className.equals(decodeString(1074, '\u9101', 15).intern())) {
                        classIndex = 51;
                        break match;
                    }
                    break;
                case -1978654101:
                    if (className.equals(decodeString(1128, '\0', 38).intern())) {
                        classIndex = 55;
                        break match;
                    }
                    break;
                case -1969670564:
                    // The ternary yields 93 only when equals is true, so the test is the same as a
                    // plain equals check; the other ternary tests below work the same way.
                    if ((className.equals(decodeString(2323, '\0', 53).intern()) ? 93 : 99) != 99) {
                        classIndex = 95;
                        break match;
                    }
                    break;
                case -1940754118:
                    if (className.equals(decodeString(112, '\uc766', 18).intern())) {
                        classIndex = 5;
                        break match;
                    }
                    break;
                case -1919192581:
                    if (className.equals(decodeString(284, '\u27e7', 23).intern())) {
                        classIndex = 15;
                        break match;
                    }
                    break;
                case -1876403509:
                    if (className.equals(decodeString(805, '\u8785', 16).intern())) {
                        // The chosen index follows the parity of step, so the class returned for
                        // this name depends on the shared counters. With index at its starting
                        // value 1, step is 76, which is even, giving 38 (TabPageIndicator); an odd
                        // step gives 67 (interstitial).
                        int step = index + 75;
                        lastIndex = step % 128;
                        if (step % 2 != 0) {
                            classIndex = 67;
                            break match;
                        }
                        classIndex = 38;
                        break match;
                    }
                    break;
                case -1874906197:
                    if (className.equals(decodeString(1682, '\0', 24).intern())) {
                        classIndex = 78;
                        break match;
                    }
                    break;
                case -1812546352:
                    if (className.equals(decodeString(1788, '\0', 58).intern())) {
                        classIndex = 81;
                        break match;
                    }
                    break;
                case -1766796574:
                    if (className.equals(decodeString(674, '\0', 22).intern())) {
                        classIndex = 31;
                        break match;
                    }
                    break;
                case -1702626105:
                    if ((className.equals(decodeString(1614, '\u283c', 18).intern()) ? 14 : 38) != 38) {
                        classIndex = 76;
                        break match;
                    }
                    break;
                case -1674303146:
                    if (className.equals(decodeString(19, '\0', 16).intern())) {
                        // classIndex is still 0 at this point, so this name resolves to
                        // MTGConfiguration.
                        break match;
                    }
                    break;
                case -1656370481:
                    if (className.equals(decodeString(1478, '\u1e8b', 15).intern())) {
                        classIndex = 72;
                        break match;
                    }
                    break;
                case -1519949615:
                    if (className.equals(decodeString(2619, '\ucdab', 18).intern())) {
                        classIndex = 107;
                        break match;
                    }
                    break;
                case -1507367077:
                    if (className.equals(decodeString(563, '\0', 24).intern())) {
                        classIndex = 26;
                        break match;
                    }
                    break;
                case -1458291270:
                    if (className.equals(decodeString(164, '\0', 17).intern())) {
                        // This name always resolves to index 8, whatever the counters hold; the
                        // step here only advances lastIndex.
                        int step = index + 79;
                        lastIndex = step % 128;
                        int parity = step % 2;
                        classIndex = 8;
                        break match;
                    }
                    break;
                case -1386216024:
                    if (className.equals(decodeString(464, '\uaeeb', 21).intern())) {
                        classIndex = 22;
                        break match;
                    }
                    break;
                case -1331404914:
                    if (className.equals(decodeString(2437, '\0', 22).intern())) {
                        classIndex = 99;
                        break match;
                    }
                    break;
                case -1325137233:
                    if (className.equals(decodeString(153, '\u8f24', 11).intern())) {
                        classIndex = 7;
                        break match;
                    }
                    break;
                case -1298418334:
                    if (className.equals(decodeString(587, '\0', 22).intern())) {
                        classIndex = 27;
                        break match;
                    }
                    break;
                case -1077685820:
                    if (className.equals(decodeString(1226, '\0', 19).intern())) {
                        classIndex = 60;
                        break match;
                    }
                    break;
                case -1061727315:
                    if (className.equals(decodeString(376, '\0', 16).intern())) {
                        classIndex = 19;
                        break match;
                    }
                    break;
                case -931831919:
                    if (className.equals(decodeString(327, '\0', 13).intern())) {
                        classIndex = 17;
                        break match;
                    }
                    break;
                case -920590771:
                    if (className.equals(decodeString(2070, '\0', 22).intern())) {
                        classIndex = 88;
                        break match;
                    }
                    break;
                case -894298414:
                    if (className.equals(decodeString(2222, '\u0d7c', 24).intern())) {
                        classIndex = 92;
                        break match;
                    }
                    break;
                case -837791748:
                    if ((className.equals(decodeString(2555, '\u907d', 18).intern()) ? 5 : 48) != 48) {
                        classIndex = 104;
                        break match;
                    }
                    break;
                case -811615267:
                    if (className.equals(decodeString(2092, '\uba4f', 54).intern())) {
                        classIndex = 89;
                        break match;
                    }
                    break;
                case -782993726:
                    if (className.equals(decodeString(1296, '\uc698', 11).intern())) {
                        classIndex = 64;
                        break match;
                    }
                    break;
                case -667901878:
                    if (className.equals(decodeString(2146, '\u6f30', 22).intern())) {
                        classIndex = 90;
                        break match;
                    }
                    break;
                case -558926374:
                    if (className.equals(decodeString(2168, '\u4acf', 54).intern())) {
                        classIndex = 91;
                        break match;
                    }
                    break;
                case -464794090:
                    if (className.equals(decodeString(712, '\u2894', 23).intern())) {
                        classIndex = 33;
                        break match;
                    }
                    break;
                case -461263347:
                    if (className.equals(decodeString(834, '\u1dc7', 45).intern())) {
                        classIndex = 40;
                        break match;
                    }
                    break;
                case -309169646:
                    if (className.equals(decodeString(2510, '\0', 21).intern())) {
                        classIndex = 102;
                        break match;
                    }
                    break;
                case -249445036:
                    if (className.equals(decodeString(821, '\u41b0', 13).intern())) {
                        classIndex = 39;
                        break match;
                    }
                    break;
                case -228661957:
                    if (className.equals(decodeString(1706, '\0', 56).intern())) {
                        classIndex = 79;
                        break match;
                    }
                    break;
                case -201859056:
                    if (className.equals(decodeString(1398, '\0', 10).intern())) {
                        classIndex = 68;
                        break match;
                    }
                    break;
                case -156796625:
                    if (className.equals(decodeString(1920, '\ue2b3', 17).intern())) {
                        // classIndex entered this case as 0, so it can only be nonzero at the next
                        // test if equals matched. The 1 is just a match flag and is replaced by
                        // 84.
                        classIndex = 1;
                    }
                    if (classIndex != 0) {
                        classIndex = 84;
                        break match;
                    }
                    break;
                case -140242185:
                    if (className.equals(decodeString(1307, '\uae91', 18).intern())) {
                        classIndex = 65;
                        break match;
                    }
                    break;
                case -126256187:
                    if (className.equals(decodeString(1279, '\u9862', 17).intern())) {
                        classIndex = 63;
                        break match;
                    }
                    break;
                case -121577375:
                    if (className.equals(decodeString(1166, '\0', 12).intern())) {
                        // As in the case above, 1 only flags the match. The result is 56
                        // (MIntegralSDK), not MIntegralSDKFactory at index 1.
                        classIndex = 1;
                    }
                    if (classIndex != 0) {
                        classIndex = 56;
                        break match;
                    }
                    break;
                case -75274960:
                    if (className.equals(decodeString(201, '\0', 8).intern())) {
                        classIndex = 10;
                        break match;
                    }
                    break;
                case -33766813:
                    if (className.equals(decodeString(240, '\0', 25).intern())) {
                        classIndex = 13;
                        break match;
                    }
                    break;
                case 106461468:
                    if (className.equals(decodeString(983, '\ub48c', 25).intern())) {
                        classIndex = 47;
                        break match;
                    }
                    break;
                case 148631506:
                    if (className.equals(decodeString(181, '\0', 20).intern())) {
                        classIndex = 9;
                        break match;
                    }
                    break;
                case 154057692:
                    if (className.equals(decodeString(1178, '\u9b43', 17).intern())) {
                        classIndex = 57;
                        break match;
                    }
                    break;
                case 200121614:
                    if (className.equals(decodeString(130, '\0', 23).intern())) {
                        classIndex = 6;
                        break match;
                    }
                    break;
                case 329817920:
                    if (className.equals(decodeString(265, '\0', 19).intern())) {
                        classIndex = 14;
                        break match;
                    }
                    break;
                case 336960212:
                    if (className.equals(decodeString(971, '\u8148', 12).intern())) {
                        classIndex = 46;
                        break match;
                    }
                    break;
                case 388542383:
                    if (className.equals(decodeString(926, '\0', 8).intern())) {
                        classIndex = 44;
                        break match;
                    }
                    break;
                case 522506349:
                    if (className.equals(decodeString(76, '\0', 20).intern())) {
                        classIndex = 3;
                        break match;
                    }
                    break;
                case 604727084:
                    if (className.equals(decodeString(1386, '\0', 12).intern())) {
                        classIndex = 67;
                        break match;
                    }
                    break;
                case 675209731:
                    if (className.equals(decodeString(209, '\0', 10).intern())) {
                        classIndex = 11;
                        break match;
                    }
                    break;
                case 713779451:
                    if (className.equals(decodeString(1986, '\0', 26).intern())) {
                        classIndex = 86;
                        break match;
                    }
                    break;
                case 745946635:
                    if (className.equals(decodeString(660, '\ufac1', 14).intern())) {
                        classIndex = 30;
                        break match;
                    }
                    break;
                case 751945826:
                    if (className.equals(decodeString(2246, '\0', 56).intern())) {
                        // Parity picks between two unrelated classes: an odd step gives 41
                        // (WallService), an even one gives 93 (MintegralLandingPageView). With
                        // index at 1, step is 56, so the result is 93.
                        int step = index + 55;
                        lastIndex = step % 128;
                        if (step % 2 != 0) {
                            classIndex = 41;
                            break match;
                        }
                        classIndex = 93;
                        break match;
                    }
                    break;
                case 787683072:
                    if (className.equals(decodeString(1116, '\u6618', 12).intern())) {
                        classIndex = 54;
                        break match;
                    }
                    break;
                case 824636291:
                    if (className.equals(decodeString(219, '\ue415', 21).intern())) {
                        classIndex = 12;
                        break match;
                    }
                    break;
                case 830238336:
                    if (className.equals(decodeString(1212, '\u02b3', 14).intern())) {
                        classIndex = 59;
                        break match;
                    }
                    break;
                case 849576491:
                    if (className.equals(decodeString(765, '\0', 19).intern())) {
                        classIndex = 36;
                        break match;
                    }
                    break;
                case 879499863:
                    if (className.equals(decodeString(1632, '\u3350', 50).intern())) {
                        // This branch reads lastIndex and writes index, the reverse of most
                        // others. With lastIndex at 0, step is 97 and index becomes 97. The result
                        // is always 77.
                        int step = lastIndex + 97;
                        index = step % 128;
                        int parity = step % 2;
                        classIndex = 77;
                        break match;
                    }
                    break;
                case 888727913:
                    if (className.equals(decodeString(35, '\0', 19).intern())) {
                        classIndex = 1;
                        break match;
                    }
                    break;
                case 892841421:
                    if (className.equals(decodeString(1020, '\0', 11).intern())) {
                        classIndex = 49;
                        break match;
                    }
                    break;
                case 897829864:
                    if (className.equals(decodeString(1420, '\u5195', 11).intern())) {
                        classIndex = 70;
                        break match;
                    }
                    break;
                case 923005467:
                    if (className.equals(decodeString(54, '\0', 22).intern())) {
                        classIndex = 2;
                        break match;
                    }
                    break;
                case 937908693:
                    if (className.equals(decodeString(2414, '\ubaae', 23).intern())) {
                        classIndex = 98;
                        break match;
                    }
                    break;
                case 959888309:
                    if (className.equals(decodeString(1325, '\0', 61).intern())) {
                        // An odd step gives 31 (NativeListener.NativeTrackingListener) and an even
                        // one gives 66 (InteractiveWebView). With index at 1, step is 108, which
                        // is even, so 66.
                        int step = index + 107;
                        lastIndex = step % 128;
                        if (step % 2 != 0) {
                            classIndex = 31;
                            break match;
                        }
                        classIndex = 66;
                        break match;
                    }
                    break;
                case 963675317:
                    if (className.equals(decodeString(392, '\u0d9b', 50).intern())) {
                        classIndex = 20;
                        break match;
                    }
                    break;
                case 989671232:
                    if (className.equals(decodeString(1762, '\0', 26).intern())) {
                        classIndex = 80;
                        break match;
                    }
                    break;
                case 1014009286:
                    if (className.equals(decodeString(1846, '\ue5ba', 21).intern())) {
                        classIndex = 82;
                        break match;
                    }
                    break;
                case 1015801832:
                    if (className.equals(decodeString(2573, '\0', 25).intern())) {
                        classIndex = 105;
                        break match;
                    }
                    break;
                case 1027072306:
                    if (className.equals(decodeString(340, '\0', 36).intern())) {
                        // index becomes (lastIndex + 107) % 128. For example, lastIndex 44 gives
                        // 151 % 128 = 23. The result is always 18.
                        int step = lastIndex + 107;
                        index = step % 128;
                        int parity = step % 2;
                        classIndex = 18;
                        break match;
                    }
                    break;
                case 1074855404:
                    if (className.equals(decodeString(2302, '\u71bf', 21).intern())) {
                        classIndex = 94;
                        break match;
                    }
                    break;
                case 1079743836:
                    if (className.equals(decodeString(2376, '\0', 22).intern())) {
                        classIndex = 96;
                        break match;
                    }
                    break;
                case 1090486275:
                    if (className.equals(decodeString(1562, '\0', 52).intern())) {
                        classIndex = 75;
                        break match;
                    }
                    break;
                case 1138147458:
                    if ((className.equals(decodeString(1245, '\ua354', 19).intern()) ? 67 : 77) != 77) {
                        // The counter moves only on a match, and the result is always 61.
                        int step = index + 57;
                        lastIndex = step % 128;
                        int parity = step % 2;
                        classIndex = 61;
                        break match;
                    }
                    break;
                case 1139753057:
                    if ((className.equals(decodeString(1008, '\u2a56', 12).intern()) ? 67 : 38) != 38) {
                        classIndex = 48;
                        break match;
                    }
                    break;
                case 1163838042:
                    if (className.equals(decodeString(609, '\0', 12).intern())) {
                        classIndex = 28;
                        break match;
                    }
                    break;
                case 1184739253:
                    if (className.equals(decodeString(2483, '\ua70d', 27).intern())) {
                        classIndex = 101;
                        break match;
                    }
                    break;
                case 1194888483:
                    if (className.equals(decodeString(735, '\u4a09', 15).intern())) {
                        classIndex = 34;
                        break match;
                    }
                    break;
                case 1253985693:
                    if (className.equals(decodeString(890, '\uc942', 25).intern())) {
                        classIndex = 42;
                        break match;
                    }
                    break;
                case 1297340448:
                    if (className.equals(decodeString(307, '\udfaa', 20).intern())) {
                        classIndex = 16;
                        break match;
                    }
                    break;
                case 1306792763:
                    if (className.equals(decodeString(485, '\ue46b', 27).intern())) {
                        classIndex = 23;
                        break match;
                    }
                    break;
                case 1331885131:
                    if ((className.equals(decodeString(1264, '\u0f63', 15).intern()) ? 57 : 4) != 4) {
                        classIndex = 62;
                        break match;
                    }
                    break;
                case 1355875652:
                    // The test is inverted. On a mismatch the ternary gives 41 and break leaves
                    // the switch; only a match reaches classIndex = 73.
                    if ((className.equals(decodeString(1493, '\0', 55).intern()) ? 21 : 41) != 21) {
                        break;
                    }
                    classIndex = 73;
                    break match;
                case 1357502028:
                    if (className.equals(decodeString(1100, '\udd54', 16).intern())) {
                        classIndex = 53;
                        break match;
                    }
                    break;
                case 1448823153:
                    if (className.equals(decodeString(96, '\u8068', 16).intern())) {
                        classIndex = 4;
                        break match;
                    }
                    break;
                case 1491724830:
                    if (className.equals(decodeString(934, '\ud410', 37).intern())) {
                        classIndex = 45;
                        break match;
                    }
                    break;
                case 1505622627:
                    // Inverted like the case above: a mismatch gives 80 and breaks, and only a
                    // match reaches 97.
                    if ((className.equals(decodeString(2398, '\ufbff', 16).intern()) ? 15 : 80) != 15) {
                        break;
                    }
                    classIndex = 97;
                    break match;
                case 1541095059:
                    if (className.equals(decodeString(784, '\0', 21).intern())) {
                        classIndex = 37;
                        break match;
                    }
                    break;
                case 1607057168:
                    if (className.equals(decodeString(1089, '\ue8fb', 11).intern())) {
                        // The result is always 52; the step only advances lastIndex.
                        int step = index + 57;
                        lastIndex = step % 128;
                        int parity = step % 2;
                        classIndex = 52;
                        break match;
                    }
                    break;
                case 1659288939:
                    if (className.equals(decodeString(879, '\u968c', 11).intern())) {
                        classIndex = 41;
                        break match;
                    }
                    break;
                case 1704806948:
                    if (className.equals(decodeString(1548, '\u2790', 14).intern())) {
                        classIndex = 74;
                        break match;
                    }
                    break;
                case 1744647888:
                    if (className.equals(decodeString(2531, '\u7d91', 24).intern())) {
                        classIndex = 103;
                        break match;
                    }
                    break;
                case 1746536452:
                    if (className.equals(decodeString(1431, '\u9e78', 47).intern())) {
                        classIndex = 71;
                        break match;
                    }
                    break;
                case 1792690910:
                    if (className.equals(decodeString(442, '\0', 22).intern())) {
                        classIndex = 21;
                        break match;
                    }
                    break;
                case 1870619408:
                    if (className.equals(decodeString(2598, '\u101b', 21).intern())) {
                        classIndex = 106;
                        break match;
                    }
                    break;
                case 1884374718:
                    if (className.equals(decodeString(512, '\0', 21).intern())) {
                        // Here an even step selects 11 (CampaignEx) and an odd one selects 24
                        // (MTGRewardVideoHandler), the reverse of the other parity branches. With
                        // lastIndex at 0, step is 17, which is odd, so 24.
                        int step = lastIndex + 17;
                        index = step % 128;
                        if (step % 2 == 0) {
                            classIndex = 11;
                            break match;
                        }
                        classIndex = 24;
                        break match;
                    }
                    break;
                case 1991923194:
                    if (className.equals(decodeString(1195, '\uf4bb', 17).intern())) {
                        classIndex = 58;
                        break match;
                    }
                    break;
                case 2004707743:
                    if (className.equals(decodeString(1937, '\0', 49).intern())) {
                        classIndex = 85;
                        break match;
                    }
                    break;
                case 2038381641:
                    if (className.equals(decodeString(750, '\0', 15).intern())) {
                        classIndex = 35;
                        break match;
                    }
                    break;
                case 2095560678:
                    if (className.equals(decodeString(1408, '\0', 12).intern())) {
                        classIndex = 69;
                        break match;
                    }
                    break;
                case 2118015322:
                    if (className.equals(decodeString(1031, '\u2129', 43).intern())) {
                        classIndex = 50;
                        break match;
                    }
                    break;
                default:
                    break;
            }
            // Reached on a hash with no case and on a hash match whose text differs. Any path that
            // went through break match never gets here.
            classIndex = -1;
        }
        // This second stage turns the index into a class. Several pairs of indices return the same
        // class, so two different names can resolve to one class; for example, 17 and 18 both give
        // MTGBannerView. Any index without a case, including -1, reaches default and returns null.
        switch (classIndex) {
            case 0:
                return MTGConfiguration.class;
            case 1:
                return MIntegralSDKFactory.class;
            case 2:
                return MTGRewardVideoActivity.class;
            case 3:
                return VideoWebViewActivity.class;
            case 4:
                return AbstractActivity.class;
            case 5:
                return AbstractJSActivity.class;
            case 6:
                return InteractiveShowActivity.class;
            case 7:
                return MTGActivity.class;
            case 8:
                return MTGCommonActivity.class;
            case 9:
                return MTGAuthorityActivity.class;
            case 10:
                return Campaign.class;
            case 11:
                return CampaignEx.class;
            case 12:
                return InterVideoOutListener.class;
            case 13:
                return InterstitialVideoListener.class;
            case 14:
                return RewardVideoListener.class;
            case 15:
                return MTGInterstitialActivity.class;
            case 16:
                return InterstitialListener.class;
            case 17:
            case 18:
                return MTGBannerView.class;
            case 19:
            case 20:
                return MTGBannerWebView.class;
            case 21:
                return MTGInterstitialHandler.class;
            case 22:
                return MTGInteractiveHandler.class;
            case 23:
                return MTGInterstitialVideoHandler.class;
            case 24:
                return MTGRewardVideoHandler.class;
            case 25:
                return MTGBidInterstitialVideoHandler.class;
            case 26:
                return MTGBidRewardVideoHandler.class;
            case 27:
                return InteractiveAdsListener.class;
            case 28:
            case 29:
                return WallFragment.class;
            case 30:
                return NativeListener.class;
            case 31:
                return NativeListener.NativeTrackingListener.class;
            case 32:
                return NativeListener.NativeAdListener.class;
            case 33:
                return AppWallTrackingListener.class;
            case 34:
                return TabListFragment.class;
            case 35:
                return ShuffleFragment.class;
            case 36:
                return MintegralAdActivity.class;
            case 37:
                return BottomRefreshListView.class;
            case 38:
                return TabPageIndicator.class;
            case 39:
            case 40:
                return WallViewPager.class;
            case 41:
                return WallService.class;
            case 42:
                return ImpressionCampaignExModel.class;
            case 43:
                return TabListView.class;
            case 44:
            case 45:
                return WallView.class;
            case 46:
                return CampaignUnit.class;
            case 47:
                return InteractiveAdsCamPaignTag.class;
            case 48:
                return BaseFragment.class;
            case 49:
            case 50:
                return BrowserView.class;
            case 51:
                return WebViewFragment.class;
            case 52:
                return AppReceiver.class;
            case 53:
                return CommonJumpLoader.class;
            case 54:
            case 55:
                return MTGImageView.class;
            case 56:
                return MIntegralSDK.class;
            case 57:
                return MIntegralConstans.class;
            case 58:
                return RoverCampaignUnit.class;
            case 59:
                {
                    Class<MtgWallHandler> wallHandlerClass = MtgWallHandler.class;
                    // This update runs on every lookup that resolves to index 59. The class is
                    // already chosen, so the counters change without affecting the result.
                    int step = index + 71;
                    lastIndex = step % 128;
                    int parity = step % 2;
                    return wallHandlerClass;
                }
            case 60:
                return MTGOfferWallHandler.class;
            case 61:
                return MtgBidCommonHandler.class;
            case 62:
                return LoadingActivity.class;
            case 63:
                return IDownloadListener.class;
            case 64:
                return Interactive.class;
            case 65:
            case 66:
                return InteractiveWebView.class;
            case 67:
                return interstitial.class;
            case 68:
                return BidManager.class;
            case 69:
                return BidResponsed.class;
            case 70:
            case 71:
                return BaseWebView.class;
            case 72:
            case 73:
                return WindVaneWebView.class;
            case 74:
            case 75:
                return MTGAlertDialog.class;
            case 76:
            case 77:
                return MintegralVideoView.class;
            case 78:
            case 79:
                return MintegralVastEndCardView.class;
            case 80:
            case 81:
                return MintegralNativeEndCardView.class;
            case 82:
            case 83:
                return MintegralClickCTAView.class;
            case 84:
            case 85:
                return MintegralBaseView.class;
            case 86:
            case 87:
                return MintegralClickMiniCardView.class;
            case 88:
            case 89:
                return MintegralContainerView.class;
            case 90:
            case 91:
                return MintegralH5EndCardView.class;
            case 92:
            case 93:
                return MintegralLandingPageView.class;
            case 94:
            case 95:
                return MintegralPlayableView.class;
            case 96:
                return OnMTGMediaViewListener.class;
            case 97:
                return BannerAdListener.class;
            case 98:
                // The nested proxy type is named through its enclosing class. Indices 98 to 107
                // resolve to proxy types rather than SDK classes.
                return AdEventBridge2.InterVideoOutListenerProxy.class;
            case 99:
                return InterstitialListenerProxy.class;
            case 100:
                return InteractiveAdsListenerProxy.class;
            case 101:
                return InterstitialVideoListenerProxy.class;
            case 102:
                return RewardVideoListenerProxy.class;
            case 103:
                return NativeTrackingListenerProxy.class;
            case 104:
                return NativeAdListenerProxy.class;
            case 105:
                return AppWallTrackingListenerProxy.class;
            case 106:
                return MediaViewListenerProxy.class;
            case 107:
                return BannerListenerProxy.class;
            default:
                return null;
        }
    }
}
