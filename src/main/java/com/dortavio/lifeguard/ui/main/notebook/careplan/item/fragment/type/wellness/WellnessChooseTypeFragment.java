/*
 * Shows the five wellness regimen types in a checkable list and remembers the last one tapped. The
 * host activity's right button is relabeled Next. When pressed, it returns the chosen type with
 * RESULT_OK under REGIMEN_TYPE_KEY and closes the activity, or shows an alert if nothing was
 * tapped. It must be hosted by WellnessChooseTypeActivity, since it casts its activity to reach
 * the button.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.wellness;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.adapter.SimpleCheckableAdapter;
import com.dortavio.lifeguard.components.model.CheckableModel;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentCareplanRegimenChooseBinding;
import com.dortavio.lifeguard.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.List;

public class WellnessChooseTypeFragment extends BaseFragment {
    public static final String TAG = WellnessChooseTypeFragment.class.getSimpleName();

    FragmentCareplanRegimenChooseBinding binding;
    SimpleCheckableAdapter adapter;
    /**
     * Stays null until an item is tapped; each later tap replaces it, so only the last selection
     * counts.
     */
    private CheckableModel checkedModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCareplanRegimenChooseBinding.inflate(inflater);
        adapter = new SimpleCheckableAdapter(getWellnessRegimenList(), this::onItemClick);
        binding.list.setAdapter(adapter);
        initRightButton();
        return binding.getRoot();
    }

    /**
     * Adapter callback; it only records the model, and nothing is returned until Next is pressed.
     */
    private void onItemClick(CheckableModel checkableModel){
        checkedModel = checkableModel;
    }

    private void onClickNext(View view) {
        if (checkedModel != null) {
            Intent result = new Intent();
            getActivity().setResult(Activity.RESULT_OK, result);
            // WellnessEditFragment reads this with getIntExtra and falls back to 0 when it is
            // missing.
            result.putExtra(WellnessChooseTypeActivity.REGIMEN_TYPE_KEY, checkedModel.getValue());
            getActivity().finish();
        } else {
            // With nothing selected the activity stays open, and the dialog only dismisses itself.
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.careplan_validate_an_item_needs_to_be_selected)
                    .setPositiveButton(R.string.action_OK, (dialog, which) -> dialog.cancel())
                    .show();
        }
    }

    private void initRightButton() {
        // The cast throws ClassCastException if the fragment is placed in any other activity.
        Button button = ((WellnessChooseTypeActivity) getActivity()).getRightButton();
        button.setText(R.string.action_Next);
        button.setOnClickListener(this::onClickNext);
    }

    // Regimen item types: 20 exercise, 21 nutrition, 15 hydration, 22 sleep, 23 bowel movement
    private List<CheckableModel> getWellnessRegimenList() {
        // Each entry starts unchecked and takes its display name from the activity context, so
        // getActivity must be non-null when onCreateView builds the list.
        List<CheckableModel> checkableModelList = new ArrayList<>();
        checkableModelList.add(new CheckableModel(CoreConstants.RegimenItem.EXERCISE, ConstantUtils.getRegimenItemName(getActivity(), CoreConstants.RegimenItem.EXERCISE), false));
        checkableModelList.add(new CheckableModel(CoreConstants.RegimenItem.NUTRITION, ConstantUtils.getRegimenItemName(getActivity(), CoreConstants.RegimenItem.NUTRITION), false));
        checkableModelList.add(new CheckableModel(CoreConstants.RegimenItem.HYDRATION, ConstantUtils.getRegimenItemName(getActivity(), CoreConstants.RegimenItem.HYDRATION), false));
        checkableModelList.add(new CheckableModel(CoreConstants.RegimenItem.SLEEP, ConstantUtils.getRegimenItemName(getActivity(), CoreConstants.RegimenItem.SLEEP), false));
        checkableModelList.add(new CheckableModel(CoreConstants.RegimenItem.BOWEL_MOVEMENT, ConstantUtils.getRegimenItemName(getActivity(), CoreConstants.RegimenItem.BOWEL_MOVEMENT), false));

        return checkableModelList;
    }
}
