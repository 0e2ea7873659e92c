/*
 * Checks the guide features against a BackendStandIn server: the guide shown after a patient's
 * first login, tours started from the drawer's tutorials list, and a numbered link on the welcome
 * page. A running tour is detected through the application's guide view model, where the class of
 * the current value names the tour. Each test resets the server and signs up a fresh patient, and
 * the server is stopped afterwards.
 */
package com.dortavio.lifeguard.ui.menu.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.components.showcase.ShowCaseView;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.general.WelcomeActivity;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.showcase.model.guide.GuideCaregiver;
import com.dortavio.lifeguard.ui.showcase.model.guide.GuideListActions;
import com.dortavio.lifeguard.ui.showcase.model.guide.GuideListJournalPost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Job 6: the welcome guide of the first login, the drawer's tutorials, and the welcome page's tour links. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeGuideTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void firstLoginShowsTheWelcomeGuideAndTheDrawerTutorialsStartATour() {
        Host.backend().reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        // The first login starts both the main screen and the welcome guide, so both are looked up
        // from the login activity.
        Activity login = Host.logIn("ann@example.org", "Secret123");
        MainActivity main = next(login, MainActivity.class);
        WelcomeGuideActivity guide = next(login, WelcomeGuideActivity.class);
        TextView button = guide.findViewById(R.id.mainButton);
        assertEquals(guide.getString(R.string.Skip), button.getText().toString());
        ((RadioGroup) guide.findViewById(R.id.strip)).check(R.id.pageTrends);
        // Checking that strip button moves the pager to page index 3, where the button's text
        // changes from Skip to Close.
        Host.waitFor(() -> ((ViewPager2) guide.findViewById(R.id.pager)).getCurrentItem() == 3);
        assertEquals(guide.getString(R.string.action_Close), button.getText().toString());
        guide.onBackPressed(); // the first start's guide is left only through its button
        assertFalse(guide.isFinishing());

        // drawer "Tutorials": a tour of recording measures starts
        main.findViewById(R.id.leftButton).performClick();
        RecyclerView menu = main.findViewById(R.id.menuListView);
        // The drawer list is measured and laid out by hand, 800 px wide and at most 3000 px tall,
        // so its rows exist as views for findViewWithTag.
        menu.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 800, menu.getMeasuredHeight());
        menu.findViewWithTag(main.getString(R.string.tag_guide_list)).performClick();
        GuideListActivity tutorials = next(main, GuideListActivity.class);
        tutorials.findViewById(R.id.itemRecordMeasures).performClick();
        App app = (App) main.getApplication();
        // The view model's value turning into GuideListActions shows that the measures tour has
        // started.
        Host.waitFor(() -> app.getGuideViewModel().getData().getValue() instanceof GuideListActions);

        // each tour's first tip is on the tutorials screen: skipped there, another tour and the same again show it too
        String exit = main.getString(R.string.showcase_exit_guide_list);
        View screen = tutorials.getWindow().getDecorView();
        // The journal item is listed twice. The loop therefore switches to another tour and then
        // taps the same tour again. Each pass waits for the exit tip, dismisses it through the
        // first ImageView inside the ShowCaseView, and then taps the item.
        for (int item : new int[] {R.id.itemJournal, R.id.itemJournal}) {
            Taps.until(() -> Host.visibleTexts(screen).contains(exit));
            Taps.find(Taps.first(screen, ShowCaseView.class), ImageView.class).performClick();
            tutorials.findViewById(item).performClick();
        }
        // The tip must show once more after the last tap.
        Taps.until(() -> Host.visibleTexts(screen).contains(exit));
    }

    @Test
    public void aTutorialTappedWhileAnotherTourShowsTakesItsPlace() {
        Host.backend().reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        MainActivity main = Host.home("ann@example.org", "Secret123");
        App app = (App) main.getApplication();
        Touch.drawer(main, R.string.Tutorials);
        GuideListActivity tutorials = Touch.next(main, GuideListActivity.class);
        tutorials.findViewById(R.id.itemRecordMeasures).performClick();
        Host.waitFor(() -> app.getGuideViewModel().getData().getValue() instanceof GuideListActions);
        // Tapped while the measures tour runs; the view model's value must be replaced by
        // GuideListJournalPost.
        tutorials.findViewById(R.id.itemJournal).performClick();
        Host.waitFor(() -> app.getGuideViewModel().getData().getValue() instanceof GuideListJournalPost);
    }

    @Test
    public void aNumberedLinkOnTheWelcomePageStartsThatTour() {
        Host.backend().reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        MainActivity main = Host.home("ann@example.org", "Secret123");
        App app = (App) main.getApplication();
        main.findViewById(R.id.welcome).performClick(); // home's welcome panel
        WelcomeActivity welcome = next(main, WelcomeActivity.class);
        WebView page = welcome.findViewById(R.id.webView);
        Uri link = Uri.parse("https://appassets.androidplatform.net/guide/15");
        // The WebView's client is called directly with a hand-made request. Returning true means
        // the app handles the link itself, and the guide view model is then expected to hold
        // GuideCaregiver.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new Link(link)));
        Host.waitFor(() -> app.getGuideViewModel().getData().getValue() instanceof GuideCaregiver);
    }

    /**
     * Polls Host.nextOf until it yields an activity. The one-element array lets the lambda store
     * the result, because a lambda can only capture effectively final locals.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Object[] found = new Object[1];
        Host.waitFor(() -> (found[0] = Host.nextOf(from, cls)) != null);
        return cls.cast(found[0]);
    }

    /** A tap on a link, as the WebView reports it. */
    private static final class Link implements WebResourceRequest {
        private final Uri url;
        Link(Uri url) { this.url = url; }
        @Override public Uri getUrl() { return url; }
        /**
         * Reported as a gesture-driven GET in the main frame with no headers, the way a plain link
         * tap arrives.
         */
        @Override public boolean isForMainFrame() { return true; }
        @Override public boolean isRedirect() { return false; }
        @Override public boolean hasGesture() { return true; }
        @Override public String getMethod() { return "GET"; }
        @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
    }
}
