/*
 * Contract for loading a TimeModel from a CarePlan and writing an edited one back, where save
 * rejects incomplete input with DataRequiredException.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.datasource;

import android.content.Context;

import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;

public interface DataSourceTime {

    TimeModel getModel(CarePlan carePlan);

    void save(CarePlan carePlan, TimeModel timeModel, Context context) throws DataRequiredException;
}
