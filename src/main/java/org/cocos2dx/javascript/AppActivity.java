/*
 * Starts the game's activity: after the engine's own onCreate it calls SDKUtils.init and registers
 * one ScreenshotDetector on the gallery, and onDestroy unregisters that same observer before
 * super.onDestroy. The engine view is Cocos2dxGLSurfaceViewPlus, so frames can be read back, and
 * every activity result also goes to ShareUtils.mCManager.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import org.cocos2dx.lib.*;

public class AppActivity extends Cocos2dxActivity {

    // the ad SDK's ids, placeholders until the game has its own
    static final String ALP_ID = "ALP_ID", ALP_KEY = "ALP_KEY", UP_ID = "UP_ID", UP_KEY = "UP_KEY";

    private final ScreenshotDetector mScreenshotDetector = new ScreenshotDetector();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKUtils.init(this, ALP_ID, ALP_KEY, UP_ID, UP_KEY);
        // true also reports changes to descendant URIs, such as the row of one newly inserted
        // image.
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mScreenshotDetector);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceViewPlus(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareUtils.mCManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        getContentResolver().unregisterContentObserver(mScreenshotDetector);
        super.onDestroy();
    }
}
