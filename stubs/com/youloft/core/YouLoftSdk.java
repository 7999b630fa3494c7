package com.youloft.core;

import android.app.Activity;
import android.content.Context;

import com.youloft.advert.callback.RewardedAdListener;

/** Stand-in for the company's ad SDK: every rewarded ad is watched to its end. */
public class YouLoftSdk {
    public static Context mContext;

    public static void initUnityAdSdk(Activity activity, String alpId, String alpKey, String up, String upKey) {
        mContext = activity.getApplicationContext();
    }

    public static void showRewardAd(Activity activity, RewardedAdListener listener) {
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }
}
