/*
 * Hosts AppointmentsImportFragment for one user id, under a toolbar whose back button finishes the
 * activity. Callers launch it through start, which stores the id in the intent, and onCreate reads
 * it back to create the fragment.
 */
package com.dortavio.lifeguard.ui.main.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;

public class AppointmentsImportActivity extends FlavourActivity {

    public static final String TAG = "AppointmentsImportActivity";

    private static final String USER_ID_KEY = "USER_ID_KEY";

    ActivityNavToolBarBinding binding;

    private long userId;

    /**
     * The extra key is private, so this method is the only way to pass the user id in.
     */
    public static void start(Context context, long userId) {
        Intent starter = new Intent(context, AppointmentsImportActivity.class);
        starter.putExtra(USER_ID_KEY, userId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);

        // If the extra is absent, the default is the field's current value, which is 0 on a fresh
        // instance.
        userId = getIntent().getLongExtra(USER_ID_KEY, userId);

        replaceFragmentIn(R.id.container, AppointmentsImportFragment.newInstance(userId), AppointmentsImportFragment.TAG, false);
        binding.navBar.backButton.setOnClickListener(view -> finish());
        binding.navBar.actionBarTitle.setText(R.string.Events);
    }

}
