/*
 * Shares an image file or a link through the Facebook share dialog from a given activity. Both
 * share methods build a ShareDialog and register a callback on the one static mCManager. That
 * callback toasts on success or cancel and prints errors. Each method then shows content only if
 * the dialog reports it can show that content type. Results reach these callbacks only when the
 * hosting activity passes its activity results to mCManager through
 * CallbackManager.onActivityResult. Images are first decoded from a file path into a Bitmap.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * <br/>功能描述: ShareUtils
 */
public class ShareUtils {

    private static final String TAG = "ShareUtils";

    /** fb 平台的回调管理实例 */
    public static final CallbackManager mCManager = CallbackManager.Factory.create();

    /**
     * 分享图片
     * @param mActivity activity
     * @param story 分享的文本
     * @param imagePath 分享的图片路径
     */
    public static void shareImage(final Activity mActivity, String story, String imagePath){
        // A new dialog and callback registration is made on every call, and all registrations
        // share mCManager.
        ShareDialog shareDialog = new ShareDialog(mActivity);
        shareDialog.registerCallback(mCManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Log.i(TAG, "onSuccess");
                Toast.makeText(mActivity, "Share success", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onCancel() {
                Log.i(TAG, "onCancel");
                Toast.makeText(mActivity, "Share cancel", Toast.LENGTH_SHORT).show();

            }
            @Override
            public void onError(FacebookException error) {
                // Errors are only printed; no toast is shown and nothing reaches JS.
                error.printStackTrace();
            }
        });
        // If photo content cannot be shown, the method returns without sharing and without telling
        // the caller.
        if (ShareDialog.canShow(SharePhotoContent.class)) {
            // A missing or unreadable file yields null here, and that null bitmap goes into the
            // photo builder unchanged.
            Bitmap bitmap = decodeUriAsBitmap(imagePath);
            SharePhoto photo = new SharePhoto.Builder()
                    .setCaption(story)
                    .setBitmap(bitmap)
                    .build();
            SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(photo).build();
            shareDialog.show(content);
        }
    }

    /**
     * 分享链接
     * @param mActivity activity
     * @param src src
     */
    public static void shareUrl(final Activity mActivity, String src) {
        ShareDialog shareDialog = new ShareDialog(mActivity);
        shareDialog.registerCallback(mCManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Log.i(TAG, "onSuccess");
                Toast.makeText(mActivity, "Share success", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onCancel() {
                Log.i(TAG, "onCancel");
                Toast.makeText(mActivity, "Share cancel", Toast.LENGTH_SHORT).show();

            }
            @Override
            public void onError(FacebookException error) {
                error.printStackTrace();
            }
        });
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
            // A null src leaves the content URL unset and shows the dialog without a link.
            // SDKUtils.shareUrl skips null or empty strings before calling.
            if (src != null)
                builder.setContentUrl(Uri.parse(src));
            shareDialog.show(builder.build());
        }
    }

    private static Bitmap decodeUriAsBitmap(String imagePath) {
        // Try-with-resources closes the stream after decoding, on both success and failure.
        try (FileInputStream inputStream = new FileInputStream(imagePath)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException, such as a file-not-found error, makes the method return null to
            // shareImage.
            return null;
        }
    }
}
