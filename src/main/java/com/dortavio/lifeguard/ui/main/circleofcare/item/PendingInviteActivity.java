/*
 * Hosts PendingInviteFragment under a toolbar whose back button finishes the activity. start
 * stores the Invite as a serializable extra under INVITE_KEY, onCreate reads it back and passes it
 * to the fragment, and the fragment reads it again from its own arguments under the same key.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;
import com.dortavio.lifeguard.db.model.Invite;

/**
 * Pending invite activity. Encapsulates fragments:
 * {@link PendingInviteFragment}
 */
public class PendingInviteActivity extends FlavourActivity
{
    /**
     * This key is shared with PendingInviteFragment, which stores the invite in its arguments
     * under it.
     */
    public static final String INVITE_KEY = "INVITE_KEY";
    ActivityNavToolBarBinding binding;

    public static void start(Context context, Invite model)
    {
        Intent intent = new Intent(context, PendingInviteActivity.class);
        intent.putExtra(INVITE_KEY, model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initToolbar();
        // If the extra is missing this is null; the fragment then finishes the activity instead of
        // showing the invite.
        Invite user = (Invite) getIntent().getSerializableExtra(INVITE_KEY);
        replaceFragmentIn(binding.container.getId(), PendingInviteFragment.newInstance(user));
    }

    private void initToolbar()
    {
        binding.navBar.backButton.setOnClickListener(view -> finish());
        binding.navBar.actionBarTitle.setText(R.string.Pending_Invite);
    }
}
