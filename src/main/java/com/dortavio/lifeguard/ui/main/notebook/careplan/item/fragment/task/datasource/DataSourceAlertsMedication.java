/*
 * Maps alert settings to and from the plan's current dose rather than the plan itself. Both
 * methods call getCurrentDose, so they need a plan that has a current dose.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.task.datasource;

import android.content.Context;

import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.RegimenDose;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.utils.Utils;

public class DataSourceAlertsMedication implements DataSourceAlerts {
    @Override
    public void save(CarePlan carePlan, AlertsModel model, Context context) throws DataRequiredException {
        RegimenDose regimenDose = carePlan.getCurrentDose();
        // Only these four fields go back to the dose, so the day-time count and as-needed flag in
        // the model never change the dose.
        regimenDose.setComplianceRuleValue(model.getComplianceRuleValue());
        regimenDose.setHasReminders(model.getHasReminders());
        regimenDose.setReadOnly(model.getReadOnly());
        regimenDose.setUpdatedByUser(model.getUpdatedByUser());
    }

    @Override
    public AlertsModel getModel(CarePlan carePlan) {
        RegimenDose regimenDose = carePlan.getCurrentDose();
        // A null compliance value becomes 0 here, so a later save writes 0 back instead of null.
        // The count joins day times and specific times, so two of each gives 4.
        return new AlertsModel().setComplianceRuleValue(regimenDose.getComplianceRuleValue() == null ? 0 : regimenDose.getComplianceRuleValue().intValue())
                .setHasReminders(regimenDose.isHasReminders()).setReadOnly(regimenDose.isReadOnly()).setUpdatedByUser(regimenDose.getUpdatedByUser())
                .setCountOfDayTimes(Utils.concat(regimenDose.getDayTimes(), regimenDose.getSpecificTimes()).size())
                .setAsNeeded(regimenDose.isAsNeeded());
    }
}
