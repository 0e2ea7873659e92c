/*
 * Stores and reads appointments and appointment filter users in the local DBFlow database. Bulk
 * writes replace everything stored for one owner: that owner's rows are deleted first and the
 * given list is saved afterwards, so a null or empty list leaves the owner with no rows. For users
 * who are not doctors the organisation time zone is dropped before saving, so times are later
 * shown in the device's zone. Reading one appointment attaches the triage log found by its alert
 * group GUID, and deleting one starts an asynchronous calendar sync.
 */
package com.dortavio.lifeguard.db.dao;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.calendar.AppCalendar;
import com.dortavio.lifeguard.db.model.Appointment;
import com.dortavio.lifeguard.db.model.Appointment_Table;
import com.dortavio.lifeguard.db.model.AppointmentsFilterUser;
import com.dortavio.lifeguard.db.model.AppointmentsFilterUser_Table;
import com.dortavio.lifeguard.db.model.TriageLog;
import com.dortavio.lifeguard.utils.Utils;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;
import java.util.stream.Collectors;

public class AppointmentsDao extends GeneralDao {

    public static void persist(List<Appointment> appointments, Long ownerId) {
        Delete.table(Appointment.class, Appointment_Table.OWNER_ID.eq(ownerId)); //we delete all appointments from DB for user forcibly
        if (appointments != null) {
            if (!UserDao.amIDoctor()) {
                Stream.of(appointments).forEach(x -> x.setOrgTimeZone(null));//if user is not HCP we need to display times according to device timezone
            }
            // Only reached with a non-null list; the delete above has already run, so passing null
            // simply clears the owner's appointments.
            saveTransactional(appointments, Appointment.class);
        }
    }

    /**
     * Unlike the list overload, this saves one appointment without deleting the owner's other
     * rows, then stores its triage log entries when there are any.
     */
    public static void persist(Appointment appointment) {
        if (appointment == null) return;
        if (!UserDao.amIDoctor()) {
            appointment.setOrgTimeZone(null);//if user is not HCP we need to display time according to device timezone
        }
        save(appointment);

        List<TriageLog> newTriageLog = appointment.getTriageLog();
        if (Utils.notEmpty(newTriageLog))
            TriageLogDao.saveTransactional(newTriageLog, TriageLog.class);
    }

    public static List<Appointment> findByUserId(Long userId) {
        return SQLite.select().from(Appointment.class)
                .where(Appointment_Table.OWNER_ID.eq(userId))
                .queryList();
    }

    /**
     * @return all user appointments trying to find them in all user dependents
     */
    public static List<Appointment> findMyAndDependentAppointments() {
        final Long userId = UserDao.getMyId();
        List<Long> usersIds = MemberDao.getDependentsIds(userId, true);
        // The returned id list is appended to, so it must be mutable; the current user's own id is
        // added so their own appointments pass the filter below.
        usersIds.add(userId);

        // Rows are selected by owner id, which is the current user, and then kept only when the
        // appointment's user id is the current user or one of the listed dependents.
        return findByUserId(userId).stream()
                .filter(item -> usersIds.contains(item.getUserId()))
                .collect(Collectors.toList());
    }

    public static Appointment findById(String appointmentId) {
        Appointment appointment = SQLite.select().from(Appointment.class)
                .where(Appointment_Table.APPOINTMENT_ID.eq(appointmentId))
                .querySingle();

        if (appointment == null) return null;
        String alertGroupGuid = appointment.getAlertGroupGuid();
        // Without an alert group GUID there is no triage log to look up, so the appointment is
        // returned as stored.
        if (alertGroupGuid == null) return appointment;
        List<TriageLog> triageLogs = TriageLogDao.getTriageLog(alertGroupGuid);
        appointment.setTriageLog(triageLogs);
        return appointment;
    }

    public static void delete(String appointmentId) {
        Delete.table(Appointment.class, Appointment_Table.APPOINTMENT_ID.eq(appointmentId));
        // The calendar sync is started after the delete so that it works from the updated table.
        AppCalendar.syncAppointmentsWithCalendarAsync();
    }

    public static List<AppointmentsFilterUser> findFiltersForUserId(Long userId) {
        return SQLite.select().from(AppointmentsFilterUser.class)
                .where(AppointmentsFilterUser_Table.ForUserId.eq(userId))
                .queryList();
    }

    public static void persistFilter(List<AppointmentsFilterUser> filterUsers, Long myId) {
        Delete.table(AppointmentsFilterUser.class, AppointmentsFilterUser_Table.ForUserId.eq(myId)); //we delete filter users from DB for user forcibly

        if (Utils.isEmpty(filterUsers)) return;
        // Each filter is stamped with the owner id so that findFiltersForUserId with the same id
        // finds exactly these rows later.
        filterUsers.stream().forEach(x -> x.setForUserId(myId));
        saveTransactional(filterUsers, AppointmentsFilterUser.class);
    }

}
