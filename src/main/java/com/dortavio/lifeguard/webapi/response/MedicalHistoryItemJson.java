/*
 * Holds one medication, condition or procedure entry in the shape the server uses, with dates held
 * as UTC strings. It is built from a UI model for sending. For storing, it is turned into one of
 * three database entity types, each stamped with a caller-supplied user id.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.HealthInfoCondition;
import com.dortavio.lifeguard.db.model.HealthInfoMedication;
import com.dortavio.lifeguard.db.model.HealthInfoProcedure;
import com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.MedicalHistoryItemModel;
import com.dortavio.lifeguard.utils.TimeUtils;

import java.util.Date;

public class MedicalHistoryItemJson {
    @JsonProperty("Name")
    public String name;
    @JsonProperty("StartDate")
    public String startDate;
    @JsonProperty("EndDate")
    public String endDate;
    @JsonProperty("IsEditable")
    public boolean editable;

    /**
     * Needed by Jackson, which creates the object first and then fills the public fields from the
     * JSON.
     */
    public MedicalHistoryItemJson() {
    }

    /**
     * Dates are written with TimeUtils.toStringUtc, while parseDate reads them back with
     * parseUtcWithMs. The two formats must agree for a date to survive a round trip.
     */
    public MedicalHistoryItemJson(MedicalHistoryItemModel model) {
        this.name = model.getName();
        this.startDate = TimeUtils.toStringUtc(model.getStartDate());
        this.endDate = TimeUtils.toStringUtc(model.getEndDate());
        this.editable = model.isEditable();
    }

    /**
     * The three converters pass the same name, dates and editable flag. Only the entity class
     * differs, so the caller picks the type by which method it calls.
     */
    public HealthInfoMedication toMedicationEntity(long userId) {
        return new HealthInfoMedication(userId, name, parseDate(startDate),
                parseDate(endDate), editable);
    }

    public HealthInfoCondition toConditionEntity(long userId) {
        return new HealthInfoCondition(userId, name, parseDate(startDate),
                parseDate(endDate), editable);
    }

    public HealthInfoProcedure toProcedureEntity(long userId) {
        return new HealthInfoProcedure(userId, name, parseDate(startDate),
                parseDate(endDate), editable);
    }

    private Date parseDate(String dateStr) {
        return TimeUtils.parseUtcWithMs(dateStr);
    }
}
