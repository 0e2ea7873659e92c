/*
 * Shows the seven weekdays as a checkable list, with "mark all" and "clear all" buttons and an
 * optional "as needed" checkbox that disables the list. Creation is split across two callbacks.
 * onCreateView reads the two flags and wires the controls. onActivityCreated builds the adapter
 * and applies the preselected days, so getSelectedDaysIds only works after that second callback.
 * The asNeeded field is shared by the checkbox listener, the enable logic and getSelectedDaysIds.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.model.CheckableModel;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentCareplanSelectDaysBinding;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.adapter.DayTimeAdapter;
import com.dortavio.lifeguard.utils.CarePlanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for selecting days
 */
public class SelectDaysFragment extends BaseFragment {

  public static final String TAG = "SelectDaysFragment";
  private static final String DAYS_ARRAY_KEY = "DAYS_ARRAY_KEY";
  private static final String AS_NEEDED = "AS_NEEDED";
  private static final String ACTIVATE_AS_NEEDED = "ACTIVATE_AS_NEEDED";
  FragmentCareplanSelectDaysBinding binding;
  private boolean asNeeded;
  private boolean activateAsNeeded;
  private DayTimeAdapter adapter;

  /**
   * @param days all the selected days
   * @param asNeeded whether the "as needed" option is checked
   * @param activateAsNeeded whether the "as needed" option is shown
   * @return instance of Fragment
   */
  public static SelectDaysFragment newInstance(ArrayList<Integer> days, boolean asNeeded, boolean activateAsNeeded) {
    SelectDaysFragment fragment = new SelectDaysFragment();
    Bundle args = new Bundle();
    args.putIntegerArrayList(DAYS_ARRAY_KEY, days);
    args.putBoolean(AS_NEEDED, asNeeded);
    args.putBoolean(ACTIVATE_AS_NEEDED, activateAsNeeded);
    fragment.setArguments(args);
    return fragment;
  }

  private static List<CheckableModel> buildDayModelsList() {
    // The list is sized to the weekday ids, and ids and localized titles are paired by index, so
    // both lists must keep the same order; every entry starts unchecked.
    List<CheckableModel> result = new ArrayList<>(CoreConstants.DAYS_OF_WEEK.size());
    List<String> daysTitles = CarePlanUtils.daysOfWeekAsLocalizedStringArray(CoreConstants.DAYS_OF_WEEK);

    for (int i = 0; i < daysTitles.size(); i++) {
      result.add(new CheckableModel(CoreConstants.DAYS_OF_WEEK.get(i), daysTitles.get(i), false));
    }

    return result;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The adapter needs the binding from onCreateView, and the preselected days can only be
    // applied once it is attached.
    adapter = new DayTimeAdapter(buildDayModelsList());
    binding.list.setAdapter(adapter);
    Bundle args = getArguments();
    if (args != null) {
      ArrayList<Integer> selectedDays = args.getIntegerArrayList(DAYS_ARRAY_KEY);
      setSelectedDaysIds(selectedDays);
    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_careplan_select_days, container, false);
    // Reads the arguments without a null check; newInstance always sets them, so other ways of
    // creating this fragment must set them too.
    asNeeded = getArguments().getBoolean(AS_NEEDED, false);
    activateAsNeeded = getArguments().getBoolean(ACTIVATE_AS_NEEDED, false);
    // prepareView reads both flags, so they must be assigned first.
    prepareView();
    assignActionsForButtons();

    return binding.getRoot();
  }

  public boolean isAsNeeded() {
    return asNeeded;
  }

  private void prepareView() {
    binding.asNeededInclude.asNeededContainer.setVisibility(activateAsNeeded ? View.VISIBLE : View.GONE);
    binding.asNeededInclude.checker.setChecked(asNeeded);
    asNeededChangeBehaviour();
  }

  /**
   * @return all the selected days in list
   */
  public ArrayList<Integer> getSelectedDaysIds() {
    // With "as needed" on, an empty list is returned even if days are still ticked under the
    // disabled list.
    if (asNeeded) {
      return new ArrayList<Integer>();
    }
    return adapter.getSelected();
  }

  private void setSelectedDaysIds(List<Integer> days) {
    // When "as needed" was on at creation, the stored days are not applied and neither button's
    // visibility is changed here.
    if (days == null || asNeeded) {
      return;
    }
    adapter.setSelected(days);
    // Only one of the two buttons is visible. For example, with all seven days selected, "clear
    // all" is shown.
    if (adapter.isAllSelected()) {
      showClearAll();
    } else {
      showMarkAll();
    }
  }

  private void assignActionsForButtons() {
    binding.btnMarkAll.setOnClickListener(v -> selectAll());
    binding.btnClearAll.setOnClickListener(v -> unSelectAll());
    // Tapping anywhere on the panel toggles the checkbox, which fires the listener below, so both
    // paths update asNeeded the same way.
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

  private void asNeededChangeBehaviour() {
    // The list and the button panel are disabled while "as needed" is checked and enabled again
    // when it is cleared.
    CarePlanUtils.setViewEnabled(!asNeeded, binding.listContainer);
    CarePlanUtils.setViewEnabled(!asNeeded, binding.buttonPanel);
    binding.buttonPanel.setEnabled(!asNeeded);
  }
}
