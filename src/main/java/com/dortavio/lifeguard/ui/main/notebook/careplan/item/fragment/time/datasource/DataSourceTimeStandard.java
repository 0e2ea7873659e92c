/*
 * Maps the time settings stored directly on a CarePlan to and from a TimeModel, with no dose or
 * phase in between. save applies the same two required-data checks as the other data sources, then
 * copies each field onto the plan. getModel reads the fields back, defaulting a missing start date
 * to today.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.datasource;

import android.content.Context;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.utils.Utils;

import org.joda.time.LocalDate;

public class DataSourceTimeStandard implements DataSourceTime {

    @Override
    public void save(CarePlan carePlan, TimeModel timeModel, Context context) throws DataRequiredException {
        // Days are required unless asNeeded is set.
        if (Utils.isEmpty(timeModel.getDays()) && !timeModel.isAsNeeded()) {
            throw new DataRequiredException(context.getString(R.string.careplan_validate_days_of_week_needs_to_be_selected));
        }

        // Needs at least one day time or specific time unless asNeeded is set.
        if (Utils.isEmpty(timeModel.getDayTimes()) && Utils.isEmpty(timeModel.getSpecificTimes()) && !timeModel.isAsNeeded()) {
            throw new DataRequiredException(context.getString(R.string.careplan_validate_time_of_day_needs_to_be_selected));
        }

        // Lists pass through as given, null included, whereas the dose and phase sources
        // substitute empty lists.
        carePlan.setDays(timeModel.getDays());
        carePlan.setDayTimes(timeModel.getDayTimes());
        carePlan.setSpecificTimes(timeModel.getSpecificTimes());
        // The start date must be non-null. It is stored as that day at the current time of day,
        // and a null end date stays null.
        carePlan.setStartDate(timeModel.getStartDate().toDateTimeAtCurrentTime().toDate());
        carePlan.setEndDate(timeModel.getEndDate() == null ? null : timeModel.getEndDate().toDateTimeAtCurrentTime().toDate());
        carePlan.setAsNeeded(timeModel.isAsNeeded());
        carePlan.setEnableDynamicScheduling(timeModel.isEnableDynamicScheduling());
        carePlan.setDynamicSchedulingControlsEnabled(timeModel.isDynamicSchedulingControlsEnabled());
        carePlan.setDynamicSchedulingSpecificTime(timeModel.getDynamicSchedulingSpecificTime());
    }

    @Override
    public TimeModel getModel(CarePlan carePlan) {
        // activateAsNeeded is always true here, while every other field comes from the plan.
        return new TimeModel()
                .setActivateAsNeeded(true)
                .setDays(carePlan.getDays())
                .setDayTimes(carePlan.getDayTimes())
                .setSpecificTimes(carePlan.getSpecificTimes())
                .setStartDate(carePlan.getStartDate() == null ? LocalDate.now() : LocalDate.fromDateFields(carePlan.getStartDate()))
                .setEndDate(carePlan.getEndDate() == null ? null : LocalDate.fromDateFields(carePlan.getEndDate()))
                .setAsNeeded(carePlan.isAsNeeded())
                .setEnableDynamicScheduling(carePlan.isEnableDynamicScheduling())
                .setDynamicSchedulingControlsEnabled(carePlan.isDynamicSchedulingControlsEnabled())
                .setDynamicSchedulingSpecificTime(carePlan.getDynamicSchedulingSpecificTime());
    }
}
