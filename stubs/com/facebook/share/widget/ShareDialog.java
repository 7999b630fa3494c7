package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.*;
import com.facebook.share.Sharer;
import com.facebook.share.model.*;

import java.io.*;

/** Stand-in for Facebook's share SDK: shares by ACTION_SEND. */
public class ShareDialog {
    private static final int REQUEST_CODE = 0xface;
    private static Activity mActivity;

    public ShareDialog(Activity activity) {
        mActivity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        callbackManager.callbacks.put(REQUEST_CODE, callback);
    }

    public static boolean canShow(Class<?> contentType) {
        return contentType == ShareLinkContent.class || !mActivity.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_SEND).setType("image/*"), 0).isEmpty();
    }

    public void show(ShareLinkContent content) {
        mActivity.startActivityForResult(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, String.valueOf(content.contentUrl)), REQUEST_CODE);
    }

    public void show(SharePhotoContent content) {
        File file = new File(mActivity.getCacheDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            content.photo.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Sends the caption as text and the PNG file as a stream; Facebook's dialog posts to
        // Facebook instead.
        mActivity.startActivityForResult(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, content.photo.caption)
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)), REQUEST_CODE);
    }
}
