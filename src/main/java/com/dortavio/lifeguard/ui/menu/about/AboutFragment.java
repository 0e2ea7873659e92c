/*
 * Shows the app's version and offers three links: attributions and terms of use open inside the
 * app, while the public web site opens in an external browser. The in-app pages share one helper
 * that turns a title resource and a path into a web-page screen.
 */
package com.dortavio.lifeguard.ui.menu.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.BuildConfig;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentAboutBinding;
import com.dortavio.lifeguard.ui.general.WebPageActivity;
import com.dortavio.lifeguard.utils.NetUtils;

public class AboutFragment extends BaseFragment {

    public static final String TAG = AboutFragment.class.getSimpleName();

    FragmentAboutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);

        // The version line fills the about_app_version format with the flavour suffix, then the
        // version name, then the numeric version code, in that order.
        String version = getString(R.string.about_app_version,
                getString(R.string.flavour_suffix),
                BuildConfig.VERSION_NAME,
                BuildConfig.VERSION_CODE);

        binding.version.setText(version);
        binding.btnAttributes.setOnClickListener(v -> viewLocalUrl(R.string.attributions, "/Home/attributionsMobile"));
        // Unlike the other two buttons, this opens the site resource through NetUtils in the
        // device browser rather than in WebPageActivity.
        binding.visitOurSite.setOnClickListener(v ->  NetUtils.openInBrowser(getContext(), getString(R.string.web_site_global)));
        binding.btnTermsOfUse.setOnClickListener(v -> viewLocalUrl(R.string.Terms_of_Use, "/Home/termsMobile"));
        return binding.getRoot();
    }

    /**
     * Builds the full address by appending the path to the api_host_url resource, then opens it
     * with the resolved title string.
     */
    private void viewLocalUrl(int titleId, String url) {
        WebPageActivity.start(getContext(), getString(titleId), getString(R.string.api_host_url) + url);
    }
}
