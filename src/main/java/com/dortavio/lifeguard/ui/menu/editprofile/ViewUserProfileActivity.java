/*
 * Shows a read-only account screen. It opens the nav-toolbar layout, puts a
 * ViewUserProfileFragment for the user id taken from the intent extra into the container, and
 * titles the bar Account. The back button finishes the activity directly, with no unsaved-change
 * check.
 */
package com.dortavio.lifeguard.ui.menu.editprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;

public class ViewUserProfileActivity extends FlavourActivity {

    public static final String TAG = ViewUserProfileActivity.class.getSimpleName();

    ActivityNavToolBarBinding binding;

    public static void start(Context context, long userId) {
        Intent intent = new Intent(context, ViewUserProfileActivity.class);
        intent.putExtra("USER_ID_KEY", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        // The fragment is replaced on every onCreate, and a missing USER_ID_KEY extra gives user
        // id 0.
        replaceFragmentIn(R.id.container, ViewUserProfileFragment.newInstance(getIntent().getLongExtra("USER_ID_KEY", 0)),
                ViewUserProfileFragment.TAG, false);

        binding.navBar.actionBarTitle.setText(R.string.Account);
        binding.navBar.backButton.setOnClickListener(v -> finish());
    }

}
