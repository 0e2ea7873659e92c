/*
 * Shows the symptom names from resources as a selectable list. A tap sends the chosen name back
 * under SymptomEditFragment.MODEL_KEY with RESULT_OK and closes the host activity.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.symptom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.adapter.SimpleSelectorAdapter;
import com.dortavio.lifeguard.components.model.Unit;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.ListBinding;
import com.dortavio.lifeguard.utils.Analytic;

import java.util.List;

public class SymptomChooseFragment extends BaseFragment {

    public static final String TAG = "SymptomChooseFragment";

    public static SymptomChooseFragment newInstance() {
        SymptomChooseFragment fragment = new SymptomChooseFragment();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    ListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.list, container, false);

        String[] symptoms = getStringArray(R.array.symptoms);
        // Each entry's id is the hash of its text, but only the name is sent back, so the id never
        // reaches the caller.
        List<Unit> list = Stream.of(symptoms).map(s -> new Unit(s, s.hashCode())).toList();

        binding.list.setAdapter(new SimpleSelectorAdapter(list, this::onItemClick));

        return binding.getRoot();
    }

    /**
     * The name is stored under the edit fragment's key because that fragment reads it in
     * onActivityResult.
     */
    private void onItemClick(Unit unit) {
        Intent i = new Intent();
        i.putExtra(SymptomEditFragment.MODEL_KEY, unit.getName());
        getActivity().setResult(Activity.RESULT_OK, i);
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records a screen view each time the fragment is created.
        Analytic.logContentView("screenRegimenSelectSymptoms");
    }
}
