/*
 * Page that lists the user's named times of day as checkable rows, with mark-all and clear-all
 * buttons and an optional as-needed switch. It reads the starting selection, as-needed state and
 * user id from the argument model, loads the time list for that user, then applies the selection.
 * While as-needed is on, the list and button panels are disabled and getSelectedIds returns an
 * empty list. The host activity reads getSelectedIds and isAsNeeded on Save.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortavio.lifeguard.components.model.CheckableModel;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentSelectTimesOfDayBinding;
import com.dortavio.lifeguard.db.dao.DayTimesDao;
import com.dortavio.lifeguard.db.model.DayTimePart;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.adapter.DayTimeAdapter;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.adapter.DayTimeSpecificModel;
import com.dortavio.lifeguard.utils.CarePlanUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectDayTimeCommonFragment extends BaseFragment {

    public static final String TAG = "SelectDayTimeCommonFragment";

    private DayTimeAdapter adapter;
    private boolean activateAsNeeded;
    private boolean asNeeded;
    FragmentSelectTimesOfDayBinding binding;
    private long userId;

    public static SelectDayTimeCommonFragment newInstance(DayTimeSpecificModel dayTimeSpecificModel) {
        SelectDayTimeCommonFragment fragment = new SelectDayTimeCommonFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("MODEL_KEY", dayTimeSpecificModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSelectTimesOfDayBinding.inflate(inflater);
        // Without arguments or a model the view is returned early, leaving adapter null, so
        // getSelectedIds would fail if Save is pressed on this page.
        if (getArguments() == null) {
            return binding.getRoot();
        }
        DayTimeSpecificModel dayTimeSpecificModel = (DayTimeSpecificModel) getArguments().getSerializable("MODEL_KEY");
        if (dayTimeSpecificModel == null) {
            return binding.getRoot();
        }
        List<Integer> selectedItemIds = dayTimeSpecificModel.getCommonTimes();
        asNeeded = dayTimeSpecificModel.isAsNeeded();
        activateAsNeeded = dayTimeSpecificModel.isActivateAsNeeded();
        // userId must be set before buildDayTimeModelsList runs, because that method loads day
        // times for this user.
        userId = dayTimeSpecificModel.getUserId();

        adapter = new DayTimeAdapter(buildDayTimeModelsList());
        binding.list.setAdapter(adapter);

        // Must run after the adapter is attached, since it marks rows in that adapter.
        setSelectedIds(selectedItemIds);

        prepareView();
        assignActionsForButtons();

        return binding.getRoot();
    }

    private List<CheckableModel> buildDayTimeModelsList() {
        // Rows are built unchecked with the database id as the row id; setSelectedIds checks them
        // afterwards.
        List<DayTimePart> dayTimes = DayTimesDao.getAllDayTimes(userId);
        List<CheckableModel> tempItemModels = new ArrayList<>(dayTimes.size());
        for (int i = 0; i < dayTimes.size(); i++) {
            // Narrows the Long id to int, so it matches the Integer ids kept in the model.
            int id = dayTimes.get(i).getId().intValue();
            String titleLocalized = dayTimes.get(i).getTitleLocalized();
            tempItemModels.add(new CheckableModel(id, titleLocalized, false));
        }
        return tempItemModels;
    }

    private void prepareView() {
        binding.asNeededInclude.asNeededContainer.setVisibility(activateAsNeeded ? View.VISIBLE : View.GONE);
        binding.asNeededInclude.checker.setChecked(asNeeded);
        asNeededChangeBehaviour();
    }

    /**
     * While as-needed is on this returns an empty list even if rows are checked, so the saved
     * result never mixes as-needed with times.
     */
    public List<Integer> getSelectedIds() {
        if (asNeeded) {
            return new ArrayList<>();
        }
        return adapter.getSelected();
    }

    private void setSelectedIds(List<Integer> selectedItemIds) {
        // When the list is null or as-needed is on, nothing is checked and the mark-all and
        // clear-all buttons keep their layout visibility.
        if (selectedItemIds != null && !asNeeded) {
            adapter.setSelected(selectedItemIds);
            // Chooses which single button to show, for example all rows checked shows Clear all,
            // otherwise Mark all.
            if (adapter.isAllSelected()) {
                showClearAll();
            } else {
                showMarkAll();
            }
        }
    }

    public boolean isAsNeeded() {
        return asNeeded;
    }

    private void assignActionsForButtons() {
        binding.btnMarkAll.setOnClickListener(v -> selectAll());
        binding.btnClearAll.setOnClickListener(v -> unSelectAll());
        binding.btnChooseSpecificTimes.setOnClickListener(v -> {
            ((SelectDayTimeActivity) getActivity()).selectSpecificTime();
        });
        // Tapping anywhere on the panel toggles the switch, which then goes through the change
        // listener below.
        binding.asNeededInclude.checkerPanel.setOnClickListener(v -> binding.asNeededInclude.checker.toggle());
        binding.asNeededInclude.checker.setOnCheckedChangeListener((buttonView, isChecked) -> {
            asNeeded = isChecked;
            asNeededChangeBehaviour();
        });
    }

    private void selectAll() {
        adapter.selectAll();
        showClearAll();
    }

    private void unSelectAll() {
        adapter.unSelectAll();
        showMarkAll();
    }

    private void showMarkAll() {
        binding.btnMarkAll.setVisibility(View.VISIBLE);
        binding.btnClearAll.setVisibility(View.GONE);
    }

    private void showClearAll() {
        binding.btnMarkAll.setVisibility(View.GONE);
        binding.btnClearAll.setVisibility(View.VISIBLE);
    }

    /**
     * Enables the list and both button panels only when as-needed is off.
     */
    private void asNeededChangeBehaviour() {
        CarePlanUtils.setViewEnabled(!asNeeded, binding.list);
        CarePlanUtils.setViewEnabled(!asNeeded, binding.buttonPanelAdvanced);
        CarePlanUtils.setViewEnabled(!asNeeded, binding.buttonPanel);
    }
}
