/*
 * Pages a fixed list of ActionFragment instances in a ViewPager and also serves as that pager's
 * page-change listener. The pager asks getItem for the fragment at a position. instantiateItem
 * records whichever fragment the FragmentManager actually returns, and destroyItem drops it, so
 * registeredFragments holds only pages that are currently alive. populateAsNeeded and the
 * completion queries work through that map rather than the original list, so pages that were
 * destroyed or not yet created are skipped.
 */
package com.dortavio.lifeguard.ui.main.actions;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortavio.lifeguard.core.listener.OnVisibleListener;
import com.dortavio.lifeguard.model.ScheduleActions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ActionPageAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener
{
    /**
     * Keyed by pager position. instantiateItem fills it and destroyItem empties it, so it can be
     * smaller than fragments once the state adapter has torn pages down.
     */
    private Map<Integer, ActionFragment> registeredFragments = new HashMap<>();
    /**
     * The supplied list fixes the page count and order; getItem hands out these instances
     * directly.
     */
    private List<ActionFragment> fragments;

    ActionPageAdapter(@NonNull FragmentManager fm, List<ActionFragment> fragments)
    {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position)
    {
        return fragments.get(position);
    }

    @Override
    public @Nullable
    CharSequence getPageTitle(int position)
    {
        // The title is just the index, e.g. position 2 gives "Page 2".
        return "Page " + position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // super may return a fragment restored from saved state instead of the one in fragments,
        // so the map stores the returned instance. The cast assumes every page is an
        // ActionFragment.
        ActionFragment fragment = (ActionFragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // Removed before super destroys it, so lookups stop reaching a fragment that is going
        // away.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public void onPageSelected(int position)
    {
        // Returns early when no page is registered at the position. Only
        // OnVisibleListener pages are notified.
        if (!registeredFragments.containsKey(position))
        {
            return; // prevent crash
        }
        if (registeredFragments.get(position) instanceof OnVisibleListener)
        {
            OnVisibleListener fragment = (OnVisibleListener) registeredFragments.get(position);
            if (fragment != null)
            {
                fragment.onVisible();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    { }

    @Override
    public void onPageScrollStateChanged(int state)
    { }

    // DATA SET ==========================================================================

    public void populateAsNeeded(String date, ScheduleActions scheduleActions)
    {
        // Takes the first live AsNeededFragment in HashMap iteration order. If none is
        // instantiated, the data is dropped rather than kept for later.
        AsNeededFragment fragment = (AsNeededFragment) registeredFragments.values()
                .stream()
                .filter(actionFragment -> actionFragment instanceof AsNeededFragment)
                .findFirst()
                .orElse(null);
        if (fragment == null)
        { // not found on FM manager
            return;
        }
        fragment.assignData(date, scheduleActions);
    }

    // NAVIGATION ATTRIBUTES =============================================================

    public ActionFragment getFragment(int position)
    {
        return registeredFragments.get(position);
    }

    public List<ActionFragment> getFragments()
    {
        // Returns a copy so callers cannot alter the map; the order follows HashMap iteration, not
        // page position.
        return new ArrayList<>(registeredFragments.values());
    }

    public boolean containsCompletedActions()
    {
        // True as soon as any live page reports completed actions; with no live pages the result
        // is false.
        for (ActionFragment fragment : registeredFragments.values())
        {
            if (fragment == null)
            {
                continue;
            }
            if (fragment.containsCompletedActions())
            {
                return true;
            }
        }
        return false;
    }

    public boolean actionsReadyToSubmit()
    {
        // Same scan as containsCompletedActions, but asks each page whether it is ready to submit.
        for (ActionFragment fragment : registeredFragments.values())
        {
            if (fragment == null)
            {
                continue;
            }
            if (fragment.actionsReadyToSubmit())
            {
                return true;
            }
        }
        return false;
    }
}
