/*
 * Stand-in for the ad network SDK that the game takes its ads from: an ad service is not rebuilt.
 * A load always fills; a shown ad is a plain grey full-screen view that the player watches to
 * the end and closes. Each step is reported through a callback posted to the main thread.
 */
package com.standin.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class AdNetwork {
    public interface LoadListener {
        void onLoaded(Ad ad);
    }

    public interface ShowListener {
        void onShown();

        void onRewarded();

        void onClosed();
    }

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /** Loads a full-screen ad, or a reward video when rewarded is true. */
    public void load(boolean rewarded, LoadListener listener) {
        Ad ad = new Ad(rewarded);
        mMainHandler.post(() -> listener.onLoaded(ad));
    }

    public class Ad {
        private final boolean mRewarded;

        Ad(boolean rewarded) {
            mRewarded = rewarded;
        }

        public void show(Activity activity, ShowListener listener) {
            mMainHandler.post(() -> {
                View view = new View(activity);
                view.setBackgroundColor(Color.DKGRAY);
                activity.addContentView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onShown();
                mMainHandler.post(() -> {
                    ((ViewGroup) view.getParent()).removeView(view);
                    if (mRewarded) listener.onRewarded();
                    listener.onClosed();
                });
            });
        }
    }
}
