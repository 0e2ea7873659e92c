/*
 * Shows an invitation notification so the user can accept or decline it. The screen places an
 * AcceptInviteFragment built from the notification in the container and sets the toolbar title
 * from the notification type. It turns the toolbar's left and right buttons into Decline and
 * Accept, which do no work themselves: they forward to the DeleteAction and SaveAction captured
 * from the attached fragment in onAttachFragment. The notification travels as a Serializable
 * intent extra, set by start or starter and read back in onCreate.
 */
package com.dortavio.lifeguard.ui.main.inbox.invitation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants.NotificationType;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivitySimpleToolBarBinding;
import com.dortavio.lifeguard.db.model.Notification;
import com.dortavio.lifeguard.ui.DeleteAction;
import com.dortavio.lifeguard.ui.SaveAction;

public class AcceptInviteActivity extends FlavourActivity {

    public static final String TAG = "AcceptInviteActivity";
    private static final String EXTRA_NOTIFICATION = "#notification";

    ActivitySimpleToolBarBinding binding;

    private SaveAction mSaveAction;
    private DeleteAction mDeleteAction;

    public static void start(final Context context, final Notification notification) {
        final Intent intent = new Intent(context, AcceptInviteActivity.class);
        intent.putExtra(EXTRA_NOTIFICATION, notification);
        context.startActivity(intent);
    }
    /**
     * Unlike start, this returns the intent for the caller to launch. It adds
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when the starting context is not an activity,
     * and FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS.
     */
    public static Intent starter(final Context context, final Notification notification) {
        final Intent intent = new Intent(context, AcceptInviteActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra(EXTRA_NOTIFICATION, notification);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_tool_bar);

        final Notification notification = (Notification) getIntent().getSerializableExtra(EXTRA_NOTIFICATION);

        // The fragment is added even when no notification was passed. In that case only the title
        // and button setup below are skipped, which leaves the toolbar buttons without handlers.
        replaceFragmentIn(R.id.container, AcceptInviteFragment.newInstance(notification), AcceptInviteFragment.TAG, false);

        if (notification == null) {
            return;
        }

        // Types not listed here keep the layout's default title.
        switch (notification.getTypeId()) {
            case NotificationType.TEAM_INVITATION:
                binding.navBar.actionBarTitle.setText(makeTitle(this, notification, R.string.accept_member_invite_title));
                break;
            case NotificationType.HCP_INVITATION:
                binding.navBar.actionBarTitle.setText(makeTitle(this, notification, R.string.Invitation));
                break;
            case NotificationType.HCP_EDIT_REQUEST:
                binding.navBar.actionBarTitle.setText(R.string.Request);
                break;
            case NotificationType.PRIMARY_CAREGIVER_INVITATION:
            case NotificationType.PRIMARY_CAREGIVER_RECONCILLATION_INVITATION:
                binding.navBar.actionBarTitle.setText(makeTitle(this, notification, R.string.Invitation));
                break;
            case NotificationType.CO_MANAGER_INVITATION:
                binding.navBar.actionBarTitle.setText(R.string.Invitation);
                break;
        }

        // Decline and Accept call through to the fragment, so both assume onAttachFragment has
        // already stored a fragment implementing DeleteAction and SaveAction.
        binding.navBar.leftButton.setText(R.string.action_Decline);
        binding.navBar.leftButton.setOnClickListener(view -> {
            mDeleteAction.performDelete();
        });

        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        binding.navBar.rightButton.setText(R.string.action_Accept);
        binding.navBar.rightButton.setOnClickListener(view -> {
            mSaveAction.performSave();
        });
    }

    /**
     * The informed consent title is used only when the notification carries non-empty informed
     * consent text and is a program invite; otherwise the title comes from defaultId.
     */
    private String makeTitle(final Context context, final Notification notification, final int defaultId) {
        final boolean hasIC = !TextUtils.isEmpty(notification.getInformedConsent())
                && notification.isProgramInvite();
        return context.getString(hasIC ? R.string.informed_consent_title : defaultId);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Runs as each fragment attaches; a fragment implementing both interfaces fills both fields.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof SaveAction) {
            mSaveAction = (SaveAction) fragment;
        }
        if (fragment instanceof DeleteAction) {
            mDeleteAction = (DeleteAction) fragment;
        }
    }

    /**
     * Exposes the Accept button so that code holding this activity can change it.
     */
    public Button getRightButton() {
        return binding.navBar.rightButton;
    }
}
