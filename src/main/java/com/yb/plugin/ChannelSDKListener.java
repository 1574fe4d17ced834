package com.yb.plugin;

/**
 * Callbacks to the game. The game implements this on its side (Unity's AndroidJavaProxy) and
 * hands it in through SDKProxy.setListener.
 */
public interface ChannelSDKListener {
    //插屏广告关闭
    void onInterAdClose();

    //视频广告结束, isReward: 玩家是否获得奖励
    void onRewardVideoResult(boolean isReward);
}
