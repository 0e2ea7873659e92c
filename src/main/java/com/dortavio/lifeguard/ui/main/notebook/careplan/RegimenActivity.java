/*
 * Shows the regimen screen for one user and tries to lock that user's care plan while it is open.
 * start() puts the user id in the intent, and onCreate reads it back, falling back to the current
 * user's id from UserDao. onCreate then hosts a RegimenFragment built with the same id and calls
 * lock(). lock() asks CarePlanTxService for the lock, and most failure codes end in a dialog that
 * closes the activity.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.core.contentevents.ContentEventSender;
import com.dortavio.lifeguard.core.contentevents.ContentEventType;
import com.dortavio.lifeguard.databinding.ActivityRegimenBinding;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.ContentEvent;
import com.dortavio.lifeguard.utils.Analytic;
import com.dortavio.lifeguard.utils.NetUtils;

public class RegimenActivity extends FlavourActivity {

    public static final String TAG = RegimenActivity.class.getSimpleName();

    /**
     * Starts as the current user's id and is replaced in onCreate when the intent carries
     * "USER_ID_KEY".
     */
    private Long userId = UserDao.getMyId();

    ActivityRegimenBinding binding;

    /**
     * The extra key must match the one read in onCreate, which in turn passes the id on to
     * RegimenFragment.
     */
    public static void start(Context context, long userId) {
        Intent intent = new Intent(context, RegimenActivity.class);
        intent.putExtra("USER_ID_KEY", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_regimen);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The current value is the default, so a bundle without the key keeps the current
            // user's id.
            userId = bundle.getLong("USER_ID_KEY", userId);
        }

        // The fragment gets the same id through its arguments, so the listed items and the lock
        // refer to the same user.
        RegimenFragment regimenFragment = RegimenFragment.newInstance(userId);
        replaceFragmentIn(R.id.container, regimenFragment, RegimenFragment.TAG, false);

        // Runs on every onCreate, so a recreated activity asks for the lock again.
        lock();

        binding.navBar.actionBarTitle.setText(R.string.Regimen);
        binding.navBar.backButton.setOnClickListener(v -> finish());

        Analytic.logContentView("screenRegimenSummary");

        ContentEventSender.logEvent(new ContentEvent(ContentEventType.ScreenCreateRegimen, userId));
    }

    private void lock() {

        // The offline check only shows a dialog; the lock request below is still sent.
        if (!NetUtils.isNetworkConnected()) {
            showErrorMessage(getString(R.string.no_internet_connection));
        }

        CarePlanTxService.getInstance().tryLockCarePlan(userId, new CarePlanTxService.LockResult() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail(int result, String user) {
                // CONNECTION_PROBLEM, LOCKED and both pending states each show a message; LOCKED
                // also names the user from the callback. UNDEFINED does nothing and leaves the
                // screen usable.
                switch (result) {
                    case CarePlanTxService.LockStatus.CONNECTION_PROBLEM:
                        showErrorMessage(getString(R.string.no_internet_connection));
                        break;
                    case CarePlanTxService.LockStatus.UNDEFINED:
                        break;
                    case CarePlanTxService.LockStatus.LOCKED:
                        showErrorMessage(getString(R.string.careplan_validate_already_locked_by, user));
                        break;
                    case CarePlanTxService.LockStatus.PENDING:
                    case CarePlanTxService.LockStatus.PENDING_RECONCILIATION:
                        showErrorMessage(getString(R.string.careplan_pending_change_acceptance));
                        break;
                    // Any other status code closes the screen at once, with no message.
                    default:
                        finish();
                        break;
                }
            }

        });
    }

    /**
     * Not cancellable, so the only way out is OK, which finishes the activity; every message shown
     * here ends the screen.
     */
    private void showErrorMessage(String message) {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(R.string.action_OK, (dialog, which) -> finish())
                .show();
    }
}
