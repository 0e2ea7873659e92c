/*
 * Contract for moving alert settings between a CarePlan and an AlertsModel, where each
 * implementation decides which object inside the plan holds them.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.task.datasource;

import android.content.Context;

import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;

public interface DataSourceAlerts {
    void save(CarePlan carePlan, AlertsModel model, Context context) throws DataRequiredException;

    AlertsModel getModel(CarePlan carePlan);
}
