package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public class AdEventBridge extends ScriptBridge {
    // Counters stepped back and forth to steer the branches below.
    private static int flowCounter;
    private static int flowState = 1;
    // Encoded characters and key used to decode the class lookup names.
    private static char[] encodedChars;
    private static long decodeKey;

    static {
        try {
            char[] cs = new char[851];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 851);
            encodedChars = cs;
            decodeKey = -2663692891244048694L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public AdEventBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    Class loadClassByName(String name) {
        int hashCode = name.hashCode();
        int index = 0;
        // Map the requested name to a class index.
        switch (hashCode) {
            case -2044438337:
                if (name.equals(decodeString(150, '\u372a', 19).intern())) {
                    int i1 = flowCounter + 47;
                    flowState = i1 % 128;
                    int i2 = i1 % 2;
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -1769689844:
                if (name.equals(decodeString(221, '\0', 9).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -1716191362:
                if (name.equals(decodeString(139, '\u67e1', 11).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1405271692:
                if (name.equals(decodeString(261, '\ud606', 25).intern())) {
                    int i1 = flowCounter + 27;
                    flowState = i1 % 128;
                    if (i1 % 2 == 0) {
                        index = 60;
                        break;
                    }
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -1401317165:
                if ((name.equals(decodeString(430, '\0', 18).intern()) ? 3 : 5) != 5) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case -1304544044:
                if (name.equals(decodeString(386, '\u207e', 21).intern())) {
                    int i1 = flowCounter + 69;
                    flowState = i1 % 128;
                    int i2 = i1 % 2;
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case -1283382335:
                if (!name.equals(decodeString(448, '\0', 20).intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case -1191271642:
                if (name.equals(decodeString(407, '\0', 23).intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case -1062227179:
                if (name.equals(decodeString(16, '\u2ce9', 37).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -808014786:
                if (name.equals(decodeString(230, '\uaf75', 15).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -595852006:
                if (name.equals(decodeString(191, '\0', 12).intern())) {
                    index = 10;
                    int i1 = flowCounter + 123;
                    flowState = i1 % 128;
                    int i2 = i1 % 2;
                    break;
                }
                index = -1;
                break;
            case -560158238:
                if (name.equals(decodeString(53, '\u9c6f', 18).intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -541364416:
                if (name.equals(decodeString(0, '\0', 16).intern())) {
                    break;
                }
                index = -1;
                break;
            case -313331215:
                if ((name.equals(decodeString(313, '\uc6f0', 29).intern()) ? 51 : 50) != 50) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -235933147:
                if (name.equals(decodeString(127, '\0', 12).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -204096109:
                if (!name.equals(decodeString(71, '\0', 41).intern())) {
                    index = 1;
                }
                if (index != 0) {
                    index = -1;
                    break;
                }
                index = 3;
                break;
            case -93733047:
                if (name.equals(decodeString(112, '\u4599', 15).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -32161126:
                if (name.equals(decodeString(203, '\0', 18).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 99044255:
                if (name.equals(decodeString(169, '\u89c2', 13).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 515339810:
                if (name.equals(decodeString(245, '\0', 10).intern())) {
                    int i1 = flowState + 93;
                    flowCounter = i1 % 128;
                    int i2 = i1 % 2;
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 957243679:
                if (name.equals(decodeString(342, '\u06d2', 21).intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 1070516081:
                if (name.equals(decodeString(363, '\u0be6', 23).intern())) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case 1228411167:
                if (name.equals(decodeString(286, '\u7063', 27).intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 1955888231:
                if (name.equals(decodeString(255, '\u60f7', 6).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 2035398868:
                if (name.equals(decodeString(182, '\u2c71', 9).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
            case 3:
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                {
                    Class placementTypeClass = AdContainer.RenderingProperties.PlacementType.class;
                    int i1 = flowState + 65;
                    flowCounter = i1 % 128;
                    if (i1 % 2 != 0) {
                        try {
                            ((AdEventBridge) null).superHashCode();
                            return placementTypeClass;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    return placementTypeClass;
                }
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiInterstitial.class;
            case 12:
                return InMobiSdk.class;
            case 13:
                return InMobiAdRequest.class;
            case 14:
                return ViewableAd.class;
            case 15:
                return AdUnit.class;
            case 16:
                return NativeRecyclerViewAdapter.class;
            case 17:
                return InterstitialAdEventListener.class;
            case 18:
                return InterstitialListener2.class;
            case 19:
                return BannerAdEventListener.class;
            case 20:
                return ForwardingBannerListener.class;
            case 21:
                return NativeAdEventListener.class;
            case 22:
                return NativeListener2.class;
            case 23:
                return VideoEventListener.class;
            case 24:
                return AdEventBridge.VideoListener.class;
            default:
                return null;
        }
    }

    @Override
    public final String getTag() {
        int i = flowState + 35;
        flowCounter = i % 128;
        String version;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            version = InMobiSdk.getVersion();
            try {
                int i1 = 45 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            version = InMobiSdk.getVersion();
        }
        return version;
    }
}
