/*
 * Handles each gallery change on the main thread and does nothing until setNotifyMethodName names
 * a JS function. It then reads the newest image through SDKUtils.mActivity and passes that image's
 * path to the function when path plus display name contains "screenshot", case ignored;
 * Screenshot_2.png matches, cat.png does not.
 */
package org.cocos2dx.javascript;

import android.database.*;
import android.os.*;
import android.provider.MediaStore.Images.Media;

/** Tells JS of each new screenshot in the gallery. */
public class ScreenshotDetector extends ContentObserver {

    private static String sNotifyMethodName;

    public ScreenshotDetector() {
        super(new Handler(Looper.getMainLooper()));
    }

    public static void setNotifyMethodName(String methodName) {
        sNotifyMethodName = methodName;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (sNotifyMethodName == null)
            return;
        try (Cursor newest = SDKUtils.mActivity.getContentResolver().query(Media.EXTERNAL_CONTENT_URI,
                new String[]{Media.DATA, Media.DISPLAY_NAME}, null, null, Media._ID + " DESC")) {
            if (newest.moveToFirst() && (newest.getString(0) + newest.getString(1)).toLowerCase().contains("screenshot"))
                CocoUtils.invokeJsMethod(SDKUtils.mActivity, sNotifyMethodName, newest.getString(0));
        }
    }
}
