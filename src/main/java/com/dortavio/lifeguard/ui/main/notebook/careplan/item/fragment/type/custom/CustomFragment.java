/*
 * Base for custom care plan items. initData copies the plan's name and builds a target
 * description, which subclasses then display. The description falls back to the "Select" prompt
 * when the plan has no first value. The factory always builds the read-only CustomViewFragment,
 * whatever UI mode is given.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.custom;

import android.os.Bundle;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemFragment;
import com.dortavio.lifeguard.utils.CarePlanUtils;

abstract public class CustomFragment extends CarePlanItemFragment {

    protected String name;
    protected CharSequence description;

    public static CarePlanItemFragment getInstance(CoreConstants.UiMode uiMode) {
        // uiMode is not read; an empty argument bundle is attached so later reads of getArguments
        // see a bundle rather than null.
        CarePlanItemFragment fragment = new CustomViewFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initData() {
        name = carePlan.getName();
        description = getTargetDescription();
    }

    @Override
    public void updateUi() {

    }

    /**
     * A null getValue1 means no target has been chosen yet, so the prompt text is shown. Any other
     * value is formatted by CarePlanUtils from the whole plan.
     */
    protected CharSequence getTargetDescription() {
        CharSequence targetDescription;
        if (carePlan.getValue1() == null) {
            targetDescription = getString(R.string.action_Select);
        } else {
            targetDescription = CarePlanUtils.getDescription(carePlan);
        }
        return targetDescription;
    }

}
