/*
 * Hosts HistoryFragment under a toolbar for one user. start puts the user id and edit flag into
 * the intent, and onCreate passes them to the fragment.
 */
package com.dortavio.lifeguard.ui.main.notebook.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityHistoryBinding;
import com.dortavio.lifeguard.db.dao.UserDao;

public class HistoryActivity extends FlavourActivity {

    public static final String TAG = "HistoryActivity";

    ActivityHistoryBinding binding;

    public static void start(Context context, Long userId, boolean editRights) {
        Intent intent = new Intent(context, HistoryActivity.class);
        // These extra keys must match the ones read in onCreate.
        intent.putExtra("USER_ID_KEY", userId);
        intent.putExtra("EDIT_RIGHTS", editRights);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Without extras, the fragment shows the current user's history with edit rights off.
        replaceFragmentIn(R.id.container, HistoryFragment.newInstance(getIntent().getLongExtra("USER_ID_KEY", UserDao.getMyId()), getIntent().getBooleanExtra("EDIT_RIGHTS", false)), HistoryFragment.TAG, false);
        binding.navBar.backButton.setOnClickListener(view -> finish());
        binding.navBar.actionBarTitle.setText(R.string.history_title);
    }
}
