/*
 * Hosts the appointment edit form in a toolbar screen, opened either to create an appointment for
 * a user or to edit one passed as a serialized extra. onCreate sets the title and the back and
 * Send buttons, then reuses the form fragment the fragment manager restored after recreation or
 * builds a new one. Send is wired to that fragment's save. The create-screen content event is
 * logged only when a fresh create screen opens, not after recreation and not for edits.
 */
package com.dortavio.lifeguard.ui.main.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.core.contentevents.ContentEventSender;
import com.dortavio.lifeguard.core.contentevents.ContentEventType;
import com.dortavio.lifeguard.databinding.ActivitySimpleToolBarBinding;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Appointment;
import com.dortavio.lifeguard.db.model.ContentEvent;

public class AppointmentEditActivity extends FlavourActivity {
    public static final String TAG = AppointmentEditActivity.class.getSimpleName();

    ActivitySimpleToolBarBinding binding;

    /**
     * Create mode sets only the user id extra, so onCreate finds no model and asks the fragment to
     * build a new appointment.
     */
    public static void create(Context context, long userId){
        Intent intent = new Intent(context, AppointmentEditActivity.class);
        intent.putExtra("USER_ID_KEY", userId);
        context.startActivity(intent);
    }

    /**
     * Edit mode sets no user id extra; onCreate takes the target user from the appointment's
     * getForUserId instead.
     */
    public static void edit(Context context, Appointment appointment){
        Intent intent = new Intent(context, AppointmentEditActivity.class);
        intent.putExtra("MODEL_KEY", appointment);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_tool_bar);
        setSupportActionBar(findViewById(R.id.toolbar));

        binding.navBar.actionBarTitle.setText(getString(R.string.Event));

        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        binding.navBar.rightButton.setText(getString(R.string.action_Send));

        binding.navBar.leftButton.setOnClickListener(v -> finish());

        // Falls back to the signed-in user's id when no USER_ID_KEY extra exists, as in edit mode.
        long userId = getIntent().getLongExtra("USER_ID_KEY", UserDao.getMyId());
        Appointment appointment = (Appointment) getIntent().getSerializableExtra("MODEL_KEY");
        // After a configuration change the fragment manager restores the form under its tag,
        // together with the model the fragment saved in its own instance state.
        AppointmentEditFragment restored = (AppointmentEditFragment)
                getSupportFragmentManager().findFragmentByTag(AppointmentEditFragment.TAG);
        if(appointment == null && restored == null) {
            // a new event is being created
            ContentEventSender.logEvent(new ContentEvent(ContentEventType.ScreenCreateAppointment, userId));
        }

        AppointmentEditFragment fragment = restored != null ? restored : (appointment == null ?
                AppointmentEditFragment.create(userId):
                AppointmentEditFragment.edit(appointment, appointment.getForUserId()));
        // Adding a fragment only when none was restored keeps a second form from being stacked
        // over the restored one.
        if (restored == null) {
            replaceFragmentIn(R.id.container, fragment, AppointmentEditFragment.TAG, false);
        }

        // Captures this fragment instance, so Send always saves the form shown here.
        binding.navBar.rightButton.setOnClickListener(v -> fragment.performSave());
    }
}
