package com.dortavio.lifeguard.ui.main.inbox.invitation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;

/**
 * This is a special case Activity where we show a list of all existing dependents to the user. The
 * chosen dependent's user id is returned to the caller, or 0 if none was chosen.
 */
public class ChooseInviteeFromExistingDependentsActivity extends FullScreenDialogActivity {

    public static final String TAG = "ChooseInviteeFromExistingDependentsActivity";
    public static final String DEPENDENT_NAME = "DEPENDENT_NAME";

    ActivityNavToolBarBinding binding;
    ChooseInviteeFromExistingDependentsFragment fragment;

    /**
     * The caller must match REQUEST_CODE_USER_ID in its onActivityResult. The chosen user id comes back
     * under "USER_ID_KEY", with 0 meaning none was chosen.
     */
    public static void start(final BaseFragment fragment, final long userId, final String dependentName) {
        final Intent intent = new Intent(fragment.getContext(), ChooseInviteeFromExistingDependentsActivity.class);
        intent.putExtra("USER_ID_KEY", userId);
        intent.putExtra(DEPENDENT_NAME, dependentName);
        fragment.startActivityForResult(intent, CoreConstants.REQUEST_CODE_USER_ID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);

        // A missing user id extra becomes 0 here and is always passed on as an argument.
        fragment = ChooseInviteeFromExistingDependentsFragment.newInstance(getIntent().getLongExtra("USER_ID_KEY", 0L), getIntent().getStringExtra(DEPENDENT_NAME));

        binding.navBar.backButton.setOnClickListener(view -> finish());
        binding.navBar.rightButton.setText(getString(R.string.action_New));
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        // The fragment renames this button between New and Add as the selection changes. Its
        // performSave finishes with the result.
        binding.navBar.rightButton.setOnClickListener(view -> fragment.performSave());
        binding.navBar.actionBarTitle.setText(getString(R.string.dependents_choose_title));

        fragment = replaceFragmentIn(R.id.container, fragment, ChooseInviteeFromExistingDependentsFragment.TAG, false);
    }
}
