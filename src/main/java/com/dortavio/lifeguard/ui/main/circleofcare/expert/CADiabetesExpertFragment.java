/*
 * Shows a fixed diabetes expert screen. The logo opens the detail activity, and the other buttons
 * dial a resource phone number or open the live-chat and donation pages inside the app.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.expert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.FragmentCaDiabetesBinding;

public class CADiabetesExpertFragment extends ExpertFragment {

    FragmentCaDiabetesBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ca_diabetes, container, false);
        // Starts a separate activity rather than swapping fragments, so the back button returns to
        // this screen.
        binding.logo.setOnClickListener(view -> CADiabetesDetailActivity.start(getContext()));
        binding.phoneCall.setOnClickListener(view -> callTo(getString(R.string.ask_expert_ca_diabetes_phone)));
        // Chat and donate both use the two-argument openWebPage, so both pages open in
        // WebPageActivity.
        binding.chat.setOnClickListener(view -> openWebPage(getString(R.string.ask_expert_live_chat)
                , getString(R.string.ask_expert_ca_diabetes_chat_url)));
        binding.donate.setOnClickListener(view -> openWebPage(getString(R.string.ask_expert_donate)
                , getString(R.string.ask_expert_ca_diabetes_donate_url)));
        return binding.getRoot();
    }
}
