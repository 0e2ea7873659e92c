/*
 * Stores user data received from the web API in local DBFlow tables and tracks each member's
 * loading state. The public save overloads run on a background thread through Async and save every
 * payload inside one database transaction. After the transaction they start a calendar sync and
 * post the completion callback to the main looper. The per-user save sends each JSON section to
 * the DAO that owns it, and it skips rewriting the schedule when the stored schedule GUID is
 * unchanged. It then records the received revision markers and marks the user's data as loaded in
 * MemberDataState.
 */
package com.dortavio.lifeguard.db.dao

import android.os.Handler
import android.os.Looper

import com.dortavio.lifeguard.calendar.AppCalendar
import com.dortavio.lifeguard.core.listener.ExecuteListener
import com.dortavio.lifeguard.db.model.MemberDataState
import com.dortavio.lifeguard.db.model.MemberDataState_Table
import com.dortavio.lifeguard.db.model.UserDataLastUpdate
import com.dortavio.lifeguard.db.model.UserDataLastUpdate_Table
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.L
import com.dortavio.lifeguard.utils.TimeUtils
import com.dortavio.lifeguard.webapi.response.general.DayTimeWithTimeZoneJson
import com.dortavio.lifeguard.webapi.response.general.UserDataJson
import com.dortavio.lifeguard.webapi.response.general.UserDataLastUpdateJson
import com.raizlabs.android.dbflow.sql.language.SQLite

object UserDataDao : GeneralDao() {

    @JvmStatic
    fun save(jsonList: List<UserDataJson>, callBack: ExecuteListener) {
        // All payloads in the list share one transaction. The calendar sync and the callback run
        // only after the transaction returns, and the callback is posted to the main thread so
        // listeners can touch the UI.
        Async.run(this) {
            database().executeTransaction { _ ->
                jsonList.forEach { save(it) }
            }
            AppCalendar.syncAppointmentsWithCalendarAsync()
            Handler(Looper.getMainLooper()).post { callBack.onComplete() }
        }
    }

    @JvmStatic
    fun save(dataJson: UserDataJson?, callBack: ExecuteListener) {
        Async.run(UserDataDao::class.java) {
            database().executeTransaction { _ ->
                save(dataJson)
            }
            AppCalendar.syncAppointmentsWithCalendarAsync()
            Handler(Looper.getMainLooper()).post { callBack.onComplete() }
        }
    }

    fun save(json: UserDataJson?) {
        L.d(UserDataDao::class.java, "save: $json")
        // A null payload or a missing userId saves nothing at all, including the update markers
        // and the loaded flag.
        if (json == null) return
        val userId = json.userId ?: return
        // This is read before anything is written, so newSchedule compares against the GUID from
        // the previous save. saveUserDataUpdateTime later overwrites that GUID.
        val userDataLastUpdate = getUserDataLastUpdate(userId)

        L.d(UserDataDao::class.java, "Start saving user data for userId: $userId")

        // The old zone is captured before persistDayTimes runs, so the check further down compares
        // the previous zone with the new one.
        val oldTimeZone = DayTimesDao.getUserTimeZoneID(userId)

        json.dayTimesWithTimezone?.let { DayTimesDao.persistDayTimes(it.dayTimes) }
        // When the payload carries no time zone, the device's current day time zone id is used
        // instead.
        val timeZone = getTimezone(json.dayTimesWithTimezone)
        json.careplan?.let { if (it.list != null) CarePlanDao.persistCarePlan(it, userId) }
        // Settings are applied only when the payload belongs to the current user.
        json.settings?.let { if (UserDao.getMyId() == userId) SettingsDao.persist(it.toEntity()) }

        // Appointments are stored only when the current user is a doctor.
        if (UserDao.amIDoctor()) {
            json.appointments?.let {
                val list = it.map { a -> a.toEntity(userId) }
                AppointmentsDao.persist(list, userId)
            }
        }

        json.schedule?.let {
            // The schedule is rewritten when either update record is missing. If the incoming GUID
            // is "a" and the stored GUID is also "a", the schedule items are skipped.
            if (newSchedule(json.lastUpdate, userDataLastUpdate)) {
                ScheduleDao.persistScheduleItems(it.map { scheduleItem ->
                    scheduleItem.toEntity(userId, timeZone)
                })
            }
        }
        json.measurements?.let { ScheduleDao.persistMeasurements(it, userId) }
        json.criticalMeasures?.let { CriticalMeasuresDao.save(it.toEntity(userId), userId) }
        json.therapyCompliance?.let { TherapyComplianceDao.save(it, userId) }

        // Stored timestamps depend on the user's time zone
        if (oldTimeZone != timeZone)
            ScheduleDao.recalculateTimestamps(userId, timeZone)

        // This must run after the schedule check, because it replaces the stored schedule GUID.
        saveUserDataUpdateTime(json)
        markUserDataLoaded(userId)
        L.d(UserDataDao::class.java, "Saving user data for userId: $userId complete")
    }

