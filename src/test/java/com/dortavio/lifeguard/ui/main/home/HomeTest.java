/*
 * Checks the home screen of a patient account that the backend seeds with one linked caregiver and
 * one expert. The name field and the member and expert lists must fill from that data. The title
 * bar's right button switches between patient and caregiver view, and the test verifies the switch
 * four ways: the profile panel's visibility, the button's label, the local SettingsDao flag and
 * the HideProfile flag in the backend account's _settings.
 */
package com.dortavio.lifeguard.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentHomeBinding;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: home shows my card, my circle's members and my experts; "Caregiver view" hides my own panels. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void homeShowsMyCircleAndTheCaregiverViewHidesMyProfile() {
        BackendStandIn server = Host.backend();
        server.reset();
        // The returned account id owns both the caregiver link and the expert entry.
        long ann = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        server.link(ann, server.addAccount("carl@example.org", "Secret123", "Carl", "Giver", CoreConstants.UserRole.CAREGIVER));
        server.addExpert(ann, "Diabetes nurse line", "5550100", null, null);
        MainActivity main = Host.home("ann@example.org", "Secret123");
        // findBinding on a view inside the home fragment yields its FragmentHomeBinding, which
        // gives typed access to the panels and lists.
        FragmentHomeBinding home = DataBindingUtil.findBinding(main.findViewById(R.id.txtName));
        Host.waitFor(() -> home.txtName.getText().toString().contains("Ann"));
        // Adapters are set only once data arrives, so each one is null-checked before its count;
        // each list must hold exactly one entry.
        Host.waitFor(() -> home.memberList.getAdapter() != null && home.memberList.getAdapter().getItemCount() == 1
                && home.expertList.getAdapter() != null && home.expertList.getAdapter().getItemCount() == 1);
        // The member list may start collapsed; tapping its header opens it so its row texts become
        // visible.
        if (!home.memberList.isShown()) home.membersHeader.panel.performClick();
        Host.waitFor(() -> Host.visibleTexts(home.memberList).toString().contains("Carl"));
        assertTrue(home.profilePanel.isShown());

        TextView viewMode = main.findViewById(R.id.rightButton);
        // The label reads PatientView before the tap and CaregiverView after it.
        assertEquals(main.getString(R.string.PatientView), viewMode.getText().toString());
        viewMode.performClick();
        Host.waitFor(() -> home.profilePanel.getVisibility() != View.VISIBLE);
        assertEquals(main.getString(R.string.CaregiverView), viewMode.getText().toString());
        assertTrue(SettingsDao.isProfileHidden());
        // Polled, because the backend write may land after the local flag is already set.
        Host.waitFor(() -> server.account("ann@example.org").path("_settings").path("HideProfile").asBoolean());
    }
}
