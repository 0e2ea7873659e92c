/*
 * Shared state and helpers for the view and edit forms of a medication care plan item. getInstance
 * picks the concrete subclass from the UI mode. initData copies values from the care plan and its
 * current dose into protected fields. Subclasses display those fields and, in edit mode, write
 * them back.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.medication;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.RegimenDose;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemFragment;

public abstract class MedicationFragment extends CarePlanItemFragment {
    protected String name;
    protected String doseName;
    protected Double quantity;
    protected boolean asNeeded;
    protected String imageUrl;
    protected Bitmap bitmap;
    protected String instructions;

    protected RegimenDose regimenDose;

    /**
     * VIEW and REVIEW get the read-only fragment, and every other mode gets the edit fragment;
     * both start with an empty arguments bundle.
     */
    public static CarePlanItemFragment getInstance(CoreConstants.UiMode uiMode) {
        final CarePlanItemFragment fragment;

        switch (uiMode) {
        case VIEW:
        case REVIEW:
            fragment = new MedicationViewFragment();
            break;
        default:
            fragment = new MedicationEditFragment();
        }
        final Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // Both carePlan and its current dose are dereferenced, so neither may be null when this
        // runs.
        regimenDose = carePlan.getCurrentDose();
        name = carePlan.getName();
        // The name and the dose line both start as the care plan name; the edit form replaces them
        // when a medication is picked.
        doseName = carePlan.getName();
        quantity = regimenDose.getDoseValue();
        final Boolean quantityAsNeeded = regimenDose.isQuantityAsNeeded();
        // A null flag counts as not as-needed.
        asNeeded = quantityAsNeeded != null && quantityAsNeeded;
        imageUrl = carePlan.getImageUrl();
        bitmap = carePlan.getBitmap();
        instructions = regimenDose.getInstructions();
    }

    /**
     * As-needed wins over any quantity, and a missing quantity shows the Select prompt.
     */
    protected String getQuantityAsString() {
        if (asNeeded) {
            return getString(R.string.As_Needed);
        }
        if (quantity == null) {
            return getString(R.string.action_Select);
        }
        return getFormattedQuantity();
    }

    protected String getFormattedQuantity() {
        // Whole values lose their decimal part: 2.0 gives "2", while 2.5 stays "2.5".
        if (quantity - Math.round(quantity) == 0) {
            return String.valueOf(quantity.intValue());
        } else {
            return String.valueOf(quantity);
        }
    }

    protected String getNameDescription(String name) {
        return name != null ? name : getString(R.string.regimen_type_medication);
    }

}
