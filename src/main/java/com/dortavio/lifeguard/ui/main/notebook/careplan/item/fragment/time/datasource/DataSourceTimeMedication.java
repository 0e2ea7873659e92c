/*
 * Maps the time settings of a care plan's current RegimenDose to and from a TimeModel. getModel
 * attaches a new RegimenDose to the plan when none is present and fills the model, defaulting the
 * start date to today. save validates the model, then copies every field onto the dose returned by
 * getCurrentDose. Both checks in save are skipped when asNeeded is set.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.datasource;

import android.content.Context;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.RegimenDose;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class DataSourceTimeMedication implements DataSourceTime {

    @Override
    public void save(CarePlan carePlan, TimeModel timeModel, Context context) throws DataRequiredException {
        // At least one day is required unless the dose is as needed; emptiness is judged by
        // Utils.isEmpty.
        if (Utils.isEmpty(timeModel.getDays()) && !timeModel.isAsNeeded()) {
            throw new DataRequiredException(context.getString(R.string.careplan_validate_days_of_week_needs_to_be_selected));
        }

        // Needs at least one day time or specific time, and either list alone passes.
        if (Utils.isEmpty(timeModel.getDayTimes()) && Utils.isEmpty(timeModel.getSpecificTimes()) && !timeModel.isAsNeeded()) {
            throw new DataRequiredException(context.getString(R.string.careplan_validate_time_of_day_needs_to_be_selected));
        }
        RegimenDose dose = carePlan.getCurrentDose();
        // Null lists are stored as new empty lists, so the dose never receives null for these
        // three fields from this method.
        dose.setDays(getNotNullIntArray(timeModel.getDays()));
        dose.setDayTimes(getNotNullIntArray(timeModel.getDayTimes()));
        dose.setSpecificTimes(getNotNullIntArray(timeModel.getSpecificTimes()));
        // getStartDate is dereferenced without a check, so the model must carry a start date,
        // which getModel always sets. The stored Date keeps the calendar day and takes the current
        // time of day.
        dose.setStartDate(timeModel.getStartDate().toDateTimeAtCurrentTime().toDate());
        // A null end date stays null on the dose.
        dose.setEndDate(timeModel.getEndDate() == null ? null : timeModel.getEndDate().toDateTimeAtCurrentTime().toDate());
        dose.setAsNeeded(timeModel.isAsNeeded());
        dose.setEnableDynamicScheduling(timeModel.isEnableDynamicScheduling());
        dose.setDynamicSchedulingControlsEnabled(timeModel.isDynamicSchedulingControlsEnabled());
        dose.setDynamicSchedulingSpecificTime(timeModel.getDynamicSchedulingSpecificTime());
    }

    @Override
    public TimeModel getModel(CarePlan carePlan) {
        RegimenDose dose = carePlan.getCurrentDose();
        if(dose == null){
            dose = new RegimenDose();
            carePlan.setRegimenDoseCurrent(dose);
        }

        // activateAsNeeded is set true for every loaded model, whatever the dose holds.
        return new TimeModel()
                .setActivateAsNeeded(true)
                .setDays(dose.getDays())
                .setDayTimes(dose.getDayTimes())
                .setSpecificTimes(dose.getSpecificTimes())
                .setStartDate(dose.getStartDate() == null ? LocalDate.now() : LocalDate.fromDateFields(dose.getStartDate()))
                .setEndDate(dose.getEndDate() == null ? null : LocalDate.fromDateFields(dose.getEndDate()))
                .setAsNeeded(dose.isAsNeeded())
                .setEnableDynamicScheduling(dose.isEnableDynamicScheduling())
                .setDynamicSchedulingControlsEnabled(dose.isDynamicSchedulingControlsEnabled())
                .setDynamicSchedulingSpecificTime(dose.getDynamicSchedulingSpecificTime());
    }

    /**
     * Returns the same list when it is non-null, not a copy.
     */
    private List<Integer> getNotNullIntArray(List<Integer> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
