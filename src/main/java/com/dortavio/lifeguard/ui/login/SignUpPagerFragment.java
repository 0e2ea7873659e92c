/*
 * Hosts the sign-up flow as a ViewPager whose pages come from SignUpPageAdapter on the child
 * fragment manager. Forward moves come from the PagerViewModel's nextPage: each emission advances
 * one page and stops at the last. Back presses are caught while this fragment is started and step
 * the pager back one page; only on the first page does the press pass on to the activity. The
 * PagerViewModel is scoped to this fragment in onCreate, so the observer added in onViewCreated
 * reacts to whatever posts to that same instance.
 */
package com.dortavio.lifeguard.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.dortavio.lifeguard.databinding.FragmentSigUpPagerBinding;
import com.dortavio.lifeguard.ui.view_model.PagerViewModel;

public class SignUpPagerFragment extends BaseLoginFragment {
    public final static String TAG = SignUpPagerFragment.class.getCanonicalName();
    private FragmentSigUpPagerBinding binding;
    PagerViewModel pagerVM;

    public static SignUpPagerFragment newInstance() {
        Bundle args = new Bundle();
        SignUpPagerFragment fragment = new SignUpPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pagerVM = new ViewModelProvider(this).get(PagerViewModel.class);

        // Registered with this fragment as lifecycle owner, so the callback receives presses only
        // while the fragment is started and is dropped when it is destroyed.
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(this, onBackPressedCallback());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentSigUpPagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager makes the pages nested fragments of this one, saved and
        // destroyed along with it.
        SignUpPageAdapter mPagerAdapter =
                new SignUpPageAdapter(getChildFragmentManager());
        binding.signupPager.setAdapter(mPagerAdapter);

        // Advance to the next sign-up page when requested by a child page
        pagerVM.nextPage.observe(getViewLifecycleOwner(), value -> {
            PagerAdapter adapter = binding.signupPager.getAdapter();
            if (adapter == null) return;

            // The emitted value is never read. Example: with three pages and the pager on index 2,
            // position becomes 3, fails the bound check, and the pager stays where it is.
            int position = binding.signupPager.getCurrentItem() + 1;
            if (position < adapter.getCount()) {
                binding.signupPager.setCurrentItem(position);
            }
        });
    }

    private OnBackPressedCallback onBackPressedCallback() {
        return new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                int position = binding.signupPager.getCurrentItem();
                if (position > 0) {
                    binding.signupPager.setCurrentItem(position - 1);
                } else if (isEnabled()) {
                    // Disabling first matters: requireActivity().onBackPressed() goes back through
                    // the same dispatcher, and a still-enabled callback would receive the press
                    // again and loop on page 0.
                    setEnabled(false);
                    requireActivity().onBackPressed();
                }
            }
        };
    }
}
