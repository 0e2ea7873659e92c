/*
 * Shows a fixed expert screen from the fragment_ca_cancer layout. One button dials a phone number
 * from string resources, and the other opens a donation page through the ExpertFragment helpers.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.expert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.FragmentCaCancerBinding;

public class CACancerExpertFragment extends ExpertFragment {

    FragmentCaCancerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ca_cancer, container, false);
        binding.phoneCall.setOnClickListener(view -> callTo(getString(R.string.ask_expert_ca_cancer_phone)));
        // Both the title and the URL are resource strings. The two-argument openWebPage shows them
        // in the app's WebPageActivity rather than an outside browser.
        binding.donate.setOnClickListener(view -> openWebPage(getString(R.string.ask_expert_donate)
                , getString(R.string.ask_expert_ca_cancer_donate)));
        return binding.getRoot();
    }

}
