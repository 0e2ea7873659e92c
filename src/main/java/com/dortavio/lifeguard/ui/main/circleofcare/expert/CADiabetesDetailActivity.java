/*
 * Hosts CADiabetesDetailFragment in the shared nav-toolbar layout with the title Details, and the
 * toolbar back button acts as the system back press.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.expert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;

public class CADiabetesDetailActivity extends CoreActivity {

    ActivityNavToolBarBinding binding;

    /**
     * Starts with no extras, because the detail fragment takes all of its content from resources.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CADiabetesDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        // The fragment goes into the layout's container view, so setContentView must run first.
        replaceFragmentIn(binding.container.getId(), new CADiabetesDetailFragment());
        binding.navBar.actionBarTitle.setText(R.string.Details);

        binding.navBar.backButton.setOnClickListener(view -> onBackPressed());
    }
}
