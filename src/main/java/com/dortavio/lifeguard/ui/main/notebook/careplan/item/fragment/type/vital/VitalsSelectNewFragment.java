/*
 * Lists seven vital-sign regimen types as checkable rows, remembers the row last tapped, and when
 * the host's right button is pressed returns that row's value to the caller or asks the user to
 * pick one. It only works inside VitalsSelectNewActivity, since it casts its activity to reach the
 * toolbar button. It must also be attached while the list is built, because the names are resolved
 * through the activity.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.vital;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.adapter.SimpleCheckableAdapter;
import com.dortavio.lifeguard.components.model.CheckableModel;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentCareplanRegimenChooseBinding;
import com.dortavio.lifeguard.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.List;

public class VitalsSelectNewFragment extends BaseFragment {
    public static final String TAG = VitalsSelectNewFragment.class.getSimpleName();

    FragmentCareplanRegimenChooseBinding binding;
    SimpleCheckableAdapter adapter;
    /**
     * Last tapped row; stays null until the first tap and is overwritten by each later tap.
     */
    private CheckableModel checkedModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCareplanRegimenChooseBinding.inflate(inflater);

        // Each tap calls onItemClick, so the selection lives in this fragment and every adapter
        // row starts unchecked.
        adapter = new SimpleCheckableAdapter(getVitalsRegimenList(), this::onItemClick);
        binding.list.setAdapter(adapter);
        initRightButton();
        return binding.getRoot();
    }

    private void onItemClick(CheckableModel item) {
        checkedModel = item;
    }

    private void onClickNext() {
        if (checkedModel != null) {
            Intent intent = new Intent();
            // With a row chosen, the result is RESULT_OK plus the row's value under
            // REGIMEN_TYPE_KEY, and then the host closes.
            getActivity().setResult(Activity.RESULT_OK, intent);
            intent.putExtra(VitalsSelectNewActivity.REGIMEN_TYPE_KEY, checkedModel.getValue());
            getActivity().finish();
        } else {
            // Without a choice only a dialog appears and the screen stays open; OK just dismisses
            // it.
            new AlertDialog.Builder(getActivity()).setMessage(R.string.careplan_validate_an_item_needs_to_be_selected).setPositiveButton(R.string.action_OK, (dialog, which) -> dialog.cancel()).show();
        }
    }

    private void initRightButton() {
        // Runs from onCreateView, relabelling the host's button to Next and routing its clicks
        // here; a different host activity would fail this cast with ClassCastException.
        Button rightButton = ((VitalsSelectNewActivity) getActivity()).getRightButton();
        rightButton.setText(R.string.action_Next);
        rightButton.setOnClickListener(v -> onClickNext());
    }

    /**
     * Insertion order is display order, from body temperature first to glucose last, and every row
     * starts unchecked.
     */
    private List<CheckableModel> getVitalsRegimenList() {
        List<CheckableModel> list = new ArrayList<>();
        list.add(new CheckableModel(CoreConstants.RegimenItem.BODY_TEMPERATURE, ConstantUtils.getRegimenItemName(getActivity(), CoreConstants.RegimenItem.BODY_TEMPERATURE), false));
        list.add(new CheckableModel(CoreConstants.RegimenItem.WEIGHT, ConstantUtils.getRegimenItemName(getActivity(), CoreConstants.RegimenItem.WEIGHT), false));
        list.add(new CheckableModel(CoreConstants.RegimenItem.HEART_RATE, ConstantUtils.getRegimenItemName(getActivity(), CoreConstants.RegimenItem.HEART_RATE), false));
        list.add(new CheckableModel(CoreConstants.RegimenItem.RESPIRATORY_RATE, ConstantUtils.getRegimenItemName(getActivity(), CoreConstants.RegimenItem.RESPIRATORY_RATE), false));
        list.add(new CheckableModel(CoreConstants.RegimenItem.BLOOD_PRESSURE, ConstantUtils.getRegimenItemName(getActivity(), CoreConstants.RegimenItem.BLOOD_PRESSURE), false));
        list.add(new CheckableModel(CoreConstants.RegimenItem.PULSE_OXIMETRY, ConstantUtils.getRegimenItemName(getActivity(), CoreConstants.RegimenItem.PULSE_OXIMETRY), false));
        list.add(new CheckableModel(CoreConstants.RegimenItem.GLUCOSE, ConstantUtils.getRegimenItemName(getActivity(), CoreConstants.RegimenItem.GLUCOSE), false));

        return list;
    }
}
