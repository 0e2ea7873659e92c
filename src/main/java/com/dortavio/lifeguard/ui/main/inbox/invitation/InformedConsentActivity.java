/*
 * Shows consent text handed over by a fragment and sends the user's choice back as a boolean
 * "ACCEPT_KEY" extra on the result Intent. start() stores the text under a private extra key and
 * launches this screen for a result. onCreate renders the text as HTML and turns the nav bar into
 * Decline and Accept buttons. Accept finishes at once. Decline first opens a warning dialog, whose
 * buttons can still accept or decline. Both outcomes finish with RESULT_OK, so the caller must
 * read the extra rather than the result code.
 */
package com.dortavio.lifeguard.ui.main.inbox.invitation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityInformedConsentBinding;
import com.dortavio.lifeguard.utils.NetUtils;

public class InformedConsentActivity extends FullScreenDialogActivity {
    public static final String TAG = "InformedConsentActivity";
    /**
     * The key is prefixed with the class's canonical name so it cannot collide with extras other
     * screens put on the Intent; only start() and onCreate use it.
     */
    private static final String EXTRA_CONSENT_KEY =
            InformedConsentActivity.class.getCanonicalName() + "#accept_key";

    ActivityInformedConsentBinding binding;

    /**
     * Starts the screen for a result with REQUEST_CODE_INFORMED_CONSENT. The fragment must check for it in
     * onActivityResult to read the choice.
     */
    public static void start(Fragment fragment, String consentText) {
        Intent intent = new Intent(fragment.getContext(), InformedConsentActivity.class);
        intent.putExtra(EXTRA_CONSENT_KEY, consentText);
        fragment.startActivityForResult(intent, CoreConstants.REQUEST_CODE_INFORMED_CONSENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_informed_consent);
        String consentText = getIntent().getStringExtra(EXTRA_CONSENT_KEY);
        binding.consentTextView.setText(NetUtils.fromHtml(consentText));

        binding.navBar.actionBarTitle.setText(R.string.informed_consent_title);
        // The nav bar's back button is hidden so the bar offers only the two choices below.
        binding.navBar.backButton.setVisibility(View.GONE);
        binding.navBar.leftButton.setVisibility(View.VISIBLE);
        binding.navBar.leftButton.setText(R.string.action_Decline);
        // Decline does not finish directly; it asks for confirmation through the warning dialog
        // first.
        binding.navBar.leftButton.setOnClickListener(v -> showInformedConsentAlert());
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        binding.navBar.rightButton.setText(R.string.action_Accept);
        binding.navBar.rightButton.setOnClickListener(v -> onAccept());
    }

    private void onAccept() {
        // The result code is RESULT_OK for both choices; the decision travels only in the
        // "ACCEPT_KEY" extra, which is a different key from EXTRA_CONSENT_KEY.
        setResult(RESULT_OK, new Intent().putExtra("ACCEPT_KEY", true));
        finish();
    }

    private void onDecline() {
        setResult(RESULT_OK, new Intent().putExtra("ACCEPT_KEY", false));
        finish();
    }

    /**
     * The dialog's buttons lead to the same two endings as the nav bar, so dismissing the warning
     * with Accept still records consent.
     */
    private void showInformedConsentAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.Warning)
                .setIcon(R.drawable.ic_warning)
                .setMessage(R.string.informed_consent_alert_message)
                .setPositiveButton(R.string.action_Accept, (dialog, which) -> onAccept())
                .setNegativeButton(R.string.action_Decline, (dialog, which) -> onDecline())
                .show();
    }
}
