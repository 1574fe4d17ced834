/*
 * Static bridge that forwards interstitial and rewarded-video requests from game code to one
 * shared AdManager. Init must be called first; every other method uses the stored manager
 * directly, so an earlier call throws NullPointerException.
 */
package com.yb.plugin;

import com.syrara.jzhcr.m4399.AdManager;

public class SDKProxy {
    public static void Init(AdManager mAdManager)
    {
        // Replaces any manager stored earlier; later calls go to the new one.
        SDKProxy.mAdManager = mAdManager;
    }

    /*******************插屏广告*********************/

    public static void requestInterAd() { mAdManager.LoadFullScreenAd(); }

    public static void showInterAd() {
        mAdManager.PlayFullScreenAd();
    }

    public static boolean isInterAdReady() {
        return mAdManager.IsFullScreenVideoReady();
    }


    /*******************视频广告*********************/

    public static void requestVideo() {
        mAdManager.LoadRewardAD();
    }

    public static void showRewardVideo() {
        mAdManager.PlayRewardVedio();
    }

    public static boolean isRewardVideoReady() {
        return mAdManager.IsRewardVedioReady();
    }

    /*******************初始化回调*********************/

    public static void setListener(ChannelSDKListener listener) {
       // The listener is passed straight to the manager and not kept here.
       mAdManager.InitChannelSDKListener(listener);
    }


    /**
     * Null until Init runs.
     */
    private static AdManager mAdManager;

}
