/*
 * Holds one calendar appointment as a DBFlow model, with plain fields for the server data and
 * derived text for the screens. startTime and endTime convert the stored instants through
 * displayZone, which parses orgTimeZone on each call. getDay, getMonth, getYear, printTime and
 * arriveTime all format those converted values, so changing orgTimeZone changes every printed
 * time. The past or future status reads the raw instants instead, and sorting puts appointments
 * without a start last.
 */
package com.dortavio.lifeguard.db.model;

import android.text.TextUtils;

import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.model.CocAttendee;
import com.dortavio.lifeguard.model.User;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * An appointment of a user's calendar (AppointmentJson.toEntity), stored in APPOINTMENTS for the
 * user it was loaded for (forUserId). Start and end are kept as instants; startTime() and
 * endTime() give them in the organization's zone when one is set, else in the device's zone.
 * Appointments sort by start.
 */
public class Appointment extends BaseModel implements Serializable, Comparable<Appointment> {

    /**
     * Numeric key, separate from the string appointmentId.
     */
    private long id;

    private String appointmentId;

    private String description;

    /**
     * An instant whose own zone is ignored for display, because startTime re-zones it. When it is
     * null, the date getters return empty text and compareTo sorts the appointment last.
     */
    private DateTime timeStart;

    /**
     * May be null. printTime then shows only the start, and isPastAppointment falls back to
     * timeStart.
     */
    private DateTime timeEnd;

    private String title;

    private String extendedTitle;

    private String withWhom;

    /**
     * Starts empty, but setUsers may store null, and printWithWhom checks for that.
     */
    private ArrayList<User> users = new ArrayList<>();

    private ArrayList<Long> withWhomIds = new ArrayList<>();

    private long userId;

    private long forUserId;

    private String userAvatarUrl;

    private String userFirstName;

    private String userLastName;

    /**
     * Never null here, because setType maps a missing value to 0.
     */
    private int type;

    private boolean hidden;

    private String organizationName;

    private String phoneNumber;

    private String visitType;

    private String location;

    private boolean read;

    /**
     * Boxed, so "no driver" stays distinct from an id of 0.
     */
    private Integer willDriveUserId;

    private String willDriveUserName;

    private ArrayList<CocAttendee> cocAttendees = new ArrayList<>();

    // Package-private: the table adapter reads and writes it directly.
    String orgTimeZone;

    private String alertGroupGuid;

    private String alertGroupDetails;

    private boolean teleconferenceInvoked;

    /**
     * Boxed, so it is null when no patient is set.
     */
    private Long patientId;

    // Not stored here: TriageLogDao keeps the log by alert group.
    private List<TriageLog> triageLog;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public DateTime getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(DateTime timeStart) {
        this.timeStart = timeStart;
    }

    public DateTime getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(DateTime timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExtendedTitle() {
        return extendedTitle;
    }

    public void setExtendedTitle(String extendedTitle) {
        this.extendedTitle = extendedTitle;
    }

    public String getWithWhom() {
        return withWhom;
    }

    public void setWithWhom(String withWhom) {
        this.withWhom = withWhom;
    }

    public ArrayList<User> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<User> users) {
        this.users = users;
    }

    public ArrayList<Long> getWithWhomIds() {
        return withWhomIds;
    }

