/*
 * Shows the diabetes expert's detail page. Two buttons and an HTML-formatted FAQ text each open an
 * in-app web page whose title and URL are resource strings. Building the view also logs an
 * analytics content view.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.expert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentCaDiabetesDetailsBinding;
import com.dortavio.lifeguard.ui.general.WebPageActivity;
import com.dortavio.lifeguard.utils.Analytic;
import com.dortavio.lifeguard.utils.NetUtils;

public class CADiabetesDetailFragment extends BaseFragment {

    FragmentCaDiabetesDetailsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ca_diabetes_details, container, false);
        binding.requestNowInformationKit.setOnClickListener(view -> openWebPage(getString(R.string.ask_expert_request)
                , getString(R.string.ask_expert_ca_diabetes_detail_information_kit_url)));
        binding.sendAnEmail.setOnClickListener(view -> openWebPage(getString(R.string.ask_expert_diabetes_ca_detail_email_us)
                , getString(R.string.ask_expert_ca_diabetes_detail_email_us_url)));

        // The FAQ description is converted from HTML and kept as spannable text so its styling
        // shows. Tapping anywhere on the text opens the FAQ page.
        binding.faq.setText(NetUtils.fromHtml(getString(R.string.ask_expert_diabetes_ca_detail_faq_description)), TextView.BufferType.SPANNABLE);
        binding.faq.setOnClickListener(view -> openWebPage(getString(R.string.frequently_asked_questions)
                , getString(R.string.ask_expert_ca_diabetes_detail_faq_url)));

        // This is logged each time the view is created, not once per fragment.
        Analytic.logContentView("CADiabetesExpertDetails");
        return binding.getRoot();
    }

    /**
     * This copy is needed because the class extends BaseFragment rather than ExpertFragment. So it
     * neither inherits that helper nor logs the expert-screen content event. A null title or URL
     * does nothing.
     */
    protected void openWebPage(String pageName, String pageUrl) {
        if (pageName != null && pageUrl != null) {
            WebPageActivity.start(getContext(), pageName, pageUrl);
        }
    }
}
