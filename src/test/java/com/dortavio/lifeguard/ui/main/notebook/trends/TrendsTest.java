package com.dortavio.lifeguard.ui.main.notebook.trends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.ChartDao;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.ChartSqlHelper;
import com.dortavio.lifeguard.ui.main.notebook.trends.share.ChartShareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/** Job 11: trends from the home screen: categories, a category's chart, and sharing it by mail (address and dates checked). */
@RunWith(RobolectricTestRunner.class)
public class TrendsTest {
    private BackendStandIn server;
    private long me;

    @Before
    public void patientWithMeasurements() {
        server = Host.backend();
        server.reset();
        // The account is added straight to the backend rather than through sign-up, so its id is
        // known for seeding measurements.
        me = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        // Taken an hour back in UTC and formatted as ISO-8601 with offset and no fractional
        // seconds, so the measurements are already in the past when the app loads them.
        String now = OffsetDateTime.now(ZoneOffset.UTC).minusHours(1).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        server.addMeasurement(me, 11, "Weight", 70.5, 1, now);
        server.addMeasurement(me, 11, "Weight", 71, 1, now);
        server.addMeasurement(me, 20, "Steps", 4000, 1, now);
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void categoriesChartAndShare() {
        MainActivity main = Host.home("ann@example.org", "Secret123");
        Touch.view(main.findViewById(R.id.itemTrends));
        ReportsActivity reports = Host.nextOf(main, ReportsActivity.class);
        // The expected counts are two for "Vitals" (both weights) and one for "Wellness" (the
        // steps), and the local DAO must report exactly these two categories.
        Host.waitFor(() -> Host.visibleTexts(reports.getWindow().getDecorView()).containsAll(java.util.List.of("Vitals", "2", "Wellness", "1")));
        assertEquals(2, ChartDao.getCategories(me, me).size());

        assertTrue(Taps.text(reports.getWindow().getDecorView(), "Vitals"));
        ChartActivity chart = Host.nextOf(reports, ChartActivity.class);
        // Waits until the chart data has been stored locally, so the share screen opened next has
        // data to send.
        Host.waitFor(() -> ChartSqlHelper.getMostRecentDateWithData(me, me, 2) != null);

        chart.findViewById(R.id.rightButton).performClick();
        ChartShareActivity share = Host.nextOf(chart, ChartShareActivity.class);
        Host.waitFor(() -> share.findViewById(R.id.editEmail) != null);
        EditText email = share.findViewById(R.id.editEmail);
        // An address with no "@" must be refused with the Confirm_Email error on the field itself,
        // and no request is made.
        email.setText("doctor");
        share.findViewById(R.id.rightButton).performClick();
        assertEquals(share.getString(R.string.Confirm_Email), String.valueOf(email.getError()));

        email.setText("doctor@example.org");
        // Each date picker is accepted with its default date through the positive button; the
        // final positive tap confirms the send dialog.
        Touch.view(share.findViewById(R.id.startDate));
        Taps.dialogButton(DialogInterface.BUTTON_POSITIVE);
        Touch.view(share.findViewById(R.id.endDate));
        Taps.dialogButton(DialogInterface.BUTTON_POSITIVE);
        share.findViewById(R.id.rightButton).performClick();
        Taps.dialogButton(DialogInterface.BUTTON_POSITIVE);
        Host.waitFor(() -> !server.mailsTo("doctor@example.org").isEmpty());
        // Only the first weight value is checked in the mail text.
        assertTrue(server.mailsTo("doctor@example.org").get(0).get("Text").asText().contains("Weight: 70.5"));
    }

    /** Ann logs in and opens the share form from Trends' bar, with the doctor's address entered. */
    private static ChartShareActivity openShareToDoctor() {
        MainActivity main = Host.home("ann@example.org", "Secret123");
        Touch.view(main.findViewById(R.id.itemTrends));
        ReportsActivity reports = Host.nextOf(main, ReportsActivity.class);
        // Opened from the reports bar, not from a chart, so no category is chosen first.
        reports.findViewById(R.id.rightButton).performClick();
        ChartShareActivity share = Host.nextOf(reports, ChartShareActivity.class);
        Host.waitFor(() -> share.findViewById(R.id.editEmail) != null);
        ((EditText) share.findViewById(R.id.editEmail)).setText("doctor@example.org");
        return share;
    }

    @Test
    public void shareNeedsAStartDateBeforeTheEnd() {
        ChartShareActivity share = openShareToDoctor();
        share.findViewById(R.id.rightButton).performClick();
        // With no dates picked, the start date is checked first and reported by toast.
        assertEquals(share.getString(R.string.validate_start_date_can_not_be_empty), ShadowToast.getTextOfLatestToast());

        share.findViewById(R.id.endDate).performClick();
        Taps.dialogButton(DialogInterface.BUTTON_POSITIVE);
        share.findViewById(R.id.startDate).performClick();
        LocalDate today = LocalDate.now();
        // DatePicker months are zero-based, hence the minus one, and the test expects the end date
        // accepted earlier at its default to be rejected as before this start.
        Taps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DatePicker.class)
                .updateDate(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        Taps.dialogButton(DialogInterface.BUTTON_POSITIVE);
        share.findViewById(R.id.rightButton).performClick();
        assertEquals(share.getString(R.string.validate_end_date_lt_start_date), ShadowToast.getTextOfLatestToast());
        assertTrue(server.mailsTo("doctor@example.org").isEmpty());
    }

    @Test
    public void shareThatFailsIsNotReportedAsSent() {
        ChartShareActivity share = openShareToDoctor();
        share.findViewById(R.id.startDate).performClick();
        Taps.dialogButton(DialogInterface.BUTTON_POSITIVE);
        share.findViewById(R.id.endDate).performClick();
        Taps.dialogButton(DialogInterface.BUTTON_POSITIVE);

        BackendStandIn.stop();
        View send = share.findViewById(R.id.rightButton);
        send.performClick();
        Taps.dialogButton(DialogInterface.BUTTON_POSITIVE);
        Host.waitFor(send::isEnabled);
        assertFalse(Host.visibleTexts(share.getWindow().getDecorView()).toString().contains(share.getString(R.string.chart_share_success_text_html)));
    }
}
