/*
 * Shows a fixed expert screen from the fragment_ca_donor layout, whose only wired button opens a
 * live-chat link taken from string resources.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.expert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.FragmentCaDonorBinding;

public class CADONExpertFragment extends ExpertFragment {

    FragmentCaDonorBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ca_donor, container, false);
        // The one-argument openWebPage sends the URL to the device browser through NetUtils, not
        // to the in-app WebPageActivity.
        binding.chat.setOnClickListener(view -> openWebPage(getString(R.string.ask_expert_ca_donor_live_chat_link)));
        return binding.getRoot();
    }

}
