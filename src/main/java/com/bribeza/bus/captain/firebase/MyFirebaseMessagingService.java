/*
 * Receives Firebase Cloud Messaging pushes and relays the data payload's "type" and "id" as a
 * local "noti_broadcast" broadcast. It then posts a system notification that opens SplashActivity
 * with the same two extras. When the notification part carries an image URL, Glide loads it as a
 * bitmap, and sendNotification waits for it and uses it as the large icon; the Glide request is
 * cleared afterwards whether or not the load worked. Refreshed registration tokens are saved
 * through PreferenceUtil. Any exception in message handling is logged and not rethrown.
 */
package com.bribeza.bus.captain.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bribeza.bus.captain.SplashActivity;

import app.analytics.PreferenceUtil;
import app.resources.MipmapIds;
import app.resources.Strings;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "checkloginNotiC";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            Log.d("checkloginNotiP", "test thing one " + remoteMessage.toString());
            // getNotification() is null for data-only messages; every later use checks for that,
            // so title, body and image become null instead of throwing.
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            Log.d("checkloginNotiP", "Notification Message Body: " + (notification != null ? notification.getBody() : null));
            FutureTarget<Bitmap> futureTarget = null;
            Uri imageUri = notification != null ? notification.getImageUrl() : null;
            Log.e("checkloginNotiP", String.valueOf(imageUri));

            Map<String, String> param = remoteMessage.getData();
            JSONObject object = new JSONObject(param);

            String image = imageUri != null ? imageUri.toString() : null;
            // Both values are null when the data map lacks the key, and the null is passed on
            // unchanged as an extra in the broadcast and the notification intent.
            String rideId = param.get("id");
            String type = param.get("type");
            String title = notification != null ? notification.getTitle() : null;
            String msg = notification != null ? notification.getBody() : null;

            // The broadcast is sent before any notification work starts, so in-app listeners still
            // get the message if building or posting the notification fails later.
            Intent notiIntent = new Intent("noti_broadcast");
            notiIntent.putExtra("type", type);
            notiIntent.putExtra("id", rideId);
            LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(notiIntent);

            // An empty URL string is handled the same way as a missing image.
            if (image != null && image.length() > 0) {
                // submit() starts the load in the background and returns at once; the blocking
                // wait happens later, at futureTarget.get() inside sendNotification.
                futureTarget = Glide.with(this)
                        .asBitmap()
                        .load(image)
                        .submit();
                Intent intent = new Intent(this.getApplicationContext(), SplashActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("id", rideId);
                try {
                    sendNotification(intent, msg, title, futureTarget);
                } catch (ExecutionException e) {
                    // The image could not be loaded, so the notification goes out without it.
                    sendNotification(intent, msg, title, null);
                } finally {
                    // Runs on both the success and the fallback path, after sendNotification has
                    // returned and the bitmap is already in the posted notification.
                    Glide.with(this).clear(futureTarget);
                }
            } else {
                Intent intent = new Intent(this.getApplicationContext(), SplashActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("id", rideId);
                sendNotification(intent, msg, title, null);
            }

        } catch (Exception c) {
            // Also catches InterruptedException from the image wait and any failure of the
            // imageless retry, so those end with only a log line and no notification.
            Log.d("checkloginNotiP", "error is  " + c.toString());
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);

        Log.d(TAG, "Refreshed token: " + token);
        // Called whenever FCM issues a new token; the value is written to preferences each time.
        PreferenceUtil.setDeviceToken(token);
    }

    /**
     * Builds and posts one notification on channel "my_channel_01". With a non-null futureTarget
     * it blocks until the image is loaded, and a failed load reaches the caller as
     * ExecutionException; the caller then posts the notification without the image.
     */
    private void sendNotification(Intent intent, String msg, String title, FutureTarget<Bitmap> futureTarget) throws ExecutionException, InterruptedException {

        PendingIntent pendingIntent;
        Log.d("checkloginNotiP", "Request = = createNotification");
        // If SplashActivity is already in the task, the activities above it are closed when the
        // notification is tapped.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Random rand = new Random();
        // Intents that differ only in their extras count as the same PendingIntent, so a varying
        // request code from 0 to 999 keeps each notification's own type and id.
        int randomNum = rand.nextInt(1000);

        // The intent targets an activity, so it is wrapped as an activity launch
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 and later require a mutability flag; FLAG_IMMUTABLE fixes the extras at
            // creation.
            pendingIntent = PendingIntent.getActivity(getApplication(), randomNum, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            // Older versions use FLAG_UPDATE_CURRENT, which overwrites the extras of a matching
            // pending intent with this intent's extras.
            pendingIntent = PendingIntent.getActivity(getApplication(), randomNum, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.BigPictureStyle bigPictureStyle;
        Bitmap bigPicture = BitmapFactory.decodeResource(this.getResources(),
                MipmapIds.ic_launcher);
        bigPictureStyle = new NotificationCompat.BigPictureStyle()
                .bigPicture(bigPicture);
        bigPictureStyle.build();

        NotificationCompat.Builder mBuilder = null;
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Log.d("checkloginNotiP", "Request = = createNotificationmiddleone ");
        // futureTarget.get() blocks this thread until Glide finishes. A failed load throws
        // ExecutionException out of the builder chain before anything is posted.
        if (futureTarget != null) {
            mBuilder =
                    new NotificationCompat.Builder(this, "my_channel_01")
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true)
                            .setContentText(msg)
                            .setContentTitle(title)
                            .setOngoing(true)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setSmallIcon(MipmapIds.ic_launcher)
                            .setLargeIcon(futureTarget.get())
                            .setSound(uri)
                            .setTicker(getString(Strings.app_name))
                            .setWhen(System.currentTimeMillis());
        } else {
            // Same settings as the image branch except the large icon. With setOngoing(true) the
            // user cannot swipe the notification away, and setAutoCancel(true) removes it when it
            // is tapped.
            mBuilder =
                    new NotificationCompat.Builder(this, "my_channel_01")
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true)
                            .setSound(uri)
                            .setContentText(msg)
                            .setContentTitle(title)
                            .setOngoing(true)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setSmallIcon(MipmapIds.ic_launcher)
                            .setTicker(getString(Strings.app_name))
                            .setWhen(System.currentTimeMillis());
        }

        Log.d("checkloginNotiP", "Request = = createNotificationmiddletwo");
        NotificationManager mNotifyMgr =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Log.d("checkloginNotiP", "Request = = createNotificationmiddlethree");
        long tsLong = System.currentTimeMillis();
        // The cast keeps the low 32 bits of the millisecond clock, for example 4294967297 becomes
        // 1. Calls made at different milliseconds get different ids, so a new notification does
        // not replace an older one.
        int uniqueRandomNumber = (int) tsLong;

        String channelName = getResources().getString(Strings.app_name);
        // Creating a channel whose id already exists does not add a duplicate, so this runs before
        // every notify to make sure "my_channel_01" exists.
        NotificationChannel channel =
                new NotificationChannel("my_channel_01", channelName, NotificationManager.IMPORTANCE_HIGH);
        mNotifyMgr.createNotificationChannel(channel);

        mNotifyMgr.notify(uniqueRandomNumber, mBuilder.build());

        Log.d("checkloginNotiP", "Request = = createNotification last");

    }
}
