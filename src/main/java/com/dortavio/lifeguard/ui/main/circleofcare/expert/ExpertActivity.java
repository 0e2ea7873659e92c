/*
 * Opens the expert profile for one Expert passed as a Serializable intent extra. It sets up the
 * nav toolbar, inserts the fragment picked by ExpertFragment.newInstance and logs an analytics
 * screen event.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.expert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;
import com.dortavio.lifeguard.db.model.Expert;
import com.dortavio.lifeguard.utils.Analytic;

public class ExpertActivity extends FlavourActivity {

    /**
     * This key is used only for the intent extra. The fragment gets the expert in its own
     * arguments Bundle under ExpertFragment's key.
     */
    private static final String EXPERT_KEY = "EXPERT_KEY";

    ActivityNavToolBarBinding binding;

    public static void start(Context context, Expert expert) {
        Intent intent = new Intent(context, ExpertActivity.class);
        intent.putExtra(EXPERT_KEY, expert);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        setSupportActionBar(binding.navBar.toolbar);
        Expert expert = (Expert) getIntent().getSerializableExtra(EXPERT_KEY);
        BaseFragment fragment = ExpertFragment.newInstance(expert);
        replaceFragmentIn(binding.container.getId(), fragment);

        binding.navBar.backButton.setOnClickListener(view -> onBackPressed());
        binding.navBar.actionBarTitle.setText(R.string.expert_profile);

        // Third-party experts are named by type and all others by title. For example, a
        // third-party expert of type Diabetes logs screenExpert_Diabetes.
        String eventName = String.format("screenExpert_%s", expert.isThirdPartyExpert() ? expert.getType() : expert.getTitle());
        Analytic.logContentView(eventName);

    }
}
