/*
 * Sets up a care circle on the emptied backend: a patient and a caregiver through sign-up, a
 * clinician added directly with the HCP role, and both linked to the patient. detailsOf logs in as
 * the patient and walks the drawer, Member Permissions and a member's name to that member's detail
 * list. row scrolls the list until a position has a view. One test clears a single right for the
 * clinician, saves it, and checks the backend's link row. The other checks that every right of the
 * caregiver is shown checked and cannot be toggled.
 */
package com.dortavio.lifeguard.ui.menu.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.CompoundButton;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 28: from the drawer a patient takes one right away from her clinician; a caregiver's rights are fixed. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    private BackendStandIn server;
    /**
     * Clinician's account id from addAccount, used both to link it and to pick its row from the
     * link table.
     */
    private long doc;

    @Before
    public void circleOfCare() {
        server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Bob", "Carer", "bob@example.org", "Secret123");
        doc = server.addAccount("doc@example.org", "Secret123", "Dana", "Doctor", CoreConstants.UserRole.HCP);
        server.link(server.idOf("ann@example.org"), server.idOf("bob@example.org"));
        // The test below finds this link by _b equal to doc, the second argument here.
        server.link(server.idOf("ann@example.org"), doc);
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    /** Ann opens the drawer, then Member Permissions, then the member's details. */
    private static PermissionDetailActivity detailsOf(String name) {
        MainActivity main = Host.home("ann@example.org", "Secret123");
        main.findViewById(R.id.leftButton).performClick();
        // The drawer slides in on animation frames, which this host does not draw: the slide is completed at once.
        ((DrawerLayout) main.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        // Scrolled first so the entry is laid out when its text is tapped.
        Taps.scrollTo(main.findViewById(R.id.menuListView), main.getString(R.string.Member_Permissions));
        Taps.tap(main.getWindow().getDecorView(), main.getString(R.string.Member_Permissions));
        PermissionActivity permissions = Host.nextOf(main, PermissionActivity.class);
        // The member's name must be visible before it can be tapped.
        Taps.until(() -> Host.visibleTexts(permissions.getWindow().getDecorView()).contains(name));
        Taps.tap(permissions.getWindow().getDecorView(), name);
        PermissionDetailActivity detail = Host.nextOf(permissions, PermissionDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.list);
        // Returns only once an adapter is set and at least one row is laid out.
        Taps.until(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return detail;
    }

    /** The row at a position, once the list has scrolled to it. */
    private static View row(RecyclerView list, int position) {
        // A position off screen has no view holder, so findViewHolderForAdapterPosition stays null
        // until the scroll has laid it out.
        list.scrollToPosition(position);
        Taps.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void clinicianLosesOneRight() {
        PermissionDetailActivity detail = detailsOf("Dana Doctor");
        RecyclerView list = detail.findViewById(R.id.list);
        row(list, 1).performClick(); // Medical history
        // The row is fetched again after the click, since the view clicked may have been rebound.
        assertFalse(Taps.first(row(list, 1), CompoundButton.class).isChecked());
        detail.findViewById(R.id.rightButton).performClick();
        // Saving asks for confirmation; Yes sends it and the activity finishes.
        Taps.tapInDialog(detail.getString(R.string.Yes));
        Host.waitFor(detail::isFinishing);
        // The clinician's link row; get() fails the test if there is none.
        JsonNode link = server.rows("link").stream().filter(l -> l.path("_b").asLong() == doc).findFirst().get();
        assertFalse(link.path("_bSeesA").path("HasHealthInfoAccess").asBoolean());
        // Only the clicked right changed: care-plan access stays true.
        assertEquals(true, link.path("_bSeesA").path("HasCarePlanAccess").asBoolean());
    }

    @Test
    public void caregiversRightsAreFixed() {
        RecyclerView list = detailsOf("Bob Carer").findViewById(R.id.list);
        // Every position is clicked, and its toggle must still be disabled and checked afterwards.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            View row = row(list, p);
            row.performClick();
            CompoundButton toggle = Taps.first(row(list, p), CompoundButton.class);
            assertFalse(toggle.isEnabled());
            assertEquals(true, toggle.isChecked());
        }
    }
}
