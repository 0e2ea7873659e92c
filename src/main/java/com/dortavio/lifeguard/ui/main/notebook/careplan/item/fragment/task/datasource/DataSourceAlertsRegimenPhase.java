/*
 * Maps alert settings to and from the plan's current regimen phase. Unlike the dose and standard
 * sources, getModel does not set the as-needed flag, so the model keeps its default of false.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.task.datasource;

import android.content.Context;

import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.RegimenPhase;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.utils.Utils;

public class DataSourceAlertsRegimenPhase implements DataSourceAlerts {
    @Override
    public void save(CarePlan carePlan, AlertsModel model, Context context) throws DataRequiredException {
        RegimenPhase regimenPhase = carePlan.getCurrentPhase();
        // Only these four fields are written back; the count is for display.
        regimenPhase.setComplianceRuleValue(model.getComplianceRuleValue());
        regimenPhase.setHasReminders(model.getHasReminders());
        regimenPhase.setReadOnly(model.getReadOnly());
        regimenPhase.setUpdatedByUser(model.getUpdatedByUser());
    }

    @Override
    public AlertsModel getModel(CarePlan carePlan) {
        RegimenPhase regimenPhase = carePlan.getCurrentPhase();
        // A missing compliance value reads as 0. The count is the size of the phase's day times
        // joined with its specific times, for example 1 plus 0 gives 1.
        return new AlertsModel().setComplianceRuleValue(regimenPhase.getComplianceRuleValue() == null ? 0 : regimenPhase.getComplianceRuleValue().intValue())
                .setHasReminders(regimenPhase.isHasReminders()).setReadOnly(regimenPhase.isReadOnly()).setUpdatedByUser(regimenPhase.getUpdatedByUser())
                .setCountOfDayTimes(Utils.concat(regimenPhase.getDayTimes(), regimenPhase.getSpecificTimes()).size());
    }
}
