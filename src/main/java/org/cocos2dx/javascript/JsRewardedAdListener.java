/*
 * Forwards each rewarded-video ad event to a JavaScript function named at construction. Every
 * callback calls CocoUtils.invokeJsMethod with the activity held in SDKUtils.mActivity and passes
 * the callback's own name as the argument string. SDKUtils.showRewardAd makes a new listener for
 * each ad it shows.
 */
package org.cocos2dx.javascript;

import com.youloft.advert.callback.RewardedAdListener;

final class JsRewardedAdListener implements RewardedAdListener {
    /**
     * Name of the JS function that receives all six events for this listener.
     */
    final String callbackName;

    JsRewardedAdListener(String callbackName) {
        this.callbackName = callbackName;
    }

    @Override
    public void onRewardedVideoLoadSuccess() {
        CocoUtils.invokeJsMethod(SDKUtils.mActivity, callbackName, "onRewardedVideoLoadSuccess");

    }

    @Override
    public void onRewardedVideoLoadFailure(String errorMsg) {
        // JS receives only the event name here; errorMsg is not passed on.
        CocoUtils.invokeJsMethod(SDKUtils.mActivity, callbackName, "onRewardedVideoLoadFailure");


    }

    @Override
    public void onRewardedVideoClicked() {
        CocoUtils.invokeJsMethod(SDKUtils.mActivity, callbackName, "onRewardedVideoClicked");

    }

    @Override
    public void onRewardedVideoClosed() {
        CocoUtils.invokeJsMethod(SDKUtils.mActivity, callbackName, "onRewardedVideoClosed");

    }

    @Override
    public void onRewardedVideoCompleted() {
        CocoUtils.invokeJsMethod(SDKUtils.mActivity, callbackName, "onRewardedVideoCompleted");


    }

    @Override
    public void onRewardedVideoStarted() {
        CocoUtils.invokeJsMethod(SDKUtils.mActivity, callbackName, "onRewardedVideoStarted");

    }
}
