/*
 * Hosts the member picker full-screen, returning the chosen ids to the calling fragment through
 * startActivityForResult. open() packs the already selected ids and the target user id into the
 * intent. onCreate passes them to an AppointmentMembersFragment and wires the Next button to that
 * fragment's performSave, which sets the result and finishes.
 */
package com.dortavio.lifeguard.ui.main.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;

import java.util.List;

public class AppointmentMembersActivity extends FullScreenDialogActivity {
    public static final String TAG = "AppointmentMembersActivity";
    /**
     * The caller compares this against the request code in onActivityResult, and the result ids
     * come back under IEXTRA_MEMBERS_ID.
     */
    public static final int REQUEST_CODE = 102;


    public static final String IEXTRA_MEMBERS_ID = "membersId";
    ActivityNavToolBarBinding binding;


    public static void open(BaseFragment fragment, List<Long> selectedMembers, long userId) {
        Intent intent = new Intent(fragment.getActivity(), AppointmentMembersActivity.class);
        // The List<Long> is unboxed to a long[] because the intent extra holds a primitive array.
        intent.putExtra(IEXTRA_MEMBERS_ID, Stream.of(selectedMembers).mapToLong(Long::longValue).toArray());
        // This key must match the one read in onCreate; a missing value falls back to 0 there.
        intent.putExtra("USER_ID_KEY", userId);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        setSupportActionBar(findViewById(R.id.toolbar));

        AppointmentMembersFragment fragment = replaceFragmentIn(R.id.container, AppointmentMembersFragment.newInstance(getIntent().getLongArrayExtra(IEXTRA_MEMBERS_ID), getIntent().getLongExtra("USER_ID_KEY", 0L)), AppointmentMembersFragment.TAG, false);
        binding.navBar.backButton.setOnClickListener(v -> finish());
        binding.navBar.rightButton.setText(getString(R.string.action_Next));
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        // Next does not finish the activity directly; performSave decides whether to return a
        // result.
        binding.navBar.rightButton.setOnClickListener(v -> fragment.performSave());
        binding.navBar.actionBarTitle.setText(getString(R.string.schedule_add_invitees_title));
    }
}
