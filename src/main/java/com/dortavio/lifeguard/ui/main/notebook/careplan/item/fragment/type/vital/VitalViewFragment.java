/*
 * Shows a vital care-plan item as a read-only card with its icon, name and target description. The
 * card becomes tappable only after makeEditable confirms the user may edit it. A tap opens the
 * care-plan item editor, and a changed plan it returns is passed to the host activity.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.vital;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentCareplanVitalViewBinding;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemActivity;
import com.dortavio.lifeguard.utils.CarePlanUtils;

public class VitalViewFragment extends VitalFragment {

    /**
     * Request code that marks results coming back from the care-plan item editor.
     */
    private static final int VITAL_EDITOR = 5580;
    FragmentCareplanVitalViewBinding binding;

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_careplan_vital_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void updateUi() {
        // Recomputes the name and description before redrawing, so changes to the care plan show
        // up.
        initData();
        assignDataToView();
    }

    @Override
    public void makeEditable() {
        // Only users who may edit the plan get the chooser icon and a clickable card.
        if (canIEditCarePlan()) {
            binding.imageChoose.setVisibility(View.VISIBLE);
            binding.vitalContainer.setClickable(true);
        }
    }

    @Override
    protected void assignDataToView() {
        binding.icon.setImageResource(CarePlanUtils.getRegimenItemDrawable(carePlan.getItemType()));
        binding.txtName.setText(name);
        binding.txtDescription.setText(description);
        binding.descriptionLayout.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void assignActions() {
        binding.vitalContainer.setOnClickListener((v) -> startEditor());

        // setOnClickListener makes a view clickable, so clicking is switched off again until
        // makeEditable allows it.
        binding.vitalContainer.setClickable(false);
    }

    @Override
    protected CharSequence getDescription() {
        switch (carePlan.getItemType()) {
            case CoreConstants.RegimenItem.WEIGHT:
                return "";
            case CoreConstants.RegimenItem.BLOOD_PRESSURE:
                // Blood pressure also relabels the description title, then falls through to the
                // base text.
                binding.txtDescriptionTitle.setText(R.string.Target);
                // falls through
            default:
                return super.getDescription();
        }
    }

    @Override
    public void save() throws DataRequiredException {

    }

    public void startEditor() {
        startActivityForResult(CarePlanItemActivity.edit(getActivity(), carePlan), VITAL_EDITOR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null || resultCode == Activity.RESULT_CANCELED) return;

        if (requestCode == VITAL_EDITOR) {
            CarePlan updatedCarePlan = (CarePlan) data.getSerializableExtra("CARE_PLAN");
            // The host activity is updated only when the returned plan differs by CarePlan.equals.
            if (!carePlan.equals(updatedCarePlan)) {
                getCarePlanItemActivity().updateCarePlan(updatedCarePlan);
            }
        }
    }
}
