package com.dortavio.lifeguard.db.model;

import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.CarePlanDao;
import com.dortavio.lifeguard.utils.Digits;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * A scheduled action joined with its measurement, if any (ScheduleDao's queries over SCHEDULE_ITEM
 * and MEASUREMENT, read through Schedule_QueryTable). Not a table of its own. The care plan item
 * it belongs to is looked up on first use. Schedules sort by time, then by care plan order.
 */
public class Schedule implements Serializable, Comparable<Schedule> {

    private String guid;

    private int itemType;

    // Server format M/d/yyyy, as in ScheduleJson.
    private String date;

    private String time;

    private DateTime dateTime;

    private Long userId;

    private Integer status;

    private Integer unitId;

    private Double value;

    private int daysRegimenTypeId;

    // Package-private: Schedule_QueryTable sets it directly.
    boolean isDeleted;

    private double dailyTotal;

    private CarePlan carePlan;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The schedule date as a LocalDate, or null without one.
     */
    public LocalDate getLocalDate() {
        return date == null ? null : LocalDate.parse(date, DateTimeFormat.forPattern("M/d/yyyy"));
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getUnitId() {
        return unitId;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public int getDaysRegimenTypeId() {
        return daysRegimenTypeId;
    }

    public void setDaysRegimenTypeId(int daysRegimenTypeId) {
        this.daysRegimenTypeId = daysRegimenTypeId;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public double getDailyTotal() {
        return dailyTotal;
    }

    public void setDailyTotal(double dailyTotal) {
        this.dailyTotal = dailyTotal;
    }

    /**
     * The care plan item this schedule belongs to, with the scheduled dose or phase set as its
     * current one (CarePlanDao.findCarePlanForSchedule); null when the item is gone.
     */
    public CarePlan getCarePlan() {
        if (carePlan == null && guid != null && userId != null) {
            carePlan = CarePlanDao.findCarePlanForSchedule(guid, itemType, userId);
        }
        return carePlan;
    }

    public void setCarePlan(CarePlan carePlan) {
        this.carePlan = carePlan;
    }

    public boolean hasCarePlan() {
        return getCarePlan() != null;
    }

    /**
     * Whether the user wants reminders for this action: the dose's flag for a medication, the
     * phase's for a symptom, else the care plan item's own.
     */
    public boolean hasCarePlanReminders() {
        CarePlan plan = getCarePlan();
        if (plan == null) {
            return false;
        }
        if (itemType == CoreConstants.RegimenItem.MEDICATION) {
            RegimenDose dose = plan.getCurrentDose();
            return dose != null && dose.isHasReminders();
        }
        if (Digits.contains(CoreConstants.RegimenItem.getSymptoms(), itemType)) {
            RegimenPhase phase = plan.getCurrentPhase(guid);
            return phase != null && phase.isHasReminders();
        }
        return plan.isHasReminders();
    }

    /**
     * Same item type at the same scheduled time.
     */
    public boolean equalsTypeAndDate(Schedule that) {
        if (that == null) {
            return false;
        }
        return itemType == that.itemType
                && Objects.equals(date, that.date)
                && Objects.equals(time, that.time);
    }

    /**
     * Scheduled for the same moment (the same date and time of day).
     */
    public boolean atSameTime(Schedule that) {
        return that != null && Objects.equals(date, that.date) && Objects.equals(time, that.time);
    }

    @Override
    public int compareTo(Schedule other) {
        if (dateTime != null && other.dateTime != null) {
            int byTime = dateTime.compareTo(other.dateTime);
            if (byTime != 0) {
                return byTime;
            }
        }
        CarePlan mine = getCarePlan();
        CarePlan theirs = other.getCarePlan();
        if (mine == null || theirs == null) {
            return 0;
        }
        return CoreConstants.Regimen.getComparator().compare(mine, theirs);
    }
}
