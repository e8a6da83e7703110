// Stand-in for com.hyprmx.android.sdk.api.data.Offer (HyprMX SDK, not available here): only the members this library calls.
package com.hyprmx.android.sdk.api.data;

public class Offer {
    public String type;
    private int rewardQuantity;
    private String rewardText;

    public int getRewardQuantity() {
        return rewardQuantity;
    }

    public String getRewardText() {
        return rewardText;
    }
}
