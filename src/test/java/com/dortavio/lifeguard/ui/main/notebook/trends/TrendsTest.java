package com.dortavio.lifeguard.ui.main.notebook.trends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.db.dao.ChartDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.ChartSqlHelper;
import com.dortavio.lifeguard.ui.main.notebook.trends.share.ChartShareActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

/** Job 11: trends from the home screen: categories, a category's chart, and sharing it by mail. */
@RunWith(RobolectricTestRunner.class)
public class TrendsTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void categoriesChartAndShare() {
        BackendStandIn server = Host.backend();
        server.reset();
        Host.signUp(1, "Ann", "Patient", "ann@example.org", "Secret123");
        MainActivity main = Host.home("ann@example.org", "Secret123");
        long me = UserDao.getMyId();
        String now = OffsetDateTime.now(ZoneOffset.UTC).minusHours(1).withNano(0).toString();
        server.addMeasurement(me, 11, "Weight", 70.5, 1, now);
        server.addMeasurement(me, 11, "Weight", 71, 1, now);
        server.addMeasurement(me, 20, "Steps", 4000, 1, now);

        main.findViewById(R.id.itemTrends).performClick();
        ReportsActivity reports = Host.nextOf(main, ReportsActivity.class);
        Host.waitFor(() -> Host.visibleTexts(reports.getWindow().getDecorView()).containsAll(java.util.List.of("Vitals", "2", "Wellness", "1")));
        assertEquals(2, ChartDao.getCategories(me, me).size());

        assertTrue(Taps.text(reports.getWindow().getDecorView(), "Vitals"));
        ChartActivity chart = Host.nextOf(reports, ChartActivity.class);
        Host.waitFor(() -> ChartSqlHelper.getMostRecentDateWithData(me, me, 2) != null);

        chart.findViewById(R.id.rightButton).performClick();
        ChartShareActivity share = Host.nextOf(chart, ChartShareActivity.class);
        Host.waitFor(() -> share.findViewById(R.id.editEmail) != null);
        EditText email = share.findViewById(R.id.editEmail);
        email.setText("doctor");
        share.findViewById(R.id.rightButton).performClick();
        assertEquals(share.getString(R.string.Confirm_Email), String.valueOf(email.getError()));

        email.setText("doctor@example.org");
        share.findViewById(R.id.startDate).performClick();
        Taps.dialogButton(DialogInterface.BUTTON_POSITIVE);
        share.findViewById(R.id.endDate).performClick();
        Taps.dialogButton(DialogInterface.BUTTON_POSITIVE);
        share.findViewById(R.id.rightButton).performClick();
        Taps.dialogButton(DialogInterface.BUTTON_POSITIVE);
        Host.waitFor(() -> !server.mailsTo("doctor@example.org").isEmpty());
        assertTrue(server.mailsTo("doctor@example.org").get(0).get("Text").asText().contains("Weight: 70.5"));
    }
}
