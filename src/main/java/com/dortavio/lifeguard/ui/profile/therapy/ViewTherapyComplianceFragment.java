/*
 * Lists per-element compliance figures for one therapy over one period. newInstance stores the
 * patient id, therapy id and period type as arguments, and onCreateView reads them back and starts
 * an asynchronous load. loadData fetches the record and checks the chosen data set off the UI
 * thread. setupUI then picks the same set again, using the shared periodType field, and either
 * refreshes the existing list adapter or installs a new one.
 */
package com.dortavio.lifeguard.ui.profile.therapy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentTherapyComplianceBinding;
import com.dortavio.lifeguard.db.dao.TherapyComplianceDao;
import com.dortavio.lifeguard.db.model.ComplianceData;
import com.dortavio.lifeguard.db.model.ComplianceElement;
import com.dortavio.lifeguard.db.model.PatientCriticalMeasures;
import com.dortavio.lifeguard.db.model.TherapyCompliance;
import com.dortavio.lifeguard.utils.Async;

import java.util.List;

public class ViewTherapyComplianceFragment extends BaseFragment {
    public static final String TAG = "ViewTherapyComplianceFragment";

    /**
     * The key is PatientCriticalMeasures' canonical name plus "#type". newInstance and
     * onCreateView both use this constant, so they always agree.
     */
    private static final String EXTRA_TYPE = PatientCriticalMeasures.class.getCanonicalName() + "#type";
    public static final String THERAPY_KEY = "THERAPY_KEY";

    FragmentTherapyComplianceBinding binding;

    /**
     * Set in onCreateView before the load starts, so the setupUI callback selects the same data
     * set that loadData checked.
     */
    int periodType;

    public static ViewTherapyComplianceFragment newInstance(long patientId, long therapyId, int periodType) {
        Bundle args = new Bundle();
        ViewTherapyComplianceFragment fragment = new ViewTherapyComplianceFragment();
        args.putLong("USER_ID_KEY", patientId);
        args.putLong(THERAPY_KEY, therapyId);
        args.putInt(EXTRA_TYPE, periodType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTherapyComplianceBinding.inflate(inflater, container, false);
        // Without arguments nothing is loaded, and the empty list view is returned.
        if (getArguments() == null) {
            return binding.getRoot();
        }

        long patientId = getArguments().getLong("USER_ID_KEY");
        long therapyId = getArguments().getLong(THERAPY_KEY);
        periodType = getArguments().getInt(EXTRA_TYPE);

        Async.run(getSource(), () -> loadData(patientId, therapyId, periodType), this::setupUI);
        return binding.getRoot();
    }

    private void setupUI(TherapyCompliance therapyCompliance) {
        if (therapyCompliance == null) return;
        // Mirrors loadData: 0 selects the 30-day data and any other value selects the program
        // data.
        ComplianceData complianceData = periodType == 0 ? therapyCompliance.getCompliance30DaysData()
                : therapyCompliance.getComplianceProgramData();
        if (complianceData == null) {
            return;
        }
        List<ComplianceElement> elementsComplianceData = complianceData.getElementsComplianceData();
        RecyclerView.Adapter adapter = binding.list.getAdapter();
        // A later callback with an existing adapter updates it in place instead of replacing it.
        if (adapter instanceof TherapyComplianceDetailsAdapter) {
            ((TherapyComplianceDetailsAdapter) adapter).update(elementsComplianceData);
        } else {
            binding.list.setAdapter(new TherapyComplianceDetailsAdapter(elementsComplianceData));
        }
    }

    /**
     * Returns null when either the record or the chosen data set is missing, so setupUI exits
     * without touching the list.
     */
    private TherapyCompliance loadData(long patientId, long therapyId, int periodType) {
        TherapyCompliance therapyCompliance = TherapyComplianceDao.findTherapyCompliance(patientId, therapyId);
        if (therapyCompliance == null) {
            return null;
        }

        ComplianceData complianceData = periodType == 0 ? therapyCompliance.getCompliance30DaysData()
                : therapyCompliance.getComplianceProgramData();
        if (complianceData == null) {
            return null;
        }

        // Access the compliance elements while still on the loading thread
        complianceData.getElementsComplianceData();

        return therapyCompliance;
    }

    /**
     * The bar is changed only while isAlive() holds and the progress binding has a bar.
     */
    private void showProgressBar() {
        if (isAlive() && binding.progress.progressBar != null) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressBar() {
        if (isAlive() && binding.progress.progressBar != null) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }
}
