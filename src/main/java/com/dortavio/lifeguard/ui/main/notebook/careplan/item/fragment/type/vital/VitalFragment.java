/*
 * Base for vital care-plan cards. getInstance returns the read-only card for REVIEW and VIEW modes
 * and the editing card for any other mode. initData derives the name and description from the care
 * plan's item type. The description stays a "Select" prompt until the type's required values are
 * present.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.vital;

import android.os.Bundle;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemFragment;
import com.dortavio.lifeguard.utils.CarePlanUtils;
import com.dortavio.lifeguard.utils.Utils;

public abstract class VitalFragment extends CarePlanItemFragment {

    protected String name;
    protected CharSequence description;

    public static CarePlanItemFragment getInstance(CoreConstants.UiMode uiMode) {
        CarePlanItemFragment fragment;
        switch (uiMode) {
            case REVIEW:
            case VIEW:
                fragment = new VitalViewFragment();
                break;
            default:
                fragment = new VitalEditFragment();
        }
        // Gives the fragment an empty argument bundle.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initData() {
        name = getString(getNameRes());
        description = getDescription();
    }

    /**
     * Blood pressure needs all four values and other types need the first two, while weight always
     * returns an empty string, which the subclasses use to hide the range section. For example,
     * glucose with value2 null yields the Select prompt.
     */
    protected CharSequence getDescription() {
        if (carePlan.getItemType() == null) {
            return getString(R.string.action_Select);
        }

        switch (carePlan.getItemType()) {
            case CoreConstants.RegimenItem.WEIGHT:
                return "";
            case CoreConstants.RegimenItem.BLOOD_PRESSURE:
                if (Utils.isEmptyOrHasNullItems(new Double[]{carePlan.getValue1(), carePlan.getValue2(), carePlan.getValue3(), carePlan.getValue4()})) {
                    return getString(R.string.action_Select);
                }
                break;
            default:
                if (Utils.isEmptyOrHasNullItems(new Double[]{carePlan.getValue1(), carePlan.getValue2()})) {
                    return getString(R.string.action_Select);
                }
        }

        return CarePlanUtils.getDescription(carePlan);
    }

    /**
     * With no item type or an unlisted one, the empty string resource is returned.
     */
    protected int getNameRes() {
        if (carePlan.getItemType() == null) {
            return R.string.empty;
        }

        switch (carePlan.getItemType()) {
            case CoreConstants.RegimenItem.GLUCOSE:
                return R.string.regimen_type_blood_glucose;
            case CoreConstants.RegimenItem.BLOOD_PRESSURE:
                return R.string.regimen_type_blood_pressure;
            case CoreConstants.RegimenItem.HEART_RATE:
                return R.string.regimen_type_heart_rate;
            case CoreConstants.RegimenItem.PULSE_OXIMETRY:
                return R.string.regimen_type_pulse_oximetry;
            case CoreConstants.RegimenItem.RESPIRATORY_RATE:
                return R.string.regimen_type_respiratory_rate;
            case CoreConstants.RegimenItem.BODY_TEMPERATURE:
                return R.string.regimen_type_body_temperature;
            case CoreConstants.RegimenItem.WEIGHT:
                return R.string.regimen_type_weight;
            default:
                return R.string.empty;
        }
    }
}
