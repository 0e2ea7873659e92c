/*
 * Hosts the permission editor for a single member. The start methods put the Serializable Member
 * into the intent, and the overload with a patient id selects the co-manager editor. onCreate
 * picks CoManagerPermissionsDetailFragment when that id is positive and PermissionDetailFragment
 * otherwise. The toolbar's right button becomes Save and forwards to whichever attached fragment
 * implements SaveAction.
 */
package com.dortavio.lifeguard.ui.menu.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivitySimpleToolBarBinding;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.ui.SaveAction;

public class PermissionDetailActivity extends FlavourActivity {

    private static final String EXTRA_MEMBER = "EXTRA_MEMBER";
    public static final String TAG = "PermissionDetailActivity";

    ActivitySimpleToolBarBinding binding;
    /**
     * Set by the fragment attach listener in setupFragment; the Save button calls performSave on
     * it.
     */
    private SaveAction saveAction;

    public static void start(Context context, Member member) {
        Intent i = new Intent(context, PermissionDetailActivity.class);
        i.putExtra(EXTRA_MEMBER, member);
        context.startActivity(i);
    }

    public static void start(Context context, Member member, long forUserId) {
        Intent i = new Intent(context, PermissionDetailActivity.class);
        i.putExtra(EXTRA_MEMBER, member);
        // The id travels under "USER_ID_KEY", which onCreate reads back.
        i.putExtra("USER_ID_KEY", forUserId);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_tool_bar);

        Member member = (Member) getIntent().getSerializableExtra(EXTRA_MEMBER);
        // 0 when launched through the one-argument start, which selects the plain member editor.
        long userId = getIntent().getLongExtra("USER_ID_KEY", 0);

        // Without a member, no fragment or toolbar actions are set up.
        if (member == null) {
            return;
        }

        setupFragment(member, userId);
        assignActions(member);
    }

    private void assignActions(Member member) {

        binding.navBar.leftButton.setOnClickListener(v -> finish());
        binding.navBar.rightButton.setText(R.string.action_Save);
        binding.navBar.rightButton.setOnClickListener(v -> saveAction.performSave());
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        binding.navBar.actionBarTitle.setText(member.isCoManager() ? R.string.Co_Manager : R.string.Member);
    }

    private void setupFragment(Member member, long userId) {

        // Registered before replaceFragmentIn so the new fragment's attach is observed and
        // saveAction is set.
        getSupportFragmentManager().addFragmentOnAttachListener((fragmentManager, fragment) -> {
            if (fragment instanceof SaveAction) {
                saveAction = (SaveAction) fragment;
            }
        });

        // E.g. start(context, member, 42) gives userId 42 and the co-manager editor for patient
        // 42; start(context, member) gives 0 and PermissionDetailFragment.
        if (userId > 0) {
            replaceFragmentIn(R.id.container, CoManagerPermissionsDetailFragment.newInstance(member, userId), CoManagerPermissionsDetailFragment.TAG, false);
        } else {
            replaceFragmentIn(R.id.container, PermissionDetailFragment.newInstance(member), PermissionDetailFragment.TAG, false);
        }
    }
}
