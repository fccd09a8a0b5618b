/*
 * Turns a reminder's alarm broadcast into a notification. onReceive reads the id and title extras,
 * makes sure the reminders channel exists, wraps the app's launch intent in a pending intent, and
 * posts the notification under the reminder's id. Last, it passes the hour, minute, id and title
 * on to t4_2.K. The EXTRA_ constants are the keys the alarm intent has to carry.
 */
package reminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.internal.measurement.t4_2;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

/**
 * Receives a reminder's alarm (set by t4_2.K) and shows its notification, a tap on which opens
 * the app; then sets the reminder's alarm for the next day at the same time.
 */
public final class ReminderReceiver extends BroadcastReceiver {
    public static final String EXTRA_ID = "reminder_id";
    public static final String EXTRA_TITLE = "reminder_title";
    public static final String EXTRA_HOUR = "reminder_hour";
    public static final String EXTRA_MINUTE = "reminder_minute";
    public static final String CHANNEL_ID = "reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing id reads as 0. The id is both the notification id and the pending intent's
        // request code, so a later alarm for the same reminder replaces that reminder's earlier
        // notification.
        int id = intent.getIntExtra(EXTRA_ID, 0);
        String title = intent.getStringExtra(EXTRA_TITLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26 on; below that the builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminders), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // getLaunchIntentForPackage can return null, hence the empty Intent fallback.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent open = PendingIntent.getActivity(context, id, launch != null ? launch : new Intent(),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(title)
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
        // Missing hour or minute extras read as 0.
        new t4_2(21, null).K(context, intent.getIntExtra(EXTRA_HOUR, 0), intent.getIntExtra(EXTRA_MINUTE, 0), id, title);
    }
}
