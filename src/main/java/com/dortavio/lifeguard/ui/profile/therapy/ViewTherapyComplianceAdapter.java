/*
 * Supplies the two pages of the compliance pager. Position 1 is always the goals page. Every other
 * position becomes either the proof page, when screening is true, or the compliance list with
 * period type 0. getPageTitle follows the same split, so each title matches its fragment.
 */
package com.dortavio.lifeguard.ui.profile.therapy;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.ui.profile.therapy.goals.TherapyGoalsFragment;

public class ViewTherapyComplianceAdapter extends FragmentStatePagerAdapter {
    boolean screening;

    private final long userId;
    private final long therapyId;

    public ViewTherapyComplianceAdapter(FragmentManager fm, long userId, long therapyId,
                                        boolean screening) {
        super(fm);
        this.userId = userId;
        this.therapyId = therapyId;
        this.screening = screening;
    }

    @Override
    public Fragment getItem(int position) {
        // For example, position 0 with screening true gives ViewProofFragment titled
        // Daily_Screening, and position 0 with screening false gives the period-0 compliance
        // fragment titled Adherence.
        if (position == 1) {
            return TherapyGoalsFragment.newInstance(userId, therapyId);
        } else if (screening) {
            return ViewProofFragment.newInstance(userId, therapyId);
        } else {
            return ViewTherapyComplianceFragment.newInstance(userId, therapyId, 0);
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 1) {
            // Titles are resolved through App.getContext(), not a context passed to the adapter.
            return App.getContext().getString(R.string.Goals);
        }

        return App.getContext().getString(screening ? R.string.Daily_Screening : R.string.Adherence);
    }

    @Override
    public int getCount() {
        // The count is fixed. Raising it would send every new position to the first-page branch,
        // so getItem and getPageTitle would both need new cases.
        return 2;
    }
}
