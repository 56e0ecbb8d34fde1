// Stand-in for Mintegral's MTGRewardVideoActivity activity.
package com.mintegral.msdk.reward.player;

public class MTGRewardVideoActivity {
    private Object campaignEx;
    public Object getCampaignEx() { return campaignEx; }
}
