/*
 * Shows one care-plan symptom item read-only, and can open the item editor and pass back any
 * change. bindView inflates the layout, and assignDataToView fills in the name, the alert rule and
 * a description chosen by whether the item type is the PRO-CTCAE symptom type; updateUi reruns
 * initData before refilling. The symptom row starts unclickable until makeEditable enables it. A
 * click then opens the editor under SYMPTOM_EDITOR, and onActivityResult hands the returned
 * CarePlan to the host activity.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.symptom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentCareplanSymptomViewBinding;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemActivity;

import java.util.Objects;

public class SymptomViewFragment extends SymptomFragment {
    /**
     * Request code used by startEditor and matched in onActivityResult to recognise the editor's
     * reply.
     */
    public static final int SYMPTOM_EDITOR = 5560;
    FragmentCareplanSymptomViewBinding binding;

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_careplan_symptom_view, container, false);
        return binding.getRoot();
    }

    @Override
    protected void assignDataToView() {
        binding.txtName.setText(symptomName);
        binding.txtAlertRule.setText(getAlertRuleDescription());

        boolean isProCtcae = Objects.equals(carePlan.getItemType(), CoreConstants.RegimenItem.SYMPTOM_PRO_CTCAE);

        String description = getDescription(isProCtcae, carePlan.isSymptomESASYesNo());
        binding.txtDescription.setText(description);
        // An empty description hides its view, for example for a non-PRO-CTCAE item whose
        // symptomESASYesNo flag is false.
        binding.txtDescription.setVisibility(description.isEmpty() ? View.GONE : View.VISIBLE);
        // PRO-CTCAE items never show the alert-rule container.
        binding.containerRule.setVisibility(isProCtcae ? View.GONE : View.VISIBLE);
    }

    /**
     * PRO-CTCAE items get a fixed string that differs for custom and standard symptoms. Other
     * items show the care plan's own description only when symptomESASYesNo is true, and otherwise
     * an empty string.
     */
    private String getDescription(boolean isProCtcae, boolean symptomESASYesNo) {
        if (isProCtcae) {
            if (carePlan.isCustom())
                return getString(R.string.custom_symptom);
            return getString(R.string.pro_ctcae_symptom);
        } else {
            if (symptomESASYesNo)
                return carePlan.getSymptomDescription();
            return "";
        }
    }

    @Override
    protected void assignActions() {
        binding.symptomContainer.setOnClickListener((view) -> startEditor());
        // The listener is attached but disabled here, so the row opens the editor only after
        // makeEditable enables it.
        binding.symptomContainer.setClickable(false);
    }

    @Override
    public void updateUi() {
        initData();
        assignDataToView();
    }

    @Override
    public void makeEditable() {
        // Without edit rights the row stays unclickable and the chooser icon stays hidden.
        if (!canIEditCarePlan())
            return;

        binding.imageChoose.setVisibility(View.VISIBLE);
        binding.symptomContainer.setClickable(true);
    }

    @Override
    public void save() throws DataRequiredException {

    }

    public void startEditor() {
        startActivityForResult(CarePlanItemActivity.edit(getActivity(), carePlan), SYMPTOM_EDITOR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or data-less result leaves the current care plan as it is.
        if (data == null || resultCode == Activity.RESULT_CANCELED)
            return;

        switch (requestCode) {
            case SYMPTOM_EDITOR:
                CarePlan carePlan = (CarePlan) data.getSerializableExtra("CARE_PLAN");
                // The host activity is updated only when the editor returned a plan that differs
                // from the one shown.
                if (!this.carePlan.equals(carePlan)) {
                    getCarePlanItemActivity().updateCarePlan(carePlan);
                }
                break;
        }
    }

    @Override
    protected String getAlertRuleDescription() {
        // Without an alert rule the text is empty instead of the superclass description.
        if (alertRule == null)
            return "";

        return super.getAlertRuleDescription();
    }
}