    public void setWithWhomIds(ArrayList<Long> withWhomIds) {
        this.withWhomIds = withWhomIds;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getForUserId() {
        return forUserId;
    }

    public void setForUserId(long forUserId) {
        this.forUserId = forUserId;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    /**
     * The name of the user the appointment is for.
     */
    public String getUserName() {
        return ProfileUtils.fullName(userFirstName, userLastName);
    }

    public int getType() {
        return type;
    }

    /**
     * A missing (null) type counts as 0.
     */
    public void setType(Integer type) {
        // setType(null) stores 0, and setType(3) stores 3.
        this.type = type != null ? type : 0;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public Integer getWillDriveUserId() {
        return willDriveUserId;
    }

    public void setWillDriveUserId(Integer willDriveUserId) {
        this.willDriveUserId = willDriveUserId;
    }

    public String getWillDriveUserName() {
        return willDriveUserName;
    }

    public void setWillDriveUserName(String willDriveUserName) {
        this.willDriveUserName = willDriveUserName;
    }

    public ArrayList<CocAttendee> getCocAttendees() {
        return cocAttendees;
    }

    public void setCocAttendees(ArrayList<CocAttendee> cocAttendees) {
        this.cocAttendees = cocAttendees;
    }

    public String getOrgTimeZone() {
        return orgTimeZone;
    }

    public void setOrgTimeZone(String orgTimeZone) {
        this.orgTimeZone = orgTimeZone;
    }

    public String getAlertGroupGuid() {
        return alertGroupGuid;
    }

    public void setAlertGroupGuid(String alertGroupGuid) {
        this.alertGroupGuid = alertGroupGuid;
    }

    public String getAlertGroupDetails() {
        return alertGroupDetails;
    }

    public void setAlertGroupDetails(String alertGroupDetails) {
        this.alertGroupDetails = alertGroupDetails;
    }

    public boolean isTeleconferenceInvoked() {
        return teleconferenceInvoked;
    }

    public void setTeleconferenceInvoked(boolean teleconferenceInvoked) {
        this.teleconferenceInvoked = teleconferenceInvoked;
    }

    public Long getPatientId() {
        return patientId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public List<TriageLog> getTriageLog() {
        return triageLog;
    }

    public void setTriageLog(List<TriageLog> triageLog) {
        this.triageLog = triageLog;
    }

    /**
     * The zone the appointment is shown in: the organization's when set, else the device's.
     */
    private DateTimeZone displayZone() {
        // TextUtils.isEmpty treats null and "" alike, so both skip parsing.
        if (!TextUtils.isEmpty(orgTimeZone)) {
            try {
                // Parsed afresh on every call with nothing cached, so a later setOrgTimeZone takes
                // effect at once.
                return DateTimeZone.forID(orgTimeZone);
            } catch (IllegalArgumentException ignored) {
                // unknown zone id: fall back to the device's zone
            }
        }
        return DateTimeZone.getDefault();
    }

    public DateTime startTime() {
        // withZone keeps the instant and changes only the fields shown. For example, 14:00 UTC
        // becomes 09:00 in a zone five hours behind.
        return timeStart == null ? null : timeStart.withZone(displayZone());
    }

    public DateTime endTime() {
        return timeEnd == null ? null : timeEnd.withZone(displayZone());
    }

    /**
     * An appointment is past once its end (or, without one, its start) has gone by.
     */
    public boolean isPastAppointment() {
        // With neither time set, the appointment is never past, so isFutureAppointment reports it
        // as future.
        DateTime end = timeEnd != null ? timeEnd : timeStart;
        // isBeforeNow compares instants, so the display zone plays no part here.
        return end != null && end.isBeforeNow();
    }

    public boolean isFutureAppointment() {
        return !isPastAppointment();
    }

    public String getDay() {
        // Pattern d gives the day without padding (5, not 05). In the two getters below, MMM gives
        // the short month name in the default locale and yyyy the four-digit year.
        return timeStart == null ? "" : startTime().toString("d");
    }

    public String getMonth() {
        return timeStart == null ? "" : startTime().toString("MMM");
    }

    public String getYear() {
        return timeStart == null ? "" : startTime().toString("yyyy");
    }

    public String printTitle() {
        // Falls back to extendedTitle when title is null or empty, and extendedTitle may itself be
        // null.
        return !TextUtils.isEmpty(title) ? title : extendedTitle;
    }

    /**
     * Start and end time, e.g. "9:00 AM - 9:30 AM".
     */
    public String printTime() {
        if (timeStart == null) {
            return "";
        }
        String start = TimeUtils.timeToString(App.getContext(), startTime());
        // Both ends go through TimeUtils.timeToString with the app context, so they share one
        // format.
        return timeEnd == null ? start : start + " - " + TimeUtils.timeToString(App.getContext(), endTime());
    }

    /**
     * The time to be there: the start time.
     */
    public String arriveTime() {
        return timeStart == null ? "" : TimeUtils.timeToString(App.getContext(), startTime());
    }

    /**
     * The server's "with whom" text, else the names of the invited users.
     */
    public String printWithWhom() {
        // A non-empty withWhom wins. With a null users list, withWhom is returned as it is, which
        // may be null or empty.
        if (!TextUtils.isEmpty(withWhom) || users == null) {
            return withWhom;
        }
        List<String> names = new ArrayList<>();
        // Null users and users without a full name are skipped. Two named users and a null one
        // give "first, second", and an empty list gives "".
        for (User user : users) {
            if (user != null && !TextUtils.isEmpty(user.getFullName())) {
                names.add(user.getFullName());
            }
        }
        return TextUtils.join(", ", names);
    }

    @Override
    public int compareTo(Appointment other) {
        // Null starts sort after all set starts. A null start against a set one returns 1, a set
        // start against null returns -1, and two nulls return 0.
        if (timeStart == null || other.timeStart == null) {
            return timeStart == null ? (other.timeStart == null ? 0 : 1) : -1;
        }
        // Otherwise DateTime.compareTo orders by instant, whatever zone each value carries.
        return timeStart.compareTo(other.timeStart);
    }
}
