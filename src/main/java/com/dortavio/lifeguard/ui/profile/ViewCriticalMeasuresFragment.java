/*
 * Shows a patient's critical measures. newInstance stores the model in the fragment arguments.
 * onCreateView reads it back, writes the critical-measures count and attaches a
 * CriticalMeasuresAdapter over the model's list.
 */
package com.dortavio.lifeguard.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentPatientCriticalMeasuresBinding;
import com.dortavio.lifeguard.db.model.PatientCriticalMeasures;

public class ViewCriticalMeasuresFragment extends BaseFragment {

    public static final String TAG = ViewCriticalMeasuresFragment.class.getSimpleName();
    private static final String EXTRA_DATA = PatientCriticalMeasures.class.getCanonicalName() + "#data";

    FragmentPatientCriticalMeasuresBinding binding;
    private PatientCriticalMeasures criticalMeasures;

    public static ViewCriticalMeasuresFragment newInstance(PatientCriticalMeasures criticalMeasures) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_DATA, criticalMeasures);
        ViewCriticalMeasuresFragment fragment = new ViewCriticalMeasuresFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPatientCriticalMeasuresBinding.inflate(inflater, container, false);

        // Missing arguments or a missing model both leave the inflated layout without data instead
        // of failing.
        if (getArguments() == null) return binding.getRoot();

        criticalMeasures = (PatientCriticalMeasures) getArguments().getSerializable(EXTRA_DATA);
        if (criticalMeasures == null) return binding.getRoot();

        // The number shown comes from the model's own counter, not from the size of the list
        // handed to the adapter.
        binding.measuresCount.setText(String.valueOf(criticalMeasures.getCriticalMeasuresCount()));

        // The adapter keeps this list itself, so its show or hide toggles change flags on the
        // model's entries.
        binding.list.setAdapter(new CriticalMeasuresAdapter(criticalMeasures.getCriticalMeasures()));

        return binding.getRoot();
    }

    private void showProgressBar() {
        // Returns without change once the fragment is no longer alive or when the layout has no
        // progress bar.
        if (!isAlive() || binding.progress.progressBar == null) return;
        binding.progress.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        if (!isAlive() || binding.progress.progressBar == null) return;
        binding.progress.progressBar.setVisibility(View.GONE);
    }

}
