/*
 * Hosts the profile editor and protects against leaving with unsaved edits. It passes the user id
 * from its intent extra to an EditUserProfileFragment, remembers whichever attached fragment
 * implements CheckEdit, and routes both the toolbar back button and the system back press through
 * onBackPressed. When that fragment reports changes, a dialog offers to save or to exit instead of
 * closing at once.
 */
package com.dortavio.lifeguard.ui.menu.editprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;

public class EditUserProfileActivity extends FlavourActivity {

    public static final String TAG = EditUserProfileActivity.class.getSimpleName();

    ActivityNavToolBarBinding binding;

    private CheckEdit mCheckEdit;

    public static void start(Context context, long userId) {
        Intent intent = new Intent(context, EditUserProfileActivity.class);
        intent.putExtra("USER_ID_KEY", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, so skipping this avoids stacking a duplicate editor.
        if (savedInstanceState == null) {
            // A missing USER_ID_KEY extra falls back to user id 0.
            replaceFragmentIn(R.id.container, EditUserProfileFragment.newInstance(getIntent().getLongExtra("USER_ID_KEY", 0)),
                    EditUserProfileFragment.TAG, false);
        }

        binding.navBar.actionBarTitle.setText(R.string.Account);
        // The right toolbar button is made visible and labelled Save here; no click listener is
        // attached in this method.
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        binding.navBar.rightButton.setText(R.string.action_Save);
        binding.navBar.backButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // mCheckEdit is set only from this callback, and onBackPressed dereferences it, so a
        // CheckEdit fragment must be attached before back is pressed.
        if (fragment instanceof CheckEdit) {
            mCheckEdit = (CheckEdit) fragment;
        }
    }

    @Override
    public void onBackPressed() {
        if (mCheckEdit.isChangedData()) {
            showSaveDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showSaveDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled, so the user has to choose: Save calls saveData and
        // leaves the activity open, while Exit finishes it and discards the edits.
        alert.setMessage(R.string.Are_you_sure_you_want_to_exit_without_saving_changes)
                .setCancelable(false)
                .setPositiveButton(R.string.action_Save, (dialog, which) -> mCheckEdit.saveData())
                .setNegativeButton(R.string.action_Exit, (dialog, which) -> finish())
                ;

        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }
}
