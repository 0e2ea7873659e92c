/*
 * Maps one medical procedure record (name, start date, optional end date, owning user, editable
 * flag) and feeds the notebook's medical-history list through the MedicalHistoryItemModel
 * contract. DBFlow persists it by reading and writing it only through the getters and setters that
 * HealthInfoProcedure_Table calls. The display methods format dates through HealthInfoUtils and
 * the app string resources. equals, hashCode and compareTo give identity and list order by
 * content, not by database ID.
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

public class HealthInfoProcedure extends BaseModel implements Serializable, MedicalHistoryItemModel {

    /**
     * DBFlow's adapter creates rows through this constructor in newInstance, but loadFromCursor
     * then overwrites editable, so this true default only lasts for objects built in code.
     */
    public HealthInfoProcedure() {
        editable = true;
    }

    /**
     * id is left at 0, so the adapter's exists check is false until updateAutoIncrement writes the
     * generated key back.
     */
    public HealthInfoProcedure(Long userId, String name, Date startDate, Date endDate, boolean editable) {
        this.userId = userId;
        this.name = name;
        this.startDate = startDate;
        this.endDate = endDate;
        this.editable = editable;
    }

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    private String name;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    private Date startDate;

    @Override
    public Date getStartDate() {
        return startDate;
    }

    @Override
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    private Date endDate;

    @Override
    public Date getEndDate() {
        return endDate;
    }

    @Override
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    private boolean editable;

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
        // String concatenation turns a null name into the text "null", followed by a space and the
        // formatted range.
        return name + " " + dateRangeToString();
    }

    @Override
    public String dateRangeToString() {
        return HealthInfoUtils.timeRangeToString(startDate, endDate);
    }

    @Override
    public String startDateToString() {
        return HealthInfoUtils.dateToString(startDate);
    }

    @Override
    public String endDateToString() {
        // Returns null when there is no end date, and otherwise puts the formatted end date into
        // the to_s string resource as its argument.
        return endDate == null ? null : App.getContext().getString(R.string.to_s, HealthInfoUtils.dateToString(endDate));
    }

    /**
     * id takes no part in the comparison, so two stored rows with identical contents and different
     * IDs are equal; hashCode uses the same five fields to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HealthInfoProcedure that = (HealthInfoProcedure) o;
        return editable == that.editable &&
                Objects.equals(userId, that.userId) &&
                Objects.equals(name, that.name) &&
                Objects.equals(startDate, that.startDate) &&
                Objects.equals(endDate, that.endDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, name, startDate, endDate, editable);
    }

    /**
     * Non-editable items sort first, because compareFalseFirst places false before true. Then
     * items sort by start date, then by name. A step is skipped whenever either side's value is
     * null, so an item with no start date is ordered by the flag and then the name only.
     */
    @Override
    public int compareTo(MedicalHistoryItemModel item) {
        ComparisonChain comparisonChain = ComparisonChain.start()
                .compareFalseFirst(editable, item.isEditable());
        if (startDate != null && item.getStartDate() != null)
            comparisonChain = comparisonChain.compare(this.startDate, item.getStartDate());
        if (name != null && item.getName() != null)
            comparisonChain = comparisonChain.compare(this.name, item.getName());
        return comparisonChain.result();
    }

    @Override
    public boolean isDateAvailable() {
        // Procedures always report a date as available, whatever startDate holds.
        return true;
    }
}
