/*
 * Page for picking exact clock times, split into an AM grid and a PM grid, each run by its own
 * adapter. Both adapters receive the same full list of selected ids. The result is the two
 * adapters' selections joined together.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentSelectSpecifedTimesOfDayBinding;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.adapter.DayTimeSpecificModel;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.adapter.SpecificDayTimeAdapter;
import com.dortavio.lifeguard.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectDayTimeSpecificFragment extends BaseFragment {

    private SpecificDayTimeAdapter adapterAm;
    private SpecificDayTimeAdapter adapterPm;

    public static final String TAG = "SelectDayTimeSpecificFragment";

    FragmentSelectSpecifedTimesOfDayBinding binding;

    public static SelectDayTimeSpecificFragment newInstance(DayTimeSpecificModel dayTimeSpecificModel) {
        SelectDayTimeSpecificFragment fragment = new SelectDayTimeSpecificFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("MODEL_KEY", dayTimeSpecificModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSelectSpecifedTimesOfDayBinding.inflate(inflater);
        // With no arguments the view is returned before the adapters exist, so a later
        // getSelectedIds call would fail.
        if (getArguments() == null) {
            return binding.getRoot();
        }
        DayTimeSpecificModel dayTimeSpecificModel = (DayTimeSpecificModel) getArguments().getSerializable("MODEL_KEY");
        // A null model falls back to an empty selection, so both grids start with nothing checked.
        List<Integer> selectedItemIds = (dayTimeSpecificModel == null) ? new ArrayList<>() : dayTimeSpecificModel.getSpecificTimes();

        //for AM
        adapterAm = new SpecificDayTimeAdapter(getActivity(), binding.careplanTimesOfDayAm,
                SpecificDayTimeAdapter.DAY_PART.AM);
        // Both adapters get the whole id list, so each must pick out the ids in its own half of
        // the day.
        adapterAm.setSelectedIds(selectedItemIds);

        //for PM
        adapterPm = new SpecificDayTimeAdapter(getActivity(), binding.careplanTimesOfDayPm,
                SpecificDayTimeAdapter.DAY_PART.PM);
        adapterPm.setSelectedIds(selectedItemIds);

        // In 24-hour mode the first section is titled as 24 hours and the PM title is hidden.
        final boolean is24HourFormat = DateFormat.is24HourFormat(getContext());
        binding.amTitle.setText(is24HourFormat ? R.string.hours24 : R.string.AM);
        binding.pmTitle.setVisibility(is24HourFormat ? View.GONE : View.VISIBLE);

        return binding.getRoot();
    }


    public List<Integer> getSelectedIds() {
        // AM ids come first, then PM ids, for example [8] and [20] give [8, 20].
        return Utils.concat(adapterAm.getSelectedIds(), adapterPm.getSelectedIds());
    }
}
