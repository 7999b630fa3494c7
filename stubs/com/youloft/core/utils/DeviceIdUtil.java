package com.youloft.core.utils;

import android.content.*;

import java.util.UUID;

/** Stand-in for the company's SDK. */
public class DeviceIdUtil {
    public static String getDeviceId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        if (!preferences.contains("id"))
            preferences.edit().putString("id", UUID.randomUUID().toString()).apply();
        return preferences.getString("id", null);
    }
}
