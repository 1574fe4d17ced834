/*
 * Keeps at most one loaded full-screen ad and one loaded reward video, filled by AdNetwork load
 * callbacks and emptied by each play. Init must run before any load or play, because mAdNetwork
 * and mActivity stay null until then. A play takes the stored ad out before showing it, so the
 * ready check turns false at once. Every play ends in Report, which sends exactly one result to
 * the current listener.
 */
package com.syrara.jzhcr.m4399;

import android.app.Activity;
import android.util.Log;

import com.standin.ads.AdNetwork;
import com.yb.plugin.ChannelSDKListener;

/**
 * One instance, behind SDKProxy: loads and shows the full-screen ad and the reward video, and
 * tells the game's listener how each show ended.
 */
public class AdManager {
    private static final String TAG = "AdManager";
    private static AdManager mInstance;

    private Activity mActivity;
    private AdNetwork mAdNetwork;
    /**
     * May be null. Report then drops results instead of keeping them for a listener set later.
     */
    private ChannelSDKListener mListener;
    /**
     * Null means either nothing has loaded yet or the loaded ad was already played.
     */
    private AdNetwork.Ad mFullScreenAd;
    private AdNetwork.Ad mRewardVideo;

    public static AdManager GetInstance() {
        if (mInstance == null) mInstance = new AdManager();
        return mInstance;
    }

    public void Init(Activity activity) {
        mActivity = activity;
        mAdNetwork = new AdNetwork();
    }

    /**
     * A later call replaces the listener.
     */
    public void InitChannelSDKListener(ChannelSDKListener listener) {
        mListener = listener;
    }

    /*******************插屏广告*********************/

    public void LoadFullScreenAd() {
        // IsFullScreenVideoReady stays false until this callback runs. A second load before a play
        // replaces the unplayed ad.
        mAdNetwork.load(false, ad -> {
            Log.d(TAG, "插屏广告加载完成");
            mFullScreenAd = ad;
        });
    }

    public boolean IsFullScreenVideoReady() {
        return mFullScreenAd != null;
    }

    public void PlayFullScreenAd() {
        // Clearing the field before Show means a second play cannot reuse this ad. A null taken
        // here goes to Show's no-ad branch.
        AdNetwork.Ad ad = mFullScreenAd;
        mFullScreenAd = null;
        Show(ad, false);
    }

    /*******************视频广告*********************/

    public void LoadRewardAD() {
        mAdNetwork.load(true, ad -> {
            Log.d(TAG, "视频广告加载完成");
            mRewardVideo = ad;
        });
    }

    public boolean IsRewardVedioReady() {
        return mRewardVideo != null;
    }

    public void PlayRewardVedio() {
        AdNetwork.Ad ad = mRewardVideo;
        mRewardVideo = null;
        Show(ad, true);
    }

    //展示广告; 没有加载好的广告时立即通知游戏, 游戏不必等待
    private void Show(AdNetwork.Ad ad, boolean isRewardVideo) {
        // If nothing is loaded, the result is reported synchronously: a reward video reports
        // false, and a full-screen ad reports onInterAdClose.
        if (ad == null) {
            Log.d(TAG, "广告未加载");
            Report(isRewardVideo, false);
            return;
        }
        ad.show(mActivity, new AdNetwork.ShowListener() {
            // Each show builds a new listener, so this flag starts false for every show. Report
            // ignores it for full-screen ads.
            private boolean mRewarded;

            public void onShown() {
                Log.d(TAG, "广告展示");
            }

            public void onRewarded() {
                mRewarded = true;
            }

            public void onClosed() {
                Log.d(TAG, "广告关闭, 奖励: " + mRewarded);
                // onClosed is the only place a shown ad reports. It reports false unless
                // onRewarded arrived first.
                Report(isRewardVideo, mRewarded);
            }
        });
    }

    private void Report(boolean isRewardVideo, boolean isReward) {
        if (mListener == null) return;
        if (isRewardVideo) mListener.onRewardVideoResult(isReward);
        else mListener.onInterAdClose();
    }
}
