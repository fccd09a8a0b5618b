package com.google.android.gms.internal.measurement;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;

import reminder.ReminderReceiver;

/**
 * App code that sits in a Play services package under an obfuscated name (not part of Play
 * services): a class merged behind an int kind. Kind 21 schedules the reminders (K); the fields
 * n and o hold the two values that the other kinds are built with.
 */
public final class t4_2 {
    public final int kind;
    public Object n;
    public Object o;

    public t4_2(int kind, Object n) {
        this.kind = kind;
        this.n = n;
    }

    /**
     * Sets the alarm of reminder id at hour:minute (24-hour), today or, when that time has
     * passed, tomorrow; ReminderReceiver shows a notification titled title and sets the next
     * day's alarm. The alarm is exact where exact alarms are allowed (always below API 31).
     */
    public final void K(Context context, int hour, int minute, int id, String title) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        Intent intent = new Intent(context, ReminderReceiver.class);
        intent.putExtra(ReminderReceiver.EXTRA_ID, id);
        intent.putExtra(ReminderReceiver.EXTRA_TITLE, title);
        intent.putExtra(ReminderReceiver.EXTRA_HOUR, hour);
        intent.putExtra(ReminderReceiver.EXTRA_MINUTE, minute);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }

    /** The shadow padding of the card that o holds (CardView's setShadowPadding), applied as its content padding. */
    public final void L(int left, int top, int right, int bottom) {
        ((androidx.cardview.widget.CardView) this.o).setContentPadding(left, top, right, bottom);
    }
}
