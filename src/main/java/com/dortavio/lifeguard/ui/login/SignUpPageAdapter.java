/*
 * Supplies the two sign-up pages: position 0 is the country confirmation and position 1 is the
 * sign-up form. Any other position returns null. Only the visible page is resumed.
 */
package com.dortavio.lifeguard.ui.login;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SignUpPageAdapter extends FragmentPagerAdapter {
    private static int SELECT_COUNTRY = 0;
    private static int SIGN_UP_FORM = 1;

    public SignUpPageAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Returns a new fragment on each call; FragmentPagerAdapter calls this only when no fragment
     * exists yet for that position.
     */
    @Override public Fragment getItem(int i) {
        if (i == SELECT_COUNTRY)
            return new CountryConfirmFragment();
        if (i == SIGN_UP_FORM)
            return new SignUpFragment();
        return null;
    }

    @Override public int getCount() {
        return 2;
    }
}
