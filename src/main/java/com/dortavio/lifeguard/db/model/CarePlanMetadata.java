/*
 * Holds one user's care-plan bookkeeping as a DBFlow model: the plan id, the revision, the
 * schedule GUID, a pending flag and a start/end date range. CarePlanMetadata_Table reads and
 * writes these fields and keys the row on userId alone. getList uses that same userId to reach the
 * user's plans through the DAO.
 */
package com.dortavio.lifeguard.db.model;

import com.dortavio.lifeguard.db.dao.CarePlanDao;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;

public class CarePlanMetadata extends BaseModel implements Serializable {
    private long userId;

    private Long careplanId;
    private Long revision;
    private String scheduleGuid;

    /**
     * Stored as INTEGER 1 or 0 by the adapter; a NULL or absent column reads back as false.
     */
    private boolean isPending;

    private LocalDate startDate;
    private LocalDate endDate;

    /**
     * Returns the user's care plans.
     *
     * @return A list of all the CarePlans associated with a User.
     */
    public List<CarePlan> getList() {
        // Nothing is cached here: each call hands the current userId to the DAO, so set the user
        // id first or the primitive default 0 is passed.
        return CarePlanDao.getAllCarePlans(userId);
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Long getCareplanId() {
        return careplanId;
    }

    public void setCareplanId(Long careplanId) {
        this.careplanId = careplanId;
    }

    public Long getRevision() {
        return revision;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    public String getScheduleGuid() {
        return scheduleGuid;
    }

    public void setScheduleGuid(String scheduleGuid) {
        this.scheduleGuid = scheduleGuid;
    }

    public boolean isPending() {
        return isPending;
    }

    public void setPending(boolean pending) {
        isPending = pending;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CarePlanMetadata that = (CarePlanMetadata) o;
        // Compares every stored field, so two records for the same user (the table's only key) are
        // unequal if, for example, only revision differs.
        return userId == that.userId &&
                isPending == that.isPending &&
                Objects.equals(careplanId, that.careplanId) &&
                Objects.equals(revision, that.revision) &&
                Objects.equals(scheduleGuid, that.scheduleGuid) &&
                Objects.equals(startDate, that.startDate) &&
                Objects.equals(endDate, that.endDate);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, which keeps the two consistent.
        return Objects.hash(userId, careplanId, revision, scheduleGuid, isPending, startDate, endDate);
    }
}
