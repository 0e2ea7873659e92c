/*
 * Turns schedule time strings into times, display text and full date-times. A string is either a
 * fixed "h:mm a" clock time or the title of one of the user's day parts from DayTimesDao. Every
 * time method first calls isFixedTime to choose between the two. The object also marks displayed
 * actions complete by matching their schedules against records already saved for the same time.
 */
package com.dortavio.lifeguard.utils

import android.content.Context

import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.db.dao.DayTimesDao
import com.dortavio.lifeguard.db.dao.ScheduleDao
import com.dortavio.lifeguard.db.model.ActionRecord
import com.dortavio.lifeguard.db.model.Schedule
import com.dortavio.lifeguard.event.UserActionsRecordedEvent
import com.dortavio.lifeguard.model.Action
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader

import java.util.Locale
import java.util.UUID

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

object ScheduleUtils {

    /**
     * Month and day are not zero-padded, so day 5 of month 3 prints as 3/5 and not 03/05.
     */
    private val scheduleDateFormatter = DateTimeFormat.forPattern("M/d/yyyy")

    @JvmStatic
    fun getDateTime(scheduleTime: String, userId: Long): LocalTime =
        if (isFixedTime(scheduleTime, userId)) parseScheduleTime(scheduleTime)
        else dayPartToTime(scheduleTime, userId)

    private fun parseScheduleTime(scheduleTime: String): LocalTime =
        LocalTime.parse(scheduleTime, DateTimeFormat.forPattern("h:mm a").withLocale(Locale.US))

    /**
     * True only when no day-part title of the user equals the string, so any unknown title is
     * treated as a clock time.
     */
    @JvmStatic
    fun isFixedTime(time: String, userId: Long): Boolean {
        val parts = DayTimesDao.getDaysTime(userId)
        return parts.none { it.title == time }
    }

    /**
     * Starts from the current time and replaces only hour and minute, so seconds and millis come
     * from now; an unknown title returns now unchanged.
     */
    fun dayPartToTime(dayPart: String, userId: Long): LocalTime {
        val dt = DayTimesDao.getDayTime(dayPart, userId) ?: return LocalTime.now()
        return LocalTime().withHourOfDay(dt.startHour).withMinuteOfHour(dt.startMinute)
    }

    /**
     * Turns a day part into a clock string, for example start 8:30 becomes "8:30 AM", so
     * toDateTime can parse both kinds with one pattern.
     */
    private fun getTimeString(time: String, userId: Long): String =
        if (isFixedTime(time, userId)) time else DateTimeFormat.forPattern("h:mm a").withLocale(Locale.US)
                .print(dayPartToTime(time, userId))


    /**
     * An adjusted day part shows its start time with the raw title in brackets; an unadjusted one
     * shows only the title; a title missing from DayTimesDao comes back as given.
     */
    @JvmStatic
    fun makeAdjustedTime(context: Context, time: String, userId: Long): String =
        if (isFixedTime(time, userId)) {
            TimeUtils.tryConvertTime(context, time)
        } else {
            DayTimesDao.getDayTime(time, userId)?.run {
                if (isAdjusted) "${TimeUtils.timeToString(context, dayPartToTime(time, userId))} ($time)" else time
            } ?: time
        }


    /**
     * Same as makeAdjustedTime, but it shows titleLocalized instead of the raw title.
     */
    @JvmStatic
    fun printAdjustedTime(context: Context, time: String, userId: Long): String =
        if (isFixedTime(time, userId)) {
            TimeUtils.tryConvertTime(context, time)
        } else {
            DayTimesDao.getDayTime(time, userId)?.run {
                if (isAdjusted) "${TimeUtils.timeToString(context, dayPartToTime(time, userId))} (${titleLocalized})" else titleLocalized
            } ?: time
        }


