/*
 * Base for procedure care-plan items: initData copies the plan's name and a description built by
 * CarePlanUtils for subclasses to display.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.procedure;

import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemFragment;
import com.dortavio.lifeguard.utils.CarePlanUtils;

public abstract class ProcedureFragment extends CarePlanItemFragment {

    protected String name;
    protected String description;

    /**
     * The mode is not consulted; every mode gets the view fragment.
     */
    public static CarePlanItemFragment getInstance(CoreConstants.UiMode mode) {
        return new ProcedureViewFragment();
    }

    @Override
    protected void initData() {
        name = carePlan.getName();
        description = CarePlanUtils.getProcedureDescription(carePlan);
    }

    @Override
    public void updateUi() {
    }
}
