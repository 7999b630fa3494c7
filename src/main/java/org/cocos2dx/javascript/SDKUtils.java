package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.youloft.core.YouLoftSdk;
import com.youloft.core.utils.DeviceIdUtil;
import com.youloft.core.utils.VibratorUtils;
import com.youloft.googlepay.PayCallBack;
import com.youloft.googlepay.PayUtil;
import com.youloft.notification.local.NotificationUtil;
import com.youloft.statistics.StatisticsManager;

/**
 * <br/>功能描述: SDKUtils
 */
public class SDKUtils {

    /**
     * Set only by init(). Until then the null-guarded methods do nothing or return a fallback
     * value. JsRewardedAdListener also reads it when it forwards events to JS.
     */
    static Activity mActivity;

    /**
     * Init SDK
     *
     * @param activity     activity
     * @param alpId        ALP ID
     * @param alpKey       ALP KEY
     * @param up           UP ID
     * @param upKey        UP KEY
     */
    public static void init(Activity activity, String alpId, String alpKey, String up, String upKey) {
        // Stored before the SDK calls, so everything that reads mActivity sees this activity as
        // soon as init runs.
        mActivity = activity;
        YouLoftSdk.initUnityAdSdk(activity, alpId, alpKey, up, upKey);
        // The product ids go to querySkuDetail as one JSON array string, not as a Java list.
        new PayUtil().querySkuDetail(activity, "[\"10001\", \"10002\", \"10003\", \"10004\", \"10005\", \"10006\", \"10007\", \"10008\", \"10009\", \"10010\", \"10011\", \"10012\", \"10013\", \"20001\"]");
    }


    /**
     * venable Vibrator
     *
     * @param time time
     */
    public static void startVibrator(int time) {
        if (mActivity != null)
            VibratorUtils.startVibrator(mActivity, time);
    }

    /**
     * to jude rwardvideo whether can show
     *
     * @return rwardvideo can show
     */
    public static boolean hasRewardAd() {
        return true;
    }

    /**
     * get deviceId
     *
     * @return GUID
     */
    public static String getDeviceId() {
        // Returns "000" before init, so callers always get a non-null id.
        return mActivity == null ? "000" : DeviceIdUtil.getDeviceId(mActivity);
    }

    /**
     * @param event eventID
     * @param des   description
     */
    public static void trackEvent(String event, String des) {
        StatisticsManager.customEvent(event, des);
    }

    /**
     * save screen image
     */
    public static String saveScreenImage() {
        // Returns "" before init. Callers should treat an empty result as "no image saved".
        return mActivity == null ? "" : ScreenUtils.saveScreenImage(mActivity);
    }

    /**
     * save image to gallery
     */
    public static void saveToPhoto(String path) {
        if (mActivity != null)
            ScreenUtils.saveToGallery(mActivity, path);
    }

    /**
     * share image
     *
     * @param des  des
     * @param path path
     */
    public static void shareImage(String des, String path) {
        // An empty or null path is ignored without any call into ShareUtils.
        if (mActivity != null && !TextUtils.isEmpty(path))
            ShareUtils.shareImage(mActivity, des, path);
    }

    /**
     * set screenshot listener
     *
     * @param methodName methondName
     */
    public static void setScreenCutListener(String methodName) {
        ScreenshotDetector.setNotifyMethodName(methodName);
    }

    /**
     * Capture the screen to a png file and pass the result to js
     *
     * @param methodName methodName
     */
    public static void getScreenShot(final String methodName) {
        // The file is named by the current time in milliseconds under the app's private files
        // directory. The capture result string goes to the JS function methodName, and the code is
        // not used.
        Cocos2dxGLSurfaceViewPlus.capture(mActivity.getFileStreamPath(System.currentTimeMillis() + ".png").getAbsolutePath(), new Cocos2dxGLSurfaceViewPlus.FunCallback<String>() {
            @Override
            public void onResult(int code, String result) {
                CocoUtils.invokeJsMethod(mActivity, methodName, result);
            }
        });
    }

    /**
     * Share scr
     *
     * @param src src
     */
    public static void shareUrl(String src) {
        if (mActivity != null && !TextUtils.isEmpty(src))
            ShareUtils.shareUrl(mActivity, src);
    }

    /**
     * @param id      id
     * @param title   title
     * @param content content
     * @param time    time
     */
    public static void setLocalNotification(String id, String title, String content, int time) {
        // The id comes from JS as text. Integer.valueOf throws NumberFormatException if it is not
        // numeric. Use the same id with cancelLocalNotification.
        NotificationUtil.SetLocalNotification(Integer.valueOf(id), title, content, time);
    }

    /**
     * @param id inner id
     */
    public static void cancelLocalNotification(String id) {
        NotificationUtil.CancelLocalNotification(Integer.valueOf(id));
    }

    /**
     * clear all
     */
    public static void cancelAllLocalNotification(){ NotificationUtil.CancelAllLocalNotification(); }

    /**
     * pay internal
     * @param internalFun
     * @param jsonlist
     */
    public static void pay(final String internalFun,String productId,String jsonlist){
        // Before init this returns at once and the JS callback is never invoked.
        if (mActivity == null)
            return;
        PayUtil payUtil = new PayUtil();
        payUtil.InternalPay(mActivity,productId,jsonlist);
        payUtil.setPayCallBack(new PayCallBack() {
            @Override
            public void onPaySuccess() {
                // Success and failure call the same JS function. JS tells them apart only by the
                // value: the literal "onPaySuccess" or the failure reason.
                CocoUtils.invokeJsMethod(mActivity, internalFun, "onPaySuccess");
            }

            @Override
            public void onPayFail(String reason) {
                CocoUtils.invokeJsMethod(mActivity, internalFun, reason);
            }
        });
    }


    /**
     * View
     * @param adurl
     */
    public static boolean openLink(String adurl) {
        // Returns false before init, and also when parsing the URL or starting the activity throws
        // (for example, when no app handles the URI).
        boolean isSuccess = false;
        try {
            if (mActivity != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(adurl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent);
                isSuccess = true;
            }
        } catch (Exception exception) {
            isSuccess = false;
        }
        return isSuccess;
    }

    public static boolean showRewardAd(String listener){
        YouLoftSdk.showRewardAd(mActivity, new JsRewardedAdListener(listener));
        return true;
    }
}
