package com.example.myhealthhub.ui.reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.bloodglucose.ClickHandler
import app.heartrate2.InfoAndReminderAdapter
import com.google.android.gms.internal.measurement.t4_2
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import reminder.Reminder
import reminder.ReminderReceiver
import storage.ReminderStore
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The reminders screen: one row per saved reminder (InfoAndReminderAdapter, mode 1) with its time
 * and an on/off switch. A tap on a time picks a new one (ReminderClickListener). A switch turned on
 * becomes the current reminder and is scheduled through ClickHandler 20, which first asks for the
 * exact-alarm permission on API 31 and later (without it the switch goes back off); a switch turned
 * off cancels that reminder's alarm.
 * Every change is saved with ReminderStore.
 */
class RemindersActivity : AppCompatActivity() {

    lateinit var reminders: ArrayList<Reminder>

    /** Position of the reminder last switched, the one ClickHandler 20 schedules. */
    private var currentPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reminders)

        reminders = ReminderStore.loadReminders(applicationContext)
        val list = requireViewById<RecyclerView>(R.id.reminders_list)
        // The adapter and ReminderClickListener hold this same list, so a new time shows up here.
        list.adapter = InfoAndReminderAdapter(this, reminders)
        // The adapter sets each switch but listens to none, so the rows' switches are listened to
        // here while they are on screen; the position is read when the switch changes.
        list.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val switchButton = view.requireViewById<Switch>(R.id.switch_btn)
                switchButton.setOnCheckedChangeListener { button, isChecked ->
                    val position = list.getChildAdapterPosition(view)
                    // A rebind sets the switch to the stored state, which changes nothing.
                    if (position != RecyclerView.NO_POSITION && reminders[position].enabled != isChecked) {
                        reminders[position].enabled = isChecked
                        currentPosition = position
                        ReminderStore.saveReminders(applicationContext, reminders)
                        if (isChecked) {
                            ClickHandler(20, this@RemindersActivity).onClick(button)
                            // Without the exact-alarm permission ClickHandler only opens its settings
                            // page, so the reminder goes back off and is switched on again after granting
                            // (a switch set from its own listener does not call it again).
                            if (Build.VERSION.SDK_INT >= 31 && !(getSystemService(ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()) {
                                reminders[position].enabled = false
                                ReminderStore.saveReminders(applicationContext, reminders)
                                button.isChecked = false
                            }
                        } else {
                            scheduleReminder(reminders[position])
                        }
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                view.requireViewById<Switch>(R.id.switch_btn).setOnCheckedChangeListener(null)
            }
        })
        requireViewById<ImageView>(R.id.close).setOnClickListener { finish() }
    }

    fun currentReminder(): Reminder = reminders[currentPosition]

    /**
     * Sets the reminder's daily alarm at its time ("hh:mm a") when it is on, else cancels its
     * alarm; the alarm's request code is the reminder's id.
     */
    fun scheduleReminder(reminder: Reminder) {
        if (reminder.enabled) {
            val calendar = Calendar.getInstance()
            try {
                calendar.time = SimpleDateFormat("hh:mm a").parse(reminder.time)!!
            } catch (e: ParseException) {
                e.printStackTrace()
                return
            }
            t4_2(21, null).K(
                applicationContext,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                reminder.id,
                reminder.title
            )
        } else {
            val pendingIntent = PendingIntent.getBroadcast(
                applicationContext, reminder.id, Intent(applicationContext, ReminderReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
            )
            if (pendingIntent != null) {
                (getSystemService(ALARM_SERVICE) as AlarmManager).cancel(pendingIntent)
                pendingIntent.cancel()
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
