/*
 * Base for fragments hosted by a FlavourActivity, which is cached on attach and used for snackbars
 * and for adding fragments. Each resume re-subscribes to the app-wide GuideViewModel, so a guide
 * value is shown on this fragment after a short delay. Methods that touch the UI check isAlive
 * first. Resources and the context fallback come from the application context, so they still work
 * while the fragment is detached.
 */
package com.dortavio.lifeguard.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.ui.showcase.GuideViewModel;
import com.dortavio.lifeguard.ui.showcase.model.Guide;
import com.dortavio.lifeguard.utils.UiUtils;
import com.dortavio.lifeguard.webapi.service.RestClient;
import com.dortavio.lifeguard.webapi.service.RestService;

import kotlin.Unit;

public abstract class BaseFragment extends Fragment {
    /**
     * Set only when the attached context is a FlavourActivity and null otherwise, so the methods
     * that forward to getFlavourActivity need such a host.
     */
    private FlavourActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FlavourActivity) {
            activity = (FlavourActivity) context;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @NonNull
    @Override
    public Context getContext() {
        // Falls back to the application context while not attached, which keeps the @NonNull
        // contract.
        if (super.getContext() == null) {
            return App.getContext();
        }
        return super.getContext();
    }

    public String tag() {
        // getCanonicalName is null for anonymous and local classes. CoreActivity uses this value
        // as the default fragment tag.
        return getClass().getCanonicalName();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateGuide();
    }

    protected void updateGuide() {
        // Removing the old observer first means repeated resumes still leave one observer, so each
        // guide value is launched once.
        getGuideViewModel().getData().removeObservers(getViewLifecycleOwner());
        getGuideViewModel().getData().observe(getViewLifecycleOwner(), this::launchGuide);
    }

    private Unit launchGuide(Guide guide) {
        View view = getView();
        if (view != null) {
            // Waits 300 ms, then hands the guide this fragment and a callback that runs
            // launchGuide again with the same guide. If there is no view, nothing is scheduled.
            view.postDelayed(
                    () -> guide.with(BaseFragment.this, () -> launchGuide(guide))
            , 300);
        }
        return Unit.INSTANCE;
    }

    protected void finishCurrentGuide() {
        getGuideViewModel().finishCurrentGuide();
    }

    protected GuideViewModel getGuideViewModel() {
        // Reaches App through the application context. getContext never returns null here, even
        // while the fragment is detached.
        return ((App) getContext().getApplicationContext()).getGuideViewModel();
    }

    protected String[] getStringArray(@ArrayRes int id) {
        return App.getContext().getResources().getStringArray(id);
    }

    public FlavourActivity getFlavourActivity() {
        return activity;
    }

    protected <T extends BaseFragment> T addFragmentToWindowContent(T fragment, String tag) {
        // Always passes false, so no back stack entry is added. An existing fragment with the same
        // tag is reused by CoreActivity.
        return getFlavourActivity().addFragmentToWindowContent(fragment, tag, false);
    }

    //region ########################## SnackBar ##########################
    protected void showSnackBarMessage(String message, int length) {
        // Unlike the resource overload, this one does not check isAlive before forwarding.
        getFlavourActivity().showSnackBarMessage(message, length);
    }

    protected void showSnackBarMessage(@StringRes int messageRes, int length) {
        if (isAlive()) {
            getFlavourActivity().showSnackBarMessage(messageRes, length);
        }
    }
    //endregion

    protected void buildAlertDialog(@NonNull String message) {
        if (!isAlive()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(message);
        builder.setPositiveButton(R.string.action_OK, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    protected void hideSoftKeyboard() {
        if (getActivity() != null) {
            UiUtils.hideKeyboard(getActivity().getCurrentFocus());
        }
    }

    public boolean isAlive() {
        return isAdded() && !isDetached();
    }

    //region ########################## Finish activity ##########################
    public void finish() {
        if (isAlive() && getActivity() != null) {
            getActivity().finish();
        }
    }

    protected void finish(int resultCode) {
        // An empty Intent is passed so that setResult is still called with the result code.
        finish(resultCode, new Intent());
    }

    protected void finish(int resultCode, Intent data) {
        if (!isAlive()) {
            return;
        }

        if (getActivity() != null) {
            // With null data, setResult is skipped and the activity finishes with whatever result
            // it already had.
            if (data != null) {
                getActivity().setResult(resultCode, data);
            }
            getActivity().finish();
        }
    }
    //endregion

    protected RestService getRestService() {
        return RestClient.getService();
    }

    protected Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(App.getContext(), id);
    }

    protected int getColor(@ColorRes int id) {
        return ContextCompat.getColor(App.getContext(), id);
    }

    protected Typeface getFont(@FontRes int fontId) {
        return ResourcesCompat.getFont(App.getContext(), fontId);
    }

    protected String getString(TextView textView) {
        // Returns null when the view or its text is null.
        return textView != null && textView.getText() != null ? textView.getText().toString() : null;
    }

    protected void showToast(@StringRes int resId) {
        if (!isAlive()) {
            return;
        }
        Toast.makeText(getContext(), resId, Toast.LENGTH_LONG).show();
    }

    public BaseFragment getSource() {
        return this;
    }
}
