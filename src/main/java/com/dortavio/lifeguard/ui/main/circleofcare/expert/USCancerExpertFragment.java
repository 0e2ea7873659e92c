/*
 * Builds the US cancer expert screen and wires its three buttons. Phone call dials the US number.
 * Live chat and donate each open a web page, with a title and a URL taken from string resources,
 * through helpers inherited from ExpertFragment.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.expert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.FragmentUsCancerBinding;

public class USCancerExpertFragment extends ExpertFragment {

    FragmentUsCancerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_us_cancer, container, false);
        binding.phoneCall.setOnClickListener(v -> callTo(getString(R.string.ask_expert_us_phone)));
        binding.chat.setOnClickListener(v -> openWebPage(getString(R.string.ask_expert_live_chat),
                getString(R.string.ask_expert_us_cancer_live_chat_url)));
        binding.donate.setOnClickListener(v -> openWebPage(getString(R.string.ask_expert_donate),
                getString(R.string.ask_expert_us_cancer_donate_url)));
        return binding.getRoot();
    }
}
