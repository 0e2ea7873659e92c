/*
 * Shows a ShareFragment under a toolbar whose Send button asks that fragment to save. Both open
 * overloads pack the user id, path and title into the same three extras that onCreate reads back
 * to build the fragment. As a UserDataLoader listener, the activity unlocks the care plan and
 * closes on success, and shows a dialog on error.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader;

public class ShareActivity extends FlavourActivity implements UserDataLoader.Listener {
    public static final String TAG = "ShareActivity";

    ShareFragment fragment;
    ActivityNavToolBarBinding binding;

    public static void open(BaseFragment fragment, long userId, String path, String name) {
        Intent data = new Intent(fragment.getActivity(), ShareActivity.class);
        // These key strings must match the ones read in onCreate; the two overloads differ only in
        // who starts the activity.
        data.putExtra("URL_KEY", path);
        data.putExtra("USER_ID_KEY", userId);
        data.putExtra("TITLE_KEY", name);
        fragment.startActivity(data);
    }
    public static void open(Activity activity, long userId, String path, String name) {
        Intent data = new Intent(activity, ShareActivity.class);
        data.putExtra("URL_KEY", path);
        data.putExtra("USER_ID_KEY", userId);
        data.putExtra("TITLE_KEY", name);
        activity.startActivity(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // A missing user id reads as 0; missing path or title read as null.
        fragment = ShareFragment.newInstance(getIntent().getLongExtra("USER_ID_KEY",0L), getIntent().getStringExtra("URL_KEY"), getIntent().getStringExtra("TITLE_KEY"));
        binding.navBar.backButton.setOnClickListener(view -> finish());
        binding.navBar.rightButton.setText(getString(R.string.action_Send));
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        // The lambda reads the field when clicked, so it uses whatever the assignment two lines
        // down stores.
        binding.navBar.rightButton.setOnClickListener(view -> fragment.performSave());
        binding.navBar.actionBarTitle.setText(getString(R.string.Share));
        // The field is replaced with the fragment replaceFragmentIn returns, so later calls go to
        // that instance.
        fragment = replaceFragmentIn(R.id.container, fragment, ShareFragment.TAG, false);

    }

    @Override
    public void notifyDone() {
        // The loader may report after the activity is destroyed. In that case, or with no
        // fragment, the care plan is not unlocked and finish is skipped.
        if (!isDestroyed() && fragment != null) {
            fragment.unlockCarePlan();
            finish();
        }
    }

    @Override
    public void notifyError(String error) {
        // The dialog is skipped once the activity is destroyed, since it needs a live window.
        if (!isDestroyed()) {
            new AlertDialog.Builder(this).setMessage(error).setPositiveButton(R.string.action_OK, (dialogInterface, i) -> dialogInterface.dismiss()).show();
        }
    }
}