    fun reloadMeasurement(userId: Long) {
        // On success it posts UserActionsRecordedEvent for the user; errors are ignored.
        UserDataLoader.updateCarePlan(userId, true, true, object : UserDataLoader.Listener {
            override fun notifyDone() {
                EventBus.getDefault().post(UserActionsRecordedEvent(userId))
            }

            override fun notifyError(message: String) {
            }
        })
    }

    @JvmStatic
    fun getNextActionTime(context: Context, userId: Long): String {
        // No upcoming action gives an empty string instead of null.
        val nextTime = ScheduleDao.getNextScheduledActionTime(userId) ?: return ""
        return printAdjustedTime(context, nextTime, userId)
    }

    /**
     * Schedules from one care plan group at one time share an id, because it is groupGuid plus
     * time; without a groupGuid each call gives a new random UUID.
     */
    @JvmStatic
    fun getGroupGuidForActions(schedule: Schedule): String =
        schedule.carePlan?.groupGuid?.let { it + schedule.time } ?: UUID.randomUUID().toString()

    // Dates from a week ago to a week ahead
    fun scheduleDates(): List<String> =
        LocalDate.now().minusDays(7).let { date ->
            (0..14).map { date.plusDays(it).toString(scheduleDateFormatter) }
        }


    @JvmStatic
    fun toDateTime(userId: Long, date: String, time: String, timeZoneId: String?): DateTime {
        // A null zone id falls back to the current day's zone from TimeUtils.
        val timeZone = if (timeZoneId != null) DateTimeZone.forID(timeZoneId) else TimeUtils.getCurrentDayTimeZone()
        return LocalDate.parse(date, DateTimeFormat.forPattern("M/d/yyyy"))
                .toDateTime(LocalTime.parse(getTimeString(time, userId), DateTimeFormat.forPattern("h:mm a").withLocale(Locale.US)), timeZone)
    }

    /**
     * Returns the first same-time record that fits the schedule; without a care plan it returns
     * null, and this check is what makes the later carePlan!! calls succeed.
     */
    private fun getSameTimeRecordedAction(schedule: Schedule): ActionRecord? {
        if (schedule.carePlan == null) return null
        return ScheduleDao.getSameTimeRecordedActions(schedule).firstOrNull { isRecordCompatible(schedule, it) }
    }

    /**
     * Symptoms must match symptomId; medications need a current dose and must match both drug id
     * and dose; every other type accepts any same-time record.
     */
    private fun isRecordCompatible(schedule: Schedule, record: ActionRecord): Boolean {
        val type = CoreConstants.Regimen.fromRegimenItem(schedule.itemType)

        // symptom
        if (type == CoreConstants.Regimen.SYMPTOMS)
            return record.symptomId == schedule.carePlan!!.symptomId

        // medication
        if (type == CoreConstants.Regimen.MEDICATION) {
            val dose = schedule.carePlan!!.currentDose?.doseValue ?: return false
            return record.medicationId == schedule.carePlan!!.dragId &&
                    record.medicationDose == dose
        }

        return true
    }

    @JvmStatic
    fun preCompleteActions(actions: List<Action>) {
        // An empty list returns at once; only actions in the first action's section are handled.
        val firstGroup = actions.firstOrNull()?.sectionName() ?: return
        for (action in actions) {
            if (firstGroup == action.sectionName()) {
                preCompleteAction(action)
            }
        }
    }

    /**
     * For a grouped action only its inner actions are completed, not the parent.
     */
    private fun preCompleteAction(action: Action) {
        if (action.actions.isEmpty()) {
            preCompleteSingleAction(action)
        } else {
            for (innerAction in action.actions) {
                preCompleteSingleAction(innerAction)
            }
        }
    }

    /**
     * Skips actions that are already completed, have no schedule, or have no matching record.
     */
    private fun preCompleteSingleAction(action: Action) {
        if (action.isCompleted) return
        val schedule = action.schedule ?: return
        val sameTimeRecordedAction = getSameTimeRecordedAction(schedule) ?: return
        action.completeWithRecord(sameTimeRecordedAction)
    }

}
