/*
 * Serves as the engine view and can save its own frame as a PNG. Each constructed view becomes
 * sInstance, which capture reads, so a view must exist first. capture takes the size on the
 * calling thread, then on the GL thread reads the framebuffer, flips it upright and writes it with
 * ScreenUtils.savePng, answering 0 with the path or -1 with an empty string.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.graphics.*;
import android.opengl.GLES20;

import org.cocos2dx.lib.*;

import java.nio.ByteBuffer;

public class Cocos2dxGLSurfaceViewPlus extends Cocos2dxGLSurfaceView {

    private static Cocos2dxGLSurfaceViewPlus sInstance;

    public interface FunCallback<T> {
        void onResult(int code, T result);
    }

    public Cocos2dxGLSurfaceViewPlus(Context context) {
        super(context);
        sInstance = this;
    }

    public static void capture(String path, FunCallback<String> callback) {
        int width = sInstance.getWidth(), height = sInstance.getHeight();
        ((Cocos2dxActivity) sInstance.getContext()).runOnGLThread(() -> {
            // Four bytes per pixel, so 1080 by 1920 needs 8,294,400 bytes.
            ByteBuffer rgba = ByteBuffer.allocateDirect(width * height * 4);
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, rgba);
            // both keep bytes as R, G, B, A; GL's rows run bottom up
            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            frame.copyPixelsFromBuffer(rgba);
            Matrix flip = new Matrix();
            flip.preScale(1, -1);
            String saved = ScreenUtils.savePng(Bitmap.createBitmap(frame, 0, 0, width, height, flip, false), path);
            callback.onResult(saved.isEmpty() ? -1 : 0, saved);
        });
    }
}
