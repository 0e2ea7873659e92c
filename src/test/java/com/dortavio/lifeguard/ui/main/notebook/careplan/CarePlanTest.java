/*
 * Runs a care plan from sign-up to the deletion of one diagnosis. The patient signs up, signs in
 * and opens the care plan from home; the list activity is rebuilt from the intent captured by
 * Taps.started, so its controller can deliver a later intent. From RegimenActivity the first group
 * is expanded and the diagnoses item opened. A one-letter name must leave the backend with no care
 * items. A full name must reach both the backend and CarePlanDao, and deleting the row after
 * confirming must empty both.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ExpandableListView;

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
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 12: a patient with no plan adds a diagnosis from the home screen (the plan is made and locked), sees it listed, and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class CarePlanTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void addListAndDeleteADiagnosis() {
        BackendStandIn server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        MainActivity main = Host.home("ann@example.org", "Secret123");
        long me = UserDao.getMyId();

        Touch.view(main.findViewById(R.id.itemCarePlan));
        // Kept as a controller rather than just the activity, so that newIntent can later be sent
        // to this same list activity.
        ActivityController<CarePlanListActivity> controller =
                Robolectric.buildActivity(CarePlanListActivity.class, Taps.started(CarePlanListActivity.class)).setup();
        CarePlanListActivity list = controller.get();
        // With no items yet, the list is expected to go straight on to RegimenActivity, which
        // nextOf picks up from it.
        RegimenActivity regimen = Host.nextOf(list, RegimenActivity.class);
        ((ExpandableListView) regimen.findViewById(R.id.list)).expandGroup(0);
        Host.waitFor(() -> Taps.text(regimen.getWindow().getDecorView(), regimen.getString(R.string.regimen_diagnoses_item_title)));
        CarePlanItemActivity item = Host.nextOf(regimen, CarePlanItemActivity.class);

        EditText name = item.findViewById(R.id.searchViewCondition);
        // A single letter is tried first. The backend must then hold no care item for the patient.
        name.setText("A");
        item.findViewById(R.id.rightButton).performClick();
        Host.waitFor(() -> true);
        assertTrue(server.storedFor("careItem", me).isEmpty());
        name.setText("Asthma");
        item.findViewById(R.id.rightButton).performClick();
        // Delivers the captured intent again to the existing list activity, through onNewIntent.
        // This comes before the backend and the local DAO are checked for the saved name.
        controller.newIntent(Taps.started(CarePlanListActivity.class));
        assertEquals("Asthma", server.storedFor("careItem", me).get(0).get("Name").asText());
        assertEquals("Asthma", CarePlanDao.getCarePlanList(me).get(0).getName());

        Host.waitFor(() -> Host.visibleTexts(list.findViewById(R.id.listTop)).contains("Asthma"));
        RecyclerView rows = list.findViewById(R.id.listTop);
        // Adding the first item must also leave a _cpLock on the patient's stored user record.
        assertTrue(server.storedFor("user", me).get(0).has("_cpLock"));
        rows.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        Taps.inDialog(list.getString(R.string.action_Confirm));
        // The delete counts only once both the backend and the local care plan list are empty.
        Host.waitFor(() -> server.storedFor("careItem", me).isEmpty() && CarePlanDao.getCarePlanList(me).isEmpty());
    }
}
