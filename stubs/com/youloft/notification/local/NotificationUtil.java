package com.youloft.notification.local;

import android.app.*;
import android.content.*;

import com.youloft.core.YouLoftSdk;

/** Stand-in for the company's SDK: an alarm that posts the notification. */
public class NotificationUtil extends BroadcastReceiver {
    public static void SetLocalNotification(int id, String title, String content, int seconds) {
        alarms().set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + seconds * 1000L, alarm(id, title, content));
    }

    public static void CancelLocalNotification(int id) {
        alarms().cancel(alarm(id, null, null));
        YouLoftSdk.mContext.getSystemService(NotificationManager.class).cancel(id);
    }

    public static void CancelAllLocalNotification() {
        alarms().cancelAll();
        YouLoftSdk.mContext.getSystemService(NotificationManager.class).cancelAll();
    }

    private static AlarmManager alarms() {
        return YouLoftSdk.mContext.getSystemService(AlarmManager.class);
    }

    private static PendingIntent alarm(int id, String title, String content) {
        Context context = YouLoftSdk.mContext;
        Intent intent = new Intent(context, NotificationUtil.class).putExtra("id", id).putExtra("title", title).putExtra("content", content);
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("local", "Local", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(intent.getIntExtra("id", 0), new Notification.Builder(context, "local").setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(intent.getStringExtra("title")).setContentText(intent.getStringExtra("content")).build());
    }
}
