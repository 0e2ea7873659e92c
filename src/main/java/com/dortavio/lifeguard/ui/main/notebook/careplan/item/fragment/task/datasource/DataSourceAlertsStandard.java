/*
 * Reads and writes alert settings directly on the CarePlan, with no dose or phase in between.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.task.datasource;

import android.content.Context;

import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.utils.Utils;

public class DataSourceAlertsStandard implements DataSourceAlerts {
    @Override
    public void save(CarePlan carePlan, AlertsModel model, Context context) throws DataRequiredException {
        // Copies the same four fields as the other sources; the as-needed flag and day-time count
        // are not written.
        carePlan.setComplianceRuleValue(model.getComplianceRuleValue());
        carePlan.setHasReminders(model.getHasReminders());
        carePlan.setReadOnly(model.getReadOnly());
        carePlan.setUpdatedByUser(model.getUpdatedByUser());
    }

    @Override
    public AlertsModel getModel(CarePlan carePlan) {
        // Null compliance becomes 0, and the count is day times plus specific times, for example 3
        // plus 2 gives 5.
        return new AlertsModel().setComplianceRuleValue(carePlan.getComplianceRuleValue() == null ? 0 : carePlan.getComplianceRuleValue().intValue())
                .setHasReminders(carePlan.isHasReminders()).setReadOnly(carePlan.isReadOnly()).setUpdatedByUser(carePlan.getUpdatedByUser())
                .setCountOfDayTimes(Utils.concat(carePlan.getDayTimes(), carePlan.getSpecificTimes()).size())
                .setAsNeeded(carePlan.isAsNeeded());
    }

}
