// Stand-in for io.presage.interstitial.optinvideo.PresageOptinVideoCallback (Presage (Ogury) SDK, not available here): only the members this library calls.
package io.presage.interstitial.optinvideo;

import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.PresageInterstitialCallback;

public interface PresageOptinVideoCallback extends PresageInterstitialCallback {
    void onAdRewarded(RewardItem reward);
}
