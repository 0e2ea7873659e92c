/*
 * Shows the goal categories of one therapy for one user. newInstance puts both ids in the argument
 * bundle, and onCreateView reads them back. It then loads the therapy's compliance record off the
 * main thread through Async and passes it to setupView, which either fills the list adapter or
 * shows the empty state. The binding field is set in onCreateView, and every later view method
 * uses it.
 */
package com.dortavio.lifeguard.ui.profile.therapy.goals;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.model.Empty;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentTherapyGoalsBinding;
import com.dortavio.lifeguard.db.dao.TherapyComplianceDao;
import com.dortavio.lifeguard.db.model.PatientCriticalMeasures;
import com.dortavio.lifeguard.db.model.TherapyCompliance;
import com.dortavio.lifeguard.utils.Async;

public class TherapyGoalsFragment extends BaseFragment {
    public static final String TAG = TherapyGoalsFragment.class.getSimpleName();
    /**
     * Bundle key for the therapy id, built from a class name plus a suffix. newInstance and
     * onCreateView must use the same key, and the same literal "USER_ID_KEY" for the user id.
     */
    private static final String THERAPY_ID_KEY = PatientCriticalMeasures.class
            .getCanonicalName() + "#THERAPY_ID_KEY";

    FragmentTherapyGoalsBinding binding;

    public static TherapyGoalsFragment newInstance(long userId, long therapyId) {
        Bundle bundle = new Bundle();
        bundle.putLong("USER_ID_KEY", userId);
        bundle.putLong(THERAPY_ID_KEY, therapyId);

        TherapyGoalsFragment therapyGoalsFragment = new TherapyGoalsFragment();
        therapyGoalsFragment.setArguments(bundle);
        return therapyGoalsFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTherapyGoalsBinding.inflate(inflater, container, false);

        // Without arguments the layout is returned with nothing loaded, so neither the list nor
        // the empty view is set up.
        if (getArguments() == null) {
            return binding.getRoot();
        }
        // Bundle.getLong yields 0 for a missing key, so an absent id reaches the query as 0.
        long userId = getArguments().getLong("USER_ID_KEY");
        long therapyId = getArguments().getLong(THERAPY_ID_KEY);

        // The lookup runs on the disk executor. setupView runs on the main thread only while this
        // fragment is still added and not detached, so a result that arrives after removal is
        // dropped.
        Async.run(this, () -> TherapyComplianceDao.findTherapyCompliance(userId, therapyId),
                this::setupView);

        return binding.getRoot();
    }

    private void setupView(TherapyCompliance therapyCompliance) {
        if (therapyCompliance == null) {
            setupEmptyView();
            return;
        }

        binding.txtTherapyName.setText(String.valueOf(therapyCompliance.getName()));
        binding.txtTherapyName.setVisibility(View.GONE);

        // Once the list holds this adapter it is kept, so a later call with a new record does not
        // replace the categories shown.
        if (binding.list.getAdapter() instanceof TherapyGoalCategoryAdapter) {
            return;
        }

        binding.list.setAdapter(new TherapyGoalCategoryAdapter(therapyCompliance.getGoalsCategories
                ()));
    }

    private void setupEmptyView() {
        Context context = binding.getRoot().getContext();
        binding.empty.setEmpty(new Empty(context, R.string.no_elements_to_show,
                R.string.empty, R.mipmap.ic_launcher));
    }

    private void showProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }
}
