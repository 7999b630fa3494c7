package com.youloft.statistics;

import android.util.Log;

/** Stand-in for the company's analytics: logs each event. */
public class StatisticsManager {
    public static void customEvent(String event, String des) {
        Log.i("StatisticsManager", event + ": " + des);
    }
}
