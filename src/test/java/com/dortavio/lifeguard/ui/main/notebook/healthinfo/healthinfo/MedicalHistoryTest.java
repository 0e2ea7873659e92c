/*
 * Walks the medical history screens. From home the view activity opens, and its right button opens
 * the edit activity, where the add helper types each name between two taps of a section's add
 * button. The test checks that a too-short medication is refused and that a date set on the
 * remaining procedure row shows after the row above it is deleted. It also checks the sorted order
 * of conditions, allergies and family conditions, and that back saves to the backend. It then
 * checks that the first view reloads on resume, what a fresh view and HealthInfoDao hold, that
 * both bar buttons fit on one line, and the shared email's text.
 */
package com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.HealthInfoDao;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 23: a patient adds a medication, conditions (listed in order) and an allergy to her medical history (a too short name is refused), dates a procedure after deleting an earlier one, sees them, and shares them by email,
 * touching the bar's Edit and Share, both shown whole on a 320 dp screen (real text widths). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MedicalHistoryTest {
    private BackendStandIn server;

    @Before
    public void patient() {
        server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    private static MedicalHistoryViewActivity openHistory(MainActivity main) {
        Touch.view(main.findViewById(R.id.itemHealthInfo));
        return Host.nextOf(main, MedicalHistoryViewActivity.class);
    }

    /**
     * The same add button is tapped twice, with the name typed between the taps. The name field
     * must therefore be present once the first tap returns.
     */
    private static void add(Activity edit, int addId, int nameId, String name) {
        edit.findViewById(addId).performClick();
        ((EditText) edit.findViewById(nameId)).setText(name);
        edit.findViewById(addId).performClick();
    }

    /**
     * Keeps only the given names among the visible texts, in on-screen order and with any repeats.
     * Comparing the result with a list therefore checks both the order and that each name shows
     * once.
     */
    private static List<String> shown(View list, String... names) {
        List<String> rows = Host.visibleTexts(list);
        rows.retainAll(Arrays.asList(names));
        return rows;
    }

    @Test
    public void editedHistoryIsShownAndShared() {
        MainActivity main = Host.home("ann@example.org", "Secret123");
        MedicalHistoryViewActivity view = openHistory(main);
        Touch.view(view.findViewById(R.id.rightButton));
        MedicalHistoryEditActivity edit = Host.nextOf(view, MedicalHistoryEditActivity.class);

        // Two letters are under the three-character minimum, so the medication field gets that
        // error instead of the name being added.
        add(edit, R.id.addNewMedication, R.id.editNewMedication, "As");
        assertEquals(edit.getString(R.string.validate_name_should_contains_at_least_3_characters),
                ((EditText) edit.findViewById(R.id.editNewMedication)).getError().toString());
        ((EditText) edit.findViewById(R.id.editNewMedication)).setText("Aspirin");
        edit.findViewById(R.id.addNewMedication).performClick();
        // A start date picked on a row after an earlier row was deleted shows on that row.
        RecyclerView procedures = edit.findViewById(R.id.proceduresList);
        add(edit, R.id.addNewProcedure, R.id.editNewProcedure, "Appendectomy");
        add(edit, R.id.addNewProcedure, R.id.editNewProcedure, "Biopsy");
        Taps.until(() -> Taps.find(procedures, "Biopsy") != null);
        // Appendectomy was added first and sits above Biopsy. Deleting it moves Biopsy to adapter
        // position 0, the row checked after dating.
        procedures.findContainingItemView(Taps.find(procedures, "Appendectomy")).findViewById(R.id.btnDelete).performClick();
        Taps.until(() -> Taps.find(procedures, "Appendectomy") == null);
        procedures.findContainingItemView(Taps.find(procedures, "Biopsy")).findViewById(R.id.txtStartDate).performClick();
        // The date picker is accepted as it opens. The assertion below expects that to give
        // today's date.
        Touch.dialogButton(DialogInterface.BUTTON_POSITIVE);
        // Waits for the list to stop animating the removal, so position 0 has a bound view holder
        // to read.
        Taps.until(() -> !procedures.isAnimating());
        assertEquals(HealthInfoUtils.dateToString(new Date()),
                ((TextView) procedures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtStartDate)).getText().toString());
        add(edit, R.id.addNewCondition, R.id.editNewCondition, "Diabetes");
        View conditions = edit.findViewById(R.id.conditionsList);
        Host.waitFor(() -> Host.visibleTexts(conditions).contains("Diabetes"));
        add(edit, R.id.addNewCondition, R.id.editNewCondition, "Asthma");
        add(edit, R.id.addNewAllergy, R.id.editNewAllergy, "Penicillin");
        add(edit, R.id.addNewAllergy, R.id.editNewAllergy, "Latex");
        Taps.until(() -> true);
        // Penicillin is added a second time. The allergy list must still show it once, after
        // Latex.
        add(edit, R.id.addNewAllergy, R.id.editNewAllergy, "Penicillin");
        // The parent of the family conditions list scopes the lookups in the loop. addNewCondition
        // and editNewCondition also exist in the first conditions section, which activity-wide
        // lookups such as those in the add helper reach.
        View family = (View) edit.findViewById(R.id.conditionList).getParent();
        for (String name : new String[] {"Gout", "Asthma"}) {
            family.findViewById(R.id.addNewCondition).performClick();
            ((EditText) family.findViewById(R.id.editNewCondition)).setText(name);
            family.findViewById(R.id.addNewCondition).performClick();
            Taps.until(() -> true);
        }
        Host.waitFor(() -> true);
        // Each section is expected sorted by name, whatever the order of adding. For example,
        // Diabetes then Asthma must show as Asthma, Diabetes.
        assertEquals(Arrays.asList("Latex", "Penicillin"), shown(edit.findViewById(R.id.allergiesList), "Latex", "Penicillin"));
        assertEquals(Arrays.asList("Asthma", "Gout"), shown(family.findViewById(R.id.conditionList), "Asthma", "Gout"));
        assertEquals(Arrays.asList("Asthma", "Diabetes"), shown(conditions, "Asthma", "Diabetes"));
        edit.findViewById(R.id.backButton).performClick();
        Host.waitFor(edit::isFinishing);
        // Leaving with back saves the edits: the account's _health field on the backend must
        // contain the allergy.
        assertTrue(server.accountField("ann@example.org", "_health").path("AllergiesReactions").toString().contains("Penicillin"));
        // Back on the first history screen, empty before the edit: it shows the saved history.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(view);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(view);
        Host.waitFor(() -> Host.visibleTexts(view.getWindow().getDecorView()).toString().contains("Aspirin"));

        MedicalHistoryViewActivity again = openHistory(main);
        Taps.until(() -> Host.visibleTexts(again.getWindow().getDecorView()).toString().contains("Aspirin"));
        assertTrue(Host.visibleTexts(again.getWindow().getDecorView()).toString().contains("Asthma"));
        assertTrue(HealthInfoDao.findByUserId(server.idOf("ann@example.org")).getMedicationsDescription().startsWith("Aspirin"));
        assertTrue(HealthInfoDao.findByUserId(server.idOf("ann@example.org")).getAllergiesReactions().contains("Penicillin"));
        // Allergies show in the view as one comma-separated text, in the same order as in the edit
        // list.
        assertTrue(Host.visibleTexts(again.getWindow().getDecorView()).contains("Latex, Penicillin"));

        // With native graphics the line count reflects real text widths. Each bar button must take
        // exactly one line, and the failure message names the button's text.
        for (int id : new int[] {R.id.rightButton, R.id.share}) {
            TextView button = again.findViewById(id);
            assertEquals(button.getText() + " on one line", 1, button.getLineCount());
        }
        Touch.view(again.findViewById(R.id.share));
        MedicalHistoryShareActivity share = Host.nextOf(again, MedicalHistoryShareActivity.class);
        ((EditText) share.findViewById(R.id.editEmail)).setText("doc@example.org");
        share.findViewById(R.id.chkBoxAgreement).performClick();
        share.findViewById(R.id.rightButton).performClick();
        Host.waitFor(share::isFinishing);
        // The first mail sent to the entered address must include the medication in its text.
        assertTrue(server.mailsTo("doc@example.org").get(0).path("Text").asText().contains("Aspirin"));
    }
}
