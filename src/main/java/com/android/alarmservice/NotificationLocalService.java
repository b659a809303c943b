/*
 * Posts a notification each time the service gets an intent, then stops itself after a delay.
 * onHandleIntent runs on the IntentService worker thread: it initialises preferences, builds the
 * title from the app name and the text from ShareUtils, and starts a NotificationTask. The task's
 * doInBackground may fetch a bitmap from imageUrl. Its onPostExecute builds and posts the
 * notification, stores the current time under APP_NOTIFY_DATA_GENERATED and calls
 * AppUtils.onNotificationShown. It then posts stopSelfRunnable to the handler made in onCreate,
 * and that runnable calls stopSelf after hideDelayMs.
 */
package com.android.alarmservice;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import android.util.Log;

import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.StartActivity;
import app.core.ShareUtils;
import app.core.AppUtils;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * This {@code IntentService} does the actual handling of the notification.
 */
@SuppressLint("DefaultLocale")
public class NotificationLocalService extends IntentService {

    private String logTag = "NotificationLocalService";
    /**
     * Milliseconds between the end of onPostExecute and the stopSelf call made by
     * stopSelfRunnable.
     */
    private int hideDelayMs = 5000;
    /**
     * Created in onCreate, which runs on the main thread, so stopSelfRunnable runs on the main
     * looper and not on the worker thread that onHandleIntent uses.
     */
    private Handler handler;

    public NotificationLocalService() {
        super("SchedulingService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.e(logTag, "onHandleIntent() called...");

        try {
            AppUtils.initPreferences(getApplicationContext());

            String notifyDataGenerated = AppUtils.getPreference(getApplicationContext(), "APP_NOTIFY_DATA_GENERATED", "01-Mar-2016 06:00");

            Calendar calendar = Calendar.getInstance();
            // hh is the 12-hour field and the pattern has no AM/PM marker, so 14:30 and 02:30 both
            // give 02:30 in the time part.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm", Locale.US);
            String today = formatter.format(calendar.getTime());

            Log.e(logTag, "notify_date::" + notifyDataGenerated);
            Log.e(logTag, "notify_formattedDate::" + today);

            // Concatenating with "" turns a null result into the text "null" instead of passing
            // null to the builder.
            String title = "" + getString(R.string.app_name);
            String text = "" + ShareUtils.getNotificationText(getApplicationContext());

            NotificationTask notificationTask = new NotificationTask(getApplicationContext(), title, text);
            notificationTask.wakefulIntent = intent;
            notificationTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
            AlarmReceiver.completeWakefulIntent(intent);
        }
    }

    private final class NotificationTask extends AsyncTask<Void, Void, Void> {

        String title;
        String text;
        String imageUrl;
        Bitmap bitmap = null;
        Context context;
        Intent wakefulIntent;

        public NotificationTask(Context context, String title, String text) {
            this.context = context;
            // imageUrl starts as null here, so unless it is assigned before execute,
            // doInBackground skips the download and bitmap stays null, which keeps the big-text
            // style.
            this.imageUrl = null;
            this.title = title;
            this.text = text;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // The download runs only when a URL is set and AppUtils reports a network. Any
                // failure, including a stream that BitmapFactory cannot decode, leaves bitmap
                // null.
                if (imageUrl != null && AppUtils.isNetworkAvailable(context)) {
                    URL url = new URL(imageUrl);
                    InputStream inputStream = url.openConnection().getInputStream();
                    bitmap = BitmapFactory.decodeStream(inputStream);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // A fixed id of 0 means each new notification replaces the one this service posted
            // before.
            int mNotificationId = 0;
            // Stays null only if the NotificationCompat.Builder constructor throws. An exception
            // later in the block leaves a partly configured builder, and that builder is still
            // posted below.
            NotificationCompat.Builder builder = null;

            try {
                builder = new NotificationCompat.Builder(context);

                builder.setSmallIcon(R.drawable.app_icon_notification);
                builder.setContentTitle("" + title);
                builder.setContentText("" + text);
                builder.setTicker("" + title);
                Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                builder.setLargeIcon(bitmap2);

                builder.setStyle(
                        new NotificationCompat.BigTextStyle()
                                .setBigContentTitle("" + title)
                                .bigText("" + text));

            } catch (Exception e) {
                e.printStackTrace();
            }

            // A downloaded image replaces the big-text style with a big-picture style, and the
            // text moves to the summary line.
            if (bitmap != null) {
                Log.i(logTag, "bitmap != null");
                try {
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle().bigPicture(bitmap);
                    bigPictureStyle.setSummaryText(text);
                    if (builder != null) {
                        builder.setStyle(bigPictureStyle);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                // The extra marks a launch that came from this notification. TaskStackBuilder adds
                // the parents declared for StartActivity, so Back leads to them.
                Intent notificationIntent = new Intent(context, StartActivity.class);
                notificationIntent.putExtra("notify_open", "notify_open");
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addParentStack(StartActivity.class);

                stackBuilder.addNextIntent(notificationIntent);
                // FLAG_UPDATE_CURRENT with request code 0 reuses an existing matching
                // PendingIntent and replaces its extras with these.
                PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

                if (builder != null) {
                    builder.setContentIntent(resultPendingIntent);
                    builder.setAutoCancel(true);
                    NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    Notification buildNotification = builder.build();

                    // These fields are changed on the Notification that build returned, so they
                    // apply on top of whatever the builder produced.
                    buildNotification.defaults |= Notification.DEFAULT_SOUND;
                    buildNotification.defaults |= Notification.DEFAULT_VIBRATE;
                    buildNotification.flags |= Notification.FLAG_AUTO_CANCEL;
                    buildNotification.priority = Notification.PRIORITY_MAX;

                    mNotifyMgr.notify(mNotificationId, buildNotification);

                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat mdformat = new SimpleDateFormat("dd-MMM-yyyy hh:mm", Locale.US);
                    String formattedDate = mdformat.format(calendar.getTime());
                    Log.e(logTag, "formattedDate::" + formattedDate);
                    AppUtils.setPreference(getApplicationContext(), "APP_NOTIFY_DATA_GENERATED", formattedDate);
                    AppUtils.onNotificationShown(getApplicationContext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Scheduled even when building or posting failed, so stopSelf is always requested
            // hideDelayMs after onPostExecute.
            handler.postDelayed(stopSelfRunnable, hideDelayMs);
            AlarmReceiver.completeWakefulIntent(wakefulIntent);
        }
    }
    Runnable stopSelfRunnable = new Runnable() {
        @Override
        public void run() {
            // Drops any further queued posts of this runnable, so several notifications within the
            // delay lead to a single stopSelf call from here.
            handler.removeCallbacks(stopSelfRunnable);
            try {
                stopSelf();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(logTag, "onDestroy() called...");
    }
}
