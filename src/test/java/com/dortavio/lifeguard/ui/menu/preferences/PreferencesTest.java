/*
 * Drives the Preferences screen, opened from the drawer, through four scenarios. Morning time and
 * snooze are kept in SettingsDao at once and reach the backend account's _settings only when the
 * screen is left. The experts list is checked for the right title after a holder is rebound to
 * another row. The mobile-push toggle is saved while other settings keep their values, and the
 * network-alerts screen can still be left when neither local settings nor the backend are
 * available. openPreferencesAsAnn prepares a patient; the experts test signs up a caregiver with a
 * dependent instead.
 */
package com.dortavio.lifeguard.ui.menu.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.menu.preferences.experts.EditExpertsActivity;
import com.dortavio.lifeguard.ui.menu.preferences.dialog.SnoozeDialogFragment;
import com.dortavio.lifeguard.ui.menu.preferences.network.EditNetworkAlertActivity;
import com.dortavio.lifeguard.ui.menu.preferences.notification.EditMobileNotificationActivity;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 32: preferences from the drawer; morning time and snooze are kept locally and saved to the backend on leaving. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    /** Ann, a patient signed up on the emptied backend, logs in and opens Preferences from the drawer. */
    private static PreferencesActivity openPreferencesAsAnn(BackendStandIn server) {
        // Reset first so the sign-up never meets an account left by an earlier test.
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        MainActivity main = Host.home("ann@example.org", "Secret123");
        Touch.drawer(main, R.string.Preferences);
        return Touch.next(main, PreferencesActivity.class);
    }

    @Test
    public void morningTimeAndSnoozeAreSavedOnLeaving() {
        BackendStandIn server = Host.backend();
        PreferencesActivity prefs = openPreferencesAsAnn(server);
        TextView snooze = prefs.findViewById(R.id.snooze);
        // The snooze row must first show the formatted default of 10 minutes before anything is
        // changed.
        Host.waitFor(() -> prefs.getString(R.string.pref_snooze_row, 10).contentEquals(snooze.getText()));

        prefs.findViewById(R.id.morningTime).performClick();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(7, 30);
        Touch.dialogButton(DialogInterface.BUTTON_POSITIVE);
        Host.waitFor(() -> SettingsDao.getSettings().getMorningHour() == 7);

        snooze.performClick();
        // The snooze dialog lives in the child fragment manager of the page in R.id.container, not
        // in the activity's manager.
        Fragment page = prefs.getSupportFragmentManager().findFragmentById(R.id.container);
        DialogFragment[] dialog = new DialogFragment[1];
        Host.waitFor(() -> (dialog[0] = (DialogFragment) page.getChildFragmentManager().findFragmentByTag(SnoozeDialogFragment.TAG)) != null
                && dialog[0].getView() != null);
        ((NumberPicker) dialog[0].getView().findViewById(R.id.minutesPicker)).setValue(20);
        dialog[0].getView().findViewById(R.id.ok).performClick();
        Host.waitFor(() -> SettingsDao.getSettings().getSnoozeTime() == 20);
        assertEquals(prefs.getString(R.string.pref_snooze_row, 20), snooze.getText().toString());

        // Leaving is what sends the settings; once the activity finishes, the backend must hold 7,
        // 30 and 20.
        prefs.findViewById(R.id.backButton).performClick();
        Host.waitFor(prefs::isFinishing);
        JsonNode saved = server.account("ann@example.org").get("_settings");
        assertEquals(7, saved.get("MorningHour").asInt());
        assertEquals(30, saved.get("MorningMinute").asInt());
        assertEquals(20, saved.get("SnoozeTime").asInt());
    }

    @Test
    public void aRecycledExpertsRowShowsTheUserOfItsNewPosition() {
        BackendStandIn server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Bob", "Carer", "bob@example.org", "Secret123");
        // The dependent gives the caregiver a second entry, so the list holds two rows.
        server.addDependent(server.idOf("bob@example.org"), "Tim", "Carer");
        MainActivity main = Host.home("bob@example.org", "Secret123");
        Touch.drawer(main, R.string.Preferences);
        PreferencesActivity prefs = Touch.next(main, PreferencesActivity.class);
        prefs.findViewById(R.id.askExpert).performClick();
        EditExpertsActivity experts = Touch.next(prefs, EditExpertsActivity.class);
        RecyclerView list = experts.findViewById(R.id.usersExpertsList);
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // RecyclerView hands the holder of a row scrolled away to the next row coming in.
        @SuppressWarnings("rawtypes")
        RecyclerView.Adapter adapter = list.getAdapter();
        // One holder is created and bound to position 0, then to position 1, as when a row is
        // recycled; the title must show the dependent, with nothing left from position 0.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals(experts.getString(R.string.s_Dependent, "Tim Carer"),
                ((TextView) row.itemView.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void mobilePushToggleIsSavedAndTheOtherSettingsKept() {
        BackendStandIn server = Host.backend();
        PreferencesActivity prefs = openPreferencesAsAnn(server);

        prefs.findViewById(R.id.mobilePush).performClick();
        EditMobileNotificationActivity push = Touch.next(prefs, EditMobileNotificationActivity.class);
        // Tapping the alerts entry and leaving must clear Push_Escalations on the backend.
        Touch.text(push.getWindow().getDecorView(), push.getString(R.string.pref_notification_alerts));
        push.findViewById(R.id.backButton).performClick();
        Host.waitFor(() -> !server.account("ann@example.org").get("_settings").get("Push_Escalations").asBoolean());
        // A setting that was not touched keeps its value after the save.
        assertTrue(server.account("ann@example.org").get("_settings").get("EmailNotifications_Messages").asBoolean());
    }

    @Test
    public void networkAlertsCanBeLeftWhileTheirSettingsDoNotLoad() {
        BackendStandIn server = Host.backend();
        PreferencesActivity prefs = openPreferencesAsAnn(server);
        // Local settings are deleted and the backend is stopped, so the alerts screen has no
        // source to load from.
        SettingsDao.getSettings().delete();
        BackendStandIn.stop();

        prefs.findViewById(R.id.networkAlerts).performClick();
        EditNetworkAlertActivity alerts = Touch.next(prefs, EditNetworkAlertActivity.class);
        alerts.findViewById(R.id.backButton).performClick();
        // Checked right after the click, with no wait: back must finish the screen at once.
        assertTrue(alerts.isFinishing());
    }
}
