package com.youloft.core.utils;

import android.content.Context;
import android.os.Vibrator;

/** Stand-in for the company's SDK. */
public class VibratorUtils {
    public static void startVibrator(Context context, int ms) {
        context.getSystemService(Vibrator.class).vibrate(ms);
    }
}
