/*
 * Hosts one of three invitation screens in a simple toolbar layout. The screen is chosen by the
 * intent action that the static start helpers set. The toolbar's left button closes the activity,
 * and its right button is labelled Send and made visible; the co-manager fragment attaches its own
 * click handler to that button. An intent with no action shows the member invitation, and an
 * unrecognised action adds no fragment at all.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.invitation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivitySimpleToolBarBinding;

public class InvitationActivity extends FlavourActivity {

    public static final String TAG = "InvitationActivity";
    /**
     * These strings travel as the intent's action, not as extras, and onCreate matches them
     * exactly.
     */
    private static final String TYPE_DEPENDENT = "dependent";
    private static final String TYPE_CO_MANAGER = "coManager";
    private static final String TYPE_MEMBER = "profile";

    public static void startMemberInvitation(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, InvitationActivity.class);
        intent.setAction(TYPE_MEMBER);
        fromActivity.startActivity(intent);
    }

    public static void startDependentInvitation(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, InvitationActivity.class);
        intent.setAction(TYPE_DEPENDENT);
        fromActivity.startActivity(intent);
    }

    /**
     * Only the co-manager path carries a user id. It uses the same "USER_ID_KEY" name that the
     * fragment's newInstance uses for its argument.
     */
    public static void startCoManagerInvitation(Activity fromActivity, long id) {
        Intent intent = new Intent(fromActivity, InvitationActivity.class);
        intent.setAction(TYPE_CO_MANAGER);
        intent.putExtra("USER_ID_KEY", id);
        fromActivity.startActivity(intent);
    }

    ActivitySimpleToolBarBinding binding;

    public InvitationActivity() {
        //required
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_tool_bar);
        binding.navBar.leftButton.setOnClickListener(v -> finish());
        binding.navBar.rightButton.setText(R.string.action_Send);
        binding.navBar.rightButton.setVisibility(View.VISIBLE);

        String action = getIntent().getAction();
        // A null action falls through to the member invitation, the same screen as TYPE_MEMBER.
        if (action != null) {
            if (action.equals(TYPE_MEMBER)) {
                replaceFragmentIn(R.id.container, new MemberInvitationFragment(), MemberInvitationFragment.TAG,
                        false);
            } else if (action.equals(TYPE_DEPENDENT)) {
                replaceFragmentIn(R.id.container, new DependentInvitationFragment(), DependentInvitationFragment.TAG, false);
            } else if (action.equals(TYPE_CO_MANAGER)) {
                // A missing extra yields 0, which is passed on to the fragment as the dependent's
                // id.
                replaceFragmentIn(R.id.container, CoManagerInvitationFragment.newInstance(getIntent().getLongExtra("USER_ID_KEY", 0)),
                        CoManagerInvitationFragment.TAG, false);
            }
        } else {
            replaceFragmentIn(R.id.container, new MemberInvitationFragment(), MemberInvitationFragment.TAG,
                    false);
        }
    }
}
