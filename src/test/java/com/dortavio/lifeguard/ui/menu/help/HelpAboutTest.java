/*
 * Checks, on Robolectric, where the Help and About entries of the main drawer lead for a freshly
 * signed-up patient whom the setup method logs in. The FAQ, terms and attributions buttons each
 * start a WebPageActivity. loadedUrl reads the address that page's WebView loaded by searching its
 * view tree with find. The support mail is read from the chooser that the Help screen starts,
 * which carries the mail intent as its EXTRA_INTENT. Each test starts from an emptied backend and
 * stops it afterwards.
 */
package com.dortavio.lifeguard.ui.menu.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.webkit.WebView;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.general.WebPageActivity;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.menu.about.AboutActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Job 34: Help (FAQ page, support e-mail) and About (terms, attributions from the backend) from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class HelpAboutTest {
    /**
     * Home screen reached by the login in home(); both tests open the drawer from it.
     */
    private MainActivity main;

    @Before
    public void home() {
        // Emptied first so the sign-up below never meets an account left by an earlier test.
        Host.backend().reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        main = Host.home("ann@example.org", "Secret123");
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void helpOpensTheFaqAndWritesToSupport() {
        // the device's chooser, which the support mail goes through
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        // A chooser component is registered with an ACTION_CHOOSER filter so the chooser that the
        // mail button starts has an activity to resolve to in the shadow package manager.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(chooser);
        IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
        choose.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(chooser, choose);

        Touch.drawer(main, R.string.Help);
        HelpActivity help = Touch.next(main, HelpActivity.class);
        help.findViewById(R.id.btnFAQ).performClick();
        WebPageActivity faq = Touch.next(help, WebPageActivity.class);
        // This contains is an exact match on the collection, so the FAQ title must be one whole
        // visible text.
        assertTrue(Host.visibleTexts(faq.getWindow().getDecorView()).contains(faq.getString(R.string.FAQ)));
        assertEquals(faq.getString(R.string.support_faq_global), loadedUrl(faq));

        help.findViewById(R.id.btnMailToSupport).performClick();
        // The started activity is the chooser; the mail intent itself sits in its EXTRA_INTENT.
        Intent mail = shadowOf(help).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The scheme-specific part must begin with the support address followed directly by
        // ?subject=.
        assertTrue(mail.getData().getSchemeSpecificPart().startsWith(help.getString(R.string.support_email_global) + "?subject="));
        assertTrue(mail.getData().getSchemeSpecificPart().contains("body=\n\n " + help.getString(R.string.app_name)));
        assertTrue(mail.getData().getSchemeSpecificPart().contains("Version: 6.3.12 Build: 3373"));
    }

    @Test
    public void aboutShowsTheVersionAndTheBackendsTermsAndAttributions() {
        Touch.drawer(main, R.string.About_Lifeguard);
        AboutActivity about = Touch.next(main, AboutActivity.class);
        // The toString of the collected texts is searched, so the version may sit inside a longer
        // text, unlike the whole-text match above.
        assertTrue(Host.visibleTexts(about.getWindow().getDecorView()).toString().contains("6.3.12"));
        about.findViewById(R.id.btnTermsOfUse).performClick();
        // Each button starts its own WebPageActivity; the expected URL is api_host_url plus a
        // fixed path.
        assertEquals(about.getString(R.string.api_host_url) + "/Home/termsMobile", loadedUrl(Touch.next(about, WebPageActivity.class)));
        about.findViewById(R.id.btnAttributes).performClick();
        assertEquals(about.getString(R.string.api_host_url) + "/Home/attributionsMobile", loadedUrl(Touch.next(about, WebPageActivity.class)));
    }

    private static String loadedUrl(WebPageActivity page) {
        // One-element holder, because the lambda can only write into an effectively final local.
        WebView[] web = new WebView[1];
        // True only once a WebView is in the tree and its shadow has recorded a load; the && keeps
        // getLastLoadedUrl off a null view.
        Host.waitFor(() -> (web[0] = find(page.getWindow().getDecorView())) != null && shadowOf(web[0]).getLastLoadedUrl() != null);
        return shadowOf(web[0]).getLastLoadedUrl();
    }

    /**
     * Depth-first search in child order: it returns the view itself if it is a WebView, else the
     * first WebView among its descendants, or null when there is none.
     */
    private static WebView find(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
