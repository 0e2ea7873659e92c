/*
 * Base for symptom care-plan items. getInstance picks a read-only or an editable subclass from the
 * UI mode. initData loads the symptom name and alert rule from the care plan and the concern level
 * labels. getAlertRuleDescription turns the rule into button text.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.symptom;

import android.os.Bundle;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.RegimenPhase;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemFragment;

import java.util.Objects;

public abstract class SymptomFragment extends CarePlanItemFragment {

    protected String symptomName;
    protected Integer alertRule;

    private String[] symptomsConcernLevels;

    /**
     * VIEW and REVIEW give the read-only fragment; every other mode gives the editable one.
     */
    public static SymptomFragment getInstance(CoreConstants.UiMode mode) {
        SymptomFragment fragment;

        switch (mode) {
            case VIEW:
            case REVIEW:
                fragment = new SymptomViewFragment();
                break;
            default://other modes are editable
                fragment = new SymptomEditFragment();
        }

        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initData() {
        // Only a symptom item has a rule on its current phase; any other item type starts with
        // rule 0. A missing phase rule also becomes 0.
        if (Objects.equals(carePlan.getItemType(), Integer.valueOf(CoreConstants.RegimenItem.SYMPTOM))) {
            RegimenPhase regimenPhase = carePlan.getCurrentPhase();
            symptomName = carePlan.getName();
            alertRule = regimenPhase.getSymptomRuleValue() != null ? regimenPhase.getSymptomRuleValue() : 0;
        } else {
            symptomName = carePlan.getName();
            alertRule = 0;
        }

        symptomsConcernLevels = getStringArray(R.array.symptoms_concern_levels);
    }

    /**
     * Null gives the Select text, 0 gives the no-alert text, and any other rule n gives "n - "
     * plus its level. For example, rule 4 uses symptomsConcernLevels[4], which initData must
     * already have loaded.
     */
    protected String getAlertRuleDescription() {
        if (alertRule == null) {
            return getString(R.string.action_Select);
        } else {
            if (alertRule.equals(0)) {
                return getString(R.string.care_plan_dont_alert_my_network_);
            }

            return this.alertRule + " - " + symptomsConcernLevels[this.alertRule];
        }
    }
}
