/*
 * Turns bitmaps into PNG files and files into gallery images. saveScreenImage draws the window's
 * decor view and stores it as <millis>.png in the app's files dir. savePng is the shared writer:
 * it gives back the path, or an empty string on IOException, which capture reports as -1.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.graphics.*;
import android.provider.MediaStore;
import android.view.View;

import java.io.*;

public class ScreenUtils {

    public static String saveScreenImage(Activity activity) {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return savePng(bitmap, activity.getFileStreamPath(System.currentTimeMillis() + ".png").getPath());
    }

    static String savePng(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return path;
        } catch (IOException e) {
            return "";
        }
    }

    public static void saveToGallery(Activity activity, String path) {
        MediaStore.Images.Media.insertImage(activity.getContentResolver(), BitmapFactory.decodeFile(path), new File(path).getName(), null);
    }
}
