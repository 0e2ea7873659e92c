/*
 * Shows a procedure item's name and description from a data-bound layout. The text comes from the
 * fields that ProcedureFragment.initData fills, and editing only reveals controls.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.procedure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.FragmentCareplanProcedureViewBinding;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;

public class ProcedureViewFragment extends ProcedureFragment {

    FragmentCareplanProcedureViewBinding binding;

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_careplan_procedure_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void makeEditable() {
        // When the user may not edit, the chooser icon and clickable container stay as the layout
        // defines them.
        if (canIEditCarePlan()) {
            binding.imageChoose.setVisibility(View.VISIBLE);
            binding.procedureContainer.setClickable(true);
        }
    }

    @Override
    protected void assignDataToView() {
        // Uses the name and description set in ProcedureFragment.initData, so that must have run
        // first.
        binding.txtName.setText(name);
        binding.txtDescription.setText(description);
    }

    @Override
    protected void assignActions() {
    }

    /**
     * Nothing is written back and no field is required, so saving a procedure never raises
     * DataRequiredException.
     */
    @Override
    public void save() throws DataRequiredException {
    }
}
