/*
 * A placeholder care plan item screen: it inflates the fragment_not_implemented layout and leaves
 * every lifecycle and save hook empty. Since save does nothing, it never reports missing data, and
 * nothing on it is editable.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.FragmentNotImplementedBinding;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemFragment;

public class NotImplementedFragment extends CarePlanItemFragment {

    FragmentNotImplementedBinding binding;

    /**
     * Needs no arguments; each call builds a fresh instance.
     */
    public static NotImplementedFragment getInstance() {
        return new NotImplementedFragment();
    }

    @Override
    protected View bindView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as the fragment manager adds the returned
        // root itself.
        binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.fragment_not_implemented, viewGroup, false);

        return binding.getRoot();
    }
    @Override
    protected void assignActions() {
    }

    @Override
    protected void assignDataToView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void save() throws DataRequiredException {

    }

    @Override
    public void updateUi() {

    }

    @Override
    public void makeEditable() {

    }
}
