/*
 * Shared base for the wellness care plan item screens. getInstance returns the view fragment in
 * VIEW or REVIEW mode and the edit fragment otherwise. initData fills the type name and target
 * description from the care plan, which the subclasses then show.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.wellness;

import android.os.Bundle;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemFragment;
import com.dortavio.lifeguard.utils.CarePlanUtils;

public abstract class WellnessFragment extends CarePlanItemFragment {
    protected String type;
    protected CharSequence description;

    public static CarePlanItemFragment getInstance(CoreConstants.UiMode uiMode) {
        CarePlanItemFragment fragment;
        if (uiMode.in(CoreConstants.UiMode.VIEW, CoreConstants.UiMode.REVIEW)) {
            fragment = new WellnessViewFragment();
        } else {
            fragment = new WellnessEditFragment();
        }
        // The fragment gets an empty Bundle; the care plan itself is not passed through these
        // arguments.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        type = getString(getTypeNameRes());
        description = getTargetDescription();
    }

    /**
     * With no target value this returns the "Select" label; WellnessViewFragment overrides that
     * case to return an empty string.
     */
    protected CharSequence getTargetDescription() {
        if (carePlan.getValue1() == null) {
            return getString(R.string.action_Select);
        } else {
            return CarePlanUtils.getDescription(carePlan);
        }
    }

    /**
     * With no item type yet, the empty string resource is used so getString in initData still has
     * a valid id.
     */
    protected int getTypeNameRes(){
        if(carePlan.getItemType() == null){
            return R.string.empty;
        }

        return CarePlanUtils.getRegimenItemNameRes(carePlan.getItemType());
    }

}
