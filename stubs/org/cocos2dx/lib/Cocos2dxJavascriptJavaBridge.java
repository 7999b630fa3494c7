package org.cocos2dx.lib;

import android.util.Log;

/** Stand-in for the engine's JS bridge: logs each script. */
public class Cocos2dxJavascriptJavaBridge {
    /**
     * Cocos2d-x evaluates the script instead.
     */
    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
    }
}
