/*
 * Contract for an entry in a medical history list: a name, start and end dates with their string
 * forms, a description and an editable flag; entries compare with one another for ordering.
 */
package com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo;

import java.util.Date;

public interface MedicalHistoryItemModel extends Comparable<MedicalHistoryItemModel> {
    String getName();

    Date getStartDate();

    Date getEndDate();

    void setName(String name);

    void setStartDate(Date startDate);

    void setEndDate(Date endDate);

    String getDescription();

    boolean isEditable();

    void setEditable(boolean editable);

    boolean isDateAvailable();

    String startDateToString();

    String endDateToString();

    String dateRangeToString();
}
