/*
 * Drives the ads only through SDKProxy, after launching the app through MainActivityTest.launch.
 * Every listener callback is recorded in heard as a string. Loads and shows finish in callbacks
 * posted to the main looper, so the tests idle it after each request and each show before
 * asserting.
 */
package com.syrara.jzhcr.m4399;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yb.plugin.ChannelSDKListener;
import com.yb.plugin.SDKProxy;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ads as the game's scripts drive them, after MainActivity has started. */
@RunWith(RobolectricTestRunner.class)
public class AdsThroughSDKProxyTest {
    /**
     * Holds the strings in the order the callbacks arrived, so the assertions also check that each
     * result came once.
     */
    private final List<String> heard = new ArrayList<>();

    private final ChannelSDKListener game = new ChannelSDKListener() {
        public void onInterAdClose() {
            heard.add("closed");
        }

        public void onRewardVideoResult(boolean isReward) {
            heard.add("reward " + isReward);
        }
    };

    @Before
    public void startGame() throws Exception {
        MainActivityTest.launch();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fullScreenAdTellsLaterListenerWhenClosed() {
        // This listener fails if it is ever called. Setting game afterwards therefore proves that
        // setListener replaces the listener rather than adding a second one.
        SDKProxy.setListener(new ChannelSDKListener() {
            public void onInterAdClose() {
                fail("replaced listener called");
            }

            public void onRewardVideoResult(boolean isReward) {
                fail("replaced listener called");
            }
        });
        SDKProxy.setListener(game);

        SDKProxy.requestInterAd();
        // Before this idle the load callback has not run and the ad is not ready.
        idle();
        assertTrue(SDKProxy.isInterAdReady());
        SDKProxy.showInterAd();
        idle();
        assertEquals(List.of("closed"), heard);
        // The show consumed the stored ad, so the game must request again before the next show.
        assertFalse(SDKProxy.isInterAdReady());
    }

    @Test
    public void rewardVideoReportsRewardEarned() {
        SDKProxy.setListener(game);

        SDKProxy.requestVideo();
        idle();
        assertTrue(SDKProxy.isRewardVideoReady());
        SDKProxy.showRewardVideo();
        idle();
        assertEquals(List.of("reward true"), heard);
        assertFalse(SDKProxy.isRewardVideoReady());
    }

    @Test
    public void showWithNothingLoadedReportsNoRewardAtOnce() {
        // With no listener, this first no-ad result is dropped rather than queued. That is why
        // heard ends up with only the result from the second show.
        SDKProxy.setListener(null);
        SDKProxy.showRewardVideo();

        SDKProxy.setListener(game);
        SDKProxy.showRewardVideo();
        // No idle is needed because the no-ad path reports inside showRewardVideo.
        assertEquals(List.of("reward false"), heard);
    }
}
