/*
 * Full-screen dialog that lets the user choose when a care plan item happens, either as common
 * times of day or as specific clock times, on two pages of a ViewPager. The incoming
 * DayTimeSpecificModel goes to both page fragments. On Save, whichever page is showing builds the
 * result model. Back on the specific page returns to the common page instead of closing.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivitySelectDayTimeBinding;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.adapter.DayTimeSpecificModel;

import java.util.ArrayList;

public class SelectDayTimeActivity extends FullScreenDialogActivity {
    public static final String TAG = "SelectDayTimeActivity";

    ActivitySelectDayTimeBinding binding;
    private DayTimeSpecificModel dayTimeSpecificModel;
    private DayTimePagerAdapter adapter;

    /**
     * Sends the model under "MODEL_KEY" with request code 65, which the calling fragment must
     * match in its result handler.
     */
    public static void startForResult(BaseFragment fragment, DayTimeSpecificModel dayTimeSpecificModel) {
        Intent intent = new Intent(fragment.getContext(), SelectDayTimeActivity.class);
        intent.putExtra("MODEL_KEY", dayTimeSpecificModel);
        fragment.startActivityForResult(intent, 65);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_day_time);
        // The same deserialized model is passed to both pages through the adapter, so each page
        // starts from the same selection.
        dayTimeSpecificModel = (DayTimeSpecificModel) getIntent().getSerializableExtra("MODEL_KEY");

        adapter = new DayTimePagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(adapter);

        assignDataToView();
        assignActions();
    }

    private void assignDataToView() {
        binding.navBar.rightButton.setBackgroundColor(Color.TRANSPARENT);
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        binding.navBar.rightButton.setText(R.string.action_Save);
        binding.navBar.actionBarTitle.setText(R.string.times_all_caps);
    }

    private void assignActions() {
        // The result depends only on the page currently shown. Saving from the common page drops
        // all specific times, and saving from the specific page sets an empty common list and
        // as-needed false.
        binding.navBar.rightButton.setOnClickListener(v -> {
            Intent intent = new Intent();
            BaseFragment fragment = adapter.getRegisteredFragment(binding.pager.getCurrentItem());
            // If the current page has not been instantiated or is of neither type, the intent
            // carries no model but is still returned with RESULT_OK.
            if (fragment instanceof SelectDayTimeCommonFragment) {
                SelectDayTimeCommonFragment commonFragment = (SelectDayTimeCommonFragment) fragment;
                DayTimeSpecificModel dayTimeSpecificModel = new DayTimeSpecificModel(commonFragment.getSelectedIds(), new ArrayList<>(), commonFragment.isAsNeeded());
                intent.putExtra("MODEL_KEY", dayTimeSpecificModel);
            } else if (fragment instanceof SelectDayTimeSpecificFragment) {
                SelectDayTimeSpecificFragment specificFragment = (SelectDayTimeSpecificFragment) fragment;
                DayTimeSpecificModel dayTimeSpecificModel = new DayTimeSpecificModel(new ArrayList<>(), specificFragment.getSelectedIds(), false);
                intent.putExtra("MODEL_KEY", dayTimeSpecificModel);
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        binding.navBar.backButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Back from the specific page only moves the pager to the common page, and any other page
        // closes the activity with the default cancelled result.
        BaseFragment fragment = adapter.getRegisteredFragment(binding.pager.getCurrentItem());
        if (fragment instanceof SelectDayTimeSpecificFragment) {
            binding.pager.setCurrentItem(DayTimePagerAdapter.COMMON);
        } else  {
            super.onBackPressed();
        }
    }

    /**
     * Called by the common fragment's button to show the specific page with a scroll animation.
     */
    public void selectSpecificTime() {
        binding.pager.setCurrentItem(DayTimePagerAdapter.SPECIFIC, true);
    }


    /**
     * Creates the two pages and tracks the live fragment for each position, so the activity can
     * ask the visible page for its selection.
     */
    private class DayTimePagerAdapter extends FragmentStatePagerAdapter {

        static final int COMMON = 0;
        static final int SPECIFIC = 1;

        private final int[] ITEMS = new int[]{COMMON, SPECIFIC};
        /**
         * Filled in instantiateItem and cleared in destroyItem, so a lookup returns null for a
         * page that is not currently instantiated.
         */
        private final SparseArray<BaseFragment> registeredFragments = new SparseArray<>(ITEMS.length);

        public DayTimePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return ITEMS.length;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case COMMON:
                    return SelectDayTimeCommonFragment.newInstance(dayTimeSpecificModel);

                case SPECIFIC:
                    return SelectDayTimeSpecificFragment.newInstance(dayTimeSpecificModel);
                default:
                    // Unreachable while getCount returns 2, since the pager only asks for
                    // positions 0 and 1.
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "Page " + position;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The cast assumes both pages extend BaseFragment, which both fragment types shown do.
            BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        BaseFragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }

    }
}
