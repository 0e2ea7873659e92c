/*
 * Drives the caregiver's dependent screens under Robolectric and then checks the backend's rows
 * ("user", "link", "invite") rather than only the UI. Before each test, caregiverWithDependent
 * rebuilds the backend with one caregiver and one dependent, keeping both in fields. openDependent
 * walks from home to the dependent's cell, then to ProfileActivity, its avatar and
 * DependentProfileActivity. openEditForm goes one step further and stores the opened
 * EditUserProfileActivity in the one-slot edit array. Lambdas and later steps reach the form
 * through that array, so a test must call openEditForm before touching edit[0].
 */
package com.dortavio.lifeguard.ui.main.circleofcare.primarycaregiver.primarycaregiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.ListItemProfileBinding;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.main.circleofcare.item.ProfileActivity;
import com.dortavio.lifeguard.ui.main.circleofcare.item.adapter.ProfileViewHolder;
import com.dortavio.lifeguard.ui.menu.editprofile.EditUserProfileActivity;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 27: a caregiver opens his dependent's profile from home, renames him (a blank name is refused), hands primary care to another caregiver (no email first),
 * and calls and removes his co-managers from his profile's member rows. */
@RunWith(RobolectricTestRunner.class)
public class TransferControlTest {
    /**
     * Replaced before every test, so no test sees rows another test added.
     */
    private BackendStandIn server;
    /**
     * The backend id of the dependent, used to pick his row out of "user" and to match ForUserId
     * on the transfer invite.
     */
    private long tim;

