/*
 * Signs in as a triage user and as a caregiver, each linked to the patient Ann, and opens Ann's
 * profile from home. The @Before hook signs Ann up with a phone number and keeps her server id for
 * the links and the checks. For the triage user, the test checks that the app treats him as a
 * doctor and shows the patient profile without a right button. For the caregiver, the test opens
 * each notebook tile and the journal, then checks the call number, the chat's user id and the map
 * panel. openAnnsProfile() is shared by both tests and ensures the members group is open.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentPatientBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.main.inbox.chat.ChatActivity;
import com.dortavio.lifeguard.ui.main.notebook.careplan.CarePlanListActivity;
import com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.MedicalHistoryViewActivity;
import com.dortavio.lifeguard.ui.main.notebook.history.HistoryActivity;
import com.dortavio.lifeguard.ui.main.notebook.journal.JournalActivity;
import com.dortavio.lifeguard.ui.main.notebook.library.LibraryActivity;
import com.dortavio.lifeguard.ui.main.notebook.trends.ReportsActivity;
import com.dortavio.lifeguard.ui.main.schedule.ScheduleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 37: a TRIAGE user (role 10) logs in and sees a patient's profile as a clinician; a caregiver sees a
 * member's, opens its tiles and journal, and calls, chats with and shows the map of the member (job 27). */
@RunWith(RobolectricTestRunner.class)
public class TriageRoleTest {
    private BackendStandIn server;
    private long patient;

    @Before
    public void patient() {
        server = Host.backend();
        server.reset();
        // The phone number given here is the one the call intent must dial later.
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123", "5550100");
        patient = server.account("ann@example.org").get("Id").asLong();
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void triageUserSeesThePatientProfile() {
        server.link(server.addAccount("triage@example.org", "Secret123", "Tess", "Triage", CoreConstants.UserRole.TRIAGE), patient);
        ProfileActivity profile = openAnnsProfile("triage@example.org");
        // The local user state must treat the triage role as a doctor.
        assertTrue(UserDao.amIDoctor());
        Host.waitFor(() -> Host.visibleTexts(profile.getWindow().getDecorView()).contains(profile.getString(R.string.Patient_Profile)));
        // The patient profile hides its right button for this role.
        assertEquals(View.GONE, profile.findViewById(R.id.rightButton).getVisibility());
    }

    @Test
    public void caregiverSeesAMemberProfile() {
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Carl", "Giver", "carl@example.org", "Secret123");
        server.link(server.account("carl@example.org").get("Id").asLong(), patient);
        ProfileActivity profile = openAnnsProfile("carl@example.org");
        Host.waitFor(() -> Host.visibleTexts(profile.getWindow().getDecorView()).contains(profile.getString(R.string.Member_profile)));
        // each notebook tile and the journal button opens its screen by a touch at its centre
        int[] tiles = {R.id.itemSchedule, R.id.itemHealthInfo, R.id.itemCarePlan, R.id.itemHistory, R.id.itemTrends,
                R.id.itemLibrary, R.id.journalButton};
        // Must stay the same length and order as tiles: each index pairs a tile with the screen it
        // opens.
        Class<?>[] screens = {ScheduleActivity.class, MedicalHistoryViewActivity.class, CarePlanListActivity.class,
                HistoryActivity.class, ReportsActivity.class, LibraryActivity.class, JournalActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            Touch.view(profile.findViewById(tiles[i]));
            Taps.started(screens[i]);
        }
        // her phone number called, a chat with her opened and her map shown, each by a touch
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        FragmentPatientBinding buttons = DataBindingUtil.findBinding(profile.findViewById(R.id.patientScroll));
        Touch.view(buttons.btnPhoneCall);
        // Ann's phone from sign-up must be the dialled number; only the data string is compared.
        assertEquals("tel:5550100", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        Touch.view(buttons.btnChat);
        // The chat must be opened for Ann. A missing extra would read as 0 and fail the check.
        assertEquals(patient, Taps.started(ChatActivity.class).getLongExtra("USER_ID_KEY", 0));
        // The map panel must be hidden before the location button is touched, so the next check
        // shows the button revealed it.
        assertEquals(View.GONE, buttons.mapPanel.getVisibility());
        Touch.view(buttons.btnLocation);
        assertTrue(buttons.mapPanel.isShown());
    }

    private ProfileActivity openAnnsProfile(String login) {
        MainActivity main = Host.home(login, "Secret123");
        // the members group, collapsed on a first visit, is opened
        Host.waitFor(() -> !MemberDao.findMembersWithDependents().isEmpty());
        // Clicks the header only when the list is hidden; clicking an open group could collapse
        // it.
        if (!main.findViewById(R.id.memberList).isShown()) main.findViewById(R.id.membersHeader).performClick();
        Touch.text(main.findViewById(R.id.memberList), "Ann");
        return Touch.next(main, ProfileActivity.class);
    }
}
