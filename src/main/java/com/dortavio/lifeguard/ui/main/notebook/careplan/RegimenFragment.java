/*
 * Builds the fixed regimen menu and shows it in an expandable list through RegimenAdapter. There
 * are two groups: one diagnosis entry, then four care plan categories (symptoms, vitals,
 * medication and wellness). The user id comes from the arguments set by newInstance and defaults
 * to the current user. It is handed to the adapter, so a tapped entry opens that category for that
 * user.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentExpandableListBinding;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.ui.main.notebook.careplan.adapter.RegimenAdapter;
import com.dortavio.lifeguard.ui.main.notebook.careplan.model.RegimenGroup;
import com.dortavio.lifeguard.ui.main.notebook.careplan.model.RegimenItem;
import com.dortavio.lifeguard.utils.Analytic;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RegimenFragment extends BaseFragment {

    public static final String TAG = RegimenFragment.class.getSimpleName();

    FragmentExpandableListBinding binding;

    /**
     * Default used when no arguments are set; newInstance normally overrides it.
     */
    private long userId = UserDao.getMyId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expandable_list, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read here instead of in onCreate, so the id is known before the adapter is built
            // just below.
            userId = bundle.getLong("USER_ID_KEY", userId);
        }

        // getRegimenGroups resolves string resources, so it needs an attached fragment;
        // onCreateView meets that. The groups are rebuilt each time the view is recreated.
        RegimenAdapter regimenAdapter = new RegimenAdapter(getActivity(), userId, getRegimenGroups());
        binding.list.setAdapter(regimenAdapter);

        return binding.getRoot();
    }

    /**
     * Prefer this over the constructor: the id travels in the arguments, which the system restores
     * when it recreates the fragment.
     */
    public static RegimenFragment newInstance(long userId) {
        Bundle arguments = new Bundle();
        arguments.putLong("USER_ID_KEY", userId);
        RegimenFragment fragment = new RegimenFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged once per fragment creation, separately from the activity's own
        // "screenRegimenSummary" view.
        Analytic.logContentView("screenCreateRegimen");
    }

    /**
     * Group order here is display order, with diagnoses first. Arrays.asList returns a fixed-size
     * list, so groups cannot be added or removed later.
     */
    private List<RegimenGroup> getRegimenGroups() {
        return Arrays.asList(
                new RegimenGroup(getDiagnosisList(), getString(R.string.regimen_add_diagnosis_title)),
                new RegimenGroup(getCarePlanList(), getString(R.string.regimen_add_care_plan_title))
        );
    }

    // The int after the drawable is the care plan category id
    private List<RegimenItem> getDiagnosisList() {
        // The last argument is a string resource that the adapter resolves and sets as the row's
        // tag. singletonList is immutable.
        return Collections.singletonList(new RegimenItem(R.string.regimen_diagnoses_item_title,
                        R.string.regimen_diagnoses_item_description, R.drawable.ic_diagnosis,
                CoreConstants.Regimen.DIAGNOSES, R.string.tag_diagnosis));
    }

    private List<RegimenItem> getCarePlanList() {
        // Four entries in display order. Symptoms, vitals and wellness pass R.string.empty as
        // their tag, and only medication carries a real one.
        return Arrays.asList(new RegimenItem(R.string.regimen_care_plan_item_symptoms_title,
                        R.string.regimen_care_plan_item_symptoms_description, R.drawable.ic_symptoms,
                        CoreConstants.Regimen.SYMPTOMS, R.string.empty),
                new RegimenItem(R.string.regimen_care_plan_item_vitals_title,
                        R.string.regimen_care_plan_item_vitals_description, R.drawable.ic_vitals,
                        CoreConstants.Regimen.VITALS, R.string.empty),
                new RegimenItem(R.string.regimen_care_plan_item_medication_title,
                        R.string.regimen_care_plan_item_medication_description, R.drawable.ic_medications,
                        CoreConstants.Regimen.MEDICATION, R.string.tag_medication),
                new RegimenItem(R.string.regimen_care_plan_item_wellness_title,
                        R.string.regimen_care_plan_item_wellness_description, R.drawable.ic_wellness,
                        CoreConstants.Regimen.WELLNESS, R.string.empty));
    }
}
