/*
 * Shows a custom care plan item read-only: the name and target description prepared by
 * CustomFragment.initData go into two text views. No actions are wired, saving does nothing, and
 * canIEditCarePlan returns false, so this screen offers no edit path of its own.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.custom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.FragmentCareplanCustomViewBinding;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;

public class CustomViewFragment extends CustomFragment {

    FragmentCareplanCustomViewBinding binding;

    @Override
    protected View bindView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_careplan_custom_view, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    protected void assignDataToView() {
        // name and description come from initData, so that must have run before this method or
        // both views show null.
        binding.textViewName.setText(name);
        binding.textViewTarget.setText(description);
    }

    @Override
    protected void assignActions() {

    }

    @Override
    public void save() throws DataRequiredException {

    }

    @Override
    public void makeEditable() {

    }

    /**
     * Returning false reports that this item cannot be edited from this screen.
     */
    @Override
    protected boolean canIEditCarePlan() {
        return false;
    }

}
