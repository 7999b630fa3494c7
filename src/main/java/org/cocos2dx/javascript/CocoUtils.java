/*
 * Calls JS function fn with arg as its one string argument, on the GL thread; activity must be a
 * Cocos2dxActivity.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

import org.cocos2dx.lib.*;

public class CocoUtils {

    public static void invokeJsMethod(Activity activity, String fn, String arg) {
        ((Cocos2dxActivity) activity).runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(fn + "(\"" + arg + "\")"));
    }
}