    /**
     * Returns true when the schedule items must be persisted again.
     */
    private fun newSchedule(
        update: UserDataLastUpdateJson?,
        old: UserDataLastUpdate?
    ): Boolean {
        return update == null
                || old == null
                || update.scheduleGuid != old.scheduleGuid
    }

    private fun getTimezone(dayTimesWithTimezone: DayTimeWithTimeZoneJson?): String =
        (dayTimesWithTimezone?.timezone ?: TimeUtils.getCurrentDayTimeZone().id)

    private fun saveUserDataUpdateTime(userData: UserDataJson) {
        // Each marker is advanced only when its matching section was present in the payload. A
        // payload without a schedule, for example, leaves the stored scheduleGuid as it was.
        val lastUpdate = userData.lastUpdate ?: return
        val userDataLastUpdate = getUserDataLastUpdate(lastUpdate.userId)
        if (userData.careplan != null) userDataLastUpdate.carePlanRevision = lastUpdate.revision
        if (userData.schedule != null) userDataLastUpdate.scheduleGuid = lastUpdate.scheduleGuid
        if (userData.measurements != null) userDataLastUpdate.lastUpdate = lastUpdate.lastUpdate
        save(userDataLastUpdate)
    }

    fun save(userDataLastUpdate: UserDataLastUpdate) {
        userDataLastUpdate.save()
    }

    @JvmStatic
    fun getUsersDataLastUpdates(myId: Long?): List<UserDataLastUpdate> {
        // A null myId falls back to the current user's id.
        val ids = MemberDao.getMembersIdsWithActionsAllowed(myId ?: UserDao.getMyId(), true)
        return SQLite.select().from(UserDataLastUpdate::class.java)
            .where(UserDataLastUpdate_Table.userId.`in`(ids)).queryList()
    }

    @JvmStatic
    fun getUserDataLastUpdate(userId: Long): UserDataLastUpdate {
        // When no row exists, this returns a new unsaved row, so callers never receive null. That
        // row is written only through save(UserDataLastUpdate).
        return SQLite.select().from(UserDataLastUpdate::class.java)
            .where(UserDataLastUpdate_Table.userId.eq(userId)).querySingle() ?: UserDataLastUpdate(
            userId
        )
    }

    fun getMembersDataState(): List<MemberDataState> {
        return SQLite.select().from(MemberDataState::class.java).queryList()
    }

    fun getMemberDataState(userId: Long): MemberDataState? {
        return SQLite.select().from(MemberDataState::class.java)
            .where(MemberDataState_Table.USER_ID.eq(userId)).querySingle()
    }

    @JvmStatic
    fun usersDataLoadingStarted() {
        // Each member the current user may act on gets its loading version incremented. Members
        // without a stored row get a new row.
        val ids = MemberDao.getMembersIdsWithActionsAllowed(UserDao.getMyId(), true)
        SQLite.select().from(MemberDataState::class.java)
            .where(MemberDataState_Table.USER_ID.`in`(ids)).queryList()
            .let { membersDataStateList ->
                val list = membersDataStateList.toMutableList()
                ids.forEach { userId ->
                    (list.firstOrNull { it.userId == userId } ?: MemberDataState(
                        userId
                    )).apply {
                        incrementUserDataLoadingVersion()
                        list.add(this)
                    }
                }
                // All states are written together in one transaction.
                saveTransactional(list, MemberDataState::class.java)
            }
    }

    /**
     * A row created here is also flagged as status-ready, while an existing row keeps its status
     * flag.
     */
    private fun markUserDataLoaded(userId: Long) {
        (SQLite.select().from(MemberDataState::class.java)
            .where(MemberDataState_Table.USER_ID.eq(userId))
            .querySingle() ?: MemberDataState(userId).setUserStatusReady(true))
            .apply {
                markUserDataLoaded()
                GeneralDao.save(this)
            }
    }

    /**
     * The row is created if it is missing, and it is always flagged as status-ready before saving.
     */
    fun markUserStatusLoaded(userId: Long) {
        (SQLite.select().from(MemberDataState::class.java)
            .where(MemberDataState_Table.USER_ID.eq(userId))
            .querySingle() ?: MemberDataState(userId))
            .setUserStatusReady(true)
            .apply { GeneralDao.save(this) }
    }

    @JvmStatic
    fun markUsersStatusLoaded(userIds: List<Long>) {
        // All rows are loaded with a single query and matched in memory by userId, rather than
        // querying once per id. The updated rows are then saved in one transaction.
        SQLite.select().from(MemberDataState::class.java).queryList().let { usersDataStateList ->
            userIds.map { userId ->
                (usersDataStateList.firstOrNull { it.userId == userId } ?: MemberDataState(
                    userId
                )).setUserStatusReady(
                    true
                )
            }.apply { saveTransactional(this, MemberDataState::class.java) }
        }
    }
}
