/*
 * Minimal PageFragment that shows the string given to newInstance in the page layout's text view.
 * Its visibility and selection hooks do nothing, so only the tracking inherited from PageFragment
 * runs.
 */
package com.dortavio.lifeguard.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.FragmentMainPageBinding;

public class MockPageFragment extends PageFragment {
    public static final String TAG = "MockPageFragment";
    private final static String EXTRA_TEST = MockPageFragment.class.getCanonicalName() + "#TEST";
    private FragmentMainPageBinding binding;

    public static MockPageFragment newInstance(String test) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TEST, test);
        MockPageFragment fragment = new MockPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Falls back to an empty string when there are no arguments or the key is missing.
        String text = getArguments() != null
                ? getArguments().getString(EXTRA_TEST, "")
                : "";

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_main_page, container, false);
        binding.textTextView.setText(text);
        return binding.getRoot();
    }

    /**
     * Left empty: PageFragment still tracks visibility, but nothing here reacts to it.
     */
    @Override
    public void onVisible() {
    }

    @Override
    public void onHide() {

    }

    @Override
    public void onPageSelected() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
