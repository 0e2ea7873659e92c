package com.dortavio.lifeguard.ui.main.circleofcare.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentHcpBinding;
import com.dortavio.lifeguard.databinding.FragmentProviderContactBinding;
import com.dortavio.lifeguard.databinding.FragmentTeamBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.TeamDao;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.main.circleofcare.item.ProfileActivity;
import com.dortavio.lifeguard.ui.main.circleofcare.item.adapter.ProfileViewHolder;
import com.dortavio.lifeguard.ui.main.inbox.chat.ChatActivity;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 29: provider contacts (add, edit, delete) and the profiles of a clinician (call, chat, web site) and a care team (chat), from home. */
@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    private BackendStandIn server;
    private long patient;

    @Before
    public void patient() {
        server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        // Read through account() instead of idOf(); the returned JSON node's "Id" holds the value.
        patient = server.account("ann@example.org").get("Id").asLong();
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void addsEditsAndDeletesAProviderContact() {
        MainActivity main = Host.home("ann@example.org", "Secret123");
        main.findViewById(R.id.hcpGroupHeader).performClick();
        main.findViewById(R.id.btnAddHcp).performClick();
        ProviderContactActivity add = Touch.next(main, ProviderContactActivity.class);
        type(add, R.id.inputFirstName, "Greg");
        type(add, R.id.inputLastName, "House");
        ((FragmentProviderContactBinding) DataBindingUtil.findBinding(add.findViewById(R.id.inputFirstName))).inputOrganizationName.setText("Princeton");
        type(add, R.id.inputPhoneNumber, "5550100");
        type(add, R.id.inputEmail, "house@example.org");
        add.findViewById(R.id.rightButton).performClick();
        Host.waitFor(add::isFinishing);
        // Without this, home would not be told that the contact screen finished, and the list
        // below would have no reason to reload.
        returnResult(main, add);
        View list = main.findViewById(R.id.listProvidersContacts);
        Host.waitFor(() -> Host.visibleTexts(list).contains("Greg House"));
        // The email must be shown in the same list as the name.
        assertTrue(Host.visibleTexts(list).contains("house@example.org"));

        Touch.text(list, "Greg House");
        ProviderContactActivity edit = Touch.next(main, ProviderContactActivity.class);
        Host.waitFor(() -> "Greg".equals(((EditText) edit.findViewById(R.id.inputFirstName)).getText().toString()));
        // Saves with nothing changed. The server row checked next must therefore still carry the
        // organization typed when the contact was added.
        edit.findViewById(R.id.rightButton).performClick();
        Host.waitFor(edit::isFinishing);
        // Reads the first provider row; after an add and an unchanged save, that row is this
        // contact.
        assertEquals("Princeton", server.rows("provider").get(0).get("OrganizationName").asText());
        returnResult(main, edit);

        Touch.text(list, "Greg House");
        ProviderContactActivity delete = Touch.next(main, ProviderContactActivity.class);
        Host.waitFor(() -> "Greg".equals(((EditText) delete.findViewById(R.id.inputFirstName)).getText().toString()));
        delete.findViewById(R.id.btnDelete).performClick();
        Host.waitFor(delete::isFinishing);
        // The local table must be empty once the delete screen has finished, before home has been
        // given the result.
        assertTrue(MemberDao.findContactProviders(patient).isEmpty());
        returnResult(main, delete);
        // The name disappears from home only after the result is delivered and the list reloads.
        Host.waitFor(() -> !Host.visibleTexts(list).contains("Greg House"));
    }

    @Test
    public void clinicianAndCareTeamProfilesOpenFromHome() {
        Host.signUp(CoreConstants.UserType.HCP, "Gregory", "Doc", "doc@example.org", "Secret123", "5550100");
        long doctor = server.idOf("doc@example.org");
        // Links the patient and the doctor on the server, so the doctor shows in Ann's provider
        // list.
        server.link(patient, doctor);
        server.siteUrl(doctor, "https://doc.example.org/");
        long nurse = server.addAccount("nurse@example.org", "Secret123", "Nora", "Nurse", CoreConstants.UserRole.HCP);
        // The team holds one member, the nurse, whose first name is checked on the team profile.
        long team = server.addTeam("Oncology team", nurse);
        server.careTeam(team, patient);
        MainActivity main = Host.home("ann@example.org", "Secret123");
        main.findViewById(R.id.hcpGroupHeader).performClick();
        View list = main.findViewById(R.id.listHcp);

        Touch.text(list, "Gregory Doc");
        ProfileActivity doc = Touch.next(main, ProfileActivity.class);
        Host.waitFor(() -> Host.visibleTexts(doc.getWindow().getDecorView()).contains(doc.getString(R.string.Provider_profile)));
        assertTrue(Host.visibleTexts(doc.getWindow().getDecorView()).contains("Gregory Doc"));
        FragmentHcpBinding hcp = DataBindingUtil.findBinding(doc.findViewById(R.id.mapPanel));
        // Granted first, because Android requires CALL_PHONE to start an ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Touch.view(hcp.btnPhoneCall);
        Intent call = shadowOf(doc).getNextStartedActivity();
        // Action and data are joined into one string, so one assertion checks both; the number
        // comes from the doctor's sign-up.
        assertEquals(Intent.ACTION_CALL + " tel:5550100", call.getAction() + " " + call.getDataString());
        Touch.view(hcp.btnChat);
        Touch.next(doc, ChatActivity.class);
        Touch.view(hcp.btnWebSite);
        // The started intent wraps the view intent in EXTRA_INTENT, as a chooser intent does, so
        // the URL is read from the wrapped one.
        Intent site = shadowOf(doc).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW + " https://doc.example.org/", site.getAction() + " " + site.getDataString());

        Touch.text(list, "Oncology team");
        ProfileActivity teamProfile = Touch.next(main, ProfileActivity.class);
        View members = teamProfile.findViewById(R.id.members);
        Host.waitFor(() -> Host.visibleTexts(members).toString().contains("Nora"));
        Touch.view(((FragmentTeamBinding) DataBindingUtil.findBinding(members)).btnChat);
        Touch.next(teamProfile, ChatActivity.class);
        // The DAO is called with the team id negated, and must return Nora first for this patient.
        assertEquals("Nora", TeamDao.getTeamMembers(-team, patient).get(0).getFirstName());
    }

    @Test
    public void cliniciansAreTakenOffADependentsCareTeamOneAfterTheOther() {
        // Bob the caregiver signs up here, in addition to Ann from @Before.
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Bob", "Carer", "bob@example.org", "Secret123");
        long tim = server.addDependent(server.idOf("bob@example.org"), "Tim", "Carer");
        server.link(tim, server.addAccount("doc@example.org", "Secret123", "Gregory", "Doc", CoreConstants.UserRole.HCP));
        server.link(tim, server.addAccount("nurse@example.org", "Secret123", "Nora", "Nurse", CoreConstants.UserRole.HCP));
        MainActivity main = Host.home("bob@example.org", "Secret123");
        Taps.until(() -> Host.visibleTexts(main.getWindow().getDecorView()).contains("Tim"));
        Taps.tap(main.getWindow().getDecorView(), "Tim");
        ProfileActivity profile = Host.nextOf(main, ProfileActivity.class);
        Host.waitFor(() -> profile.findViewById(R.id.listHcp) != null);
        RecyclerView list = profile.findViewById(R.id.listHcp);
        Taps.until(() -> list.getChildCount() == 2);
        // Both delete buttons are taken before any click, while both rows are still bound to
        // positions 0 and 1.
        View[] delete = {((ProfileViewHolder) list.getChildViewHolder(list.getChildAt(0))).binding.btnDelete,
                ((ProfileViewHolder) list.getChildViewHolder(list.getChildAt(1))).binding.btnDelete};
        // the second row, bound below the first, is deleted after the first has gone
        for (int i = 0; i < 2; i++) {
            delete[i].performClick();
            Taps.dialogButton(DialogInterface.BUTTON_POSITIVE);
            // A copy for the lambda: 1 row is left after the first pass and 0 after the second.
            // The adapter count and the laid-out children must both match.
            int left = 1 - i;
            Taps.until(() -> list.getAdapter().getItemCount() == left && list.getChildCount() == left);
        }
        // After both deletions, the local DAO must list no clinicians for Tim.
        assertTrue(MemberDao.findHcpListForUser(tim).isEmpty());
    }

    private static void type(Activity screen, int id, String text) {
        // Waits for the field, since the screen's content may not be inflated yet when the
        // activity is returned.
        Host.waitFor(() -> screen.findViewById(id) != null);
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Back on home from the finished screen, as the system does: home paused meanwhile, gets the result, then resumes. */
    private static void returnResult(MainActivity main, Activity finished) {
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(main);
        // The finished screen's own starting intent is passed with its result code and data, so
        // the shadow can match them to the request home made.
        shadowOf(main).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        system.callActivityOnResume(main);
    }
}
