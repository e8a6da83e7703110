// Stand-in for the Mintegral SDK class com.mintegral.msdk.reward.player.MTGRewardVideoActivity (outside code, not available here): only what the library calls.
package com.mintegral.msdk.reward.player;

import com.mintegral.msdk.base.entity.CampaignEx;

public class MTGRewardVideoActivity {
    private CampaignEx campaignEx;

    public CampaignEx getCampaignEx() {
        return campaignEx;
    }
}
