package com.bytedance.msdk.api.reward;

/**
 * Stand-in for the reward of a mediation video ad: whether it was earned.
 */
public interface RewardItem {
    boolean rewardVerify();
}
