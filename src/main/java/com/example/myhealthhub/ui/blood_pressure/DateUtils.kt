package com.example.myhealthhub.ui.blood_pressure

import java.util.Calendar
import java.util.Date

/**
 * Bounds of the ranges the blood-pressure dashboard queries, as epoch milliseconds: the day of a
 * date (00:00:00.000 to 23:59:59.999) and its week up to that day (the week starts on the
 * locale's first day).
 */
object DateUtils {
    @JvmStatic
    fun startOfDay(date: Date): Long = dayStart(date).timeInMillis

    @JvmStatic
    fun endOfDay(date: Date): Long = dayStart(date).apply {
        add(Calendar.DAY_OF_MONTH, 1)
        add(Calendar.MILLISECOND, -1)
    }.timeInMillis

    @JvmStatic
    fun getEndOfDay(date: Date): Long = endOfDay(date)

    @JvmStatic
    fun getStartOfWeek(date: Date): Long = dayStart(date).apply {
        set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
        if (timeInMillis > date.time) add(Calendar.WEEK_OF_YEAR, -1)
    }.timeInMillis

    private fun dayStart(date: Date): Calendar = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
