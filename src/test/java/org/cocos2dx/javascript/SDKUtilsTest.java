/*
 * Checks SDKUtils against the stub SDKs under Robolectric. JUnit makes a new instance per test, so
 * each test gets a freshly started AppActivity and an initialised SDKUtils. Tests call the static
 * SDKUtils methods and judge them by shadows, the gallery provider and log lines, since the stub
 * bridge logs every JS call. log idles the main looper first, so posted work such as GL-thread
 * runs, pay replies and observer callbacks has finished before lines are read.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.SDKUtils.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.provider.MediaStore.Images.Media;

import com.youloft.core.YouLoftSdk;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import static android.graphics.BitmapFactory.decodeFile;

@RunWith(RobolectricTestRunner.class)
public class SDKUtilsTest {
    private final AppActivity activity = Robolectric.setupActivity(AppActivity.class);
    private final ShadowActivity shadow = shadowOf(activity);
    private final ContentResolver gallery = activity.getContentResolver();

    private static String log(String tag) {
        ShadowLooper.idleMainLooper();
        String lines = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            lines += item.msg + "\n";
        return lines;
    }

    private static String js() {
        return log("Cocos2dxJavascriptJavaBridge");
    }

    @Test
    public void startShowsTheEngineAndInitialisesTheSdk() {
        assertTrue(shadow.getContentView() instanceof Cocos2dxGLSurfaceViewPlus);
        assertSame(activity.getApplication(), YouLoftSdk.mContext);
        // querySkuDetail is the only stub PayUtil call that logs, so start must query 14
        // comma-separated entries.
        assertEquals(14, log("PayUtil").split(",").length);
    }

    @Test
    public void beforeInitTheGuardedCallsDoNothing() {
        // Clearing mActivity imitates calls made before init. Each guarded call must then do
        // nothing: no vibration, no link, no JS, and device id plus image path read "000"
        // together.
        mActivity = null;
        startVibrator(300);
        pay("paid", "10001", "[]");
        assertFalse(shadowOf(activity.getSystemService(Vibrator.class)).isVibrating() || openLink("http://x"));
        assertEquals("000", getDeviceId() + saveScreenImage() + js());
    }

    @Test
    public void vibratesForTheGivenTime() {
        startVibrator(300);
        assertEquals(300, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void rewardAdIsReadyAndPlaysToJs() {
        assertTrue(hasRewardAd() && showRewardAd("ad"));
        // The stub plays start, complete and close at once. Each reaches JS as ad("event") in that
        // order, and load and click events never fire.
        assertEquals("ad(\"onRewardedVideoStarted\")\nad(\"onRewardedVideoCompleted\")\nad(\"onRewardedVideoClosed\")\n", js());
    }

    @Test
    public void deviceIdIsOneGuid() {
        // UUID.fromString then toString yields the canonical lowercase form, so equality holds
        // only for a well-formed lowercase UUID, and both calls must return the same id.
        assertEquals(getDeviceId(), java.util.UUID.fromString(getDeviceId()).toString());
    }

    @Test
    public void trackEventReachesAnalytics() {
        trackEvent("level_1", "won");
        assertEquals("level_1: won\n", log("StatisticsManager"));
    }

    @Test
    public void saveScreenImageWritesAPngThatGoesToTheGallery() {
        String path = saveScreenImage();
        assertNotNull(decodeFile(path));
        saveToPhoto(path);
        assertEquals(1, gallery.query(Media.EXTERNAL_CONTENT_URI, null, null, null).getCount());
    }

    @Test
    public void getScreenShotHandsJsAPngInFiles() {
        getScreenShot("shot");
        // replaceAll strips the wrapper, so shot("/x/files/123.png") with its newline leaves
        // /x/files/123.png; JS text of any other shape is left whole and is no image path.
        assertNotNull(decodeFile(js().replaceAll("shot\\(\"(.*/files/\\d+\\.png)\"\\)\n", "$1")));
    }

    @Test
    public void screenCutListenerHearsOnlyNewScreenCaptures() {
        // Screenshot_1.png comes while no listener is set, and cat.png lacks "screenshot", so only
        // Screenshot_2.png may reach JS.
        for (String name : new String[]{"Screenshot_1.png", "cat.png", "Screenshot_2.png"}) {
            setScreenCutListener(name.equals("Screenshot_1.png") ? null : "cut");
            ContentValues image = new ContentValues();
            image.put(Media.DISPLAY_NAME, name);
            // as Android's media provider does
            gallery.notifyChange(gallery.insert(Media.EXTERNAL_CONTENT_URI, image), null);
            // Runs each posted onChange before the next insert, so every check sees its own row as
            // newest; without this, all three would see Screenshot_2.png.
            ShadowLooper.idleMainLooper();
        }
        assertTrue(js().matches("cut\\(\"/.*/Pictures/Screenshot_2.*\\.png\"\\)\n"));
    }

    @Test
    public void sharesOpenWithLinkOrPhotoAndShowTheirResult() {
        shareImage("Score", saveScreenImage());
        // With no app yet taking image ACTION_SEND, the photo share starts nothing.
        assertNull(shadow.getNextStartedActivityForResult());
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), new android.content.pm.ResolveInfo());
        shareUrl("http://x");
        shareImage("Score", saveScreenImage());
        shareUrl("");
        shareImage("Score", "");
        Intent photo = shadow.getNextStartedActivityForResult().intent, link = shadow.getNextStartedActivityForResult().intent;
        assertEquals("http://x Score", link.getStringExtra(Intent.EXTRA_TEXT) + " " + photo.getStringExtra(Intent.EXTRA_TEXT));
        // Replaying a result for the share's request code reaches the registered callback through
        // ShareUtils.mCManager: OK means success and anything else means cancel, each shown as a
        // toast.
        shadow.receiveResult(link, Activity.RESULT_OK, null);
        assertEquals("Share success", ShadowToast.getTextOfLatestToast());
        shadow.receiveResult(photo, Activity.RESULT_CANCELED, null);
        assertEquals("Share cancel", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void localNotificationsAreSetPostedAndCancelled() {
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        ShadowNotificationManager notifications = shadowOf(activity.getSystemService(NotificationManager.class));
        setLocalNotification("7", "Bonus", "Come back", 60);
        setLocalNotification("8", "Bonus", "", 120);
        assertEquals(System.currentTimeMillis() + 60000, alarms.peekNextScheduledAlarm().getTriggerAtMs(), 1000);
        // The earliest alarm belongs to id 7, so firing it posts notification 7 through the stub
        // receiver once the looper idles.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper();
        Bundle posted = notifications.getNotification(7).extras;
        assertEquals("Bonus: Come back", posted.getString(Notification.EXTRA_TITLE) + ": " + posted.getString(Notification.EXTRA_TEXT));
        cancelLocalNotification("7");
        // After cancelling 7, no notification is left and only id 8's alarm remains.
        assertEquals("0 1", notifications.size() + " " + alarms.getScheduledAlarms().size());
        cancelAllLocalNotification();
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void payAnswersUnpaid() {
        pay("paid", "10001", "[]");
        assertEquals("paid(\"Billing unavailable\")\n", js());
    }

    @Test
    public void openLinkViewsTheUrlOrFails() {
        assertTrue(openLink("http://x"));
        Intent view = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " http://x", view.getAction() + " " + view.getData());
        // From here, an intent no app resolves makes startActivity throw, which openLink must turn
        // into false.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertFalse(openLink("http://x"));
    }
}