    @Before
    public void caregiverWithDependent() {
        server = Host.backend();
        server.reset();
        // The caregiver is created through the app's own sign-up, and the dependent is attached to
        // the id the backend gave that email.
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Bob", "Carer", "bob@example.org", "Secret123");
        tim = server.addDependent(server.idOf("bob@example.org"), "Tim", "Carer");
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    /** From home: Tim's cell, his profile, its avatar, the dependent's account screen. */
    private static DependentProfileActivity openDependent() {
        MainActivity main = Host.home("bob@example.org", "Secret123");
        // Polls until home has bound the dependent's name; tapping earlier would find no view with
        // that text.
        Taps.until(() -> Host.visibleTexts(main.getWindow().getDecorView()).contains("Tim"));
        Taps.tap(main.getWindow().getDecorView(), "Tim");
        ProfileActivity profile = Host.nextOf(main, ProfileActivity.class);
        // The avatar only exists once the profile page has inflated its content, so clicking
        // before this would hit null.
        Host.waitFor(() -> profile.findViewById(R.id.avatar) != null);
        profile.findViewById(R.id.avatar).performClick();
        DependentProfileActivity dependent = Host.nextOf(profile, DependentProfileActivity.class);
        // The full name on the account screen confirms that the tap reached this dependent and not
        // some other profile.
        assertTrue(Host.visibleTexts(dependent.getWindow().getDecorView()).contains("Tim Carer"));
        return dependent;
    }

    @Test
    public void dependentsNameIsChanged() {
        openEditForm();
        EditText first = edit[0].findViewById(R.id.inputFirstName);
        // A whitespace-only name must be refused with the validation dialog, leaving the form
        // open.
        first.setText(" ");
        edit[0].findViewById(R.id.rightButton).performClick();
        Host.waitFor(() -> Taps.dialogShowing("Enter a valid first name."));
        // The dialog is dismissed before the retry so the second Save reaches the form.
        Taps.tapInDialog(edit[0].getString(R.string.action_OK));
        first.setText("Timothy");
        edit[0].findViewById(R.id.rightButton).performClick();
        // The form finishing is the sign that the valid name was accepted and saved.
        Host.waitFor(edit[0]::isFinishing);
        // Finds the dependent's row by Id; get() throws if it is missing, which fails the test as
        // well.
        assertEquals("Timothy", server.rows("user").stream().filter(u -> u.path("Id").asLong() == tim).findFirst().get().path("FirstName").asText());
    }

    /**
     * A one-element array because lambdas can only capture effectively final locals; JUnit builds
     * a new test instance per test, so the slot starts empty each time.
     */
    private final EditUserProfileActivity[] edit = new EditUserProfileActivity[1];

    /** Opens Tim's profile form from his profile page into edit[0], once it shows his name. */
    private void openEditForm() {
        DependentProfileActivity dependent = openDependent();
        // The click is repeated on each poll until nextOf yields the form, because a click before
        // the page is ready may start nothing.
        Taps.until(() -> {
            dependent.findViewById(R.id.profileContainer).performClick();
            return (edit[0] = Host.nextOf(dependent, EditUserProfileActivity.class)) != null;
        });
        EditText first = edit[0].findViewById(R.id.inputFirstName);
        // Waits until the form shows the loaded first name, so later edits are made to a populated
        // form.
        Taps.until(() -> "Tim".equals(first.getText().toString()));
    }

    @Test
    public void anUnsavedBedtimeIsOfferedForSavingOnBack() {
        openEditForm();
        edit[0].findViewById(R.id.txtBedTime).performClick();
        // The bedtime field opens a TimePickerDialog, which must be showing before it can be set.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(21, 30);
        Taps.dialogButton(DialogInterface.BUTTON_POSITIVE);

        // Back with an unsaved change must ask about exiting without saving, and choosing Save
        // must still persist the change.
        edit[0].findViewById(R.id.backButton).performClick();
        Host.waitFor(() -> Taps.dialogShowing(edit[0].getString(R.string.Are_you_sure_you_want_to_exit_without_saving_changes)));
        Taps.tapInDialog(edit[0].getString(R.string.action_Save));
        Host.waitFor(edit[0]::isFinishing);
        // The bedtime is stored under the dependent row's _settings; 21:30 from the picker must
        // arrive as BedtimeHour 21 and BedtimeMinute 30.
        JsonNode settings = server.rows("user").stream().filter(u -> u.path("Id").asLong() == tim).findFirst().get().path("_settings");
        assertEquals(21, settings.path("BedtimeHour").asInt());
        assertEquals(30, settings.path("BedtimeMinute").asInt());
    }

    @Test
    public void coManagersOnTheDependentsProfileAreCalledAndRemovedOneAfterTheOther() {
        // This co-manager signs up with a phone number, which his member row later dials.
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Carl", "Giver", "carl@example.org", "Secret123", "5550111");
        server.coManage(server.idOf("carl@example.org"), tim);
        // The third account is created directly at the backend, with no phone, and is made a
        // co-manager as well.
        server.coManage(server.addAccount("cora@example.org", "Secret123", "Cora", "Giver", CoreConstants.UserRole.CAREGIVER), tim);
        MainActivity main = Host.home("bob@example.org", "Secret123");
        Taps.until(() -> Host.visibleTexts(main.getWindow().getDecorView()).contains("Tim"));
        Taps.tap(main.getWindow().getDecorView(), "Tim");
        ProfileActivity profile = Host.nextOf(main, ProfileActivity.class);
        Host.waitFor(() -> profile.findViewById(R.id.listMembers) != null);
        RecyclerView list = profile.findViewById(R.id.listMembers);
        // Waits for exactly the two co-manager rows to be bound.
        Taps.until(() -> list.getChildCount() == 2);
        // The bindings are taken now so their delete buttons stay reachable after the list changes
        // under them.
        ListItemProfileBinding[] rows = {((ProfileViewHolder) list.getChildViewHolder(list.getChildAt(0))).binding,
                ((ProfileViewHolder) list.getChildViewHolder(list.getChildAt(1))).binding};
        // Carl's row calls Carl, not Tim
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Row order is not fixed, so the row whose title reads "Carl Giver" is picked and its end
        // container touched.
        Touch.view(rows["Carl Giver".contentEquals(rows[0].txtTitle.getText()) ? 0 : 1].containerEnd);
        // The started intent must carry the number given at sign-up as a tel: URI.
        assertEquals("tel:5550111", shadowOf(profile).getNextStartedActivity().getDataString());
        // the second row, bound below the first, is removed after the first has gone
        for (int i = 0; i < 2; i++) {
            rows[i].btnDelete.performClick();
            // Rows left after this delete: 1 after the first pass (i = 0), 0 after the second; a
            // fresh local keeps it effectively final for the lambda.
            int left = 1 - i;
            Taps.until(() -> list.getAdapter().getItemCount() == left && list.getChildCount() == left);
        }
        // No link may keep _managerRoleOfB at 2, the value an accepted co-manager link carries in
        // AcceptInviteTest.
        assertTrue(server.rows("link").stream().allMatch(l -> l.path("_managerRoleOfB").asInt() != 2));
    }

    @Test
    public void primaryCareIsOfferedToAnotherCaregiver() {
        DependentProfileActivity dependent = openDependent();
        // The transfer row on the dependent's account screen opens TransferControlActivity.
        dependent.findViewById(R.id.transferControlRow).performClick();
        TransferControlActivity transfer = Host.nextOf(dependent, TransferControlActivity.class);

        transfer.findViewById(R.id.chkPrimaryCareGiver).performClick();
        transfer.findViewById(R.id.transferAgreeCheckBox).performClick();
        // Submits with the email still empty; the OK dialog that follows is the refusal, and no
        // invite row may exist afterwards.
        transfer.findViewById(R.id.rightButton).performClick();
        Taps.tapInDialog(transfer.getString(R.string.action_OK));
        assertTrue(server.rows("invite").isEmpty());

        ((EditText) transfer.findViewById(R.id.emailEditText)).setText("carol@example.org");
        transfer.findViewById(R.id.rightButton).performClick();
        // With an email entered, the same button finishes the screen once the invite is sent.
        Host.waitFor(transfer::isFinishing);
        // The one invite must name the entered email, carry _type 220 and point ForUserId at the
        // dependent.
        JsonNode invite = server.rows("invite").get(0);
        assertEquals("carol@example.org", invite.path("Email").asText());
        assertEquals(220, invite.path("_type").asInt());
        assertEquals(tim, invite.path("ForUserId").asLong());
    }
}
