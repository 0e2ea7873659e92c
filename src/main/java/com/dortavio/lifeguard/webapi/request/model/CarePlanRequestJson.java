/*
 * Builds the JSON request body for saving a care plan. create first copies the CarePlan's own
 * fields into a CarePlanSubmitData. Then, depending on category and item type, it overwrites the
 * schedule fields with those of the current dose or the current phase. The result pairs that data,
 * under "data", with the owning user id, under "forUserId". CarePlanMultipartConverter also calls
 * create and reads the data back field by field, so the JSON and multipart requests share this
 * mapping.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.DynamicSchedulingSpecificTime;
import com.dortavio.lifeguard.db.model.RegimenDose;
import com.dortavio.lifeguard.db.model.RegimenPhase;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.webapi.response.general.DynamicSchedulingSpecificTimeJson;

public class CarePlanRequestJson {

    @JsonProperty("data")
    private CarePlanSubmitData carePlanData;


    /**
     * This is a primitive long, so it is always serialized, with 0 when it is never set.
     */
    @JsonProperty("forUserId")
    private long userId;


    /**
     * The base copy runs first so that any field not overridden below keeps the care plan's own
     * value. The three override blocks are separate ifs, so if more than one matches, the later
     * block's values win.
     */
    public static CarePlanRequestJson create(CarePlan carePlan) {
        CarePlanSubmitData data = new CarePlanSubmitData();
        data.setItemGuid(carePlan.getItemGuid());
        data.setName(carePlan.getName());
        data.setItemType(carePlan.getItemType());
        data.setValueTypeId(carePlan.getValueTypeId());
        data.setNeedRegenerateSchedule(carePlan.needRegenerateSchedule());

        data.setValue1(carePlan.getValue1());
        data.setValue2(carePlan.getValue2());
        data.setValue3(carePlan.getValue3());
        data.setValue4(carePlan.getValue4());
        // The care plan's getter is named getDragId, but its value goes into DrugId.
        data.setDrugId(carePlan.getDragId());
        data.setDrugInternalId(carePlan.getDrugInternalId());

        // Dates are sent as UTC strings produced by TimeUtils.toStringUtc, not as date objects.
        data.setStartDate(TimeUtils.toStringUtc(carePlan.getStartDate()));
        data.setEndDate(TimeUtils.toStringUtc(carePlan.getEndDate()));
        data.setDays(carePlan.getDays());
        data.setDayTimes(carePlan.getDayTimes());
        data.setSpecificTimes(carePlan.getSpecificTimes());

        data.setHasReminders(carePlan.isHasReminders());
        data.setComplianceRuleValue(carePlan.getComplianceRuleValue());

        // QuantityAsNeeded is not set from the care plan; it is filled only in the medication
        // branch below.
        data.setAsNeeded(carePlan.isAsNeeded());

        data.setEnableDynamicScheduling(carePlan.isEnableDynamicScheduling());
        data.setDynamicSchedulingControlsEnabled(carePlan.isDynamicSchedulingControlsEnabled());
        data.setDynamicSchedulingSpecificTime(toJson(carePlan.getDynamicSchedulingSpecificTime()));

        // getCategoryId() is dereferenced, so it must be non-null. When the current dose is null,
        // the base values stay in place.
        if (carePlan.getCategoryId().equals(CoreConstants.Regimen.MEDICATION)) {
            RegimenDose regimenDose = carePlan.getCurrentDose();
            if (regimenDose != null) {
                // The dose replaces the name, guid, instructions, schedule, dates, reminders,
                // compliance rule and dynamic scheduling fields. Value1 becomes the dose value,
                // while Value2 to Value4 and the drug ids keep the care plan's values.
                data.setName(regimenDose.getName());
                data.setItemGuid(regimenDose.getItemGuid());
                data.setInstructions(regimenDose.getInstructions());
                data.setDays(regimenDose.getDays());
                data.setDayTimes(regimenDose.getDayTimes());
                data.setSpecificTimes(regimenDose.getSpecificTimes());
                data.setStartDate(TimeUtils.toStringUtc(regimenDose.getStartDate()));
                data.setEndDate(TimeUtils.toStringUtc(regimenDose.getEndDate()));
                data.setValue1(regimenDose.getDoseValue());
                data.setAsNeeded(regimenDose.isAsNeeded());
                data.setQuantityAsNeeded(regimenDose.isQuantityAsNeeded());
                data.setHasReminders(regimenDose.isHasReminders());
                data.setComplianceRuleValue(regimenDose.getComplianceRuleValue());
                data.setEnableDynamicScheduling(regimenDose.isEnableDynamicScheduling());
                data.setDynamicSchedulingControlsEnabled(regimenDose.isDynamicSchedulingControlsEnabled());
                data.setDynamicSchedulingSpecificTime(toJson(regimenDose.getDynamicSchedulingSpecificTime()));
            }
        }

        // For this item type, the current phase supplies the name and guid as well as the
        // schedule. Instructions and the symptom fields are left untouched.
        if (carePlan.getItemType().equals(CoreConstants.RegimenItem.SYMPTOM_PRO_CTCAE)) {
            RegimenPhase regimenPhase = carePlan.getCurrentPhase();
            if (regimenPhase != null) {
                data.setName(regimenPhase.getName());
                data.setItemGuid(regimenPhase.getItemGuid());

                data.setDays(regimenPhase.getDays());
                data.setDayTimes(regimenPhase.getDayTimes());
                data.setSpecificTimes(regimenPhase.getSpecificTimes());
                data.setStartDate(TimeUtils.toStringUtc(regimenPhase.getStartDate()));
                data.setEndDate(TimeUtils.toStringUtc(regimenPhase.getEndDate()));

                data.setHasReminders(regimenPhase.isHasReminders());
                data.setComplianceRuleValue(regimenPhase.getComplianceRuleValue());
                data.setEnableDynamicScheduling(regimenPhase.isEnableDynamicScheduling());
                data.setDynamicSchedulingControlsEnabled(regimenPhase.isDynamicSchedulingControlsEnabled());
                data.setDynamicSchedulingSpecificTime(toJson(regimenPhase.getDynamicSchedulingSpecificTime()));
            }
        }

        if (carePlan.getItemType().equals(CoreConstants.RegimenItem.SYMPTOM)) {
            RegimenPhase regimenPhase = carePlan.getCurrentPhase();
            if (regimenPhase != null) {
                // Unlike the previous block, the name stays the care plan's own, and only the guid
                // comes from the phase. This branch also adds the four symptom fields, which no
                // other branch sets.
                data.setName(carePlan.getName());
                data.setItemGuid(regimenPhase.getItemGuid());

                data.setDays(regimenPhase.getDays());
                data.setDayTimes(regimenPhase.getDayTimes());
                data.setSpecificTimes(regimenPhase.getSpecificTimes());
                data.setStartDate(TimeUtils.toStringUtc(regimenPhase.getStartDate()));
                data.setEndDate(TimeUtils.toStringUtc(regimenPhase.getEndDate()));

                data.setHasReminders(regimenPhase.isHasReminders());
                data.setComplianceRuleValue(regimenPhase.getComplianceRuleValue());
                data.setSymptomDescription(regimenPhase.getSymptomDescription());
                data.setSymptomSurveyTypeId(regimenPhase.getSymptomSurveyTypeId());
                data.setSymptomConcernedQuestion(regimenPhase.isSymptomConcernedQuestion());
                data.setSymptomRuleValue(regimenPhase.getSymptomRuleValue());
                data.setEnableDynamicScheduling(regimenPhase.isEnableDynamicScheduling());
                data.setDynamicSchedulingControlsEnabled(regimenPhase.isDynamicSchedulingControlsEnabled());
                data.setDynamicSchedulingSpecificTime(toJson(regimenPhase.getDynamicSchedulingSpecificTime()));
            }
        }

        // The user id is always taken from the care plan, whichever branch ran.
        CarePlanRequestJson json = new CarePlanRequestJson();
        json.setCarePlanData(data);
        json.setUserId(carePlan.getUserId());
        return json;
    }

    /**
     * A null model maps to null, so a missing specific time stays absent. Otherwise only the hour
     * and minute are carried over.
     */
    private static DynamicSchedulingSpecificTimeJson toJson(DynamicSchedulingSpecificTime model) {
        return model == null ? null : new DynamicSchedulingSpecificTimeJson(model.getHour(), model.getMinute());
    }


    public CarePlanSubmitData getCarePlanData() {
        return carePlanData;
    }

    public void setCarePlanData(CarePlanSubmitData carePlanData) {
        this.carePlanData = carePlanData;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
