/*
 * Provides the read-only times screen. updateUi reloads the fields from the care plan through
 * initData and then fills four text views with the base class descriptions. assignActions wires
 * nothing, and save does nothing.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.FragmentCareplanTimesViewBinding;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;

public class TimeViewFragment extends TimeFragment {
  FragmentCareplanTimesViewBinding binding;

  @Override
  protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_careplan_times_view, container, false);
    return binding.getRoot();
  }

  @Override
  public void updateUi() {
    // Reloading before display makes the view show the care plan's current values rather than
    // those read at creation.
    initData();
    assignDataToView();
  }

  @Override
  protected void assignActions() {
    // Read-only view has no interactions
  }

  @Override
  protected void assignDataToView() {
    binding.textViewDays.setText(getDescriptionDays());
    binding.textViewTimesPerDay.setText(getDescriptionTimesPerDay());
    binding.textViewTimePeriodStart.setText(localDateToFormattedString(startDate));
    binding.textViewTimePeriodEnd.setText(localDateToFormattedString(endDate));
    // A null end date is shown as the "never expires" text.
    binding.textViewTimePeriodEnd.setText(endDate != null ? localDateToFormattedString(endDate) : getString(R.string.careplan_item_never_expires));
  }

  @Override
  public void save() throws DataRequiredException {
    // Not changeable
  }
}
