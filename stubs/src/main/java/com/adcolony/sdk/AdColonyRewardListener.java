// Stand-in for the AdColony SDK's AdColonyRewardListener (com.adcolony.sdk): the callback the library wraps.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
