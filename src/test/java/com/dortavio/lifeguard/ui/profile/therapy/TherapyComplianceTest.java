/*
 * Drives the therapy screens from the home screen. Each test seeds the backend with one therapy
 * given as a JSON string, signs in, taps that therapy's row and checks what
 * ViewTherapyComplianceActivity shows. openFromHome does the shared setup in a fixed order: reset
 * the backend, sign the patient up, attach the therapy to the new account's Id, then open home.
 * This puts the therapy on the server before the home screen is opened. stopBackend stops the
 * backend after each test.
 */
package com.dortavio.lifeguard.ui.profile.therapy;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.profile.therapy.goals.TherapyGoalsCategoryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 36: a therapy row on home opens its compliance detail and goals; a screening therapy opens its daily proof. */
@RunWith(RobolectricTestRunner.class)
public class TherapyComplianceTest {

    /**
     * JUnit runs this after every test, even one that fails, so the backend is not left running
     * into the next test.
     */
    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void therapyRowOpensComplianceAndGoals() {
        // The therapy has one compliance element with 4 measures, 3 of them recorded (75 percent),
        // and one goals category holding one goal item. The texts checked below come from its
        // Name, the element's Title and its ComplianceDescription.
        ViewTherapyComplianceActivity detail = openFromHome("Diabetes program", "{\"Name\":\"Diabetes program\","
                + "\"Compliance30DaysData\":{\"CompliancePercent\":75,\"OrganizationName\":\"City Clinic\",\"ElementsComplianceData\":"
                + "[{\"Title\":\"Blood glucose\",\"CompliancePercent\":75,\"TotalMeasuresCount\":4,\"ComplianceMeasuresCount\":3,"
                + "\"ComplianceDescription\":\"3 of 4 recorded\"}]},"
                + "\"GoalsCategories\":[{\"CategoryId\":7,\"CategoryName\":\"Nutrition\",\"GoalItems\":[{\"ItemId\":1,"
                + "\"PatientProblemsHeader\":\"Problem\",\"PatientProblems\":\"High sugar after meals\"}]}]}");
        View screen = detail.getWindow().getDecorView();
        // Only texts of the pager's first page are awaited here; the goals categories are checked
        // after switching pages.
        Host.waitFor(() -> Host.visibleTexts(screen).containsAll(List.of("Diabetes program", "Blood glucose", "3 of 4 recorded")));

        ((ViewPager) detail.findViewById(R.id.pager)).setCurrentItem(1);
        // The pager was just moved to index 1, its second page, so the category's CategoryName can
        // be found and tapped there.
        Touch.text(screen, "Nutrition");
        TherapyGoalsCategoryActivity goals = Touch.next(detail, TherapyGoalsCategoryActivity.class);
        // The goal item's PatientProblems text shows that the category's items reached the new
        // screen; the category name must also be visible there.
        Host.waitFor(() -> Host.visibleTexts(goals.getWindow().getDecorView()).contains("High sugar after meals"));
        assertTrue(Host.visibleTexts(goals.getWindow().getDecorView()).contains("Nutrition"));
    }

    @Test
    public void screeningTherapyOpensItsDailyProof() {
        // Both type ids are 1 and GoalsCategories is empty; for this therapy the test expects the
        // proof_message_warning string on the detail screen.
        ViewTherapyComplianceActivity detail = openFromHome("Covid screening", "{\"Name\":\"Covid screening\",\"TherapyDesignationTypeId\":1,"
                + "\"ProofOfScreeningSeverityTypeId\":1,\"Compliance30DaysData\":{\"CompliancePercent\":100},\"GoalsCategories\":[]}");
        // The expected text comes from detail.getString, so the check follows the app's string
        // resources rather than a fixed literal.
        Host.waitFor(() -> Host.visibleTexts(detail.getWindow().getDecorView()).contains(detail.getString(R.string.proof_message_warning)));
        assertTrue(Host.visibleTexts(detail.getWindow().getDecorView()).contains("Covid screening"));
    }

    /**
     * Returns the compliance activity opened by tapping the row whose text equals name; the
     * therapy JSON must carry the same Name.
     */
    private static ViewTherapyComplianceActivity openFromHome(String name, String therapy) {
        BackendStandIn server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        // The account's numeric Id is read back from the backend after sign-up, because the
        // therapy is stored under that id.
        server.addTherapy(server.account("ann@example.org").get("Id").asLong(), therapy);
        MainActivity main = Host.home("ann@example.org", "Secret123");
        // The therapies view, not the whole window, is passed as the root for the tap by text.
        Touch.text(main.findViewById(R.id.therapies), name);
        return Touch.next(main, ViewTherapyComplianceActivity.class);
    }
}
