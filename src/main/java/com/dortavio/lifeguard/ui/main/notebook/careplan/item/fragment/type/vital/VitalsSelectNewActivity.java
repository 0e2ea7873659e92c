/*
 * Hosts the vital-sign choice fragment inside a full-screen dialog built on the shared navigation
 * toolbar layout, labels the toolbar, and turns the back button into a cancel that closes the
 * screen. The activity sets no click handler on the right button; the hosted fragment takes that
 * over through getRightButton.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.vital;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;

public class VitalsSelectNewActivity extends FullScreenDialogActivity {
    public static final String TAG = VitalsSelectNewActivity.class.getSimpleName();

    public static final String REGIMEN_TYPE_KEY = "REGIMEN_TYPE_KEY";
    /**
     * Request code that callers pair with REGIMEN_TYPE_KEY, the extra under which a chosen regimen
     * value comes back.
     */
    public static final int REQUEST_NEW_REGIMEN_TYPE = 5570;

    ActivityNavToolBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        replaceFragmentIn(R.id.container, new VitalsSelectNewFragment(), VitalsSelectNewFragment.TAG, false);
        prepareView();

        assignActions();
    }

    public Button getRightButton() {
        return this.binding.navBar.rightButton;
    }

    private void prepareView() {
        binding.navBar.rightButton.setBackgroundColor(Color.TRANSPARENT);
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        binding.navBar.rightButton.setText(R.string.action_Save);
        binding.navBar.actionBarTitle.setText(R.string.action_Choose);

    }

    private void assignActions() {
        // Back ends with RESULT_CANCELED and an intent carrying no extras.
        binding.navBar.backButton.setOnClickListener(v -> {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        });
    }

}
