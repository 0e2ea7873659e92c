/*
 * Full-screen dialog that edits one wellness target. It reads a WellnessTargetModel and an item
 * type from its intent, hands both to WellnessChooseTargetFragment.newInstance, and hosts the
 * fragment that comes back. Save collects the fragment's result model and returns it, while back
 * cancels. The model travels under the literal key MODEL_KEY both on the way in and on the way
 * out.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.wellness;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;

public class WellnessChooseTargetActivity extends FullScreenDialogActivity {

    public static final String ITEM_TYPE_KEY = "ITEM_TYPE_KEY";
    public static final int REQUEST_TARGET = 5591;

    ActivityNavToolBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);

        // A missing item type defaults to 0, and a missing model reaches the factory as null.
        WellnessChooseTargetFragment fragment = WellnessChooseTargetFragment.newInstance((WellnessTargetModel) getIntent().getSerializableExtra("MODEL_KEY"), getIntent().getIntExtra(ITEM_TYPE_KEY, 0));
        replaceFragmentIn(R.id.container, fragment, fragment.TAG(), false);
        prepareView();

        assignActions(fragment);
    }

    public Button getRightButton() {
        return binding.navBar.rightButton;
    }

    /**
     * Launching through the fragment routes the result to that fragment's onActivityResult with
     * REQUEST_TARGET.
     */
    public static void start(BaseFragment fragment, WellnessTargetModel model, int itemType) {
        Intent intent = new Intent(fragment.getContext(), WellnessChooseTargetActivity.class);
        intent.putExtra("MODEL_KEY", model);
        intent.putExtra(WellnessChooseTargetActivity.ITEM_TYPE_KEY, itemType);
        fragment.startActivityForResult(intent, WellnessChooseTargetActivity.REQUEST_TARGET);
    }

    private void prepareView() {
        binding.navBar.rightButton.setBackgroundColor(Color.TRANSPARENT);
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        binding.navBar.rightButton.setText(R.string.action_Save);
        binding.navBar.actionBarTitle.setText(R.string.Range);
    }

    private void assignActions(WellnessChooseTargetFragment fragment) {
        binding.navBar.backButton.setOnClickListener(v -> {
            // Back returns RESULT_CANCELED with an empty intent and no model.
            setResult(RESULT_CANCELED, new Intent());
            finish();
        });

        binding.navBar.rightButton.setOnClickListener(v -> {
            // The edited model returns with RESULT_OK under MODEL_KEY; the intent names this class
            // but serves only to carry data.
            WellnessTargetModel wellnessTargetModel = fragment.getResult();
            Intent intent = new Intent(this, WellnessChooseTargetActivity.class);
            intent.putExtra("MODEL_KEY", wellnessTargetModel);
            setResult(RESULT_OK, intent);
            finish();
        });
    }


}
