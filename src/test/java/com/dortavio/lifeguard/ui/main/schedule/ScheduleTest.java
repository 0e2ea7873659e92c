/*
 * Checks the care-plan schedule screen against a BackendStandIn server holding a weight item with
 * one recorded action and a walk item. Both titles must appear, the done one must be marked
 * completed, and its entry must open with a Save action. The test then moves the Joda clock one
 * day forward and posts a UserDataLoadedEvent. It checks that the day pager's current page
 * fragment carries the date that ScheduleUtils lists for that position.
 */
package com.dortavio.lifeguard.ui.main.schedule;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.ScheduleDao;
import com.dortavio.lifeguard.event.UserDataLoadedEvent;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.main.notebook.history.HistoryDetailActivity;
import com.dortavio.lifeguard.utils.ScheduleUtils;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Job 14: the care-plan calendar from the home screen shows today's items at their day parts; a done one opens its recorded entry for editing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ScheduleTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
        // setCurrentMillisFixed below freezes the Joda clock for the whole JVM; restoring the
        // system clock keeps later tests on real time.
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void todaysItemsByDayPart() {
        BackendStandIn server = Host.backend();
        server.reset();
        long me = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        String weight = server.addCarePlanItemAs(me, me, 12, "Weight", 1);
        // Recorded at the current instant in UTC, to the whole second, so the weight item counts
        // as done today.
        server.recordAction(me, weight, "Morning", 70.5, OffsetDateTime.now(ZoneOffset.UTC).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        server.addCarePlanItemAs(me, me, 70, "Walk", 1, 4);
        MainActivity main = Host.home("ann@example.org", "Secret123");
        String today = LocalDate.now().toString("M/d/yyyy");
        // The screen is opened only once the local ScheduleDao holds three entries for today,
        // queried with the same M/d/yyyy date string, so the server data has reached the device
        // first.
        Host.waitFor(() -> ScheduleDao.getScheduleForDate(today, me).size() == 3);

        Touch.view(main.findViewById(R.id.itemSchedule));
        ScheduleActivity schedule = Host.nextOf(main, ScheduleActivity.class);
        Host.waitFor(() -> schedule.findViewById(R.id.btnCarePlanSchedule) != null);
        schedule.findViewById(R.id.btnCarePlanSchedule).performClick();
        CarePlanScheduleActivity calendar = Host.nextOf(schedule, CarePlanScheduleActivity.class);
        Host.waitFor(() -> Host.visibleTexts(calendar.getWindow().getDecorView()).containsAll(List.of("Weight", "Walk")));

        String done = "(" + calendar.getString(R.string.completed) + ")";
        // The completed marker is the label in parentheses that the screen puts on a done item.
        Host.waitFor(() -> Taps.text(calendar.getWindow().getDecorView(), done));
        // Built from the intent that tapping the completed row started.
        HistoryDetailActivity entry = Robolectric.buildActivity(HistoryDetailActivity.class, Taps.started(HistoryDetailActivity.class)).setup().get();
        Host.waitFor(() -> Host.visibleTexts(entry.getWindow().getDecorView()).containsAll(List.of("Weight", entry.getString(R.string.action_Save))));

        // The next day, the pages follow the tabs' new dates.
        DateTimeUtils.setCurrentMillisFixed(DateTime.now().plusDays(1).getMillis());
        // The event is what the screen reacts to. With the clock fixed a day ahead, its tabs are
        // expected to move to new dates.
        EventBus.getDefault().post(new UserDataLoadedEvent(me));
        ViewPager2 pager = calendar.findViewById(R.id.scheduleDayPager);
        FragmentManager pages = calendar.getSupportFragmentManager()
                .findFragmentByTag(CarePlanScheduleFragment.class.getCanonicalName()).getChildFragmentManager();
        // ViewPager2 tags page fragments "f" followed by the adapter's item id, which is how the
        // current page's fragment is found among the child fragments.
        Host.waitFor(() -> pages.findFragmentByTag("f" + pager.getAdapter().getItemId(pager.getCurrentItem())) != null);
        // The page's date argument must match what ScheduleUtils now gives for the same position,
        // so a page still holding yesterday's date fails.
        assertEquals(ScheduleUtils.INSTANCE.scheduleDates().get(pager.getCurrentItem()), pages.findFragmentByTag("f" + pager.getAdapter()
                .getItemId(pager.getCurrentItem())).requireArguments().getString("SchedulePageFragment#schedule_date"));
    }
}
