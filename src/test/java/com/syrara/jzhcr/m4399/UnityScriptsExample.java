/*
 * Prints a walk-through rather than asserting anything. AdManager's Log.d lines and the "game:"
 * lines go to stdout in the order they happen. The order is: a show with nothing loaded, then a
 * full-screen load and show, then a reward load and show, with the ready state printed before and
 * after each idle.
 */
package com.syrara.jzhcr.m4399;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yb.plugin.ChannelSDKListener;
import com.yb.plugin.SDKProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does Unity's part. Starts the game from the launcher entry, then calls SDKProxy as
 * the game's C# scripts do and prints what comes back. Run: mvn -B test -Dtest=UnityScriptsExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityScriptsExample {

    @Test
    public void play() throws Exception {
        // Set before launch so the log lines from startup are printed too.
        ShadowLog.stream = System.out;
        MainActivityTest.launch();

        SDKProxy.setListener(new ChannelSDKListener() {
            public void onInterAdClose() {
                System.out.println("game: onInterAdClose");
            }

            public void onRewardVideoResult(boolean isReward) {
                System.out.println("game: onRewardVideoResult(" + isReward + ")");
            }
        });

        System.out.println("game: showRewardVideo, nothing loaded yet");
        // The result prints immediately as onRewardVideoResult(false), because no ad is loaded.
        SDKProxy.showRewardVideo();

        System.out.println("game: requestInterAd");
        SDKProxy.requestInterAd();
        // Prints false, because the load callback only runs in the idle that follows.
        System.out.println("game: isInterAdReady = " + SDKProxy.isInterAdReady());
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("game: isInterAdReady = " + SDKProxy.isInterAdReady());
        SDKProxy.showInterAd();
        // One idle is enough here: it also runs the close task that the show posts while idling.
        shadowOf(Looper.getMainLooper()).idle();
        // Prints false, because playing consumed the ad.
        System.out.println("game: isInterAdReady = " + SDKProxy.isInterAdReady());

        System.out.println("game: requestVideo");
        SDKProxy.requestVideo();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("game: isRewardVideoReady = " + SDKProxy.isRewardVideoReady());
        SDKProxy.showRewardVideo();
        // With this AdNetwork a reward video always reports onRewarded before closing, so the game
        // prints onRewardVideoResult(true).
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("game: isRewardVideoReady = " + SDKProxy.isRewardVideoReady());
    }
}
