package org.cocos2dx.lib;

import android.app.Activity;
import android.os.*;

/** Stand-in for the engine's activity: GL work runs on the main thread. */
public abstract class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is the view itself; cocos2d-x nests it.
        setContentView(onCreateView());
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();

    public void runOnGLThread(Runnable runnable) {
        new Handler(getMainLooper()).post(runnable);
    }
}
