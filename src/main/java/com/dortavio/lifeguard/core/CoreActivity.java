/*
 * Base activity that links the lifecycle to the app session and the guide. On resume it marks the
 * app visible, logs out through Session if the session is no longer active, and re-subscribes to
 * the app-wide GuideViewModel. On pause and on every user interaction it reports activity to the
 * Session. Fragment helpers add or replace fragments in the window content or in R.id.container,
 * and the tagged variants reuse an existing fragment with the same tag. Finishing and snackbars
 * are skipped once the activity is finishing or destroyed.
 */
package com.dortavio.lifeguard.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.ui.showcase.model.Guide;
import com.dortavio.lifeguard.webapi.service.RestClient;
import com.dortavio.lifeguard.webapi.service.RestService;

import kotlin.Unit;

public abstract class CoreActivity extends AppCompatActivity {

    public String tag() {
        return getClass().getCanonicalName();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Visibility is set before the session check, so it is true even if logOut follows.
        App.onActivityResumed();

        // Checked on every resume. logOut hands this activity to Session.logOut.
        if (!App.getSession().isActive()) {
            logOut();
        }
        // Runs even after logOut has been called.
        updateGuide();
    }

    protected void updateGuide() {
        ((App) getApplicationContext()).getGuideViewModel().getData().removeObservers(this);
        ((App) getApplicationContext()).getGuideViewModel().getData().observe(this, this::launchGuide);
    }

    private Unit launchGuide(Guide guide) {
        // The guide is posted on the decor root view with the same 300 ms delay used by
        // BaseFragment.
        View rootView = getWindow().getDecorView().getRootView();
        if (rootView != null) {
            rootView.postDelayed(
                    () -> guide.with(CoreActivity.this, () -> launchGuide(guide))
            , 300);
        }
        return Unit.INSTANCE;
    }

    protected void finishCurrentGuide() {
        ((App) getApplicationContext()).getGuideViewModel().finishCurrentGuide();
    }

    @Override
    protected void onPause() {
        super.onPause();
        App.onActivityPaused();
        // A pause is reported to the Session as user activity, just like each interaction.
        onUserActivity();
    }

