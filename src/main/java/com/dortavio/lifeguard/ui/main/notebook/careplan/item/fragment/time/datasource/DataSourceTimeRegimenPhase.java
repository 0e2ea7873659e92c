/*
 * Maps the time settings of a care plan's current RegimenPhase to and from a TimeModel, following
 * the same steps as the dose variant. getModel attaches a new RegimenPhase when none is present
 * and defaults the start date to today. save validates the model, then writes days, times, dates
 * and dynamic scheduling fields onto the phase returned by getCurrentPhase. The asNeeded flag is
 * neither read from nor written to the phase, yet setting it still lifts both checks in save.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.datasource;

import android.content.Context;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.RegimenPhase;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class DataSourceTimeRegimenPhase implements DataSourceTime {

    @Override
    public void save(CarePlan carePlan, TimeModel timeModel, Context context) throws DataRequiredException {
        // At least one day is required unless the model's asNeeded flag is set.
        if (Utils.isEmpty(timeModel.getDays()) && !timeModel.isAsNeeded()) {
            throw new DataRequiredException(context.getString(R.string.careplan_validate_days_of_week_needs_to_be_selected));
        }

        // Needs at least one day time or specific time; either list alone passes.
        if (Utils.isEmpty(timeModel.getDayTimes()) && Utils.isEmpty(timeModel.getSpecificTimes()) && !timeModel.isAsNeeded()) {
            throw new DataRequiredException(context.getString(R.string.careplan_validate_time_of_day_needs_to_be_selected));
        }

        RegimenPhase regimenPhase = carePlan.getCurrentPhase();
        // Null lists become new empty lists before they reach the phase.
        regimenPhase.setDays(getNotNullIntArray(timeModel.getDays()));
        regimenPhase.setDayTimes(getNotNullIntArray(timeModel.getDayTimes()));
        regimenPhase.setSpecificTimes(getNotNullIntArray(timeModel.getSpecificTimes()));
        // The start date must be non-null here. It is stored as that day at the current time of
        // day.
        regimenPhase.setStartDate(timeModel.getStartDate().toDateTimeAtCurrentTime().toDate());
        regimenPhase.setEndDate(timeModel.getEndDate() == null ? null : timeModel.getEndDate().toDateTimeAtCurrentTime().toDate());
        regimenPhase.setEnableDynamicScheduling(timeModel.isEnableDynamicScheduling());
        regimenPhase.setDynamicSchedulingControlsEnabled(timeModel.isDynamicSchedulingControlsEnabled());
        regimenPhase.setDynamicSchedulingSpecificTime(timeModel.getDynamicSchedulingSpecificTime());
    }

    @Override
    public TimeModel getModel(CarePlan carePlan) {
        RegimenPhase regimenPhase = carePlan.getCurrentPhase();
        if(regimenPhase == null){
            regimenPhase = new RegimenPhase();
            carePlan.setRegimenPhaseCurrent(regimenPhase);
        }

        // Leaves the model's asNeeded at its default false, and always sets activateAsNeeded true.
        return new TimeModel()
                .setActivateAsNeeded(true)
                .setDays(regimenPhase.getDays())
                .setDayTimes(regimenPhase.getDayTimes())
                .setSpecificTimes(regimenPhase.getSpecificTimes())
                .setStartDate(regimenPhase.getStartDate() == null ? LocalDate.now() : LocalDate.fromDateFields(regimenPhase.getStartDate()))
                .setEndDate(regimenPhase.getEndDate() == null ? null : LocalDate.fromDateFields(regimenPhase.getEndDate()))
                .setEnableDynamicScheduling(regimenPhase.isEnableDynamicScheduling())
                .setDynamicSchedulingControlsEnabled(regimenPhase.isDynamicSchedulingControlsEnabled())
                .setDynamicSchedulingSpecificTime(regimenPhase.getDynamicSchedulingSpecificTime());
    }

    /**
     * Returns the same list when it is non-null, not a copy.
     */
    private List<Integer> getNotNullIntArray(List<Integer> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
