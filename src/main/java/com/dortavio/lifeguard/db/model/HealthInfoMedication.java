/*
 * Holds one medication entry in a user's health record. DBFlow persists its fields through
 * HealthInfoMedication_Table, and the MedicalHistoryItemModel methods turn the same fields into
 * display text and a sort order. HealthInfoUtils formats the dates, with an App string resource
 * around the end date, while equality and ordering ignore the database id.
 */
package com.dortavio.lifeguard.db.model;

import com.google.common.collect.ComparisonChain;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.HealthInfoUtils;
import com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.MedicalHistoryItemModel;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class HealthInfoMedication extends BaseModel implements Serializable, MedicalHistoryItemModel {

    /**
     * Stays 0, the Java default, until the table adapter writes back the id SQLite assigns; its
     * exists check treats 0 as not yet saved.
     */
    private long id;
    private Long userId;
    private String name;
    private Date startDate;
    private Date endDate;
    private boolean editable;

    /**
     * Entries built this way start editable, though loading a row replaces this with the stored
     * flag.
     */
    public HealthInfoMedication() {
        this.editable = true;
    }

    public HealthInfoMedication(Long userId, String name, Date startDate, Date endDate, boolean editable) {
        this.userId = userId;
        this.name = name;
        this.startDate = startDate;
        this.endDate = endDate;
        this.editable = editable;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Date getStartDate() {
        return startDate;
    }

    @Override
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public Date getEndDate() {
        return endDate;
    }

    @Override
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public boolean isEditable() {
        return editable;
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public String getDescription() {
        // A null name shows up as the text "null" through string concatenation.
        return this.name + " " + dateRangeToString();
    }

    @Override
    public String dateRangeToString() {
        return HealthInfoUtils.timeRangeToString(this.startDate, this.endDate);
    }

    @Override
    public String startDateToString() {
        return HealthInfoUtils.dateToString(startDate);
    }

    @Override
    public String endDateToString() {
        // Returns null rather than text when there is no end date, so callers must handle an
        // open-ended range.
        return endDate == null ? null : App.getContext().getString(R.string.to_s, HealthInfoUtils.dateToString(endDate));
    }

    @Override
    public boolean isDateAvailable() {
        // Every medication reports dates as available, whatever its date fields hold.
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HealthInfoMedication that = (HealthInfoMedication) o;
        // id is left out, so a saved row and an unsaved copy with the same fields are equal and
        // share a hash code.
        return editable == that.editable && Objects.equals(userId, that.userId) &&
                Objects.equals(name, that.name) && Objects.equals(startDate, that.startDate) &&
                Objects.equals(endDate, that.endDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, name, startDate, endDate, editable);
    }

    @Override
    public int compareTo(MedicalHistoryItemModel m) {
        // Non-editable entries sort first because compareFalseFirst puts false before true; start
        // date and then name break ties. A key is skipped when either side is null, so two
        // editable entries where one lacks a start date are ordered by name alone.
        ComparisonChain chain = ComparisonChain.start()
                .compareFalseFirst(this.editable, m.isEditable());
        if(this.startDate != null && m.getStartDate() != null)
            chain = chain.compare(this.startDate, m.getStartDate());
        if(this.name != null && m.getName() != null)
            chain = chain.compare(this.name, m.getName());
        return chain.result();
    }
}