    @Override
    public void onUserInteraction() {
        // The session is told about the interaction before the framework handles it.
        onUserActivity();
        super.onUserInteraction();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //region ################## Fragment ##################
    //region ########## AddFragment ##########
    public <T extends BaseFragment> T addFragmentToWindowContent(T fragment, String tag, boolean addToBackStack) {
        // When a fragment with this tag exists, that instance is shown or added again and returned,
        // and the passed fragment is not used.
        androidx.fragment.app.Fragment sameFragment = getSupportFragmentManager().findFragmentByTag(tag);

        // The transaction is always committed in one of the three branches below.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // An already added fragment is only shown: no transition and no back stack entry, even
        // when addToBackStack is true.
        if (sameFragment != null && sameFragment.isAdded()) {
            transaction
                    .show(sameFragment)
                    .commit();
        } else if (sameFragment != null) {
            // The fragment exists but is not added, so the existing instance is added again under
            // the same tag.
            if (addToBackStack) {
                transaction.addToBackStack(null);
            }

            transaction
                    .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(android.R.id.content, sameFragment, tag)
                    .commit();
        } else {
            if (addToBackStack) {
                transaction.addToBackStack(null);
            }

            transaction
                    .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(android.R.id.content, fragment, tag)
                    .commit();

        }
        // The cast is unchecked, so a tag that belongs to a different fragment type fails at the
        // caller's assignment.
        return sameFragment != null ? (T) sameFragment : fragment;
    }

    /**
     * Without a tag nothing is looked up, so every call adds a new instance on top of what is
     * shown.
     */
    public <T extends BaseFragment> T addFragmentToWindowContent(T fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }

        transaction
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, fragment).commit();
        return fragment;
    }

    public <T extends BaseFragment> T addStatelessFragmentToWindowContent(T fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }

        transaction
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, fragment).commitAllowingStateLoss();
        return fragment;
    }

    public <T extends BaseFragment> T addFragmentToContent(T fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }

        transaction
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(R.id.container, fragment).commit();
        return fragment;
    }

    public <T extends BaseFragment> T addFragmentToContent(T fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }

        transaction
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(R.id.container, fragment, tag).commit();
        return fragment;
    }
    //endregion

    protected <T extends BaseFragment> T replaceFragmentIn(@IdRes int containerId, T fragment, String tag, boolean addToBackStack, boolean alwaysReplace) {
        // Returns null when the activity is finishing or destroyed, and nothing is committed.
        if (!isAlive()) {
            return null;
        }

        androidx.fragment.app.Fragment sameFragment = getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Example: with alwaysReplace true, the passed fragment replaces the container even when a
        // fragment tagged the same exists, and the passed fragment is returned.
        if (sameFragment == null || alwaysReplace) {
            if (addToBackStack) {
                transaction.addToBackStack(null);
            }

            transaction
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(containerId, fragment, tag)
                    .commit();
            return fragment;
        } else if (sameFragment.isAdded()) {
            // An existing added fragment is only shown, without a back stack entry, and returned
            // in place of the argument.
            transaction
                    .show(sameFragment)
                    .commit();
            return (T) sameFragment;
        } else {
            if (addToBackStack) {
                transaction.addToBackStack(null);
            }

            // An existing fragment that is not added is put back with replace, so the passed
            // fragment is not used.
            transaction
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(containerId, sameFragment, tag)
                    .commit();

        }
        // Only the last branch reaches this line, and there sameFragment is non-null, so the
        // existing instance is returned.
        return sameFragment != null ? (T) sameFragment : fragment;
    }

    protected <T extends BaseFragment> T replaceFragmentIn(@IdRes int containerId, T fragment, String tag, boolean addToBackStack) {
        return replaceFragmentIn(containerId, fragment, tag, addToBackStack, false);
    }

    protected <T extends BaseFragment> T replaceFragmentIn(@IdRes int containerId, T fragment, String tag) {
        return replaceFragmentIn(containerId, fragment, tag, false);
    }

    protected <T extends BaseFragment> T replaceFragmentIn(@IdRes int containerId, T fragment) {
        // The tag is the fragment class's canonical name from BaseFragment.tag.
        return replaceFragmentIn(containerId, fragment, fragment.tag(), false);
    }

    protected <T extends BaseFragment> T replaceFragmentIn(@IdRes int containerId, T fragment, boolean addToBackStack) {
        return replaceFragmentIn(containerId, fragment, fragment.tag(), addToBackStack);
    }

    protected <T extends BaseFragment> T replaceFragmentStatelessIn(@IdRes int containerId, T fragment, String tag, boolean addToBackStack) {
        // Unlike replaceFragmentIn, there is no isAlive check, and a back stack entry is added
        // even when the existing fragment is reused.
        androidx.fragment.app.Fragment sameFragment = getSupportFragmentManager().findFragmentByTag(tag);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (addToBackStack) {
            transaction.addToBackStack(null);
        }

        if (sameFragment == null) {
            transaction
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(containerId, fragment, tag)
                    .commitAllowingStateLoss();
        } else {
            transaction
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(containerId, sameFragment, tag)
                    .commitAllowingStateLoss();

        }
        return sameFragment != null ? (T) sameFragment : fragment;
    }

    public void removeFragment(androidx.fragment.app.Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .remove(fragment)
                .commit();
    }

    protected void removeFragment(String tag) {
        androidx.fragment.app.Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            removeFragment(fragment);
        }
    }

    protected void clearBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, synchronously.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
    //endregion

    protected int getStatusBarHeight() {
        int statusBarHeight = 0;
        // Looks up the platform dimension by name. When it is not found, resourceId is 0 and the
        // height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public RestService getRestService() {
        return RestClient.getService();
    }

    //region ############# Snackbar #############
    public void showSnackBarMessage(String text, int length) {
        // Skipped once the activity is finishing or destroyed.
        if (!isAlive() || getWindow().getDecorView() == null) {
            return;
        }
        Snackbar.make(getWindow().getDecorView(), text, length).show();
    }

    public void showSnackBarMessage(@StringRes int messageRes, int length) {
        if (isAlive()) {
            // The string is only resolved when the activity is alive.
            showSnackBarMessage(getString(messageRes), length);
        }
    }
    //endregion

    public boolean isAlive() {
        return !isDestroyed() && !isFinishing();
    }

    public void logOut() {
        App.getSession().logOut(this);
    }

    public void onUserActivity() {
        App.getSession().onUserActivity();
    }

    public final int getColorCompat(@ColorRes int id) {
        return ContextCompat.getColor(this, id);
    }

    //region ########################## Finish activity ##########################
    @Override
    public void finish() {
        // Calls after the activity is finishing or destroyed are ignored, and every other finish
        // path in this class goes through here.
        if (isAlive()) {
            super.finish();
        }
    }

    protected void finish(int resultCode) {
        finish(resultCode, new Intent());
    }

    protected void finish(int resultCode, Intent data) {
        if (!isAlive()) {
            return;
        }

        if (data != null) {
            // With null data, the previous result is kept.
            setResult(resultCode, data);
        }

        finish();
    }
    //endregion

    protected void showSimpleAlert(@StringRes int title, @StringRes int message, DialogInterface.OnClickListener onPositive) {
        showSimpleAlert(getString(title), getString(message), onPositive);
    }

    protected void showSimpleAlert(String title, String message, DialogInterface.OnClickListener onPositive) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.action_OK, (dialog, which) -> {
                    // The dialog is dismissed before the optional callback runs. A null onPositive
                    // just closes the dialog.
                    dialog.dismiss();

                    if (onPositive != null) {
                        onPositive.onClick(dialog, which);
                    }
                }).show();
    }

    public CoreActivity getSource() {
        return this;
    }
}
