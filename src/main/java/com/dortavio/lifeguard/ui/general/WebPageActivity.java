/*
 * Hosts a WebPageFragment full screen under a toolbar showing the given title. The static start
 * helpers put the title, the URL and either a variant or a session flag into the launching Intent,
 * and onCreate reads them back to build the fragment. The IHEALTH variant gives the fragment the
 * close URL "lifeguard:close", so navigating to it finishes this activity. When ignoreSession is
 * set, user-activity and logout calls are not passed on to the base class.
 */
package com.dortavio.lifeguard.ui.general;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WebPageActivity extends FullScreenDialogActivity {
    public static final String TITLE = "TITLE";
    public static final String URL = "URL";
    public static final String CLOSE_URL = "CLOSE_URL";
    public static final String VARIANT = "VARIANT";
    public static final String IGNORE_SESSION = "IGNORE_SESSION";

    /**
     * Package-private so WebPageFragment can attach its own click listener to the toolbar back
     * button.
     */
    ActivityNavToolBarBinding binding;
    private boolean ignoreSession;

    /**
     * The only start helper that sets IGNORE_SESSION; the others leave it absent, so onCreate
     * reads false.
     */
    public static void start(Context context, String title, String url, boolean ignoreSession) {
        Intent intent = new Intent(context, WebPageActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        intent.putExtra(IGNORE_SESSION, ignoreSession);
        context.startActivity(intent);
    }

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebPageActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    /**
     * Does not set IGNORE_SESSION, so session handling stays active for variant pages.
     */
    public static void start(Context context, String title, String url, @Variant.Id int variant) {
        Intent intent = new Intent(context, WebPageActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        intent.putExtra(VARIANT, variant);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);

        // Every start helper adds TITLE and URL, so the extras bundle exists when launched through
        // them.
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString(TITLE);
        String url = bundle.getString(URL);
        int variant = bundle.getInt(VARIANT, Variant.DEFAULT);
        ignoreSession = bundle.getBoolean(IGNORE_SESSION, false);
        binding.navBar.actionBarTitle.setText(title);
        // default is placed before DEFAULT so that any unknown variant value falls through to the
        // plain fragment with no close URL.
        switch (variant) {
            case Variant.IHEALTH:
                replaceFragmentIn(binding.container.getId(), WebPageFragment.newInstance(url, "lifeguard:close") );
                break;
            default:
            case Variant.DEFAULT:
                replaceFragmentIn(binding.container.getId(), WebPageFragment.newInstance(url));
                break;
        }
    }

    @Override
    public void onUserActivity() {
        // With ignoreSession set, activity is not reported to the base class at all.
        if(!ignoreSession) {
            super.onUserActivity();
        }
    }

    @Override
    public void logOut() {
        if(!ignoreSession) {
            super.logOut();
        }
    }

    /**
     * Int constants checked at compile time through the Id annotation; values are passed through
     * the VARIANT extra.
     */
    public static class Variant {
        public static final int DEFAULT = 0; // default variant
        public static final int IHEALTH = 1;
        @IntDef({Variant.DEFAULT, Variant.IHEALTH})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Id {
        }
    }
}
