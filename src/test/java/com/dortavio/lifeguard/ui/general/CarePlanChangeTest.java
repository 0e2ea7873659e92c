/*
 * Checks the review of care-plan changes that a linked caregiver makes for a patient. The patient
 * signs up and logs in first; then the caregiver is linked and adds two items on the backend. The
 * review screen opens from home and refuses back. Its confirm button clears the pending flag on
 * the server and stores the items locally. Finally the care-plan list is opened from home to show
 * them.
 */
package com.dortavio.lifeguard.ui.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.CarePlanDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.main.notebook.careplan.CarePlanListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** Job 13: changes a caregiver made to a patient's care plan open at home for review (back is blocked until confirmed), then her care plan lists them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CarePlanChangeTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void pendingChangesAreShownAndConfirmed() {
        BackendStandIn server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        long bob = server.addAccount("bob@example.org", "Secret123", "Bob", "Carer", CoreConstants.UserRole.CAREGIVER);
        MainActivity main = Host.home("ann@example.org", "Secret123");
        long me = UserDao.getMyId();
        // Linking and adding happen after login, so the changes must reach an app that is already
        // running.
        server.link(me, bob);
        server.addCarePlanItemAs(bob, me, 100, "Asthma");
        server.addCarePlanItemAs(bob, me, 11, "Blood pressure", 1);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A one-slot array lets the lambda store the found activity, since captured locals must be
        // effectively final.
        CarePlanChangeActivity[] review = new CarePlanChangeActivity[1];
        Host.waitFor(() -> (review[0] = Host.nextOf(main, CarePlanChangeActivity.class)) != null);
        Host.waitFor(() -> Host.visibleTexts(review[0].getWindow().getDecorView()).containsAll(List.of("Asthma", "Blood pressure", "Bob Carer")));

        review[0].onBackPressed();
        assertFalse(review[0].isFinishing());
        review[0].findViewById(R.id.rightButton).performClick();
        Host.waitFor(review[0]::isFinishing);
        // Confirming clears the flag on the user's server record and leaves both items in the
        // local plan.
        assertFalse(server.storedFor("user", me).get(0).has("_pendingChange"));
        assertEquals(2, CarePlanDao.getCarePlanList(me).size());

        Touch.view(main.findViewById(R.id.itemCarePlan));
        CarePlanListActivity list = Host.nextOf(main, CarePlanListActivity.class);
        RecyclerView rows = list.findViewById(R.id.listTop);
        Host.waitFor(() -> Host.visibleTexts(rows).contains("Asthma"));
        rows.scrollToPosition(1);
        // The text match is case-sensitive, so the row must read "Blood Pressure" here, while the
        // review showed "Blood pressure".
        Taps.until(() -> Host.visibleTexts(rows).contains("Blood Pressure"));
        // The message argument prints every visible text if no row starts with the expected range.
        assertTrue(Host.visibleTexts(rows).toString(), Host.visibleTexts(rows).stream().anyMatch(t -> t.startsWith("90/60 - 119/79")));
    }
}
