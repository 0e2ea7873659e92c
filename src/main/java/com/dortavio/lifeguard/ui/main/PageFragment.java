package com.dortavio.lifeguard.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dortavio.lifeguard.core.BaseFragment;

/**
 * Pager page that turns ViewPager visibility hints and resume/pause into onVisible and onHide
 * calls.
 */
public abstract class PageFragment extends BaseFragment {
    public static final String TAG = "PageFragment";

    private ToolBarAction mToolBarAction;
    // null until the pager reports visibility for the first time
    private Boolean visibleToUser = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivityPresenterManager) {
            mToolBarAction = ((MainActivityPresenterManager) context).getToolBarAction();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must implement MainActivityPresenterManager, or this cast throws.
        if (mToolBarAction == null)
            mToolBarAction = ((MainActivityPresenterManager) getActivity()).getToolBarAction();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page hinted visible before it resumed, or still hinted visible after a pause, gets
        // onVisible here. While the value is null, nothing fires.
        if (visibleToUser != null && (visibleToUser || getUserVisibleHint())) {
            visibleToUser = true;
            onVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set to hidden on pause; on resume, the pager's last hint decides whether onVisible
        // fires again.
        visibleToUser = false;
        onHide();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible calls onVisible now if resumed, otherwise on resume. A first hidden
        // hint is only recorded. Going from visible to hidden calls onHide. Repeated hints with
        // the same value do nothing.
        if (isVisibleToUser && (visibleToUser == null || !visibleToUser)) {
            visibleToUser = true;
            if (isResumed()) onVisible();
        } else if (!isVisibleToUser && visibleToUser == null) {
            visibleToUser = false;
        } else if (!isVisibleToUser && visibleToUser) {
            onHide();
            visibleToUser = false;
        }
    }

    @Override
    public void onDestroyView() {
        // Reset so that a recreated view waits for a fresh hint.
        visibleToUser = null;
        super.onDestroyView();
    }

    protected ToolBarAction getToolBarAction() {
        return mToolBarAction;
    }

    public abstract void onVisible();
    public abstract void onHide();
    public abstract void onPageSelected();

    public boolean isVisibleToUser() {
        return visibleToUser != null && visibleToUser;
    }
}
