/*
 * Hosts the detail fragment for one appointment passed in the launch intent and decides separately
 * whether the toolbar shows an Edit button. Both start methods launch it for a result with the
 * same request code. The edit decision reads user and member data on a worker thread through Async
 * and applies the result when it completes; its rules are the activity's own and differ from the
 * fragment's checkEditAllowed.
 */
package com.dortavio.lifeguard.ui.main.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.WorkerThread;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreActivity;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Appointment;
import com.dortavio.lifeguard.utils.Async;

import java.util.Objects;

public class AppointmentActivity extends FlavourActivity {
    public static final String TAG = "AppointmentActivity";

    public static final int REQUEST_CODE = 16666;
    /**
     * The key is built from the class name, which keeps it apart from extras put by other classes.
     */
    private static final String EXTRA_APPOINTMENT = AppointmentActivity.class.getCanonicalName() + "#appointment";

    ActivityNavToolBarBinding binding;

    /**
     * Volatile because isEditable reads it on a worker thread after onCreate assigns it on the
     * main thread.
     */
    volatile Appointment appointment;

    public static void start(Fragment fragment, Appointment appointment) {
        Intent intent = new Intent(fragment.getContext(), AppointmentActivity.class);
        intent.putExtra(EXTRA_APPOINTMENT, appointment);
        // Results from this launch arrive with REQUEST_CODE_APPOINTMENT_VIEW.
        fragment.startActivityForResult(intent, CoreConstants.REQUEST_CODE_APPOINTMENT_VIEW);
    }

    public static void start(CoreActivity activity, Appointment appointment) {
        Intent intent = new Intent(activity, AppointmentActivity.class);
        intent.putExtra(EXTRA_APPOINTMENT, appointment);
        activity.startActivityForResult(intent, CoreConstants.REQUEST_CODE_APPOINTMENT_VIEW);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);

        appointment = (Appointment) getIntent().getSerializableExtra(EXTRA_APPOINTMENT);
        AppointmentBaseFragment fragment = AppointmentBaseFragment.newInstance(appointment);
        replaceFragmentIn(R.id.container, fragment, fragment.getTAG(), false);
        // Runs after the fragment is placed; until the worker finishes, the button keeps whatever
        // visibility the layout gives it.
        activateEdit();

        binding.navBar.backButton.setOnClickListener(v -> finish());
        binding.navBar.actionBarTitle.setText(R.string.appointment_detail_title);
    }

    private void activateEdit() {
        Async.run(getSource(),
                () -> isEditable(appointment), this::enableEdit);
    }

    @WorkerThread
    private boolean isEditable(Appointment appointment) {
        // transportation events are never editable here
        if (appointment.getType() == 2)
            return false;
        long myId = UserDao.getMyId();
        boolean myEvent = Objects.equals(appointment.getForUserId(), myId);
        boolean iamDoctor = UserDao.amIDoctor();
        if (appointment.getType() == 1) {
            return myEvent && iamDoctor;
        }
        if (myEvent) {
            return true;
        }
        return MemberDao.amIPrimaryCaregiverFor(myId, appointment.getForUserId());
    }

    private void enableEdit(boolean edit) {
        // Hidden when not editable; when editable the button is labelled Edit and opens the edit
        // screen with the current appointment.
        binding.navBar.rightButton.setVisibility(edit ? View.VISIBLE : View.GONE);
        if (!edit) {
            return;
        }

        binding.navBar.rightButton.setText(R.string.action_Edit);
        binding.navBar.rightButton.setOnClickListener(v -> AppointmentEditActivity.edit(this, appointment));
    }
}
