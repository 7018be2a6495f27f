/*
 * Posts and removes the app's ongoing "ADB wireless is running" notification. show builds it with
 * a tap action that opens HomeActivity and a TURN OFF action that broadcasts to TurnOffReceiver.
 * On Android O and later it creates the channel first, then posts the notification under id 0, and
 * cancel removes it.
 */
package in.daldevia.adbwireless.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import in.daldevia.adbwireless.HomeActivity;
import in.daldevia.adbwireless.R;

public class NotificationHelper {
    public static void show(Context context) {

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id must match the NotificationChannel created below, because on Android O
        // and later a notification whose channel does not exist is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "ADB_notification");

        Intent notificationIntent = new Intent(context, HomeActivity.class);
        // Request code 0 with no flags, so a matching PendingIntent that already exists is reused.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                notificationIntent, 0);
        builder.setContentIntent(contentIntent);

        PendingIntent turnOffIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, TurnOffReceiver.class), 0);
        builder.addAction(R.drawable.ic_no_root, "TURN OFF", turnOffIntent);
        builder.setSmallIcon(R.drawable.ic_root);
        builder.setContentTitle(context.getResources().getString(R.string.app_name));
        builder.setContentText("ADB wireless is running");
        builder.setOngoing(true);

        // Creating the channel again with the same id on later calls does not add a second
        // channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("ADB_notification", "Show persistent ADB wireless enabled notification", NotificationManager.IMPORTANCE_DEFAULT);
            nm.createNotificationChannel(notificationChannel);
        }

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        nm.notify(0, notification);
    }

    public static void cancel(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll clears every notification from this app, not only id 0.
        nm.cancelAll();
    }
}
