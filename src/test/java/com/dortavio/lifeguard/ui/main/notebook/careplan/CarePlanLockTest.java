/*
 * Checks that the care plan list opens read-only in two cases set up on the backend: the caregiver
 * holds a lock on the patient's plan, or the caregiver has added an item. Both tests sign in as
 * the patient and open the list from home. Each then requires a dialog with the expected reason,
 * an invisible add button, and a stored lock that the patient does not hold.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 12's lock: a plan locked by someone else, or with changes to review, opens read-only with the reason. */
@RunWith(RobolectricTestRunner.class)
public class CarePlanLockTest {
    private BackendStandIn server;
    private long me;
    private long bob;

    @Before
    public void patientWithAPlanAndACaregiver() {
        server = Host.backend();
        server.reset();
        me = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        bob = server.addAccount("bob@example.org", "Secret123", "Bob", "Carer", CoreConstants.UserRole.CAREGIVER);
        server.link(me, bob);
        // One item is made by the patient for herself, so a plan exists before each test adds its
        // own condition.
        server.addCarePlanItemAs(me, me, 12, "Weight", 1);
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void lockedByAnotherIsReadOnly() {
        // The lock is placed on the backend before sign-in, so it is already there when the app
        // loads the plan.
        server.lockCarePlanAs(bob, me);
        CarePlanListActivity list = open();
        expectReadOnly(list, list.getString(R.string.careplan_validate_already_locked_by, "Bob Carer"));
    }

    @Test
    public void pendingChangesAreReadOnly() {
        // The item the caregiver adds is the pending change. No lock is set in this test.
        server.addCarePlanItemAs(bob, me, 70, "Walk", 1);
        CarePlanListActivity list = open();
        expectReadOnly(list, list.getString(R.string.careplan_pending_change_acceptance));
    }

    private CarePlanListActivity open() {
        MainActivity main = Host.home("ann@example.org", "Secret123");
        Touch.view(main.findViewById(R.id.itemCarePlan));
        return Host.nextOf(main, CarePlanListActivity.class);
    }

    private void expectReadOnly(CarePlanListActivity list, String reason) {
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Host.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(reason));
        // INVISIBLE rather than GONE is the exact visibility required for the add button.
        assertEquals(View.INVISIBLE, list.findViewById(R.id.addButton).getVisibility());
        // Jackson's path never returns null. With no _cpLock, as in the pending-changes test, By
        // reads as 0, so the check holds unless the patient's own id is the lock holder.
        assertTrue(server.storedFor("user", me).get(0).path("_cpLock").path("By").asLong() != me);
    }
}
