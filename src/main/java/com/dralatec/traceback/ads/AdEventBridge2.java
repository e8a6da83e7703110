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
import com.mintegral.msdk.out.Frame;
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

import com.dralatec.traceback.IAgent;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps the encoded names of Mintegral SDK classes to the classes themselves.
 */
/**
 * Maps named handlers to Mintegral SDK calls and listener wrappers.
 */
public final class AdEventBridge2 extends ScriptBridge {
        private static int flowState;
        private static int flowCounter = 1;

        static {
            try {
                char[] chars = new char[3044];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 3044);
                keyChars = chars;
                keyMultiplier = -5107870568134333101L;
            } catch (Throwable undeclared$) {
                throw rethrow(undeclared$);
            }
        }

        public AdEventBridge2(String protocol, IAgent agent) {
            super(protocol, agent);
        }

        @Override
        public final String getPage() {
            int step = flowCounter + 93;
            flowState = step % 128;
            IAgent agent;
            Class<MTGConfiguration> configClass;
            int keyOffset;
            if (step % 2 != 0) {
                agent = getAgent();
                configClass = MTGConfiguration.class;
                keyOffset = 6;
            } else {
                agent = getAgent();
                configClass = MTGConfiguration.class;
                keyOffset = 18;
            }
            return agent.getFirstString(configClass, decode(1, '\0', keyOffset).intern());
        }

        @Override
        public final String getTag() {
            String page = getPage();
            if (page != null) {
                int step = flowCounter + 63;
                flowState = step % 128;
                String tag = step % 2 != 0 ? page.split(decode(1, '\0', 0).intern())[1]
                        : page.split(decode(0, '\0', 1).intern())[1];
                int nextStep = flowState + 73;
                flowCounter = nextStep % 128;
                int parity = nextStep % 2;
                return tag;
            }
            return null;
        }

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
    final Class loadClassByName(String className) {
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
                    if (className.equals(decode(915, '\u0e03', 11).intern())) {
                        classIndex = 43;
                        break match;
                    }
                    break;
                case -2127096804:
                    if (className.equals(decode(621, '\u76e1', 39).intern())) {
                        classIndex = 29;
                        break match;
                    }
                    break;
                case -2107186802:
                    if (className.equals(decode(696, '\0', 16).intern())) {
                        classIndex = 32;
                        break match;
                    }
                    break;
                case -2088438133:
                    if (className.equals(decode(2012, '\0', 58).intern())) {
                        classIndex = 87;
                        break match;
                    }
                    break;
                case -2083223016:
                    if (className.equals(decode(533, '\0', 30).intern())) {
                        classIndex = 25;
                        break match;
                    }
                    break;
                case -2081941168:
                    if (className.equals(decode(2459, '\u6d21', 24).intern())) {
                        classIndex = 100;
                        break match;
                    }
                    break;
                case -2030516682:
                    if (className.equals(decode(1867, '\u1613', 53).intern())) {
                        classIndex = 83;
                        break match;
                    }
                    break;
                case -1980005015:
                    if (className.equals(decode(1074, '\u9101', 15).intern())) {
                        classIndex = 51;
                        break match;
                    }
                    break;
                case -1978654101:
                    if (className.equals(decode(1128, '\0', 38).intern())) {
                        classIndex = 55;
                        break match;
                    }
                    break;
                case -1969670564:
                    // The ternary yields 93 only when equals is true, so the test is the same as a
                    // plain equals check; the other ternary tests below work the same way.
                    if ((className.equals(decode(2323, '\0', 53).intern()) ? 93 : 99) != 99) {
                        classIndex = 95;
                        break match;
                    }
                    break;
                case -1940754118:
                    if (className.equals(decode(112, '\uc766', 18).intern())) {
                        classIndex = 5;
                        break match;
                    }
                    break;
                case -1919192581:
                    if (className.equals(decode(284, '\u27e7', 23).intern())) {
                        classIndex = 15;
                        break match;
                    }
                    break;
                case -1876403509:
                    if (className.equals(decode(805, '\u8785', 16).intern())) {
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
                    if (className.equals(decode(1682, '\0', 24).intern())) {
                        classIndex = 78;
                        break match;
                    }
                    break;
                case -1812546352:
                    if (className.equals(decode(1788, '\0', 58).intern())) {
                        classIndex = 81;
                        break match;
                    }
                    break;
                case -1766796574:
                    if (className.equals(decode(674, '\0', 22).intern())) {
                        classIndex = 31;
                        break match;
                    }
                    break;
                case -1702626105:
                    if ((className.equals(decode(1614, '\u283c', 18).intern()) ? 14 : 38) != 38) {
                        classIndex = 76;
                        break match;
                    }
                    break;
                case -1674303146:
                    if (className.equals(decode(19, '\0', 16).intern())) {
                        // classIndex is still 0 at this point, so this name resolves to
                        // MTGConfiguration.
                        break match;
                    }
                    break;
                case -1656370481:
                    if (className.equals(decode(1478, '\u1e8b', 15).intern())) {
                        classIndex = 72;
                        break match;
                    }
                    break;
                case -1519949615:
                    if (className.equals(decode(2619, '\ucdab', 18).intern())) {
                        classIndex = 107;
                        break match;
                    }
                    break;
                case -1507367077:
                    if (className.equals(decode(563, '\0', 24).intern())) {
                        classIndex = 26;
                        break match;
                    }
                    break;
                case -1458291270:
                    if (className.equals(decode(164, '\0', 17).intern())) {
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
                    if (className.equals(decode(464, '\uaeeb', 21).intern())) {
                        classIndex = 22;
                        break match;
                    }
                    break;
                case -1331404914:
                    if (className.equals(decode(2437, '\0', 22).intern())) {
                        classIndex = 99;
                        break match;
                    }
                    break;
                case -1325137233:
                    if (className.equals(decode(153, '\u8f24', 11).intern())) {
                        classIndex = 7;
                        break match;
                    }
                    break;
                case -1298418334:
                    if (className.equals(decode(587, '\0', 22).intern())) {
                        classIndex = 27;
                        break match;
                    }
                    break;
                case -1077685820:
                    if (className.equals(decode(1226, '\0', 19).intern())) {
                        classIndex = 60;
                        break match;
                    }
                    break;
                case -1061727315:
                    if (className.equals(decode(376, '\0', 16).intern())) {
                        classIndex = 19;
                        break match;
                    }
                    break;
                case -931831919:
                    if (className.equals(decode(327, '\0', 13).intern())) {
                        classIndex = 17;
                        break match;
                    }
                    break;
                case -920590771:
                    if (className.equals(decode(2070, '\0', 22).intern())) {
                        classIndex = 88;
                        break match;
                    }
                    break;
                case -894298414:
                    if (className.equals(decode(2222, '\u0d7c', 24).intern())) {
                        classIndex = 92;
                        break match;
                    }
                    break;
                case -837791748:
                    if ((className.equals(decode(2555, '\u907d', 18).intern()) ? 5 : 48) != 48) {
                        classIndex = 104;
                        break match;
                    }
                    break;
                case -811615267:
                    if (className.equals(decode(2092, '\uba4f', 54).intern())) {
                        classIndex = 89;
                        break match;
                    }
                    break;
                case -782993726:
                    if (className.equals(decode(1296, '\uc698', 11).intern())) {
                        classIndex = 64;
                        break match;
                    }
                    break;
                case -667901878:
                    if (className.equals(decode(2146, '\u6f30', 22).intern())) {
                        classIndex = 90;
                        break match;
                    }
                    break;
                case -558926374:
                    if (className.equals(decode(2168, '\u4acf', 54).intern())) {
                        classIndex = 91;
                        break match;
                    }
                    break;
                case -464794090:
                    if (className.equals(decode(712, '\u2894', 23).intern())) {
                        classIndex = 33;
                        break match;
                    }
                    break;
                case -461263347:
                    if (className.equals(decode(834, '\u1dc7', 45).intern())) {
                        classIndex = 40;
                        break match;
                    }
                    break;
                case -309169646:
                    if (className.equals(decode(2510, '\0', 21).intern())) {
                        classIndex = 102;
                        break match;
                    }
                    break;
                case -249445036:
                    if (className.equals(decode(821, '\u41b0', 13).intern())) {
                        classIndex = 39;
                        break match;
                    }
                    break;
                case -228661957:
                    if (className.equals(decode(1706, '\0', 56).intern())) {
                        classIndex = 79;
                        break match;
                    }
                    break;
                case -201859056:
                    if (className.equals(decode(1398, '\0', 10).intern())) {
                        classIndex = 68;
                        break match;
                    }
                    break;
                case -156796625:
                    if (className.equals(decode(1920, '\ue2b3', 17).intern())) {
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
                    if (className.equals(decode(1307, '\uae91', 18).intern())) {
                        classIndex = 65;
                        break match;
                    }
                    break;
                case -126256187:
                    if (className.equals(decode(1279, '\u9862', 17).intern())) {
                        classIndex = 63;
                        break match;
                    }
                    break;
                case -121577375:
                    if (className.equals(decode(1166, '\0', 12).intern())) {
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
                    if (className.equals(decode(201, '\0', 8).intern())) {
                        classIndex = 10;
                        break match;
                    }
                    break;
                case -33766813:
                    if (className.equals(decode(240, '\0', 25).intern())) {
                        classIndex = 13;
                        break match;
                    }
                    break;
                case 106461468:
                    if (className.equals(decode(983, '\ub48c', 25).intern())) {
                        classIndex = 47;
                        break match;
                    }
                    break;
                case 148631506:
                    if (className.equals(decode(181, '\0', 20).intern())) {
                        classIndex = 9;
                        break match;
                    }
                    break;
                case 154057692:
                    if (className.equals(decode(1178, '\u9b43', 17).intern())) {
                        classIndex = 57;
                        break match;
                    }
                    break;
                case 200121614:
                    if (className.equals(decode(130, '\0', 23).intern())) {
                        classIndex = 6;
                        break match;
                    }
                    break;
                case 329817920:
                    if (className.equals(decode(265, '\0', 19).intern())) {
                        classIndex = 14;
                        break match;
                    }
                    break;
                case 336960212:
                    if (className.equals(decode(971, '\u8148', 12).intern())) {
                        classIndex = 46;
                        break match;
                    }
                    break;
                case 388542383:
                    if (className.equals(decode(926, '\0', 8).intern())) {
                        classIndex = 44;
                        break match;
                    }
                    break;
                case 522506349:
                    if (className.equals(decode(76, '\0', 20).intern())) {
                        classIndex = 3;
                        break match;
                    }
                    break;
                case 604727084:
                    if (className.equals(decode(1386, '\0', 12).intern())) {
                        classIndex = 67;
                        break match;
                    }
                    break;
                case 675209731:
                    if (className.equals(decode(209, '\0', 10).intern())) {
                        classIndex = 11;
                        break match;
                    }
                    break;
                case 713779451:
                    if (className.equals(decode(1986, '\0', 26).intern())) {
                        classIndex = 86;
                        break match;
                    }
                    break;
                case 745946635:
                    if (className.equals(decode(660, '\ufac1', 14).intern())) {
                        classIndex = 30;
                        break match;
                    }
                    break;
                case 751945826:
                    if (className.equals(decode(2246, '\0', 56).intern())) {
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
                    if (className.equals(decode(1116, '\u6618', 12).intern())) {
                        classIndex = 54;
                        break match;
                    }
                    break;
                case 824636291:
                    if (className.equals(decode(219, '\ue415', 21).intern())) {
                        classIndex = 12;
                        break match;
                    }
                    break;
                case 830238336:
                    if (className.equals(decode(1212, '\u02b3', 14).intern())) {
                        classIndex = 59;
                        break match;
                    }
                    break;
                case 849576491:
                    if (className.equals(decode(765, '\0', 19).intern())) {
                        classIndex = 36;
                        break match;
                    }
                    break;
                case 879499863:
                    if (className.equals(decode(1632, '\u3350', 50).intern())) {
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
                    if (className.equals(decode(35, '\0', 19).intern())) {
                        classIndex = 1;
                        break match;
                    }
                    break;
                case 892841421:
                    if (className.equals(decode(1020, '\0', 11).intern())) {
                        classIndex = 49;
                        break match;
                    }
                    break;
                case 897829864:
                    if (className.equals(decode(1420, '\u5195', 11).intern())) {
                        classIndex = 70;
                        break match;
                    }
                    break;
                case 923005467:
                    if (className.equals(decode(54, '\0', 22).intern())) {
                        classIndex = 2;
                        break match;
                    }
                    break;
                case 937908693:
                    if (className.equals(decode(2414, '\ubaae', 23).intern())) {
                        classIndex = 98;
                        break match;
                    }
                    break;
                case 959888309:
                    if (className.equals(decode(1325, '\0', 61).intern())) {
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
                    if (className.equals(decode(392, '\u0d9b', 50).intern())) {
                        classIndex = 20;
                        break match;
                    }
                    break;
                case 989671232:
                    if (className.equals(decode(1762, '\0', 26).intern())) {
                        classIndex = 80;
                        break match;
                    }
                    break;
                case 1014009286:
                    if (className.equals(decode(1846, '\ue5ba', 21).intern())) {
                        classIndex = 82;
                        break match;
                    }
                    break;
                case 1015801832:
                    if (className.equals(decode(2573, '\0', 25).intern())) {
                        classIndex = 105;
                        break match;
                    }
                    break;
                case 1027072306:
                    if (className.equals(decode(340, '\0', 36).intern())) {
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
                    if (className.equals(decode(2302, '\u71bf', 21).intern())) {
                        classIndex = 94;
                        break match;
                    }
                    break;
                case 1079743836:
                    if (className.equals(decode(2376, '\0', 22).intern())) {
                        classIndex = 96;
                        break match;
                    }
                    break;
                case 1090486275:
                    if (className.equals(decode(1562, '\0', 52).intern())) {
                        classIndex = 75;
                        break match;
                    }
                    break;
                case 1138147458:
                    if ((className.equals(decode(1245, '\ua354', 19).intern()) ? 67 : 77) != 77) {
                        // The counter moves only on a match, and the result is always 61.
                        int step = index + 57;
                        lastIndex = step % 128;
                        int parity = step % 2;
                        classIndex = 61;
                        break match;
                    }
                    break;
                case 1139753057:
                    if ((className.equals(decode(1008, '\u2a56', 12).intern()) ? 67 : 38) != 38) {
                        classIndex = 48;
                        break match;
                    }
                    break;
                case 1163838042:
                    if (className.equals(decode(609, '\0', 12).intern())) {
                        classIndex = 28;
                        break match;
                    }
                    break;
                case 1184739253:
                    if (className.equals(decode(2483, '\ua70d', 27).intern())) {
                        classIndex = 101;
                        break match;
                    }
                    break;
                case 1194888483:
                    if (className.equals(decode(735, '\u4a09', 15).intern())) {
                        classIndex = 34;
                        break match;
                    }
                    break;
                case 1253985693:
                    if (className.equals(decode(890, '\uc942', 25).intern())) {
                        classIndex = 42;
                        break match;
                    }
                    break;
                case 1297340448:
                    if (className.equals(decode(307, '\udfaa', 20).intern())) {
                        classIndex = 16;
                        break match;
                    }
                    break;
                case 1306792763:
                    if (className.equals(decode(485, '\ue46b', 27).intern())) {
                        classIndex = 23;
                        break match;
                    }
                    break;
                case 1331885131:
                    if ((className.equals(decode(1264, '\u0f63', 15).intern()) ? 57 : 4) != 4) {
                        classIndex = 62;
                        break match;
                    }
                    break;
                case 1355875652:
                    // The test is inverted. On a mismatch the ternary gives 41 and break leaves
                    // the switch; only a match reaches classIndex = 73.
                    if ((className.equals(decode(1493, '\0', 55).intern()) ? 21 : 41) != 21) {
                        break;
                    }
                    classIndex = 73;
                    break match;
                case 1357502028:
                    if (className.equals(decode(1100, '\udd54', 16).intern())) {
                        classIndex = 53;
                        break match;
                    }
                    break;
                case 1448823153:
                    if (className.equals(decode(96, '\u8068', 16).intern())) {
                        classIndex = 4;
                        break match;
                    }
                    break;
                case 1491724830:
                    if (className.equals(decode(934, '\ud410', 37).intern())) {
                        classIndex = 45;
                        break match;
                    }
                    break;
                case 1505622627:
                    // Inverted like the case above: a mismatch gives 80 and breaks, and only a
                    // match reaches 97.
                    if ((className.equals(decode(2398, '\ufbff', 16).intern()) ? 15 : 80) != 15) {
                        break;
                    }
                    classIndex = 97;
                    break match;
                case 1541095059:
                    if (className.equals(decode(784, '\0', 21).intern())) {
                        classIndex = 37;
                        break match;
                    }
                    break;
                case 1607057168:
                    if (className.equals(decode(1089, '\ue8fb', 11).intern())) {
                        // The result is always 52; the step only advances lastIndex.
                        int step = index + 57;
                        lastIndex = step % 128;
                        int parity = step % 2;
                        classIndex = 52;
                        break match;
                    }
                    break;
                case 1659288939:
                    if (className.equals(decode(879, '\u968c', 11).intern())) {
                        classIndex = 41;
                        break match;
                    }
                    break;
                case 1704806948:
                    if (className.equals(decode(1548, '\u2790', 14).intern())) {
                        classIndex = 74;
                        break match;
                    }
                    break;
                case 1744647888:
                    if (className.equals(decode(2531, '\u7d91', 24).intern())) {
                        classIndex = 103;
                        break match;
                    }
                    break;
                case 1746536452:
                    if (className.equals(decode(1431, '\u9e78', 47).intern())) {
                        classIndex = 71;
                        break match;
                    }
                    break;
                case 1792690910:
                    if (className.equals(decode(442, '\0', 22).intern())) {
                        classIndex = 21;
                        break match;
                    }
                    break;
                case 1870619408:
                    if (className.equals(decode(2598, '\u101b', 21).intern())) {
                        classIndex = 106;
                        break match;
                    }
                    break;
                case 1884374718:
                    if (className.equals(decode(512, '\0', 21).intern())) {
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
                    if (className.equals(decode(1195, '\uf4bb', 17).intern())) {
                        classIndex = 58;
                        break match;
                    }
                    break;
                case 2004707743:
                    if (className.equals(decode(1937, '\0', 49).intern())) {
                        classIndex = 85;
                        break match;
                    }
                    break;
                case 2038381641:
                    if (className.equals(decode(750, '\0', 15).intern())) {
                        classIndex = 35;
                        break match;
                    }
                    break;
                case 2095560678:
                    if (className.equals(decode(1408, '\0', 12).intern())) {
                        classIndex = 69;
                        break match;
                    }
                    break;
                case 2118015322:
                    if (className.equals(decode(1031, '\u2129', 43).intern())) {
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
                return AdEventBridge2.InterVideoOutHandler.class;
            case 99:
                return InterstitialForwarder.class;
            case 100:
                return InteractiveAdListenerBridge.class;
            case 101:
                return InterstitialListenerProxy.class;
            case 102:
                return ForwardingListener.class;
            case 103:
                return NativeTrackingRelay.class;
            case 104:
                return NativeAdListenerProxy.class;
            case 105:
                return AppWallListener.class;
            case 106:
                return MediaViewListenerWrapper.class;
            case 107:
                return BannerListenerWrapper.class;
            default:
                return null;
        }
    }


    @Override
    final Map<String, Handler2> getHandlers() {
        // A new map is built on every call, so each caller gets its own copy and changes to it do
        // not reach other callers.
        Map<String, Handler2> handlers = new HashMap<String, Handler2>();
        // The handlers are anonymous classes, so this captured reference lets them pass the bridge
        // in as the outer instance of the inner wrapper classes.
        final AdEventBridge2 self = this;

        // intern() returns the single shared instance of each name, so equal handler names are
        // also the same object. A name that repeats an earlier key would replace that handler in
        // the map.
        handlers.put(decode(2637, '\0', 15).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.getSdk();
            }
        });
        handlers.put(decode(2652, '\u6b57', 13).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // The argument is cast without a check. A wrong type throws ClassCastException,
                // and an empty list makes List.get throw IndexOutOfBoundsException. A null passes
                // the cast and then fails on the method call.
                return AdEventBridge2.getCampaign((MTGRewardVideoActivity) args.get(0));
            }
        });
        handlers.put(decode(2665, '\ud7a4', 14).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.getPackageName((CampaignEx) args.get(0));
            }
        });
        handlers.put(decode(2679, '\u8f3b', 11).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.getClickUrl((CampaignEx) args.get(0));
            }
        });
        handlers.put(decode(2690, '\ue524', 11).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.getLinkType((CampaignEx) args.get(0));
            }
        });
        handlers.put(decode(2701, '\u70c8', 11).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.getImageUrl((CampaignEx) args.get(0));
            }
        });
        handlers.put(decode(2712, '\0', 10).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.getIconUrl((CampaignEx) args.get(0));
            }
        });
        handlers.put(decode(2722, '\uc225', 7).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.getCampaignId((CampaignEx) args.get(0));
            }
        });
        handlers.put(decode(2729, '\0', 23).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // This handler takes two arguments, the view and then the listener, and returns
                // null because setting a listener has no result.
                AdEventBridge2.setBannerListener((MTGBannerView) args.get(0), (BannerAdListener) args.get(1));
                return null;
            }
        });
        handlers.put(decode(2752, '\0', 9).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.getAdType((CampaignEx) args.get(0));
            }
        });
        handlers.put(decode(2761, '\0', 29).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // ctx is stored in the wrapper rather than only used here, so events that arrive
                // later are reported against the context of the call that created it.
                return AdEventBridge2.newInterVideoOutHandler(self, (InterVideoOutListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(2790, '\ud634', 28).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.newInterstitialForwarder(self, (InterstitialListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(2818, '\0', 30).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.newInteractiveAdListenerBridge(self, (InteractiveAdsListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(2848, '\uf967', 33).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.newInterstitialListenerProxy(self, (InterstitialVideoListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(2881, '\ubd47', 27).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.newForwardingListener(self, (RewardVideoListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(2908, '\0', 30).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.newNativeTrackingRelay(self, (NativeListener.NativeTrackingListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(2938, '\u1cf3', 24).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.newNativeAdListenerProxy(self, (NativeListener.NativeAdListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(2962, '\0', 31).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.newAppWallListener(self, (AppWallTrackingListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(2993, '\uabde', 27).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.newMediaViewListenerWrapper(self, (OnMTGMediaViewListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(3020, '\ubccf', 24).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return AdEventBridge2.newBannerListenerWrapper(self, (BannerAdListener) args.get(0), ctx);
            }
        });
        // lastIndex and sequence only ever receive a sum of non-negative values modulo 128. That
        // keeps both in 0..127 and keeps the additions from overflowing. The returned value is not
        // computed from them.
        int next = lastIndex + 99;
        sequence = next % 128;
        int parity = next % 2;
        return handlers;
    }

    /**
     * Returns the SDK instance from the factory unchanged. Getting it through a handler lets
     * script callers reach it without holding a Mintegral type.
     */
    static Object getSdk() {
        int next = lastIndex + 83;
        sequence = next % 128;
        int parity = next % 2;
        Object sdk = MIntegralSDKFactory.getMIntegralSDK();
        int after = sequence + 65;
        lastIndex = after % 128;
        int afterParity = after % 2;
        return sdk;
    }

    /**
     * This getter and the ones below it return the SDK field as read, with no conversion and no
     * null check on the argument.
     */
    static CampaignEx getCampaign(MTGRewardVideoActivity activity) {
        int next = sequence + 81;
        lastIndex = next % 128;
        CampaignEx campaignEx;
        if (next % 2 != 0) {
            campaignEx = activity.getCampaignEx();
            int trap = 91 / 0;
        } else {
            campaignEx = activity.getCampaignEx();
        }
        int after = sequence + 83;
        lastIndex = after % 128;
        int afterParity = after % 2;
        return campaignEx;
    }

    static String getPackageName(CampaignEx campaign) {
        int next = lastIndex + 83;
        sequence = next % 128;
        String packageName;
        if (next % 2 == 0) {
            packageName = campaign.getPackageName();
            int trap = 84 / 0;
        } else {
            packageName = campaign.getPackageName();
        }
        return packageName;
    }

    static String getClickUrl(CampaignEx campaign) {
        int next = lastIndex + 83;
        sequence = next % 128;
        String clickUrl;
        if (next % 2 == 0) {
            clickUrl = campaign.getClickURL();
            int trap = 39 / 0;
        } else {
            clickUrl = campaign.getClickURL();
        }
        return clickUrl;
    }

    static int getLinkType(CampaignEx campaign) {
        int next = lastIndex + 77;
        sequence = next % 128;
        int linkType;
        if (next % 2 == 0) {
            linkType = campaign.getLinkType();
            ((AdEventBridge2) null).superHashCode();
        } else {
            linkType = campaign.getLinkType();
        }
        int after = lastIndex + 85;
        sequence = after % 128;
        int afterParity = after % 2;
        return linkType;
    }

    static String getImageUrl(CampaignEx campaign) {
        int next = lastIndex + 69;
        sequence = next % 128;
        String imageUrl;
        if (next % 2 != 0) {
            imageUrl = campaign.getImageUrl();
        } else {
            imageUrl = campaign.getImageUrl();
            int trap = 87 / 0;
        }
        int after = sequence + 35;
        lastIndex = after % 128;
        int afterParity = after % 2;
        return imageUrl;
    }

    static String getIconUrl(CampaignEx campaign) {
        int next = lastIndex + 119;
        sequence = next % 128;
        String iconUrl;
        if (next % 2 == 0) {
            iconUrl = campaign.getIconUrl();
            int length = ((Object[]) null).length;
        } else {
            iconUrl = campaign.getIconUrl();
        }
        int after = sequence + 43;
        lastIndex = after % 128;
        if (after % 2 != 0) {
            int trap = 61 / 0;
            return iconUrl;
        }
        return iconUrl;
    }

    static String getCampaignId(CampaignEx campaign) {
        int next = lastIndex + 53;
        sequence = next % 128;
        String id;
        if (next % 2 != 0) {
            id = campaign.getId();
        } else {
            id = campaign.getId();
            int trap = 86 / 0;
        }
        return id;
    }

    static void setBannerListener(MTGBannerView view, BannerAdListener listener) {
        int next = lastIndex + 21;
        sequence = next % 128;
        if (next % 2 != 0) {
            view.setBannerAdListener(listener);
        } else {
            view.setBannerAdListener(listener);
            int trap = 58 / 0;
        }
    }

    static int getAdType(CampaignEx campaign) {
        int next = sequence + 101;
        lastIndex = next % 128;
        int adType;
        if (next % 2 != 0) {
            adType = campaign.getAdType();
            int trap = 8 / 0;
        } else {
            adType = campaign.getAdType();
        }
        return adType;
    }

    static InterVideoOutHandler newInterVideoOutHandler(AdEventBridge2 bridge, InterVideoOutListener listener, CallContext ctx) {
        // bridge.new ties the wrapper to this bridge instance, so the wrapper's callbacks can
        // reach bridge state. That is why every factory takes the bridge explicitly.
        InterVideoOutHandler handler = bridge.new InterVideoOutHandler(listener, ctx);
        int next = lastIndex + 125;
        sequence = next % 128;
        int parity = next % 2;
        return handler;
    }

    static InterstitialForwarder newInterstitialForwarder(AdEventBridge2 bridge, InterstitialListener listener, CallContext ctx) {
        InterstitialForwarder forwarder = bridge.new InterstitialForwarder(listener, ctx);
        int next = sequence + 13;
        lastIndex = next % 128;
        int parity = next % 2;
        return forwarder;
    }

    static InteractiveAdListenerBridge newInteractiveAdListenerBridge(AdEventBridge2 bridge, InteractiveAdsListener listener, CallContext ctx) {
        InteractiveAdListenerBridge wrapper = bridge.new InteractiveAdListenerBridge(listener, ctx);
        int next = lastIndex + 87;
        sequence = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            return wrapper;
        }
        return wrapper;
    }

    static InterstitialListenerProxy newInterstitialListenerProxy(AdEventBridge2 bridge, InterstitialVideoListener listener, CallContext ctx) {
        InterstitialListenerProxy proxy = bridge.new InterstitialListenerProxy(listener, ctx);
        int next = lastIndex + 43;
        sequence = next % 128;
        int parity = next % 2;
        return proxy;
    }

    static ForwardingListener newForwardingListener(AdEventBridge2 bridge, RewardVideoListener listener, CallContext ctx) {
        ForwardingListener forwarding = bridge.new ForwardingListener(listener, ctx);
        int next = lastIndex + 9;
        sequence = next % 128;
        if (next % 2 == 0) {
            int trap = 67 / 0;
            return forwarding;
        }
        return forwarding;
    }

    static NativeTrackingRelay newNativeTrackingRelay(AdEventBridge2 bridge, NativeListener.NativeTrackingListener listener, CallContext ctx) {
        NativeTrackingRelay relay = bridge.new NativeTrackingRelay(listener, ctx);
        int next = sequence + 27;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 28 / 0;
            return relay;
        }
        return relay;
    }

    static NativeAdListenerProxy newNativeAdListenerProxy(AdEventBridge2 bridge, NativeListener.NativeAdListener listener, CallContext ctx) {
        NativeAdListenerProxy proxy = bridge.new NativeAdListenerProxy(listener, ctx);
        int next = sequence + 83;
        lastIndex = next % 128;
        int parity = next % 2;
        return proxy;
    }

    static AppWallListener newAppWallListener(AdEventBridge2 bridge, AppWallTrackingListener listener, CallContext ctx) {
        AppWallListener wrapper = bridge.new AppWallListener(listener, ctx);
        int next = lastIndex + 65;
        sequence = next % 128;
        if (next % 2 == 0) {
            ((AdEventBridge2) null).superHashCode();
            return wrapper;
        }
        return wrapper;
    }

    static MediaViewListenerWrapper newMediaViewListenerWrapper(AdEventBridge2 bridge, OnMTGMediaViewListener listener, CallContext ctx) {
        MediaViewListenerWrapper wrapper = bridge.new MediaViewListenerWrapper(listener, ctx);
        int next = sequence + 103;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            return wrapper;
        }
        return wrapper;
    }

    static BannerListenerWrapper newBannerListenerWrapper(AdEventBridge2 bridge, BannerAdListener listener, CallContext ctx) {
        BannerListenerWrapper wrapper = bridge.new BannerListenerWrapper(listener, ctx);
        int next = sequence + 125;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            return wrapper;
        }
        return wrapper;
    }

    // Decodes a string from the key table starting at the given offset.
    private static String decode(int offset, char seed, int length) {
        int next = lastIndex + 65;
        sequence = next % 128;
        int parity = next % 2;
        int index = 0;
        char[] chars;
        if (parity == 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
        }
        // offset + length - 1 must be inside keyChars, or the read throws
        // ArrayIndexOutOfBoundsException. A length of 0 returns an empty string without touching
        // the table.
        for (; index < length; index++) {
            int step = lastIndex + 97;
            sequence = step % 128;
            int stepParity = step % 2;
            chars[index] = (char) (keyChars[offset + index] ^ index * keyMultiplier ^ seed);
        }
        return new String(chars);
    }

    /**
     * T is inferred at the call site, usually as RuntimeException. That lets a checked exception
     * escape without a throws clause. The declared return type lets callers write "throw
     * rethrow(t)" so the compiler treats the path as ending. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * This is shared by every decode call, so each offset and length pair passed to decode must
     * index a range within it.
     */
    private static char[] keyChars;

    private static long keyMultiplier;

    /**
     * sequence and lastIndex are static and updated without synchronization, so concurrent calls
     * can interleave their updates.
     */
    private static int sequence = 1;


    // Control-flow counters; certain parities lead into branches that fault on purpose.
    private static int branchState;
    private static int branchSeed = 1;
    private static char[] stringTable;

    class BannerListenerWrapper implements BannerAdListener, AdEventListener {
        private static int branchSeed = 1;
        private static int branchState;
        private static long stringKey = 614947696916730895L;
        private AdEventBridge2 owner = AdEventBridge2.this;
        private BannerAdListener listener;
        private CallContext adInfo;

        BannerListenerWrapper(final BannerAdListener listener, final CallContext adInfo) {
            this.listener = listener;
            this.adInfo = adInfo;
        }

        @Override
        public void onLoadFailed(final String reason) {
            owner.callScript(this, adInfo, decode("").intern(), reason);
            if (listener != null) {
                int step = branchState + 47;
                branchSeed = step % 128;
                if (step % 2 == 0) {
                    listener.onLoadFailed(reason);
                    // always throws
                    int length = ((Object[]) null).length;
                } else {
                    listener.onLoadFailed(reason);
                }
            }
            int last = branchState + 109;
            branchSeed = last % 128;
        }

        @Override
        public void onLoadSuccessed() {
            int step = branchState + 105;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                owner.callScript(this, adInfo, decode("").intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.callScript(this, adInfo, decode("").intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            }
            listener.onLoadSuccessed();
            int next = branchSeed + 9;
            branchState = next % 128;
        }

        @Override
        public void onLogImpression() {
            int step = branchState + 117;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                owner.callScript(this, adInfo, decode("").intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                owner.callScript(this, adInfo, decode("").intern());
                if (listener == null) {
                    return;
                }
            }
            int next = branchSeed + 27;
            branchState = next % 128;
            if (next % 2 == 0) {
                listener.onLogImpression();
            } else {
                listener.onLogImpression();
                // always throws
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onClick() {
            int step = branchState + 39;
            branchSeed = step % 128;
            owner.callScript(this, adInfo, decode("").intern());
            if (listener != null) listener.onClick();
            int next = branchState + 19;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                // always throws
                ((BannerListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onLeaveApp() {
            int step = branchState + 115;
            branchSeed = step % 128;
            owner.callScript(this, adInfo, decode("").intern());
            if (listener != null) {
                listener.onLeaveApp();
                int next = branchState + 77;
                branchSeed = next % 128;
            }
        }

        @Override
        public void showFullScreen() {
            int step = branchSeed + 69;
            branchState = step % 128;
            owner.callScript(this, adInfo, decode("").intern());
            if (listener != null) {
                int next = branchSeed + 123;
                branchState = next % 128;
                if (next % 2 != 0) {
                    listener.showFullScreen();
                    // always throws
                    ((BannerListenerWrapper) null).superHashCode();
                } else {
                    listener.showFullScreen();
                }
            }
        }

        @Override
        public void closeFullScreen() {
            int step = branchSeed + 51;
            branchState = step % 128;
            owner.callScript(this, adInfo, decode("").intern());
            if (listener != null) {
                int next = branchState + 125;
                branchSeed = next % 128;
                listener.closeFullScreen();
            }
            int last = branchState + 79;
            branchSeed = last % 128;
        }

        @Override
        public void onCloseBanner() {
            int step = branchSeed + 113;
            branchState = step % 128;
            owner.callScript(this, adInfo, decode("").intern());
            if (listener != null) {
                int next = branchSeed + 23;
                branchState = next % 128;
                if (next % 2 == 0) {
                    listener.onCloseBanner();
                } else {
                    listener.onCloseBanner();
                    // always throws
                    int trap = 38 / 0;
                }
            }
            int last = branchSeed + 109;
            branchState = last % 128;
        }

        @Override
        public final Object getListener() {
            int step = branchSeed + 51;
            branchState = step % 128;
            BannerAdListener current = listener;
            int next = branchState + 123;
            branchSeed = next % 128;
            return current;
        }

        private static String decode(String s) {
            Object source = s;
            int step = branchSeed + 63;
            branchState = step % 128;
            if (s != null) {
                int next = branchSeed + 45;
                branchState = next % 128;
                if (next % 2 == 0) {
                    source = s.toCharArray();
                } else {
                    source = s.toCharArray();
                    // always throws
                    int length = ((Object[]) null).length;
                }
            }
            char[] chars = (char[]) source;
            char[] out = BitShuffle.permute(stringKey, chars);
            // the first four chars are the key prefix
            for (int i = 4; i < out.length; i++) {
                out[i] = (char) (int) (out[i] ^ out[i % 4] ^ (i - 4) * stringKey);
            }
            return new String(out, 4, out.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class MediaViewListenerWrapper implements OnMTGMediaViewListener, AdEventListener {
        private static int branchSeed = 1;
        private static int branchState;
        private static int[] cipherKey = {};
        private AdEventBridge2 owner = AdEventBridge2.this;
        private OnMTGMediaViewListener listener;
        private CallContext adInfo;

        MediaViewListenerWrapper(final OnMTGMediaViewListener listener, final CallContext adInfo) {
            this.listener = listener;
            this.adInfo = adInfo;
        }

        @Override
        public void onEnterFullscreen() {
            int step = branchSeed + 61;
            branchState = step % 128;
            owner.callScript(this, adInfo, decode(new int[]{}, 40).intern());
            if (listener != null) {
                int next = branchState + 21;
                branchSeed = next % 128;
                if (next % 2 != 0) {
                    listener.onEnterFullscreen();
                } else {
                    listener.onEnterFullscreen();
                    // always throws
                    int length = ((Object[]) null).length;
                }
            }
            int last = branchState + 41;
            branchSeed = last % 128;
            if (last % 2 == 0) {
                // always throws
                ((MediaViewListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onExitFullscreen() {
            owner.callScript(this, adInfo, decode(new int[]{}, 39).intern());
            if (listener != null) {
                int step = branchState + 29;
                branchSeed = step % 128;
                listener.onExitFullscreen();
            }
            int last = branchSeed + 3;
            branchState = last % 128;
        }

        @Override
        public void onStartRedirection(final Campaign camp, final String url) {
            int step = branchState + 87;
            branchSeed = step % 128;
            owner.callScript(this, adInfo, decode(new int[]{}, 41).intern(), camp, url);
            if (listener != null) {
                int next = branchSeed + 51;
                branchState = next % 128;
                listener.onStartRedirection(camp, url);
            }
        }

        @Override
        public void onFinishRedirection(final Campaign camp, final String url) {
            int step = branchSeed + 3;
            branchState = step % 128;
            owner.callScript(this, adInfo, decode(new int[]{}, 42).intern(), camp, url);
            if (listener != null) {
                int next = branchSeed + 49;
                branchState = next % 128;
                listener.onFinishRedirection(camp, url);
            }
        }

        @Override
        public void onRedirectionFailed(final Campaign camp, final String url) {
            int step = branchState + 9;
            branchSeed = step % 128;
            owner.callScript(this, adInfo, decode(new int[]{}, 42).intern(), camp, url);
            if (listener != null) {
                int next = branchSeed + 71;
                branchState = next % 128;
                if (next % 2 == 0) {
                    listener.onRedirectionFailed(camp, url);
                } else {
                    listener.onRedirectionFailed(camp, url);
                    // always throws
                    ((MediaViewListenerWrapper) null).superHashCode();
                }
            }
            int last = branchState + 83;
            branchSeed = last % 128;
            if (last % 2 == 0) {
                // always throws
                int trap = 4 / 0;
            }
        }

        @Override
        public void onVideoAdClicked(final Campaign camp) {
            int step = branchState + 85;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                String event = decode(new int[]{}, 71).intern();
                // out-of-bounds store: this branch always throws
                Object[] args = new Object[0];
                args[0] = camp;
                owner.callScript(this, adInfo, event, args);
                if (listener != null) listener.onVideoAdClicked(camp);
            } else {
                owner.callScript(this, adInfo, decode(new int[]{}, 39).intern(), camp);
                if (listener != null) listener.onVideoAdClicked(camp);
            }
            int next = branchState + 31;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                // always throws
                ((MediaViewListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onVideoStart() {
            int step = branchSeed + 55;
            branchState = step % 128;
            owner.callScript(this, adInfo, decode(new int[]{}, 35).intern());
            if (listener != null) {
                int next = branchState + 15;
                branchSeed = next % 128;
                listener.onVideoStart();
            }
        }

        @Override
        public final Object getListener() {
            int step = branchSeed + 63;
            branchState = step % 128;
            OnMTGMediaViewListener current;
            if (step % 2 != 0) {
                current = listener;
                // always throws
                ((MediaViewListenerWrapper) null).superHashCode();
            } else {
                current = listener;
            }
            return current;
        }

        private static String decode(int[] data, int length) {
            int step = branchState + 47;
            branchSeed = step % 128;
            char[] block;
            char[] out;
            int[] key;
            int index;
            if (step % 2 != 0) {
                block = new char[4];
                out = new char[data.length << 1];
                key = cipherKey.clone();
                index = 0;
            } else {
                block = new char[3];
                out = new char[data.length * 1];
                key = cipherKey.clone();
                index = 1;
            }
            int counter = branchSeed + 57;
            while (true) {
                branchState = counter % 128;
                if (index >= data.length) {
                    return new String(out, 0, length);
                }
                // each pair of ints carries four chars
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int second = index + 1;
                block[2] = (char) (data[second] >> 16);
                block[3] = (char) data[second];
                com.dralatec.traceback.ads.BlockCipher.process(block, key, false);
                int offset = index << 1;
                out[offset] = block[0];
                out[offset + 1] = block[1];
                out[offset + 2] = block[2];
                out[offset + 3] = block[3];
                index += 2;
                counter = branchSeed + 77;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }


    /**
     * Wraps an {@code AppWallTrackingListener}, reporting each callback to the owning bridge
     * before passing it on to the wrapped listener.
     */
    class AppWallListener implements AppWallTrackingListener, AdEventListener {

        private AdEventBridge2 owner = AdEventBridge2.this;

        private static int guardIndex = 1;
        private static int guardOffset;
        private CallContext adPlacement;
        private static long seedKey = 700925265268688542L;
        /**
         * The wrapped listener; may be null.
         */
        private AppWallTrackingListener delegate;

        AppWallListener(AppWallTrackingListener listener, CallContext context) {
            delegate = listener;
            adPlacement = context;
        }

        @Override
        public void gotoGooglePlay() {
            int step = guardOffset + 87;
            guardIndex = step % 128;
            int parity = step % 2;
            owner.callScript(this, adPlacement,
                    decodeString("")
                    .intern());
            if (delegate != null) {
                delegate.gotoGooglePlay();
                int nextStep = guardOffset + 7;
                guardIndex = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        /**
         * Returns the wrapped listener.
         */
        @Override
        public final Object getListener() {
            int step = guardOffset + 105;
            guardIndex = step % 128;
            AppWallTrackingListener listener = delegate;
            if ((step % 2 == 0 ? 75 : 58) != 58) {
                ((AppWallListener) null).super$hashCode();
            }
            return listener;
        }

        /**
         * Decodes an obfuscated string.
         */
        private static String decodeString(String inputString) {
            char[] inputCharArray = null;
            int step = guardOffset + 117;
            guardIndex = step % 128;
            if ((step % 2 == 0 ? 93 : 4) != 4) {
                ((AppWallListener) null).super$hashCode();
            }
            if (inputString != null) {
                int nextStep = guardOffset + 21;
                guardIndex = nextStep % 128;
                int parity = nextStep % 2;
                inputCharArray = inputString.toCharArray();
            }
            char[] outputCharArray = BitShuffle.permute(seedKey, inputCharArray);
            int i = 4;
            while (i < outputCharArray.length) {
                int loopStep = guardOffset + 43;
                guardIndex = loopStep % 128;
                if (loopStep % 2 == 0) {
                    outputCharArray[i] = (char) ((outputCharArray[i] ^ outputCharArray[i - 5]) * ((i >>> 5) * seedKey));
                    i += 79;
                    continue;
                }
                outputCharArray[i] = (char) (outputCharArray[i] ^ outputCharArray[i % 4] ^ (i - 4) * seedKey);
                i++;
            }
            String outputString = new String(outputCharArray, 4, outputCharArray.length - 4);
            return outputString;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a {@code NativeAdListener}, reporting each callback to the owning bridge
     * before passing it on to the wrapped listener.
     */
    class NativeAdListenerProxy implements NativeListener.NativeAdListener, AdEventListener {

        private AdEventBridge2 owner = AdEventBridge2.this;

        private static int guardCounter;
        private static int guardIndex = 1;
        private static char[] keyChars = {};
        /**
         * The wrapped listener; may be null.
         */
        private NativeListener.NativeAdListener delegate;
        private CallContext adPlacement;
        private static long seedKey = -9153507201179722241L;

        NativeAdListenerProxy(NativeListener.NativeAdListener listener, CallContext context) {
            delegate = listener;
            adPlacement = context;
        }

        @Override
        public void onAdLoaded(List<Campaign> campaigns, int extra) {
            int step = guardCounter + 11;
            guardIndex = step % 128;
            if (step % 2 != 0) {
                owner.callScript(this, adPlacement, decodeString(0, '\ud851', 27).intern(), campaigns,
                        Integer.valueOf(extra));
                if (delegate == null) {
                    return;
                }
            } else {
                String name = decodeString(0, '\ud851', 90).intern();
                Object[] objectArray = new Object[5];
                objectArray[1] = campaigns;
                objectArray[0] = extra;
                owner.callScript(this, adPlacement, name, objectArray);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onAdLoaded(campaigns, extra);
            int nextStep = guardCounter + 43;
            guardIndex = nextStep % 128;
            int parity = nextStep % 2;
        }

        @Override
        public void onAdLoadError(String message) {
            owner.callScript(this, adPlacement, decodeString(27, '\uc24a', 30).intern(), message);
            if ((delegate != null ? (char) 16 : (char) 98) != '\u0062') {
                int step = guardCounter + 117;
                guardIndex = step % 128;
                int parity = step % 2;
                delegate.onAdLoadError(message);
                int nextStep = guardIndex + 29;
                guardCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onAdClick(Campaign campaign) {
            int step = guardIndex + 31;
            guardCounter = step % 128;
            int parity = step % 2;
            owner.callScript(this, adPlacement, decodeString(57, '\0', 26).intern(), campaign);
            if (delegate != null) {
                delegate.onAdClick(campaign);
            }
            int nextStep = guardCounter + 13;
            guardIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onAdFramesLoaded(List<Frame> frames) {
            int step = guardIndex + 59;
            guardCounter = step % 128;
            if (step % 2 != 0) {
                String name = decodeString(76, '\ucded', 107).intern();
                Object[] arguments = new Object[0];
                arguments[1] = frames;
                owner.callScript(this, adPlacement, name, arguments);
                if ((delegate != null ? (char) 8 : (char) 11) == '\u000b') {
                    return;
                }
            } else {
                owner.callScript(this, adPlacement, decodeString(83, '\ucded', 33).intern(), frames);
                if (delegate == null) {
                    return;
                }
            }

            delegate.onAdFramesLoaded(frames);
            int nextStep = guardCounter + 117;
            guardIndex = nextStep % 128;
            int parity = nextStep % 2;
        }

        @Override
        public void onLoggingImpression(int impression) {
            int step = guardIndex + 9;
            guardCounter = step % 128;
            if (step % 2 == 0) {
                owner.callScript(this, adPlacement, decodeString(116, '\0', 36).intern(), Integer.valueOf(impression));
                if (delegate == null) {
                    return;
                }
            } else {
                String name = decodeString(119, '\0', 7).intern();
                Object[] objectArray = new Object[0];
                objectArray[1] = impression;
                owner.callScript(this, adPlacement, name, objectArray);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onLoggingImpression(impression);
            int nextStep = guardCounter + 111;
            guardIndex = nextStep % 128;
            if (nextStep % 2 == 0) {
            }
        }

        /**
         * Returns the wrapped listener.
         */
        @Override
        public final Object getListener() {
            int step = guardCounter + 89;
            guardIndex = step % 128;
            int parity = step % 2;
            NativeListener.NativeAdListener nativeAdListenerImplementation = delegate;
            int nextStep = guardCounter + 71;
            guardIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 94 : 0) != 0) {
                ((NativeAdListenerProxy) null).super$hashCode();
            }
            return nativeAdListenerImplementation;
        }

        /**
         * Decodes an obfuscated string from {@link #keyChars}.
         */
        private static String decodeString(int offset, char key, int len) {
            char[] chars;
            int j;
            int step = guardCounter + 63;
            guardIndex = step % 128;
            if (step % 2 == 0) {
                chars = new char[len];
                j = 1;
            } else {
                chars = new char[len];
                j = 0;
            }
            while (j < len) {
                int loopStep = guardIndex + 61;
                guardCounter = loopStep % 128;
                if (loopStep % 2 == 0) {
                    chars[j] = (char) (keyChars[offset + j] ^ j * seedKey ^ key);
                    j++;
                    continue;
                }
                chars[j] = (char) ((keyChars[offset >>> j] - (j - seedKey)) * key);
                j += 107;
            }
            String result = new String(chars);
            int endStep = guardIndex + 89;
            guardCounter = endStep % 128;
            if (endStep % 2 != 0) {
                int gas = 75 / 0;
            }
            return result;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    class NativeTrackingRelay implements NativeListener.NativeTrackingListener, AdEventListener {
        private static int branchState = 1;
        private static int branchSeed;
        private static char[] encodedChars = {};
        private static long charMask = -3301900179591081879L;
        private AdEventBridge2 bridge = AdEventBridge2.this;
        private NativeListener.NativeTrackingListener delegate;

        NativeTrackingRelay(NativeListener.NativeTrackingListener delegate, CallContext owner) {
            this.delegate = delegate;
            session = owner;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            bridge.callScript(this, session, decode(0, '\0', 54).intern());
            return delegate != null && delegate.onInterceptDefaultLoadingDialog();
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            bridge.callScript(this, session, decode(54, '\u0837', 36).intern(), campaign);
            if (delegate != null) {
                delegate.onShowLoading(campaign);
            }
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            bridge.callScript(this, session, decode(90, '\ud960', 39).intern(), campaign);
            if (delegate != null) {
                delegate.onDismissLoading(campaign);
            }
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            bridge.callScript(this, session, decode(129, '\0', 41).intern(), campaign, url);
            if (delegate != null) {
                delegate.onStartRedirection(campaign, url);
            }
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            bridge.callScript(this, session, decode(170, '\ud202', 42).intern(), campaign, url);
            if (delegate != null) {
                delegate.onFinishRedirection(campaign, url);
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            bridge.callScript(this, session, decode(212, '\u8b1c', 42).intern(), campaign, url);
            if (delegate != null) {
                delegate.onRedirectionFailed(campaign, url);
            }
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            bridge.callScript(this, session, decode(254, '\0', 38).intern(), campaign);
            if (delegate != null) {
                delegate.onDownloadStart(campaign);
            }
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            bridge.callScript(this, session, decode(292, '\u8e41', 39).intern(), campaign);
            if (delegate != null) {
                delegate.onDownloadFinish(campaign);
            }
        }

        @Override
        public void onDownloadProgress(int progress) {
            bridge.callScript(this, session, decode(331, '\0', 41).intern(), Integer.valueOf(progress));
            if (delegate != null) {
                delegate.onDownloadProgress(progress);
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes a slice of the encoded character table with a per-index mask.
        private static String decode(int offset, char key, int length) {
            char[] chars = new char[length];
            int step = branchSeed + 109;
            branchState = step % 128;
            for (int i = 0; i < length; i++) {
                int next = branchState + 103;
                branchSeed = next % 128;
                chars[i] = (char) (encodedChars[offset + i] ^ i * charMask ^ key);
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private CallContext session;
    }

	private static int outerSeed;
	private static int outerState = 1;
	private static long stringKey;

	/**
	 * 先把回调上报给 owner，再转发给原来的 RewardVideoListener
	 */
	class ForwardingListener
			implements RewardVideoListener, AdEventListener {
		// 分支计数器，每次回调都会互相更新
		private static int branchSeed;
		private static int branchState = 1;
		private static char[] listenerTable;
		private static long listenerKey;
		private AdEventBridge2 owner = AdEventBridge2.this;
		private RewardVideoListener delegate;
		private CallContext adUnit;

		static {
			char[] table = new char[547];
			ByteBuffer.wrap(""
					.getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(table, 0, 547);
			listenerTable = table;
			listenerKey = 8921457584804741188L;
		}

		ForwardingListener(final RewardVideoListener delegate,
				final CallContext adUnit) {
			this.delegate = delegate;
			this.adUnit = adUnit;
		}

		@Override
		public void onVideoLoadSuccess(final String unitId) {
			int step = branchSeed + 63;
			branchState = step % 128;
			owner.callScript(this, adUnit,
					decode(0, '\u221b', 38).intern(),
					unitId);
			if (delegate != null) {
				delegate.onVideoLoadSuccess(unitId);
				branchSeed = (branchState + 125) % 128;
			}
		}

		@Override
		public void onVideoLoadSuccess(final String unitId,
				final String adSource) {
			int step = branchSeed + 5;
			branchState = step % 128;
			if (step % 2 == 0) {
				String event = decode(70, '\u3631', 25).intern();
				Object[] args = new Object[4];
				args[1] = unitId;
				args[1] = adSource;
				owner.callScript(this, adUnit, event, args);
			} else {
				owner.callScript(this, adUnit,
						decode(38, '\u3631', 53).intern(),
						unitId,adSource);
			}
			if (delegate == null) {
				branchSeed = (branchState + 41) % 128;
				return;
			}
			step = branchSeed + 49;
			branchState = step % 128;
			delegate.onVideoLoadSuccess(unitId,adSource);
			if (step % 2 == 0) {
				// 故意触发空指针
				int length = ((Object[]) null).length;
			}
			branchSeed = (branchState + 41) % 128;
		}

		@Override
		public void onLoadSuccess(final String unitId) {
			int step = branchState + 113;
			branchSeed = step % 128;
			if (step % 2 == 0) {
				owner.callScript(this, adUnit,
						decode(91, '\0', 33).intern(),
						unitId);
			} else {
				String event = decode(71, '\0', 5).intern();
				Object[] args = new Object[1];
				args[1] = unitId;
				owner.callScript(this, adUnit, event, args);
			}
			if (delegate != null) {
				delegate.onLoadSuccess(unitId);
			}
			step = branchState + 61;
			branchSeed = step % 128;
			if (step % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onLoadSuccess(final String unitId,
				final String adSource) {
			int step = branchSeed + 83;
			branchState = step % 128;
			owner.callScript(this, adUnit,
					decode(124, '\u3b1f', 48).intern(),
					unitId,adSource);
			if (delegate != null) {
				delegate.onLoadSuccess(unitId,adSource);
				branchState = (branchSeed + 73) % 128;
			}
		}

		@Override
		public void onVideoLoadFail(final String errorMSg) {
			owner.callScript(this, adUnit,
					decode(172, '\0', 35).intern(),
					errorMSg);
			if (delegate != null) {
				branchState = (branchSeed + 21) % 128;
				delegate.onVideoLoadFail(errorMSg);
			}
			int step = branchState + 7;
			branchSeed = step % 128;
			if (step % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onAdShow() {
			int step = branchSeed + 43;
			branchState = step % 128;
			if (step % 2 != 0) {
				owner.callScript(this, adUnit,
						decode(207, '\u6351', 28).intern());
			} else {
				owner.callScript(this, adUnit,
						decode(18761, '\u6351', 41).intern());
			}
			if (delegate != null) {
				delegate.onAdShow();
			}
			step = branchSeed + 95;
			branchState = step % 128;
			if (step % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onAdClose(final boolean isCompleteView,
				final String rewardName, final float rewardAmout) {
			int step = branchSeed + 25;
			branchState = step % 128;
			owner.callScript(this, adUnit,
					decode(235, '\uf227', 29).intern(),
					Boolean.valueOf(isCompleteView),rewardName,Float.valueOf(rewardAmout));
			if (delegate != null) {
				branchState = (branchSeed + 67) % 128;
				delegate.onAdClose(isCompleteView,rewardName,rewardAmout);
			}
			step = branchSeed + 71;
			branchState = step % 128;
			if (step % 2 == 0) {
				// 故意触发除零异常
				int quotient = 41 / 0;
			}
		}

		@Override
		public void onShowFail(final String errorMsg) {
			int step = branchSeed + 19;
			branchState = step % 128;
			if (step % 2 == 0) {
				String event = decode(25139, '\u97b6', 91).intern();
				Object[] args = new Object[0];
				args[1] = errorMsg;
				owner.callScript(this, adUnit, event, args);
			} else {
				owner.callScript(this, adUnit,
						decode(264, '\u97b6', 30).intern(),
						errorMsg);
			}
			if (delegate == null) {
				return;
			}
			branchState = (branchSeed + 53) % 128;
			delegate.onShowFail(errorMsg);
		}

		@Override
		public void onVideoAdClicked(final String unitId) {
			int step = branchState + 11;
			branchSeed = step % 128;
			owner.callScript(this, adUnit,
					decode(294, '\0', 36).intern(),
					unitId);
			if (delegate != null) {
				step = branchSeed + 93;
				branchState = step % 128;
				delegate.onVideoAdClicked(unitId);
				if (step % 2 == 0) {
					int length = ((Object[]) null).length;
				}
			}
		}

		@Override
		public void onVideoAdClicked(final String unitId,
				final String adSource) {
			int step = branchState + 77;
			branchSeed = step % 128;
			if (step % 2 != 0) {
				String event = decode(25264, '\uc9e9', 121).intern();
				Object[] args = new Object[5];
				args[1] = unitId;
				args[0] = adSource;
				owner.callScript(this, adUnit, event, args);
			} else {
				owner.callScript(this, adUnit,
						decode(330, '\uc9e9', 51).intern(),
						unitId,adSource);
			}
			if (delegate == null) {
				branchSeed = (branchState + 13) % 128;
				return;
			}
			step = branchSeed + 115;
			branchState = step % 128;
			delegate.onVideoAdClicked(unitId,adSource);
			if (step % 2 == 0) {
				int quotient = 70 / 0;
			}
			branchSeed = (branchState + 13) % 128;
		}

		@Override
		public void onVideoComplete(final String unitId) {
			owner.callScript(this, adUnit,
					decode(381, '\ue779', 35).intern(),
					unitId);
			if (delegate != null) {
				int step = branchSeed + 7;
				branchState = step % 128;
				delegate.onVideoComplete(unitId);
				if (step % 2 == 0) {
					int quotient = 16 / 0;
				}
				branchState = (branchSeed + 77) % 128;
			}
		}

		@Override
		public void onVideoComplete(final String unitId,
				final String adSource) {
			int step = branchState + 93;
			branchSeed = step % 128;
			if (step % 2 != 0) {
				String event = decode(10212, '\0', 86).intern();
				Object[] args = new Object[3];
				args[1] = unitId;
				args[0] = adSource;
				owner.callScript(this, adUnit, event, args);
			} else {
				owner.callScript(this, adUnit,
						decode(416, '\0', 50).intern(),
						unitId,adSource);
			}
			if (delegate == null) {
				return;
			}
			branchState = (branchSeed + 119) % 128;
			delegate.onVideoComplete(unitId,adSource);
		}
	    private static int flowCounter;
	    private static int flowToggle = 1;
        @Override
        public void onEndcardShow(String unitId) {
            int next = flowCounter + 93;
            flowToggle = next % 128;
            int branch = next % 2 == 0 ? 32 : 81;
            int one = 1;
            if (branch != 81) {
                AdEventBridge2 target = owner;
                CallContext callContext = adUnit;
                String event = decode(15432, '\u9c1d', 70).intern();
                Object[] args = new Object[0];
                args[0] = unitId;
                target.callScript(this, callContext, event, args);
                if ((delegate != null ? 23 : 47) == 23) {
                    delegate.onEndcardShow(unitId);
                }
            } else {
                owner.callScript(this, adUnit, decode(466, '\u9c1d', 33).intern(), unitId);
                if (delegate != null) {
                    delegate.onEndcardShow(unitId);
                }
            }
            int after = flowCounter + 41;
            flowToggle = after % 128;
            if ((after % 2 != 0 ? 0 : one) != 0) {
                try {
                    ((ForwardingListener) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            int next = flowToggle + 1;
            flowCounter = next % 128;
            int branch = next % 2 != 0 ? 24 : 92;
            int zero = 0;
            if (branch != 24) {
                owner.callScript(this, adUnit, decode(499, '\0', 48).intern(), placementId, unitId);
                if ((delegate != null ? 56 : 97) == 97) {
                    int exit = flowToggle + 29;
                    flowCounter = exit % 128;
                    int exitParity = exit % 2;
                    return;
                }
            } else {
                AdEventBridge2 target = owner;
                CallContext callContext = adUnit;
                String event = decode(11231, '\0', 31).intern();
                Object[] args = new Object[4];
                args[1] = placementId;
                args[0] = unitId;
                target.callScript(this, callContext, event, args);
                if ((delegate == null ? 1 : zero) == 1) {
                    int exit = flowToggle + 29;
                    flowCounter = exit % 128;
                    int exitParity = exit % 2;
                    return;
                }
            }
            int before = flowToggle + 33;
            flowCounter = before % 128;
            int beforeParity = before % 2;
            delegate.onEndcardShow(placementId, unitId);
            int after = flowToggle + 29;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final Object getListener() {
            int next = flowToggle + 31;
            flowCounter = next % 128;
            int parity = next % 2;
            RewardVideoListener listener = delegate;
            int after = flowCounter + 51;
            flowToggle = after % 128;
            int afterParity = after % 2;
            return listener;
        }

        private static String decode(int offset, char mask, int length) {
            int next = flowToggle + 125;
            flowCounter = next % 128;
            int parity = next % 2;
            char[] chars = new char[length];
            int index = 0;
            while ((index < length ? 0 : 1) == 0) {
                int step = flowCounter + 27;
                flowToggle = step % 128;
                if ((step % 2 == 0 ? 8 : 88) != 88) {
                    chars[index] = (char) (int) ((listenerTable[offset % index] | index & listenerKey) % mask);
                    index += 7;
                    continue;
                }
                chars[index] = (char) (int) (listenerTable[offset + index] ^ index * listenerKey ^ mask);
                index++;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
	}

    private static int flowToggle = 1;
    private static int pathToggle;
    private static int pathCounter = 1;

    /**
     * Wraps an InterstitialVideoListener: every callback is first reported to the script layer,
     * and only then passed on to the wrapped listener, so script handlers see an event before the
     * app's own listener does.
     */
    class InterstitialListenerProxy implements InterstitialVideoListener, AdEventListener {
        /**
         * These counters are static, so every proxy instance shares them, and they are updated
         * without synchronization. Each update is a remainder of a non-negative sum by 128, so
         * they stay in 0..127 and cannot overflow.
         */
        private static int pathCounter = 1;
        private static int pathToggle;
        private static char[] keyChars;
        private static long keyMultiplier;
        /**
         * Captured at construction; callScript is always invoked on this enclosing bridge, never
         * on another one.
         */
        private AdEventBridge2 owner = AdEventBridge2.this;
        private InterstitialVideoListener delegate;
        private CallContext context;
        private static int flowToggle = 1;
        private static int flowCounter;

        static {
            char[] data = new char[668];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(data, 0, 668);
            keyChars = data;
            keyMultiplier = -7135843312320719794L;
        }

        InterstitialListenerProxy(InterstitialVideoListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onLoadSuccess(String unitId) {
            int next = flowToggle + 51;
            flowCounter = next % 128;
            int parity = next % 2;
            owner.callScript(this, context, decryptString(0, '\u4311', 39).intern(), unitId);
            if ((delegate != null ? 28 : 5) == 28) {
                delegate.onLoadSuccess(unitId);
                int after = flowToggle + 3;
                flowCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onLoadSuccess(String placementId, String unitId) {
            int next = flowToggle + 67;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                owner.callScript(this, context, decryptString(39, '\u74b1', 52).intern(), placementId, unitId);
                if ((delegate != null ? 32 : 42) != 32) {
                    return;
                }
            } else {
                AdEventBridge2 target = owner;
                CallContext callContext = context;
                String event = decryptString(17, '\u74b1', 11).intern();
                Object[] args = new Object[4];
                args[1] = placementId;
                args[1] = unitId;
                target.callScript(this, callContext, event, args);
                if (delegate == null) {
                    return;
                }
            }
            int after = flowToggle + 117;
            flowCounter = after % 128;
            if ((after % 2 != 0 ? 56 : 45) != 45) {
                delegate.onLoadSuccess(placementId, unitId);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onLoadSuccess(placementId, unitId);
            }
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int next = flowCounter + 17;
            flowToggle = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                owner.callScript(this, context, decryptString(91, '\0', 44).intern(), unitId);
                if ((delegate != null ? 40 : 18) == 18) {
                    return;
                }
            } else {
                AdEventBridge2 target = owner;
                CallContext callContext = context;
                String event = decryptString(68, '\0', 55).intern();
                Object[] args = new Object[0];
                args[0] = unitId;
                target.callScript(this, callContext, event, args);
                if ((delegate != null ? 73 : 5) != 73) {
                    return;
                }
            }
            delegate.onVideoLoadSuccess(unitId);
            int after = flowToggle + 85;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            int next = flowCounter + 11;
            flowToggle = next % 128;
            int branch = next % 2 == 0 ? 55 : 10;
            int one = 1;
            if (branch != 55) {
                owner.callScript(this, context, decryptString(135, '\udb29', 57).intern(), placementId, unitId);
                if (delegate != null) {
                    delegate.onVideoLoadSuccess(placementId, unitId);
                }
            } else {
                AdEventBridge2 target = owner;
                CallContext callContext = context;
                String event = decryptString(15627, '\udb29', 32).intern();
                Object[] args = new Object[5];
                args[1] = placementId;
                args[0] = unitId;
                target.callScript(this, callContext, event, args);
                if (delegate != null) {
                    delegate.onVideoLoadSuccess(placementId, unitId);
                }
            }
            int after = flowToggle + 111;
            flowCounter = after % 128;
            if ((after % 2 == 0 ? 0 : one) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoLoadFail(String errorMessage) {
            AdEventBridge2 target = owner;
            CallContext callContext = context;
            String event = decryptString(192, '\u5e41', 41).intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = errorMessage;
            target.callScript(this, callContext, event, args);
            if ((delegate != null ? 98 : 83) == 98) {
                int step = flowCounter + 39;
                flowToggle = step % 128;
                int stepParity = step % 2;
                delegate.onVideoLoadFail(errorMessage);
            }
            int after = flowToggle + 33;
            flowCounter = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((InterstitialListenerProxy) null).hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdShow() {
            int next = flowToggle + 69;
            flowCounter = next % 128;
            int parity = next % 2;
            owner.callScript(this, context, decryptString(233, '\0', 34).intern());
            if ((delegate != null ? 14 : 17) == 14) {
                int step = flowToggle + 107;
                flowCounter = step % 128;
                if ((step % 2 != 0 ? 77 : 1) != 1) {
                    delegate.onAdShow();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onAdShow();
                }
            }
        }

        @Override
        public void onAdClose(boolean complete) {
            owner.callScript(this, context, decryptString(267, '\ubcda', 35).intern(), Boolean.valueOf(complete));
            if ((delegate == null ? 0 : 1) != 0) {
                int next = flowToggle + 3;
                flowCounter = next % 128;
                int parity = next % 2;
                delegate.onAdClose(complete);
                int after = flowCounter + 41;
                flowToggle = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onShowFail(String errorMessage) {
            int next = flowToggle + 115;
            flowCounter = next % 128;
            int branch = next % 2 != 0 ? 94 : 35;
            int zero = 0;
            if (branch != 94) {
                owner.callScript(this, context, decryptString(302, '\0', 36).intern(), errorMessage);
                if ((delegate != null ? 1 : zero) == 1) {
                    delegate.onShowFail(errorMessage);
                }
            } else {
                AdEventBridge2 target = owner;
                CallContext callContext = context;
                String event = decryptString(29514, '\0', 55).intern();
                Object[] args = new Object[0];
                args[1] = errorMessage;
                target.callScript(this, callContext, event, args);
                if ((delegate != null ? 88 : 15) != 15) {
                    delegate.onShowFail(errorMessage);
                }
            }
            int after = flowToggle + 77;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoAdClicked(String id) {
            int step = pathCounter + 69;
            pathToggle = step % 128;
            int parity = step % 2;
            AdEventBridge2 bridge = owner;
            CallContext ctx = context;
            // The event name is decoded on every call rather than cached. Interning makes repeated
            // decodes of the same name return one shared String instance.
            String event = decryptString(338, '\ua0c0', 42).intern();
            int one = 1;
            // The script call comes before the delegate call. If callScript throws, the wrapped
            // listener never receives this callback.
            bridge.callScript(this, ctx, event, id);
            // This comparison is true exactly when delegate is non-null; the same pattern of
            // ternaries guards every forwarding call in both wrapper classes.
            if ((delegate != null ? 29 : 16) != 16) {
                int next = pathCounter + 19;
                pathToggle = next % 128;
                if ((next % 2 != 0 ? 0 : one) != 0) {
                    delegate.onVideoAdClicked(id);
                } else {
                    delegate.onVideoAdClicked(id);
                    try {
                        ((InterstitialListenerProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onVideoAdClicked(String firstId, String secondId) {
            int step = pathCounter + 105;
            pathToggle = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                AdEventBridge2 bridge = owner;
                CallContext ctx = context;
                String event = decryptString(376, '\u4cb8', 53).intern();
                Object[] args = new Object[2];
                args[0] = firstId;
                args[0] = secondId;
                bridge.callScript(this, ctx, event, args);
                if ((delegate == null ? 1 : zero) != 1) {
                    delegate.onVideoAdClicked(firstId, secondId);
                }
            } else {
                // The two ids are passed as separate varargs, so the script receives them in
                // callback order: first id, then second id.
                owner.callScript(this, context, decryptString(380, '\u4cb8', 55).intern(), firstId, secondId);
                if (delegate != null) {
                    delegate.onVideoAdClicked(firstId, secondId);
                }
            }
            int next = pathCounter + 15;
            pathToggle = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onVideoComplete(String id) {
            int step = pathToggle + 69;
            pathCounter = step % 128;
            int parity = step % 2;
            // The two-argument overload below reports under its own decoded name, so the script
            // can tell the one-id and two-id forms of the same callback apart.
            owner.callScript(this, context, decryptString(435, '\u0beb', 41).intern(), id);
            if ((delegate != null ? 89 : 85) != 85) {
                int next = pathCounter + 59;
                pathToggle = next % 128;
                int nextParity = next % 2;
                delegate.onVideoComplete(id);
            }
        }

        @Override
        public void onVideoComplete(String firstId, String secondId) {
            owner.callScript(this, context, decryptString(476, '\0', 54).intern(), firstId, secondId);
            if ((delegate != null ? 83 : 39) == 83) {
                int step = pathToggle + 81;
                pathCounter = step % 128;
                if ((step % 2 == 0 ? 33 : 88) != 88) {
                    delegate.onVideoComplete(firstId, secondId);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onVideoComplete(firstId, secondId);
                }
                int next = pathCounter + 53;
                pathToggle = next % 128;
                int parity = next % 2;
            }
        }

        @Override
        public void onEndcardShow(String id) {
            owner.callScript(this, context, decryptString(530, '\u5064', 39).intern(), id);
            if ((delegate == null ? 0 : 1) != 0) {
                int step = pathToggle + 125;
                pathCounter = step % 128;
                if ((step % 2 == 0 ? 91 : 83) != 91) {
                    delegate.onEndcardShow(id);
                } else {
                    delegate.onEndcardShow(id);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int next = pathCounter + 117;
            pathToggle = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onEndcardShow(String firstId, String secondId) {
            AdEventBridge2 bridge = owner;
            CallContext ctx = context;
            int zero = 0;
            bridge.callScript(this, ctx, decryptString(569, '\0', 52).intern(), firstId, secondId);
            if ((delegate != null ? 62 : 42) == 62) {
                int step = pathToggle + 101;
                pathCounter = step % 128;
                if ((step % 2 == 0 ? 1 : zero) != 1) {
                    delegate.onEndcardShow(firstId, secondId);
                } else {
                    delegate.onEndcardShow(firstId, secondId);
                    try {
                        ((InterstitialListenerProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int next = pathCounter + 101;
            pathToggle = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onAdCloseWithIVReward(boolean flag, int code) {
            int step = pathCounter + 23;
            pathToggle = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                // Primitives are boxed with valueOf because callScript takes Object varargs. Each
                // branch decodes its name from a different offset and length.
                owner.callScript(this, context, decryptString(18384, '\ude9c', 23).intern(), Boolean.valueOf(flag),
                        Integer.valueOf(code));
                if ((delegate != null ? 1 : zero) == 1) {
                    delegate.onAdCloseWithIVReward(flag, code);
                }
            } else {
                owner.callScript(this, context, decryptString(621, '\ude9c', 47).intern(), Boolean.valueOf(flag),
                        Integer.valueOf(code));
                if (delegate != null) {
                    delegate.onAdCloseWithIVReward(flag, code);
                }
            }
            int next = pathToggle + 13;
            pathCounter = next % 128;
            if ((next % 2 == 0 ? 87 : 71) != 71) {
                try {
                    ((InterstitialListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Exposes the wrapped listener so code holding only an AdEventListener can reach the SDK
         * listener behind it. It may return null when no delegate was supplied.
         */
        @Override
        public final Object getListener() {
            int step = pathToggle + 105;
            pathCounter = step % 128;
            InterstitialVideoListener listener;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                listener = this.delegate;
                try {
                    ((InterstitialListenerProxy) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = this.delegate;
            }
            int next = pathCounter + 39;
            pathToggle = next % 128;
            int parity = next % 2;
            return listener;
        }

        /**
         * Decodes length chars starting at keyChars[offset]. It requires offset + length <=
         * keyChars.length, otherwise the loop throws ArrayIndexOutOfBoundsException. A length of 0
         * returns an empty string without reading the table.
         */
        private static String decryptString(int offset, char key, int length) {
            int step = pathCounter + 113;
            pathToggle = step % 128;
            int parity = step % 2;
            // Sized exactly to length, so the returned string never carries padding.
            char[] chars = new char[length];
            int index = 0;
            while ((index < length ? 35 : 98) != 98) {
                int next = pathToggle + 109;
                pathCounter = next % 128;
                int nextParity = next % 2;
                // index * keyMultiplier is computed in long, and the cast to char keeps only the
                // low 16 bits of the XOR. At index 0 that term is 0, so the first char is simply
                // keyChars[offset] ^ key.
                chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyMultiplier ^ key);
                index++;
                int after = pathToggle + 113;
                pathCounter = after % 128;
                if (after % 2 == 0) {}
            }
            // A new String is built on each call; interning is left to the callers.
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an InteractiveAdsListener with the same order as the interstitial proxy: the script is
     * notified first, then the delegate if it is non-null.
     */
    class InteractiveAdListenerBridge implements InteractiveAdsListener, AdEventListener {
        private static int pathCounter = 1;
        private static int pathToggle;
        private static int[] keyTable = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        /**
         * Reports through the same enclosing bridge that created this wrapper.
         */
        private AdEventBridge2 owner = AdEventBridge2.this;
        private InteractiveAdsListener delegate;
        private CallContext context;

        InteractiveAdListenerBridge(
                InteractiveAdsListener delegate,
                CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onInteractivelLoadSuccess(int code) {
            // The load code is boxed into the varargs. Every event name in this class is decoded
            // from an int array that begins with the same fourteen values, so only the tail and
            // the length differ per event.
            owner.callScript(this, context, decryptString(new int[]{
                    2030244145,
                    1723284401,
                    -92763003,
                    952049335,
                    1061711225,
                    -617212483,
                    -274719312,
                    -495438107,
                    -696914819,
                    770848302,
                    -666899828,
                    -97272112,
                    -1795810266,
                    -2121404749,
                    -34631955,
                    -1384690532,
                    1007974106,
                    1528419858,
                    -1461291635,
                    -1879722638,
                    -635708920,
                    -228289979,
                    625974326,
                    -1770344728
            }, 48).intern(), Integer.valueOf(code));
            // Forwarding runs only for a non-null delegate. The counter update after this block
            // runs either way.
            if ((delegate == null ? 1 : 0) != 1) {
                int step = pathToggle + 121;
                pathCounter = step % 128;
                int parity = step % 2;
                delegate.onInteractivelLoadSuccess(code);
            }
            int next = pathCounter + 65;
            pathToggle = next % 128;
            if ((next % 2 != 0 ? 46 : 78) != 46) {
                return;
            }
            try {
                ((InteractiveAdListenerBridge) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onInterActiveMaterialLoadSuccess() {
            int step = pathCounter + 121;
            pathToggle = step % 128;
            if ((step % 2 != 0 ? 73 : 55) != 73) {
                owner.callScript(this, context, decryptString(new int[]{
                        2030244145,
                        1723284401,
                        -92763003,
                        952049335,
                        1061711225,
                        -617212483,
                        -274719312,
                        -495438107,
                        -696914819,
                        770848302,
                        -666899828,
                        -97272112,
                        -1795810266,
                        -2121404749,
                        -1277249131,
                        2090504677,
                        1007974106,
                        1528419858,
                        1136050183,
                        -1529779738,
                        -949995837,
                        -545052293,
                        -2083849842,
                        2078042339,
                        1425901872,
                        -522056547,
                        -1714001713,
                        1573513447
                }, 55).intern());
                // On this path a null delegate returns early. Otherwise control falls through to
                // the shared forwarding call below, which relies on that early return.
                if (delegate == null) {
                    return;
                }
            } else {
                owner.callScript(this, context, decryptString(new int[]{
                        2030244145,
                        1723284401,
                        -92763003,
                        952049335,
                        1061711225,
                        -617212483,
                        -274719312,
                        -495438107,
                        -696914819,
                        770848302,
                        -666899828,
                        -97272112,
                        -1795810266,
                        -2121404749,
                        -1277249131,
                        2090504677,
                        1007974106,
                        1528419858,
                        1136050183,
                        -1529779738,
                        -949995837,
                        -545052293,
                        -2083849842,
                        2078042339,
                        1425901872,
                        -522056547,
                        -1714001713,
                        1573513447
                }, 69).intern());
                // This check is the same null guard written the other way round. Only a non-null
                // delegate reaches the delegate call after the if/else.
                if ((delegate != null ? 70 : 13) == 13) {
                    return;
                }
            }
            delegate.onInterActiveMaterialLoadSuccess();
            int next = pathToggle + 105;
            pathCounter = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onInteractiveLoadFail(String message) {
            int step = pathCounter + 3;
            pathToggle = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                owner.callScript(this, context, decryptString(new int[]{
                        2030244145,
                        1723284401,
                        -92763003,
                        952049335,
                        1061711225,
                        -617212483,
                        -274719312,
                        -495438107,
                        -696914819,
                        770848302,
                        -666899828,
                        -97272112,
                        -1795810266,
                        -2121404749,
                        -34631955,
                        -1384690532,
                        1007974106,
                        1528419858,
                        -2083849842,
                        2078042339,
                        -343655363,
                        122096100
                }, 44).intern(), message);
                // Both branches of this method return before forwarding when the delegate is null,
                // so the delegate call after the if/else is reached only with a non-null delegate.
                if ((delegate != null ? 87 : 80) != 87) {
                    int next = pathCounter + 125;
                    pathToggle = next % 128;
                    int parity = next % 2;
                    return;
                }
            } else {
                AdEventBridge2 bridge = owner;
                CallContext ctx = context;
                String event = decryptString(new int[]{
                        2030244145,
                        1723284401,
                        -92763003,
                        952049335,
                        1061711225,
                        -617212483,
                        -274719312,
                        -495438107,
                        -696914819,
                        770848302,
                        -666899828,
                        -97272112,
                        -1795810266,
                        -2121404749,
                        -34631955,
                        -1384690532,
                        1007974106,
                        1528419858,
                        -2083849842,
                        2078042339,
                        -343655363,
                        122096100
                }, 43).intern();
                Object[] args = new Object[0];
                args[0] = message;
                bridge.callScript(this, ctx, event, args);
                if ((delegate != null ? 2 : 58) == 58) {
                    int next = pathCounter + 125;
                    pathToggle = next % 128;
                    int parity = next % 2;
                    return;
                }
            }
            int next = pathToggle + 61;
            pathCounter = next % 128;
            int parity = next % 2;
            // This line is reached only after one of the null checks above has passed.
            delegate.onInteractiveLoadFail(message);
            int after = pathCounter + 125;
            pathToggle = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onInteractiveShowSuccess() {
            int step = pathToggle + 11;
            pathCounter = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity == 0) {
                owner.callScript(this, context, decryptString(new int[]{
                        2030244145,
                        1723284401,
                        -92763003,
                        952049335,
                        1061711225,
                        -617212483,
                        -274719312,
                        -495438107,
                        -696914819,
                        770848302,
                        -666899828,
                        -97272112,
                        -1795810266,
                        -2121404749,
                        -34631955,
                        -1384690532,
                        1007974106,
                        1528419858,
                        -1515135639,
                        -1988182032,
                        1425901872,
                        -522056547,
                        -1714001713,
                        1573513447
                }, 100).intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.callScript(this, context, decryptString(new int[]{
                        2030244145,
                        1723284401,
                        -92763003,
                        952049335,
                        1061711225,
                        -617212483,
                        -274719312,
                        -495438107,
                        -696914819,
                        770848302,
                        -666899828,
                        -97272112,
                        -1795810266,
                        -2121404749,
                        -34631955,
                        -1384690532,
                        1007974106,
                        1528419858,
                        -1515135639,
                        -1988182032,
                        1425901872,
                        -522056547,
                        -1714001713,
                        1573513447
                }, 47).intern());
                // As in the other branch, a null delegate returns here so that the forwarding
                // block below never sees null.
                if ((delegate != null ? 75 : 81) == 81) {
                    return;
                }
            }
            int next = pathToggle + 93;
            pathCounter = next % 128;
            if ((next % 2 != 0 ? 0 : one) != 0) {
                delegate.onInteractiveShowSuccess();
                try {
                    int quotient = 18 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onInteractiveShowSuccess();
            }
        }

        @Override
        public void onInteractiveShowFail(String message) {
            int step = pathCounter + 97;
            pathToggle = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 1 : 0) != 1) {
                owner.callScript(this, context, decryptString(new int[]{
                        2030244145,
                        1723284401,
                        -92763003,
                        952049335,
                        1061711225,
                        -617212483,
                        -274719312,
                        -495438107,
                        -696914819,
                        770848302,
                        -666899828,
                        -97272112,
                        -1795810266,
                        -2121404749,
                        -34631955,
                        -1384690532,
                        1007974106,
                        1528419858,
                        -1515135639,
                        -1988182032,
                        -343655363,
                        122096100
                }, 44).intern(), message);
                if ((delegate != null ? 36 : 74) != 36) {
                    return;
                }
            } else {
                AdEventBridge2 bridge = owner;
                CallContext ctx = context;
                String event = decryptString(new int[]{
                        2030244145,
                        1723284401,
                        -92763003,
                        952049335,
                        1061711225,
                        -617212483,
                        -274719312,
                        -495438107,
                        -696914819,
                        770848302,
                        -666899828,
                        -97272112,
                        -1795810266,
                        -2121404749,
                        -34631955,
                        -1384690532,
                        1007974106,
                        1528419858,
                        -1515135639,
                        -1988182032,
                        -343655363,
                        122096100
                }, 79).intern();
                Object[] args = new Object[0];
                args[0] = message;
                bridge.callScript(this, ctx, event, args);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            }
            int next = pathToggle + 43;
            pathCounter = next % 128;
            if (next % 2 == 0) {
                delegate.onInteractiveShowFail(message);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onInteractiveShowFail(message);
            }
        }

        @Override
        public void onInteractiveClosed() {
            owner.callScript(this, context, decryptString(new int[]{
                    2030244145,
                    1723284401,
                    -92763003,
                    952049335,
                    1061711225,
                    -617212483,
                    -274719312,
                    -495438107,
                    -696914819,
                    770848302,
                    -666899828,
                    -97272112,
                    -1795810266,
                    -2121404749,
                    -34631955,
                    -1384690532,
                    1007974106,
                    1528419858,
                    -1274174827,
                    1864385593,
                    -1974824647,
                    -942680360
            }, 42).intern());
            // This is the only step that depends on the delegate. The script call above runs even
            // when no delegate was given.
            if ((delegate != null ? 86 : 60) != 60) {
                int step = pathToggle + 17;
                pathCounter = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    delegate.onInteractiveClosed();
                } else {
                    delegate.onInteractiveClosed();
                    try {
                        int quotient = 49 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int next = pathCounter + 75;
            pathToggle = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onInteractiveAdClick() {
            int step = pathCounter + 73;
            pathToggle = step % 128;
            int parity = step % 2;
            owner.callScript(this, context, decryptString(new int[]{
                    2030244145,
                    1723284401,
                    -92763003,
                    952049335,
                    1061711225,
                    -617212483,
                    -274719312,
                    -495438107,
                    -696914819,
                    770848302,
                    -666899828,
                    -97272112,
                    -1795810266,
                    -2121404749,
                    -34631955,
                    -1384690532,
                    1007974106,
                    1528419858,
                    1577441713,
                    1245238054,
                    -1206656848,
                    525644221
            }, 43).intern());
            // A click is forwarded at most once per callback, and only after the script call
            // returns normally.
            if ((delegate == null ? 1 : 0) != 1) {
                delegate.onInteractiveAdClick();
                int next = pathCounter + 79;
                pathToggle = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onInteractivePlayingComplete(boolean flag) {
            int step = pathToggle + 93;
            pathCounter = step % 128;
            if (step % 2 == 0) {
                AdEventBridge2 bridge = owner;
                CallContext ctx = context;
                String event = decryptString(new int[]{
                        2030244145,
                        1723284401,
                        -92763003,
                        952049335,
                        1061711225,
                        -617212483,
                        -274719312,
                        -495438107,
                        -696914819,
                        770848302,
                        -666899828,
                        -97272112,
                        -1795810266,
                        -2121404749,
                        -34631955,
                        -1384690532,
                        1007974106,
                        1528419858,
                        1680728322,
                        367487124,
                        -1193457029,
                        1703036637,
                        -748780326,
                        -1198347247,
                        -1484302109,
                        -480106495
                }, 5).intern();
                Object[] args = new Object[1];
                args[1] = Boolean.valueOf(flag);
                bridge.callScript(this, ctx, event, args);
                if ((delegate != null ? 96 : 84) != 96) {
                    int next = pathToggle + 13;
                    pathCounter = next % 128;
                    int parity = next % 2;
                    return;
                }
            } else {
                owner.callScript(this, context, decryptString(new int[]{
                        2030244145,
                        1723284401,
                        -92763003,
                        952049335,
                        1061711225,
                        -617212483,
                        -274719312,
                        -495438107,
                        -696914819,
                        770848302,
                        -666899828,
                        -97272112,
                        -1795810266,
                        -2121404749,
                        -34631955,
                        -1384690532,
                        1007974106,
                        1528419858,
                        1680728322,
                        367487124,
                        -1193457029,
                        1703036637,
                        -748780326,
                        -1198347247,
                        -1484302109,
                        -480106495
                }, 51).intern(), Boolean.valueOf(flag));
                // This null guard matches the one in the other branch. Both return before the
                // delegate call after the if/else.
                if ((delegate != null ? 52 : 22) != 52) {
                    int next = pathToggle + 13;
                    pathCounter = next % 128;
                    int parity = next % 2;
                    return;
                }
            }
            int next = pathCounter + 111;
            pathToggle = next % 128;
            int parity = next % 2;
            delegate.onInteractivePlayingComplete(flag);
            int after = pathToggle + 13;
            pathCounter = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Returns the wrapped InteractiveAdsListener, or null if none was supplied. The counter
         * updates here do not change which listener is returned.
         */
        @Override
        public final Object getListener() {
            int step = pathToggle + 61;
            pathCounter = step % 128;
            int parity = step % 2;
            InteractiveAdsListener listener = delegate;
            int next = pathToggle + 47;
            pathCounter = next % 128;
            int nextParity = next % 2;
            return listener;
        }

        // Decodes pairs of ints into four chars each and returns the first `length` chars.
        private static String decryptString(int[] data, int length) {
            // Holds one pair of input ints split into four 16-bit chars, and is reused for every
            // pair.
            char[] block = new char[4];
            // Each int yields two chars, so the output holds data.length * 2 chars. For example,
            // 24 ints give 48 chars and 28 ints give 56.
            char[] chars = new char[data.length << 1];
            // Each call works on its own clone, so whatever BlockCipher.transform does to its key
            // argument never reaches keyTable or later calls.
            int[] keys = (int[]) keyTable.clone();
            int index = 0;
            // The loop steps two ints at a time and reads data[index + 1]. It requires data.length
            // to be even, otherwise the last step throws ArrayIndexOutOfBoundsException.
            while ((index < data.length ? 62 : 1) != 1) {
                int step = pathToggle + 77;
                pathCounter = step % 128;
                int parity = step % 2;
                // The high half of each int comes first. For example, 0x00410042 becomes the chars
                // 0x0041 and then 0x0042.
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int nextIndex = index + 1;
                block[2] = (char) (data[nextIndex] >> 16);
                block[3] = (char) data[nextIndex];
                // The final argument selects the direction of the transform. The block is changed
                // in place and then copied out.
                BlockCipher.transform(block, keys, false);
                // Output position is twice the input index, because one int makes two chars. The
                // pair starting at data[2] fills chars 4 to 7.
                int offset = index << 1;
                chars[offset] = block[0];
                chars[offset + 1] = block[1];
                chars[offset + 2] = block[2];
                chars[offset + 3] = block[3];
                index += 2;
                int next = pathCounter + 103;
                pathToggle = next % 128;
                int nextParity = next % 2;
            }
            // Only the first length chars are kept. It requires length <= data.length * 2,
            // otherwise the String constructor throws StringIndexOutOfBoundsException.
            return new String(chars, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

// Nested listener wrappers that report interstitial and interstitial video ad callbacks
// and forward them to their delegates.
    class InterstitialForwarder implements InterstitialListener, AdEventListener {
        private static int lastIndex = 1;
        private static int sequence;
        private InterstitialListener listener;
        private CallContext adInfo;

        InterstitialForwarder(InterstitialListener a_listener, CallContext a_adInfo) {
            listener = a_listener;
                adInfo = a_adInfo;
        }

        @Override
        public void onInterstitialLoadSuccess() {
            int i = sequence + 113;
            lastIndex = i % 128;
                int i2 = i % 2;
            callScript(this, adInfo, decryptString(new int[]{}, 46).intern());
            if ((listener != null ? 1 : 0) == 1) {
                int i3 = lastIndex + 29;
                sequence = i3 % 128;
                int i4 = i3 % 2;
                listener.onInterstitialLoadSuccess();
            }
            int i5 = sequence + 7;
            lastIndex = i5 % 128;
            if ((i5 % 2 == 0 ? 11 : 66) != 66) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onInterstitialLoadFail(String p1) {
                int i35 = sequence + 21;
                lastIndex = i35 % 128;
                int i36 = i35 % 2;
            callScript(this, adInfo, decryptString(new int[]{}, 43).intern(), p1);
            if ((listener != null ? 31 : 51) != 51) {
                listener.onInterstitialLoadFail(p1);
                int i37 = sequence + 121;
                        lastIndex = i37 % 128;
                        int i38 = i37 % 2;
            }
        }

        @Override
        public void onInterstitialShowSuccess() {
            int i39 = sequence + 29;
            lastIndex = i39 % 128;
            int i40 = i39 % 2;
            callScript(this, adInfo, decryptString(new int[]{}, 46).intern());
            if ((listener != null ? 1 : 51) != 51) {
                listener.onInterstitialShowSuccess();
                int i41 = sequence + 7;
                        lastIndex = i41 % 128;
                if ((i41 % 2 == 0 ? (char) 119 : '4') == '4') {
                    }
            }
        }

        @Override
        public void onInterstitialShowFail(String p1) {
            callScript(this, adInfo, decryptString(new int[]{}, 43).intern(), p1);
            if ((listener != null ? 0 : 1) != 1) {
                listener.onInterstitialShowFail(p1);
                int i53 = sequence + 111;
                        lastIndex = i53 % 128;
                if ((i53 % 2 == 0 ? (char) 19 : 'a') == 'a') {
                }
            }
            int i55 = lastIndex + 3;
                sequence = i55 % 128;
            if ((i55 % 2 != 0 ? 'M' : (char) 30) == 30) {
                }
        }

        @Override
        public void onInterstitialClosed() {
            callScript(this, adInfo, decryptString(new int[]{}, 41).intern());
            if ((listener != null ? '6' : 98) != 98) {
                int i59 = sequence + 21;
                lastIndex = i59 % 128;
                if ((i59 % 2 == 0 ? '[' : ' ') != ' ') {
                    listener.onInterstitialClosed();
                    try {
                        Object[] objArr = null;
                        int length = objArr.length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    listener.onInterstitialClosed();
                }
            }
            int i60 = lastIndex + 91;
            sequence = i60 % 128;
            if ((i60 % 2 != 0 ? 'S' : 29) == 'S') {
                }
        }

        @Override
        public void onInterstitialAdClick() {
            callScript(this, adInfo, decryptString(new int[]{}, 42).intern());
            if ((listener != null ? 2 : 64) != 64) {
                int i23 = sequence + 87;
                lastIndex = i23 % 128;
                int i25 = i23 % 2;
                listener.onInterstitialAdClick();
                int i24 = lastIndex + 97;
                sequence = i24 % 128;
                if ((i24 % 2 == 0 ? 'O' : '4') == '4') {
                }
            }
        }

        @Override
        public final Object getListener() {
            int i5 = lastIndex + 123;
            sequence = i5 % 128;
            InterstitialListener result;
            if ((i5 % 2 != 0 ? 16 : 31) != 31) {
                result = listener;
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                result = listener;
            }
            return result;
        }

        // Deciphers packed pairs of ints (two chars per int) and keeps the first `length` chars.
        private static String decryptString(int[] data, int length) {
            int i2 = sequence + 107;
            lastIndex = i2 % 128;
            char[] block;
            int outLength;
            if ((i2 % 2 == 0 ? 39 : 61) != 39) {
                block = new char[4];
                outLength = data.length << 1;
            } else {
                block = new char[2];
                outLength = data.length >> 1;
            }
            char[] out = new char[outLength];
            int[] key = emptyKeys.clone();
            for (int i = 0; (i < data.length ? 1 : 0) == 1; i += 2) {
                int i5 = sequence + 69;
                lastIndex = i5 % 128;
                int i6 = i5 % 2;
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                int next = i + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                com.dralatec.traceback.ads.BlockCipher.transform(block, key, false);
                int pos = i << 1;
                out[pos] = block[0];
                out[pos + 1] = block[1];
                out[pos + 2] = block[2];
                out[pos + 3] = block[3];
            }
            return new String(out, 0, length);
        }

        private static int[] emptyKeys = {};
    }

	// Reports each interstitial video callback to the bridge, then forwards it to the wrapped listener.
	class InterVideoOutHandler implements InterVideoOutListener, AdEventListener {
		private static int guardA = 1;
		private static int guardB = 0;
		private AdEventBridge2 owner = AdEventBridge2.this;

        static {
            char[] cs = new char[654];
            try {
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 654);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            charTable = cs;
            tableKey = 8141914826831682381L;
        }

        InterVideoOutHandler(InterVideoOutListener a_listener, CallContext a_adInfo) {
            delegate = a_listener;
            adInfo = a_adInfo;
        }

        @Override
        public void onLoadSuccess(String a1) {
            int i3 = lastIndex + 99;
            sequence = i3 % 128;
            if ((i3 % 2 == 0 ? '(' : '\f') == '\f') {
                String name = decodeString(1, '\0', 52).intern();
                Object[] args = new Object[1];
                args[1] = a1;
                callScript(this, adInfo, name, args);
                if ((delegate != null ? 39 : 91) == 39) {
                    delegate.onLoadSuccess(a1);
                }
            } else {
                callScript(this, adInfo, decodeString(0, '\0', 35).intern(), a1);
                if ((delegate != null ? 25 : 47) != 47) {
                    delegate.onLoadSuccess(a1);
                }
            }
            int i8 = lastIndex + 15;
            sequence = i8 % 128;
            if ((i8 % 2 != 0 ? '!' : 'E') == 'E') {
            }
        }

        @Override
        public void onLoadSuccess(String a1, String a2) {
                        int i23 = sequence + 105;
                        lastIndex = i23 % 128;
                        if ((i23 % 2 == 0 ? 'F' : '@') != '@') {
                }
            callScript(this, adInfo, decodeString(35, '\0', 48).intern(), a1, a2);
            if ((delegate == null ? (char) 16 : '.') == '.') {
                            int i1 = sequence + 53;
                            lastIndex = i1 % 128;
                            if ((i1 % 2 != 0 ? (char) 31 : '!') == '!') {
                        }
                delegate.onLoadSuccess(a1, a2);
            }
        }

        @Override
        public void onVideoLoadSuccess(String a1) {
            int i37 = sequence + 43;
            lastIndex = i37 % 128;
            int i39 = i37 % 2;
            callScript(this, adInfo, decodeString(83, '\ub36c', 40).intern(), a1);
            if ((delegate != null ? 88 : 76) == 88) {
                int i40 = sequence + 19;
                lastIndex = i40 % 128;
                if ((i40 % 2 == 0 ? 'G' : '`') != 'G') {
                               }
                delegate.onVideoLoadSuccess(a1);
            }
        }

        private static int sequence;
        private static int lastIndex = 1;
        private static char[] charTable;
        private static long tableKey;
        private InterVideoOutListener delegate;
        private CallContext adInfo;

		@Override
		public final Object getListener() {
			int step = guardB + 29;
			guardA = step % 128;
			int parity = step % 2;
			InterVideoOutListener listener = this.delegate;
			int nextStep = guardB + 19;
			guardA = nextStep % 128;
			if (nextStep % 2 == 0) {
				try {
					int length = ((Object[]) null).length;
					return listener;
				}
				catch (Throwable throwable) {
					throw throwable;
				}
			}
			return listener;
		}

		@Override
		public void onVideoLoadSuccess(String first, String second) {
			int step = guardA + 29;
			guardB = step % 128;
			if (step % 2 != 0) {
				AdEventBridge2 bridge = this.owner;
				CallContext context = this.adInfo;
				String name = decodeString(127, '\u48a0', 79).intern();
				Object[] args = new Object[2];
				args[0] = first;
				args[0] = second;
				bridge.callScript(this, context, name, args);
				if (this.delegate == null) {
					return;
				}
			}
			else {
				this.owner.callScript(this, this.adInfo, decodeString(123, '\u48a0', 53).intern(), first, second);
				if (this.delegate == null) {
					return;
				}
			}

			this.delegate.onVideoLoadSuccess(first, second);
			int nextStep = guardB + 117;
			guardA = nextStep % 128;
			int nextParity = nextStep % 2;
		}

		@Override
		public void onVideoLoadFail(String error) {
			int step = guardA + 85;
			guardB = step % 128;
			int parity = step % 2;
			this.owner.callScript(this, this.adInfo, decodeString(176, '\uc9fe', 37).intern(), error);
			if (this.delegate != null) {
				int nextStep = guardB + 115;
				guardA = nextStep % 128;
				int nextParity = nextStep % 2;
				this.delegate.onVideoLoadFail(error);
				int lastStep = guardA + 103;
				guardB = lastStep % 128;
				int lastParity = lastStep % 2;
			}
		}

		@Override
		public void onAdShow() {
			int step = guardB + 83;
			guardA = step % 128;
			int parity = step % 2;
			this.owner.callScript(this, this.adInfo, decodeString(213, '\u0000', 30).intern());
			if (this.delegate != null) {
				int nextStep = guardA + 81;
				guardB = nextStep % 128;
				if (nextStep % 2 != 0) {
					this.delegate.onAdShow();

					try {
						int length = ((Object[]) null).length;
					}
					catch (Throwable throwable) {
						throw throwable;
					}
				}
				else {
					this.delegate.onAdShow();
				}
			}
		}

		@Override
		public void onAdClose(boolean b, String text, float value) {
			int step = guardB + 1;
			guardA = step % 128;
			int parity = step % 2;
			this.owner.callScript(this, this.adInfo, decodeString(243, '\u0000', 31).intern(), Boolean.valueOf(b), text, Float.valueOf(value));
			if (this.delegate != null) {
				int nextStep = guardA + 23;
				guardB = nextStep % 128;
				int nextParity = nextStep % 2;
				this.delegate.onAdClose(b, text, value);
			}
		}

		@Override
		public void onShowFail(String error) {
			this.owner.callScript(this, this.adInfo, decodeString(274, '\u7bad', 32).intern(), error);
			if (this.delegate != null) {
				int step = guardB + 17;
				guardA = step % 128;
				int parity = step % 2;
				this.delegate.onShowFail(error);
			}

			int lastStep = guardB + 119;
			guardA = lastStep % 128;
			if (lastStep % 2 != 0) {
				return;
			}

			try {
				int quotient = 12 / 0;
				return;
			}
			catch (Throwable throwable) {
				throw throwable;
			}
		}

		@Override
		public void onVideoAdClicked(String text) {
			this.owner.callScript(this, this.adInfo, decodeString(306, '\u0000', 38).intern(), text);
			if (this.delegate != null) {
				int step = guardA + 121;
				guardB = step % 128;
				if (step % 2 != 0) {
					this.delegate.onVideoAdClicked(text);

					try {
						int quotient = 35 / 0;
					}
					catch (Throwable throwable) {
						throw throwable;
					}
				}
				else {
					this.delegate.onVideoAdClicked(text);
				}
			}

			int lastStep = guardB + 93;
			guardA = lastStep % 128;
			int lastParity = lastStep % 2;
		}

		@Override
		public void onVideoAdClicked(boolean b, String text) {
			int step = guardA + 19;
			guardB = step % 128;
			int parity = step % 2;
			this.owner.callScript(this, this.adInfo, decodeString(344, '\u0000', 46).intern(), Boolean.valueOf(b), text);
			if (this.delegate != null) {
				this.delegate.onVideoAdClicked(b, text);
				int nextStep = guardB + 91;
				guardA = nextStep % 128;
				int nextParity = nextStep % 2;
			}
		}

		@Override
		public void onVideoAdClicked(boolean b, String first, String second) {
			int step = guardB + 19;
			guardA = step % 128;
			if (step % 2 == 0) {
				AdEventBridge2 bridge = this.owner;
				CallContext context = this.adInfo;
				String name = decodeString(2800, '\u0000', 87).intern();
				Object[] args = new Object[3];
				args[1] = b;
				args[1] = first;
				args[2] = second;
				bridge.callScript(this, context, name, args);
				if (this.delegate == null) {
					return;
				}
			}
			else {
				this.owner.callScript(this, this.adInfo, decodeString(390, '\u0000', 51).intern(), Boolean.valueOf(b), first, second);
				if (this.delegate == null) {
					return;
				}
			}

			int nextStep = guardB + 1;
			guardA = nextStep % 128;
			if (nextStep % 2 == 0) {
				this.delegate.onVideoAdClicked(b, first, second);

				try {
					int length = ((Object[]) null).length;
				}
				catch (Throwable throwable) {
					throw throwable;
				}
			}
			else {
				this.delegate.onVideoAdClicked(b, first, second);
			}
		}

		@Override
		public void onVideoComplete(String text) {
			int step = guardB + 5;
			guardA = step % 128;
			if (step % 2 == 0) {
				AdEventBridge2 bridge = this.owner;
				CallContext context = this.adInfo;
				String name = decodeString(15526, '\ud4c2', 53).intern();
				Object[] args = new Object[0];
				args[1] = text;
				bridge.callScript(this, context, name, args);
				if (this.delegate == null) {
					return;
				}
			}
			else {
				this.owner.callScript(this, this.adInfo, decodeString(441, '\ud4c2', 37).intern(), text);
				if (this.delegate == null) {
					return;
				}
			}

			this.delegate.onVideoComplete(text);
			int nextStep = guardA + 31;
			guardB = nextStep % 128;
			int nextParity = nextStep % 2;
		}

		@Override
		public void onVideoComplete(String first, String second) {
			int step = guardA + 43;
			guardB = step % 128;
			int parity = step % 2;
			if (parity != 0) {
				AdEventBridge2 bridge = this.owner;
				CallContext context = this.adInfo;
				String name = decodeString(6641, '\u0000', 97).intern();
				Object[] args = new Object[5];
				args[1] = first;
				args[0] = second;
				bridge.callScript(this, context, name, args);
				if (this.delegate == null) {
					int exitStep = guardB + 39;
					guardA = exitStep % 128;
					int exitParity = exitStep % 2;
					return;
				}
			}
			else {
				this.owner.callScript(this, this.adInfo, decodeString(478, '\u0000', 50).intern(), first, second);
				if (this.delegate == null) {
					int exitStep = guardB + 39;
					guardA = exitStep % 128;
					int exitParity = exitStep % 2;
					return;
				}
			}

			this.delegate.onVideoComplete(first, second);
			int nextStep = guardB + 5;
			guardA = nextStep % 128;
			int nextParity = nextStep % 2;
			int lastStep = guardB + 39;
			guardA = lastStep % 128;
			int lastParity = lastStep % 2;
		}

		@Override
		public void onAdCloseWithIVReward(boolean b, int i) {
			int step = guardB + 37;
			guardA = step % 128;
			int parity = step % 2;
			if (parity == 0) {
				AdEventBridge2 bridge = this.owner;
				CallContext context = this.adInfo;
				String name = decodeString(12512, '\u7a65', 18).intern();
				Object[] args = new Object[2];
				args[1] = b;
				args[1] = i;
				bridge.callScript(this, context, name, args);
				if (this.delegate == null) {
					return;
				}
			}
			else {
				this.owner.callScript(this, this.adInfo, decodeString(528, '\u7a65', 43).intern(), Boolean.valueOf(b), Integer.valueOf(i));
				if (this.delegate == null) {
					return;
				}
			}

			int nextStep = guardA + 61;
			guardB = nextStep % 128;
			if (nextStep % 2 == 0) {
				this.delegate.onAdCloseWithIVReward(b, i);
			}
			else {
				this.delegate.onAdCloseWithIVReward(b, i);

				try {
					((AdEventBridge2.InterVideoOutHandler) null).superHashCode();
				}
				catch (Throwable throwable) {
					throw throwable;
				}
			}
		}

		@Override
		public void onEndcardShow(String text) {
			int step = guardA + 83;
			guardB = step % 128;
			int parity = step % 2;
			this.owner.callScript(this, this.adInfo, decodeString(571, '\u0000', 35).intern(), text);
			if (this.delegate != null) {
				int nextStep = guardA + 101;
				guardB = nextStep % 128;
				int nextParity = nextStep % 2;
				this.delegate.onEndcardShow(text);
			}

			int lastStep = guardA + 91;
			guardB = lastStep % 128;
			int lastParity = lastStep % 2;
		}

		@Override
		public void onEndcardShow(String first, String second) {
			int step = guardB + 69;
			guardA = step % 128;
			if (step % 2 != 0) {
				this.owner.callScript(this, this.adInfo, decodeString(606, '\ue671', 48).intern(), first, second);
				if (this.delegate != null) {
					this.delegate.onEndcardShow(first, second);
				}
			}
			else {
				AdEventBridge2 bridge = this.owner;
				CallContext context = this.adInfo;
				String name = decodeString(30730, '\ue671', 21).intern();
				Object[] args = new Object[3];
				args[1] = first;
				args[0] = second;
				bridge.callScript(this, context, name, args);
				if (this.delegate != null) {
					this.delegate.onEndcardShow(first, second);
				}
			}

			int nextStep = guardB + 41;
			guardA = nextStep % 128;
			int nextParity = nextStep % 2;
		}

		// Decodes an obfuscated string from the character table.
		private static String decodeString(int offset, char mask, int length) {
			int step = guardA + 125;
			guardB = step % 128;
			int parity = step % 2;
			char[] chars = new char[length];
			int nextStep = guardB + 35;
			guardA = nextStep % 128;
			int nextParity = nextStep % 2;
			for (int index = 0; index < length; index++) {
				chars[index] = (char)(charTable[offset + index] ^ tableKey * index ^ mask);
			}

			String str = new String(chars);
			int lastStep = guardB + 53;
			guardA = lastStep % 128;
			if (lastStep % 2 != 0) {
				return str;
			}

			try {
				((AdEventBridge2.InterVideoOutHandler) null).superHashCode();
				return str;
			}
			catch (Throwable throwable) {
				throw throwable;
			}
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
