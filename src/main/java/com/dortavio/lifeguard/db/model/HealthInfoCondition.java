/*
 * Represents one medical condition of a user, with its user id, name, optional start and end dates
 * and an editable flag. It formats itself for the health info screens through
 * MedicalHistoryItemModel. HealthInfo loads these by userId and sorts them with compareTo.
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

public class HealthInfoCondition extends BaseModel implements Serializable, MedicalHistoryItemModel {
	private long id;
	/**
	 * Conditions made with the no-argument constructor are editable; the full constructor sets the
	 * flag explicitly.
	 */
	private boolean editable = true;
	private Long userId;
	private String name;
	private Date startDate;
	private Date endDate;

	public HealthInfoCondition() {
		super();
	}

	public HealthInfoCondition(Long userId, String name, Date startDate, Date endDate, boolean editable) {
		super();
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
		// isDateAvailable returns false, so the date part is empty. For example, the name "Asthma"
		// gives "Asthma " with a trailing space.
		return name + " " + dateRangeToString();
	}

	@Override
	public String dateRangeToString() {
		return !isDateAvailable()
			? ""
			: HealthInfoUtils.timeRangeToString(startDate, endDate);
	}

	@Override
	public String startDateToString() {
		return !isDateAvailable()
			? ""
			: HealthInfoUtils.dateToString(startDate);
	}

	@Override
	public String endDateToString() {
		// Because isDateAvailable returns false, this returns "" before endDate is read.
		if (!isDateAvailable()) {
			return "";
		}

		return endDate == null
			? null
			: App.getContext().getString(R.string.to_s, HealthInfoUtils.dateToString(endDate));
	}

	@Override
	public boolean isDateAvailable() {
		// All three date-string methods and getDescription depend on this value.
		return false;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		HealthInfoCondition that = (HealthInfoCondition) o;
		// id is left out, so two rows with the same content but different ids are equal; hashCode
		// uses the same fields.
		return editable == that.editable
			&& Objects.equals(userId, that.userId)
			&& Objects.equals(name, that.name)
			&& Objects.equals(startDate, that.startDate)
			&& Objects.equals(endDate, that.endDate);
	}

	@Override
	public int hashCode() {
		return Objects.hash(userId, name, startDate, endDate, editable);
	}

	@Override
	public int compareTo(MedicalHistoryItemModel item) {
		// false sorts before true, so non-editable items come first.
		ComparisonChain chain = ComparisonChain.start()
			.compareFalseFirst(editable, item.isEditable());

		// A step is skipped when either side lacks its value. For example, two editable items
		// where one has no start date are ordered by name alone. If every step that runs ties, the
		// result is 0.
		if (startDate != null && item.getStartDate() != null) {
			chain = chain.compare(startDate, item.getStartDate());
		}

		if (name != null && item.getName() != null) {
			chain = chain.compare(name, item.getName());
		}

		return chain.result();
	}
}
