/*
 * Chooses and builds the fragment that shows an Expert, and gives subclasses shared helpers for
 * dialing and opening pages. newInstance puts the expert in a Bundle under EXPERT_KEY and attaches
 * it to whichever fragment it picks. That includes the fallback NotImplementedFragment, which only
 * inflates a placeholder layout.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.expert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.contentevents.ContentEventSender;
import com.dortavio.lifeguard.core.contentevents.ContentEventType;
import com.dortavio.lifeguard.databinding.FragmentNotImplementedBinding;
import com.dortavio.lifeguard.db.model.ContentEvent;
import com.dortavio.lifeguard.db.model.Expert;
import com.dortavio.lifeguard.ui.general.WebPageActivity;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.PhoneTools;

/**
 * Picks the concrete fragment for an Expert and supplies call and web-page helpers. Every subclass
 * logs ContentEvent(ContentEventType.ExpertScreen) when created.
 */
public abstract class ExpertFragment extends BaseFragment {

    protected final static String EXPERT_KEY = "EXPERT_KEY";

    /**
     * The expert must be non-null, since the branch choice reads it. Experts that are not
     * third-party get DynamicExpertFragment.
     */
    public static BaseFragment newInstance(Expert expert) {
        Bundle args = new Bundle();
        args.putSerializable(EXPERT_KEY, expert);
        BaseFragment f = null;

        if (expert.isThirdPartyExpert()) {
            f = createExpertFragmentByType(expert);
        } else {
            f = new DynamicExpertFragment();
        }
        f.setArguments(args);
        return f;
    }

    // Looks up a fragment class named <country><type>ExpertFragment in this package.
    private static BaseFragment createExpertFragmentByType(Expert expert) {
        try {
            String expertPackageName = ExpertFragment.class.getPackage().getName();
            // For example, country CA and type Diabetes resolve to CADiabetesExpertFragment in
            // this package. The class needs a public no-argument constructor.
            String fragmentName = expert.getCountry() + expert.getType() + "ExpertFragment";
            final String fullClassName = expertPackageName + "." + fragmentName;

            final Class<?> expertClass = Class.forName(fullClassName);
            return (BaseFragment) expertClass.newInstance();
        } catch (Exception e) {
            return new NotImplementedFragment();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before any view exists, so a subclass that overrides onCreate must call super
        // to keep the logging.
        ContentEventSender.logEvent(new ContentEvent(ContentEventType.ExpertScreen));
    }

    protected void callTo(String phoneNumber) {
        PhoneTools.makeCall(phoneNumber, getActivity());
    }

    /**
     * Opens the page in WebPageActivity with pageName as its title. A null name or URL makes the
     * call do nothing.
     */
    protected void openWebPage(String pageName, String pageUrl) {
        if (pageName != null && pageUrl != null) {
            WebPageActivity.start(getContext(), pageName, pageUrl);
        }
    }

    /**
     * Unlike the two-argument form, this sends the URL to an outside browser and does no null
     * check of its own.
     */
    protected void openWebPage(String pageUrl) {
        NetUtils.openInBrowser(getContext(), pageUrl);
    }


    public static class NotImplementedFragment extends BaseFragment {

        FragmentNotImplementedBinding binding;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_not_implemented, container, false);
            return binding.getRoot();
        }
    }

}
