/*
 * Read-only card for a medication care-plan item, showing name, instructions, a dose line and an
 * image. When editing is allowed, tapping the card opens the care-plan editor. The displayed
 * values are inherited fields that updateUi refreshes via initData and then writes into the views.
 * The editor's result comes back through onActivityResult, and a changed CarePlan is handed to the
 * host CarePlanItemActivity.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.medication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.FragmentCareplanMedicationViewBinding;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.ui.general.ViewImageActivity;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemActivity;
import com.dortavio.lifeguard.utils.Image;

public class MedicationViewFragment extends MedicationFragment {

    /**
     * Links startEditor's request to the branch in onActivityResult.
     */
    private static final int MEDICATION_EDITOR = 5999;

    FragmentCareplanMedicationViewBinding binding;

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_careplan_medication_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void updateUi() {
        initData();

        assignDataToView();
    }

    @Override
    public void makeEditable() {
        // The card starts unclickable in assignActions; only an editable plan enables tapping and
        // shows the image chooser.
        if (canIEditCarePlan()) {
            binding.imageChoose.setVisibility(View.VISIBLE);
            binding.medicationContainer.setClickable(true);
        }
    }

    @Override
    protected void assignDataToView() {
        binding.txtName.setText(name);
        binding.txtInstructions.setText(instructions);
        binding.txtQuantity.setText(getDoseDescription());
        // A locally held bitmap takes precedence over loading imageUrl, with the medications icon
        // as the fallback.
        if (bitmap == null) {
            Image.loadInto(imageUrl, binding.icon, R.drawable.ic_medications);
        } else {
            binding.icon.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void assignActions() {
        binding.medicationContainer.setOnClickListener(v -> startEditor());
        binding.medicationContainer.setClickable(false);

        binding.icon.setOnClickListener(this::viewImage);
    }

    /**
     * Nothing is written; this view only displays data.
     */
    @Override
    public void save() throws DataRequiredException {
    }

    /**
     * The as-needed label wins first. Next comes quantity times dose name when name and quantity
     * are set, then the regimen's dose name, else an empty string. For example, if
     * getFormattedQuantity gives "2" and doseName is "tablet", the result is "2 x tablet".
     */
    protected String getDoseDescription() {
        if (asNeeded) {
            return getString(R.string.As_Needed);
        }
        if (name != null && quantity != null) {
            return getFormattedQuantity() + " x " + doseName;
        } else if (regimenDose.getDoseName() != null) {
            return regimenDose.getDoseName();
        } else {
            return "";
        }
    }

    public void startEditor() {
        startActivityForResult(CarePlanItemActivity.edit(getActivity(), carePlan), MEDICATION_EDITOR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or empty results are ignored whatever the request code.
        if (data == null || resultCode == Activity.RESULT_CANCELED) return;
        if (requestCode == MEDICATION_EDITOR) {
            CarePlan updatedCarePlan = (CarePlan) data.getSerializableExtra("CARE_PLAN");

            // The host is updated only when the returned plan differs by equals.
            if (!carePlan.equals(updatedCarePlan)) {
                getCarePlanItemActivity().updateCarePlan(updatedCarePlan);
            }
        }
    }

    @Override
    protected boolean canIEditCarePlan() {
        // Editable when the item has no guid yet, or when its regimen dose is not read-only.
        return carePlan.getItemGuid() == null || !regimenDose.isReadOnly();
    }

    private void viewImage(View view) {
        if (carePlan.getImageUrl() != null) {
            ViewImageActivity.viewImage(getFlavourActivity(), carePlan.getImageUrl());
        }
    }
}
