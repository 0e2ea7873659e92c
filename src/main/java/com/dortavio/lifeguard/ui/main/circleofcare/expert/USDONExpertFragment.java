/*
 * Builds the US donor expert screen and wires a phone call to the donor number and a live chat
 * link, both read from string resources when tapped.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.expert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.FragmentUsDonorBinding;

public class USDONExpertFragment extends ExpertFragment {

    FragmentUsDonorBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_us_donor, container, false);
        binding.phoneCall.setOnClickListener(v -> callTo(getString(R.string.ask_expert_us_donor_phone_number)));
        // Uses the single-argument openWebPage with only the link, unlike the cancer screen, which
        // also passes a title.
        binding.chat.setOnClickListener(v -> openWebPage(getString(R.string.ask_expert_us_donor_live_chat_link)));
        return binding.getRoot();
    }
}
